/*
 * Binds GuanDianFragment's list and refresh-layout fields to views in a given layout root, and
 * clears them in unbind. A lookup throws if either id is missing or the view has the wrong type.
 * unbind can succeed only once; a second call throws because target has already been cleared.
 */
package com.alnetix.practice.ui.fragment.found;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuanDianFragment_ViewBinding implements Unbinder {
  private GuanDianFragment target;

  public GuanDianFragment_ViewBinding(GuanDianFragment target, View source) {
    this.target = target;

    target.rvGuandian = Utils.findRequiredViewAsType(source, R.id.rv_guandian, "field 'rvGuandian'", RecyclerView.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GuanDianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGuandian = null;
    target.fragmentTuijianSmart = null;
  }
}
