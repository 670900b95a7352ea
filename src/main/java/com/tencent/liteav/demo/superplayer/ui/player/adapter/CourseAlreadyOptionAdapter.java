/*
 * Lists unit titles as text rows and highlights one row in white while drawing the rest in the
 * dimmer color; setCheckPosition picks the row and rebinds the list.
 */
package com.tencent.liteav.demo.superplayer.ui.player.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.ui.player.model.BookVideoUnitListResponse;

import java.util.List;

public class CourseAlreadyOptionAdapter extends BaseQuickAdapter<BookVideoUnitListResponse, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int checkPosition = 0;

    public CourseAlreadyOptionAdapter(List<BookVideoUnitListResponse> data) {
        super(R.layout.adapter_books_unit_item, data);
    }

    public void setCheckPosition(int position) {
        this.checkPosition = position;
        // A full rebind is needed because both the old and the new highlighted rows change color.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BookVideoUnitListResponse item) {
        TextView tv_name = helper.getView(R.id.adapter_books_unit_item_text);
        if (checkPosition == helper.getAdapterPosition()) {
            tv_name.setTextColor(mContext.getColor(R.color.withe));
        } else {
            tv_name.setTextColor(mContext.getColor(R.color.withe99));
        }
        tv_name.setText(item.getTitle());
    }
}
