/*
 * Shows selectable posters with a title and image, and keeps one selected position that callers
 * set through freshCheck and read through getCheckedPosition.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.haibao.ZengShuHaiBaoListRes;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 海报
 */

public class HaiBaoAdapter extends BaseQuickAdapter<ZengShuHaiBaoListRes, BaseViewHolder> {

    /**
     * -1 means nothing is selected, so no check mark shows until freshCheck is called.
     */
    private int checkedPosition = -1;

    public HaiBaoAdapter(List<ZengShuHaiBaoListRes> list) {
        super(R.layout.adapter_haibao_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZengShuHaiBaoListRes item) {
        ImageView ivBanner = helper.getView(R.id.iv_banner);
        ImageView ivSelected = helper.getView(R.id.iv_selected);
        int adapterPosition = helper.getAdapterPosition();
        // When isIsid() is true, getImgUrl() holds a drawable resource id as text for
        // Integer.parseInt, which throws NumberFormatException on non-numeric text; otherwise
        // Glide loads it as a URL.
        if (item.isIsid()) {
            ivBanner.setImageResource(Integer.parseInt(item.getImgUrl()));
        } else {
            Glide.with(mContext).load(item.getImgUrl()).into(ivBanner);

        }

        // With checkedPosition 0, a resource-image item at row 0 stays unchecked; with
        // checkedPosition 2, row 2 is checked whatever kind of item it holds.
        boolean hideCheck = item.isIsid() && checkedPosition == 0;

        if (checkedPosition == adapterPosition && !hideCheck) {
            ivSelected.setVisibility(View.VISIBLE);
        } else {
            ivSelected.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

    }

    public void freshCheck(int pos) {
        checkedPosition = pos;
        // Redraws every row, so the old row loses its mark and the new one gains it.
        this.notifyDataSetChanged();
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }
}
