/*
 * Binds a logistics list for an order detail page, choosing each row's layout from its holder
 * position. The row at position 1 shows the carrier and tracking number lines. Every other row
 * shows a progress step with a dot and text, and the step whose position equals the data size gets
 * the highlighted dot and orange text, while all others use black.
 */
package com.alnetix.practice.ui.adapter.me;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.order.OraderDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OraderDetailsAdapter extends BaseQuickAdapter<OraderDetailsBean.LogisticsListBean, BaseViewHolder> {
    public OraderDetailsAdapter(List<OraderDetailsBean.LogisticsListBean> data) {
        super(R.layout.adapter_orader_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OraderDetailsBean.LogisticsListBean item) {
        LinearLayout address_company = helper.getView(R.id.address_company);
        LinearLayout address_progress = helper.getView(R.id.address_progress);
        ImageView address_progress_iamge = helper.getView(R.id.address_progress_iamge);
        TextView progress_context = helper.getView(R.id.progress_context);
        // The holder position decides which half of the layout is visible, so the same item type
        // can render as either a header or a step.
        int position = helper.getPosition();
        Log.e("OraderDetailsAdapter", position+"  "+getData().size());
        // At position 1 the item's context and time fields are shown as the carrier name and
        // tracking number, not as a progress entry.
        if (helper.getPosition() == 1) {
            address_company.setVisibility(View.VISIBLE);
            address_progress.setVisibility(View.GONE);
            //物流信息
            helper.setText(R.id.company, "物流公司: " + item.getContext());
            helper.setText(R.id.company_orader, "物流单号: " + item.getTime());
        } else {
            address_company.setVisibility(View.GONE);
            address_progress.setVisibility(View.VISIBLE);
            // Only the row whose position equals the list size is highlighted; for example, with 4
            // items the row at position 4 gets the orange dot and text.
            if (position == getData().size()) {
                address_progress_iamge.setImageResource(R.drawable.dot_ffba44);
                progress_context.setTextColor(Color.parseColor("#FFAC03"));
            } else {
                address_progress_iamge.setImageResource(R.drawable.dot_black);
                progress_context.setTextColor(Color.parseColor("#222222"));
            }
            helper.setText(R.id.progress_context, item.getContext());
            helper.setText(R.id.time, item.getTime());
        }
    }
}
