/*
 * Binds the user's event entries with cover, title, place, time, an order total and a coloured
 * status label. A cancel-reason row is shown only when a reason is present. The total is the unit
 * price times the ticket count, computed in BigDecimal.
 */
package com.alnetix.practice.ui.adapter.events;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.events.MyEventsListResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lany.banner.ZQImageViewRoundOval;

import java.math.BigDecimal;
import java.util.List;

public class MyEventsListAdapter extends BaseQuickAdapter<MyEventsListResponse.DataBean, BaseViewHolder> {

    public MyEventsListAdapter(List<MyEventsListResponse.DataBean> data) {
        super(R.layout.adapter_events_my_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyEventsListResponse.DataBean item) {
        ZQImageViewRoundOval imageView = (ZQImageViewRoundOval)helper.getView(R.id.adapter_events_my_item_img);
        if (!TextUtils.isEmpty(item.getCoverUrl())){
            Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
        }else {
            // Loading a null model makes Glide clear the view, so a recycled row does not keep an
            // earlier cover.
            Glide.with(mContext).load((String) null).into(imageView);
        }
        helper.setText(R.id.adapter_events_my_item_name, item.getTitle());
        helper.setText(R.id.adapter_events_my_item_city, item.getCity()+item.getRegion());
        helper.setText(R.id.adapter_events_my_item_time, item.getActivityTime());
        // The count is turned into a BigDecimal through a String. A price of 12.50 with count 3
        // shows "合计：￥37.50/共3张".
        helper.setText(R.id.adapter_events_my_item_total, "合计：\uffe5"+item.getPrice().multiply(new BigDecimal(item.getCount()+""))+"/共"+item.getCount()+"张");

        TextView tvStatus = helper.getView(R.id.adapter_events_my_item_status);
        // Status 0, 1 and 2 each set both the text and the colour; any other value leaves the
        // label as it was last bound.
        if (item.getStatus() == 0){
            tvStatus.setText("待参加");
            tvStatus.setTextColor(mContext.getColor(R.color.col_ffba44));
        }else if (item.getStatus() == 1){
            tvStatus.setText("已参加");
            tvStatus.setTextColor(mContext.getColor(R.color.col_999));
        }else if (item.getStatus() == 2){
            tvStatus.setText("已退款");
            tvStatus.setTextColor(mContext.getColor(R.color.col_999));
        }

        // The reason row is shown only for a non-empty cancel reason and hidden otherwise, which
        // also resets recycled rows.
        if (!TextUtils.isEmpty(item.getCancelReason())){
            helper.getView(R.id.ll_adapter_events_my_item_cause).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_adapter_events_my_item_cause, item.getCancelReason());
        }else {
            helper.getView(R.id.ll_adapter_events_my_item_cause).setVisibility(View.GONE);
        }

    }


}
