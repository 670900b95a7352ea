/*
 * Binds twelve views from a view tree onto the fields of a MoneyFlowHomeActivity, and clears them
 * again on unbind. The one-argument constructor uses the activity's window as the root. The
 * two-argument constructor looks up each view by resource id, and Butter Knife's Utils throws with
 * the quoted field name if a view is missing or has the wrong type. unbind may succeed only once,
 * because it nulls the stored target and a second call fails on that null.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyFlowHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private MoneyFlowHomeActivity target;

  public MoneyFlowHomeActivity_ViewBinding(MoneyFlowHomeActivity target) {
    // The decor view is the top of the window, so every view in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyFlowHomeActivity_ViewBinding(MoneyFlowHomeActivity target, View source) {
    this.target = target;

    target.activityMoneyFlowHomeBack = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_back, "field 'activityMoneyFlowHomeBack'", LinearLayout.class);
    target.activityMoneyFlowHomeIconNews = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_icon_news, "field 'activityMoneyFlowHomeIconNews'", ImageView.class);
    // Looked up as a plain View with no cast, so any view type under this id is accepted.
    target.msgDot = Utils.findRequiredView(source, R.id.msg_dot, "field 'msgDot'");
    target.activityMoneyFlowHomeNew = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_new, "field 'activityMoneyFlowHomeNew'", RelativeLayout.class);
    target.activityMoneyFlowHomeWrap = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_wrap, "field 'activityMoneyFlowHomeWrap'", HeaderRecyclerView.class);
    target.activityMoneyFlowHomeSmart = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_smart, "field 'activityMoneyFlowHomeSmart'", SmartRefreshLayout.class);
    target.activityMoneyFlowHome = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home, "field 'activityMoneyFlowHome'", RelativeLayout.class);
    target.activityMoneyFlowRecycleCommunity = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_recycle_community, "field 'activityMoneyFlowRecycleCommunity'", ImageView.class);
    target.soleGameCountShowTv = Utils.findRequiredViewAsType(source, R.id.sole_game_count_show_tv, "field 'soleGameCountShowTv'", TextView.class);
    target.soleGameCountShowIv01 = Utils.findRequiredViewAsType(source, R.id.sole_game_count_show_iv_01, "field 'soleGameCountShowIv01'", ImageView.class);
    target.soleGameCountShowIv02 = Utils.findRequiredViewAsType(source, R.id.sole_game_count_show_iv_02, "field 'soleGameCountShowIv02'", ImageView.class);
    target.soleGameCountShow = Utils.findRequiredViewAsType(source, R.id.sole_game_count_show, "field 'soleGameCountShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any view fields are cleared,
    // so a repeated unbind reaches the null check and throws instead of clearing twice.
    MoneyFlowHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMoneyFlowHomeBack = null;
    target.activityMoneyFlowHomeIconNews = null;
    target.msgDot = null;
    target.activityMoneyFlowHomeNew = null;
    target.activityMoneyFlowHomeWrap = null;
    target.activityMoneyFlowHomeSmart = null;
    target.activityMoneyFlowHome = null;
    target.activityMoneyFlowRecycleCommunity = null;
    target.soleGameCountShowTv = null;
    target.soleGameCountShowIv01 = null;
    target.soleGameCountShowIv02 = null;
    target.soleGameCountShow = null;
  }
}
