/*
 * Loads the province list and passes it to a ProvinceView. provinceList subscribes a BaseObserver
 * to apiServer.provinceList() through addDisposable. On success the whole BaseResponse goes to the
 * view's provice method. A failure message is logged and shown with setToast.
 */
package com.alnetix.practice.service.presenter.province;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.ProvinceResponse;

import java.util.List;

public class ProvincePresenter extends BasePresenter<ProvinceView> {

    public ProvincePresenter(ProvinceView baseView) {
        super(baseView);
    }

    public void provinceList() {
        // This request takes no token and no body, so it needs no signed-in user or parameters.
        addDisposable(apiServer.provinceList(),new BaseObserver<BaseResponse<List<ProvinceResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<ProvinceResponse>> response) {
                baseView.provice(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("provinceList",msg);
                setToast(msg);
            }
        });
    }
}
