/*
 * Connects CourseListActivity's annotated view fields to views in its layout, and sends
 * back-button clicks to onViewClicked. The one-argument constructor searches the activity window's
 * decor view; the two-argument one looks up each id under source and fails if a view is missing or
 * has the wrong type. unbind clears every field and the stored listener, and works only once.
 */
package com.alnetix.practice.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  /**
   * Holds the back view so unbind can remove its click listener after the activity's field has
   * been nulled.
   */
  private View view7f090186;

  public CourseListActivity_ViewBinding(CourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseListActivity_ViewBinding(final CourseListActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message if the id is not found.
    view = Utils.findRequiredView(source, R.id.activity_course_list_back, "field 'activityCourseListBack' and method 'onViewClicked'");
    target.activityCourseListBack = Utils.castView(view, R.id.activity_course_list_back, "field 'activityCourseListBack'", ImageView.class);
    view7f090186 = view;
    // Wraps onViewClicked in ButterKnife's debouncing listener; onViewClicked also runs its own
    // NoDoubleClickUtils check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityCourseListTitle = Utils.findRequiredViewAsType(source, R.id.activity_course_list_title, "field 'activityCourseListTitle'", TextView.class);
    target.activityCourseListRecycle = Utils.findRequiredViewAsType(source, R.id.activity_course_list_recycle, "field 'activityCourseListRecycle'", RecyclerView.class);
    target.activityCourseListSmart = Utils.findRequiredViewAsType(source, R.id.activity_course_list_smart, "field 'activityCourseListSmart'", SmartRefreshLayout.class);
    target.activityCourseList = Utils.findRequiredViewAsType(source, R.id.activity_course_list, "field 'activityCourseList'", LinearLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseListActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCourseListBack = null;
    target.activityCourseListTitle = null;
    target.activityCourseListRecycle = null;
    target.activityCourseListSmart = null;
    target.activityCourseList = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;

    // Removing the listener stops the back view from holding a reference to the activity.
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
  }
}
