/*
 * Four callbacks, one per TeamListPresenter request: a page of teams, the created team, the price
 * as a bare Integer, and the creation cost settings. Each is called from that presenter's
 * onSuccess handler.
 */
package com.alnetix.practice.service.presenter.team;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.TeamCreateCostResponse;
import com.alnetix.practice.service.entity.team.TeamCreateResponse;
import com.alnetix.practice.service.entity.team.TeamListResponse;

public interface TeamListView extends BaseView {
    void teamList(BaseResponse<TeamListResponse> baseResponse);

    void teamCreate(BaseResponse<TeamCreateResponse> baseResponse);

    void teamPrice(BaseResponse<Integer> baseResponse);

    void teamCreateCost(BaseResponse<TeamCreateCostResponse> baseResponse);
}
