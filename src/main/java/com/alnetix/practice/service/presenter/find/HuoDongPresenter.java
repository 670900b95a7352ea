/*
 * Two independent requests share one path: the arguments become a JSON body, the inherited
 * apiServer sends it with the token, and the BaseObserver either forwards success to baseView or
 * logs the message under the method name and toasts it. No fields are kept, so the list and detail
 * calls may run in any order.
 */
package com.alnetix.practice.service.presenter.find;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.find.HuoDongDetailRes;
import com.alnetix.practice.service.entity.find.HuoDongListRes;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests for the activity tab in Found: one page of activities and the detail of one. Each
 * success goes to the HuoDongView method of the same name; a failure is logged and shown as a
 * toast.
 */
public class HuoDongPresenter extends BasePresenter<HuoDongView> {

    public HuoDongPresenter(HuoDongView baseView) {
        super(baseView);
    }

    /**
     * Only paging is sent, with no filter: page 3 of size 10 sends {"pageNum":3,"pageSize":10}.
     * Moving to the next page is up to the caller.
     */
    public void activityList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.activityList(token, body), new BaseObserver<BaseResponse<HuoDongListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HuoDongListRes> response) {
                baseView.activityList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("activityList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * A null id is dropped from the body by JSONObject.put, leaving {}.
     */
    public void activityDetail(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.activityDetail(token, body), new BaseObserver<BaseResponse<HuoDongDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HuoDongDetailRes> response) {
                baseView.activityDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("activityDetail", msg);
                setToast(msg);
            }
        });
    }
}
