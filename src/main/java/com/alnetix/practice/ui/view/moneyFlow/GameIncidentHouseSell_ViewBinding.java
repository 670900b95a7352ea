/*
 * Connects GameIncidentHouseSell's four @BindView fields to views found by id and clears them
 * again on unbind. The one-argument constructor searches the dialog window's decor view. The
 * two-argument one searches any root the caller supplies.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class GameIncidentHouseSell_ViewBinding implements Unbinder {
  private GameIncidentHouseSell target;

  @UiThread
  public GameIncidentHouseSell_ViewBinding(GameIncidentHouseSell target) {
    // The dialog's content view must already be set, or the ids are not found under the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameIncidentHouseSell_ViewBinding(GameIncidentHouseSell target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field's type. The quoted field
    // name appears in the error raised when the view is missing.
    target.gameIncidentHouseSellRecycle = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_recycle, "field 'gameIncidentHouseSellRecycle'", RecyclerView.class);
    target.gameIncidentHouseSellQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_queren, "field 'gameIncidentHouseSellQueren'", ImageView.class);
    target.gameIncidentHouseSellFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_fanhui, "field 'gameIncidentHouseSellFanhui'", ImageView.class);
    target.gameIncidentHouseSell = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell, "field 'gameIncidentHouseSell'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameIncidentHouseSell target = this.target;
    // A second unbind fails here, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIncidentHouseSellRecycle = null;
    target.gameIncidentHouseSellQueren = null;
    target.gameIncidentHouseSellFanhui = null;
    target.gameIncidentHouseSell = null;
  }
}
