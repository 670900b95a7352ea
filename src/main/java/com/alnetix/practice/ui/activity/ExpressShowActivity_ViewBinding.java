/*
 * Binds the activity's five annotated view fields to views found by id, and clears them again on
 * unbind. Either constructor looks up each view under a root view and casts it to the field's
 * type. unbind nulls those fields and the stored target, so a binding can be released only once.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class ExpressShowActivity_ViewBinding implements Unbinder {
  private ExpressShowActivity target;

  public ExpressShowActivity_ViewBinding(ExpressShowActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ExpressShowActivity_ViewBinding(ExpressShowActivity target, View source) {
    this.target = target;

    // Throws, naming the field in the message, if the view is absent or of another type.
    target.activityShowLogisticsBack = Utils.findRequiredViewAsType(source, R.id.activity_show_logistics_back, "field 'activityShowLogisticsBack'", LinearLayout.class);
    target.activityShowLogisticsTitle = Utils.findRequiredViewAsType(source, R.id.activity_show_logistics_title, "field 'activityShowLogisticsTitle'", TextView.class);
    target.activityShowLogisticsName = Utils.findRequiredViewAsType(source, R.id.activity_show_logistics_name, "field 'activityShowLogisticsName'", TextView.class);
    target.activityShowLogisticsCode = Utils.findRequiredViewAsType(source, R.id.activity_show_logistics_code, "field 'activityShowLogisticsCode'", TextView.class);
    target.activityShowLogisticsRecycle = Utils.findRequiredViewAsType(source, R.id.activity_show_logistics_recycle, "field 'activityShowLogisticsRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpressShowActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityShowLogisticsBack = null;
    target.activityShowLogisticsTitle = null;
    target.activityShowLogisticsName = null;
    target.activityShowLogisticsCode = null;
    target.activityShowLogisticsRecycle = null;
  }
}
