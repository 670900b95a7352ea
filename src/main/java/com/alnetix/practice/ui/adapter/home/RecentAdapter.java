/*
 * Binds recent books into rows with the title and author, showing null or empty values as empty
 * strings, and loads the cover image with Glide.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.HomeRecentBookRes;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecentAdapter extends BaseQuickAdapter<HomeRecentBookRes, BaseViewHolder> {
    public RecentAdapter(List<HomeRecentBookRes> data) {
        super(R.layout.adapter_free_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecentBookRes item) {
        ImageView ivBook = helper.getView(R.id.iv_book);
        helper.setText(R.id.tv_book_title, TextUtils.isEmpty(item.getTitle())?"":item.getTitle())
              .setText(R.id.tv_zuozhe,TextUtils.isEmpty(item.getAuthor())?"":item.getAuthor());
        // The Glide load is tied to the adapter's context, and loading into a reused ImageView
        // replaces that view's earlier request.
        Glide.with(mContext).load(item.getCoverUrl()).into(ivBook);
    }
}
