/*
 * Connects CourseThoughtFoundFragment to its layout by finding its five views by id and assigning
 * them to the fragment's fields. unbind clears those fields again and may run only once.
 */
package com.alnetix.practice.ui.fragment.found;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseThoughtFoundFragment_ViewBinding implements Unbinder {
  private CourseThoughtFoundFragment target;

  @UiThread
  public CourseThoughtFoundFragment_ViewBinding(CourseThoughtFoundFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has a different type,
    // so the fragment never gets a null field here.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.fragmentCourseFeelingsRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_course_feelings_recycle, "field 'fragmentCourseFeelingsRecycle'", RecyclerView.class);
    target.fragmentCourseFeelingsSmart = Utils.findRequiredViewAsType(source, R.id.fragment_course_feelings_smart, "field 'fragmentCourseFeelingsSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseThoughtFoundFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer holds the views once its view is torn
    // down.
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.fragmentCourseFeelingsRecycle = null;
    target.fragmentCourseFeelingsSmart = null;
  }
}
