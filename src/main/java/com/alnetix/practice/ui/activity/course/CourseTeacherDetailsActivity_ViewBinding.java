/*
 * Binds the teacher details screen. It finds the back button, title, list, refresh layout and root
 * layout in a given view, stores them into the activity's @BindView fields and sends back-button
 * clicks to onViewClicked. Each lookup is required, so a layout missing any of these ids fails
 * when this is constructed. unbind clears those fields and the back button's listener, and it may
 * run only once.
 */
package com.alnetix.practice.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseTeacherDetailsActivity_ViewBinding implements Unbinder {
  private CourseTeacherDetailsActivity target;

  private View activityCourseTeacherDetailsBackView;

  public CourseTeacherDetailsActivity_ViewBinding(CourseTeacherDetailsActivity target) {
    // Searches the whole window content through the decor view, so it has to run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public CourseTeacherDetailsActivity_ViewBinding(final CourseTeacherDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The back button is stored in the activity field and also kept here, so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.activity_course_teacher_details_back, "field 'activityCourseTeacherDetailsBack' and method 'onViewClicked'");
    target.activityCourseTeacherDetailsBack = Utils.castView(view, R.id.activity_course_teacher_details_back, "field 'activityCourseTeacherDetailsBack'", ImageView.class);
    activityCourseTeacherDetailsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityCourseTeacherDetailsTitle = Utils.findRequiredViewAsType(source, R.id.activity_course_teacher_details_title, "field 'activityCourseTeacherDetailsTitle'", TextView.class);
    target.activityCourseTeacherDetailsRecycle = Utils.findRequiredViewAsType(source, R.id.activity_course_teacher_details_recycle, "field 'activityCourseTeacherDetailsRecycle'", HeaderRecyclerView.class);
    target.activityCourseTeacherDetailsSmart = Utils.findRequiredViewAsType(source, R.id.activity_course_teacher_details_smart, "field 'activityCourseTeacherDetailsSmart'", SmartRefreshLayout.class);
    target.activityCourseTeacherDetails = Utils.findRequiredViewAsType(source, R.id.activity_course_teacher_details, "field 'activityCourseTeacherDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseTeacherDetailsActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCourseTeacherDetailsBack = null;
    target.activityCourseTeacherDetailsTitle = null;
    target.activityCourseTeacherDetailsRecycle = null;
    target.activityCourseTeacherDetailsSmart = null;
    target.activityCourseTeacherDetails = null;

    // Detaching the listener drops the view's reference to the activity, which the anonymous
    // listener captured.
    activityCourseTeacherDetailsBackView.setOnClickListener(null);
    activityCourseTeacherDetailsBackView = null;
  }
}
