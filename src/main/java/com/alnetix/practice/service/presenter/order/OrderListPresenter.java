/*
 * Serves the order list and after-sales screens. It pages through orders by status and through
 * after-sales entries, and starts prepayment over either channel. It also queries a payment,
 * cancels an order or confirms its receipt, cancels an after-sales submission or its
 * price-difference payment, and changes the delivery address. Each method turns its arguments into
 * a JSON body, posts it with the token via apiServer, and registers the observable with
 * addDisposable. On success, the BaseResponse goes unchanged to the OrderListView method of the
 * same name. On error, the server message is logged and toasted, and the view gets no callback.
 */
package com.alnetix.practice.service.presenter.order;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.order.OrderListResponse;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;
import com.alnetix.practice.service.entity.returns.OrderReturnListResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListPresenter extends BasePresenter<OrderListView> {

    public OrderListPresenter(OrderListView baseView) {
        super(baseView);
    }

    /**
     * 订单列表
     *
     * @param pageNum  第几页
     * @param pageSize 页面大小
     * @param type     订单状态
     */
    public void orderList(String token, String type, Integer pageNum, Integer pageSize) {
        // type is a String status filter, and both page number and page size come from the caller.
        // For example, ("2", 1, 20) sends type "2", pageNum 1 and pageSize 20.
        // NewOrderListPresenter, by contrast, takes an Integer type and a fixed size of 10.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            // put declares JSONException, so the calls are wrapped. If one did throw, the request
            // would still go out with only the keys set before it.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderList(token, body), new BaseObserver<BaseResponse<OrderListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OrderListResponse> baseResponse) {
                baseView.orderList(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderList", msg);
                // A failed page load only logs and toasts. Unlike NewOrderListPresenter, this
                // class never tells the view that the list failed.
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
            // id and payType make up the whole prepay body. The two prepay methods differ only in
            // endpoint, response type and view callback.
            jsonObject.put("id", id);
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
                // The WXResponse result goes to orderPrepayWx, separate from orderPrepayZfb, so
                // the view knows which channel answered.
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
     * Queries a payment by unifyPayId. Because payType is a String here, it is sent as a JSON
     * string ("1"), whereas the prepay methods send an Integer (1).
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
        // Untyped BaseResponse: the view receives only the base wrapper's fields.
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
     * 取消订单
     *
     * @param token
     * @param id
     */
    public void orderCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the order id is sent. A null id makes put drop the key, leaving the body as {}.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Cancel and confirm both answer with an untyped BaseResponse. Each is delivered to its
        // own callback, so the view can tell which action finished.
        addDisposable(apiServer.orderCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.orderCancel(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 确认收货
     *
     * @param token
     * @param id
     */
    public void orderConfirm(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Confirming receipt uses the same id-only body as orderCancel; only the endpoint and the
        // view callback differ.
        addDisposable(apiServer.orderConfirm(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.orderConfirm(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderConfirm", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 售后列表
     *
     * @param token
     * @param pageNum
     * @param pageSize
     */
    public void orderReturnList(String token, Integer pageNum, Integer pageSize) {
        // Pages like orderList but without a type filter. The result is an OrderReturnListResponse
        // from the returns entity package.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderReturnList(token, body), new BaseObserver<BaseResponse<OrderReturnListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OrderReturnListResponse> baseResponse) {
                baseView.orderReturnList(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 取消提交
     *
     * @param token
     * @param id
     */
    public void orderReturnCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the id is sent. orderReturnCancel and orderReturnPriceCancel build identical
            // bodies and differ in endpoint and callback.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderReturnCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.orderReturnCancel(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 取消补差价
     *
     * @param token
     * @param id
     */
    public void orderReturnPriceCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The untyped result goes to orderReturnPriceCancel on the view, apart from the plain
        // return-cancel callback.
        addDisposable(apiServer.orderReturnPriceCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.orderReturnPriceCancel(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnPriceCancel", msg);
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
            // addressid is sent under addressId. This method and
            // OrderDetailsPresenter.orderSelectAddress build identical bodies and call the same
            // apiServer method.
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
