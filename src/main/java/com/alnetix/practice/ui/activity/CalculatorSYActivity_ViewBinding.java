/*
 * Binds nine views of a CalculatorSYActivity into its fields and sets them all to null on unbind:
 * the back icon, the two result texts, the three inputs, both buttons and the root LinearLayout.
 * Called with the activity alone it searches the window decor view, so the content must already be
 * in place; given a View it searches that root instead. A missing id or a view of another class
 * makes the lookup throw, and the quoted field name shows which binding failed. The target is
 * checked on entry and cleared first, so unbind succeeds only once.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class CalculatorSYActivity_ViewBinding implements Unbinder {
  private CalculatorSYActivity target;

  public CalculatorSYActivity_ViewBinding(CalculatorSYActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalculatorSYActivity_ViewBinding(CalculatorSYActivity target, View source) {
    this.target = target;

    target.activityCalculatorSyBack = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_back, "field 'activityCalculatorSyBack'", ImageView.class);
    target.activityCalculatorSyAll = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_all, "field 'activityCalculatorSyAll'", TextView.class);
    target.activityCalculatorSyYear = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_year, "field 'activityCalculatorSyYear'", TextView.class);
    target.activityCalculatorSyBuyPrice = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_buy_price, "field 'activityCalculatorSyBuyPrice'", EditText.class);
    target.activityCalculatorSyPayPrice = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_pay_price, "field 'activityCalculatorSyPayPrice'", EditText.class);
    target.activityCalculatorSyTime = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_time, "field 'activityCalculatorSyTime'", EditText.class);
    target.activityCalculatorSyStart = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_start, "field 'activityCalculatorSyStart'", Button.class);
    target.activityCalculatorSyClean = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_clean, "field 'activityCalculatorSyClean'", Button.class);
    // The root layout is bound like any other view, so it must be found under the source with this
    // id.
    target.activityCalculatorSy = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy, "field 'activityCalculatorSy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalculatorSYActivity target = this.target;
    // A null target here means an earlier unbind has already released the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCalculatorSyBack = null;
    target.activityCalculatorSyAll = null;
    target.activityCalculatorSyYear = null;
    target.activityCalculatorSyBuyPrice = null;
    target.activityCalculatorSyPayPrice = null;
    target.activityCalculatorSyTime = null;
    target.activityCalculatorSyStart = null;
    target.activityCalculatorSyClean = null;
    target.activityCalculatorSy = null;
  }
}
