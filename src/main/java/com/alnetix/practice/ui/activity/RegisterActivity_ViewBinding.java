/*
 * Binds RegisterActivity's view fields by resource id and clears them again, through Butterknife's
 * Unbinder interface. The one-argument constructor searches the window's decor view, and the
 * two-argument constructor searches any given root view. Each field is assigned with
 * Utils.findRequiredViewAsType, which fails when a view is missing or has the wrong type. unbind
 * nulls every field it set and may run only once per binding.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind knows which activity's fields to clear; null after unbinding.
   */
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned directly, so they must not be private in RegisterActivity.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message when the lookup or type check
    // fails.
    target.activityRegisterBack = Utils.findRequiredViewAsType(source, R.id.activity_register_back, "field 'activityRegisterBack'", ImageView.class);
    target.activityRegisterLogin = Utils.findRequiredViewAsType(source, R.id.activity_register_login, "field 'activityRegisterLogin'", TextView.class);
    target.activityRegisterPhone = Utils.findRequiredViewAsType(source, R.id.activity_register_phone, "field 'activityRegisterPhone'", EditText.class);
    target.activityRegisterCode = Utils.findRequiredViewAsType(source, R.id.activity_register_code, "field 'activityRegisterCode'", EditText.class);
    target.activityRegisterCodeButton = Utils.findRequiredViewAsType(source, R.id.activity_register_code_button, "field 'activityRegisterCodeButton'", Button.class);
    target.activityRegisterPassword = Utils.findRequiredViewAsType(source, R.id.activity_register_password, "field 'activityRegisterPassword'", EditText.class);
    target.activityRegisterPasswordShow = Utils.findRequiredViewAsType(source, R.id.activity_register_password_show, "field 'activityRegisterPasswordShow'", ImageView.class);
    target.activityRegisterPasswordAffirm = Utils.findRequiredViewAsType(source, R.id.activity_register_password_affirm, "field 'activityRegisterPasswordAffirm'", EditText.class);
    target.activityRegisterPasswordAffirmShow = Utils.findRequiredViewAsType(source, R.id.activity_register_password_affirm_show, "field 'activityRegisterPasswordAffirmShow'", ImageView.class);
    target.activityRegisterRegister = Utils.findRequiredViewAsType(source, R.id.activity_register_register, "field 'activityRegisterRegister'", Button.class);
    target.activityLoginUserAgreement = Utils.findRequiredViewAsType(source, R.id.activity_login_user_agreement, "field 'activityLoginUserAgreement'", TextView.class);
    target.activityLoginUserAgreementImg = Utils.findRequiredViewAsType(source, R.id.activity_login_user_agreement_img, "field 'activityLoginUserAgreementImg'", ImageView.class);
    target.llAgreementNo = Utils.findRequiredViewAsType(source, R.id.ll_agreement_no, "field 'llAgreementNo'", TextView.class);
    target.llAgreementOk = Utils.findRequiredViewAsType(source, R.id.ll_agreement_ok, "field 'llAgreementOk'", TextView.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.activityLoginUserpRivacy = Utils.findRequiredViewAsType(source, R.id.activity_login_user_privacy, "field 'activityLoginUserpRivacy'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently passing, and target is cleared first so this
    // binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference lets the activity release its view tree after unbinding.
    target.activityRegisterBack = null;
    target.activityRegisterLogin = null;
    target.activityRegisterPhone = null;
    target.activityRegisterCode = null;
    target.activityRegisterCodeButton = null;
    target.activityRegisterPassword = null;
    target.activityRegisterPasswordShow = null;
    target.activityRegisterPasswordAffirm = null;
    target.activityRegisterPasswordAffirmShow = null;
    target.activityRegisterRegister = null;
    target.activityLoginUserAgreement = null;
    target.activityLoginUserAgreementImg = null;
    target.llAgreementNo = null;
    target.llAgreementOk = null;
    target.llAgreement = null;
    target.activityLoginUserpRivacy = null;
  }
}
