/*
 * Fills and later clears the three view fields of GameIncidentBack by looking up each id in a view
 * tree, by default the dialog's decor view. Each lookup throws if the view is missing or has the
 * wrong type, and unbind works only once.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class GameIncidentBack_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private GameIncidentBack target;

  public GameIncidentBack_ViewBinding(GameIncidentBack target) {
    // The decor view covers the whole window, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GameIncidentBack_ViewBinding(GameIncidentBack target, View source) {
    this.target = target;

    target.gameIncidentBackQuxiao = Utils.findRequiredViewAsType(source, R.id.game_incident_back_quxiao, "field 'gameIncidentBackQuxiao'", ImageView.class);
    target.gameIncidentBackTuichu = Utils.findRequiredViewAsType(source, R.id.game_incident_back_tuichu, "field 'gameIncidentBackTuichu'", ImageView.class);
    target.gameIncidentBack = Utils.findRequiredViewAsType(source, R.id.game_incident_back, "field 'gameIncidentBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentBack target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIncidentBackQuxiao = null;
    target.gameIncidentBackTuichu = null;
    target.gameIncidentBack = null;
  }
}
