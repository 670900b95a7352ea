/*
 * Shows encyclopedia entries as a list of cover image and title, with a separator view above every
 * row except the first.
 */
package com.alnetix.practice.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.MoneyBkListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *  百科适配器
 */

public class BaiKeAdapter extends BaseQuickAdapter<MoneyBkListBean.RowsBean, BaseViewHolder> {
    public BaiKeAdapter(List<MoneyBkListBean.RowsBean> list) {
        super(R.layout.adapter_baike_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyBkListBean.RowsBean item) {
        int adapterPosition = helper.getAdapterPosition();
        View view = helper.getView(R.id.view);
        // The separator is hidden only at position 0, so the list has no leading divider; the else
        // branch restores it on recycled views.
        if (adapterPosition==0){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
        ImageView ivBook = helper.getView(R.id.iv_book);
        // Glide loads the cover URL asynchronously into the row's image.
        Glide.with(mContext).load(item.getCoverUrl()).into(ivBook);
        helper.setText(R.id.tv_desc,item.getTitle());

    }


}
