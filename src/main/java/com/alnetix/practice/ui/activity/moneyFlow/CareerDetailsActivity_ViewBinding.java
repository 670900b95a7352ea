/*
 * Binds the career details screen's views to fields of a CareerDetailsActivity and releases them
 * again. A constructor looks up each view by its resource id under a root view and stores it, cast
 * to the field's type, directly into the activity's fields. unbind later nulls those same fields.
 * The constructor must run once the activity's layout is in place, and unbind may be called at
 * most once per binding object, because a second call throws.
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
import com.alnetix.practice.ui.view.AvatarImageView;

/**
 * Holds the activity between binding and unbinding; unbind uses a null target to tell that the
 * bindings were already cleared.
 */
public class CareerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so it is non-null exactly while the
   * bindings are live.
   */
  private CareerDetailsActivity target;

  /**
   * Convenience form that searches the activity's whole window rather than a chosen subtree.
   */
  public CareerDetailsActivity_ViewBinding(CareerDetailsActivity target) {
    // The decor view is the window's top-level view and contains the content layout, so every id
    // below must already be inflated when this runs. Called before the content view is set, the
    // first lookup would throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's fields in a fixed order. Any lookup failure aborts the constructor part
   * way, leaving the earlier fields assigned and the rest untouched.
   */
  public CareerDetailsActivity_ViewBinding(CareerDetailsActivity target, View source) {
    // Stored before any lookup so the binding refers to the activity even if a later lookup
    // throws.
    this.target = target;

    // Each call finds the view with the given id under source and casts it to the class given. If
    // the id is absent or the view has another type it throws, and the quoted field description is
    // used in the exception message to name the failing field.
    target.activityCareerDetailsIcon = Utils.findRequiredViewAsType(source, R.id.activity_career_details_icon, "field 'activityCareerDetailsIcon'", AvatarImageView.class);
    target.activityCareerDetailsName = Utils.findRequiredViewAsType(source, R.id.activity_career_details_name, "field 'activityCareerDetailsName'", TextView.class);
    target.activityCareerDetailsPersonStatus = Utils.findRequiredViewAsType(source, R.id.activity_career_details_person_status, "field 'activityCareerDetailsPersonStatus'", TextView.class);
    target.activityCareerDetailsRanking = Utils.findRequiredViewAsType(source, R.id.activity_career_details_ranking, "field 'activityCareerDetailsRanking'", TextView.class);
    target.activityCareerDetailsDegreeOfFreedom = Utils.findRequiredViewAsType(source, R.id.activity_career_details_degree_of_freedom, "field 'activityCareerDetailsDegreeOfFreedom'", TextView.class);
    target.activityCareerDetailsResult = Utils.findRequiredViewAsType(source, R.id.activity_career_details_result, "field 'activityCareerDetailsResult'", ImageView.class);
    target.activityCareerDetailsNetAsset = Utils.findRequiredViewAsType(source, R.id.activity_career_details_net_asset, "field 'activityCareerDetailsNetAsset'", TextView.class);
    target.activityCareerDetailsMonthAllMoney = Utils.findRequiredViewAsType(source, R.id.activity_career_details_month_all_money, "field 'activityCareerDetailsMonthAllMoney'", TextView.class);
    target.activityCareerDetailsMonthPassivityMoney = Utils.findRequiredViewAsType(source, R.id.activity_career_details_month_passivity_money, "field 'activityCareerDetailsMonthPassivityMoney'", TextView.class);
    target.activityCareerDetailsMoneyAllExpend = Utils.findRequiredViewAsType(source, R.id.activity_career_details_money_all_expend, "field 'activityCareerDetailsMoneyAllExpend'", TextView.class);
    target.activityCareerDetailsBuyMoney = Utils.findRequiredViewAsType(source, R.id.activity_career_details_buy_money, "field 'activityCareerDetailsBuyMoney'", TextView.class);
    target.activityCareerDetailsBuyAllMoney = Utils.findRequiredViewAsType(source, R.id.activity_career_details_buy_all_money, "field 'activityCareerDetailsBuyAllMoney'", TextView.class);
    target.activityCareerDetailsSellMoney = Utils.findRequiredViewAsType(source, R.id.activity_career_details_sell_money, "field 'activityCareerDetailsSellMoney'", TextView.class);
    target.activityCareerDetailsSellAllMoney = Utils.findRequiredViewAsType(source, R.id.activity_career_details_sell_all_money, "field 'activityCareerDetailsSellAllMoney'", TextView.class);
    target.careerDetailsShareLikeSelect = Utils.findRequiredViewAsType(source, R.id.career_details_share_like_select, "field 'careerDetailsShareLikeSelect'", TextView.class);
    target.careerDetailsShareLikeCancel = Utils.findRequiredViewAsType(source, R.id.career_details_share_like_cancel, "field 'careerDetailsShareLikeCancel'", TextView.class);
    target.careerDetailsShare = Utils.findRequiredViewAsType(source, R.id.career_details_share, "field 'careerDetailsShare'", LinearLayout.class);
    target.careerDetailsShxcCount = Utils.findRequiredViewAsType(source, R.id.career_details_shxc_count, "field 'careerDetailsShxcCount'", TextView.class);
    target.careerDetailsHzCount = Utils.findRequiredViewAsType(source, R.id.career_details_hz_count, "field 'careerDetailsHzCount'", TextView.class);
    target.careerDetailsSzjxCount = Utils.findRequiredViewAsType(source, R.id.career_details_szjx_count, "field 'careerDetailsSzjxCount'", TextView.class);
    target.careerDetailsSyCount = Utils.findRequiredViewAsType(source, R.id.career_details_sy_count, "field 'careerDetailsSyCount'", TextView.class);
    target.careerDetailsJnCount = Utils.findRequiredViewAsType(source, R.id.career_details_jn_count, "field 'careerDetailsJnCount'", TextView.class);
    target.careerDetailsContent = Utils.findRequiredViewAsType(source, R.id.career_details_content, "field 'careerDetailsContent'", LinearLayout.class);
    // This view and activityCareerDetailsResult are looked up under distinct ids and land in
    // separate ImageView fields; they are never the same object unless the layout nests one id
    // inside the other.
    target.careerDetailsResultBig = Utils.findRequiredViewAsType(source, R.id.career_details_result_big, "field 'careerDetailsResultBig'", ImageView.class);
    target.activityCareerBack = Utils.findRequiredViewAsType(source, R.id.activity_career_back, "field 'activityCareerBack'", LinearLayout.class);
    target.activityMoneyFlowHomeIconNews = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_icon_news, "field 'activityMoneyFlowHomeIconNews'", ImageView.class);
    target.activityMoneyFlowHomeNew = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_new, "field 'activityMoneyFlowHomeNew'", RelativeLayout.class);
    target.activityCareerDetails = Utils.findRequiredViewAsType(source, R.id.activity_career_details, "field 'activityCareerDetails'", RelativeLayout.class);
    target.showPosterImg = Utils.findRequiredViewAsType(source, R.id.show_poster_img, "field 'showPosterImg'", ImageView.class);
    target.showPosterImgEwm = Utils.findRequiredViewAsType(source, R.id.show_poster_img_ewm, "field 'showPosterImgEwm'", ImageView.class);
    target.llShareWx = Utils.findRequiredViewAsType(source, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    target.llShareWxfriend = Utils.findRequiredViewAsType(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
    target.llShareQqkj = Utils.findRequiredViewAsType(source, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
    target.llShareSina = Utils.findRequiredViewAsType(source, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    // The id here is the literal linearLayout, so a layout element with that id must exist inside
    // source or binding fails.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.showPosterCancel = Utils.findRequiredViewAsType(source, R.id.show_poster_cancel, "field 'showPosterCancel'", TextView.class);
    target.showPoster = Utils.findRequiredViewAsType(source, R.id.show_poster, "field 'showPoster'", RelativeLayout.class);
    target.activityCareerDetailsImgShow = Utils.findRequiredViewAsType(source, R.id.activity_career_details_img_show, "field 'activityCareerDetailsImgShow'", LinearLayout.class);
    target.showPosterShare = Utils.findRequiredViewAsType(source, R.id.show_poster_share, "field 'showPosterShare'", LinearLayout.class);
    target.showPosterImgEwmName = Utils.findRequiredViewAsType(source, R.id.show_poster_img_ewm_name, "field 'showPosterImgEwmName'", TextView.class);
    // Unlike the other lookups, this one asks for no cast, so the field receives the view as a
    // plain View of whatever class the layout declares.
    target.activityMoneyFlowHomeWide = Utils.findRequiredView(source, R.id.activity_money_flow_home_wide, "field 'activityMoneyFlowHomeWide'");
  }

  /**
   * Breaks the link between the activity and its views so the views are not reached through this
   * binding or the activity's fields afterwards.
   */
  @Override
  public void unbind() {
    // Copied into a local so the instance field can be cleared before the views are released,
    // while the local still reaches the activity.
    CareerDetailsActivity target = this.target;
    // Guards against a second call. After the first unbind the field is null, so calling again
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that, even if anything later fails, this binding is
    // already marked as used.
    this.target = null;

    // Nulls exactly the fields the constructor assigned, in the same order, so the activity keeps
    // no reference to any bound view.
    target.activityCareerDetailsIcon = null;
    target.activityCareerDetailsName = null;
    target.activityCareerDetailsPersonStatus = null;
    target.activityCareerDetailsRanking = null;
    target.activityCareerDetailsDegreeOfFreedom = null;
    target.activityCareerDetailsResult = null;
    target.activityCareerDetailsNetAsset = null;
    target.activityCareerDetailsMonthAllMoney = null;
    target.activityCareerDetailsMonthPassivityMoney = null;
    target.activityCareerDetailsMoneyAllExpend = null;
    target.activityCareerDetailsBuyMoney = null;
    target.activityCareerDetailsBuyAllMoney = null;
    target.activityCareerDetailsSellMoney = null;
    target.activityCareerDetailsSellAllMoney = null;
    target.careerDetailsShareLikeSelect = null;
    target.careerDetailsShareLikeCancel = null;
    target.careerDetailsShare = null;
    target.careerDetailsShxcCount = null;
    target.careerDetailsHzCount = null;
    target.careerDetailsSzjxCount = null;
    target.careerDetailsSyCount = null;
    target.careerDetailsJnCount = null;
    target.careerDetailsContent = null;
    target.careerDetailsResultBig = null;
    target.activityCareerBack = null;
    target.activityMoneyFlowHomeIconNews = null;
    target.activityMoneyFlowHomeNew = null;
    target.activityCareerDetails = null;
    target.showPosterImg = null;
    target.showPosterImgEwm = null;
    target.llShareWx = null;
    target.llShareWxfriend = null;
    target.llShareQqkj = null;
    target.llShareSina = null;
    target.linearLayout = null;
    target.showPosterCancel = null;
    target.showPoster = null;
    target.activityCareerDetailsImgShow = null;
    target.showPosterShare = null;
    target.showPosterImgEwmName = null;
    // The untyped View field is released like the rest. After this line every field bound by this
    // object is null in the activity.
    target.activityMoneyFlowHomeWide = null;
  }
}
