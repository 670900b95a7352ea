/*
 * Shows one course's "thought" posts as a paged list, with the course id taken from the fragment
 * arguments. Pages of 10 are requested through CourseThoughtPresenter, and the results come back
 * through the CourseThoughtView callbacks. The isClean flag, set just before each request, decides
 * whether a response replaces the adapter's rows or is appended to them. The first load runs only
 * once the view is built and the fragment is visible to the user. Taps on a row open the details,
 * share or profile screens, or send a like or cancel request. Public setters let the host push
 * like, comment, delete and course-detail changes back into the list.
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
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.service.entity.course.CourseDetailsResponse;
import com.alnetix.practice.service.entity.course.CourseThoughtList2Response;
import com.alnetix.practice.service.entity.course.CourseThoughtListResponse;
import com.alnetix.practice.service.presenter.course.CourseThoughtPresenter;
import com.alnetix.practice.service.presenter.course.CourseThoughtView;
import com.alnetix.practice.ui.activity.course.CourseThoughtDetailsActivity;
import com.alnetix.practice.ui.activity.course.CourseThoughtShareActivity;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.adapter.course.CourseFeelingsAdapter;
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
 * A simple {@link Fragment} subclass.
 * Use the {@link CourseThoughtFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CourseThoughtFragment extends BaseFragment<CourseThoughtPresenter> implements CourseThoughtView {
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    /**
     * Empty-state container: courseThoughtList shows it when a clean load returns no rows, or when
     * a load-more returns none while the adapter holds nothing.
     */
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.fragment_course_feelings_recycle)
    RecyclerView fragmentCourseFeelingsRecycle;
    @BindView(R.id.fragment_course_feelings_smart)
    SmartRefreshLayout fragmentCourseFeelingsSmart;
    private CourseFeelingsAdapter courseFeelingsAdapter;
    /**
     * Handed to the adapter in initView; courseThoughtList later reassigns this field to each
     * response's rows before giving them to the adapter to replace or append.
     */
    private List<CourseThoughtListResponse.RowsDTO> rowsDTOList = new ArrayList<>();
    /**
     * One-based page index for requests of 10 rows; load-more increments it before asking, and an
     * empty or failed page decrements it so the same page is asked for again.
     */
    private int pageNum = 1;
    /**
     * True for a first load or refresh, whose response replaces the adapter data; false for
     * load-more, whose response is appended.
     */
    private boolean isClean;
    /**
     * Adapter index of the last tapped praise button, read by the like and cancel callbacks.
     */
    private int operationPosition;
    /**
     * Optional details set by the host; when present its id is sent as courseId to the screens
     * opened from rows instead of mParam1.
     */
    private CourseDetailsResponse courseDetailsResponse;
    private static final String ARG_PARAM1 = "param1";
    /**
     * Course id read from the arguments, used as the list query key and as the fallback courseId.
     */
    private String mParam1;

    public CourseThoughtFragment() {
        // Required empty public constructor
    }


    /**
     * The id is stored in the arguments Bundle, which the framework keeps when the fragment is
     * recreated, and initView reads it back.
     */
    public static CourseThoughtFragment newInstance(String param1) {
        CourseThoughtFragment fragment = new CourseThoughtFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_thought;
    }

    @Override
    protected CourseThoughtPresenter createPresenter() {
        return new CourseThoughtPresenter(this);
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fragmentCourseFeelingsRecycle.setLayoutManager(linearLayoutManager);
        // The only non-zero spacing value is 10dp, converted to pixels for the screen density.
        fragmentCourseFeelingsRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, TextUtil.dip2px(getActivity(),10), false));
        courseFeelingsAdapter = new CourseFeelingsAdapter(rowsDTOList, user.getId());
        fragmentCourseFeelingsRecycle.setAdapter(courseFeelingsAdapter);

        // Pull-to-refresh is off, so paging is driven only by load-more; the refresh listener runs
        // only if refresh is enabled later.
        fragmentCourseFeelingsSmart.setEnableRefresh(false);
        fragmentCourseFeelingsSmart.setEnableLoadMore(true);
        fragmentCourseFeelingsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.courseThoughtList(user.getToken(), mParam1, pageNum, 10);
                // The spinner is finished at once instead of when the response arrives; the result
                // is handled in courseThoughtList.
                refreshlayout.finishRefresh();
            }
        });
        fragmentCourseFeelingsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after the first load pageNum is 1, so the first load-more requests page
                // 2 with size 10.
                pageNum++;
                isClean = false;
                presenter.courseThoughtList(user.getToken(), mParam1, pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });
        courseFeelingsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When NoDoubleClickUtils.isDoubleClick(true) reports true, the tap is ignored and
                // nothing opens.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                CourseThoughtListResponse.RowsDTO rowsDTO = (CourseThoughtListResponse.RowsDTO) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), CourseThoughtDetailsActivity.class);
                intent.putExtra("id", rowsDTO.getId());
                // position is this row's adapter index, the same index that setLike,
                // setLikeAndComment and delete take.
                intent.putExtra("type", 1);
                intent.putExtra("position", position);
                intent.putExtra("content", rowsDTO.getContent());
                // courseId comes from the course details when the host has supplied them, else
                // from the fragment argument.
                if (courseDetailsResponse != null) {
                    intent.putExtra("courseId", courseDetailsResponse.getId());
                }else {
                    intent.putExtra("courseId", mParam1);
                }
                startActivity(intent);
            }
        });
        courseFeelingsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                CourseThoughtListResponse.RowsDTO rowsDTO = (CourseThoughtListResponse.RowsDTO) adapter.getData().get(position);
                // Dispatch on which child view inside the row was tapped.
                switch (view.getId()) {
                    case R.id.ll_adapter_course_feelings_item_praise:
                        // The row index is saved before the request because the like responses
                        // carry no position.
                        operationPosition = position;
                        int isLike = rowsDTO.getIsLike();
                        int likeCount = rowsDTO.getLikeCount();
                        // isLike 1 means the user already liked the row, so the tap cancels; any
                        // other value sends a like.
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
                        if (courseDetailsResponse != null) {
                            intent.putExtra("courseId", courseDetailsResponse.getId());
                        }else {
                            intent.putExtra("courseId", mParam1);
                        }
                        startActivity(intent);
                        break;
                    case R.id.ll_adapter_course_feelings_item_share:
                        // The share screen receives the row's content, post time, author avatar
                        // and nickname, plus the same courseId choice as the details screen.
                        Intent intent2 = new Intent(getActivity(), CourseThoughtShareActivity.class);
                        intent2.putExtra("content", rowsDTO.getContent());
                        intent2.putExtra("addTime", rowsDTO.getAddTime());
                        intent2.putExtra("avatar", rowsDTO.getFaceUrl());
                        intent2.putExtra("nickName", rowsDTO.getNickname());
                        if (courseDetailsResponse != null) {
                            intent2.putExtra("courseId", courseDetailsResponse.getId());
                        }else {
                            intent2.putExtra("courseId", mParam1);
                        }
                        startActivity(intent2);
                        break;
                    case R.id.adapter_course_feelings_item_report:
                        rowsDTO.getId();
                        JuBaoDialogPopup juBaoDialogPopup = new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                            @Override
                            public void onCancelClick(JuBaoDialogPopup popup) {
                            }
                        }, new JuBaoDialogPopup.ComitClick() {
                            @Override
                            public void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> list) {
                                popup.dismiss();
                                JuBaoData data = list.get(position);//举报数据
                            }
                        });
                        juBaoDialogPopup.showReveal();
                        break;
                    case R.id.adapter_course_feelings_item_icon:
                        // Opens the poster's profile by the row's userId.
                        Intent intent3 = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                        intent3.putExtra("userId", rowsDTO.getUserId());
                        startActivity(intent3);
                        break;
                }

            }
        });
        // isInit must be set before isCanLoadData, or the visibility check would return early and
        // no first load would happen.
        isInit = true;
        /**初始化的时候去加载数据**/
        isCanLoadData();
    }

    //如果是与ViewPager一起使用，调用的是setUserVisibleHint
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // ViewPager may call this before initView; isCanLoadData then returns early, and the load
        // waits until initView sets isInit.
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * 判断是否可以加载数据
     * 可以加载数据的条件：
     * 1.视图已经初始化
     * 2.视图对用户可见
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }

        // Each time the view is initialized and visible, initData reloads page 1, so every return
        // to visibility refreshes the list.
        if (getUserVisibleHint()) {
            initData();
            isLoad = true;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flags stops setUserVisibleHint from requesting data while no view exists;
        // the next initView sets them again.
        isInit = false;
        isLoad = false;
    }

    protected boolean isInit = false;
    protected boolean isLoad = false;

    /**
     * Resets to page 1 and marks the load as clean so the response replaces the adapter contents.
     */
    public void initData() {
        pageNum = 1;
        isClean = true;
        presenter.courseThoughtList(user.getToken(), mParam1, pageNum, 10);
    }

    @Override
    public void courseThoughtList(BaseResponse<CourseThoughtListResponse> baseResponse) {
        // Only status 200 with a non-null obj touches the list; status 200 with a null obj changes
        // nothing, not even pageNum.
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null) {
                rowsDTOList = baseResponse.getObj().getRows();

                // The empty state is hidden first, and the checks below show it again if there is
                // nothing to display.
                llDefault.setVisibility(View.GONE);

                if (rowsDTOList == null || rowsDTOList.size() == 0) {
                    // An empty page rolls pageNum back; for example, a load-more for page 3 that
                    // returns no rows leaves pageNum at 2, so the next load-more asks for page 3
                    // again.
                    pageNum--;
                    if (isClean) {
                        llDefault.setVisibility(View.VISIBLE);
                    }else {
                        // On an empty load-more page the empty state appears only if the adapter
                        // already holds no rows.
                        if (courseFeelingsAdapter.getData().size() <= 0) {
                            llDefault.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // A clean load passes the rows to setNewData even when they are null or empty,
                // which replaces what was shown; load-more appends only non-null rows.
                if (isClean) {
                    courseFeelingsAdapter.setNewData(rowsDTOList);
                } else if (rowsDTOList != null) {
                    courseFeelingsAdapter.addData(rowsDTOList);
                }
            }
        } else {
            // A non-200 status shows the server message and leaves the list as it was; a failed
            // load-more rolls pageNum back.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * Removes a row by index for the host; positions at or past the end are ignored, as are calls
     * made before initView creates the adapter.
     */
    public void delete(int position) {
        if (courseFeelingsAdapter != null) {
            if (courseFeelingsAdapter.getData().size() > position) {
                courseFeelingsAdapter.delete(position);
            }
        }
    }

    @Override
    public void courseThoughtLike(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // This updates the row recorded at tap time. Any later like tap replaces
            // operationPosition before this response arrives.
            courseFeelingsAdapter.setLike(operationPosition, 1);
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void courseThoughtLikeCancel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // A confirmed cancel marks the saved row as not liked.
            courseFeelingsAdapter.setLike(operationPosition, 0);
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void discoverCourseThought(BaseResponse<CourseThoughtList2Response> baseResponse) {

    }

    /**
     * Lets the host set a row's like state directly, without a server call.
     */
    public void setLike(int position, int isLike) {
        courseFeelingsAdapter.setLike(position, isLike);
    }

    /**
     * Updates a row's comment count, like state and like count together through the adapter.
     */
    public void setLikeAndComment(int position, int commentCount, int isLike, int likeCount) {
        courseFeelingsAdapter.setData(position, commentCount, isLike, likeCount);
    }

    /**
     * The stored id replaces mParam1 as courseId in the intents opened from rows; the list query
     * still uses mParam1.
     */
    public void setCourseDetails(CourseDetailsResponse courseDetails) {
        courseDetailsResponse = courseDetails;
    }
}
