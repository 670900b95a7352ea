/*
 * Receives BindFacilityPresenter's results, one callback per request, each with the unmodified
 * BaseResponse.
 */
package com.alnetix.practice.service.presenter.login;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.login.LoginResponse;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;

public interface BindFacilityView extends BaseView {
    void bindDevice(BaseResponse<LoginResponse> userInfoBaseResponse);

    void captcha(BaseResponse userInfoBaseResponse);

    void learnUserInfo(BaseResponse<LearnUserInfoResponse> learnUserInfoResponseBaseResponse);

}
