/*
 * The constructor assigns each view field of the dialog from a root view and keeps the dialog.
 * unbind sets the same fields back to null and drops the dialog, so a second unbind fails.
 */
package com.alnetix.practice.ui.view.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

/**
 * Binds the 11 views of BoolsPayDialog by id; every lookup throws if the layout lacks the id or
 * holds another type.
 */
public class BoolsPayDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private BoolsPayDialog target;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public BoolsPayDialog_ViewBinding(BoolsPayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view holding all the ids works here, such as an inflated content view.
   */
  public BoolsPayDialog_ViewBinding(BoolsPayDialog target, View source) {
    this.target = target;

    // Each description string names the field and goes into the exception message when that lookup
    // fails.
    target.tvChargeNum = Utils.findRequiredViewAsType(source, R.id.tv_charge_num, "field 'tvChargeNum'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.conCharge = Utils.findRequiredViewAsType(source, R.id.con_charge, "field 'conCharge'", ConstraintLayout.class);
    target.tvPayTips = Utils.findRequiredViewAsType(source, R.id.tv_pay_tips, "field 'tvPayTips'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.conDialog = Utils.findRequiredViewAsType(source, R.id.con_dialog, "field 'conDialog'", ConstraintLayout.class);
    target.ivPopClose = Utils.findRequiredViewAsType(source, R.id.iv_pop_close, "field 'ivPopClose'", ImageView.class);
    target.tilTv = Utils.findRequiredViewAsType(source, R.id.til_tv, "field 'tilTv'", TextView.class);
    // line is bound as a plain View, so no type check happens for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    BoolsPayDialog target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding no longer holds the
    // dialog.
    this.target = null;

    target.tvChargeNum = null;
    target.tvYue = null;
    target.tv1 = null;
    target.tvCharge = null;
    target.conCharge = null;
    target.tvPayTips = null;
    target.tvPay = null;
    target.conDialog = null;
    target.ivPopClose = null;
    target.tilTv = null;
    target.line = null;
  }
}
