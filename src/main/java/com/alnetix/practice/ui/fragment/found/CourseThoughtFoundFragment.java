/*
 * Shows a paged, pull-to-refresh list of course thoughts and sends taps on each row to detail,
 * profile, course, share, like or report actions. Requests go through CourseThoughtPresenter,
 * which answers through the CourseThoughtView callbacks here: discoverCourseThought fills the
 * list, and the like callbacks update one row. The fields pageNum, isClean and isRefreshing carry
 * paging state from a listener's request to that callback. operationPosition carries the tapped
 * row to the like callbacks. The first page loads only after initView has set isInit and the
 * fragment is visible to the user.
 */
package com.alnetix.practice.ui.fragment.found;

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
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.service.entity.course.CourseThoughtList2Response;
import com.alnetix.practice.service.entity.course.CourseThoughtListResponse;
import com.alnetix.practice.service.presenter.course.CourseThoughtPresenter;
import com.alnetix.practice.service.presenter.course.CourseThoughtView;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.course.CourseThoughtDetailsActivity;
import com.alnetix.practice.ui.activity.course.CourseThoughtShareActivity;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.adapter.course.CourseFeeling2Adapter;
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

public class CourseThoughtFoundFragment extends BaseFragment<CourseThoughtPresenter> implements CourseThoughtView {


    @BindView(R.id.fragment_course_feelings_recycle)
    RecyclerView fragmentCourseFeelingsRecycle;
    @BindView(R.id.fragment_course_feelings_smart)
    SmartRefreshLayout fragmentCourseFeelingsSmart;

    private CourseFeeling2Adapter courseFeelingsAdapter;
    /**
     * Backs the adapter when it is created; discoverCourseThought later points it at each
     * response's rows, which reach the adapter through setNewData or addData.
     */
    private List<CourseThoughtList2Response.RowsDTO> rowsDTOList = new ArrayList<>();
    /**
     * The page to request, counted from 1, with 10 rows per request. Load-more raises it before
     * requesting, and an empty or failed append lowers it again so the same page is asked for next
     * time.
     */
    private int pageNum = 1;
    /**
     * The row whose like button was tapped last; the like and cancel callbacks update this row, so
     * only one pending position is kept.
     */
    private int operationPosition;
    /**
     * True when the pending request is for the first page (refresh or initData), which tells
     * discoverCourseThought to replace the list rather than append to it.
     */
    private boolean isClean;
    /**
     * Set while a pull-to-refresh request is outstanding; load-more is refused until
     * discoverCourseThought or showError clears it.
     */
    private boolean isRefreshing;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    private static final String ARG_PARAM1 = "param1";


    /**
     * 当前Fragment是否初始化过，view初始化后即为true
     */
    protected boolean isInit = false;
    /**
     * 当前Fragment是否已经加载过数据
     */
    protected boolean isLoad = false;

    private String mParam1;

    public CourseThoughtFoundFragment() {

    }


