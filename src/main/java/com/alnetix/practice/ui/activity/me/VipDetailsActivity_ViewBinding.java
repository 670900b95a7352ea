/*
 * Connects VipDetailsActivity's annotated fields to views found under a root view, and routes taps
 * on four of them to onViewClicked. The constructor looks up each required view by id and casts it
 * to the field's type. For each clickable view it also keeps the view in a field, so unbind can
 * later remove its listener. unbind clears every field and listener once; a second call throws.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class VipDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private VipDetailsActivity target;

  /**
   * This and the next three views are kept only so unbind can detach their click listeners.
   */
  private View backClickView;

  private View payClickView;

  private View buyOneClickView;

  private View buyTwoClickView;

  public VipDetailsActivity_ViewBinding(VipDetailsActivity target) {
    // Looks ids up across the whole window, so it must run after the activity's content view is
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VipDetailsActivity_ViewBinding(final VipDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the quoted text to name the field and
    // method in the message; castView then checks that the view is an ImageView.
    target.activityVipDetailsBack = Utils.castView(view = Utils.findRequiredView(source, R.id.activity_vip_details_back, "field 'activityVipDetailsBack' and method 'onViewClicked'"), R.id.activity_vip_details_back, "field 'activityVipDetailsBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before a previous click's posted reset
    // has run; this is a second guard alongside NoDoubleClickUtils in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.activityVipDetailsPrice = Utils.findRequiredViewAsType(source, R.id.activity_vip_details_price, "field 'activityVipDetailsPrice'", TextView.class);
    target.llActivityVipDetailsPay = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_activity_vip_details_pay, "field 'llActivityVipDetailsPay' and method 'onViewClicked'"), R.id.ll_activity_vip_details_pay, "field 'llActivityVipDetailsPay'", LinearLayout.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llActivityVipDetailsNext = Utils.findRequiredViewAsType(source, R.id.ll_activity_vip_details_next, "field 'llActivityVipDetailsNext'", LinearLayout.class);
    target.activityVipDetails = Utils.findRequiredViewAsType(source, R.id.activity_vip_details, "field 'activityVipDetails'", RelativeLayout.class);
    target.activityVipDetailsBj = Utils.findRequiredViewAsType(source, R.id.activity_vip_details_bj, "field 'activityVipDetailsBj'", NestedScrollView.class);
    target.tvActivityVipDetailsBottomBuy0101 = Utils.findRequiredViewAsType(source, R.id.tv_activity_vip_details_bottom_buy_01_01, "field 'tvActivityVipDetailsBottomBuy0101'", TextView.class);
    target.tvActivityVipDetailsBottomBuy0102 = Utils.findRequiredViewAsType(source, R.id.tv_activity_vip_details_bottom_buy_01_02, "field 'tvActivityVipDetailsBottomBuy0102'", TextView.class);
    target.llActivityVipDetailsBottomBuy01 = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_activity_vip_details_bottom_buy_01, "field 'llActivityVipDetailsBottomBuy01' and method 'onViewClicked'"), R.id.ll_activity_vip_details_bottom_buy_01, "field 'llActivityVipDetailsBottomBuy01'", LinearLayout.class);
    buyOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityVipDetailsBottomBuy0201 = Utils.findRequiredViewAsType(source, R.id.tv_activity_vip_details_bottom_buy_02_01, "field 'tvActivityVipDetailsBottomBuy0201'", TextView.class);
    target.tvActivityVipDetailsBottomBuy0202 = Utils.findRequiredViewAsType(source, R.id.tv_activity_vip_details_bottom_buy_02_02, "field 'tvActivityVipDetailsBottomBuy0202'", TextView.class);
    target.tvActivityVipDetailsBottomBuy0202Old = Utils.findRequiredViewAsType(source, R.id.tv_activity_vip_details_bottom_buy_02_02_old, "field 'tvActivityVipDetailsBottomBuy0202Old'", TextView.class);
    target.llActivityVipDetailsBottomBuy02 = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_activity_vip_details_bottom_buy_02, "field 'llActivityVipDetailsBottomBuy02' and method 'onViewClicked'"), R.id.ll_activity_vip_details_bottom_buy_02, "field 'llActivityVipDetailsBottomBuy02'", LinearLayout.class);
    buyTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, but order does not matter here because each lookup is independent of the others.
    target.llActivityVipDetailsBottomBuy = Utils.findRequiredViewAsType(source, R.id.ll_activity_vip_details_bottom_buy, "field 'llActivityVipDetailsBottomBuy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipDetailsActivity target = this.target;
    // Fails fast on a second unbind instead of dereferencing the already-cleared click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are no longer
    // needed.
    target.activityVipDetailsBack = null;
    target.ivDetail = null;
    target.activityVipDetailsPrice = null;
    target.llActivityVipDetailsPay = null;
    target.llActivityVipDetailsNext = null;
    target.activityVipDetails = null;
    target.activityVipDetailsBj = null;
    target.tvActivityVipDetailsBottomBuy0101 = null;
    target.tvActivityVipDetailsBottomBuy0102 = null;
    target.llActivityVipDetailsBottomBuy01 = null;
    target.tvActivityVipDetailsBottomBuy0201 = null;
    target.tvActivityVipDetailsBottomBuy0202 = null;
    target.tvActivityVipDetailsBottomBuy0202Old = null;
    target.llActivityVipDetailsBottomBuy02 = null;
    target.llActivityVipDetailsBottomBuy = null;

    // Each anonymous listener holds the final target, so it is removed to keep the views from
    // keeping the activity reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    buyOneClickView.setOnClickListener(null);
    buyOneClickView = null;
    buyTwoClickView.setOnClickListener(null);
    buyTwoClickView = null;
  }
}
