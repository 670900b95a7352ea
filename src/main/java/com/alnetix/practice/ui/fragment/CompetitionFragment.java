/*
 * Shows the competition list with pull-to-refresh and load-more paging, plus three buttons that
 * open the new, my and past competition screens. initView wires up the list, the refresh layout
 * and the clicks. onResume and refresh ask the presenter for page 1, and load-more asks for the
 * next page. The presenter answers through competeList, which reads the pageNum and isClean values
 * set just before each request to decide whether to replace or append rows and whether to show the
 * empty-state image.
 */
package com.alnetix.practice.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.compete.CompeteListResponse;
import com.alnetix.practice.service.presenter.compete.CompeteListPresenter;
import com.alnetix.practice.service.presenter.compete.CompeteListView;
import com.alnetix.practice.ui.activity.CompetitionGradeListActivity;
import com.alnetix.practice.ui.activity.MyCompetitionActivity;
import com.alnetix.practice.ui.activity.NewCompetitionActivity;
import com.alnetix.practice.ui.adapter.CompetitionAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CompetitionFragment extends BaseFragment<CompeteListPresenter> implements View.OnClickListener,CompeteListView {

    @BindView(R.id.fragment_competition_new)
    LinearLayout fragmentCompetitionNew;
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

    /**
     * pageNum is the last page requested; isClean records whether that request replaces the list
     * (true) or appends to it (false).
     */
    private int pageNum = 1;
    private boolean isClean = true;
    private CompetitionAdapter competitionAdapter;
    private CompeteListResponse competeListResponse = new CompeteListResponse();

    @Override
    protected CompeteListPresenter createPresenter() {
        return new CompeteListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition;
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fragmentCompetitionWrap.setLayoutManager(manager);

        fragmentCompetitionWrap.addItemDecoration(new SpaceItemDecoration(1,20,false,false));

        // The adapter starts from the rows of an empty response object and then receives each page
        // through add.
        competitionAdapter = new CompetitionAdapter(getActivity(), competeListResponse.getRows());
        fragmentCompetitionWrap.setAdapter(competitionAdapter);

        fragmentCompetitionWrap.scrollToPosition(0);
        fragmentCompetitionSmart.setEnableRefresh(true);
        fragmentCompetitionSmart.setEnableLoadMore(true);
        fragmentCompetitionSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                // pageNum*10 is 10 here because pageNum was just set to 1, the same page size that
                // load-more asks for.
                presenter.competeList(user.getToken(),0,pageNum,pageNum*10);
                // finishRefresh runs right after the request is sent, so the spinner closes
                // without waiting for the response.
                refreshlayout.finishRefresh();
            }
        });
        fragmentCompetitionSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageNum = pageNum + 1;
                isClean = false;
                presenter.competeList(user.getToken(),0,pageNum,10);
                // As with refresh, the footer closes before the response arrives.
                refreshlayout.finishLoadMore();
            }
        });

        fragmentCompetitionNew.setOnClickListener(this);
        fragmentCompetitionPast.setOnClickListener(this);
        fragmentCompetitionMy.setOnClickListener(this);
    }

    /**
     * Reloads page 1 each time the fragment resumes, so coming back from one of the opened screens
     * replaces the list with fresh rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        isClean = true;
        presenter.competeList(user.getToken(),0,pageNum,pageNum*10);
    }

    /**
     * Each button opens its screen with no extras; any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.fragment_competition_new://新大赛
                intent = new Intent(getActivity(), NewCompetitionActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_competition_my://我的大赛
                intent = new Intent(getActivity(), MyCompetitionActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_competition_past://往期大赛
                intent = new Intent(getActivity(), CompetitionGradeListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void competeList(BaseResponse<CompeteListResponse> baseResponse) {
        // On any status other than 200 the server message is shown; the rows and the empty-state
        // image stay as they were, and a failed load-more steps pageNum back.
        if (baseResponse.getStatus()==200){
            competeListResponse = baseResponse.getObj();
            // An empty page steps pageNum back so the next load-more asks for the same page again.
            // If pages up to 3 are loaded and page 4 comes back empty, pageNum returns to 3 and
            // the next load-more asks for 4 again. After an empty refresh pageNum drops to 0, and
            // the next load-more asks for 1.
            if (competeListResponse.getRows()==null || competeListResponse.getRows().size()==0)
                pageNum = pageNum -1;
            competitionAdapter.add(competeListResponse.getRows(),isClean);
            // The empty-state image replaces the list only when a replacing load comes back empty;
            // an empty appended page leaves the rows already shown.
            if (isClean && (competeListResponse.getRows()==null || competeListResponse.getRows().size()==0)){
                fragmentCompetitionBj.setVisibility(View.VISIBLE);
                fragmentCompetitionSmart.setVisibility(View.GONE);
            }else {
                fragmentCompetitionBj.setVisibility(View.GONE);
                fragmentCompetitionSmart.setVisibility(View.VISIBLE);
            }
        }else {
            if (!isClean)
                pageNum = pageNum -1;
            ToastMessage(R.mipmap.toast_x,1,baseResponse.getMsg());
            return;
        }
    }

    @Override
    public void myCompeteList(BaseResponse<CompeteListResponse> baseResponse) {

    }

}
