/*
 * Binds an OraderDetailActiivty to its layout: the constructor looks up each required view under a
 * source view, stores it in the target's fields and routes back clicks through a debouncing
 * listener to target.onClickedView. unbind reverses this by nulling those fields and detaching the
 * listener, and it works only once per binding.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OraderDetailActiivty_ViewBinding implements Unbinder {
  private OraderDetailActiivty target;

  /**
   * Kept so unbind can still reach the back view and remove its click listener after the target
   * field is cleared.
   */
  private View view7f090af0;

  public OraderDetailActiivty_ViewBinding(OraderDetailActiivty target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public OraderDetailActiivty_ViewBinding(final OraderDetailActiivty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onClickedView'");
    target.back = Utils.castView(view, R.id.iv_back, "field 'back'", ImageView.class);
    view7f090af0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.activityDingdanSmart = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_smart, "field 'activityDingdanSmart'", SmartRefreshLayout.class);
    target.activityOradeDetails = Utils.findRequiredViewAsType(source, R.id.activity_orade_details, "field 'activityOradeDetails'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OraderDetailActiivty target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rv = null;
    target.activityDingdanSmart = null;
    target.activityOradeDetails = null;

    view7f090af0.setOnClickListener(null);
    view7f090af0 = null;
  }
}
