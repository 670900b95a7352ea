/*
 * Attaches GameIncidentStockSell's views to its fields and detaches them again. Creating the
 * binding looks up 16 views by id under a root view, including the RecyclerView and the three
 * combo rows with their image and text, and assigns each one to the dialog field of the same name.
 * unbind sets the same 16 fields back to null. ButterKnife.bind(this) in the dialog's onCreate
 * creates this binding after setContentView, so the ids are present. One binding serves one target
 * and can be unbound once.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class GameIncidentStockSell_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private GameIncidentStockSell target;

  public GameIncidentStockSell_ViewBinding(GameIncidentStockSell target) {
    // Roots the search at the dialog's window decor view, which holds whatever setContentView
    // installed, so this form only works after the content is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view has another class, and the
   * field name goes into the message. Lookups before a failing one have already been assigned to
   * the target.
   */
  public GameIncidentStockSell_ViewBinding(GameIncidentStockSell target, View source) {
    this.target = target;

    target.gameIncidentStockSellTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_title, "field 'gameIncidentStockSellTitle'", TextView.class);
    target.gameIncidentStockSellRecycle = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_recycle, "field 'gameIncidentStockSellRecycle'", RecyclerView.class);
    target.gameIncidentStockSellStockNum = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_stock_num, "field 'gameIncidentStockSellStockNum'", TextView.class);
    target.gameIncidentStockSellStockPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_stock_price, "field 'gameIncidentStockSellStockPrice'", TextView.class);
    target.gameIncidentStockSellCombo01Img = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_01_img, "field 'gameIncidentStockSellCombo01Img'", ImageView.class);
    target.gameIncidentStockSellCombo01Text = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_01_text, "field 'gameIncidentStockSellCombo01Text'", TextView.class);
    target.gameIncidentStockSellCombo01 = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_01, "field 'gameIncidentStockSellCombo01'", RelativeLayout.class);
    target.gameIncidentStockSellCombo02Img = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_02_img, "field 'gameIncidentStockSellCombo02Img'", ImageView.class);
    target.gameIncidentStockSellCombo02Text = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_02_text, "field 'gameIncidentStockSellCombo02Text'", TextView.class);
    target.gameIncidentStockSellCombo02 = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_02, "field 'gameIncidentStockSellCombo02'", RelativeLayout.class);
    target.gameIncidentStockSellCombo03Img = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_03_img, "field 'gameIncidentStockSellCombo03Img'", ImageView.class);
    target.gameIncidentStockSellCombo03Text = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_03_text, "field 'gameIncidentStockSellCombo03Text'", TextView.class);
    target.gameIncidentStockSellCombo03 = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_03, "field 'gameIncidentStockSellCombo03'", RelativeLayout.class);
    // The sell and return buttons are ImageViews; the dialog attaches its own click handlers to
    // them after binding, so those handlers depend on these assignments.
    target.gameIncidentStockSellChushou = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_chushou, "field 'gameIncidentStockSellChushou'", ImageView.class);
    target.gameIncidentStockSellFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_fanhui, "field 'gameIncidentStockSellFanhui'", ImageView.class);
    target.gameIncidentStockSell = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell, "field 'gameIncidentStockSell'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first means a second unbind sees null and throws instead of clearing
    // again.
    GameIncidentStockSell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so stockSellShow and the click wiring need a
    // fresh bind before they are used again.
    target.gameIncidentStockSellTitle = null;
    target.gameIncidentStockSellRecycle = null;
    target.gameIncidentStockSellStockNum = null;
    target.gameIncidentStockSellStockPrice = null;
    target.gameIncidentStockSellCombo01Img = null;
    target.gameIncidentStockSellCombo01Text = null;
    target.gameIncidentStockSellCombo01 = null;
    target.gameIncidentStockSellCombo02Img = null;
    target.gameIncidentStockSellCombo02Text = null;
    target.gameIncidentStockSellCombo02 = null;
    target.gameIncidentStockSellCombo03Img = null;
    target.gameIncidentStockSellCombo03Text = null;
    target.gameIncidentStockSellCombo03 = null;
    target.gameIncidentStockSellChushou = null;
    target.gameIncidentStockSellFanhui = null;
    target.gameIncidentStockSell = null;
  }
}
