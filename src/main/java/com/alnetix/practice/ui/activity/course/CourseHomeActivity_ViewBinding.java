/*
 * Wires CourseHomeActivity's views and clicks in the Butter Knife style. The constructor looks up
 * each required view from the given root, stores it in the activity's field, and for the six
 * clickable views attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind
 * later clears those fields, detaches the listeners, and marks the binding as used.
 */
package com.alnetix.practice.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CourseHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private CourseHomeActivity target;

  /**
   * Kept only so unbind can remove the click listeners these six views hold.
   */
  private View backView;
  private View findView;
  private View myStudyView;
  private View musicStateView;
  private View musicDeleteView;
  private View musicLayoutView;

  public CourseHomeActivity_ViewBinding(CourseHomeActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CourseHomeActivity_ViewBinding(final CourseHomeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is
    // missing. castView uses it again when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.activity_course_home_back, "field 'activityCourseHomeBack' and method 'onViewClicked'");
    target.activityCourseHomeBack = Utils.castView(view, R.id.activity_course_home_back, "field 'activityCourseHomeBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession before they reach
    // onViewClicked, which applies its own NoDoubleClickUtils check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_course_home_find, "field 'activityCourseHomeFind' and method 'onViewClicked'");
    target.activityCourseHomeFind = Utils.castView(view, R.id.activity_course_home_find, "field 'activityCourseHomeFind'", ImageView.class);
    findView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_course_home_my_study, "field 'activityCourseHomeMyStudy' and method 'onViewClicked'");
    target.activityCourseHomeMyStudy = Utils.castView(view, R.id.activity_course_home_my_study, "field 'activityCourseHomeMyStudy'", ImageView.class);
    myStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step, and no reference to them is
    // kept in this class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpHomeSub = Utils.findRequiredViewAsType(source, R.id.vp_home_sub, "field 'vpHomeSub'", ViewPager.class);
    target.activityCourseHome = Utils.findRequiredViewAsType(source, R.id.activity_course_home, "field 'activityCourseHome'", RelativeLayout.class);
    target.courseBookBg = Utils.findRequiredViewAsType(source, R.id.course_book_bg, "field 'courseBookBg'", ImageView.class);
    target.courseTextName = Utils.findRequiredViewAsType(source, R.id.course_text_name, "field 'courseTextName'", TextView.class);
    target.courseTextTime = Utils.findRequiredViewAsType(source, R.id.course_text_time, "field 'courseTextTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_music_state, "field 'courseMusicState' and method 'onViewClicked'");
    target.courseMusicState = Utils.castView(view, R.id.course_music_state, "field 'courseMusicState'", ImageView.class);
    musicStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_music_delete, "field 'courseMusicDelete' and method 'onViewClicked'");
    target.courseMusicDelete = Utils.castView(view, R.id.course_music_delete, "field 'courseMusicDelete'", ImageView.class);
    musicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coursePb = Utils.findRequiredViewAsType(source, R.id.course_pb, "field 'coursePb'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.course_music_layout, "field 'courseMusicLayout' and method 'onViewClicked'");
    target.courseMusicLayout = Utils.castView(view, R.id.course_music_layout, "field 'courseMusicLayout'", LinearLayout.class);
    musicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseHomeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding view references after unbinding. Its
    // code must not touch these views afterwards.
    target.activityCourseHomeBack = null;
    target.activityCourseHomeFind = null;
    target.activityCourseHomeMyStudy = null;
    target.tabLayout = null;
    target.vpHomeSub = null;
    target.activityCourseHome = null;
    target.courseBookBg = null;
    target.courseTextName = null;
    target.courseTextTime = null;
    target.courseMusicState = null;
    target.courseMusicDelete = null;
    target.coursePb = null;
    target.courseMusicLayout = null;

    // Each listener's anonymous class holds the target, so it is detached before the stored view
    // reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    findView.setOnClickListener(null);
    findView = null;
    myStudyView.setOnClickListener(null);
    myStudyView = null;
    musicStateView.setOnClickListener(null);
    musicStateView = null;
    musicDeleteView.setOnClickListener(null);
    musicDeleteView = null;
    musicLayoutView.setOnClickListener(null);
    musicLayoutView = null;
  }
}
