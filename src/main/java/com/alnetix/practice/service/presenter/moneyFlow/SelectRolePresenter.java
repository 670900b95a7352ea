/*
 * Serves the role selection screen with five independent token-based requests: roles on offer,
 * owned roles, two lists of SelectRoleResponse, and a purchase by id. Each passes an apiServer
 * call and a BaseObserver to addDisposable and forwards the successful BaseResponse unchanged to
 * the matching SelectRoleView callback on baseView. Failures are only logged at debug level and
 * never reach the view through these overrides. No method depends on another having run first.
 * gameRleShopping and gameRoleBuy send the same requests as in RoleShoppingPresenter but report to
 * this screen's view.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.moneyFlow.RoleListResponse;
import com.alnetix.practice.service.entity.moneyFlow.RoleShoppingListResponse;
import com.alnetix.practice.service.entity.moneyFlow.SelectRoleResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择角色
 */
public class SelectRolePresenter extends BasePresenter<SelectRoleView> {

    public SelectRolePresenter(SelectRoleView baseView) {
        super(baseView);
    }

    //角色购买列表
    public void gameRleShopping(String token) {
        // As in RoleShoppingPresenter, the presenter method is spelled gameRleShopping, while the
        // API call and the view callback use gameRoleShopping.
        addDisposable(apiServer.gameRoleShopping(token), new BaseObserver<BaseResponse<RoleShoppingListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RoleShoppingListResponse> response) {
                baseView.gameRoleShopping(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameRoleShopping", "onError: " + msg);
            }
        });
    }

    //已有角色列表
    public void roleList(String token) {
        // The presenter method roleList calls apiServer.gameRoleList, but the result arrives at
        // the view callback named roleList.
        addDisposable(apiServer.gameRoleList(token), new BaseObserver<BaseResponse<RoleListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RoleListResponse> response) {
                baseView.roleList(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("roleList", "onError: " + msg);
            }
        });
    }

    //判断用户角色
    public void selectRoleList(String token) {
        // This request returns a list, not a single wrapper object, and the list is passed as is
        // to selectRoleList.
        addDisposable(apiServer.selectRoleList(token), new BaseObserver<BaseResponse<List<SelectRoleResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<SelectRoleResponse>> response) {
                baseView.selectRoleList(response);
            }

            @Override
            public void onError(String msg) {
                // Errors here are logged under the tag "roleList", the same tag roleList uses, so
                // a logcat filter on that tag shows failures from both requests.
                Log.d("roleList", "onError: " + msg);
            }
        });
    }

    //新角色列表
    public void gameRoleShoppingNew(String token) {
        // This uses the same element type as selectRoleList but a different endpoint and its own
        // view callback, so the view tells the two lists apart by which method is called.
        addDisposable(apiServer.gameRoleShoppingNew(token), new BaseObserver<BaseResponse<List<SelectRoleResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<SelectRoleResponse>> response) {
                baseView.gameRoleShoppingNew(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameRoleShoppingNew", "onError: " + msg);
            }
        });
    }

    //角色购买
    public void gameRoleBuy(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body matches the purchase in RoleShoppingPresenter, {"id": id}, and it is sent
            // even if a JSONException is printed.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameRoleBuy(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameRoleBuy(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameRoleBuy", "onError: " + msg);
            }
        });
    }

}
