/*
 * Loads the follow/fan list and sends follow and unfollow requests for an AttentionView. Each
 * method serializes its arguments into a JSON body and sends it with the token through apiServer
 * inside addDisposable. On success the BaseResponse goes to the AttentionView callback of the same
 * name. Errors are logged under a per-method tag and shown through setToast.
 */
package com.alnetix.practice.service.presenter.attention;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.attention.AttentionResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AttentionPresenter extends BasePresenter<AttentionView> {

    public AttentionPresenter(AttentionView baseView) {
        super(baseView);
    }

    /**
     * 关注/粉丝分页列表
     * @param token
     * @param type 类型：1=关注，2=粉丝
     * @param pageNum 页码
     * @param pageSize 每页列数
     * @param keyword 关键字
     */
    public void attentionList(String token,Integer type,Integer pageNum,Integer pageSize,String keyword){
        JSONObject json = new JSONObject();
        try {
            // Per the doc comment, type is 1 for follows and 2 for fans. type, pageNum and
            // pageSize are put as given, with no range check here.
            json.put("type", type);
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
            // keyword is sent only when non-empty, so attentionList(token, 1, 2, 20, null) gives
            // {"type":1,"pageNum":2,"pageSize":20}. With keyword "abc", the body also holds
            // "keyword":"abc".
            if (!TextUtils.isEmpty(keyword)){
                json.put("keyword", keyword);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // The page result arrives as a single AttentionResponse rather than a list and is passed
        // to the view unchanged.
        addDisposable(apiServer.attentionList(token, body), new BaseObserver<BaseResponse<AttentionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AttentionResponse> attentionResponseBaseResponse) {
                baseView.attentionList(attentionResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("attentionList", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 关注
     * @param token
     * @param id 被关注的ID
     */
    public void attention(String token, String id){

        JSONObject json = new JSONObject();
        try {
            // The followed user's id goes under the key id. attentionCancel sends the target under
            // otherUserId instead, so the two bodies differ in shape.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.attention(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.attention(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 取消关注
     * @param token
     * @param otherUserId 被关注的ID
     */
    public void attentionCancel(String token, String otherUserId){
        JSONObject json = new JSONObject();
        try {
            json.put("otherUserId", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.attentionCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.attentionCancel(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("attentionCancel", msg);
                setToast(msg);
            }
        });
    }

}
