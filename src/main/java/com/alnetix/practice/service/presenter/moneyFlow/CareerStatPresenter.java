/*
 * Fetches career statistics, paged career lists and single career details in two parallel sets, a
 * game set and a sole set, plus risk grade info, each through its own apiServer endpoint. Each
 * method builds an application/json body where it needs one and subscribes through addDisposable
 * with a BaseObserver. On success it passes the response to the CareerStatView method of the same
 * name. The two sets use the same response types pairwise. Every onError here only logs.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.home.RiskGradeInfoResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerDetailsResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerStatResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CareerStatPresenter extends BasePresenter<CareerStatView> {

    public CareerStatPresenter(CareerStatView baseView) {
        super(baseView);
    }

    public void gameCareerStat(String token) {
        addDisposable(apiServer.gameCareerStat(token), new BaseObserver<BaseResponse<GameCareerStatResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameCareerStatResponse> response) {
                baseView.gameCareerStat(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameCareerStat", "onError: " + msg);
            }
        });
    }

    /**
     * A status of -1 leaves the key out. For example, pageNum 1, pageSize 10 and status -1 send
     * {"pageNum":1,"pageSize":10}, while status 2 adds "status":2.
     */
    public void gameCareerList(String token, Integer pageNum, Integer pageSize, Integer status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            // status is an Integer that is unboxed for this comparison, so a null status throws
            // NullPointerException here and no request is sent.
            if (status != -1) {
                jsonObject.put("status", status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // pageNum and pageSize are written as JSON numbers, and a null value for either is dropped
        // by JSONObject.put before the string form is sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // On success the list response goes unchanged to the view's gameCareerList. The request's
        // pageNum is not passed along with it, so the view gets only what the response itself
        // holds.
        addDisposable(apiServer.gameCareerList(token, requestBody), new BaseObserver<BaseResponse<GameCareerListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameCareerListResponse> response) {
                baseView.gameCareerList(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameCareerList", "onError: " + msg);
            }
        });
    }

    /**
     * Sends a single "id"; a JSONException is only printed and the request still goes out.
     */
    public void gameCareerDetails(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.gameCareerDetails(token, requestBody), new BaseObserver<BaseResponse<GameCareerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameCareerDetailsResponse> response) {
                baseView.gameCareerDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameCareerDetails", "onError: " + msg);
            }
        });
    }

    /**
     * Sole counterpart of gameCareerStat: it uses the same GameCareerStatResponse type but a
     * different endpoint and view callback.
     */
    public void soleCareerStat(String token) {
        addDisposable(apiServer.soleCareerStat(token), new BaseObserver<BaseResponse<GameCareerStatResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameCareerStatResponse> response) {
                baseView.soleCareerStat(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("soleCareerStat", "onError: " + msg);
            }
        });
    }

    /**
     * The body and the -1 status rule match gameCareerList exactly; only the endpoint and the view
     * callback differ.
     */
    public void soleCareerList(String token, Integer pageNum, Integer pageSize, Integer status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            if (status != -1) {
                jsonObject.put("status", status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.soleCareerList(token, requestBody), new BaseObserver<BaseResponse<GameCareerListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameCareerListResponse> response) {
                baseView.soleCareerList(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("soleCareerList", "onError: " + msg);
            }
        });
    }

    /**
     * Mirrors gameCareerDetails, using the soleCareerDetails endpoint.
     */
    public void soleCareerDetails(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.soleCareerDetails(token, requestBody), new BaseObserver<BaseResponse<GameCareerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameCareerDetailsResponse> response) {
                baseView.soleCareerDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("soleCareerDetails", "onError: " + msg);
            }
        });
    }

    /**
     * The response type RiskGradeInfoResponse comes from the home entity package rather than
     * moneyFlow.
     */
    public void gameRiskGradeInfo(String token) {
        addDisposable(apiServer.gameRiskGradeInfo(token), new BaseObserver<BaseResponse<RiskGradeInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RiskGradeInfoResponse> response) {
                baseView.gameRiskGradeInfo(response);
            }

            @Override
            public void onError(String msg) {
                // Logged at info level rather than debug, with the message alone and no onError
                // prefix; nothing reaches the view.
                Log.i("gameRiskGradeInfo", msg);
            }
        });
    }
}
