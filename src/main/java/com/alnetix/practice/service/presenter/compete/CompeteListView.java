/*
 * Receives the replies of both compete list requests as CompeteListResponse, one callback per
 * presenter method.
 */
package com.alnetix.practice.service.presenter.compete;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.compete.CompeteListResponse;

public interface CompeteListView extends BaseView {

    void competeList(BaseResponse<CompeteListResponse> homeBannerListResponseBaseResponse);
    void myCompeteList(BaseResponse<CompeteListResponse> homeBannerListResponseBaseResponse);
}
