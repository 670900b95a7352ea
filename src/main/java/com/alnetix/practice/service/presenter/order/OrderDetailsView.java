/*
 * Callbacks that OrderDetailsPresenter calls after each successful request. They cover the order
 * details, the two prepay results (typed as ZFBResponse and WXResponse), and untyped BaseResponse
 * results for the payment query and the address change. Each method receives the server's response
 * exactly as it arrived.
 */
package com.alnetix.practice.service.presenter.order;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.order.OrderDetailsResponse;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;

public interface OrderDetailsView extends BaseView {

    /**
     * 订单详情
     *
     * @param baseResponse
     */
    void orderDetails(BaseResponse<OrderDetailsResponse> baseResponse);

    /**
     * 支付宝支付
     *
     * @param baseResponse
     */
    void orderPrepayZfb(BaseResponse<ZFBResponse> baseResponse);

    /**
     * 微信支付
     *
     * @param baseResponse
     */
    void orderPrepayWx(BaseResponse<WXResponse> baseResponse);

    /**
     * Receives the result of orderPayQuery as an untyped BaseResponse, so only the base wrapper's
     * fields are available.
     */
    void orderPayQuery(BaseResponse baseResponse);

    /**
     * 修改订单收货地址
     *
     * @param baseResponse
     */
    void orderSelectAddress(BaseResponse baseResponse);
}
