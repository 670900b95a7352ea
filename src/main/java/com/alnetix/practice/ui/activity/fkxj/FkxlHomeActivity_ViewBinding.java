/*
 * Binds FkxlHomeActivity's fields to views found by id in its layout and sends clicks on nine of
 * them to the activity's single onViewClicked method. Each clickable view is looked up once, cast
 * to its field type, stored in a private handle and given a debouncing listener; the other views
 * are only looked up and assigned. Because every listener calls the same method, onViewClicked has
 * to tell the targets apart by view id. unbind undoes all of this in one pass and throws if called
 * again.
 */
package com.alnetix.practice.ui.activity.fkxj;

import android.view.View;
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
import com.alnetix.practice.ui.view.MyTextBannerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lany.banner.BannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FkxlHomeActivity_ViewBinding implements Unbinder {
  private FkxlHomeActivity target;

  /**
   * One handle per clickable view; unbind uses them to remove the listeners after the activity's
   * matching fields are already null.
   */
  private View backView;

  private View fragmnetHomeLoginView;

  private View myIconView;

  private View myDrillView;

  private View fkjsView;

  private View fkDrillView;

  private View teamPkView;

  private View rankingJsView;

  private View rankingXlView;

  public FkxlHomeActivity_ViewBinding(FkxlHomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FkxlHomeActivity_ViewBinding(final FkxlHomeActivity target, View source) {
    this.target = target;

    View view;
    // The shared local view carries each clickable view through lookup, cast, handle and listener,
    // and is then reused for the next one.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // Every listener forwards the clicked view itself, so onViewClicked can tell which of the nine
    // was tapped from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and field spelled fragmnet are kept exactly as written; both must match for the
    // lookup and the assignment to succeed.
    view = Utils.findRequiredView(source, R.id.fragmnet_home_login, "field 'fragmnetHomeLogin' and method 'onViewClicked'");
    target.fragmnetHomeLogin = Utils.castView(view, R.id.fragmnet_home_login, "field 'fragmnetHomeLogin'", RelativeLayout.class);
    fragmnetHomeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are looked up and cast in a single call and no handle is kept,
    // since unbind has no listener to remove from them.
    target.fragmentHomeBanner = Utils.findRequiredViewAsType(source, R.id.fragment_home_banner, "field 'fragmentHomeBanner'", BannerView.class);
    // Bound without a type, so the field receives the view as a plain View; gradeNow is bound the
    // same way.
    target.fragmentHomeBannerBj = Utils.findRequiredView(source, R.id.fragment_home_banner_bj, "field 'fragmentHomeBannerBj'");
    // The field name differs from the layout id main_my_icon; the description string uses the
    // field name, so a failure here names myIcon.
    view = Utils.findRequiredView(source, R.id.main_my_icon, "field 'myIcon' and method 'onViewClicked'");
    target.myIcon = Utils.castView(view, R.id.main_my_icon, "field 'myIcon'", AvatarImageView.class);
    myIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.my_name = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'my_name'", TextView.class);
    target.gradeImg = Utils.findRequiredViewAsType(source, R.id.main_my_grade_img, "field 'gradeImg'", ImageView.class);
    target.gradeName = Utils.findRequiredViewAsType(source, R.id.main_my_grade_name, "field 'gradeName'", TextView.class);
    target.gradeBj = Utils.findRequiredViewAsType(source, R.id.main_my_grade_bj, "field 'gradeBj'", TextView.class);
    target.gradeNow = Utils.findRequiredView(source, R.id.main_my_grade_now, "field 'gradeNow'");
    view = Utils.findRequiredView(source, R.id.my_drill, "field 'myDrill' and method 'onViewClicked'");
    target.myDrill = Utils.castView(view, R.id.my_drill, "field 'myDrill'", LinearLayout.class);
    myDrillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text views use ids ending 01 to 03 and map to time01, time02 and time03 in that
    // order.
    target.time01 = Utils.findRequiredViewAsType(source, R.id.fragment_home_recycle_fk_time_01, "field 'time01'", TextView.class);
    target.time02 = Utils.findRequiredViewAsType(source, R.id.fragment_home_recycle_fk_time_02, "field 'time02'", TextView.class);
    target.time03 = Utils.findRequiredViewAsType(source, R.id.fragment_home_recycle_fk_time_03, "field 'time03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_recycle_fk_js, "field 'fkjs' and method 'onViewClicked'");
    target.fkjs = Utils.castView(view, R.id.fragment_home_recycle_fk_js, "field 'fkjs'", RelativeLayout.class);
    fkjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_recycle_fk_drill, "field 'fkDrill' and method 'onViewClicked'");
    target.fkDrill = Utils.castView(view, R.id.fragment_home_recycle_fk_drill, "field 'fkDrill'", RelativeLayout.class);
    fkDrillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_recycle_team_pk, "field 'teamPk' and method 'onViewClicked'");
    target.teamPk = Utils.castView(view, R.id.fragment_home_recycle_team_pk, "field 'teamPk'", RelativeLayout.class);
    teamPkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerViewFrame = Utils.findRequiredViewAsType(source, R.id.fragment_home_recycle_banner_frame, "field 'bannerViewFrame'", LinearLayout.class);
    // The declared class must match the type actually inflated for this id, or the cast check
    // fails with an error naming the field.
    target.textBannerView = Utils.findRequiredViewAsType(source, R.id.fragment_home_recycle_carousel, "field 'textBannerView'", MyTextBannerView.class);
    target.img02 = Utils.findRequiredViewAsType(source, R.id.img02, "field 'img02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_recycle_ranking_js, "field 'rankingJs' and method 'onViewClicked'");
    target.rankingJs = Utils.castView(view, R.id.fragment_home_recycle_ranking_js, "field 'rankingJs'", RelativeLayout.class);
    rankingJsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img01 = Utils.findRequiredViewAsType(source, R.id.img01, "field 'img01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_recycle_ranking_xl, "field 'rankingXl' and method 'onViewClicked'");
    target.rankingXl = Utils.castView(view, R.id.fragment_home_recycle_ranking_xl, "field 'rankingXl'", RelativeLayout.class);
    rankingXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on only typed lookups remain: tab strip, app bar, pager, refresh layout, the root
    // layout and the grade time name text.
    target.recycleNewList = Utils.findRequiredViewAsType(source, R.id.fragment_home_recycle_new_List, "field 'recycleNewList'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.vpHomeSub = Utils.findRequiredViewAsType(source, R.id.vp_home_sub, "field 'vpHomeSub'", ViewPager.class);
    target.fragmentHomeSmart = Utils.findRequiredViewAsType(source, R.id.fragment_home_smart, "field 'fragmentHomeSmart'", SmartRefreshLayout.class);
    target.activityFkxlNew = Utils.findRequiredViewAsType(source, R.id.activity_fkxl_new, "field 'activityFkxlNew'", RelativeLayout.class);
    target.competeGradeTimeName = Utils.findRequiredViewAsType(source, R.id.compete_grade_time_name, "field 'competeGradeTimeName'", TextView.class);
  }

  @Override
  public void unbind() {
    FkxlHomeActivity target = this.target;
    // The target is cleared first, so a second unbind fails at once instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the activity no longer holds
    // any views after unbinding.
    target.back = null;
    target.fragmnetHomeLogin = null;
    target.fragmentHomeBanner = null;
    target.fragmentHomeBannerBj = null;
    target.myIcon = null;
    target.my_name = null;
    target.gradeImg = null;
    target.gradeName = null;
    target.gradeBj = null;
    target.gradeNow = null;
    target.myDrill = null;
    target.time01 = null;
    target.time02 = null;
    target.time03 = null;
    target.fkjs = null;
    target.fkDrill = null;
    target.teamPk = null;
    target.bannerViewFrame = null;
    target.textBannerView = null;
    target.img02 = null;
    target.rankingJs = null;
    target.img01 = null;
    target.rankingXl = null;
    target.recycleNewList = null;
    target.tabLayout = null;
    target.appBar = null;
    target.vpHomeSub = null;
    target.fragmentHomeSmart = null;
    target.activityFkxlNew = null;
    target.competeGradeTimeName = null;

    // Listeners are removed through the saved handles because the matching activity fields were
    // already set to null above; each handle is then dropped too.
    backView.setOnClickListener(null);
    backView = null;
    fragmnetHomeLoginView.setOnClickListener(null);
    fragmnetHomeLoginView = null;
    myIconView.setOnClickListener(null);
    myIconView = null;
    myDrillView.setOnClickListener(null);
    myDrillView = null;
    fkjsView.setOnClickListener(null);
    fkjsView = null;
    fkDrillView.setOnClickListener(null);
    fkDrillView = null;
    teamPkView.setOnClickListener(null);
    teamPkView = null;
    rankingJsView.setOnClickListener(null);
    rankingJsView = null;
    rankingXlView.setOnClickListener(null);
    rankingXlView = null;
  }
}
