/*
 * Loads one page of orders filtered by type and changes an order's delivery address, reporting
 * both to a NewOrderView. Each call builds a JSON body, posts it with the token through apiServer,
 * and registers it via addDisposable. A failed list load also calls InternetError on the view, so
 * the view hears of the failure even though no orderlist callback arrives. A failed address change
 * only logs and toasts.
 */
package com.alnetix.practice.service.presenter.order;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.order.OraderListBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewOrderListPresenter extends BasePresenter<NewOrderView> {
    public NewOrderListPresenter(NewOrderView baseView) {
        super(baseView);
    }


    public void orderlist(String token, Integer pageNum, Integer type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            // The page size is fixed at 10, so callers choose only pageNum and type. Reading
            // further results means raising pageNum to fetch each next block of 10.
            jsonObject.put("pageSize", 10);
            jsonObject.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderlist(token, body), new BaseObserver<BaseResponse<OraderListBean>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OraderListBean> baseResponse) {
                baseView.orderlist(baseResponse);
            }

            @Override
            public void onError(String msg) {
                // This runs before logging and the toast, so every list failure reaches the view.
                // orderselectAddress has no such call.
                baseView.InternetError();
                Log.i("orderReturnPriceCancel", msg);
                setToast(msg);
            }
        });
    }

    public void orderselectAddress(String token, String id, String addressid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            // The JSON key is addressId in camel case, even though the parameter is named
            // addressid.
            jsonObject.put("addressId", addressid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The response is an untyped BaseResponse, so the view gets only what the base wrapper
        // carries.
        addDisposable(apiServer.orderselectAddress(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.orderselectAddress(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnPriceCancel", msg);
                setToast(msg);
            }
        });
    }
}
