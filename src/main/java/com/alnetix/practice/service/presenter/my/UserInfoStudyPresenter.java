/*
 * Fetches a user's recent study records through two independent requests: a paged list of recent
 * books and an unpaged list of recent courses. Each method puts its fields into a JSONObject,
 * posts it as an application/json body through apiServer with the token, and registers the call
 * with addDisposable. Success hands the BaseResponse to the matching UserInfoStudyView method,
 * while failure is only logged and toasted.
 */
package com.alnetix.practice.service.presenter.my;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.service.entity.find.RecentBookListRes;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息学习记录
 */
public class UserInfoStudyPresenter extends BasePresenter<UserInfoStudyView> {

    public UserInfoStudyPresenter(UserInfoStudyView baseView) {
        super(baseView);
    }

    /**
     * For the arguments ("t", "42", 2, 10) the body is {"userId":"42","pageNum":2,"pageSize":10}.
     * Paging values go out unchecked, and a null userId drops that key.
     */
    public void recentBookList(String token,String userId,int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            // Printing instead of rethrowing lets the request proceed with the fields put so far.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.recentBookList(token, requestBody), new BaseObserver<BaseResponse<RecentBookListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RecentBookListRes> o) {
                baseView.recentBookList(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("recentBookList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Unlike recentBookList, this sends userId alone, with no paging fields.
     */
    public void recentCourseList(String token,String userId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.recentCourseList(token, requestBody), new BaseObserver<BaseResponse<CourseListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseListResponse> o) {
                baseView.recentCourseList(o);
            }

            @Override
            public void onError(String msg) {
                // No view method runs on failure, so the view cannot rely on a callback to end a
                // loading state.
                Log.i("recentCourseList", msg);
                setToast(msg);
            }
        });
    }
}
