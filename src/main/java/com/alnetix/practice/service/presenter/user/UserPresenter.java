/*
 * Fetches the user's info for a token through apiServer.userInfo and forwards the wrapped response
 * to the UserView given at construction. On failure the message is logged under "userInfo" and
 * passed to setToast.
 */
package com.alnetix.practice.service.presenter.user;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.uase.UserInfoResponse;

public class UserPresenter extends BasePresenter<UserView> {

    public UserPresenter(UserView baseView) {
        super(baseView);
    }

    /**
     * The token is handed to apiServer.userInfo unchanged, and no request body is built.
     */
    public void userInf(String token) {
        addDisposable(apiServer.userInfo(token), new BaseObserver<BaseResponse<UserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserInfoResponse> o) {
                baseView.userInfo(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("userInfo", msg);
                setToast(msg);
            }
        });
    }
}
