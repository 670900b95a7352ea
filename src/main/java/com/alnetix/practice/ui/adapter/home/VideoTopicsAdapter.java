/*
 * Shows city names as text chips in the shared adapter_search_tag layout, using tv_video_tags and
 * hiding tv_tags. The chip at the selected adapter position gets dark text and the others grey.
 * setSelecTtion redraws the list so the change shows at once.
 */
package com.alnetix.practice.ui.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.events.EventsCityResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoTopicsAdapter extends BaseQuickAdapter<EventsCityResponse, BaseViewHolder> {


    /**
     * Selected adapter position; it starts at 0, and a value matching no row leaves every chip
     * grey.
     */
    private int SelecTtion = 0;

    public VideoTopicsAdapter(List<EventsCityResponse> data) {
        super(R.layout.adapter_search_tag, data);

    }

    public int getSelecTtion() {
        return SelecTtion;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old and the new chip both update.
     */
    public void setSelecTtion(int selecTtion) {
        SelecTtion = selecTtion;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, EventsCityResponse item) {
        helper.getView(R.id.tv_video_tags).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_tags).setVisibility(View.GONE);
        TextView tag = helper.getView(R.id.tv_video_tags);
        int position = helper.getAdapterPosition();
        tag.setText(item.getCity());
        // Example: after setSelecTtion(3), the fourth city is dark.
        if(SelecTtion==position){
            tag.setTextColor(Color.parseColor("#333333"));
        }else{
            tag.setTextColor(Color.parseColor("#999999"));
        }

    }


}
