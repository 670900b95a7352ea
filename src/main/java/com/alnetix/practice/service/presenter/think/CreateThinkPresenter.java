package com.alnetix.practice.service.presenter.think;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.presenter.think.paramters.CoilTalkParams;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Publishes a thought on a book. The response goes to talkCreate; a failure is logged and shown as
 * a toast.
 */
public class CreateThinkPresenter extends BasePresenter<CreateThinkView> {

    public CreateThinkPresenter(CreateThinkView baseView) {
        super(baseView);
    }

    /**
     * Sends the book, the text and whether the thought is open (1) or private (0).
     */
    public void thoughtCommentCreate(String token, CoilTalkParams params) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bookId", params.getBookId());
            jsonObject.put("content", params.getContent());
            jsonObject.put("isOpen", params.getIsOpen());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtCommentCreate(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.talkCreate(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentCreate", msg);
                setToast(msg);
            }
        });
    }
}
