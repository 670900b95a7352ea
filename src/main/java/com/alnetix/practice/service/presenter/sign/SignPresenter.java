/*
 * Loads the sign-in records for one month and submits a sign-in, each through apiServer with the
 * caller's authorization value. signList posts month and year as a JSON body, while signIn sends
 * no body. Each successful reply goes to the SignView method of the same name. Each failure is
 * both logged and passed to setToast.
 */
package com.alnetix.practice.service.presenter.sign;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.sign.SignListResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TODO 签到Presenter
 */
public class SignPresenter extends BasePresenter<SignView> {

    public SignPresenter(SignView baseView) {
        super(baseView);
    }

    /**
     * 签到列表
     *
     * @param authorization
     * @param year
     * @param month
     */
    public void signList(String authorization, Integer year, Integer month) {
        // month and year go out as JSON numbers; a null Integer removes its key, so the server
        // then receives only the other field.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("month", month);
            jsonObject.put("year", year);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.signList(authorization, body), new BaseObserver<BaseResponse<SignListResponse>>(baseView) {
            @Override
            public void onSuccess(final BaseResponse<SignListResponse> baseResponse) {
                baseView.signList(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("signList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 签到
     *
     * @param authorization
     */
    public void signIn(String authorization) {
        // No body is built here; the authorization value is the only input sent with the request.
        addDisposable(apiServer.signIn(authorization), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(final BaseResponse baseResponse) {
                baseView.signIn(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("signIn", msg);
                setToast(msg);
            }
        });
    }

}
