/*
 * Fills PrizeListActivity's three view fields from its layout and clears them on unbind. The
 * one-argument constructor searches the window's decor view. Each lookup is required and throws if
 * the ID is missing or the view has another type.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class PrizeListActivity_ViewBinding implements Unbinder {
  private PrizeListActivity target;

  public PrizeListActivity_ViewBinding(PrizeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrizeListActivity_ViewBinding(PrizeListActivity target, View source) {
    this.target = target;

    target.activityPrizeListBack = Utils.findRequiredViewAsType(source, R.id.activity_prize_list_back, "field 'activityPrizeListBack'", ImageView.class);
    target.activityPrizeListRecycle = Utils.findRequiredViewAsType(source, R.id.activity_prize_list_recycle, "field 'activityPrizeListRecycle'", RecyclerView.class);
    target.activityPrizeList = Utils.findRequiredViewAsType(source, R.id.activity_prize_list, "field 'activityPrizeList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrizeListActivity target = this.target;
    // unbind works only once; a second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPrizeListBack = null;
    target.activityPrizeListRecycle = null;
    target.activityPrizeList = null;
  }
}
