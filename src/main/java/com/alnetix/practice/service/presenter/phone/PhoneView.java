/*
 * Callbacks that PhonePresenter invokes on success, one per request of the same name; only
 * authUserCaptcha receives a typed payload, a StatusResponse.
 */
package com.alnetix.practice.service.presenter.phone;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.StatusResponse;

public interface PhoneView extends BaseView {

    void verifyCaptcha(BaseResponse response);

    void captcha(BaseResponse response);

    void resetPhone(BaseResponse response);

    void authUserCaptcha(BaseResponse<StatusResponse> response);

    void authUserVerifyCaptch(BaseResponse response);
}
