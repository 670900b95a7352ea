/*
 * Sends three requests about one of the user's events through the inherited apiServer and routes
 * each reply to the matching EventsMyDetaislView method. The detail lookup and the refund both
 * post a JSON body holding only the event id, while the limit query sends just the token. Each
 * call builds its own observer. The success branch forwards the whole response wrapper unchanged,
 * and the error branch logs under the method's name and passes the message to setToast without
 * calling the view.
 */
package com.alnetix.practice.service.presenter.events;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.EventsLimitInfoResponse;
import com.alnetix.practice.service.entity.events.MyEventsDeatisResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EventsMyDetailsPresent extends BasePresenter<EventsMyDetaislView> {


    public EventsMyDetailsPresent(EventsMyDetaislView baseView) {
        super(baseView);
    }

    /**
     * The token goes to apiServer as its own argument beside the body. A null id leaves the body
     * as {}, since JSONObject removes a mapping whose value is null, and the request is still
     * sent.
     */
    public void getMyEventsDetails(String token, String id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.getMyEventsDetails(token, body), new BaseObserver<BaseResponse<MyEventsDeatisResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyEventsDeatisResponse> o) {
                baseView.getMyEventsDetails(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("getMyEventsDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Builds the same single-field body as getMyEventsDetails but calls the refund endpoint. Its
     * observer is typed on the raw BaseResponse, so no payload type is parsed for the reply.
     */
    public void eventsRefund(String token, String id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.eventsRefund(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.eventsRefund(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("eventsRefund", msg);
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
