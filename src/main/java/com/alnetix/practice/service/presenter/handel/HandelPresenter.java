/*
 * Loads the handle data through apiServer.getHandle, which takes neither a token nor a body. It
 * hands the BaseResponse to HandelView.getHandel through a BaseObserver registered with
 * addDisposable. Errors are logged and shown as a toast.
 */
package com.alnetix.practice.service.presenter.handel;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.HandleResponse;

public class HandelPresenter extends BasePresenter<HandelView> {
    public HandelPresenter(HandelView baseView) {
        super(baseView);
    }

    /**
     * Spelling differs across names: getHandel in the presenter and view, getHandle on the API and
     * log tag, so searches need both.
     */
    public void getHandel() {
        addDisposable(apiServer.getHandle(), new BaseObserver<BaseResponse<HandleResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HandleResponse> response) {
                baseView.getHandel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getHandle", msg);
                setToast(msg);
            }
        });
    }
}
