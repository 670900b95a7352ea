/*
 * Callbacks that CompetitionGradeListPresenter makes from onSuccess for banners, banner details,
 * risk-ranking ads and ad counts; failures are logged or toasted by the presenter instead.
 */
package com.alnetix.practice.service.presenter.compete;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.BannerDetailsResponse;
import com.alnetix.practice.service.entity.BannerListResponse;

import java.util.List;

public interface CompetitionGradeListView extends BaseView {
    //banner列表
    void competeRankingBanner(BaseResponse<List<BannerListResponse>> data);

    //banner详情
    void competeRankingBannerDetails(BaseResponse<BannerDetailsResponse> data);

    //广告banner  风险排名
    void adBannerRiskRanking(BaseResponse<List<BannerListResponse>> data);

    //广告计数
    void adCount(BaseResponse data);
}
