/*
 * Callback the screen implements so ExpressPresenter can deliver a successful lookup, a list of
 * ExpressResponse entries wrapped in BaseResponse.
 */
package com.alnetix.practice.service.presenter.order;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.order.ExpressResponse;

import java.util.List;

public interface ExpressView extends BaseView {

    void expressQuery(BaseResponse<List<ExpressResponse>> baseResponse);
}
