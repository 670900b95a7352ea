/*
 * Looks up shipping (logistics) information for one order and hands the result to an ExpressView.
 * expressQuery puts id and type into a JSON body and posts it with the caller's token through
 * apiServer. The call is registered through addDisposable. On success, the whole BaseResponse goes
 * to the view; on error, only a toast is shown.
 */
package com.alnetix.practice.service.presenter.order;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.order.ExpressResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressPresenter extends BasePresenter<ExpressView> {

    public ExpressPresenter(ExpressView baseView) {
        super(baseView);
    }

    /**
     * 物流信息查询
     *
     * @param token
     * @param type
     * @param id
     */
    public void expressQuery(String token, Integer type, Integer id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null id or type leaves that key out of the body, because Android's JSONObject.put
            // removes the mapping when the value is null.
            jsonObject.put("id", id);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON travels as the raw request body, so the server reads id and type from JSON and
        // not from form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.expressQuery(token, body), new BaseObserver<BaseResponse<List<ExpressResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<ExpressResponse>> baseResponse) {
                baseView.expressQuery(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderConfirm", msg);
                // Every failure is shown with the same fixed "this courier company is not
                // supported" text, whatever the error was. The server message msg only reaches the
                // log.
                setToast("不支持此快递公司");
            }
        });
    }
}
