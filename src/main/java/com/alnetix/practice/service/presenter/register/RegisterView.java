/*
 * Callbacks through which RegisterPresenter returns the raw server response for a code request and
 * for phone registration; error messages are handled in the presenter instead.
 */
package com.alnetix.practice.service.presenter.register;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;

public interface RegisterView extends BaseView {

    /**
     * 获取验证码
     *
     * @param baseResponse response
     */
    void captcha(BaseResponse baseResponse);

    /**
     * 手机号注册
     *
     * @param baseResponse baseResponse
     */
    void phoneRegister(BaseResponse baseResponse);
}
