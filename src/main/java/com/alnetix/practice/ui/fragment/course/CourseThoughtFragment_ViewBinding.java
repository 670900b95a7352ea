/*
 * Connects CourseThoughtFragment's bound view fields to views in its inflated layout, and clears
 * them again on unbind.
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

public class CourseThoughtFragment_ViewBinding implements Unbinder {
  private CourseThoughtFragment target;

  /**
   * Each id is looked up in source; a missing view or one of the wrong type makes
   * findRequiredViewAsType throw, with the field name in the message.
   */
  public CourseThoughtFragment_ViewBinding(CourseThoughtFragment target, View source) {
    this.target = target;

    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.fragmentCourseFeelingsRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_course_feelings_recycle, "field 'fragmentCourseFeelingsRecycle'", RecyclerView.class);
    target.fragmentCourseFeelingsSmart = Utils.findRequiredViewAsType(source, R.id.fragment_course_feelings_smart, "field 'fragmentCourseFeelingsSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseThoughtFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer refers to the released views.
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.fragmentCourseFeelingsRecycle = null;
    target.fragmentCourseFeelingsSmart = null;
  }
}
