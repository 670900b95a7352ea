/*
 * Sends three requests, each for a user id, and routes each reply back to BuyView. Every method
 * builds a JSON object and wraps it as an application/json OkHttp body. It then passes the
 * matching apiServer call to addDisposable, together with a BaseObserver bound to baseView. A
 * success response goes unchanged to the view method of the same name. An error message is logged
 * under a per-call tag and handed to setToast. No state is kept between calls, so they can be
 * issued in any order.
 */
package com.alnetix.practice.service.presenter.buy;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.FaqAsset;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyPresenter extends BasePresenter<BuyView> {
    public BuyPresenter(BuyView view) {
        super(view);
    }

    /**
     * The body is always the empty JSON object "{}", since nothing is put into map; only userId
     * varies the request.
     */
    public void fqAsset(String userId) {
        JSONObject map = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        addDisposable(apiServer.fqAsset(userId, body), new BaseObserver<BaseResponse<FaqAsset>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FaqAsset> homeBannerListResponseBaseResponse) {

                baseView.fqAsset(homeBannerListResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });

    }

    public void BookBuy(String userId,String id) {
        JSONObject map = new JSONObject();
        // Android's JSONObject.put removes the key when the value is null, so a null id yields the
        // body "{}" rather than an id of null.
        try {
            map.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        addDisposable(apiServer.BookBuy(userId, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {

                baseView.BookBuy(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });

    }

    public void bookUnitDetailAll(String userId,String id) {
        JSONObject map = new JSONObject();
        try {
            map.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        // On success the view gets the reply typed as a list of strings.
        addDisposable(apiServer.bookUnitDetailAll(userId, body), new BaseObserver<BaseResponse<List<String>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<String>>  response) {

                baseView.bookUnitDetailAll(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitDetailAll", msg);
                setToast(msg);
            }
        });

    }

}
