/*
 * Fetches one teacher's details and a paged list of that teacher's other courses, and sends each
 * reply to a CourseTeacherView. Both methods post the same "id" key, so the caller passes the same
 * identifier to each to fill one screen. The calls are independent and may finish in either order,
 * so the view cannot rely on the details arriving before the list. Each call is registered with
 * addDisposable, and on failure each one logs the message and shows a toast.
 */
package com.alnetix.practice.service.presenter.course;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.service.entity.course.CourseTeacherDetailsResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseTeacherPresenter extends BasePresenter<CourseTeacherView> {
    public CourseTeacherPresenter(CourseTeacherView baseView) {
        super(baseView);
    }

    /**
     * The body holds only the id.
     */
    public void courseTeacherDetails(String userToken, String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // Success passes the typed details response to the view unchanged.
        addDisposable(apiServer.courseTeacherDetails(userToken, body), new BaseObserver<BaseResponse<CourseTeacherDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseTeacherDetailsResponse> response) {
                baseView.courseTeacherDetails(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseTeacherDetails", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    /**
     * Adds pageNum and pageSize next to the id. To move to another page, call this method again
     * with a different pageNum; the presenter keeps no paging state of its own.
     */
    public void teacherOtherCourseList(String userToken, String id, int pageNum, int pageSize) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // The reply uses the same CourseListResponse type as the general course list, so views can
        // reuse the same list handling for it.
        addDisposable(apiServer.teacherOtherCourseList(userToken, body), new BaseObserver<BaseResponse<CourseListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseListResponse> response) {
                baseView.teacherOtherCourseList(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("teacherOtherCourseList", errorMsg);
                setToast(errorMsg);
            }
        });
    }
}
