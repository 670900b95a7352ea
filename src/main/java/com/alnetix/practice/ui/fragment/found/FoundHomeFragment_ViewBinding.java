/*
 * Connects FoundHomeFragment's fields to the views inside a given layout root and routes taps on
 * four image views to the fragment's onViewClicked. The constructor looks up each view by id and
 * casts it to the field's type, and it keeps its own reference to each clickable view. unbind
 * reverses this: it clears the fragment's fields, removes the click listeners, and can succeed
 * only once for each binding.
 */
package com.alnetix.practice.ui.fragment.found;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lany.banner.BannerView;

public class FoundHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private FoundHomeFragment target;

  /**
   * Kept only so that unbind can remove the click listeners again, because the fragment's own
   * fields are cleared first.
   */
  private View tuijianNewMyStudyView;
  private View tuijianNewMyInfoView;
  private View foundHomeGuandianView;
  private View foundHomeBaikeView;

  /**
   * The lookups throw IllegalStateException if source has no view with the id, or if the view is
   * not of the expected type; the quoted string names the field and method in that message.
   */
  public FoundHomeFragment_ViewBinding(final FoundHomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tuijian_new_my_study, "field 'tuijianNewMyStudy' and method 'onViewClicked'");
    target.tuijianNewMyStudy = Utils.castView(view, R.id.tuijian_new_my_study, "field 'tuijianNewMyStudy'", ImageView.class);
    tuijianNewMyStudyView = view;
    // The debouncing listener makes rapid repeated taps reach onViewClicked once; all four
    // clickable views share that one handler, which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuijian_new_my_info, "field 'tuijianNewMyInfo' and method 'onViewClicked'");
    target.tuijianNewMyInfo = Utils.castView(view, R.id.tuijian_new_my_info, "field 'tuijianNewMyInfo'", ImageView.class);
    tuijianNewMyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without a click handler, so unbind has no listener to remove for them.
    target.tuijianNewMyInfoHint = Utils.findRequiredViewAsType(source, R.id.tuijian_new_my_info_hint, "field 'tuijianNewMyInfoHint'", ImageView.class);
    target.fragmentHomeBanner = Utils.findRequiredViewAsType(source, R.id.fragment_home_banner, "field 'fragmentHomeBanner'", BannerView.class);
    view = Utils.findRequiredView(source, R.id.found_home_guandian, "field 'foundHomeGuandian' and method 'onViewClicked'");
    target.foundHomeGuandian = Utils.castView(view, R.id.found_home_guandian, "field 'foundHomeGuandian'", ImageView.class);
    foundHomeGuandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.found_home_baike, "field 'foundHomeBaike' and method 'onViewClicked'");
    target.foundHomeBaike = Utils.castView(view, R.id.found_home_baike, "field 'foundHomeBaike'", ImageView.class);
    foundHomeBaikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.vpHomeSub = Utils.findRequiredViewAsType(source, R.id.vp_home_sub, "field 'vpHomeSub'", FoundViewPager.class);
    // This field is bound as a plain View with no cast.
    target.fragmentHomeBannerBj = Utils.findRequiredView(source, R.id.fragment_home_banner_bj, "field 'fragmentHomeBannerBj'");
  }

  @Override
  public void unbind() {
    FoundHomeFragment target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuijianNewMyStudy = null;
    target.tuijianNewMyInfo = null;
    target.tuijianNewMyInfoHint = null;
    target.fragmentHomeBanner = null;
    target.foundHomeGuandian = null;
    target.foundHomeBaike = null;
    target.tabLayout = null;
    target.appBar = null;
    target.vpHomeSub = null;
    target.fragmentHomeBannerBj = null;

    // The listeners are detached after the fragment's fields are cleared, using the references
    // saved in the constructor.
    tuijianNewMyStudyView.setOnClickListener(null);
    tuijianNewMyStudyView = null;
    tuijianNewMyInfoView.setOnClickListener(null);
    tuijianNewMyInfoView = null;
    foundHomeGuandianView.setOnClickListener(null);
    foundHomeGuandianView = null;
    foundHomeBaikeView.setOnClickListener(null);
    foundHomeBaikeView = null;
  }
}
