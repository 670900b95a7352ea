/*
 * Serves the events home screen. It loads the city list; paged lists of all, own and collected
 * events; and the banner list. It also posts adCount for an id and a type, and removes collected
 * events. Each method posts to apiServer with the token, some with a JSON body built from their
 * arguments, and forwards the reply to the EventsHomeView method of the same purpose; failures are
 * logged and shown with setToast. pageNum and pageSize come from the caller, so paging state lives
 * in the screen, and -1 serves as the no-filter value for city and status.
 */
package com.alnetix.practice.service.presenter.events;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.events.AllEventsListReponse;
import com.alnetix.practice.service.entity.events.EventsCityResponse;
import com.alnetix.practice.service.entity.events.MyEventsListResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventsHomePresent extends BasePresenter<EventsHomeView> {

    public EventsHomePresent(EventsHomeView eventsHomeView) {
        super(eventsHomeView);
    }

    //获取城市列表
    public void getEventsCity(String token) {
        // Sends only the token. The presenter method is getEventsCity, but the view callback it
        // feeds is getEventsCityList.
        addDisposable(apiServer.getEventsCityList(token), new BaseObserver<BaseResponse<List<EventsCityResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<EventsCityResponse>> o) {
                baseView.getEventsCityList(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("getEventsCity", msg);
                setToast(msg);
            }
        });
    }
    //获取所有会议列表
    public void getAllEventsList(String token,String cityId,
                                 String keyword,
                                 int pageNum,
                                 int pageSize,
                                 int status) {
        JSONObject params = new JSONObject();
        try {
            // Optional filters are added only when set: cityId is skipped when null, empty or
            // "-1"; keyword when null or empty; and status when -1. For example ("-1", "", 1, 10,
            // -1) yields {"pageNum":1,"pageSize":10}, while ("5", "expo", 2, 10, 1) also adds
            // cityId, keyword and status.
            if (!TextUtils.isEmpty(cityId) && !"-1".equals(cityId)) {
                params.put("cityId",cityId);
            }
            if (!TextUtils.isEmpty(keyword)) {
                params.put("keyword",keyword);
            }
            // Paging keys are always sent. Their values pass through without checks, so a page
            // number of 0 or below reaches the server as given.
            params.put("pageNum",pageNum);
            params.put("pageSize",pageSize);
            if (status != -1) {
                params.put("status",status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.getAllEventsList(token,body), new BaseObserver<BaseResponse<AllEventsListReponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AllEventsListReponse> o) {
                baseView.getAllEventsList(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("getAllEventsList", msg);
                setToast(msg);
            }
        });
    }
    //获取我的会议
public void getMyEventsList(String token,
                            int pageNum,
                            int pageSize,
                            int status) {
    JSONObject params = new JSONObject();
    try {
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        // Unlike getAllEventsList, status is never omitted here; -1 is replaced by 0. Status -1
        // sends "status":0, and status 2 sends "status":2.
        if (status != -1) {
            params.put("status",status);
        } else {
            params.put("status",0);
        }
    } catch (JSONException e) {
        e.printStackTrace();
    }
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
    // Replies are parsed as MyEventsListResponse, a different type from the AllEventsListReponse
    // used by the all and collected lists.
    addDisposable(apiServer.getMyEventsList(token,body), new BaseObserver<BaseResponse<MyEventsListResponse>>(baseView) {
        @Override
        public void onSuccess(BaseResponse<MyEventsListResponse> o) {
            baseView.getMyEventsList(o);
        }

        @Override
        public void onError(String msg) {
            Log.i("getMyEventsList", msg);
            setToast(msg);
        }
    });
}
    //获取收藏会议
    public void getCollectEventsList(String token,
                            int pageNum,
                            int pageSize) {
        // Only paging is sent, with no city, keyword or status filter. The reply shares
        // AllEventsListReponse with getAllEventsList but goes to getCollectEventsList.
        JSONObject params = new JSONObject();
        try {
            params.put("pageNum",pageNum);
            params.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.getCollectEventsList(token,body), new BaseObserver<BaseResponse<AllEventsListReponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AllEventsListReponse> o) {
                baseView.getCollectEventsList(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("getCollectEventsList", msg);
                setToast(msg);
            }
        });
    }
    //获取banner
    public void adBannerActivity(String token) {
        // Sends only the token and returns a list of BannerListResponse to adBannerActivity.
        addDisposable(apiServer.adBannerActivity(token), new BaseObserver<BaseResponse<List<BannerListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<BannerListResponse>> o) {
                baseView.adBannerActivity(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("adBannerActivity", msg);
                setToast(msg);
            }
        });
    }
    /**
     * Posts id and type as strings under the keys id and type. The untyped reply is passed to
     * adCount, and nothing in this class reads it.
     */
    public void adCount(String token,String id,String type) {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
            params.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.adCount(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.adCount(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("adCount", msg);
                setToast(msg);
            }
        });
    }


    //会议取消收藏
    public void eventsCollectNo(String token,ArrayList<String> idList) {
        // Builds the same {"idList":[...]} body and calls the same endpoint as
        // EventsAllDetailsPresenter.eventsCollectNo, but reports to
        // EventsHomeView.eventsCollectNo.
        JSONObject params = new JSONObject();
        try {
            params.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
