/*
 * Connects the views of the market event dialog's layout to its @BindView fields and releases them
 * again. ButterKnife.bind on the dialog finds this class by name and builds it with the dialog's
 * decor view as the source, so the lookups succeed only after setContentView. unbind clears the
 * references once; a second call fails.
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

public class GameIncidentMarket_ViewBinding implements Unbinder {
  private GameIncidentMarket target;

  public GameIncidentMarket_ViewBinding(GameIncidentMarket target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view by id under source and casts it to the field's type. The quoted
   * field name goes into the IllegalStateException raised when a view is missing or of another
   * class, so one absent id stops the whole binding.
   */
  public GameIncidentMarket_ViewBinding(GameIncidentMarket target, View source) {
    this.target = target;

    target.gameIncidentMarketHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_market_head_bj, "field 'gameIncidentMarketHeadBj'", ImageView.class);
    target.gameIncidentMarketName = Utils.findRequiredViewAsType(source, R.id.game_incident_market_name, "field 'gameIncidentMarketName'", TextView.class);
    target.gameIncidentMarketNameRelative = Utils.findRequiredViewAsType(source, R.id.game_incident_market_name_relative, "field 'gameIncidentMarketNameRelative'", RelativeLayout.class);
    target.gameIncidentMarketRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_market_remake, "field 'gameIncidentMarketRemake'", TextView.class);
    target.gameIncidentMarketQueding = Utils.findRequiredViewAsType(source, R.id.game_incident_market_queding, "field 'gameIncidentMarketQueding'", ImageView.class);
    target.gameIncidentMarketImg = Utils.findRequiredViewAsType(source, R.id.game_incident_market_img, "field 'gameIncidentMarketImg'", RoundImageView.class);
    target.gameIncidentMarketImg01 = Utils.findRequiredViewAsType(source, R.id.game_incident_market_img_01, "field 'gameIncidentMarketImg01'", ImageView.class);
    target.gameIncidentMarketSkill = Utils.findRequiredViewAsType(source, R.id.game_incident_market_skill, "field 'gameIncidentMarketSkill'", TextView.class);
    target.gameIncidentMarket = Utils.findRequiredViewAsType(source, R.id.game_incident_market, "field 'gameIncidentMarket'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentMarket target = this.target;
    // target is nulled before the fields, so a repeated unbind is caught here instead of clearing
    // an already cleared dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIncidentMarketHeadBj = null;
    target.gameIncidentMarketName = null;
    target.gameIncidentMarketNameRelative = null;
    target.gameIncidentMarketRemake = null;
    target.gameIncidentMarketQueding = null;
    target.gameIncidentMarketImg = null;
    target.gameIncidentMarketImg01 = null;
    target.gameIncidentMarketSkill = null;
    target.gameIncidentMarket = null;
  }
}
