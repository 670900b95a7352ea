/*
 * Handles the role purchase screen: one method fetches the roles on offer and the other buys one
 * by id. Each passes an apiServer call and a BaseObserver to addDisposable and forwards a
 * successful BaseResponse unchanged to RoleShoppingView on baseView. Errors in both are only
 * logged at debug level, so the view gets no callback when a request fails.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.moneyFlow.RoleShoppingListResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 角色购买
 */
public class RoleShoppingPresenter extends BasePresenter<RoleShoppingView> {
    public RoleShoppingPresenter(RoleShoppingView baseView) {
        super(baseView);
    }

    //角色购买列表
    public void gameRleShopping(String token) {
        // The presenter method is spelled gameRleShopping, while the API call and the view
        // callback are gameRoleShopping. Callers must use the presenter's spelling.
        addDisposable(apiServer.gameRoleShopping(token), new BaseObserver<BaseResponse<RoleShoppingListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RoleShoppingListResponse> response) {
                baseView.gameRoleShopping(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameRoleShopping", "onError: "+msg);
            }
        });
    }


    //角色购买
    public void gameRoleBuy(String token,String id){
        JSONObject jsonObject = new JSONObject();
        try {
            // The chosen role is sent as {"id": id}. A JSONException would only be printed, and
            // the purchase request would still be sent.
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameRoleBuy(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameRoleBuy(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameRoleBuy", "onError: "+msg);
            }
        });
    }
}
