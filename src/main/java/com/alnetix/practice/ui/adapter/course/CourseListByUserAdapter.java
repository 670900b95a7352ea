/*
 * Fills a compact course card from a course list entry: the cover image, the title and a voice
 * badge shown only for type 2 courses.
 */
package com.alnetix.practice.ui.adapter.course;

import android.text.TextUtils;
import android.view.View;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lany.banner.ZQImageViewRoundOval;

import java.util.List;

public class CourseListByUserAdapter extends BaseQuickAdapter<CourseListResponse.RowsDTO, BaseViewHolder> {

    public CourseListByUserAdapter(List<CourseListResponse.RowsDTO> data) {
        super(R.layout.tuijian_new_course_2_item, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, CourseListResponse.RowsDTO item) {
        holder.getView(R.id.view_tuijian_new_course_item).setVisibility(View.VISIBLE);
        // Rounding comes from the view class itself; no radius is set here.
        ZQImageViewRoundOval imageView = holder.getView(R.id.tuijian_new_course_item_img);
        // The cover is loaded only when the URL is non-empty; otherwise no load is started for
        // this bind.
        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            Glide.with(mContext)
                    .load(item.getCoverUrl())
                    .into(imageView);
        }
        holder.setText(R.id.tuijian_new_course_item_name, item.getTitle());


        //显示语音标签
        if (item.getType() != null && item.getType() == 2) {
            holder.getView(R.id.ll_tuijian_new_course_item_voice).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ll_tuijian_new_course_item_voice).setVisibility(View.GONE);
        }
    }


}
