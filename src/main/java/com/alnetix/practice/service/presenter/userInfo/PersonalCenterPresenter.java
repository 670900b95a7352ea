/*
 * Requests the honor list for a token via apiServer.honorList and hands the wrapped list to the
 * PersonalCenterView on success. On error the message is logged under "honorList" and given to
 * setToast.
 */
package com.alnetix.practice.service.presenter.userInfo;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.FriendDetailsResponse;

import java.util.List;

public class PersonalCenterPresenter extends BasePresenter<PersonalCenterView> {

    public PersonalCenterPresenter(PersonalCenterView baseView) {
        super(baseView);
    }

    public void honorList(String token) {
        // The observer is built with baseView, the same view that later receives the list in
        // onSuccess.
        addDisposable(apiServer.honorList(token), new BaseObserver<BaseResponse<List<FriendDetailsResponse.HonorListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<FriendDetailsResponse.HonorListBean>> o) {
                baseView.honorList(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("honorList", msg);
                setToast(msg);
            }
        });
    }
}
