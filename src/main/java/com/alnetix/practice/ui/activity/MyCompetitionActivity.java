/*
 * Shows the user's competitions in a paged RecyclerView inside a SmartRefreshLayout, split by two
 * tabs that select type 1 or type 2. Refresh, load-more, tab clicks, onResume and initData each
 * call presenter.myCompeteList with the token, a type, a page number and a page size. The reply
 * comes back through myCompeteList, which toggles the empty-state image on the total and replaces
 * or appends the adapter rows depending on isClean. The fields type, pageNum and isClean are
 * shared between the click and refresh listeners and that callback.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class MyCompetitionActivity extends MyBaseActivity<CompeteListPresenter> implements View.OnClickListener, CompeteListView {

    @BindView(R.id.activity_my_competition_back)
    ImageView activityMyCompetitionBack;
    @BindView(R.id.activity_my_competition_dwc_name)
    TextView activityMyCompetitionDwcName;
    @BindView(R.id.activity_my_competition_dwc_view)
    View activityMyCompetitionDwcView;
    @BindView(R.id.activity_my_competition_dwc)
    LinearLayout activityMyCompetitionDwc;
    @BindView(R.id.activity_my_competition_ywc_name)
    TextView activityMyCompetitionYwcName;
    @BindView(R.id.activity_my_competition_ywc_view)
    View activityMyCompetitionYwcView;
    @BindView(R.id.activity_my_competition_ywc)
    LinearLayout activityMyCompetitionYwc;
    @BindView(R.id.activity_my_competition_wrap)
    RecyclerView activityMyCompetitionWrap;
    @BindView(R.id.activity_my_competition_smart)
    SmartRefreshLayout activityMyCompetitionSmart;
    @BindView(R.id.fragment_competition_bj)
    ImageView fragmentCompetitionBj;
    /**
     * Starts empty so the adapter can be built from getRows() before the first reply; each
     * successful reply replaces it.
     */
    private CompeteListResponse competeListResponse = new CompeteListResponse();
    private CompetitionAdapter competitionAdapter;
    /**
     * One-based page index, incremented by load-more and stepped back when a reply is empty or a
     * load-more fails.
     */
    private int pageNum = 1;
    /**
     * True when the next reply should replace the rows, false when it should be appended.
     */
    private boolean isClean = true;

    /**
     * Tab selection, 1 for the dwc tab and 2 for the ywc tab, sent with every request except
     * initData, which passes a literal 1.
     */
    private int type = 1;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_competition;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_competition;
    }

    @Override
    protected CompeteListPresenter createPresenter() {
        return new CompeteListPresenter(this);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getActivity(),
                LinearLayoutManager.VERTICAL,
                false);
        activityMyCompetitionWrap.setLayoutManager(linearLayoutManager);
        activityMyCompetitionWrap.addItemDecoration(new SpaceItemDecoration(
                LinearLayoutManager.VERTICAL,
                20,
                false,
                false));
        competitionAdapter = new CompetitionAdapter(getActivity(), competeListResponse.getRows());
        activityMyCompetitionWrap.setAdapter(competitionAdapter);
        activityMyCompetitionWrap.scrollToPosition(0);

        activityMyCompetitionSmart.setEnableRefresh(true);
        activityMyCompetitionSmart.setEnableLoadMore(true);

        activityMyCompetitionSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.myCompeteList(user.getToken(), type, 1, 10);
                // The indicator closes right after the request is issued; the rows arrive later in
                // myCompeteList.
                refreshlayout.finishRefresh();
            }
        });
        activityMyCompetitionSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after pages 1 and 2, pageNum becomes 3 and page 3 is requested in
                // append mode.
                pageNum++;
                isClean = false;
                presenter.myCompeteList(user.getToken(), type, pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });

        // Initial tab look matches the starting type of 1.
        activityMyCompetitionDwcView.setVisibility(View.VISIBLE);
        activityMyCompetitionDwcName.setTextColor(getResources().getColor(R.color.text_show));
        activityMyCompetitionYwcView.setVisibility(View.INVISIBLE);
        activityMyCompetitionYwcName.setTextColor(getResources().getColor(R.color.text_dark));
        activityMyCompetitionBack.setOnClickListener(this);
        activityMyCompetitionDwc.setOnClickListener(this);
        activityMyCompetitionYwc.setOnClickListener(this);
    }

    @Override
    public void initData() {
        presenter.myCompeteList(user.getToken(), 1, 1, 10);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // pageNum is reset before it is used in the size, so the request is always page 1 with
        // size 10; for example a pageNum of 3 before resuming still yields 1 * 10 = 10.
        pageNum = 1;
        isClean = true;
        presenter.myCompeteList(user.getToken(), type, 1, pageNum * 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_my_competition_back:
                finishActivity();
                break;
            case R.id.activity_my_competition_dwc:
                // Each tab click highlights its own tab, scrolls to the top and reloads page 1 of
                // its type in replace mode.
                activityMyCompetitionDwcView.setVisibility(View.VISIBLE);
                activityMyCompetitionDwcName.setTextColor(getResources().getColor(R.color.text_show));
                activityMyCompetitionYwcView.setVisibility(View.INVISIBLE);
                activityMyCompetitionYwcName.setTextColor(getResources().getColor(R.color.text_dark));
                activityMyCompetitionWrap.scrollToPosition(0);
                type = 1;
                pageNum = 1;
                isClean = true;
                presenter.myCompeteList(user.getToken(), type, 1, 10);
                break;
            case R.id.activity_my_competition_ywc:
                activityMyCompetitionDwcView.setVisibility(View.INVISIBLE);
                activityMyCompetitionDwcName.setTextColor(getResources().getColor(R.color.text_dark));
                activityMyCompetitionYwcView.setVisibility(View.VISIBLE);
                activityMyCompetitionYwcName.setTextColor(getResources().getColor(R.color.text_show));
                activityMyCompetitionWrap.scrollToPosition(0);
                type = 2;
                pageNum = 1;
                isClean = true;
                presenter.myCompeteList(user.getToken(), type, 1, 10);
                break;
            default:
                break;
        }
    }

    @Override
    public void competeList(BaseResponse<CompeteListResponse> baseResponse) {

    }

    @Override
    public void myCompeteList(BaseResponse<CompeteListResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            competeListResponse = baseResponse.getObj();
            // An empty page undoes the increment so the next load-more asks for the same page
            // again.
            if (competeListResponse.getRows() == null ||
                    competeListResponse.getRows().size() == 0) {
                pageNum--;
            }
            // Decided by the overall total, so an empty later page keeps the list shown.
            if (competeListResponse.getTotal() == 0) {
                fragmentCompetitionBj.setVisibility(View.VISIBLE);
                activityMyCompetitionSmart.setVisibility(View.GONE);
            } else {
                fragmentCompetitionBj.setVisibility(View.GONE);
                activityMyCompetitionSmart.setVisibility(View.VISIBLE);
            }
            // Rows are replaced when isClean is true and appended otherwise.
            competitionAdapter.add(competeListResponse.getRows(), isClean);
        } else {
            // A failed load-more undoes its page increment.
            if (!isClean) {
                pageNum--;
            }
            // The server message is shown and the current rows stay as they were.
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against this activity's window, so it relies on the layout
        // being in place once super.onCreate returns; the returned Unbinder is not kept.
        ButterKnife.bind(this);
    }
}
