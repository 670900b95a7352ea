/*
 * Loads four independent pieces of the current user's data: user info, game data, appraisal and
 * generalize. Each call sends only the token, with no request body. Each method subscribes a
 * BaseObserver through addDisposable, and on success passes the typed BaseResponse to the matching
 * MyFkxjView method. The methods share no state, so they can be called in any order. On failure
 * all four log and toast, and userInf alone also calls baseView.error.
 */
package com.alnetix.practice.service.presenter.myFkxj;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.appraisl.AppraislResponse;
import com.alnetix.practice.service.entity.ranking.GeneralizeResponse;
import com.alnetix.practice.service.entity.uase.UserGameDataResponse;
import com.alnetix.practice.service.entity.uase.UserInfoResponse;

public class MyFkxjPresenter extends BasePresenter<MyFkxjView> {

    /**
     * Hands the view to BasePresenter, and the observers use the inherited baseView field.
     */
    public MyFkxjPresenter(MyFkxjView baseView) {
        super(baseView);
    }

    /**
     * Requests the user info (apiServer.userInfo) and passes it to baseView.userInfo.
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
                // This is the only request in this presenter that reports failure to the view. The
                // other three leave the view uninformed.
                baseView.error(msg);
            }
        });
    }

    /**
     * Only the token is sent, and the UserGameDataResponse payload goes to the view unchanged.
     */
    public void userGameData(String token) {
        addDisposable(apiServer.userGameData(token), new BaseObserver<BaseResponse<UserGameDataResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserGameDataResponse> o) {
                baseView.userGameData(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("userGameData", msg);
                setToast(msg);
            }
        });
    }

    public void appraisal(String token) {
        addDisposable(apiServer.appraisal(token), new BaseObserver<BaseResponse<AppraislResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AppraislResponse> o) {
                // Forwards the AppraislResponse payload to the view's apprasial callback.
                baseView.apprasial(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("appraisal", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Like the others, this sends only the token. Failures are logged under generalize and
     * toasted, with no view callback.
     */
    public void generalize(String token) {
        addDisposable(apiServer.generalize(token), new BaseObserver<BaseResponse<GeneralizeResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GeneralizeResponse> o) {
                baseView.generalize(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("generalize", msg);
                setToast(msg);
            }
        });
    }
}
