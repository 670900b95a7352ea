/*
 * Looks up every view the pay-result screen needs under one root view, stores each in the
 * activity's fields, and sends clicks on five of them to the activity's single onViewClicked
 * handler. The binding keeps its own references to those five clickable views so that unbind can
 * still detach their listeners after the activity's fields are nulled. The constructor binds
 * everything at once. unbind may run only once, and after it the activity's view fields are null.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.StatusBarHeightView;

public class VIPPayResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the bindings as already
   * cleared.
   */
  private VIPPayResultActivity target;

  /**
   * Held apart from the activity's field so unbind can still reach the view and remove its
   * listener after that field has been nulled.
   */
  private View ivBackView;

  private View tvBackVipView;

  private View tvGoOrderView;

  private View tvBackView;

  private View tvRepayView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups fail.
   */
  public VIPPayResultActivity_ViewBinding(VIPPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VIPPayResultActivity_ViewBinding(final VIPPayResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from source or the view has another type, so a layout change fails here instead of leaving a
    // null field.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All five listeners forward to the same onViewClicked, which has to tell the views apart by
    // the clicked view's id. The debouncing base class drops further clicks until the main thread
    // re-enables it, so a double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.ivSucc = Utils.findRequiredViewAsType(source, R.id.iv_succ, "field 'ivSucc'", ImageView.class);
    target.tvPaySucc = Utils.findRequiredViewAsType(source, R.id.tv_pay_succ, "field 'tvPaySucc'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back_vip, "field 'tvBackVip' and method 'onViewClicked'");
    target.tvBackVip = Utils.castView(view, R.id.tv_back_vip, "field 'tvBackVip'", TextView.class);
    tvBackVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_order, "field 'tvGoOrder' and method 'onViewClicked'");
    target.tvGoOrder = Utils.castView(view, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
    tvGoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conPaySucc = Utils.findRequiredViewAsType(source, R.id.con_pay_succ, "field 'conPaySucc'", ConstraintLayout.class);
    target.ivFail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'ivFail'", ImageView.class);
    target.tvPayFail = Utils.findRequiredViewAsType(source, R.id.tv_pay_fail, "field 'tvPayFail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conPayFail = Utils.findRequiredViewAsType(source, R.id.con_pay_fail, "field 'conPayFail'", ConstraintLayout.class);
    target.payResult = Utils.findRequiredViewAsType(source, R.id.pay_result, "field 'payResult'", ConstraintLayout.class);
    // The repay view is wired only for clicks; the activity has no field for it, so tvRepayView is
    // the only place it is held.
    view = Utils.findRequiredView(source, R.id.tv_repay, "method 'onViewClicked'");
    tvRepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VIPPayResultActivity target = this.target;
    // A second unbind call fails here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local copy of target is used because this.target is already null at this point.
    target.statusView = null;
    target.ivBack = null;
    target.conHead = null;
    target.ivSucc = null;
    target.tvPaySucc = null;
    target.tvTips = null;
    target.tvBackVip = null;
    target.tvGoOrder = null;
    target.conPaySucc = null;
    target.ivFail = null;
    target.tvPayFail = null;
    target.tvBack = null;
    target.conPayFail = null;
    target.payResult = null;

    // Each anonymous listener captures the final target, so removing the listeners stops the views
    // from keeping the activity reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackVipView.setOnClickListener(null);
    tvBackVipView = null;
    tvGoOrderView.setOnClickListener(null);
    tvGoOrderView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvRepayView.setOnClickListener(null);
    tvRepayView = null;
  }
}
