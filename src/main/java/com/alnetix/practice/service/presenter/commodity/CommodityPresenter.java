/*
 * Sends the goodList, commodityDetails and cartAdd requests, each for a given user id. Every
 * method turns its arguments into a JSON object and posts it as an application/json body through
 * apiServer. It then registers a BaseObserver with addDisposable. On success the reply goes to the
 * matching CommodityView callback; on error the message is logged and passed to setToast.
 */
package com.alnetix.practice.service.presenter.commodity;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.commodity.CommodityDetailsResponse;
import com.alnetix.practice.service.entity.commodity.CommodityListResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CommodityPresenter extends BasePresenter<CommodityView> {
    public CommodityPresenter(CommodityView view) {
        super(view);
    }

    public void goodList(String userId, String keyword, Integer pageNum, Integer pageSize) {
        JSONObject map = new JSONObject();
        try {
            // TextUtils.isEmpty is true for both null and "", so either leaves keyword out and
            // only the paging fields are sent, e.g. {"pageNum":1,"pageSize":10}. A keyword "tea"
            // adds "keyword":"tea".
            if (!TextUtils.isEmpty(keyword)) {
                map.put("keyword", keyword);
            }
            map.put("pageNum", pageNum);
            map.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        addDisposable(apiServer.goodList(userId, body), new BaseObserver<BaseResponse<CommodityListResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<CommodityListResponse> bookHomeListResponse) {
                baseView.goodList(bookHomeListResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("goodList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * This method calls apiServer.commodityDetails and reports to the view's commodityDetails; no
     * view method is named goodDetails.
     */
    public void goodDetails(String userId, String id) {
        JSONObject map = new JSONObject();
        try {
            map.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        addDisposable(apiServer.commodityDetails(userId, body), new BaseObserver<BaseResponse<CommodityDetailsResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<CommodityDetailsResponse> bookHomeListResponse) {
                baseView.commodityDetails(bookHomeListResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("commodityDetails", msg);
                setToast(msg);
            }
        });
    }
    /**
     * All four values are sent as given, so cartAdd(u, 1, 5L, 8L, 2) posts type 1, goodsId 5,
     * productId 8 and number 2. Any null among them is omitted, because JSONObject.put removes
     * keys whose value is null.
     */
    public void cartAdd(String userId, Integer type,Long goodsId,Long productId,Integer number) {
        JSONObject map = new JSONObject();
        try {
            map.put("type", type);
            map.put("goodsId", goodsId);
            map.put("productId", productId);
            map.put("number", number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        addDisposable(apiServer.cartAdd(userId, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse bookHomeListResponse) {
                baseView.cartAdd(bookHomeListResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("cartAdd", msg);
                setToast(msg);
            }
        });
    }
}
