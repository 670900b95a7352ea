/*
 * Binds the seven views of a CalculatorFLActivity, from its back icon to its clear button, into
 * the activity's fields, and sets them to null on unbind. The constructor that takes only the
 * activity searches its window decor view, which needs the content view already set; the other
 * searches the root passed in. A lookup throws when the id is absent or the view's class differs,
 * and the quoted string names the field. The target reference is dropped before the fields are
 * cleared, so a second unbind throws instead of touching the activity.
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

public class CalculatorFLActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and null once unbind has run; this is the only state the binding holds.
   */
  private CalculatorFLActivity target;

  public CalculatorFLActivity_ViewBinding(CalculatorFLActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalculatorFLActivity_ViewBinding(CalculatorFLActivity target, View source) {
    this.target = target;

    target.activityCalculatorFlBack = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl_back, "field 'activityCalculatorFlBack'", ImageView.class);
    target.activityCalculatorFlPrice = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl_price, "field 'activityCalculatorFlPrice'", TextView.class);
    target.activityCalculatorFlThisPrice = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl_this_price, "field 'activityCalculatorFlThisPrice'", EditText.class);
    target.activityCalculatorFlYield = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl_yield, "field 'activityCalculatorFlYield'", EditText.class);
    target.activityCalculatorFlTime = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl_time, "field 'activityCalculatorFlTime'", EditText.class);
    target.activityCalculatorFlStart = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl_start, "field 'activityCalculatorFlStart'", Button.class);
    target.activityCalculatorFlClean = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl_clean, "field 'activityCalculatorFlClean'", Button.class);
  }

  @Override
  public void unbind() {
    CalculatorFLActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCalculatorFlBack = null;
    target.activityCalculatorFlPrice = null;
    target.activityCalculatorFlThisPrice = null;
    target.activityCalculatorFlYield = null;
    target.activityCalculatorFlTime = null;
    target.activityCalculatorFlStart = null;
    target.activityCalculatorFlClean = null;
  }
}
