/*
 * Submits feedback and uploads a file for it through the inherited apiServer. feedbackAdd posts a
 * JSON body whose optional fields are left out when empty, and uploadImg sends one file as a
 * multipart part. Feedback errors are only logged and toasted. Upload errors are logged and turned
 * into a response for FeedBackView.upload, so the screen is answered on failure as well as on
 * success.
 */
package com.alnetix.practice.service.presenter.feedback;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {


    public FeedBackPresenter(FeedBackView baseView) {
        super(baseView);
    }

    /**
     * For example, tel "" with an empty picUrls gives a body with only feedType and content. tel
     * "123" with two URLs adds "tel" and a two-element picUrls array. A null feedType or content
     * is dropped by JSONObject rather than sent as null.
     */
    public void feedbackAdd(String token, String tel, Integer feedType, String content, ArrayList<String> picUrls){
        JSONObject jsonObject = new JSONObject();
        try {
            if (picUrls != null && picUrls.size()>0){
                jsonObject.put("picUrls", new JSONArray(picUrls));
            }
            if (!TextUtils.isEmpty(tel)){
                jsonObject.put("tel", tel);
            }
            jsonObject.put("feedType", feedType);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.feedbackAdd(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.feedbackAdd(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("feedbackAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The file's bytes go into a part named "file" that carries the file's own name as its
     * filename. type travels to apiServer.upload as a separate argument rather than inside the
     * multipart body.
     */
    public void uploadImg(String token, Integer type, File file){
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        addDisposable(apiServer.upload(token, body, type), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.upload(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("uploadImg", msg);
                // The screen waits for an answer to each upload, so a failed request is answered
                // too, with the error as its message.
                BaseResponse failed = new BaseResponse();
                failed.setMsg(msg);
                baseView.upload(failed);
            }
        });
    }

}
