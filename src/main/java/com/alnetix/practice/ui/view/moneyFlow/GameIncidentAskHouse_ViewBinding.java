/*
 * Fills the view fields of GameIncidentAskHouse and clears them again. Each field is looked up by
 * its id in a view tree and cast to its declared type. The one-argument constructor searches the
 * dialog's window decor view, so the dialog's content must already be set. unbind may run only
 * once per binding.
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

public class GameIncidentAskHouse_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private GameIncidentAskHouse target;

  public GameIncidentAskHouse_ViewBinding(GameIncidentAskHouse target) {
    // The decor view holds the whole window, including the content set by setContentView, so every
    // id below can be found there.
    this(target, target.getWindow().getDecorView());
  }

  public GameIncidentAskHouse_ViewBinding(GameIncidentAskHouse target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view has another type; the quoted field name
    // only labels that error.
    target.gameIncidentAskHouseHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_head_bj, "field 'gameIncidentAskHouseHeadBj'", ImageView.class);
    target.gameIncidentAskHouseName = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_name, "field 'gameIncidentAskHouseName'", TextView.class);
    target.gameIncidentAskHouseNameRelative = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_name_relative, "field 'gameIncidentAskHouseNameRelative'", RelativeLayout.class);
    target.gameIncidentAskHousePrice = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_price, "field 'gameIncidentAskHousePrice'", TextView.class);
    target.gameIncidentAskHouseRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_remake, "field 'gameIncidentAskHouseRemake'", TextView.class);
    target.gameIncidentAskHouseChushou = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_chushou, "field 'gameIncidentAskHouseChushou'", ImageView.class);
    target.gameIncidentAskHouseChushouText = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_chushou_text, "field 'gameIncidentAskHouseChushouText'", TextView.class);
    target.gameIncidentAskHouseFangqi = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_fangqi, "field 'gameIncidentAskHouseFangqi'", ImageView.class);
    target.gameIncidentAskHouseImg = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_img, "field 'gameIncidentAskHouseImg'", RoundImageView.class);
    target.gameIncidentAskHouse = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house, "field 'gameIncidentAskHouse'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields below can still be cleared after this.target is nulled.
    GameIncidentAskHouse target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails at the check above.
    this.target = null;

    // Nulling each field drops the dialog's references to its views.
    target.gameIncidentAskHouseHeadBj = null;
    target.gameIncidentAskHouseName = null;
    target.gameIncidentAskHouseNameRelative = null;
    target.gameIncidentAskHousePrice = null;
    target.gameIncidentAskHouseRemake = null;
    target.gameIncidentAskHouseChushou = null;
    target.gameIncidentAskHouseChushouText = null;
    target.gameIncidentAskHouseFangqi = null;
    target.gameIncidentAskHouseImg = null;
    target.gameIncidentAskHouse = null;
  }
}
