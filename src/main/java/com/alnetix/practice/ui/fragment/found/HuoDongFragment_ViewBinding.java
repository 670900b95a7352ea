/*
 * Connects the fragment's list and refresh-layout fields to views in the inflated layout, and
 * clears them again. The constructor looks up each view by id in source as a required view of the
 * given type. unbind nulls both fields and the target, so it can run only once per binding.
 */
package com.alnetix.practice.ui.fragment.found;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuoDongFragment_ViewBinding implements Unbinder {
  private HuoDongFragment target;

  public HuoDongFragment_ViewBinding(HuoDongFragment target, View source) {
    this.target = target;

    target.rvGuandian = Utils.findRequiredViewAsType(source, R.id.rv_guandian, "field 'rvGuandian'", RecyclerView.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HuoDongFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGuandian = null;
    target.fragmentTuijianSmart = null;
  }
}
