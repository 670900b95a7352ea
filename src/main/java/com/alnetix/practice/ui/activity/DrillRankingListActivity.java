/*
 * Shows a paged ranking of users under two tabs, win account count and maximum net value. initView
 * inflates a list header that holds the tabs, the current user's own row and a three-slot podium,
 * and it wires pull-to-refresh and load-more to RankPresenter.rankingList. Results come back
 * through the RankView callback rankingList: on page 1 it caches the page in MMKV, fills the
 * podium from the first three rows and hands the rest to the adapter, while later pages go
 * straight to the adapter. The fields isAll, pageNum and isClean are shared by the listeners, the
 * tab clicks and the callback, and together they set the ranking type, the page asked for and
 * whether the list is replaced or appended. Podium taps read the cached page to open
 * FriendDetailsActivity for the user in that slot.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MmkvHelperImpl;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.localdata.RankLocalData;
import com.alnetix.practice.service.entity.ranking.GeneralizeResponse;
import com.alnetix.practice.service.entity.ranking.RankingListResponse;
import com.alnetix.practice.service.presenter.rank.RankPresenter;
import com.alnetix.practice.service.presenter.rank.RankView;
import com.alnetix.practice.ui.adapter.TrainingSituationAdapter;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the RankView of its own RankPresenter, so every ranking request sent through presenter
 * reports back into rankingList or userRank on this activity.
 */
public class DrillRankingListActivity extends MyBaseActivity<RankPresenter> implements View.OnClickListener, RankView {

    /**
     * Rebuilt for each podium tap before startActivity, so it only ever holds the last detail
     * request.
     */
    private Intent intent;
    /**
     * Starts as an empty response whose rows seed the adapter in initView, and is replaced by the
     * object of every successful rankingList callback.
     */
    private RankingListResponse rankingListResponse = new RankingListResponse();
    /**
     * False selects the win account count ranking, requested as type 1 and shown as a count with
     * the 个 suffix. True selects the maximum net value ranking, requested as type 2 and shown with
     * two decimals; the adapter is also told which mode to draw.
     */
    private boolean isAll = false;
    private TrainingSituationAdapter trainingSituationAdapter;
    /**
     * True when the next response should replace the list (pull-to-refresh or a tab switch) and
     * false for load-more. The failure branch of rankingList also reads it to decide whether to
     * step pageNum back.
     */
    private boolean isClean;
    /**
     * One-based page of the latest request. Load-more raises it before asking, and rankingList
     * lowers it again when that page fails or comes back empty.
     */
    private int pageNum = 1;
    /**
     * Page 1 of each ranking is stored under the key "list" and read back by the podium taps, so a
     * tap opens the user who is drawn in that slot.
     */
    private MmkvHelperImpl mmkvHelper = new MmkvHelperImpl();
    /**
     * Rebuilt for every response; on page 1 it collects only the rows from index 3 on, which are
     * the rows below the podium.
     */
    private List<RankingListResponse.RowsBean> rankingListResponseList = new ArrayList<>();

    @BindView(R.id.activity_drill_ranking_list_back)
    ImageView activityDrillRankingListBack;
    @BindView(R.id.activity_drill_ranking_list_wrap)
    HeaderRecyclerView activityDrillRankingListWrap;
    @BindView(R.id.activity_drill_ranking_list_smart)
    SmartRefreshLayout activityDrillRankingListSmart;
    @BindView(R.id.activity_drill_ranking_list_title)
    TextView activityDrillRankingListTitle;

    /**
     * Header inflated from drill_ranking_recycle; every tab, own-row and podium view below is
     * looked up inside it, not in the activity layout.
     */
    private View listHeaderIcons;

    /**
     * The two tab containers each have a label and an indicator view; the selected tab gets the
     * text_show colour and a visible indicator, and the other gets text_dark and a hidden
     * indicator.
     */
    private View activityTrainingSituationWinUserNum;
    private TextView activityTrainingSituationWinUserNumName;
    private View activityTrainingSituationWinUserNumView;
    private View activityTrainingSituationSumWinUserNum;
    private TextView activityTrainingSituationSumWinUserNumName;
    private View activityTrainingSituationSumWinUserNumView;
    private RelativeLayout activityTrainingSituationTopBj;
    private ImageView myIcon;
    private TextView myName;
    private ImageView myGradeImg;
    private TextView myNum;
    /**
     * Podium slot containers for ranks 1 to 3; each is clickable and opens the detail screen of
     * the user ranked in that slot.
     */
    private LinearLayout top01;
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

