/*
 * Wires `BaiKeFragment`'s list and refresh layout to the views in `source` by id, using
 * ButterKnife's required lookups, which throw if a view is missing or of the wrong type. `unbind`
 * nulls both fields and the fragment reference, and calling it a second time throws
 * `IllegalStateException`.
 */
package com.alnetix.practice.ui.fragment.found;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaiKeFragment_ViewBinding implements Unbinder {
  private BaiKeFragment target;

  @UiThread
  public BaiKeFragment_ViewBinding(BaiKeFragment target, View source) {
    this.target = target;

    target.rvGuandian = Utils.findRequiredViewAsType(source, R.id.rv_guandian, "field 'rvGuandian'", RecyclerView.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiKeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGuandian = null;
    target.fragmentTuijianSmart = null;
  }
}
