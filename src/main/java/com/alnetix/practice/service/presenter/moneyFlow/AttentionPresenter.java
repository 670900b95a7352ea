/*
 * Requests a paged, optionally keyword-filtered list through apiServer.gameAttentionList and sends
 * follow and unfollow requests, forwarding each successful BaseResponse to the matching
 * AttentionView method. attention and attentionCancel repeat the bodies, keys and toast-on-error
 * handling of the same-named methods in AchievementPresenter.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameAttentionListResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AttentionPresenter extends BasePresenter<AttentionView> {

    public AttentionPresenter(AttentionView baseView) {
        super(baseView);
    }

    /**
     * An empty or null keyword is left out rather than sent as "", so the body simply lacks a
     * keyword field. For example, keyword null, page 1 and size 20 give
     * {"pageNum":1,"pageSize":20}. A null pageNum or pageSize is likewise dropped by
     * JSONObject.put.
     */
    public void gameAttentionList(String token, String keyword, Integer pageNum, Integer pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            if(!TextUtils.isEmpty(keyword)){
                jsonObject.put("keyword", keyword);
            }
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.gameAttentionList(token, requestBody), new BaseObserver<BaseResponse<GameAttentionListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameAttentionListResponse> response) {
                baseView.gameAttentionList(response);
            }

            @Override
            public void onError(String msg) {
                // A failed list load is only logged, with no toast and no view callback, so the
                // view is not told of it.
                Log.d("gameAttentionList", "onError: " + msg);
            }
        });
    }

    //关注
    public void attention(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.attention(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.attention(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                // Follow failures are both logged and shown to the user through setToast.
                setToast(msg);
            }
        });
    }

    //取消关注
    public void attentionCancel(String token, String otherUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The unfollow target goes under "otherUserId", not "id" as in attention.
            jsonObject.put("otherUserId", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.attentionCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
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
