/*
 * Binds the fragment's refresh layout and list fields to the views with ids fragment_tuijian_smart
 * and rv_baike inside the given root view, then clears both fields on unbind.
 */
package com.alnetix.practice.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiCaiBaikeFragment_ViewBinding implements Unbinder {
  private LiCaiBaikeFragment target;

  public LiCaiBaikeFragment_ViewBinding(LiCaiBaikeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type, naming the field
    // in its message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvBaiKe = Utils.findRequiredViewAsType(source, R.id.rv_baike, "field 'rvBaiKe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiCaiBaikeFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rvBaiKe = null;
  }
}
