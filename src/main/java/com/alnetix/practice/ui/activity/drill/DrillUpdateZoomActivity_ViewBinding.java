/*
 * Connects the views of a drill screen's layout to the fields of a DrillUpdateZoomActivity, and
 * later disconnects them. The constructor looks up each view by resource id under one root view,
 * checks its class, and writes it straight into the activity's field. Twenty-three of those views
 * also get a debouncing click listener that forwards to the activity's single OnclickedView
 * handler. The binding keeps its own references to those twenty-three views so that unbind can
 * remove their listeners. Create the binding once, after the layout is in place, then call unbind
 * exactly once; a second call throws.
 */
package com.alnetix.practice.ui.activity.drill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.MyHorizontalScrollView;
import com.alnetix.practice.ui.view.MyScrollView;
import com.alnetix.practice.ui.view.drill.MyAnimationView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements Butter Knife's Unbinder, so whoever creates this object must keep it and call unbind
 * when the activity's views should be let go. A null target marks a binding that has already been
 * unbound.
 */
public class DrillUpdateZoomActivity_ViewBinding implements Unbinder {
  /**
   * Set first in the constructor and cleared first in unbind. Unbind reads it to reject a repeated
   * call.
   */
  private DrillUpdateZoomActivity target;

  /**
   * Each of the twenty-three fields from here down holds a view that received a click listener in
   * the constructor. Unbind uses them to take those listeners off. Fifteen of these views are also
   * written into activity fields. The other eight exist only here.
   */
  private View drillGameBureauEndLossFinishView;
  private View llShareWxLossView;
  private View llShareWxfriendLossView;
  private View llShareQqkjLossView;
  private View llShareSinaLossView;
  private View drillGameBureauEndWinFinishView;
  private View llShareWxWinView;
  private View llShareWxfriendWinView;
  private View llShareQqkjWinView;
  private View llShareSinaWinView;
  private View drillGameAccountFinishView;
  private View llShareWxView;
  private View llShareWxfriendView;
  private View llShareQqkjView;
  private View llShareSinaView;
  /**
   * This field and the seven below belong to views that have no matching activity field. The
   * activity sees them only as the argument passed to OnclickedView, and this binding holds the
   * only stored reference.
   */
  private View drillMoreQuestionsView;
  private View drillGameAccountEndWinShareWxWinView;
  private View drillGameAccountEndWinShareWxfriendWinView;
  private View drillGameAccountEndWinShareQqkjWinView;
  private View drillGameAccountEndWinShareSinaWinView;
  private View drillGameAccountEndFlatShareWxWinView;
  private View drillGameAccountEndFlatWinShareQqkjWinView;
  private View drillGameAccountEndFlatShareSinaWinView;

