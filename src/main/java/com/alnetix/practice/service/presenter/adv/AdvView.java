/*
 * Success callbacks for AdvPresenter, one per request and named after it, each receiving the full
 * BaseResponse. The launch and banner calls deliver lists of AdvResponse or BannerListResponse. Ad
 * details arrive as a HomeBannerDetailsResponse, and the play/click count as an untyped
 * BaseResponse.
 */
package com.alnetix.practice.service.presenter.adv;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.AdvResponse;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;

import java.util.List;

public interface AdvView extends BaseView {

    /**
     * 启动广告的页面
     * @param advResponseBaseResponse
     */
    void adv(BaseResponse<List<AdvResponse>> advResponseBaseResponse);

    /**
     * 启动广告与广告详情   返回的是首页得Model
     * @param responseBaseResponse
     */
    void startAdvDetails(BaseResponse<HomeBannerDetailsResponse> responseBaseResponse);

    /**
     * 获取首页轮播图与广告（开屏广告)
     * @param listBaseResponse
     */
    void adBannerStart(BaseResponse<List<BannerListResponse>> listBaseResponse);

    /**
     * 广告计数,1=播放，2=点击
     * @param baseResponse
     */
    void adCount(BaseResponse baseResponse);
}
