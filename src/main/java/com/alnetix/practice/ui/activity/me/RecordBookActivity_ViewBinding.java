/*
 * Connects the activity's layout to its fields and click handler. The constructor looks up each
 * required view by id in source, which by default is the window's decor view, and stores it in the
 * activity's fields. Clicks on iv_back and tv_right are sent through a DebouncingOnClickListener
 * to onClickedView. unbind sets those fields and listeners back to null and works only once; a
 * second call throws IllegalStateException.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 听书记录
 *
 */
public class RecordBookActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RecordBookActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View ivBackView;
  private View tvRightView;

  public RecordBookActivity_ViewBinding(RecordBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordBookActivity_ViewBinding(final RecordBookActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception when the id is not found in source, so the layout
    // must contain every bound id.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    // One lookup serves both the ivBack field and the click wiring; the same view is then kept in
    // ivBackView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClickedView'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", SwipeRecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RecordBookActivity target = this.target;
    // Checked before anything is cleared, so a second unbind throws without touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.headView = null;
    target.rvRecord = null;
    target.smart = null;
    target.record = null;

    // Removing the listeners drops the anonymous classes that still refer to the activity through
    // the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
