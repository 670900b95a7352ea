/*
 * Connects CourseListFragment to its views: the constructor finds each of the five annotated views
 * in source by id and stores it in the matching fragment field. unbind later clears those fields,
 * and the binding can be released only once.
 */
package com.alnetix.practice.ui.fragment.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseListFragment_ViewBinding implements Unbinder {
  private CourseListFragment target;

  public CourseListFragment_ViewBinding(CourseListFragment target, View source) {
    this.target = target;

    // Each lookup finds the id in source and casts it to the given type; the quoted text names the
    // field in the error raised if the view is absent.
    target.courseRecommendRecycle = Utils.findRequiredViewAsType(source, R.id.course_recommend_recycle, "field 'courseRecommendRecycle'", RecyclerView.class);
    target.fragmentCourseRecommendSmart = Utils.findRequiredViewAsType(source, R.id.fragment_course_recommend_smart, "field 'fragmentCourseRecommendSmart'", SmartRefreshLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseListFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are cleared, so the binding no longer
    // holds the fragment.
    this.target = null;

    target.courseRecommendRecycle = null;
    target.fragmentCourseRecommendSmart = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
  }
}
