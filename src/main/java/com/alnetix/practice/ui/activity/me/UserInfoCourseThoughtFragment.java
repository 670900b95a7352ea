/*
 * Shows one user's course thoughts as a paged list, ten rows per request, and lets the viewer like
 * rows, open detail screens and switch a row's open state. Loading starts only once both initView
 * has run and the fragment is visible to the user: isInit and getUserVisibleHint together decide
 * when initData asks the presenter for page 1. Each list request records in isClean whether it
 * replaces the rows (page 1) or appends them (load-more), and the friendCourseThoughtList callback
 * reads that flag to choose between setNewData and addData. Like results return without a row
 * index, so the clicked row is kept in operationPosition, while open-state changes reload page 1.
 * Other screens can adjust single rows through delete, setLike and setLikeAndComment.
 */
package com.alnetix.practice.ui.activity.me;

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
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.service.entity.course.CourseThoughtList2Response;
import com.alnetix.practice.service.presenter.my.UserInfoCourseThoughtPresenter;
import com.alnetix.practice.service.presenter.my.UserInfoCourseThoughtView;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.course.CourseThoughtDetailsActivity;
import com.alnetix.practice.ui.activity.course.CourseThoughtShareActivity;
import com.alnetix.practice.ui.adapter.course.CourseFeeling3Adapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: the presenter built in createPresenter reports each request's
 * result back through the overridden callbacks below.
 */
public class UserInfoCourseThoughtFragment extends BaseFragment<UserInfoCourseThoughtPresenter> implements UserInfoCourseThoughtView {
    /**
     * Bundle key that newInstance writes and initView reads back.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.fragment_course_feelings_recycle)
    RecyclerView fragmentCourseFeelingsRecycle;
    @BindView(R.id.fragment_course_feelings_smart)
    SmartRefreshLayout fragmentCourseFeelingsSmart;

    /**
     * Taken from the arguments and passed unchanged as the second argument of every list request;
     * it stays null if no arguments were set.
     */
    private String mParam1;

    private CourseFeeling3Adapter courseFeelingsAdapter;
    /**
     * Starts as the list the adapter is built with, but each successful response reassigns it to
     * that page's rows only, so afterwards it does not track the adapter's full contents.
     */
    private List<CourseThoughtList2Response.RowsDTO> rowsDTOList = new ArrayList<>();
    /**
     * One-based number of the last requested page: raised before each load-more, reset to 1 on
     * reload, and lowered again when a page comes back empty or a load-more fails, so the next
     * load-more asks for the same page. Example: page 3 returns no rows, pageNum drops back to 2,
     * and the next load-more requests 3 again.
     */
    private int pageNum = 1;
    /**
     * True while the pending list request should replace the rows, false while it should append
     * them.
     */
    private boolean isClean;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    /**
     * The string is stored in the fragment's arguments, so it is still available when the system
     * recreates the fragment.
     */
    public static UserInfoCourseThoughtFragment newInstance(String param1) {
        UserInfoCourseThoughtFragment fragment = new UserInfoCourseThoughtFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected UserInfoCourseThoughtPresenter createPresenter() {
        return new UserInfoCourseThoughtPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info_course_thought;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fragmentCourseFeelingsRecycle.setLayoutManager(manager);
        fragmentCourseFeelingsRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, TextUtil.dip2px(getActivity(), 10.0F), false));
        // The adapter receives the current user's id alongside the rows.
        courseFeelingsAdapter = new CourseFeeling3Adapter(rowsDTOList, user.getId());
        fragmentCourseFeelingsRecycle.setAdapter(courseFeelingsAdapter);

