/*
 * Binds one studied course inside a date group: a rounded cover image, a voice marker, study time,
 * title, teacher names, last unit name and a read-progress label.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.CourseStudyListResponse;
import com.alnetix.practice.ui.view.RadiusImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyStudyCourseItemAdapter extends BaseQuickAdapter<CourseStudyListResponse.RowsDTO, BaseViewHolder> {

    public MyStudyCourseItemAdapter(List<CourseStudyListResponse.RowsDTO> data) {
        super(R.layout.adapter_my_study_no_item_01, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseStudyListResponse.RowsDTO item) {
        RadiusImageView imageView = helper.getView(R.id.adapter_my_study_no_item_01_img);
        imageView.setRadiusSize(5);
        // An empty URL loads a null model, so a recycled image does not keep the previous course's
        // cover.
        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
        } else {
            Glide.with(mContext).load((String) null).into(imageView);
        }
        LinearLayout llVoice = helper.getView(R.id.ll_adapter_my_study_no_item_01_voice);
        // getType must be non-null here; only type 2 shows the voice marker.
        if (item.getType().intValue() == 2) {
            llVoice.setVisibility(View.VISIBLE);
        } else {
            llVoice.setVisibility(View.GONE);
        }
        helper.setText(R.id.rl_adapter_my_study_no_item_01_time, item.getTime2());
        helper.setText(R.id.adapter_my_study_no_item_01_name, item.getTitle());
        helper.setText(R.id.adapter_my_study_no_item_01_teacher, item.getTeacherNameList() );
        helper.setText(R.id.adapter_my_study_no_item_01_content, item.getLastUnitName());
        // An empty ratio shows the progress prefix with 0 percent; otherwise the ratio string
        // follows the prefix unchanged, so a ratio of 45% shows the prefix and then 45%.
        helper.setText(R.id.adapter_my_study_no_item_01_price, TextUtils.isEmpty(item.getPlayRatio()) ? "已读 0％" : "已读 " + item.getPlayRatio());
    }
}
