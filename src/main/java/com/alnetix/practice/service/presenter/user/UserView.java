/*
 * Callback contract that UserPresenter calls with the wrapped user-info response after a
 * successful userInf request.
 */
package com.alnetix.practice.service.presenter.user;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.uase.UserInfoResponse;

public interface UserView extends BaseView {
    void userInfo(BaseResponse<UserInfoResponse> o);
}
