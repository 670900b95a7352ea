/*
 * Lists studied courses grouped by time and reuses the history group layout. Each group row shows
 * its time label and a nested list of courses, bound by MyStudyCourseItemAdapter. Taps on nested
 * courses first pass a repeated-click guard. They then go to the host's OnCheckOnClickListener,
 * which must be set before any tap.
 */
package com.alnetix.practice.ui.adapter.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.CourseStudyListParentResponse;
import com.alnetix.practice.service.entity.home.CourseStudyListResponse;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class MyStudyNoAdapter extends BaseQuickAdapter<CourseStudyListParentResponse, BaseViewHolder> {
    private OnCheckOnClickListener onCheckOnClickListener;

    public MyStudyNoAdapter(List<CourseStudyListParentResponse> data) {
        super(R.layout.adapter_my_study_ing_item, data);
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseStudyListParentResponse item) {
        helper.setText(R.id.adapter_my_study_ing_item_time, item.getTime());
        View view = helper.getView(R.id.adapter_my_study_ing_item_view);
        // Only adapter position 0 hides its divider; INVISIBLE keeps the space, so group rows stay
        // aligned.
        if (helper.getAdapterPosition() == 0) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        SwipeRecyclerView record = helper.getView(R.id.rv_record);
        // Each bind builds a fresh inner adapter over the group's data list and replaces whatever
        // a recycled row held.
        MyStudyCourseItemAdapter myStudyItemAdapter = new MyStudyCourseItemAdapter(item.getDataList());
        record.setLayoutManager(new LinearLayoutManager(mContext));
        record.setAdapter(myStudyItemAdapter);
        myStudyItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that the guard reports as repeated is dropped before the callback.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // The cast matches the inner adapter's course row type.
                CourseStudyListResponse.RowsDTO bean = (CourseStudyListResponse.RowsDTO) adapter.getData().get(position);
                onCheckOnClickListener.onCheckClick(bean);
            }
        });
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(CourseStudyListResponse.RowsDTO bean);
    }
}
