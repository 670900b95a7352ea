/*
 * Fills adapter_withdraw_record_item for each withdrawal record with its status text, payment id,
 * request time, optional handling time and amount.
 */
package com.alnetix.practice.ui.adapter.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.withdarw.WithdarwRecordResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdarwRecordResponse.RowsDTO, BaseViewHolder> {

    public WithdrawRecordAdapter(List<WithdarwRecordResponse.RowsDTO> data) {
        super(R.layout.adapter_withdraw_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdarwRecordResponse.RowsDTO item) {
        helper.setText(R.id.adapter_withdraw_record_item_text_01, item.getStatusText());
        helper.setText(R.id.adapter_withdraw_record_item_text_02, item.getUnifyPayId());
        helper.setText(R.id.adapter_withdraw_record_item_text_03, item.getAddTime());
        TextView textView = helper.getView(R.id.adapter_withdraw_record_item_text_04);
        // When the handling time is empty its view is removed from the layout with GONE; otherwise
        // it is made visible again, because a recycled view may arrive hidden.
        if (!TextUtils.isEmpty(item.getHandleTime())){
            textView.setText(item.getHandleTime());
            textView.setVisibility(View.VISIBLE);
        }else{
            textView.setVisibility(View.GONE);
        }
        // getAmount() must be non-null here. Its toString() text gets the currency sign in front,
        // so a value printing as 12.5 appears as ￥12.5.
        helper.setText(R.id.adapter_withdraw_record_item_text_05, "￥"+item.getAmount().toString());
    }
}
