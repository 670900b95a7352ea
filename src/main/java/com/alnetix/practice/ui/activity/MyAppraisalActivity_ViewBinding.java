/*
 * Wires MyAppraisalActivity's annotated view fields to views looked up by id under a source view,
 * and clears them again in unbind. The one-argument constructor uses the window's decor view as
 * the source, so the activity's layout must already be set. Each lookup fails with an exception
 * naming the field when the id is missing or the view has another type.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class MyAppraisalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held until unbind; null marks the bindings as cleared.
   */
  private MyAppraisalActivity target;

  public MyAppraisalActivity_ViewBinding(MyAppraisalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAppraisalActivity_ViewBinding(MyAppraisalActivity target, View source) {
    this.target = target;

    target.activityMyAppraisalBack = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_back, "field 'activityMyAppraisalBack'", ImageView.class);
    target.activityMyAppraisalIcon = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_icon, "field 'activityMyAppraisalIcon'", AvatarImageView.class);
    target.activityMyAppraisalName = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_name, "field 'activityMyAppraisalName'", TextView.class);
    target.activityMyAppraisalImg = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_img, "field 'activityMyAppraisalImg'", ImageView.class);
    // Bound without a type check because the field is a plain View.
    target.activityMyAppraisalExperienceView = Utils.findRequiredView(source, R.id.activity_my_appraisal_experience_view, "field 'activityMyAppraisalExperienceView'");
    target.activityMyAppraisalExperience = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_experience, "field 'activityMyAppraisalExperience'", FrameLayout.class);
    target.activityMyAppraisalExperienceText = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_experience_text, "field 'activityMyAppraisalExperienceText'", TextView.class);
    target.activityMyAppraisalDrillNum = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_drill_num, "field 'activityMyAppraisalDrillNum'", TextView.class);
    target.activityMyAppraisalTotalProfit = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_total_profit, "field 'activityMyAppraisalTotalProfit'", TextView.class);
    target.activityMyAppraisalWinWay = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_win_way, "field 'activityMyAppraisalWinWay'", Button.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.chartBar = Utils.findRequiredViewAsType(source, R.id.chart_bar, "field 'chartBar'", BarChart.class);
  }

  @Override
  public void unbind() {
    MyAppraisalActivity target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once it is unbound.
    target.activityMyAppraisalBack = null;
    target.activityMyAppraisalIcon = null;
    target.activityMyAppraisalName = null;
    target.activityMyAppraisalImg = null;
    target.activityMyAppraisalExperienceView = null;
    target.activityMyAppraisalExperience = null;
    target.activityMyAppraisalExperienceText = null;
    target.activityMyAppraisalDrillNum = null;
    target.activityMyAppraisalTotalProfit = null;
    target.activityMyAppraisalWinWay = null;
    target.chart = null;
    target.chartBar = null;
  }
}
