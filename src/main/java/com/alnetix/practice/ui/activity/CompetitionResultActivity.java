/*
 * Shows one user's competition result. It reads the competition id and user id from the launching
 * Intent, asks UserCompeteDetailsPresenter for the details, and gets them back in
 * getUserCompeteDetails. On status 200 the asset list becomes a line chart with one point per
 * entry, labelled by its index, and the summary numbers are rounded and written into the bound
 * text views. Any other status shows the response message in a toast. The view fields are filled
 * from the layout ids by ButterKnife, and setChart depends on list and chartPriceX having been
 * filled first.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.FriendDetailsResponse;
import com.alnetix.practice.service.entity.compete.UserCompeteDetailsResponse;
import com.alnetix.practice.service.presenter.compete.UserCompeteDetailsPresenter;
import com.alnetix.practice.service.presenter.compete.UserCompeteDetailsView;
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

//比赛结果界面
public class CompetitionResultActivity extends MyBaseActivity<UserCompeteDetailsPresenter> implements UserCompeteDetailsView, OnChartValueSelectedListener, View.OnClickListener {

    @BindView(R.id.activity_competition_user_info_back)
    ImageView activityCompetitionUserInfoBack;
    @BindView(R.id.chart1)
    LineChart chart;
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
    @BindView(R.id.activity_competition_result)
    LinearLayout activityCompetitionResult;

    private RefreshDialog refreshDialog;
    private Intent intent;

    private String id;
    private String userId;

    /**
     * X-axis labels, one per plotted point; it starts empty and is replaced with "0", "1", ...
     * when a response with assets arrives.
     */
    private String[] chartPriceX = new String[]{};
    /**
     * Holds the most recent successful response; it is replaced in getUserCompeteDetails.
     */
    private UserCompeteDetailsResponse userCompeteDetailsResponse = new UserCompeteDetailsResponse();
    /**
     * Asset values plotted on the chart, in response order; setChart and setChartData read it, and
     * each successful response appends to it.
     */
    private List<Double> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_competition_result;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_competition_result;
    }

    @Override
    protected UserCompeteDetailsPresenter createPresenter() {
        return new UserCompeteDetailsPresenter(this);
    }

    @Override
    public void initData() {
        // Requests the details with the session token and the ids read in initView; the result
        // comes back in getUserCompeteDetails.
        presenter.getUserCompeteDetails(user.getToken(),id+"",userId);
        activityCompetitionUserInfoBack.setOnClickListener(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        // Both extras are read as strings; either is null if the caller did not put it in the
        // Intent.
        id = getIntent().getStringExtra("id");
        userId =getIntent().getStringExtra("userId");
    }
    /**
     * Configures the chart and loads list into it. The caller must first put at least one value in
     * list, because Collections.max and min throw on an empty list. It must also fill chartPriceX,
     * because the label formatter takes the index modulo its length.
     */
    private void setChart(){
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(0f, 0f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per point, and granularity 1 keeps labels on whole indices.
        xAxis.setLabelCount(list.size());
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an x position to its label: with ten points, 3.0 becomes index 3 and label
                // "3".
                return chartPriceX[((int) value) % chartPriceX.length];
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        chart.getAxisRight().setEnabled(false);

        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        // Pads the y range: for values from 1000 to 1500 the axis runs from 800 to 1800. The
        // double is turned into a float through its string form.
        leftAxis.setAxisMaximum(Float.parseFloat((Collections.max(list) * 1.2) + ""));
        leftAxis.setAxisMinimum(Float.parseFloat((Collections.min(list) * 0.8) + ""));

        // add data
        setChartData(list.size());

        chart.animateX(1500);
        // get the legend (only possible after setting data)
        Legend l = chart.getLegend();

        l.setForm(Legend.LegendForm.NONE);
    }
    /**
     * Builds one Entry for each index from 0 to count-1 out of list. If the chart already has a
     * data set, the new values are swapped in and the chart is notified; otherwise a new styled
     * set is created and attached.
     */
    private void setChartData(int count) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = list.get(i).floatValue();
            // Each entry gets an icon drawable, but icons are not drawn because
            // setDrawIcons(false) is set on the new data set.
            values.add(new Entry(i, val, getResources().getDrawable(R.drawable.ic_launcher)));
        }
        // Reusing data set 0 keeps its styling when the chart already holds data.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);

            set1.setColor(getResources().getColor(R.color.pyramid_01));
            set1.setCircleColor(getResources().getColor(R.color.pyramid_01));

            // line thickness and point size
            set1.setLineWidth(1f);
            set1.setCircleRadius(1f);

            set1.setDrawCircleHole(true);

            // customize legend entry
            set1.setDrawValues(false);
            set1.setFormLineWidth(0f);

            set1.setFormSize(15.f);

            // set the filled area
            set1.setDrawFilled(true);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // Fills down to the bottom of the y axis, which setChart sets to 0.8 times the
                    // smallest value.
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(getResources().getColor(R.color.pyramid_01_aa));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // set data
            chart.setData(data);
        }
    }



    /**
     * Left empty; selecting a point triggers no action beyond the chart's own highlight.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void getUserCompeteDetails(BaseResponse<UserCompeteDetailsResponse> baseResponse) {
        // Only status 200 updates the screen; otherwise the server message is shown in a toast.
        if (baseResponse.getStatus() == 200) {
            userCompeteDetailsResponse = baseResponse.getObj();
            // The chart is built only when the asset list has entries, so setChart never sees an
            // empty list.
            if(userCompeteDetailsResponse.getAssetList()!=null&&userCompeteDetailsResponse.getAssetList().size()>0) {
                chartPriceX = new String[userCompeteDetailsResponse.getAssetList().size()];
                for (int i = 0; i < userCompeteDetailsResponse.getAssetList().size(); i++) {
                    list.add(userCompeteDetailsResponse.getAssetList().get(i));
                    chartPriceX[i] = i + "";
                }
                setChart();
            }
            // Dividing by 1 with scale 0 and HALF_UP rounds to a whole number, so 1234.5 becomes
            // 1235. Building the BigDecimal from the string form keeps the digits the double
            // prints, not its binary expansion.
            competeTotalProfit.setText(new BigDecimal(userCompeteDetailsResponse.getSurplus() + "")
                    .divide(new BigDecimal("1"),0,BigDecimal.ROUND_HALF_UP).toString());
            // Shows the max assets retreat as a negated whole percentage: 0.1234 times -100 is
            // -12.34, shown as -12%.
            competeNetValue.setText(new BigDecimal(userCompeteDetailsResponse.getMaxAssetsRetreat() + "")
                    .multiply(new BigDecimal("-100"))
                    .divide(new BigDecimal("1"),0,BigDecimal.ROUND_HALF_UP).toString()+"%");
            // Same conversion for the max retreat; HALF_UP rounds halves away from zero, so -12.5
            // becomes -13%.
            competeMaxRetreat.setText(new BigDecimal(userCompeteDetailsResponse.getMaxRetreat() + "")
                    .multiply(new BigDecimal("-100"))
                    .divide(new BigDecimal("1"),0,BigDecimal.ROUND_HALF_UP).toString()+"%");
            competeMaxNetValue.setText(userCompeteDetailsResponse.getMaxNetValue() + "");
            // Win rate as a whole percentage: 0.675 becomes 67.5 and rounds to 68%.
            competeWinRate.setText(new BigDecimal("100")
                    .multiply(new BigDecimal(userCompeteDetailsResponse.getWinRate()+""))
                    .divide(new BigDecimal("1"),0,BigDecimal.ROUND_HALF_UP).toString()+"%");
            competeProfitLoss.setText(userCompeteDetailsResponse.getProfitLoss() + "");
        } else {
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view given this listener in initData, so it is the one id
        // handled.
        if (v.getId() == R.id.activity_competition_user_info_back) {
            finishActivity();
        }
    }

    /**
     * Left empty; this screen does not act on this response.
     */
    @Override
    public void attention(BaseResponse baseResponse) {

    }

    /**
     * Left empty; this screen does not act on friend details.
     */
    @Override
    public void friendDetails(BaseResponse<FriendDetailsResponse> baseResponse) {

    }
}
