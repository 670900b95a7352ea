/*
 * Binds order records into rows showing the type, goods name, list and paid prices, pay time, pay
 * way and order number. A refund label is shown only when the refund status is 0 or 1.
 */
package com.alnetix.practice.ui.adapter.me;

import android.view.View;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.me.MyOrderListResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyOrderListAdapter extends BaseQuickAdapter<MyOrderListResponse.RowsDTO, BaseViewHolder> {
    public MyOrderListAdapter(List<MyOrderListResponse.RowsDTO> data) {
        super(R.layout.adapter_order_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListResponse.RowsDTO item) {
        // Both prices are turned into text with toString(), so each order needs non-null order and
        // actual prices.
        helper.setText(R.id.adapter_order_list_item_type, item.getOrderType())
              .setText(R.id.adapter_order_list_item_commodity_name, item.getGoodsName())
              .setText(R.id.adapter_order_list_item_commodity_price,
                       "￥" + item.getOrderPrice().toString())
              .setText(R.id.adapter_order_list_item_real_price, "￥" + item.getActualPrice().toString())
              .setText(R.id.adapter_order_list_item_time, item.getPayTime())
              .setText(R.id.adapter_order_list_item_pay_way, item.getPayType())
              .setText(R.id.adapter_order_list_item_number, item.getUnifyPayId());
        TextView textView = helper.getView(R.id.adapter_order_list_item_status);
        // Reset to visible on each bind, because an earlier row may have hidden this recycled
        // view.
        textView.setVisibility(View.VISIBLE);
        // Status 0 keeps the label visible but blank, 1 shows 已退款, and null or any other value
        // hides it.
        if (item.getRefundStatus() != null && item.getRefundStatus() == 0) {
            textView.setText("");
        } else if (item.getRefundStatus() != null && item.getRefundStatus() == 1) {
            textView.setText("已退款");
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
