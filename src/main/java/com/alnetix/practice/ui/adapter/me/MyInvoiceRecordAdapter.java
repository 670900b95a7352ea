/*
 * Binds invoice records into rows with the time, goods name, price in yuan, and a status label
 * whose text and color depend on the status code.
 */
package com.alnetix.practice.ui.adapter.me;

import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.me.InvoiceRecordListResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyInvoiceRecordAdapter extends BaseQuickAdapter<InvoiceRecordListResponse.RowsDTO, BaseViewHolder> {
    public MyInvoiceRecordAdapter(List<InvoiceRecordListResponse.RowsDTO> data) {
        super(R.layout.adapter_invoice_record_list_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceRecordListResponse.RowsDTO item) {
        // getActualPrice() is turned into text with toString(), so each record needs a non-null
        // price.
        helper.setText(R.id.adapter_invoice_record_list_item_time,item.getAddTime())
              .setText(R.id.adapter_invoice_record_list_item_name,item.getGoodsName())
              .setText(R.id.adapter_invoice_record_list_item_price,"￥"+item.getActualPrice().toString());
        TextView view = helper.getView(R.id.adapter_invoice_record_list_item_type);
        // Status 0 shows 待开票 in the ffba03 color and status 1 shows 已开票 in black_3; any other code
        // leaves the label as the recycled view last had it.
        if (item.getStatus() == 0){
            view.setText("待开票");
            // Context.getColor(int) needs API level 23 or higher.
            view.setTextColor(mContext.getColor(R.color.ffba03));
        }else if (item.getStatus() == 1){
            view.setText("已开票");
            view.setTextColor(mContext.getColor(R.color.black_3));
        }
    }

}
