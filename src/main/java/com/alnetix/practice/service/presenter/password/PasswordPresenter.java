/*
 * Sends the password change, captcha request and captcha check calls for one PasswordView and
 * forwards each successful reply to the view callback of the same name. Each method builds a JSON
 * body, posts it through apiServer and hands the observable, with a BaseObserver, to
 * addDisposable; failures are logged under the method's name and shown with setToast.
 */
package com.alnetix.practice.service.presenter.password;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordPresenter extends BasePresenter<PasswordView> {

    public PasswordPresenter(PasswordView baseView) {
        super(baseView);
    }

    /**
     * Always puts mobile, token and password, and adds oldPassword and captcha only when they are
     * non-empty, so callers can send either, both or neither; for example, oldPassword null with
     * captcha "1234" sends mobile, token, password and captcha.
     */
    public void updatePassword(String token, String mobile, String password, String oldPassword, String captcha) {

        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            // The token goes into the body as well as into the apiServer call below.
            object.put("token", token);
            object.put("password", password);
            if (!TextUtils.isEmpty(oldPassword))
                object.put("oldPassword", oldPassword);
            if(!TextUtils.isEmpty(captcha))
                object.put("captcha", captcha);
        } catch (JSONException e) {
            // Any JSONException is only printed, and the body then holds only the keys added
            // before it.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Observable<BaseResponse> observable = apiServer.updatePassword(token, requestBody);
        BaseObserver<BaseResponse> baseObserver = new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse response) {
                baseView.updatePassword(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("updatePassword",msg);
                setToast(msg);
            }
        };
        addDisposable(observable,baseObserver);
    }

    /**
     * Requests a captcha for a mobile number, writing the Integer type as a JSON number; unlike
     * the other calls here, it passes no token to apiServer.
     */
    public void captcha(String mobile, Integer type) {

        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Observable<BaseResponse> observable = apiServer.captcha(requestBody);
        BaseObserver<BaseResponse> baseObserver = new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse response) {
                baseView.captcha(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("captcha",msg);
                setToast(msg);
            }
        };
        addDisposable(observable,baseObserver);
    }

    /**
     * Sends mobile and the given code under the key captcha; the token is passed to apiServer but
     * is not put in the body.
     */
    public void verifyCaptcha(String token, String mobile,String code) {

        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("captcha", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Observable<BaseResponse> observable = apiServer.verifyCaptcha(token, requestBody);
        BaseObserver<BaseResponse> baseObserver = new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse response) {
                baseView.verifyCaptcha(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("verifyCaptcha",msg);
                setToast(msg);
            }
        };
        addDisposable(observable,baseObserver);
    }
}
