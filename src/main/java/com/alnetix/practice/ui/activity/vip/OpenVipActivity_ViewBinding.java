/*
 * Wires OpenVipActivity's annotated fields to views found under a given root and routes clicks on
 * three of them to target.onViewClicked. The constructor looks up every view and fails with an
 * exception naming the field if one is missing or has the wrong type. It keeps the three clickable
 * views so their listeners can be removed later. unbind() reverses all of this once: it clears the
 * target's fields and the listeners, and a second call throws IllegalStateException.
 */
package com.alnetix.practice.ui.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class OpenVipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind(), which is how a repeated unbind is detected.
   */
  private OpenVipActivity target;

  /**
   * Kept so unbind() can still reach this view to detach its click listener after the target's
   * field has been nulled.
   */
  private View activityCourseListBackView;

  private View llActivityOpenVipVxView;

  private View llActivityOpenVipZfbView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view.
   */
  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is done in two steps because this view is needed twice: as a typed ImageView for
    // the field and as a plain View for the click listener.
    view = Utils.findRequiredView(source, R.id.activity_course_list_back, "field 'activityCourseListBack' and method 'onViewClicked'");
    target.activityCourseListBack = Utils.castView(view, R.id.activity_course_list_back, "field 'activityCourseListBack'", ImageView.class);
    activityCourseListBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. onViewClicked
    // then applies its own NoDoubleClickUtils check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use the single-step typed lookup.
    target.activityCourseListTitle = Utils.findRequiredViewAsType(source, R.id.activity_course_list_title, "field 'activityCourseListTitle'", TextView.class);
    target.tvActivityOpenVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_open_vip_price, "field 'tvActivityOpenVipPrice'", TextView.class);
    target.tvActivityOpenVipDiscount = Utils.findRequiredViewAsType(source, R.id.tv_activity_open_vip_discount, "field 'tvActivityOpenVipDiscount'", TextView.class);
    target.llActivityOpenVipDiscount = Utils.findRequiredViewAsType(source, R.id.ll_activity_open_vip_discount, "field 'llActivityOpenVipDiscount'", LinearLayout.class);
    target.ivActivityOpenVipVx = Utils.findRequiredViewAsType(source, R.id.iv_activity_open_vip_vx, "field 'ivActivityOpenVipVx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_open_vip_vx, "field 'llActivityOpenVipVx' and method 'onViewClicked'");
    target.llActivityOpenVipVx = Utils.castView(view, R.id.ll_activity_open_vip_vx, "field 'llActivityOpenVipVx'", LinearLayout.class);
    llActivityOpenVipVxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActivityOpenVipZfb = Utils.findRequiredViewAsType(source, R.id.iv_activity_open_vip_zfb, "field 'ivActivityOpenVipZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_open_vip_zfb, "field 'llActivityOpenVipZfb' and method 'onViewClicked'");
    target.llActivityOpenVipZfb = Utils.castView(view, R.id.ll_activity_open_vip_zfb, "field 'llActivityOpenVipZfb'", LinearLayout.class);
    llActivityOpenVipZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityOpenVipRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_open_vip_real_price, "field 'tvActivityOpenVipRealPrice'", TextView.class);
    target.tvActivityOpenVipPay = Utils.findRequiredViewAsType(source, R.id.tv_activity_open_vip_pay, "field 'tvActivityOpenVipPay'", TextView.class);
    target.activityOpenVip = Utils.findRequiredViewAsType(source, R.id.activity_open_vip, "field 'activityOpenVip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared through target after this.target has been nulled.
    OpenVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCourseListBack = null;
    target.activityCourseListTitle = null;
    target.tvActivityOpenVipPrice = null;
    target.tvActivityOpenVipDiscount = null;
    target.llActivityOpenVipDiscount = null;
    target.ivActivityOpenVipVx = null;
    target.llActivityOpenVipVx = null;
    target.ivActivityOpenVipZfb = null;
    target.llActivityOpenVipZfb = null;
    target.tvActivityOpenVipRealPrice = null;
    target.tvActivityOpenVipPay = null;
    target.activityOpenVip = null;

    // Each stored view loses its listener, so it no longer holds a reference back to the activity
    // through doClick.
    activityCourseListBackView.setOnClickListener(null);
    activityCourseListBackView = null;
    llActivityOpenVipVxView.setOnClickListener(null);
    llActivityOpenVipVxView = null;
    llActivityOpenVipZfbView.setOnClickListener(null);
    llActivityOpenVipZfbView = null;
  }
}
