/*
 * Sends the address add-or-edit, list and delete requests for an AddressView and hands each result
 * back to it. Each method builds a JSON body where one is needed and wraps it as an
 * application/json OkHttp RequestBody. It passes the apiServer call to addDisposable with a
 * BaseObserver bound to baseView. On success the whole BaseResponse goes to the AddressView
 * callback of the same name. On error the message is logged under a tag and shown through
 * setToast, and the view gets no callback.
 */
package com.alnetix.practice.service.presenter.address;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.address.AddressListResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressPresenter extends BasePresenter<AddressView> {

    public AddressPresenter(AddressView baseView) {
        super(baseView);
    }

    /**
     * 添加地址
     * @param token
     * @param id 编辑选填
     * @param name
     * @param province
     * @param city
     * @param county
     * @param address
     * @param tel
     * @param isDefault
     */
    public void addressAdd(String token, String id, String name, String province, String city, String county, String address, String tel,Integer isDefault){
        JSONObject json = new JSONObject();
        try {
            // TextUtils.isEmpty is true for both null and "", so the id key is sent only when a
            // non-empty id is given. An empty or null id leaves the key out of the body entirely.
            if (!TextUtils.isEmpty(id)){
                json.put("id", id);// 编辑的地址id
            }

            json.put("name", name);
            json.put("province", province);
            json.put("city", city);
            json.put("county", county);
            json.put("address", address);
            json.put("tel", tel);
            // Android's org.json removes a key when the value put is null. A null isDefault, or
            // any other null field, is therefore absent from the body rather than sent as null.
            json.put("isDefault", isDefault);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());

        addDisposable(apiServer.addressAdd(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse addressAddResponseBaseResponse) {
                baseView.addressAdd(addressAddResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("addressAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 地址列表
     * @param token
     */
    public void addressList(String token){
        // Only the token is sent and no body is built. The success payload is a BaseResponse
        // wrapping a list of AddressListResponse, passed to the view unchanged.
        addDisposable(apiServer.addressList(token), new BaseObserver<BaseResponse<List<AddressListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<AddressListResponse>> listBaseResponse) {
                baseView.addressList(listBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("addressList", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 删除地址
     * @param token
     * @param idList
     */
    public void addressDel(String token, ArrayList<Integer> idList){
        JSONObject json = new JSONObject();
        try {
            // The id list is wrapped as a JSON array under one key, so idList [3, 7] becomes the
            // body {"idList":[3,7]} and all the ids go in one request.
            JSONArray jsonArray = new JSONArray(idList);
            json.put("idList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.delAddress(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.addressDel(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("delAddress", msg);
                setToast(msg);
            }
        });
    }
}
