/*
 * Shows a two-mode training leaderboard: one mode ranks by count of winning accounts (request type
 * 1), the other by maximum cumulative net value (request type 2). initView inflates a header into
 * the HeaderRecyclerView and finds every header widget, and initData fills in the current user and
 * requests the first list. Tabs and pull-to-refresh call RankPresenter.rankingList with the type
 * chosen by the shared isAll flag. The presenter answers through the RankView callbacks:
 * rankingList puts rows 0–2 on the podium and passes the rest to the adapter, userRank sets the
 * user's own value, and generalize draws the grade percentages, ratio bars and the "defeated"
 * marker.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.ranking.GeneralizeResponse;
import com.alnetix.practice.service.entity.ranking.RankingListResponse;
import com.alnetix.practice.service.presenter.rank.RankPresenter;
import com.alnetix.practice.service.presenter.rank.RankView;
import com.alnetix.practice.ui.adapter.TrainingSituationAdapter;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the click listener for every tappable view, dispatching on view id in onClick, and
 * the RankView that receives the presenter's replies.
 */
public class TrainingSituationActivity extends MyBaseActivity<RankPresenter> implements View.OnClickListener, RankView {
    @Override
    protected boolean isBlack() {
        return true;
    }

    @BindView(R.id.activity_select_province_back)
    ImageView activitySelectProvinceBack;
    /**
     * RecyclerView subclass that takes a header view; initView adds listHeaderIcons to it, so the
     * podium, tabs and statistics scroll together with the ranking rows.
     */
    @BindView(R.id.activity_training_situation_wrap)
    HeaderRecyclerView activityTrainingSituationWrap;

    @BindView(R.id.activity_training_situation_smart)
    SmartRefreshLayout activityTrainingSituationSmart;
    /**
     * These header fields are not bound with BindView because they live in the separately inflated
     * training_situation_recycle layout; they stay null until initView looks them up, so nothing
     * may touch them earlier.
     */
    private View listHeaderIcons;                                   //列表头部布局
    private TextView activityTrainingSituationDefeat;               //打败用户概览提示
    private View activityTrainingSituationDefeatView;               //打败用户概览提示
    private View activityTrainingSituationWinUserNum;               //在榜用户
    private TextView activityTrainingSituationWinUserNumName;       //在榜用户
    private View activityTrainingSituationWinUserNumView;           //在榜用户
    private View activityTrainingSituationSumWinUserNum;            //累计盈利
    private TextView activityTrainingSituationSumWinUserNumName;    //累计盈利
    private View activityTrainingSituationSumWinUserNumView;        //累计盈利
    private View activityTrainingSituationDrillRanking;             //训练排行榜
    private RelativeLayout activityTrainingSituationTopBj;          //头部背景
    private ImageView myIcon;                                       //头像
    private TextView myName;                                        //用户名
    private ImageView myGradeImg;                                   //等级
    private TextView myNum;                                         //数值
    private LinearLayout top01;                                     //第一
    private ImageView top01Icon;
    private TextView top01Name;
    private ImageView top01Grade;
    private TextView top01Num;
    private LinearLayout top02;
    private ImageView top02Icon;
    private TextView top02Name;
    private ImageView top02Grade;
    private TextView top02Num;
    private LinearLayout top03;
    private ImageView top03Icon;
    private TextView top03Name;
    private ImageView top03Grade;
    private TextView top03Num;
    private TextView activityTrainingSituationOne;                  //等级5用户概览
    private TextView activityTrainingSituationTwo;                  //等级4用户概览
    private TextView activityTrainingSituationThree;                //等级3用户概览
    private TextView activityTrainingSituationFour;                 //等级2用户概览
    private TextView activityTrainingSituationFive;                 //等级1用户概览
    private View lossRatio;                                         //亏损比例
    private View flatRatio;                                         //平局比例
    private View profitRatio;                                       //盈利比例
    private LinearLayout rayioLin;                                  //比例父布局

