/*
 * Binds views from the activity's layout into fields of CompeteUpdateZoomActivity and routes
 * clicks on twelve share views to the activity's OnclickedView method, following ButterKnife's
 * Unbinder contract. The constructor looks up each id under a root view, checks its type and
 * writes it straight into the activity's fields, so those fields must be reachable from this
 * package and the layout must already be inflated. The twelve clickable views are also kept in
 * this object's own fields because unbind needs them again to detach their listeners. unbind
 * reverses everything by nulling the activity's fields and removing the listeners, and it may run
 * only once per binding.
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

public class CompeteUpdateZoomActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays set from construction until unbind, and unbind uses a null
   * value here to detect a second call, so nothing else should clear it.
   */
  private CompeteUpdateZoomActivity target;

  /**
   * This field and the eleven after it hold the views that got click listeners. They exist only so
   * unbind can call setOnClickListener(null) on the same instances. Without them the anonymous
   * listeners, which capture the activity, would stay attached.
   */
  private View shareWxView;
  private View shareWxFriendView;
  private View shareQqkjView;
  private View shareSinaView;
  private View shareWxLossView;
  private View shareWxFriendLossView;
  private View shareQqkjLossView;
  private View shareSinaLossView;
  private View shareWxWinView;
  private View shareWxFriendWinView;
  private View shareQqkjWinView;
  private View shareSinaWinView;

  /**
   * Binds against the activity's whole window by using the decor view as the search root.
   * setContentView must already have run, or every required lookup below fails with an exception.
   */
  public CompeteUpdateZoomActivity_ViewBinding(CompeteUpdateZoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the work. source is the root searched for every id, so any view outside its subtree
   * counts as missing. Because this constructor assigns into the activity's fields as it goes, a
   * lookup that throws partway leaves the earlier fields already set on target.
   */
  public CompeteUpdateZoomActivity_ViewBinding(final CompeteUpdateZoomActivity target,
      View source) {
    // Stored before any lookup so that unbind can reach the activity later. Its nullness is the
    // only record of whether the binding has been cleared.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing under source and
    // throws if the found view is not an instance of the given class. The quoted "field '...'"
    // text only names the field in that error message. In short, each line here needs its id in
    // the layout with a compatible widget class.
    target.activityCompeteBack = Utils.findRequiredViewAsType(source, R.id.activity_compete_back, "field 'activityCompeteBack'", ImageView.class);
    target.activityCompeteTitle = Utils.findRequiredViewAsType(source, R.id.activity_compete_title, "field 'activityCompeteTitle'", TextView.class);
    target.activityDrillBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_bj, "field 'activityDrillBj'", ImageView.class);
    // AvatarImageView is a project view class, so the layout must declare this id as that class or
    // a subclass. A plain ImageView under the same id would fail the type check here.
    target.activityDrillHeadInfoIcon = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_icon, "field 'activityDrillHeadInfoIcon'", AvatarImageView.class);
    target.activityDrillHeadInfoNameView = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_name_view, "field 'activityDrillHeadInfoNameView'", LinearLayout.class);
    target.activityDrillHeadInfoName = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_name, "field 'activityDrillHeadInfoName'", TextView.class);
    target.activityDrillHeadInfoGrade = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_grade, "field 'activityDrillHeadInfoGrade'", ImageView.class);
    target.activityDrillHeadInfoMore = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_more, "field 'activityDrillHeadInfoMore'", ImageView.class);
    target.activityDrillHeadInfo = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info, "field 'activityDrillHeadInfo'", RelativeLayout.class);
    // These TextView fields are only looked up here. Their text is filled by the activity, and the
    // binding itself sets no content.
    target.activityDrillHeadGameInfoWinNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_win_num, "field 'activityDrillHeadGameInfoWinNum'", TextView.class);
    target.activityDrillHeadGameInfoLoseNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_lose_num, "field 'activityDrillHeadGameInfoLoseNum'", TextView.class);
    target.activityDrillHeadGameInfoPeasNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_peas_num, "field 'activityDrillHeadGameInfoPeasNum'", TextView.class);
    // Bound as ImageView, so the layout element for this id must be an ImageView or a subclass
    // such as ImageButton.
    target.activityDrillHeadGameInfoSound = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_sound, "field 'activityDrillHeadGameInfoSound'", ImageView.class);
    target.activityDrillHeadGameInfoPrincipalMaxRetracement = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_principal_max_retracement, "field 'activityDrillHeadGameInfoPrincipalMaxRetracement'", TextView.class);
    target.activityDrillHeadGameInfoMaxRetracement = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_max_retracement, "field 'activityDrillHeadGameInfoMaxRetracement'", TextView.class);
    target.activityDrillHeadGameInfoNetWorth = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_net_worth, "field 'activityDrillHeadGameInfoNetWorth'", TextView.class);
    target.activityDrillHeadGameInfo = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info, "field 'activityDrillHeadGameInfo'", RelativeLayout.class);
    target.activityDrillHeadInfoShow = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_show, "field 'activityDrillHeadInfoShow'", LinearLayout.class);
    target.activityDrillHeadInfoUpOrDown = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_up_or_down, "field 'activityDrillHeadInfoUpOrDown'", ImageView.class);
    // The drill_more ids are bound as LinearLayout containers. Changing any of them to another
    // layout type in the XML requires changing the class argument and the field type together.
    target.drillMoreRule = Utils.findRequiredViewAsType(source, R.id.drill_more_rule, "field 'drillMoreRule'", LinearLayout.class);
    target.drillMoreSkin = Utils.findRequiredViewAsType(source, R.id.drill_more_skin, "field 'drillMoreSkin'", LinearLayout.class);
    target.drillMoreStop = Utils.findRequiredViewAsType(source, R.id.drill_more_stop, "field 'drillMoreStop'", LinearLayout.class);
    target.drillMoreShow = Utils.findRequiredViewAsType(source, R.id.drill_more_show, "field 'drillMoreShow'", LinearLayout.class);
    target.activityDrillHeadShow = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_show, "field 'activityDrillHeadShow'", RelativeLayout.class);
    // Uses findRequiredView with no class argument, so only presence is checked and the result is
    // a plain View. The activity field must accept a View, and any widget class in the layout
    // passes.
    target.activityDrillGameImgBj = Utils.findRequiredView(source, R.id.activity_drill_game_img_bj, "field 'activityDrillGameImgBj'");
    target.activityDrillGameImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_img, "field 'activityDrillGameImg'", ImageView.class);
    target.activityDrillGamePlatformBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj, "field 'activityDrillGamePlatformBj'", LinearLayout.class);
    target.drillGameUpPlatformItemPerson = Utils.findRequiredViewAsType(source, R.id.drill_game_up_platform_item_person, "field 'drillGameUpPlatformItemPerson'", ImageView.class);
    target.activityDrillGamePlatformBjHorOneSfBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_sf_bj, "field 'activityDrillGamePlatformBjHorOneSfBj'", RelativeLayout.class);
    target.activityDrillGamePlatformBjHorOneSf = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_sf, "field 'activityDrillGamePlatformBjHorOneSf'", LinearLayout.class);
    // MyScrollView and MyHorizontalScrollView are project classes. The nested order of ids in the
    // layout does not matter here because each lookup searches the whole source subtree on its
    // own.
    target.activityDrillGamePlatformBjHorOneScroll = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_scroll, "field 'activityDrillGamePlatformBjHorOneScroll'", MyScrollView.class);
    target.activityDrillGamePlatformBjHorOne = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one, "field 'activityDrillGamePlatformBjHorOne'", LinearLayout.class);
    target.activityDrillGamePlatformBjHor = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor, "field 'activityDrillGamePlatformBjHor'", MyHorizontalScrollView.class);
    target.activityDrillGameHor = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_hor, "field 'activityDrillGameHor'", RelativeLayout.class);
    // The num_up and num_down ids are bound as paired image, text and container views. Each member
    // of the pair is looked up on its own, so each one must exist separately.
    target.activityDrillNumUpImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up_img, "field 'activityDrillNumUpImg'", ImageView.class);
    target.activityDrillNumUpText = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up_text, "field 'activityDrillNumUpText'", TextView.class);
    target.activityDrillNumUp = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up, "field 'activityDrillNumUp'", LinearLayout.class);
    // Bound as EditText, so the layout element must be an EditText or a subclass. The activity
    // reads the entered value through this field.
    target.activityDrillNumEdit = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_edit, "field 'activityDrillNumEdit'", EditText.class);
    target.activityDrillNumAffirm = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_affirm, "field 'activityDrillNumAffirm'", TextView.class);
    target.activityDrillNumDownImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down_img, "field 'activityDrillNumDownImg'", ImageView.class);
    target.activityDrillNumDownText = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down_text, "field 'activityDrillNumDownText'", TextView.class);
    target.activityDrillNumDown = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down, "field 'activityDrillNumDown'", LinearLayout.class);
    // These preset selectors are looked up one id at a time: 1, 2, 4, 6, 8, 10, 15, 20 and all. No
    // ids for 3, 5 and the others are bound, so adding a preset means adding a field, a lookup
    // here and a matching null in unbind.
    target.activityDrillSelectNum1 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_1, "field 'activityDrillSelectNum1'", TextView.class);
    target.activityDrillSelectNum2 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_2, "field 'activityDrillSelectNum2'", TextView.class);
    target.activityDrillSelectNum4 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_4, "field 'activityDrillSelectNum4'", TextView.class);
    target.activityDrillSelectNum6 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_6, "field 'activityDrillSelectNum6'", TextView.class);
    target.activityDrillSelectNum8 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_8, "field 'activityDrillSelectNum8'", TextView.class);
    target.activityDrillSelectNum10 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_10, "field 'activityDrillSelectNum10'", TextView.class);
    target.activityDrillSelectNum15 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_15, "field 'activityDrillSelectNum15'", TextView.class);
    target.activityDrillSelectNum20 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_20, "field 'activityDrillSelectNum20'", TextView.class);
    target.activityDrillSelectNumAll = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_all, "field 'activityDrillSelectNumAll'", TextView.class);
    target.activityDrillNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_num, "field 'activityDrillNum'", RelativeLayout.class);
    // These are bound as Button, which stays narrower than the TextView used for similar ids
    // elsewhere. A layout that changes them to TextView would throw here.
    target.drillGameBackAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_back_again, "field 'drillGameBackAgain'", Button.class);
    target.drillGameBackLook = Utils.findRequiredViewAsType(source, R.id.drill_game_back_look, "field 'drillGameBackLook'", Button.class);
    target.drillGameBack = Utils.findRequiredViewAsType(source, R.id.drill_game_back, "field 'drillGameBack'", RelativeLayout.class);
    target.drillGameGradeName = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_name, "field 'drillGameGradeName'", TextView.class);
    target.drillGameGradeNameImg = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_name_img, "field 'drillGameGradeNameImg'", ImageView.class);
    target.drillGameGradeShow = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_show, "field 'drillGameGradeShow'", RelativeLayout.class);
    target.drillGameGrade = Utils.findRequiredViewAsType(source, R.id.drill_game_grade, "field 'drillGameGrade'", RelativeLayout.class);
    // Bound as androidx ViewPager. A layout that uses the support-library or ViewPager2 class
    // under this id fails the type check.
    target.selectDrillBjBanner = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_banner, "field 'selectDrillBjBanner'", ViewPager.class);
    target.selectDrillBjLayout = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_layout, "field 'selectDrillBjLayout'", LinearLayout.class);
    target.selectDrillBjName = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_name, "field 'selectDrillBjName'", TextView.class);
    target.selectDrillBjButton = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_button, "field 'selectDrillBjButton'", TextView.class);
    target.selectDrillBj = Utils.findRequiredViewAsType(source, R.id.select_drill_bj, "field 'selectDrillBj'", RelativeLayout.class);
    // MyAnimationView is a project class. As with the others, only the lookup and the cast happen
    // here, with no setup or start call.
    target.activityDrillGameAnimation = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_animation, "field 'activityDrillGameAnimation'", MyAnimationView.class);
    // The account_end_blasting ids come in two runs, this one and a later one further down. Lookup
    // order has no effect because each lookup runs independently against source.
    target.drillGameAccountEndBlastingRate = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_rate, "field 'drillGameAccountEndBlastingRate'", TextView.class);
    target.drillGameAccountEndBlastingRemark = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_remark, "field 'drillGameAccountEndBlastingRemark'", TextView.class);
    target.drillGameAccountEndBlastingBack = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_back, "field 'drillGameAccountEndBlastingBack'", LinearLayout.class);
    target.drillGameAccountEndBlasting = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting, "field 'drillGameAccountEndBlasting'", RelativeLayout.class);
    // Bound as Button, unlike the LinearLayout used for the other back ids in this file.
    target.activityCompeteGameEndBack = Utils.findRequiredViewAsType(source, R.id.activity_compete_game_end_back, "field 'activityCompeteGameEndBack'", Button.class);
    target.activityCompeteGameEnd = Utils.findRequiredViewAsType(source, R.id.activity_compete_game_end, "field 'activityCompeteGameEnd'", RelativeLayout.class);
    // Bound after the end-panel views rather than beside the other head_info views. Lookup order
    // is independent, so this placement has no effect on behaviour.
    target.activityDrillHeadInfoTime = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_time, "field 'activityDrillHeadInfoTime'", TextView.class);
    target.activityDrillUpdateZoomSlide = Utils.findRequiredViewAsType(source, R.id.activity_drill_update_zoom_slide, "field 'activityDrillUpdateZoomSlide'", LinearLayout.class);
    target.drillGameAccountEndBlastingRateGrade = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_rate_grade, "field 'drillGameAccountEndBlastingRateGrade'", TextView.class);
    // The bureau_end_win ids cover code image, rate text, again and look buttons, wx_friend and
    // wx_quan text, an image container and a back container. The loss run further down mirrors
    // this set id for id, so a change to one usually needs the same change to the other.
    target.drillGameBureauEndWinCode = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_code, "field 'drillGameBureauEndWinCode'", ImageView.class);
    target.drillGameBureauEndWinRate = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_rate, "field 'drillGameBureauEndWinRate'", TextView.class);
    target.drillGameBureauEndWinAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_again, "field 'drillGameBureauEndWinAgain'", Button.class);
    target.drillGameBureauEndWinLook = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_look, "field 'drillGameBureauEndWinLook'", Button.class);
    // The wx_friend and wx_quan ids get fields only. Their clicks are not wired here, unlike the
    // ll_share ids bound below.
    target.drillGameBureauEndWinWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_wx_friend, "field 'drillGameBureauEndWinWxFriend'", TextView.class);
    target.drillGameBureauEndWinWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_wx_quan, "field 'drillGameBureauEndWinWxQuan'", TextView.class);
    target.drillGameBureauEndWinImg = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_img, "field 'drillGameBureauEndWinImg'", LinearLayout.class);
    target.drillGameBureauEndWinBack = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_back, "field 'drillGameBureauEndWinBack'", LinearLayout.class);
    target.drillGameBureauEndWin = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win, "field 'drillGameBureauEndWin'", RelativeLayout.class);
    target.activityCompeteUpdate = Utils.findRequiredViewAsType(source, R.id.activity_compete_update, "field 'activityCompeteUpdate'", RelativeLayout.class);
    // This run is the loss counterpart of the win run above and uses the same widget class for
    // each matching id.
    target.drillGameBureauEndLossCode = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_code, "field 'drillGameBureauEndLossCode'", ImageView.class);
    target.drillGameBureauEndLossRate = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_rate, "field 'drillGameBureauEndLossRate'", TextView.class);
    target.drillGameBureauEndLossAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_again, "field 'drillGameBureauEndLossAgain'", Button.class);
    target.drillGameBureauEndLossLook = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_look, "field 'drillGameBureauEndLossLook'", Button.class);
    target.drillGameBureauEndLossWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_wx_friend, "field 'drillGameBureauEndLossWxFriend'", TextView.class);
    target.drillGameBureauEndLossWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_wx_quan, "field 'drillGameBureauEndLossWxQuan'", TextView.class);
    target.drillGameBureauEndLossImg = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_img, "field 'drillGameBureauEndLossImg'", LinearLayout.class);
    target.drillGameBureauEndLossBack = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_back, "field 'drillGameBureauEndLossBack'", LinearLayout.class);
    target.drillGameBureauEndLoss = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss, "field 'drillGameBureauEndLoss'", RelativeLayout.class);
    // The win and loss text views are bound after both panels' other views. Every field assigned
    // here is nulled again in unbind.
    target.drillGameBureauEndWinText = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_text, "field 'drillGameBureauEndWinText'", TextView.class);
    target.drillGameBureauEndLossText = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_text, "field 'drillGameBureauEndLossText'", TextView.class);
    target.drillGameAccountEndBlastingText = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_text, "field 'drillGameAccountEndBlastingText'", TextView.class);
    target.drillGameAccountEndBlastingCode = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_code, "field 'drillGameAccountEndBlastingCode'", ImageView.class);
    target.drillGameAccountEndBlastingWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_wx_friend, "field 'drillGameAccountEndBlastingWxFriend'", TextView.class);
    target.drillGameAccountEndBlastingWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_wx_quan, "field 'drillGameAccountEndBlastingWxQuan'", TextView.class);
    target.drillGameAccountEndBlastingImg = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_img, "field 'drillGameAccountEndBlastingImg'", LinearLayout.class);
    // The user_name views for all three panels are looked up last. Every required lookup still has
    // to succeed before the click wiring below runs.
    target.drillGameBureauEndLossUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_user_name, "field 'drillGameBureauEndLossUserName'", TextView.class);
    target.drillGameBureauEndWinUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_user_name, "field 'drillGameBureauEndWinUserName'", TextView.class);
    target.drillGameAccountEndBlastingUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_user_name, "field 'drillGameAccountEndBlastingUserName'", TextView.class);
    // Reused for each of the twelve clickable views. Its value is copied into a dedicated field
    // before the listener is set, because the local is overwritten on each step.
    View view;
    // findRequiredView throws if ll_share_wx is missing. The "method 'OnclickedView'" text names
    // the handler in that error message. No type check is done because setOnClickListener exists
    // on every View.
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'OnclickedView'");
    shareWxView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled in the same main-thread frame. The suppression flag is shared by all
    // these listeners, so two different share views tapped in the same frame yield only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is captured by the anonymous listener, which is why the listener must be removed
        // in unbind. p0 is the clicked view, and since every share view calls this same method,
        // the activity has to tell them apart by p0's id.
        target.OnclickedView(p0);
      }
    });
    // Same wiring for ll_share_wxfriend. The four ids without a suffix are the base set, and _loss
    // and _win repeat it.
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend, "method 'OnclickedView'");
    shareWxFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // Same pattern for ll_share_qqkj. The view is stored first so unbind can detach this exact
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj, "method 'OnclickedView'");
    shareQqkjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // Last of the four unsuffixed share ids. All four route to OnclickedView.
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "method 'OnclickedView'");
    shareSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // The _loss share ids start here. They use the same handler, so the activity's id check must
    // list these ids as well as the unsuffixed ones.
    view = Utils.findRequiredView(source, R.id.ll_share_wx_loss, "method 'OnclickedView'");
    shareWxLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // ll_share_wxfriend_loss follows the same find, store and listen steps.
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend_loss, "method 'OnclickedView'");
    shareWxFriendLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // ll_share_qqkj_loss follows the same find, store and listen steps.
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj_loss, "method 'OnclickedView'");
    shareQqkjLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // Last of the _loss share ids.
    view = Utils.findRequiredView(source, R.id.ll_share_sina_loss, "method 'OnclickedView'");
    shareSinaLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // The _win share ids start here and complete the twelve. A missing id throws here, after every
    // field above has already been assigned.
    view = Utils.findRequiredView(source, R.id.ll_share_wx_win, "method 'OnclickedView'");
    shareWxWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // ll_share_wxfriend_win follows the same find, store and listen steps.
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend_win, "method 'OnclickedView'");
    shareWxFriendWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // ll_share_qqkj_win follows the same find, store and listen steps.
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj_win, "method 'OnclickedView'");
    shareQqkjWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // The final view wired. Adding a new clickable view means adding a field, this find-and-listen
    // block, and a matching clear step in unbind.
    view = Utils.findRequiredView(source, R.id.ll_share_sina_win, "method 'OnclickedView'");
    shareSinaWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
  }

  /**
   * Releases every reference this binding created between the activity and its views. After it
   * runs, the activity's bound fields are null and any use of them throws NullPointerException.
   */
  @Override
  public void unbind() {
    CompeteUpdateZoomActivity target = this.target;
    // A second call finds target already null and throws. This is the only guard against double
    // unbinding, so callers must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so the binding object no longer refers to the activity. The
    // local copy keeps the activity reachable for the nulling below.
    this.target = null;

    // Each activity field assigned in the constructor is set back to null here, in the same order.
    // A field added to the constructor but left out of this list keeps its view after unbind.
    target.activityCompeteBack = null;
    target.activityCompeteTitle = null;
    target.activityDrillBj = null;
    target.activityDrillHeadInfoIcon = null;
    target.activityDrillHeadInfoNameView = null;
    target.activityDrillHeadInfoName = null;
    target.activityDrillHeadInfoGrade = null;
    target.activityDrillHeadInfoMore = null;
    target.activityDrillHeadInfo = null;
    target.activityDrillHeadGameInfoWinNum = null;
    target.activityDrillHeadGameInfoLoseNum = null;
    target.activityDrillHeadGameInfoPeasNum = null;
    target.activityDrillHeadGameInfoSound = null;
    target.activityDrillHeadGameInfoPrincipalMaxRetracement = null;
    target.activityDrillHeadGameInfoMaxRetracement = null;
    target.activityDrillHeadGameInfoNetWorth = null;
    target.activityDrillHeadGameInfo = null;
    target.activityDrillHeadInfoShow = null;
    target.activityDrillHeadInfoUpOrDown = null;
    target.drillMoreRule = null;
    target.drillMoreSkin = null;
    target.drillMoreStop = null;
    target.drillMoreShow = null;
    target.activityDrillHeadShow = null;
    // Nulled like the typed fields, even though it was bound without a type check.
    target.activityDrillGameImgBj = null;
    target.activityDrillGameImg = null;
    target.activityDrillGamePlatformBj = null;
    target.drillGameUpPlatformItemPerson = null;
    target.activityDrillGamePlatformBjHorOneSfBj = null;
    target.activityDrillGamePlatformBjHorOneSf = null;
    target.activityDrillGamePlatformBjHorOneScroll = null;
    target.activityDrillGamePlatformBjHorOne = null;
    target.activityDrillGamePlatformBjHor = null;
    target.activityDrillGameHor = null;
    target.activityDrillNumUpImg = null;
    target.activityDrillNumUpText = null;
    target.activityDrillNumUp = null;
    target.activityDrillNumEdit = null;
    target.activityDrillNumAffirm = null;
    target.activityDrillNumDownImg = null;
    target.activityDrillNumDownText = null;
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
    target.drillGameBackAgain = null;
    target.drillGameBackLook = null;
    target.drillGameBack = null;
    target.drillGameGradeName = null;
    target.drillGameGradeNameImg = null;
    target.drillGameGradeShow = null;
    target.drillGameGrade = null;
    target.selectDrillBjBanner = null;
    target.selectDrillBjLayout = null;
    target.selectDrillBjName = null;
    target.selectDrillBjButton = null;
    target.selectDrillBj = null;
    // Only the field reference is cleared. The view's own state, such as any running animation, is
    // left untouched.
    target.activityDrillGameAnimation = null;
    target.drillGameAccountEndBlastingRate = null;
    target.drillGameAccountEndBlastingRemark = null;
    target.drillGameAccountEndBlastingBack = null;
    target.drillGameAccountEndBlasting = null;
    target.activityCompeteGameEndBack = null;
    target.activityCompeteGameEnd = null;
    target.activityDrillHeadInfoTime = null;
    target.activityDrillUpdateZoomSlide = null;
    target.drillGameAccountEndBlastingRateGrade = null;
    target.drillGameBureauEndWinCode = null;
    target.drillGameBureauEndWinRate = null;
    target.drillGameBureauEndWinAgain = null;
    target.drillGameBureauEndWinLook = null;
    target.drillGameBureauEndWinWxFriend = null;
    target.drillGameBureauEndWinWxQuan = null;
    target.drillGameBureauEndWinImg = null;
    target.drillGameBureauEndWinBack = null;
    target.drillGameBureauEndWin = null;
    // Fields are nulled in constructor order, so this one sits among the bureau_end entries just
    // as its lookup did.
    target.activityCompeteUpdate = null;
    target.drillGameBureauEndLossCode = null;
    target.drillGameBureauEndLossRate = null;
    target.drillGameBureauEndLossAgain = null;
    target.drillGameBureauEndLossLook = null;
    target.drillGameBureauEndLossWxFriend = null;
    target.drillGameBureauEndLossWxQuan = null;
    target.drillGameBureauEndLossImg = null;
    target.drillGameBureauEndLossBack = null;
    target.drillGameBureauEndLoss = null;
    target.drillGameBureauEndWinText = null;
    target.drillGameBureauEndLossText = null;
    target.drillGameAccountEndBlastingText = null;
    target.drillGameAccountEndBlastingCode = null;
    target.drillGameAccountEndBlastingWxFriend = null;
    target.drillGameAccountEndBlastingWxQuan = null;
    target.drillGameAccountEndBlastingImg = null;
    target.drillGameBureauEndLossUserName = null;
    target.drillGameBureauEndWinUserName = null;
    // Last activity field cleared, matching the last typed lookup in the constructor.
    target.drillGameAccountEndBlastingUserName = null;

    // The listener is removed before the field is nulled. Reversing the two steps would call
    // setOnClickListener on null and throw, leaving the rest attached.
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareWxFriendView.setOnClickListener(null);
    shareWxFriendView = null;
    shareQqkjView.setOnClickListener(null);
    shareQqkjView = null;
    shareSinaView.setOnClickListener(null);
    shareSinaView = null;
    // The _loss views are cleared the same way, removing each listener that holds the activity.
    shareWxLossView.setOnClickListener(null);
    shareWxLossView = null;
    shareWxFriendLossView.setOnClickListener(null);
    shareWxFriendLossView = null;
    shareQqkjLossView.setOnClickListener(null);
    shareQqkjLossView = null;
    shareSinaLossView.setOnClickListener(null);
    shareSinaLossView = null;
    // The _win views are the last four, completing all twelve listeners set in the constructor.
    shareWxWinView.setOnClickListener(null);
    shareWxWinView = null;
    shareWxFriendWinView.setOnClickListener(null);
    shareWxFriendWinView = null;
    shareQqkjWinView.setOnClickListener(null);
    shareQqkjWinView = null;
    shareSinaWinView.setOnClickListener(null);
    // After this line the binding holds no views and no activity, and any later unbind call throws
    // from the null check at the top.
    shareSinaWinView = null;
  }
}
