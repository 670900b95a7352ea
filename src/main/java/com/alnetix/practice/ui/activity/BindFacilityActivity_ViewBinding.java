/*
 * Looks up the six views of the device-binding screen and assigns them to the activity's annotated
 * fields. It sets no click listeners, since the activity wires its own. Each lookup is required
 * and type-checked, so a missing id or a wrong widget type fails at bind time. The one-argument
 * constructor searches the window's decor view, and unbind clears every field and throws if called
 * a second time.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class BindFacilityActivity_ViewBinding implements Unbinder {
  private BindFacilityActivity target;

  public BindFacilityActivity_ViewBinding(BindFacilityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindFacilityActivity_ViewBinding(BindFacilityActivity target, View source) {
    this.target = target;

    target.activityFindPasswordBack = Utils.findRequiredViewAsType(source, R.id.activity_find_password_back, "field 'activityFindPasswordBack'", ImageView.class);
    target.activityFindPasswordPhone = Utils.findRequiredViewAsType(source, R.id.activity_find_password_phone, "field 'activityFindPasswordPhone'", EditText.class);
    target.activityFindPasswordCode = Utils.findRequiredViewAsType(source, R.id.activity_find_password_code, "field 'activityFindPasswordCode'", EditText.class);
    target.activityFindPasswordCodeButton = Utils.findRequiredViewAsType(source, R.id.activity_find_password_code_button, "field 'activityFindPasswordCodeButton'", Button.class);
    target.activityFindPasswordNext = Utils.findRequiredViewAsType(source, R.id.activity_find_password_next, "field 'activityFindPasswordNext'", Button.class);
    target.activityBindFacility = Utils.findRequiredViewAsType(source, R.id.activity_bind_facility, "field 'activityBindFacility'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindFacilityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above.
    this.target = null;

    target.activityFindPasswordBack = null;
    target.activityFindPasswordPhone = null;
    target.activityFindPasswordCode = null;
    target.activityFindPasswordCodeButton = null;
    target.activityFindPasswordNext = null;
    target.activityBindFacility = null;
  }
}
