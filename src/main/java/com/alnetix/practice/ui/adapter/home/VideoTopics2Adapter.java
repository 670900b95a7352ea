/*
 * Shows course categories as text chips in the shared adapter_search_tag layout, using
 * tv_video_tags and hiding tv_tags. The chip whose adapter position equals the stored selection
 * gets dark text, and the rest get grey text.
 */
package com.alnetix.practice.ui.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.course.CourseCategoryResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoTopics2Adapter extends BaseQuickAdapter<CourseCategoryResponse, BaseViewHolder> {


    /**
     * Selected adapter position; it starts at 0, so the first category is marked before any
     * selection.
     */
    private int SelecTtion = 0;

    public VideoTopics2Adapter(List<CourseCategoryResponse> data) {
        super(R.layout.adapter_search_tag, data);

    }

    public int getSelecTtion() {
        return SelecTtion;
    }

    /**
     * Refreshes the whole list so that both the old and the new chip are restyled.
     */
    public void setSelecTtion(int selecTtion) {
        SelecTtion = selecTtion;
        notifyDataSetChanged();
    }

    /**
     * Stores the selection without refreshing; the caller must notify the adapter for it to show.
     */
    public void setSelecTtio(int selecTtion) {
        SelecTtion = selecTtion;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCategoryResponse item) {
        helper.getView(R.id.tv_video_tags).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_tags).setVisibility(View.GONE);
        TextView tag = helper.getView(R.id.tv_video_tags);
        int position = helper.getAdapterPosition();
        tag.setText(item.getTitle());
        // Example: with SelecTtion 1, the second category is dark and all others are grey.
        if (SelecTtion == position) {
            tag.setTextColor(Color.parseColor("#333333"));
        } else {
            tag.setTextColor(Color.parseColor("#999999"));
        }
    }


}
