/*
 * Single callback through which a presenter delivers a return-and-refund details response carrying
 * an OrderReturnDetailsResponse payload.
 */
package com.alnetix.practice.service.presenter.returns;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.returns.OrderReturnDetailsResponse;

public interface ReturnDetailsView extends BaseView {
    /**
     * 退货退款详情
     *
     * @param baseResponse baseResponse
     */
    void returnDetails(BaseResponse<OrderReturnDetailsResponse> baseResponse);
}
