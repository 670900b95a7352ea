/*
 * Sends two kinds of application form to the server on behalf of the view it was built with. Each
 * public method packs its string arguments into a JSON object, wraps that as an application/json
 * request body, and hands the apiServer call to addDisposable together with a BaseObserver. A
 * successful reply is passed unchanged to the SharePriceApplyView callback of the same name. A
 * failure is only written to the log under the method's name, so the view is not called on error.
 * The two methods share no state of their own and can be called in any order.
 */
package com.alnetix.practice.service.presenter.sharePrice;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TODO 申请Presenter
 */
public class SharePriceApplyPresenter extends BasePresenter<SharePriceApplyView> {

    public SharePriceApplyPresenter(SharePriceApplyView baseView) {
        super(baseView);
    }

    /**
     * 推广员申请
     *
     * @param authorization
     * @param wxNickname
     * @param wxNumber
     */
    public void promoterApply(String authorization, String wxNickname, String wxNumber) {
        // With Android's org.json, putting a null value removes the key, so a null wxNickname or
        // wxNumber is left out of the body rather than sent as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("wxNickname", wxNickname);
            jsonObject.put("wxNumber", wxNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttp encodes the string as UTF-8 because the media type names no charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.promoterApply(authorization, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(final BaseResponse baseResponse) {
                baseView.promoterApply(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("promoterApply", msg);
            }
        });
    }

    /**
     * 代理申请
     *
     * @param authorization
     * @param wxNickname
     * @param wxNumber
     * @param realName
     * @param applyReason
     */
    public void agencyApply(String authorization, String wxNickname, String wxNumber, String realName, String applyReason) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("wxNickname", wxNickname);
            jsonObject.put("wxNumber", wxNumber);
            jsonObject.put("realName", realName);
            jsonObject.put("applyReason", applyReason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.agencyApply(authorization, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(final BaseResponse baseResponse) {
                baseView.agencyApply(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("agencyApply", msg);
            }
        });
    }

}
