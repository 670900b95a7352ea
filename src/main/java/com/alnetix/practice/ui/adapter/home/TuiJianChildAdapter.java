/*
 * Binds each book of a recommendation section into adapter_free_item. Title and author are set as
 * text, with null or empty values shown as an empty string. The cover URL is loaded into iv_book
 * with Glide, which replaces any earlier load on a recycled view.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.ListenBookRecommendRes;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TuiJianChildAdapter extends BaseQuickAdapter<ListenBookRecommendRes.BookListBean, BaseViewHolder> {
    public TuiJianChildAdapter(@Nullable List<ListenBookRecommendRes.BookListBean> data) {
        super(R.layout.adapter_free_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenBookRecommendRes.BookListBean item) {
        ImageView iv_book = helper.getView(R.id.iv_book);
        helper.setText(R.id.tv_book_title,TextUtils.isEmpty(item.getTitle())?"":item.getTitle())
                .setText(R.id.tv_zuozhe,TextUtils.isEmpty(item.getAuthor())?"":item.getAuthor());
        // Glide.with(mContext) ties the load to the adapter's context.
        Glide.with(mContext).load(item.getCoverUrl()).into(iv_book);
    }
}
