/*
 * Callbacks that OrderPresenter invokes from each request's onSuccess, one per presenter method of
 * the same name, each passed the parsed BaseResponse; OrderPresenter's onError handlers do not
 * call them.
 */
package com.alnetix.practice.service.presenter.order;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.order.OrderResponse;
import com.alnetix.practice.service.entity.order.OrderSubmitResponse;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;

public interface OrderView extends BaseView {

    void checkOut(BaseResponse<OrderResponse> response);

    void orderSubmit(BaseResponse<OrderSubmitResponse> response);

    void orderPrepayZfb(BaseResponse<ZFBResponse> response);

    void orderPrepayWx(BaseResponse<WXResponse> response);

    void orderPayQuery(BaseResponse response);

}
