/*
 * Loads medal data for a UserInfoAchievementView, either the token holder's own medals or another
 * user's chosen by id. Both requests share the MedalInfoResponse type and the same failure
 * handling of a log line plus a toast. Success goes to separate view callbacks, so the view can
 * tell which of the two results arrived.
 */
package com.alnetix.practice.service.presenter.my;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.my.MedalInfoResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心-勋章
 */
public class UserInfoAchievementPresenter extends BasePresenter<UserInfoAchievementView> {

    public UserInfoAchievementPresenter(UserInfoAchievementView baseView) {
        super(baseView);
    }
    //用户勋章信息
    public void medalInfo(String token){
        addDisposable(apiServer.medalInfo(token), new BaseObserver<BaseResponse<MedalInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MedalInfoResponse> medalInfoResponse)  {
                baseView.medalInfo(medalInfoResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("medalInfo", msg);
                setToast(msg);
            }
        });
    }

    //其他用户勋章信息
    public void otherMedalInfo(String token,String id){
        //请求全部json对象格式
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is put as a String, so it is sent quoted, e.g. {"id":"42"}. On Android a null
            // id leaves the body as {}.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.otherMedalInfo(token,body), new BaseObserver<BaseResponse<MedalInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MedalInfoResponse> medalInfoResponse)  {
                // Same response type as medalInfo, but routed to otherMedalInfo so the two results
                // never mix.
                baseView.otherMedalInfo(medalInfoResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("otherMedalInfo", msg);
                setToast(msg);
            }
        });
    }

}
