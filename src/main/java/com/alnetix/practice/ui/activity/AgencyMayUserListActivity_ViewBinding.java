/*
 * Binds the agency user-list screen's views to fields of AgencyMayUserListActivity and connects
 * its back and record views to onViewClicked. The one-argument constructor starts the lookups from
 * the window's decor view. The two-argument constructor resolves each id and casts it to the
 * field's type. For the two clickable views it also keeps the view and installs a debouncing
 * listener. unbind nulls every field, detaches both listeners and may run only once.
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

public class AgencyMayUserListActivity_ViewBinding implements Unbinder {
  private AgencyMayUserListActivity target;

  /**
   * Kept so unbind can remove the click listener after the field on the activity has been cleared.
   */
  private View activityCourseListBackView;

  private View activityCourseListRecordView;

  public AgencyMayUserListActivity_ViewBinding(AgencyMayUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call it.
   */
  public AgencyMayUserListActivity_ViewBinding(final AgencyMayUserListActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain view first because the same object is cast into the field, stored above
    // and given the listener; the message names both the field and the method, since either
    // depends on this id.
    view = Utils.findRequiredView(source, R.id.activity_course_list_back, "field 'activityCourseListBack' and method 'onViewClicked'");
    target.activityCourseListBack = Utils.castView(view, R.id.activity_course_list_back, "field 'activityCourseListBack'", ImageView.class);
    activityCourseListBackView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, and then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityCourseListTitle = Utils.findRequiredViewAsType(source, R.id.activity_course_list_title, "field 'activityCourseListTitle'", TextView.class);
    // Same steps as the back view: look up, cast, keep, and attach the debouncing listener.
    view = Utils.findRequiredView(source, R.id.activity_course_list_record, "field 'activityCourseListRecord' and method 'onViewClicked'");
    target.activityCourseListRecord = Utils.castView(view, R.id.activity_course_list_record, "field 'activityCourseListRecord'", TextView.class);
    activityCourseListRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are fetched and cast in one step.
    target.activityCourseListRecycle = Utils.findRequiredViewAsType(source, R.id.activity_course_list_recycle, "field 'activityCourseListRecycle'", RecyclerView.class);
    target.activityCourseListSmart = Utils.findRequiredViewAsType(source, R.id.activity_course_list_smart, "field 'activityCourseListSmart'", SmartRefreshLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after the target reference is dropped.
    AgencyMayUserListActivity target = this.target;
    // A repeated unbind throws here before touching the stored views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCourseListBack = null;
    target.activityCourseListTitle = null;
    target.activityCourseListRecord = null;
    target.activityCourseListRecycle = null;
    target.activityCourseListSmart = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;

    // Detaching the listeners keeps the views from holding onto the activity through the anonymous
    // classes after unbind.
    activityCourseListBackView.setOnClickListener(null);
    activityCourseListBackView = null;
    activityCourseListRecordView.setOnClickListener(null);
    activityCourseListRecordView = null;
  }
}