    /**
     * Markers are listed from grade 5 down to grade 1, the same order as the percentage texts
     * above; initData shows at most one of them, the one for the user's own grade.
     */
    private View activityTrainingSituationOneUser;                  //等级5当前用户标志
    private View activityTrainingSituationTwoUser;                  //等级4当前用户标志
    private View activityTrainingSituationThreeUser;                //等级3当前用户标志
    private View activityTrainingSituationFourUser;                 //等级2当前用户标志
    private View activityTrainingSituationFiveUser;                 //等级1当前用户标志


    /**
     * Receives only the rows from index 3 onward; the first three rows are drawn in the header
     * podium instead.
     */
    private TrainingSituationAdapter trainingSituationAdapter;
    /**
     * Replaced wholesale by each successful rankingList reply; the podium click handlers read rows
     * 0–2 from it, so a tap always refers to the latest list received.
     */
    private RankingListResponse rankingListResponse = new RankingListResponse();   //排名
    private Intent intent;
    /**
     * false selects winning-account mode (request type 1, values shown as whole counts with the 个
     * suffix); true selects cumulative net value mode (type 2, values shown with two decimals).
     * Refresh, the tab handlers and every reply formatter read it.
     */
    private boolean isAll = false;
    /**
     * Rebuilt as a new list on every successful reply, so rows from an earlier reply never stay in
     * the adapter's input.
     */
    private List<RankingListResponse.RowsBean> rankingListResponseList = new ArrayList<>();//第四名及以后的集合

