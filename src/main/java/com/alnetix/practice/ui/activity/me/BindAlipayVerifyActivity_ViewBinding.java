/*
 * Binds BindAlipayVerifyActivity's annotated fields and routes clicks on its back, send-code and
 * next views to onViewClicked. Lookups use Utils, which throws at bind time when an id is missing
 * or has the wrong type, naming the field in the message. The three clickable views are kept in
 * fields so unbind can detach their listeners. unbind clears every field and throws if called a
 * second time.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class BindAlipayVerifyActivity_ViewBinding implements Unbinder {
  private BindAlipayVerifyActivity target;

  private View view7f0900d9;

  private View view7f090251;

  private View view7f0900da;

  public BindAlipayVerifyActivity_ViewBinding(BindAlipayVerifyActivity target) {
    // The decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindAlipayVerifyActivity_ViewBinding(final BindAlipayVerifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_bind_alipay_verify_back, "field 'activityBindAlipayVerifyBack' and method 'onViewClicked'");
    target.activityBindAlipayVerifyBack = Utils.castView(view, R.id.activity_bind_alipay_verify_back, "field 'activityBindAlipayVerifyBack'", ImageView.class);
    // Stored for unbind, which removes this listener.
    view7f0900d9 = view;
    // Each clickable view gets its own debouncing listener, and all of them call the same
    // onViewClicked, which branches on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityBindAlipayVerifyPhone = Utils.findRequiredViewAsType(source, R.id.activity_bind_alipay_verify_phone, "field 'activityBindAlipayVerifyPhone'", TextView.class);
    // The code input has no click handler, so it is only looked up and cast.
    target.activityFindPasswordCode = Utils.findRequiredViewAsType(source, R.id.activity_find_password_code, "field 'activityFindPasswordCode'", EditText.class);
    // The send-code button is stored as a Button because the countdown timer later receives it.
    view = Utils.findRequiredView(source, R.id.activity_find_password_code_button, "field 'activityFindPasswordCodeButton' and method 'onViewClicked'");
    target.activityFindPasswordCodeButton = Utils.castView(view, R.id.activity_find_password_code_button, "field 'activityFindPasswordCodeButton'", Button.class);
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button forwards clicks like the others; the captcha check happens in the activity.
    view = Utils.findRequiredView(source, R.id.activity_bind_alipay_verify_next, "field 'activityBindAlipayVerifyNext' and method 'onViewClicked'");
    target.activityBindAlipayVerifyNext = Utils.castView(view, R.id.activity_bind_alipay_verify_next, "field 'activityBindAlipayVerifyNext'", TextView.class);
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityBindAlipayVerify = Utils.findRequiredViewAsType(source, R.id.activity_bind_alipay_verify, "field 'activityBindAlipayVerify'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindAlipayVerifyActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the target release its views.
    target.activityBindAlipayVerifyBack = null;
    target.activityBindAlipayVerifyPhone = null;
    target.activityFindPasswordCode = null;
    target.activityFindPasswordCodeButton = null;
    target.activityBindAlipayVerifyNext = null;
    target.activityBindAlipayVerify = null;

    // Listeners are removed before the fields are nulled, since the listeners hold the target.
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
  }
}
