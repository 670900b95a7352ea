/*
 * Each of the three requests takes the same path: it builds a JSON object from the ids, wraps it
 * as an application/json body, and hands the call with an anonymous BaseObserver to addDisposable,
 * which subscribes at once. BaseObserver shows loading when the request starts and hides it on
 * error or completion, and answers arrive on the main thread.
 */
package com.alnetix.practice.service.presenter.my;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.find.OtherUserInfoRes;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 他人信息: another user's profile, follow and unfollow. Generic in its view so that
 * FindTuiJianPresenter, whose view declares the same callbacks, inherits these requests instead of
 * holding a copy. Each success goes to the view method of the same name; a failure is logged and
 * shown as a toast.
 */
public class UserInfoPresenter<V extends UserInfoView> extends BasePresenter<V> {

    public UserInfoPresenter(V baseView) {
        super(baseView);
    }

    public void friendOtherUserInfo(String token, String userId) {

        // Android's org.json removes a key whose value is null, so a null userId sends an empty
        // object.
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The token travels apart from the body, as the service method's first argument.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        addDisposable(apiServer.friendOtherUserInfo(token, requestBody),
                new BaseObserver<BaseResponse<OtherUserInfoRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<OtherUserInfoRes> dataBeanBaseResponse) {
                        // Every answer lands here whatever its status, so the view must check the
                        // status itself, e.g. 200 for success.
                        baseView.friendOtherUserInfo(dataBeanBaseResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        // msg has already been turned into readable text by BaseObserver, e.g. an
                        // HTTP 404 arrives as 网络错误(404).
                        Log.i("activityDetail", msg);
                        setToast(msg);
                    }
                });
    }


    public void attention(String token, String id) {

        JSONObject object = new JSONObject();
        try {
            // Following sends the target under the key id, while unfollowing names it otherUserId.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.attention(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse dataBeanBaseResponse) {
                        // The raw BaseResponse is passed on untyped, and the view reads status and
                        // msg from it.
                        baseView.attention(dataBeanBaseResponse);
                    }

                    @Override
                    public void onError(String msg) {

                        Log.i("attention", msg);
                        setToast(msg);
                    }
                });

    }

    public void attentionCancel(String token, String otherUserId) {
        JSONObject object = new JSONObject();
        try {
            object.put("otherUserId", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.attentionCancel(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse dataBeanBaseResponse) {
                        // No local follow state changes here; the view decides what the answer
                        // means.
                        baseView.attentionCancel(dataBeanBaseResponse);
                    }

                    @Override
                    public void onError(String msg) {

                        Log.i("attentionCancel", msg);
                        setToast(msg);
                    }
                });
    }
}
