/*
 * Lists audio units by title and marks one as playing: the row whose position equals the index
 * given at construction shows the play icon, and every other row shows the other icon.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.book.BookVoiceUnitListResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 单元列表适配器
 */


public class BookVoiceUnitAdapter extends BaseQuickAdapter<BookVoiceUnitListResponse, BaseViewHolder> {


    /**
     * Index of the highlighted row; only the constructor sets it, so the highlight stays fixed for
     * this adapter's lifetime.
     */
    private int checkedPostion = 0;


    public BookVoiceUnitAdapter(List<BookVoiceUnitListResponse> list, int checkedPostion) {
        super(R.layout.media_list_item, list);
        this.checkedPostion = checkedPostion;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookVoiceUnitListResponse item) {
        int adapterPosition = helper.getAdapterPosition();
        // A null or empty title shows as blank.
        helper.setText(R.id.tv_media_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

        ImageView ivPlayStatus = helper.getView(R.id.iv_paly_status);

        ivPlayStatus.setImageResource(R.mipmap.ic_zt2);
        if (checkedPostion == adapterPosition) {
            ivPlayStatus.setImageResource(R.mipmap.ic_play2);
        } else {
            ivPlayStatus.setImageResource(R.mipmap.ic_zt2);
        }


    }


}
