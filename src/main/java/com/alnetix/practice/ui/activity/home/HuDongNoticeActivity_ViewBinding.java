package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the 10 views of HuDongNoticeActivity by id and sends the clicks of iv_back to
 * onViewClicked; every lookup throws if the layout lacks the id or holds another type.
 */
public class HuDongNoticeActivity_ViewBinding implements Unbinder {
  private HuDongNoticeActivity target;

  private View viewIvBack;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public HuDongNoticeActivity_ViewBinding(HuDongNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuDongNoticeActivity_ViewBinding(final HuDongNoticeActivity target, View source) {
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
    target.vpNotice = Utils.findRequiredViewAsType(source, R.id.vp_notice, "field 'vpNotice'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.hudong = Utils.findRequiredViewAsType(source, R.id.hudong, "field 'hudong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HuDongNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tabLayout = null;
    target.vpNotice = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.statusView = null;
    target.line = null;
    target.headView = null;
    target.hudong = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
