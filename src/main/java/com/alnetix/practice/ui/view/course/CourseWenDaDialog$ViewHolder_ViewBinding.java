/*
 * Binds the three views of a CourseWenDaDialog.ViewHolder from an inflated layout and clears them
 * again. The constructor looks up each view by id and throws if one is missing or has the wrong
 * type. unbind() nulls the fields.
 */
package com.alnetix.practice.ui.view.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class CourseWenDaDialog$ViewHolder_ViewBinding implements Unbinder {
  private CourseWenDaDialog.ViewHolder target;

  public CourseWenDaDialog$ViewHolder_ViewBinding(CourseWenDaDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.dialogCourseWenDaBack = Utils.findRequiredViewAsType(source, R.id.dialog_course_wen_da_back, "field 'dialogCourseWenDaBack'", ImageView.class);
    target.dialogCourseWenDaRecycle = Utils.findRequiredViewAsType(source, R.id.dialog_course_wen_da_recycle, "field 'dialogCourseWenDaRecycle'", RecyclerView.class);
    target.dialogCourseWenDaNext = Utils.findRequiredViewAsType(source, R.id.dialog_course_wen_da_next, "field 'dialogCourseWenDaNext'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseWenDaDialog.ViewHolder target = this.target;
    // Because target is cleared below, a second unbind() call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCourseWenDaBack = null;
    target.dialogCourseWenDaRecycle = null;
    target.dialogCourseWenDaNext = null;
  }
}
