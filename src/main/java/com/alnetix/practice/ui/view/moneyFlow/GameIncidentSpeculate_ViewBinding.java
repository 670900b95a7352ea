/*
 * Wires the views of a GameIncidentSpeculate window into that object's fields by resource id, and
 * clears those fields again on unbind. The constructor looks up all seven views once. unbind may
 * then be called only once, after which the fields are null.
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

public class GameIncidentSpeculate_ViewBinding implements Unbinder {
  private GameIncidentSpeculate target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window content.
   * getWindow() must already return a window at this point.
   */
  public GameIncidentSpeculate_ViewBinding(GameIncidentSpeculate target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameIncidentSpeculate_ViewBinding(GameIncidentSpeculate target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type, so a
    // layout change fails here at bind time rather than as a later null field.
    target.gameIncidentSpeculateTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_title, "field 'gameIncidentSpeculateTitle'", TextView.class);
    target.gameIncidentSpeculateName = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_name, "field 'gameIncidentSpeculateName'", TextView.class);
    target.gameIncidentSpeculateRemark = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_remark, "field 'gameIncidentSpeculateRemark'", TextView.class);
    target.gameIncidentSpeculateGoumai = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_goumai, "field 'gameIncidentSpeculateGoumai'", ImageView.class);
    target.gameIncidentSpeculateFangqi = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_fangqi, "field 'gameIncidentSpeculateFangqi'", ImageView.class);
    target.gameIncidentSpeculateImg = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_img, "field 'gameIncidentSpeculateImg'", RoundImageView.class);
    target.gameIncidentSpeculate = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate, "field 'gameIncidentSpeculate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentSpeculate target = this.target;
    // A second unbind fails here, because the target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIncidentSpeculateTitle = null;
    target.gameIncidentSpeculateName = null;
    target.gameIncidentSpeculateRemark = null;
    target.gameIncidentSpeculateGoumai = null;
    target.gameIncidentSpeculateFangqi = null;
    target.gameIncidentSpeculateImg = null;
    target.gameIncidentSpeculate = null;
  }
}
