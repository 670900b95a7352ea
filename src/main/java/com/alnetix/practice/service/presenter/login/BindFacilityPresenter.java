/*
 * Sends the device-binding, captcha and user-info requests for a BindFacilityView. bindDevice and
 * captcha build a JSON body, while learnUserInfo sends only the token. Each call is registered
 * through addDisposable, and a successful BaseResponse is forwarded unchanged to the matching view
 * callback. Errors are logged, and bindDevice and captcha also show them with setToast.
 */
package com.alnetix.practice.service.presenter.login;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.login.LoginResponse;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BindFacilityPresenter extends BasePresenter<BindFacilityView> {

    public BindFacilityPresenter(BindFacilityView baseView) {
        super(baseView);
    }

    /**
     * The openId argument is sent as "deviceId" and unionId as "deviceName". bindDeviceSign is
     * always included.
     */
    public void bindDevice(String mobile, String bindDeviceSign, String code, String openId, String unionId) {
        JSONObject param = new JSONObject();
        try {
            param.put("bindDeviceSign", bindDeviceSign);
            param.put("deviceId", openId);
            param.put("deviceName", unionId);
            // TextUtils.isEmpty is true for both null and "", so captcha and mobile appear in the
            // body only when they have text.
            if (!TextUtils.isEmpty(code))
                param.put("captcha", code);
            if (!TextUtils.isEmpty(mobile))
                param.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        // No token is passed with this request; the body alone carries the binding data.
        addDisposable(apiServer.bindDevice(requestBody), new BaseObserver<BaseResponse<LoginResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<LoginResponse> loginResponseBaseResponse) {
                baseView.bindDevice(loginResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("login", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 获取验证码
     *
     * @param phone
     */

    public void captcha(String phone, Integer type) {
        JSONObject param = new JSONObject();
        try {
            // The type is passed through unchanged; the server decides what each value means.
            param.put("mobile", phone);
            param.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        // The response is untyped, so the view gets a raw BaseResponse.
        addDisposable(apiServer.captcha(requestBody), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse loginResponseBaseResponse) {
                baseView.captcha(loginResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("captcha", msg);
                setToast(msg);
            }
        });
    }


    public void learnUserInfo(String token) {
        addDisposable(apiServer.learnUserInfo(token), new BaseObserver<BaseResponse<LearnUserInfoResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<LearnUserInfoResponse> learnUserInfoResponseBaseResponse) {
                baseView.learnUserInfo(learnUserInfoResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                // Errors here are only logged, under the tag "userGameData", and no toast is
                // shown, so the user sees nothing when this fails.
                Log.i("userGameData", msg);

            }
        });
    }
}
