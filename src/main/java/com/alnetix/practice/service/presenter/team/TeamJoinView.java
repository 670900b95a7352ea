/*
 * Receives TeamJoinPresenter replies: the join result as a string body and the team creation cost
 * settings.
 */
package com.alnetix.practice.service.presenter.team;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.TeamCreateCostResponse;

public interface TeamJoinView extends BaseView {
    void teamJoin(BaseResponse<String> baseResponse);

    void teamCreateCost(BaseResponse<TeamCreateCostResponse> baseResponse);
}
