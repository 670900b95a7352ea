/*
 * Loads a friend's details, follows a user by id, and updates user profile fields. Each method
 * serialises its arguments into a JSON body and hands the API call and a BaseObserver to
 * addDisposable. On success it forwards the unread BaseResponse to the FriendDetailsView method of
 * the same name. On error it logs and shows a toast. The methods share no state besides the
 * inherited view and apiServer.
 */
package com.alnetix.practice.service.presenter.friend;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.FriendDetailsResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendDetailsPresenter extends BasePresenter<FriendDetailsView> {
    public FriendDetailsPresenter(FriendDetailsView baseView) {
        super(baseView);
    }

    //好友详情
    public void friendDetails(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            // The body is {"id":"<id>"}. A null id removes the key and sends {}. If put ever
            // throws, the trace is printed and the request is still sent.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.friendDetails(token, body), new BaseObserver<BaseResponse<FriendDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FriendDetailsResponse> response) {
                baseView.friendDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("friendDetails", msg);
                setToast(msg);
            }
        });
    }


    //关注
    public void attention(String token, String id) {
        // This builds the same single-id body as friendDetails, but the observer keeps the
        // response raw, with no typed payload.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.attention(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.attention(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });
    }

    //更新用户
    public void updateUserInfo(String token, String nickName, String faceUrl, String signature, Integer privacy) {
        // This sends a partial update, so only the supplied fields appear in the body.
        JSONObject object = new JSONObject();
        try {
            // Null or empty strings are skipped, so this method cannot set a field to an empty
            // string.
            if (!TextUtils.isEmpty(nickName)) {
                object.put("nickname", nickName);
            }
            if (!TextUtils.isEmpty(faceUrl)) {
                object.put("faceUrl", faceUrl);
            }
            if (!TextUtils.isEmpty(signature)) {
                object.put("signature", signature);
            }
            // The value -1 means leave privacy out. For example, nickName "Ann", faceUrl "",
            // signature null and privacy -1 give the body {"nickname":"Ann"}.
            if (privacy != -1) {
                object.put("privacy", privacy);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If every check above is skipped, the body is {} and still gets sent.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.updateUserInfo(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.updateUserInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("updateUserInfo", msg);
                setToast(msg);
            }
        });
    }
}
