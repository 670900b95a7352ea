/*
 * Drives the phone registration screen: each public method builds a JSON body from its arguments,
 * sends it through apiServer with addDisposable, and hands the server's BaseResponse to the
 * matching RegisterView callback. Errors are logged under the method's name and the message goes
 * to setToast rather than to the view. captcha and phoneRegister are independent calls, and this
 * class does not check that a code was requested before registering.
 */
package com.alnetix.practice.service.presenter.register;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    public RegisterPresenter(RegisterView baseView) {
        super(baseView);
    }

    /**
     * 获取验证码
     *
     * @param mobile 手机号
     * @param type   类型
     */
    public void captcha(String mobile, Integer type) {
        // A null type leaves "type" out of the body, since org.json's put removes the key when the
        // value is null; if a put throws, the trace is printed and the body is still sent with the
        // fields added so far.
        JSONObject obj = new JSONObject();
        try {
            obj.put("mobile", mobile);
            obj.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        addDisposable(apiServer.captcha(requestBody), new BaseObserver<BaseResponse>(baseView) {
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
     * 手机号注册
     *
     * @param mobile   手机号
     * @param password 密码
     * @param captcha  验证码
     * @param inviteId 邀请id
     */
    public void phoneRegister(String mobile, String password, String captcha, Integer inviteId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("mobile", mobile);
            obj.put("password", password);
            obj.put("captcha", captcha);
            // -1 means no invitation: inviteId 12 sends "inviteId":12, while -1 leaves the key out
            // entirely.
            if (inviteId != -1) {
                obj.put("inviteId", inviteId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        addDisposable(apiServer.phoneRegister(requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.phoneRegister(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("phoneRegister", msg);
                setToast(msg);
            }
        });
    }
}
