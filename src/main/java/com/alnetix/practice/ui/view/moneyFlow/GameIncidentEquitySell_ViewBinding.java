/*
 * Binds the sell dialog's list, its two image buttons and its root layout into the dialog's
 * fields, then clears them in unbind. The one-argument constructor searches from the window's
 * decor view. Any missing id or wrong view type throws at construction, naming the field.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class GameIncidentEquitySell_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is what makes a second unbind throw.
   */
  private GameIncidentEquitySell target;

  public GameIncidentEquitySell_ViewBinding(GameIncidentEquitySell target) {
    // Works only once the dialog's content view is set, because the views are searched for under
    // the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GameIncidentEquitySell_ViewBinding(GameIncidentEquitySell target, View source) {
    this.target = target;

    // The list must be a RecyclerView, since init sets its layout manager and adapter.
    target.gameIncidentHouseSellRecycle = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_recycle, "field 'gameIncidentHouseSellRecycle'", RecyclerView.class);
    target.gameIncidentHouseSellQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_queren, "field 'gameIncidentHouseSellQueren'", ImageView.class);
    target.gameIncidentHouseSellFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_fanhui, "field 'gameIncidentHouseSellFanhui'", ImageView.class);
    target.gameIncidentHouseSell = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell, "field 'gameIncidentHouseSell'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentEquitySell target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the dialog holding no views from the old layout.
    target.gameIncidentHouseSellRecycle = null;
    target.gameIncidentHouseSellQueren = null;
    target.gameIncidentHouseSellFanhui = null;
    target.gameIncidentHouseSell = null;
  }
}
