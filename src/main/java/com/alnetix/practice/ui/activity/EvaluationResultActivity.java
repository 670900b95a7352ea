/*
 * Shows the result of one evaluation: initView reads the record id from the launching intent,
 * initData asks ResultDetailsPresenter for details with the user's token, and the response comes
 * back through resultDetails. That callback turns the win/loss result list into a running score
 * and the asset list into index labels, draws both as line charts, and fills the summary text
 * fields with rounded numbers and percentages. The chart setup methods read resultDetailsResponse,
 * list, chartX and chartPriceX, so they must run only after resultDetails has filled those fields.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.drill.ResultDetailsResponse;
import com.alnetix.practice.service.presenter.drill.ResultDetailsPresenter;
import com.alnetix.practice.service.presenter.drill.ResultDetailsView;
import com.alnetix.practice.ui.chart.MyMarkerView;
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

public class EvaluationResultActivity extends MyBaseActivity<ResultDetailsPresenter> implements OnChartValueSelectedListener, ResultDetailsView, View.OnClickListener {


    @BindView(R.id.activity_evaluation_result_back)
    ImageView activityEvaluationResultBack;
    @BindView(R.id.activity_evaluation_result_source_text)
    TextView activityEvaluationResultSourceText;
    @BindView(R.id.activity_evaluation_result_market)
    LineChart activityEvaluationResultMarket;
    @BindView(R.id.activity_evaluation_result_price)
    LineChart activityEvaluationResultPrice;
    @BindView(R.id.activity_evaluation_result_totalProfit)
    TextView activityEvaluationResultTotalProfit;
    @BindView(R.id.activity_evaluation_result_netValue)
    TextView activityEvaluationResultNetValue;
    @BindView(R.id.activity_evaluation_result_maxRetreat)
    TextView activityEvaluationResultMaxRetreat;
    @BindView(R.id.activity_evaluation_result_maxNetValue)
    TextView activityEvaluationResultMaxNetValue;
    @BindView(R.id.activity_evaluation_result_winRate)
    TextView activityEvaluationResultWinRate;
    @BindView(R.id.activity_evaluation_result_profitLossRate)
    TextView activityEvaluationResultProfitLossRate;
    /**
     * Latest successful response; every chart and summary method reads from it.
     */
    private ResultDetailsResponse resultDetailsResponse;
    private String id;
    /**
     * X-axis labels of the score chart, one per point in list, with "0" for the starting point.
     */
    private String[] chartX = new String[]{};
    /**
     * X-axis labels of the asset chart: the index of each asset value as text.
     */
    private String[] chartPriceX = new String[]{};
    /**
     * Running score points, starting at 0; the score chart's vertical range also comes from it.
     */
    private List<Integer> list = new ArrayList<>();
    /**
     * Running total used while building list.
     */
    private int num = 0;


    @Override
    protected ResultDetailsPresenter createPresenter() {
        return new ResultDetailsPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_result;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_evaluation_result;
    }

    @Override
    public void initView() {
        // id is null if the launching intent carries no "id" extra, and it is passed to the
        // request as is.
        id = getIntent().getStringExtra("id");
        activityEvaluationResultBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Starts the detail request; nothing is drawn until resultDetails receives a 200 response.
        presenter.resultDetails(user.getToken(), id);

    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Configures the score chart and then loads list into it: X can be dragged and zoomed, Y zoom
     * is off, and a MyMarkerView is attached for touched points.
     */
    private void setChart() {
        activityEvaluationResultMarket.setBackgroundColor(Color.WHITE);
        activityEvaluationResultMarket.getDescription().setEnabled(false);
        activityEvaluationResultMarket.setTouchEnabled(true);
        activityEvaluationResultMarket.setOnChartValueSelectedListener(this);
        activityEvaluationResultMarket.setDrawGridBackground(false);

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(activityEvaluationResultMarket);
        activityEvaluationResultMarket.setMarker(mv);

        activityEvaluationResultMarket.setDragEnabled(true);
        activityEvaluationResultMarket.setScaleXEnabled(true);
        activityEvaluationResultMarket.setScaleYEnabled(false);
        activityEvaluationResultMarket.setPinchZoom(true);


        XAxis xAxis = activityEvaluationResultMarket.getXAxis();
        xAxis.enableGridDashedLine(0f, 0f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per result; list has one more point than this because of the starting 0.
        xAxis.setLabelCount(resultDetailsResponse.getResultList().size());
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The modulo keeps the index inside chartX: with 5 labels, an axis value of 7 maps
                // to label "2".
                return chartX[((int) value) % chartX.length];

            }
        });
        YAxis axisLeft = activityEvaluationResultMarket.getAxisLeft();
        activityEvaluationResultMarket.getAxisRight().setEnabled(false);
        // The left axis is hidden, but the maximum and minimum set on it below still fix the
        // vertical range of the plot.
        activityEvaluationResultMarket.getAxisLeft().setEnabled(false);
        axisLeft.enableGridDashedLine(10f, 10f, 0f); // 启用网格虚线 *

        // list always holds at least the starting 0, so max and min have a value; for results
        // 1,0,1,1 the range is 0 to 2.
        axisLeft.setAxisMaximum(Collections.max(list));
        axisLeft.setAxisMinimum(Collections.min(list));
        setChartData(list.size());
        activityEvaluationResultMarket.animateX(1500);

        Legend l = activityEvaluationResultMarket.getLegend();
        l.setForm(Legend.LegendForm.NONE);
    }

    /**
     * Turns the first count entries of list into points at x = 0, 1, 2 and so on, reusing the
     * chart's existing data set when there is one so a repeated response keeps its styling.
     */
    private void setChartData(int count) {

        ArrayList<Entry> values1 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The string round trip turns each Integer into an int without changing it; the icon
            // is attached but not drawn because icon drawing is turned off below.
            values1.add(new Entry(i, (int) Double.parseDouble("" + list.get(i)), getDrawable(R.drawable.ic_launcher)));
        }


        LineDataSet set1;

        // If the chart already holds a data set, its values are replaced and the chart is told to
        // recompute; otherwise a new styled set is built.
        if (activityEvaluationResultMarket.getData() != null &&
                activityEvaluationResultMarket.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) activityEvaluationResultMarket.getData().getDataSetByIndex(0);

            set1.setValues(values1);
            set1.notifyDataSetChanged();
            activityEvaluationResultMarket.getData().notifyDataChanged();
            activityEvaluationResultMarket.notifyDataSetChanged();

        } else {
            set1 = new LineDataSet(values1, "");

            set1.setDrawIcons(false);

            set1.setColor(getResources().getColor(R.color.pyramid_01));
            set1.setCircleColor(getResources().getColor(R.color.pyramid_01));

            set1.setLineWidth(1f);
            set1.setCircleRadius(1f);
            set1.setDrawCircleHole(true);

            set1.setDrawValues(false);
            set1.setFormLineWidth(0f);
            set1.setFormSize(15.f);

            set1.setDrawFilled(true);

            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill reaches down to the left axis minimum, so the shaded area meets the
                    // bottom of the plot even when the lowest score is below zero.
                    return activityEvaluationResultMarket.getAxisLeft().getAxisMinimum();
                }
            });

            // Gradient fill needs API 18; older devices get a plain fill colour
            if (Utils.getSDKInt() >= 18) {
                set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.fade_blue));
            } else {
                set1.setFillColor(getResources().getColor(R.color.pyramid_01_aa));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);

            // set data
            activityEvaluationResultMarket.setData(data);
        }
    }

    /**
     * Configures the asset chart like the score chart, except that both axes zoom, the left axis
     * stays visible and the Y range comes from the asset values.
     */
    private void setPriceChart() {
        activityEvaluationResultPrice.setBackgroundColor(Color.WHITE);
        activityEvaluationResultPrice.getDescription().setEnabled(false);
        activityEvaluationResultPrice.setTouchEnabled(true);
        activityEvaluationResultPrice.setOnChartValueSelectedListener(this);
        activityEvaluationResultPrice.setDrawGridBackground(false);

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(activityEvaluationResultPrice);
        activityEvaluationResultPrice.setMarker(mv);

        activityEvaluationResultPrice.setDragEnabled(true);
        activityEvaluationResultPrice.setScaleEnabled(true);
        activityEvaluationResultPrice.setPinchZoom(true);


        XAxis xAxis = activityEvaluationResultPrice.getXAxis();
        xAxis.enableGridDashedLine(0f, 0f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per asset value.
        xAxis.setLabelCount(resultDetailsResponse.getAssetList().size());
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Same modulo wrap as the score chart, over chartPriceX.
                return chartPriceX[((int) value) % chartPriceX.length];
            }
        });
        YAxis axisLeft = activityEvaluationResultPrice.getAxisLeft();
        activityEvaluationResultPrice.getAxisRight().setEnabled(false);
        axisLeft.enableGridDashedLine(10f, 10f, 0f); // 启用网格虚线 *

        // Y range: 80% of the lowest to 120% of the highest asset value
        axisLeft.setAxisMaximum(Float.parseFloat("" + Collections.max(resultDetailsResponse.getAssetList()) * 1.2));
        // For example, assets from 1000 to 1500 give a Y range of 800 to 1800.
        axisLeft.setAxisMinimum(Float.parseFloat("" + Collections.min(resultDetailsResponse.getAssetList()) * 0.8));

        setPriceChartData(resultDetailsResponse.getAssetList().size());
        activityEvaluationResultPrice.animateX(1500);

        Legend l = activityEvaluationResultPrice.getLegend();
        l.setForm(Legend.LegendForm.NONE);
    }

    /**
     * Plots the first count asset values at x = 0, 1, 2 and so on, with the same reuse-or-create
     * logic as setChartData.
     */
    private void setPriceChartData(int count) {

        ArrayList<Entry> values1 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Concatenating to a string and parsing turns each list element into a float, whatever
            // its numeric type.
            values1.add(new Entry(i, Float.parseFloat("" + resultDetailsResponse.getAssetList().get(i)), getResources().getDrawable(R.drawable.ic_launcher)));
        }


        LineDataSet set1;

        if (activityEvaluationResultPrice.getData() != null &&
                activityEvaluationResultPrice.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) activityEvaluationResultPrice.getData().getDataSetByIndex(0);

            set1.setValues(values1);
            set1.notifyDataSetChanged();
            activityEvaluationResultPrice.getData().notifyDataChanged();
            activityEvaluationResultPrice.notifyDataSetChanged();

        } else {
            set1 = new LineDataSet(values1, "");

            set1.setDrawIcons(false);

            set1.setColor(getResources().getColor(R.color.pyramid_01));
            set1.setCircleColor(getResources().getColor(R.color.pyramid_01));

            set1.setLineWidth(1f);
            set1.setCircleRadius(1f);
            set1.setDrawCircleHole(true);

            set1.setDrawValues(false);
            set1.setFormLineWidth(0f);
            set1.setFormSize(15.f);

            set1.setDrawFilled(true);

            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // As in the score chart, the fill reaches the left axis minimum, which here is
                    // 80% of the lowest asset.
                    return activityEvaluationResultPrice.getAxisLeft().getAxisMinimum();
                }
            });

            // Gradient fill needs API 18; older devices get a plain fill colour
            if (Utils.getSDKInt() >= 18) {
                set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.fade_blue));
            } else {
                set1.setFillColor(getResources().getColor(R.color.pyramid_01));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);

            // set data
            activityEvaluationResultPrice.setData(data);
        }
    }


    /**
     * Selection events are received but ignored; the marker view is what shows the touched value.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void resultDetails(BaseResponse<ResultDetailsResponse> baseResponse) {
        // Any other status leaves the charts and text untouched and shows the server message in a
        // toast.
        if (baseResponse.getStatus() == 200) {
            resultDetailsResponse = baseResponse.getObj();
            // list is rebuilt from scratch, so a second response does not append to the first.
            list = new ArrayList<>();
            num = 0;
            list.add(num);
            // chartX gets one slot for the starting 0 plus one per result: for results 1,0,1,1,
            // list becomes 0,1,0,1,2 and chartX runs from "0" to "4".
            chartX = new String[resultDetailsResponse.getResultList().size() + 1];
            chartX[0] = "" + num;
            // Running score: +1 for each result of 1, -1 otherwise
            for (int i = 0; i < resultDetailsResponse.getResultList().size(); i++) {
                // Only a value of exactly 1 counts as a win; any other value, including 0 or 2,
                // lowers the score.
                if (resultDetailsResponse.getResultList().get(i) == 1) {
                    num = num + 1;
                } else {
                    num = num - 1;
                }
                list.add(num);
                chartX[i + 1] = "" + (i + 1);
            }
            chartPriceX = new String[resultDetailsResponse.getAssetList().size()];
            for (int i=0;i<resultDetailsResponse.getAssetList().size();i++){
                chartPriceX[i] = ""+i;
            }
            // The charts are built only now, after list, chartX and chartPriceX are ready, because
            // their setup reads them.
            setChart();
            setPriceChart();
            activityEvaluationResultSourceText.setText(resultDetailsResponse.getTitle());
            // Dividing by 1 at scale 0 with HALF_UP rounds to a whole number, so a surplus of
            // 1234.5 shows as 1235.
            activityEvaluationResultTotalProfit.setText(new BigDecimal(resultDetailsResponse.getSurplus() + "").divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString());
            // The net value field shows the maximum asset retreat times -100, rounded half up to a
            // whole percent: 0.1234 becomes -12.34 and shows as "-12%", and -12.5 rounds away from
            // zero to "-13%".
            activityEvaluationResultNetValue.setText(new BigDecimal(resultDetailsResponse.getMaxAssetsRetreat()).multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            activityEvaluationResultMaxRetreat.setText(new BigDecimal(resultDetailsResponse.getMaxRetreat()).multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            activityEvaluationResultMaxNetValue.setText(resultDetailsResponse.getMaxNetValue() + "");
            // The win rate is scaled to percent and rounded, so 0.655 shows as "66%".
            activityEvaluationResultWinRate.setText(new BigDecimal("100").multiply(new BigDecimal(resultDetailsResponse.getWinRate() + "")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            activityEvaluationResultProfitLossRate.setText(resultDetailsResponse.getProfitLossRate() + "");
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    /**
     * Returns the largest asset value, starting from 0, so an empty list or one with only negative
     * values gives 0.
     */
    public double getAssetList() {
        double maxAsset = 0;
        for (int i = 0; i < resultDetailsResponse.getAssetList().size(); i++) {
            if (maxAsset < resultDetailsResponse.getAssetList().get(i)) {
                maxAsset = resultDetailsResponse.getAssetList().get(i);
            }
        }
        return maxAsset;
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled; it closes the screen.
        switch (view.getId()) {
            case R.id.activity_evaluation_result_back:
                finishActivity();
                break;
        }
    }
}
