/*
 * Binds the sign-in screen's views into the activity's fields and later releases them. A
 * constructor looks up each view by resource id under a root view, which is the window's decor
 * view by default, and stores it with a required type. unbind nulls every field and rejects a
 * second call.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.sign.SignDate;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
    // the view has a different class, so layout mismatches surface here.
    target.activityAddAddressBack = Utils.findRequiredViewAsType(source, R.id.activity_add_address_back, "field 'activityAddAddressBack'", ImageView.class);
    target.mySignDataSelectLeft = Utils.findRequiredViewAsType(source, R.id.my_sign_data_select_left, "field 'mySignDataSelectLeft'", LinearLayout.class);
    target.mySignDataSelectText = Utils.findRequiredViewAsType(source, R.id.my_sign_data_select_text, "field 'mySignDataSelectText'", TextView.class);
    target.mySignDataSelectRight = Utils.findRequiredViewAsType(source, R.id.my_sign_data_select_right, "field 'mySignDataSelectRight'", LinearLayout.class);
    target.signDate = Utils.findRequiredViewAsType(source, R.id.signDate, "field 'signDate'", SignDate.class);
    target.mySignHaveNum = Utils.findRequiredViewAsType(source, R.id.my_sign_have_num, "field 'mySignHaveNum'", TextView.class);
    target.mySignGetPeas = Utils.findRequiredViewAsType(source, R.id.my_sign_get_peas, "field 'mySignGetPeas'", TextView.class);
    target.mySignIn = Utils.findRequiredViewAsType(source, R.id.my_sign_in, "field 'mySignIn'", Button.class);
    target.signRuleImg = Utils.findRequiredViewAsType(source, R.id.sign_rule_img, "field 'signRuleImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // The target field doubles as a bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be collected even while the activity object is
    // still referenced.
    target.activityAddAddressBack = null;
    target.mySignDataSelectLeft = null;
    target.mySignDataSelectText = null;
    target.mySignDataSelectRight = null;
    target.signDate = null;
    target.mySignHaveNum = null;
    target.mySignGetPeas = null;
    target.mySignIn = null;
    target.signRuleImg = null;
  }
}
