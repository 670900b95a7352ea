/*
 * Shows a paged, pull-to-refresh list of courses filtered by a category id and a keyword, and
 * opens a details screen when a row is tapped. initView reads the arguments, wires the list, the
 * refresh and load-more listeners and the row clicks, then starts a lazy first load once the view
 * exists and the fragment is visible. Every request goes through the presenter with a page size of
 * 10, and the reply arrives in courseList, which replaces the rows when isClean is set and appends
 * them otherwise. pageNum, isClean and isRefreshing are shared between the listeners and
 * courseList, while isInit and isLoad gate the first load and are reset when the view is
 * destroyed.
 */
package com.alnetix.practice.ui.fragment.course;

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
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.service.presenter.course.CourseListPresenter;
import com.alnetix.practice.service.presenter.course.CourseListView;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.adapter.course.CourseListAdapter;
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

public class CourseListFragment extends BaseFragment<CourseListPresenter> implements CourseListView {

    @BindView(R.id.course_recommend_recycle)
    RecyclerView courseRecommendRecycle;
    @BindView(R.id.fragment_course_recommend_smart)
    SmartRefreshLayout fragmentCourseRecommendSmart;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;


    /**
     * Argument keys: initView reads param1 as the category id and param2 as the keyword.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String categoryId;
    private String keyword;
    /**
     * One-based page number of the page last requested; courseList moves it back when a page comes
     * back empty or fails during load-more.
     */
    private int pageNum = 1;
    /**
     * True when the next reply should replace the shown rows (first page), false when it should be
     * appended (load-more).
     */
    private boolean isClean = true;
    /**
     * Set by pull-to-refresh and cleared by courseList or showError; while it is set, load-more
     * sends nothing.
     */
    private boolean isRefreshing;
    private CourseListAdapter courseListAdapter;
    /**
     * Starts as the list handed to the adapter and is then reassigned to the rows of each reply.
     */
    private List<CourseListResponse.RowsDTO> courseListResponse = new ArrayList<>();

    public static CourseListFragment newInstance(String param1, String param2) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected CourseListPresenter createPresenter() {
        return new CourseListPresenter(this);
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            categoryId = getArguments().getString(ARG_PARAM1);
            keyword = getArguments().getString(ARG_PARAM2);
        }
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        courseRecommendRecycle.setLayoutManager(linearLayoutManager);
        courseRecommendRecycle.addItemDecoration(new SpaceItemDecoration(1, 0,
                false, false));
        courseListAdapter =
                new CourseListAdapter(courseListResponse);
        courseRecommendRecycle.setAdapter(courseListAdapter);

        fragmentCourseRecommendSmart.setEnableRefresh(true);//启用刷新
        fragmentCourseRecommendSmart.setEnableAutoLoadMore(true);//启用列表惯性滑动到底部时自动加载更多

        fragmentCourseRecommendSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from page 1 in replace mode.
                pageNum = 1;
                isClean = true;
                isRefreshing = true;
                presenter.getCourseList(user.getToken(), keyword, pageNum, categoryId, 10);
                refreshlayout.finishRefresh();//结束刷新
            }
        });
        fragmentCourseRecommendSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Without this early return, a load-more during a refresh would advance pageNum
                // and append a page over the first page that is about to replace the list.
                if (isRefreshing) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                pageNum = pageNum + 1;
                isClean = false;
                presenter.getCourseList(user.getToken(), keyword, pageNum, categoryId, 10);
                refreshlayout.finishLoadMore();
            }
        });

        courseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps are ignored, so one tap does not open the details screen twice.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // The row is read from the adapter's current data, so position matches the row on
                // screen.
                CourseListResponse.RowsDTO item = (CourseListResponse.RowsDTO) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });


        // isInit must be set before isCanLoadData, which does nothing until the view is built.
        isInit = true;
        /**初始化的时候去调用 懒加载 方法*/
        isCanLoadData();
    }

    /**
     * The first load requests page 1 in replace mode but does not set isRefreshing, so load-more
     * is not held back.
     */
    private void initData() {
        pageNum = 1;
        isClean = true;
        presenter.getCourseList(user.getToken(), keyword, pageNum, categoryId, 10);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before initView; isCanLoadData ignores it until the view
        // exists.
        isCanLoadData();
    }

    /**
     * 视图是否已经初始化
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;

    /**
     * Loads only when the view is built, the fragment is visible and nothing has loaded yet, so
     * there is one first load per view.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint() && !isLoad) {
            initData();
            isLoad = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags makes a recreated view load its first page again.
        isInit = false;
        isLoad = false;
    }

    @Override
    public void courseList(BaseResponse<CourseListResponse> baseResponse) {
        // Any reply, success or not, ends a pending refresh.
        isRefreshing = false;
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null) {
                courseListResponse = baseResponse.getObj().getRows();
                llDefault.setVisibility(View.GONE);
                // An empty page steps pageNum back: after load-more moves from page 3 to 4 and
                // page 4 is empty, pageNum returns to 3, so the next load-more asks for page 4
                // again.
                if (courseListResponse == null || courseListResponse.size() == 0) {
                    pageNum -= 1;//没有数据回退一页为当前
                    // The empty view shows after an empty refresh, or after an empty load-more
                    // when the adapter holds no rows.
                    if (isClean) {
                        llDefault.setVisibility(View.VISIBLE);
                    } else {
                        if (courseListAdapter.getData().size() <= 0) {
                            llDefault.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // In replace mode the rows go to setNewData even when null; in append mode only
                // non-null rows are added.
                if (isClean) {
                    courseListAdapter.setNewData(courseListResponse);
                } else if (courseListResponse != null) {
                    courseListAdapter.addData(courseListResponse);
                }
            }
        } else {
            // A non-200 status shows the message and leaves the list; a failed load-more rolls
            // pageNum back.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }

    }

    @Override
    public void showError(String errorMsg) {
        // A failed request ends a refresh too, so load-more is not held back for good.
        isRefreshing = false;
        super.showError(errorMsg);
    }

}
