/*
 * Every request builds a JSON body, wraps it as application/json and subscribes it through
 * addDisposable, so it runs on the io scheduler, answers on the main thread and is cancelled by
 * detachView. BaseObserver shows loading when the request starts, hides it on error or completion,
 * and turns a failure into readable text before it reaches onError here.
 */
package com.alnetix.practice.service.presenter.myFkxj;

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

/**
 * The follow list: one page of followed users, follow and unfollow. Generic in its view so that
 * HomeIndexPresenter, whose view declares the same callbacks, inherits these requests instead of
 * holding a copy. Each success goes to the view method of the same name; a failure is logged and
 * shown as a toast.
 */
public class FkxjAttentionPresenter<V extends FkxjAttentionView> extends BasePresenter<V> {

    public FkxjAttentionPresenter(V baseView) {
        super(baseView);
    }

    public void homeAttentionList(String token, String keyword,Integer pageNum, Integer pageSize) {
        JSONObject jsbObj = new JSONObject();
        try {
            // pageNum and pageSize are boxed Integers, so put takes the Object overload, and a
            // null one leaves its key out of the body.
            jsbObj.put("pageNum",pageNum);
            jsbObj.put("pageSize",pageSize);
            // keyword is sent only when it is neither null nor empty, so an empty search asks for
            // the unfiltered list.
            if(!TextUtils.isEmpty(keyword)){
                jsbObj.put("keyword", keyword);
            }
        } catch (JSONException e) {
            // The checked JSONException must be caught, but with these fixed keys and value types
            // put has no case that throws it.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsbObj.toString());
        addDisposable(apiServer.homeAttentionList(token,requestBody), new BaseObserver<BaseResponse<AttentionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AttentionResponse> attentionResponseBaseResponse) {
                // The whole envelope goes to the view, which reads the status and the page held in
                // obj.
                baseView.homeAttentionList(attentionResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("attentionList", msg);
                setToast(msg);
            }
        });
    }

    public void attention(String token, String id) {
        JSONObject jsbObj = new JSONObject();
        try {
            // The followed user goes under id, whereas attentionCancel names the same user
            // otherUserId.
            jsbObj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsbObj.toString());
        addDisposable(apiServer.attention(token,requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The status is not checked here, so a non-200 answer reaches the view as a
                // success.
                baseView.attention(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });
    }

    public void attentionCancel(String token, String otherUserId) {
        JSONObject jsbObj = new JSONObject();
        try {
            jsbObj.put("otherUserId", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsbObj.toString());

        // Each call adds its own disposable, so repeated taps send separate requests, and each
        // runs to the end unless detachView disposes them.
        addDisposable(apiServer.attentionCancel(token,requestBody), new BaseObserver<BaseResponse>(baseView) {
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
