/*
 * Shows the user's appraisal screen. initData fills the avatar, nickname, grade badge and a growth
 * bar from `user`, then asks the presenter for appraisal data. The AppraisalView callback
 * apprasial receives that data, stores the response and fills the training-count and total-profit
 * texts. It then draws a monthly line chart through setChart and setChartData, and a grouped
 * two-series monthly bar chart through setTwoBarChart and setTwoBarChartData. Both chart paths
 * read the stored response, so they can only run after apprasial has assigned it.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.appraisl.AppraislResponse;
import com.alnetix.practice.service.presenter.appraisal.AppraisalPresenter;
import com.alnetix.practice.service.presenter.appraisal.AppraisalView;
import com.alnetix.practice.ui.chart.MyAxisValueFormatter;
import com.alnetix.practice.ui.chart.MyMarkerView;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyAppraisalActivity extends MyBaseActivity<AppraisalPresenter> implements OnChartValueSelectedListener, View.OnClickListener, AppraisalView {

    @BindView(R.id.activity_my_appraisal_back)
    ImageView activityMyAppraisalBack;


    @BindView(R.id.activity_my_appraisal_icon)
    AvatarImageView activityMyAppraisalIcon;
    @BindView(R.id.activity_my_appraisal_name)
    TextView activityMyAppraisalName;
    @BindView(R.id.activity_my_appraisal_img)
    ImageView activityMyAppraisalImg;
    @BindView(R.id.activity_my_appraisal_experience_view)
    View activityMyAppraisalExperienceView;
    @BindView(R.id.activity_my_appraisal_experience)
    FrameLayout activityMyAppraisalExperience;
    @BindView(R.id.activity_my_appraisal_experience_text)
    TextView activityMyAppraisalExperienceText;
    @BindView(R.id.activity_my_appraisal_drill_num)
    TextView activityMyAppraisalDrillNum;
    @BindView(R.id.activity_my_appraisal_total_profit)
    TextView activityMyAppraisalTotalProfit;
    @BindView(R.id.activity_my_appraisal_win_way)
    Button activityMyAppraisalWinWay;
    @BindView(R.id.chart1)
    LineChart chart;
    @BindView(R.id.chart_bar)
    BarChart chartBar;

    /**
     * Month labels for indexes 0 to 11; the line chart's x-axis formatter wraps any index with
     * modulo 12, so an x value of 12 would label as "1月" again.
     */
    protected final String[] months = new String[]{
            "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"
    };
    /**
     * Kept as a field, but only built and used inside the win-way branch of onClick.
     */
    private Intent intent;
    /**
     * Null until a successful apprasial response arrives; setChart and setChartData dereference
     * it, so they depend on apprasial assigning it first.
     */
    private AppraislResponse appraislResponse;

    @Override
    protected AppraisalPresenter createPresenter() {
        return new AppraisalPresenter(this);
    }

    @Override
    public void initView() {
        // Both listeners route to onClick, which switches on the clicked view's id.
        activityMyAppraisalBack.setOnClickListener(this);
        activityMyAppraisalWinWay.setOnClickListener(this);
    }

    /**
     * Layout params of the experience bar; initData resizes them and sets them back so the new
     * width takes effect.
     */
    private ViewGroup.LayoutParams params;

    @Override
    public void initData() {
        // The result is delivered later through apprasial rather than returned here, so the code
        // below does not use it.
        presenter.appraisal(user.getToken());

        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(activityMyAppraisalIcon);
        }
        activityMyAppraisalName.setText(user.getNickName());
        activityMyAppraisalImg.setImageResource(GradeUtil.getGradeImg(user.getGrade()));

        // The bar width is the user's progress through the current grade's range, scaled to 196dp.
        // Each grade subtracts the previous cap and divides by the range width, and the ratio is
        // rounded to two decimals HALF_UP before the multiply; intValue then truncates. For grade
        // 1, growth 333 gives 0.666, rounded to 0.67, times 196 is 131.32, so 131dp is converted
        // to pixels. Grades outside 1 to 5 keep the existing width, though the params are still
        // reapplied.
        params = activityMyAppraisalExperienceView.getLayoutParams();
        if (user.getGrade() == 1) {
            activityMyAppraisalExperienceText.setText("当前经验值" + user.getGrowth() + "/500");
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, new BigDecimal(user.getGrowth() + "").divide(new BigDecimal("500"), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("196")).intValue(), getResources().getDisplayMetrics());
        } else if (user.getGrade() == 2) {
            activityMyAppraisalExperienceText.setText("当前经验值" + user.getGrowth() + "/1500");
            // For example, growth 1000 gives (1000-500)/1000 = 0.50, so 98dp. The subtracted 500
            // is grade 1's cap.
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, new BigDecimal((user.getGrowth() - 500) + "").divide(new BigDecimal("1000"), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("196")).intValue(), getResources().getDisplayMetrics());
        } else if (user.getGrade() == 3) {
            activityMyAppraisalExperienceText.setText("当前经验值" + user.getGrowth() + "/3000");
            // Grade 3 spans 1500 to 3000: growth 2250 gives 750/1500 = 0.50, so 98dp.
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, new BigDecimal((user.getGrowth() - 1500) + "").divide(new BigDecimal("1500"), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("196")).intValue(), getResources().getDisplayMetrics());
        } else if (user.getGrade() == 4) {
            activityMyAppraisalExperienceText.setText("当前经验值" + user.getGrowth() + "/5000");
            // Grade 4 spans 3000 to 5000: growth 3500 gives 500/2000 = 0.25, so 49dp.
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, new BigDecimal((user.getGrowth() - 3000) + "").divide(new BigDecimal("2000"), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("196")).intValue(), getResources().getDisplayMetrics());
        } else if (user.getGrade() == 5) {
            // The top grade shows a fixed full bar and fixed text, whatever the growth value.
            activityMyAppraisalExperienceText.setText("当前经验值5000/5000");
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 196, getResources().getDisplayMetrics());
        }
        activityMyAppraisalExperienceView.setLayoutParams(params);
    }

    //设置图表
    private void setChart() {
        // Configures the line chart, then loads its data. The y-axis maximum is the largest
        // monthly betting value, so that list must be non-empty or Collections.max throws
        // NoSuchElementException. Both axis bounds are set before setChartData runs.
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        // 设置是否可以触摸，如为false，则不能拖动，缩放等
        chart.setTouchEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        // 设置图表是否显示背景
        chart.setDrawGridBackground(false);

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        chart.setPinchZoom(true);

        // 获取此图表的x轴
        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(0f, 0f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // X轴设置显示位置在底部
        xAxis.setLabelCount(12);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        // Truncates each float x to int and maps it to a month name; with the x values 0 to 11
        // from setChartData this yields "1月" through "12月".
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return months[(int) value % months.length];
            }
        });
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        //保证Y轴从0开始，不然会上移一点
        leftAxis.setAxisMaximum(Collections.max(appraislResponse.getMonthBettingMonthList()));
        leftAxis.setAxisMinimum(0f);

        // 设置数据
        setChartData(12);
        // Replays the line drawing from left to right over 1500 ms.
        chart.animateX(1500);
        // 图的下面的LabeDescription
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.NONE);
    }

    private void setChartData(int count) {
        // Reads the first count betting values as points at x = 0 to count-1, so the list needs at
        // least count entries. If the chart already holds a data set, only its values are swapped,
        // and the set, the data and the chart are each notified so the chart recomputes its
        // bounds. Otherwise a styled, filled data set is built and attached.
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float y = appraislResponse.getMonthBettingMonthList().get(i);
            values.add(new Entry(i, y, getResources().getDrawable(R.drawable.ic_launcher)));
        }
        ILineDataSet iLineDataSet;
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            iLineDataSet = chart.getData().getDataSetByIndex(0);
            ((LineDataSet) iLineDataSet).setValues(values);
            iLineDataSet.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {//创建一个数据集,并给它一个类型
            LineDataSet lineDataSet = new LineDataSet(values, "");
            //在这里设置线
            lineDataSet.setDrawIcons(false);
            lineDataSet.setColor(getResources().getColor(R.color.pyramid_01));
            lineDataSet.setCircleColor(getResources().getColor(R.color.pyramid_01));
            lineDataSet.setLineWidth(1f);
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setDrawCircleHole(true);
            lineDataSet.setDrawValues(false);
            lineDataSet.setFormLineWidth(0f);
            lineDataSet.setFormSize(15.f);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill reaches down to the left axis minimum, which setChart pins to 0, so
                    // the shaded area meets the x-axis.
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
                lineDataSet.setFillDrawable(drawable);
            } else {
                // Below API 18 a plain colour fill is used instead of the gradient drawable.
                lineDataSet.setFillColor(getResources().getColor(R.color.pyramid_01_aa));
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);
            LineData data = new LineData(dataSets);
            chart.setData(data);
        }
    }

    /**
     * Styles a two-series grouped bar chart that uses xAxisValue as category labels, then loads
     * yAxisValue1 and yAxisValue2 through setTwoBarChartData. Both y lists must be non-empty,
     * because their minima and maxima set the axis range.
     */
    public void setTwoBarChart(BarChart barChart, List<String> xAxisValue, List<Float> yAxisValue1, List<Float> yAxisValue2, String bartilte1, String bartitle2) {
        // 不显示描述
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(true);
        barChart.setExtraBottomOffset(10f);
        barChart.setExtraTopOffset(30f);
        barChart.setDrawValueAboveBar(false);
        // x 轴
        XAxis xaxis = barChart.getXAxis();
        // 在底部绘制X值
        xaxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 网格线
        xaxis.setDrawGridLines(false);
        // 绘制Label
        xaxis.setDrawLabels(true);
        // 设置标签粒度
        xaxis.setGranularity(1f);
        // X轴数据 标签的个数
        xaxis.setLabelCount(xAxisValue.size());
        // Centred labels sit in the middle of each group's one-unit slot made by groupBars, not on
        // the slot's left edge.
        xaxis.setCenterAxisLabels(true);
        xaxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValue));

        /**
         * 设置 最大值 最小值
         */
        MyAxisValueFormatter leftAxisFormatter = new MyAxisValueFormatter();
        YAxis leftAxis = barChart.getAxisLeft();
        // 设置Y轴标签的个数
        leftAxis.setLabelCount(10, false);
        leftAxis.setValueFormatter(leftAxisFormatter);
        // Y轴标签显示在图形外面
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // 以比率的形式设置图形上方空余的百分比。
        leftAxis.setSpaceTop(15f);
        // 设置左侧Y轴从Y 轴零坐标开始
        leftAxis.setAxisMinimum(0f);

        // The y range runs from a tenth of the smaller series minimum to 110% of the larger series
        // maximum. For example, minima 20 and 5 with maxima 300 and 120 give 0.5 to 330. The
        // minimum of 0 set above is replaced by this value.
        Float yAxisValue1Min = Collections.min(yAxisValue1);
        Float yAxisValue2Min = Collections.min(yAxisValue2);
        Float limValue = yAxisValue1Min < yAxisValue2Min ? yAxisValue1Min : yAxisValue2Min;
        Float yAxisValue1Max = Collections.max(yAxisValue1);
        Float yAxisValue2Max = Collections.max(yAxisValue2);
        Float limValues = yAxisValue1Max > yAxisValue2Max ? yAxisValue1Max : yAxisValue2Max;
        Double axisMinimum = limValue * 0.1;
        Double axisMaximum = limValues * 1.1;

        leftAxis.setAxisMaximum(axisMaximum.floatValue());
        leftAxis.setAxisMinimum(axisMinimum.floatValue());

        // 关闭右侧Y轴
        barChart.getAxisRight().setEnabled(false);

        Legend mLegend = barChart.getLegend();
        // 设置比例图标示
        // 设置图例的形式
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        mLegend.setDrawInside(false);
        mLegend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        // 设置形状为正方形
        mLegend.setForm(Legend.LegendForm.SQUARE);
        // 设置字体大小
        mLegend.setTextSize(12f);

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);

        mv.setChartView(barChart); // For bounds control

        barChart.setMarker(mv); // Set the marker to the chart
        // 设置数据
        setTwoBarChartData(barChart, xAxisValue, yAxisValue1, yAxisValue2, bartilte1, bartitle2);

        // Runs after setTwoBarChartData, so the chart has data; it turns off value labels on every
        // set, whether new or reused.
        for (IDataSet set : barChart.getData().getDataSets()) {
            // 不在图形顶点上显示数值
            set.setDrawValues(false);
        }
        barChart.animateX(1500);
        // 刷新图形
        barChart.invalidate();
    }

    /**
     * Builds one BarEntry per index from both lists. The loop length comes from yAxisValue1, so
     * yAxisValue2 must be at least as long. If the chart has data, its first two sets are reused;
     * otherwise both sets are created with their titles and colours.
     */
    private void setTwoBarChartData(BarChart barChart, List<String> xAxisValue, List<Float> yAxisValue1, List<Float> yAxisValue2, String bartilte1, String bartitle2) {
        // Group width is two bars plus two bar spaces plus one group space: (0.45 + 0.03) × 2 +
        // 0.04 = 1.00. So each month occupies exactly one x unit, and twelve months span 0 to 12.
        float groupSpace = 0.04f, barSpace = 0.03f;

        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        // x值的循环
        for (int i = 0, count = yAxisValue1.size(); i < count; i++) {
            float val1 = yAxisValue1.get(i);
            float val2 = yAxisValue2.get(i);
            // 每个BarEntry都可以接受一个Icon对象
            values1.add(new BarEntry(i, val1));
            values2.add(new BarEntry(i, val2));
        }
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            // The update path expects the two sets created below to sit at indexes 0 and 1.
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            // 读数值数据赋给柱状图实体
            BarDataSet set1 = new BarDataSet(values1, bartilte1);
            BarDataSet set2 = new BarDataSet(values2, bartitle2);
            // 显示在比例图上
            set1.setColor(getResources().getColor(R.color.pyramid_01));
            set2.setColor(getResources().getColor(R.color.pyramid_02));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            // 生成最终的数据
            BarData data = new BarData(dataSets);
            data.setValueTextSize(15f);
            // On both paths this width is replaced by 0.45 further down.
            data.setBarWidth(0.9f);
            data.setValueFormatter(new ValueFormatter() {
            });
            barChart.setData(data);
        }
        float barWidth = 0.45f;
        barChart.getBarData().setBarWidth(barWidth);

        // 按组排列两组柱子，X轴范围覆盖所有分组
        barChart.getXAxis().setAxisMinimum(0);
        barChart.getXAxis().setAxisMaximum(barChart.getBarData().getGroupWidth(groupSpace, barSpace) * xAxisValue.size() + 0);
        // Places the two series side by side in each group starting at x 0; the bar width and axis
        // range are set before this call.
        barChart.groupBars(0, groupSpace, barSpace);
    }

    /**
     * Selecting a line-chart point calls this, but nothing happens here; the chart's own highlight
     * and marker still show.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onClick(View v) {
        // Back finishes the screen. Win-way opens H5Activity with a "url" extra built from
        // Constant.WIN_ACCOUNT plus the user's token, the user's id and status=0 as query
        // parameters.
        switch (v.getId()) {
            case R.id.activity_my_appraisal_back:
                finishActivity();
                break;
            case R.id.activity_my_appraisal_win_way:
                intent = new Intent(this, H5Activity.class);
                intent.putExtra("url", Constant.WIN_ACCOUNT + "?token=" + user.getToken() + "&userId=" + user.getId() + "&status=0");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void apprasial(BaseResponse<AppraislResponse> baseResponse) {
        // Only status 200 fills the screen. Any other status shows the response message in a toast
        // and leaves appraislResponse and the charts unchanged.
        if (baseResponse.getStatus() == 200) {
            // Stored before setChart, which reads it.
            appraislResponse = baseResponse.getObj();
            activityMyAppraisalDrillNum.setText("累计训练次数：" + appraislResponse.getBettingCount());
            // Negative totals already carry a minus sign, so only non-negative ones get a "+"
            // prefix. intValue drops the fraction toward zero, so -12.7 shows as -12 and 12.7 as
            // +12.
            if (appraislResponse.getTotalProfit() < 0) {
                activityMyAppraisalTotalProfit.setText("总盈利：" + new BigDecimal(appraislResponse.getTotalProfit() + "").intValue() + "豆");
            } else {
                activityMyAppraisalTotalProfit.setText("总盈利：+" + new BigDecimal(appraislResponse.getTotalProfit() + "").intValue() + "豆");
            }


            setChart();

            List<String> xAxisValue = new ArrayList<>();
            List<Float> yAxisValue1 = new ArrayList<>();
            List<Float> yAxisValue2 = new ArrayList<>();
            // Reads exactly twelve entries from each monthly list, so both lists must hold at
            // least twelve; the labels match the months array.
            for (int i = 0; i < 12; i++) {
                xAxisValue.add((i + 1) + "月");
                yAxisValue1.add(Float.valueOf(appraislResponse.getMonthProfitList().get(i)));
                yAxisValue2.add(Float.valueOf(appraislResponse.getMonthLossList().get(i)));
            }

            // The two titles name the profit and loss series in the legend, with their bars
            // grouped per month.
            setTwoBarChart(chartBar, xAxisValue, yAxisValue1, yAxisValue2, "赢豆", "亏豆");

        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_appraisal;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_appraisal;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
