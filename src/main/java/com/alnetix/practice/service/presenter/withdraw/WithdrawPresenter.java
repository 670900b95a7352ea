/*
 * Sends the withdrawal flow's server requests: loading the rule page, requesting and verifying a
 * captcha, binding a payout account and submitting a withdrawal. Each method except withdrawRuleH5
 * posts a JSON body through addDisposable. Its BaseObserver forwards a success to the WithdrawView
 * method of the same name and only logs a failure. The class declares no fields of its own, so it
 * keeps nothing between the captcha, verification and withdrawal steps. The caller supplies the
 * captcha text to each step that needs it.
 */
package com.alnetix.practice.service.presenter.withdraw;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.StatusResponse;
import com.alnetix.practice.service.entity.WithdrawTipsResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawPresenter extends BasePresenter<WithdrawView> {
    public WithdrawPresenter(WithdrawView baseView) {
        super(baseView);
    }

    /**
     * Takes only the token and passes the untyped response straight to the view.
     */
    public void withdrawRuleH5(String token) {
        addDisposable(apiServer.withdrawRuleH5(token),new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.withdrawRuleH5(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("withdrawRuleH5", msg);
            }
        });
    }

    /**
     * The payAccount, actualName and identityCard keys are put unconditionally, and a null among
     * them drops its key. The captcha is added only when TextUtils.isEmpty is false, so a null or
     * "" captcha gives a three-key body and "1234" gives a four-key body.
     */
    public void bindPayAccount(String token, String captcha, String account, String name, String id_card) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("payAccount", account);
            jsonObject.put("actualName", name);
            jsonObject.put("identityCard", id_card);
            if(!TextUtils.isEmpty(captcha)){

                jsonObject.put("captcha", captcha);
            }

        } catch (JSONException e) {
            // If a put fails, the trace is printed and the partly built body is still sent.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bindPayAccount(token,requestBody),new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.bindPayAccount(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("bindPayAccount", msg);
            }
        });
    }

    /**
     * The type is sent as a JSON number under "type"; the result is typed as StatusResponse and
     * goes to the view whole.
     */
    public void authUserCaptcha(String token, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.authUserCaptcha(token,requestBody),new BaseObserver<BaseResponse<StatusResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<StatusResponse> baseResponse) {
                baseView.authUserCaptcha(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("authUserCaptcha", msg);
            }
        });
    }

    /**
     * The code argument travels under the key "captcha", the same key that bindPayAccount and
     * inviteWithdraw use.
     */
    public void authUserVerifyCaptch(String token, String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("captcha", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.authUserVerifyCaptch(token,requestBody),new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.authUserVerifyCaptch(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("authUserVerifyCaptch", msg);
            }
        });
    }

    /**
     * The amount is a String, so it is serialized as a JSON string, for example "10.5" posts
     * {"amount":"10.5",...} rather than a number. The captcha is put without the emptiness check
     * bindPayAccount applies.
     */
    public void inviteWithdraw(String token, String amount, String captcha) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", amount);
            jsonObject.put("captcha", captcha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // A success carries a WithdrawTipsResponse payload, which the view receives inside the
        // full response.
        addDisposable(apiServer.inviteWithdraw(token,requestBody),new BaseObserver<BaseResponse<WithdrawTipsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<WithdrawTipsResponse> baseResponse) {
                baseView.inviteWithdraw(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("inviteWithdraw", msg);
            }
        });
    }
}
