/*
 * Requests the home screen's book categories, user profile, learning profile, unread message count
 * and version check, and passes each server response to the matching NewHomeIndexView method.
 * Every public method builds its request, hands the API call and an anonymous BaseObserver to
 * addDisposable, and lets onSuccess forward the whole BaseResponse unchanged, so any status or
 * payload checks happen in the view. The calls share no state and can be made in any order.
 */
package com.alnetix.practice.service.presenter.home;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.home.HomeCategroy;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.entity.uase.UserInfoResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewHomePresenter extends BasePresenter<NewHomeIndexView> {

    public NewHomePresenter(NewHomeIndexView baseView) {
        super(baseView);
    }

    public void bookCategoryList(String token) {
        JSONObject jsonObject = new JSONObject();
        // The category list takes no filters, so the body is the empty JSON object "{}" sent with
        // the JSON media type, and the token travels as a separate argument.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bookCategoryList(token, body), new BaseObserver<BaseResponse<List<HomeCategroy>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeCategroy>> homeAdvResponseBaseResponse) {
                baseView.bookCategoryList(homeAdvResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                // On failure the view's bookCategoryList is never called; the user sees the
                // message only through setToast, and the log keeps a copy.
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

    public void userInfo(String token) {
        addDisposable(apiServer.userInfo(token), new BaseObserver<BaseResponse<UserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserInfoResponse> userInfoResponseBaseResponse) {
                baseView.userInfo(userInfoResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("userInfo", msg);
                setToast(msg);
            }
        });
    }

    public void learnUserInfo(String token) {
        addDisposable(apiServer.learnUserInfo(token), new BaseObserver<BaseResponse<LearnUserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LearnUserInfoResponse> userGameDataResponseBaseResponse) {
                baseView.learnUserInfo(userGameDataResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                // Unlike the other calls here, a failed learning-profile request is only logged:
                // no toast is shown and nothing reaches the view.
                Log.i("userGameData", msg);
            }
        });
    }

    public void messageUnReadCount(String token) {
        addDisposable(apiServer.messageUnReadCount(token), new BaseObserver<BaseResponse<MessageCountRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MessageCountRes> messageCountResponse) {
                baseView.messageUnReadCount(messageCountResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("messageUnReadCount", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Builds {"type": platform, "version": version} and sends it without a token, unlike the other
     * calls here. A null platform makes JSONObject.put drop the type key. A NaN or infinite
     * version makes put throw JSONException, which is printed and leaves version out, e.g.
     * platform=1, version=NaN gives {"type":1}.
     */
    public void version(Integer platform, double version) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", platform);
            jsonObject.put("version", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.version(body), new BaseObserver<BaseResponse<VersionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VersionResponse> versionResponse) {
                baseView.version(versionResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("version", msg);
                setToast(msg);
            }
        });
    }
}
