/*
 * Shows a paged competition list, ten rows per request, with pull-to-refresh, load-more and an
 * empty-state image. onResume and refresh request page 1 with isClean set. Load-more raises
 * pageNum and clears isClean. competeList hands each reply's rows to the adapter together with
 * isClean. pageNum, isClean and isLoadingMore are shared between the listeners and the reply
 * handler, which uses them to roll back pages and to drop stale replies.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class NewCompetitionActivity extends MyBaseActivity<CompeteListPresenter> implements View.OnClickListener, CompeteListView {

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected CompeteListPresenter createPresenter() {
        return new CompeteListPresenter(this);
    }

    @Override
    protected int getRootId() {
        return R.id.activity_new_competition;
    }

    @BindView(R.id.activity_new_competition_back)
    ImageView activityNewCompetitionBack;
    @BindView(R.id.activity_new_competition_wrap)
    RecyclerView activityNewCompetitionWrap;
    @BindView(R.id.activity_new_competition_smart)
    SmartRefreshLayout activityNewCompetitionSmart;
    @BindView(R.id.fragment_competition_bj)
    ImageView fragmentCompetitionBj;

    private CompetitionAdapter competitionAdapter;
    /**
     * The adapter starts with this empty response's rows.
     */
    private CompeteListResponse competeListResponse = new CompeteListResponse();
    /**
     * 1-based page index; every request asks for 10 rows.
     */
    private int pageNum = 1;
    /**
     * True when the latest request was for page 1 and not a load-more.
     */
    private boolean isClean = true;
    /**
     * True from a load-more until its reply. A refresh or resume in between sets isClean, and that
     * reply, which answers first, is for the list as it was and is dropped.
     */
    private boolean isLoadingMore;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; super.onCreate must already have set the layout for the
        // lookups to find the views.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        activityNewCompetitionWrap.setLayoutManager(manager);
        // Puts 20 of spacing between vertical items.
        activityNewCompetitionWrap.addItemDecoration(new SpaceItemDecoration(RecyclerView.VERTICAL,
                20, false, false));
        competitionAdapter = new CompetitionAdapter(getActivity(), competeListResponse.getRows());
        activityNewCompetitionWrap.setAdapter(competitionAdapter);
        activityNewCompetitionWrap.scrollToPosition(0);

        activityNewCompetitionSmart.setEnableRefresh(true);
        activityNewCompetitionSmart.setEnableLoadMore(true);

        activityNewCompetitionSmart.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.competeList(user.getToken(), 1, pageNum, 10);
                // The spinner stops right away, without waiting for the reply.
                refreshlayout.finishRefresh();
            }
        });

        activityNewCompetitionSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: from page 1 this requests page 2 with isClean false; an empty or failed
                // reply puts pageNum back to 1.
                pageNum++;
                isClean = false;
                isLoadingMore = true;
                presenter.competeList(user.getToken(), 1, pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });

        activityNewCompetitionBack.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from the first page.
        pageNum = 1;
        isClean = true;
        presenter.competeList(user.getToken(), 1, pageNum, 10);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_competiton;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_new_competition_back://返回
                finishActivity();
                break;
        }
    }

    @Override
    public void competeList(BaseResponse<CompeteListResponse> response) {
        // Both flags are true only when a refresh or resume started after a pending load-more.
        if (isLoadingMore && isClean) {
            isLoadingMore = false;
            return;
        }
        isLoadingMore = false;
        if (response.getStatus() == 200) {
            competeListResponse = response.getObj();
            // no rows on this page: step back so the next load retries it
            if (competeListResponse.getRows() == null || competeListResponse.getRows().size() == 0) {
                pageNum--;
            }

            // A total of 0 swaps the list for the background image; any other total shows the
            // list.
            if (competeListResponse.getTotal() == 0){
                fragmentCompetitionBj.setVisibility(View.VISIBLE);
                activityNewCompetitionSmart.setVisibility(View.GONE);
            }else {
                fragmentCompetitionBj.setVisibility(View.GONE);
                activityNewCompetitionSmart.setVisibility(View.VISIBLE);
            }
            // isClean goes with the rows, so a first page and a later page reach the adapter
            // flagged differently.
            competitionAdapter.add(competeListResponse.getRows(),isClean);
        } else {
            // A failed load-more undoes its page increment.
            if (!isClean) {
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, 1, response.getMsg());
        }
    }


    @Override
    public void showError(String errorMsg) {
        // A failed request ends a load-more too, so the next reply is not taken for its own.
        isLoadingMore = false;
        super.showError(errorMsg);
    }

    @Override
    public void myCompeteList(BaseResponse<CompeteListResponse> response) {

    }
}
