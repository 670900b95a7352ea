/*
 * Sends the competeSnapshot and competeBetting requests, each for a user id and an entry id. Both
 * methods post a JSON body through apiServer and register a BaseObserver via addDisposable.
 * Success goes to the CompeteGameView callback of the same name; any error message is logged and
 * passed to setToast.
 */
package com.alnetix.practice.service.presenter.compete;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.compete.CompeteSnapshotResponse;
import com.alnetix.practice.service.entity.drill.DrillBettingResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CompeteGamePresenter extends BasePresenter<CompeteGameView> {
    public CompeteGamePresenter(CompeteGameView view) {
        super(view);
    }

    public void competeSnapshot(String userId, String id) {
        JSONObject map = new JSONObject();
        try {
            map.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        addDisposable(apiServer.competeSnapshot(userId, body), new BaseObserver<BaseResponse<CompeteSnapshotResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<CompeteSnapshotResponse> response) {
                baseView.competeSnapshot(response);

            }

            @Override
            public void onError(String msg) {
                Log.i("competeSnapshot", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The arguments map to keys one to one, so competeBetting(u, 1, 50, "9") sends
     * {"bettingResult":1,"amount":50,"id":"9"}. A null Integer drops its key, because
     * JSONObject.put removes null values.
     */
    public void competeBetting(String userId,Integer bettingResult,Integer amount, String id) {
        JSONObject map = new JSONObject();
        try {
            map.put("bettingResult", bettingResult);
            map.put("amount", amount);
            map.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        // The reply is typed as DrillBettingResponse, the same type the view's competeBetting
        // expects.
        addDisposable(apiServer.competeBetting(userId, body), new BaseObserver<BaseResponse<DrillBettingResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<DrillBettingResponse> response) {
                baseView.competeBetting(response);

            }

            @Override
            public void onError(String msg) {
                Log.i("competeBetting", msg);
                setToast(msg);
            }
        });
    }

}
