/*
 * Wires RechargeActivity's views by looking up each bound id in a root view and storing the view
 * in the matching field, then nulls those fields again on unbind. After unbind the binding holds
 * no activity and refuses to run a second time.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not of
    // the given class, so a layout change that drops a view fails here rather than later.
    target.activityRechargeBack = Utils.findRequiredViewAsType(source, R.id.activity_recharge_back, "field 'activityRechargeBack'", ImageView.class);
    target.activityRechargeAllPeas = Utils.findRequiredViewAsType(source, R.id.activity_recharge_all_peas, "field 'activityRechargeAllPeas'", TextView.class);
    target.activityRechargeNumRecycle = Utils.findRequiredViewAsType(source, R.id.activity_recharge_num_recycle, "field 'activityRechargeNumRecycle'", RecyclerView.class);
    target.activityRechargePayTypeWxImg = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_wx_img, "field 'activityRechargePayTypeWxImg'", ImageView.class);
    target.activityRechargePayTypeWx = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_wx, "field 'activityRechargePayTypeWx'", LinearLayout.class);
    target.activityRechargePayTypeZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_zfb_img, "field 'activityRechargePayTypeZfbImg'", ImageView.class);
    target.activityRechargePayTypeZfb = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_zfb, "field 'activityRechargePayTypeZfb'", LinearLayout.class);
    target.activityRechargePay = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay, "field 'activityRechargePay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call hits the check above and throws.
    this.target = null;

    target.activityRechargeBack = null;
    target.activityRechargeAllPeas = null;
    target.activityRechargeNumRecycle = null;
    target.activityRechargePayTypeWxImg = null;
    target.activityRechargePayTypeWx = null;
    target.activityRechargePayTypeZfbImg = null;
    target.activityRechargePayTypeZfb = null;
    target.activityRechargePay = null;
  }
}
