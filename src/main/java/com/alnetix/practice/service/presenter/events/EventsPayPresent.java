/*
 * Drives the paid sign-up for an event through the inherited apiServer. eventsApply posts the
 * attendee details and hands the view the payment response together with the pay type it was
 * given. eventsPayResult queries the outcome of a payment by its unifyPayId, and eventsLimitInfo
 * repeats the limit query also found in EventsMyDetailsPresent. Every failure is logged under the
 * method name and sent to setToast, and only successes reach EventsPayView.
 */
package com.alnetix.practice.service.presenter.events;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.EventsLimitInfoResponse;
import com.alnetix.practice.service.entity.PayResponse;
import com.alnetix.practice.service.entity.PayResultResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EventsPayPresent extends BasePresenter<EventsPayView> {


    public EventsPayPresent(EventsPayView baseView) {
        super(baseView);
    }

    /**
     * A payType of -1 leaves the field out of the body. With payType 2 the body gains "payType":2,
     * and with -1 it holds only count, id, name and tel. In both cases the same value is passed
     * back to the view's eventsApply, which is why the parameter is final for the anonymous
     * observer.
     */
    public void eventsApply(String token, int count, String id, String name, String tel, final int payType){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("count", count);
            jsonObject.put("id", id);
            jsonObject.put("name", name);
            jsonObject.put("tel", tel);
            if (payType != -1){
                jsonObject.put("payType", payType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.eventsApply(token, body), new BaseObserver<BaseResponse<PayResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<PayResponse> o) {
                baseView.eventsApply(o, payType);
            }

            @Override
            public void onError(String msg) {
                Log.i("eventsApply", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Unlike eventsApply, payType is written unconditionally here, so -1 would be sent as is. It
     * is also not passed back to the view.
     */
    public void eventsPayResult(String token, String unifyPayId, final int payType){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("payType", payType);
            jsonObject.put("unifyPayId", unifyPayId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.eventsPayResult(token, body), new BaseObserver<BaseResponse<PayResultResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<PayResultResponse> o) {
                baseView.eventsPayResult(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("eventsPayResult", msg);
                setToast(msg);
            }
        });
    }

    public void eventsLimitInfo(String token){
        addDisposable(apiServer.eventsLimitInfo(token), new BaseObserver<BaseResponse<EventsLimitInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<EventsLimitInfoResponse> o) {
                baseView.eventsLimitInfo(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("eventsLimitInfo", msg);
                setToast(msg);
            }
        });
    }
}
