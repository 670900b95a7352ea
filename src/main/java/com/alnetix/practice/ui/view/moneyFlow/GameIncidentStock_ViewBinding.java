/*
 * Binds 11 views of GameIncidentStock's layout to the target's fields and clears them in unbind.
 * The views are a title, an image declared as RoundImageView, a second title, labels for name,
 * price, history price and dividend rate, three ImageView buttons and a RelativeLayout. Like the
 * other bindings, it throws during construction on a missing or mistyped view, and it throws on a
 * second unbind.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.RoundImageView;

public class GameIncidentStock_ViewBinding implements Unbinder {
  private GameIncidentStock target;

  public GameIncidentStock_ViewBinding(GameIncidentStock target) {
    // The target exposes getWindow, and its decor view is used as the search root, so the target's
    // content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public GameIncidentStock_ViewBinding(GameIncidentStock target, View source) {
    this.target = target;

    target.gameIncidentStockTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_title, "field 'gameIncidentStockTitle'", TextView.class);
    // The requested class is RoundImageView, so the layout must declare that type at this id; a
    // view that is not a RoundImageView fails the type check.
    target.gameIncidentStockImg = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_img, "field 'gameIncidentStockImg'", RoundImageView.class);
    target.gameIncidentStockTitleSkin = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_title_skin, "field 'gameIncidentStockTitleSkin'", TextView.class);
    target.gameIncidentStockName = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_name, "field 'gameIncidentStockName'", TextView.class);
    target.gameIncidentStockPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_price, "field 'gameIncidentStockPrice'", TextView.class);
    target.gameIncidentStockHistoryPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_history_price, "field 'gameIncidentStockHistoryPrice'", TextView.class);
    target.gameIncidentStockDividendRate = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_dividend_rate, "field 'gameIncidentStockDividendRate'", TextView.class);
    target.gameIncidentMairu = Utils.findRequiredViewAsType(source, R.id.game_incident_mairu, "field 'gameIncidentMairu'", ImageView.class);
    target.gameIncidentChushou = Utils.findRequiredViewAsType(source, R.id.game_incident_chushou, "field 'gameIncidentChushou'", ImageView.class);
    target.gameIncidentFangqi = Utils.findRequiredViewAsType(source, R.id.game_incident_fangqi, "field 'gameIncidentFangqi'", ImageView.class);
    target.gameIncidentStock = Utils.findRequiredViewAsType(source, R.id.game_incident_stock, "field 'gameIncidentStock'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing this.target before the fields makes the binding one-shot: a repeat call
    // throws IllegalStateException.
    GameIncidentStock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIncidentStockTitle = null;
    target.gameIncidentStockImg = null;
    target.gameIncidentStockTitleSkin = null;
    target.gameIncidentStockName = null;
    target.gameIncidentStockPrice = null;
    target.gameIncidentStockHistoryPrice = null;
    target.gameIncidentStockDividendRate = null;
    target.gameIncidentMairu = null;
    target.gameIncidentChushou = null;
    target.gameIncidentFangqi = null;
    target.gameIncidentStock = null;
  }
}
