/*
 * Backs an order details screen. It fetches one order by id, starts a prepayment through either
 * the Zfb or the Wx channel, queries a payment's state, and changes the delivery address. Every
 * method builds a JSON body, posts it with the token via apiServer, and registers the observable
 * with addDisposable. On success, the BaseResponse is forwarded unchanged to the OrderDetailsView
 * method of the same name. Errors are only logged and toasted with the server message, and the
 * view gets no callback. No state is kept between calls apart from the view.
 */
package com.alnetix.practice.service.presenter.order;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.order.OrderDetailsResponse;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {

    public OrderDetailsPresenter(OrderDetailsView baseView) {
        super(baseView);
    }

    /**
     * 订单详情
     *
     * @param token
     * @param id
     */
    public void orderDetails(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id parameter is a String, so it is written as a JSON string. A null id leaves
            // the body as {}.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderDetails(token, body), new BaseObserver<BaseResponse<OrderDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OrderDetailsResponse> baseResponse) {
                baseView.orderDetails(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 支付宝支付
     *
     * @param token
     * @param id
     * @param payType
     */
    public void orderPrepayZfb(String token, String id, Integer payType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            // Both prepay methods send the same id/payType body. Only the endpoint and the
            // response type (ZFBResponse or WXResponse) differ, and each result goes to its own
            // view callback.
            jsonObject.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderPrepayZfb(token, body), new BaseObserver<BaseResponse<ZFBResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ZFBResponse> baseResponse) {
                baseView.orderPrepayZfb(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayZfb", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 微信支付
     *
     * @param token
     * @param id
     * @param payType
     */
    public void orderPrepayWx(String token, String id, Integer payType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderPrepayWx(token, body), new BaseObserver<BaseResponse<WXResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<WXResponse> baseResponse) {
                baseView.orderPrepayWx(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Asks the server for the state of the payment identified by unifyPayId. payType is a String
     * here, while the prepay methods take an Integer, so it is sent as a JSON string, e.g. "1"
     * rather than 1.
     */
    public void orderPayQuery(String token, String unifyPayId, String payType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unifyPayId", unifyPayId);
            jsonObject.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The response is untyped, so the view receives only the base wrapper's fields.
        addDisposable(apiServer.orderPayQuery(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.orderPayQuery(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 修改订单收货地址
     *
     * @param token
     * @param id
     * @param addressid
     */
    public void orderSelectAddress(String token, String id, String addressid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            // The body uses the key addressId and matches the one NewOrderListPresenter sends. It
            // goes through apiServer.orderSelectAddress, however, not orderselectAddress.
            jsonObject.put("addressId", addressid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderSelectAddress(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.orderSelectAddress(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnPriceCancel", msg);
                setToast(msg);
            }
        });
    }
}
