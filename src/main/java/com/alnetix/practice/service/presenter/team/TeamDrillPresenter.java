/*
 * Fetches a snapshot of one team and places a bet on it, both keyed by the team id string and sent
 * as JSON bodies with the caller's authorization value. Replies arrive typed as
 * TeamSnapshotResponse and DrillBettingResponse and go straight to TeamDrillView. On failure each
 * method logs the message and passes it to setToast. The snapshot and the bet are separate calls;
 * nothing here makes one wait for the other or keeps the id between them.
 */
package com.alnetix.practice.service.presenter.team;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.drill.DrillBettingResponse;
import com.alnetix.practice.service.entity.team.TeamSnapshotResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TODO 战队训练Presenter
 */
public class TeamDrillPresenter extends BasePresenter<TeamDrillView> {

    public TeamDrillPresenter(TeamDrillView baseView) {
        super(baseView);
    }

    /**
     * 战队快照信息
     *
     * @param authorization
     * @param id
     */
    public void teamSnapshot(String authorization, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.teamSnapshot(authorization, body), new BaseObserver<BaseResponse<TeamSnapshotResponse>>(baseView) {
            @Override
            public void onSuccess(final BaseResponse<TeamSnapshotResponse> baseResponse) {
                baseView.teamSnapshot(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamSnapshot", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 投注
     *
     * @param authorization
     * @param bettingResult
     * @param amount
     * @param id
     */
    public void teamBetting(String authorization, Integer bettingResult, Integer amount, String id) {
        // bettingResult and amount go out as JSON numbers and id as a string, so the arguments 1,
        // 50 and "t1" give {"bettingResult":1,"amount":50,"id":"t1"}. A null Integer is dropped
        // from the object instead.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bettingResult", bettingResult);
            jsonObject.put("amount", amount);
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The reply is typed with the drill betting entity DrillBettingResponse rather than a
        // team-specific type.
        addDisposable(apiServer.teamBetting(authorization, body), new BaseObserver<BaseResponse<DrillBettingResponse>>(baseView) {
            @Override
            public void onSuccess(final BaseResponse<DrillBettingResponse> baseResponse) {
                baseView.teamBetting(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamBetting", msg);
                setToast(msg);
            }
        });
    }

}
