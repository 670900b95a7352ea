/*
 * Shows a paged list of team entries with pull-to-refresh and load-more, and opens a web page with
 * a team's details when a row's check action fires. initData asks the presenter for page 1. The
 * refresh and load-more listeners set pageNum and isClean and then ask again. The teamList
 * callback uses isClean to choose between showing the empty image and handing rows to the adapter,
 * and it steps pageNum back when a load-more brings nothing. Every request asks for 10 rows, with
 * the last argument fixed at 1.
 */
package com.alnetix.practice.ui.activity.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.team.TeamListResponse;
import com.alnetix.practice.service.presenter.team.TeamListPresenter;
import com.alnetix.practice.service.presenter.team.TeamListView;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.adapter.team.TeamOldListAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TeamRecordActivity extends MyBaseActivity<TeamListPresenter> implements View.OnClickListener, TeamListView {


    @BindView(R.id.activity_team_starte_back)
    ImageView activityTeamStarteBack;
    @BindView(R.id.activity_team_starte_wrap)
    RecyclerView activityTeamStarteWrap;
    @BindView(R.id.activity_team_starte_smart)
    SmartRefreshLayout activityTeamStarteSmart;
    @BindView(R.id.activity_team_record)
    RelativeLayout activityTeamRecord;
    @BindView(R.id.activity_team_starte_no_team)
    ImageView activityTeamStarteNoTeam;

    private TeamOldListAdapter teamOldListAdapter;
    /**
     * One-based number of the page last requested; load-more raises it before asking, and teamList
     * lowers it again when that page came back empty or failed, so the next load-more retries the
     * same number.
     */
    private int pageNum = 1;
    /**
     * True for the first load and for refresh, false for load-more; teamList only shows the empty
     * image when it is true, and passes it to the adapter's add together with the rows.
     */
    private boolean isClean = true;
    /**
     * Starts as an empty object so initView has rows to give the adapter before any response; each
     * successful response replaces the reference.
     */
    private TeamListResponse teamListResponse = new TeamListResponse();

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_record;
    }

    @Override
    public void initData() {
        // Requests page 1 of 10 rows; pageNum and isClean keep their starting values 1 and true,
        // which match this request.
        presenter.teamList(user.getToken(), 1, 10, 1);
    }

    @Override
    public void initView() {
        activityTeamStarteBack.setOnClickListener(this);

        // 最近战队
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        activityTeamStarteWrap.setLayoutManager(linearLayoutManager);
        activityTeamStarteWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        teamOldListAdapter = new TeamOldListAdapter(this, teamListResponse.getRows());
        activityTeamStarteWrap.setAdapter(teamOldListAdapter);
        activityTeamStarteWrap.scrollToPosition(0);

        activityTeamStarteSmart.setEnableRefresh(true);
        activityTeamStarteSmart.setEnableLoadMore(true);
        activityTeamStarteSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 and marks the result as a fresh list, so a refresh after
                // several load-mores starts over; finishRefresh runs right after the request is
                // issued, not from the response callback.
                isClean = true;
                pageNum = 1;
                presenter.teamList(user.getToken(), 1, 10, 1);
                refreshlayout.finishRefresh();
            }
        });
        activityTeamStarteSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after pages 1 and 2 have loaded, pageNum becomes 3 and page 3 is
                // requested; if it returns no rows, teamList sets pageNum back to 2.
                isClean = false;
                pageNum += 1;
                presenter.teamList(user.getToken(), pageNum, 10, 1);
                refreshlayout.finishLoadMore();
            }
        });

        teamOldListAdapter.setOnCheckClickListener(new TeamOldListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(TeamListResponse.RowsBean rowsBean) {
                Intent intent = new Intent(TeamRecordActivity.this, H5Activity.class);
                // The detail page address carries the row id and the user's token as query
                // parameters and is passed to H5Activity under the key url.
                intent.putExtra("url", Constant.H5_TEAM_DETAILS + "?id=" + rowsBean.getId() + "&token="+ user.getToken());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        switch (v.getId()) {
            case R.id.activity_team_starte_back:
                finishActivity();
                break;
        }
    }

    /**
     * This screen only issues list requests, so this presenter callback is left empty.
     */
    @Override
    public void teamCreate(BaseResponse baseResponse) {

    }

    @Override
    public void teamList(BaseResponse<TeamListResponse> baseResponse) {
        // On status 200 there are three cases. If there are no rows on a first load or refresh,
        // the list is hidden, the empty image is shown and the method returns before the adapter
        // is touched. If there are no rows on a load-more, the page step is undone and add is
        // still called. If rows are present, the image is hidden and the list is shown.
        if (baseResponse.getStatus() == 200) {
            teamListResponse = baseResponse.getObj();
            if (teamListResponse.getRows() == null || teamListResponse.getRows().size() == 0) {
                if (isClean) {
                    activityTeamStarteNoTeam.setVisibility(View.VISIBLE);
                    activityTeamStarteSmart.setVisibility(View.GONE);
                    return;
                } else {
                    pageNum -= 1;
                }
            } else {
                activityTeamStarteNoTeam.setVisibility(View.GONE);
                activityTeamStarteSmart.setVisibility(View.VISIBLE);
            }
            teamOldListAdapter.add(teamListResponse.getRows(), isClean);
        } else {
            // On a non-200 status the server message is shown. The list and its visibility stay
            // as they were; a failed load-more undoes its page increment.
            if (!isClean) {
                pageNum -= 1;
            }
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    public void teamPrice(BaseResponse<Integer> baseResponse) {

    }


    /**
     * The presenter gets this activity as its TeamListView, which is how teamList results come
     * back here.
     */
    @Override
    protected TeamListPresenter createPresenter() {
        return new TeamListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding runs after super.onCreate, so views are looked up in whatever layout is set
        // by then; the @BindView fields stay null until this line.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getRootId() {
        // Id of the layout's root view, the same RelativeLayout bound to activityTeamRecord.
        return R.id.activity_team_record;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
