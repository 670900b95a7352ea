/*
 * Connects CaptchaLoginActivity's annotated fields to views found under a root view and sends
 * clicks from eight of them to onViewClicked. unbind undoes all of this. Every view is looked up
 * as required, so a layout that lacks any listed id fails at once when the binding is built
 * instead of leaving a null field. The clickable views are also kept in fields of this class so
 * that unbind can remove their listeners after the activity's fields are cleared.
 */
package com.alnetix.practice.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class CaptchaLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CaptchaLoginActivity target;

  /**
   * Only views that got a click listener are kept in fields like this one; views that are only
   * looked up are not kept.
   */
  private View view7f09036b;

  private View view7f090370;

  private View view7f090450;

  private View view7f09036e;

  private View view7f090251;

  private View view7f090375;

  private View view7f090ba7;

  private View view7f090ba8;

  public CaptchaLoginActivity_ViewBinding(CaptchaLoginActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's layout has
    // been set, or the lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public CaptchaLoginActivity_ViewBinding(final CaptchaLoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to name the field and method in the error raised when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.activity_login_back, "field 'activityLoginBack' and method 'onViewClicked'");
    target.activityLoginBack = Utils.castView(view, R.id.activity_login_back, "field 'activityLoginBack'", ImageView.class);
    view7f09036b = view;
    // Each click that the debouncing listener lets through reaches onViewClicked, which then runs
    // its own double-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_password_login, "field 'activityLoginPasswordLogin' and method 'onViewClicked'");
    target.activityLoginPasswordLogin = Utils.castView(view, R.id.activity_login_password_login, "field 'activityLoginPasswordLogin'", TextView.class);
    view7f090370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step, and no listener is
    // attached.
    target.activityLoginPhone = Utils.findRequiredViewAsType(source, R.id.activity_login_phone, "field 'activityLoginPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_login_login, "field 'activityLoginLogin' and method 'onViewClicked'");
    target.activityLoginLogin = Utils.castView(view, R.id.activity_login_login, "field 'activityLoginLogin'", Button.class);
    view7f09036e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_user_agreement_img, "field 'activityLoginUserAgreementImg' and method 'onViewClicked'");
    target.activityLoginUserAgreementImg = Utils.castView(view, R.id.activity_login_user_agreement_img, "field 'activityLoginUserAgreementImg'", ImageView.class);
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityLoginUserAgreement = Utils.findRequiredViewAsType(source, R.id.activity_login_user_agreement, "field 'activityLoginUserAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_phone_one_ky_login_wx, "field 'activityPhoneOneKyLoginWx' and method 'onViewClicked'");
    target.activityPhoneOneKyLoginWx = Utils.castView(view, R.id.activity_phone_one_ky_login_wx, "field 'activityPhoneOneKyLoginWx'", ImageView.class);
    view7f090450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneOneKeyWx = Utils.findRequiredViewAsType(source, R.id.phone_one_key_wx, "field 'phoneOneKeyWx'", LinearLayout.class);
    // The screen's root layout, looked up by the same id the activity returns from getRootId.
    target.activityCaptchaLogin = Utils.findRequiredViewAsType(source, R.id.activity_captcha_login, "field 'activityCaptchaLogin'", RelativeLayout.class);
    target.activityFindPasswordCode = Utils.findRequiredViewAsType(source, R.id.activity_find_password_code, "field 'activityFindPasswordCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_find_password_code_button, "field 'activityFindPasswordCodeButton' and method 'onViewClicked'");
    target.activityFindPasswordCodeButton = Utils.castView(view, R.id.activity_find_password_code_button, "field 'activityFindPasswordCodeButton'", Button.class);
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both popup buttons send clicks to the same onViewClicked switch as the other controls.
    view = Utils.findRequiredView(source, R.id.ll_agreement_no, "field 'llAgreementNo' and method 'onViewClicked'");
    target.llAgreementNo = Utils.castView(view, R.id.ll_agreement_no, "field 'llAgreementNo'", TextView.class);
    view7f090ba7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_ok, "field 'llAgreementOk' and method 'onViewClicked'");
    target.llAgreementOk = Utils.castView(view, R.id.ll_agreement_ok, "field 'llAgreementOk'", TextView.class);
    view7f090ba8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement popup container, which onViewClicked shows or hides by changing its
    // visibility.
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.llAgreementContent = Utils.findRequiredViewAsType(source, R.id.ll_agreement_content, "field 'llAgreementContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CaptchaLoginActivity target = this.target;
    // A second unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the activity keeps no references to its views.
    target.activityLoginBack = null;
    target.activityLoginPasswordLogin = null;
    target.activityLoginPhone = null;
    target.activityLoginLogin = null;
    target.activityLoginUserAgreementImg = null;
    target.activityLoginUserAgreement = null;
    target.activityPhoneOneKyLoginWx = null;
    target.phoneOneKeyWx = null;
    target.activityCaptchaLogin = null;
    target.activityFindPasswordCode = null;
    target.activityFindPasswordCodeButton = null;
    target.llAgreementNo = null;
    target.llAgreementOk = null;
    target.llAgreement = null;
    target.llAgreementContent = null;

    // Removes each listener before dropping the stored view, so the views no longer call back into
    // the activity.
    view7f09036b.setOnClickListener(null);
    view7f09036b = null;
    view7f090370.setOnClickListener(null);
    view7f090370 = null;
    view7f09036e.setOnClickListener(null);
    view7f09036e = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f090ba7.setOnClickListener(null);
    view7f090ba7 = null;
    view7f090ba8.setOnClickListener(null);
    view7f090ba8 = null;
  }
}
