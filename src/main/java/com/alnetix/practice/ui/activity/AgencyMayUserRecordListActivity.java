/*
 * Shows a paged list of records fetched from the presenter's agencyGiveVipRecordCard call, 10 rows
 * per page, with pull-to-refresh and auto load-more at the bottom. pageNum and isClean are shared
 * by the refresh listener, the load-more listener and the response callback. isClean tells the
 * callback whether to replace the adapter's rows or append to them. An empty page moves pageNum
 * back one, and the default view appears when nothing can be shown.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.AgeneyMayUserListResponse;
import com.alnetix.practice.service.presenter.agency.AgencyPresenter;
import com.alnetix.practice.service.presenter.agency.AgencyView;
import com.alnetix.practice.ui.adapter.AgencyMayUserAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AgencyMayUserRecordListActivity extends MyBaseActivity<AgencyPresenter> implements AgencyView {


    @BindView(R.id.activity_course_list_back)
    ImageView activityCourseListBack;
    @BindView(R.id.activity_course_list_title)
    TextView activityCourseListTitle;
    @BindView(R.id.activity_course_list_recycle)
    RecyclerView activityCourseListRecycle;
    @BindView(R.id.activity_course_list_smart)
    SmartRefreshLayout activityCourseListSmart;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    //默认从第一页开始
    private int pageNum = 1;


    //下拉刷新
    private boolean isClean = true;

    /**
     * Holds only the rows from the latest response; the adapter keeps the accumulated list.
     */
    private List<AgeneyMayUserListResponse.RowsDTO> rowsDTOList;

    private AgencyMayUserAdapter agencyMayUserAdapter;


    @Override
    protected int getRootId() {
        return R.id.activity_agency_may_user_record_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agency_may_user_record_list;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected AgencyPresenter createPresenter() {
        return new AgencyPresenter(this);
    }


    /**
     * Asks for the first page with isClean set, so the first response replaces whatever the
     * adapter shows.
     */
    @Override
    public void initData() {
        pageNum = 1;
        isClean = true;
        presenter.agencyGiveVipRecordCard(user.getToken(), pageNum, 10);
    }

    @Override
    public void initView() {
        //recyclerView
        LinearLayoutManager recycleManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityCourseListRecycle.setLayoutManager(recycleManager);
        activityCourseListRecycle.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL, 0, false, false));
        //adapter
        agencyMayUserAdapter = new AgencyMayUserAdapter(null, 2);
        // The adapter starts with no rows; the first response fills it through setNewData.
        activityCourseListRecycle.setAdapter(agencyMayUserAdapter);

        //允许下拉刷新
        activityCourseListSmart.setEnableRefresh(true);
        //滑动到底部自动加载更多
        activityCourseListSmart.setEnableAutoLoadMore(true);
        //smartRefreshLayout
        activityCourseListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新，从第一页开始加载
                pageNum = 1;
                isClean = true;
                presenter.agencyGiveVipRecordCard(user.getToken(), pageNum, 10);
                // The spinner closes as soon as the request is sent, not when the response
                // arrives; load-more below does the same.
                refreshlayout.finishRefresh();
            }
        });
        activityCourseListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A page-1 request is still waiting for its response; do not page past it.
                if (isClean) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                //上拉加载，页码加1
                pageNum++;
                isClean = false;
                // Example: with pages 1 and 2 shown, pageNum becomes 3 and that page's rows are
                // appended.
                presenter.agencyGiveVipRecordCard(user.getToken(), pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Taps that NoDoubleClickUtils reports as repeats are ignored; the back button closes the
     * screen.
     */
    @OnClick({R.id.activity_course_list_back})
    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_course_list_back:
                finishActivity();
            default:
                break;
        }
    }


    /**
     * Left empty here; the list on this screen is filled only through agencyGiveVipRecordCard.
     */
    @Override
    public void agencyMayUserList(BaseResponse<AgeneyMayUserListResponse> agencyVipUserListResponseBaseResponse) {

    }


    /**
     * Handles every page response: status 200 with a body updates the list, and any other status
     * shows the server message as a toast.
     */
    @Override
    public void agencyGiveVipRecordCard(BaseResponse<AgeneyMayUserListResponse> agencyVipUserListResponseBaseResponse) {
        if (agencyVipUserListResponseBaseResponse.getStatus() == 200) {
            if (agencyVipUserListResponseBaseResponse.getObj() != null) {
                rowsDTOList = agencyVipUserListResponseBaseResponse.getObj().getRows();
                llDefault.setVisibility(View.GONE);
                //加载数据为null，或者加载到底部，不显示数据
                if (rowsDTOList == null || rowsDTOList.size() == 0) {
                    // An empty page rolls pageNum back, so the next load-more asks for the same
                    // page again: after pages 1 and 2, an empty page 3 leaves pageNum at 2, and
                    // the next scroll asks for 3 once more.
                    pageNum--;
                    //如果是下拉刷新，数据置空了，就显示布局
                    if (isClean) {
                        //显示缺省页面
                        llDefault.setVisibility(View.VISIBLE);
                    } else {
                        // On a load-more, the default view appears only if nothing was loaded
                        // before.
                        if (agencyMayUserAdapter.getData().size() <= 0) {
                            //显示缺省页面
                            llDefault.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // isClean chooses between replacing the list (first page or refresh) and appending
                // (later pages).
                if (isClean) {
                    agencyMayUserAdapter.setNewData(rowsDTOList);
                } else {
                    agencyMayUserAdapter.addData(rowsDTOList);
                }
            }
        }else{
            ToastUtils.showShortToast(getActivity(), agencyVipUserListResponseBaseResponse.getMsg());
        }
        // Cleared after every response, successful or not, so load-more may advance pages from
        // then on; a 200 with no body changes nothing else.
        isClean = false;
    }

    @Override
    public void agencyGiveVipCard(BaseResponse baseResponse, int position) {

    }
}
