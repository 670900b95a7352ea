/*
 * Looks up ten views by id under a source view, casts each to the type of the matching
 * GameIncidentFutures field and stores it there, then clears them all on unbind. The views are a
 * RoundImageView, several TextViews, several ImageViews and the root RelativeLayout. The
 * one-argument constructor takes the target's window decor view as the source, so it must run
 * after the target's layout is in that window. unbind drops its own reference to the target first,
 * so a second call throws.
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

public class GameIncidentFutures_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call.
   */
  private GameIncidentFutures target;

  public GameIncidentFutures_ViewBinding(GameIncidentFutures target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type makes the lookup throw, so a constructed binding always has
   * every field set.
   */
  public GameIncidentFutures_ViewBinding(GameIncidentFutures target, View source) {
    this.target = target;

    // Requesting RoundImageView means the layout must declare that class, or a subclass of it,
    // under this id, or the lookup throws.
    target.gameIncidentFuturesImg = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_img, "field 'gameIncidentFuturesImg'", RoundImageView.class);
    target.gameIncidentFuturesName = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_name, "field 'gameIncidentFuturesName'", TextView.class);
    target.gameIncidentFuturesPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_price, "field 'gameIncidentFuturesPrice'", TextView.class);
    target.gameIncidentFuturesPledgePrice = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_pledge_price, "field 'gameIncidentFuturesPledgePrice'", TextView.class);
    target.gameIncidentFuturesFloatPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_float_price, "field 'gameIncidentFuturesFloatPrice'", TextView.class);
    target.gameIncidentFuturesZuoduo = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_zuoduo, "field 'gameIncidentFuturesZuoduo'", ImageView.class);
    target.gameIncidentFuturesZuokong = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_zuokong, "field 'gameIncidentFuturesZuokong'", ImageView.class);
    target.gameIncidentFuturesPingcang = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_pingcang, "field 'gameIncidentFuturesPingcang'", ImageView.class);
    target.gameIncidentFuturesFangqi = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_fangqi, "field 'gameIncidentFuturesFangqi'", ImageView.class);
    target.gameIncidentFutures = Utils.findRequiredViewAsType(source, R.id.game_incident_futures, "field 'gameIncidentFutures'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the resets below still reach
    // it.
    GameIncidentFutures target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIncidentFuturesImg = null;
    target.gameIncidentFuturesName = null;
    target.gameIncidentFuturesPrice = null;
    target.gameIncidentFuturesPledgePrice = null;
    target.gameIncidentFuturesFloatPrice = null;
    target.gameIncidentFuturesZuoduo = null;
    target.gameIncidentFuturesZuokong = null;
    target.gameIncidentFuturesPingcang = null;
    target.gameIncidentFuturesFangqi = null;
    target.gameIncidentFutures = null;
  }
}
