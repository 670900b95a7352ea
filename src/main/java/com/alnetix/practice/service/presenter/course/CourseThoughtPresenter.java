/*
 * Each method turns its arguments into a JSON body, sends it with the token through the inherited
 * apiServer, and lets a BaseObserver passed to addDisposable route the result. Success goes
 * unchanged to baseView; failure is logged under the method name and shown with setToast, without
 * calling the view. The class keeps no fields, so paging state lives with the caller.
 */
package com.alnetix.practice.service.presenter.course;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.course.CourseThoughtList2Response;
import com.alnetix.practice.service.entity.course.CourseThoughtListResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests for the course thought lists: one course's thoughts, the thoughts shown in Found, and
 * the like button on a row. Each success goes to the CourseThoughtView method of the same name; a
 * failure is logged and shown as a toast.
 */
public class CourseThoughtPresenter extends BasePresenter<CourseThoughtView> {

    public CourseThoughtPresenter(CourseThoughtView baseView) {
        super(baseView);
    }

    /**
     * One page of the thoughts on the course id.
     */
    public void courseThoughtList(String token, String id, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Page 1 of 20 for course "c1" sends {"id":"c1","pageNum":1,"pageSize":20}; a null id
            // is dropped from the body by JSONObject.put.
            jsonObject.put("id", id);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtList(token, body), new BaseObserver<BaseResponse<CourseThoughtListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseThoughtListResponse> response) {
                baseView.courseThoughtList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Unlike courseThoughtList no id is sent, so the page is not tied to one course. The result
     * arrives as CourseThoughtList2Response, a different type from courseThoughtList, so the two
     * lists have separate view callbacks.
     */
    public void discoverCourseThought(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.discoverCourseThought(token, body), new BaseObserver<BaseResponse<CourseThoughtList2Response>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseThoughtList2Response> response) {
                baseView.discoverCourseThought(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("discoverCourseThought", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same body and endpoint as courseThoughtLike in CourseThoughtDetailsPresenter; only the view
     * that receives the result differs.
     */
    public void courseThoughtLike(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.courseThoughtLike(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtLike", msg);
                setToast(msg);
            }
        });
    }

    /**
     * On failure the view's courseThoughtLikeCancel is not called; only a log line and a toast
     * follow.
     */
    public void courseThoughtLikeCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.courseThoughtLikeCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtLikeCancel", msg);
                setToast(msg);
            }
        });
    }
}
