/*
 * Connects the activity's view fields to the views in its layout and later disconnects them. The
 * constructor looks up each id under the source view, which defaults to the window's decor view.
 * Utils.findRequiredViewAsType throws if a view is missing or of the wrong type, naming the field
 * from its description string. unbind nulls every field and the stored target so the views are no
 * longer held, and it may run only once.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.github.mikephil.charting.charts.LineChart;

public class CompetitionResultActivity_ViewBinding implements Unbinder {
  private CompetitionResultActivity target;

  @UiThread
  public CompetitionResultActivity_ViewBinding(CompetitionResultActivity target) {
    // Uses the whole window as the search root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionResultActivity_ViewBinding(CompetitionResultActivity target, View source) {
    this.target = target;

    target.activityCompetitionUserInfoBack = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_back, "field 'activityCompetitionUserInfoBack'", ImageView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.competeTotalProfit = Utils.findRequiredViewAsType(source, R.id.compete_totalProfit, "field 'competeTotalProfit'", TextView.class);
    target.competeNetValue = Utils.findRequiredViewAsType(source, R.id.compete_netValue, "field 'competeNetValue'", TextView.class);
    target.competeMaxRetreat = Utils.findRequiredViewAsType(source, R.id.compete_maxRetreat, "field 'competeMaxRetreat'", TextView.class);
    target.competeMaxNetValue = Utils.findRequiredViewAsType(source, R.id.compete_maxNetValue, "field 'competeMaxNetValue'", TextView.class);
    target.competeWinRate = Utils.findRequiredViewAsType(source, R.id.compete_winRate, "field 'competeWinRate'", TextView.class);
    target.competeProfitLoss = Utils.findRequiredViewAsType(source, R.id.compete_profitLoss, "field 'competeProfitLoss'", TextView.class);
    target.activityCompetitionUserInfoCjScroll = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_cj_scroll, "field 'activityCompetitionUserInfoCjScroll'", ScrollView.class);
    target.activityCompetitionResult = Utils.findRequiredViewAsType(source, R.id.activity_competition_result, "field 'activityCompetitionResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionResultActivity target = this.target;
    // A second call fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referring to the activity.
    this.target = null;

    target.activityCompetitionUserInfoBack = null;
    target.chart = null;
    target.competeTotalProfit = null;
    target.competeNetValue = null;
    target.competeMaxRetreat = null;
    target.competeMaxNetValue = null;
    target.competeWinRate = null;
    target.competeProfitLoss = null;
    target.activityCompetitionUserInfoCjScroll = null;
    target.activityCompetitionResult = null;
  }
}
