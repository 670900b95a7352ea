/*
 * Builds ranking requests and delivers each result to a RankView. rankingList and userRanking
 * first pack their arguments into a JSON request body. generalize sends only the token. Each call
 * subscribes a BaseObserver through addDisposable. Success passes the BaseResponse straight to the
 * matching view method. Failure is logged under the method's name and shown with setToast.
 */
package com.alnetix.practice.service.presenter.rank;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.ranking.GeneralizeResponse;
import com.alnetix.practice.service.entity.ranking.RankingListResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RankPresenter extends BasePresenter<RankView> {

    public RankPresenter(RankView baseView) {
        super(baseView);
    }

    /**
     * The arguments are boxed Integers. For example, type 1, pageNum 1 and pageSize 10 produce a
     * body holding those three numeric fields.
     */
    public void rankingList(String token,Integer type,Integer pageNum,Integer pageSize) {

        JSONObject object = new JSONObject();
        try {
            // A null Integer is not written as JSON null: org.json's put removes the key, so the
            // server receives the body without that field.
            object.put("type", type);
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttp encodes the string as UTF-8 because the media type carries no charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.rankingList(token,body),new BaseObserver<BaseResponse<RankingListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RankingListResponse> response) {
                baseView.rankingList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("rankingList",msg);
                setToast(msg);
            }
        });
    }


    /**
     * Sends only the ranking type. The server's answer is a single Double, which is forwarded to
     * userRank.
     */
    public void userRanking(String token,Integer type) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.userRanking(token,body),new BaseObserver<BaseResponse<Double>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<Double> response) {
                baseView.userRank(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("userRanking",msg);
                setToast(msg);
            }
        });
    }

    /**
     * The token goes straight to the API call. There is no request body.
     */
    public void generalize(String token) {
        addDisposable(apiServer.generalize(token),new BaseObserver<BaseResponse<GeneralizeResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GeneralizeResponse> response) {
                baseView.generalize(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("generalize",msg);
                setToast(msg);
            }
        });
    }
}
