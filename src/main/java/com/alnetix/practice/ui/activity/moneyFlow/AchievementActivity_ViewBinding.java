/*
 * Binds the seven views that AchievementActivity declares with @BindView by looking up each id in
 * a source view. unbind releases them again under ButterKnife's Unbinder contract. Click listeners
 * are not set here; the activity attaches its own in initView.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.flyco.tablayout.SlidingTabLayout;

public class AchievementActivity_ViewBinding implements Unbinder {
  private AchievementActivity target;

  public AchievementActivity_ViewBinding(AchievementActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public AchievementActivity_ViewBinding(AchievementActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is absent from the source view or if the view is
    // not of the requested type.
    target.activityAchievementBack = Utils.findRequiredViewAsType(source, R.id.activity_achievement_back, "field 'activityAchievementBack'", LinearLayout.class);
    target.activityMoneyFlowHomeIconNews = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_icon_news, "field 'activityMoneyFlowHomeIconNews'", ImageView.class);
    target.msgDot = Utils.findRequiredView(source, R.id.msg_dot, "field 'msgDot'");
    target.activityAchievementNew = Utils.findRequiredViewAsType(source, R.id.activity_achievement_new, "field 'activityAchievementNew'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpHomeSub = Utils.findRequiredViewAsType(source, R.id.vp_home_sub, "field 'vpHomeSub'", ViewPager.class);
    target.activityAchievement = Utils.findRequiredViewAsType(source, R.id.activity_achievement, "field 'activityAchievement'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AchievementActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing, because target is cleared to
    // null before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAchievementBack = null;
    target.activityMoneyFlowHomeIconNews = null;
    target.msgDot = null;
    target.activityAchievementNew = null;
    target.tabLayout = null;
    target.vpHomeSub = null;
    target.activityAchievement = null;
  }
}
