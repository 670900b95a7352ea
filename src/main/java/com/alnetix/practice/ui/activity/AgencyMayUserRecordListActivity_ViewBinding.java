/*
 * Connects the record-list activity's annotated fields to the views in its layout, and routes
 * back-button taps to onViewClicked. The one-argument constructor searches the window's decor
 * view, while the two-argument one searches any given root. Every lookup is required, so a missing
 * id or a wrong view type fails during binding rather than later. unbind reverses all of it and
 * may run only once.
 */
package com.alnetix.practice.ui.activity;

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

public class AgencyMayUserRecordListActivity_ViewBinding implements Unbinder {
  private AgencyMayUserRecordListActivity target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View activityCourseListBackView;

  public AgencyMayUserRecordListActivity_ViewBinding(AgencyMayUserRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgencyMayUserRecordListActivity_ViewBinding(final AgencyMayUserRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_course_list_back, "field 'activityCourseListBack' and method 'onViewClicked'");
    target.activityCourseListBack = Utils.castView(view, R.id.activity_course_list_back, "field 'activityCourseListBack'", ImageView.class);
    activityCourseListBackView = view;
    // The debounced listener forwards taps to onViewClicked, which applies its own double-click
    // check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityCourseListTitle = Utils.findRequiredViewAsType(source, R.id.activity_course_list_title, "field 'activityCourseListTitle'", TextView.class);
    target.activityCourseListRecycle = Utils.findRequiredViewAsType(source, R.id.activity_course_list_recycle, "field 'activityCourseListRecycle'", RecyclerView.class);
    target.activityCourseListSmart = Utils.findRequiredViewAsType(source, R.id.activity_course_list_smart, "field 'activityCourseListSmart'", SmartRefreshLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgencyMayUserRecordListActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCourseListBack = null;
    target.activityCourseListTitle = null;
    target.activityCourseListRecycle = null;
    target.activityCourseListSmart = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;

    activityCourseListBackView.setOnClickListener(null);
    activityCourseListBackView = null;
  }
}
