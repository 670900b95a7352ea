/*
 * Fills and clears the six view fields of GameIncidentChild. Each field is looked up by its id in
 * a view tree, by default the dialog's decor view, and cast to the field's type. A missing or
 * mismatched view makes the constructor throw. unbind nulls the target first and then every field,
 * so it can succeed only once.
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

public class GameIncidentChild_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null afterwards means the bindings are already cleared.
   */
  private GameIncidentChild target;

  public GameIncidentChild_ViewBinding(GameIncidentChild target) {
    // Uses the window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public GameIncidentChild_ViewBinding(GameIncidentChild target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when this lookup fails.
    target.gameIncidentSkillHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_head_bj, "field 'gameIncidentSkillHeadBj'", ImageView.class);
    target.gameIncidentSkillTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_title, "field 'gameIncidentSkillTitle'", TextView.class);
    target.gameIncidentSkillRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_remake, "field 'gameIncidentSkillRemake'", TextView.class);
    target.gameIncidentSkillQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_queren, "field 'gameIncidentSkillQueren'", ImageView.class);
    target.gameIncidentSkillImg = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_img, "field 'gameIncidentSkillImg'", RoundImageView.class);
    target.gameIncidentChild = Utils.findRequiredViewAsType(source, R.id.game_incident_child, "field 'gameIncidentChild'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentChild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so repeated unbind calls throw instead of clearing again.
    this.target = null;

    // Clearing each field drops the dialog's references to its views.
    target.gameIncidentSkillHeadBj = null;
    target.gameIncidentSkillTitle = null;
    target.gameIncidentSkillRemake = null;
    target.gameIncidentSkillQueren = null;
    target.gameIncidentSkillImg = null;
    target.gameIncidentChild = null;
  }
}
