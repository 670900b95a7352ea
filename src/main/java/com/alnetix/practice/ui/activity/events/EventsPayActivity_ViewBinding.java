/*
 * Connects EventsPayActivity's annotated fields to views found under a root view and sends clicks
 * on four of them to onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. Each required lookup throws if the id is absent or has the wrong type, and the
 * message names the field. unbind clears every field and listener and works only once; a second
 * call throws IllegalStateException.
 */
package com.alnetix.practice.ui.activity.events;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.lany.banner.ZQImageViewRoundOval;

public class EventsPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private EventsPayActivity target;

  /**
   * Views kept only so that unbind can detach their click listeners. Each of the four forwards to
   * the same onViewClicked, which switches on the view id.
   */
  private View view7f090227;

  private View view7f090b79;

  private View view7f090b7a;

  private View view7f090228;

  /**
   * Searches the whole window, so the content view must already be set, or every required lookup
   * throws.
   */
  public EventsPayActivity_ViewBinding(EventsPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventsPayActivity_ViewBinding(final EventsPayActivity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView and then castView, not the one-step lookup, because the raw view is
    // also stored to clear its listener later.
    view = Utils.findRequiredView(source, R.id.activity_events_pay_back, "field 'activityEventsPayBack' and method 'onViewClicked'");
    target.activityEventsPayBack = Utils.castView(view, R.id.activity_events_pay_back, "field 'activityEventsPayBack'", ImageView.class);
    view7f090227 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until it re-enables
    // itself on the next main-thread pass, then calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are found and cast in one step, since no reference to them is kept
    // here.
    target.activityEventsPayTitle = Utils.findRequiredViewAsType(source, R.id.activity_events_pay_title, "field 'activityEventsPayTitle'", TextView.class);
    target.adapterEventsMyItemImg = Utils.findRequiredViewAsType(source, R.id.adapter_events_my_item_img, "field 'adapterEventsMyItemImg'", ZQImageViewRoundOval.class);
    target.adapterEventsMyItemName = Utils.findRequiredViewAsType(source, R.id.adapter_events_my_item_name, "field 'adapterEventsMyItemName'", TextView.class);
    target.adapterEventsMyItemCity = Utils.findRequiredViewAsType(source, R.id.adapter_events_my_item_city, "field 'adapterEventsMyItemCity'", TextView.class);
    target.adapterEventsMyItemTime = Utils.findRequiredViewAsType(source, R.id.adapter_events_my_item_time, "field 'adapterEventsMyItemTime'", TextView.class);
    target.activityEventsPayPriceType = Utils.findRequiredViewAsType(source, R.id.activity_events_pay_price_type, "field 'activityEventsPayPriceType'", TextView.class);
    target.activityEventsPayNum = Utils.findRequiredViewAsType(source, R.id.activity_events_pay_num, "field 'activityEventsPayNum'", TextView.class);
    target.activityEventsPayPrice = Utils.findRequiredViewAsType(source, R.id.activity_events_pay_price, "field 'activityEventsPayPrice'", TextView.class);
    target.etActivityEventsPayName = Utils.findRequiredViewAsType(source, R.id.et_activity_events_pay_name, "field 'etActivityEventsPayName'", EditText.class);
    target.etActivityEventsPayPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_events_pay_phone, "field 'etActivityEventsPayPhone'", EditText.class);
    target.ivActivityEventsPayTypeWx = Utils.findRequiredViewAsType(source, R.id.iv_activity_events_pay_type_wx, "field 'ivActivityEventsPayTypeWx'", ImageView.class);
    // The WeChat row gets a listener but its icon ivActivityEventsPayTypeWx does not, so only a
    // tap on the row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_activity_events_pay_type_wx, "field 'llActivityEventsPayTypeWx' and method 'onViewClicked'");
    target.llActivityEventsPayTypeWx = Utils.castView(view, R.id.ll_activity_events_pay_type_wx, "field 'llActivityEventsPayTypeWx'", LinearLayout.class);
    view7f090b79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActivityEventsPayTypeZfb = Utils.findRequiredViewAsType(source, R.id.iv_activity_events_pay_type_zfb, "field 'ivActivityEventsPayTypeZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_events_pay_type_zfb, "field 'llActivityEventsPayTypeZfb' and method 'onViewClicked'");
    target.llActivityEventsPayTypeZfb = Utils.castView(view, R.id.ll_activity_events_pay_type_zfb, "field 'llActivityEventsPayTypeZfb'", LinearLayout.class);
    view7f090b7a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityEventsPayAllPrice = Utils.findRequiredViewAsType(source, R.id.activity_events_pay_all_price, "field 'activityEventsPayAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_events_pay_next, "field 'activityEventsPayNext' and method 'onViewClicked'");
    target.activityEventsPayNext = Utils.castView(view, R.id.activity_events_pay_next, "field 'activityEventsPayNext'", TextView.class);
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityEventsPay = Utils.findRequiredViewAsType(source, R.id.activity_events_pay, "field 'activityEventsPay'", LinearLayout.class);
    target.activityEventsPayType = Utils.findRequiredViewAsType(source, R.id.activity_events_pay_type, "field 'activityEventsPayType'", LinearLayout.class);
    target.ivActivityEventsPayInfo = Utils.findRequiredViewAsType(source, R.id.iv_activity_events_pay_info, "field 'ivActivityEventsPayInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    EventsPayActivity target = this.target;
    // Guards against unbinding twice; target is cleared just below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbind.
    target.activityEventsPayBack = null;
    target.activityEventsPayTitle = null;
    target.adapterEventsMyItemImg = null;
    target.adapterEventsMyItemName = null;
    target.adapterEventsMyItemCity = null;
    target.adapterEventsMyItemTime = null;
    target.activityEventsPayPriceType = null;
    target.activityEventsPayNum = null;
    target.activityEventsPayPrice = null;
    target.etActivityEventsPayName = null;
    target.etActivityEventsPayPhone = null;
    target.ivActivityEventsPayTypeWx = null;
    target.llActivityEventsPayTypeWx = null;
    target.ivActivityEventsPayTypeZfb = null;
    target.llActivityEventsPayTypeZfb = null;
    target.activityEventsPayAllPrice = null;
    target.activityEventsPayNext = null;
    target.activityEventsPay = null;
    target.activityEventsPayType = null;
    target.ivActivityEventsPayInfo = null;

    // Each listener is an anonymous class that captures target, so it is removed to stop the kept
    // views from referring to the activity.
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f090b79.setOnClickListener(null);
    view7f090b79 = null;
    view7f090b7a.setOnClickListener(null);
    view7f090b7a = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
  }
}
