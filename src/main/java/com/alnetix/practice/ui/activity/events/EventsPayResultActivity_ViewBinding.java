/*
 * Connects EventsPayResultActivity's annotated view fields to the views in its layout, and routes
 * clicks on the back icon, text_03 and text_04 to its onViewClicked. The constructor looks up
 * every view by id under a source view. It keeps the three clickable ones so unbind can later
 * detach their listeners and clear the activity's fields. Binding must happen after the layout is
 * inflated, and unbind may run only once.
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

public class EventsPayResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as already released.
   */
  private EventsPayResultActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View backClickView;

  private View text03ClickView;

  private View text04ClickView;

  public EventsPayResultActivity_ViewBinding(EventsPayResultActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public EventsPayResultActivity_ViewBinding(final EventsPayResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method in its message,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.activity_events_pay_result_back, "field 'activityEventsPayResultBack' and method 'onViewClicked'");
    target.activityEventsPayResultBack = Utils.castView(view, R.id.activity_events_pay_result_back, "field 'activityEventsPayResultBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener forwards to onViewClicked, which adds its own repeat-click check on
    // top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.activityEventsPayResultImg = Utils.findRequiredViewAsType(source, R.id.activity_events_pay_result_img, "field 'activityEventsPayResultImg'", ImageView.class);
    target.activityEventsPayResultText01 = Utils.findRequiredViewAsType(source, R.id.activity_events_pay_result_text_01, "field 'activityEventsPayResultText01'", TextView.class);
    target.activityEventsPayResultText02 = Utils.findRequiredViewAsType(source, R.id.activity_events_pay_result_text_02, "field 'activityEventsPayResultText02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_events_pay_result_text_03, "field 'activityEventsPayResultText03' and method 'onViewClicked'");
    target.activityEventsPayResultText03 = Utils.castView(view, R.id.activity_events_pay_result_text_03, "field 'activityEventsPayResultText03'", TextView.class);
    text03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_events_pay_result_text_04, "field 'activityEventsPayResultText04' and method 'onViewClicked'");
    target.activityEventsPayResultText04 = Utils.castView(view, R.id.activity_events_pay_result_text_04, "field 'activityEventsPayResultText04'", TextView.class);
    text04ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityEventsPayResult = Utils.findRequiredViewAsType(source, R.id.activity_events_pay_result, "field 'activityEventsPayResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EventsPayResultActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityEventsPayResultBack = null;
    target.activityEventsPayResultImg = null;
    target.activityEventsPayResultText01 = null;
    target.activityEventsPayResultText02 = null;
    target.activityEventsPayResultText03 = null;
    target.activityEventsPayResultText04 = null;
    target.activityEventsPayResult = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    backClickView.setOnClickListener(null);
    backClickView = null;
    text03ClickView.setOnClickListener(null);
    text03ClickView = null;
    text04ClickView.setOnClickListener(null);
    text04ClickView = null;
  }
}
