/*
 * Assigns the ten @BindView fields of GameIncidentSkill by looking up each id in a view tree and
 * casting it to the field's class, and unbind sets them all back to null. The one-argument
 * constructor searches the dialog's window decor view, so the ids are found only after the
 * dialog's layout has been set. The two-argument form accepts any source view.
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

public class GameIncidentSkill_ViewBinding implements Unbinder {
  private GameIncidentSkill target;

  public GameIncidentSkill_ViewBinding(GameIncidentSkill target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameIncidentSkill_ViewBinding(GameIncidentSkill target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or has another class, naming the quoted
    // field in the message. gameIncidentSkillImg is cast to RoundImageView, not ImageView.
    target.gameIncidentSkillHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_head_bj, "field 'gameIncidentSkillHeadBj'", ImageView.class);
    target.gameIncidentSkillTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_title, "field 'gameIncidentSkillTitle'", TextView.class);
    target.gameIncidentSkillName = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_name, "field 'gameIncidentSkillName'", TextView.class);
    target.gameIncidentSkillNameRelative = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_name_relative, "field 'gameIncidentSkillNameRelative'", RelativeLayout.class);
    target.gameIncidentSkillRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_remake, "field 'gameIncidentSkillRemake'", TextView.class);
    target.gameIncidentSkillQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_queren, "field 'gameIncidentSkillQueren'", ImageView.class);
    target.gameIncidentSkillXuexi = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_xuexi, "field 'gameIncidentSkillXuexi'", ImageView.class);
    target.gameIncidentSkillBuxuexi = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_buxuexi, "field 'gameIncidentSkillBuxuexi'", ImageView.class);
    target.gameIncidentSkillImg = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_img, "field 'gameIncidentSkillImg'", RoundImageView.class);
    target.gameIncidentSkill = Utils.findRequiredViewAsType(source, R.id.game_incident_skill, "field 'gameIncidentSkill'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentSkill target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIncidentSkillHeadBj = null;
    target.gameIncidentSkillTitle = null;
    target.gameIncidentSkillName = null;
    target.gameIncidentSkillNameRelative = null;
    target.gameIncidentSkillRemake = null;
    target.gameIncidentSkillQueren = null;
    target.gameIncidentSkillXuexi = null;
    target.gameIncidentSkillBuxuexi = null;
    target.gameIncidentSkillImg = null;
    target.gameIncidentSkill = null;
  }
}
