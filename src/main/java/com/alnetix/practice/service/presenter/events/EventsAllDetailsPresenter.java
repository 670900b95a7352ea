/*
 * Fetches details for one event id, adds an id to the collection and removes a list of ids from
 * it. Each call posts a JSON body with the token to apiServer and routes the reply to the
 * EventsAllDetailsView method of matching purpose. Errors are logged under the method's name and
 * passed to setToast.
 */
package com.alnetix.practice.service.presenter.events;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.events.AllEventsDetailsResponse;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventsAllDetailsPresenter extends BasePresenter<EventsAllDetailsView> {


    public EventsAllDetailsPresenter(EventsAllDetailsView baseView) {
        super(baseView);
    }

    //会议详情
    public void getAllEventsDetails(String token,String id) {
        JSONObject params = new JSONObject();
        try {
            // The id is sent as a string under the key id. A null id drops the key, because
            // Android's JSONObject.put removes a mapping when given null.
            params.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.allEventsDetails(token,body), new BaseObserver<BaseResponse<AllEventsDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AllEventsDetailsResponse> o) {
                baseView.getAllEventsDetails(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("allEventsDetails", msg);
                setToast(msg);
            }
        });
    }
    //会议收藏
    public void eventsCollectSe(String token,String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // Collect and uncollect reply with an untyped BaseResponse, so success carries no data
        // beyond the base response itself.
        addDisposable(apiServer.eventsCollectSe(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.eventsCollectSe(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("eventsCollectSe", msg);
                setToast(msg);
            }
        });
    }
    //会议取消收藏
    public void eventsCollectNo(String token,ArrayList<String> idList) {
        // Removal takes a list while adding takes one id, so several ids can go in one request:
        // ["3","7"] becomes {"idList":["3","7"]}.
        JSONObject params = new JSONObject();
        try {
            params.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body string is built here, synchronously, so the request reflects idList as it was
        // when this method ran.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.eventsCollectNo(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.eventsCollectNo(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("eventsCollectNo", msg);
                setToast(msg);
            }
        });
    }
}
