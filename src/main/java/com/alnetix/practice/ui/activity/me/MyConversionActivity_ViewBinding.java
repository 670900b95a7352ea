/*
 * Binds the back button, tab strip, pager and root layout of a MyConversionActivity by id, and
 * routes clicks on the back button to its onViewClicked. Every lookup is required and throws
 * immediately if the id is missing or the class is wrong. unbind nulls the four fields and removes
 * the back listener, and it may be called only once.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyConversionActivity_ViewBinding implements Unbinder {
  private MyConversionActivity target;

  /**
   * Kept so unbind can detach the back listener, which captures the activity.
   */
  private View backClickView;

  public MyConversionActivity_ViewBinding(MyConversionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyConversionActivity_ViewBinding(final MyConversionActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View and then cast, so the field and the listener share one
    // instance; the cast throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.activity_my_conversion_back, "field 'activityMyConversionBack' and method 'onViewClicked'");
    target.activityMyConversionBack = Utils.castView(view, R.id.activity_my_conversion_back, "field 'activityMyConversionBack'", ImageView.class);
    backClickView = view;
    // Extra clicks are ignored until the next main-thread frame, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpHomeSub = Utils.findRequiredViewAsType(source, R.id.vp_home_sub, "field 'vpHomeSub'", ViewPager.class);
    target.activityMyConversion = Utils.findRequiredViewAsType(source, R.id.activity_my_conversion, "field 'activityMyConversion'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyConversionActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMyConversionBack = null;
    target.tabLayout = null;
    target.vpHomeSub = null;
    target.activityMyConversion = null;

    // Removing the listener drops the view's reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
