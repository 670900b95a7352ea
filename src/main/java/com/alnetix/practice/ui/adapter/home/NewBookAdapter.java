/*
 * Binds recent books to a card with a rounded cover, title, author and brief; each text field
 * falls back to blank when null or empty.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.HomeRecentBookRes;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewBookAdapter extends BaseQuickAdapter<HomeRecentBookRes,
        BaseViewHolder> {
    public NewBookAdapter(List<HomeRecentBookRes> data) {
        super(R.layout.newbook_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecentBookRes item) {
        //数据绑定
        //1.获取组件
        ZQImageViewRoundOval imageView = helper.getView(R.id.iv_tuijian_book);
        //2.组件赋值
        helper.setText(R.id.tv_tj_name, TextUtils.isEmpty(item.getTitle())?"":item.getTitle())
                .setText(R.id.tv_zuozhe, TextUtils.isEmpty(item.getAuthor())?"":item.getAuthor())
                .setText(R.id.tv_book_desc, TextUtils.isEmpty(item.getBrief())?"":item.getBrief());
        // The cover URL is handed to Glide without the emptiness check that the text fields get.
        Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
    }
}
