/*
 * Runs the login-screen requests for a LoginView: password or captcha login, one-key login with an
 * access token, device binding, captcha sending and user info. The body-building methods fill a
 * JSONObject, serialise it as application/json and register the call through addDisposable. A
 * BaseObserver forwards each successful response unchanged to the view. bindDevice, captcha and
 * learnUserInfo send the same requests as in BindFacilityPresenter but deliver to LoginView.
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

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }

    /**
     * The mobile number is always sent. Password and captcha are added only when non-empty, so one
     * method covers both login modes. For example, a mobile with code "1234" and an empty password
     * sends the mobile, the captcha and the device fields, with no password.
     */
    public void login(String mobile, String password, String code, String openId, String unionId) {
        JSONObject param = new JSONObject();
        try {
            param.put("mobile", mobile);
            if (!TextUtils.isEmpty(password))
                param.put("password", password);
            // The openId argument goes into "deviceId" and unionId into "deviceName", the same
            // mapping used by oneKeyLogin and bindDevice.
            param.put("deviceId", openId);
            param.put("deviceName", unionId);
            if (!TextUtils.isEmpty(code))
                param.put("captcha", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        addDisposable(apiServer.login(requestBody), new BaseObserver<BaseResponse<LoginResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<LoginResponse> loginResponseBaseResponse) {
                baseView.login(loginResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("login", msg);
                setToast(msg);
            }
        });
    }

    /**
     * This method has no mobile or password fields; only the access token and the device fields
     * are sent.
     */
    public void oneKeyLogin(String accessToken, String openId, String unionId) {
        JSONObject param = new JSONObject();
        try {
            param.put("accessToken", accessToken);
            param.put("deviceId", openId);
            param.put("deviceName", unionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        addDisposable(apiServer.oneKeyLogin(requestBody), new BaseObserver<BaseResponse<LoginResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<LoginResponse> loginResponseBaseResponse) {
                baseView.oneKeyLogin(loginResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("oneKeyLogin", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Unlike in login, the mobile is optional here and bindDeviceSign is always sent.
     */
    public void bindDevice(String mobile, String bindDeviceSign, String code, String openId, String unionId) {
        JSONObject param = new JSONObject();
        try {
            param.put("bindDeviceSign", bindDeviceSign);
            param.put("deviceId", openId);
            param.put("deviceName", unionId);
            if (!TextUtils.isEmpty(code))
                param.put("captcha", code);
            if (!TextUtils.isEmpty(mobile))
                param.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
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
     * On failure this only logs the message under "userGameData"; unlike the other methods here,
     * it shows no toast.
     */
    public void learnUserInfo(String token) {
        addDisposable(apiServer.learnUserInfo(token), new BaseObserver<BaseResponse<LearnUserInfoResponse>>(baseView) {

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
    /**
     * 获取验证码
     *
     * @param phone
     */

    public void captcha(String phone, Integer type) {
        // The request body is the same as in BindFacilityPresenter.captcha, and the raw
        // BaseResponse goes to LoginView.captcha.
        JSONObject param = new JSONObject();
        try {
            param.put("mobile", phone);
            param.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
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
}
