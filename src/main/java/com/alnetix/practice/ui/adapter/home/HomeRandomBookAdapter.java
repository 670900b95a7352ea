/*
 * Binds each random-book row to its item layout, filling title, brief and author through chained
 * holder calls and loading the cover by URL.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.HomeRandomBookResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeRandomBookAdapter extends BaseQuickAdapter<HomeRandomBookResponse.RowsBean, BaseViewHolder> {

    public HomeRandomBookAdapter(List<HomeRandomBookResponse.RowsBean> data) {
        super(R.layout.adapter_home_random_book_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRandomBookResponse.RowsBean item) {
        // Fields are set exactly as the bean holds them, with no empty-string substitution, so
        // each bind overwrites all the text a recycled view showed.
        helper.setText(R.id.adapter_home_random_book_item_name, item.getTitle())
                .setText(R.id.adapter_home_random_book_item_content, item.getBrief())
                .setText(R.id.adapter_home_random_book_item_author, item.getAuthor());
        ImageView imageView = helper.getView(R.id.adapter_home_random_book_item_img);
        // A null or empty URL loads a null model, which cancels any pending request and clears
        // the drawable a recycled image view already holds.
        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
        } else {
            Glide.with(mContext).load((String) null).into(imageView);
        }
    }
}
