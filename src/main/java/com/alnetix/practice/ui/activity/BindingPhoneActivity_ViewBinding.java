/*
 * Assigns BindingPhoneActivity's @BindView fields from a view tree and clears them again. The
 * one-argument constructor binds against the activity window's decor view, so it only finds views
 * once the content view is set. The two-argument constructor looks up each id in the given source
 * with Utils.findRequiredViewAsType, which fails if an id is missing or the view is of another
 * type. unbind sets the same fields back to null and works only once.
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

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private BindingPhoneActivity target;

  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Using the decor view as the source lets the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target, View source) {
    this.target = target;

    // Each lookup carries the field name for error messages, and the declared class must match the
    // view in the layout, for example an ImageView here.
    target.activityBindingPhoneBack = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_back, "field 'activityBindingPhoneBack'", ImageView.class);
    target.activityBindingPhonePhone = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_phone, "field 'activityBindingPhonePhone'", EditText.class);
    target.activityBindingPhoneCode = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_code, "field 'activityBindingPhoneCode'", EditText.class);
    target.activityBindingPhoneButton = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_button, "field 'activityBindingPhoneButton'", Button.class);
    target.activityBindingPhoneProvince = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_province, "field 'activityBindingPhoneProvince'", TextView.class);
    target.activityBindingPhoneProvinceNext = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_province_next, "field 'activityBindingPhoneProvinceNext'", ImageView.class);

    target.activityBindingPhoneBinding = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_binding, "field 'activityBindingPhoneBinding'", Button.class);
    target.activityLoginUserAgreement = Utils.findRequiredViewAsType(source, R.id.activity_login_user_agreement, "field 'activityLoginUserAgreement'", TextView.class);
    target.activityRegisterPassword = Utils.findRequiredViewAsType(source, R.id.activity_register_password, "field 'activityRegisterPassword'", EditText.class);
    target.activityRegisterPasswordShow = Utils.findRequiredViewAsType(source, R.id.activity_register_password_show, "field 'activityRegisterPasswordShow'", ImageView.class);
    target.activityRegisterPasswordAffirm = Utils.findRequiredViewAsType(source, R.id.activity_register_password_affirm, "field 'activityRegisterPasswordAffirm'", EditText.class);
    target.activityRegisterPasswordAffirmShow = Utils.findRequiredViewAsType(source, R.id.activity_register_password_affirm_show, "field 'activityRegisterPasswordAffirmShow'", ImageView.class);
    target.activityLoginUserAgreementImg = Utils.findRequiredViewAsType(source, R.id.activity_login_user_agreement_img, "field 'activityLoginUserAgreementImg'", ImageView.class);
    target.llAgreementNo = Utils.findRequiredViewAsType(source, R.id.ll_agreement_no, "field 'llAgreementNo'", TextView.class);
    target.llAgreementOk = Utils.findRequiredViewAsType(source, R.id.ll_agreement_ok, "field 'llAgreementOk'", TextView.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);

    target.activityLoginUserpRivacy = Utils.findRequiredViewAsType(source, R.id.activity_login_user_privacy, "field 'activityLoginUserpRivacy'", TextView.class);
  }

  @Override
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // A second unbind throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any code that reads them
    // after unbind sees null.
    target.activityBindingPhoneBack = null;
    target.activityBindingPhonePhone = null;
    target.activityBindingPhoneCode = null;
    target.activityBindingPhoneButton = null;
    target.activityBindingPhoneProvince = null;
    target.activityBindingPhoneProvinceNext = null;
    target.activityBindingPhoneBinding = null;
    target.activityLoginUserAgreement = null;
    target.activityRegisterPassword = null;
    target.activityRegisterPasswordShow = null;
    target.activityRegisterPasswordAffirm = null;
    target.activityRegisterPasswordAffirmShow = null;
    target.activityLoginUserAgreementImg = null;
    target.llAgreementNo = null;
    target.llAgreementOk = null;
    target.llAgreement = null;
    target.activityLoginUserpRivacy = null;
  }
}
