/*
 * Fetches the unit list for one course and passes it to a CourseUnitView. courseUnitList posts the
 * id with the user token through addDisposable. A success sends the response, which holds a plain
 * list of units, straight to the view, and a failure is logged and shown as a toast.
 */
package com.alnetix.practice.service.presenter.course;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.course.CourseUnitListResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseUnitPresenter extends BasePresenter<CourseUnitView> {
    public CourseUnitPresenter(CourseUnitView baseView) {
        super(baseView);
    }

    /**
     * The body holds only the id, so the whole unit list comes back in one reply with no paging
     * fields.
     */
    public void courseUnitList(String userToken,String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // The payload type is List<CourseUnitListResponse> rather than a paged wrapper, so an
        // empty list simply means no units.
        addDisposable(apiServer.courseUnitList(userToken, body), new BaseObserver<BaseResponse<List<CourseUnitListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<CourseUnitListResponse>> response) {
                baseView.courseUnitList(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseUnitList", errorMsg);
                setToast(errorMsg);
            }
        });
    }
}
