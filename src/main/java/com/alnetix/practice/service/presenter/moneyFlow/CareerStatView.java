/*
 * Success callbacks for CareerStatPresenter, one per request method of the same name.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.home.RiskGradeInfoResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerDetailsResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerStatResponse;

public interface CareerStatView extends BaseView {
    /**
     * The game and sole callbacks take the same payload types pairwise, so stat, list and detail
     * handling can be shared between them.
     */
    void gameCareerStat(BaseResponse<GameCareerStatResponse> response);

    void gameCareerList(BaseResponse<GameCareerListResponse> response);

    void gameCareerDetails(BaseResponse<GameCareerDetailsResponse> response);

    void soleCareerStat(BaseResponse<GameCareerStatResponse> response);

    void soleCareerList(BaseResponse<GameCareerListResponse> response);

    void soleCareerDetails(BaseResponse<GameCareerDetailsResponse> response);

    void gameRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> response);
}
