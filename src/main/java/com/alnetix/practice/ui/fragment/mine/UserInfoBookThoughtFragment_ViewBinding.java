/*
 * Looks up five views of the book thought fragment by id under a root view, stores them in the
 * fragment's fields, and clears them again in unbind. The constructor must run on an inflated root
 * that holds every id, and unbind may run only once, since it nulls target first and a second call
 * throws IllegalStateException.
 */
package com.alnetix.practice.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserInfoBookThoughtFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind, so it also marks whether the
   * bindings are still live.
   */
  private UserInfoBookThoughtFragment target;

  public UserInfoBookThoughtFragment_ViewBinding(UserInfoBookThoughtFragment target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field description when the id is missing or the view is
    // of another class, so the layout needs all five ids.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoBookThoughtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.recycle = null;
    target.smart = null;
  }
}
