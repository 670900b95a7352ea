/*
 * Callbacks through which SharePriceApplyPresenter returns each application reply, one per request
 * kind.
 */
package com.alnetix.practice.service.presenter.sharePrice;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;

public interface SharePriceApplyView extends BaseView {
    void promoterApply(BaseResponse baseResponse);

    void agencyApply(BaseResponse baseResponse);
}
