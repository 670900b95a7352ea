/*
 * Fills CommodityActivity's seven view fields from a view tree by id and sends taps on four views
 * to its onViewClicked. It keeps those four views so that unbind can detach their listeners.
 * unbind nulls the fields and listeners and may run once only.
 */
package com.alnetix.practice.ui.activity;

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

/**
 * Binds the goods screen's list and details views and sends its taps to onViewClicked.
 */
public class CommodityActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CommodityActivity target;

  /**
   * The four click views are kept only so that unbind can remove their listeners. The activity has
   * no fields for them.
   */
  private View activityCommodityBackView;

  private View activityCommodityCartView;

  private View activityCommodityDetailsCloseView;

  private View activityCommodityDetailsAddView;

  public CommodityActivity_ViewBinding(CommodityActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityActivity_ViewBinding(final CommodityActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.activityCommoditySmart = Utils.findRequiredViewAsType(source, R.id.activity_commodity_smart, "field 'activityCommoditySmart'", SmartRefreshLayout.class);
    target.activityCommodityRecycle = Utils.findRequiredViewAsType(source, R.id.activity_commodity_recycle, "field 'activityCommodityRecycle'", RecyclerView.class);
    target.activityCommodityDetails = Utils.findRequiredViewAsType(source, R.id.activity_commodity_details, "field 'activityCommodityDetails'", LinearLayout.class);
    target.activityCommodityDetailsImg = Utils.findRequiredViewAsType(source, R.id.activity_commodity_details_img, "field 'activityCommodityDetailsImg'", ImageView.class);
    target.activityCommodityDetailsName = Utils.findRequiredViewAsType(source, R.id.activity_commodity_details_name, "field 'activityCommodityDetailsName'", TextView.class);
    target.activityCommodityDetailsPrice = Utils.findRequiredViewAsType(source, R.id.activity_commodity_details_price, "field 'activityCommodityDetailsPrice'", TextView.class);
    target.activityCommodityDetailsSize = Utils.findRequiredViewAsType(source, R.id.activity_commodity_details_size, "field 'activityCommodityDetailsSize'", TextView.class);
    // Views bound only for clicks use the untyped lookup. It still throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.activity_commodity_back, "method 'onViewClicked'");
    activityCommodityBackView = view;
    // Butter Knife's debouncing listener ignores further taps until the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_commodity_cart, "method 'onViewClicked'");
    activityCommodityCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_commodity_details_close, "method 'onViewClicked'");
    activityCommodityDetailsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_commodity_details_add, "method 'onViewClicked'");
    activityCommodityDetailsAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCommoditySmart = null;
    target.activityCommodityRecycle = null;
    target.activityCommodityDetails = null;
    target.activityCommodityDetailsImg = null;
    target.activityCommodityDetailsName = null;
    target.activityCommodityDetailsPrice = null;
    target.activityCommodityDetailsSize = null;

    // Each listener is detached before its reference is dropped; otherwise the view would keep a
    // reference to the activity.
    activityCommodityBackView.setOnClickListener(null);
    activityCommodityBackView = null;
    activityCommodityCartView.setOnClickListener(null);
    activityCommodityCartView = null;
    activityCommodityDetailsCloseView.setOnClickListener(null);
    activityCommodityDetailsCloseView = null;
    activityCommodityDetailsAddView.setOnClickListener(null);
    activityCommodityDetailsAddView = null;
  }
}
