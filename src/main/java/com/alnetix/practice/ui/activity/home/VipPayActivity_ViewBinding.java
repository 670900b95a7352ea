/*
 * Wires VipPayActivity's annotated view fields and its click handler to a view tree. The
 * constructor finds each view by id, casts it to the field's type and stores it on the activity.
 * Each of the six clickable views is also kept in a field here and given a debouncing listener
 * that forwards to onViewClicked. unbind reverses this: it clears the activity's fields and the
 * listeners, and a second call throws.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.StatusBarHeightView;

public class VipPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private VipPayActivity target;

  /**
   * The clickable views are held here so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View view7f090af0;

  private View view7f0904ae;

  private View view7f0904b0;

  private View view7f090eea;

  private View view7f090589;

  private View view7f09058a;

  public VipPayActivity_ViewBinding(VipPayActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public VipPayActivity_ViewBinding(final VipPayActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing or of another type, and the given
    // description names the field in the error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // Clickable views are found and cast in two steps because the same view is also stored in
    // view7f090af0 and gets a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090af0 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap can't, for example, send two
    // vipBuy requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.tvActivityVipPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_vip_pay_price, "field 'tvActivityVipPayPrice'", TextView.class);
    target.llActivityVipPayPrice = Utils.findRequiredViewAsType(source, R.id.ll_activity_vip_pay_price, "field 'llActivityVipPayPrice'", LinearLayout.class);
    target.activityShoppingOrderPaySelectWxImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx_img, "field 'activityShoppingOrderPaySelectWxImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx' and method 'onViewClicked'");
    target.activityShoppingOrderPaySelectWx = Utils.castView(view, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx'", LinearLayout.class);
    view7f0904ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityShoppingOrderPaySelectZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb_img, "field 'activityShoppingOrderPaySelectZfbImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb' and method 'onViewClicked'");
    target.activityShoppingOrderPaySelectZfb = Utils.castView(view, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb'", LinearLayout.class);
    view7f0904b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conPay = Utils.findRequiredViewAsType(source, R.id.con_pay, "field 'conPay'", ConstraintLayout.class);
    target.activityVipPayPrice = Utils.findRequiredViewAsType(source, R.id.activity_vip_pay_price, "field 'activityVipPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_submit, "field 'tvPaySubmit' and method 'onViewClicked'");
    target.tvPaySubmit = Utils.castView(view, R.id.tv_pay_submit, "field 'tvPaySubmit'", TextView.class);
    view7f090eea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipPay = Utils.findRequiredViewAsType(source, R.id.vip_pay, "field 'vipPay'", ConstraintLayout.class);
    target.tvActivityVipPayPrice01 = Utils.findRequiredViewAsType(source, R.id.tv_activity_vip_pay_price_01, "field 'tvActivityVipPayPrice01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_vip_pay_agreement, "field 'activityVipAgreement' and method 'onViewClicked'");
    target.activityVipAgreement = Utils.castView(view, R.id.activity_vip_pay_agreement, "field 'activityVipAgreement'", TextView.class);
    view7f090589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_vip_pay_agreement_img, "field 'activityVipAgreementImg' and method 'onViewClicked'");
    target.activityVipAgreementImg = Utils.castView(view, R.id.activity_vip_pay_agreement_img, "field 'activityVipAgreementImg'", ImageView.class);
    view7f09058a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipPayActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.ivBack = null;
    target.conHead = null;
    target.tvActivityVipPayPrice = null;
    target.llActivityVipPayPrice = null;
    target.activityShoppingOrderPaySelectWxImg = null;
    target.activityShoppingOrderPaySelectWx = null;
    target.activityShoppingOrderPaySelectZfbImg = null;
    target.activityShoppingOrderPaySelectZfb = null;
    target.conPay = null;
    target.activityVipPayPrice = null;
    target.tvPaySubmit = null;
    target.vipPay = null;
    target.tvActivityVipPayPrice01 = null;
    target.activityVipAgreement = null;
    target.activityVipAgreementImg = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable.
    view7f090af0.setOnClickListener(null);
    view7f090af0 = null;
    view7f0904ae.setOnClickListener(null);
    view7f0904ae = null;
    view7f0904b0.setOnClickListener(null);
    view7f0904b0 = null;
    view7f090eea.setOnClickListener(null);
    view7f090eea = null;
    view7f090589.setOnClickListener(null);
    view7f090589 = null;
    view7f09058a.setOnClickListener(null);
    view7f09058a = null;
  }
}
