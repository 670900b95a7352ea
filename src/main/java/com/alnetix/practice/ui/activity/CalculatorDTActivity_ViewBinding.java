/*
 * Looks up seven views of a CalculatorDTActivity inside a root view and stores them in the
 * activity's fields. No listeners are attached here; the activity wires its own clicks in
 * initView, so that has to run after this binding. The one-argument constructor searches the
 * window's decor view. unbind nulls the fields once and throws if called again.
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

public class CalculatorDTActivity_ViewBinding implements Unbinder {
  private CalculatorDTActivity target;

  public CalculatorDTActivity_ViewBinding(CalculatorDTActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalculatorDTActivity_ViewBinding(CalculatorDTActivity target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from source or the view has a different class.
    // The quoted text names the field in that error.
    target.activityCalculatorDtBack = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt_back, "field 'activityCalculatorDtBack'", ImageView.class);
    target.activityCalculatorDtPrice = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt_price, "field 'activityCalculatorDtPrice'", TextView.class);
    target.activityCalculatorDtTime = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt_time, "field 'activityCalculatorDtTime'", EditText.class);
    target.activityCalculatorDtYield = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt_yield, "field 'activityCalculatorDtYield'", EditText.class);
    target.activityCalculatorDtToPrice = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt_to_price, "field 'activityCalculatorDtToPrice'", EditText.class);
    target.activityCalculatorDtStart = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt_start, "field 'activityCalculatorDtStart'", Button.class);
    target.activityCalculatorDtClean = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt_clean, "field 'activityCalculatorDtClean'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields, so a second unbind fails at the check that follows.
    CalculatorDTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCalculatorDtBack = null;
    target.activityCalculatorDtPrice = null;
    target.activityCalculatorDtTime = null;
    target.activityCalculatorDtYield = null;
    target.activityCalculatorDtToPrice = null;
    target.activityCalculatorDtStart = null;
    target.activityCalculatorDtClean = null;
  }
}
