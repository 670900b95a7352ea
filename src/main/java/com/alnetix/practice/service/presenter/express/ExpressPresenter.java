/*
 * Fetches a list of ExpressListResponse entries and posts one express entry for an item, each
 * through the inherited apiServer. expressList sends only the token, while expressAdd posts id,
 * shipSn and expressId as JSON. Both forward the reply wrapper to ExpressView on success. On
 * failure they log and call setToast without notifying the view.
 */
package com.alnetix.practice.service.presenter.express;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.ExpressListResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressPresenter extends BasePresenter<ExpressView> {


    public ExpressPresenter(ExpressView baseView) {
        super(baseView);
    }

    public void expressList(String token){
        addDisposable(apiServer.expressList(token), new BaseObserver<BaseResponse<List<ExpressListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<ExpressListResponse>> o) {
                baseView.expressList(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("drillStart", msg);
                setToast(msg);
            }
        });
    }

    /**
     * All three values are strings. A null one is simply absent from the JSON body, because
     * JSONObject removes null mappings, and the request still goes out.
     */
    public void expressAdd(String token, String id, String shipSn, String expressId){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("shipSn", shipSn);
            jsonObject.put("expressId", expressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.expressAdd(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.expressAdd(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("expressAdd", msg);
                setToast(msg);
            }
        });
    }
}
