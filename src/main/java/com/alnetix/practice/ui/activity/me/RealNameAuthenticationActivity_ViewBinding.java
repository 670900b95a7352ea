/*
 * Connects RealNameAuthenticationActivity to its layout. The constructor finds each view by id
 * under the root, casts it and assigns it to the activity's field. It routes taps on the back and
 * submit views to onViewClicked through debouncing listeners. unbind nulls the fields, detaches
 * both listeners, and throws if called a second time.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  private RealNameAuthenticationActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener; submitView plays the same role
   * for the submit view.
   */
  private View backView;

  private View submitView;

  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the window before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    // Each lookup below is required: a missing id or a view of the wrong type throws, naming the
    // field in the message.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_real_name_authentication_back, "field 'activityRealNameAuthenticationBack' and method 'onViewClicked'");
    target.activityRealNameAuthenticationBack = Utils.castView(view, R.id.activity_real_name_authentication_back, "field 'activityRealNameAuthenticationBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_real_name_authentication_submit, "field 'activityRealNameAuthenticationSubmit' and method 'onViewClicked'");
    target.activityRealNameAuthenticationSubmit = Utils.castView(view, R.id.activity_real_name_authentication_submit, "field 'activityRealNameAuthenticationSubmit'", TextView.class);
    submitView = view;
    // Both clickable views call the one onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityRealNameAuthenticationName = Utils.findRequiredViewAsType(source, R.id.activity_real_name_authentication_name, "field 'activityRealNameAuthenticationName'", EditText.class);
    target.activityRealNameAuthenticationCord = Utils.findRequiredViewAsType(source, R.id.activity_real_name_authentication_cord, "field 'activityRealNameAuthenticationCord'", EditText.class);
    target.activityRealNameAuthentication = Utils.findRequiredViewAsType(source, R.id.activity_real_name_authentication, "field 'activityRealNameAuthentication'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RealNameAuthenticationActivity target = this.target;
    // target doubles as the bound flag. Once it is cleared, any further unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRealNameAuthenticationBack = null;
    target.activityRealNameAuthenticationSubmit = null;
    target.activityRealNameAuthenticationName = null;
    target.activityRealNameAuthenticationCord = null;
    target.activityRealNameAuthentication = null;

    // Detaching the listeners stops later taps from reaching the activity after its fields have
    // been nulled.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
