/*
 * Connects the view fields of `GameIncidentLife` to the views found under a root view, and clears
 * them again in `unbind`. The one-argument constructor uses the dialog window's decor view as that
 * root, which is why the content view must be in place before binding. Each lookup goes through
 * `Utils.findRequiredViewAsType`, which fails if an id is missing or the view has another class.
 * The quoted text is the field description used in that failure's message.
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

public class GameIncidentLife_ViewBinding implements Unbinder {
  /**
   * Set to null by the first `unbind`; the second call uses that null to detect that the bindings
   * are already gone.
   */
  private GameIncidentLife target;

  public GameIncidentLife_ViewBinding(GameIncidentLife target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameIncidentLife_ViewBinding(GameIncidentLife target, View source) {
    this.target = target;

    // Each id and class here must match the field's `@BindView` annotation and the layout. If a
    // view's class changes in the layout, the cast check fails here, when the dialog is created.
    target.gameIncidentPromotionHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_head_bj, "field 'gameIncidentPromotionHeadBj'", ImageView.class);
    target.gameIncidentPromotionTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_title, "field 'gameIncidentPromotionTitle'", TextView.class);
    target.gameIncidentPromotionName01 = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_name_01, "field 'gameIncidentPromotionName01'", TextView.class);
    target.gameIncidentPromotionNameRelative01 = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_name_relative_01, "field 'gameIncidentPromotionNameRelative01'", RelativeLayout.class);
    target.gameIncidentPromotionName02 = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_name_02, "field 'gameIncidentPromotionName02'", TextView.class);
    target.gameIncidentPromotionNameRelative02 = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_name_relative_02, "field 'gameIncidentPromotionNameRelative02'", RelativeLayout.class);
    target.gameIncidentPromotionRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_remake, "field 'gameIncidentPromotionRemake'", TextView.class);
    target.gameIncidentPromotionXjzf = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_xjzf, "field 'gameIncidentPromotionXjzf'", ImageView.class);
    target.gameIncidentPromotionXykzf = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_xykzf, "field 'gameIncidentPromotionXykzf'", ImageView.class);
    target.gameIncidentPromotionImg = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_img, "field 'gameIncidentPromotionImg'", RoundImageView.class);
    // This lookup comes last although the field is declared first; the order makes no difference
    // because each lookup is independent.
    target.gameIncidentLife = Utils.findRequiredViewAsType(source, R.id.game_incident_life, "field 'gameIncidentLife'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentLife target = this.target;
    // Calling `unbind` a second time throws IllegalStateException instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the dialog's references to its views. After this, `lifeShow` or a
    // tap handler would find the fields null.
    target.gameIncidentPromotionHeadBj = null;
    target.gameIncidentPromotionTitle = null;
    target.gameIncidentPromotionName01 = null;
    target.gameIncidentPromotionNameRelative01 = null;
    target.gameIncidentPromotionName02 = null;
    target.gameIncidentPromotionNameRelative02 = null;
    target.gameIncidentPromotionRemake = null;
    target.gameIncidentPromotionXjzf = null;
    target.gameIncidentPromotionXykzf = null;
    target.gameIncidentPromotionImg = null;
    target.gameIncidentLife = null;
  }
}
