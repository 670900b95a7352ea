/*
 * Fills WithdrawRecordActivity's annotated view fields with views found under a root view, and
 * sends the back button's clicks to onViewClicked through a debouncing listener. unbind undoes
 * this by clearing each bound field and the click listener. It may run only once, because target
 * is set to null on the first call.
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

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; a null value marks the bindings as cleared.
   */
  private WithdrawRecordActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's own field has been set
   * to null.
   */
  private View activityDingdanList2BackView;

  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
    // The window's decor view is the root, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawRecordActivity_ViewBinding(final WithdrawRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming this field and method if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.activity_dingdan_list2_back, "field 'activityDingdanList2Back' and method 'onViewClicked'");
    target.activityDingdanList2Back = Utils.castView(view, R.id.activity_dingdan_list2_back, "field 'activityDingdanList2Back'", ImageView.class);
    activityDingdanList2BackView = view;
    // The debouncing listener drops clicks that come in quick succession before onViewClicked
    // applies its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.activityDingdanList2Wrap = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_list2_wrap, "field 'activityDingdanList2Wrap'", RecyclerView.class);
    target.activityDingdanList2Smart = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_list2_smart, "field 'activityDingdanList2Smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawRecordActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDingdanList2Back = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.activityDingdanList2Wrap = null;
    target.activityDingdanList2Smart = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    activityDingdanList2BackView.setOnClickListener(null);
    activityDingdanList2BackView = null;
  }
}
