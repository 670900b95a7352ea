/*
 * Shows a paged, pull-to-refresh list of competitions loaded through CompeteListPresenter, with
 * buttons that open a web page carrying the user's token, open MyCompetitionActivity, or close the
 * screen. initView sets up the RecyclerView, adapter and refresh listeners. onResume, pull-down
 * and load-more each set pageNum and isClean before asking the presenter for a page of 10. The
 * competeList callback reads those same two fields to decide whether the response replaces or
 * extends the list and whether the page counter has to step back.
 */
package com.alnetix.practice.ui.activity.fkxj;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.compete.CompeteListResponse;
import com.alnetix.practice.service.presenter.compete.CompeteListPresenter;
import com.alnetix.practice.service.presenter.compete.CompeteListView;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.MyCompetitionActivity;
import com.alnetix.practice.ui.adapter.CompetitionAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CompetitionActivity extends MyBaseActivity<CompeteListPresenter> implements View.OnClickListener,CompeteListView {



    @BindView(R.id.fragment_competition_my)
    LinearLayout fragmentCompetitionMy;
    @BindView(R.id.fragment_competition_past)
    LinearLayout fragmentCompetitionPast;
    @BindView(R.id.fragment_competition_bj)
    ImageView fragmentCompetitionBj;
    @BindView(R.id.fragment_competition_wrap)
    RecyclerView fragmentCompetitionWrap;
    @BindView(R.id.fragment_competition_smart)
    SmartRefreshLayout fragmentCompetitionSmart;
    @BindView(R.id.activity_competition_back)
    ImageView activityCompetitionBack;

    /**
     * Created once in initView; every response is pushed into it through add rather than by
     * creating a new adapter.
     */
    private CompetitionAdapter competitionAdapter;
    /**
     * 1-based number of the last page requested. Load-more raises it before asking. An empty page,
     * or a failed load-more, lowers it again so the next load-more asks for the same page.
     */
    private int pageNum = 1;
    /**
     * True when the pending request should replace the list (resume, pull-down) and false when it
     * should extend it (load-more). It is set before every request and read in competeList.
     */
    private boolean isClean = true;
    /**
     * Starts as an empty response so initView can call getRows() before any data has arrived; each
     * successful response replaces it.
     */
    private CompeteListResponse competeListResponse = new CompeteListResponse();

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_competition;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_competition;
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
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        fragmentCompetitionWrap.setLayoutManager(manager);
        fragmentCompetitionWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        //初始化适配器
        competitionAdapter = new CompetitionAdapter(getActivity(), competeListResponse.getRows());
        fragmentCompetitionWrap.setAdapter(competitionAdapter);

        fragmentCompetitionWrap.scrollToPosition(0);
        //智能刷新
        fragmentCompetitionSmart.setEnableRefresh(true);
        fragmentCompetitionSmart.setEnableLoadMore(true);
        // Pull-down restarts at page 1 as a replacing load. finishRefresh runs right after the
        // request is issued, not when the response comes back.
        fragmentCompetitionSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                pageNum = 1;
                isClean = true;
                presenter.competeList(user.getToken(), 0, pageNum, 10);
                //结束刷新
                refreshlayout.finishRefresh();
            }
        });
        fragmentCompetitionSmart.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request, so the first load-more after a reset asks for page 2.
                pageNum++;
                isClean = false;
                presenter.competeList(user.getToken(), 0, pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });

        //点击事件
        fragmentCompetitionPast.setOnClickListener(this);
        fragmentCompetitionMy.setOnClickListener(this);
        activityCompetitionBack.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example back from H5Activity or
        // MyCompetitionActivity, and reloads page 1 as a replace. pageNum is reset first, so
        // pageNum * 10 is 10 and the call sends the same page and size as a pull-down.
        pageNum = 1;
        isClean = true;
        presenter.competeList(user.getToken(), 0, 1, pageNum * 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_competition_past:
                // The URL is Constant.MY_COMPETE with the user's token added as the "token" query
                // parameter.
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.MY_COMPETE + "?token=" + user.getToken());
                startActivity(intent);
                break;
            case R.id.fragment_competition_my:            //我的比赛
                startActivity(new Intent(getActivity(), MyCompetitionActivity.class));
                break;
            case R.id.activity_competition_back:         //返回
                finishActivity();
                break;
        }
    }


    @Override
    public void competeList(BaseResponse<CompeteListResponse> baseResponse) {
        // Only status 200 touches the list. Any other status shows the server message and leaves
        // the rows as they were; a failed load-more also undoes its page increment.
        if (baseResponse.getStatus() == 200) {
            // A null or empty row list means the requested page had nothing. For example, if
            // load-more asked for page 3 and got no rows, pageNum drops back to 2 and the next
            // load-more asks for 3 again.
            competeListResponse = baseResponse.getObj();
            if(competeListResponse.getRows() == null||competeListResponse.getRows().size() == 0){
                pageNum --;
            }
            competitionAdapter.add(competeListResponse.getRows(), isClean);
            // The placeholder image replaces the refresh layout only when a replacing load comes
            // back empty. An empty load-more leaves the rows already shown in place.
            if (isClean && (competeListResponse.getRows() == null|| competeListResponse.getRows().size() == 0)) {
                fragmentCompetitionBj.setVisibility(View.VISIBLE);
                fragmentCompetitionSmart.setVisibility(View.GONE);
            } else {
                fragmentCompetitionBj.setVisibility(View.GONE);
                fragmentCompetitionSmart.setVisibility(View.VISIBLE);
            }

        }else{
            if (!isClean) {
                pageNum --;
            }
            ToastMessage(R.mipmap.toast_x,1,baseResponse.getMsg());
        }
    }

    /**
     * Left empty; this screen never acts on this callback.
     */
    @Override
    public void myCompeteList(BaseResponse<CompeteListResponse> baseResponse) {

    }
}
