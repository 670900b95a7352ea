/*
 * Shows the user's course study records grouped by time, fetched from RecordPresenter ten rows per
 * page. initView sets up the list, pull-to-refresh, load-more and row clicks, then marks the view
 * ready. The first load waits until the view is ready and the fragment is visible, and it runs
 * once per view. Responses arrive in courseStudyList, which merges the rows into dataList by time
 * and passes that list to the adapter. pageNum and isClean are set before each request and decide
 * whether the response replaces the list or appends to it.
 */
package com.alnetix.practice.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.home.CourseStudyListParentResponse;
import com.alnetix.practice.service.entity.home.CourseStudyListResponse;
import com.alnetix.practice.service.entity.record.ListenRecordRes;
import com.alnetix.practice.service.presenter.record.RecordPresenter;
import com.alnetix.practice.service.presenter.record.RecordView;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.adapter.home.MyStudyNoAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyStudyNoFragment extends BaseFragment<RecordPresenter> implements RecordView {

    @BindView(R.id.my_study_no_recycle)
    RecyclerView myStudyNoRecycle;
    @BindView(R.id.my_study_no_smart)
    SmartRefreshLayout myStudyNoSmart;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    /**
     * Empty-state container, made visible by courseStudyList when there are no rows to show.
     */
    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    private MyStudyNoAdapter myStudyNoAdapter;
    /**
     * 1-based page sent with every course request, always with a page size of 10.
     */
    private int pageNum = 1;
    /**
     * True for replacing requests (first load, refresh, after delete-all); false for load-more,
     * whose rows are appended.
     */
    private boolean isClean = true;
    /**
     * Parents grouped by time, kept across load-more pages so a later row can join a group from an
     * earlier page.
     */
    private List<CourseStudyListParentResponse> dataList = new ArrayList<>();
    /**
     * Holds the intent of the last row click; each click builds a new one.
     */
    private Intent intent;

    public static MyStudyNoFragment newInstance() {
        MyStudyNoFragment fragment = new MyStudyNoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_study_no;
    }

    @Override
    protected RecordPresenter createPresenter() {
        return new RecordPresenter(this);
    }

    @Override
    public void initView(View view) {
        // Starts empty; rows arrive via setNewData in courseStudyList.
        myStudyNoAdapter = new MyStudyNoAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        myStudyNoRecycle.setLayoutManager(manager);
        myStudyNoRecycle.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        myStudyNoRecycle.setAdapter(myStudyNoAdapter);

        myStudyNoSmart.setEnableRefresh(true);
        myStudyNoSmart.setEnableAutoLoadMore(true);
        myStudyNoSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.courseStudyList(user.getToken(), pageNum, 10);
                // The indicator is closed right after the request is sent, independent of the
                // response.
                refreshlayout.finishRefresh();
            }
        });
        myStudyNoSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more advances the page first; courseStudyList steps it back if the page is
                // empty or the request fails, e.g. an empty page 4 returns pageNum to 3.
                pageNum = pageNum + 1;
                isClean = false;
                presenter.courseStudyList(user.getToken(), pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });

        myStudyNoAdapter.setOnCheckClickListener(new MyStudyNoAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(CourseStudyListResponse.RowsDTO rowsBean) {
                intent = new Intent(getActivity(), CourseDetailsActivity.class);
                // The course id goes under the key id for CourseDetailsActivity.
                intent.putExtra("id", rowsBean.getCourseId());
                startActivity(intent);
            }
        });

        // Set after all wiring, because isCanLoadData may trigger a request whose response uses
        // the adapter and llDefault.
        isInit = true;
        /**初始化的时候去调用isCanLoadData方法*/
        isCanLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This may run before initView; the isInit guard defers loading until the view exists and
        // the fragment is visible.
        isCanLoadData();
    }

    protected boolean isInit = false;
    protected boolean isLoad = false;

    /**
     * 视图是否已经初始化
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }

        // Loads once per view; isLoad blocks repeats until onDestroyView clears it.
        if (getUserVisibleHint() && !isLoad) {
            initData();
            isLoad = true;
        }
    }

    /**
     * 处理懒加载的请求，接口请求课程学习数据
     */
    private void initData() {
        pageNum = 1;
        isClean = true;
        presenter.courseStudyList(user.getToken(), pageNum, 10);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flags lets a rebuilt view load again after its initView.
        isInit = false;
        isLoad = false;
    }

    /**
     * This callback and the two below have empty bodies; this fragment requests only the course
     * list and the course delete-all.
     */
    @Override
    public void listenList(BaseResponse<ListenRecordRes> listenRecordResBaseResponse) {

    }

    @Override
    public void listenDeleteAll(BaseResponse response) {

    }

    @Override
    public void listenDelete(BaseResponse response) {

    }

    /**
     * Clears all course records; courseListenDeleteAll reloads page 1 when the server reports
     * status 200.
     */
    public void delete() {
        presenter.courseListenDeleteAll(user.getToken());
    }

    /**
     * Merges rows into dataList by time: a row whose getTime1 equals an existing parent's time is
     * appended to that parent, otherwise a new parent is added at the end. For times X, X, Y the
     * result is parent X with two rows and parent Y with one. getTime1 must not be null.
     */
    public void setDataList(List<CourseStudyListResponse.RowsDTO> rowsBeanList) {
        for (int i = 0; i < rowsBeanList.size(); i++) {
            CourseStudyListResponse.RowsDTO rowsBean = rowsBeanList.get(i);
            int isOne = -1;
            for (int j = 0; j < dataList.size(); j++) {
                if (rowsBean.getTime1().equals(dataList.get(j).getTime())) {
                    isOne = j;
                    break;
                }
            }
            if (isOne == -1) {
                CourseStudyListParentResponse courseStudyListParentResponse = new CourseStudyListParentResponse();
                courseStudyListParentResponse.setTime(rowsBean.getTime1());
                List<CourseStudyListResponse.RowsDTO> rowsBeanList1 = new ArrayList<>();
                rowsBeanList1.add(rowsBean);
                courseStudyListParentResponse.setDataList(rowsBeanList1);
                dataList.add(courseStudyListParentResponse);
            } else {
                CourseStudyListParentResponse courseStudyListParentResponse = dataList.get(isOne);
                List<CourseStudyListResponse.RowsDTO> rowsBeanList1 = courseStudyListParentResponse.getDataList();
                rowsBeanList1.add(rowsBean);
                courseStudyListParentResponse.setDataList(rowsBeanList1);
                dataList.set(isOne, courseStudyListParentResponse);
            }
        }
    }

    @Override
    public void courseStudyList(BaseResponse<CourseStudyListResponse> courseStudyListResponseBaseResponse) {
        if (courseStudyListResponseBaseResponse.getStatus() == 200) {
            llDefault.setVisibility(View.GONE);
            // An empty page steps pageNum back so the next load-more asks for it again. After an
            // empty first page pageNum becomes 0, and the next load-more requests page 1. The
            // empty view shows for an empty replacing request, or for an empty appending one while
            // the adapter holds no data.
            if (courseStudyListResponseBaseResponse.getObj() == null || courseStudyListResponseBaseResponse.getObj().getRows() == null || courseStudyListResponseBaseResponse.getObj().getRows().size() == 0) {
                pageNum = pageNum - 1;
                if (isClean) {
                    llDefault.setVisibility(View.VISIBLE);
                } else {
                    if (myStudyNoAdapter.getData().size() <= 0) {
                        llDefault.setVisibility(View.VISIBLE);
                    }
                }

            }
            // Clearing after the empty check means an empty refresh also wipes the displayed
            // groups.
            if (isClean) {
                dataList.clear();
            }
            if (courseStudyListResponseBaseResponse.getObj() != null && courseStudyListResponseBaseResponse.getObj().getRows() != null) {
                setDataList(courseStudyListResponseBaseResponse.getObj().getRows());
            }
            // The same dataList instance goes to the adapter on every successful response.
            myStudyNoAdapter.setNewData(dataList);
        } else if (!isClean) {
            // A failed load-more steps the page back so the next load-more asks for it again.
            pageNum = pageNum - 1;
        }
    }

    @Override
    public void courseListenDeleteAll(BaseResponse response) {
        // Only status 200 triggers the reload; any other status leaves the list as it is.
        if (response.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.courseStudyList(user.getToken(), pageNum, 10);
        }
    }
}
