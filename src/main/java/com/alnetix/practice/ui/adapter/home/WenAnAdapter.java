/*
 * Lists copy texts, each with a selection icon. freshCheck stores the checked adapter position and
 * redraws the list. The row at that position shows default_se and the others show default_no, so
 * at most one row appears checked.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.haibao.WenAnListRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WenAnAdapter extends BaseQuickAdapter<WenAnListRes, BaseViewHolder> {
    private ImageView mIvSelect;
    private TextView mTvWenan;
    /**
     * -1 means no row is checked until freshCheck is called.
     */
    private int checkedPosition = -1;


    public WenAnAdapter(@Nullable List<WenAnListRes> data) {
        super(R.layout.adapter_wenan_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, WenAnListRes item) {
        // Null or empty content is shown as an empty string.
        helper.setText(R.id.tv_wenan,TextUtils.isEmpty(item.getContent())?"":item.getContent());

        ImageView iv_select=helper.getView(R.id.iv_select);
        int position=helper.getAdapterPosition();

        if (checkedPosition == position) {
            iv_select.setImageResource(R.mipmap.default_se);
        } else {
            iv_select.setImageResource(R.mipmap.default_no);
        }
    }
    /**
     * Example: freshCheck(2) marks the third row, and passing -1 clears the mark from every row.
     */
    public void freshCheck(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();

    }
}
