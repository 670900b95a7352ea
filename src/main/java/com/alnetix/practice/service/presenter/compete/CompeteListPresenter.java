/*
 * Loads pages of compete entries from two endpoints, competeList and myCompeteList, and passes
 * each successful reply to the CompeteListView method of the same name. Both methods build the
 * same three-field JSON body and differ only in the apiServer call and the view callback. Errors
 * are logged and shown through setToast.
 */
package com.alnetix.practice.service.presenter.compete;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.compete.CompeteListResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CompeteListPresenter extends BasePresenter<CompeteListView> {
    public CompeteListPresenter(CompeteListView view) {
        super(view);
    }

    public void competeList(String userId, Integer status,Integer pageNum,Integer pageSize) {
        JSONObject map = new JSONObject();
        try {
            // The status argument is sent under the key "type", so competeList(u, 0, 1, 20) posts
            // {"type":0,"pageNum":1,"pageSize":20}.
            map.put("type", status);
            map.put("pageNum", pageNum);
            map.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        addDisposable(apiServer.competeList(userId, body), new BaseObserver<BaseResponse<CompeteListResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<CompeteListResponse> homeBannerListResponseBaseResponse) {
                baseView.competeList(homeBannerListResponseBaseResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("competeList", msg);
                setToast(msg);
            }
        });
    }
    /**
     * Builds exactly the body competeList does, but calls apiServer.myCompeteList and reports to
     * the view's myCompeteList. Each reply therefore reaches its own callback even when both
     * requests are in flight.
     */
    public void myCompeteList(String userId, Integer status,Integer pageNum,Integer pageSize) {
        JSONObject map = new JSONObject();
        try {
            map.put("type", status);
            map.put("pageNum", pageNum);
            map.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        addDisposable(apiServer.myCompeteList(userId, body), new BaseObserver<BaseResponse<CompeteListResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<CompeteListResponse> homeBannerListResponseBaseResponse) {
                baseView.myCompeteList(homeBannerListResponseBaseResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("myCompeteList", msg);
                setToast(msg);
            }
        });
    }
}
