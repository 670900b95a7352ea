/*
 * Shows one competition's ranking board: a header with the signed-in user's own rank card and a
 * three-slot podium, followed by a paged list of the remaining rows. initView reads the
 * competition id, title and the user's ranking code from the launching Intent, then wires up the
 * list, the header views and the refresh callbacks. initData fills the user's card and asks the
 * presenter for page 1. Every request asks the presenter for ten rows, and the answer arrives in
 * competeRankingList, which fills the podium from a first page and hands rows to the adapter. The
 * refresh and load-more listeners share pageNum and isClean with that callback to track the
 * requested page. Taps on the user's card, a podium slot or a list row open
 * CompetitionUserInfoActivity for that user in this competition.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.compete.CompeteRankingListResponse;
import com.alnetix.practice.service.presenter.compete.CompeteRankingPresenter;
import com.alnetix.practice.service.presenter.compete.CompeteRankingView;
import com.alnetix.practice.ui.adapter.CompeteRankingListAdapter;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛 -- 积分榜单
 */
public class CompetitionGradeActivity extends MyBaseActivity<CompeteRankingPresenter> implements View.OnClickListener,
        CompeteRankingView {


    @BindView(R.id.activity_drill_ranking_list_back)
    ImageView activityDrillRankingListBack;
    @BindView(R.id.activity_competition_grade_wrap)
    HeaderRecyclerView activityCompetitionGradeWrap;
    @BindView(R.id.activity_competition_grade_smart)
    SmartRefreshLayout activityCompetitionGradeSmart;
    @BindView(R.id.activity_drill_ranking_list_title)
    TextView activityDrillRankingListTitle;

    /**
     * These views live inside the inflated list header, not the activity layout, so initView looks
     * them up by hand from listHeaderIcons instead of binding them with ButterKnife.
     */
    private View listHeaderIcons, activityTrainingSituationWinUserNum, activityTrainingSituationSumWinUserNum;
    private TextView activityTrainingSituationWinUserNumName, activityTrainingSituationSumWinUserNumName;
    private View activityTrainingSituationWinUserNumView, activityTrainingSituationSumWinUserNumView;

    private RelativeLayout activityTrainingSituationTopBj;

    private ImageView myIcon, myGradeImg;
    private TextView myName, myNum;

    private LinearLayout top01, top02, top03;

    private TextView top01Name, top01Num, top02Name, top02Num, top03Name, top03Num;

    private ImageView top01Icon, top01Grade, top02Icon, top02Grade, top03Icon, top03Grade;


    /**
     * Shared by every branch of onClick; each branch overwrites it before starting the activity.
     */
    private Intent intent;

    private CompeteRankingListAdapter competeRankingListAdapter;

    /**
     * Holds the latest response as a whole. The initial empty instance lets initView hand its rows
     * to the adapter before any request has answered.
     */
    private CompeteRankingListResponse competeRankingListResponse = new CompeteRankingListResponse();
    /**
     * Page of the request in flight or last loaded, starting at 1. Load-more raises it before
     * asking; an empty or failed answer lowers it again.
     */
    private int pageNum = 1;
    /**
     * True only after a pull-to-refresh. It decides whether rows outside the page-1 path replace
     * or extend the adapter's list, and whether a failure rolls back pageNum.
     */
    private boolean isClean;

    /**
     * Rebuilt on every successful response; after a first page it holds the rows from index 3 on.
     */
    private List<CompeteRankingListResponse.RowsBean> rankingListResponseList = new ArrayList<>();

    /**
     * Rows of the latest first page, read by the podium click handlers.
     */
    private List<CompeteRankingListResponse.RowsBean> podiumRows = new ArrayList<>();

    /**
     * id is the competition id sent with every ranking request and passed on to every user-info
     * screen.
     */
    private String id, userScore;
    /**
     * Rank read from the Intent; -1 when absent. The values -1, -2 and -3 are status codes, not
     * ranks (see initData).
     */
    private int ranking;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_competition_grade;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_competition_grade;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected CompeteRankingPresenter createPresenter() {
        // The presenter answers through this activity's CompeteRankingView method
        // competeRankingList.
        return new CompeteRankingPresenter(this);
    }


    @Override
    public void initView() {
        userScore = getIntent().getStringExtra("userScore");
        id = getIntent().getStringExtra("id");
        // A missing "ranking" extra defaults to -1, which initData shows as the not-finished
        // status.
        ranking = getIntent().getIntExtra("ranking", -1);
        String title = getIntent().getStringExtra("title");
        // The title is kept from the layout when the extra is missing or empty.
        if (!TextUtils.isEmpty(title)) {
            activityDrillRankingListTitle.setText(title);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityCompetitionGradeWrap.setLayoutManager(linearLayoutManager);
        activityCompetitionGradeWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));

        // Inflating against the RecyclerView with attachToRoot false gives the header that
        // parent's layout params while leaving it unattached, so addHeaderView can insert it.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.competition_grade_recycle, activityCompetitionGradeWrap, false);
        activityCompetitionGradeWrap.addHeaderView(listHeaderIcons);

        competeRankingListAdapter = new CompeteRankingListAdapter(this, competeRankingListResponse.getRows());
        activityCompetitionGradeWrap.setAdapter(competeRankingListAdapter);
        activityCompetitionGradeWrap.scrollToPosition(0);

        activityCompetitionGradeSmart.setEnableRefresh(true);

        activityCompetitionGradeSmart.setEnableLoadMore(true);

        activityCompetitionGradeSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1 and marks the load as clean.
                pageNum = 1;
                isClean = true;
                presenter.competeRankingList(user.getToken(), 1, 10, id);
                // Called right after sending the request, so the refresh indicator stops before
                // the answer arrives.
                refreshlayout.finishRefresh();
            }
        });
        activityCompetitionGradeSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request; if the page comes back empty or fails, the callback
                // lowers it, so the next pull asks for the same page again. Example: page 3 empty
                // gives 3 → 2, and the next pull requests 3 again.
                pageNum++;
                isClean = false;
                presenter.competeRankingList(user.getToken(), pageNum, 10, id);
                refreshlayout.finishLoadMore();
            }
        });

        // A tap on a list row opens that row's user, keeping the nickname as the screen title.
        competeRankingListAdapter.setOnCheckClickListener(new CompeteRankingListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(CompeteRankingListResponse.RowsBean bean) {
                Intent intent = new Intent(CompetitionGradeActivity.this, CompetitionUserInfoActivity.class);
                intent.putExtra("userId", bean.getUserId());
                intent.putExtra("title", bean.getNickname());
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        activityTrainingSituationWinUserNum = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num);
        activityTrainingSituationWinUserNumName = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num_name);
        activityTrainingSituationWinUserNumView = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num_view);

        activityTrainingSituationSumWinUserNum = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num);
        activityTrainingSituationSumWinUserNumName = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num_name);
        activityTrainingSituationSumWinUserNumView = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num_view);

        activityTrainingSituationTopBj = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj);

        myIcon = listHeaderIcons.findViewById(R.id.activity_training_situation_my_icon);
        myName = listHeaderIcons.findViewById(R.id.activity_training_situation_my_name);
        myGradeImg = listHeaderIcons.findViewById(R.id.activity_training_situation_my_img);
        myNum = listHeaderIcons.findViewById(R.id.activity_training_situation_my_num);

        top01 = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01);
        top01Icon = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_icon);
        top01Name = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_name);
        top01Grade = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_grade);
        top01Num = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_num);

        top02 = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02);
        top02Icon = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_icon);
        top02Name = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_name);
        top02Grade = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_grade);
        top02Num = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_num);

        top03 = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03);
        top03Icon = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_icon);
        top03Name = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_name);
        top03Grade = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_grade);
        top03Num = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_num);


        activityDrillRankingListBack.setOnClickListener(this);
        // This listener is provisional; initData replaces it according to the ranking code.
        myIcon.setOnClickListener(this);

    }


    @Override
    public void initData() {
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(myIcon);
        }
        myName.setText(user.getNickName());
        myGradeImg.setImageResource(GradeUtil.getGradeImg(user.getGrade()));
        // Negative codes are statuses: -3 did not enter, -1 not finished (also the Intent
        // default), -2 not on the board. For these the card shows the text and ignores taps. Any
        // other value is shown as a rank, so 7 gives "NO.7" and keeps the card tappable.
        if (ranking == -3) {
            myNum.setText("未参赛");
            myIcon.setOnClickListener(null);
        } else if (ranking == -1) {
            myNum.setText("未完成");
            myIcon.setOnClickListener(null);
        } else if (ranking == -2) {
            myNum.setText("未上榜");
            myIcon.setOnClickListener(null);
        } else {
            myNum.setText("NO." + ranking);
            myIcon.setOnClickListener(this);
        }
        // isClean is still false here, which matters only if this first request fails.
        presenter.competeRankingList(user.getToken(), 1, 10, id);
    }


    @Override
    public void onClick(View v) {
        // The back arrow finishes the screen. The own card opens the signed-in user's profile. The
        // three podium slots open the user in rows 0–2 of podiumRows.
        switch (v.getId()) {
            case R.id.activity_drill_ranking_list_back:
                finishActivity();
                break;
            case R.id.activity_training_situation_my_icon:
                intent = new Intent(this, CompetitionUserInfoActivity.class);
                intent.putExtra("userId", user.getId());
                intent.putExtra("id", id);
                intent.putExtra("title", user.getNickName());
                startActivity(intent);
                break;
            // competeRankingList attaches the podium listeners only when a first page has a row at
            // that slot's index.
            case R.id.activity_training_situation_top_bj_01:
                intent = new Intent(this, CompetitionUserInfoActivity.class);
                intent.putExtra("userId", podiumRows.get(0).getUserId());
                intent.putExtra("id", id);
                intent.putExtra("title", podiumRows.get(0).getNickname());
                startActivity(intent);
                break;
            case R.id.activity_training_situation_top_bj_02:
                intent = new Intent(this, CompetitionUserInfoActivity.class);
                intent.putExtra("userId", podiumRows.get(1).getUserId());
                intent.putExtra("id", id);
                intent.putExtra("title", podiumRows.get(1).getNickname());
                startActivity(intent);
                break;
            case R.id.activity_training_situation_top_bj_03:
                intent = new Intent(this, CompetitionUserInfoActivity.class);
                intent.putExtra("userId", podiumRows.get(2).getUserId());
                intent.putExtra("id", id);
                intent.putExtra("title", podiumRows.get(2).getNickname());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void competeRankingList(BaseResponse<CompeteRankingListResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Each response replaces the field as a whole. The podium click handlers read rows
            // 0–2 of the latest first page.
            competeRankingListResponse = baseResponse.getObj();
            // An empty or missing row list undoes the page step. On a later page (e.g. 4 → 3) the
            // method returns with the list untouched. On page 1, pageNum drops to 0, so control
            // falls through to the non-first-page branch below.
            if (competeRankingListResponse.getRows() == null || competeRankingListResponse.getRows().size() == 0) {
                pageNum--;
                if (pageNum > 0) {
                    return;
                }
            }
            // A fresh list each time, so rows from an earlier answer are never handed to the
            // adapter again.
            rankingListResponseList = new ArrayList<>();
            if (pageNum == 1) {
                podiumRows = competeRankingListResponse.getRows();
                // the first three rows fill the podium header, the rest go to the list
                for (int i = 0; i < competeRankingListResponse.getRows().size(); i++) {
                    // Checking i > 2 first leaves indexes 0–2 for the podium. Example with 10
                    // rows: rows 0, 1 and 2 fill slots 01, 02 and 03, and rows 3–9 become 7 list
                    // items.
                    if (i > 2) {
                        rankingListResponseList.add(competeRankingListResponse.getRows().get(i));
                    } else if (i == 0) {
                        // The avatar is loaded only for a non-empty URL; otherwise the slot keeps
                        // whatever image it already shows.
                        if (!TextUtils.isEmpty(competeRankingListResponse.getRows().get(i).getFaceUrl())) {
                            Glide.with(this).load(competeRankingListResponse.getRows().get(i).getFaceUrl()).into(top01Icon);
                        }
                        top01Name.setText(competeRankingListResponse.getRows().get(i).getNickname());
                        top01Num.setText("NO." + competeRankingListResponse.getRows().get(i).getRanking());
                        top01Grade.setImageResource(GradeUtil.getGradeImg(competeRankingListResponse.getRows().get(i).getGrade()));
                        // A podium slot becomes tappable only once a row has been shown in it.
                        top01.setOnClickListener(this);
                    } else if (i == 1) {
                        if (!TextUtils.isEmpty(competeRankingListResponse.getRows().get(i).getFaceUrl())) {
                            Glide.with(this).load(competeRankingListResponse.getRows().get(i).getFaceUrl()).into(top02Icon);
                        }
                        top02Name.setText(competeRankingListResponse.getRows().get(i).getNickname());
                        top02Num.setText("NO." + competeRankingListResponse.getRows().get(i).getRanking());
                        top02Grade.setImageResource(GradeUtil.getGradeImg(competeRankingListResponse.getRows().get(i).getGrade()));
                        top02.setOnClickListener(this);
                    } else if (i == 2) {
                        if (!TextUtils.isEmpty(competeRankingListResponse.getRows().get(i).getFaceUrl())) {
                            Glide.with(this).load(competeRankingListResponse.getRows().get(i).getFaceUrl()).into(top03Icon);
                        }
                        top03Name.setText(competeRankingListResponse.getRows().get(i).getNickname());
                        top03Num.setText("NO." + competeRankingListResponse.getRows().get(i).getRanking());
                        top03Grade.setImageResource(GradeUtil.getGradeImg(competeRankingListResponse.getRows().get(i).getGrade()));
                        top03.setOnClickListener(this);
                    }
                }
                // Always clears, so a first page replaces the list whether it came from a refresh
                // or from the initial load in initData.
                competeRankingListAdapter.add(rankingListResponseList, true);
            } else {
                // Load-more pages append because isClean is false. isClean is true here only when
                // a refresh's page 1 came back empty and pageNum fell to 0.
                competeRankingListAdapter.add(competeRankingListResponse.getRows(), isClean);
            }
        } else {
            // Any status other than 200 shows the server message and leaves the list unchanged. A
            // failed load-more undoes its page increment.
            if (!isClean) {
                // isClean is false before the first refresh, so a failed initial request also
                // takes pageNum from 1 to 0.
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and fills the four @BindView fields through
        // CompetitionGradeActivity_ViewBinding, using the window's decor view as the root.
        ButterKnife.bind(this);
    }
}
