/*
 * Shows orders waiting for an invoice, one row each with the order type, goods name and actual
 * price; rows register no click targets and keep no state.
 */
package com.alnetix.practice.ui.adapter.me;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.me.MyOrderListResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyWaitInvoiceListAdapter extends BaseQuickAdapter<MyOrderListResponse.RowsDTO, BaseViewHolder> {
    public MyWaitInvoiceListAdapter(List<MyOrderListResponse.RowsDTO> data) {
        super(R.layout.adapter_wait_invoice_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListResponse.RowsDTO item) {
        // The price text is the currency sign followed by the value's toString output, and
        // getActualPrice must not be null.
        helper.setText(R.id.adapter_wait_invoice_item_type, item.getOrderType())
                .setText(R.id.adapter_wait_invoice_item_name, item.getGoodsName())
                .setText(R.id.adapter_wait_invoice_item_price, "￥" + item.getActualPrice().toString());

    }
}
