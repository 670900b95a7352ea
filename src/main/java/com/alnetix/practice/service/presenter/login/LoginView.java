/*
 * Receives LoginPresenter's results. login, oneKeyLogin and bindDevice all get a BaseResponse of
 * LoginResponse, and captcha gets an untyped BaseResponse.
 */
package com.alnetix.practice.service.presenter.login;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.login.LoginResponse;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;

public interface LoginView extends BaseView {
    void login(BaseResponse<LoginResponse> userInfoBaseResponse);

    void oneKeyLogin(BaseResponse<LoginResponse> userInfoBaseResponse);

    void bindDevice(BaseResponse<LoginResponse> userInfoBaseResponse);

    void captcha(BaseResponse userInfoBaseResponse);

    void learnUserInfo(BaseResponse<LearnUserInfoResponse> learnUserInfoResponseBaseResponse);

}
