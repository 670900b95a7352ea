/*
 * Drives recharge and payment flows against apiServer and reports each outcome to a RechargeView.
 * Requests are built in one of three ways: token only, token plus an empty JSON object, or token
 * plus a JSON body. Each request is subscribed through addDisposable with a BaseObserver whose
 * success branch forwards the typed BaseResponse to the view method of the same name. All failures
 * are logged, and all except fgAsset also go to setToast.
 */
package com.alnetix.practice.service.presenter.recharge;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;
import com.alnetix.practice.service.entity.recharge.RechargeListResponse;
import com.alnetix.practice.service.entity.record.UserAsset;
import com.alnetix.practice.service.entity.wallet.FgAssetResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargePresenter extends BasePresenter<RechargeView> {

    public RechargePresenter(RechargeView baseView) {
        super(baseView);
    }

    /**
     * Fetches the recharge options as a list. No body is sent.
     */
    public void rechargeList(String token) {
        addDisposable(apiServer.rechargeList(token),new BaseObserver<BaseResponse<List<RechargeListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<RechargeListResponse>> response) {
                baseView.rechargeList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("rechargeList",msg);
                setToast(msg);
            }
        });
    }

    /**
     * Builds a body from the recharge id and the numeric payType, and requests a prepay order
     * whose reply is a ZFBResponse.
     */
    public void orderPrepayZfbRecharge(String token,String id,Integer payType) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON body goes out as application/json. A JSONException while building it is only
        // printed, so the request is still sent with whatever fields were already added.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.orderPrepayZfbRecharge(token,body),new BaseObserver<BaseResponse<ZFBResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ZFBResponse> response) {
                baseView.orderPrepayZfbRecharge(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayZfbRecharge",msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same body shape as orderPrepayZfbRecharge, but it calls the other prepay endpoint and
     * expects a WXResponse.
     */
    public void orderPrepayWxRecharge(String token,String id,Integer payType) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.orderPrepayWxRecharge(token,body),new BaseObserver<BaseResponse<WXResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<WXResponse> response) {
                baseView.orderPrepayWxRecharge(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWxRecharge",msg);
                setToast(msg);
            }
        });
    }

    /**
     * Unlike the prepay calls, payType here is a String, so it serialises as a JSON string. For
     * example, "1" is sent as "1", not 1.
     */
    public void orderPayQuery(String token,String unifyPayId,String payType) {
        JSONObject object = new JSONObject();
        try {
            object.put("unifyPayId", unifyPayId);
            object.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // The observer uses raw BaseResponse because this call carries no typed payload.
        addDisposable(apiServer.orderPayQuery(token,body),new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.orderPayQuery(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx",msg);
                setToast(msg);
            }
        });
    }

    public void userasset(String token) {

        // The object stays empty, so the body sent is the JSON text {}.
        JSONObject object = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.userasset(token,body),new BaseObserver<BaseResponse<UserAsset>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserAsset> response) {
                baseView.userasset(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList",msg);
                setToast(msg);
            }
        });
    }

    /**
     * Only the token is passed. There is no body.
     */
    public void fgAsset(String token) {

        addDisposable(apiServer.fgAsset(token),new BaseObserver<BaseResponse<FgAssetResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FgAssetResponse> response) {
                baseView.fgAsset(response);
            }

            @Override
            public void onError(String msg) {
                // A failure is only logged here. No toast is shown.
                Log.i("fgAsset",msg);
            }
        });
    }
}
