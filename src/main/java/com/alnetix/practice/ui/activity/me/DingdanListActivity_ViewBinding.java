/*
 * Connects DingdanListActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by id, casts it to the field's type and stores it in the
 * activity. The back and help views get DebouncingOnClickListener instances that forward to
 * onViewClicked. unbind reverses this once, clearing the fields and listeners.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DingdanListActivity_ViewBinding implements Unbinder {
  private DingdanListActivity target;

  private View backClickView;

  private View helpClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public DingdanListActivity_ViewBinding(DingdanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DingdanListActivity_ViewBinding(final DingdanListActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method in the error raised when the id is not found
    // in the layout.
    view = Utils.findRequiredView(source, R.id.activity_dingdan_list2_back, "field 'activityDingdanList2Back' and method 'onViewClicked'");
    target.activityDingdanList2Back = Utils.castView(view, R.id.activity_dingdan_list2_back, "field 'activityDingdanList2Back'", ImageView.class);
    // Kept so unbind can remove the listener later.
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same method, which picks its action by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_dingdan_list2_help, "field 'activityDingdanList2Help' and method 'onViewClicked'");
    target.activityDingdanList2Help = Utils.castView(view, R.id.activity_dingdan_list2_help, "field 'activityDingdanList2Help'", TextView.class);
    helpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step; a missing view or a wrong type fails here instead of later.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.activityDingdanList2Wrap = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_list2_wrap, "field 'activityDingdanList2Wrap'", RecyclerView.class);
    target.activityDingdanList2Smart = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_list2_smart, "field 'activityDingdanList2Smart'", SmartRefreshLayout.class);
    target.activityDingdanList2 = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_list2, "field 'activityDingdanList2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DingdanListActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDingdanList2Back = null;
    target.activityDingdanList2Help = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.activityDingdanList2Wrap = null;
    target.activityDingdanList2Smart = null;
    target.activityDingdanList2 = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    helpClickView.setOnClickListener(null);
    helpClickView = null;
  }
}
