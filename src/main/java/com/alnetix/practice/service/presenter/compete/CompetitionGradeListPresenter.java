/*
 * Issues four banner and ad requests for a competition grade list screen and hands each decoded
 * response to the attached CompetitionGradeListView. Each method may first build a JSON body, then
 * passes the apiServer call and a BaseObserver bound to the same view to addDisposable from
 * BasePresenter. On success each method calls the view method of the same name. Failures are
 * logged under a per-call tag, and only the two ad calls also show the message through setToast.
 */
package com.alnetix.practice.service.presenter.compete;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.BannerDetailsResponse;
import com.alnetix.practice.service.entity.BannerListResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view given here becomes baseView, which every request in this class both reports to and
 * hands to its BaseObserver.
 */
public class CompetitionGradeListPresenter extends BasePresenter<CompetitionGradeListView> {

    public CompetitionGradeListPresenter(CompetitionGradeListView baseView) {
        super(baseView);
    }

    //banner列表
    public void competeRankingBanner(String token) {
        // No body is sent; the token is the only input. On error this call only logs, so the view
        // gets no callback and the user sees no message.
        addDisposable(apiServer.competeRankingBanner(token), new BaseObserver<BaseResponse<List<BannerListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<BannerListResponse>> data) {
                baseView.competeRankingBanner(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("competeRankingBanner", errorMsg);
            }
        });
    }

    //banner详情
    public void competeRankingBannerDetails(String token, String id) {
        // Body is {"id": id}; org.json drops a key whose value is null, so a null id sends {}.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.competeRankingBannerDetails(token, body), new BaseObserver<BaseResponse<BannerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BannerDetailsResponse> data) {
                baseView.competeRankingBannerDetails(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("competeRankingbaDetails", errorMsg);
            }
        });
    }

    //广告banner  风险排名
    public void adBannerRiskRanking(String token) {
        addDisposable(apiServer.adBannerRiskRanking(token), new BaseObserver<BaseResponse<List<BannerListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<BannerListResponse>> data) {
                baseView.adBannerRiskRanking(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("adBannerDiscover", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //广告计数
    public void adCount(String token, String id, String type) {
        // For id "7" and type "1" the body is {"id":"7","type":"1"}; both values go out as JSON
        // strings, not numbers.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.adCount(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse data) {
                baseView.adCount(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("adCount", errorMsg);
                setToast(errorMsg);
            }
        });
    }
}
