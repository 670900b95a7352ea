/*
 * Shows the course recommendation tab: a header holding a banner and a row of new courses, above a
 * paged list of hot courses with pull-to-refresh and load-more. createPresenter supplies the
 * presenter, which answers through the CourseRecommendView callbacks courseListNew, getHotCourse,
 * adBannerCourse and adCount; these fill the header and the list. initView must run before any
 * data loads. isCanLoadData starts the three requests once the view is built and the fragment is
 * visible to the user. pageNum, isClean and isRefreshing are shared between the refresh listeners
 * and getHotCourse, and decide whether a response replaces or extends the list.
 */
package com.alnetix.practice.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.service.presenter.course.CourseRecommendPresenter;
import com.alnetix.practice.service.presenter.course.CourseRecommendView;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.course.CourseListActivity;
import com.alnetix.practice.ui.activity.events.AllEventsDetailsActivity;
import com.alnetix.practice.ui.activity.events.EventsHomeActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.QuWeiTestActivity;
import com.alnetix.practice.ui.activity.home.VideoListDetailsNewActivity;
import com.alnetix.practice.ui.activity.login.PhoneOneKyLoginActivity;
import com.alnetix.practice.ui.activity.me.SharePriceDetailsActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.adapter.course.CourseListAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.lany.banner.ZQImageViewRoundOval;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseRecommendFragment extends BaseFragment<CourseRecommendPresenter> implements View.OnClickListener, CourseRecommendView {


    @BindView(R.id.course_recommend_recycle)
    HeaderRecyclerView courseRecommendRecycle;
    @BindView(R.id.fragment_course_recommend_smart)
    SmartRefreshLayout fragmentCourseRecommendSmart;
    private LinearLayout courseNewList;
    private LinearLayout courseHotList;
    private BannerView bannerView;
    private View listHeaderIcons;

    /**
     * Shared by the header click and the banner clicks; each path builds a new Intent before
     * starting it, so no value carries over between clicks.
     */
    private Intent intent;

    private CourseListAdapter courseListAdapter;
    /**
     * Holds only the rows of the latest hot-course response, not the accumulated list; the adapter
     * holds the full data.
     */
    private List<CourseListResponse.RowsDTO> courseListResponse;
    /**
     * Starts as an empty list and is replaced by the rows of each successful new-course response,
     * which may be null.
     */
    private List<CourseListResponse.RowsDTO> courseNewListResponse = new ArrayList<>();
    /**
     * Holds the most recently shown login dialog so its login button can dismiss it; each
     * not-logged-in click overwrites it.
     */
    private AllDialog allDialog;

    /**
     * True when the next hot-course response should replace the list (a first page), false when it
     * should be appended (load-more).
     */
    private boolean isClean = true;
    /**
     * Set while a pull-to-refresh request is pending; load-more is refused until getHotCourse or
     * showError clears it, so a later page cannot be appended onto a list that a refresh is about
     * to replace.
     */
    private boolean isRefreshing;
    /**
     * Starts at 1, is raised by load-more, and is lowered again when a page comes back empty or
     * fails.
     */
    private int pageNum = 1;// 当前页

    /**
     * Builds the fragment with an empty argument Bundle; no arguments are read anywhere in this
     * class.
     */
    public static CourseRecommendFragment newInstance() {
        CourseRecommendFragment fragment = new CourseRecommendFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CourseRecommendPresenter createPresenter() {
        return new CourseRecommendPresenter(this);
    }

    @Override
    public void initView(View view) {
        // Inflated with no parent because it is handed to the recycler as a header view rather
        // than attached here; initHead must follow so the header's child views are looked up
        // before any response fills them.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.course_recommend_head, null);
        initHead();

        //RecyclerView添加头部
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        courseRecommendRecycle.setLayoutManager(linearLayoutManager);
        courseRecommendRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, 0, false));
        courseRecommendRecycle.addHeaderView(listHeaderIcons);

        // Starts with no data; rows arrive through getHotCourse.
        courseListAdapter = new CourseListAdapter(null);
        courseRecommendRecycle.setAdapter(courseListAdapter);

        // 初始化下拉刷新
        fragmentCourseRecommendSmart.setEnableRefresh(true);
        fragmentCourseRecommendSmart.setEnableAutoLoadMore(true);
        fragmentCourseRecommendSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and marks the next response to replace the
                // list.
                pageNum = 1;
                isClean = true;
                isRefreshing = true;
                // Only the hot courses are requested again; the banner and the new-course row keep
                // what they showed.
                presenter.getHotCourse(user.getToken(), pageNum, 10);
                // Ends the refresh animation right away instead of waiting for the response, so
                // the spinner does not reflect whether the request succeeded.
                refreshLayout.finishRefresh();
            }
        });
        fragmentCourseRecommendSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // While a refresh is pending, the load-more ends without raising pageNum, so the
                // counter stays at 1 for the refresh response.
                if (isRefreshing) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                //增加页数
                pageNum++;
                // For example, with pageNum at 2 this asks for page 3 with 10 rows, and the
                // response is appended to the list.
                isClean = false;
                presenter.getHotCourse(user.getToken(), pageNum, 10);
                // As with refresh, the load-more animation ends before the response arrives.
                refreshLayout.finishLoadMore();
            }
        });
        courseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a click that NoDoubleClickUtils reports as a repeat.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                if (spUtil.getIsLogin()) {
                    // position is reduced by one before indexing the adapter data, so position 1
                    // maps to the first row of data.
                    CourseListResponse.RowsDTO rowsDTOS = (CourseListResponse.RowsDTO) adapter.getData().get(position - 1);
                    Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                    intent.putExtra("id", rowsDTOS.getId());
                    startActivity(intent);
                } else {
                    // When the user is not logged in, a non-cancelable login dialog is shown. Its
                    // login button dismisses it and starts OneKeyUtlis on this activity, unlike
                    // the new-course and banner paths, which open PhoneOneKyLoginActivity.
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(getActivity());
                        }
                    });
                }
            }
        });
        // Marks the view as built only after every listener is set, then tries the first load in
        // case the fragment is already visible.
        isInit = true;
        isCanLoadData();
    }

    /**
     * Looks up the header's children once; courseListNew and adBannerCourse fill the new-course
     * row and the banner later, and the "next" button routes to onClick.
     */
    private void initHead() {
        courseNewList = (LinearLayout) listHeaderIcons.findViewById(R.id.ll_course_recommend_head_new);
        courseHotList = (LinearLayout) listHeaderIcons.findViewById(R.id.ll_course_recommend_head_hot);
        bannerView = (BannerView) listHeaderIcons.findViewById(R.id.course_recommend_head_banner);
        listHeaderIcons.findViewById(R.id.course_recommend_head_new_next).setOnClickListener(this);
    }


    /**
     * Loads the first page of hot courses (10 rows), the first 10 new courses and the banner; each
     * request answers through its own callback, so none depends on another.
     */
    private void initData() {
        pageNum = 1;
        isClean = true;
        // 获取热门课程列表
        presenter.getHotCourse(user.getToken(), pageNum, 10);
        presenter.courseListNew(user.getToken(), 1, 10);
        presenter.adBannerCourse(user.getToken());
    }


    /**
     * A change of visibility can arrive before initView has run; isCanLoadData ignores it until
     * the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * Set once initView has wired the views; cleared in onDestroyView.
     */
    protected boolean isInit = false;
    /**
     * Set once initData has run for the current view, so coming back to the tab does not reload
     * it.
     */
    protected boolean isLoad = false;

    /**
     * 视图是否已经初始化
     */
    private void isCanLoadData() {
        // Without this guard, initData could touch the header views and the adapter before
        // initView has set them up.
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
        // Both flags are reset so that a recreated view loads again through isCanLoadData once it
        // is visible.
        isInit = false;
        isLoad = false;
    }


    @Override
    public void onClick(View v) {
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        int id = v.getId();
        // Only the new-course "next" button is registered with this listener; it opens
        // CourseListActivity with type 1.
        if (id == R.id.course_recommend_head_new_next) {
            intent = new Intent(getActivity(), CourseListActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    @Override
    public void courseListNew(BaseResponse<CourseListResponse> baseResponse) {
        //课程列表
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null) {
                CourseListResponse obj = baseResponse.getObj();

                //新课推荐
                courseNewListResponse = obj.getRows();
                // An empty or null row list leaves the items built earlier in place; only a
                // non-empty list clears and rebuilds the row.
                if (courseNewListResponse != null && courseNewListResponse.size() > 0) {
                    courseNewList.removeAllViews();
                    for (int i = 0; i < courseNewListResponse.size(); i++) {
                        // Kept in a per-iteration local so each item's click listener opens the
                        // course of its own row.
                        CourseListResponse.RowsDTO rowsDTO = courseNewListResponse.get(i);
                        View viewCourseNew = LayoutInflater.from(getActivity()).inflate(R.layout.course_home_new_item, null);
                        ZQImageViewRoundOval courseHomeNewItemImg = (ZQImageViewRoundOval) viewCourseNew.findViewById(R.id.course_home_new_item_img);
                        courseHomeNewItemImg.setRoundRadius(10);
                        // The cover loads only when a URL is present; otherwise the image keeps
                        // whatever the item layout gives it.
                        if (!TextUtils.isEmpty(courseNewListResponse.get(i).getCoverUrl())) {
                            Glide.with(getActivity()).load(courseNewListResponse.get(i).getCoverUrl()).into(courseHomeNewItemImg);
                        }
                        TextView courseHomeNewItemName = viewCourseNew.findViewById(R.id.course_home_new_item_name);
                        courseHomeNewItemName.setText(courseNewListResponse.get(i).getTitle());
                        TextView courseDetailsMinutiaNum = viewCourseNew.findViewById(R.id.course_details_minutia_num);
                        // For example, a unit count of 12 shows 共12节.
                        courseDetailsMinutiaNum.setText("共" + courseNewListResponse.get(i).getUnitCount() + "节");
                        LinearLayout voiceNum = viewCourseNew.findViewById(R.id.course_home_new_item_voice);
                        // Type 1 hides the voice indicator and type 2 shows it; any other type
                        // keeps the visibility from the inflated layout.
                        if (courseNewListResponse.get(i).getType() == 1) {
                            voiceNum.setVisibility(View.GONE);
                        } else if (courseNewListResponse.get(i).getType() == 2) {
                            voiceNum.setVisibility(View.VISIBLE);
                        }
                        viewCourseNew.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NoDoubleClickUtils.isDoubleClick(true)) {
                                    return;
                                }
                                if (spUtil.getIsLogin()) {
                                    Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                                    intent.putExtra("id", rowsDTO.getId());
                                    startActivity(intent);
                                } else {
                                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                                    allDialog.setCancelable(false);
                                    allDialog.show();
                                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            allDialog.dismiss();
                                            Intent intent = new Intent(getActivity(), PhoneOneKyLoginActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                        });
                        courseNewList.addView(viewCourseNew);
                    }
                }
            }
        } else {
            // A non-200 status shows the server's message, while a 200 with no body changes
            // nothing.
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void getHotCourse(BaseResponse<CourseListResponse> baseResponse) {
        // Cleared before the status check, so any response, whether it succeeded or not, lets
        // load-more run again.
        isRefreshing = false;
        //热门课程列表
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null) {
                courseListResponse = baseResponse.getObj().getRows();
                // An empty or missing page steps pageNum back so the next load-more asks for the
                // same page. For example, load-more to page 4 returns no rows, pageNum drops to 3,
                // and the next load-more requests 4 again. On a refresh this takes pageNum from 1
                // to 0, so the next load-more asks for page 1.
                if (courseListResponse == null || courseListResponse.size() == 0) {
                    pageNum--;
                }
                // On a refresh the adapter data is replaced by the rows as returned, even when
                // they are empty or null; on load-more only a non-null list is appended.
                if (isClean) {
                    courseListAdapter.setNewData(courseListResponse);
                } else if (courseListResponse != null) {
                    courseListAdapter.addData(courseListResponse);
                }
            }
        } else {
            // A failed load-more steps the page back so the same page is retried; a failed refresh
            // keeps pageNum at 1.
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

    @Override
    public void adBannerCourse(BaseResponse<List<BannerListResponse>> baseResponse) {
        // A null response is ignored and leaves the banner as it was.
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            List<BannerListResponse> obj = baseResponse.getObj();
            // The banner is shown first and hidden again when the list is empty or null, so a
            // banner hidden by an earlier empty response reappears when items return.
            bannerView.setVisibility(View.VISIBLE);
            if (obj == null || obj.size() == 0) {
                bannerView.setVisibility(View.GONE);
                return;
            }
            // Each banner item loads its image URL; titles are left unbound.
            bannerView.setAdapter(new BannerAdapter<BannerListResponse>(obj) {
                @Override
                public void bindImage(ImageView view, BannerListResponse bannerListResponse) {
                    Glide.with(getActivity()).load(bannerListResponse.getImgUrl()).into(view);
                }

                @Override
                public void bindTitle(TextView titleText, BannerListResponse bannerListResponse) {

                }

                @Override
                public void onItemClicked(int position, BannerListResponse item) {
                    // Each type opens a different screen, mostly with the item's content as the
                    // extra. Types 1 and 2 take the same path and open the content as a URL in
                    // H5Activity. Each screen opened from types 1 to 7 is followed by an adCount
                    // call with the item id.
                    if (item.getType() == 1) {
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", item.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "4");
                    } else if (item.getType() == 2) {
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", item.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "4");
                    } else if (item.getType() == 3) {
                        //图书
                        intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId", item.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "4");
                    } else if (item.getType() == 4) {
                        //课程
                        intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        intent.putExtra("id", item.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "4");
                    } else if (item.getType() == 5) {
                        intent = new Intent(getActivity(), AllEventsDetailsActivity.class);
                        intent.putExtra("id", item.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "4");
                    } else if (item.getType() == 6) {
                        intent = new Intent(getActivity(), EventsHomeActivity.class);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "4");
                    } else if (item.getType() == 7) {
                        startActivity(new Intent(getActivity(), VipDetailsActivity.class));
                        presenter.adCount(user.getToken(), item.getId(), "4");
                    } else if (item.getType() == 8) {
                        // Type 8 records the click through adCount whether or not the user is
                        // logged in, after either opening the test screen or showing the login
                        // dialog.
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), QuWeiTestActivity.class);
                            startActivity(intent);
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    Intent intent = new Intent(getActivity(), PhoneOneKyLoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                        presenter.adCount(user.getToken(), item.getId(), "4");
                    } else if (item.getType() == 9) {
                        // Types 9 and 10 call adCount only when the user is logged in; otherwise
                        // they show the login dialog and record nothing.
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), VideoListDetailsNewActivity.class);
                            intent.putExtra("id", item.getContent());
                            intent.putExtra("videoSecond", 1);
                            startActivity(intent);
                            presenter.adCount(user.getToken(), item.getId(), "4");
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    Intent intent = new Intent(getActivity(), PhoneOneKyLoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    } else if (item.getType() == 10) {
                        if (spUtil.getIsLogin()) {
                            startActivity(new Intent(getActivity(), SharePriceDetailsActivity.class));
                            presenter.adCount(user.getToken(), item.getId(), "4");
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    Intent intent = new Intent(getActivity(), PhoneOneKyLoginActivity.class);
                                    startActivity(intent);
                                }
                            });

                        }
                    }
                }
            });
        }
    }

    /**
     * The ad-count response is not used.
     */
    @Override
    public void adCount(BaseResponse baseResponse) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_recommend;
    }

}
