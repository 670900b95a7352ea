/*
 * Connects the view fields of OrderDetailsActivity to views looked up by resource id, and later
 * disconnects them. The constructor walks a fixed list of ids. For each id it finds the view under
 * a source view, checks its type, and stores it straight into the activity's field, so every field
 * is set before the constructor returns. unbind() reverses this by setting the same fields back to
 * null and forgetting the activity. Construction must happen once the layout exists, and unbind()
 * may be called only once afterwards, because a second call throws.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

/**
 * Holds no views of its own. All bound views live in fields of the target activity, which are
 * written directly, so they must be reachable from this class in the same package.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as the sign that the
   * bindings are already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Searches the activity's window decor view, so the activity's layout must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can run against any view tree that contains all of
   * these ids.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view is
    // not of the given class. The quoted field text only names the field in that error message.
    target.activityShoppingOrderBack = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_back, "field 'activityShoppingOrderBack'", ImageView.class);
    target.activityShoppingOrderAddressImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_img, "field 'activityShoppingOrderAddressImg'", ImageView.class);
    // Both the address_no and the address_have layouts are required lookups, so the layout must
    // contain both of them; leaving either out makes construction fail.
    target.activityShoppingOrderAddressNo = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_no, "field 'activityShoppingOrderAddressNo'", LinearLayout.class);
    target.activityShoppingOrderAddressHaveName = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have_name, "field 'activityShoppingOrderAddressHaveName'", TextView.class);
    target.activityShoppingOrderAddressHavePhone = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have_phone, "field 'activityShoppingOrderAddressHavePhone'", TextView.class);
    target.activityShoppingOrderAddressHaveAddress = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have_address, "field 'activityShoppingOrderAddressHaveAddress'", TextView.class);
    target.activityShoppingOrderAddressHave = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have, "field 'activityShoppingOrderAddressHave'", LinearLayout.class);
    target.activityShoppingOrderAddress = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address, "field 'activityShoppingOrderAddress'", RelativeLayout.class);
    target.activityShoppingOrderCommodity = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity, "field 'activityShoppingOrderCommodity'", LinearLayout.class);
    target.activityShoppingOrderCommodityPriceText = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_price_text, "field 'activityShoppingOrderCommodityPriceText'", TextView.class);
    target.activityShoppingOrderCommodityPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_price, "field 'activityShoppingOrderCommodityPrice'", LinearLayout.class);
    target.activityShoppingOrderCommodityFreightText = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_freight_text, "field 'activityShoppingOrderCommodityFreightText'", TextView.class);
    target.activityShoppingOrderCommodityFreight = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_freight, "field 'activityShoppingOrderCommodityFreight'", LinearLayout.class);
    target.activityShoppingOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_all_price, "field 'activityShoppingOrderAllPrice'", TextView.class);
    // Two separate Button fields are bound, this one and activityShoppingOrderPaySelectPay further
    // down, each from its own id.
    target.activityShoppingOrderPay = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay, "field 'activityShoppingOrderPay'", Button.class);
    target.activityShoppingOrderPaySelectBack = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_back, "field 'activityShoppingOrderPaySelectBack'", ImageView.class);
    target.activityShoppingOrderPaySelectPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_price, "field 'activityShoppingOrderPaySelectPrice'", TextView.class);
    target.activityShoppingOrderPaySelectWxImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx_img, "field 'activityShoppingOrderPaySelectWxImg'", ImageView.class);
    target.activityShoppingOrderPaySelectWx = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx'", LinearLayout.class);
    target.activityShoppingOrderPaySelectZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb_img, "field 'activityShoppingOrderPaySelectZfbImg'", ImageView.class);
    target.activityShoppingOrderPaySelectZfb = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb'", LinearLayout.class);
    target.activityShoppingOrderPaySelectPay = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_pay, "field 'activityShoppingOrderPaySelectPay'", Button.class);
    target.activityShoppingOrderPaySelectShow = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_show, "field 'activityShoppingOrderPaySelectShow'", LinearLayout.class);
    target.activityShoppingOrderPaySelect = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select, "field 'activityShoppingOrderPaySelect'", RelativeLayout.class);
    // This id uses the activity_order_details prefix rather than activity_shopping_order. It is
    // still looked up under the same source, so it must live in the same view tree.
    target.activityOrderDetailsPay = Utils.findRequiredViewAsType(source, R.id.activity_order_details_pay, "field 'activityOrderDetailsPay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    OrderDetailsActivity target = this.target;
    // A second call finds target already null and fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which makes any later unbind() on this object hit the check above.
    this.target = null;

    // Every field set in the constructor is reset here, so the activity keeps no references to
    // these views; code touching them after unbind() will see null.
    target.activityShoppingOrderBack = null;
    target.activityShoppingOrderAddressImg = null;
    target.activityShoppingOrderAddressNo = null;
    target.activityShoppingOrderAddressHaveName = null;
    target.activityShoppingOrderAddressHavePhone = null;
    target.activityShoppingOrderAddressHaveAddress = null;
    target.activityShoppingOrderAddressHave = null;
    target.activityShoppingOrderAddress = null;
    target.activityShoppingOrderCommodity = null;
    target.activityShoppingOrderCommodityPriceText = null;
    target.activityShoppingOrderCommodityPrice = null;
    target.activityShoppingOrderCommodityFreightText = null;
    target.activityShoppingOrderCommodityFreight = null;
    target.activityShoppingOrderAllPrice = null;
    target.activityShoppingOrderPay = null;
    target.activityShoppingOrderPaySelectBack = null;
    target.activityShoppingOrderPaySelectPrice = null;
    target.activityShoppingOrderPaySelectWxImg = null;
    target.activityShoppingOrderPaySelectWx = null;
    target.activityShoppingOrderPaySelectZfbImg = null;
    target.activityShoppingOrderPaySelectZfb = null;
    target.activityShoppingOrderPaySelectPay = null;
    target.activityShoppingOrderPaySelectShow = null;
    target.activityShoppingOrderPaySelect = null;
    target.activityOrderDetailsPay = null;
  }
}
