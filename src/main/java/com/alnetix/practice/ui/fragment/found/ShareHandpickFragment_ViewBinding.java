/*
 * Connects the five view fields of ShareHandpickFragment to views in the inflated layout: the
 * list, the refresh layout, and the placeholder's image, text and container. Each field is looked
 * up by id in source as a required view of the expected type. The fragment depends on every one of
 * them in initView and in the response callbacks. unbind sets all five fields and the target back
 * to null. Because target is cleared, a second unbind call throws.
 */
package com.alnetix.practice.ui.fragment.found;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareHandpickFragment_ViewBinding implements Unbinder {
  private ShareHandpickFragment target;

  public ShareHandpickFragment_ViewBinding(ShareHandpickFragment target, View source) {
    this.target = target;

    target.fragmentShareHandpickRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_share_handpick_recycle, "field 'fragmentShareHandpickRecycle'", RecyclerView.class);
    target.fragmentShareHandpickSmart = Utils.findRequiredViewAsType(source, R.id.fragment_share_handpick_smart, "field 'fragmentShareHandpickSmart'", SmartRefreshLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    // llDefault is the container whose visibility the fragment toggles; ivDefault and tvDefault
    // are bound but only held here.
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareHandpickFragment target = this.target;
    // Throws when bindings were already cleared, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentShareHandpickRecycle = null;
    target.fragmentShareHandpickSmart = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
  }
}
