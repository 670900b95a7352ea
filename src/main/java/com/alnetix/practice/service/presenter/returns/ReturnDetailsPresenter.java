/*
 * Wraps one return id in a JSON body, posts it with the token through apiServer.returnDetails, and
 * registers the call with addDisposable; the BaseResponse wrapping an OrderReturnDetailsResponse
 * goes to the view as it came back.
 */
package com.alnetix.practice.service.presenter.returns;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.returns.OrderReturnDetailsResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the detail of one return request and passes the whole response to the view; a failure is
 * logged and shown as a toast.
 */
public class ReturnDetailsPresenter extends BasePresenter<ReturnDetailsView> {

    public ReturnDetailsPresenter(ReturnDetailsView baseView) {
        super(baseView);
    }

    public void returnDetails(String token, Integer id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike the order detail, the id here is an Integer and goes out as a JSON number: 15
            // becomes {"id":15}. A null Integer is dropped by JSONObject.put, leaving {}.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.returnDetails(token, body), new BaseObserver<BaseResponse<OrderReturnDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OrderReturnDetailsResponse> response) {
                // The view unwraps the OrderReturnDetailsResponse from the BaseResponse itself.
                baseView.returnDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("returnDetails", msg);
                setToast(msg);
            }
        });
    }
}
