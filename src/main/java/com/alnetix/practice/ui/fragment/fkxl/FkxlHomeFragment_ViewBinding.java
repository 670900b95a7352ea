/*
 * Wires `FkxlHomeFragment`'s list, refresh layout and empty view to the views in `source` by id,
 * using ButterKnife's required lookups, which throw if a view is missing or of the wrong type.
 * `unbind` nulls those fields and drops the fragment reference, so the views can be released; a
 * second `unbind` call throws `IllegalStateException`.
 */
package com.alnetix.practice.ui.fragment.fkxl;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FkxlHomeFragment_ViewBinding implements Unbinder {
  private FkxlHomeFragment target;

  @UiThread
  public FkxlHomeFragment_ViewBinding(FkxlHomeFragment target, View source) {
    this.target = target;

    target.activityMyAttentionListWrap = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_wrap, "field 'activityMyAttentionListWrap'", RecyclerView.class);
    target.activityMyAttentionListSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_smart, "field 'activityMyAttentionListSmart'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FkxlHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later `unbind` call hits the check above and throws.
    this.target = null;

    target.activityMyAttentionListWrap = null;
    target.activityMyAttentionListSmart = null;
    target.noData = null;
  }
}
