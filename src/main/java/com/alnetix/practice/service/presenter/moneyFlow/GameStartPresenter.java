/*
 * Fetches the start image through apiServer with the caller's token and forwards a successful
 * BaseResponse to GameStartView. The view passed to the constructor goes to the superclass as
 * baseView, which the callback later uses.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameStartImgResponse;

public class GameStartPresenter extends BasePresenter<GameStartView> {

    public GameStartPresenter(GameStartView baseView) {
        super(baseView);
    }

    /**
     * Requests the start-screen image (apiServer.gameStartImg) for the view's gameStartImg. A
     * failure is only logged, so the view gets no callback.
     */
    public void gameStartImg(String token) {
        // BaseObserver also receives baseView; onSuccess passes the typed response to the view
        // unchanged.
        addDisposable(apiServer.gameStartImg(token), new BaseObserver<BaseResponse<GameStartImgResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameStartImgResponse> response) {
                baseView.gameStartImg(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameStartImg", "onError: " + msg);
            }
        });
    }
}
