/*
 * Wires InviteActivity's head tabs, invite and VIP panels, withdraw rows, empty state, refresh
 * layout and invite-poster overlay into its fields, and routes taps on ten views to onViewClicked.
 * The constructor resolves each id under the given root, checks its type, and writes directly into
 * the activity's fields, so those fields must be visible to this class. Each tapped view is also
 * kept here in a private field. unbind uses these to clear listeners after nulling all of the
 * activity's bound fields. Every tap goes to the one handler with the tapped view as its argument,
 * so that handler must branch on view id. unbind works once; a second call throws.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the 47 views of InviteActivity by id and sends the clicks of
 * activity_invite2_head_select_01, activity_invite2_head_select_02,
 * activity_invite2_withdraw_record, activity_new_competition_back,
 * ll_activity_invite2_head_select_01_invite, ll_activity_invite2_head_select_01_no_vip,
 * ll_activity_invite2_head_select_02_invite, ll_activity_invite2_head_select_02_vip,
 * ll_activity_invite2_head_select_02_withdraw,
 * tx_activity_invite2_head_select_02_invite_equity_rule to onViewClicked; every lookup throws if
 * the layout lacks the id or holds another type.
 */
public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  /**
   * There is one reference for each tapped view, ten in all, kept only so unbind can remove their
   * listeners; the activity's fields are cleared separately.
   */
  private View viewActivityNewCompetitionBack;
  private View viewActivityInvite2WithdrawRecord;
  private View viewActivityInvite2HeadSelect01;
  private View viewActivityInvite2HeadSelect02;
  private View viewLlActivityInvite2HeadSelect02Invite;
  private View viewLlActivityInvite2HeadSelect02Vip;
  private View viewLlActivityInvite2HeadSelect01Invite;
  private View viewLlActivityInvite2HeadSelect02Withdraw;
  private View viewLlActivityInvite2HeadSelect01NoVip;
  private View viewTxActivityInvite2HeadSelect02InviteEquityRule;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is fetched untyped, stored, then cast to ImageView; the description names
    // both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.activity_new_competition_back, "field 'activityNewCompetitionBack' and method 'onViewClicked'");
    target.activityNewCompetitionBack = Utils.castView(view, R.id.activity_new_competition_back, "field 'activityNewCompetitionBack'", ImageView.class);
    viewActivityNewCompetitionBack = view;
    // Debounced: after a tap, further taps on any debounced view are ignored until the re-enable
    // posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The withdraw-record view is cast to TextView and sent to the same handler as the back arrow.
    view = Utils.findRequiredView(source, R.id.activity_invite2_withdraw_record, "field 'activityInvite2WithdrawRecord' and method 'onViewClicked'");
    target.activityInvite2WithdrawRecord = Utils.castView(view, R.id.activity_invite2_withdraw_record, "field 'activityInvite2WithdrawRecord'", TextView.class);
    viewActivityInvite2WithdrawRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each head tab is bound as three views: a label, an indicator (bound untyped, so any View
    // passes) and a clickable container.
    target.activityInvite2HeadSelect01Text = Utils.findRequiredViewAsType(source, R.id.activity_invite2_head_select_01_text, "field 'activityInvite2HeadSelect01Text'", TextView.class);
    target.activityInvite2HeadSelect01View = Utils.findRequiredView(source, R.id.activity_invite2_head_select_01_view, "field 'activityInvite2HeadSelect01View'");
    // The tab 01 container is a LinearLayout; its tap reaches onViewClicked with this container as
    // the argument.
    view = Utils.findRequiredView(source, R.id.activity_invite2_head_select_01, "field 'activityInvite2HeadSelect01' and method 'onViewClicked'");
    target.activityInvite2HeadSelect01 = Utils.castView(view, R.id.activity_invite2_head_select_01, "field 'activityInvite2HeadSelect01'", LinearLayout.class);
    viewActivityInvite2HeadSelect01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tab 02 repeats the label, indicator and container pattern of tab 01.
    target.activityInvite2HeadSelect02Text = Utils.findRequiredViewAsType(source, R.id.activity_invite2_head_select_02_text, "field 'activityInvite2HeadSelect02Text'", TextView.class);
    target.activityInvite2HeadSelect02View = Utils.findRequiredView(source, R.id.activity_invite2_head_select_02_view, "field 'activityInvite2HeadSelect02View'");
    // The tab 02 container goes through the same find, store, cast and listen steps.
    view = Utils.findRequiredView(source, R.id.activity_invite2_head_select_02, "field 'activityInvite2HeadSelect02' and method 'onViewClicked'");
    target.activityInvite2HeadSelect02 = Utils.castView(view, R.id.activity_invite2_head_select_02, "field 'activityInvite2HeadSelect02'", LinearLayout.class);
    viewActivityInvite2HeadSelect02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two content panels matching the head tabs are bound without listeners.
    target.llActivityInvite2HeadSelect01 = Utils.findRequiredViewAsType(source, R.id.ll_activity_invite2_head_select_01, "field 'llActivityInvite2HeadSelect01'", LinearLayout.class);
    target.llActivityInvite2HeadSelect02 = Utils.findRequiredViewAsType(source, R.id.ll_activity_invite2_head_select_02, "field 'llActivityInvite2HeadSelect02'", LinearLayout.class);
    // The field keeps the id's spelling rv_new_invide; a rename must change the field, the id and
    // this string together.
    target.rvNewInvide = Utils.findRequiredViewAsType(source, R.id.rv_new_invide, "field 'rvNewInvide'", RecyclerView.class);
    target.activityInvite2 = Utils.findRequiredViewAsType(source, R.id.activity_invite2, "field 'activityInvite2'", RelativeLayout.class);
    // llDefault, ivDefault and tvDefault form an empty-state block, and none of them is clickable
    // here.
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    // The refresh layout is found under id fragment_tuijian_smart, and the field name follows that
    // id.
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    // The activity_invite_invite_show group is bound for display only: container, content, back
    // row, code image, avatar, picture, name and two share rows.
    target.activityInviteInviteShowConcent = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_concent, "field 'activityInviteInviteShowConcent'", LinearLayout.class);
    // The outer container is a RelativeLayout, while the content and back views are LinearLayouts;
    // each cast must match the layout's type.
    target.activityInviteInviteShow = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show, "field 'activityInviteInviteShow'", RelativeLayout.class);
    target.activityInviteInviteShowBack = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_back, "field 'activityInviteInviteShowBack'", LinearLayout.class);
    target.activityInviteInviteShowCode = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_code, "field 'activityInviteInviteShowCode'", ImageView.class);
    // The avatar cast requires AvatarImageView, so a plain ImageView at this id throws.
    target.activityInviteInviteShowIcon = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_icon, "field 'activityInviteInviteShowIcon'", AvatarImageView.class);
    target.activityInviteInviteShowImg = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_img, "field 'activityInviteInviteShowImg'", ImageView.class);
    target.activityInviteInviteShowName = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_name, "field 'activityInviteInviteShowName'", TextView.class);
    // The two share rows in this group get no listener here, unlike the tapped views, which get
    // theirs in this class.
    target.activityInviteInviteShowWx = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_wx, "field 'activityInviteInviteShowWx'", LinearLayout.class);
    target.activityInviteInviteShowWxQuan = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_wx_quan, "field 'activityInviteInviteShowWxQuan'", LinearLayout.class);
    // Despite the ll prefix, this view is cast to TextView; the cast follows the layout's type,
    // not the name.
    view = Utils.findRequiredView(source, R.id.ll_activity_invite2_head_select_01_invite, "field 'llActivityInvite2HeadSelect01Invite' and method 'onViewClicked'");
    target.llActivityInvite2HeadSelect01Invite = Utils.castView(view, R.id.ll_activity_invite2_head_select_01_invite, "field 'llActivityInvite2HeadSelect01Invite'", TextView.class);
    viewLlActivityInvite2HeadSelect01Invite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This price label is display-only and sits between two tapped views of tab 02's panel.
    target.llActivityInvite2HeadSelect02Price = Utils.findRequiredViewAsType(source, R.id.ll_activity_invite2_head_select_02_price, "field 'llActivityInvite2HeadSelect02Price'", TextView.class);
    // Also a TextView despite its ll prefix, and sent to the shared handler.
    view = Utils.findRequiredView(source, R.id.ll_activity_invite2_head_select_02_invite, "field 'llActivityInvite2HeadSelect02Invite' and method 'onViewClicked'");
    target.llActivityInvite2HeadSelect02Invite = Utils.castView(view, R.id.ll_activity_invite2_head_select_02_invite, "field 'llActivityInvite2HeadSelect02Invite'", TextView.class);
    viewLlActivityInvite2HeadSelect02Invite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The withdraw entry on tab 02 is cast to TextView and tapped like the others.
    view = Utils.findRequiredView(source, R.id.ll_activity_invite2_head_select_02_withdraw, "field 'llActivityInvite2HeadSelect02Withdraw' and method 'onViewClicked'");
    target.llActivityInvite2HeadSelect02Withdraw = Utils.castView(view, R.id.ll_activity_invite2_head_select_02_withdraw, "field 'llActivityInvite2HeadSelect02Withdraw'", TextView.class);
    viewLlActivityInvite2HeadSelect02Withdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The first-price label is display-only.
    target.activityInvite2HeadSelect02FirstPrice = Utils.findRequiredViewAsType(source, R.id.activity_invite2_head_select_02_first_price, "field 'activityInvite2HeadSelect02FirstPrice'", TextView.class);
    // VipNext is cast to ImageView and has no listener; taps on the VIP row are caught by its
    // container below.
    target.llActivityInvite2HeadSelect02VipNext = Utils.findRequiredViewAsType(source, R.id.ll_activity_invite2_head_select_02_vip_next, "field 'llActivityInvite2HeadSelect02VipNext'", ImageView.class);
    // The Num and People labels for tab 01 are display-only TextViews.
    target.llActivityInvite2HeadSelect01Num = Utils.findRequiredViewAsType(source, R.id.ll_activity_invite2_head_select_01_num, "field 'llActivityInvite2HeadSelect01Num'", TextView.class);
    target.llActivityInvite2HeadSelect01People = Utils.findRequiredViewAsType(source, R.id.ll_activity_invite2_head_select_01_people, "field 'llActivityInvite2HeadSelect01People'", TextView.class);
    // The grade block is a LinearLayout bound without a listener.
    target.activityInvite2HeadSelect02Grade = Utils.findRequiredViewAsType(source, R.id.activity_invite2_head_select_02_grade, "field 'activityInvite2HeadSelect02Grade'", LinearLayout.class);
    // view_blank is bound untyped, and its field name keeps the underscore.
    target.view_blank = Utils.findRequiredView(source, R.id.view_blank, "field 'view_blank'");
    // The Message label for tab 01 is display-only; Message01 is bound further down.
    target.llActivityInvite2HeadSelect01Message = Utils.findRequiredViewAsType(source, R.id.ll_activity_invite2_head_select_01_message, "field 'llActivityInvite2HeadSelect01Message'", TextView.class);
    target.llActivityInvite2HeadSelect02Num = Utils.findRequiredViewAsType(source, R.id.ll_activity_invite2_head_select_02_num, "field 'llActivityInvite2HeadSelect02Num'", TextView.class);
    // The VIP row is a LinearLayout, unlike the TextView invite and withdraw entries beside it.
    view = Utils.findRequiredView(source, R.id.ll_activity_invite2_head_select_02_vip, "field 'llActivityInvite2HeadSelect02Vip' and method 'onViewClicked'");
    target.llActivityInvite2HeadSelect02Vip = Utils.castView(view, R.id.ll_activity_invite2_head_select_02_vip, "field 'llActivityInvite2HeadSelect02Vip'", LinearLayout.class);
    viewLlActivityInvite2HeadSelect02Vip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field invite02Num is found at the longer tx_ id; the description string uses the field
    // name, not the id.
    target.invite02Num = Utils.findRequiredViewAsType(source, R.id.tx_activity_invite2_head_select_02_invite_num, "field 'invite02Num'", TextView.class);
    target.llActivityInvite2HeadSelect02VipText = Utils.findRequiredViewAsType(source, R.id.ll_activity_invite2_head_select_02_vip_text, "field 'llActivityInvite2HeadSelect02VipText'", TextView.class);
    // invite02UseNum follows the same pattern: a short field name bound to a longer tx_ id.
    target.invite02UseNum = Utils.findRequiredViewAsType(source, R.id.tx_activity_invite2_head_select_02_invite_use_num, "field 'invite02UseNum'", TextView.class);
    target.llActivityInvite2HeadSelect01Message01 = Utils.findRequiredViewAsType(source, R.id.ll_activity_invite2_head_select_01_message_01, "field 'llActivityInvite2HeadSelect01Message01'", TextView.class);
    // The no-VIP row on tab 01 is a LinearLayout and is the ninth tapped view.
    view = Utils.findRequiredView(source, R.id.ll_activity_invite2_head_select_01_no_vip, "field 'llActivityInvite2HeadSelect01NoVip' and method 'onViewClicked'");
    target.llActivityInvite2HeadSelect01NoVip = Utils.castView(view, R.id.ll_activity_invite2_head_select_01_no_vip, "field 'llActivityInvite2HeadSelect01NoVip'", LinearLayout.class);
    viewLlActivityInvite2HeadSelect01NoVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The VIP counterpart on tab 01 is bound without a listener.
    target.llActivityInvite2HeadSelect01Vip = Utils.findRequiredViewAsType(source, R.id.ll_activity_invite2_head_select_01_vip, "field 'llActivityInvite2HeadSelect01Vip'", LinearLayout.class);
    // activityInviteVip is a LinearLayout while activityInviteAgency is a ConstraintLayout; both
    // are display-only.
    target.activityInviteVip = Utils.findRequiredViewAsType(source, R.id.activity_invite_vip, "field 'activityInviteVip'", LinearLayout.class);
    target.activityInviteAgency = Utils.findRequiredViewAsType(source, R.id.activity_invite_agency, "field 'activityInviteAgency'", ConstraintLayout.class);
    // The equity-rule text is the tenth and last tapped view, cast to TextView.
    view = Utils.findRequiredView(source, R.id.tx_activity_invite2_head_select_02_invite_equity_rule, "field 'invite02EquityRule' and method 'onViewClicked'");
    target.invite02EquityRule = Utils.castView(view, R.id.tx_activity_invite2_head_select_02_invite_equity_rule, "field 'invite02EquityRule'", TextView.class);
    viewTxActivityInvite2HeadSelect02InviteEquityRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // Nulling target first makes a second unbind throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 47 activity fields are cleared in the order they were bound, including the display-only
    // ones.
    target.activityNewCompetitionBack = null;
    target.activityInvite2WithdrawRecord = null;
    target.activityInvite2HeadSelect01Text = null;
    target.activityInvite2HeadSelect01View = null;
    target.activityInvite2HeadSelect01 = null;
    target.activityInvite2HeadSelect02Text = null;
    target.activityInvite2HeadSelect02View = null;
    target.activityInvite2HeadSelect02 = null;
    target.llActivityInvite2HeadSelect01 = null;
    target.llActivityInvite2HeadSelect02 = null;
    target.rvNewInvide = null;
    target.activityInvite2 = null;
    target.llDefault = null;
    target.fragmentTuijianSmart = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.activityInviteInviteShowConcent = null;
    target.activityInviteInviteShow = null;
    target.activityInviteInviteShowBack = null;
    target.activityInviteInviteShowCode = null;
    target.activityInviteInviteShowIcon = null;
    target.activityInviteInviteShowImg = null;
    target.activityInviteInviteShowName = null;
    target.activityInviteInviteShowWx = null;
    target.activityInviteInviteShowWxQuan = null;
    target.llActivityInvite2HeadSelect01Invite = null;
    target.llActivityInvite2HeadSelect02Price = null;
    target.llActivityInvite2HeadSelect02Invite = null;
    target.llActivityInvite2HeadSelect02Withdraw = null;
    target.activityInvite2HeadSelect02FirstPrice = null;
    target.llActivityInvite2HeadSelect02VipNext = null;
    target.llActivityInvite2HeadSelect01Num = null;
    target.llActivityInvite2HeadSelect01People = null;
    target.activityInvite2HeadSelect02Grade = null;
    target.view_blank = null;
    target.llActivityInvite2HeadSelect01Message = null;
    target.llActivityInvite2HeadSelect02Num = null;
    target.llActivityInvite2HeadSelect02Vip = null;
    target.invite02Num = null;
    target.llActivityInvite2HeadSelect02VipText = null;
    target.invite02UseNum = null;
    target.llActivityInvite2HeadSelect01Message01 = null;
    target.llActivityInvite2HeadSelect01NoVip = null;
    target.llActivityInvite2HeadSelect01Vip = null;
    target.activityInviteVip = null;
    target.activityInviteAgency = null;
    target.invite02EquityRule = null;

    // Each listener is removed and then the reference dropped; all ten were set in the
    // constructor, so one unbind after construction finds none of them null.
    viewActivityNewCompetitionBack.setOnClickListener(null);
    viewActivityNewCompetitionBack = null;
    viewActivityInvite2WithdrawRecord.setOnClickListener(null);
    viewActivityInvite2WithdrawRecord = null;
    viewActivityInvite2HeadSelect01.setOnClickListener(null);
    viewActivityInvite2HeadSelect01 = null;
    viewActivityInvite2HeadSelect02.setOnClickListener(null);
    viewActivityInvite2HeadSelect02 = null;
    viewLlActivityInvite2HeadSelect02Invite.setOnClickListener(null);
    viewLlActivityInvite2HeadSelect02Invite = null;
    viewLlActivityInvite2HeadSelect02Vip.setOnClickListener(null);
    viewLlActivityInvite2HeadSelect02Vip = null;
    viewLlActivityInvite2HeadSelect01Invite.setOnClickListener(null);
    viewLlActivityInvite2HeadSelect01Invite = null;
    viewLlActivityInvite2HeadSelect02Withdraw.setOnClickListener(null);
    viewLlActivityInvite2HeadSelect02Withdraw = null;
    viewLlActivityInvite2HeadSelect01NoVip.setOnClickListener(null);
    viewLlActivityInvite2HeadSelect01NoVip = null;
    viewTxActivityInvite2HeadSelect02InviteEquityRule.setOnClickListener(null);
    viewTxActivityInvite2HeadSelect02InviteEquityRule = null;
  }
}