  /**
   * Searches under the window's decor view, so the activity's content view must already be set.
   * Otherwise the first required lookup finds nothing and throws IllegalStateException.
   */
  public DrillUpdateZoomActivity_ViewBinding(DrillUpdateZoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains all the listed ids. The parameter is final because
   * every anonymous click listener below captures it and calls back into it.
   */
  public DrillUpdateZoomActivity_ViewBinding(final DrillUpdateZoomActivity target, View source) {
    // The target is stored before any lookup. If a required id is missing partway through, the
    // exception leaves target set, and every field looked up before the failing line is already
    // assigned on the activity.
    this.target = target;

    // findRequiredViewAsType finds the id inside source and casts the view to the given class. The
    // quoted text only feeds the exception message, which names the field when the id is absent or
    // the view has another class. For example, a plain ImageView under
    // activity_drill_head_info_icon would fail the AvatarImageView cast and throw here instead of
    // assigning.
    target.activityDrillHeadInfoIcon = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_icon, "field 'activityDrillHeadInfoIcon'", AvatarImageView.class);
    target.activityDrillHeadInfoName = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_name, "field 'activityDrillHeadInfoName'", TextView.class);
    target.activityDrillHeadInfoGrade = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_grade, "field 'activityDrillHeadInfoGrade'", ImageView.class);
    // The header block binds both containers and the views inside them as separate required
    // lookups. Every layout variant selected by resource qualifiers must carry each of these ids,
    // or inflation succeeds but this constructor throws.
    target.activityDrillHeadInfoNameView = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_name_view, "field 'activityDrillHeadInfoNameView'", LinearLayout.class);
    target.activityDrillHeadInfoAllNetWorth = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_all_net_worth, "field 'activityDrillHeadInfoAllNetWorth'", TextView.class);
    target.activityDrillHeadInfoMore = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_more, "field 'activityDrillHeadInfoMore'", ImageView.class);
    target.activityDrillHeadInfoEmpiricalView = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_empirical_view, "field 'activityDrillHeadInfoEmpiricalView'", RelativeLayout.class);
    target.activityDrillHeadInfoEmpiricalText = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_empirical_text, "field 'activityDrillHeadInfoEmpiricalText'", TextView.class);
    target.activityDrillHeadInfoEmpirical = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_empirical, "field 'activityDrillHeadInfoEmpirical'", RelativeLayout.class);
    // The outer header container is looked up after its children. Each lookup is independent of
    // the others, so the order of these lines only decides which missing id gets reported first.
    target.activityDrillHeadInfo = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info, "field 'activityDrillHeadInfo'", RelativeLayout.class);
    target.activityDrillHeadGameInfoName = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_name, "field 'activityDrillHeadGameInfoName'", TextView.class);
    target.activityDrillHeadGameInfoWinNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_win_num, "field 'activityDrillHeadGameInfoWinNum'", TextView.class);
    target.activityDrillHeadGameInfoLoseNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_lose_num, "field 'activityDrillHeadGameInfoLoseNum'", TextView.class);
    target.activityDrillHeadGameInfoPeasNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_peas_num, "field 'activityDrillHeadGameInfoPeasNum'", TextView.class);
    target.activityDrillHeadGameInfoSound = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_sound, "field 'activityDrillHeadGameInfoSound'", ImageView.class);
    // The two retracement labels and the net-worth label are TextViews. Changing one of them in
    // the layout to a non-TextView class breaks this cast, even if the activity field type is
    // changed to match.
    target.activityDrillHeadGameInfoPrincipalMaxRetracement = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_principal_max_retracement, "field 'activityDrillHeadGameInfoPrincipalMaxRetracement'", TextView.class);
    target.activityDrillHeadGameInfoMaxRetracement = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_max_retracement, "field 'activityDrillHeadGameInfoMaxRetracement'", TextView.class);
    target.activityDrillHeadGameInfoNetWorth = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_net_worth, "field 'activityDrillHeadGameInfoNetWorth'", TextView.class);
    target.activityDrillHeadGameInfo = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info, "field 'activityDrillHeadGameInfo'", RelativeLayout.class);
    // Bound as an ImageView. The layout element must be ImageView or a subclass; AppCompat's
    // inflated ImageView qualifies because it extends ImageView.
    target.activityDrillHeadInfoUpOrDown = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_up_or_down, "field 'activityDrillHeadInfoUpOrDown'", ImageView.class);
    target.activityDrillGameImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_img, "field 'activityDrillGameImg'", ImageView.class);
    target.activityDrillNumUp = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up, "field 'activityDrillNumUp'", LinearLayout.class);
    // The quantity input must be an EditText or a subclass of it. A TextView here would fail the
    // cast.
    target.activityDrillNumEdit = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_edit, "field 'activityDrillNumEdit'", EditText.class);
    // The affirm control is typed as TextView, not Button. Because Button extends TextView, the
    // layout may still use a Button, but the activity field only offers TextView methods.
    target.activityDrillNumAffirm = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_affirm, "field 'activityDrillNumAffirm'", TextView.class);
    target.activityDrillNumDown = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down, "field 'activityDrillNumDown'", LinearLayout.class);
    // The quick-pick labels are bound one by one. Their ids carry the numbers 1, 2, 4, 6, 8, 10,
    // 15 and 20, an all entry, and a 0 entry further down. Adding a choice needs a new layout id,
    // a new activity field, a line here and a matching null in unbind.
    target.activityDrillSelectNum1 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_1, "field 'activityDrillSelectNum1'", TextView.class);
    target.activityDrillSelectNum2 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_2, "field 'activityDrillSelectNum2'", TextView.class);
    target.activityDrillSelectNum4 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_4, "field 'activityDrillSelectNum4'", TextView.class);
    target.activityDrillSelectNum6 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_6, "field 'activityDrillSelectNum6'", TextView.class);
    target.activityDrillSelectNum8 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_8, "field 'activityDrillSelectNum8'", TextView.class);
    target.activityDrillSelectNum10 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_10, "field 'activityDrillSelectNum10'", TextView.class);
    target.activityDrillSelectNum15 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_15, "field 'activityDrillSelectNum15'", TextView.class);
    target.activityDrillSelectNum20 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_20, "field 'activityDrillSelectNum20'", TextView.class);
    target.activityDrillSelectNumAll = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_all, "field 'activityDrillSelectNumAll'", TextView.class);
    // The container for the number picker is bound after the labels inside it. Each of these is
    // required, so hiding a label must be done through visibility, not by removing it from the
    // layout.
    target.activityDrillNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_num, "field 'activityDrillNum'", RelativeLayout.class);
    target.activityDrillNumUpImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up_img, "field 'activityDrillNumUpImg'", ImageView.class);
    target.activityDrillNumUpText = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up_text, "field 'activityDrillNumUpText'", TextView.class);
    target.activityDrillNumDownImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down_img, "field 'activityDrillNumDownImg'", ImageView.class);
    target.activityDrillNumDownText = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down_text, "field 'activityDrillNumDownText'", TextView.class);
    target.activityDrillHeadShow = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_show, "field 'activityDrillHeadShow'", RelativeLayout.class);
    target.activityDrillHeadInfoShow = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_show, "field 'activityDrillHeadInfoShow'", LinearLayout.class);
    // The four entries of the more menu are LinearLayouts looked up as fields. They get no
    // listener here, so any click handling for them has to be attached by the activity itself.
    target.drillMoreRule = Utils.findRequiredViewAsType(source, R.id.drill_more_rule, "field 'drillMoreRule'", LinearLayout.class);
    target.drillMoreSkin = Utils.findRequiredViewAsType(source, R.id.drill_more_skin, "field 'drillMoreSkin'", LinearLayout.class);
    target.drillMoreStop = Utils.findRequiredViewAsType(source, R.id.drill_more_stop, "field 'drillMoreStop'", LinearLayout.class);
    target.drillMoreShow = Utils.findRequiredViewAsType(source, R.id.drill_more_show, "field 'drillMoreShow'", LinearLayout.class);
    target.activityDrillGamePlatformBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj, "field 'activityDrillGamePlatformBj'", LinearLayout.class);
    // Typed as the app's MyHorizontalScrollView, so the layout must declare that class or a
    // subclass. A framework HorizontalScrollView would fail the cast.
    target.activityDrillGamePlatformBjHor = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor, "field 'activityDrillGamePlatformBjHor'", MyHorizontalScrollView.class);
    target.activityDrillGameHor = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_hor, "field 'activityDrillGameHor'", RelativeLayout.class);
    // findRequiredView returns an untyped View and performs no cast, so the field only has to
    // accept a View. The guide overlays 02 to 05 and the animation layer further down are bound
    // the same way.
    target.activityDrillGameImgBj = Utils.findRequiredView(source, R.id.activity_drill_game_img_bj, "field 'activityDrillGameImgBj'");
    target.activityDrillGamePlatformBjHorOne = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one, "field 'activityDrillGamePlatformBjHorOne'", LinearLayout.class);
    target.activityDrillGamePlatformBjHorOneSf = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_sf, "field 'activityDrillGamePlatformBjHorOneSf'", LinearLayout.class);
    // Must be the app's MyScrollView. The same rule as the horizontal scroller above applies: a
    // framework ScrollView here throws.
    target.activityDrillGamePlatformBjHorOneScroll = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_scroll, "field 'activityDrillGamePlatformBjHorOneScroll'", MyScrollView.class);
    // The five pattern labels, their container, the back row and the outer panel are each
    // required. The two-letter suffixes are layout ids and are used here as they stand.
    target.drillSelectPatternShowAg = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show_ag, "field 'drillSelectPatternShowAg'", TextView.class);
    target.drillSelectPatternShowGg = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show_gg, "field 'drillSelectPatternShowGg'", TextView.class);
    target.drillSelectPatternShowQh = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show_qh, "field 'drillSelectPatternShowQh'", TextView.class);
    target.drillSelectPatternShowSj = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show_sj, "field 'drillSelectPatternShowSj'", TextView.class);
    target.drillSelectPatternShowQd = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show_qd, "field 'drillSelectPatternShowQd'", TextView.class);
    target.drillSelectPatternShowBj = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show_bj, "field 'drillSelectPatternShowBj'", LinearLayout.class);
    target.drillSelectPatternShowBack = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show_back, "field 'drillSelectPatternShowBack'", LinearLayout.class);
    target.drillSelectPatternShow = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show, "field 'drillSelectPatternShow'", RelativeLayout.class);
    target.activityDrillGamePlatformBjHorOneSfBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_sf_bj, "field 'activityDrillGamePlatformBjHorOneSfBj'", RelativeLayout.class);
    // The banner must be an androidx.viewpager.widget.ViewPager or a subclass, because that is the
    // class passed to the cast.
    target.selectDrillBjBanner = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_banner, "field 'selectDrillBjBanner'", ViewPager.class);
    target.selectDrillBjName = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_name, "field 'selectDrillBjName'", TextView.class);
    target.selectDrillBjButton = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_button, "field 'selectDrillBjButton'", TextView.class);
    target.selectDrillBj = Utils.findRequiredViewAsType(source, R.id.select_drill_bj, "field 'selectDrillBj'", RelativeLayout.class);
    target.selectDrillBjLayout = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_layout, "field 'selectDrillBjLayout'", LinearLayout.class);
    target.activityDrillBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_bj, "field 'activityDrillBj'", ImageView.class);
    // The first guide step binds its image, text, start, end and container as typed views. Steps
    // 02 to 05 below are bound only as plain Views.
    target.drillGameGuide01Img = Utils.findRequiredViewAsType(source, R.id.drill_game_guide_01_img, "field 'drillGameGuide01Img'", ImageView.class);
    target.drillGameGuide01Text = Utils.findRequiredViewAsType(source, R.id.drill_game_guide_01_text, "field 'drillGameGuide01Text'", TextView.class);
    target.drillGameGuide01Start = Utils.findRequiredViewAsType(source, R.id.drill_game_guide_01_start, "field 'drillGameGuide01Start'", TextView.class);
    target.drillGameGuide01End = Utils.findRequiredViewAsType(source, R.id.drill_game_guide_01_end, "field 'drillGameGuide01End'", TextView.class);
    target.drillGameGuide01 = Utils.findRequiredViewAsType(source, R.id.drill_game_guide_01, "field 'drillGameGuide01'", RelativeLayout.class);
    target.drillGameGuide = Utils.findRequiredViewAsType(source, R.id.drill_game_guide, "field 'drillGameGuide'", RelativeLayout.class);
    target.drillGameGuideEnd = Utils.findRequiredViewAsType(source, R.id.drill_game_guide_end, "field 'drillGameGuideEnd'", TextView.class);
    // Any view type in the layout is accepted here, because no cast is applied to the plain View
    // returned by findRequiredView.
    target.drillGameGuide02 = Utils.findRequiredView(source, R.id.drill_game_guide_02, "field 'drillGameGuide02'");
    target.drillGameGuide03 = Utils.findRequiredView(source, R.id.drill_game_guide_03, "field 'drillGameGuide03'");
    target.drillGameGuide04 = Utils.findRequiredView(source, R.id.drill_game_guide_04, "field 'drillGameGuide04'");
    target.drillGameGuide05 = Utils.findRequiredView(source, R.id.drill_game_guide_05, "field 'drillGameGuide05'");
    // Views for the bureau-end loss panel start here. A view for the account-end win panel is
    // interleaved with them. The interleaving is harmless, because each lookup depends only on
    // source and the id.
    target.drillGameBureauEndLossCode = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_code, "field 'drillGameBureauEndLossCode'", ImageView.class);
    target.drillGameAccountEndWinCode = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_code, "field 'drillGameAccountEndWinCode'", ImageView.class);
    target.drillGameBureauEndLossRate = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_rate, "field 'drillGameBureauEndLossRate'", TextView.class);
    // The look action of each end panel is typed as Button. Replacing it in the layout with a
    // TextView or an ImageView would fail this cast.
    target.drillGameBureauEndLossLook = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_look, "field 'drillGameBureauEndLossLook'", Button.class);
    target.drillGameBureauEndLossRemark = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_remark, "field 'drillGameBureauEndLossRemark'", TextView.class);
    target.drillGameBureauEndLossWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_wx_friend, "field 'drillGameBureauEndLossWxFriend'", TextView.class);
    target.drillGameBureauEndLossWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_wx_quan, "field 'drillGameBureauEndLossWxQuan'", TextView.class);
    target.drillGameBureauEndLossBack = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_back, "field 'drillGameBureauEndLossBack'", LinearLayout.class);
    target.drillGameBureauEndLoss = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss, "field 'drillGameBureauEndLoss'", RelativeLayout.class);
    // The bureau-end win panel mirrors the loss panel with the same set of child roles: code
    // image, rate, look button, remark, two share labels, back row and container.
    target.drillGameBureauEndWinCode = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_code, "field 'drillGameBureauEndWinCode'", ImageView.class);
    target.drillGameBureauEndWinRate = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_rate, "field 'drillGameBureauEndWinRate'", TextView.class);
    target.drillGameBureauEndWinLook = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_look, "field 'drillGameBureauEndWinLook'", Button.class);
    target.drillGameBureauEndWinRemark = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_remark, "field 'drillGameBureauEndWinRemark'", TextView.class);
    target.drillGameBureauEndWinWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_wx_friend, "field 'drillGameBureauEndWinWxFriend'", TextView.class);
    target.drillGameBureauEndWinWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_wx_quan, "field 'drillGameBureauEndWinWxQuan'", TextView.class);
    target.drillGameBureauEndWinBack = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_back, "field 'drillGameBureauEndWinBack'", LinearLayout.class);
    target.drillGameBureauEndWin = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win, "field 'drillGameBureauEndWin'", RelativeLayout.class);
    // The account-end win panel has again and look buttons, a remark, a back row and its
    // container. Its code image was bound earlier, among the loss views.
    target.drillGameAccountEndWinAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_again, "field 'drillGameAccountEndWinAgain'", Button.class);
    target.drillGameAccountEndWinLook = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_look, "field 'drillGameAccountEndWinLook'", Button.class);
    target.drillGameAccountEndWinRemark = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_remark, "field 'drillGameAccountEndWinRemark'", TextView.class);
    target.drillGameAccountEndWinBack = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_back, "field 'drillGameAccountEndWinBack'", LinearLayout.class);
    target.drillGameAccountEndWin = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win, "field 'drillGameAccountEndWin'", RelativeLayout.class);
    // This field is filled from the id activity_game_cash_gif, not from an id that follows the
    // drill_game_account_end_win pattern of its neighbours. A layout search by the field's name
    // will not find it. GifImageView comes from the android-gif-drawable library, so the layout
    // must use that class.
    target.drillGameAccountEndWinGif = Utils.findRequiredViewAsType(source, R.id.activity_game_cash_gif, "field 'drillGameAccountEndWinGif'", GifImageView.class);
    // The flat account-end panel repeats the win panel's again, look, remark, back and container
    // roles under its own ids.
    target.drillGameAccountEndFlatAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_flat_again, "field 'drillGameAccountEndFlatAgain'", Button.class);
    target.drillGameAccountEndFlatLook = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_flat_look, "field 'drillGameAccountEndFlatLook'", Button.class);
    target.drillGameAccountEndFlatRemark = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_flat_remark, "field 'drillGameAccountEndFlatRemark'", TextView.class);
    target.drillGameAccountEndFlatBack = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_flat_back, "field 'drillGameAccountEndFlatBack'", LinearLayout.class);
    target.drillGameAccountEndFlat = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_flat, "field 'drillGameAccountEndFlat'", RelativeLayout.class);
    // The blasting account-end panel has rate, look, remark, back and container here. Its code
    // image, share labels, image row and user name are bound further down.
    target.drillGameAccountEndBlastingRate = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_rate, "field 'drillGameAccountEndBlastingRate'", TextView.class);
    target.drillGameAccountEndBlastingLook = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_look, "field 'drillGameAccountEndBlastingLook'", Button.class);
    target.drillGameAccountEndBlastingRemark = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_remark, "field 'drillGameAccountEndBlastingRemark'", TextView.class);
    target.drillGameAccountEndBlastingBack = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_back, "field 'drillGameAccountEndBlastingBack'", LinearLayout.class);
    target.drillGameAccountEndBlasting = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting, "field 'drillGameAccountEndBlasting'", RelativeLayout.class);
    // The back panel's two buttons and its container are bound as typed views, with no listener
    // from this class.
    target.drillGameBackAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_back_again, "field 'drillGameBackAgain'", Button.class);
    target.drillGameBackLook = Utils.findRequiredViewAsType(source, R.id.drill_game_back_look, "field 'drillGameBackLook'", Button.class);
    target.drillGameBack = Utils.findRequiredViewAsType(source, R.id.drill_game_back, "field 'drillGameBack'", RelativeLayout.class);
    // The growth labels for the win and lose account ends are plain TextViews.
    target.drillGameAccountEndWinGrowth = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_growth, "field 'drillGameAccountEndWinGrowth'", TextView.class);
    target.drillGameAccountEndLoseGrowth = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_lose_growth, "field 'drillGameAccountEndLoseGrowth'", TextView.class);
    // The drillPerson field is filled from the id drill_game_up_platform_item_person. A rename in
    // either the activity or the layout has to be matched here by hand.
    target.drillPerson = Utils.findRequiredViewAsType(source, R.id.drill_game_up_platform_item_person, "field 'drillPerson'", ImageView.class);
    // Typed as the app's MyAnimationView, so the layout element must be that class or a subclass.
    target.activityDrillGamAnimation = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_animation, "field 'activityDrillGamAnimation'", MyAnimationView.class);
    target.drillGameGradeName = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_name, "field 'drillGameGradeName'", TextView.class);
    target.drillGameGradeNameImg = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_name_img, "field 'drillGameGradeNameImg'", ImageView.class);
    target.drillGameGrade = Utils.findRequiredViewAsType(source, R.id.drill_game_grade, "field 'drillGameGrade'", RelativeLayout.class);
    // The grade overlay uses a second GifImageView. The same library class requirement as the cash
    // GIF applies.
    target.drillGameGradeGif = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_gif, "field 'drillGameGradeGif'", GifImageView.class);
    target.drillGameGradeShow = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_show, "field 'drillGameGradeShow'", RelativeLayout.class);
    // The two row containers of the number picker and the 0 label are bound here, apart from the
    // other number labels. The earlier lookups do not depend on these.
    target.activityDrillSelectNumOne = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_one, "field 'activityDrillSelectNumOne'", LinearLayout.class);
    target.activityDrillSelectNum0 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_0, "field 'activityDrillSelectNum0'", TextView.class);
    target.activityDrillSelectNumTwo = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_two, "field 'activityDrillSelectNumTwo'", LinearLayout.class);
    target.drillGameBureauEndLossImg = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_img, "field 'drillGameBureauEndLossImg'", LinearLayout.class);
    target.drillGameBureauEndWinImg = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_img, "field 'drillGameBureauEndWinImg'", LinearLayout.class);
    // Bound as a plain View with no cast, like the guide overlays. The layout may use any view
    // class for it.
    target.activityDrillGameAnimationUp = Utils.findRequiredView(source, R.id.activity_drill_game_animation_up, "field 'activityDrillGameAnimationUp'");
    target.activityDrillUpdateZoomSlide = Utils.findRequiredViewAsType(source, R.id.activity_drill_update_zoom_slide, "field 'activityDrillUpdateZoomSlide'", LinearLayout.class);
    // The remaining blasting-panel views are bound here and need the same ids in every layout
    // variant as the rest.
    target.drillGameAccountEndBlastingCode = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_code, "field 'drillGameAccountEndBlastingCode'", ImageView.class);
    target.drillGameAccountEndBlastingWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_wx_friend, "field 'drillGameAccountEndBlastingWxFriend'", TextView.class);
    target.drillGameAccountEndBlastingWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_wx_quan, "field 'drillGameAccountEndBlastingWxQuan'", TextView.class);
    target.drillGameAccountEndBlastingImg = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_img, "field 'drillGameAccountEndBlastingImg'", LinearLayout.class);
    // Views that need both a field and a click handler are fetched once with findRequiredView. Its
    // message names the field and the method, so a missing id reports both.
    View view = Utils.findRequiredView(source, R.id.drill_game_bureau_end_loss_finish, "field 'drillGameBureauEndLossFinish' and method 'OnclickedView'");
    // castView checks the class separately and reports only the field on a mismatch. The uncast
    // view is then kept in the binding's own field for unbind.
    target.drillGameBureauEndLossFinish = Utils.castView(view, R.id.drill_game_bureau_end_loss_finish, "field 'drillGameBureauEndLossFinish'", Button.class);
    drillGameBureauEndLossFinishView = view;
    // In Butter Knife, DebouncingOnClickListener shares one enabled flag across all such
    // listeners. After one click is dispatched, it ignores further clicks on any debounced view
    // until the re-enable it posts to the main thread has run. A fast double tap on this finish
    // button therefore reaches OnclickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same OnclickedView with the clicked view.
        // The activity can only tell them apart through p0, for example p0.getId() equals
        // R.id.drill_game_bureau_end_loss_finish for this one.
        target.OnclickedView(p0);
      }
    });
    // tv2 is bound between two listener blocks but gets no listener itself. Its position here has
    // no effect on the click wiring.
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // The local variable view is reused by every click block. Each block saves the value into its
    // own binding field before the next block overwrites it, so a new block must keep that
    // assign-then-save pairing.
    view = Utils.findRequiredView(source, R.id.ll_share_wx_loss, "field 'llShareWxLoss' and method 'OnclickedView'");
    target.llShareWxLoss = Utils.castView(view, R.id.ll_share_wx_loss, "field 'llShareWxLoss'", LinearLayout.class);
    llShareWxLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // This is the second of four share rows under the loss panel. Each row is a LinearLayout, and
    // the whole row is the click target.
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend_loss, "field 'llShareWxfriendLoss' and method 'OnclickedView'");
    target.llShareWxfriendLoss = Utils.castView(view, R.id.ll_share_wxfriend_loss, "field 'llShareWxfriendLoss'", LinearLayout.class);
    llShareWxfriendLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // The QQ-space share row for the loss panel goes to the same handler as its siblings, so only
    // its id distinguishes it.
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj_loss, "field 'llShareQqkjLoss' and method 'OnclickedView'");
    target.llShareQqkjLoss = Utils.castView(view, R.id.ll_share_qqkj_loss, "field 'llShareQqkjLoss'", LinearLayout.class);
    llShareQqkjLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // This is the last loss share row. After it, the five views of the bureau-end win group are
    // bound in the same pattern.
    view = Utils.findRequiredView(source, R.id.ll_share_sina_loss, "field 'llShareSinaLoss' and method 'OnclickedView'");
    target.llShareSinaLoss = Utils.castView(view, R.id.ll_share_sina_loss, "field 'llShareSinaLoss'", LinearLayout.class);
    llShareSinaLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // The win panel's finish button is bound like the loss one: one lookup, a cast to Button, a
    // saved reference and a debounced listener.
    view = Utils.findRequiredView(source, R.id.drill_game_bureau_end_win_finish, "field 'drillGameBureauEndWinFinish' and method 'OnclickedView'");
    target.drillGameBureauEndWinFinish = Utils.castView(view, R.id.drill_game_bureau_end_win_finish, "field 'drillGameBureauEndWinFinish'", Button.class);
    drillGameBureauEndWinFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // tv3 is a plain TextView field with no listener, placed among the win-panel click bindings.
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // The four win share rows repeat the loss rows under ids ending in _win. The handler must not
    // assume that a share id ending in _loss is the only variant.
    view = Utils.findRequiredView(source, R.id.ll_share_wx_win, "field 'llShareWxWin' and method 'OnclickedView'");
    target.llShareWxWin = Utils.castView(view, R.id.ll_share_wx_win, "field 'llShareWxWin'", LinearLayout.class);
    llShareWxWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend_win, "field 'llShareWxfriendWin' and method 'OnclickedView'");
    target.llShareWxfriendWin = Utils.castView(view, R.id.ll_share_wxfriend_win, "field 'llShareWxfriendWin'", LinearLayout.class);
    llShareWxfriendWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj_win, "field 'llShareQqkjWin' and method 'OnclickedView'");
    target.llShareQqkjWin = Utils.castView(view, R.id.ll_share_qqkj_win, "field 'llShareQqkjWin'", LinearLayout.class);
    llShareQqkjWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina_win, "field 'llShareSinaWin' and method 'OnclickedView'");
    target.llShareSinaWin = Utils.castView(view, R.id.ll_share_sina_win, "field 'llShareSinaWin'", LinearLayout.class);
    llShareSinaWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // The account finish button and its four share rows form the third click group. Their ids have
    // no loss or win suffix.
    view = Utils.findRequiredView(source, R.id.drill_game_account_finish, "field 'drillGameAccountFinish' and method 'OnclickedView'");
    target.drillGameAccountFinish = Utils.castView(view, R.id.drill_game_account_finish, "field 'drillGameAccountFinish'", Button.class);
    drillGameAccountFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // tv1 is bound like tv2 and tv3, without a listener.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // This is the share row without a suffix. Its id and the matching row ids in the loss and win
    // groups are distinct, so each row gets its own listener and saved reference.
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "field 'llShareWx' and method 'OnclickedView'");
    target.llShareWx = Utils.castView(view, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    llShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend' and method 'OnclickedView'");
    target.llShareWxfriend = Utils.castView(view, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
    llShareWxfriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj, "field 'llShareQqkj' and method 'OnclickedView'");
    target.llShareQqkj = Utils.castView(view, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
    llShareQqkjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // This is the last of the fifteen click bindings that also write an activity field. The
    // method-only ones follow after the plain fields below.
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "field 'llShareSina' and method 'OnclickedView'");
    target.llShareSina = Utils.castView(view, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    llShareSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // These plain fields need no listener and are bound after the click groups. Lookup order has
    // no effect on what ends up in each field.
    target.drillGameAccountEndWinImg = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_img, "field 'drillGameAccountEndWinImg'", LinearLayout.class);
    target.drillGameAccountEndLoseImg = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_lose_img, "field 'drillGameAccountEndLoseImg'", LinearLayout.class);
    target.drillGameAccountEndFlatCode = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_flat_code, "field 'drillGameAccountEndFlatCode'", ImageView.class);
    // Each of the five end panels has its own user-name label: bureau loss, bureau win, account
    // win, account flat and account blasting. All five are required.
    target.drillGameBureauEndLossUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_user_name, "field 'drillGameBureauEndLossUserName'", TextView.class);
    target.drillGameBureauEndWinUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_user_name, "field 'drillGameBureauEndWinUserName'", TextView.class);
    target.drillGameAccountEndWinUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_user_name, "field 'drillGameAccountEndWinUserName'", TextView.class);
    target.drillGameAccountEndFlatUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_flat_user_name, "field 'drillGameAccountEndFlatUserName'", TextView.class);
    target.drillGameAccountEndBlastingUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_user_name, "field 'drillGameAccountEndBlastingUserName'", TextView.class);
    // The message mentions only the method, because no activity field receives this view. Without
    // the reference saved on the next line, unbind could not remove its listener.
    view = Utils.findRequiredView(source, R.id.drill_more_questions, "method 'OnclickedView'");
    drillMoreQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // The account-end win panel gets four method-only share views: wx, wxfriend, qqkj and sina.
    // The activity never holds these views in fields.
    view = Utils.findRequiredView(source, R.id.drill_game_account_end_win_share_wx_win, "method 'OnclickedView'");
    drillGameAccountEndWinShareWxWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // This is a method-only binding like the others. Its id is the only thing OnclickedView can
    // use to recognise the view.
    view = Utils.findRequiredView(source, R.id.drill_game_account_end_win_share_wxfriend_win, "method 'OnclickedView'");
    drillGameAccountEndWinShareWxfriendWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drill_game_account_end_win_share_qqkj_win, "method 'OnclickedView'");
    drillGameAccountEndWinShareQqkjWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drill_game_account_end_win_share_sina_win, "method 'OnclickedView'");
    drillGameAccountEndWinShareSinaWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // The flat account-end panel gets three method-only share views: wx, qqkj and sina. No
    // wxfriend id is bound for it.
    view = Utils.findRequiredView(source, R.id.drill_game_account_end_flat_share_wx_win, "method 'OnclickedView'");
    drillGameAccountEndFlatShareWxWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // This id and its field contain flat_win, while its two siblings contain only flat. A search
    // by pattern must allow for both spellings.
    view = Utils.findRequiredView(source, R.id.drill_game_account_end_flat_win_share_qqkj_win, "method 'OnclickedView'");
    drillGameAccountEndFlatWinShareQqkjWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // This is the last of the twenty-three click bindings. It routes to the same handler as all
    // the others.
    view = Utils.findRequiredView(source, R.id.drill_game_account_end_flat_share_sina_win, "method 'OnclickedView'");
    drillGameAccountEndFlatShareSinaWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
  }

  /**
   * Reverses the constructor: the activity's view fields are set to null and the click listeners
   * are removed. It may be called at most once per binding.
   */
  @Override
  public void unbind() {
    // Copied to a local because this.target is cleared before the activity's fields are reset
    // through it.
    DrillUpdateZoomActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException with this message,
    // so callers must guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks the binding as spent. If a later line threw, a
    // retry would stop at the check above instead of running again.
    this.target = null;

    // Each activity field the constructor assigned is set to null here. Afterwards any activity
    // code that reads one of these fields, for example in a delayed callback, gets null and will
    // throw NullPointerException if it dereferences it.
    target.activityDrillHeadInfoIcon = null;
    target.activityDrillHeadInfoName = null;
    target.activityDrillHeadInfoGrade = null;
    target.activityDrillHeadInfoNameView = null;
    target.activityDrillHeadInfoAllNetWorth = null;
    target.activityDrillHeadInfoMore = null;
    target.activityDrillHeadInfoEmpiricalView = null;
    target.activityDrillHeadInfoEmpiricalText = null;
    target.activityDrillHeadInfoEmpirical = null;
    target.activityDrillHeadInfo = null;
    target.activityDrillHeadGameInfoName = null;
    target.activityDrillHeadGameInfoWinNum = null;
    target.activityDrillHeadGameInfoLoseNum = null;
    target.activityDrillHeadGameInfoPeasNum = null;
    target.activityDrillHeadGameInfoSound = null;
    target.activityDrillHeadGameInfoPrincipalMaxRetracement = null;
    target.activityDrillHeadGameInfoMaxRetracement = null;
    target.activityDrillHeadGameInfoNetWorth = null;
    target.activityDrillHeadGameInfo = null;
    target.activityDrillHeadInfoUpOrDown = null;
    target.activityDrillGameImg = null;
    target.activityDrillNumUp = null;
    target.activityDrillNumEdit = null;
    target.activityDrillNumAffirm = null;
    target.activityDrillNumDown = null;
    target.activityDrillSelectNum1 = null;
    target.activityDrillSelectNum2 = null;
    target.activityDrillSelectNum4 = null;
    target.activityDrillSelectNum6 = null;
    target.activityDrillSelectNum8 = null;
    target.activityDrillSelectNum10 = null;
    target.activityDrillSelectNum15 = null;
    target.activityDrillSelectNum20 = null;
    target.activityDrillSelectNumAll = null;
    target.activityDrillNum = null;
    target.activityDrillNumUpImg = null;
    target.activityDrillNumUpText = null;
    target.activityDrillNumDownImg = null;
    target.activityDrillNumDownText = null;
    target.activityDrillHeadShow = null;
    target.activityDrillHeadInfoShow = null;
    target.drillMoreRule = null;
    target.drillMoreSkin = null;
    target.drillMoreStop = null;
    target.drillMoreShow = null;
    target.activityDrillGamePlatformBj = null;
    target.activityDrillGamePlatformBjHor = null;
    target.activityDrillGameHor = null;
    // The plain-View fields are nulled like the typed ones. There is no difference for unbinding.
    target.activityDrillGameImgBj = null;
    target.activityDrillGamePlatformBjHorOne = null;
    target.activityDrillGamePlatformBjHorOneSf = null;
    target.activityDrillGamePlatformBjHorOneScroll = null;
    target.drillSelectPatternShowAg = null;
    target.drillSelectPatternShowGg = null;
    target.drillSelectPatternShowQh = null;
    target.drillSelectPatternShowSj = null;
    target.drillSelectPatternShowQd = null;
    target.drillSelectPatternShowBj = null;
    target.drillSelectPatternShowBack = null;
    target.drillSelectPatternShow = null;
    target.activityDrillGamePlatformBjHorOneSfBj = null;
    target.selectDrillBjBanner = null;
    target.selectDrillBjName = null;
    target.selectDrillBjButton = null;
    target.selectDrillBj = null;
    target.selectDrillBjLayout = null;
    target.activityDrillBj = null;
    target.drillGameGuide01Img = null;
    target.drillGameGuide01Text = null;
    target.drillGameGuide01Start = null;
    target.drillGameGuide01End = null;
    target.drillGameGuide01 = null;
    target.drillGameGuide = null;
    target.drillGameGuideEnd = null;
    target.drillGameGuide02 = null;
    target.drillGameGuide03 = null;
    target.drillGameGuide04 = null;
    target.drillGameGuide05 = null;
    target.drillGameBureauEndLossCode = null;
    target.drillGameAccountEndWinCode = null;
    target.drillGameBureauEndLossRate = null;
    target.drillGameBureauEndLossLook = null;
    target.drillGameBureauEndLossRemark = null;
    target.drillGameBureauEndLossWxFriend = null;
    target.drillGameBureauEndLossWxQuan = null;
    target.drillGameBureauEndLossBack = null;
    target.drillGameBureauEndLoss = null;
    target.drillGameBureauEndWinCode = null;
    target.drillGameBureauEndWinRate = null;
    target.drillGameBureauEndWinLook = null;
    target.drillGameBureauEndWinRemark = null;
    target.drillGameBureauEndWinWxFriend = null;
    target.drillGameBureauEndWinWxQuan = null;
    target.drillGameBureauEndWinBack = null;
    target.drillGameBureauEndWin = null;
    target.drillGameAccountEndWinAgain = null;
    target.drillGameAccountEndWinLook = null;
    target.drillGameAccountEndWinRemark = null;
    target.drillGameAccountEndWinBack = null;
    target.drillGameAccountEndWin = null;
    target.drillGameAccountEndWinGif = null;
    target.drillGameAccountEndFlatAgain = null;
    target.drillGameAccountEndFlatLook = null;
    target.drillGameAccountEndFlatRemark = null;
    target.drillGameAccountEndFlatBack = null;
    target.drillGameAccountEndFlat = null;
    target.drillGameAccountEndBlastingRate = null;
    target.drillGameAccountEndBlastingLook = null;
    target.drillGameAccountEndBlastingRemark = null;
    target.drillGameAccountEndBlastingBack = null;
    target.drillGameAccountEndBlasting = null;
    target.drillGameBackAgain = null;
    target.drillGameBackLook = null;
    target.drillGameBack = null;
    target.drillGameAccountEndWinGrowth = null;
    target.drillGameAccountEndLoseGrowth = null;
    target.drillPerson = null;
    target.activityDrillGamAnimation = null;
    target.drillGameGradeName = null;
    target.drillGameGradeNameImg = null;
    target.drillGameGrade = null;
    target.drillGameGradeGif = null;
    target.drillGameGradeShow = null;
    target.activityDrillSelectNumOne = null;
    target.activityDrillSelectNum0 = null;
    target.activityDrillSelectNumTwo = null;
    target.drillGameBureauEndLossImg = null;
    target.drillGameBureauEndWinImg = null;
    target.activityDrillGameAnimationUp = null;
    target.activityDrillUpdateZoomSlide = null;
    target.drillGameAccountEndBlastingCode = null;
    target.drillGameAccountEndBlastingWxFriend = null;
    target.drillGameAccountEndBlastingWxQuan = null;
    target.drillGameAccountEndBlastingImg = null;
    // These activity fields came from click-bound views. Nulling them here leaves the listeners in
    // place; those are removed below through the binding's own references.
    target.drillGameBureauEndLossFinish = null;
    target.tv2 = null;
    target.llShareWxLoss = null;
    target.llShareWxfriendLoss = null;
    target.llShareQqkjLoss = null;
    target.llShareSinaLoss = null;
    target.drillGameBureauEndWinFinish = null;
    target.tv3 = null;
    target.llShareWxWin = null;
    target.llShareWxfriendWin = null;
    target.llShareQqkjWin = null;
    target.llShareSinaWin = null;
    target.drillGameAccountFinish = null;
    target.tv1 = null;
    target.llShareWx = null;
    target.llShareWxfriend = null;
    target.llShareQqkj = null;
    target.llShareSina = null;
    target.drillGameAccountEndWinImg = null;
    target.drillGameAccountEndLoseImg = null;
    target.drillGameAccountEndFlatCode = null;
    target.drillGameBureauEndLossUserName = null;
    target.drillGameBureauEndWinUserName = null;
    target.drillGameAccountEndWinUserName = null;
    target.drillGameAccountEndFlatUserName = null;
    target.drillGameAccountEndBlastingUserName = null;

    // Each pair removes the anonymous listener that captured target, then drops the binding's
    // reference to the view. A view that outlives the activity then no longer holds the activity
    // through its listener. All twenty-three saved views are handled, the method-only ones
    // included. A click binding added to the constructor without a matching pair here would keep
    // its listener.
    drillGameBureauEndLossFinishView.setOnClickListener(null);
    drillGameBureauEndLossFinishView = null;
    llShareWxLossView.setOnClickListener(null);
    llShareWxLossView = null;
    llShareWxfriendLossView.setOnClickListener(null);
    llShareWxfriendLossView = null;
    llShareQqkjLossView.setOnClickListener(null);
    llShareQqkjLossView = null;
    llShareSinaLossView.setOnClickListener(null);
    llShareSinaLossView = null;
    drillGameBureauEndWinFinishView.setOnClickListener(null);
    drillGameBureauEndWinFinishView = null;
    llShareWxWinView.setOnClickListener(null);
    llShareWxWinView = null;
    llShareWxfriendWinView.setOnClickListener(null);
    llShareWxfriendWinView = null;
    llShareQqkjWinView.setOnClickListener(null);
    llShareQqkjWinView = null;
    llShareSinaWinView.setOnClickListener(null);
    llShareSinaWinView = null;
    drillGameAccountFinishView.setOnClickListener(null);
    drillGameAccountFinishView = null;
    llShareWxView.setOnClickListener(null);
    llShareWxView = null;
    llShareWxfriendView.setOnClickListener(null);
    llShareWxfriendView = null;
    llShareQqkjView.setOnClickListener(null);
    llShareQqkjView = null;
    llShareSinaView.setOnClickListener(null);
    llShareSinaView = null;
    // From here on, the views have no activity field. These lines are the only place where their
    // listeners are taken off.
    drillMoreQuestionsView.setOnClickListener(null);
    drillMoreQuestionsView = null;
    drillGameAccountEndWinShareWxWinView.setOnClickListener(null);
    drillGameAccountEndWinShareWxWinView = null;
    drillGameAccountEndWinShareWxfriendWinView.setOnClickListener(null);
    drillGameAccountEndWinShareWxfriendWinView = null;
    drillGameAccountEndWinShareQqkjWinView.setOnClickListener(null);
    drillGameAccountEndWinShareQqkjWinView = null;
    drillGameAccountEndWinShareSinaWinView.setOnClickListener(null);
    drillGameAccountEndWinShareSinaWinView = null;
    // The three flat-panel share views end the list, in the order they were bound. The field named
    // with flat_win is included like its siblings.
    drillGameAccountEndFlatShareWxWinView.setOnClickListener(null);
    drillGameAccountEndFlatShareWxWinView = null;
    drillGameAccountEndFlatWinShareQqkjWinView.setOnClickListener(null);
    drillGameAccountEndFlatWinShareQqkjWinView = null;
    drillGameAccountEndFlatShareSinaWinView.setOnClickListener(null);
    drillGameAccountEndFlatShareSinaWinView = null;
  }
}
