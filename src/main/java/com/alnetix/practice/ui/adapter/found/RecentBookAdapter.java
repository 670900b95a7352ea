package com.alnetix.practice.ui.adapter.found;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.find.RecentBookListRes;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecentBookAdapter extends BaseQuickAdapter<RecentBookListRes.RowsBean, BaseViewHolder> {

    public RecentBookAdapter(List<RecentBookListRes.RowsBean> data) {
        super(R.layout.adapter_recent_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentBookListRes.RowsBean item) {
        ImageView image = helper.getView(R.id.iv_book);

        // With an empty cover URL a null model is loaded, which cancels any earlier request on the
        // recycled ImageView and clears what it last showed.
        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            Glide.with(mContext).load(item.getCoverUrl()).into(image);
        } else {
            Glide.with(mContext).load((String) null).into(image);
        }

        // The title is passed as is, with no empty check.
        helper.setText(R.id.tv_book, item.getTitle());
    }
}
