/*
 * Callbacks a screen implements to receive server replies for order listing, payment status,
 * address choice, cancel, confirm, prepay and return actions; each callback gets the whole
 * BaseResponse.
 */
package com.alnetix.practice.service.presenter.order;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.order.OrderListResponse;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;
import com.alnetix.practice.service.entity.returns.OrderReturnListResponse;

public interface OrderListView extends BaseView {

    void orderList(BaseResponse<OrderListResponse> response);

    /**
     * This callback takes an untyped BaseResponse, so it carries no parsed payload, while the list
     * and prepay callbacks receive typed data.
     */
    void orderPayQuery(BaseResponse response);


    void orderSelectAddress(BaseResponse response);

    void orderCancel(BaseResponse response);

    void orderConfirm(BaseResponse response);


    void orderPrepayZfb(BaseResponse<ZFBResponse> response);

    void orderPrepayWx(BaseResponse<WXResponse> response);

    void orderReturnPriceCancel(BaseResponse response);


    void orderReturnCancel(BaseResponse response);

    void orderReturnList(BaseResponse<OrderReturnListResponse> response);
}
