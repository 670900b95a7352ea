/*
 * Builds a paged, optionally filtered course-list request and sends the server's reply back to a
 * CourseListView. getCourseList packs its arguments into a JSON object and posts it as the request
 * body along with the user token. The call and its observer go to addDisposable from
 * BasePresenter. A success passes the whole BaseResponse to the view, and an error is logged and
 * shown as a toast.
 */
package com.alnetix.practice.service.presenter.course;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.course.CourseListResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseListPresenter extends BasePresenter<CourseListView> {
    public CourseListPresenter(CourseListView baseView) {
        super(baseView);
    }

    /**
     * pageNum and pageSize are always sent, while keyword and categoryId are added only when they
     * carry a value, so the server sees no key at all for an unused filter.
     */
    public void getCourseList(String userToken, String keyword, int pageNum, String categoryId, int pageSize) {
        JSONObject params = new JSONObject();
        try {
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(keyword)) {
                params.put("keyword", keyword);
            }
            // A categoryId of null, empty or "-1" leaves the field out. For example,
            // getCourseList(token, "", 1, "-1", 10) sends only {"pageNum":1,"pageSize":10}.
            if (!TextUtils.isEmpty(categoryId) && !"-1".equals(categoryId)) {
                params.put("categoryId", categoryId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // The response is handed over unchanged, so the view must check the status and data inside
        // the BaseResponse itself.
        addDisposable(apiServer.getCourseList(userToken, body), new BaseObserver<BaseResponse<CourseListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseListResponse> response) {
                baseView.courseList(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("getCourseList", errorMsg);
                setToast(errorMsg);
            }
        });
    }
}
