/*
 * Callbacks through which FoundPresenter hands back each discover-page result. Each method takes
 * the full BaseResponse from one API call and shares its name with the presenter method that calls
 * it. adCount receives the response untyped.
 */
package com.alnetix.practice.service.presenter.found;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.find.FindBannerDetailRes;
import com.alnetix.practice.service.entity.find.FindBannerListRes;
import com.alnetix.practice.service.entity.message.MessageCountRes;

import java.util.List;

public interface FoundView extends BaseView {
    void messageUnReadCount(BaseResponse<MessageCountRes> response);

    void discoverBannerDetail(BaseResponse<FindBannerDetailRes> response);

    void discoverBannerList(BaseResponse<List<FindBannerListRes>> response);

    void adBannerDiscover(BaseResponse<List<BannerListResponse>> response);

    void adCount(BaseResponse response);
}
