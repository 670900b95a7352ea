/*
 * Sends the captcha, phone reset and authUser captcha requests of a phone screen for one
 * PhoneView. Each method builds a JSON body, posts it through apiServer, and forwards a successful
 * reply to the PhoneView callback of the same name through a BaseObserver given to addDisposable.
 * verifyCaptcha and captcha build the same bodies as PasswordPresenter's methods of those names.
 */
package com.alnetix.practice.service.presenter.phone;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.StatusResponse;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PhonePresenter extends BasePresenter<PhoneView> {

    public PhonePresenter(PhoneView baseView) {
        super(baseView);
    }

    /**
     * The body is {"mobile":...,"captcha":code}, and the token goes only to apiServer.
     */
    public void verifyCaptcha(String token, String mobile, String code) {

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

    /**
     * No token is sent: the captcha request is made with the body alone, and type is written as a
     * JSON number.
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
     * Sends the new mobile with two codes, oldCaptcha and captcha, all as strings and none checked
     * for emptiness here, so JSONObject.put leaves out any that is null.
     */
    public void resetPhone(String token, String oldCaptcha, String mobile, String captcha) {

        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("oldCaptcha", oldCaptcha);
            object.put("captcha", captcha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Observable<BaseResponse> observable = apiServer.resetPhone(token, requestBody);
        BaseObserver<BaseResponse> baseObserver = new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse response) {
                baseView.resetPhone(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("resetPhone",msg);
                setToast(msg);
            }
        };
        addDisposable(observable,baseObserver);
    }

    /**
     * This is the only call here with a typed reply, whose StatusResponse payload goes to
     * authUserCaptcha; the body holds just the int type, so 2 gives {"type":2}.
     */
    public void authUserCaptcha(String token,int type){
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Observable<BaseResponse<StatusResponse>> observable = apiServer.authUserCaptcha(token, requestBody);
        BaseObserver<BaseResponse<StatusResponse>> baseObserver = new BaseObserver<BaseResponse<StatusResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<StatusResponse> response) {
                baseView.authUserCaptcha(response);
            }

            // This handler only logs, without the setToast that the other methods use.
            @Override
            public void onError(String msg) {
                Log.i("authUserCaptcha",msg);
            }
        };
        addDisposable(observable,baseObserver);
    }


    /**
     * Sends only the captcha code in the body, with the token passed to apiServer; the untyped
     * reply goes to authUserVerifyCaptch.
     */
    public void authUserVerifyCaptch(String token,String captcha){
        JSONObject object = new JSONObject();
        try {
            object.put("captcha", captcha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Observable<BaseResponse> observable = apiServer.authUserVerifyCaptch(token, requestBody);
        BaseObserver<BaseResponse> baseObserver = new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse response) {
                baseView.authUserVerifyCaptch(response);
            }

            // As in authUserCaptcha, an error is logged but not toasted.
            @Override
            public void onError(String msg) {
                Log.i("authUserVerifyCaptch",msg);
            }
        };
        addDisposable(observable,baseObserver);
    }

}
