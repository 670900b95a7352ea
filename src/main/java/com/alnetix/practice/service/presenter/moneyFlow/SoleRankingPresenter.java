/*
 * Four requests share one pattern: a JSON body built from the string arguments, a post through
 * apiServer with the token, and a typed BaseObserver registered with addDisposable. The two list
 * calls send the same body to different endpoints and both return a list of DanrenRangkingResponse
 * rows, while the two MyInfo calls send only type and return a single row. The class keeps no
 * fields, so the requests do not depend on one another.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.moneyFlow.DanrenRangkingResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests for the single-player and multi-player rankings and the user's own row in them. The
 * values arrive as strings and are sent as given. Each success goes to the SoleRankingView method
 * of the same name; a failure is logged and shown as a toast.
 */
public class SoleRankingPresenter extends BasePresenter<SoleRankingView> {

    public SoleRankingPresenter(SoleRankingView baseView) {
        super(baseView);
    }

    /**
     * Because the arguments are Strings, pageNum "1" and pageSize "10" post
     * {"pageNum":"1","pageSize":"10","type":...} with quoted values; converting them to int first
     * would change the JSON the server receives.
     */
    public void getSoleRank(String token, String pageNum, String pageSize, String type) {
        JSONObject jsonObject = new JSONObject();
        // A null argument is not written: org.json removes a key whose value is null, so that
        // field is simply missing from the body.
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            // Putting a String under a literal key gives put nothing to reject, so this branch
            // only prints.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.getSoleRank(token, body), new BaseObserver<BaseResponse<List<DanrenRangkingResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<DanrenRangkingResponse>> response) {
                // The list arrives wrapped in BaseResponse and is passed on unchanged; the
                // presenter does not inspect it, so an empty page is the view's to handle.
                baseView.getSoleRank(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getSoleRank", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same body as getSoleRank; only the endpoint and the view callback differ, so a change to the
     * request shape has to be made in both methods.
     */
    public void getMultiRank(String token, String pageNum, String pageSize, String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.getMultiRank(token, body), new BaseObserver<BaseResponse<List<DanrenRangkingResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<DanrenRangkingResponse>> response) {
                baseView.getMultiRank(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getMultiRank", msg);
                setToast(msg);
            }
        });
    }

    /**
     * No paging fields here: the body is just {"type":...}, and the answer is a single
     * DanrenRangkingResponse rather than a list.
     */
    public void getSoleRankMyInfo(String token, String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.getSoleRankMyInfo(token, body), new BaseObserver<BaseResponse<DanrenRangkingResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DanrenRangkingResponse> response) {
                baseView.getSoleRankMyInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getSoleRankMyInfo", msg);
                setToast(msg);
            }
        });
    }

    public void getMultiRankMyInfo(String token, String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.getMultiRankMyInfo(token, body), new BaseObserver<BaseResponse<DanrenRangkingResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DanrenRangkingResponse> response) {
                baseView.getMultiRankMyInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getMultiRankMyInfo", msg);
                setToast(msg);
            }
        });
    }
}
