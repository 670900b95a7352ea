/*
 * Fills the three view fields of a GameIncidentSelect from a view tree and clears them again. The
 * one-argument constructor searches the target's window decor view, and the two-argument
 * constructor searches any given source view.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class GameIncidentSelect_ViewBinding implements Unbinder {
  private GameIncidentSelect target;

  public GameIncidentSelect_ViewBinding(GameIncidentSelect target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameIncidentSelect_ViewBinding(GameIncidentSelect target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the quoted field
    // name appears in that error.
    target.gameIncidentSelectSmall = Utils.findRequiredViewAsType(source, R.id.game_incident_select_small, "field 'gameIncidentSelectSmall'", ImageView.class);
    target.gameIncidentSelectMax = Utils.findRequiredViewAsType(source, R.id.game_incident_select_max, "field 'gameIncidentSelectMax'", ImageView.class);
    target.gameIncidentSelect = Utils.findRequiredViewAsType(source, R.id.game_incident_select, "field 'gameIncidentSelect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentSelect target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIncidentSelectSmall = null;
    target.gameIncidentSelectMax = null;
    target.gameIncidentSelect = null;
  }
}
