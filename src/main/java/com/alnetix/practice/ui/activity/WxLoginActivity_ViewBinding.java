/*
 * Connects the three view fields of WxLoginActivity to the views in its layout. The constructor
 * finds each view by id and assigns it, and unbind clears the fields again.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class WxLoginActivity_ViewBinding implements Unbinder {
  private WxLoginActivity target;

  public WxLoginActivity_ViewBinding(WxLoginActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WxLoginActivity_ViewBinding(WxLoginActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class; the quoted text names the field
    // in that error.
    target.activityWxLoginBack = Utils.findRequiredViewAsType(source, R.id.activity_wx_login_back, "field 'activityWxLoginBack'", ImageView.class);
    target.activityWxLoginWx = Utils.findRequiredViewAsType(source, R.id.activity_wx_login_wx, "field 'activityWxLoginWx'", Button.class);
    target.activityWxLoginBackLogin = Utils.findRequiredViewAsType(source, R.id.activity_wx_login_back_login, "field 'activityWxLoginBackLogin'", Button.class);
  }

  @Override
  public void unbind() {
    WxLoginActivity target = this.target;
    // Clearing the target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityWxLoginBack = null;
    target.activityWxLoginWx = null;
    target.activityWxLoginBackLogin = null;
  }
}
