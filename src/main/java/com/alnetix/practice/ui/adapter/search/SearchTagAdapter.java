/*
 * Shows each search tag string in a layout holding two tag views, revealing the plain one and
 * hiding the topic one.
 */
package com.alnetix.practice.ui.adapter.search;

import android.view.View;

import com.alnetix.practice.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchTagAdapter(List<String> data) {
        super(R.layout.adapter_search_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Both visibilities are set on every bind, so a recycled row never shows the topic view.
        helper.getView(R.id.tv_tags).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_topic_tags).setVisibility(View.GONE);
        helper.setText(R.id.tv_tags,item);
    }
}
