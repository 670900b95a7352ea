/*
 * Wraps one order id in a JSON body, posts it with the token through apiServer.orderdetail, and
 * registers the call with addDisposable; the view receives the BaseResponse wrapping an
 * OraderDetailsBean as it came back.
 */
package com.alnetix.practice.service.presenter.order;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.order.OraderDetailsBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the detail of one order and passes the whole response to the view; a failure is logged and
 * shown as a toast.
 */
public class OraderDetailPrescent extends BasePresenter<OraderDetailsView> {

    public OraderDetailPrescent(OraderDetailsView baseView) {
        super(baseView);
    }

    public void orderdetail(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is sent as a JSON string, so "42" goes out as {"id":"42"}; a null id is
            // dropped by JSONObject.put, leaving the body {}.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderdetail(token, body), new BaseObserver<BaseResponse<OraderDetailsBean>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OraderDetailsBean> response) {
                // The response is passed on without unwrapping, so the view reads the bean and any
                // status fields from BaseResponse itself.
                baseView.orderdetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderdetail", msg);
                setToast(msg);
            }
        });
    }
}
