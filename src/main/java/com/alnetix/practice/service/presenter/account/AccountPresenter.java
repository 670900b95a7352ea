/*
 * Sends an account-deletion request and reports the outcome to the bound AccountView. An optional
 * reason is wrapped in a JSON body, posted with the session id, and the result arrives through a
 * BaseObserver.
 */
package com.alnetix.practice.service.presenter.account;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountPresenter extends BasePresenter<AccountView> {
    public AccountPresenter(AccountView baseView) {
        super(baseView);
    }

    /**
     * 注销账户
     */
    public void accountDestroy(String sessionid, String reason) {
        // The reason key is added only when non-empty, so a null or empty reason sends "{}".
        JSONObject object = new JSONObject();
        try {
            if(!TextUtils.isEmpty(reason)){
                object.put("reason", reason);
            }
        }catch (JSONException e){
            // A JSON failure is only printed; the request is still sent with whatever the object
            // holds.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"),
                object.toString());
        addDisposable(apiServer.accountDestroy(sessionid,requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The raw response is handed to the view unchanged, so the view decides
                        // what success means.
                        baseView.accountDestroy(baseResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("accountDestroy",msg);
                        // Errors are logged and shown as a toast; the view's accountDestroy is not
                        // called.
                        setToast(msg);
                    }
                });
    }
}
