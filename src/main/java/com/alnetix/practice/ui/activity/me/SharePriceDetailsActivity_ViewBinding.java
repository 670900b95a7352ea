/*
 * Connects SharePriceDetailsActivity to its layout with ButterKnife. The constructor looks up each
 * view by resource id and stores it in the activity's fields. Clicks on the back icon and on both
 * share-price buttons go to the activity's single onViewClicked method. unbind undoes this once,
 * after construction: it nulls the fields and removes the three listeners, and a second call
 * throws.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class SharePriceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its being null afterwards is what makes a
   * repeated unbind throw.
   */
  private SharePriceDetailsActivity target;

  /**
   * Kept apart from the activity's own fields so that unbind can still reach the clickable views
   * and detach their listeners after it has nulled those fields.
   */
  private View view7f090584;

  private View view7f090d4e;

  private View view7f090d4f;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public SharePriceDetailsActivity_ViewBinding(SharePriceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SharePriceDetailsActivity_ViewBinding(final SharePriceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, so a layout missing the view fails here instead of with a later null dereference.
    view = Utils.findRequiredView(source, R.id.activity_vip_details_back, "field 'activityVipDetailsBack' and method 'onViewClicked'");
    target.activityVipDetailsBack = Utils.castView(view, R.id.activity_vip_details_back, "field 'activityVipDetailsBack'", ImageView.class);
    view7f090584 = view;
    // The debouncing listener drops a click that arrives before the previous one's frame has
    // passed, so a fast double tap calls onViewClicked once; the activity tells the three sources
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.activityVipDetailsBj = Utils.findRequiredViewAsType(source, R.id.activity_vip_details_bj, "field 'activityVipDetailsBj'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.share_price_details_button_01, "field 'sharePriceDetailsButton01' and method 'onViewClicked'");
    target.sharePriceDetailsButton01 = Utils.castView(view, R.id.share_price_details_button_01, "field 'sharePriceDetailsButton01'", TextView.class);
    view7f090d4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_price_details_button_02, "field 'sharePriceDetailsButton02' and method 'onViewClicked'");
    target.sharePriceDetailsButton02 = Utils.castView(view, R.id.share_price_details_button_02, "field 'sharePriceDetailsButton02'", TextView.class);
    view7f090d4f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activitySharePriceDetails = Utils.findRequiredViewAsType(source, R.id.activity_share_price_details, "field 'activitySharePriceDetails'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SharePriceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityVipDetailsBack = null;
    target.ivDetail = null;
    target.activityVipDetailsBj = null;
    target.sharePriceDetailsButton01 = null;
    target.sharePriceDetailsButton02 = null;
    target.activitySharePriceDetails = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    view7f090584.setOnClickListener(null);
    view7f090584 = null;
    view7f090d4e.setOnClickListener(null);
    view7f090d4e = null;
    view7f090d4f.setOnClickListener(null);
    view7f090d4f = null;
  }
}
