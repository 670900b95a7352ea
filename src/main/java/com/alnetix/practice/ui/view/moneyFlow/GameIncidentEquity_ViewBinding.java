/*
 * Binds ten views of the equity offer dialog into that dialog's fields: an image, several text
 * fields, two image buttons and the root layout. Only the view lookups are handled here, not the
 * display of any values. The one-argument constructor uses the window's decor view as the root.
 * The two-argument constructor looks up each view by id and casts it to the field's type, throwing
 * with the field name if the id is missing or the type is wrong. unbind clears the same fields and
 * throws when called a second time.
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

public class GameIncidentEquity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs, and acts as the guard against unbinding twice.
   */
  private GameIncidentEquity target;

  public GameIncidentEquity_ViewBinding(GameIncidentEquity target) {
    // The decor view contains the inflated content, so this must run after the target has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public GameIncidentEquity_ViewBinding(GameIncidentEquity target, View source) {
    this.target = target;

    // The image must be the app's RoundImageView, not a plain ImageView, or the typed lookup
    // throws.
    target.gameIncidentEquityImg = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_img, "field 'gameIncidentEquityImg'", RoundImageView.class);
    target.gameIncidentEquityTitleSkin = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_title_skin, "field 'gameIncidentEquityTitleSkin'", TextView.class);
    target.gameIncidentEquityName = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_name, "field 'gameIncidentEquityName'", TextView.class);
    target.gameIncidentEquityPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_price, "field 'gameIncidentEquityPrice'", TextView.class);
    target.gameIncidentEquityMaxNum = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_max_num, "field 'gameIncidentEquityMaxNum'", TextView.class);
    target.gameIncidentEquity10Price = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_10_price, "field 'gameIncidentEquity10Price'", TextView.class);
    target.gameIncidentEquityYearRate = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_year_rate, "field 'gameIncidentEquityYearRate'", TextView.class);
    // The two image buttons are bound here. Their click handling, if any, is set up by the dialog
    // itself.
    target.gameIncidentEquityGoumai = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_goumai, "field 'gameIncidentEquityGoumai'", ImageView.class);
    target.gameIncidentEquityFangqi = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_fangqi, "field 'gameIncidentEquityFangqi'", ImageView.class);
    target.gameIncidentEquity = Utils.findRequiredViewAsType(source, R.id.game_incident_equity, "field 'gameIncidentEquity'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentEquity target = this.target;
    // An exception here means bindings were already cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the dialog's hold on its views after unbinding.
    target.gameIncidentEquityImg = null;
    target.gameIncidentEquityTitleSkin = null;
    target.gameIncidentEquityName = null;
    target.gameIncidentEquityPrice = null;
    target.gameIncidentEquityMaxNum = null;
    target.gameIncidentEquity10Price = null;
    target.gameIncidentEquityYearRate = null;
    target.gameIncidentEquityGoumai = null;
    target.gameIncidentEquityFangqi = null;
    target.gameIncidentEquity = null;
  }
}
