/*
 * Wires the five views of the first phone-change step into UpdatePhoneOneActivity's fields and
 * nulls them again on unbind. All lookups run once, inside the constructor, with the decor view as
 * the default root. After unbind, the activity's view fields are null, so any click handler or
 * presenter callback that touches them afterwards would fail.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class UpdatePhoneOneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneOneActivity target;

  public UpdatePhoneOneActivity_ViewBinding(UpdatePhoneOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneOneActivity_ViewBinding(UpdatePhoneOneActivity target, View source) {
    this.target = target;

    // Each required lookup fails immediately if the layout lacks the id or holds a view of a
    // different class than the field expects.
    target.activityUpdatePhoneOneBack = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_one_back, "field 'activityUpdatePhoneOneBack'", ImageView.class);
    target.activityUpdatePhoneOnePhone = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_one_phone, "field 'activityUpdatePhoneOnePhone'", TextView.class);
    target.activityUpdatePhoneOneCode = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_one_code, "field 'activityUpdatePhoneOneCode'", EditText.class);
    target.activityUpdatePhoneOneCodeButton = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_one_code_button, "field 'activityUpdatePhoneOneCodeButton'", Button.class);
    target.activityUpdatePhoneOneNext = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_one_next, "field 'activityUpdatePhoneOneNext'", Button.class);
  }

  @Override
  public void unbind() {
    UpdatePhoneOneActivity target = this.target;
    // Guards against a double unbind: once target has been cleared, a further call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityUpdatePhoneOneBack = null;
    target.activityUpdatePhoneOnePhone = null;
    target.activityUpdatePhoneOneCode = null;
    target.activityUpdatePhoneOneCodeButton = null;
    target.activityUpdatePhoneOneNext = null;
  }
}
