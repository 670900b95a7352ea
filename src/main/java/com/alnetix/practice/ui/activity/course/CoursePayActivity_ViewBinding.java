/*
 * Looks up the views of the course payment screen in a given root view, stores them into the
 * activity's fields and sends clicks on the back button, the recharge view and the pay view to the
 * activity's onViewClicked. Every lookup is required, so the constructor must run after the
 * activity's layout is in place. unbind undoes all of this exactly once: it clears the activity
 * fields, detaches the three click listeners and drops its own references, and a second call
 * throws.
 */
package com.alnetix.practice.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.lany.banner.ZQImageViewRoundOval;

public class CoursePayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private CoursePayActivity target;

  /**
   * The clickable views are kept apart from the activity fields, so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View activityCoursePayBackView;

  private View tvActivityCoursePayRechargeView;

  private View tvActivityCoursePayPayView;

  public CoursePayActivity_ViewBinding(CoursePayActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's current
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CoursePayActivity_ViewBinding(final CoursePayActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id raises an exception whose message names the field and method
    // given here. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.activity_course_pay_back, "field 'activityCoursePayBack' and method 'onViewClicked'");
    target.activityCoursePayBack = Utils.castView(view, R.id.activity_course_pay_back, "field 'activityCoursePayBack'", ImageView.class);
    activityCoursePayBackView = view;
    // The anonymous listener captures the activity. DebouncingOnClickListener filters rapid repeat
    // clicks and passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one step. For example, activityCoursePayImg must be a ZQImageViewRoundOval.
    target.activityCoursePayTitle = Utils.findRequiredViewAsType(source, R.id.activity_course_pay_title, "field 'activityCoursePayTitle'", TextView.class);
    target.activityCoursePayImg = Utils.findRequiredViewAsType(source, R.id.activity_course_pay_img, "field 'activityCoursePayImg'", ZQImageViewRoundOval.class);
    target.activityCoursePayName = Utils.findRequiredViewAsType(source, R.id.activity_course_pay_name, "field 'activityCoursePayName'", TextView.class);
    target.activityCoursePayOldPrice = Utils.findRequiredViewAsType(source, R.id.activity_course_pay_old_price, "field 'activityCoursePayOldPrice'", TextView.class);
    target.activityCoursePayNewPrice = Utils.findRequiredViewAsType(source, R.id.activity_course_pay_new_price, "field 'activityCoursePayNewPrice'", TextView.class);
    // The view with the recharge id fills the field tvActivityCoursePayDiscount. Its click still
    // reaches onViewClicked, which tells it apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_activity_course_pay_recharge, "field 'tvActivityCoursePayDiscount' and method 'onViewClicked'");
    target.tvActivityCoursePayDiscount = Utils.castView(view, R.id.tv_activity_course_pay_recharge, "field 'tvActivityCoursePayDiscount'", TextView.class);
    tvActivityCoursePayRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llActivityCoursePayDiscount = Utils.findRequiredViewAsType(source, R.id.ll_activity_course_pay_discount, "field 'llActivityCoursePayDiscount'", LinearLayout.class);
    target.tvActivityCoursePayHavePrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_course_pay_have_price, "field 'tvActivityCoursePayHavePrice'", TextView.class);
    target.tvActivityCoursePayRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_course_pay_real_price, "field 'tvActivityCoursePayRealPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_course_pay_pay, "field 'tvActivityCoursePayPay' and method 'onViewClicked'");
    target.tvActivityCoursePayPay = Utils.castView(view, R.id.tv_activity_course_pay_pay, "field 'tvActivityCoursePayPay'", TextView.class);
    tvActivityCoursePayPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityCoursePay = Utils.findRequiredViewAsType(source, R.id.activity_course_pay, "field 'activityCoursePay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoursePayActivity target = this.target;
    // Clearing target before anything else makes unbind one-shot: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCoursePayBack = null;
    target.activityCoursePayTitle = null;
    target.activityCoursePayImg = null;
    target.activityCoursePayName = null;
    target.activityCoursePayOldPrice = null;
    target.activityCoursePayNewPrice = null;
    target.tvActivityCoursePayDiscount = null;
    target.llActivityCoursePayDiscount = null;
    target.tvActivityCoursePayHavePrice = null;
    target.tvActivityCoursePayRealPrice = null;
    target.tvActivityCoursePayPay = null;
    target.activityCoursePay = null;

    // Removing each listener drops the view's reference to the activity captured by the anonymous
    // listener, so the views no longer keep the activity reachable.
    activityCoursePayBackView.setOnClickListener(null);
    activityCoursePayBackView = null;
    tvActivityCoursePayRechargeView.setOnClickListener(null);
    tvActivityCoursePayRechargeView = null;
    tvActivityCoursePayPayView.setOnClickListener(null);
    tvActivityCoursePayPayView = null;
  }
}
