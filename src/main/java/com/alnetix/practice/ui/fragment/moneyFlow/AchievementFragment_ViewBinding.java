/*
 * Fills 47 view fields of the achievement fragment from a root view. These are a header with icon,
 * name, grade and like views, several count and rate texts, a friend rank area, data containers, a
 * game record shown as a LinearLayout and a HorizontalScrollView, and two groups of three role
 * slots. unbind nulls the same fields again. The constructor must run on a root that holds every
 * id. unbind works only once, because it clears target before the fields and a second call throws
 * IllegalStateException.
 */
package com.alnetix.practice.ui.fragment.moneyFlow;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;

public class AchievementFragment_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and nulled at the start of unbind, which lets unbind detect a
   * repeated call.
   */
  private AchievementFragment target;

  /**
   * Each id is searched for under source, and the fragment's fields are written directly, so they
   * cannot be private in the fragment.
   */
  public AchievementFragment_ViewBinding(AchievementFragment target, View source) {
    this.target = target;

    // The icon is cast to the app's AvatarImageView, so the layout must declare that class for
    // this id, not a plain ImageView; a missing id or another class makes the lookup throw with
    // the quoted field description.
    target.activityAchievementIcon = Utils.findRequiredViewAsType(source, R.id.activity_achievement_icon, "field 'activityAchievementIcon'", AvatarImageView.class);
    // The binding only assigns views; it sets no text, image or listener on any of them.
    target.activityAchievementName = Utils.findRequiredViewAsType(source, R.id.activity_achievement_name, "field 'activityAchievementName'", TextView.class);
    target.activityAchievementGrade = Utils.findRequiredViewAsType(source, R.id.activity_achievement_grade, "field 'activityAchievementGrade'", ImageView.class);
    // The like-count and like views are two separate TextView ids, and both are required.
    target.activityAchievementLikeNo = Utils.findRequiredViewAsType(source, R.id.activity_achievement_like_no, "field 'activityAchievementLikeNo'", TextView.class);
    target.activityAchievementLike = Utils.findRequiredViewAsType(source, R.id.activity_achievement_like, "field 'activityAchievementLike'", TextView.class);
    target.activityAchievementPeriodCount = Utils.findRequiredViewAsType(source, R.id.activity_achievement_period_count, "field 'activityAchievementPeriodCount'", TextView.class);
    target.activityAchievementCfbdCount = Utils.findRequiredViewAsType(source, R.id.activity_achievement_cfbd_count, "field 'activityAchievementCfbdCount'", TextView.class);
    // Bound with findRequiredView and no type, so the field takes a plain View and any view class
    // is accepted; only a missing id fails.
    target.activityAchievementFriendView = Utils.findRequiredView(source, R.id.activity_achievement_friend_view, "field 'activityAchievementFriendView'");
    target.activityAchievementFriendRank = Utils.findRequiredViewAsType(source, R.id.activity_achievement_friend_rank, "field 'activityAchievementFriendRank'", TextView.class);
    target.activityAchievementFriend = Utils.findRequiredViewAsType(source, R.id.activity_achievement_friend, "field 'activityAchievementFriend'", LinearLayout.class);
    target.activityAchievementBangdanData = Utils.findRequiredViewAsType(source, R.id.activity_achievement_bangdan_data, "field 'activityAchievementBangdanData'", LinearLayout.class);
    target.activityAchievementFinancialFreedomCount = Utils.findRequiredViewAsType(source, R.id.activity_achievement_financial_freedom_count, "field 'activityAchievementFinancialFreedomCount'", TextView.class);
    target.activityAchievementMoney = Utils.findRequiredViewAsType(source, R.id.activity_achievement_money, "field 'activityAchievementMoney'", TextView.class);
    target.activityAchievementWinRate = Utils.findRequiredViewAsType(source, R.id.activity_achievement_win_rate, "field 'activityAchievementWinRate'", TextView.class);
    target.activityAchievementOtherBangdanData = Utils.findRequiredViewAsType(source, R.id.activity_achievement_other_bangdan_data, "field 'activityAchievementOtherBangdanData'", LinearLayout.class);
    // The head container is bound after several of the views listed before it. The order does not
    // matter, because each lookup searches the whole source tree on its own.
    target.activityAchievementHead = Utils.findRequiredViewAsType(source, R.id.activity_achievement_head, "field 'activityAchievementHead'", RelativeLayout.class);
    target.activityAchievementGameRecord = Utils.findRequiredViewAsType(source, R.id.activity_achievement_game_record, "field 'activityAchievementGameRecord'", LinearLayout.class);
    // The game record has a LinearLayout field and a HorizontalScrollView field, each with its own
    // id, and both must exist.
    target.hsvActivityAchievementGameRecord = Utils.findRequiredViewAsType(source, R.id.hsv_activity_achievement_game_record, "field 'hsvActivityAchievementGameRecord'", HorizontalScrollView.class);
    // First group: three common role slots, each made of an image, a name text and a count text
    // plus a RelativeLayout for the slot, so each slot binds four views; slots 01 to 03 repeat the
    // pattern with ids ending in the slot number.
    target.activityAchievementCommonRole01Img = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_01_img, "field 'activityAchievementCommonRole01Img'", ImageView.class);
    target.activityAchievementCommonRole01Name = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_01_name, "field 'activityAchievementCommonRole01Name'", TextView.class);
    target.activityAchievementCommonRole01Count = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_01_count, "field 'activityAchievementCommonRole01Count'", TextView.class);
    target.activityAchievementCommonRole01 = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_01, "field 'activityAchievementCommonRole01'", RelativeLayout.class);
    target.activityAchievementCommonRole02Img = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_02_img, "field 'activityAchievementCommonRole02Img'", ImageView.class);
    target.activityAchievementCommonRole02Name = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_02_name, "field 'activityAchievementCommonRole02Name'", TextView.class);
    target.activityAchievementCommonRole02Count = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_02_count, "field 'activityAchievementCommonRole02Count'", TextView.class);
    target.activityAchievementCommonRole02 = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_02, "field 'activityAchievementCommonRole02'", RelativeLayout.class);
    target.activityAchievementCommonRole03Img = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_03_img, "field 'activityAchievementCommonRole03Img'", ImageView.class);
    target.activityAchievementCommonRole03Name = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_03_name, "field 'activityAchievementCommonRole03Name'", TextView.class);
    target.activityAchievementCommonRole03Count = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_03_count, "field 'activityAchievementCommonRole03Count'", TextView.class);
    target.activityAchievementCommonRole03 = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_03, "field 'activityAchievementCommonRole03'", RelativeLayout.class);
    // ll01 follows the three common role slots, and ll02 follows the three master role slots; both
    // are LinearLayouts.
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    // Second group: three master role slots with the same views as the common ones plus a win rate
    // text, so each slot binds five views; for example, slot 01 uses the ids from
    // activity_achievement_master_role_01_img through activity_achievement_master_role_01.
    target.activityAchievementMasterRole01Img = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_01_img, "field 'activityAchievementMasterRole01Img'", ImageView.class);
    target.activityAchievementMasterRole01Name = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_01_name, "field 'activityAchievementMasterRole01Name'", TextView.class);
    target.activityAchievementMasterRole01Count = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_01_count, "field 'activityAchievementMasterRole01Count'", TextView.class);
    target.activityAchievementMasterRole01WinRate = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_01_win_rate, "field 'activityAchievementMasterRole01WinRate'", TextView.class);
    target.activityAchievementMasterRole01 = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_01, "field 'activityAchievementMasterRole01'", RelativeLayout.class);
    target.activityAchievementMasterRole02Img = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_02_img, "field 'activityAchievementMasterRole02Img'", ImageView.class);
    target.activityAchievementMasterRole02Name = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_02_name, "field 'activityAchievementMasterRole02Name'", TextView.class);
    target.activityAchievementMasterRole02Count = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_02_count, "field 'activityAchievementMasterRole02Count'", TextView.class);
    target.activityAchievementMasterRole02WinRate = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_02_win_rate, "field 'activityAchievementMasterRole02WinRate'", TextView.class);
    target.activityAchievementMasterRole02 = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_02, "field 'activityAchievementMasterRole02'", RelativeLayout.class);
    target.activityAchievementMasterRole03Img = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_03_img, "field 'activityAchievementMasterRole03Img'", ImageView.class);
    target.activityAchievementMasterRole03Name = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_03_name, "field 'activityAchievementMasterRole03Name'", TextView.class);
    target.activityAchievementMasterRole03Count = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_03_count, "field 'activityAchievementMasterRole03Count'", TextView.class);
    target.activityAchievementMasterRole03WinRate = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_03_win_rate, "field 'activityAchievementMasterRole03WinRate'", TextView.class);
    target.activityAchievementMasterRole03 = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_03, "field 'activityAchievementMasterRole03'", RelativeLayout.class);
    // Last lookup; if any earlier one throws, the constructor stops there and the fragment keeps
    // the fields already assigned.
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AchievementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 47 fields set in the constructor are nulled here in the same order, so the fragment
    // stops holding views of a discarded layout; a field added to the constructor needs a matching
    // line here.
    target.activityAchievementIcon = null;
    target.activityAchievementName = null;
    target.activityAchievementGrade = null;
    target.activityAchievementLikeNo = null;
    target.activityAchievementLike = null;
    target.activityAchievementPeriodCount = null;
    target.activityAchievementCfbdCount = null;
    // The untyped friend view is cleared like the typed ones.
    target.activityAchievementFriendView = null;
    target.activityAchievementFriendRank = null;
    target.activityAchievementFriend = null;
    target.activityAchievementBangdanData = null;
    target.activityAchievementFinancialFreedomCount = null;
    target.activityAchievementMoney = null;
    target.activityAchievementWinRate = null;
    target.activityAchievementOtherBangdanData = null;
    target.activityAchievementHead = null;
    target.activityAchievementGameRecord = null;
    target.hsvActivityAchievementGameRecord = null;
    // The common role slots are cleared slot by slot, with four fields each, before ll01.
    target.activityAchievementCommonRole01Img = null;
    target.activityAchievementCommonRole01Name = null;
    target.activityAchievementCommonRole01Count = null;
    target.activityAchievementCommonRole01 = null;
    target.activityAchievementCommonRole02Img = null;
    target.activityAchievementCommonRole02Name = null;
    target.activityAchievementCommonRole02Count = null;
    target.activityAchievementCommonRole02 = null;
    target.activityAchievementCommonRole03Img = null;
    target.activityAchievementCommonRole03Name = null;
    target.activityAchievementCommonRole03Count = null;
    target.activityAchievementCommonRole03 = null;
    target.ll01 = null;
    // The master role slots are cleared with five fields each, including the win rate texts,
    // before ll02 ends the list.
    target.activityAchievementMasterRole01Img = null;
    target.activityAchievementMasterRole01Name = null;
    target.activityAchievementMasterRole01Count = null;
    target.activityAchievementMasterRole01WinRate = null;
    target.activityAchievementMasterRole01 = null;
    target.activityAchievementMasterRole02Img = null;
    target.activityAchievementMasterRole02Name = null;
    target.activityAchievementMasterRole02Count = null;
    target.activityAchievementMasterRole02WinRate = null;
    target.activityAchievementMasterRole02 = null;
    target.activityAchievementMasterRole03Img = null;
    target.activityAchievementMasterRole03Name = null;
    target.activityAchievementMasterRole03Count = null;
    target.activityAchievementMasterRole03WinRate = null;
    target.activityAchievementMasterRole03 = null;
    target.ll02 = null;
  }
}
