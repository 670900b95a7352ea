/*
 * Finds nine views of the study fragment by id under a root view, assigns them to its fields, and
 * clears them again in unbind. Binding must follow inflation of a layout that has every one of
 * these ids. unbind may be called only once, because it nulls target before the fields and throws
 * IllegalStateException when target is already null.
 */
package com.alnetix.practice.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserInfoStudyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live.
   */
  private UserInfoStudyFragment target;

  public UserInfoStudyFragment_ViewBinding(UserInfoStudyFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field
    // description, so the fragment's layout must contain all nine.
    target.rvRecent = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'rvRecent'", RecyclerView.class);
    target.rvRecentNo = Utils.findRequiredViewAsType(source, R.id.rv_recent_no, "field 'rvRecentNo'", TextView.class);
    target.rvRecentRe = Utils.findRequiredViewAsType(source, R.id.rv_recent_re, "field 'rvRecentRe'", RelativeLayout.class);
    target.tvThinkCount = Utils.findRequiredViewAsType(source, R.id.tv_think_count, "field 'tvThinkCount'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoStudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecent = null;
    target.rvRecentNo = null;
    target.rvRecentRe = null;
    target.tvThinkCount = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.recycle = null;
    target.smart = null;
  }
}
