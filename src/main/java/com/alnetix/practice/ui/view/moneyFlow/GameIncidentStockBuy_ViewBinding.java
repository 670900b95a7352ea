/*
 * Connects a GameIncidentStockBuy to the views of its layout and later detaches them. The
 * constructor looks up 19 views by resource id under one root view and stores each in the target
 * field of the same name. unbind sets those same fields back to null. The binding holds the target
 * only between those two calls: after unbind it keeps no reference, and a second unbind throws.
 * Every lookup uses Butter Knife's required-view helper, so the layout must already be in place
 * when the binding is created, or construction fails at the first absent view.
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

public class GameIncidentStockBuy_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; its null state is what marks the binding as
   * spent.
   */
  private GameIncidentStockBuy target;

  /**
   * Uses the target's window decor view as the root, so every id is searched across the whole
   * window rather than one subtree, and the content has to be set before this runs.
   */
  public GameIncidentStockBuy_ViewBinding(GameIncidentStockBuy target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order and stop at the first failure: findRequiredViewAsType throws when
   * an id is absent under source or the view found is not of the requested class, and the quoted
   * field name goes into that error message. Fields assigned before the failing lookup stay set on
   * the target.
   */
  public GameIncidentStockBuy_ViewBinding(GameIncidentStockBuy target, View source) {
    this.target = target;

    target.gameIncidentStockBuyTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_title, "field 'gameIncidentStockBuyTitle'", TextView.class);
    target.gameIncidentStockBuyJianText = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_jian_text, "field 'gameIncidentStockBuyJianText'", TextView.class);
    target.gameIncidentStockBuyJian = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_jian, "field 'gameIncidentStockBuyJian'", LinearLayout.class);
    target.gameIncidentStockBuyEdit = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_edit, "field 'gameIncidentStockBuyEdit'", EditText.class);
    target.gameIncidentStockBuyJiaText = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_jia_text, "field 'gameIncidentStockBuyJiaText'", TextView.class);
    target.gameIncidentStockBuyJia = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_jia, "field 'gameIncidentStockBuyJia'", LinearLayout.class);
    target.gameIncidentStockBuyPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_price, "field 'gameIncidentStockBuyPrice'", TextView.class);
    // Each of the three combo groups binds an image, a price label and a RelativeLayout under the
    // same id prefix, in the same order for 01, 02 and 03.
    target.gameIncidentStockBuyCombo01Bj = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_01_bj, "field 'gameIncidentStockBuyCombo01Bj'", ImageView.class);
    target.gameIncidentStockBuyCombo01Price = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_01_price, "field 'gameIncidentStockBuyCombo01Price'", TextView.class);
    target.gameIncidentStockBuyCombo01 = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_01, "field 'gameIncidentStockBuyCombo01'", RelativeLayout.class);
    target.gameIncidentStockBuyCombo02Bj = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_02_bj, "field 'gameIncidentStockBuyCombo02Bj'", ImageView.class);
    target.gameIncidentStockBuyCombo02Price = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_02_price, "field 'gameIncidentStockBuyCombo02Price'", TextView.class);
    target.gameIncidentStockBuyCombo02 = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_02, "field 'gameIncidentStockBuyCombo02'", RelativeLayout.class);
    target.gameIncidentStockBuyCombo03Bj = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_03_bj, "field 'gameIncidentStockBuyCombo03Bj'", ImageView.class);
    target.gameIncidentStockBuyCombo03Price = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_03_price, "field 'gameIncidentStockBuyCombo03Price'", TextView.class);
    target.gameIncidentStockBuyCombo03 = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_03, "field 'gameIncidentStockBuyCombo03'", RelativeLayout.class);
    target.gameIncidentStockBuyQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_queren, "field 'gameIncidentStockBuyQueren'", ImageView.class);
    target.gameIncidentStockBuyFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_fanhui, "field 'gameIncidentStockBuyFanhui'", ImageView.class);
    target.gameIncidentStockBuy = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy, "field 'gameIncidentStockBuy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any view field is touched, so the check
    // above makes a repeated unbind fail at once instead of running twice.
    GameIncidentStockBuy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to its views, so target code that reads
    // them after unbind gets null.
    target.gameIncidentStockBuyTitle = null;
    target.gameIncidentStockBuyJianText = null;
    target.gameIncidentStockBuyJian = null;
    target.gameIncidentStockBuyEdit = null;
    target.gameIncidentStockBuyJiaText = null;
    target.gameIncidentStockBuyJia = null;
    target.gameIncidentStockBuyPrice = null;
    target.gameIncidentStockBuyCombo01Bj = null;
    target.gameIncidentStockBuyCombo01Price = null;
    target.gameIncidentStockBuyCombo01 = null;
    target.gameIncidentStockBuyCombo02Bj = null;
    target.gameIncidentStockBuyCombo02Price = null;
    target.gameIncidentStockBuyCombo02 = null;
    target.gameIncidentStockBuyCombo03Bj = null;
    target.gameIncidentStockBuyCombo03Price = null;
    target.gameIncidentStockBuyCombo03 = null;
    target.gameIncidentStockBuyQueren = null;
    target.gameIncidentStockBuyFanhui = null;
    target.gameIncidentStockBuy = null;
  }
}
