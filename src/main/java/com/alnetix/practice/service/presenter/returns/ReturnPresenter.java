/*
 * Sends after-sale requests for an order, namely return with refund, refund only and proof image
 * upload, each with the caller's token, and routes each successful BaseResponse to the matching
 * ReturnView callback. The two request methods share one body format: the order goods list
 * converted item by item, an optional proof image list, the order id, the reason and an optional
 * remark. A proof image is uploaded separately as multipart form data, while proofPicsList is a
 * plain list of strings supplied by the caller. Failures are logged with the method name as tag
 * and passed to setToast.
 */
package com.alnetix.practice.service.presenter.returns;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.params.OrderAlterGoodsParams;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReturnPresenter extends BasePresenter<ReturnView> {

    public ReturnPresenter(ReturnView baseView) {
        super(baseView);
    }

    /**
     * 退货退款
     *
     * @param token          token
     * @param orderGoodsList orderGoodsList
     * @param orderId        orderId
     * @param reason         reason
     * @param remark         remark
     * @param proofPicsList  proofPicsList
     */
    public void orderReturn(String token, ArrayList<OrderAlterGoodsParams> orderGoodsList, Long orderId, String reason, String remark, ArrayList<String> proofPicsList) {
        // Worked body: two goods, no pictures and remark "" give
        // {"orderGoodsList":[{...},{...}],"orderId":...,"reason":...}; a null or empty
        // proofPicsList and a null or empty remark are left out rather than sent empty.
        JSONObject parameterObj = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < orderGoodsList.size(); i++) {
                // Each OrderAlterGoodsParams supplies its own JSON through getJSONObject, so the
                // array keeps the list's order and the item fields are defined in that class.
                jsonArray.put(orderGoodsList.get(i).getJSONObject());
            }
            parameterObj.put("orderGoodsList", jsonArray);
            if (proofPicsList != null && proofPicsList.size() > 0) {
                parameterObj.put("proofPicsList", new JSONArray(proofPicsList));
            }
            parameterObj.put("orderId", orderId);
            parameterObj.put("reason", reason);
            if (!TextUtils.isEmpty(remark)) {
                parameterObj.put("remark", remark);
            }
        } catch (JSONException e) {
            // On a JSONException the trace is printed and the request still goes out with whatever
            // fields were added before the failure.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), parameterObj.toString());
        addDisposable(apiServer.orderReturn(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.orderReturn(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturn", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 仅退款
     *
     * @param token          token
     * @param orderGoodsList orderGoodsList
     * @param orderId        orderId
     * @param reason         reason
     * @param remark         remark
     * @param proofPicsList  proofPicsList
     */
    public void orderReturnPrice(String token, ArrayList<OrderAlterGoodsParams> orderGoodsList, Long orderId, String reason, String remark, ArrayList<String> proofPicsList) {
        // Builds exactly the same body as orderReturn; only the endpoint and the ReturnView
        // callback differ, so a change to the body format has to be made in both methods.
        JSONObject parameterObj = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < orderGoodsList.size(); i++) {
                jsonArray.put(orderGoodsList.get(i).getJSONObject());
            }
            parameterObj.put("orderGoodsList", jsonArray);
            if (proofPicsList != null && proofPicsList.size() > 0) {
                parameterObj.put("proofPicsList", new JSONArray(proofPicsList));
            }
            parameterObj.put("orderId", orderId);
            parameterObj.put("reason", reason);
            if (!TextUtils.isEmpty(remark)) {
                parameterObj.put("remark", remark);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), parameterObj.toString());
        addDisposable(apiServer.orderReturnPrice(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.orderReturnPrice(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnPrice", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 上传凭证
     *
     * @param token token
     * @param type  type
     * @param file  file
     */
    public void uploadImg(String token, Integer type, File file) {
        // The whole file becomes the part body, sent under form field "file" with the file's own
        // name as filename; type travels as a separate argument to apiServer.upload.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        addDisposable(apiServer.upload(token, part, type), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.upload(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("uploadImg", msg);
                setToast(msg);
            }
        });
    }
}
