/*
 * Callbacks that UserInfoPresenter invokes on success, one per request. The update, upload and Wx
 * calls receive a raw BaseResponse, and only version carries a typed VersionResponse payload.
 */
package com.alnetix.practice.service.presenter.userInfo;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.VersionResponse;

public interface UserInfoView extends BaseView {

    void updateUserInfo(BaseResponse o);

    void upload(BaseResponse o);

    void bandWx(BaseResponse o);

    void unbindWx(BaseResponse o);

    void version(BaseResponse<VersionResponse> o);

}
