/*
 * Connects ShoppingOrderActivity to its layout: ten fields are looked up by id and checked against
 * their declared widget types. Six clickable views get debouncing listeners that all forward to
 * the one onViewClicked method, which tells them apart by view id. Each clickable view is also
 * kept in a field of its own so unbind can detach its listener. unbind runs once, nulling its
 * target before clearing every field the constructor set.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

/**
 * Binds the checkout screen's order and payment views and sends its taps to onViewClicked.
 */
public class ShoppingOrderActivity_ViewBinding implements Unbinder {
  private ShoppingOrderActivity target;

  /**
   * These six view references are used only by unbind, to remove the listeners set in the
   * constructor.
   */
  private View activityShoppingOrderBackView;

  private View activityShoppingOrderPayView;

  private View activityShoppingOrderPaySelectBackView;

  private View activityShoppingOrderPaySelectWxView;

  private View activityShoppingOrderPaySelectZfbView;

  private View activityShoppingOrderPaySelectPayView;

  public ShoppingOrderActivity_ViewBinding(ShoppingOrderActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public ShoppingOrderActivity_ViewBinding(final ShoppingOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, each stored in its own field before moving on.
    View view;
    // A missing id, or a view of another class, throws here with the quoted field name in the
    // message, so a layout change fails when binding, not later as a null.
    target.activityShoppingOrderAddressHaveName = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have_name, "field 'activityShoppingOrderAddressHaveName'", TextView.class);
    target.activityShoppingOrderAddressHaveAddress = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have_address, "field 'activityShoppingOrderAddressHaveAddress'", TextView.class);
    // The container that checkOut clears and refills with one row per item.
    target.activityShoppingOrderCommodity = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity, "field 'activityShoppingOrderCommodity'", LinearLayout.class);
    target.activityShoppingOrderCommodityPriceText = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_price_text, "field 'activityShoppingOrderCommodityPriceText'", TextView.class);
    // The remark field whose trimmed text goes into the order submit.
    target.activityShoppingOrderRemark = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_remark, "field 'activityShoppingOrderRemark'", EditText.class);
    target.activityShoppingOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_all_price, "field 'activityShoppingOrderAllPrice'", TextView.class);
    // The pay panel, whose visibility the activity switches on submit, back and a finished pay
    // query.
    target.activityShoppingOrderPaySelect = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select, "field 'activityShoppingOrderPaySelect'", LinearLayout.class);
    // The two method icons swapped when the user picks WeChat or Alipay.
    target.activityShoppingOrderPaySelectWxImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx_img, "field 'activityShoppingOrderPaySelectWxImg'", ImageView.class);
    target.activityShoppingOrderPaySelectZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb_img, "field 'activityShoppingOrderPaySelectZfbImg'", ImageView.class);
    // Shows the amount to pay once the order is submitted.
    target.activityShoppingOrderPaySelectPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_price, "field 'activityShoppingOrderPaySelectPrice'", TextView.class);
    // The quoted text names the target method in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.activity_shopping_order_back, "method 'onViewClicked'");
    activityShoppingOrderBackView = view;
    // The debouncing listener drops taps that follow too quickly, so a double tap doesn't call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button, which the activity also guards with its own double-click check.
    view = Utils.findRequiredView(source, R.id.activity_shopping_order_pay, "method 'onViewClicked'");
    activityShoppingOrderPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Closes the pay panel without leaving the screen.
    view = Utils.findRequiredView(source, R.id.activity_shopping_order_pay_select_back, "method 'onViewClicked'");
    activityShoppingOrderPaySelectBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat and Alipay choices use the same method; the chosen code is kept in payType.
    view = Utils.findRequiredView(source, R.id.activity_shopping_order_pay_select_wx, "method 'onViewClicked'");
    activityShoppingOrderPaySelectWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_shopping_order_pay_select_zfb, "method 'onViewClicked'");
    activityShoppingOrderPaySelectZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay button, which starts prepay only after a method is chosen.
    view = Utils.findRequiredView(source, R.id.activity_shopping_order_pay_select_pay, "method 'onViewClicked'");
    activityShoppingOrderPaySelectPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingOrderActivity target = this.target;
    // A second unbind fails here because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared so the activity holds no views after unbind.
    target.activityShoppingOrderAddressHaveName = null;
    target.activityShoppingOrderAddressHaveAddress = null;
    target.activityShoppingOrderCommodity = null;
    target.activityShoppingOrderCommodityPriceText = null;
    target.activityShoppingOrderRemark = null;
    target.activityShoppingOrderAllPrice = null;
    target.activityShoppingOrderPaySelect = null;
    target.activityShoppingOrderPaySelectWxImg = null;
    target.activityShoppingOrderPaySelectZfbImg = null;
    target.activityShoppingOrderPaySelectPrice = null;

    // Each listener is removed before its view field is dropped, which also drops the listener's
    // reference to the activity.
    activityShoppingOrderBackView.setOnClickListener(null);
    activityShoppingOrderBackView = null;
    activityShoppingOrderPayView.setOnClickListener(null);
    activityShoppingOrderPayView = null;
    activityShoppingOrderPaySelectBackView.setOnClickListener(null);
    activityShoppingOrderPaySelectBackView = null;
    activityShoppingOrderPaySelectWxView.setOnClickListener(null);
    activityShoppingOrderPaySelectWxView = null;
    activityShoppingOrderPaySelectZfbView.setOnClickListener(null);
    activityShoppingOrderPaySelectZfbView = null;
    activityShoppingOrderPaySelectPayView.setOnClickListener(null);
    activityShoppingOrderPaySelectPayView = null;
  }
}
