/*
 * Shows a list of strings as rows whose selection icon marks at most one row: the row whose
 * adapter position equals the stored position. convert sets only the icon and does not bind the
 * string.
 */
package com.alnetix.practice.ui.adapter.course;

import android.widget.ImageView;

import com.alnetix.practice.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DiscountListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 shows no row as selected. setPosition does not redraw, so the caller must refresh the
     * list for the icons to change.
     */
    private int selectPosition = -1;

    public DiscountListAdapter(List<String> data) {
        super(R.layout.adapter_discount_list_item, data);
    }

    public void setPosition(int position){
        selectPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView select = helper.getView(R.id.adapter_discount_list_item_select);
        if (selectPosition == helper.getAdapterPosition()){
            select.setImageResource(R.mipmap.select_pay_type_yes);
        }else {
            select.setImageResource(R.mipmap.select_pay_type_no);
        }

    }



}
