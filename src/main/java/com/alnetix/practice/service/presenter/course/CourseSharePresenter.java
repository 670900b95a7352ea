/*
 * The one method puts the course id into a JSON body, wraps it as application/json and passes the
 * apiServer.courseShare call, with the token beside the body, to addDisposable together with a
 * BaseObserver bound to baseView.
 */
package com.alnetix.practice.service.presenter.course;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.course.CourseShareResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the share information of a course for the share card; the response goes to courseShareInfo,
 * a failure is logged and shown as a toast.
 */
public class CourseSharePresenter extends BasePresenter<CourseShareView> {

    public CourseSharePresenter(CourseShareView baseView) {
        super(baseView);
    }

    public void courseShare(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseShare(token, body), new BaseObserver<BaseResponse<CourseShareResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseShareResponse> response) {
                // The view method here is courseShareInfo, not courseShare, while the log tag
                // below keeps the request's name.
                baseView.courseShareInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseShare", msg);
                setToast(msg);
            }
        });
    }
}
