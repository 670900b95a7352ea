/*
 * Binds event rows with cover, title, price, time and place, plus a price colour and badge chosen
 * from the event status and remaining places. setShowDelete switches a delete mode that shows a
 * checkbox on every row. Checkbox taps add or remove the event id in ids, and convert re-reads ids
 * to restore each box, so recycled rows show the right state. Callers read the chosen ids through
 * getIds, which returns the field's own list.
 */
package com.alnetix.practice.ui.adapter.events;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.events.AllEventsListReponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lany.banner.ZQImageViewRoundOval;

import java.util.ArrayList;
import java.util.List;

public class AllEventsListAdapter extends BaseQuickAdapter<AllEventsListReponse.DataBean, BaseViewHolder> {

    private boolean isShowDelete = false;

    public ArrayList<String> getIds() {
        return ids;
    }

    /**
     * Selected event ids in tap order, kept free of duplicates and emptied every time delete mode
     * is switched.
     */
    private ArrayList<String> ids = new ArrayList<>();

    public AllEventsListAdapter(List<AllEventsListReponse.DataBean> data) {
        super(R.layout.adapter_events_item, data);
    }

    /**
     * Clearing first means entering or leaving delete mode always starts with no selection;
     * notifyDataSetChanged then shows or hides every checkbox.
     */
    public void setShowDelete(boolean showDelete) {
        ids.clear();
        this.isShowDelete = showDelete;
        notifyDataSetChanged();
    }

    /**
     * The contains checks prevent duplicates and make a repeated call with the same arguments do
     * nothing.
     */
    public void setChecked(boolean isChecked, String id) {
        if (isChecked && !ids.contains(id)) {
            ids.add(id);
        } else if (!isChecked && ids.contains(id)) {
            ids.remove(id);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AllEventsListReponse.DataBean item) {
        CheckBox cb = helper.getView(R.id.iv_select);
        if (isShowDelete) {
            cb.setVisibility(View.VISIBLE);
            if (ids.contains(item.getId())) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
            // The listener reads the box state after the tap has toggled it, so ids follows what
            // the user sees.
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setChecked(cb.isChecked(), item.getId());
                }
            });
        } else {
            cb.setVisibility(View.GONE);
        }

        ZQImageViewRoundOval imageView = helper.getView(R.id.adapter_events_item_img);
        // With no cover URL no load is made and the image view is cleared.
        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
        } else {
            Glide.with(mContext).clear(imageView);
        }
        helper.setText(R.id.adapter_events_item_name, item.getTitle());
        // The price's toString gets the fullwidth yen sign as a prefix; 9.90 shows as ￥9.90.
        helper.setText(R.id.adapter_events_item_price, "\uffe5" + item.getPrice().toString());
        helper.setText(R.id.adapter_events_item_time, item.getActivityTime());
        // City and region are joined with no separator.
        helper.setText(R.id.adapter_events_item_city, item.getCity() + item.getRegion());
        TextView tvPrice = helper.getView(R.id.adapter_events_item_price);
        ImageView tvStatus = helper.getView(R.id.adapter_events_item_status);
        //报名中 已报名
        if (item.getStatus() == 0 || item.getStatus() == 1) {
            if (item.getResidueCount() <= 10) {
                helper.getView(R.id.ll_adapter_events_item_people).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ll_adapter_events_item_people).setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_adapter_events_item_people, "剩余名额：" + item.getResidueCount());
            if (item.getResidueCount() > 0) {
                tvPrice.setTextColor(mContext.getColor(R.color.ff5703));
                tvStatus.setVisibility(View.GONE);
            } else {
                tvPrice.setTextColor(mContext.getColor(R.color.col_999));
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setImageResource(R.mipmap.all_events_ymy);
            }
        } else if (item.getStatus() == 2) {
            // Status 2 hides the places row, turns the price grey and shows the all_events_yjs
            // badge.
            helper.getView(R.id.ll_adapter_events_item_people).setVisibility(View.GONE);
            tvPrice.setTextColor(mContext.getColor(R.color.col_999));
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setImageResource(R.mipmap.all_events_yjs);
        }

    }


}
