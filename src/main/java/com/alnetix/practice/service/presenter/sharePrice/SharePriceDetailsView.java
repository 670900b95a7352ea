/*
 * Receives the reply of SharePriceDetailsPresenter.sharePriceDetails, typed as
 * SharePriceDetailsResponse, from that presenter's onSuccess handler.
 */
package com.alnetix.practice.service.presenter.sharePrice;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.sharePrice.SharePriceDetailsResponse;

public interface SharePriceDetailsView extends BaseView {
    void sharePriceDetails(BaseResponse<SharePriceDetailsResponse> baseResponse);
}
