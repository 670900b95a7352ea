/*
 * Connects LoginActivity's sixteen view fields to the inflated layout and releases them again. The
 * one-argument constructor searches the window's decor view; the two-argument one searches any
 * given root. Each field is found by id and its class is checked, and the quoted field name goes
 * into the error if a view is missing or of another type. unbind clears the target link first and
 * then nulls every field, so a second call throws IllegalStateException.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as released.
   */
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Every id here must exist in the searched view tree with the stated class, or construction
    // fails at this point.
    target.activityLoginBack = Utils.findRequiredViewAsType(source, R.id.activity_login_back, "field 'activityLoginBack'", ImageView.class);
    target.captchaLoin = Utils.findRequiredViewAsType(source, R.id.activity_login_captcha_login, "field 'captchaLoin'", TextView.class);
    target.activityLoginPhone = Utils.findRequiredViewAsType(source, R.id.activity_login_phone, "field 'activityLoginPhone'", EditText.class);
    target.activityLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_password, "field 'activityLoginPassword'", EditText.class);
    target.activityLoginPasswordShow = Utils.findRequiredViewAsType(source, R.id.activity_login_password_show, "field 'activityLoginPasswordShow'", ImageView.class);
    target.activityLoginRegister = Utils.findRequiredViewAsType(source, R.id.activity_login_register, "field 'activityLoginRegister'", TextView.class);
    target.activityLoginFindPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_find_password, "field 'activityLoginFindPassword'", TextView.class);
    target.activityLoginLogin = Utils.findRequiredViewAsType(source, R.id.activity_login_login, "field 'activityLoginLogin'", Button.class);
    target.activityLoginWx = Utils.findRequiredViewAsType(source, R.id.activity_login_wx, "field 'activityLoginWx'", ImageView.class);
    target.activityLoginUserAgreement = Utils.findRequiredViewAsType(source, R.id.activity_login_user_agreement, "field 'activityLoginUserAgreement'", TextView.class);
    target.activityLoginUserpRivacy = Utils.findRequiredViewAsType(source, R.id.activity_login_user_privacy, "field 'activityLoginUserpRivacy'", TextView.class);
    target.activityLoginUserAgreementImg = Utils.findRequiredViewAsType(source, R.id.activity_login_user_agreement_img, "field 'activityLoginUserAgreementImg'", ImageView.class);
    target.llAgreementNo = Utils.findRequiredViewAsType(source, R.id.ll_agreement_no, "field 'llAgreementNo'", TextView.class);
    target.llAgreementOk = Utils.findRequiredViewAsType(source, R.id.ll_agreement_ok, "field 'llAgreementOk'", TextView.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.activityLogin = Utils.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the views after unbinding.
    target.activityLoginBack = null;
    target.captchaLoin = null;
    target.activityLoginPhone = null;
    target.activityLoginPassword = null;
    target.activityLoginPasswordShow = null;
    target.activityLoginRegister = null;
    target.activityLoginFindPassword = null;
    target.activityLoginLogin = null;
    target.activityLoginWx = null;
    target.activityLoginUserAgreement = null;
    target.activityLoginUserpRivacy = null;
    target.activityLoginUserAgreementImg = null;
    target.llAgreementNo = null;
    target.llAgreementOk = null;
    target.llAgreement = null;
    target.activityLogin = null;
  }
}
