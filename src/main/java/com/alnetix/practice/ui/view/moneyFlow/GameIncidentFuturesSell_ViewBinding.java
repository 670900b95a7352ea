/*
 * Finds six views by id under a source view, casts each to its expected type and stores it in a
 * field of a GameIncidentFuturesSell, then nulls those fields again on unbind. The one-argument
 * constructor uses the target's window decor view as the source, so the target's layout must
 * already be in that window. A binding can be unbound only once.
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

public class GameIncidentFuturesSell_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind is detected.
   */
  private GameIncidentFuturesSell target;

  public GameIncidentFuturesSell_ViewBinding(GameIncidentFuturesSell target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view has another type, so
   * construction either fills all six fields or stops at the first failure.
   */
  public GameIncidentFuturesSell_ViewBinding(GameIncidentFuturesSell target, View source) {
    this.target = target;

    target.gameIncidentFuturesSellTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_sell_title, "field 'gameIncidentFuturesSellTitle'", TextView.class);
    target.gameIncidentFuturesSellNowPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_sell_now_price, "field 'gameIncidentFuturesSellNowPrice'", TextView.class);
    target.gameIncidentFuturesSellRecycle = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_sell_recycle, "field 'gameIncidentFuturesSellRecycle'", RecyclerView.class);
    target.gameIncidentFuturesSellQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_sell_queren, "field 'gameIncidentFuturesSellQueren'", ImageView.class);
    target.gameIncidentFuturesSellFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_sell_fanhui, "field 'gameIncidentFuturesSellFanhui'", ImageView.class);
    target.gameIncidentFuturesSell = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_sell, "field 'gameIncidentFuturesSell'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentFuturesSell target = this.target;
    // A repeated unbind throws here instead of silently nulling fields of a target that is no
    // longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIncidentFuturesSellTitle = null;
    target.gameIncidentFuturesSellNowPrice = null;
    target.gameIncidentFuturesSellRecycle = null;
    target.gameIncidentFuturesSellQueren = null;
    target.gameIncidentFuturesSellFanhui = null;
    target.gameIncidentFuturesSell = null;
  }
}
