/*
 * Connects EquityRuleDetailsActivity to its layout: the constructor looks up four views by id,
 * stores them in the activity's fields and routes clicks on back and send to onViewClicked, and
 * unbind reverses all of it. The back and send views are also kept here, because unbind must still
 * reach them to remove their listeners after the activity's fields are cleared.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class EquityRuleDetailsActivity_ViewBinding implements Unbinder {
  private EquityRuleDetailsActivity target;

  private View backView;

  private View sendView;

  public EquityRuleDetailsActivity_ViewBinding(EquityRuleDetailsActivity target) {
    // With no explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EquityRuleDetailsActivity_ViewBinding(final EquityRuleDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, and the quoted text names
    // the field and method affected.
    view = Utils.findRequiredView(source, R.id.activity_vip_details_back, "field 'activityVipDetailsBack' and method 'onViewClicked'");
    target.activityVipDetailsBack = Utils.castView(view, R.id.activity_vip_details_back, "field 'activityVipDetailsBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityVipDetailsBj = Utils.findRequiredViewAsType(source, R.id.activity_vip_details_bj, "field 'activityVipDetailsBj'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.activity_vip_details_send, "field 'activityVipDetailsSend' and method 'onViewClicked'");
    target.activityVipDetailsSend = Utils.castView(view, R.id.activity_vip_details_send, "field 'activityVipDetailsSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
  }

  @Override
  public void unbind() {
    EquityRuleDetailsActivity target = this.target;
    // A second unbind call fails here, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityVipDetailsBack = null;
    target.activityVipDetailsBj = null;
    target.activityVipDetailsSend = null;
    target.ivDetail = null;

    backView.setOnClickListener(null);
    backView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
