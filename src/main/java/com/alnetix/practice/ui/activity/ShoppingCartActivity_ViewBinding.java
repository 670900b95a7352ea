/*
 * Fills ShoppingCartActivity's three list and section fields by id. It wraps the back and checkout
 * views in debouncing listeners that both call onViewClicked, which tells them apart by view id.
 * The two clickable views are kept in fields only so unbind can detach their listeners. unbind
 * runs once and undoes everything the constructor set.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

/**
 * Binds the cart screen's lists and sends back and checkout taps to onViewClicked.
 */
public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View activityShoppingCartBackView;

  private View activityShoppingCartPayView;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws here with the quoted field name in the
    // message, so layout changes fail when binding, not later as a null.
    target.activityShoppingCartRecycle = Utils.findRequiredViewAsType(source, R.id.activity_shopping_cart_recycle, "field 'activityShoppingCartRecycle'", RecyclerView.class);
    target.activityShoppingCartLose = Utils.findRequiredViewAsType(source, R.id.activity_shopping_cart_lose, "field 'activityShoppingCartLose'", LinearLayout.class);
    target.activityShoppingCartLoseRecycle = Utils.findRequiredViewAsType(source, R.id.activity_shopping_cart_lose_recycle, "field 'activityShoppingCartLoseRecycle'", RecyclerView.class);
    // The quoted text names the target method in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.activity_shopping_cart_back, "method 'onViewClicked'");
    activityShoppingCartBackView = view;
    // The debouncing listener drops taps that arrive too quickly one after another, so a double
    // tap doesn't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_shopping_cart_pay, "method 'onViewClicked'");
    activityShoppingCartPayView = view;
    // Checkout uses the same kind of listener and the same method; onViewClicked separates the two
    // cases by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // A second unbind fails here because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityShoppingCartRecycle = null;
    target.activityShoppingCartLose = null;
    target.activityShoppingCartLoseRecycle = null;

    // Removing the listeners drops their references to the activity along with the view fields.
    activityShoppingCartBackView.setOnClickListener(null);
    activityShoppingCartBackView = null;
    activityShoppingCartPayView.setOnClickListener(null);
    activityShoppingCartPayView = null;
  }
}
