/*
 * Connects the three view fields of UserPromoteActivity to the views in its layout. The
 * constructor finds each view by id and assigns it, and unbind clears the fields again.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class UserPromoteActivity_ViewBinding implements Unbinder {
  private UserPromoteActivity target;

  public UserPromoteActivity_ViewBinding(UserPromoteActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserPromoteActivity_ViewBinding(UserPromoteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.activityUserPromoteBack = Utils.findRequiredViewAsType(source, R.id.activity_user_promote_back, "field 'activityUserPromoteBack'", ImageView.class);
    target.activityUserPromoteDrill = Utils.findRequiredViewAsType(source, R.id.activity_user_promote_drill, "field 'activityUserPromoteDrill'", Button.class);
    target.activityUserPromote = Utils.findRequiredViewAsType(source, R.id.activity_user_promote, "field 'activityUserPromote'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserPromoteActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityUserPromoteBack = null;
    target.activityUserPromoteDrill = null;
    target.activityUserPromote = null;
  }
}
