/*
 * Connects the views of a team result screen to the fields of a TeamResultActivity and later
 * releases them, as a ButterKnife Unbinder. The constructors look up each view by resource id
 * under a root view and assign it to its field, and unbind clears the same fields so the activity
 * no longer holds those views. Binding has to come after the activity's layout is set, because
 * every lookup is required, and unbind can run only once.
 */
package com.alnetix.practice.ui.activity.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.github.mikephil.charting.charts.LineChart;

public class TeamResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private TeamResultActivity target;

  /**
   * Searches from the window's decor view, so every bound id must exist somewhere in the
   * activity's current layout.
   */
  public TeamResultActivity_ViewBinding(TeamResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamResultActivity_ViewBinding(TeamResultActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not of
    // the given class, so a layout change fails here rather than as a later null.
    target.activityCompetitionUserInfoBack = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_back, "field 'activityCompetitionUserInfoBack'", ImageView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.competeTotalProfit = Utils.findRequiredViewAsType(source, R.id.compete_totalProfit, "field 'competeTotalProfit'", TextView.class);
    target.competeNetValue = Utils.findRequiredViewAsType(source, R.id.compete_netValue, "field 'competeNetValue'", TextView.class);
    target.competeMaxRetreat = Utils.findRequiredViewAsType(source, R.id.compete_maxRetreat, "field 'competeMaxRetreat'", TextView.class);
    target.competeMaxNetValue = Utils.findRequiredViewAsType(source, R.id.compete_maxNetValue, "field 'competeMaxNetValue'", TextView.class);
    target.competeWinRate = Utils.findRequiredViewAsType(source, R.id.compete_winRate, "field 'competeWinRate'", TextView.class);
    target.competeProfitLoss = Utils.findRequiredViewAsType(source, R.id.compete_profitLoss, "field 'competeProfitLoss'", TextView.class);
    target.activityCompetitionUserInfoCjScroll = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_cj_scroll, "field 'activityCompetitionUserInfoCjScroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    TeamResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same nine fields assigned in the constructor; a field bound there but left out
    // here would keep its view referenced.
    target.activityCompetitionUserInfoBack = null;
    target.chart = null;
    target.competeTotalProfit = null;
    target.competeNetValue = null;
    target.competeMaxRetreat = null;
    target.competeMaxNetValue = null;
    target.competeWinRate = null;
    target.competeProfitLoss = null;
    target.activityCompetitionUserInfoCjScroll = null;
  }
}
