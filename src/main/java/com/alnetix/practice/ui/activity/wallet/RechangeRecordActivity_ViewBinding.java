/*
 * Binds the four views of RechangeRecordActivity's layout into the activity's fields and nulls
 * them again on unbind. The binding must be created after the content view is set, and unbind may
 * be called only once.
 */
package com.alnetix.practice.ui.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechangeRecordActivity_ViewBinding implements Unbinder {
  private RechangeRecordActivity target;

  /**
   * Searches the whole window from its decor view, so the content view must already be set or
   * every lookup below fails.
   */
  public RechangeRecordActivity_ViewBinding(RechangeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechangeRecordActivity_ViewBinding(RechangeRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted field name goes into the error message.
    target.activityForRecordBack = Utils.findRequiredViewAsType(source, R.id.activity_for_record_back, "field 'activityForRecordBack'", ImageView.class);
    target.activityForRecordWrap = Utils.findRequiredViewAsType(source, R.id.activity_for_record_wrap, "field 'activityForRecordWrap'", RecyclerView.class);
    target.activityForRecordSmart = Utils.findRequiredViewAsType(source, R.id.activity_for_record_smart, "field 'activityForRecordSmart'", SmartRefreshLayout.class);
    target.activityRechangeRecord = Utils.findRequiredViewAsType(source, R.id.activity_rechange_record, "field 'activityRechangeRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RechangeRecordActivity target = this.target;
    // Clearing this.target before the fields makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityForRecordBack = null;
    target.activityForRecordWrap = null;
    target.activityForRecordSmart = null;
    target.activityRechangeRecord = null;
  }
}
