/*
 * Fills DingdanListActivity's view fields by id: three tabs, each with a label and an underline
 * view, the back button, a refresh layout with its list, and a payment-choice panel. No listeners
 * are attached. unbind nulls each field and may run once only.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the 21 views of DingdanListActivity by id; every lookup throws if the layout lacks the id
 * or holds another type.
 */
public class DingdanListActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private DingdanListActivity target;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public DingdanListActivity_ViewBinding(DingdanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout missing any of these 21 ids fails here rather than later
   * at use.
   */
  public DingdanListActivity_ViewBinding(DingdanListActivity target, View source) {
    this.target = target;

    // Each tab is bound as a LinearLayout container plus a TextView name and a plain View.
    target.dingdanListAll = Utils.findRequiredViewAsType(source, R.id.dingdan_list_all, "field 'dingdanListAll'", LinearLayout.class);
    target.dingdanListAllName = Utils.findRequiredViewAsType(source, R.id.dingdan_list_all_name, "field 'dingdanListAllName'", TextView.class);
    // The untyped lookup accepts any view class at this id.
    target.dingdanListAllView = Utils.findRequiredView(source, R.id.dingdan_list_all_view, "field 'dingdanListAllView'");
    target.dingdanListDfh = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dfh, "field 'dingdanListDfh'", LinearLayout.class);
    target.dingdanListDfhName = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dfh_name, "field 'dingdanListDfhName'", TextView.class);
    target.dingdanListDfhView = Utils.findRequiredView(source, R.id.dingdan_list_dfh_view, "field 'dingdanListDfhView'");
    target.dingdanListDsh = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dsh, "field 'dingdanListDsh'", LinearLayout.class);
    target.dingdanListDshName = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dsh_name, "field 'dingdanListDshName'", TextView.class);
    target.dingdanListDshView = Utils.findRequiredView(source, R.id.dingdan_list_dsh_view, "field 'dingdanListDshView'");
    target.activityDingdanListBack = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_list_back, "field 'activityDingdanListBack'", ImageView.class);
    // The SmartRefreshLayout type must match the layout exactly, or the cast check throws.
    target.activityDingdanSmart = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_smart, "field 'activityDingdanSmart'", SmartRefreshLayout.class);
    // Bound as a RecyclerView despite the field's name.
    target.activityDingdanWrap = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_wrap, "field 'activityDingdanWrap'", RecyclerView.class);
    // The pay-select panel's ids use the activity_shopping_order prefix but must still be present
    // in this activity's layout.
    target.activityShoppingOrderPaySelect = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select, "field 'activityShoppingOrderPaySelect'", RelativeLayout.class);
    target.activityShoppingOrderPaySelectBack = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_back, "field 'activityShoppingOrderPaySelectBack'", ImageView.class);
    target.activityShoppingOrderPaySelectPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_price, "field 'activityShoppingOrderPaySelectPrice'", TextView.class);
    // The wx and zfb rows each bind an image and a LinearLayout container.
    target.activityShoppingOrderPaySelectWxImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx_img, "field 'activityShoppingOrderPaySelectWxImg'", ImageView.class);
    target.activityShoppingOrderPaySelectWx = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx'", LinearLayout.class);
    target.activityShoppingOrderPaySelectZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb_img, "field 'activityShoppingOrderPaySelectZfbImg'", ImageView.class);
    target.activityShoppingOrderPaySelectZfb = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb'", LinearLayout.class);
    // Checked as a Button.
    target.activityShoppingOrderPaySelectPay = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_pay, "field 'activityShoppingOrderPaySelectPay'", Button.class);
    target.activityShoppingOrderPaySelectShow = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_show, "field 'activityShoppingOrderPaySelectShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DingdanListActivity target = this.target;
    // Throws if unbind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 21 fields; keep this list in step with the constructor.
    target.dingdanListAll = null;
    target.dingdanListAllName = null;
    target.dingdanListAllView = null;
    target.dingdanListDfh = null;
    target.dingdanListDfhName = null;
    target.dingdanListDfhView = null;
    target.dingdanListDsh = null;
    target.dingdanListDshName = null;
    target.dingdanListDshView = null;
    target.activityDingdanListBack = null;
    target.activityDingdanSmart = null;
    target.activityDingdanWrap = null;
    target.activityShoppingOrderPaySelect = null;
    target.activityShoppingOrderPaySelectBack = null;
    target.activityShoppingOrderPaySelectPrice = null;
    target.activityShoppingOrderPaySelectWxImg = null;
    target.activityShoppingOrderPaySelectWx = null;
    target.activityShoppingOrderPaySelectZfbImg = null;
    target.activityShoppingOrderPaySelectZfb = null;
    target.activityShoppingOrderPaySelectPay = null;
    target.activityShoppingOrderPaySelectShow = null;
  }
}
