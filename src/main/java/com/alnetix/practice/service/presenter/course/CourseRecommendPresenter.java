/*
 * Loads the data for a course recommendation screen and reports ad counts, forwarding each reply
 * to a CourseRecommendView. The two paged list requests share the same JSON shape and the same
 * CourseListResponse type, but they call different endpoints and report to different view
 * callbacks. The banner request sends only the token. The ad count request posts an id and a type.
 * Every call goes through addDisposable, and on failure each one logs the message and shows a
 * toast.
 */
package com.alnetix.practice.service.presenter.course;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.course.CourseListResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseRecommendPresenter extends BasePresenter<CourseRecommendView> {
    public CourseRecommendPresenter(CourseRecommendView baseView) {
        super(baseView);
    }

    /**
     * Sends only pageNum and pageSize, which are the same fields getHotCourse uses, so a view can
     * page both lists with the same counters.
     */
    public void courseListNew(String userToken,int pageNum,int pageSize) {
        JSONObject params = new JSONObject();
        try {
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // Success is reported through courseListNew, separately from the hot list, even though
        // both carry a CourseListResponse.
        addDisposable(apiServer.courseListNew(userToken, body), new BaseObserver<BaseResponse<CourseListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseListResponse> response) {
                baseView.courseListNew(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseListNew", errorMsg);
                setToast(errorMsg);
            }
        });
    }
    /**
     * The order of the two puts has no effect on meaning, since the server reads the keys by name
     * from the JSON object.
     */
    public void getHotCourse(String userToken,int pageNum,int pageSize) {
        JSONObject params = new JSONObject();
        try {
            params.put("pageSize", pageSize);
            params.put("pageNum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // Replies arrive through getHotCourse, so the view can tell this list apart from the
        // new-course list.
        addDisposable(apiServer.getHotCourse(userToken, body), new BaseObserver<BaseResponse<CourseListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseListResponse> response) {
                baseView.getHotCourse(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("getHotCourse", errorMsg);
                setToast(errorMsg);
            }
        });
    }
    /**
     * Needs no request body. The reply holds a list of banners rather than a paged wrapper.
     */
    public void adBannerCourse(String userToken) {
        addDisposable(apiServer.adBannerCourse(userToken), new BaseObserver<BaseResponse<List<BannerListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<BannerListResponse>> response) {
                baseView.adBannerCourse(response);
            }

            @Override
            public void onError(String errorMsg) {
                // Errors from this call are logged under the tag "adBannerActivity", not under the
                // method's own name, so look for that tag when searching the log.
                Log.i("adBannerActivity", errorMsg);
                setToast(errorMsg);
            }
        });
    }
    /**
     * Both id and type are sent as JSON strings exactly as given. A null value leaves its key out
     * of the body, because JSONObject.put removes a key when the value is null.
     */
    public void adCount(String userToken,String id,String type) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // The view receives only the raw response wrapper, because this call carries no typed
        // payload.
        addDisposable(apiServer.adCount(userToken, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.adCount(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("adCount", errorMsg);
                setToast(errorMsg);
            }
        });
    }
}
