/*
 * Loads the course category list for a course home screen and reports unit playback progress,
 * handing each successful response to CourseHomeView. Both methods build an application/json body
 * and pass the apiServer call with a BaseObserver bound to baseView to addDisposable. On error
 * each logs under its own tag and shows the message with setToast.
 */
package com.alnetix.practice.service.presenter.course;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.course.CourseCategoryResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseHomePresenter extends BasePresenter<CourseHomeView> {


    public CourseHomePresenter(CourseHomeView baseView) {
        super(baseView);
    }

    //课程分类列表
    public void courseCategoryList(String token) {
        // A JSONObject with no keys serializes to {}, so the category request body is always {}.
        JSONObject json = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.courseCategoryList(token, body), new BaseObserver<BaseResponse<List<CourseCategoryResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<CourseCategoryResponse>> data) {
                baseView.courseCategoryList(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseCategoryList", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //课程小节播放记录
    public void courseRecordPlay(String token, String courseId, String chapterId, String unitId, long second) {
        // Same body as CourseDetailsPresenter.courseRecordPlay: ids "c", "h", "u" with 30 seconds
        // give {"courseId":"c","chapterId":"h","unitId":"u","second":30}.
        JSONObject json = new JSONObject();
        try {
            json.put("courseId", courseId);
            json.put("chapterId", chapterId);
            json.put("unitId", unitId);
            json.put("second", second);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Here the response is an untyped BaseResponse and the view gets no ids back, unlike the
        // detail screen's version of this call.
        addDisposable(apiServer.courseRecordPlay(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse data) {
                baseView.courseRecordPlay(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseRecordPlay", errorMsg);
                setToast(errorMsg);
            }
        });
    }
}
