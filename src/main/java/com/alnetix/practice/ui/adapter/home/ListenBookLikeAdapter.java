/*
 * Binds suggested books into the same free-book item layout, showing title and author as blank
 * when null or empty, and loads the cover with Glide.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.RandomBookRes;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListenBookLikeAdapter extends BaseQuickAdapter<RandomBookRes,
        BaseViewHolder> {
    public ListenBookLikeAdapter(List<RandomBookRes> data) {
        super(R.layout.adapter_free_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomBookRes item) {
        //数据绑定
        //1.获取组件
        ImageView imageView = helper.getView(R.id.iv_book);
        //2.组件赋值
        helper.setText(R.id.tv_book_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle()).setText(R.id.tv_zuozhe, TextUtils.isEmpty(item.getAuthor()) ? "" : item.getAuthor());
        // The cover URL goes to Glide unchecked; only the text fields get empty-value handling.
        Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
    }
}
