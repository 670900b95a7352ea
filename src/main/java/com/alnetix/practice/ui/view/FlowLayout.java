package com.alnetix.practice.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The keyword list of activity_search (fl_keyword), bound as a RecyclerView by SearchActivity,
 * which lays the tags out with its flow layout manager, and as a FlowLayout by
 * SearchARecoderctivity.
 */
public class FlowLayout extends RecyclerView {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
