/*
 * Posts a pageNum/pageSize JSON body with the caller's token through the inherited apiServer; the
 * BaseObserver registered with addDisposable is what routes the answer back to the view.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.moneyFlow.FriendRankResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one page of the friends ranking and passes the whole response to the view; a failure is
 * logged and shown as a toast.
 */
public class FriendRankPresenter extends BasePresenter<FriendRankView> {

    public FriendRankPresenter(FriendRankView baseView) {
        super(baseView);
    }

    /**
     * Example: pageNum 1 and pageSize 10 post {"pageNum":1,"pageSize":10}, the same body shape as
     * the wealth and weekly rankings, sent to a different endpoint.
     */
    public void gameFriendRank(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameFriendRank(token, body), new BaseObserver<BaseResponse<FriendRankResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FriendRankResponse> response) {
                baseView.gameFriendRank(response);
            }

            @Override
            public void onError(String msg) {
                // Only the message reaches the log and the toast; gameFriendRank on the view is
                // not called from here on failure.
                Log.i("gameFriendRank", msg);
                setToast(msg);
            }
        });
    }
}
