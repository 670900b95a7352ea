/*
 * Callbacks that BuyPresenter invokes with each successful reply, one per request method and named
 * after it.
 */
package com.alnetix.practice.service.presenter.buy;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.FaqAsset;

import java.util.List;

public interface BuyView extends BaseView {
    void fqAsset(BaseResponse<FaqAsset> response);
    void BookBuy(BaseResponse response);
    void bookUnitDetailAll(BaseResponse<List<String>> listBaseResponse);
}
