/*
 * Wraps five drill endpoints of apiServer. drillSnapshot, everyDayFinishLearn and
 * getFkSoleTodayCount pass only the token, while drillStart and drillBetting also build a JSON
 * body from their arguments. Each forwards the typed BaseResponse to the DrillView callback of the
 * same name. No ordering between calls, such as starting before betting, is enforced here. Any
 * such rule is left to the caller or the server.
 */
package com.alnetix.practice.service.presenter.drill;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.drill.DrillBettingResponse;
import com.alnetix.practice.service.entity.drill.DrillSnapshotResponse;
import com.alnetix.practice.service.entity.drill.DrillStartResponse;
import com.alnetix.practice.service.entity.moneyFlow.SoleTodayCountResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DrillPresenter extends BasePresenter<DrillView> {


    public DrillPresenter(DrillView baseView) {
        super(baseView);
    }

    //获取当前账户
    public void drillSnapshot(String token) {
        // No body is built; the token alone goes with the request, and the snapshot reaches
        // DrillView.drillSnapshot unchanged.
        addDisposable(apiServer.drillSnapshot(token), new BaseObserver<BaseResponse<DrillSnapshotResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DrillSnapshotResponse> o) {
                baseView.drillSnapshot(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("drillSnapshot", msg);
                setToast(msg);
            }
        });
    }

    // 开始模拟盘
    public void drillStart(String token, Integer type) {
        JSONObject params = new JSONObject();
        try {
            // type is a boxed Integer. If it is null, Android's JSONObject.put removes the key, so
            // the body becomes {} rather than carrying a null.
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.drillStart(token, body), new BaseObserver<BaseResponse<DrillStartResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DrillStartResponse> o) {
                baseView.drillStart(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("drillStart", msg);
                setToast(msg);
            }
        });
    }

    // 下注
    public void drillBetting(String token, String bettingResult, String amount) {
        JSONObject params = new JSONObject();
        try {
            // bettingResult and amount go out as JSON strings, not numbers: an amount of "100" is
            // sent quoted. The caller must format the amount before calling.
            params.put("bettingResult", bettingResult);
            params.put("amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.drillBetting(token, body), new BaseObserver<BaseResponse<DrillBettingResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DrillBettingResponse> o) {
                baseView.drillBetting(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("drillBetting", msg);
                setToast(msg);
            }
        });
    }

    // 每日完成学习
    public void everyDayFinishLearn(String token) {
        // The response is a raw BaseResponse with no data type, so the view receives no typed
        // payload.
        addDisposable(apiServer.everyDayFinishLearn(token), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.everyDayFinishLearn(o);
            }

            @Override
            public void onError(String msg) {
                // Unlike the other calls here, a failure is only logged. setToast is not called,
                // so nothing is shown to the user.
                Log.i("everyDayFinishLearn", msg);
            }
        });
    }

    // 统计当日独享01交易次数
    public void getFkSoleTodayCount(String token) {
        // Sends only the token. The count comes back as SoleTodayCountResponse, a type from the
        // moneyFlow entity package rather than the drill one.
        addDisposable(apiServer.getFkSoleTodayCount(token), new BaseObserver<BaseResponse<SoleTodayCountResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<SoleTodayCountResponse> o) {
                baseView.getFkSoleTodayCount(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("getFkSoleTodayCount", msg);
                setToast(msg);
            }
        });
    }
}
