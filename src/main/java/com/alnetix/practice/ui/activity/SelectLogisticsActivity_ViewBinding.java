/*
 * Looks up SelectLogisticsActivity's three annotated views by ID and stores them in its fields,
 * searching from the window's decor view when no root is given. A missing view or a wrong type
 * raises an exception at bind time. unbind reverses this by nulling the fields and the target, and
 * throws IllegalStateException if called twice.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class SelectLogisticsActivity_ViewBinding implements Unbinder {
  private SelectLogisticsActivity target;

  @UiThread
  public SelectLogisticsActivity_ViewBinding(SelectLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLogisticsActivity_ViewBinding(SelectLogisticsActivity target, View source) {
    this.target = target;

    target.activityLogisticsBack = Utils.findRequiredViewAsType(source, R.id.activity_logistics_back, "field 'activityLogisticsBack'", LinearLayout.class);
    target.activityLogisticsTitle = Utils.findRequiredViewAsType(source, R.id.activity_logistics_title, "field 'activityLogisticsTitle'", TextView.class);
    target.activitySelectLogisticsRecycle = Utils.findRequiredViewAsType(source, R.id.activity_select_logistics_recycle, "field 'activitySelectLogisticsRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local, checking it and then clearing it makes unbind one-shot: the
    // first call succeeds, and any later call finds null and throws.
    SelectLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityLogisticsBack = null;
    target.activityLogisticsTitle = null;
    target.activitySelectLogisticsRecycle = null;
  }
}
