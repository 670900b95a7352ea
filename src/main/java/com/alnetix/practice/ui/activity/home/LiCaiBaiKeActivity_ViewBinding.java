package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the 4 views of LiCaiBaiKeActivity by id and sends the clicks of iv_back to onViewClicked;
 * every lookup throws if the layout lacks the id or holds another type.
 */
public class LiCaiBaiKeActivity_ViewBinding implements Unbinder {
  private LiCaiBaiKeActivity target;

  private View viewIvBack;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public LiCaiBaiKeActivity_ViewBinding(LiCaiBaiKeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiCaiBaiKeActivity_ViewBinding(final LiCaiBaiKeActivity target, View source) {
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
    target.vpBaike = Utils.findRequiredViewAsType(source, R.id.vp_baike, "field 'vpBaike'", ViewPager.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LiCaiBaiKeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tabLayout = null;
    target.vpBaike = null;
    target.conHead = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
