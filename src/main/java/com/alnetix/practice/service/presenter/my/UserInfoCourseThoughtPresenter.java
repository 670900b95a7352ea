/*
 * Each method builds a JSON body from its arguments, wraps it in an application/json RequestBody,
 * and passes the apiServer call with an anonymous BaseObserver to addDisposable. Only the
 * open/private calls take a position, which the observer captures and which is never sent. The
 * like calls give the view nothing but the response. The list call is the only request that names
 * another user, through userId.
 */
package com.alnetix.practice.service.presenter.my;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.course.CourseThoughtList2Response;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests for the course thoughts tab of a user's page: the list, likes and the open/private
 * switch. Each success goes to the UserInfoCourseThoughtView method of the same name; a failure is
 * logged and shown as a toast.
 */
public class UserInfoCourseThoughtPresenter extends BasePresenter<UserInfoCourseThoughtView> {

    /**
     * Passed up to BasePresenter; every observer below reports to it as baseView.
     */
    public UserInfoCourseThoughtPresenter(UserInfoCourseThoughtView baseView) {
        super(baseView);
    }

    /**
     * Unlike the paging calls in MyThinkPrenenter, this body also carries userId, for example
     * {"userId":"u1","pageNum":1,"pageSize":20}. A null userId is dropped from the object, leaving
     * only the two paging keys.
     */
    public void friendCourseThoughtList(String token, String userId, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            // Putting literal keys with a String and two ints does not throw, so this catch only
            // satisfies the checked signature.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.friendCourseThoughtList(token, body), new BaseObserver<BaseResponse<CourseThoughtList2Response>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseThoughtList2Response> response) {
                // The whole typed response is forwarded; reading its status and data is left to
                // the view.
                baseView.friendCourseThoughtList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("friendCourseThoughtList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same endpoint as MyThinkPrenenter's courseThoughtLike, but with no position. The view is
     * told only that a like succeeded, not which row it was for.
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
     * Mirror of courseThoughtLike against the cancel endpoint. On failure the view receives no
     * callback; only the log entry and the toast happen.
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

    /**
     * position is not sent; it is handed back to the view with the response.
     */
    public void myIssueCourseThoughtOpen(String token, String id, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.myIssueCourseThoughtOpen(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.myIssueCourseThoughtOpen(response, position);
            }

            @Override
            public void onError(String msg) {
                Log.i("myIssueCourseThoughtOpen", msg);
                setToast(msg);
            }
        });
    }

    /**
     * position is not sent; it is handed back to the view with the response.
     */
    public void myIssueCourseThoughtOpenCancel(String token, String id, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.myIssueCourseThoughtOpenCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.myIssueCourseThoughtOpenCancel(response, position);
            }

            @Override
            public void onError(String msg) {
                Log.i("myIssueCourseThoughtOpenCancel", msg);
                setToast(msg);
            }
        });
    }
}
