/*
 * Binds the eight views of the promotion dialog's layout to its fields by id and nulls them all in
 * unbind. ButterKnife.bind on the dialog builds it with the decor view as the source, so
 * setContentView must have run first. gameIncidentPromotionImg must be a RoundImageView in the
 * layout for its cast to succeed.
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

public class GameIncidentPromotion_ViewBinding implements Unbinder {
  private GameIncidentPromotion target;

  public GameIncidentPromotion_ViewBinding(GameIncidentPromotion target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order and stop at the first id that is missing or of the wrong class.
   * They throw an IllegalStateException that quotes that field's description.
   */
  public GameIncidentPromotion_ViewBinding(GameIncidentPromotion target, View source) {
    this.target = target;

    target.gameIncidentPromotionHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_head_bj, "field 'gameIncidentPromotionHeadBj'", ImageView.class);
    target.gameIncidentPromotionTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_title, "field 'gameIncidentPromotionTitle'", TextView.class);
    target.gameIncidentPromotionName = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_name, "field 'gameIncidentPromotionName'", TextView.class);
    target.gameIncidentPromotionNameRelative = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_name_relative, "field 'gameIncidentPromotionNameRelative'", RelativeLayout.class);
    target.gameIncidentPromotionRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_remake, "field 'gameIncidentPromotionRemake'", TextView.class);
    target.gameIncidentPromotionQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_queren, "field 'gameIncidentPromotionQueren'", ImageView.class);
    target.gameIncidentPromotionImg = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_img, "field 'gameIncidentPromotionImg'", RoundImageView.class);
    target.gameIncidentPromotion = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion, "field 'gameIncidentPromotion'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentPromotion target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before nulling the fields makes a second unbind throw instead of silently
    // repeating.
    this.target = null;

    target.gameIncidentPromotionHeadBj = null;
    target.gameIncidentPromotionTitle = null;
    target.gameIncidentPromotionName = null;
    target.gameIncidentPromotionNameRelative = null;
    target.gameIncidentPromotionRemake = null;
    target.gameIncidentPromotionQueren = null;
    target.gameIncidentPromotionImg = null;
    target.gameIncidentPromotion = null;
  }
}