    /**
     * Passing this as the view lets the presenter deliver its results to the RankView callbacks
     * below.
     */
    @Override
    protected RankPresenter createPresenter() {
        return new RankPresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_drill_ranking_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_drill_ranking_list;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The caller's "title" extra replaces the layout's title only when it is non-null and
        // non-empty.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)){
            activityDrillRankingListTitle.setText(title);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityDrillRankingListWrap.setLayoutManager(layoutManager);
        activityDrillRankingListWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.drill_ranking_recycle, activityDrillRankingListWrap, false);
        // The header is added before the adapter is set, so it sits above the ranked rows at the
        // top of the list.
        activityDrillRankingListWrap.addHeaderView(listHeaderIcons);
        trainingSituationAdapter = new TrainingSituationAdapter(this, rankingListResponse.getRows(), isAll);
        activityDrillRankingListWrap.setAdapter(trainingSituationAdapter);
        activityDrillRankingListWrap.scrollToPosition(0);

        activityDrillRankingListSmart.setEnableRefresh(true);
        activityDrillRankingListSmart.setEnableLoadMore(true);
        // A refresh always goes back to page 1 of the current tab with 10 rows per page and marks
        // the response to replace the list. finishRefresh runs as soon as the request is sent, not
        // when the data arrives.
        activityDrillRankingListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                if (isAll) {//最大净值
                    presenter.rankingList(user.getToken(), 2, 1, 10);
                } else {//获胜账户数
                    presenter.rankingList(user.getToken(), 1, 1, 10);
                }
                refreshlayout.finishRefresh();
            }
        });
        // Load-more raises the page first and then asks for it, so page 1 becomes a request for
        // page 2. isClean false makes a successful response append, and a failed one undoes the
        // increment.
        activityDrillRankingListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                isClean = false;
                if (isAll) {//最大净值
                    presenter.rankingList(user.getToken(), 2, pageNum, 10);
                } else {//获胜账户数
                    presenter.rankingList(user.getToken(), 1, pageNum, 10);
                }
                refreshlayout.finishLoadMore();
            }
        });

        // These lookups depend on listHeaderIcons having been inflated above; before that the
        // header views do not exist.
        activityTrainingSituationWinUserNum = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num);
        activityTrainingSituationWinUserNumName = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num_name);
        activityTrainingSituationWinUserNumView = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num_view);
        activityTrainingSituationSumWinUserNum = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num);
        activityTrainingSituationSumWinUserNumName = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num_name);
        activityTrainingSituationSumWinUserNumView = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num_view);
        //排行版背景
        activityTrainingSituationTopBj = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj);
        //我的头像
        myIcon = listHeaderIcons.findViewById(R.id.activity_training_situation_my_icon);
        //我的名字
        myName = listHeaderIcons.findViewById(R.id.activity_training_situation_my_name);
        //我的级别
        myGradeImg = listHeaderIcons.findViewById(R.id.activity_training_situation_my_img);
        //我的分数
        myNum = listHeaderIcons.findViewById(R.id.activity_training_situation_my_num);

        //========================前三名==========================
        //第一名按钮
        top01 = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01);
        //第一名头像
        top01Icon = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_icon);
        //第一名昵称
        top01Name = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_name);
        //第一名级别
        top01Grade = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_grade);
        //第一名积分
        top01Num = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_num);
        //第二名按钮
        top02 = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02);
        //第二名头像
        top02Icon = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_icon);
        //第二名昵称
        top02Name = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_name);
        //第二名级别
        top02Grade = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_grade);
        //第二名积分
        top02Num = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_num);
        //第三名按钮
        top03 = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03);
        //第三名头像
        top03Icon = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_icon);
        //第三名昵称
        top03Name = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_name);
        //第三名级别
        top03Grade = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_grade);
        //第三名积分
        top03Num = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_num);
        //=======================================================


        activityTrainingSituationWinUserNum.setOnClickListener(this);
        activityTrainingSituationSumWinUserNum.setOnClickListener(this);

        // The starting tab style shows the win account count tab as selected, matching isAll
        // starting as false.
        activityTrainingSituationWinUserNumName.setTextColor(getResources().getColor(R.color.text_show));
        activityTrainingSituationWinUserNumView.setVisibility(View.VISIBLE);
        activityTrainingSituationSumWinUserNumName.setTextColor(getResources().getColor(R.color.text_dark));
        activityTrainingSituationSumWinUserNumView.setVisibility(View.GONE);

        // The back button and the three podium slots share onClick with the two tabs; the case is
        // chosen by view id.
        activityDrillRankingListBack.setOnClickListener(this);
        top01.setOnClickListener(this);
        top02.setOnClickListener(this);
        top03.setOnClickListener(this);
    }

    /**
     * Fills the user's own row from the logged-in user and requests page 1 of ranking type 1, the
     * tab that is selected at start. A net value such as 3.456 is shown as "3.46" (HALF_UP to two
     * places), and a win count of 5 as "5个".
     */
    @Override
    public void initData() {
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(myIcon);
        }
        myName.setText(user.getNickName());
        myGradeImg.setImageResource(GradeUtil.getGradeImg(user.getGrade()));
        // The type is fixed at 1 here, and the podium is filled only when this request's result
        // arrives in rankingList.
        presenter.rankingList(user.getToken(), 1, 1, 10);
        if (isAll) {//最大净值
            myNum.setText("" + new BigDecimal("" + user.getMaxCumulativeNetValue()).divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            myNum.setText(user.getWinAccountCount() + "个");
        }
    }

    /**
     * Both tab cases restyle the tabs, swap the podium background, set isAll, reset paging to page
     * 1 with isClean true, request the first page of the chosen type and redraw the user's own
     * number in that tab's format.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_training_situation_win_user_num://获胜账户数
                activityTrainingSituationWinUserNumName.setTextColor(getResources().getColor(R.color.text_show));
                activityTrainingSituationWinUserNumView.setVisibility(View.VISIBLE);
                activityTrainingSituationSumWinUserNumName.setTextColor(getResources().getColor(R.color.text_dark));
                activityTrainingSituationSumWinUserNumView.setVisibility(View.GONE);
                activityTrainingSituationTopBj.setBackground(getDrawable(R.mipmap.win_user_num_bj));
                isAll = false;
                pageNum = 1;
                isClean = true;
                presenter.rankingList(user.getToken(), 1, 1, 10);
                if (isAll) {//最大净值
                    myNum.setText("" + new BigDecimal("" + user.getMaxCumulativeNetValue()).divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString());
                } else {
                    myNum.setText(user.getWinAccountCount() + "个");
                }

                break;
            case R.id.activity_training_situation_sum_win_user_num://最大净值
                activityTrainingSituationWinUserNumName.setTextColor(getResources().getColor(R.color.text_dark));
                activityTrainingSituationWinUserNumView.setVisibility(View.GONE);
                activityTrainingSituationSumWinUserNumName.setTextColor(getResources().getColor(R.color.text_show));
                activityTrainingSituationSumWinUserNumView.setVisibility(View.VISIBLE);
                activityTrainingSituationTopBj.setBackground(getDrawable(R.mipmap.win_all_user_num_bj));
                isAll = true;
                pageNum = 1;
                isClean = true;
                presenter.rankingList(user.getToken(), 2, 1, 10);
                if (isAll) {//最大净值
                    myNum.setText("" + new BigDecimal("" + user.getMaxCumulativeNetValue()).divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString());
                } else {
                    myNum.setText(user.getWinAccountCount() + "个");
                }
                break;
            case R.id.activity_training_situation_top_bj_01:
                // Reads the page that rankingList cached under "list", so index 0 here is the same
                // user drawn in podium slot 1.
                RankingListResponse responseList01 = mmkvHelper.getEntity("list", RankLocalData.class).getRankingListResponse();
                // The size check keeps an empty slot from indexing past a short page, for example
                // a page of 1 row when slot 2 or 3 is tapped.
                if (responseList01.getRows() != null && responseList01.getRows().size() >= 1) {
                    // Tapping the slot that holds the current user does nothing, so the detail
                    // screen is only opened for other users.
                    if (user.getId() != responseList01.getRows().get(0).getUserId()) {
                        intent = new Intent(this, FriendDetailsActivity.class);
                        // FriendDetailsActivity receives the ranked user's id as "id" and that
                        // user's nickname as "title".
                        intent.putExtra("id", responseList01.getRows().get(0).getUserId());
                        intent.putExtra("title", responseList01.getRows().get(0).getNickname());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.activity_training_situation_top_bj_02:
                RankingListResponse responseList02 = mmkvHelper.getEntity("list", RankLocalData.class).getRankingListResponse();
                if (responseList02.getRows() != null && responseList02.getRows().size() >= 2) {
                    if (user.getId() != responseList02.getRows().get(1).getUserId()) {
                        intent = new Intent(this, FriendDetailsActivity.class);
                        intent.putExtra("id", responseList02.getRows().get(1).getUserId());
                        intent.putExtra("title", responseList02.getRows().get(1).getNickname());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.activity_training_situation_top_bj_03:
                RankingListResponse responseList03 = mmkvHelper.getEntity("list", RankLocalData.class).getRankingListResponse();
                if (responseList03.getRows() != null && responseList03.getRows().size() >= 3) {
                    if (user.getId() != responseList03.getRows().get(2).getUserId()) {
                        intent = new Intent(this, FriendDetailsActivity.class);
                        intent.putExtra("id", responseList03.getRows().get(2).getUserId());
                        intent.putExtra("title", responseList03.getRows().get(2).getNickname());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.activity_drill_ranking_list_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void rankingList(BaseResponse<RankingListResponse> baseResponse) {
        // Only status 200 updates the screen. Any other status shows the server message as a toast
        // and leaves the list as it was; a failed load-more also steps pageNum back.
        if (baseResponse.getStatus() == 200) {
            // The field now holds only this response; earlier pages live only in the adapter and,
            // for page 1, in the MMKV cache.
            rankingListResponse = baseResponse.getObj();
            if (rankingListResponse.getRows() == null || rankingListResponse.getRows().size() == 0) {
                // An empty page moves the counter back to the last page that had rows. For
                // example, a load-more for page 2 that returns nothing leaves pageNum at 1 and
                // returns at the check below.
                pageNum = pageNum - 1;
                // An empty second page keeps the first page's header, cache and list as they are.
                if (pageNum == 1) {
                    return;
                }
            }

            rankingListResponseList = new ArrayList<>();
            // On the first page, the whole response is cached for podium taps. Rows 0 to 2 fill
            // the header and rows from index 3 on replace the list. Podium slots past the returned
            // row count are cleared.
            if (pageNum == 1) {
                RankLocalData rankLocalData = new RankLocalData();
                rankLocalData.setRankingListResponse(rankingListResponse);
                mmkvHelper.putEntity("list", rankLocalData);
                clearPodiumSlot(top01Icon, top01Name, top01Grade, top01Num);
                clearPodiumSlot(top02Icon, top02Name, top02Grade, top02Num);
                clearPodiumSlot(top03Icon, top03Name, top03Grade, top03Num);
                // With 10 rows, indices 0, 1 and 2 fill podium slots 1 to 3, and indices 3 to 9 (7
                // rows) go into rankingListResponseList.
                for (int i = 0; i < rankingListResponse.getRows().size(); i++) {
                    if (i > 2) {
                        rankingListResponseList.add(rankingListResponse.getRows().get(i));
                    } else {
                        if (i == 0) {
                            // A row with an empty face URL gets the placeholder R.mipmap.icon, so
                            // an avatar from an earlier ranking is not left in the slot.
                            if (!TextUtils.isEmpty(rankingListResponse.getRows().get(i).getFaceUrl())) {
                                Glide.with(this).load(rankingListResponse.getRows().get(i).getFaceUrl()).into(top01Icon);
                            } else {
                                top01Icon.setImageResource(R.mipmap.icon);
                            }
                            top01Name.setText(rankingListResponse.getRows().get(i).getNickname());

                            if (isAll) {//最大净值
                                // The value goes through its string form into BigDecimal and is
                                // rounded HALF_UP to two places, so 12.5 shows as "12.50" and
                                // 1.235 as "1.24".
                                top01Num.setText("" + new BigDecimal("" + rankingListResponse.getRows().get(i).getMaxCumulativeNetValue()).divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString());
                            } else {
                                top01Num.setText(rankingListResponse.getRows().get(i).getWinAccountCount() + "个");
                            }

                            top01Grade.setImageResource(GradeUtil.getGradeImg(rankingListResponse.getRows().get(i).getGrade()));
                        } else if (i == 1) {
                            if (!TextUtils.isEmpty(rankingListResponse.getRows().get(i).getFaceUrl())) {
                                Glide.with(this).load(rankingListResponse.getRows().get(i).getFaceUrl()).into(top02Icon);
                            } else {
                                top02Icon.setImageResource(R.mipmap.icon);
                            }
                            top02Name.setText(rankingListResponse.getRows().get(i).getNickname());

                            if (isAll) {//最大净值
                                top02Num.setText("" + new BigDecimal("" + rankingListResponse.getRows().get(i).getMaxCumulativeNetValue()).divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString());
                            } else {
                                top02Num.setText(rankingListResponse.getRows().get(i).getWinAccountCount() + "个");
                            }

                            top02Grade.setImageResource(GradeUtil.getGradeImg(rankingListResponse.getRows().get(i).getGrade()));
                        } else if (i == 2) {
                            if (!TextUtils.isEmpty(rankingListResponse.getRows().get(i).getFaceUrl())) {
                                Glide.with(this).load(rankingListResponse.getRows().get(i).getFaceUrl()).into(top03Icon);
                            } else {
                                top03Icon.setImageResource(R.mipmap.icon);
                            }
                            top03Name.setText(rankingListResponse.getRows().get(i).getNickname());
                            if (isAll) {//最大净值
                                top03Num.setText("" + new BigDecimal("" + rankingListResponse.getRows().get(i).getMaxCumulativeNetValue()).divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString());
                            } else {
                                top03Num.setText(rankingListResponse.getRows().get(i).getWinAccountCount() + "个");
                            }

                            top03Grade.setImageResource(GradeUtil.getGradeImg(rankingListResponse.getRows().get(i).getGrade()));
                        }
                    }
                }
                // Page 1 always replaces the adapter's rows (true), whatever isClean holds, and
                // the list shows only the rows below the podium.
                trainingSituationAdapter.add(rankingListResponseList, true, isAll);
            } else {
                // Every row of a later page goes into the list with none taken for the podium;
                // isClean false appends and true replaces.
                trainingSituationAdapter.add(rankingListResponse.getRows(), isClean, isAll);
            }
        } else {
            // A failed load-more undoes its page increment.
            if (!isClean) {
                pageNum = pageNum - 1;
            }
            // The toast shows the server's message next to the toast_x icon.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    /**
     * Resets one podium slot to the placeholder avatar, blank name and number, and no grade image,
     * so a page with fewer than three rows shows no leftovers from an earlier ranking.
     */
    private void clearPodiumSlot(ImageView icon, TextView name, ImageView grade, TextView num) {
        icon.setImageResource(R.mipmap.icon);
        name.setText("");
        grade.setImageDrawable(null);
        num.setText("");
    }

    @Override
    public void generalize(BaseResponse<GeneralizeResponse> baseResponse) {

    }

    /**
     * Shows a number supplied by the server for the current user. For net value the Double is
     * printed as is, with no rounding, and for win count it is truncated by intValue, so 7.0 shows
     * as "7个".
     */
    @Override
    public void userRank(BaseResponse<Double> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (isAll) {//最大净值
                myNum.setText(baseResponse.getObj() + "");
            } else {
                myNum.setText(baseResponse.getObj().intValue() + "个");
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }
}
