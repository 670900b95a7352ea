/*
 * Binds and releases the thirteen view fields of a CourseShareNewDialog. The one-argument
 * constructor looks the views up in the dialog window's decor view, so it works only after
 * setContentView; the two-argument constructor searches any given root. unbind nulls every field
 * and refuses a second call.
 */
package com.alnetix.practice.ui.view.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;

public class CourseShareNewDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. It is null after unbind, which marks the binding as cleared.
   */
  private CourseShareNewDialog target;

  public CourseShareNewDialog_ViewBinding(CourseShareNewDialog target) {
    // getWindow().getDecorView() is the root holding the content set by setContentView, which is
    // why onCreate binds only after that call.
    this(target, target.getWindow().getDecorView());
  }

  public CourseShareNewDialog_ViewBinding(CourseShareNewDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or its view is not the
    // expected class. dialogCourseShareContentUserIcon must be an AvatarImageView.
    target.dialogCourseShareContentImg = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_content_img, "field 'dialogCourseShareContentImg'", ImageView.class);
    target.dialogCourseShareContentName = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_content_name, "field 'dialogCourseShareContentName'", TextView.class);
    target.dialogCourseShareContentTeacher = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_content_teacher, "field 'dialogCourseShareContentTeacher'", TextView.class);
    target.dialogCourseShareContentTeacherSchool = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_content_teacher_school, "field 'dialogCourseShareContentTeacherSchool'", TextView.class);
    target.dialogCourseShareContentUserIcon = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_content_user_icon, "field 'dialogCourseShareContentUserIcon'", AvatarImageView.class);
    target.dialogCourseShareContentUserName = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_content_user_name, "field 'dialogCourseShareContentUserName'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.dialogCourseShareWx = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_wx, "field 'dialogCourseShareWx'", LinearLayout.class);
    target.dialogCourseShareWxFriend = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_wx_friend, "field 'dialogCourseShareWxFriend'", LinearLayout.class);
    target.dialogCourseShareQq = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_qq, "field 'dialogCourseShareQq'", LinearLayout.class);
    target.dialogCourseShareXl = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_xl, "field 'dialogCourseShareXl'", LinearLayout.class);
    target.dialogCourseShareCancel = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_cancel, "field 'dialogCourseShareCancel'", TextView.class);
    // This is the container that the share handlers turn into a Bitmap.
    target.dialogCourseShareContent = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_content, "field 'dialogCourseShareContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseShareNewDialog target = this.target;
    // A repeated unbind throws IllegalStateException instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all thirteen fields leaves the dialog holding no view references, so a later
    // setData would find them null.
    target.dialogCourseShareContentImg = null;
    target.dialogCourseShareContentName = null;
    target.dialogCourseShareContentTeacher = null;
    target.dialogCourseShareContentTeacherSchool = null;
    target.dialogCourseShareContentUserIcon = null;
    target.dialogCourseShareContentUserName = null;
    target.ivCode = null;
    target.dialogCourseShareWx = null;
    target.dialogCourseShareWxFriend = null;
    target.dialogCourseShareQq = null;
    target.dialogCourseShareXl = null;
    target.dialogCourseShareCancel = null;
    target.dialogCourseShareContent = null;
  }
}
