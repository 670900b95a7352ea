/*
 * Three requests against one team, each built the same way: the id goes into a JSON body under
 * "id", the body and token go to the apiServer call of the same name, and the call is registered
 * with addDisposable. The calls are independent; nothing here orders them or keeps state between
 * them apart from the view and apiServer inherited from BasePresenter, so a screen can issue
 * teamDetails and teamShareCode together.
 */
package com.alnetix.practice.service.presenter.team;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.TeamShareCodeResponse;
import com.alnetix.practice.service.entity.team.TeamDetailsResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests for a team's page: its details, its share code and starting the team game. Each success
 * goes to the TeamDetailsView method of the same name; a failure is logged and shown as a toast.
 */
public class TeamDetailsPresenter extends BasePresenter<TeamDetailsView> {

    public TeamDetailsPresenter(TeamDetailsView baseView) {
        super(baseView);
    }

    public void teamDetails(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null id is dropped by JSONObject.put and the body becomes {}; "8" goes out as
            // {"id":"8"}.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.teamDetails(token, body), new BaseObserver<BaseResponse<TeamDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeamDetailsResponse> response) {
                baseView.teamDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamDetails", msg);
                setToast(msg);
            }
        });
    }

    public void teamShareCode(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The share code arrives typed as TeamShareCodeResponse from the entity package root, not
        // from entity.team like the details.
        addDisposable(apiServer.teamShareCode(token, body), new BaseObserver<BaseResponse<TeamShareCodeResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeamShareCodeResponse> response) {
                baseView.teamShareCode(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamShareCode", msg);
                setToast(msg);
            }
        });
    }

    public void teamStart(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The observer is typed with the raw BaseResponse, so teamStart hands the view no parsed
        // data beyond what BaseResponse itself holds.
        addDisposable(apiServer.teamStart(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.teamStart(response);
            }

            @Override
            public void onError(String msg) {
                // Each onError logs under its own method's name, so a failed start can be told
                // apart from a failed details load in the log.
                Log.i("teamStart", msg);
                setToast(msg);
            }
        });
    }
}
