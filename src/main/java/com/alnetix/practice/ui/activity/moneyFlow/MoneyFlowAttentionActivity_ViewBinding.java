/*
 * Attaches the activity's seven view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * The two-argument constructor fills each field through a lookup that also checks the view's type.
 * unbind nulls every field and the stored target, so a second call throws.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyFlowAttentionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private MoneyFlowAttentionActivity target;

  @UiThread
  public MoneyFlowAttentionActivity_ViewBinding(MoneyFlowAttentionActivity target) {
    // The decor view is the top of the activity's window, so every id in the layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyFlowAttentionActivity_ViewBinding(MoneyFlowAttentionActivity target, View source) {
    this.target = target;

    // Looks up the id under source and casts it to the given class. The quoted field name is the
    // text used in the error message when the view is missing or has the wrong type.
    target.activityMyAttentionListBack = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_back, "field 'activityMyAttentionListBack'", ImageView.class);
    target.activityMyAttentionListQueryText = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_query_text, "field 'activityMyAttentionListQueryText'", EditText.class);
    target.activityMyAttentionListQuery = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_query, "field 'activityMyAttentionListQuery'", TextView.class);
    target.fragmentAttentionBj = Utils.findRequiredViewAsType(source, R.id.fragment_attention_bj, "field 'fragmentAttentionBj'", ImageView.class);
    target.activityMyAttentionListWrap = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_wrap, "field 'activityMyAttentionListWrap'", RecyclerView.class);
    target.activityMyAttentionListSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_smart, "field 'activityMyAttentionListSmart'", SmartRefreshLayout.class);
    target.activityMoneyFlowAttention = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_attention, "field 'activityMoneyFlowAttention'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyFlowAttentionActivity target = this.target;
    // Guards against unbinding twice: the first call clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding keeps no reference to the activity.
    this.target = null;

    target.activityMyAttentionListBack = null;
    target.activityMyAttentionListQueryText = null;
    target.activityMyAttentionListQuery = null;
    target.fragmentAttentionBj = null;
    target.activityMyAttentionListWrap = null;
    target.activityMyAttentionListSmart = null;
    target.activityMoneyFlowAttention = null;
  }
}