    /**
     * Stores param1 in the arguments bundle so it survives fragment re-creation; initView reads it
     * back.
     */
    public static CourseThoughtFoundFragment newInstance(String param1) {
        CourseThoughtFoundFragment fragment = new CourseThoughtFoundFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected CourseThoughtPresenter createPresenter() {
        return new CourseThoughtPresenter(this);
    }

    @Override
    public void initView(View view) {
        // The arguments are null when the fragment was built without setArguments, as with the
        // no-arg constructor alone.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager
                .VERTICAL, false);

        fragmentCourseFeelingsRecycle.setLayoutManager(linearLayoutManager);
        fragmentCourseFeelingsRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, TextUtil.dip2px(getActivity(), 10),
                TextUtil.dip2px(getActivity(), 10), false));

        // The adapter gets the current user's id, and the listeners below read user's token, so
        // user must be set before initView runs.
        courseFeelingsAdapter = new CourseFeeling2Adapter(rowsDTOList, user.getId());
        fragmentCourseFeelingsRecycle.setAdapter(courseFeelingsAdapter);


        fragmentCourseFeelingsSmart.setEnableRefresh(true);
        fragmentCourseFeelingsSmart.setEnableLoadMore(true);

        fragmentCourseFeelingsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1 and marks the result to replace the list.
                pageNum = 1;
                isClean = true;
                isRefreshing = true;

                presenter.discoverCourseThought(user.getToken(), pageNum, 10);

                // The spinner closes as soon as the request is sent, not when the response
                // arrives; isRefreshing is what tracks the request.
                refreshlayout.finishRefresh();


            }
        });
        fragmentCourseFeelingsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // While a refresh is pending, load-more closes without a request and pageNum stays
                // unchanged.
                if (isRefreshing) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                // Example: after pages 1 and 2 have loaded, pageNum goes from 2 to 3, and page 3
                // is appended when it arrives.
                pageNum++;
                isClean = false;

                presenter.discoverCourseThought(user.getToken(), pageNum, 10);
                refreshlayout.finishLoadMore();


            }
        });


        courseFeelingsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Taps that NoDoubleClickUtils reports as repeats are dropped, so one tap opens
                // one screen.
                if (NoDoubleClickUtils.isDoubleClick(true)) {

                    return;

                }

                // Reads the row from the adapter's own data, which setNewData and addData fill, so
                // position matches the row on screen.
                CourseThoughtList2Response.RowsDTO rowsDTO =
                        (CourseThoughtList2Response.RowsDTO) adapter.getData().get(position);

                Intent intent = new Intent(getActivity(), CourseThoughtDetailsActivity.class);
                intent.putExtra("id", rowsDTO.getId());
                intent.putExtra("type", 1);
                intent.putExtra("position", position);
                intent.putExtra("source", 1);
                intent.putExtra("courseId", rowsDTO.getCourse().getId());
                intent.putExtra("content", rowsDTO.getContent());
                startActivity(intent);
            }
        });

        courseFeelingsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (NoDoubleClickUtils.isDoubleClick(true)) {

                    return;

                }

                CourseThoughtList2Response.RowsDTO rowsDTO =
                        (CourseThoughtList2Response.RowsDTO) adapter.getData().get(position);

                // Each case matches the id of the child view tapped inside the row.
                switch (view.getId()) {


                    case R.id.adapter_course_feelings_item_icon: {
                        //文章用户信息跳转

                        Intent intentTwo = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                        intentTwo.putExtra("userId", rowsDTO.getUserId());
                        startActivity(intentTwo);

                    }
                    break;
                    case R.id.ll_adapter_course_feelings_item_praise: {
                        // Stored for courseThoughtLike or courseThoughtLikeCancel, which receive
                        // only the response and need to know which row to update.
                        operationPosition = position;

                        int likeFlag = rowsDTO.getIsLike();
                        int likeNum = rowsDTO.getLikeCount();

                        // An isLike of 1 means the row is already liked, so the tap cancels; any
                        // other value sends a like.
                        if (likeFlag == 1) {

                            presenter.courseThoughtLikeCancel(user.getToken(), rowsDTO.getId());


                        } else {

                            presenter.courseThoughtLike(user.getToken(), rowsDTO.getId());
                        }


                    }
                    break;


                    case R.id.ll_adapter_course_feelings_item_share: {
                        Intent intent = new Intent(getActivity(),
                                CourseThoughtShareActivity.class);
                        intent.putExtra("content", rowsDTO.getContent());
                        intent.putExtra("addTime", rowsDTO.getAddTime());
                        intent.putExtra("avatar", rowsDTO.getFaceUrl());
                        intent.putExtra("nickName", rowsDTO.getNickname());
                        intent.putExtra("courseId", rowsDTO.getCourse().getId());
                        startActivity(intent);

                    }
                    break;

                    case R.id.ll_adapter_course_feelings_item_comment: {

                        Intent intent = new Intent(getActivity(), CourseThoughtDetailsActivity.class);
                        intent.putExtra("id", rowsDTO.getId());
                        intent.putExtra("type", 1);
                        intent.putExtra("position", position);
                        intent.putExtra("source", 1);
                        intent.putExtra("content", rowsDTO.getContent());
                        intent.putExtra("courseId", rowsDTO.getCourse().getId());
                        startActivity(intent);
                    }
                    break;

                    case R.id.adapter_course_feelings_item_course: {

                        Intent intentTwo = new Intent(getActivity(), CourseDetailsActivity.class);
                        intentTwo.putExtra("id", rowsDTO.getCourse().getId());
                        startActivity(intentTwo);
                    }
                    break;

                    // Opens the report popup for this row; the submit callback dismisses it and
                    // takes the chosen entry from datas by position.
                    case R.id.adapter_course_feelings_item_report: {

                        String id = rowsDTO.getId();

                        new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                            @Override
                            public void onCancelClick(JuBaoDialogPopup popup) {


                            }
                        }, new JuBaoDialogPopup.ComitClick() {
                            @Override
                            public void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> datas) {

                                popup.dismiss();
                                JuBaoData juBaoData = datas.get(position);

                            }
                        }).showReveal();
                    }
                    break;
                    default:
                        break;
                }
            }
        });


        // The placeholder shows and the list stays hidden until discoverCourseThought gets a
        // successful response with a body.
        llDefault.setVisibility(View.VISIBLE);
        fragmentCourseFeelingsSmart.setVisibility(View.GONE);


        // isInit must be true before isCanLoadData runs, or its first check would skip the initial
        // load.
        isInit = true;
        /**初始化的时候去加载数据**/
        isCanLoadData();

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes can arrive before the view exists; isCanLoadData ignores them until
        // initView has run.
        isCanLoadData();
    }

    /**
     * 视图是否已经初始化
     * 是否对用户可见
     */
    private void isCanLoadData() {
        // Without a view, the list and placeholder cannot be updated, so nothing loads yet.
        if (!isInit) {
            return;
        }

        // Each time the fragment becomes visible with its view in place, page 1 is loaded again.
        if (getUserVisibleHint()) {
            initData();
            isLoad = true;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a later setUserVisibleHint does not load into a destroyed view; initView
        // sets isInit again for the next view.
        isInit = false;
        isLoad = false;
    }

    /**
     * Loads page 1 to replace the list; unlike pull-to-refresh it leaves isRefreshing unchanged,
     * so load-more stays allowed.
     */
    public void initData() {
        pageNum = 1;
        isClean = true;

        presenter.discoverCourseThought(user.getToken(), pageNum, 10);


    }

    public void delete(int deletePosition) {

        // A position at or past the end of the adapter's data is ignored, as is a call made before
        // initView created the adapter.
        if (courseFeelingsAdapter != null && courseFeelingsAdapter.getData().size() > deletePosition) {

            courseFeelingsAdapter.delete(deletePosition);

        }

    }

    public void setLike(int praisePosition, int isLike) {

        // Updates one row's like state in the adapter, using 1 for liked as the praise tap does.
        courseFeelingsAdapter.setLike(praisePosition, isLike);


    }

    public void setLikeAndComment(int courseThoughtPosition, int commentNum, int isLike, int like) {

        // Sets a row's comment count, like flag and like count in one adapter call.
        courseFeelingsAdapter.setData(courseThoughtPosition, commentNum, isLike, like);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_thought_found;
    }


    @Override
    public void discoverCourseThought(BaseResponse<CourseThoughtList2Response> response) {
        // Any successful or failed reply ends a pending refresh, so load-more works again.
        isRefreshing = false;

        if (response.getStatus() == 200) {

            // A 200 with no body changes nothing, leaving pageNum, the list and the placeholder as
            // they were.
            if (response.getObj() != null) {

                rowsDTOList = response.getObj().getRows();

                // The list is shown first; the empty checks below may hide it again.
                llDefault.setVisibility(View.GONE);
                fragmentCourseFeelingsSmart.setVisibility(View.VISIBLE);

                if (rowsDTOList == null || rowsDTOList.size() == 0) {
                    // Steps back so the empty page is requested again next time. Example:
                    // load-more asked for page 3 and got no rows, so pageNum returns to 2 and the
                    // next load-more asks for 3 again. After an empty refresh pageNum drops to 0,
                    // and the next load-more asks for page 1.
                    pageNum--;


                    if (isClean) {
                        llDefault.setVisibility(View.VISIBLE);
                        fragmentCourseFeelingsSmart.setVisibility(View.GONE);

                    } else {
                        // An empty appended page keeps the list visible as long as earlier rows
                        // remain.
                        if (courseFeelingsAdapter.getData().size() <= 0) {
                            llDefault.setVisibility(View.VISIBLE);
                            fragmentCourseFeelingsSmart.setVisibility(View.GONE);
                        }
                    }

                }
                // A first page replaces the adapter's rows, so an empty refresh clears the old
                // ones; an appended page is added only when its list is non-null.
                if (isClean) {

                    courseFeelingsAdapter.setNewData(rowsDTOList);
                } else if (rowsDTOList != null) {
                    courseFeelingsAdapter.addData(rowsDTOList);

                }

            }


        } else {

            // Only a failed append rolls back the page number; a failed first page leaves pageNum
            // at 1. Example: page 4 fails, pageNum returns to 3, and the next load-more retries
            // page 4.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(getActivity(), response.getMsg());

        }

    }


    @Override
    public void showError(String errorMsg) {
        // A failed request ends a refresh too, so load-more is not held back for good.
        isRefreshing = false;
        super.showError(errorMsg);
    }

    @Override
    public void courseThoughtLike(BaseResponse response) {


        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(getActivity(), "点赞成功");
            // Marks the row stored in operationPosition as liked once the server replies with 200.
            courseFeelingsAdapter.setLike(operationPosition, 1);

        } else {

            ToastUtils.showShortToast(getActivity(), response.getMsg());

        }

    }

    @Override
    public void courseThoughtLikeCancel(BaseResponse response) {

        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(getActivity(), "取消成功");
            // Clears the like on that same stored row.
            courseFeelingsAdapter.setLike(operationPosition, 0);

        } else {

            ToastUtils.showShortToast(getActivity(), response.getMsg());

        }

    }

    /**
     * Required by CourseThoughtView; this screen loads through discoverCourseThought and does
     * nothing with this response.
     */
    @Override
    public void courseThoughtList(BaseResponse<CourseThoughtListResponse> response) {

    }
}
