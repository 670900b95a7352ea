/*
 * Looks up the views of MyGradeActivity's layout by resource id and stores each one in a field of
 * the activity, then sets those fields back to null on unbind. One constructor searches the
 * activity's window decor view and the other searches any given root view. Both must run after the
 * layout has been inflated, or a required lookup fails. The binder keeps a reference to the
 * activity until unbind, which may be called only once.
 */
package com.alnetix.practice.ui.activity.fkxj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;

public class MyGradeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings have already
   * been released.
   */
  private MyGradeActivity target;

  /**
   * Searches the whole window, so this works only once setContentView has attached the layout to
   * the activity.
   */
  public MyGradeActivity_ViewBinding(MyGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGradeActivity_ViewBinding(MyGradeActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException if the id is absent from
    // source or the view there is not of the given class. The description string names the field
    // in that error, so one missing view fails the whole binding rather than leaving a null field.
    target.activityPersonalCenterBack = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_back, "field 'activityPersonalCenterBack'", ImageView.class);
    target.activityPersonalCenterIcon = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_icon, "field 'activityPersonalCenterIcon'", AvatarImageView.class);
    target.activityPersonalCenterName = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_name, "field 'activityPersonalCenterName'", TextView.class);
    target.activityPersonalCenterGrade = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_grade, "field 'activityPersonalCenterGrade'", ImageView.class);
    target.activityPersonalCenterHead = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_head, "field 'activityPersonalCenterHead'", LinearLayout.class);
    target.activityPersonalCenterQm = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_qm, "field 'activityPersonalCenterQm'", TextView.class);
    // findRequiredView checks only that the view exists and does no cast, so these two ids may
    // point at any view type in the layout.
    target.activityPersonalCenterImg = Utils.findRequiredView(source, R.id.activity_personal_center_img, "field 'activityPersonalCenterImg'");
    target.activityPersonalCenterImg1 = Utils.findRequiredView(source, R.id.activity_personal_center_img1, "field 'activityPersonalCenterImg1'");
    target.activityPersonalCenterImg2 = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_img2, "field 'activityPersonalCenterImg2'", LinearLayout.class);
    target.activityMyGrade = Utils.findRequiredViewAsType(source, R.id.activity_my_grade, "field 'activityMyGrade'", LinearLayout.class);
    target.activityMyGrade01 = Utils.findRequiredViewAsType(source, R.id.activity_my_grade_01, "field 'activityMyGrade01'", TextView.class);
    target.activityMyGrade02 = Utils.findRequiredViewAsType(source, R.id.activity_my_grade_02, "field 'activityMyGrade02'", TextView.class);
    target.activityMyGrade03 = Utils.findRequiredViewAsType(source, R.id.activity_my_grade_03, "field 'activityMyGrade03'", TextView.class);
    target.activityMyGrade04 = Utils.findRequiredViewAsType(source, R.id.activity_my_grade_04, "field 'activityMyGrade04'", TextView.class);
    target.activityMyGrade05 = Utils.findRequiredViewAsType(source, R.id.activity_my_grade_05, "field 'activityMyGrade05'", TextView.class);
    target.activityMyGradeIntroduce = Utils.findRequiredViewAsType(source, R.id.activity_my_grade_introduce, "field 'activityMyGradeIntroduce'", TextView.class);
    target.activityMyGradeImg = Utils.findRequiredViewAsType(source, R.id.activity_my_grade_img, "field 'activityMyGradeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyGradeActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so the views must
    // not be used after unbind, for example from a late callback.
    target.activityPersonalCenterBack = null;
    target.activityPersonalCenterIcon = null;
    target.activityPersonalCenterName = null;
    target.activityPersonalCenterGrade = null;
    target.activityPersonalCenterHead = null;
    target.activityPersonalCenterQm = null;
    target.activityPersonalCenterImg = null;
    target.activityPersonalCenterImg1 = null;
    target.activityPersonalCenterImg2 = null;
    target.activityMyGrade = null;
    target.activityMyGrade01 = null;
    target.activityMyGrade02 = null;
    target.activityMyGrade03 = null;
    target.activityMyGrade04 = null;
    target.activityMyGrade05 = null;
    target.activityMyGradeIntroduce = null;
    target.activityMyGradeImg = null;
  }
}
