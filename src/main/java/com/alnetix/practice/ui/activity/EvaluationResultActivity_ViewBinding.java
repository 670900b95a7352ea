/*
 * Connects EvaluationResultActivity to its layout: the constructor looks up ten views by id and
 * assigns each to the matching activity field, and unbind clears them again. Unlike the equity
 * rule binding, it registers no click listeners, because the activity attaches its own listener to
 * the back button in initView. As a result, unbind has no listeners to remove, and the binding
 * keeps no view references besides target.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.github.mikephil.charting.charts.LineChart;

public class EvaluationResultActivity_ViewBinding implements Unbinder {
  private EvaluationResultActivity target;

  public EvaluationResultActivity_ViewBinding(EvaluationResultActivity target) {
    // With no explicit root, the lookup starts from the activity window's decor view, so all ten
    // ids must be present somewhere in that window.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationResultActivity_ViewBinding(EvaluationResultActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the given class, and the
    // quoted text names the field; the two chart ids must resolve to LineChart views.
    target.activityEvaluationResultBack = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_back, "field 'activityEvaluationResultBack'", ImageView.class);
    target.activityEvaluationResultSourceText = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_source_text, "field 'activityEvaluationResultSourceText'", TextView.class);
    target.activityEvaluationResultMarket = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_market, "field 'activityEvaluationResultMarket'", LineChart.class);
    target.activityEvaluationResultPrice = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_price, "field 'activityEvaluationResultPrice'", LineChart.class);
    target.activityEvaluationResultTotalProfit = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_totalProfit, "field 'activityEvaluationResultTotalProfit'", TextView.class);
    target.activityEvaluationResultNetValue = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_netValue, "field 'activityEvaluationResultNetValue'", TextView.class);
    target.activityEvaluationResultMaxRetreat = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_maxRetreat, "field 'activityEvaluationResultMaxRetreat'", TextView.class);
    target.activityEvaluationResultMaxNetValue = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_maxNetValue, "field 'activityEvaluationResultMaxNetValue'", TextView.class);
    target.activityEvaluationResultWinRate = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_winRate, "field 'activityEvaluationResultWinRate'", TextView.class);
    target.activityEvaluationResultProfitLossRate = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_profitLossRate, "field 'activityEvaluationResultProfitLossRate'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationResultActivity target = this.target;
    // A second unbind call fails here, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity holds no views, so activity code that uses these fields, such
    // as the chart setup, must not run after unbind.
    target.activityEvaluationResultBack = null;
    target.activityEvaluationResultSourceText = null;
    target.activityEvaluationResultMarket = null;
    target.activityEvaluationResultPrice = null;
    target.activityEvaluationResultTotalProfit = null;
    target.activityEvaluationResultNetValue = null;
    target.activityEvaluationResultMaxRetreat = null;
    target.activityEvaluationResultMaxNetValue = null;
    target.activityEvaluationResultWinRate = null;
    target.activityEvaluationResultProfitLossRate = null;
  }
}
