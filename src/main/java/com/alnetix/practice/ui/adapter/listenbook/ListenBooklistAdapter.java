/*
 * Binds ListenBookModule items to book rows with a Glide cover and title, brief and author text.
 * The type given at construction applies to every row: 1 shows the description and the logo, any
 * other value hides both.
 */
package com.alnetix.practice.ui.adapter.listenbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListenBooklistAdapter extends BaseQuickAdapter<ListenBookModule, BaseViewHolder> {
    /**
     * Fixed at construction; it cannot be changed later, so a different layout mode needs a new
     * adapter.
     */
    private int type;

    public ListenBooklistAdapter(List<ListenBookModule> data, int type) {
        super(R.layout.listen_book_list_adapter, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenBookModule item) {
        ImageView ivTuijianBook = helper.getView(R.id.iv_tuijian_book);
        TextView tvBookDesc = helper.getView(R.id.tv_book_desc);
        ImageView ivTjLogo = helper.getView(R.id.iv_tj_logo);
        if (type == 1) {
            tvBookDesc.setVisibility(View.VISIBLE);
            ivTjLogo.setVisibility(View.VISIBLE);
        } else {
            tvBookDesc.setVisibility(View.GONE);
            ivTjLogo.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(item.getCoverUrl()).into(ivTuijianBook);
        // The brief is set even when its view is hidden, so a switch to type 1 needs no rebind of
        // text.
        helper.setText(R.id.tv_tj_name, item.getTitle()).setText(R.id.tv_book_desc, item.getBrief()).setText(R.id.tv_zuozhe, item.getAuthor());
    }
}
