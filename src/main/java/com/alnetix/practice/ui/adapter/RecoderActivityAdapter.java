/*
 * Binds a sectioned list. Header rows show the section's header text. Content rows show a fixed
 * launcher icon as the cover, put the item's text value into five text fields, and expose one
 * clickable child view.
 */
package com.alnetix.practice.ui.adapter;

import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.recoder.RecoderListItemSection;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class  RecoderActivityAdapter extends BaseSectionQuickAdapter<RecoderListItemSection, BaseViewHolder> {

    private  List<RecoderListItemSection> dataList;

    public RecoderActivityAdapter(int layoutResId, int sectionHeadResId, List<RecoderListItemSection> data) {
        super(layoutResId, sectionHeadResId, data);
        this.dataList =data;

    }

    @Override
    protected void convertHead(BaseViewHolder helper, RecoderListItemSection item) {
        if (item.isHeader) {
            helper.setText(R.id.recoder_header_text, item.header);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, RecoderListItemSection item) {
        // Header rows are drawn by convertHead, so this guard leaves any header item untouched
        // here.
        if (!item.isHeader) {
             String title = item.t;
             ImageView bookPicuter =helper.getView(R.id.book_conver);
             Glide.with(mContext).load(R.drawable.ic_launcher).into(bookPicuter);
             helper.setText(R.id.title,title);
            helper.setText(R.id.context,title);
            helper.setText(R.id.auther,title);
            helper.setText(R.id.start_time,title);
            helper.setText(R.id.rate_of_progress,title);

            // Registers this child view with the base adapter, so taps reach the item-child click
            // listener the host sets on the adapter rather than a listener created here.
            helper.addOnClickListener(R.id.recoder_activity_adapter_click);

        }

    }


}
