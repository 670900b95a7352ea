/*
 * Looks up the bank screen's views in GameBank's view tree, stores them in its fields and clears
 * them again on unbind. The one-argument constructor takes the root from the window's decor view;
 * the two-argument one does each lookup by id and required class through ButterKnife's Utils. The
 * fields form a header with a back icon and three tab labels, three panels ending in the
 * containers activityGameShow01 to activityGameShow03, three tab images and three outer layouts.
 * Each binding may be unbound only once.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

/**
 * Holds the GameBank it filled until unbind; a null target marks the binding as cleared.
 */
public class GameBank_ViewBinding implements Unbinder {
  private GameBank target;

  /**
   * Views exist under the decor view only after the content view is set, so binding earlier makes
   * the first lookup throw.
   */
  public GameBank_ViewBinding(GameBank target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order and assign as they go; if one throws, the fields before it keep
   * their views and the rest stay as they were. For example, if
   * activity_game_bank_show_loans_money were a plain TextView, the eight fields above it would be
   * set and none after it.
   */
  public GameBank_ViewBinding(GameBank target, View source) {
    this.target = target;

    // Back icon plus the three tab labels for loans, refund and asset refund, whose matching
    // images are bound further down.
    target.activityGameBankShowBack = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_back, "field 'activityGameBankShowBack'", ImageView.class);
    target.activityGameBankShowLoans = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans, "field 'activityGameBankShowLoans'", TextView.class);
    target.activityGameBankShowRefund = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_refund, "field 'activityGameBankShowRefund'", TextView.class);
    target.activityGameBankShowAssetRefund = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund, "field 'activityGameBankShowAssetRefund'", TextView.class);
    target.activityGameBankShowLoansLimit = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_limit, "field 'activityGameBankShowLoansLimit'", TextView.class);
    // Loans panel: rate texts, an EditText amount between two LinearLayouts named Jian and Jia,
    // and the panel container activityGameShow01 that ends the group.
    target.activityGameBankShowLoansMonthRate = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_month_rate, "field 'activityGameBankShowLoansMonthRate'", TextView.class);
    target.activityGameBankShowLoansJian = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_jian, "field 'activityGameBankShowLoansJian'", LinearLayout.class);
    target.activityGameBankShowLoansMoneyText = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_money_text, "field 'activityGameBankShowLoansMoneyText'", TextView.class);
    // EditText is required here, so a plain TextView with this id in the layout makes the lookup
    // throw.
    target.activityGameBankShowLoansMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_money, "field 'activityGameBankShowLoansMoney'", EditText.class);
    target.activityGameBankShowLoansJia = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_jia, "field 'activityGameBankShowLoansJia'", LinearLayout.class);
    target.activityGameBankShowLoansMonthNowRate = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_month_now_rate, "field 'activityGameBankShowLoansMonthNowRate'", TextView.class);
    target.activityGameShow01 = Utils.findRequiredViewAsType(source, R.id.activity_game_show_01, "field 'activityGameShow01'", LinearLayout.class);
    // Refund panel, laid out like the loans one: a current money text, an EditText amount between
    // Jian and Jia layouts, and its container activityGameShow02.
    target.activityGameBankShowRefundNowMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_refund_now_money, "field 'activityGameBankShowRefundNowMoney'", TextView.class);
    target.activityGameBankShowRefundJian = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_refund_jian, "field 'activityGameBankShowRefundJian'", LinearLayout.class);
    target.activityGameBankShowRefundMoneyText = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_refund_money_text, "field 'activityGameBankShowRefundMoneyText'", TextView.class);
    target.activityGameBankShowRefundMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_refund_money, "field 'activityGameBankShowRefundMoney'", EditText.class);
    target.activityGameBankShowRefundJia = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_refund_jia, "field 'activityGameBankShowRefundJia'", LinearLayout.class);
    target.activityGameShow02 = Utils.findRequiredViewAsType(source, R.id.activity_game_show_02, "field 'activityGameShow02'", LinearLayout.class);
    // Asset refund panel: an image plus a money text or content layout for each of the
    // MyHouseLoans, BuyCarLoans, InvestHouseLoans, EnterpriseLoan and CreditCard rows, inside
    // activityGameShow03.
    target.activityGameBankShowAssetRefundMyHouseLoansImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_my_house_loans_img, "field 'activityGameBankShowAssetRefundMyHouseLoansImg'", ImageView.class);
    target.activityGameBankShowAssetRefundMyHouseLoansMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_my_house_loans_money, "field 'activityGameBankShowAssetRefundMyHouseLoansMoney'", TextView.class);
    target.activityGameBankShowAssetRefundBuyCarLoansImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_buy_car_loans_img, "field 'activityGameBankShowAssetRefundBuyCarLoansImg'", ImageView.class);
    target.activityGameBankShowAssetRefundBuyCarLoansMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_buy_car_loans_money, "field 'activityGameBankShowAssetRefundBuyCarLoansMoney'", TextView.class);
    // InvestHouseLoans and EnterpriseLoan bind a content LinearLayout in place of a money text.
    target.activityGameBankShowAssetRefundInvestHouseLoansImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_invest_house_loans_img, "field 'activityGameBankShowAssetRefundInvestHouseLoansImg'", ImageView.class);
    target.activityGameBankShowAssetRefundInvestHouseLoansContent = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_invest_house_loans_content, "field 'activityGameBankShowAssetRefundInvestHouseLoansContent'", LinearLayout.class);
    target.activityGameBankShowAssetRefundEnterpriseLoanImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_enterprise_loan_img, "field 'activityGameBankShowAssetRefundEnterpriseLoanImg'", ImageView.class);
    target.activityGameBankShowAssetRefundEnterpriseLoanContent = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_enterprise_loan_content, "field 'activityGameBankShowAssetRefundEnterpriseLoanContent'", LinearLayout.class);
    // CreditCard is the one row that binds all three views: image, money text and content layout.
    target.activityGameBankShowAssetRefundCreditCardImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_credit_card_img, "field 'activityGameBankShowAssetRefundCreditCardImg'", ImageView.class);
    target.activityGameBankShowAssetRefundCreditCardMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_credit_card_money, "field 'activityGameBankShowAssetRefundCreditCardMoney'", TextView.class);
    target.activityGameBankShowAssetRefundCreditCardContent = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_credit_card_content, "field 'activityGameBankShowAssetRefundCreditCardContent'", LinearLayout.class);
    target.activityGameShow03 = Utils.findRequiredViewAsType(source, R.id.activity_game_show_03, "field 'activityGameShow03'", LinearLayout.class);
    // Images for the three tabs, matched by name to the labels bound at the top.
    target.activityGameBankShowLoansImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_img, "field 'activityGameBankShowLoansImg'", ImageView.class);
    target.activityGameBankShowRefundImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_refund_img, "field 'activityGameBankShowRefundImg'", ImageView.class);
    target.activityGameBankShowAssetRefundImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_img, "field 'activityGameBankShowAssetRefundImg'", ImageView.class);
    // Outer layouts activityGameBankShow, activityGameBankShowRelative and gameIncidentBank, each
    // required as a RelativeLayout.
    target.activityGameBankShow = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show, "field 'activityGameBankShow'", RelativeLayout.class);
    target.activityGameBankShowRelative = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_relative, "field 'activityGameBankShowRelative'", RelativeLayout.class);
    target.gameIncidentBank = Utils.findRequiredViewAsType(source, R.id.game_incident_bank, "field 'gameIncidentBank'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameBank target = this.target;
    // Taking the target into a local and nulling the field first makes a repeated unbind throw
    // here rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the thirty-six fields set in the constructor is nulled, so GameBank code that
    // touches one of these views after unbind gets a NullPointerException.
    target.activityGameBankShowBack = null;
    target.activityGameBankShowLoans = null;
    target.activityGameBankShowRefund = null;
    target.activityGameBankShowAssetRefund = null;
    target.activityGameBankShowLoansLimit = null;
    target.activityGameBankShowLoansMonthRate = null;
    target.activityGameBankShowLoansJian = null;
    target.activityGameBankShowLoansMoneyText = null;
    target.activityGameBankShowLoansMoney = null;
    target.activityGameBankShowLoansJia = null;
    target.activityGameBankShowLoansMonthNowRate = null;
    target.activityGameShow01 = null;
    target.activityGameBankShowRefundNowMoney = null;
    target.activityGameBankShowRefundJian = null;
    target.activityGameBankShowRefundMoneyText = null;
    target.activityGameBankShowRefundMoney = null;
    target.activityGameBankShowRefundJia = null;
    target.activityGameShow02 = null;
    target.activityGameBankShowAssetRefundMyHouseLoansImg = null;
    target.activityGameBankShowAssetRefundMyHouseLoansMoney = null;
    target.activityGameBankShowAssetRefundBuyCarLoansImg = null;
    target.activityGameBankShowAssetRefundBuyCarLoansMoney = null;
    target.activityGameBankShowAssetRefundInvestHouseLoansImg = null;
    target.activityGameBankShowAssetRefundInvestHouseLoansContent = null;
    target.activityGameBankShowAssetRefundEnterpriseLoanImg = null;
    target.activityGameBankShowAssetRefundEnterpriseLoanContent = null;
    target.activityGameBankShowAssetRefundCreditCardImg = null;
    target.activityGameBankShowAssetRefundCreditCardMoney = null;
    target.activityGameBankShowAssetRefundCreditCardContent = null;
    target.activityGameShow03 = null;
    target.activityGameBankShowLoansImg = null;
    target.activityGameBankShowRefundImg = null;
    target.activityGameBankShowAssetRefundImg = null;
    target.activityGameBankShow = null;
    target.activityGameBankShowRelative = null;
    target.gameIncidentBank = null;
  }
}
