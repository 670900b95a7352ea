/*
 * Assigns each @BindView field of OrderReturnDetailsActivity the view found by the matching id
 * under a root view, and nulls them all again in unbind(). Construction must happen after the
 * layout is inflated, and unbind() may be called only once.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class OrderReturnDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null marks a binding that is already unbound.
   */
  private OrderReturnDetailsActivity target;

  public OrderReturnDetailsActivity_ViewBinding(OrderReturnDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderReturnDetailsActivity_ViewBinding(OrderReturnDetailsActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this throw IllegalStateException naming the
    // quoted field.
    target.activityOrderReturnDetailsBack = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_back, "field 'activityOrderReturnDetailsBack'", ImageView.class);
    // The adapter_shopping_item ids are looked up in this activity's tree like the rest, so views
    // with those ids must exist somewhere under source.
    target.adapterShoppingItemImg = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_item_img, "field 'adapterShoppingItemImg'", ImageView.class);
    target.adapterShoppingItemName = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_item_name, "field 'adapterShoppingItemName'", TextView.class);
    target.adapterShoppingItemSize = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_item_size, "field 'adapterShoppingItemSize'", TextView.class);
    target.adapterShoppingItemPrice = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_item_price, "field 'adapterShoppingItemPrice'", TextView.class);
    target.activityOrderReturnDetailsNum = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_num, "field 'activityOrderReturnDetailsNum'", TextView.class);
    target.activityOrderReturnDetailsPrice = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_price, "field 'activityOrderReturnDetailsPrice'", TextView.class);
    target.activityOrderReturnDetailsCause = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_cause, "field 'activityOrderReturnDetailsCause'", TextView.class);
    target.activityOrderReturnDetailsRemark = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_remark, "field 'activityOrderReturnDetailsRemark'", TextView.class);
    // Only the RecyclerView itself is bound here; the activity attaches its layout manager,
    // decoration and adapter later in returnDetails().
    target.activityOrderReturnDetailsPictureRecycle = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_picture_recycle, "field 'activityOrderReturnDetailsPictureRecycle'", RecyclerView.class);
    target.activityOrderReturnDetailsPicture = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_picture, "field 'activityOrderReturnDetailsPicture'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderReturnDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a repeated unbind() hits the check above and throws.
    this.target = null;

    // Resets exactly the eleven fields bound in the constructor.
    target.activityOrderReturnDetailsBack = null;
    target.adapterShoppingItemImg = null;
    target.adapterShoppingItemName = null;
    target.adapterShoppingItemSize = null;
    target.adapterShoppingItemPrice = null;
    target.activityOrderReturnDetailsNum = null;
    target.activityOrderReturnDetailsPrice = null;
    target.activityOrderReturnDetailsCause = null;
    target.activityOrderReturnDetailsRemark = null;
    target.activityOrderReturnDetailsPictureRecycle = null;
    target.activityOrderReturnDetailsPicture = null;
  }
}
