/*
 * Binds the dialog's eight views by resource id onto its fields and sets them back to null on
 * unbind. ButterKnife.bind(this) in the dialog's onCreate creates this object after
 * setContentView, so every id must be present in the inflated layout at that moment.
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

public class GameIncidentDock_ViewBinding implements Unbinder {
  private GameIncidentDock target;

  public GameIncidentDock_ViewBinding(GameIncidentDock target) {
    // Searches from the window's decor view, which contains all the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public GameIncidentDock_ViewBinding(GameIncidentDock target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view is not of the given class. The
    // RoundImageView field is resolved after the others, which changes nothing because each lookup
    // stands alone.
    target.gameIncidentSkillHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_head_bj, "field 'gameIncidentSkillHeadBj'", ImageView.class);
    target.gameIncidentSkillTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_title, "field 'gameIncidentSkillTitle'", TextView.class);
    target.gameIncidentSkillName = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_name, "field 'gameIncidentSkillName'", TextView.class);
    target.gameIncidentSkillNameRelative = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_name_relative, "field 'gameIncidentSkillNameRelative'", RelativeLayout.class);
    target.gameIncidentSkillRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_remake, "field 'gameIncidentSkillRemake'", TextView.class);
    target.gameIncidentSkillBuxuexi = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_buxuexi, "field 'gameIncidentSkillBuxuexi'", ImageView.class);
    target.gameIncidentSkillImg = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_img, "field 'gameIncidentSkillImg'", RoundImageView.class);
    target.gameIncidentDock = Utils.findRequiredViewAsType(source, R.id.game_incident_dock, "field 'gameIncidentDock'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentDock target = this.target;
    // Because target is cleared before the fields are reset, this check catches any later call to
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null drops the dialog's references to its views.
    target.gameIncidentSkillHeadBj = null;
    target.gameIncidentSkillTitle = null;
    target.gameIncidentSkillName = null;
    target.gameIncidentSkillNameRelative = null;
    target.gameIncidentSkillRemake = null;
    target.gameIncidentSkillBuxuexi = null;
    target.gameIncidentSkillImg = null;
    target.gameIncidentDock = null;
  }
}
