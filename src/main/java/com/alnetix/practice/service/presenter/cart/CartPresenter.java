/*
 * Issues the cartList, cartUpdate and cartDel requests for a user id and forwards each successful
 * reply to the CartView method of the same name. Update and delete send a JSON body built from
 * their arguments; the list call sends only the user id. Errors are logged under the method's name
 * and shown through setToast.
 */
package com.alnetix.practice.service.presenter.cart;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.cart.CartListResponse;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartPresenter extends BasePresenter<CartView> {
    public CartPresenter(CartView view) {
        super(view);
    }

    /**
     * Unlike the other two calls, no request body is built here; apiServer.cartList takes only the
     * user id.
     */
    public void cartList(String userId) {
        addDisposable(apiServer.cartList(userId), new BaseObserver<BaseResponse<CartListResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<CartListResponse> response) {
                baseView.cartList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("cartList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The goodsId argument travels under the key "cartId", so cartUpdate(u, 12L, 3) sends
     * {"number":3,"cartId":12}. A null argument is left out of the body because JSONObject.put
     * removes null values.
     */
    public void cartUpdate(String userId, Long goodsId, Integer number) {
        JSONObject map = new JSONObject();
        try {
            map.put("number", number);
            map.put("cartId", goodsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        addDisposable(apiServer.cartUpdate(userId, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse response) {
                baseView.cartUpdate(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("cartUpdate", msg);
                setToast(msg);
            }
        });
    }
    public void cartDel(String userId, ArrayList<Long> list) {
        JSONObject map = new JSONObject();
        try {
            // JSONArray copies the list elements, so ids 4 and 9 become {"idList":[4,9]}.
            map.put("idList", new JSONArray(list));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
        addDisposable(apiServer.cartDel(userId, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse response) {
                baseView.cartDel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("cartDel", msg);
                setToast(msg);
            }
        });
    }


}
