/*
 * Binds the views of FkxlBdActivity's layout to its fields with ButterKnife and sends the back
 * icon's clicks to onViewClicked. The constructor looks up each view by id under the source view
 * and assigns it directly to the activity's package-visible fields, so the layout must already be
 * inflated. unbind clears those fields, detaches the listener, and may be called only once.
 */
package com.alnetix.practice.ui.activity.fkxj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FkxlBdActivity_ViewBinding implements Unbinder {
  private FkxlBdActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's own field has been
   * cleared.
   */
  private View activityDrillRankingListBackView;

  public FkxlBdActivity_ViewBinding(FkxlBdActivity target) {
    // When no root is given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FkxlBdActivity_ViewBinding(final FkxlBdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an error that names the field and method from the description
    // string, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.activity_drill_ranking_list_back, "field 'activityDrillRankingListBack' and method 'onViewClicked'");
    target.activityDrillRankingListBack = Utils.castView(view, R.id.activity_drill_ranking_list_back, "field 'activityDrillRankingListBack'", ImageView.class);
    activityDrillRankingListBackView = view;
    // ButterKnife's debouncing listener drops repeat clicks that come in quick succession before
    // forwarding, on top of the activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityDrillRankingListTitle = Utils.findRequiredViewAsType(source, R.id.activity_drill_ranking_list_title, "field 'activityDrillRankingListTitle'", TextView.class);
    target.adapterFkxlHomeItemMedal = Utils.findRequiredViewAsType(source, R.id.adapter_fkxl_home_item_medal, "field 'adapterFkxlHomeItemMedal'", TextView.class);
    target.adapterFkxlHomeItemIcon = Utils.findRequiredViewAsType(source, R.id.adapter_fkxl_home_item_icon, "field 'adapterFkxlHomeItemIcon'", TextView.class);
    target.adapterFkxlHomeItemGrade = Utils.findRequiredViewAsType(source, R.id.adapter_fkxl_home_item_grade, "field 'adapterFkxlHomeItemGrade'", TextView.class);
    target.adapterFkxlHomeItemWin = Utils.findRequiredViewAsType(source, R.id.adapter_fkxl_home_item_win, "field 'adapterFkxlHomeItemWin'", TextView.class);
    target.adapterFkxlHomeItemCount = Utils.findRequiredViewAsType(source, R.id.adapter_fkxl_home_item_count, "field 'adapterFkxlHomeItemCount'", TextView.class);
    target.activityMyAttentionListWrap = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_wrap, "field 'activityMyAttentionListWrap'", RecyclerView.class);
    target.activityMyAttentionListSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_smart, "field 'activityMyAttentionListSmart'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
    target.activityFkxlBd = Utils.findRequiredViewAsType(source, R.id.activity_fkxl_bd, "field 'activityFkxlBd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FkxlBdActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDrillRankingListBack = null;
    target.activityDrillRankingListTitle = null;
    target.adapterFkxlHomeItemMedal = null;
    target.adapterFkxlHomeItemIcon = null;
    target.adapterFkxlHomeItemGrade = null;
    target.adapterFkxlHomeItemWin = null;
    target.adapterFkxlHomeItemCount = null;
    target.activityMyAttentionListWrap = null;
    target.activityMyAttentionListSmart = null;
    target.noData = null;
    target.activityFkxlBd = null;

    // Removing the listener drops the anonymous class's reference back to the activity.
    activityDrillRankingListBackView.setOnClickListener(null);
    activityDrillRankingListBackView = null;
  }
}
