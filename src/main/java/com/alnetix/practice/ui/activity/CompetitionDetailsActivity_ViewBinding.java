/*
 * Looks up views in an inflated layout by resource id and stores each one in a field of a
 * CompetitionDetailsActivity, then clears those same fields when unbind is called. The
 * one-argument constructor passes the activity window's decor view as the search root to the
 * two-argument constructor, which does every lookup. The target field links the two phases: it is
 * set when binding and reset to null by unbind, so unbind works only once per binding object. Each
 * lookup needs its id in the searched layout, so the layout must be in place before construction.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.CircleWebview;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object keeps it and calls unbind when
 * the activity's views should be released.
 */
public class CompetitionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings are already
   * cleared and makes a second unbind fail.
   */
  private CompetitionDetailsActivity target;

  /**
   * Searching from the decor view covers the whole window, so the activity must already have set
   * its content view, or the required lookups below throw.
   */
  public CompetitionDetailsActivity_ViewBinding(CompetitionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType looks the id up under source and throws IllegalStateException if
   * it is missing or the view is not of the given class; the quoted string only names the field in
   * that message. A failure partway leaves the fields assigned before it set and the rest
   * unchanged.
   */
  public CompetitionDetailsActivity_ViewBinding(CompetitionDetailsActivity target, View source) {
    this.target = target;

    // Competition detail views: back image, two grade rows, the CircleWebview and a button, each
    // checked against its declared type.
    target.activityCompetitionDetailsBack = Utils.findRequiredViewAsType(source, R.id.activity_competition_details_back, "field 'activityCompetitionDetailsBack'", ImageView.class);
    target.activityCompetitionDetailsGrade = Utils.findRequiredViewAsType(source, R.id.activity_competition_details_grade, "field 'activityCompetitionDetailsGrade'", LinearLayout.class);
    target.activityCompetitionDetailsGradeNext = Utils.findRequiredViewAsType(source, R.id.activity_competition_details_grade_next, "field 'activityCompetitionDetailsGradeNext'", LinearLayout.class);
    target.webHtml = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webHtml'", CircleWebview.class);
    target.activityCompetitionDetailsBm = Utils.findRequiredViewAsType(source, R.id.activity_competition_details_bm, "field 'activityCompetitionDetailsBm'", Button.class);

    // Pay-select views share the same source root, so this layout must contain them too or
    // construction fails here.
    target.activityShoppingOrderPaySelectBack = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_back, "field 'activityShoppingOrderPaySelectBack'", ImageView.class);
    target.activityShoppingOrderPaySelectPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_price, "field 'activityShoppingOrderPaySelectPrice'", TextView.class);

    // Each option below is an image plus its LinearLayout row; the two ids must both exist and be
    // bound separately.
    target.activityShoppingOrderPaySelectWxImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx_img, "field 'activityShoppingOrderPaySelectWxImg'", ImageView.class);
    target.activityShoppingOrderPaySelectWx = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx'", LinearLayout.class);

    target.activityShoppingOrderPaySelectZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb_img, "field 'activityShoppingOrderPaySelectZfbImg'", ImageView.class);
    target.activityShoppingOrderPaySelectZfb = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb'", LinearLayout.class);

    // The pay button, the show row and the enclosing RelativeLayout are bound as three separate
    // fields.
    target.activityShoppingOrderPaySelectPay = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_pay, "field 'activityShoppingOrderPaySelectPay'", Button.class);
    target.activityShoppingOrderPaySelectShow = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_show, "field 'activityShoppingOrderPaySelectShow'", LinearLayout.class);
    target.activityShoppingOrderPaySelect = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select, "field 'activityShoppingOrderPaySelect'", RelativeLayout.class);

    // Icon fields require AvatarImageView; a plain ImageView under that id fails the type check
    // even though the id is found.
    target.activityTrainingSituationMyIcon = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_my_icon, "field 'activityTrainingSituationMyIcon'", AvatarImageView.class);
    target.activityTrainingSituationMyName = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_my_name, "field 'activityTrainingSituationMyName'", TextView.class);
    target.activityTrainingSituationMyImg = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_my_img, "field 'activityTrainingSituationMyImg'", ImageView.class);
    target.activityTrainingSituationMyNum = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_my_num, "field 'activityTrainingSituationMyNum'", TextView.class);
    // Entries 01, 02 and 03 repeat one pattern of icon, name, grade image, number text and
    // container LinearLayout, followed by the RelativeLayout that holds all three.
    target.activityTrainingSituationTopBj01Icon = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_01_icon, "field 'activityTrainingSituationTopBj01Icon'", AvatarImageView.class);
    target.activityTrainingSituationTopBj01Name = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_01_name, "field 'activityTrainingSituationTopBj01Name'", TextView.class);
    target.activityTrainingSituationTopBj01Grade = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_01_grade, "field 'activityTrainingSituationTopBj01Grade'", ImageView.class);
    target.activityTrainingSituationTopBj01Num = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_01_num, "field 'activityTrainingSituationTopBj01Num'", TextView.class);
    target.activityTrainingSituationTopBj01 = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_01, "field 'activityTrainingSituationTopBj01'", LinearLayout.class);
    target.activityTrainingSituationTopBj02Icon = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_02_icon, "field 'activityTrainingSituationTopBj02Icon'", AvatarImageView.class);
    target.activityTrainingSituationTopBj02Name = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_02_name, "field 'activityTrainingSituationTopBj02Name'", TextView.class);
    target.activityTrainingSituationTopBj02Grade = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_02_grade, "field 'activityTrainingSituationTopBj02Grade'", ImageView.class);
    target.activityTrainingSituationTopBj02Num = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_02_num, "field 'activityTrainingSituationTopBj02Num'", TextView.class);
    target.activityTrainingSituationTopBj02 = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_02, "field 'activityTrainingSituationTopBj02'", LinearLayout.class);
    target.activityTrainingSituationTopBj03Icon = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_03_icon, "field 'activityTrainingSituationTopBj03Icon'", AvatarImageView.class);
    target.activityTrainingSituationTopBj03Name = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_03_name, "field 'activityTrainingSituationTopBj03Name'", TextView.class);
    target.activityTrainingSituationTopBj03Grade = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_03_grade, "field 'activityTrainingSituationTopBj03Grade'", ImageView.class);
    target.activityTrainingSituationTopBj03Num = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_03_num, "field 'activityTrainingSituationTopBj03Num'", TextView.class);
    target.activityTrainingSituationTopBj03 = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_03, "field 'activityTrainingSituationTopBj03'", LinearLayout.class);
    target.activityTrainingSituationTopBj = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj, "field 'activityTrainingSituationTopBj'", RelativeLayout.class);
    
    // Each lookup searches source independently, so binding the root layout after its children
    // causes no ordering problem.
    target.activityCompetitionDetails = Utils.findRequiredViewAsType(source, R.id.activity_competition_details, "field 'activityCompetitionDetails'", RelativeLayout.class);
    target.activityCompetitionDetailsGradeNextName = Utils.findRequiredViewAsType(source, R.id.activity_competition_details_grade_next_name, "field 'activityCompetitionDetailsGradeNextName'", TextView.class);
    
  }

  /**
   * Clears every view field this binding set on the activity and drops its reference to the
   * activity.
   */
  @Override
  public void unbind() {
    // Copying to a local and then nulling the field means any later call sees null and throws,
    // while this call still reaches the activity it bound.
    CompetitionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null here, so the activity stops
    // holding references to these views; a field added to the constructor needs a matching line
    // here.
    target.activityCompetitionDetailsBack = null;
    target.activityCompetitionDetailsGrade = null;
    target.activityCompetitionDetailsGradeNext = null;
    target.webHtml = null;
    target.activityCompetitionDetailsBm = null;

    target.activityShoppingOrderPaySelectBack = null;
    target.activityShoppingOrderPaySelectPrice = null;
    target.activityShoppingOrderPaySelectWxImg = null;
    target.activityShoppingOrderPaySelectWx = null;
    target.activityShoppingOrderPaySelectZfbImg = null;
    target.activityShoppingOrderPaySelectZfb = null;
    target.activityShoppingOrderPaySelectPay = null;
    target.activityShoppingOrderPaySelectShow = null;
    target.activityShoppingOrderPaySelect = null;
    
    // The training-situation fields, including all three numbered entries and their container, are
    // cleared in the order they were bound.
    target.activityTrainingSituationMyIcon = null;
    target.activityTrainingSituationMyName = null;
    target.activityTrainingSituationMyImg = null;
    target.activityTrainingSituationMyNum = null;
    target.activityTrainingSituationTopBj01Icon = null;
    target.activityTrainingSituationTopBj01Name = null;
    target.activityTrainingSituationTopBj01Grade = null;
    target.activityTrainingSituationTopBj01Num = null;
    target.activityTrainingSituationTopBj01 = null;
    target.activityTrainingSituationTopBj02Icon = null;
    target.activityTrainingSituationTopBj02Name = null;
    target.activityTrainingSituationTopBj02Grade = null;
    target.activityTrainingSituationTopBj02Num = null;
    target.activityTrainingSituationTopBj02 = null;
    target.activityTrainingSituationTopBj03Icon = null;
    target.activityTrainingSituationTopBj03Name = null;
    target.activityTrainingSituationTopBj03Grade = null;
    target.activityTrainingSituationTopBj03Num = null;
    target.activityTrainingSituationTopBj03 = null;
    target.activityTrainingSituationTopBj = null;
    
    // The root layout and the grade-next name text, bound last in the constructor, are cleared
    // last.
    target.activityCompetitionDetails = null;
    target.activityCompetitionDetailsGradeNextName = null;
    
  }
}
