/*
 * Inflates adapter_discussion_details_item once for each String in the list. convert binds
 * nothing, so every row shows the layout's fixed content.
 */
package com.alnetix.practice.ui.adapter.home;

import androidx.annotation.Nullable;

import com.alnetix.practice.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoListDteailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public VideoListDteailsAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_discussion_details_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
