/*
 * Binds thirty views of CareerActivity by id from a source view, each into a field of the type the
 * call names. unbind releases the same thirty fields under ButterKnife's Unbinder contract. Every
 * lookup is required, so the layout must contain all of these ids with matching view types, or
 * binding fails with an exception. No listeners are attached here.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CareerActivity_ViewBinding implements Unbinder {
  private CareerActivity target;

  public CareerActivity_ViewBinding(CareerActivity target) {
    // Uses the window's decor view as the search root, which only works once the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Passing an explicit source lets the same lookups run against any view tree that holds these
   * ids.
   */
  public CareerActivity_ViewBinding(CareerActivity target, View source) {
    this.target = target;

    target.activityCareerBack = Utils.findRequiredViewAsType(source, R.id.activity_career_back, "field 'activityCareerBack'", LinearLayout.class);
    // Uses the same id name, activity_money_flow_home_icon_news, as AchievementActivity's binding.
    // Each lookup is limited to its own source view, so the two screens do not clash.
    target.activityMoneyFlowHomeIconNews = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_icon_news, "field 'activityMoneyFlowHomeIconNews'", ImageView.class);
    target.activityMoneyFlowHomeNew = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_new, "field 'activityMoneyFlowHomeNew'", RelativeLayout.class);
    // AvatarImageView is this app's own view class, so the layout must declare that exact class or
    // a subclass for the cast to succeed.
    target.activityCareerIcon = Utils.findRequiredViewAsType(source, R.id.activity_career_icon, "field 'activityCareerIcon'", AvatarImageView.class);
    target.activityCareerName = Utils.findRequiredViewAsType(source, R.id.activity_career_name, "field 'activityCareerName'", TextView.class);
    target.activityCareerGrade = Utils.findRequiredViewAsType(source, R.id.activity_career_grade, "field 'activityCareerGrade'", ImageView.class);
    target.activityCareerFinancialFreedomCount = Utils.findRequiredViewAsType(source, R.id.activity_career_financial_freedom_count, "field 'activityCareerFinancialFreedomCount'", TextView.class);
    target.activityCareerNetAsset = Utils.findRequiredViewAsType(source, R.id.activity_career_net_asset, "field 'activityCareerNetAsset'", TextView.class);
    target.activityCareerWinRate = Utils.findRequiredViewAsType(source, R.id.activity_career_win_rate, "field 'activityCareerWinRate'", TextView.class);
    target.activityCareerScreen = Utils.findRequiredViewAsType(source, R.id.activity_career_screen, "field 'activityCareerScreen'", LinearLayout.class);
    // The list and its SmartRefreshLayout are bound as separate fields, since lookup by id does
    // not depend on where a view sits in the tree.
    target.activityCareerWrap = Utils.findRequiredViewAsType(source, R.id.activity_career_wrap, "field 'activityCareerWrap'", RecyclerView.class);
    target.activityCareerSmart = Utils.findRequiredViewAsType(source, R.id.activity_career_smart, "field 'activityCareerSmart'", SmartRefreshLayout.class);
    // Three TextViews followed by their LinearLayout make up the activity_career_screen_show
    // group.
    target.activityCareerScreenShowDryx = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_dryx, "field 'activityCareerScreenShowDryx'", TextView.class);
    target.activityCareerScreenShowSrjj = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_srjj, "field 'activityCareerScreenShowSrjj'", TextView.class);
    target.activityCareerScreenShowHydz = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_hydz, "field 'activityCareerScreenShowHydz'", TextView.class);
    target.activityCareerScreenShow = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show, "field 'activityCareerScreenShow'", LinearLayout.class);
    // The root RelativeLayout is bound after its children. The order does not matter, because each
    // lookup searches the whole source tree.
    target.activityCareer = Utils.findRequiredViewAsType(source, R.id.activity_career, "field 'activityCareer'", RelativeLayout.class);
    // The single and multi groups each consist of a text, a second TextView and a containing
    // LinearLayout, bound in that order.
    target.activityCareerSingleText = Utils.findRequiredViewAsType(source, R.id.activity_career_single_text, "field 'activityCareerSingleText'", TextView.class);
    target.activityCareerSingleView = Utils.findRequiredViewAsType(source, R.id.activity_career_single_view, "field 'activityCareerSingleView'", TextView.class);
    target.activityCareerSingle = Utils.findRequiredViewAsType(source, R.id.activity_career_single, "field 'activityCareerSingle'", LinearLayout.class);
    target.activityCareerMultiText = Utils.findRequiredViewAsType(source, R.id.activity_career_multi_text, "field 'activityCareerMultiText'", TextView.class);
    target.activityCareerMultiView = Utils.findRequiredViewAsType(source, R.id.activity_career_multi_view, "field 'activityCareerMultiView'", TextView.class);
    target.activityCareerMulti = Utils.findRequiredViewAsType(source, R.id.activity_career_multi, "field 'activityCareerMulti'", LinearLayout.class);
    target.activityCareerHead = Utils.findRequiredViewAsType(source, R.id.activity_career_head, "field 'activityCareerHead'", LinearLayout.class);
    // Five TextViews followed by their LinearLayout form the group whose ids end in _sole, and
    // they are the last fields bound.
    target.activityCareerScreenShowAllSole = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_all_sole, "field 'activityCareerScreenShowAllSole'", TextView.class);
    target.activityCareerScreenShowWwcSole = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_wwc_sole, "field 'activityCareerScreenShowWwcSole'", TextView.class);
    target.activityCareerScreenShowCfzySole = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_cfzy_sole, "field 'activityCareerScreenShowCfzySole'", TextView.class);
    target.activityCareerScreenShowYxjsSole = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_yxjs_sole, "field 'activityCareerScreenShowYxjsSole'", TextView.class);
    target.activityCareerScreenShowPcSole = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_pc_sole, "field 'activityCareerScreenShowPcSole'", TextView.class);
    target.activityCareerScreenShowSole = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_sole, "field 'activityCareerScreenShowSole'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the target into a local and nulling the field first makes a second unbind throw
    // instead of repeating the clearing.
    CareerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound. Only each field's reference is
    // removed; the views themselves are not touched.
    target.activityCareerBack = null;
    target.activityMoneyFlowHomeIconNews = null;
    target.activityMoneyFlowHomeNew = null;
    target.activityCareerIcon = null;
    target.activityCareerName = null;
    target.activityCareerGrade = null;
    target.activityCareerFinancialFreedomCount = null;
    target.activityCareerNetAsset = null;
    target.activityCareerWinRate = null;
    target.activityCareerScreen = null;
    target.activityCareerWrap = null;
    target.activityCareerSmart = null;
    target.activityCareerScreenShowDryx = null;
    target.activityCareerScreenShowSrjj = null;
    target.activityCareerScreenShowHydz = null;
    target.activityCareerScreenShow = null;
    target.activityCareer = null;
    target.activityCareerSingleText = null;
    target.activityCareerSingleView = null;
    target.activityCareerSingle = null;
    target.activityCareerMultiText = null;
    target.activityCareerMultiView = null;
    target.activityCareerMulti = null;
    target.activityCareerHead = null;
    target.activityCareerScreenShowAllSole = null;
    target.activityCareerScreenShowWwcSole = null;
    target.activityCareerScreenShowCfzySole = null;
    target.activityCareerScreenShowYxjsSole = null;
    target.activityCareerScreenShowPcSole = null;
    target.activityCareerScreenShowSole = null;
  }
}
