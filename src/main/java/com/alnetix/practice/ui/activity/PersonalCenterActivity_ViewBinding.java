/*
 * Connects PersonalCenterActivity's fourteen view fields to the views in its layout and clears
 * them again. The one-argument constructor uses the activity window's decor view as the search
 * root and passes it to the two-argument constructor. That constructor looks up each view by ID
 * and casts it to the field's type. unbind drops the references once; a second call fails because
 * the target has already been cleared.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Binding against the decor view needs the activity's content view to be set already, since
    // every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the ID is absent from the
    // source hierarchy or the view is not of the given class, and the quoted field name goes into
    // that error message.
    target.activityPersonalCenterBack = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_back, "field 'activityPersonalCenterBack'", ImageView.class);
    target.activityPersonalCenterIcon = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_icon, "field 'activityPersonalCenterIcon'", AvatarImageView.class);
    target.activityPersonalCenterUpdate = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_update, "field 'activityPersonalCenterUpdate'", TextView.class);
    target.activityPersonalCenterName = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_name, "field 'activityPersonalCenterName'", TextView.class);
    target.activityPersonalCenterGrade = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_grade, "field 'activityPersonalCenterGrade'", ImageView.class);
    target.activityPersonalCenterHead = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_head, "field 'activityPersonalCenterHead'", LinearLayout.class);
    target.activityPersonalCenterQm = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_qm, "field 'activityPersonalCenterQm'", TextView.class);
    target.activityPersonalCenterXjts = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_xjts, "field 'activityPersonalCenterXjts'", LinearLayout.class);
    target.activityFriendDetailsRecycle = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_recycle, "field 'activityFriendDetailsRecycle'", RecyclerView.class);
    target.activityFriendDetailsWinNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_win_num, "field 'activityFriendDetailsWinNum'", TextView.class);
    target.activityFriendDetailsSumWinNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_sum_win_num, "field 'activityFriendDetailsSumWinNum'", TextView.class);
    target.activityFriendDetailsWinNumDetails = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_win_num_details, "field 'activityFriendDetailsWinNumDetails'", TextView.class);
    target.activityPersonalCenterImg2 = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_img2, "field 'activityPersonalCenterImg2'", LinearLayout.class);
    // This field is declared as a plain View, so only the view's presence is checked, not its
    // type.
    target.activityPersonalCenterImg1 = Utils.findRequiredView(source, R.id.activity_personal_center_img1, "field 'activityPersonalCenterImg1'");
  }

  @Override
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // A null target means unbind already ran, so a second unbind fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    // Nulling each field releases the views; the activity must not use these fields after
    // unbinding.
    target.activityPersonalCenterBack = null;
    target.activityPersonalCenterIcon = null;
    target.activityPersonalCenterUpdate = null;
    target.activityPersonalCenterName = null;
    target.activityPersonalCenterGrade = null;
    target.activityPersonalCenterHead = null;
    target.activityPersonalCenterQm = null;
    target.activityPersonalCenterXjts = null;
    target.activityFriendDetailsRecycle = null;
    target.activityFriendDetailsWinNum = null;
    target.activityFriendDetailsSumWinNum = null;
    target.activityFriendDetailsWinNumDetails = null;
    target.activityPersonalCenterImg2 = null;
    target.activityPersonalCenterImg1 = null;
  }
}
