/*
 * Binds SelectProvinceActivity's back image and RecyclerView by ID, searching from the decor view
 * when no root view is passed. It throws at bind time if either view is missing or of another
 * type. unbind nulls both fields and its target, and a second call throws IllegalStateException.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class SelectProvinceActivity_ViewBinding implements Unbinder {
  private SelectProvinceActivity target;

  @UiThread
  public SelectProvinceActivity_ViewBinding(SelectProvinceActivity target) {
    // Uses the window's decor view as root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProvinceActivity_ViewBinding(SelectProvinceActivity target, View source) {
    this.target = target;

    target.activitySelectProvinceBack = Utils.findRequiredViewAsType(source, R.id.activity_select_province_back, "field 'activitySelectProvinceBack'", ImageView.class);
    target.activityCityRecycle = Utils.findRequiredViewAsType(source, R.id.activity_city_recycle, "field 'activityCityRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProvinceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activitySelectProvinceBack = null;
    target.activityCityRecycle = null;
  }
}
