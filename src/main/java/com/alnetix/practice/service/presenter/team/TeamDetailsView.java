/*
 * Callbacks for four team replies: the team details, the share result as a plain string, the start
 * result with an untyped body, and the share code typed as TeamShareCodeResponse.
 */
package com.alnetix.practice.service.presenter.team;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.TeamShareCodeResponse;
import com.alnetix.practice.service.entity.team.TeamDetailsResponse;

public interface TeamDetailsView extends BaseView {
    void teamDetails(BaseResponse<TeamDetailsResponse> baseResponse);

    void teamShare(BaseResponse<String> baseResponse);

    void teamStart(BaseResponse baseResponse);

    void teamShareCode(BaseResponse<TeamShareCodeResponse> baseResponse);
}
