/*
 * Success callbacks a MinePresenter calls, one per request. Each receives that request's whole
 * BaseResponse unchanged: profile, membership details or version info.
 */
package com.alnetix.practice.service.presenter.my;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;

public interface MineView extends BaseView{
    void learnUserInfo(BaseResponse<LearnUserInfoResponse> learnUserInfoResponse);

    void vipDetails(BaseResponse<VipDetailsResponse> vipDetailsResponse);

    void version(BaseResponse<VersionResponse> versionResponse);
}
