/*
 * Attaches the five views of the second phone-change step to UpdatePhoneTwoActivity's fields, and
 * unbind resets them to null. The target field is the only state: it is set in the constructor and
 * cleared by the first unbind, so a repeated unbind throws.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class UpdatePhoneTwoActivity_ViewBinding implements Unbinder {
  private UpdatePhoneTwoActivity target;

  public UpdatePhoneTwoActivity_ViewBinding(UpdatePhoneTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneTwoActivity_ViewBinding(UpdatePhoneTwoActivity target, View source) {
    this.target = target;

    target.activityUpdatePhoneTwoBack = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_two_back, "field 'activityUpdatePhoneTwoBack'", ImageView.class);
    // The phone entry is bound as an EditText, so the layout must use an editable view with this
    // id; a mismatch fails here at bind time, not later.
    target.activityUpdatePhoneTwoPhone = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_two_phone, "field 'activityUpdatePhoneTwoPhone'", EditText.class);
    target.activityUpdatePhoneTwoCode = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_two_code, "field 'activityUpdatePhoneTwoCode'", EditText.class);
    target.activityUpdatePhoneTwoCodeButton = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_two_code_button, "field 'activityUpdatePhoneTwoCodeButton'", Button.class);
    target.activityUpdatePhoneTwoFinish = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_two_finish, "field 'activityUpdatePhoneTwoFinish'", Button.class);
  }

  @Override
  public void unbind() {
    UpdatePhoneTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all five views that the constructor assigned.
    target.activityUpdatePhoneTwoBack = null;
    target.activityUpdatePhoneTwoPhone = null;
    target.activityUpdatePhoneTwoCode = null;
    target.activityUpdatePhoneTwoCodeButton = null;
    target.activityUpdatePhoneTwoFinish = null;
  }
}
