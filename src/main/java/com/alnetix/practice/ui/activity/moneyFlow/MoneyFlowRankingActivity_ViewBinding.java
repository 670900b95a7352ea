/*
 * Binds five views onto a MoneyFlowRankingActivity and sends back-button clicks to its
 * onViewClicked through a debouncing listener. unbind clears the fields, detaches that listener,
 * and throws if called a second time.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MoneyFlowRankingActivity_ViewBinding implements Unbinder {
  private MoneyFlowRankingActivity target;

  /**
   * Keeps the back view so unbind can remove its listener even after the activity's field has been
   * nulled.
   */
  private View view2131297181;

  public MoneyFlowRankingActivity_ViewBinding(MoneyFlowRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyFlowRankingActivity_ViewBinding(final MoneyFlowRankingActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.activity_money_flow_ranking_back, "field 'activityMoneyFlowRankingBack' and method 'onViewClicked'");
    target.activityMoneyFlowRankingBack = Utils.castView(view, R.id.activity_money_flow_ranking_back, "field 'activityMoneyFlowRankingBack'", ImageView.class);
    view2131297181 = view;
    // The anonymous listener captures target, so it holds the activity until it is removed in
    // unbind. The debouncing base drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMoneyFlowRankingTitle = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_ranking_title, "field 'activityMoneyFlowRankingTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpHomeSub = Utils.findRequiredViewAsType(source, R.id.vp_home_sub, "field 'vpHomeSub'", ViewPager.class);
    target.activityMoneyFlowRanking = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_ranking, "field 'activityMoneyFlowRanking'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoneyFlowRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMoneyFlowRankingBack = null;
    target.activityMoneyFlowRankingTitle = null;
    target.tabLayout = null;
    target.vpHomeSub = null;
    target.activityMoneyFlowRanking = null;

    // Removing the listener drops the view's reference to the activity through the captured
    // target.
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
  }
}
