/*
 * Callbacks that PasswordPresenter invokes on success, one per request, each with the untyped
 * BaseResponse from the server.
 */
package com.alnetix.practice.service.presenter.password;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;

public interface PasswordView extends BaseView {

    void updatePassword(BaseResponse response);

    void captcha(BaseResponse response);

    void verifyCaptcha(BaseResponse response);

}
