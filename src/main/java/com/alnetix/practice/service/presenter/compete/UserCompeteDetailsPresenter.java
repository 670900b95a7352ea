/*
 * Each method builds a JSON body from its ids and wraps it as an application/json RequestBody. It
 * passes the apiServer call, with the token beside the body, to addDisposable with a BaseObserver
 * bound to baseView. Success forwards the response to the view, and failure logs the message under
 * the method name and calls setToast. The three requests are independent and keep no state, so the
 * screen can issue them in any order.
 */
package com.alnetix.practice.service.presenter.compete;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.FriendDetailsResponse;
import com.alnetix.practice.service.entity.compete.UserCompeteDetailsResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests for a player's competition result and profile: the result of one competition, the
 * player's details and following the player. Each success goes to the UserCompeteDetailsView method
 * of the same name; a failure is logged and shown as a toast.
 */
public class UserCompeteDetailsPresenter extends BasePresenter<UserCompeteDetailsView> {

    public UserCompeteDetailsPresenter(UserCompeteDetailsView baseView) {
        super(baseView);
    }

    public void getUserCompeteDetails(String token, String id, String userId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            // Both ids go into one body under the keys id and userId. The endpoint reads them by
            // key, so swapping the arguments sends the wrong pair without any error here.
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.getUserCompeteDetails(token, body), new BaseObserver<BaseResponse<UserCompeteDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserCompeteDetailsResponse> response) {
                baseView.getUserCompeteDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getUserCompeteDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Only the player id is sent, under the key id, and the profile comes back parsed as
     * FriendDetailsResponse.
     */
    public void friendDetails(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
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

    public void attention(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Following has no typed payload, so the raw BaseResponse is used and the followed id is
        // not handed back to the view.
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
}
