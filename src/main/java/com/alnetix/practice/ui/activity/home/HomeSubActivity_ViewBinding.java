package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the 6 views of HomeSubActivity by id and sends the clicks of et_search, iv_back,
 * tv_history to onViewClicked; every lookup throws if the layout lacks the id or holds another
 * type.
 */
public class HomeSubActivity_ViewBinding implements Unbinder {
  private HomeSubActivity target;

  private View viewIvBack;
  private View viewTvHistory;
  private View viewEtSearch;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public HomeSubActivity_ViewBinding(HomeSubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSubActivity_ViewBinding(final HomeSubActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpHomeSub = Utils.findRequiredViewAsType(source, R.id.vp_home_sub, "field 'vpHomeSub'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", ImageView.class);
    viewTvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    viewEtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeSubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tabLayout = null;
    target.vpHomeSub = null;
    target.tvTitle = null;
    target.tvHistory = null;
    target.conHead = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvHistory.setOnClickListener(null);
    viewTvHistory = null;
    viewEtSearch.setOnClickListener(null);
    viewEtSearch = null;
  }
}
