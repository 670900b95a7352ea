/*
 * Binds ApplySharePriceActivity's annotated fields to views in its layout and connects the back
 * and submit clicks to onViewClicked. Each lookup uses Utils, which throws at bind time if a view
 * is missing or has the wrong type, with the field name in the message. The two clickable views
 * are also kept in fields so unbind can detach their listeners. unbind may run only once: it
 * clears every bound field, and a second call throws.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class ApplySharePriceActivity_ViewBinding implements Unbinder {
  private ApplySharePriceActivity target;

  private View view7f090584;

  private View view7f0900d3;

  public ApplySharePriceActivity_ViewBinding(ApplySharePriceActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplySharePriceActivity_ViewBinding(final ApplySharePriceActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.activity_vip_details_back, "field 'activityVipDetailsBack' and method 'onViewClicked'");
    target.activityVipDetailsBack = Utils.castView(view, R.id.activity_vip_details_back, "field 'activityVipDetailsBack'", ImageView.class);
    // Kept so unbind can remove this listener later.
    view7f090584 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked,
    // which applies its own double-click check too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept beyond the
    // target's field.
    target.activityApplySharePriceHint = Utils.findRequiredViewAsType(source, R.id.activity_apply_share_price_hint, "field 'activityApplySharePriceHint'", TextView.class);
    target.activityApplyVipDetailsTitle = Utils.findRequiredViewAsType(source, R.id.activity_vip_details_title, "field 'activityApplyVipDetailsTitle'", TextView.class);
    target.activityApplySharePricePhone = Utils.findRequiredViewAsType(source, R.id.activity_apply_share_price_phone, "field 'activityApplySharePricePhone'", TextView.class);
    target.activityApplySharePriceName = Utils.findRequiredViewAsType(source, R.id.activity_apply_share_price_name, "field 'activityApplySharePriceName'", EditText.class);
    target.activityApplySharePriceWxName = Utils.findRequiredViewAsType(source, R.id.activity_apply_share_price_wx_name, "field 'activityApplySharePriceWxName'", EditText.class);
    target.activityApplySharePriceWxCode = Utils.findRequiredViewAsType(source, R.id.activity_apply_share_price_wx_code, "field 'activityApplySharePriceWxCode'", EditText.class);
    target.activityApplySharePriceReason = Utils.findRequiredViewAsType(source, R.id.activity_apply_share_price_reason, "field 'activityApplySharePriceReason'", EditText.class);
    target.activityApplySharePriceReasonNum = Utils.findRequiredViewAsType(source, R.id.activity_apply_share_price_reason_num, "field 'activityApplySharePriceReasonNum'", TextView.class);
    // Submit is bound like the back button: cast, remembered for unbind, and routed to the same
    // onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.activity_apply_share_price_submit, "field 'activityApplySharePriceSubmit' and method 'onViewClicked'");
    target.activityApplySharePriceSubmit = Utils.castView(view, R.id.activity_apply_share_price_submit, "field 'activityApplySharePriceSubmit'", TextView.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityApplySharePrice = Utils.findRequiredViewAsType(source, R.id.activity_apply_share_price, "field 'activityApplySharePrice'", ConstraintLayout.class);
    target.rlActivityApplySharePriceReason = Utils.findRequiredViewAsType(source, R.id.rl_activity_apply_share_price_reason, "field 'rlActivityApplySharePriceReason'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ApplySharePriceActivity target = this.target;
    // A null target means unbind already ran; throwing makes a double unbind visible instead of
    // silent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call hits the check above.
    this.target = null;

    // Nulling the target's fields drops its references to the view tree.
    target.activityVipDetailsBack = null;
    target.activityApplySharePriceHint = null;
    target.activityApplyVipDetailsTitle = null;
    target.activityApplySharePricePhone = null;
    target.activityApplySharePriceName = null;
    target.activityApplySharePriceWxName = null;
    target.activityApplySharePriceWxCode = null;
    target.activityApplySharePriceReason = null;
    target.activityApplySharePriceReasonNum = null;
    target.activityApplySharePriceSubmit = null;
    target.activityApplySharePrice = null;
    target.rlActivityApplySharePriceReason = null;

    // Removing the listeners breaks the link from the views back to the target held by the
    // anonymous listener classes.
    view7f090584.setOnClickListener(null);
    view7f090584 = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
  }
}
