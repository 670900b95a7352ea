/*
 * Binds book search results into the shared book-item layout, one row per entry. It sets the
 * title, brief and author text and loads the cover through Glide.
 */
package com.alnetix.practice.ui.adapter.search;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.HomeBookListRes;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeSearchAdapter extends BaseQuickAdapter<HomeBookListRes.RowsBean, BaseViewHolder> {

    public HomeSearchAdapter(List<HomeBookListRes.RowsBean> data) {
        super(R.layout.adapter_home_random_book_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBookListRes.RowsBean item) {
        // setText returns the holder, so the three text fields can be set in one chained
        // statement.
        helper.setText(R.id.adapter_home_random_book_item_name, item.getTitle())
                .setText(R.id.adapter_home_random_book_item_content, item.getBrief())
                .setText(R.id.adapter_home_random_book_item_author, item.getAuthor());
        // The view itself is fetched because Glide's into needs the ImageView, not its id.
        ImageView contentImg = helper.getView(R.id.adapter_home_random_book_item_img);
        // With no cover URL, a null load cancels any pending request and clears the recycled
        // image view's previous picture.
        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            Glide.with(mContext).load(item.getCoverUrl()).into(contentImg);
        } else {
            Glide.with(mContext).load((String) null).into(contentImg);
        }
    }

}
