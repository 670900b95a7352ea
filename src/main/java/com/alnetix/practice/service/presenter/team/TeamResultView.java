/*
 * Single callback that receives a team result typed as TeamResultResponse.
 */
package com.alnetix.practice.service.presenter.team;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.team.TeamResultResponse;

public interface TeamResultView extends BaseView {
    void teamResult(BaseResponse<TeamResultResponse> baseResponse);
}
