/*
 * Binds RoleSelectFragment's image and frame container by resource id on construction and nulls
 * both fields in unbind(), which throws if called twice.
 */
package com.alnetix.practice.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class RoleSelectFragment_ViewBinding implements Unbinder {
  private RoleSelectFragment target;

  public RoleSelectFragment_ViewBinding(RoleSelectFragment target, View source) {
    this.target = target;

    // Neither view gets a listener, so no view references are kept and unbind() only has fields to
    // clear.
    target.roleSelectFragmentImg = Utils.findRequiredViewAsType(source, R.id.role_select_fragment_img, "field 'roleSelectFragmentImg'", ImageView.class);
    target.roleSelectFragment = Utils.findRequiredViewAsType(source, R.id.role_select_fragment, "field 'roleSelectFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RoleSelectFragment target = this.target;
    // The null target marks a finished unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roleSelectFragmentImg = null;
    target.roleSelectFragment = null;
  }
}
