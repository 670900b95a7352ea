/*
 * Shows one player's results in one competition next to that player's profile, as two tabs
 * switched in onClick. initView reads the competition id, player userId and title from the
 * launching Intent and sets up the tabs and the honor grid; initData then asks the presenter for
 * both data sets. The presenter answers through getUserCompeteDetails, friendDetails and
 * attention, which fill the views. getUserCompeteDetails fills the shared list and chartPriceX
 * before calling setChart, and the chart, its data and its x-axis labels all read those two
 * fields.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.FriendDetailsResponse;
import com.alnetix.practice.service.entity.compete.UserCompeteDetailsResponse;
import com.alnetix.practice.service.presenter.compete.UserCompeteDetailsPresenter;
import com.alnetix.practice.service.presenter.compete.UserCompeteDetailsView;
import com.alnetix.practice.ui.adapter.FriendDetailsAdapter;
import com.alnetix.practice.ui.chart.MyMarkerView;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;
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

/**
 * Acts as the presenter's view callback, the click handler for tabs, back, follow and win details,
 * and the chart's selection listener, whose two callbacks are empty.
 */
public class CompetitionUserInfoActivity extends MyBaseActivity<UserCompeteDetailsPresenter> implements OnChartValueSelectedListener, View.OnClickListener, UserCompeteDetailsView {
    /**
     * Each tab has a name label, an underline view, a clickable container and a scroll view;
     * initView and onClick always switch these four together.
     */
    @BindView(R.id.activity_competition_user_info_back)
    ImageView activityCompetitionUserInfoBack;
    @BindView(R.id.activity_competition_user_info_title)
    TextView activityCompetitionUserInfoTitle;
    @BindView(R.id.activity_competition_user_info_cj_name)
    TextView activityCompetitionUserInfoCjName;
    @BindView(R.id.activity_competition_user_info_cj_view)
    View activityCompetitionUserInfoCjView;
    @BindView(R.id.activity_competition_user_info_cj)
    LinearLayout activityCompetitionUserInfoCj;
    @BindView(R.id.activity_competition_user_info_info_name)
    TextView activityCompetitionUserInfoInfoName;
    @BindView(R.id.activity_competition_user_info_info_view)
    View activityCompetitionUserInfoInfoView;
    @BindView(R.id.activity_competition_user_info_info)
    LinearLayout activityCompetitionUserInfoInfo;
    @BindView(R.id.activity_competition_user_info_cj_scroll)
    ScrollView activityCompetitionUserInfoCjScroll;
    @BindView(R.id.activity_competition_user_info_info_scroll)
    ScrollView activityCompetitionUserInfoInfoScroll;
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
    /**
     * Set up and filled only by setChart, which runs only when the competition reply has at least
     * one asset value.
     */
    @BindView(R.id.chart1)
    LineChart chart;

    @BindView(R.id.activity_friend_details_icon)
    AvatarImageView activityFriendDetailsIcon;
    @BindView(R.id.activity_friend_details_name)
    TextView activityFriendDetailsName;
    @BindView(R.id.activity_friend_details_img)
    ImageView activityFriendDetailsImg;
    @BindView(R.id.activity_friend_details_signature)
    TextView activityFriendDetailsSignature;
    @BindView(R.id.activity_friend_details_attention_num)
    TextView activityFriendDetailsAttentionNum;
    @BindView(R.id.activity_friend_details_fans_num)
    TextView activityFriendDetailsFansNum;
    @BindView(R.id.activity_friend_details_win_num)
    TextView activityFriendDetailsWinNum;
    @BindView(R.id.activity_friend_details_sum_win_num)
    TextView activityFriendDetailsSumWinNum;
    /**
     * Gets no click listener in initView; friendDetails attaches this activity as listener only
     * when the profile is someone else's and not yet followed.
     */
    @BindView(R.id.activity_friend_details_attention)
    Button activityFriendDetailsAttention;
    @BindView(R.id.activity_friend_details_win_num_details)
    TextView activityFriendDetailsWinNumDetails;

    @BindView(R.id.activity_friend_details_recycle)
    RecyclerView activityFriendDetailsRecycle;

    /**
     * Both start as empty objects because initView builds the adapter from
     * friendDetailsResponse.getHonorList() before any reply has arrived.
     */
    private UserCompeteDetailsResponse userCompeteDetailsResponse = new UserCompeteDetailsResponse();
    private FriendDetailsResponse friendDetailsResponse = new FriendDetailsResponse();

