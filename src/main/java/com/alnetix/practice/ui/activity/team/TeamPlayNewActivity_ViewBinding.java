/*
 * Connects a TeamPlayNewActivity to its layout by looking up views by resource id, casting each to
 * the expected widget class and storing it into the activity's fields. It also attaches debounced
 * click listeners to twelve share views, and every one of them forwards to the activity's
 * OnclickedView. Lookups search a root view, which by default is the window's decor view, so the
 * activity's content must already be set when the binding is built. The binding keeps the activity
 * in target and the twelve listener views in its own fields, and unbind uses that state. unbind
 * may run only once: it nulls the activity's view fields, then removes the listeners so the views
 * and the activity stop holding each other.
 */
package com.alnetix.practice.ui.activity.team;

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

/**
 * Implements Unbinder, so the activity can hold this object and release every view reference it
 * set with one unbind call.
 */
public class TeamPlayNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * caught and rejected.
   */
  private TeamPlayNewActivity target;

  /**
   * Each of these twelve fields holds one share view found by id in the constructor. They are kept
   * only so unbind can detach that view's click listener; the activity gets no field for these
   * controls.
   */
  private View view2131299806;

  private View view2131299807;

  private View view2131299808;

  private View view2131299809;

  private View view2131299810;

  private View view2131299811;

  private View view2131299812;

  private View view2131299813;

  private View view2131299814;

  private View view2131299815;

  private View view2131299816;

  private View view2131299817;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found, including content set through setContentView. Called before the content view is set,
   * the first required lookup finds nothing and throws.
   */
  public TeamPlayNewActivity_ViewBinding(TeamPlayNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup at once, in the order written. The first missing or wrongly typed view
   * throws IllegalStateException with the quoted description, and fields assigned before that
   * point stay set on the activity. Passing a source other than the decor view limits the search
   * to that subtree.
   */
  public TeamPlayNewActivity_ViewBinding(final TeamPlayNewActivity target, View source) {
    // Stored first so unbind can reach the activity later. The final parameter is also captured by
    // each click listener below, which is why unbind must detach those listeners.
    this.target = target;

    // Scratch variable reused for each click view before that view is saved into its own field.
    View view;
    // findRequiredViewAsType searches source for the id and checks that the view is of the given
    // class. The quoted text is used only in the error message, so it should track the field name
    // or errors will point at the wrong field.
    target.activityCompeteBack = Utils.findRequiredViewAsType(source, R.id.activity_compete_back, "field 'activityCompeteBack'", ImageView.class);
    target.activityCompeteTitle = Utils.findRequiredViewAsType(source, R.id.activity_compete_title, "field 'activityCompeteTitle'", TextView.class);
    target.activityDrillBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_bj, "field 'activityDrillBj'", ImageView.class);
    // The layout must declare this id as AvatarImageView or a subclass. A plain ImageView under
    // this id fails the class check and throws.
    target.activityDrillHeadInfoIcon = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_icon, "field 'activityDrillHeadInfoIcon'", AvatarImageView.class);
    target.activityDrillHeadInfoNameView = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_name_view, "field 'activityDrillHeadInfoNameView'", LinearLayout.class);
    target.activityDrillHeadInfoName = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_name, "field 'activityDrillHeadInfoName'", TextView.class);
    target.activityDrillHeadInfoGrade = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_grade, "field 'activityDrillHeadInfoGrade'", ImageView.class);
    target.activityDrillHeadInfoMore = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_more, "field 'activityDrillHeadInfoMore'", ImageView.class);
    target.activityDrillHeadInfo = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info, "field 'activityDrillHeadInfo'", RelativeLayout.class);
    target.activityDrillHeadGameInfoWinNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_win_num, "field 'activityDrillHeadGameInfoWinNum'", TextView.class);
    target.activityDrillHeadGameInfoLoseNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_lose_num, "field 'activityDrillHeadGameInfoLoseNum'", TextView.class);
    target.activityDrillHeadGameInfoPeasNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_peas_num, "field 'activityDrillHeadGameInfoPeasNum'", TextView.class);
    target.activityDrillHeadGameInfoSound = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_sound, "field 'activityDrillHeadGameInfoSound'", ImageView.class);
    // Header labels are bound the same way as the rest. Each id must be present in the layout even
    // when the view is hidden, because a required lookup throws on absence, not on visibility.
    target.activityDrillHeadGameInfoPrincipalMaxRetracement = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_principal_max_retracement, "field 'activityDrillHeadGameInfoPrincipalMaxRetracement'", TextView.class);
    target.activityDrillHeadGameInfoMaxRetracement = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_max_retracement, "field 'activityDrillHeadGameInfoMaxRetracement'", TextView.class);
    target.activityDrillHeadGameInfoNetWorth = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_net_worth, "field 'activityDrillHeadGameInfoNetWorth'", TextView.class);
    target.activityDrillHeadGameInfo = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info, "field 'activityDrillHeadGameInfo'", RelativeLayout.class);
    target.activityDrillHeadInfoShow = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_show, "field 'activityDrillHeadInfoShow'", LinearLayout.class);
    target.activityDrillHeadInfoUpOrDown = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_up_or_down, "field 'activityDrillHeadInfoUpOrDown'", ImageView.class);
    // These four rows are typed LinearLayout. Changing one to another container in the layout
    // means changing both the field type and this class argument, or the check throws.
    target.drillMoreRule = Utils.findRequiredViewAsType(source, R.id.drill_more_rule, "field 'drillMoreRule'", LinearLayout.class);
    target.drillMoreSkin = Utils.findRequiredViewAsType(source, R.id.drill_more_skin, "field 'drillMoreSkin'", LinearLayout.class);
    target.drillMoreStop = Utils.findRequiredViewAsType(source, R.id.drill_more_stop, "field 'drillMoreStop'", LinearLayout.class);
    target.drillMoreShow = Utils.findRequiredViewAsType(source, R.id.drill_more_show, "field 'drillMoreShow'", LinearLayout.class);
    target.activityDrillHeadShow = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_show, "field 'activityDrillHeadShow'", RelativeLayout.class);
    // Untyped lookup: the result is stored as a plain View, so no class check runs and any widget
    // type under this id is accepted.
    target.activityDrillGameImgBj = Utils.findRequiredView(source, R.id.activity_drill_game_img_bj, "field 'activityDrillGameImgBj'");
    target.activityDrillGameImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_img, "field 'activityDrillGameImg'", ImageView.class);
    target.activityDrillGamePlatformBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj, "field 'activityDrillGamePlatformBj'", LinearLayout.class);
    target.drillGameUpPlatformItemPerson = Utils.findRequiredViewAsType(source, R.id.drill_game_up_platform_item_person, "field 'drillGameUpPlatformItemPerson'", ImageView.class);
    target.activityDrillGamePlatformBjHorOneSfBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_sf_bj, "field 'activityDrillGamePlatformBjHorOneSfBj'", RelativeLayout.class);
    target.activityDrillGamePlatformBjHorOneSf = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_sf, "field 'activityDrillGamePlatformBjHorOneSf'", LinearLayout.class);
    // Custom scroll classes. The layout must use MyScrollView and MyHorizontalScrollView, or
    // subclasses of them, for these ids, or the class check throws here.
    target.activityDrillGamePlatformBjHorOneScroll = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_scroll, "field 'activityDrillGamePlatformBjHorOneScroll'", MyScrollView.class);
    target.activityDrillGamePlatformBjHorOne = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one, "field 'activityDrillGamePlatformBjHorOne'", LinearLayout.class);
    target.activityDrillGamePlatformBjHor = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor, "field 'activityDrillGamePlatformBjHor'", MyHorizontalScrollView.class);
    target.activityDrillGameHor = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_hor, "field 'activityDrillGameHor'", RelativeLayout.class);
    target.activityDrillNumUpImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up_img, "field 'activityDrillNumUpImg'", ImageView.class);
    target.activityDrillNumUpText = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up_text, "field 'activityDrillNumUpText'", TextView.class);
    target.activityDrillNumUp = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up, "field 'activityDrillNumUp'", LinearLayout.class);
    // Typed as EditText so the activity can read entered text without a cast. A TextView under
    // this id would fail the check.
    target.activityDrillNumEdit = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_edit, "field 'activityDrillNumEdit'", EditText.class);
    target.activityDrillNumAffirm = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_affirm, "field 'activityDrillNumAffirm'", TextView.class);
    target.activityDrillNumDownImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down_img, "field 'activityDrillNumDownImg'", ImageView.class);
    target.activityDrillNumDownText = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down_text, "field 'activityDrillNumDownText'", TextView.class);
    target.activityDrillNumDown = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down, "field 'activityDrillNumDown'", LinearLayout.class);
    // One field for each choice the names carry: 1, 2, 4, 6, 8, 10, 15, 20 and All. Adding a
    // choice needs a new id, a new field, a lookup here and a matching null in unbind.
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
    target.drillGameBackAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_back_again, "field 'drillGameBackAgain'", Button.class);
    target.drillGameBackLook = Utils.findRequiredViewAsType(source, R.id.drill_game_back_look, "field 'drillGameBackLook'", Button.class);
    target.drillGameBack = Utils.findRequiredViewAsType(source, R.id.drill_game_back, "field 'drillGameBack'", RelativeLayout.class);
    target.drillGameGradeName = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_name, "field 'drillGameGradeName'", TextView.class);
    target.drillGameGradeNameImg = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_name_img, "field 'drillGameGradeNameImg'", ImageView.class);
    target.drillGameGradeShow = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_show, "field 'drillGameGradeShow'", RelativeLayout.class);
    target.drillGameGrade = Utils.findRequiredViewAsType(source, R.id.drill_game_grade, "field 'drillGameGrade'", RelativeLayout.class);
    // Checked against the androidx ViewPager class, so the layout must use that same class under
    // this id.
    target.selectDrillBjBanner = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_banner, "field 'selectDrillBjBanner'", ViewPager.class);
    target.selectDrillBjLayout = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_layout, "field 'selectDrillBjLayout'", LinearLayout.class);
    target.selectDrillBjName = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_name, "field 'selectDrillBjName'", TextView.class);
    target.selectDrillBjButton = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_button, "field 'selectDrillBjButton'", TextView.class);
    target.selectDrillBj = Utils.findRequiredViewAsType(source, R.id.select_drill_bj, "field 'selectDrillBj'", RelativeLayout.class);
    // Custom animation view. Like the other custom types, it fails the class check if the layout
    // declares a different class under this id.
    target.activityDrillGameAnimation = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_animation, "field 'activityDrillGameAnimation'", MyAnimationView.class);
    target.drillGameAccountEndBlastingRate = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_rate, "field 'drillGameAccountEndBlastingRate'", TextView.class);
    target.drillGameAccountEndBlastingRemark = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_remark, "field 'drillGameAccountEndBlastingRemark'", TextView.class);
    target.drillGameAccountEndBlastingBack = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_back, "field 'drillGameAccountEndBlastingBack'", LinearLayout.class);
    target.drillGameAccountEndBlasting = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting, "field 'drillGameAccountEndBlasting'", RelativeLayout.class);
    target.activityCompeteGameEndBack = Utils.findRequiredViewAsType(source, R.id.activity_compete_game_end_back, "field 'activityCompeteGameEndBack'", Button.class);
    target.activityCompeteGameEnd = Utils.findRequiredViewAsType(source, R.id.activity_compete_game_end, "field 'activityCompeteGameEnd'", RelativeLayout.class);
    // These lookups are not grouped with their containers above. Order has no effect on the
    // result, because each lookup only reads the tree and does not depend on the others.
    target.activityDrillHeadInfoTime = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_time, "field 'activityDrillHeadInfoTime'", TextView.class);
    target.activityDrillUpdateZoomSlide = Utils.findRequiredViewAsType(source, R.id.activity_drill_update_zoom_slide, "field 'activityDrillUpdateZoomSlide'", LinearLayout.class);
    target.drillGameBureauEndLossCode = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_code, "field 'drillGameBureauEndLossCode'", ImageView.class);
    target.drillGameBureauEndLossRate = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_rate, "field 'drillGameBureauEndLossRate'", TextView.class);
    target.drillGameBureauEndLossAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_again, "field 'drillGameBureauEndLossAgain'", Button.class);
    target.drillGameBureauEndLossLook = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_look, "field 'drillGameBureauEndLossLook'", Button.class);
    target.drillGameBureauEndLossText = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_text, "field 'drillGameBureauEndLossText'", TextView.class);
    target.drillGameBureauEndLossWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_wx_friend, "field 'drillGameBureauEndLossWxFriend'", TextView.class);
    target.drillGameBureauEndLossWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_wx_quan, "field 'drillGameBureauEndLossWxQuan'", TextView.class);
    target.drillGameBureauEndLossImg = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_img, "field 'drillGameBureauEndLossImg'", LinearLayout.class);
    target.drillGameBureauEndLossBack = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_back, "field 'drillGameBureauEndLossBack'", LinearLayout.class);
    target.drillGameBureauEndLoss = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss, "field 'drillGameBureauEndLoss'", RelativeLayout.class);
    target.drillGameBureauEndWinCode = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_code, "field 'drillGameBureauEndWinCode'", ImageView.class);
    target.drillGameBureauEndWinRate = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_rate, "field 'drillGameBureauEndWinRate'", TextView.class);
    target.drillGameBureauEndWinAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_again, "field 'drillGameBureauEndWinAgain'", Button.class);
    target.drillGameBureauEndWinLook = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_look, "field 'drillGameBureauEndWinLook'", Button.class);
    target.drillGameBureauEndWinText = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_text, "field 'drillGameBureauEndWinText'", TextView.class);
    target.drillGameBureauEndWinWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_wx_friend, "field 'drillGameBureauEndWinWxFriend'", TextView.class);
    target.drillGameBureauEndWinWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_wx_quan, "field 'drillGameBureauEndWinWxQuan'", TextView.class);
    target.drillGameBureauEndWinImg = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_img, "field 'drillGameBureauEndWinImg'", LinearLayout.class);
    target.drillGameBureauEndWinBack = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_back, "field 'drillGameBureauEndWinBack'", LinearLayout.class);
    target.drillGameBureauEndWin = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win, "field 'drillGameBureauEndWin'", RelativeLayout.class);
    // Container under its own id. Searching from the decor view still finds it because the search
    // covers the whole window hierarchy.
    target.activityTeamPlay = Utils.findRequiredViewAsType(source, R.id.activity_team_play, "field 'activityTeamPlay'", RelativeLayout.class);
    target.drillGameAccountEndBlastingRateGrade = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_rate_grade, "field 'drillGameAccountEndBlastingRateGrade'", TextView.class);
    target.drillGameAccountEndBlastingText = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_text, "field 'drillGameAccountEndBlastingText'", TextView.class);
    target.drillGameAccountEndBlastingCode = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_code, "field 'drillGameAccountEndBlastingCode'", ImageView.class);
    target.drillGameAccountEndBlastingWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_wx_friend, "field 'drillGameAccountEndBlastingWxFriend'", TextView.class);
    target.drillGameAccountEndBlastingWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_wx_quan, "field 'drillGameAccountEndBlastingWxQuan'", TextView.class);
    target.drillGameAccountEndBlastingImg = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_img, "field 'drillGameAccountEndBlastingImg'", LinearLayout.class);
    target.drillGameBureauEndLossUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_user_name, "field 'drillGameBureauEndLossUserName'", TextView.class);
    target.drillGameBureauEndWinUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_user_name, "field 'drillGameBureauEndWinUserName'", TextView.class);
    target.drillGameAccountEndBlastingUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_user_name, "field 'drillGameAccountEndBlastingUserName'", TextView.class);
    // Click-only bindings start here: these views are not stored on the activity. The description
    // says "method", so a missing id reports the handler name instead of a field.
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'OnclickedView'");
    // Saved so unbind can clear the listener. Without this reference the listener, and the
    // activity it captures, would stay attached to the view.
    view2131299806 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending on the main thread. That gate is shared by all debounced listeners, so a tap
    // on one share view blocks a near-simultaneous tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every share view calls this one handler with the clicked view, so OnclickedView must
        // check p0's id to tell the twelve targets apart.
        target.OnclickedView(p0);
      }
    });
    // Same pattern as above. Each click view gets its own listener instance, but all of them run
    // the same code.
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend, "method 'OnclickedView'");
    view2131299807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj, "method 'OnclickedView'");
    view2131299808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "method 'OnclickedView'");
    view2131299809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // The same four share names with a _loss suffix. Their distinct ids let the single handler
    // tell them apart from the unsuffixed group.
    view = Utils.findRequiredView(source, R.id.ll_share_wx_loss, "method 'OnclickedView'");
    view2131299810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend_loss, "method 'OnclickedView'");
    view2131299811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj_loss, "method 'OnclickedView'");
    view2131299812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina_loss, "method 'OnclickedView'");
    view2131299813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // A third group with a _win suffix. It is wired the same way, so the handler sees twelve ids
    // in all.
    view = Utils.findRequiredView(source, R.id.ll_share_wx_win, "method 'OnclickedView'");
    view2131299814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend_win, "method 'OnclickedView'");
    view2131299815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj_win, "method 'OnclickedView'");
    view2131299816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // Last click binding. Once the constructor returns, every required view has been found and
    // every listener attached.
    view = Utils.findRequiredView(source, R.id.ll_share_sina_win, "method 'OnclickedView'");
    view2131299817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called a second time. Otherwise it clears each view field the
   * constructor set on the activity, then removes the twelve click listeners and drops its own
   * references.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before any other work. A later call then
    // sees null and fails fast, even if this call throws partway through.
    TeamPlayNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object outlives its
    // window. After unbind, code that reads these fields gets null and must not use them.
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
    // This field was assigned through the untyped lookup, so it is cleared like the others, with
    // no type involved.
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
    // Custom views are cleared the same way. Any work they run on their own, such as animations,
    // is not stopped here.
    target.activityDrillGameAnimation = null;
    target.drillGameAccountEndBlastingRate = null;
    target.drillGameAccountEndBlastingRemark = null;
    target.drillGameAccountEndBlastingBack = null;
    target.drillGameAccountEndBlasting = null;
    target.activityCompeteGameEndBack = null;
    target.activityCompeteGameEnd = null;
    target.activityDrillHeadInfoTime = null;
    target.activityDrillUpdateZoomSlide = null;
    target.drillGameBureauEndLossCode = null;
    target.drillGameBureauEndLossRate = null;
    target.drillGameBureauEndLossAgain = null;
    target.drillGameBureauEndLossLook = null;
    target.drillGameBureauEndLossText = null;
    target.drillGameBureauEndLossWxFriend = null;
    target.drillGameBureauEndLossWxQuan = null;
    target.drillGameBureauEndLossImg = null;
    target.drillGameBureauEndLossBack = null;
    target.drillGameBureauEndLoss = null;
    target.drillGameBureauEndWinCode = null;
    target.drillGameBureauEndWinRate = null;
    target.drillGameBureauEndWinAgain = null;
    target.drillGameBureauEndWinLook = null;
    target.drillGameBureauEndWinText = null;
    target.drillGameBureauEndWinWxFriend = null;
    target.drillGameBureauEndWinWxQuan = null;
    target.drillGameBureauEndWinImg = null;
    target.drillGameBureauEndWinBack = null;
    target.drillGameBureauEndWin = null;
    // Clearing the root container's field does not detach it from the window. It only drops the
    // activity's reference.
    target.activityTeamPlay = null;
    target.drillGameAccountEndBlastingRateGrade = null;
    target.drillGameAccountEndBlastingText = null;
    target.drillGameAccountEndBlastingCode = null;
    target.drillGameAccountEndBlastingWxFriend = null;
    target.drillGameAccountEndBlastingWxQuan = null;
    target.drillGameAccountEndBlastingImg = null;
    target.drillGameBureauEndLossUserName = null;
    target.drillGameBureauEndWinUserName = null;
    target.drillGameAccountEndBlastingUserName = null;

    // Each listener captured the activity, so removing it breaks the chain from view to listener
    // to activity. No null checks are needed because a constructor that finished assigned all
    // twelve views, and one that threw returned no binding to unbind.
    view2131299806.setOnClickListener(null);
    // Cleared after detaching, so the binding itself also stops holding the view.
    view2131299806 = null;
    view2131299807.setOnClickListener(null);
    view2131299807 = null;
    view2131299808.setOnClickListener(null);
    view2131299808 = null;
    view2131299809.setOnClickListener(null);
    view2131299809 = null;
    view2131299810.setOnClickListener(null);
    view2131299810 = null;
    view2131299811.setOnClickListener(null);
    view2131299811 = null;
    view2131299812.setOnClickListener(null);
    view2131299812 = null;
    view2131299813.setOnClickListener(null);
    view2131299813 = null;
    view2131299814.setOnClickListener(null);
    view2131299814 = null;
    view2131299815.setOnClickListener(null);
    view2131299815 = null;
    view2131299816.setOnClickListener(null);
    view2131299816 = null;
    view2131299817.setOnClickListener(null);
    // After this the binding holds no view and no activity. A further unbind call throws at the
    // target check instead of doing anything.
    view2131299817 = null;
  }
}