        // Only load-more is enabled as a gesture; page 1 is reloaded through initData and the
        // open-state callbacks.
        fragmentCourseFeelingsSmart.setEnableRefresh(false);
        fragmentCourseFeelingsSmart.setEnableLoadMore(true);
        fragmentCourseFeelingsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.friendCourseThoughtList(user.getToken(), mParam1, pageNum, 10);
                // The indicator is closed as soon as the request is sent, without waiting for the
                // friendCourseThoughtList callback.
                refreshlayout.finishRefresh();
            }
        });

        fragmentCourseFeelingsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; friendCourseThoughtList lowers it again
                // if that page brings nothing back.
                pageNum++;
                isClean = false;
                presenter.friendCourseThoughtList(user.getToken(), mParam1, pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });

        courseFeelingsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Continues only when isDoubleClick returns false, so a quick repeat tap opens no
                // second screen.
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    List<CourseThoughtList2Response.RowsDTO> data = adapter.getData();
                    CourseThoughtList2Response.RowsDTO rowsDTO = data.get(position);

                    Intent intent = new Intent(getActivity(), CourseThoughtDetailsActivity.class);
                    intent.putExtra("id", rowsDTO.getId());
                    intent.putExtra("type", 1);
                    intent.putExtra("position", position);
                    intent.putExtra("content", rowsDTO.getContent());
                    // getCourse() must be non-null here, or this line throws a
                    // NullPointerException.
                    intent.putExtra("courseId", rowsDTO.getCourse().getId());
                    startActivity(intent);
                }
            }
        });

        courseFeelingsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    List<CourseThoughtList2Response.RowsDTO> data = adapter.getData();
                    CourseThoughtList2Response.RowsDTO rowsDTO = data.get(position);

                    // Each clickable child of a row is told apart by its view id.
                    switch (view.getId()) {
                        case R.id.ll_adapter_course_feelings_item_praise:
                            // The like and unlike callbacks apply their result to this stored
                            // position: the row liked most recently.
                            operationPosition = position;
                            int isLike = rowsDTO.getIsLike();
                            int praiseCount = rowsDTO.getLikeCount();

                            // An isLike of 1 means the row is already liked, so the like is
                            // withdrawn; any other value sends a new like.
                            if (isLike == 1) {
                                presenter.courseThoughtLikeCancel(user.getToken(), rowsDTO.getId());
                            } else {
                                presenter.courseThoughtLike(user.getToken(), rowsDTO.getId());
                            }
                            break;
                        case R.id.ll_adapter_course_feelings_item_comment:
                            Intent intent = new Intent(getActivity(), CourseThoughtDetailsActivity.class);
                            intent.putExtra("id", rowsDTO.getId());
                            intent.putExtra("type", 1);
                            intent.putExtra("position", position);
                            intent.putExtra("content", rowsDTO.getContent());
                            intent.putExtra("courseId", rowsDTO.getCourse().getId());
                            startActivity(intent);
                            break;
                        case R.id.adapter_course_feelings_item_course:
                            Intent intent2 = new Intent(getActivity(), CourseDetailsActivity.class);
                            intent2.putExtra("id", rowsDTO.getCourse().getId());
                            startActivity(intent2);
                            break;
                        case R.id.adapter_course_feelings_item_icon:
                            Intent intent3 = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                            intent3.putExtra("userId", rowsDTO.getUserId());
                            startActivity(intent3);
                            break;
                        case R.id.ll_adapter_course_feelings_item_share:
                            Intent i = new Intent(getActivity(), CourseThoughtShareActivity.class);
                            i.putExtra("content", rowsDTO.getContent());
                            i.putExtra("addTime", rowsDTO.getAddTime());
                            i.putExtra("avatar", rowsDTO.getFaceUrl());
                            i.putExtra("nickName", rowsDTO.getNickname());
                            i.putExtra("courseId", rowsDTO.getCourse().getId());
                            startActivity(i);
                            break;
                        case R.id.adapter_course_feelings_item_report:
                            rowsDTO.getId();

                            new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int postion, List<JuBaoData> list) {
                                    juBaoDialogPopup.dismiss();

                                    JuBaoData data = list.get(postion);
                                }
                            }).showReveal();

                            break;
                        // Switches the row's open state: 1 sends a cancel, any other value sends
                        // an open, and both callbacks reload page 1.
                        case R.id.con_kg:
                            if (rowsDTO.getIsOpen() == 1) {
                                presenter.myIssueCourseThoughtOpenCancel(user.getToken(), rowsDTO.getId(), position);
                            } else {
                                presenter.myIssueCourseThoughtOpen(user.getToken(), rowsDTO.getId(), position);
                            }
                            break;
                    }
                }
            }
        });

        // Set only after the views, adapter and listeners exist, so isCanLoadData never starts a
        // request before they are ready.
        isInit=true;
        isCanLoadData();
    }

    /**
     * May be called before initView has run; isCanLoadData then returns at once, and initView
     * repeats the check when it finishes.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isCanLoadData();
    }

    /**
     * Each call made after initView while the fragment is visible requests page 1 again, replacing
     * whatever is shown.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }

        if (getUserVisibleHint()) {
            initData();
            isLoad=true;
        }
    }

    /**
     * Clearing the flags makes a rebuilt view wait for its own initView before loading.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit=false;
        isLoad=false;
    }

    /**
     * Requests the first ten rows and marks the result to replace the current list.
     */
    public void initData() {
        pageNum = 1;
        isClean = true;
        presenter.friendCourseThoughtList(user.getToken(), mParam1, pageNum, 10);
    }

    /**
     * Positions at or past the adapter's current size are ignored.
     */
    public void delete(int pos) {
        if (courseFeelingsAdapter != null && courseFeelingsAdapter.getData().size() > pos) {
            courseFeelingsAdapter.delete(pos);
        }
    }

    /**
     * Passes the position straight to the adapter with no size check.
     */
    public void setLike(int pos, int isLike) {
        courseFeelingsAdapter.setLike(pos, isLike);
    }

    public void setLikeAndComment(int pos, int count, int isLike, int likeCount) {
        courseFeelingsAdapter.setData(pos, count, isLike, likeCount);
    }

    /**
     * Position of the row whose like was last tapped; both like callbacks update this row when the
     * server answers.
     */
    private int operationPosition;

    @Override
    public void courseThoughtLike(BaseResponse baseResponse) {
        // A status of 200 counts as success; any other status leaves the row unchanged and shows
        // the server message.
        if (baseResponse.getStatus() == 200) {
            courseFeelingsAdapter.setLike(operationPosition, 1);
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void courseThoughtLikeCancel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            courseFeelingsAdapter.setLike(operationPosition, 0);
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void friendCourseThoughtList(BaseResponse<CourseThoughtList2Response> baseResponse) {
        // A non-200 status shows the message, and a failed load-more rolls pageNum back.
        if (baseResponse.getStatus() == 200) {
            // A 200 response with no body changes nothing on screen.
            if (baseResponse.getObj() != null) {
                rowsDTOList = baseResponse.getObj().getRows();

                // The list is shown first; the empty-page checks below may switch back to the
                // placeholder.
                llDefault.setVisibility(View.GONE);
                fragmentCourseFeelingsSmart.setVisibility(View.VISIBLE);

                if (rowsDTOList == null || rowsDTOList.size() == 0) {
                    pageNum--;
                    // On a reload an empty page always shows the placeholder; on a load-more it
                    // does so only if the adapter holds no rows.
                    if (isClean) {
                        llDefault.setVisibility(View.VISIBLE);
                        fragmentCourseFeelingsSmart.setVisibility(View.GONE);
                    } else {
                        if (courseFeelingsAdapter.getData().size() <= 0) {
                            llDefault.setVisibility(View.VISIBLE);
                            fragmentCourseFeelingsSmart.setVisibility(View.GONE);
                        }
                    }
                }

                // Uses the flag set by whichever request was sent last, so a reload replaces the
                // rows and a load-more appends them, skipping null rows.
                if (isClean) {
                    courseFeelingsAdapter.setNewData(rowsDTOList);
                } else if (rowsDTOList != null) {
                    courseFeelingsAdapter.addData(rowsDTOList);
                }
            }
        } else {
            // A failed reload leaves pageNum at 1, while a failed load-more moves it back so the
            // same page is asked for next time.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * Whatever the status and position, page 1 is reloaded so the row shows the server's current
     * open state.
     */
    @Override
    public void myIssueCourseThoughtOpen(BaseResponse baseResponse, int pos) {
        pageNum = 1;
        isClean = true;
        presenter.friendCourseThoughtList(user.getToken(), mParam1, pageNum, 10);
    }

    @Override
    public void myIssueCourseThoughtOpenCancel(BaseResponse baseResponse, int pos) {
        pageNum = 1;
        isClean = true;
        presenter.friendCourseThoughtList(user.getToken(), mParam1, pageNum, 10);
    }

    /**
     * isInit means initView has finished for the current view; isLoad is set after each load and
     * cleared with the view.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;
}
