/*
 * Fetches launch-advertisement and banner data for an AdvView and reports ad plays or clicks. Each
 * method hands an apiServer call to addDisposable with a BaseObserver bound to baseView. On
 * success the BaseResponse goes to the AdvView method of the same name, and on failure the message
 * is logged and shown via setToast. adv and adBannerStart send neither a body nor a token.
 * startAdvDetails sends only a JSON id, and adCount is the only call that carries the token.
 */
package com.alnetix.practice.service.presenter.adv;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.AdvResponse;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvPresenter extends BasePresenter<AdvView> {


    public AdvPresenter(AdvView baseView) {
        super(baseView);
    }

    /**
     * 启动广告
     */
    public void adv(){
        addDisposable(apiServer.startAdv(), new BaseObserver<BaseResponse<List<AdvResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<AdvResponse>> advResponseBaseResponse) {
                baseView.adv(advResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("goodList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 启动广告与广告详情
     * @param id id
     */
    public void startAdvDetails(String id){
        JSONObject json = new JSONObject();
        try {
            // Android's org.json drops a key whose value is null, so a null id leaves the body as
            // {}. Otherwise the body is, for example, {"id":"12"}.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.startAdvDetails(body), new BaseObserver<BaseResponse<HomeBannerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBannerDetailsResponse> responseBaseResponse) {
                baseView.startAdvDetails(responseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("startAdvDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 获取首页轮播图与广告（开屏广告)
     */
    public void adBannerStart(){
        // No token and no body are sent. The result is a list of BannerListResponse, passed to
        // adBannerStart unchanged.
        addDisposable(apiServer.adBannerStart(), new BaseObserver<BaseResponse<List<BannerListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<BannerListResponse>> listBaseResponse) {
                baseView.adBannerStart(listBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("adBannerDiscover", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 广告计数,1=播放，2=点击
     * @param token
     * @param id
     * @param type 类型：1=播放，2=点击
     */
    public void adCount(String token, String id, String type){
        // type is sent as a string, so a play is reported as {"id":"5","type":"1"} and a click
        // uses "2". The doc comment defines 1 as play and 2 as click. Whatever string the caller
        // gives is passed through here without a check.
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
            public void onSuccess(BaseResponse baseResponse) {
                baseView.adCount(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("adCount", msg);
                setToast(msg);
            }
        });
    }

}
