/*
 * Binds the eleven annotated views of a CalculatorDCFActivity to its fields, and puts debouncing
 * click listeners on back, start and clear that all forward to onClickedView. The three clickable
 * views are also kept in this object, because unbind has to detach their listeners after the
 * activity's fields are already null. The one-argument constructor searches the window's decor
 * view. unbind clears everything once; a second call throws.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class CalculatorDCFActivity_ViewBinding implements Unbinder {
  private CalculatorDCFActivity target;

  /**
   * Held only so unbind can remove this listener. The matching activity field is nulled before
   * that happens.
   */
  private View viewBack;

  private View viewStart;

  private View viewClean;

  public CalculatorDCFActivity_ViewBinding(CalculatorDCFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalculatorDCFActivity_ViewBinding(final CalculatorDCFActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is found and cast in two steps: the lookup fails if the id is missing, and
    // castView fails if the view has the wrong type. The message names both the field and the
    // handler method.
    view = Utils.findRequiredView(source, R.id.activity_calculator_fb_back, "field 'activityCalculatorFbBack' and method 'onClickedView'");
    target.activityCalculatorFbBack = Utils.castView(view, R.id.activity_calculator_fb_back, "field 'activityCalculatorFbBack'", ImageView.class);
    viewBack = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled on the next frame, so a quick double tap reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Display and input views get no listener, so a single typed lookup is enough.
    target.activityCalculatorFbRate = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb_rate, "field 'activityCalculatorFbRate'", TextView.class);
    target.activityCalculatorFbLoss = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb_loss, "field 'activityCalculatorFbLoss'", EditText.class);
    target.zengzhang_lve = Utils.findRequiredViewAsType(source, R.id.zengzhang_lve, "field 'zengzhang_lve'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_calculator_fb_start, "field 'activityCalculatorFbStart' and method 'onClickedView'");
    target.activityCalculatorFbStart = Utils.castView(view, R.id.activity_calculator_fb_start, "field 'activityCalculatorFbStart'", Button.class);
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_calculator_fb_clean, "field 'activityCalculatorFbClean' and method 'onClickedView'");
    target.activityCalculatorFbClean = Utils.castView(view, R.id.activity_calculator_fb_clean, "field 'activityCalculatorFbClean'", Button.class);
    viewClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // These five come after the listener setup. The order of the lookups does not matter, because
    // each depends only on source.
    target.tvZhexian1 = Utils.findRequiredViewAsType(source, R.id.tv_zhexian1, "field 'tvZhexian1'", TextView.class);
    target.tvZhexian2 = Utils.findRequiredViewAsType(source, R.id.tv_zhexian2, "field 'tvZhexian2'", TextView.class);
    target.activityCalculatorYear = Utils.findRequiredViewAsType(source, R.id.activity_calculator_year, "field 'activityCalculatorYear'", EditText.class);
    target.activityCalculatorZengRate = Utils.findRequiredViewAsType(source, R.id.activity_calculator_zeng_rate, "field 'activityCalculatorZengRate'", EditText.class);
    target.activityCalculatorZhexianRate = Utils.findRequiredViewAsType(source, R.id.activity_calculator_zhexian_rate, "field 'activityCalculatorZhexianRate'", EditText.class);
  }

  @Override
  public void unbind() {
    CalculatorDCFActivity target = this.target;
    // Nulling the target first makes a second unbind fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCalculatorFbBack = null;
    target.activityCalculatorFbRate = null;
    target.activityCalculatorFbLoss = null;
    target.zengzhang_lve = null;
    target.activityCalculatorFbStart = null;
    target.activityCalculatorFbClean = null;
    target.tvZhexian1 = null;
    target.tvZhexian2 = null;
    target.activityCalculatorYear = null;
    target.activityCalculatorZengRate = null;
    target.activityCalculatorZhexianRate = null;

    // The listeners are removed through the views stored here, because the activity's matching
    // fields were set to null just above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewClean.setOnClickListener(null);
    viewClean = null;
  }
}
