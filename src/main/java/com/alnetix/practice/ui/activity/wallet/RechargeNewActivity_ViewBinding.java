/*
 * Binds the ten views of RechargeNewActivity's layout into its @BindView fields, so initView and
 * the callbacks can use them, and nulls them again on unbind. The binding has to be created after
 * the content view is set, and unbind may be called only once per binding.
 */
package com.alnetix.practice.ui.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class RechargeNewActivity_ViewBinding implements Unbinder {
  private RechargeNewActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's hierarchy can
   * be found.
   */
  public RechargeNewActivity_ViewBinding(RechargeNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeNewActivity_ViewBinding(RechargeNewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, naming the
    // field in the message.
    target.activityRechargeBack = Utils.findRequiredViewAsType(source, R.id.activity_recharge_back, "field 'activityRechargeBack'", ImageView.class);
    target.activityRechargeAllPeas = Utils.findRequiredViewAsType(source, R.id.activity_recharge_all_peas, "field 'activityRechargeAllPeas'", TextView.class);
    target.activityRechargeNumRecycle = Utils.findRequiredViewAsType(source, R.id.activity_recharge_num_recycle, "field 'activityRechargeNumRecycle'", RecyclerView.class);
    target.activityRechargePayTypeWxImg = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_wx_img, "field 'activityRechargePayTypeWxImg'", ImageView.class);
    // The two row layouts are bound even though the activity attaches its click listeners to the
    // icons inside them.
    target.activityRechargePayTypeWx = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_wx, "field 'activityRechargePayTypeWx'", LinearLayout.class);
    target.activityRechargePayTypeZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_zfb_img, "field 'activityRechargePayTypeZfbImg'", ImageView.class);
    target.activityRechargePayTypeZfb = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_zfb, "field 'activityRechargePayTypeZfb'", LinearLayout.class);
    target.activityRechargePay = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay, "field 'activityRechargePay'", Button.class);
    target.activityRechargeName = Utils.findRequiredViewAsType(source, R.id.activity_recharge_name, "field 'activityRechargeName'", TextView.class);
    target.activityRechargeRecord = Utils.findRequiredViewAsType(source, R.id.activity_recharge_record, "field 'activityRechargeRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeNewActivity target = this.target;
    // Nulling this.target before the fields makes a repeated unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves every bound field null, so activity code that touches one of these views after unbind
    // would get a null reference.
    target.activityRechargeBack = null;
    target.activityRechargeAllPeas = null;
    target.activityRechargeNumRecycle = null;
    target.activityRechargePayTypeWxImg = null;
    target.activityRechargePayTypeWx = null;
    target.activityRechargePayTypeZfbImg = null;
    target.activityRechargePayTypeZfb = null;
    target.activityRechargePay = null;
    target.activityRechargeName = null;
    target.activityRechargeRecord = null;
  }
}
