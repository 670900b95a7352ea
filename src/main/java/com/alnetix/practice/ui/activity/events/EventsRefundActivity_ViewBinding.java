/*
 * Binds EventsRefundActivity's back icon, price text, next button and root layout from its view
 * tree, and sends back and next clicks to its onViewClicked. unbind reverses this exactly once,
 * clearing the fields and both listeners.
 */
package com.alnetix.practice.ui.activity.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class EventsRefundActivity_ViewBinding implements Unbinder {
  private EventsRefundActivity target;

  private View backClickView;

  private View nextClickView;

  public EventsRefundActivity_ViewBinding(EventsRefundActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EventsRefundActivity_ViewBinding(final EventsRefundActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once with the field name, instead of leaving a null field to fail
    // later.
    view = Utils.findRequiredView(source, R.id.activity_events_refund_back, "field 'activityEventsRefundBack' and method 'onViewClicked'");
    target.activityEventsRefundBack = Utils.castView(view, R.id.activity_events_refund_back, "field 'activityEventsRefundBack'", ImageView.class);
    backClickView = view;
    // Clicks pass through the debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price text has no click handler, so it only needs its type checked.
    target.activityEventsRefundPrice = Utils.findRequiredViewAsType(source, R.id.activity_events_refund_price, "field 'activityEventsRefundPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_events_refund_next, "field 'activityEventsRefundNext' and method 'onViewClicked'");
    target.activityEventsRefundNext = Utils.castView(view, R.id.activity_events_refund_next, "field 'activityEventsRefundNext'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityEventsRefund = Utils.findRequiredViewAsType(source, R.id.activity_events_refund, "field 'activityEventsRefund'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EventsRefundActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityEventsRefundBack = null;
    target.activityEventsRefundPrice = null;
    target.activityEventsRefundNext = null;
    target.activityEventsRefund = null;

    // Listeners are detached so the views stop holding the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
