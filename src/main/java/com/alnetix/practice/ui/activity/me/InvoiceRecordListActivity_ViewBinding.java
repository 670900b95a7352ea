/*
 * Finds the views of InvoiceRecordListActivity under a source view and assigns them to the
 * activity's fields, casting each to its declared widget type. The back button also gets a
 * debouncing click listener that forwards to the activity's onViewClicked. The one-argument
 * constructor searches the window's decor view, so it must run after the activity's content view
 * is set. unbind reverses the binding and may run only once.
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

public class InvoiceRecordListActivity_ViewBinding implements Unbinder {
  private InvoiceRecordListActivity target;

  /**
   * Holds the back button so unbind can remove the listener from the same view, after the
   * activity's field has already been nulled.
   */
  private View backView;

  public InvoiceRecordListActivity_ViewBinding(InvoiceRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceRecordListActivity_ViewBinding(final InvoiceRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is not under source, and castView
    // fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.activity_dingdan_list2_back, "field 'activityDingdanList2Back' and method 'onViewClicked'");
    target.activityDingdanList2Back = Utils.castView(view, R.id.activity_dingdan_list2_back, "field 'activityDingdanList2Back'", ImageView.class);
    backView = view;
    // The listener holds the final target, so clicks reach the activity until unbind removes the
    // listener.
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
    target.activityInvoiceRecordList = Utils.findRequiredViewAsType(source, R.id.activity_invoice_record_list, "field 'activityInvoiceRecordList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceRecordListActivity target = this.target;
    // The target is cleared before anything else, so a second unbind call throws here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDingdanList2Back = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.activityDingdanList2Wrap = null;
    target.activityDingdanList2Smart = null;
    target.activityInvoiceRecordList = null;

    // Uses the stored backView because target.activityDingdanList2Back is already null at this
    // point.
    backView.setOnClickListener(null);
    backView = null;
  }
}
