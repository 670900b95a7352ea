/*
 * One request: the page numbers and an id are posted as JSON with the token through the inherited
 * apiServer. The BaseObserver hands the FkxlCompeteGradeResponse to the view, or logs the message
 * under the method name and toasts it.
 */
package com.alnetix.practice.service.presenter.fkxlHome;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.fkxl.FkxlCompeteGradeResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one page of the grade list of the competition id and passes the whole response to the view;
 * a failure is logged and shown as a toast.
 */
public class FkxlHomePresenter extends BasePresenter<FkxlHomeView> {

    public FkxlHomePresenter(FkxlHomeView baseView) {
        super(baseView);
    }

    /**
     * The parameters come in the order pageNum, pageSize, id, while most methods in the other
     * presenters take id first; the body keys are the usual ones, e.g.
     * {"pageNum":1,"pageSize":10,"id":"g"}.
     */
    public void getFkxlCompeteGradeList(String token, int pageNum, int pageSize, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.getFkxlCompeteGradeList(token, body), new BaseObserver<BaseResponse<FkxlCompeteGradeResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FkxlCompeteGradeResponse> response) {
                baseView.getFkxlCompeteGradeList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getFkxlCompeteGradeList", msg);
                setToast(msg);
            }
        });
    }
}
