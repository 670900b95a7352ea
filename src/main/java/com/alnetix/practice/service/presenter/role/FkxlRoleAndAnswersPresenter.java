/*
 * Fetches two role lists with the caller's token, one for the home screen and one for the game
 * home screen, and passes each typed list response to the matching FkxlRoleAndAnswersView
 * callback. No request body is built, so the token is the only input sent.
 */
package com.alnetix.practice.service.presenter.role;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.HomeRoleListResponse;

import java.util.List;

public class FkxlRoleAndAnswersPresenter extends BasePresenter<FkxlRoleAndAnswersView> {
    public FkxlRoleAndAnswersPresenter(FkxlRoleAndAnswersView baseView) {
        super(baseView);
    }

    public void homeRoleList(String token) {
        addDisposable(apiServer.homeRoleList(token),
            new BaseObserver<BaseResponse<List<HomeRoleListResponse>>>(baseView) {
                @Override
                public void onSuccess(BaseResponse<List<HomeRoleListResponse>> baseResponse) {
                    baseView.homeRoleList(baseResponse);
                }

                @Override
                public void onError(String msg) {
                    // Failure here is only logged: nothing is passed to setToast or to the view,
                    // so the screen receives no callback when this request fails.
                    Log.i("homeRoleList", "onError: " + msg);
                }
            });
    }

    public void gameHomeRoleList(String token) {
        addDisposable(apiServer.gameHomeRoleList(token),
            new BaseObserver<BaseResponse<List<HomeRoleListResponse>>>(baseView) {
                @Override
                public void onSuccess(BaseResponse<List<HomeRoleListResponse>> baseResponse) {
                    baseView.gameHomeRoleList(baseResponse);
                }

                @Override
                public void onError(String msg) {
                    Log.i("gameHomeRoleList", "onError: " + msg);
                }
            });
    }
}
