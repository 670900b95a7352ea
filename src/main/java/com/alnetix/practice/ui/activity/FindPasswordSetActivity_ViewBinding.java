/*
 * Fills the eight ButterKnife-bound view fields of a FindPasswordSetActivity from a root view and
 * nulls the same eight on unbind. The one-argument constructor searches the window's decor view.
 * The two-argument form lets a caller supply any root that contains these ids.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class FindPasswordSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and relies on that to reject a second call.
   */
  private FindPasswordSetActivity target;

  public FindPasswordSetActivity_ViewBinding(FindPasswordSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is absent under source or the found view is
   * not the stated class, and the quoted field text appears in that error. Lookups run in order,
   * so a failure leaves the earlier fields assigned.
   */
  public FindPasswordSetActivity_ViewBinding(FindPasswordSetActivity target, View source) {
    this.target = target;

    target.activityFindPasswordSetBack = Utils.findRequiredViewAsType(source, R.id.activity_find_password_set_back, "field 'activityFindPasswordSetBack'", ImageView.class);
    target.activityFindPasswordSetIcon = Utils.findRequiredViewAsType(source, R.id.activity_find_password_set_icon, "field 'activityFindPasswordSetIcon'", ImageView.class);
    target.activityFindPasswordSetName = Utils.findRequiredViewAsType(source, R.id.activity_find_password_set_name, "field 'activityFindPasswordSetName'", TextView.class);
    target.activityFindPasswordSetPassword = Utils.findRequiredViewAsType(source, R.id.activity_find_password_set_password, "field 'activityFindPasswordSetPassword'", EditText.class);
    target.activityFindPasswordSetShow = Utils.findRequiredViewAsType(source, R.id.activity_find_password_set_show, "field 'activityFindPasswordSetShow'", ImageView.class);
    target.activityFindPasswordSetPasswordAffirm = Utils.findRequiredViewAsType(source, R.id.activity_find_password_set_password_affirm, "field 'activityFindPasswordSetPasswordAffirm'", EditText.class);
    target.activityFindPasswordSetAffirmShow = Utils.findRequiredViewAsType(source, R.id.activity_find_password_set_affirm_show, "field 'activityFindPasswordSetAffirmShow'", ImageView.class);
    target.activityFindPasswordSubmit = Utils.findRequiredViewAsType(source, R.id.activity_find_password_submit, "field 'activityFindPasswordSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    FindPasswordSetActivity target = this.target;
    // A second unbind throws here because the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference keeps the activity from holding the bound views after
    // unbinding.
    target.activityFindPasswordSetBack = null;
    target.activityFindPasswordSetIcon = null;
    target.activityFindPasswordSetName = null;
    target.activityFindPasswordSetPassword = null;
    target.activityFindPasswordSetShow = null;
    target.activityFindPasswordSetPasswordAffirm = null;
    target.activityFindPasswordSetAffirmShow = null;
    target.activityFindPasswordSubmit = null;
  }
}
