/*
 * Binds the four @BindView fields of DrillRankingListActivity by looking up each view by id and
 * casting it to the field's type, and clears those fields again on unbind.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DrillRankingListActivity_ViewBinding implements Unbinder {
  private DrillRankingListActivity target;

  public DrillRankingListActivity_ViewBinding(DrillRankingListActivity target) {
    // With no root view given, the window's decor view is used, so any view in the activity's
    // whole hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DrillRankingListActivity_ViewBinding(DrillRankingListActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing from the layout or
    // the view has a different type.
    target.activityDrillRankingListBack = Utils.findRequiredViewAsType(source, R.id.activity_drill_ranking_list_back, "field 'activityDrillRankingListBack'", ImageView.class);
    target.activityDrillRankingListWrap = Utils.findRequiredViewAsType(source, R.id.activity_drill_ranking_list_wrap, "field 'activityDrillRankingListWrap'", HeaderRecyclerView.class);
    target.activityDrillRankingListSmart = Utils.findRequiredViewAsType(source, R.id.activity_drill_ranking_list_smart, "field 'activityDrillRankingListSmart'", SmartRefreshLayout.class);
    target.activityDrillRankingListTitle = Utils.findRequiredViewAsType(source, R.id.activity_drill_ranking_list_title, "field 'activityDrillRankingListTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DrillRankingListActivity target = this.target;
    // Clearing target below makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.activityDrillRankingListBack = null;
    target.activityDrillRankingListWrap = null;
    target.activityDrillRankingListSmart = null;
    target.activityDrillRankingListTitle = null;
  }
}
