/*
 * Shows a paged, pull-to-refresh list of the user's bought courses, and opens a course's detail
 * screen when a row is tapped. initView sets up the list and both refresh listeners, then calls
 * initData to request page 1. Each request goes through the presenter, and the result comes back
 * through myBuyCourse or InternetError. pageNum and isClean are shared between the request side
 * and these callbacks. isClean decides whether a response replaces the rows or is appended to
 * them, and pageNum is stepped back after an empty or failed page so the next load-more asks for
 * that page again.
 */
package com.alnetix.practice.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.me.MyBuyCourseResponse;
import com.alnetix.practice.service.entity.my.BuyListBean;
import com.alnetix.practice.service.presenter.my.MyHaveBuyPresenter;
import com.alnetix.practice.service.presenter.my.MyHaveBuyView;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.adapter.me.MyBuyCourseListAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyConversionCourseFragment extends BaseFragment<MyHaveBuyPresenter> implements MyHaveBuyView {
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.fragment_my_conversion_course_recycle)
    RecyclerView fragmentMyConversionCourseRecycle;
    @BindView(R.id.fragment_my_conversion_course_smart)
    SmartRefreshLayout fragmentMyConversionCourseSmart;
    private MyBuyCourseListAdapter myBuyCourseListAdapter;

    /**
     * The adapter is built with this list, but myBuyCourse reassigns the field to each response's
     * rows, so the field only ever holds the latest page.
     */
    List<MyBuyCourseResponse.RowsDTO> dataList = new ArrayList<>();
    /**
     * The 1-based page of the latest request; load-more raises it before asking, and the callbacks
     * lower it again when that page brings nothing.
     */
    private int pageNum;
    /**
     * True while the pending request is for page 1 (first load or pull-down), whose rows replace
     * the list; false for load-more, whose rows are appended.
     */
    private boolean isClean;

    public MyConversionCourseFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment MyConversionCourseFragment.
     */
    public static MyConversionCourseFragment newInstance() {
        MyConversionCourseFragment fragment = new MyConversionCourseFragment();
        // The bundle is left empty, and this fragment reads nothing from its arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyHaveBuyPresenter createPresenter() {
        return new MyHaveBuyPresenter(this);
    }

    @Override
    public void initView(View view) {
        //创建并设置Adapter
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fragmentMyConversionCourseRecycle.setLayoutManager(linearLayoutManager);
        fragmentMyConversionCourseRecycle.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        myBuyCourseListAdapter = new MyBuyCourseListAdapter(dataList);
        fragmentMyConversionCourseRecycle.setAdapter(myBuyCourseListAdapter);


        //SmartRefreshLayout设置上拉和下拉事件监听
        fragmentMyConversionCourseSmart.setEnableRefresh(true);
        // With auto load-more on, scrolling to the end of the list fires onLoadMore without a
        // pull-up gesture.
        fragmentMyConversionCourseSmart.setEnableAutoLoadMore(true);
        fragmentMyConversionCourseSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.myBuyCourse(user.getToken(), pageNum);
                // The spinner is stopped as soon as the request is sent, not when the response
                // arrives; the rows change later, in myBuyCourse.
                refreshlayout.finishRefresh();
            }
        });
        fragmentMyConversionCourseSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, after page 1 this asks for page 2; if page 2 comes back empty,
                // myBuyCourse sets pageNum back to 1, so the next load-more asks for page 2 again.
                pageNum++;
                isClean = false;
                presenter.myBuyCourse(user.getToken(), pageNum);
                refreshlayout.finishLoadMore();
            }
        });

        //列表点击事件
        myBuyCourseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that the utility reports as a repeat is dropped, so the detail screen is
                // not started twice.
                if (NoDoubleClickUtils.isDoubleClick(true)) return;
                // The row is read from the adapter's own data, because the dataList field holds
                // only the last page fetched.
                MyBuyCourseResponse.RowsDTO beans =
                        (MyBuyCourseResponse.RowsDTO) adapter.getData().get(position);
                //跳转详情
                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                // The detail screen gets the course id under the key "id".
                intent.putExtra("id", beans.getCourseId());
                startActivity(intent);
            }
        });

        initData();
    }

    private void initData() {

        pageNum = 1;
        isClean = true;
        presenter.myBuyCourse(user.getToken(), pageNum);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_conversion_course;
    }

    @Override
    public void myBuyCourse(BaseResponse<MyBuyCourseResponse> myBuyCourseResponseBaseResponse) {
        // Status 200 means success; any other status shows the server's message and undoes a
        // load-more's page step.
        if (myBuyCourseResponseBaseResponse.getStatus() == 200) {
            // If a 200 response has no body, nothing changes, and a load-more's step on pageNum
            // stays in place.
            if (myBuyCourseResponseBaseResponse.getObj() != null){
                dataList = myBuyCourseResponseBaseResponse.getObj().getRows();
                // The empty-state view is hidden first and shown again only when this page has no
                // rows and the list would be empty.
                llDefault.setVisibility(View.GONE);
                // Example: a refresh that returns no rows takes pageNum from 1 to 0 and shows the
                // empty view; the next load-more then raises it to 1 and asks for page 1.
                if (dataList == null || dataList.size() == 0) {
                    pageNum--;
                    if (isClean) {
                        llDefault.setVisibility(View.VISIBLE);
                    } else if (myBuyCourseListAdapter.getData().size() <= 0) {
                        llDefault.setVisibility(View.VISIBLE);
                    }
                }
                if (isClean){
                    // A page-1 response replaces every row, including rows from earlier load-more
                    // calls.
                    myBuyCourseListAdapter.setNewData(dataList);
                }else if (dataList != null) {
                    myBuyCourseListAdapter.addData(dataList);
                }
            }
        } else {
            // Only load-more raised pageNum, so only that case is rolled back; a refresh is always
            // page 1.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(getActivity(), myBuyCourseResponseBaseResponse.getMsg());
        }

    }

    @Override
    public void learnUserBuyList(BaseResponse<BuyListBean> buyListBeanBaseResponse) {

    }

    @Override
    public void InternetError() {
        if (!isClean) {
            pageNum--;
        }
    }
}
