/*
 * Posts one id as {"id":...} with the token through apiServer.teamResult, registers the call with
 * addDisposable, and passes the BaseResponse wrapping a TeamResultResponse to the view untouched.
 */
package com.alnetix.practice.service.presenter.team;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.team.TeamResultResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the result of one team game and passes the whole response to the view; a failure is logged
 * and shown as a toast.
 */
public class TeamResultPresenter extends BasePresenter<TeamResultView> {

    public TeamResultPresenter(TeamResultView baseView) {
        super(baseView);
    }

    public void teamResult(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body shape is the same as the TeamDetailsPresenter requests: "9" becomes
            // {"id":"9"}, and a null id leaves {}.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.teamResult(token, body), new BaseObserver<BaseResponse<TeamResultResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeamResultResponse> response) {
                baseView.teamResult(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamResult", msg);
                // Errors go to the log under teamResult and to setToast rather than to the view's
                // teamResult callback.
                setToast(msg);
            }
        });
    }
}
