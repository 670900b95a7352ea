/*
 * Looks up the dialog's views by resource id and assigns them to its package-private fields, then
 * sets those fields back to null on unbind. ButterKnife.bind(this) in the dialog's onCreate builds
 * an instance, which is why setContentView has to run first.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class GameIncidentCompanySell_ViewBinding implements Unbinder {
  private GameIncidentCompanySell target;

  public GameIncidentCompanySell_ViewBinding(GameIncidentCompanySell target) {
    // Searches from the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GameIncidentCompanySell_ViewBinding(GameIncidentCompanySell target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, so a layout mismatch
    // shows up as soon as the dialog is created.
    target.gameIncidentHouseSellRecycle = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_recycle, "field 'gameIncidentHouseSellRecycle'", RecyclerView.class);
    target.gameIncidentHouseSellQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_queren, "field 'gameIncidentHouseSellQueren'", ImageView.class);
    target.gameIncidentHouseSellFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_fanhui, "field 'gameIncidentHouseSellFanhui'", ImageView.class);
    target.gameIncidentHouseSell = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell, "field 'gameIncidentHouseSell'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentCompanySell target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIncidentHouseSellRecycle = null;
    target.gameIncidentHouseSellQueren = null;
    target.gameIncidentHouseSellFanhui = null;
    target.gameIncidentHouseSell = null;
  }
}
