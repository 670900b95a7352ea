/*
 * Binds DiscountListActivity's four fields from a root view and sends back-button clicks to
 * onViewClicked through a debouncing listener. unbind clears the fields and the listener, and may
 * run only once.
 */
package com.alnetix.practice.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class DiscountListActivity_ViewBinding implements Unbinder {
  private DiscountListActivity target;

  private View backView;

  /**
   * Searches the window's decor view for the ids.
   */
  public DiscountListActivity_ViewBinding(DiscountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscountListActivity_ViewBinding(final DiscountListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a wrong view type throws an IllegalStateException
    // carrying this description.
    view = Utils.findRequiredView(source, R.id.activity_discount_list_back, "field 'activityDiscountListBack' and method 'onViewClicked'");
    target.activityDiscountListBack = Utils.castView(view, R.id.activity_discount_list_back, "field 'activityDiscountListBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, list and root views have no handlers and are only looked up and cast.
    target.activityDiscountListTitle = Utils.findRequiredViewAsType(source, R.id.activity_discount_list_title, "field 'activityDiscountListTitle'", TextView.class);
    target.activityDiscountListRecycle = Utils.findRequiredViewAsType(source, R.id.activity_discount_list_recycle, "field 'activityDiscountListRecycle'", RecyclerView.class);
    target.activityDiscountList = Utils.findRequiredViewAsType(source, R.id.activity_discount_list, "field 'activityDiscountList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscountListActivity target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDiscountListBack = null;
    target.activityDiscountListTitle = null;
    target.activityDiscountListRecycle = null;
    target.activityDiscountList = null;

    // The saved back view is needed here because target.activityDiscountListBack is already null.
    backView.setOnClickListener(null);
    backView = null;
  }
}
