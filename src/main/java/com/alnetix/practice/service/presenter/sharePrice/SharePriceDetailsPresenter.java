/*
 * Fetches share price details using only the authorization value, with no request body, and passes
 * the reply typed as SharePriceDetailsResponse to SharePriceDetailsView.sharePriceDetails. On
 * failure the onError handler only logs the message under the tag sharePriceDetails and does not
 * call the view.
 */
package com.alnetix.practice.service.presenter.sharePrice;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.sharePrice.SharePriceDetailsResponse;

/**
 * TODO 涨价详情Presenter
 */
public class SharePriceDetailsPresenter extends BasePresenter<SharePriceDetailsView> {

    public SharePriceDetailsPresenter(SharePriceDetailsView baseView) {
        super(baseView);
    }

    /**
     * 涨价详情
     *
     * @param authorization
     */
    public void sharePriceDetails(String authorization) {
        addDisposable(apiServer.sharePriceDetails(authorization), new BaseObserver<BaseResponse<SharePriceDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(final BaseResponse<SharePriceDetailsResponse> baseResponse) {
                baseView.sharePriceDetails(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("sharePriceDetails", msg);
            }
        });
    }

}
