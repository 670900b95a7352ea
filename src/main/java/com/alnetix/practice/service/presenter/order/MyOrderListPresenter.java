/*
 * Issues four requests for the order and invoice screens: the order list, orders waiting for an
 * invoice, the invoice application history, and an invoice application. Each method builds a JSON
 * body from its arguments and posts it with the token through apiServer. It then registers the
 * call with addDisposable. Success forwards the BaseResponse unchanged to the MyOrderListView
 * method of the same name. Errors are logged and toasted with the server message, and the view
 * gets no callback. Apart from the view, the methods share no state, so they can be called in any
 * order.
 */
package com.alnetix.practice.service.presenter.order;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.me.InvoiceRecordListResponse;
import com.alnetix.practice.service.entity.me.MyOrderListResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderListPresenter extends BasePresenter<MyOrderListView> {

    public MyOrderListPresenter(MyOrderListView baseView) {
        super(baseView);
    }

    /**
     * 订单列表接口
     *
     * @param token
     * @param pageNum
     * @param pageSize
     */
    public void myOrderList(String token, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize pass through unchecked, so the server decides what 0 or a negative
        // page means. A null value drops its key from the JSON.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            // put declares the checked JSONException, so it must be caught. If put did throw, the
            // request would still be sent with whatever keys were added before the failure.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.myOrderList(token, body), new BaseObserver<BaseResponse<MyOrderListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyOrderListResponse> baseResponse) {
                baseView.myOrderList(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("myOrderList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 待开票订单列表
     *
     * @param token
     * @param pageNum
     * @param pageSize
     */
    public void myWaitInvoice(String token, Integer pageNum, Integer pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The body has the same shape as myOrderList's, but it goes to a different endpoint. The
        // result arrives on myWaitInvoice, so a screen can load both lists without the callbacks
        // mixing.
        addDisposable(apiServer.myWaitInvoice(token, body), new BaseObserver<BaseResponse<MyOrderListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyOrderListResponse> baseResponse) {
                baseView.myWaitInvoice(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("myWaitInvoice", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 发票申请记录列表
     *
     * @param token
     * @param pageNum
     * @param pageSize
     */
    public void invoiceRecordList(String token, Integer pageNum, Integer pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The history comes back as an InvoiceRecordListResponse rather than the
        // MyOrderListResponse used by the two order lists.
        addDisposable(apiServer.invoiceRecordList(token, body), new BaseObserver<BaseResponse<InvoiceRecordListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<InvoiceRecordListResponse> baseResponse) {
                baseView.invoiceRecordList(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("myWaitInvoice", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 申请发票
     *
     * @param token
     * @param ids
     * @param headType 发票抬头类型
     * @param title
     * @param taxNumber
     * @param email
     */
    public void applyInvoice(String token, String ids, int headType, String title, String taxNumber, String email) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The ids string is sent as-is under the key id; no splitting or validation happens
            // here.
            jsonObject.put("id", ids);
            jsonObject.put("headType", headType);
            jsonObject.put("title", title);
            // TextUtils.isEmpty treats both null and "" as empty, so the key is added only when a
            // tax number is present. For example, taxNumber "" yields a body with just id,
            // headType, title and email.
            if (!TextUtils.isEmpty(taxNumber))
                jsonObject.put("taxNumber", taxNumber);
            // email is always put, but a null email drops the key instead of sending a JSON null.
            jsonObject.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The view's applyInvoice takes a raw BaseResponse, so this typed response is handed over
        // unchanged.
        addDisposable(apiServer.applyInvoice(token, body), new BaseObserver<BaseResponse<InvoiceRecordListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<InvoiceRecordListResponse> baseResponse) {
                baseView.applyInvoice(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("myWaitInvoice", msg);
                setToast(msg);
            }
        });
    }

}
