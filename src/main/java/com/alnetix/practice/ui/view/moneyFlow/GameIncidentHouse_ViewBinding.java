/*
 * Connects the eighteen @BindView fields of GameIncidentHouse to views found by id and nulls them
 * all on unbind. A constructor taking only the target searches that target's window decor view;
 * the other searches a root the caller supplies. The bound views are twelve TextViews, three
 * ImageViews, one RoundImageView and two RelativeLayouts.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.RoundImageView;

public class GameIncidentHouse_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and that null is what marks the bindings as cleared.
   */
  private GameIncidentHouse target;

  @UiThread
  public GameIncidentHouse_ViewBinding(GameIncidentHouse target) {
    // Uses the window's decor view, so the target's content view must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameIncidentHouse_ViewBinding(GameIncidentHouse target, View source) {
    // Held so unbind can later reach the same object's fields.
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw an error naming the field
    // from the quoted string.
    target.gameIncidentHouseHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_house_head_bj, "field 'gameIncidentHouseHeadBj'", ImageView.class);
    target.gameIncidentHouseTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_house_title, "field 'gameIncidentHouseTitle'", TextView.class);
    // Cast to RoundImageView, so the layout must declare that class for this id rather than a
    // plain ImageView.
    target.gameIncidentHouseImg = Utils.findRequiredViewAsType(source, R.id.game_incident_house_img, "field 'gameIncidentHouseImg'", RoundImageView.class);
    target.gameIncidentHouseTitleSkin = Utils.findRequiredViewAsType(source, R.id.game_incident_house_title_skin, "field 'gameIncidentHouseTitleSkin'", TextView.class);
    target.gameIncidentHouseName = Utils.findRequiredViewAsType(source, R.id.game_incident_house_name, "field 'gameIncidentHouseName'", TextView.class);
    target.gameIncidentHouseNameRelative = Utils.findRequiredViewAsType(source, R.id.game_incident_house_name_relative, "field 'gameIncidentHouseNameRelative'", RelativeLayout.class);
    // Nine TextViews follow in a row, from total money through year rate. Each is tied to its own
    // id, so renaming an id here means renaming it in the layout too.
    target.gameIncidentHouseTotalMoney = Utils.findRequiredViewAsType(source, R.id.game_incident_house_total_money, "field 'gameIncidentHouseTotalMoney'", TextView.class);
    target.gameIncidentHouseHistoryMoney = Utils.findRequiredViewAsType(source, R.id.game_incident_house_history_money, "field 'gameIncidentHouseHistoryMoney'", TextView.class);
    target.gameIncidentHouseFirstMoney = Utils.findRequiredViewAsType(source, R.id.game_incident_house_first_money, "field 'gameIncidentHouseFirstMoney'", TextView.class);
    target.gameIncidentHouseLoansMoney = Utils.findRequiredViewAsType(source, R.id.game_incident_house_loans_money, "field 'gameIncidentHouseLoansMoney'", TextView.class);
    target.gameIncidentHouseMonthMoney = Utils.findRequiredViewAsType(source, R.id.game_incident_house_month_money, "field 'gameIncidentHouseMonthMoney'", TextView.class);
    target.gameIncidentHouseMonthPriceText = Utils.findRequiredViewAsType(source, R.id.game_incident_house_month_price_text, "field 'gameIncidentHouseMonthPriceText'", TextView.class);
    target.gameIncidentHouseMonthRentMoney = Utils.findRequiredViewAsType(source, R.id.game_incident_house_month_rent_money, "field 'gameIncidentHouseMonthRentMoney'", TextView.class);
    target.gameIncidentHouseMonthCashFlow = Utils.findRequiredViewAsType(source, R.id.game_incident_house_month_cash_flow, "field 'gameIncidentHouseMonthCashFlow'", TextView.class);
    target.gameIncidentHouseYearRate = Utils.findRequiredViewAsType(source, R.id.game_incident_house_year_rate, "field 'gameIncidentHouseYearRate'", TextView.class);
    // Two plain ImageViews; neither is given a click listener here.
    target.gameIncidentHouseGoumai = Utils.findRequiredViewAsType(source, R.id.game_incident_house_goumai, "field 'gameIncidentHouseGoumai'", ImageView.class);
    target.gameIncidentHouseFangqi = Utils.findRequiredViewAsType(source, R.id.game_incident_house_fangqi, "field 'gameIncidentHouseFangqi'", ImageView.class);
    // The root RelativeLayout is looked up under source like any other child.
    target.gameIncidentHouse = Utils.findRequiredViewAsType(source, R.id.game_incident_house, "field 'gameIncidentHouse'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    GameIncidentHouse target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the target no longer holds references to its
    // views.
    target.gameIncidentHouseHeadBj = null;
    target.gameIncidentHouseTitle = null;
    target.gameIncidentHouseImg = null;
    target.gameIncidentHouseTitleSkin = null;
    target.gameIncidentHouseName = null;
    target.gameIncidentHouseNameRelative = null;
    target.gameIncidentHouseTotalMoney = null;
    target.gameIncidentHouseHistoryMoney = null;
    target.gameIncidentHouseFirstMoney = null;
    target.gameIncidentHouseLoansMoney = null;
    target.gameIncidentHouseMonthMoney = null;
    target.gameIncidentHouseMonthPriceText = null;
    target.gameIncidentHouseMonthRentMoney = null;
    target.gameIncidentHouseMonthCashFlow = null;
    target.gameIncidentHouseYearRate = null;
    target.gameIncidentHouseGoumai = null;
    target.gameIncidentHouseFangqi = null;
    target.gameIncidentHouse = null;
  }
}
