/*
 * Sends the login-side requests: a code-based login, phone binding, requesting a captcha for a
 * mobile number, device binding, and fetching the learner profile. Each method except
 * learnUserInfo builds a JSON body, and none of them sends a token except learnUserInfo. Each
 * submits through addDisposable and hands a success to the WxView method of the same name. The
 * four body-building calls also pass the error message to setToast besides logging it, while
 * learnUserInfo only logs.
 */
package com.alnetix.practice.service.presenter.wx;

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

public class WxPresenter extends BasePresenter<WxView> {
    public WxPresenter(WxView baseView) {
        super(baseView);
    }

    /**
     * The loginType is an Integer, so null removes the key through JSONObject.put. For example, a
     * code of "abc" with type 1 posts loginType, code, deviceId and deviceName together in one
     * object.
     */
    public void wxLogin(String code, Integer loginType, String deviceId, String deviceName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginType", loginType);
            jsonObject.put("code", code);
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("deviceName", deviceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.wxLogin(requestBody),new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LoginResponse> loginResponseBaseResponse) {
                baseView.wxLogin(loginResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("wxLogin", msg);
                // The message goes to setToast, inherited from BasePresenter, as well as to the
                // log.
                setToast(msg);
            }
        });
    }

    /**
     * Sends mobile, captcha, sign and loginType plus the device pair; the openId argument is what
     * goes under "sign", and the type argument goes under "loginType".
     */
    public void bingPhone(String phoneNumber, String pwd, String code,String openId, Integer type, String deviceId, String deviceName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", phoneNumber);
            jsonObject.put("captcha", code);
            jsonObject.put("sign", openId);
            jsonObject.put("loginType", type);
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("deviceName", deviceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bingPhone(requestBody),new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LoginResponse> loginResponseBaseResponse) {
                baseView.bingPhone(loginResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                // The log tag is "login", shared with bindDevice, so the two failures share one
                // tag in the log.
                Log.i("login", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Unlike WithdrawPresenter.authUserCaptcha, this request is keyed by mobile number and carries
     * no token, and type is an Integer so a null drops the key.
     */
    public void captcha(String mobile, Integer type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.captcha(requestBody),new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.captcha(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("captcha", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The keys bindDeviceSign, deviceId and deviceName are always put, while captcha and mobile
     * are added only when not null or empty. For example, ("", "s", "", "d1", "dev") posts
     * {"bindDeviceSign":"s","deviceId":"d1","deviceName":"dev"}, and filling both phone and code
     * adds two more keys.
     */
    public void bindDevice(String phoneNumber, String sign,String code,String deviceId, String deviceName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bindDeviceSign", sign);
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("deviceName", deviceName);
            if(!TextUtils.isEmpty(code)){
                jsonObject.put("captcha", code);
            }
            if(!TextUtils.isEmpty(phoneNumber)){
                jsonObject.put("mobile", phoneNumber);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bindDevice(requestBody),new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
            // A success yields the same LoginResponse payload as wxLogin and bingPhone.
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
     * Sends only the access token with no body; on failure it logs under tag "userGameData" and
     * passes nothing to setToast.
     */
    public void learnUserInfo(String accessToken) {
        addDisposable(apiServer.learnUserInfo(accessToken),new BaseObserver<BaseResponse<LearnUserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LearnUserInfoResponse> learnUserInfoResponseBaseResponse) {
                baseView.learnUserInfo(learnUserInfoResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("userGameData", msg);
            }
        });
    }
}
