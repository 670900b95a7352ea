/*
 * Lists teams page by page, creates a team of a given size, and reads the team price and the cost
 * settings for creation, each as one apiServer call carrying the caller's authorization value.
 * teamList and teamCreate post JSON bodies built from their Integer arguments, while teamPrice and
 * teamCreateCost send none. Every success is handed unchanged to the TeamListView method of the
 * same name. Every failure is only logged under that name. The presenter keeps no paging state, so
 * the caller tracks which pageNum to request next.
 */
package com.alnetix.practice.service.presenter.team;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.TeamCreateCostResponse;
import com.alnetix.practice.service.entity.team.TeamCreateResponse;
import com.alnetix.practice.service.entity.team.TeamListResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TODO 战队列表Presenter
 */
public class TeamListPresenter extends BasePresenter<TeamListView> {

    public TeamListPresenter(TeamListView baseView) {
        super(baseView);
    }

    /**
     * 获取战队列表
     *
     * @param authorization
     * @param pageNum
     * @param pageSize
     * @param status
     */
    public void teamList(String authorization, Integer pageNum, Integer pageSize, Integer status) {
        // All three values go out as JSON numbers, so pageNum 1, pageSize 10 and status 0 give
        // {"pageNum":1,"pageSize":10,"status":0}. A null argument drops its key from the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.teamList(authorization, body), new BaseObserver<BaseResponse<TeamListResponse>>(baseView) {
            @Override
            public void onSuccess(final BaseResponse<TeamListResponse> baseResponse) {
                baseView.teamList(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamList", msg);
            }
        });
    }

    /**
     * 创建战队
     *
     * @param authorization
     * @param memberCount
     */
    public void teamCreate(String authorization, Integer memberCount) {
        JSONObject jsonObject = new JSONObject();
        try {
            // memberCount is the only field sent, so a null value yields the body {}.
            jsonObject.put("memberCount", memberCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The reply is typed as TeamCreateResponse, whereas a join reply is a plain string.
        addDisposable(apiServer.teamCreate(authorization, body), new BaseObserver<BaseResponse<TeamCreateResponse>>(baseView) {
            @Override
            public void onSuccess(final BaseResponse<TeamCreateResponse> baseResponse) {
                baseView.teamCreate(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamCreate", msg);
            }
        });
    }

    /**
     * 战队价格
     *
     * @param authorization
     */
    public void teamPrice(String authorization) {
        // The reply body is a bare Integer, not an entity object.
        addDisposable(apiServer.teamPrice(authorization), new BaseObserver<BaseResponse<Integer>>(baseView) {
            @Override
            public void onSuccess(final BaseResponse<Integer> baseResponse) {
                baseView.teamPrice(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamPrice", msg);
            }
        });
    }

    /**
     * 创建战队费用配置
     *
     * @param authorization
     */
    public void teamCreateCost(String authorization) {
        // The request matches TeamJoinPresenter.teamCreateCost; only the view that receives the
        // reply differs.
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
