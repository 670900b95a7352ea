/*
 * Sends course purchase requests and reads the user's asset data, then returns each result to a
 * CoursePayView. Each method builds its request (or needs none) and passes the API call with an
 * observer to addDisposable. Both successes forward the raw BaseResponse to the matching view
 * callback. The two error paths differ: a failed purchase shows a toast, while a failed asset
 * query is only logged.
 */
package com.alnetix.practice.service.presenter.course;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.wallet.FgAssetResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CoursePayPresenter extends BasePresenter<CoursePayView> {
    public CoursePayPresenter(CoursePayView baseView) {
        super(baseView);
    }

    /**
     * The course id goes into the body under the key "id", not "courseId".
     */
    public void courseBuy(String userToken, String courseId) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // The observer is typed with a raw BaseResponse, so the view gets no typed data and has
        // only the response wrapper to inspect.
        addDisposable(apiServer.courseBuy(userToken, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.courseBuy(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseBuy", errorMsg);
                setToast(errorMsg);
            }
        });
    }
    /**
     * Takes no request body and sends only the user token.
     */
    public void fgAsset(String userToken) {
        addDisposable(apiServer.fgAsset(userToken), new BaseObserver<BaseResponse<FgAssetResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FgAssetResponse> response) {
                baseView.fgAsset(response);
            }

            // Failures here are written to the log without a toast, so the user sees nothing when
            // this call fails.
            @Override
            public void onError(String errorMsg) {
                Log.i("fgAsset", errorMsg);
            }
        });
    }
}
