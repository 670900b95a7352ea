/*
 * Fills MineFragment's view fields from an inflated layout and routes that layout's clicks back to
 * the fragment. The constructor looks up each view by resource id under the given root, casts it
 * to the field's type and assigns it to the target. For the 20 clickable views, it also keeps its
 * own reference and installs a listener that forwards to target.onViewClicked(v). unbind()
 * reverses all of this and may run only once per instance: it nulls every target field, then
 * detaches each listener through the saved references.
 */
package com.alnetix.practice.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind() sets it to null, and that null is what makes a second
   * unbind() call throw.
   */
  private MineFragment target;

  /**
   * Each view* field keeps a clickable view that is also stored on the target, so unbind() can
   * still reach it to remove the listener after the target's fields are nulled.
   */
  private View viewIvUser;

  private View viewTvMineFans;

  private View viewTvMineAttention;

  private View viewLlMineSet;

  private View viewLlMineAchievement;

  private View viewLlMineInvite;

  private View viewLlMineVip;

  private View viewMineMyStudy;

  private View viewMineMyIssue;

  private View viewMineMyComment;

  private View viewMineMyCollect;

  private View viewLlMineInterestTest;

  private View viewLlMoneyChange;

  private View viewLlMineOfflineActivity;

  private View viewLlMinePrize;

  private View viewLlMineDiscount;

  private View viewLlMineOrder;

  private View viewLlMineHelp;

  private View viewLlMineAboveUs;

  private View viewLlMineVersion;

  /**
   * source must be the root that contains every id below; the instance should be kept so unbind()
   * can be called when those views are discarded.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view, which is safe because each listener captures
    // only target, never this variable.
    View view;
    // Clickable views use findRequiredView plus a separate castView because the untyped View is
    // also saved in a view* field; non-clickable views go straight through findRequiredViewAsType.
    // The description string only labels the error thrown when the id is absent under source.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onViewClicked'");
    target.ivUser = Utils.castView(view, R.id.iv_user, "field 'ivUser'", AvatarImageView.class);
    viewIvUser = view;
    // DebouncingOnClickListener turns onClick into doClick and skips further clicks until the
    // current one has been dispatched, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so onViewClicked has to branch on
        // v.getId(); a new clickable view needs a matching case there or its taps do nothing.
        target.onViewClicked(v);
      }
    });
    // These three views get no listener, so no view* field is kept for them; the lookup fails with
    // an exception if the id is missing or the view has another type.
    target.tvMineUserName = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_name, "field 'tvMineUserName'", TextView.class);
    target.ivMineVip01 = Utils.findRequiredViewAsType(source, R.id.iv_mine_vip_01, "field 'ivMineVip01'", ImageView.class);
    target.tvMineSignature = Utils.findRequiredViewAsType(source, R.id.tv_mine_signature, "field 'tvMineSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_fans, "field 'tvMineFans' and method 'onViewClicked'");
    target.tvMineFans = Utils.castView(view, R.id.tv_mine_fans, "field 'tvMineFans'", TextView.class);
    viewTvMineFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_attention, "field 'tvMineAttention' and method 'onViewClicked'");
    target.tvMineAttention = Utils.castView(view, R.id.tv_mine_attention, "field 'tvMineAttention'", TextView.class);
    viewTvMineAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_set, "field 'llMineSet' and method 'onViewClicked'");
    target.llMineSet = Utils.castView(view, R.id.ll_mine_set, "field 'llMineSet'", LinearLayout.class);
    viewLlMineSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvMineAchievement is display-only; taps on it reach the fragment only if they fall inside
    // the clickable llMineAchievement row bound just below.
    target.tvMineAchievement = Utils.findRequiredViewAsType(source, R.id.tv_mine_achievement, "field 'tvMineAchievement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_achievement, "field 'llMineAchievement' and method 'onViewClicked'");
    target.llMineAchievement = Utils.castView(view, R.id.ll_mine_achievement, "field 'llMineAchievement'", LinearLayout.class);
    viewLlMineAchievement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMineInvite = Utils.findRequiredViewAsType(source, R.id.tv_mine_invite, "field 'tvMineInvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_invite, "field 'llMineInvite' and method 'onViewClicked'");
    target.llMineInvite = Utils.castView(view, R.id.ll_mine_invite, "field 'llMineInvite'", LinearLayout.class);
    viewLlMineInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The price label is bound as a plain field while its llMineVip row is the click target, so
    // the label can be updated without touching the listener.
    target.mineVipPrice = Utils.findRequiredViewAsType(source, R.id.mine_vip_price, "field 'mineVipPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_vip, "field 'llMineVip' and method 'onViewClicked'");
    target.llMineVip = Utils.castView(view, R.id.ll_mine_vip, "field 'llMineVip'", LinearLayout.class);
    viewLlMineVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four mine_my_* rows are bound the same way as the ll_* rows; only their id and field
    // names differ.
    view = Utils.findRequiredView(source, R.id.mine_my_study, "field 'mineMyStudy' and method 'onViewClicked'");
    target.mineMyStudy = Utils.castView(view, R.id.mine_my_study, "field 'mineMyStudy'", LinearLayout.class);
    viewMineMyStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_my_issue, "field 'mineMyIssue' and method 'onViewClicked'");
    target.mineMyIssue = Utils.castView(view, R.id.mine_my_issue, "field 'mineMyIssue'", LinearLayout.class);
    viewMineMyIssue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_my_comment, "field 'mineMyComment' and method 'onViewClicked'");
    target.mineMyComment = Utils.castView(view, R.id.mine_my_comment, "field 'mineMyComment'", LinearLayout.class);
    viewMineMyComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_my_collect, "field 'mineMyCollect' and method 'onViewClicked'");
    target.mineMyCollect = Utils.castView(view, R.id.mine_my_collect, "field 'mineMyCollect'", LinearLayout.class);
    viewMineMyCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineInterestTestGrade = Utils.findRequiredViewAsType(source, R.id.mine_interest_test_grade, "field 'mineInterestTestGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_interest_test, "field 'llMineInterestTest' and method 'onViewClicked'");
    target.llMineInterestTest = Utils.castView(view, R.id.ll_mine_interest_test, "field 'llMineInterestTest'", LinearLayout.class);
    viewLlMineInterestTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both money-change labels are display-only; llMoneyChange, bound next, takes the click.
    target.tvMoneyChangeFinancial = Utils.findRequiredViewAsType(source, R.id.tv_money_change_financial, "field 'tvMoneyChangeFinancial'", TextView.class);
    target.tvMoneyChangeFx = Utils.findRequiredViewAsType(source, R.id.tv_money_change_fx, "field 'tvMoneyChangeFx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_money_change, "field 'llMoneyChange' and method 'onViewClicked'");
    target.llMoneyChange = Utils.castView(view, R.id.ll_money_change, "field 'llMoneyChange'", LinearLayout.class);
    viewLlMoneyChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMineOfflineActivity = Utils.findRequiredViewAsType(source, R.id.tv_mine_offline_activity, "field 'tvMineOfflineActivity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_offline_activity, "field 'llMineOfflineActivity' and method 'onViewClicked'");
    target.llMineOfflineActivity = Utils.castView(view, R.id.ll_mine_offline_activity, "field 'llMineOfflineActivity'", LinearLayout.class);
    viewLlMineOfflineActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMinePrize = Utils.findRequiredViewAsType(source, R.id.tv_mine_prize, "field 'tvMinePrize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_prize, "field 'llMinePrize' and method 'onViewClicked'");
    target.llMinePrize = Utils.castView(view, R.id.ll_mine_prize, "field 'llMinePrize'", LinearLayout.class);
    viewLlMinePrize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here down, the discount, order, help, about and version rows each get a click listener
    // without a separate bound label.
    view = Utils.findRequiredView(source, R.id.ll_mine_discount, "field 'llMineDiscount' and method 'onViewClicked'");
    target.llMineDiscount = Utils.castView(view, R.id.ll_mine_discount, "field 'llMineDiscount'", LinearLayout.class);
    viewLlMineDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_order, "field 'llMineOrder' and method 'onViewClicked'");
    target.llMineOrder = Utils.castView(view, R.id.ll_mine_order, "field 'llMineOrder'", LinearLayout.class);
    viewLlMineOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_help, "field 'llMineHelp' and method 'onViewClicked'");
    target.llMineHelp = Utils.castView(view, R.id.ll_mine_help, "field 'llMineHelp'", LinearLayout.class);
    viewLlMineHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_above_us, "field 'llMineAboveUs' and method 'onViewClicked'");
    target.llMineAboveUs = Utils.castView(view, R.id.ll_mine_above_us, "field 'llMineAboveUs'", LinearLayout.class);
    viewLlMineAboveUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_version, "field 'llMineVersion' and method 'onViewClicked'");
    target.llMineVersion = Utils.castView(view, R.id.ll_mine_version, "field 'llMineVersion'", LinearLayout.class);
    viewLlMineVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The SmartRefreshLayout and the remaining views are bound as fields only. Any refresh or load
    // listener has to be set up by the fragment itself.
    target.fragmentHomeSmart = Utils.findRequiredViewAsType(source, R.id.fragment_home_smart, "field 'fragmentHomeSmart'", SmartRefreshLayout.class);
    target.mineVipPriceText = Utils.findRequiredViewAsType(source, R.id.mine_vip_price_text, "field 'mineVipPriceText'", TextView.class);
    target.mineVipPriceImg = Utils.findRequiredViewAsType(source, R.id.mine_vip_price_img, "field 'mineVipPriceImg'", ImageView.class);
    // llMineVersionText and llMineVersionTextNew are TextViews despite the ll prefix; the cast
    // here fails if the layout declares them as anything else.
    target.llMineVersionText = Utils.findRequiredViewAsType(source, R.id.ll_mine_version_text, "field 'llMineVersionText'", TextView.class);
    target.llMineVersionTextNew = Utils.findRequiredViewAsType(source, R.id.ll_mine_version_text_new, "field 'llMineVersionTextNew'", TextView.class);
  }

  /**
   * Call once, when the views found in the constructor are being discarded, so the fragment no
   * longer holds them.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any other work, so a
    // repeated call fails fast and does not clear things twice.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned on the target is reset here, including the display-only
    // ones, so the fragment holds no view after unbinding.
    target.ivUser = null;
    target.tvMineUserName = null;
    target.ivMineVip01 = null;
    target.tvMineSignature = null;
    target.tvMineFans = null;
    target.tvMineAttention = null;
    target.llMineSet = null;
    target.tvMineAchievement = null;
    target.llMineAchievement = null;
    target.tvMineInvite = null;
    target.llMineInvite = null;
    target.mineVipPrice = null;
    target.llMineVip = null;
    target.mineMyStudy = null;
    target.mineMyIssue = null;
    target.mineMyComment = null;
    target.mineMyCollect = null;
    target.mineInterestTestGrade = null;
    target.llMineInterestTest = null;
    target.tvMoneyChangeFinancial = null;
    target.tvMoneyChangeFx = null;
    target.llMoneyChange = null;
    target.tvMineOfflineActivity = null;
    target.llMineOfflineActivity = null;
    target.tvMinePrize = null;
    target.llMinePrize = null;
    target.llMineDiscount = null;
    target.llMineOrder = null;
    target.llMineHelp = null;
    target.llMineAboveUs = null;
    target.llMineVersion = null;
    target.fragmentHomeSmart = null;
    target.mineVipPriceText = null;
    target.mineVipPriceImg = null;
    target.llMineVersionText = null;
    target.llMineVersionTextNew = null;

    // Listeners are removed through this object's own references because the target's fields were
    // nulled above; each listener holds the fragment, so detaching it stops a surviving view from
    // keeping the fragment reachable.
    viewIvUser.setOnClickListener(null);
    viewIvUser = null;
    viewTvMineFans.setOnClickListener(null);
    viewTvMineFans = null;
    viewTvMineAttention.setOnClickListener(null);
    viewTvMineAttention = null;
    viewLlMineSet.setOnClickListener(null);
    viewLlMineSet = null;
    viewLlMineAchievement.setOnClickListener(null);
    viewLlMineAchievement = null;
    viewLlMineInvite.setOnClickListener(null);
    viewLlMineInvite = null;
    viewLlMineVip.setOnClickListener(null);
    viewLlMineVip = null;
    viewMineMyStudy.setOnClickListener(null);
    viewMineMyStudy = null;
    viewMineMyIssue.setOnClickListener(null);
    viewMineMyIssue = null;
    viewMineMyComment.setOnClickListener(null);
    viewMineMyComment = null;
    viewMineMyCollect.setOnClickListener(null);
    viewMineMyCollect = null;
    viewLlMineInterestTest.setOnClickListener(null);
    viewLlMineInterestTest = null;
    viewLlMoneyChange.setOnClickListener(null);
    viewLlMoneyChange = null;
    viewLlMineOfflineActivity.setOnClickListener(null);
    viewLlMineOfflineActivity = null;
    viewLlMinePrize.setOnClickListener(null);
    viewLlMinePrize = null;
    viewLlMineDiscount.setOnClickListener(null);
    viewLlMineDiscount = null;
    viewLlMineOrder.setOnClickListener(null);
    viewLlMineOrder = null;
    viewLlMineHelp.setOnClickListener(null);
    viewLlMineHelp = null;
    viewLlMineAboveUs.setOnClickListener(null);
    viewLlMineAboveUs = null;
    viewLlMineVersion.setOnClickListener(null);
    viewLlMineVersion = null;
  }
}
