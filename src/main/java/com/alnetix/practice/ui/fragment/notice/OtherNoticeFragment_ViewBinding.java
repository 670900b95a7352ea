/*
 * Binds the list, refresh layout and empty-state views from a source view into the fields of an
 * OtherNoticeFragment, and sets them back to null on unbind. No click handlers are attached, so
 * unbind clears the fields only. A second unbind throws because the target has already been
 * cleared.
 */
package com.alnetix.practice.ui.fragment.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherNoticeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind, which is how a repeated call is detected.
   */
  private OtherNoticeFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view is of another class, so the
   * layout must hold all five ids.
   */
  public OtherNoticeFragment_ViewBinding(OtherNoticeFragment target, View source) {
    this.target = target;

    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
      target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
      target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
      target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OtherNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second call fails immediately.
    this.target = null;

    target.rvNotice = null;
    target.smartRefreshLayout = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
  }
}
