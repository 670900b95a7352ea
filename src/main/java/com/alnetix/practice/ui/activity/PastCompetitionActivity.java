/*
 * Lists competitions page by page with pull-to-refresh and load-more. Every request goes through
 * CompeteListPresenter with the user's token, the fixed value 2, a page number and a page size of
 * 10. The answer arrives in competeList(), which hands the rows to CompetitionAdapter. pageNum and
 * isClean are shared state: the listeners set them before each request, and the callback reads
 * them to tell the adapter which kind of load it was and to roll the page back.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.compete.CompeteListResponse;
import com.alnetix.practice.service.presenter.compete.CompeteListPresenter;
import com.alnetix.practice.service.presenter.compete.CompeteListView;
import com.alnetix.practice.ui.adapter.CompetitionAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PastCompetitionActivity extends MyBaseActivity<CompeteListPresenter> implements View.OnClickListener, CompeteListView {

    @BindView(R.id.activity_past_competition_back)
    ImageView activityPastCompetitionBack;
    @BindView(R.id.activity_past_competition_wrap)
    RecyclerView activityPastCompetitionWrap;
    @BindView(R.id.activity_past_competition_smart)
    SmartRefreshLayout activityPastCompetitionSmart;

    private CompetitionAdapter competitionAdapter;
    /**
     * Starts as a fresh object so initView has rows to hand the adapter before any data arrives;
     * each successful competeList() replaces it.
     */
    private CompeteListResponse competeListResponse = new CompeteListResponse();
    /**
     * Page last requested, starting at 1 to match the first request in initData.
     */
    private int pageNum = 1;
    /**
     * True for a first load or refresh, false for a load-more. competeList() passes it to the
     * adapter and uses it to decide whether a failure must undo pageNum++.
     */
    private boolean isClean = true;

    @Override
    protected CompeteListPresenter createPresenter() {
        return new CompeteListPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_past_competirion;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_past_competition;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityPastCompetitionWrap.setLayoutManager(linearlayoutmanager);
        activityPastCompetitionWrap.addItemDecoration(new SpaceItemDecoration(1, 20, false, false));
        competitionAdapter = new CompetitionAdapter(getActivity(), competeListResponse.getRows());
        activityPastCompetitionWrap.setAdapter(competitionAdapter);
        activityPastCompetitionWrap.scrollToPosition(0);
        //刷新和加载
        activityPastCompetitionSmart.setEnableRefresh(true);//下拉刷新
        activityPastCompetitionSmart.setEnableLoadMore(true);//上拉加载
        activityPastCompetitionSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1 and drops the load-more position.
                pageNum = 1;
                isClean = true;
                presenter.competeList(user.getToken(), 2, pageNum, 10);
                // The header closes as soon as the request is sent, before competeList() receives
                // the answer.
                refreshlayout.finishRefresh();
            }
        });
        activityPastCompetitionSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; competeList() decrements it again if this page
                // comes back empty or fails.
                pageNum++;
                isClean = false;
                presenter.competeList(user.getToken(), 2, pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });
        activityPastCompetitionBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Page 1 is requested directly, which matches the initial pageNum of 1 and isClean of
        // true.
        presenter.competeList(user.getToken(), 2, 1, 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_past_competition_back://返回
                finishActivity();
                break;
            default:
                break;
        }
    }

    /**
     * This screen only uses competeList(); this other view callback is left empty.
     */
    @Override
    public void myCompeteList(BaseResponse<CompeteListResponse> response) {
    }

    @Override
    public void competeList(BaseResponse<CompeteListResponse> response) {
        if (response.getStatus() == 200) {
            competeListResponse = response.getObj();
            // An empty or null page steps pageNum back, so the next load-more asks for the same
            // page again. For example, page 3 comes back empty, pageNum returns to 2, and the next
            // pull requests page 3 again.
            if (competeListResponse.getRows() == null || competeListResponse.getRows().size() == 0) {
                pageNum--;
            }
            competitionAdapter.add(competeListResponse.getRows(), isClean);
        } else {
            // A failed load-more undoes its page increment.
            if (!isClean) {
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }
}
