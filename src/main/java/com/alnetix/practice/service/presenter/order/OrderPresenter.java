/*
 * Sends the checkout, order submission, prepay and payment status requests of an order screen and
 * routes each reply to the OrderView callback of the same name. Every public method follows one
 * pattern: it builds a JSONObject, turns it into an application/json OkHttp body, gets an
 * Observable from apiServer with the token, and wraps the view in a BaseObserver. That observer's
 * onSuccess forwards the response and its onError logs and toasts the message, and both are passed
 * to addDisposable. The methods share no state besides the inherited apiServer and baseView.
 */
package com.alnetix.practice.service.presenter.order;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.order.OrderResponse;
import com.alnetix.practice.service.entity.order.OrderSubmitResponse;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;

import java.util.ArrayList;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderPresenter extends BasePresenter<OrderView> {

    public OrderPresenter(OrderView baseView) {
        super(baseView);
    }

    /**
     * Builds {"idList":[...]} from the given ids and posts it with the token; for example, ids [3,
     * 7] become {"idList":[3,7]}, and the reply goes to baseView.checkOut.
     */
    public void checkOut(String token, ArrayList<Integer> idList) {
        JSONObject object = new JSONObject();
        try {
            object.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Observable<BaseResponse<OrderResponse>> observable = apiServer.checkOut(token, requestBody);
        BaseObserver<BaseResponse<OrderResponse>> baseObserver = new BaseObserver<BaseResponse<OrderResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<OrderResponse> response) {
                baseView.checkOut(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("delAddress",msg);
                setToast(msg);
            }
        };
        // Nothing is returned or stored here; results reach the view only through the observer
        // passed to addDisposable.
        addDisposable(observable,baseObserver);
    }

    /**
     * Uses the same body as checkOut plus addressId and an optional remark; for example, ids [3],
     * address "12" and remark "" send only idList and addressId.
     */
    public void orderSubmit(String token, ArrayList<Integer> idList, String addressId, String remark) {
        JSONObject object = new JSONObject();
        try {
            object.put("idList", new JSONArray(idList));
            // TextUtils.isEmpty treats null and "" alike, so either one leaves the remark key out
            // rather than sending an empty value.
            if (!TextUtils.isEmpty(remark))
                object.put("remark", remark);
            // addressId is put as a String, so it is sent as a JSON string even when it holds only
            // digits.
            object.put("addressId", addressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Observable<BaseResponse<OrderSubmitResponse>> observable = apiServer.orderSubmit(token, requestBody);
        BaseObserver<BaseResponse<OrderSubmitResponse>> baseObserver = new BaseObserver<BaseResponse<OrderSubmitResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<OrderSubmitResponse> response) {
                baseView.orderSubmit(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderSubmit",msg);
                setToast(msg);
            }
        };
        addDisposable(observable,baseObserver);
    }

    /**
     * Sends the order id and payType to the ZFB prepay endpoint; the typed ZFBResponse reply goes
     * to orderPrepayZfb.
     */
    public void orderPrepayZfb(String token,String id, Integer payType) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            // payType is an Integer, so it is written as a JSON number; for example, 1 becomes
            // "payType":1.
            object.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Observable<BaseResponse<ZFBResponse>> observable = apiServer.orderPrepayZfb(token, requestBody);
        BaseObserver<BaseResponse<ZFBResponse>> baseObserver = new BaseObserver<BaseResponse<ZFBResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<ZFBResponse> response) {
                baseView.orderPrepayZfb(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayZfb",msg);
                setToast(msg);
            }
        };
        addDisposable(observable,baseObserver);
    }


    /**
     * Uses the same body as orderPrepayZfb, an id and a numeric payType, but sends it to the WX
     * prepay endpoint and parses the reply as WXResponse.
     */
    public void orderPrepayWx(String token,String id, Integer payType) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Observable<BaseResponse<WXResponse>> observable = apiServer.orderPrepayWx(token, requestBody);
        BaseObserver<BaseResponse<WXResponse>> baseObserver = new BaseObserver<BaseResponse<WXResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<WXResponse> response) {
                baseView.orderPrepayWx(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx",msg);
                setToast(msg);
            }
        };
        addDisposable(observable,baseObserver);
    }


    /**
     * Asks for a payment status by unifyPayId; unlike in the prepay calls, payType is a String
     * here, so "1" is sent as "payType":"1" rather than as a number.
     */
    public void orderPayQuery(String token, String unifyPayId,String payType) {
        JSONObject object = new JSONObject();
        try {
            object.put("unifyPayId", unifyPayId);
            object.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // The reply is an untyped BaseResponse, so the view gets no parsed payload for this query.
        Observable<BaseResponse> observable = apiServer.orderPayQuery(token, requestBody);
        BaseObserver<BaseResponse> baseObserver = new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse response) {
                baseView.orderPayQuery(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx",msg);
                setToast(msg);
            }
        };
        addDisposable(observable,baseObserver);
    }
}
