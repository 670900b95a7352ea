/*
 * A single request: the id is wrapped as {"id": id} and posted with the token through the
 * inherited apiServer. The BaseObserver then hands the ResultDetailsResponse to resultDetails, or
 * logs the error under the method name and toasts it.
 */
package com.alnetix.practice.service.presenter.drill;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.drill.ResultDetailsResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the details of one evaluation result and passes the whole response to the view; a failure
 * is logged and shown as a toast.
 */
public class ResultDetailsPresenter extends BasePresenter<ResultDetailsView> {

    public ResultDetailsPresenter(ResultDetailsView baseView) {
        super(baseView);
    }

    /**
     * Nothing is returned; the caller learns of the result only through the view callback. On
     * failure the view method is not invoked at all.
     */
    public void resultDetails(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.resultDetails(token, body), new BaseObserver<BaseResponse<ResultDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ResultDetailsResponse> response) {
                baseView.resultDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("resultDetails", msg);
                setToast(msg);
            }
        });
    }
}
