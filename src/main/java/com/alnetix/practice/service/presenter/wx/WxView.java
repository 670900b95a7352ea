/*
 * Declares the success callbacks WxPresenter calls, named after its request methods. wxLogin,
 * bingPhone and bindDevice all deliver a LoginResponse payload, captcha gets an untyped
 * BaseResponse, and learnUserInfo gets the profile payload.
 */
package com.alnetix.practice.service.presenter.wx;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.login.LoginResponse;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;

public interface WxView extends BaseView {
    void wxLogin(BaseResponse<LoginResponse> loginResponseBaseResponse);

    void bingPhone(BaseResponse<LoginResponse> loginResponseBaseResponse);

    void captcha(BaseResponse baseResponse);

    void bindDevice(BaseResponse<LoginResponse> loginResponseBaseResponse);

    void learnUserInfo(BaseResponse<LearnUserInfoResponse> learnUserInfoResponseBaseResponse);
}
