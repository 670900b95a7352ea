/*
 * Looks up six views of a CalculatorFBActivity's layout by id, stores them in the activity's
 * fields, and later sets those fields back to null. The one-argument constructor searches the
 * window's decor view, so the activity's content must already be set; the two-argument one
 * searches any root it is given. Each lookup fails if its id is missing or the view found has
 * another type, and the quoted field name appears in that error. unbind clears the stored target
 * before the fields, so it works once and every later call throws.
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

public class CalculatorFBActivity_ViewBinding implements Unbinder {
  private CalculatorFBActivity target;

  public CalculatorFBActivity_ViewBinding(CalculatorFBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalculatorFBActivity_ViewBinding(CalculatorFBActivity target, View source) {
    this.target = target;

    target.activityCalculatorFbBack = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb_back, "field 'activityCalculatorFbBack'", ImageView.class);
    target.activityCalculatorFbRate = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb_rate, "field 'activityCalculatorFbRate'", TextView.class);
    target.activityCalculatorFbLoss = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb_loss, "field 'activityCalculatorFbLoss'", EditText.class);
    target.zengzhang_lve = Utils.findRequiredViewAsType(source, R.id.zengzhang_lve, "field 'zengzhang_lve'", EditText.class);
    target.activityCalculatorFbStart = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb_start, "field 'activityCalculatorFbStart'", Button.class);
    target.activityCalculatorFbClean = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb_clean, "field 'activityCalculatorFbClean'", Button.class);
  }

  @Override
  public void unbind() {
    CalculatorFBActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCalculatorFbBack = null;
    target.activityCalculatorFbRate = null;
    target.activityCalculatorFbLoss = null;
    target.zengzhang_lve = null;
    target.activityCalculatorFbStart = null;
    target.activityCalculatorFbClean = null;
  }
}
