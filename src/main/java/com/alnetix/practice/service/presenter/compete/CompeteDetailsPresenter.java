/*
 * Fetches one compete entry, runs its payment calls and starts it, each keyed by a user id and an
 * entry id. Each method posts a JSON body through its own apiServer call and, on success, hands
 * the reply to the CompeteDetailsView callback of the same name. The three pay methods send the
 * same id and payType pair. They differ in endpoint and reply type: ZFBResponse, WXResponse or an
 * untyped response. orderPayQuery is keyed by unifyPayId instead of the entry id. Errors are
 * logged and shown through setToast.
 */
package com.alnetix.practice.service.presenter.compete;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.compete.CompeteDetailsReponse;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CompeteDetailsPresenter extends BasePresenter<CompeteDetailsView> {
    public CompeteDetailsPresenter(CompeteDetailsView view) {
        super(view);
    }

    /**
     * Sends {"id":id}; with a null id the key is removed and the body is "{}".
     */
    public void competeDetails(String userId, String id) {
        JSONObject map = new JSONObject();
        try {
            map.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttp's RequestBody.create with a MediaType that has no charset encodes the string as
        // UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        addDisposable(apiServer.competeDetails(userId, body), new BaseObserver<BaseResponse<CompeteDetailsReponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<CompeteDetailsReponse> bookHomeListResponse) {
                baseView.competeDetails(bookHomeListResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("competeDetails", msg);
                setToast(msg);
            }
        });
    }
    /**
     * Builds the same body as competeDetailsPayWx, e.g. id "7" and payType 1 give
     * {"id":"7","payType":1}. Only the endpoint and the ZFBResponse reply type differ.
     */
    public void competeDetailsPayZfb(String userId,String id,Integer payType) {
        JSONObject map = new JSONObject();
        try {
            map.put("id", id);
            map.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        addDisposable(apiServer.competeDetailsPayZfb(userId, body), new BaseObserver<BaseResponse<ZFBResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<ZFBResponse> bookHomeListResponse) {
                baseView.competeDetailsPayZfb(bookHomeListResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("competeDetailsPayZfb", msg);
                setToast(msg);
            }
        });
    }
    /**
     * Replies arrive typed as WXResponse and go to the view's competeDetailsPayWx.
     */
    public void competeDetailsPayWx(String userId,String id,Integer payType) {
        JSONObject map = new JSONObject();
        try {
            map.put("id", id);
            map.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        addDisposable(apiServer.competeDetailsPayWx(userId, body), new BaseObserver<BaseResponse<WXResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<WXResponse> bookHomeListResponse) {
                baseView.competeDetailsPayWx(bookHomeListResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("competeDetailsPayWx", msg);
                setToast(msg);
            }
        });
    }

    public void competeDetailsPay(String userId, String id,Integer payType) {
        JSONObject map = new JSONObject();
        try {
            map.put("id", id);
            // Comparing the Integer to -1 unboxes it, so payType must not be null here. A value of
            // -1 leaves payType out, giving just {"id":...}; any other value, such as 2, is sent
            // as "payType":2.
            if(payType!=-1){
                map.put("payType", payType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        // This reply carries no typed payload; the view receives the raw BaseResponse.
        addDisposable(apiServer.competeDetailsPay(userId, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse bookHomeListResponse) {
                baseView.competeDetailsPay(bookHomeListResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("competeDetailsPay", msg);
                setToast(msg);
            }
        });
    }
    /**
     * Here payType is a String, so it is written as a JSON string, e.g. "2" becomes "payType":"2"
     * next to unifyPayId.
     */
    public void orderPayQuery(String userId, String unifyPayId,String payType) {
        JSONObject map = new JSONObject();
        try {
            map.put("unifyPayId", unifyPayId);
            map.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        addDisposable(apiServer.orderPayQuery(userId, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse bookHomeListResponse) {
                baseView.orderPayQuery(bookHomeListResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Posts only the entry id and forwards the untyped reply to the view's competeStart.
     */
    public void competeStart(String userId, String id) {
        JSONObject map = new JSONObject();
        try {
            map.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        addDisposable(apiServer.competeStart(userId, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse bookHomeListResponse) {
                baseView.competeStart(bookHomeListResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("competeStart", msg);
                setToast(msg);
            }
        });
    }

}