    /**
     * id is the competition passed to getUserCompeteDetails; userId is the player shown and is
     * reused for follow, the result screen and the win details link.
     */
    private String userId;
    private String id;
    private String title;
    private FriendDetailsAdapter friendDetailsAdapter;
    private RefreshDialog refreshDialog;
    private Intent intent;

    @Override
    protected Activity getActivity() {
        return CompetitionUserInfoActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_competition_user_info;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_competition_user_info;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * chartPriceX holds one x-axis label per asset value and list holds the values;
     * getUserCompeteDetails fills both to the same length before setChart reads them.
     */
    private String[] chartPriceX = new String[0];
    private List<Double> list = new ArrayList<>();

    @Override
    protected UserCompeteDetailsPresenter createPresenter() {
        return new UserCompeteDetailsPresenter(this);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("userId");
        title = getIntent().getStringExtra("title");
        activityCompetitionUserInfoTitle.setText(title);
        // Opens on the first tab with the same settings as its onClick branch, so the two must be
        // kept in step.
        activityCompetitionUserInfoCjView.setVisibility(View.VISIBLE);
        activityCompetitionUserInfoCjName.setTextColor(getResources().getColor(R.color.text_show));
        activityCompetitionUserInfoInfoView.setVisibility(View.INVISIBLE);
        activityCompetitionUserInfoInfoName.setTextColor(getResources().getColor(R.color.text_dark));
        activityCompetitionUserInfoInfoScroll.setVisibility(View.GONE);
        activityCompetitionUserInfoCjScroll.setVisibility(View.VISIBLE);

        // Three columns with vertical scrolling turned off and nested scrolling off, so the grid
        // shows every item at full height inside its ScrollView instead of scrolling on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        activityFriendDetailsRecycle.setLayoutManager(gridLayoutManager);
        activityFriendDetailsRecycle.setNestedScrollingEnabled(false);
        activityFriendDetailsRecycle.addItemDecoration(new SpaceItemDecoration(3, 10, false, false));
        friendDetailsAdapter = new FriendDetailsAdapter(getActivity(), friendDetailsResponse.getHonorList());
        activityFriendDetailsRecycle.setAdapter(friendDetailsAdapter);
        // Tapping an honor opens the result screen for that honor's competition, keeping the same
        // player userId.
        friendDetailsAdapter.setOnCheckClickListener(new FriendDetailsAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(FriendDetailsResponse.HonorListBean bean) {
                intent = new Intent(CompetitionUserInfoActivity.this, CompetitionResultActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("id", bean.getCompeteId());
                startActivity(intent);
            }
        });

        activityCompetitionUserInfoCj.setOnClickListener(this);
        activityCompetitionUserInfoInfo.setOnClickListener(this);
        activityCompetitionUserInfoBack.setOnClickListener(this);
        activityFriendDetailsWinNumDetails.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The profile and the player's record in competition id are requested here. The chart and
        // stats are filled when getUserCompeteDetails is called back.
        presenter.friendDetails(user.getToken(), userId);
        presenter.getUserCompeteDetails(user.getToken(), id, userId);
    }

    /**
     * Needs list to be non-empty: Collections.max and Collections.min throw on an empty list, and
     * the label formatter takes a modulo by chartPriceX.length.
     */
    private void setChart() {
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(0f, 0f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per asset value, with granularity 1 so labels fall only on whole x positions,
        // where the entries sit.
        xAxis.setLabelCount(list.size());
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an x position to its label, e.g. value 3.0 with five labels gives index 3 %
                // 5 = 3 and label "3"; the modulo keeps the index inside the array.
                return chartPriceX[(int) value % chartPriceX.length];
            }
        });
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // Pads the y range around the data, e.g. values from 0.9 to 1.5 give an axis from 0.72 to
        // 1.8; the double goes through a String to become a float.
        leftAxis.setAxisMaximum(Float.parseFloat(Collections.max(list) * 1.2 + ""));
        leftAxis.setAxisMinimum(Float.parseFloat(Collections.min(list) * 0.8 + ""));
        setChartData(list.size());
        chart.animateX(1500);
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.NONE);
    }

    /**
     * Builds one entry per list value with x equal to its index; count must not exceed
     * list.size().
     */
    private void setChartData(int count) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = list.get(i).floatValue();
            values.add(new Entry(i, val, getResources().getDrawable(R.drawable.ic_launcher)));
        }

        // On later calls the existing first data set is refilled and the chart told to recompute,
        // keeping its styling; only the first call builds and styles a new set.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            LineDataSet set1 = new LineDataSet(values, "");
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
            // Fills under the line down to the left axis minimum rather than to zero, so the
            // shaded area reaches the bottom of the padded y range.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // A gradient drawable fill is used on API 18 and up; older devices get a flat fill
            // color.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
                set1.setFillDrawable(drawable);

            } else {
                set1.setFillColor(getResources().getColor(R.color.pyramid_01_aa));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);
            chart.setData(data);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onClick(View v) {
        // Handles the back button, the two tab headers, the follow button and the win details
        // link; each tab branch shows its own scroll view and underline and hides the other's.
        switch (v.getId()) {
            case R.id.activity_competition_user_info_back:
                finishActivity();
                break;
            case R.id.activity_competition_user_info_cj:
                activityCompetitionUserInfoCjView.setVisibility(View.VISIBLE);
                activityCompetitionUserInfoCjName.setTextColor(getResources().getColor(R.color.text_show));
                activityCompetitionUserInfoInfoView.setVisibility(View.INVISIBLE);
                activityCompetitionUserInfoInfoName.setTextColor(getResources().getColor(R.color.text_dark));
                activityCompetitionUserInfoInfoScroll.setVisibility(View.GONE);
                activityCompetitionUserInfoCjScroll.setVisibility(View.VISIBLE);
                break;
            case R.id.activity_competition_user_info_info:
                activityCompetitionUserInfoCjView.setVisibility(View.INVISIBLE);
                activityCompetitionUserInfoCjName.setTextColor(getResources().getColor(R.color.text_dark));
                activityCompetitionUserInfoInfoView.setVisibility(View.VISIBLE);
                activityCompetitionUserInfoInfoName.setTextColor(getResources().getColor(R.color.text_show));
                activityCompetitionUserInfoInfoScroll.setVisibility(View.VISIBLE);
                activityCompetitionUserInfoCjScroll.setVisibility(View.GONE);
                break;
            // Shows a blocking progress dialog, then sends the follow request; the dialog closes
            // either when attention is called back or after the timer below, whichever comes
            // first.
            case R.id.activity_friend_details_attention:
                refreshDialog = new RefreshDialog(getActivity());
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();

                // Closes the dialog after 2000 ms if it is still up, so the screen never stays
                // blocked waiting on a slow reply.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                presenter.attention(user.getToken(), userId);
                break;
            case R.id.activity_friend_details_win_num_details:
                intent = new Intent(getActivity(), H5Activity.class);
                // The query carries the current user's token, the shown userId and status=1.
                intent.putExtra("url", Constant.WIN_ACCOUNT + "?token=" + user.getToken() + "&userId=" + userId + "&status=1");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserCompeteDetails(BaseResponse<UserCompeteDetailsResponse> userCompeteDetailsResponseBaseResponse) {
        if (userCompeteDetailsResponseBaseResponse.getStatus() == 200) {
            userCompeteDetailsResponse = userCompeteDetailsResponseBaseResponse.getObj();
            // Sized to the asset list, or zero when the list is null, so each asset value gets a
            // label at the same index.
            chartPriceX = new String[userCompeteDetailsResponse.getAssetList() != null ? userCompeteDetailsResponse.getAssetList().size() : 0];
            if (userCompeteDetailsResponse.getAssetList() != null && userCompeteDetailsResponse.getAssetList().size() > 0) {
                for (int i = 0; i < userCompeteDetailsResponse.getAssetList().size(); i++) {
                    list.add(userCompeteDetailsResponse.getAssetList().get(i));
                    // Labels are just the point's index as text, e.g. the third value is labelled
                    // "2".
                    chartPriceX[i] = i + "";
                }

                // Called only when there is at least one value, which meets setChart's
                // precondition of a non-empty list.
                setChart();
            }

            // Dividing by 1 at scale 0 with HALF_UP rounds to a whole number, e.g. 1234.5 shows as
            // 1235.
            competeTotalProfit.setText(new BigDecimal(userCompeteDetailsResponse.getSurplus() + "").divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString());
            // The ratio is negated and turned into a whole percent, e.g. 0.1256 becomes -12.56
            // and, since HALF_UP rounds away from zero, shows as "-13%".
            competeNetValue.setText(new BigDecimal(userCompeteDetailsResponse.getMaxAssetsRetreat() + "").multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            competeMaxRetreat.setText(new BigDecimal(userCompeteDetailsResponse.getMaxRetreat() + "").multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            competeMaxNetValue.setText(userCompeteDetailsResponse.getMaxNetValue() + "");
            // A ratio becomes a whole percent, e.g. 0.6234 times 100 is 62.34, shown as "62%".
            competeWinRate.setText(new BigDecimal("100").multiply(new BigDecimal(userCompeteDetailsResponse.getWinRate() + "")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            competeProfitLoss.setText(userCompeteDetailsResponse.getProfitLoss() + "");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, userCompeteDetailsResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void friendDetails(BaseResponse<FriendDetailsResponse> friendDetailsResponseBaseResponse) {
        if (friendDetailsResponseBaseResponse.getStatus() == 200) {
            friendDetailsResponse = friendDetailsResponseBaseResponse.getObj();
            // The avatar is loaded only for a non-empty URL; otherwise the view keeps whatever
            // image it already has.
            if (!TextUtils.isEmpty(friendDetailsResponse.getFaceUrl())) {
                Glide.with(this).load(friendDetailsResponse.getFaceUrl()).into(activityFriendDetailsIcon);
            }
            activityFriendDetailsName.setText(friendDetailsResponse.getNickname());
            activityFriendDetailsImg.setImageResource(GradeUtil.getGradeImg(friendDetailsResponse.getGrade()));
            // The signature row is visible in both branches; an empty signature shows a fixed
            // placeholder after the same prefix.
            if (!TextUtils.isEmpty(friendDetailsResponse.getSignature())) {
                activityFriendDetailsSignature.setText("个性签名: " + friendDetailsResponse.getSignature());
                activityFriendDetailsSignature.setVisibility(View.VISIBLE);
            } else {
                activityFriendDetailsSignature.setVisibility(View.VISIBLE);
                activityFriendDetailsSignature.setText("个性签名: 暂未设置");
            }
            activityFriendDetailsAttentionNum.setText(friendDetailsResponse.getAttentionCount() + "");
            activityFriendDetailsFansNum.setText(friendDetailsResponse.getFansCount() + "");
            activityFriendDetailsWinNum.setText(friendDetailsResponse.getWinAccountCount() + "");
            activityFriendDetailsSumWinNum.setText(friendDetailsResponse.getMaxCumulativeNetValue() + "");

            // On the signed-in user's own profile the follow button is hidden with INVISIBLE,
            // which keeps its space in the layout.
            if (friendDetailsResponse.getId().equals(user.getId())) {
                activityFriendDetailsAttention.setVisibility(View.INVISIBLE);
            } else {
                // An already-followed player gets a grey button with no listener, so no further
                // follow request can be sent from it.
                if (friendDetailsResponse.getIsAttention() == 1) {
                    activityFriendDetailsAttention.setOnClickListener(null);
                    activityFriendDetailsAttention.setTextColor(getResources().getColor(R.color.black_3));
                    activityFriendDetailsAttention.setBackground(getDrawable(R.drawable.shape_f5f5f5_28));
                    activityFriendDetailsAttention.setText("已关注");
                } else {
                    activityFriendDetailsAttention.setOnClickListener(this);
                    activityFriendDetailsAttention.setTextColor(getResources().getColor(R.color.white));
                    activityFriendDetailsAttention.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityFriendDetailsAttention.setText("关注");
                }
            }

            // Hands the reply's honor list to the adapter built in initView, which first held the
            // empty starting list.
            friendDetailsAdapter.add(friendDetailsResponse.getHonorList(), true);
            // Privacy 0 hides the win details link; any other value shows it.
            if (friendDetailsResponse.getPrivacy() == 0) {
                activityFriendDetailsWinNumDetails.setVisibility(View.GONE);
            } else {
                activityFriendDetailsWinNumDetails.setVisibility(View.VISIBLE);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, friendDetailsResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void attention(BaseResponse baseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }

        if (baseResponse.getStatus() == 200) {
            // On success the button takes the same followed style as in friendDetails and loses
            // its listener, so a second tap sends nothing.
            activityFriendDetailsAttention.setOnClickListener(null);
            activityFriendDetailsAttention.setTextColor(getResources().getColor(R.color.black_3));
            activityFriendDetailsAttention.setBackground(getDrawable(R.drawable.shape_f5f5f5_28));
            activityFriendDetailsAttention.setText("已关注");
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_LONG, "关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }
    }
}
