/*
 * Fills the fragment's two @BindView fields from the inflated view, failing if either id is
 * missing or has the wrong type, and sets them back to null on unbind.
 */
package com.alnetix.practice.ui.fragment.course;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseRecommendFragment_ViewBinding implements Unbinder {
    private CourseRecommendFragment target;

    public CourseRecommendFragment_ViewBinding(CourseRecommendFragment target, View source) {
        this.target = target;

        target.courseRecommendRecycle = Utils.findRequiredViewAsType(source, R.id.course_recommend_recycle, "field 'courseRecommendRecycle'", HeaderRecyclerView.class);
        target.fragmentCourseRecommendSmart = Utils.findRequiredViewAsType(source, R.id.fragment_course_recommend_smart, "field 'fragmentCourseRecommendSmart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CourseRecommendFragment target = this.target;
        // A second unbind is refused because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courseRecommendRecycle = null;
        target.fragmentCourseRecommendSmart = null;
    }
}
