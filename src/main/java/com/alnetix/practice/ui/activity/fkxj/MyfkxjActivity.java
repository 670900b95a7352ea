/*
 * Activity that shows the logged-in user's profile header, a radar chart of six ranking scores, a
 * monthly line chart, two grouped monthly bar charts and a win/flat/loss ratio strip with a "users
 * beaten" marker. initData sends four token-based presenter requests. The presenter answers
 * through userInfo, userGameData, apprasial and generalize. Each callback stores its response in a
 * field and fills its own part of the screen. The chart builders read those fields directly, so
 * each one may only run from the callback that has just stored its data. Taps go through onClick
 * to other screens, some of them H5 pages that get the token and user id in the URL, and scrolling
 * fades the header from transparent to solid.
 */
package com.alnetix.practice.ui.activity.fkxj;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.appraisl.AppraislResponse;
import com.alnetix.practice.service.entity.ranking.GeneralizeResponse;
import com.alnetix.practice.service.entity.uase.UserGameDataResponse;
import com.alnetix.practice.service.entity.uase.UserInfoResponse;
import com.alnetix.practice.service.presenter.myFkxj.MyFkxjPresenter;
import com.alnetix.practice.service.presenter.myFkxj.MyFkxjView;
import com.alnetix.practice.ui.activity.FriendDetailsActivity;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.MyAttentionListActivity;
import com.alnetix.practice.ui.activity.MyFansListActivity;
import com.alnetix.practice.ui.activity.MySetActivity;
import com.alnetix.practice.ui.activity.wallet.WalletActivity;
import com.alnetix.practice.ui.chart.MyAxisValueFormatter;
import com.alnetix.practice.ui.chart.MyMarkerView;
import com.alnetix.practice.ui.chart.RadarMarkerView;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyfkxjActivity extends MyBaseActivity<MyFkxjPresenter> implements MyFkxjView, View.OnClickListener, OnChartValueSelectedListener {


    @BindView(R.id.flatRatio)
    View flatRatio;
    @BindView(R.id.profitRatio)
    View profitRatio;
    @BindView(R.id.lossRatio)
    View lossRatio;
    @BindView(R.id.ratio)
    LinearLayout ratio;
    @BindView(R.id.activity_training_situation_defeat)
    TextView activityTrainingSituationDefeat;
    @BindView(R.id.activity_training_situation_defeat_view)
    View activityTrainingSituationDefeatView;
    @BindView(R.id.fragment_my_back)
    LinearLayout fragmentMyBack;
    @BindView(R.id.fragment_my_set)
    ImageView fragmentMySet;
    @BindView(R.id.main_my_icon)
    AvatarImageView mainMyIcon;
    @BindView(R.id.main_my_grade_img)
    ImageView mainMyGradeImg;
    @BindView(R.id.main_my_grade_name)
    TextView mainMyGradeName;
    @BindView(R.id.main_my_name)
    TextView mainMyName;
    @BindView(R.id.main_my_peas_num)
    TextView mainMyPeasNum;
    @BindView(R.id.fragment_my_sign_in_click)
    LinearLayout fragmentMySignInClick;
    @BindView(R.id.main_my_peas_linear)
    LinearLayout mainMyPeasLinear;
    @BindView(R.id.main_my_name_linear)
    LinearLayout mainMyNameLinear;
    @BindView(R.id.main_my_fans)
    TextView mainMyFans;
    @BindView(R.id.main_my_attention)
    TextView mainMyAttention;
    @BindView(R.id.main_my_scroll)
    ScrollView mainMyScroll;
    @BindView(R.id.main_my_head)
    LinearLayout mainMyHead;
    @BindView(R.id.my_fragment_signature)
    TextView myFragmentSignature;
    @BindView(R.id.fragment_my_win_num)
    TextView fragmentMyWinNum;
    @BindView(R.id.fragment_my_ping_num)
    TextView fragmentMyPingNum;
    @BindView(R.id.fragment_my_pour_num_rate)
    TextView fragmentMyPourNumRate;
    @BindView(R.id.my_win_account)
    LinearLayout myWinAccount;
    @BindView(R.id.my_flat_account)
    LinearLayout myFlatAccount;
    @BindView(R.id.activity_my_appraisal_total_profit)
    TextView activityMyAppraisalTotalProfit;
    @BindView(R.id.chart1)
    LineChart chart1;
    @BindView(R.id.chart_bar)
    BarChart chartBar;
    @BindView(R.id.chart1_new)
    BarChart chartBarNew;
    @BindView(R.id.radar_chart)
    RadarChart radarChart;
    @BindView(R.id.tv_charge)
    TextView tv_charge;
    @BindView(R.id.my_win_way)
    LinearLayout myWinWay;
    @BindView(R.id.activity_myfkxj)
    LinearLayout activityMyfkxj;
    /**
     * Latest profile response, used by userInfo to fill the win and flat counts shown in the
     * header.
     */
    private UserInfoResponse userInfoResponse;
    /**
     * Set only by userGameData; setData and minNum() dereference it, so they must not run before a
     * successful userGameData callback.
     */
    private UserGameDataResponse userGameDataResponse;
    /**
     * Set only by apprasial; setChart1 and setChartData read its monthly betting list, so they
     * depend on that callback having stored it first.
     */
    private AppraislResponse appraislResponse;
    /**
     * Shared intent used only by the fans and attention cases of onClick; the other cases use
     * their own intents.
     */
    private Intent intent;
    /**
     * X-axis labels for chart1: index 0 is the first month's label and index 11 the twelfth,
     * looked up as value mod 12.
     */
    protected final String[] months = new String[]{
            "1月", "2月", "3月", "4月", "5月", "6月", "7月",
            "8月", "9月", "10月", "11月", "12月"
    };
    /**
     * Blends the header colour between its transparent and opaque ends in the scroll listener.
     */
    private ArgbEvaluator evaluator = new ArgbEvaluator();
    /**
     * Scroll distance, in dp, over which the header goes from transparent to fully opaque.
     */
    private int duration = 50;
    /**
     * Running minimum for minNum(); it starts at 100, the top of the ranking-times-100 scale, and
     * keeps its value between calls.
     */
    double minNum = 100;
    /**
     * Starts as an empty object so the field is not null before generalize replaces it with the
     * server's response.
     */
    private GeneralizeResponse generalizeResponse = new GeneralizeResponse();
    /**
     * Multiplier of 100 that turns the user rate into a percentage in generalize.
     */
    private BigDecimal bigDecimal = new BigDecimal("100");

    /**
     * The base activity calls this to create the presenter; passing this lets the presenter
     * deliver its results to the MyFkxjView callbacks below.
     */
    @Override
    protected MyFkxjPresenter createPresenter() {
        return new MyFkxjPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myfkxj;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_myfkxj;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    public void initView() {
        // Header background fades from transparent to opaque over the first `duration` dp of scrolling
        mainMyScroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Colour set on the header for this scroll position; the two ends share the same RGB
            // and differ only in alpha (0x00 and 0xFF).
            int color;
            Log.i("onScrollChange", scrollY + "");
            // Overscroll can report a negative scrollY; the header then stays fully transparent
            // instead of feeding a negative fraction to the evaluator.
            if (scrollY < 0) {
                color = 0x45A7FF;
            } else if (scrollY > dpToPx(getActivity(), duration)) {
                color = 0xFF45A7FF;
            } else {
                // The fraction is scrollY divided by the threshold in pixels. With a density of 3
                // the threshold is 150 px, so a scrollY of 75 gives 0.5 and a header about half
                // opaque.
                color = (int) evaluator.evaluate((scrollY / dpToPx(getActivity(), duration)), 0x45A7FF, 0xFF45A7FF);
            }
            mainMyHead.setBackgroundColor(color);
        });
        fragmentMySet.setOnClickListener(this);
        mainMyAttention.setOnClickListener(this);
        mainMyFans.setOnClickListener(this);
        mainMyIcon.setOnClickListener(this);
        fragmentMySignInClick.setOnClickListener(this);
        myWinAccount.setOnClickListener(this);
        myFlatAccount.setOnClickListener(this);
        mainMyNameLinear.setOnClickListener(this);
        fragmentMyBack.setOnClickListener(this);
        tv_charge.setOnClickListener(this);
        myWinWay.setOnClickListener(this);
    }

    /**
     * Sends no request when the user is not logged in, so the views keep their layout defaults.
     * The four requests are independent, and each result arrives through its own callback.
     */
    @Override
    public void initData() {
        if (spUtil.getIsLogin()) {
            presenter.userInf(user.getToken());
            presenter.userGameData(user.getToken());
            presenter.appraisal(user.getToken());
            presenter.generalize(user.getToken());
        }
    }

    /**
     * Converts dp to pixels with the screen density, for example 50 dp × 2.75 = 137.5 px; it
     * returns a float so the scroll fraction keeps its fractional part.
     */
    public float dpToPx(Activity context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return dp * displayMetrics.density;

    }

    /**
     * Lowers the minNum field to the smallest of the six rankings times 100, checked in the same
     * order as the radar entries. For rankings 0.4, 0.25, 0.9, 0.6, 0.5 and 0.3 it returns 25.
     * Because the field persists, a second call can only keep or lower the result, never raise it
     * back.
     */
    public double minNum() {
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                if (minNum > userGameDataResponse.getWinAccountRanking() * 100) {
                    minNum = userGameDataResponse.getWinAccountRanking() * 100;
                }
            } else if (i == 1) {
                if (minNum > userGameDataResponse.getMaxCumulativeNetValueRanking() * 100) {
                    minNum = userGameDataResponse.getMaxCumulativeNetValueRanking() * 100;
                }
            } else if (i == 2) {
                if (minNum > userGameDataResponse.getProfitLossRateRanking() * 100) {
                    minNum = userGameDataResponse.getProfitLossRateRanking() * 100;
                }
            } else if (i == 3) {
                if (minNum > userGameDataResponse.getFailRateRanking() * 100) {
                    minNum = userGameDataResponse.getFailRateRanking() * 100;
                }
            } else if (i == 4) {
                if (minNum > userGameDataResponse.getWinRateRanking() * 100) {
                    minNum = userGameDataResponse.getWinRateRanking() * 100;
                }
            } else if (i == 5) {
                if (minNum > userGameDataResponse.getTotalProfitRanking() * 100) {
                    minNum = userGameDataResponse.getTotalProfitRanking() * 100;
                }
            }
        }
        return minNum;
    }

    /**
     * Styles the radar chart and then fills it through setData. It is called from userGameData
     * right after userGameDataResponse is stored, which setData needs.
     */
    private void setChart() {
        radarChart.setBackgroundColor(getResources().getColor(R.color.white));
        radarChart.getDescription().setEnabled(false);
        radarChart.setRotationEnabled(false);
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(getResources().getColor(R.color.text_show));
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(getResources().getColor(R.color.text_show));
        radarChart.setWebAlpha(100);
        MarkerView mv = new RadarMarkerView(getActivity(), R.layout.radar_markerview);
        mv.setChartView(radarChart);
        radarChart.setMarker(mv);
        // Starts the 1.4-second grow-in animation; the data set afterwards in setData is drawn
        // through it.
        radarChart.animateXY(
                1400, 1400,
                Easing.EaseInOutQuad);
        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setYOffset(10f);
        xAxis.setXOffset(0f);
        // Maps each radar axis index to its caption; the captions are in the same order as the six
        // entries built in setData, so index i labels entry i.
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] mActivities = new String[]{"“赢”账户", "最高累计净值", "盈亏比", "“爆”比率", "胜率", "账户总盈利"};

            @Override
            public String getFormattedValue(float value) {
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(getResources().getColor(R.color.text_show));
        YAxis yAxis = radarChart.getYAxis();
        yAxis.setLabelCount(6, false);
        yAxis.setTextSize(10f);
        // Fixes the radial scale at 0 to 100, the range of a ranking fraction (0 to 1) multiplied
        // by 100 in setData.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(100f);
        yAxis.setLabelCount(4);
        yAxis.setDrawLabels(false);
        Legend l = radarChart.getLegend();
        l.setForm(Legend.LegendForm.NONE);
        setData();
    }

    /**
     * Builds one radar data set from userGameDataResponse. Each point's value is a ranking
     * fraction times 100, for example 0.72 becomes 72 on the 0–100 axis. The raw statistic is
     * attached as the entry's data string.
     */
    private void setData() {
        ArrayList<RadarEntry> entries = new ArrayList<>();


        // The loop index decides which ranking goes to which axis; this order must match the
        // caption array in setChart or the captions would label the wrong values.
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                entries.add(new RadarEntry((float) (userGameDataResponse.getWinAccountRanking() * 100), userGameDataResponse.getWinAccountCount() + ""));
            } else if (i == 1) {
                entries.add(new RadarEntry((float) (userGameDataResponse.getMaxCumulativeNetValueRanking() * 100), userGameDataResponse.getMaxCumulativeNetValue().toString()));
            } else if (i == 2) {
                entries.add(new RadarEntry((float) (userGameDataResponse.getProfitLossRateRanking() * 100), userGameDataResponse.getProfitLossRate().toString()));
            } else if (i == 3) {
                entries.add(new RadarEntry((float) (userGameDataResponse.getFailRateRanking() * 100), userGameDataResponse.getFailRate().toString()));
            } else if (i == 4) {
                entries.add(new RadarEntry((float) (userGameDataResponse.getWinRateRanking() * 100), userGameDataResponse.getWinRate().toString()));
            } else if (i == 5) {
                entries.add(new RadarEntry((float) (userGameDataResponse.getTotalProfitRanking() * 100), userGameDataResponse.getProfitSum().toString()));
            }
        }
        // A single filled, semi-transparent set (fill alpha 100 of 255); values and highlight
        // guide lines are switched off, leaving only the highlight circle on a tap.
        RadarDataSet set1 = new RadarDataSet(entries, "");
        set1.setColor(getResources().getColor(R.color.ff4ebaf));
        set1.setFillColor(getResources().getColor(R.color.ff4ebaf));
        set1.setDrawFilled(true);
        set1.setFillAlpha(100);
        set1.setLineWidth(1f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        radarChart.setData(data);
        radarChart.invalidate();
    }


    /**
     * Sets up the monthly line chart from appraislResponse. It is called from apprasial after that
     * field is stored, and setChartData(12) assumes the betting list has at least twelve entries.
     */
    private void setChart1() {
        chart1.setBackgroundColor(Color.WHITE);
        chart1.getDescription().setEnabled(false);
        chart1.setTouchEnabled(true);
        chart1.setOnChartValueSelectedListener(this);
        chart1.setDrawGridBackground(false);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart1); // For bounds control
        chart1.setMarker(mv); // Set the marker to the chart
        chart1.setDragEnabled(true);
        chart1.setScaleEnabled(true);
        chart1.setPinchZoom(true);

        XAxis xAxis = chart1.getXAxis();
        xAxis.enableGridDashedLine(0f, 0f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(12);
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return months[(int) value % months.length];
            }
        });
        YAxis leftAxis = chart1.getAxisLeft();
        YAxis rightAxis = chart1.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The y-axis top is the largest monthly betting value, so the highest point touches the
        // top edge; an empty list makes Collections.max throw NoSuchElementException.
        leftAxis.setAxisMaximum(Collections.max(appraislResponse.getMonthBettingMonthList()));
        leftAxis.setAxisMinimum(0f);
        setChartData(12);
        chart1.animateX(1500);
        Legend l = chart1.getLegend();
        l.setForm(Legend.LegendForm.NONE);
    }

    /**
     * Makes one Entry per month with x = month index and y = that month's betting value, for
     * indices 0 to count-1.
     */
    private void setChartData(int count) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = appraislResponse.getMonthBettingMonthList().get(i);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_launcher);
            values.add(new Entry(i, val, drawable));
        }
        LineDataSet set1;
        // If the chart already holds a data set, its values are replaced in place and the chart is
        // told to recompute, which keeps the styling set when it was created.
        if (chart1.getData() != null &&
                chart1.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart1.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart1.getData().notifyDataChanged();
            chart1.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.pyramid_01));
            set1.setCircleColor(getResources().getColor(R.color.pyramid_01));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);
            set1.setFormLineWidth(0f);
            set1.setFormSize(15.f);
            set1.setDrawFilled(true);
            // Fills the area down to the left axis minimum, which setChart1 sets to 0, instead of
            // the library's default fill position.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart1.getAxisLeft().getAxisMinimum();
                }
            });
            // On API 18 and later the fill is the fade_blue gradient drawable; older versions get
            // a flat translucent colour.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(getResources().getColor(R.color.pyramid_01_aa));
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            LineData data = new LineData(dataSets);
            // set data
            chart1.setData(data);
        }
    }

    /**
     * Configures a two-series grouped bar chart with index labels centred under each group and a
     * shared y-range taken from both series. It then fills the chart through
     * setTwoBarChartDataNew. Apart from the data method it calls, it matches setTwoBarChart; only
     * the bar colours chosen there differ.
     */
    public void setTwoBarChartNew(BarChart barChart, List<String> xAxisValue, List<Float> yAxisValue1, List<Float> yAxisValue2, String bartilte1, String bartitle2) {
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(true);
        barChart.setExtraBottomOffset(10f);
        barChart.setExtraTopOffset(30f);
        barChart.setDrawValueAboveBar(false);
        //X轴设定
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(xAxisValue.size());
        xAxis.setCenterAxisLabels(true);
        IndexAxisValueFormatter indexAxisValueFormatter = new IndexAxisValueFormatter(xAxisValue);
        xAxis.setValueFormatter(indexAxisValueFormatter);
        ValueFormatter valueFormatter = new MyAxisValueFormatter();
        //取得左侧Y轴
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setLabelCount(6, false);
        leftAxis.setValueFormatter(valueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0);
        // Collections.min and max throw on an empty list, so both series must hold at least one
        // value.
        Float minNum1 = Collections.min(yAxisValue1);
        Float minNum2 = Collections.min(yAxisValue2);
        Float maxNum1 = Collections.max(yAxisValue1);
        Float maxNum2 = Collections.max(yAxisValue2);
        Float minNum;
        Float maxNum;
        if (minNum1 < minNum2) {
            minNum = minNum1;
        } else {
            minNum = minNum2;
        }
        // The minimum becomes half the smaller series minimum and the maximum 1.5 × the larger
        // series maximum. For example, minimums of 20 and 35 give an axis bottom of 10, and
        // maximums of 50 and 40 give 75. This value replaces the setAxisMinimum(0) call above.
        minNum = Double.valueOf(minNum * 0.5).floatValue();
        if (maxNum1 > maxNum2) {
            maxNum = maxNum1;
        } else {
            maxNum = maxNum2;
        }
        maxNum = Double.valueOf(maxNum * 1.5).floatValue();
        // The top is never below 100, so the 75 from the example above becomes 100; a largest
        // value of 80 gives 120 and is kept.
        if (maxNum < 100) {
            maxNum = 100f;
        }
        maxNum = Double.valueOf(maxNum).floatValue();
        leftAxis.setAxisMaximum(maxNum);
        leftAxis.setAxisMinimum(minNum);
        //取得右侧Y轴
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        //设置图例
        Legend legend = barChart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);//对齐位置，水平居中
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//对齐位置，垂直方向底部对齐
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//图例 柱状图 文字方向 水平
        legend.setDrawInside(false);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);  //该模式下文字在图例块的右边,先写图例，再写文字
        legend.setForm(Legend.LegendForm.SQUARE);  //图例方块形状
        legend.setTextSize(12f);

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart
        // Value labels are turned off after the data exists, because the data sets the loop
        // disables are only created in the data method.
        setTwoBarChartDataNew(barChart, xAxisValue, yAxisValue1, yAxisValue2, bartilte1, bartitle2);
        for (IDataSet iSet : barChart.getData().getDataSets())
            iSet.setDrawValues(false);
        barChart.animateX(1500);
        barChart.invalidate();
    }

    /**
     * Pairs the two series by index into bar entries, creates or updates the chart's two data
     * sets, then lays the bars out as side-by-side groups. yAxisValue2 must be at least as long as
     * yAxisValue1, since both are read with the same index.
     */
    private void setTwoBarChartDataNew(BarChart barChart, List<String> xAxisValue, List<Float> yAxisValue1, List<Float> yAxisValue2, String bartilte1, String bartitle2) {
        BarDataSet barDataSet1;
        BarDataSet barDataSet2;
        ArrayList<BarEntry> barEntries1 = new ArrayList<>();
        ArrayList<BarEntry> barEntries2 = new ArrayList<>();
        // Both series use x = i; groupBars below moves them apart within each group.
        for (int i = 0; i < yAxisValue1.size(); i++) {
            BarEntry barEntry1 = new BarEntry(i, yAxisValue1.get(i));
            barEntries1.add(barEntry1);
            BarEntry barEntry2 = new BarEntry(i, yAxisValue2.get(i));
            barEntries2.add(barEntry2);
        }


        // The update path assumes the existing data holds exactly the two sets created by the else
        // branch, at index 0 and 1.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            barDataSet1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            barDataSet2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
            barDataSet1.setValues(barEntries1);
            barDataSet2.setValues(barEntries2);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            barDataSet1 = new BarDataSet(barEntries1, bartilte1);
            barDataSet2 = new BarDataSet(barEntries2, bartitle2);
            barDataSet1.setColor(getResources().getColor(R.color.pyramid_01));
            barDataSet2.setColor(getResources().getColor(R.color.pyramid_01));


            ArrayList<IBarDataSet> sets = new ArrayList<>();
            sets.add(barDataSet1);
            sets.add(barDataSet2);


            BarData data = new BarData(sets);
            data.setValueTextSize(15f);
            data.setBarWidth(0.9f);

            data.setValueFormatter(new ValueFormatter() {
            });

            barChart.setData(data);

        }


        // Sets the final bar width of 0.45, replacing the 0.9 set when the data was created; the
        // width must be set before the group width is computed.
        barChart.getBarData().setBarWidth(0.45f);
        barChart.getXAxis().setAxisMinimum(0);

        // Group width = groupSpace + number of sets × (barWidth + barSpace) = 0.04 + 2 × (0.45 +
        // 0.03) = 1.0. Twelve groups therefore span x from 0 to 12, one unit per month, which is
        // what the centred index labels assume.
        barChart.getXAxis().setAxisMaximum(
                ((barChart.getBarData().getGroupWidth(0.04f, 0.03f)
                        * xAxisValue.size()) + 0));
        // Regroups the two sets starting at x = 0, so group i covers [i, i+1) and each bar's drawn
        // x is recomputed from its index.
        barChart.groupBars(0, 0.04f, 0.03f);
    }

    /**
     * Same setup as setTwoBarChartNew, but it fills the chart through setTwoBarChartData, whose
     * two series get different colours.
     */
    public void setTwoBarChart(BarChart barChart, List<String> xAxisValue, List<Float> yAxisValue1, List<Float> yAxisValue2, String bartilte1, String bartitle2) {
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(true);
        barChart.setExtraBottomOffset(10f);
        barChart.setExtraTopOffset(30f);
        barChart.setDrawValueAboveBar(false);
        //X轴设定
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(xAxisValue.size());
        xAxis.setCenterAxisLabels(true);
        IndexAxisValueFormatter indexAxisValueFormatter = new IndexAxisValueFormatter(xAxisValue);
        xAxis.setValueFormatter(indexAxisValueFormatter);
        ValueFormatter valueFormatter = new MyAxisValueFormatter();
        //取得左侧Y轴
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setLabelCount(6, false);
        leftAxis.setValueFormatter(valueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0);
        // Same range rule as in setTwoBarChartNew: bottom at half the smaller minimum, top at 1.5
        // × the larger maximum but at least 100.
        Float minNum1 = Collections.min(yAxisValue1);
        Float minNum2 = Collections.min(yAxisValue2);
        Float maxNum1 = Collections.max(yAxisValue1);
        Float maxNum2 = Collections.max(yAxisValue2);
        Float minNum;
        Float maxNum;
        if (minNum1 < minNum2) {
            minNum = minNum1;
        } else {
            minNum = minNum2;
        }
        minNum = Double.valueOf(minNum * 0.5).floatValue();
        if (maxNum1 > maxNum2) {
            maxNum = maxNum1;
        } else {
            maxNum = maxNum2;
        }
        maxNum = Double.valueOf(maxNum * 1.5).floatValue();
        if (maxNum < 100) {
            maxNum = 100f;
        }
        maxNum = Double.valueOf(maxNum).floatValue();
        leftAxis.setAxisMaximum(maxNum);
        leftAxis.setAxisMinimum(minNum);
        //取得右侧Y轴
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        //设置图例
        Legend legend = barChart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);//对齐位置，水平居中
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//对齐位置，垂直方向底部对齐
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//图例 柱状图 文字方向 水平
        legend.setDrawInside(false);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);  //该模式下文字在图例块的右边,先写图例，再写文字
        legend.setForm(Legend.LegendForm.SQUARE);  //图例方块形状
        legend.setTextSize(12f);

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart
        setTwoBarChartData(barChart, xAxisValue, yAxisValue1, yAxisValue2, bartilte1, bartitle2);
        for (IDataSet iSet : barChart.getData().getDataSets())
            iSet.setDrawValues(false);
        barChart.animateX(1500);
        barChart.invalidate();
    }

    /**
     * Same entry pairing, reuse path and 0.45/0.04/0.03 grouping as setTwoBarChartDataNew; the
     * only difference is that new sets get two distinct colours.
     */
    private void setTwoBarChartData(BarChart barChart, List<String> xAxisValue, List<Float> yAxisValue1, List<Float> yAxisValue2, String bartilte1, String bartitle2) {
        BarDataSet barDataSet1;
        BarDataSet barDataSet2;
        ArrayList<BarEntry> barEntries1 = new ArrayList<>();
        ArrayList<BarEntry> barEntries2 = new ArrayList<>();
        for (int i = 0; i < yAxisValue1.size(); i++) {
            BarEntry barEntry1 = new BarEntry(i, yAxisValue1.get(i));
            barEntries1.add(barEntry1);
            BarEntry barEntry2 = new BarEntry(i, yAxisValue2.get(i));
            barEntries2.add(barEntry2);
        }


        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            barDataSet1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            barDataSet2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
            barDataSet1.setValues(barEntries1);
            barDataSet2.setValues(barEntries2);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            barDataSet1 = new BarDataSet(barEntries1, bartilte1);
            barDataSet2 = new BarDataSet(barEntries2, bartitle2);
            // The first series (profit in apprasial) is drawn red and the second (loss) in
            // pyramid_02; the colours only apply when the sets are first created.
            barDataSet1.setColor(getResources().getColor(R.color.red));
            barDataSet2.setColor(getResources().getColor(R.color.pyramid_02));


            ArrayList<IBarDataSet> sets = new ArrayList<>();
            sets.add(barDataSet1);
            sets.add(barDataSet2);


            BarData data = new BarData(sets);
            data.setValueTextSize(15f);
            data.setBarWidth(0.9f);

            data.setValueFormatter(new ValueFormatter() {
            });

            barChart.setData(data);

        }


        barChart.getBarData().setBarWidth(0.45f);
        barChart.getXAxis().setAxisMinimum(0);

        barChart.getXAxis().setAxisMaximum(
                ((barChart.getBarData().getGroupWidth(0.04f, 0.03f)
                        * xAxisValue.size()) + 0));
        barChart.groupBars(0, 0.04f, 0.03f);
    }

    /**
     * Routes each registered view to its screen. The sign-in row and the charge text open the same
     * wallet screen, and the three account rows open the same H5 page with a different status
     * value.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_my_back:
                finishActivity();
                break;
            case R.id.fragment_my_set://我的设置
                startActivity(new Intent(getActivity(), MySetActivity.class));
                break;
            case R.id.fragment_my_sign_in_click:
                startActivity(new Intent(MyfkxjActivity.this, WalletActivity.class));
                break;
            case R.id.main_my_icon:
                // This local intent stays in scope for the rest of the switch, so the later H5
                // cases assign this local rather than the field.
                Intent intent = new Intent(getActivity(), FriendDetailsActivity.class);
                intent.putExtra("id", user.getId());
                intent.putExtra("title", user.getUsername());
                startActivity(intent);
                break;
            case R.id.main_my_fans://我的粉丝
                // Uses the field explicitly with this.; the "soure" extra of 1 is sent the same
                // way to both the fans and attention lists.
                this.intent = new Intent(getActivity(), MyFansListActivity.class);
                this.intent.putExtra("soure", 1);
                startActivity(this.intent);
                break;
            case R.id.main_my_attention://我的关注
                this.intent = new Intent(getActivity(), MyAttentionListActivity.class);
                this.intent.putExtra("soure", 1);
                startActivity(this.intent);
                break;
            case R.id.main_my_name_linear:
                startActivity(new Intent(getActivity(), MyGradeActivity.class));
                break;
            case R.id.my_win_account:
                // The H5 URL carries the user's token and id as query parameters; status is 1
                // here, 2 for the flat-account row and 0 for the win-way row.
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.WIN_ACCOUNT + "?token=" + user.getToken() + "&userId=" + user.getId() + "&status=1");
                startActivity(intent);
                break;
            case R.id.my_flat_account:
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.WIN_ACCOUNT + "?token=" + user.getToken() + "&userId=" + user.getId() + "&status=2");
                startActivity(intent);
                break;
            case R.id.tv_charge:
                startActivity(new Intent(MyfkxjActivity.this, WalletActivity.class));
                break;
            case R.id.my_win_way:
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.WIN_ACCOUNT + "?token=" + user.getToken() + "&userId=" + user.getId() + "&status=0");
                startActivity(intent);
                break;

        }
    }


    /**
     * On status 200 it merges the fresh asset, growth and win-account count into the cached user,
     * saves that user, and then fills the header. Any other status shows the server message in a
     * short toast and leaves the views unchanged.
     */
    @Override
    public void userInfo(BaseResponse<UserInfoResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            userInfoResponse = baseResponse.getObj();
            // intValue drops any fractional part of the asset, for example 12.9 is stored as 12.
            user.setAsset(userInfoResponse.getAsset().intValue());
            user.setGrowth(userInfoResponse.getGrowth());
            user.setWinAccountCount(userInfoResponse.getWinAccountCount());
            // Saves the updated user before the UI reads from it, so the header and later screens
            // see the same values.
            spUtil.setLoginUser(user);
            mainMyName.setText(user.getNickName());
            mainMyPeasNum.setText(user.getAsset() + "");
            mainMyFans.setText(user.getFansCount() + "粉丝");
            mainMyAttention.setText(user.getAttentionCount() + "关注");
            mainMyGradeName.setText(GradeUtil.getGradeName(user.getGrade()));
            // The signature row is shown in both cases; an empty or null signature shows the fixed
            // "not set" text instead.
            if (!TextUtils.isEmpty(user.getSignature())) {
                myFragmentSignature.setVisibility(View.VISIBLE);
                myFragmentSignature.setText("个性签名: " + user.getSignature());
            } else {
                myFragmentSignature.setVisibility(View.VISIBLE);
                myFragmentSignature.setText("个性签名: 暂未设置");

            }
            fragmentMyWinNum.setText(userInfoResponse.getWinAccountCount() + "");
            fragmentMyPingNum.setText(userInfoResponse.getFlatAccountCount() + "");
            // The avatar is only loaded when a URL is present; otherwise the image from the layout
            // stays.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(getActivity()).load(user.getAvatar()).into(mainMyIcon);
            }
            mainMyGradeImg.setImageResource(GradeUtil.getGradeImg(user.getGrade()));

        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    /**
     * On success it stores the game data, shows the betting-count ranking as a percentage and
     * builds the radar chart. On failure the toast is long rather than short.
     */
    @Override
    public void userGameData(BaseResponse<UserGameDataResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            userGameDataResponse = baseResponse.getObj();
            // Multiplies the ranking by 100 and rounds half-up to zero decimals (dividing by 1
            // with scale 0 does the rounding): 0.4567 → 45.67 → "46%", and 0.125 → 12.5 → "13%".
            fragmentMyPourNumRate.setText(new BigDecimal(userGameDataResponse.getBettingCountRanking() + "").multiply(new BigDecimal("100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            // setChart must come after the assignment above, because setData reads
            // userGameDataResponse.
            setChart();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }
    }

    /**
     * On success it shows the total profit, then builds the line chart and both bar charts from
     * the same response. The monthly profit, loss and betting lists must each have at least twelve
     * entries, since index 11 is read.
     */
    @Override
    public void apprasial(BaseResponse<AppraislResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            appraislResponse = baseResponse.getObj();
            // Zero and positive totals get an explicit plus sign, and negative totals keep their
            // own minus. intValue truncates toward zero, so 12.8 shows as 12 and -3.7 as -3.
            if (appraislResponse.getTotalProfit() < 0) {
                activityMyAppraisalTotalProfit.setText("总盈利：" + new BigDecimal(appraislResponse.getTotalProfit() + "").intValue() + "豆");
            } else {
                activityMyAppraisalTotalProfit.setText("总盈利：+" + new BigDecimal(appraislResponse.getTotalProfit() + "").intValue() + "豆");
            }
            // setChart1 has to follow the assignment above, because it reads appraislResponse.
            setChart1();

            List<String> xData = new ArrayList<>();
            List<Float> yData1 = new ArrayList<>();
            List<Float> yData2 = new ArrayList<>();
            List<Float> yData3 = new ArrayList<>();
            List<Float> yData4 = new ArrayList<>();

            // Builds twelve month labels ("1月" to "12月") and four parallel value lists. The fourth
            // list is all zeros and is used as the first series of chartBarNew.
            for (int i = 0; i < 12; i++) {
                xData.add((i + 1) + "月");
                yData1.add(Float.valueOf(appraislResponse.getMonthProfitList().get(i)));
                yData2.add(Float.valueOf(appraislResponse.getMonthLossList().get(i)));
                yData3.add(Float.valueOf(appraislResponse.getMonthBettingMonthList().get(i)));
                yData4.add(Float.valueOf(0f));
            }

            // chartBarNew pairs the zero series with the monthly betting values under empty
            // titles, so only the betting bars show height. chartBar pairs monthly profit with
            // monthly loss.
            setTwoBarChartNew(chartBarNew, xData, yData4, yData3, "", "");
            setTwoBarChart(chartBar, xData, yData1, yData2, "局赢豆", "局亏豆");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    /**
     * On success it sizes the loss, flat and profit bars to their shares of the strip, writes the
     * "beaten X% of users" text and moves both the text and its marker view to the matching point
     * on a 345 dp track.
     */
    @Override
    public void generalize(BaseResponse<GeneralizeResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            generalizeResponse = baseResponse.getObj();
            // The three bars are resized only when at least one ratio is non-zero. Each width is
            // the container width times its ratio, for example 1000 px × 0.3 = 300 px, taken once
            // the container has been laid out.
            if (generalizeResponse.getFlatRatio() != 0 || generalizeResponse.getLossRatio() != 0 || generalizeResponse.getProfitRatio() != 0) {
                ratio.post(new Runnable() {
                    @Override
                    public void run() {
                        // Each width is cast to int, which drops fractions, so the three bars can
                        // add up to a pixel or two less than the container.
                        ViewGroup.LayoutParams lossParams = lossRatio.getLayoutParams();
                        ViewGroup.LayoutParams flatParams = flatRatio.getLayoutParams();
                        ViewGroup.LayoutParams profitParams = profitRatio.getLayoutParams();
                        lossParams.width = (int) (ratio.getWidth() * generalizeResponse.getLossRatio());
                        flatParams.width = (int) (ratio.getWidth() * generalizeResponse.getFlatRatio());
                        profitParams.width = (int) (ratio.getWidth() * generalizeResponse.getProfitRatio());
                        lossRatio.setLayoutParams(lossParams);
                        flatRatio.setLayoutParams(flatParams);
                        profitRatio.setLayoutParams(profitParams);
                    }
                });
            }

            // The rate ×100 is rounded half-up to a whole number, for example 0.726 → 72.6 → 73.
            // The number is wrapped in a font tag so Html.fromHtml colours only the percentage.
            String content = "我已打败<font color = '#FFBA44'>" + bigDecimal.multiply(new BigDecimal(generalizeResponse.getUserRate() + "")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%</font>用户";
            activityTrainingSituationDefeat.setText(Html.fromHtml(content));
            float winRate = generalizeResponse.getUserRate();
            // Measures the text after the new content is set, so the width used below matches what
            // will be drawn.
            int textViewWidth = TextUtil.measureView(activityTrainingSituationDefeat)[0];

            LinearLayout.LayoutParams layoutParamsOne = new LinearLayout.LayoutParams(activityTrainingSituationDefeat.getLayoutParams());
            // Let W be 345 dp in pixels and w the text width. Near the left end (W × rate ≤ w/2)
            // the text sits at margin 0. Near the right end (W × rate ≥ W − w) it is pinned at W −
            // w. Otherwise it is centred on the rate point. For example, W = 1035, w = 300 and
            // rate 0.5 give about 517 − 150 = 367 px.
            if (TextUtil.dip2px(this, 345) * winRate <= textViewWidth / 2) {
                layoutParamsOne.setMargins(0, 0, 0, 0);
            } else if (TextUtil.dip2px(this, 345) * winRate >= TextUtil.dip2px(this, 345) - textViewWidth) {
                layoutParamsOne.setMargins(TextUtil.dip2px(this, 345) - textViewWidth, 0, 0, 0);
            } else {
                layoutParamsOne.setMargins(TextUtil.dip2px(this, 345 * winRate) - textViewWidth / 2, 0, 0, 0);
            }
            activityTrainingSituationDefeat.setLayoutParams(layoutParamsOne);


            LinearLayout.LayoutParams layoutParamsTwo = new LinearLayout.LayoutParams(activityTrainingSituationDefeatView.getLayoutParams());

            // The marker view's left margin is the rate point on the same track, with 2 dp above
            // and below. At a rate of exactly 1 it is moved 10 px left of the track's right end.
            if (winRate == 1) {
                layoutParamsTwo.setMargins(TextUtil.dip2px(this, 345 * winRate) - 10, TextUtil.dip2px(this, 2), 0, TextUtil.dip2px(this, 2));
            } else {
                layoutParamsTwo.setMargins(TextUtil.dip2px(this, 345 * winRate), TextUtil.dip2px(this, 2), 0, TextUtil.dip2px(this, 2));
            }

            activityTrainingSituationDefeatView.setLayoutParams(layoutParamsTwo);
        } else {

            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    /**
     * Request errors are ignored here, so after a failed request the affected views keep whatever
     * they last showed.
     */
    @Override
    public void error(String baseResponse) {

    }

    /**
     * Needed because chart1 registers this activity as its selection listener; the marker view set
     * in setChart1 shows selected values, and these two callbacks do nothing.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }



}
