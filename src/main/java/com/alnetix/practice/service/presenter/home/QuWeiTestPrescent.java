/*
 * Loads the fun quiz question list and submits the user's answers, forwarding each server response
 * to QuweiTestView. Both methods post a JSON body with the token passed alongside and hand the
 * call and an anonymous BaseObserver to addDisposable. On failure they log the message and show it
 * through setToast.
 */
package com.alnetix.practice.service.presenter.home;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.FunQuestionListBean;
import com.alnetix.practice.service.entity.home.AnswerCommitBean;
import com.alnetix.practice.service.entity.home.LearnFunAnswerParams;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class QuWeiTestPrescent extends BasePresenter<QuweiTestView> {
    public QuWeiTestPrescent(QuweiTestView baseView) {
        super(baseView);
    }

    public void funQuestionList(String token){
        JSONObject jsonObject = new JSONObject();
        // The question list needs no filters, so the body is the empty object "{}".
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.funQuestionList(token, body), new BaseObserver<BaseResponse<List<FunQuestionListBean>>>(baseView){
            @Override
            public void onSuccess(BaseResponse<List<FunQuestionListBean>> listBaseResponse) {
                baseView.funQuestionList(listBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Wraps the answers under the single key answerParamsList and serializes the map with Gson,
     * giving a body like {"answerParamsList":[...]} in which each element is a
     * LearnFunAnswerParams in Gson's field form.
     */
    public void funQuestionSubmit(String token, List<LearnFunAnswerParams> listparame){
        Map<String,Object> param = new HashMap<>();
        param.put("answerParamsList",listparame);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param));

        addDisposable(apiServer.funQuestionSubmit(token, requestBody), new BaseObserver<BaseResponse<AnswerCommitBean>>(baseView){
            @Override
            public void onSuccess(BaseResponse<AnswerCommitBean> listBaseResponse) {
                // The commit result goes to the view as received. The answers sent are not kept
                // here, so the view must hold them if it needs them after the reply.
                baseView.funQuestionSubmit(listBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookList", msg);
                setToast(msg);
            }
        });
    }
}
