/*
 * The single method adds the competition id to the usual paging pair and wraps the JSON as an
 * application/json body. It then passes the apiServer call, with the token beside the body, to
 * addDisposable together with a BaseObserver bound to baseView.
 */
package com.alnetix.practice.service.presenter.compete;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.compete.CompeteRankingListResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one page of the ranking of the competition id and passes the whole response to the view; a
 * failure is logged and shown as a toast.
 */
public class CompeteRankingPresenter extends BasePresenter<CompeteRankingView> {

    public CompeteRankingPresenter(CompeteRankingView baseView) {
        super(baseView);
    }

    public void competeRankingList(String token, int pageNum, int pageSize, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            // id is sent as given. A null id makes put remove the key, so the body then holds only
            // the two paging fields.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.competeRankingList(token, body), new BaseObserver<BaseResponse<CompeteRankingListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CompeteRankingListResponse> response) {
                // Each call yields one response for the pageNum and pageSize given, and nothing
                // here keeps earlier pages.
                baseView.competeRankingList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("competeRankingList", msg);
                setToast(msg);
            }
        });
    }
}
