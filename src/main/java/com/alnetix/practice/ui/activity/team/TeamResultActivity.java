/*
 * Shows one team's result as a line chart of the asset values returned by the server, plus six
 * figures such as total profit, retreat percentages and win rate. initView reads the id and userId
 * extras. initData then sends that id to the presenter, so initView must have run first. The
 * teamResult callback fills list and chartPriceX, and then setChart sets the axes from them and
 * has setChartData build or update the single data set. The chart is set up only when the asset
 * list is non-empty, because the axis bounds take Collections.max and min over list.
 */
package com.alnetix.practice.ui.activity.team;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.team.TeamResultResponse;
import com.alnetix.practice.service.presenter.team.TeamResultPresenter;
import com.alnetix.practice.service.presenter.team.TeamResultView;
import com.alnetix.practice.ui.chart.MyMarkerView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamResultActivity extends MyBaseActivity<TeamResultPresenter> implements TeamResultView, OnChartValueSelectedListener, View.OnClickListener {


    @BindView(R.id.activity_competition_user_info_back)
    ImageView activityCompetitionUserInfoBack;
    @BindView(R.id.compete_totalProfit)
    TextView competeTotalProfit;
    @BindView(R.id.compete_netValue)
    TextView competeNetValue;
    @BindView(R.id.compete_maxRetreat)
    TextView competeMaxRetreat;
    @BindView(R.id.compete_maxNetValue)
    TextView competeMaxNetValue;
    @BindView(R.id.compete_winRate)
    TextView competeWinRate;
    @BindView(R.id.compete_profitLoss)
    TextView competeProfitLoss;
    @BindView(R.id.activity_competition_user_info_cj_scroll)
    ScrollView activityCompetitionUserInfoCjScroll;
    @BindView(R.id.chart1)
    LineChart chart;
    private Intent intent;
    private String id;
    private String userId;
    private RefreshDialog refreshDialog;
    /**
     * Holds one label per asset point, each being its index as text. It starts empty and is sized
     * in teamResult before setChart runs, because the label formatter divides by its length.
     */
    private String[] chartPriceX = new String[]{};//X轴
    private TeamResultResponse teamResultResponse = new TeamResultResponse();

    /**
     * Asset values to plot; teamResult appends to it and nothing in this class clears it.
     */
    private List<Double> list = new ArrayList<>();

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_result;
    }

    @Override
    public void initData() {
        // Relies on id having been read in initView; the back listener is attached here as well.
        presenter.teamResult(user.getToken(), id);
        activityCompetitionUserInfoBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("userId");

    }

    /**
     * Must run only after list and chartPriceX are filled: the label count and both axis bounds
     * come from list, and Collections.max and min throw on an empty list.
     */
    private void setChart() {
        /**
         * 折线图
         */
        chart.setBackgroundColor(Color.WHITE);
        /** set an alternative background color*/
        chart.getDescription().setEnabled(false);
        // no description text
        /**是否可以触摸*/
        chart.setTouchEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart);
        // 设置 markerview
        chart.setMarker(mv);//点击每个点显示数值
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(0f, 0f, 0f);
        // x 轴所显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per point.
        xAxis.setLabelCount(list.size());
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Example: with 5 points the labels are "0" to "4", and an axis value of 6 maps to
                // index 1, so labels wrap instead of running past the array.
                return chartPriceX[(int) value % chartPriceX.length];//让座标的数字不超过数组
            }
        });
        /**Y 左轴*/
        YAxis leftAxis = chart.getAxisLeft();
        // Y 右轴是否显示 ，默认显示
        YAxis rightAxis = chart.getAxisRight();

        leftAxis.enableGridDashedLine(10f, 10f, 0f);
         /** 从曲线最大、最小值得到 Y 轴范围*/
        leftAxis.setAxisMaximum(Float.parseFloat(Collections.max(list) * 1.2 + ""));
        leftAxis.setAxisMinimum(Float.parseFloat(Collections.min(list) * 0.8 + ""));
        rightAxis.setEnabled(false);
        // Passes the point count, which setChartData uses to read list.
        setChartData(list.size()); //向 LineChart 中加入数据
        chart.animateX(1500);
        Legend l = chart.getLegend();
        // 设置图例
        l.setForm(Legend.LegendForm.NONE);

    }

    /**
     * Builds one Entry per point, with x equal to its index. If the chart already has a data set,
     * its values are swapped in and the chart is notified; otherwise a styled LineDataSet is
     * created and set as the chart's data.
     */
    private void setChartData(int count) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = list.get(i).floatValue();
            // Each entry carries an icon, but setDrawIcons(false) on a newly created set keeps it
            // from being drawn.
            values.add(new Entry(i, val, getResources().getDrawable(R.drawable.ic_launcher)));
        }
        LineDataSet set1;
        // Reusing the first data set keeps the styling below; the three notify calls make the set,
        // the data and the chart recompute their ranges.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
           /*--------------------数据填充曲线颜色-----------------------*/
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            // 设置线的颜色
            set1.setColor(getResources().getColor(R.color.pyramid_01));
            set1.setCircleColor(getResources().getColor(R.color.pyramid_01));
            set1.setLineWidth(1f);
            set1.setCircleRadius(1f);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);
            set1.setFormLineWidth(0f);
            set1.setFormSize(15.f);
            set1.setDrawFilled(true);
            // 设置填充部分背景
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill reaches down to the left axis minimum, which is 80% of the smallest
                    // value, rather than to zero.
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(getResources().getColor(R.color.pyramid_01_aa));
            }
            ArrayList<ILineDataSet> lineDataSetList = new ArrayList<>();
            lineDataSetList.add(set1); // add the datasets
            LineData lineData = new LineData(lineDataSetList);
            chart.setData(lineData);
        }
    }

    @Override
    public void teamResult(BaseResponse<TeamResultResponse> baseResponse) {
        // The chart and the figures are only touched on status 200; otherwise the server message
        // is shown in a toast.
        if (baseResponse.getStatus() == 200) {
            teamResultResponse = baseResponse.getObj();
            if (teamResultResponse.getAssetList() != null && teamResultResponse.getAssetList().size() > 0) {
                // The index i becomes both the x value and its label, so three values give the
                // labels "0", "1" and "2".
                chartPriceX = new String[teamResultResponse.getAssetList().size()];
                for (int i = 0; i < teamResultResponse.getAssetList().size(); i++) {
                    list.add(teamResultResponse.getAssetList().get(i));
                    chartPriceX[i] = i + "";
                }
                setChart();
            }
            // Each figure goes through its text form into BigDecimal, and dividing by 1 at scale 0
            // with HALF_UP rounds it to a whole number, so 1234.5 shows as 1235.
            competeTotalProfit.setText(new BigDecimal(teamResultResponse.getSurplus() + "").divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString());
            // The retreat ratios are multiplied by -100 and rounded to a whole percent, with
            // halves rounding away from zero, so 0.125 shows as -13%; this view shows
            // getMaxAssetsRetreat.
            competeNetValue.setText(new BigDecimal(teamResultResponse.getMaxAssetsRetreat() + "").multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            competeMaxRetreat.setText(new BigDecimal(teamResultResponse.getMaxRetreat() + "").multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            // Shown as it comes, without rounding.
            competeMaxNetValue.setText(teamResultResponse.getMaxNetValue() + "");
            // The win rate is a fraction turned into a percent, so 0.666 becomes 67%.
            competeWinRate.setText(new BigDecimal("100").multiply(new BigDecimal(teamResultResponse.getWinRate() + "")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            // Shown as it comes, without rounding.
            competeProfitLoss.setText(teamResultResponse.getProfitLoss() + "");
        } else {
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }


    @Override
    protected TeamResultPresenter createPresenter() {
        return new TeamResultPresenter(this);
    }

    /**
     * Selecting a point does nothing here beyond the chart's own highlight and marker.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    protected int getRootId() {
        return R.id.activity_team_result;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }


    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        switch (v.getId()) {
            case R.id.activity_competition_user_info_back:
                finishActivity();
                break;
        }
    }
}
