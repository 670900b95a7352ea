/*
 * Fills CompetitionUserInfoActivity's view fields from a view tree and clears them again on
 * unbind. It sets no click listeners, so unbind only nulls fields.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binds the 28 views of CompetitionUserInfoActivity by id; every lookup throws if the layout lacks
 * the id or holds another type.
 */
public class CompetitionUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets unbind detect a second call.
   */
  private CompetitionUserInfoActivity target;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public CompetitionUserInfoActivity_ViewBinding(CompetitionUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, so the same lookups also work on a tree that was inflated elsewhere. All
   * ids must be found under source.
   */
  public CompetitionUserInfoActivity_ViewBinding(CompetitionUserInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
    // cannot be cast. The quoted field name appears in that message.
    target.activityCompetitionUserInfoBack = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_back, "field 'activityCompetitionUserInfoBack'", ImageView.class);
    target.activityCompetitionUserInfoTitle = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_title, "field 'activityCompetitionUserInfoTitle'", TextView.class);
    target.activityCompetitionUserInfoCjName = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_cj_name, "field 'activityCompetitionUserInfoCjName'", TextView.class);
    // Looked up without a type check, so any view kind works here and the field is a plain View.
    target.activityCompetitionUserInfoCjView = Utils.findRequiredView(source, R.id.activity_competition_user_info_cj_view, "field 'activityCompetitionUserInfoCjView'");
    target.activityCompetitionUserInfoCj = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_cj, "field 'activityCompetitionUserInfoCj'", LinearLayout.class);
    target.activityCompetitionUserInfoInfoName = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_info_name, "field 'activityCompetitionUserInfoInfoName'", TextView.class);
    // Also untyped, like the other plain View lookup.
    target.activityCompetitionUserInfoInfoView = Utils.findRequiredView(source, R.id.activity_competition_user_info_info_view, "field 'activityCompetitionUserInfoInfoView'");
    target.activityCompetitionUserInfoInfo = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_info, "field 'activityCompetitionUserInfoInfo'", LinearLayout.class);
    // The two scroll views are bound separately from the LinearLayouts above them; each just has
    // to exist under its own id.
    target.activityCompetitionUserInfoCjScroll = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_cj_scroll, "field 'activityCompetitionUserInfoCjScroll'", ScrollView.class);
    target.activityCompetitionUserInfoInfoScroll = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_info_scroll, "field 'activityCompetitionUserInfoInfoScroll'", ScrollView.class);
    // The compete_ ids use mixed case, and each must match the layout's id exactly.
    target.competeTotalProfit = Utils.findRequiredViewAsType(source, R.id.compete_totalProfit, "field 'competeTotalProfit'", TextView.class);
    target.competeNetValue = Utils.findRequiredViewAsType(source, R.id.compete_netValue, "field 'competeNetValue'", TextView.class);
    target.competeMaxRetreat = Utils.findRequiredViewAsType(source, R.id.compete_maxRetreat, "field 'competeMaxRetreat'", TextView.class);
    target.competeMaxNetValue = Utils.findRequiredViewAsType(source, R.id.compete_maxNetValue, "field 'competeMaxNetValue'", TextView.class);
    target.competeWinRate = Utils.findRequiredViewAsType(source, R.id.compete_winRate, "field 'competeWinRate'", TextView.class);
    target.competeProfitLoss = Utils.findRequiredViewAsType(source, R.id.compete_profitLoss, "field 'competeProfitLoss'", TextView.class);
    // The field name and the id differ here: field chart is bound to R.id.chart1, so renaming
    // either one means updating this line.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    // The type check is against the app's AvatarImageView, so a plain ImageView at this id would
    // fail the cast.
    target.activityFriendDetailsIcon = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_icon, "field 'activityFriendDetailsIcon'", AvatarImageView.class);
    // The activity_friend_details ids must also exist in this activity's layout, since the lookup
    // root is this activity's tree.
    target.activityFriendDetailsName = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_name, "field 'activityFriendDetailsName'", TextView.class);
    target.activityFriendDetailsImg = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_img, "field 'activityFriendDetailsImg'", ImageView.class);
    target.activityFriendDetailsSignature = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_signature, "field 'activityFriendDetailsSignature'", TextView.class);
    target.activityFriendDetailsAttentionNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_attention_num, "field 'activityFriendDetailsAttentionNum'", TextView.class);
    target.activityFriendDetailsFansNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_fans_num, "field 'activityFriendDetailsFansNum'", TextView.class);
    target.activityFriendDetailsWinNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_win_num, "field 'activityFriendDetailsWinNum'", TextView.class);
    target.activityFriendDetailsSumWinNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_sum_win_num, "field 'activityFriendDetailsSumWinNum'", TextView.class);
    // Checked as a Button, so the view at this id must be a Button or a subclass of it.
    target.activityFriendDetailsAttention = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_attention, "field 'activityFriendDetailsAttention'", Button.class);
    target.activityFriendDetailsWinNumDetails = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_win_num_details, "field 'activityFriendDetailsWinNumDetails'", TextView.class);
    // The last of the 28 lookups. Any failure above throws before the later fields are set.
    target.activityFriendDetailsRecycle = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_recycle, "field 'activityFriendDetailsRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompetitionUserInfoActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that the guard above trips on any later call.
    this.target = null;

    // Every bound field is nulled so the activity holds no views after unbind. A field added above
    // needs a matching line here.
    target.activityCompetitionUserInfoBack = null;
    target.activityCompetitionUserInfoTitle = null;
    target.activityCompetitionUserInfoCjName = null;
    target.activityCompetitionUserInfoCjView = null;
    target.activityCompetitionUserInfoCj = null;
    target.activityCompetitionUserInfoInfoName = null;
    target.activityCompetitionUserInfoInfoView = null;
    target.activityCompetitionUserInfoInfo = null;
    target.activityCompetitionUserInfoCjScroll = null;
    target.activityCompetitionUserInfoInfoScroll = null;
    target.competeTotalProfit = null;
    target.competeNetValue = null;
    target.competeMaxRetreat = null;
    target.competeMaxNetValue = null;
    target.competeWinRate = null;
    target.competeProfitLoss = null;
    target.chart = null;
    target.activityFriendDetailsIcon = null;
    target.activityFriendDetailsName = null;
    target.activityFriendDetailsImg = null;
    target.activityFriendDetailsSignature = null;
    target.activityFriendDetailsAttentionNum = null;
    target.activityFriendDetailsFansNum = null;
    target.activityFriendDetailsWinNum = null;
    target.activityFriendDetailsSumWinNum = null;
    target.activityFriendDetailsAttention = null;
    target.activityFriendDetailsWinNumDetails = null;
    target.activityFriendDetailsRecycle = null;
  }
}
