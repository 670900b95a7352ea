/*
 * Shows each search string in the course-tag view of the shared search-tag layout and hides the
 * layout's other two tag views.
 */
package com.alnetix.practice.ui.adapter.course;

import android.view.View;

import com.alnetix.practice.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchCourseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchCourseAdapter(List<String> data) {
        super(R.layout.adapter_search_tag, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // All three visibilities are set on every bind, so a recycled row always shows only the
        // course tag.
        helper.getView(R.id.tv_tags).setVisibility(View.GONE);
        helper.getView(R.id.tv_topic_tags).setVisibility(View.GONE);
        helper.getView(R.id.tv_course_tags).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_course_tags, item);
    }

}
