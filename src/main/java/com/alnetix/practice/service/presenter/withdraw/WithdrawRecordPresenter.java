/*
 * Builds a {"pageNum","pageSize"} JSON body and sends it as application/json through
 * apiServer.withdrawRecordList. The call and a BaseObserver go to addDisposable from
 * BasePresenter. On success the observer passes the response to the view unchanged, and the class
 * keeps no paging state of its own.
 */
package com.alnetix.practice.service.presenter.withdraw;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.withdarw.WithdarwRecordResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one page of the withdrawal records and passes the whole response to the view; a failure is
 * logged and shown as a toast.
 */
public class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordView> {

    public WithdrawRecordPresenter(WithdrawRecordView baseView) {
        super(baseView);
    }

    /**
     * The caller supplies both paging numbers, for example pageNum 2 and pageSize 20 give
     * {"pageNum":2,"pageSize":20}, so it must track which page to load next.
     */
    public void withdrawRecordList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.withdrawRecordList(token, body), new BaseObserver<BaseResponse<WithdarwRecordResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<WithdarwRecordResponse> response) {
                baseView.withdrawRecordList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("withdrawRecordList", msg);
                setToast(msg);
            }
        });
    }
}
