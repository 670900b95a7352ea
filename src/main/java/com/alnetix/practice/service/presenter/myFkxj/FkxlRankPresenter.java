/*
 * Posts a JSON body of pageNum and pageSize with the caller's token through
 * apiServer.fkxlSoleRankingList and registers the call and its BaseObserver with addDisposable, so
 * a success reaches the view through onSuccess.
 */
package com.alnetix.practice.service.presenter.myFkxj;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.FkxlSoleRankingListResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one page of the single-player risk-control ranking and passes the whole response to the
 * view; a failure is logged and shown as a toast.
 */
public class FkxlRankPresenter extends BasePresenter<FkxlRankView> {

    public FkxlRankPresenter(FkxlRankView baseView) {
        super(baseView);
    }

    public void fkxlSoleRankingList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both values go in as JSON numbers: pageNum 2 and pageSize 20 give
            // {"pageNum":2,"pageSize":20}.
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type has no charset, so OkHttp encodes the text as UTF-8 and adds
        // charset=utf-8 to the Content-Type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.fkxlSoleRankingList(token, body), new BaseObserver<BaseResponse<FkxlSoleRankingListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FkxlSoleRankingListResponse> response) {
                baseView.fkxlSoleRankingList(response);
            }

            @Override
            public void onError(String msg) {
                // The log tag matches the method name, so failed ranking loads can be filtered in
                // the log.
                Log.i("fkxlSoleRankingList", msg);
                setToast(msg);
            }
        });
    }
}
