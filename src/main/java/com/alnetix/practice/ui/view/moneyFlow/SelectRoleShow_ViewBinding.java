/*
 * Binds SelectRoleShow's annotated fields to views in its window and clears them again. The
 * constructor pulls each view by id from a source view and casts it to the field's type. unbind
 * nulls the same thirteen fields and refuses a second call.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class SelectRoleShow_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  private SelectRoleShow target;

  public SelectRoleShow_ViewBinding(SelectRoleShow target) {
    // Uses the dialog window's decor view as the source, so the dialog's content view must already
    // be set. SelectRoleShow.onCreate does this before it calls ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoleShow_ViewBinding(SelectRoleShow target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing under source or the view is not of the given class.
    // The quoted field name only appears in that failure's message.
    target.selectRoleShowFirstTotalMoney = Utils.findRequiredViewAsType(source, R.id.select_role_show_first_total_money, "field 'selectRoleShowFirstTotalMoney'", TextView.class);
    target.selectRoleShowMonthMoney = Utils.findRequiredViewAsType(source, R.id.select_role_show_month_money, "field 'selectRoleShowMonthMoney'", TextView.class);
    target.selectRoleShowMonthSellMoney = Utils.findRequiredViewAsType(source, R.id.select_role_show_month_sell_money, "field 'selectRoleShowMonthSellMoney'", TextView.class);
    target.selectRoleShowMonthMoneyFlow = Utils.findRequiredViewAsType(source, R.id.select_role_show_month_money_flow, "field 'selectRoleShowMonthMoneyFlow'", TextView.class);
    target.selectRoleShowCash = Utils.findRequiredViewAsType(source, R.id.select_role_show_cash, "field 'selectRoleShowCash'", TextView.class);
    target.selectRoleShowNext01Name = Utils.findRequiredViewAsType(source, R.id.select_role_show_next_01_name, "field 'selectRoleShowNext01Name'", TextView.class);
    target.selectRoleShowNext01Price = Utils.findRequiredViewAsType(source, R.id.select_role_show_next_01_price, "field 'selectRoleShowNext01Price'", TextView.class);
    target.selectRoleShowNext02Name = Utils.findRequiredViewAsType(source, R.id.select_role_show_next_02_name, "field 'selectRoleShowNext02Name'", TextView.class);
    target.selectRoleShowNext02Price = Utils.findRequiredViewAsType(source, R.id.select_role_show_next_02_price, "field 'selectRoleShowNext02Price'", TextView.class);
    target.selectRoleShow = Utils.findRequiredViewAsType(source, R.id.select_role_show, "field 'selectRoleShow'", RelativeLayout.class);
    target.selectRoleShowQuxiao = Utils.findRequiredViewAsType(source, R.id.select_role_show_quxiao, "field 'selectRoleShowQuxiao'", ImageView.class);
    target.selectRoleShowStart = Utils.findRequiredViewAsType(source, R.id.select_role_show_start, "field 'selectRoleShowStart'", ImageView.class);
    target.selectRoleShowImg = Utils.findRequiredViewAsType(source, R.id.select_role_show_img, "field 'selectRoleShowImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectRoleShow target = this.target;
    // A second unbind throws rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    target.selectRoleShowFirstTotalMoney = null;
    target.selectRoleShowMonthMoney = null;
    target.selectRoleShowMonthSellMoney = null;
    target.selectRoleShowMonthMoneyFlow = null;
    target.selectRoleShowCash = null;
    target.selectRoleShowNext01Name = null;
    target.selectRoleShowNext01Price = null;
    target.selectRoleShowNext02Name = null;
    target.selectRoleShowNext02Price = null;
    target.selectRoleShow = null;
    target.selectRoleShowQuxiao = null;
    target.selectRoleShowStart = null;
    target.selectRoleShowImg = null;
  }
}
