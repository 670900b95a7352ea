/*
 * Looks up five views of a CalculatorActivity inside a root view, stores them in the activity's
 * fields, and clears those fields again in unbind. The one-argument constructor searches the
 * window's decor view, so the content layout must already be set when it runs. No click listeners
 * are attached here. unbind works once per binding; a second call throws.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class CalculatorActivity_ViewBinding implements Unbinder {
  private CalculatorActivity target;

  public CalculatorActivity_ViewBinding(CalculatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalculatorActivity_ViewBinding(CalculatorActivity target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted string names the field in that error message.
    target.activityCalculatorBack = Utils.findRequiredViewAsType(source, R.id.activity_calculator_back, "field 'activityCalculatorBack'", ImageView.class);
    target.activityCalculatorFl = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl, "field 'activityCalculatorFl'", LinearLayout.class);
    target.activityCalculatorSy = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy, "field 'activityCalculatorSy'", LinearLayout.class);
    target.activityCalculatorDt = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt, "field 'activityCalculatorDt'", LinearLayout.class);
    target.activityCalculatorFb = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb, "field 'activityCalculatorFb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and nulled before the fields are cleared, so a repeated unbind stops at
    // the null check instead of writing into a detached activity.
    CalculatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCalculatorBack = null;
    target.activityCalculatorFl = null;
    target.activityCalculatorSy = null;
    target.activityCalculatorDt = null;
    target.activityCalculatorFb = null;
  }
}
