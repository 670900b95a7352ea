/*
 * Binds the two @BindView fields of TjFragment to views in the inflated layout and clears them on
 * unbind; a second unbind throws.
 */
package com.alnetix.practice.ui.fragment.found;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TjFragment_ViewBinding implements Unbinder {
  private TjFragment target;

  public TjFragment_ViewBinding(TjFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has another type, naming the field in the error.
    target.rvShareJingxuan = Utils.findRequiredViewAsType(source, R.id.rv_share_jingxuan, "field 'rvShareJingxuan'", RecyclerView.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TjFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShareJingxuan = null;
    target.fragmentTuijianSmart = null;
  }
}
