/*
 * Each request method here builds a JSON object from its arguments and wraps its text as an
 * application/json RequestBody. It passes the matching apiServer call to addDisposable together
 * with a BaseObserver bound to baseView; the token travels beside the body, not inside it. The
 * observer's onSuccess forwards the response to the view, and onError logs the message under the
 * method's own name and calls setToast. No state is kept here, so the three calls need no order
 * and may overlap.
 */
package com.alnetix.practice.service.presenter.agency;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.AgeneyMayUserListResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests for the agency screens: the users an agent may give a VIP card to, giving one, and the
 * record of cards given. Each success goes to the AgencyView method of the same name; a failure is
 * logged and shown as a toast.
 */
public class AgencyPresenter extends BasePresenter<AgencyView> {

    public AgencyPresenter(AgencyView baseView) {
        super(baseView);
    }

    /**
     * The caller chooses the page: pageNum 2 with pageSize 20 puts exactly those two numbers in
     * the body, and the view receives only that page's response, since nothing here merges pages.
     */
    public void agencyMayUserList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            // A JSONException from put only prints a trace; the body is then built from the fields
            // added so far and the request is still sent.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.agencyMayUserList(token, body), new BaseObserver<BaseResponse<AgeneyMayUserListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AgeneyMayUserListResponse> response) {
                baseView.agencyMayUserList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("agencyMayUserList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Gives a VIP card to userId. position is not sent; it is handed back to the view with the
     * response.
     */
    public void agencyGiveVipCard(String token, String userId, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.agencyGiveVipCard(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The anonymous observer captured position when the call was made, so the view
                // gets back the same index it passed in, however many other requests finish first.
                baseView.agencyGiveVipCard(response, position);
            }

            @Override
            public void onError(String msg) {
                Log.i("agencyGiveVipCard", msg);
                setToast(msg);
            }
        });
    }

    public void agencyGiveVipRecordCard(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The record list is parsed into the same AgeneyMayUserListResponse type as
        // agencyMayUserList, so both view methods receive one response shape.
        addDisposable(apiServer.agencyGiveVipRecordCard(token, body), new BaseObserver<BaseResponse<AgeneyMayUserListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AgeneyMayUserListResponse> response) {
                baseView.agencyGiveVipRecordCard(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("agencyGiveVipRecordCard", msg);
                setToast(msg);
            }
        });
    }
}
