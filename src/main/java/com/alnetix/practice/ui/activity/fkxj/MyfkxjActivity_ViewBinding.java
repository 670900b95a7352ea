/*
 * Finds the views of MyfkxjActivity's layout by resource id and assigns each one to a field of the
 * activity; unbind later sets those fields back to null. The views include text and image views,
 * layouts, a scroll view, and radar, line and two bar charts from the MPAndroidChart library. The
 * one-argument constructor searches the window decor view and the two-argument one searches any
 * given root, and either must run after the layout exists. Lookups run in field order, and the
 * first missing or mistyped view throws, so the fields after it stay unassigned.
 */
package com.alnetix.practice.ui.activity.fkxj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;

public class MyfkxjActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it to detect a repeated call.
   */
  private MyfkxjActivity target;

  /**
   * Delegates with the decor view, so ids are resolved across the entire window content rather
   * than a single subtree.
   */
  public MyfkxjActivity_ViewBinding(MyfkxjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyfkxjActivity_ViewBinding(MyfkxjActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the field when the id is missing or
    // the view is not an instance of the requested class. For example, if main_my_icon held a
    // TextView, this line would fail the AvatarImageView check.
    target.mainMyIcon = Utils.findRequiredViewAsType(source, R.id.main_my_icon, "field 'mainMyIcon'", AvatarImageView.class);
    target.mainMyName = Utils.findRequiredViewAsType(source, R.id.main_my_name, "field 'mainMyName'", TextView.class);
    target.mainMyGradeImg = Utils.findRequiredViewAsType(source, R.id.main_my_grade_img, "field 'mainMyGradeImg'", ImageView.class);
    target.mainMyGradeName = Utils.findRequiredViewAsType(source, R.id.main_my_grade_name, "field 'mainMyGradeName'", TextView.class);
    target.mainMyNameLinear = Utils.findRequiredViewAsType(source, R.id.main_my_name_linear, "field 'mainMyNameLinear'", LinearLayout.class);
    target.myFragmentSignature = Utils.findRequiredViewAsType(source, R.id.my_fragment_signature, "field 'myFragmentSignature'", TextView.class);
    target.mainMyPeasNum = Utils.findRequiredViewAsType(source, R.id.main_my_peas_num, "field 'mainMyPeasNum'", TextView.class);
    target.mainMyFans = Utils.findRequiredViewAsType(source, R.id.main_my_fans, "field 'mainMyFans'", TextView.class);
    target.mainMyAttention = Utils.findRequiredViewAsType(source, R.id.main_my_attention, "field 'mainMyAttention'", TextView.class);
    target.mainMyPeasLinear = Utils.findRequiredViewAsType(source, R.id.main_my_peas_linear, "field 'mainMyPeasLinear'", LinearLayout.class);
    target.fragmentMySignInClick = Utils.findRequiredViewAsType(source, R.id.fragment_my_sign_in_click, "field 'fragmentMySignInClick'", LinearLayout.class);
    target.myWinWay = Utils.findRequiredViewAsType(source, R.id.my_win_way, "field 'myWinWay'", LinearLayout.class);
    target.fragmentMyWinNum = Utils.findRequiredViewAsType(source, R.id.fragment_my_win_num, "field 'fragmentMyWinNum'", TextView.class);
    target.myWinAccount = Utils.findRequiredViewAsType(source, R.id.my_win_account, "field 'myWinAccount'", LinearLayout.class);
    target.fragmentMyPingNum = Utils.findRequiredViewAsType(source, R.id.fragment_my_ping_num, "field 'fragmentMyPingNum'", TextView.class);
    target.myFlatAccount = Utils.findRequiredViewAsType(source, R.id.my_flat_account, "field 'myFlatAccount'", LinearLayout.class);
    // The chart fields receive the chart widgets themselves. Nothing here configures them, so they
    // are in their default state when binding ends.
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radar_chart, "field 'radarChart'", RadarChart.class);
    target.fragmentMyPourNumRate = Utils.findRequiredViewAsType(source, R.id.fragment_my_pour_num_rate, "field 'fragmentMyPourNumRate'", TextView.class);
    target.mainMyScroll = Utils.findRequiredViewAsType(source, R.id.main_my_scroll, "field 'mainMyScroll'", ScrollView.class);
    target.fragmentMySet = Utils.findRequiredViewAsType(source, R.id.fragment_my_set, "field 'fragmentMySet'", ImageView.class);
    target.mainMyHead = Utils.findRequiredViewAsType(source, R.id.main_my_head, "field 'mainMyHead'", LinearLayout.class);
    target.activityMyfkxj = Utils.findRequiredViewAsType(source, R.id.activity_myfkxj, "field 'activityMyfkxj'", LinearLayout.class);
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", LineChart.class);
    target.activityMyAppraisalTotalProfit = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_total_profit, "field 'activityMyAppraisalTotalProfit'", TextView.class);
    target.chartBar = Utils.findRequiredViewAsType(source, R.id.chart_bar, "field 'chartBar'", BarChart.class);
    // This field is bound to id chart1_new, not chart_bar, so renaming either id in the layout
    // means changing the matching line here.
    target.chartBarNew = Utils.findRequiredViewAsType(source, R.id.chart1_new, "field 'chartBarNew'", BarChart.class);
    target.activityTrainingSituationDefeat = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_defeat, "field 'activityTrainingSituationDefeat'", TextView.class);
    // These four use findRequiredView, which checks presence but not type, so whatever view sits
    // under each id is accepted.
    target.activityTrainingSituationDefeatView = Utils.findRequiredView(source, R.id.activity_training_situation_defeat_view, "field 'activityTrainingSituationDefeatView'");
    target.lossRatio = Utils.findRequiredView(source, R.id.lossRatio, "field 'lossRatio'");
    target.profitRatio = Utils.findRequiredView(source, R.id.profitRatio, "field 'profitRatio'");
    target.flatRatio = Utils.findRequiredView(source, R.id.flatRatio, "field 'flatRatio'");
    target.ratio = Utils.findRequiredViewAsType(source, R.id.ratio, "field 'ratio'", LinearLayout.class);
    target.fragmentMyBack = Utils.findRequiredViewAsType(source, R.id.fragment_my_back, "field 'fragmentMyBack'", LinearLayout.class);
    target.tv_charge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tv_charge'", TextView.class);
  }

  @Override
  public void unbind() {
    MyfkxjActivity target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binder itself stops referencing the activity
    // even while the activity's fields are still being reset.
    this.target = null;

    // After this block every bound field of the activity is null. Code that touches them after
    // unbind, such as a chart update arriving late, would throw a NullPointerException.
    target.mainMyIcon = null;
    target.mainMyName = null;
    target.mainMyGradeImg = null;
    target.mainMyGradeName = null;
    target.mainMyNameLinear = null;
    target.myFragmentSignature = null;
    target.mainMyPeasNum = null;
    target.mainMyFans = null;
    target.mainMyAttention = null;
    target.mainMyPeasLinear = null;
    target.fragmentMySignInClick = null;
    target.myWinWay = null;
    target.fragmentMyWinNum = null;
    target.myWinAccount = null;
    target.fragmentMyPingNum = null;
    target.myFlatAccount = null;
    target.radarChart = null;
    target.fragmentMyPourNumRate = null;
    target.mainMyScroll = null;
    target.fragmentMySet = null;
    target.mainMyHead = null;
    target.activityMyfkxj = null;
    target.chart1 = null;
    target.activityMyAppraisalTotalProfit = null;
    target.chartBar = null;
    target.chartBarNew = null;
    target.activityTrainingSituationDefeat = null;
    target.activityTrainingSituationDefeatView = null;
    target.lossRatio = null;
    target.profitRatio = null;
    target.flatRatio = null;
    target.ratio = null;
    target.fragmentMyBack = null;
    target.tv_charge = null;
  }
}
