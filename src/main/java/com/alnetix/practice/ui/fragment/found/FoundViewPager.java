package com.alnetix.practice.ui.fragment.found;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the Found tab's sub-pages (under the SlidingTabLayout in FoundHomeFragment's
 * layout). A plain ViewPager, declared in the layout by this class name.
 */
public class FoundViewPager extends ViewPager {

    public FoundViewPager(Context context) {
        super(context);
    }

    public FoundViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
