/*
 * Joins a team by invite code and fetches the cost settings for creating a team, sending the
 * caller's authorization value to apiServer each time. teamJoin posts the code as the only JSON
 * field and expects a reply whose body is a string; teamCreateCost sends no body. Successes go to
 * TeamJoinView. Failures go only to the log, so the view is not called when a request fails.
 */
package com.alnetix.practice.service.presenter.team;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.TeamCreateCostResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TODO 战队加入
 */
public class TeamJoinPresenter extends BasePresenter<TeamJoinView> {

    public TeamJoinPresenter(TeamJoinView baseView) {
        super(baseView);
    }

    /**
     * 加入战队
     *
     * @param authorization
     * @param inviteCode
     */
    public void teamJoin(String authorization, String inviteCode) {
        // A null inviteCode leaves the object empty, so the body sent is {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("inviteCode", inviteCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.teamJoin(authorization, body), new BaseObserver<BaseResponse<String>>(baseView) {
            @Override
            public void onSuccess(final BaseResponse<String> baseResponse) {
                baseView.teamJoin(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamJoin", msg);
            }
        });
    }

    /**
     * 创建战队费用配置
     *
     * @param authorization
     */
    public void teamCreateCost(String authorization) {
        // The request and handling match TeamListPresenter.teamCreateCost, except that the reply
        // goes to a TeamJoinView.
        addDisposable(apiServer.teamCreateCost(authorization), new BaseObserver<BaseResponse<TeamCreateCostResponse>>(baseView) {
            @Override
            public void onSuccess(final BaseResponse<TeamCreateCostResponse> baseResponse) {
                baseView.teamCreateCost(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamCreateCost", msg);
            }
        });
    }

}
