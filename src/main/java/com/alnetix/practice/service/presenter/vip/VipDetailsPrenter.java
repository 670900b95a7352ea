/*
 * Drives membership payment for a VipDetailsView. vipBuy posts payType and openType and gets a
 * PayResponse, vipPayResult posts a unifyPayId with its payType and gets a PayResultResponse, and
 * vipDetails loads details by token alone. Every call subscribes through addDisposable, forwards
 * success to the view, and on error logs the message and passes it to setToast.
 */
package com.alnetix.practice.service.presenter.vip;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.PayResponse;
import com.alnetix.practice.service.entity.PayResultResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VipDetailsPrenter extends BasePresenter<VipDetailsView> {

    public VipDetailsPrenter(VipDetailsView baseView) {
        super(baseView);
    }

    /**
     * 购买会员
     */
    public void vipBuy(String token, int payType, int openType) {
        // For payType 2 and openType 1 the body is {"payType":2,"openType":1}. A JSONException is
        // only printed and the request still goes out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("payType", payType);
            jsonObject.put("openType", openType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.vipBuy(token, requestBody), new BaseObserver<BaseResponse<PayResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<PayResponse> o) {
                // payType is captured from the method argument and handed back with the response,
                // so the view gets the payment type that produced this PayResponse without it
                // being read from the response.
                baseView.vipBuy(o, payType);
            }

            @Override
            public void onError(String msg) {
                Log.i("vipBuy", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 会员支付结果
     */
    public void vipPayResult(String token, String unifyPayId, int payType) {
        // The body pairs unifyPayId with the same payType. For payType 1 and id "a1" it is
        // {"payType":1,"unifyPayId":"a1"}, and a null unifyPayId drops that key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("payType", payType);
            jsonObject.put("unifyPayId", unifyPayId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.vipPayResult(token, requestBody), new BaseObserver<BaseResponse<PayResultResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<PayResultResponse> o) {
                baseView.vipPayResult(o);
            }

            @Override
            public void onError(String msg) {
                // Errors here share the "vipBuy" log tag, so filtering the log by that tag shows
                // failures of both the purchase and the result calls.
                Log.i("vipBuy", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 会员详情
     */
    public void vipDetails(String token) {
        // Details need only the token, so no body is built.
        addDisposable(apiServer.vipDetail(token), new BaseObserver<BaseResponse<VipDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VipDetailsResponse> o) {
                baseView.vipDetail(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("vipDetail", msg);
                setToast(msg);
            }
        });
    }

}