    private GeneralizeResponse generalizeResponse = new GeneralizeResponse();               //用户概览比例
    /**
     * Multiplier that turns server fractions into percentages, e.g. 0.125 × 100 = 12.5, which
     * later rounds half-up to 13.
     */
    private BigDecimal bigDecimal = new BigDecimal("100");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_situation;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_training_situation;
    }


    /**
     * The activity passes itself as the RankView, so presenter results come back to rankingList,
     * userRank and generalize below.
     */
    @Override
    protected RankPresenter createPresenter() {
        return new RankPresenter(this);
    }

    /**
     * Builds the list and its header and wires the listeners; it has to run before initData and
     * before any presenter reply, since those write to the header widgets found here.
     */
    @Override
    public void initView() {
        activitySelectProvinceBack.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        activityTrainingSituationWrap.setLayoutManager(layoutManager);
        activityTrainingSituationWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // Inflating with the RecyclerView as parent but attachToRoot false gives the header proper
        // layout params, while addHeaderView on the next line does the actual attaching.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.training_situation_recycle, activityTrainingSituationWrap, false);
        activityTrainingSituationWrap.addHeaderView(listHeaderIcons);
        // Created before any data exists; rankingList later supplies rows through
        // trainingSituationAdapter.add together with the current mode.
        trainingSituationAdapter = new TrainingSituationAdapter(TrainingSituationActivity.this,
                rankingListResponse.getRows(), isAll);
        activityTrainingSituationWrap.setAdapter(trainingSituationAdapter);

        activityTrainingSituationWrap.scrollToPosition(0);
        activityTrainingSituationSmart.setEnableRefresh(true);
        // A pull re-requests page 1 with 10 rows for whichever tab is active. finishRefresh is
        // called right after the request is issued, so the spinner closes without waiting for the
        // reply.
        activityTrainingSituationSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (isAll) {//更新盈利值
                    presenter.rankingList(user.getToken(), 2, 1, 10);
                } else {//更新在榜用户
                    presenter.rankingList(user.getToken(), 1, 1, 10);
                }
                refreshlayout.finishRefresh();     //刷新完成

            }
        });


        // Every lookup goes through listHeaderIcons rather than the activity, because these ids
        // exist only in the inflated header layout.
        activityTrainingSituationDefeat = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_defeat);
        activityTrainingSituationDefeatView = listHeaderIcons.findViewById(R.id.activity_training_situation_defeat_view);
        activityTrainingSituationWinUserNum = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num);
        activityTrainingSituationWinUserNumName = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num_name);
        activityTrainingSituationWinUserNumView = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num_view);
        activityTrainingSituationSumWinUserNum = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num);
        activityTrainingSituationSumWinUserNumName = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num_name);
        activityTrainingSituationSumWinUserNumView = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num_view);
        activityTrainingSituationDrillRanking = listHeaderIcons.findViewById(R.id.activity_training_situation_drill_ranking);
        activityTrainingSituationTopBj = (RelativeLayout) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj);
        myIcon = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_my_icon);
        myName = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_my_name);
        myGradeImg = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_my_img);
        myNum = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_my_num);

        top01 = (LinearLayout) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01);
        top01Icon = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_icon);
        top01Name = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_name);
        top01Grade = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_grade);
        top01Num = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_num);

        top02 = (LinearLayout) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02);
        top02Icon = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_icon);
        top02Name = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_name);
        top02Grade = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_grade);
        top02Num = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_num);

        top03 = (LinearLayout) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03);
        top03Icon = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_icon);
        top03Name = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_name);
        top03Grade = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_grade);
        top03Num = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_num);

        activityTrainingSituationOne = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_one);
        activityTrainingSituationTwo = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_two);
        activityTrainingSituationThree = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_three);
        activityTrainingSituationFour = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_four);
        activityTrainingSituationFive = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_five);
        lossRatio = listHeaderIcons.findViewById(R.id.lossRatio);
        flatRatio = listHeaderIcons.findViewById(R.id.flatRatio);
        profitRatio = listHeaderIcons.findViewById(R.id.profitRatio);
        rayioLin = (LinearLayout) listHeaderIcons.findViewById(R.id.ratio);

        activityTrainingSituationOneUser = listHeaderIcons.findViewById(R.id.activity_training_situation_one_user);
        activityTrainingSituationTwoUser = listHeaderIcons.findViewById(R.id.activity_training_situation_two_user);
        activityTrainingSituationThreeUser = listHeaderIcons.findViewById(R.id.activity_training_situation_three_user);
        activityTrainingSituationFourUser = listHeaderIcons.findViewById(R.id.activity_training_situation_four_user);
        activityTrainingSituationFiveUser = listHeaderIcons.findViewById(R.id.activity_training_situation_five_user);

        //设置点击事件
        activityTrainingSituationWinUserNum.setOnClickListener(this);
        // All these views route to onClick, which picks the action from the view id.
        activityTrainingSituationSumWinUserNum.setOnClickListener(this);
        activityTrainingSituationDrillRanking.setOnClickListener(this);
        top01.setOnClickListener(this);
        top02.setOnClickListener(this);
        top03.setOnClickListener(this);

        // The starting tab style matches isAll = false: the winning-account tab is highlighted
        // with its indicator shown, and the cumulative-profit tab is dimmed with its indicator
        // gone.
        activityTrainingSituationWinUserNumName.setTextColor(getResources().getColor(R.color.text_show));
        activityTrainingSituationWinUserNumView.setVisibility(View.VISIBLE);
        activityTrainingSituationSumWinUserNumName.setTextColor(getResources().getColor(R.color.text_dark));
        activityTrainingSituationSumWinUserNumView.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        // The avatar is loaded only for a non-empty URL; otherwise myIcon keeps whatever image the
        // layout gives it.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(myIcon);
        }
        myName.setText(user.getNickName());
        myGradeImg.setImageResource(GradeUtil.getGradeImg(user.getGrade()));
        //调用在榜列表
        presenter.rankingList(user.getToken(), 1, 1, 10);

        // Maps the user's grade to its marker in reverse order (grade 1 → Five, grade 5 → One) to
        // match the descending row order of the grade texts; any grade outside 1–5 shows no
        // marker.
        if (user.getGrade() == 1) {
            activityTrainingSituationFiveUser.setVisibility(View.VISIBLE);
        } else if (user.getGrade() == 2) {
            activityTrainingSituationFourUser.setVisibility(View.VISIBLE);
        } else if (user.getGrade() == 3) {
            activityTrainingSituationThreeUser.setVisibility(View.VISIBLE);
        } else if (user.getGrade() == 4) {
            activityTrainingSituationTwoUser.setVisibility(View.VISIBLE);
        } else if (user.getGrade() == 5) {
            activityTrainingSituationOneUser.setVisibility(View.VISIBLE);
        }
        // On first entry isAll is still false, so this shows the winning-account count. The other
        // branch rounds half-up to two decimals by dividing by 1 at scale 2, e.g. 1234.567 →
        // 1234.57; concatenating with "" first builds the BigDecimal from the value's decimal
        // text.
        if (isAll) {
            BigDecimal moneyBigDecimal = new BigDecimal(user.getMaxCumulativeNetValue() + "");
            myNum.setText(moneyBigDecimal.divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            myNum.setText(user.getWinAccountCount() + "个");
        }

    }


    @Override
    public void onClick(View v) {
        // The back button, the two mode tabs, the drill-ranking entry and the three podium slots
        // are the only ids handled; any other id falls through.
        switch (v.getId()) {
            case R.id.activity_select_province_back://返回
                finishActivity();
                break;
            // Switches to winning-account mode by restyling the tabs, swapping the header
            // background, setting isAll, re-requesting type 1 and updating the user's own number.
            case R.id.activity_training_situation_win_user_num://赚钱用户数
                activityTrainingSituationWinUserNumName.setTextColor(getResources().getColor(R.color.text_show));
                activityTrainingSituationWinUserNumView.setVisibility(View.VISIBLE);
                activityTrainingSituationSumWinUserNumName.setTextColor(getResources().getColor(R.color.text_dark));
                activityTrainingSituationSumWinUserNumView.setVisibility(View.GONE);

                activityTrainingSituationTopBj.setBackground(getDrawable(R.mipmap.win_user_num_bj));

                // isAll is changed before the request so that the reply, which reads isAll when it
                // arrives, is formatted for the new mode.
                isAll = false;
                presenter.rankingList(user.getToken(), 1, 1, 10);

                if (isAll) {
                    BigDecimal moneyBigDecimal = new BigDecimal(user.getMaxCumulativeNetValue() + "");
                    myNum.setText(moneyBigDecimal.divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).toString());
                } else {
                    myNum.setText(user.getWinAccountCount() + "个");
                }
                break;
            // Mirror of the winning-account case: highlights this tab, uses the other background,
            // sets isAll true and requests type 2, so the user's value is shown with two decimals.
            case R.id.activity_training_situation_sum_win_user_num://累计盈利
                activityTrainingSituationWinUserNumName.setTextColor(getResources().getColor(R.color.text_dark));
                activityTrainingSituationWinUserNumView.setVisibility(View.GONE);
                activityTrainingSituationSumWinUserNumName.setTextColor(getResources().getColor(R.color.text_show));
                activityTrainingSituationSumWinUserNumView.setVisibility(View.VISIBLE);
                activityTrainingSituationTopBj.setBackground(getDrawable(R.mipmap.win_all_user_num_bj));

                isAll = true;
                presenter.rankingList(user.getToken(), 2, 1, 10);

                if (isAll) {
                    BigDecimal moneyBigDecimal = new BigDecimal(user.getMaxCumulativeNetValue() + "");
                    myNum.setText(moneyBigDecimal.divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).toString());
                } else {
                    myNum.setText(user.getWinAccountCount() + "个");
                }
                break;
            case R.id.activity_training_situation_drill_ranking://训练排行榜
                startActivity(new Intent(TrainingSituationActivity.this, DrillRankingListActivity.class));
                break;
            case R.id.activity_training_situation_top_bj_01://第一
                // Opens the friend details page only when slot 1 has a row (size > 0) and that row
                // is not the signed-in user; the row's userId is passed as "id" and its nickname
                // as "title".
                if (rankingListResponse.getRows() != null && rankingListResponse.getRows().size() > 0 && user.getId() != rankingListResponse.getRows().get(0).getUserId()){
                    intent = new Intent(TrainingSituationActivity.this, FriendDetailsActivity.class);
                    intent.putExtra("id", rankingListResponse.getRows().get(0).getUserId());
                    intent.putExtra("title", rankingListResponse.getRows().get(0).getNickname());
                    startActivity(intent);
                }
                break;
            case R.id.activity_training_situation_top_bj_02://第二
                // Same as slot 1 for index 1; size > 1 guarantees the row exists before get(1) is
                // called.
                if (rankingListResponse.getRows() != null && rankingListResponse.getRows().size() > 1 && user.getId() != rankingListResponse.getRows().get(1).getUserId()) {
                    intent = new Intent(TrainingSituationActivity.this, FriendDetailsActivity.class);
                    intent.putExtra("id", rankingListResponse.getRows().get(1).getUserId());
                    intent.putExtra("title", rankingListResponse.getRows().get(1).getNickname());
                    startActivity(intent);
                }
                break;
            case R.id.activity_training_situation_top_bj_03://第三
                // Same for index 2; size > 2 guards get(2).
                if (rankingListResponse.getRows() != null && rankingListResponse.getRows().size() > 2 && user.getId() != rankingListResponse.getRows().get(2).getUserId()) {
                    intent = new Intent(TrainingSituationActivity.this, FriendDetailsActivity.class);
                    intent.putExtra("id", rankingListResponse.getRows().get(2).getUserId());
                    intent.putExtra("title", rankingListResponse.getRows().get(2).getNickname());
                    startActivity(intent);
                }
                break;

        }
    }


    @Override
    public void rankingList(BaseResponse<RankingListResponse> baseResponse) {
        // Only status 200 changes state; any other status shows the server message in a toast and
        // leaves the previous list and podium on screen.
        if (baseResponse.getStatus() == 200) {
            rankingListResponse = baseResponse.getObj();
            rankingListResponseList = new ArrayList<>();
            // Header slots without a row in this reply stay hidden. With null or empty rows, the
            // adapter gets an empty list.
            top01.setVisibility(View.INVISIBLE);
            top02.setVisibility(View.INVISIBLE);
            top03.setVisibility(View.INVISIBLE);
            if (rankingListResponse.getRows() != null && rankingListResponse.getRows().size() > 0) {
                // The podium background is made visible whenever the reply has at least one row.
                activityTrainingSituationTopBj.setVisibility(View.VISIBLE);
                // Splits rows by index: 0, 1 and 2 fill the podium slots and 3 and up go to the
                // adapter list. With 10 rows, the podium gets 3 and the list gets 7; with 2 rows,
                // slot 3 stays invisible and the list is empty.
                for (int i = 0; i < rankingListResponse.getRows().size(); i++) {
                    if (i > 2) {
                        rankingListResponseList.add(rankingListResponse.getRows().get(i));
                    } else if (i == 0) {
                        top01.setVisibility(View.VISIBLE);
                        // When the face URL is empty the default icon is set explicitly, because
                        // these image views are reused across replies and would otherwise keep the
                        // previous occupant's avatar.
                        if (!TextUtils.isEmpty(rankingListResponse.getRows().get(i).getFaceUrl())) {
                            Glide.with(this).load(rankingListResponse.getRows().get(i).getFaceUrl()).into(top01Icon);
                        } else {
                            top01Icon.setImageResource(R.mipmap.icon);
                        }
                        top01Name.setText(rankingListResponse.getRows().get(i).getNickname());
                        // Chooses the value by mode at the time the reply arrives: net value
                        // rounded half-up to two decimals, or the winning-account count with the 个
                        // suffix.
                        if (isAll) {
                            BigDecimal moneyBigDecimal = new BigDecimal(rankingListResponse.getRows().get(i).getMaxCumulativeNetValue() + "");
                            top01Num.setText(moneyBigDecimal.divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).toString());
                        } else {
                            top01Num.setText(rankingListResponse.getRows().get(i).getWinAccountCount() + "个");
                        }

                        top01Grade.setImageResource(GradeUtil.getGradeImg(rankingListResponse.getRows().get(i).getGrade()));
                    } else if (i == 1) {
                        top02.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(rankingListResponse.getRows().get(i).getFaceUrl())) {
                            Glide.with(this).load(rankingListResponse.getRows().get(i).getFaceUrl()).into(top02Icon);
                        } else {
                            top02Icon.setImageResource(R.mipmap.icon);
                        }
                        top02Name.setText(rankingListResponse.getRows().get(i).getNickname());
                        if (isAll) {
                            BigDecimal moneyBigDecimal = new BigDecimal(rankingListResponse.getRows().get(i).getMaxCumulativeNetValue() + "");
                            top02Num.setText(moneyBigDecimal.divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).toString());
                        } else {
                            top02Num.setText(rankingListResponse.getRows().get(i).getWinAccountCount() + "个");
                        }
                        top02Grade.setImageResource(GradeUtil.getGradeImg(rankingListResponse.getRows().get(i).getGrade()));
                    } else if (i == 2) {
                        top03.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(rankingListResponse.getRows().get(i).getFaceUrl())) {
                            Glide.with(this).load(rankingListResponse.getRows().get(i).getFaceUrl()).into(top03Icon);
                        } else {
                            top03Icon.setImageResource(R.mipmap.icon);
                        }
                        top03Name.setText(rankingListResponse.getRows().get(i).getNickname());
                        if (isAll) {
                            BigDecimal moneyBigDecimal = new BigDecimal(rankingListResponse.getRows().get(i).getMaxCumulativeNetValue() + "");
                            top03Num.setText(moneyBigDecimal.divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).toString());
                        } else {
                            top03Num.setText(rankingListResponse.getRows().get(i).getWinAccountCount() + "个");
                        }
                        top03Grade.setImageResource(GradeUtil.getGradeImg(rankingListResponse.getRows().get(i).getGrade()));
                    }
                }
            }
            // Hands the adapter the rows from index 3 onward plus the current mode; with null or
            // empty rows, that is the empty list built above.
            trainingSituationAdapter.add(rankingListResponseList, true, isAll);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    /**
     * Writes the user's own value from the server. In net value mode the Double's text is shown
     * unrounded (e.g. 1234.5 → "1234.5"); in count mode intValue truncates, e.g. 7.9 → "7个".
     */
    @Override
    public void userRank(BaseResponse<Double> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (isAll) {
                myNum.setText(baseResponse.getObj() + "");
            } else {
                myNum.setText(baseResponse.getObj().intValue() + "个");
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void generalize(BaseResponse<GeneralizeResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            generalizeResponse = baseResponse.getObj();
            // Each grade fraction is multiplied by 100 and rounded half-up to a whole number by
            // dividing by 1 at scale 0, e.g. 0.125 → 12.500 → "13%". The text views run from grade
            // 5 down to grade 1.
            activityTrainingSituationOne.setText(bigDecimal.multiply(new BigDecimal(generalizeResponse.getGradeRatio().get_$5())).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            activityTrainingSituationTwo.setText(bigDecimal.multiply(new BigDecimal(generalizeResponse.getGradeRatio().get_$4())).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            activityTrainingSituationThree.setText(bigDecimal.multiply(new BigDecimal(generalizeResponse.getGradeRatio().get_$3())).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            activityTrainingSituationFour.setText(bigDecimal.multiply(new BigDecimal(generalizeResponse.getGradeRatio().get_$2())).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            activityTrainingSituationFive.setText(bigDecimal.multiply(new BigDecimal(generalizeResponse.getGradeRatio().get_$1())).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            // The bars are resized only when at least one ratio is non-zero; when all three are 0,
            // the bars keep the widths from the layout.
            if (generalizeResponse.getFlatRatio() != 0 || generalizeResponse.getLossRatio() != 0 || generalizeResponse.getProfitRatio() != 0) {
                //比率
                ViewGroup.LayoutParams lossRatioParams = lossRatio.getLayoutParams();
                ViewGroup.LayoutParams flatRatioParams = flatRatio.getLayoutParams();
                ViewGroup.LayoutParams profitRatioParams = profitRatio.getLayoutParams();

                // Each bar width is the parent's pixel width times its fraction, truncated, e.g.
                // 1000 px × 0.25 = 250 px. This relies on rayioLin having been laid out, because
                // before the first layout pass getWidth() returns 0 and every bar gets width 0.
                lossRatioParams.width = (int) (rayioLin.getWidth() * generalizeResponse.getLossRatio());
                flatRatioParams.width = (int) (rayioLin.getWidth() * generalizeResponse.getFlatRatio());
                profitRatioParams.width = (int) (rayioLin.getWidth() * generalizeResponse.getProfitRatio());
                lossRatio.setLayoutParams(lossRatioParams);
                flatRatio.setLayoutParams(flatRatioParams);
                profitRatio.setLayoutParams(profitRatioParams);
            }

            // Builds HTML so that only the percentage is coloured; userRate is scaled and rounded
            // like the grade ratios, e.g. 0.876 → "88%". Html.fromHtml then turns the font tag
            // into styled text.
            String str = "我已打败<font color = '#4EBAFF'>" + bigDecimal.multiply(new BigDecimal(generalizeResponse.getUserRate() + "")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%</font>用户";
            activityTrainingSituationDefeat.setText(Html.fromHtml(str));
            float userRate = generalizeResponse.getUserRate();
            // Element 0 of measureView's result serves as the text's width for placing it along
            // the bar.
            int textViewWidth = TextUtil.measureView(activityTrainingSituationDefeat)[0];

            // 提示文字跟随比例位置，并限制在345dp的进度条范围内
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(activityTrainingSituationDefeat.getLayoutParams());
            // Uses p = dip2px(345) as the bar length and w as the text width. If p × rate ≤ w/2,
            // the text sits at the left edge; if p × rate ≥ p − w, it is pinned to the right edge
            // with margin p − w; otherwise it is centred on the rate point. With p = 1000 and w =
            // 200: rate 0.05 → margin 0, rate 0.9 → 800, rate 0.5 → about 400.
            if (((TextUtil.dip2px(TrainingSituationActivity.this, 345) * userRate) <= (textViewWidth / 2))) {
                layout.setMargins(0, 0, 0, 0);
            } else if ((TextUtil.dip2px(TrainingSituationActivity.this, 345) * userRate) >= (TextUtil.dip2px(TrainingSituationActivity.this, 345) - textViewWidth)) {
                layout.setMargins(TextUtil.dip2px(TrainingSituationActivity.this, 345) - textViewWidth, 0, 0, 0);
            } else {
                layout.setMargins(TextUtil.dip2px(TrainingSituationActivity.this, 345 * userRate) - (textViewWidth / 2), 0, 0, 0);
            }
            activityTrainingSituationDefeat.setLayoutParams(layout);
            // The copy constructor takes only width and height from the existing params, so any
            // weight or gravity from the XML is dropped and the margins are set fresh below.
            LinearLayout.LayoutParams defeatViewLayout = new LinearLayout.LayoutParams(activityTrainingSituationDefeatView.getLayoutParams());
            // The marker's left margin follows the rate along the 345dp bar with 2dp above and
            // below; at exactly 1.0 it is moved back 10 raw pixels (not dp) from the bar end.
            if (userRate == 1.0f) {
                defeatViewLayout.setMargins(TextUtil.dip2px(TrainingSituationActivity.this, 345 * userRate) - 10, TextUtil.dip2px(TrainingSituationActivity.this, 2), 0, TextUtil.dip2px(TrainingSituationActivity.this, 2));
            } else {
                defeatViewLayout.setMargins(TextUtil.dip2px(TrainingSituationActivity.this, 345 * userRate), TextUtil.dip2px(TrainingSituationActivity.this, 2), 0, TextUtil.dip2px(TrainingSituationActivity.this, 2));
            }
            activityTrainingSituationDefeatView.setLayoutParams(defeatViewLayout);


        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    /**
     * Supplies this activity as the context used above for the layout inflater and the layout
     * manager.
     */
    @Override
    protected Activity getActivity() {
        return TrainingSituationActivity.this;
    }

}
