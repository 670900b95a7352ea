/*
 * Binds suggested books into rows with their title, author and cover. Glide loads the cover when
 * the URL is present and clears the image otherwise.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.AnswerCommitBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SuggestAdapter extends BaseQuickAdapter<AnswerCommitBean.BookListBean, BaseViewHolder> {

    public SuggestAdapter(List<AnswerCommitBean.BookListBean> data) {
        super(R.layout.adapter_home_random_book_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerCommitBean.BookListBean item) {
        // Title and author are passed without an empty check, and TextView.setText shows an empty
        // text for null.
        helper.setText(R.id.adapter_home_random_book_item_name, item.getTitle())
            .setText(R.id.adapter_home_random_book_item_author,item.getAuthor());
        ImageView iv_cover = helper.getView(R.id.adapter_home_random_book_item_img);
        // For an empty cover URL a null model is loaded, which cancels any earlier request and
        // empties the ImageView.
        if(!TextUtils.isEmpty(item.getCoverUrl())){
            Glide.with(mContext).load(item.getCoverUrl()).into(iv_cover);
        } else {
            Glide.with(mContext).load((String) null).into(iv_cover);
        }
    }
}
