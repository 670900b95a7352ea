/*
 * Posts a user's new thought about a course and reports the result to a CourseThoughtAddView.
 * courseThoughtAdd puts the course id, visibility flag and text into one JSON body. It sends that
 * body with the token through addDisposable. A success forwards the raw response, and a failure is
 * logged and shown as a toast.
 */
package com.alnetix.practice.service.presenter.course;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseThoughtAddPresenter extends BasePresenter<CourseThoughtAddView> {
    public CourseThoughtAddPresenter(CourseThoughtAddView baseView) {
        super(baseView);
    }

    /**
     * isOpen is sent as a JSON number with no range check, so the presenter passes any int through
     * to the server.
     */
    public void courseThoughtAdd(String userToken, String courseId, int isOpen, String content) {
        JSONObject params = new JSONObject();
        try {
            params.put("courseId", courseId);
            params.put("isOpen", isOpen);
            params.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // Only the response wrapper comes back, because this call has no typed payload.
        addDisposable(apiServer.courseThoughtAdd(userToken, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.courseThoughtAdd(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseThoughtAdd", errorMsg);
                setToast(errorMsg);
            }
        });
    }
}
