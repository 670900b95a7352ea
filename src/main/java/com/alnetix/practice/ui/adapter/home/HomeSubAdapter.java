/*
 * Binds book-list rows into the same item layout and view ids the random-book list uses: title,
 * brief and author as given, and the cover loaded by URL.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.HomeBookListRes;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeSubAdapter extends BaseQuickAdapter<HomeBookListRes.RowsBean, BaseViewHolder> {

    public HomeSubAdapter(List<HomeBookListRes.RowsBean> data) {
        super(R.layout.adapter_home_random_book_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBookListRes.RowsBean item) {
        // Every text field is set on each bind, so no text from a recycled row's previous item
        // stays visible.
        helper.setText(R.id.adapter_home_random_book_item_name, item.getTitle())
                .setText(R.id.adapter_home_random_book_item_content, item.getBrief())
                .setText(R.id.adapter_home_random_book_item_author, item.getAuthor());
        ImageView imageView = helper.getView(R.id.adapter_home_random_book_item_img);
        // A null or empty cover URL loads nothing, so the image view drops what it already shows.
        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
        } else {
            Glide.with(mContext).load((String) null).into(imageView);
        }
    }
}
