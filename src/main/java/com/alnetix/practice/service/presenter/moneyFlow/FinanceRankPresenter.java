/*
 * Builds a small JSON body for each request, posts it with the caller's token through the
 * apiServer inherited from BasePresenter, and hands the answer to the FinanceRankView method of
 * the same name. Each call registers its own BaseObserver through addDisposable, and the class
 * keeps no fields of its own, so the three requests do not depend on each other's order.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.moneyFlow.FinanceRankResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one page of the wealth ranking and passes the whole response to the view, and follows or
 * unfollows a player from the list; a failure is logged and shown as a toast.
 */
public class FinanceRankPresenter extends BasePresenter<FinanceRankView> {

    public FinanceRankPresenter(FinanceRankView baseView) {
        super(baseView);
    }

    /**
     * Example: pageNum 2 and pageSize 20 post {"pageNum":2,"pageSize":20}, as JSON numbers rather
     * than the quoted strings SoleRankingPresenter sends.
     */
    public void gameFinanceRank(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type carries no charset, so OkHttp encodes the JSON text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameFinanceRank(token, body), new BaseObserver<BaseResponse<FinanceRankResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FinanceRankResponse> response) {
                // The envelope is handed on as received; the presenter does not read its code or
                // data, so that is left to the view.
                baseView.gameFinanceRank(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameFinanceRank", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Follow sends the user under "id"; attentionCancel sends it under "otherUserId".
     */
    public void attention(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json removes a key whose value is null, so a null id would post {}.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.attention(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.attention(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });
    }

    public void attentionCancel(String token, String otherUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otherUserId", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.attentionCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.attentionCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attentionCancel", msg);
                setToast(msg);
            }
        });
    }
}
