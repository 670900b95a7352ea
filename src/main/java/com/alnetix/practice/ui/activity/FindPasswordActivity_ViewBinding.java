/*
 * Fills the seven ButterKnife-bound view fields of a FindPasswordActivity from a root view and
 * nulls them again on unbind. The one-argument constructor uses the window's decor view as the
 * root. unbind may run only once, since it clears target and throws if target is already null.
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

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is missing under source or the view has
   * another class, and the error names the field from the quoted text. Earlier assignments stay in
   * place if a later lookup fails.
   */
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target, View source) {
    this.target = target;

    target.activityFindPasswordBack = Utils.findRequiredViewAsType(source, R.id.activity_find_password_back, "field 'activityFindPasswordBack'", ImageView.class);
    target.activityFindPasswordIcon = Utils.findRequiredViewAsType(source, R.id.activity_find_password_icon, "field 'activityFindPasswordIcon'", ImageView.class);
    target.activityFindPasswordName = Utils.findRequiredViewAsType(source, R.id.activity_find_password_name, "field 'activityFindPasswordName'", TextView.class);
    target.activityFindPasswordPhone = Utils.findRequiredViewAsType(source, R.id.activity_find_password_phone, "field 'activityFindPasswordPhone'", EditText.class);
    target.activityFindPasswordCode = Utils.findRequiredViewAsType(source, R.id.activity_find_password_code, "field 'activityFindPasswordCode'", EditText.class);
    target.activityFindPasswordCodeButton = Utils.findRequiredViewAsType(source, R.id.activity_find_password_code_button, "field 'activityFindPasswordCodeButton'", Button.class);
    target.activityFindPasswordNext = Utils.findRequiredViewAsType(source, R.id.activity_find_password_next, "field 'activityFindPasswordNext'", Button.class);
  }

  @Override
  public void unbind() {
    FindPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind hit the check above.
    this.target = null;

    // Nulling the fields releases the activity's references to the bound views.
    target.activityFindPasswordBack = null;
    target.activityFindPasswordIcon = null;
    target.activityFindPasswordName = null;
    target.activityFindPasswordPhone = null;
    target.activityFindPasswordCode = null;
    target.activityFindPasswordCodeButton = null;
    target.activityFindPasswordNext = null;
  }
}
