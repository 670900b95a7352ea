/*
 * Looks up the four views of the smaller promotion dialog by id, stores them in its fields, and
 * clears them in unbind. The one-argument constructor searches the dialog's decor view, so it
 * works only once the layout has been set.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class GameIncidentPromotionHigh_ViewBinding implements Unbinder {
  private GameIncidentPromotionHigh target;

  public GameIncidentPromotionHigh_ViewBinding(GameIncidentPromotionHigh target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view, or a view of another class, raises an IllegalStateException naming the quoted
   * field.
   */
  public GameIncidentPromotionHigh_ViewBinding(GameIncidentPromotionHigh target, View source) {
    this.target = target;

    target.gameIncidentPromotionHighTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_high_title, "field 'gameIncidentPromotionHighTitle'", TextView.class);
    target.gameIncidentPromotionHighRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_high_remake, "field 'gameIncidentPromotionHighRemake'", TextView.class);
    target.gameIncidentPromotionHighQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_high_queren, "field 'gameIncidentPromotionHighQueren'", ImageView.class);
    target.gameIncidentPromotionHigh = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_high, "field 'gameIncidentPromotionHigh'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentPromotionHigh target = this.target;
    // The target is cleared first, so unbind works once and throws on every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIncidentPromotionHighTitle = null;
    target.gameIncidentPromotionHighRemake = null;
    target.gameIncidentPromotionHighQueren = null;
    target.gameIncidentPromotionHigh = null;
  }
}
