/*
 * Callbacks MyOrderListPresenter invokes when each request succeeds, each receiving the server's
 * BaseResponse as it arrived. The two order lists share MyOrderListResponse, and the invoice
 * history uses InvoiceRecordListResponse.
 */
package com.alnetix.practice.service.presenter.order;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.me.InvoiceRecordListResponse;
import com.alnetix.practice.service.entity.me.MyOrderListResponse;

public interface MyOrderListView extends BaseView {


    /**
     * 订单列表接口
     *
     * @param baseResponse
     */
    void myOrderList(BaseResponse<MyOrderListResponse> baseResponse);

    /**
     * 待开票订单列表
     *
     * @param baseResponse
     */
    void myWaitInvoice(BaseResponse<MyOrderListResponse> baseResponse);

    /**
     * 发票申请记录列表
     *
     * @param baseResponse
     */
    void invoiceRecordList(BaseResponse<InvoiceRecordListResponse> baseResponse);

    /**
     * 申请发票
     *
     * @param baseResponse
     */
    void applyInvoice(BaseResponse baseResponse);


}
