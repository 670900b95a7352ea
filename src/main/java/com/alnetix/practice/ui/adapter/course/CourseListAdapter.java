/*
 * Fills course cards from course list entries: the cover, title, subtitle, price, unit count and
 * category, a membership discount badge picked by the vipDiscount code, and a voice badge for type
 * 2.
 */
package com.alnetix.practice.ui.adapter.course;

import android.text.TextUtils;
import android.view.View;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.ui.view.RadiusImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<CourseListResponse.RowsDTO, BaseViewHolder> {

    public CourseListAdapter(List<CourseListResponse.RowsDTO> data) {
        super(R.layout.tuijian_new_course_item, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, CourseListResponse.RowsDTO item) {
        holder.getView(R.id.view_tuijian_new_course_item).setVisibility(View.VISIBLE);
        RadiusImageView imageView = holder.getView(R.id.tuijian_new_course_item_img);
        // Corner radius 8 is used for these course covers.
        imageView.setRadiusSize(8);
        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            Glide.with(mContext)
                    .load(item.getCoverUrl())
                    .into(imageView);
        }
        holder.setText(R.id.tuijian_new_course_item_name, item.getTitle());
        holder.setText(R.id.tuijian_new_course_item_category_ame, item.getSubtitle());
        // The price object is turned into text and followed by a fixed unit suffix.
        holder.setText(R.id.ll_tuijian_new_course_item_price, item.getPrice().toString() + "知识点");
        // The unit count is placed between fixed prefix and suffix text, so 12 shows as "共12节".
        holder.setText(R.id.course_details_minutia_num, "共" + item.getUnitCount() + "节");
        holder.setText(R.id.course_details_category, item.getCategoryName());
        // Hidden first on every bind, so only the -2 case below shows it.
        holder.getView(R.id.ll_tuijian_new_course_item_svip).setVisibility(View.GONE);
        //显示vip 标签
        if (item.getVipDiscount() != null && item.getVipDiscount() == -1) {
            holder.getView(R.id.ll_tuijian_new_course_item_vip).setVisibility(View.GONE);
        } else if (item.getVipDiscount() != null && item.getVipDiscount() == 0) {
            holder.setText(R.id.tv_tuijian_new_course_item_vip, "免费");
            holder.getView(R.id.ll_tuijian_new_course_item_vip).setVisibility(View.VISIBLE);
        } else if (item.getVipDiscount() != null && item.getVipDiscount() == -2) {
            holder.getView(R.id.ll_tuijian_new_course_item_svip).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_tuijian_new_course_item_vip).setVisibility(View.GONE);
        } else if (item.getVipDiscount() != null) {
            holder.setText(R.id.tv_tuijian_new_course_item_vip, item.getVipDiscount() + "折");
            holder.getView(R.id.ll_tuijian_new_course_item_vip).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ll_tuijian_new_course_item_vip).setVisibility(View.GONE);
        }

        //显示语音标签
        if (item.getType() != null && item.getType() == 2) {
            holder.getView(R.id.ll_tuijian_new_course_item_voice).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ll_tuijian_new_course_item_voice).setVisibility(View.GONE);
        }
    }


}
