/*
 * Binds ForRecordActivity's four view fields from a root view and clears them again in unbind().
 * It registers no listeners, since the activity attaches its own in initView. Each lookup throws
 * if the id is missing or belongs to a view of another type. unbind() may run only once; a second
 * call throws IllegalStateException.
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

public class ForRecordActivity_ViewBinding implements Unbinder {
  private ForRecordActivity target;

  public ForRecordActivity_ViewBinding(ForRecordActivity target) {
    // The decor view is the root, so this constructor needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ForRecordActivity_ViewBinding(ForRecordActivity target, View source) {
    this.target = target;

    target.activityForRecordBack = Utils.findRequiredViewAsType(source, R.id.activity_for_record_back, "field 'activityForRecordBack'", ImageView.class);
    target.activityForRecordWrap = Utils.findRequiredViewAsType(source, R.id.activity_for_record_wrap, "field 'activityForRecordWrap'", RecyclerView.class);
    target.activityForRecordSmart = Utils.findRequiredViewAsType(source, R.id.activity_for_record_smart, "field 'activityForRecordSmart'", SmartRefreshLayout.class);
    target.activityForRecord = Utils.findRequiredViewAsType(source, R.id.activity_for_record, "field 'activityForRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ForRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityForRecordBack = null;
    target.activityForRecordWrap = null;
    target.activityForRecordSmart = null;
    target.activityForRecord = null;
  }
}
