/*
 * Shows a paged, vertically scrolling list of courses, and the integer "type" extra picks which
 * presenter request feeds it: 1 calls courseListNew, 2 calls getHotCourse, and any other value
 * sends nothing. initData, pull-to-refresh and load-more all ask for the current pageNum with a
 * page size of 10, and the presenter answers through the courseListNew or getHotCourse callbacks
 * below. The fields pageNum, isClean and isRefreshing are shared between the requests and those
 * callbacks. They decide whether rows replace or extend the adapter, when the page number is
 * rolled back, and when the empty-state layout shows. Tapping a row opens CourseDetailsActivity
 * for a logged-in user and shows a login dialog otherwise.
 */
package com.alnetix.practice.ui.activity.course;

import android.app.Activity;
import android.content.Intent;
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
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.service.presenter.course.CourseRecommendPresenter;
import com.alnetix.practice.service.presenter.course.CourseRecommendView;
import com.alnetix.practice.ui.adapter.course.CourseListAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CourseListActivity extends MyBaseActivity<CourseRecommendPresenter> implements CourseRecommendView {
    @BindView(R.id.activity_course_list_back)
    ImageView activityCourseListBack;
    @BindView(R.id.activity_course_list_title)
    TextView activityCourseListTitle;
    @BindView(R.id.activity_course_list_recycle)
    RecyclerView activityCourseListRecycle;
    @BindView(R.id.activity_course_list_smart)
    SmartRefreshLayout activityCourseListSmart;
    /**
     * Created in initView with no data, so the list starts empty until the first callback fills
     * it.
     */
    private CourseListAdapter courseListAdapter;
    /**
     * One-based page index. It is reset to 1 by initData and refresh, raised by load-more, and
     * lowered again by a callback when a page comes back empty or a load-more request fails.
     */
    private int pageNum = 1;
    /**
     * True while the pending request is a first-page load, whose rows replace the list. False for
     * load-more, whose rows are appended. It is set before each request and read by the callbacks.
     */
    private boolean isClean = true;
    /**
     * Set when a refresh starts and cleared by either list callback or by showError. While it is
     * set, load-more is skipped so that a page-2 request cannot mix with a page-1 reply.
     */
    private boolean isRefreshing;
    /**
     * Only initView sets this. initData therefore sends a request only if initView has already
     * run; before that, type is still 0.
     */
    private int type;
    @BindView(R.id.activity_course_list)
    LinearLayout activityCourseList;
    private AllDialog allDialog;
    private List<CourseListResponse.RowsDTO> courseListResponse;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_list;
    }

    @Override
    protected CourseRecommendPresenter createPresenter() {
        return new CourseRecommendPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_course_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Starts again from the first page with replace semantics, the same as a pull-to-refresh but
     * without setting isRefreshing.
     */
    @Override
    public void initData() {
        pageNum = 1;
        isClean = true;
        if (type == 1) {
            presenter.courseListNew(user.getToken(), pageNum, 10);
        } else if (type == 2) {
            presenter.getHotCourse(user.getToken(), pageNum, 10);
        }

    }

    @Override
    public void initView() {
        // Defaults to -1 when the extra is missing. Then no title is set and no request is ever
        // sent.
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            activityCourseListTitle.setText("最近上新");
        } else if (type == 2) {
            activityCourseListTitle.setText("热门课程");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityCourseListRecycle.setLayoutManager(linearLayoutManager);
        activityCourseListRecycle.addItemDecoration(new SpaceItemDecoration(1,  0, false, false));
        courseListAdapter = new CourseListAdapter(null);
        activityCourseListRecycle.setAdapter(courseListAdapter);
        activityCourseListSmart.setEnableRefresh(true);
        // Load-more fires automatically as the list nears its end, without a pull.
        activityCourseListSmart.setEnableAutoLoadMore(true);
        activityCourseListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                isRefreshing = true;
                if (type == 1) {
                    presenter.courseListNew(user.getToken(), pageNum, 10);
                } else if (type == 2) {
                    presenter.getHotCourse(user.getToken(), pageNum, 10);
                }
                // The spinner is finished as soon as the request is issued, not when data arrives;
                // isRefreshing is what tracks the reply that is still pending.
                refreshlayout.finishRefresh();
            }
        });
        activityCourseListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // While a refresh reply is pending, the footer is closed at once so it does not
                // hang, and pageNum is left alone.
                if (isRefreshing) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                // Example: after the first page pageNum is 1, so this asks for page 2. If page 2
                // comes back empty, the callback sets pageNum back to 1, and the next load-more
                // asks for page 2 again.
                pageNum++;
                isClean = false;
                if (type == 1) {
                    presenter.courseListNew(user.getToken(), pageNum, 10);
                } else if (type == 2) {
                    presenter.getHotCourse(user.getToken(), pageNum, 10);
                }
                refreshlayout.finishLoadMore();
            }
        });
        courseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that follows too soon after the previous one.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                if (spUtil.getIsLogin()) {
                    // Reads the row from the adapter's current data, so the position must match
                    // the list the adapter holds now.
                    CourseListResponse.RowsDTO item = (CourseListResponse.RowsDTO) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                } else {
                    // The dialog cannot be cancelled with the back key; the tv_login handler
                    // dismisses it before calling OneKeyUtlis.
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(getActivity());
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.activity_course_list_back})
    public void onViewClicked(View view) {
        // The same double-tap guard as the row clicks, so a fast double press on back finishes
        // only once.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_course_list_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        // A failed request ends a refresh too, so load-more is not held back for good.
        isRefreshing = false;
        super.showError(errorMsg);
    }

    /**
     * Left empty: this screen only uses the two list callbacks of CourseRecommendView.
     */
    @Override
    public void adCount(BaseResponse baseResponse) {

    }

    @Override
    public void adBannerCourse(BaseResponse<List<BannerListResponse>> baseResponse) {

    }

    @Override
    public void courseListNew(BaseResponse<CourseListResponse> baseResponse) {
        // Cleared before the status is checked, so load-more works again whatever the reply was.
        isRefreshing = false;
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null) {
                courseListResponse = baseResponse.getObj().getRows();
                // Hidden first and shown again below only when the reply has no rows.
                llDefault.setVisibility(View.GONE);
                if (courseListResponse == null || courseListResponse.size() == 0) {
                    // An empty page does not count as a page. After a load-more this undoes the
                    // increment; after a refresh it takes pageNum from 1 to 0, and the next
                    // load-more asks for page 1.
                    pageNum--;
                    // The empty state shows for an empty refresh, or for an empty load-more when
                    // the adapter has no rows at all.
                    if (isClean) {
                        llDefault.setVisibility(View.VISIBLE);
                    } else if (courseListAdapter.getData().size() <= 0) {
                        llDefault.setVisibility(View.VISIBLE);
                    }
                }
                // A refresh replaces the data even when the rows are null, which clears the list.
                // An append skips null rows.
                if (isClean) {
                    courseListAdapter.setNewData(courseListResponse);
                } else if (courseListResponse != null) {
                    courseListAdapter.addData(courseListResponse);
                }
            }
        } else {
            // Only load-more moved pageNum forward, so only a failed load-more steps it back; a
            // failed refresh keeps page 1.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void getHotCourse(BaseResponse<CourseListResponse> baseResponse) {
        // Same handling as courseListNew, for the type 2 list. A change to one of the two
        // callbacks usually needs the same change in the other.
        isRefreshing = false;
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null) {
                courseListResponse = baseResponse.getObj().getRows();
                llDefault.setVisibility(View.GONE);
                if (courseListResponse == null || courseListResponse.size() == 0) {
                    pageNum--;
                    if (isClean) {
                        llDefault.setVisibility(View.VISIBLE);
                    } else if (courseListAdapter.getData().size() <= 0) {
                        llDefault.setVisibility(View.VISIBLE);
                    }
                }
                if (isClean) {
                    courseListAdapter.setNewData(courseListResponse);
                } else if (courseListResponse != null) {
                    courseListAdapter.addData(courseListResponse);
                }
            }
        } else {
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }
}
