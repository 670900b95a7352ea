/*
 * Builds rows that each hold three course cards inflated at bind time into a container, with
 * rounded images. The string items only decide how many rows there are; their values are not read.
 */
package com.alnetix.practice.ui.adapter.course;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alnetix.practice.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lany.banner.ZQImageViewRoundOval;

import java.util.List;

public class CourseHomeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CourseHomeAdapter(List<String> data) {
        super(R.layout.adapter_course_home_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        View view;
        LinearLayout llContainer=holder.getView(R.id.ll_adapter_course_home_item);
        // Rows are recycled, so the container is emptied first; without this each bind would add
        // three more cards.
        llContainer.removeAllViews();
        for (int i = 0; i < 3; i++) {
            // With no parent given, the card takes the container's default layout params.
            view =   LayoutInflater.from(mContext).inflate(R.layout.tuijian_new_course_item, null);
            ZQImageViewRoundOval imageView=   (ZQImageViewRoundOval) view.findViewById(R.id.tuijian_new_course_item_img);
            imageView.setRoundRadius(10);
            llContainer.addView(view);
        }
    }
}
