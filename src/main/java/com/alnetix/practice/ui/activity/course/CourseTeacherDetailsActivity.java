/*
 * Shows a teacher's profile above a paged list of that teacher's other courses, and opens a course
 * when a row is tapped. initView reads the teacher id from the intent, inflates the profile header
 * and wires up the list, pull-to-refresh and load-more. initData then asks the presenter for the
 * profile and for page 1, and it relies on id already being set. The presenter answers through
 * courseTeacherDetails, which fills the header, and teacherOtherCourseList, which replaces or
 * appends rows. pageNum, isClean and isRefreshing are shared by the listeners and that callback,
 * and they decide which page is requested next.
 */
package com.alnetix.practice.ui.activity.course;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.service.entity.course.CourseTeacherDetailsResponse;
import com.alnetix.practice.service.presenter.course.CourseTeacherPresenter;
import com.alnetix.practice.service.presenter.course.CourseTeacherView;
import com.alnetix.practice.ui.adapter.course.CourseListAdapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseTeacherDetailsActivity extends MyBaseActivity<CourseTeacherPresenter> implements CourseTeacherView {

    @BindView(R.id.activity_course_teacher_details_back)
    ImageView activityCourseTeacherDetailsBack;
    @BindView(R.id.activity_course_teacher_details_title)
    TextView activityCourseTeacherDetailsTitle;
    @BindView(R.id.activity_course_teacher_details_recycle)
    HeaderRecyclerView activityCourseTeacherDetailsRecycle;
    @BindView(R.id.activity_course_teacher_details_smart)
    SmartRefreshLayout activityCourseTeacherDetailsSmart;
    @BindView(R.id.activity_course_teacher_details)
    LinearLayout activityCourseTeacherDetails;
    private AvatarImageView avatarImageView;
    private TextView teacherName;
    private TextView teacherIntroduce;
    private TextView teacherInSynopsis;

    /**
     * The teacher id taken from the intent extra "id". It is null if the extra is absent, and it
     * is passed unchanged to both presenter requests.
     */
    private String id;
    /**
     * The profile header. It is added to the adapter and holds the four views cached by initHead.
     */
    private View listHeaderIcons;
    private CourseListAdapter courseListAdapter;
    private CourseTeacherDetailsResponse courseTeacherDetailsResponse;
    /**
     * Starts out as the adapter's backing list. Each successful list response reassigns it to that
     * page's rows, so from then on it holds only the latest page.
     */
    private List<CourseListResponse.RowsDTO> courseListResponse=new ArrayList<>();
    /**
     * A 1-based page index for pages of 10 rows. Load-more advances it, and it steps back when a
     * page comes back empty or a load-more fails.
     */
    private int pageNum = 1;
    /**
     * True when the next list response should replace the adapter data (the initial load or a
     * refresh). False when it should be appended (load-more).
     */
    private boolean isClean=true;
    /**
     * Set by pull-to-refresh and cleared by teacherOtherCourseList or showError. While it is set,
     * load-more does nothing.
     */
    private boolean isRefreshing;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_teacher_details;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_course_teacher_details;
    }

    @Override
    protected CourseTeacherPresenter createPresenter() {
        return new CourseTeacherPresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initData() {
        presenter.courseTeacherDetails(user.getToken(),id);
        // Resetting the page and isClean here makes the first list response replace the rows
        // instead of appending them.
        pageNum = 1;
        isClean=true;
        presenter.teacherOtherCourseList(user.getToken(),id,pageNum,10);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        // Inflated without a parent, so the layout_ attributes of the header's root are not
        // applied. Its child views must be looked up in initHead before the header reaches the
        // adapter.
        listHeaderIcons = LayoutInflater.from(this).inflate(R.layout.course_teacher_details_head,null);
        initHead();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        activityCourseTeacherDetailsRecycle.setLayoutManager(linearLayoutManager);
        activityCourseTeacherDetailsRecycle.addItemDecoration(new SpaceItemDecoration(1,0,false,true));
        //设置适配器
        courseListAdapter=new CourseListAdapter(courseListResponse);
        // Added as an adapter header, so the profile scrolls together with the course rows.
        courseListAdapter.addHeaderView(listHeaderIcons);
        activityCourseTeacherDetailsRecycle.setAdapter(courseListAdapter);
        //开启刷新
        activityCourseTeacherDetailsSmart.setEnableRefresh(true);
        //开启自动加载
        activityCourseTeacherDetailsSmart.setEnableAutoLoadMore(true);
        //触发刷新
        activityCourseTeacherDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean=true;
                isRefreshing = true;
                presenter.teacherOtherCourseList(user.getToken(),id,pageNum,10);
                // The refresh indicator closes as soon as the request is issued, not when the
                // response arrives. isRefreshing is what still marks the refresh as pending.
                refreshlayout.finishRefresh();
            }
        });
        //触发加载更多
        activityCourseTeacherDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Skipping load-more while a refresh is pending keeps an append of page 2 from
                // mixing with the page-1 replacement. pageNum and isClean stay as the refresh set
                // them.
                if (isRefreshing) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                // Example: with page 1 shown, this requests page 2, and isClean=false makes its
                // rows append.
                pageNum++;
                isClean=false;
                presenter.teacherOtherCourseList(user.getToken(),id,pageNum,10);
                refreshlayout.finishLoadMore();
            }
        });
        courseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true)) return;
                CourseListResponse.RowsDTO rowsDTO = (CourseListResponse.RowsDTO) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                // CourseDetailsActivity receives the row's id under the same "id" extra key that
                // this screen reads.
                intent.putExtra("id",rowsDTO.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Must run after listHeaderIcons is inflated. courseTeacherDetails later writes into the four
     * views cached here.
     */
    private void initHead() {
        avatarImageView = listHeaderIcons.findViewById(R.id.course_teacher_details_head_icon);
        teacherName = listHeaderIcons.findViewById(R.id.course_teacher_details_head_name);
        teacherIntroduce = listHeaderIcons.findViewById(R.id.course_teacher_details_head_introduce);
        teacherInSynopsis = listHeaderIcons.findViewById(R.id.course_teacher_details_head_synopsis);
    }

    @OnClick({R.id.activity_course_teacher_details_back})
    public void onViewClicked(View v) {
        // A tap that NoDoubleClickUtils reports as repeated is ignored, so finishActivity runs
        // only once.
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        switch (v.getId()){
            case R.id.activity_course_teacher_details_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void courseTeacherDetails(BaseResponse<CourseTeacherDetailsResponse> courseTeacherDetailsResponseBaseResponse) {
        // Only status 200 fills the header. Any other status shows the server message and leaves
        // the header as it was.
        if (courseTeacherDetailsResponseBaseResponse.getStatus() == 200) {
            courseTeacherDetailsResponse = courseTeacherDetailsResponseBaseResponse.getObj();
            if (courseTeacherDetailsResponse != null) {
                // A null or empty face URL skips the load, so the avatar keeps whatever image it
                // already shows.
                if (!TextUtils.isEmpty(courseTeacherDetailsResponse.getFaceUrl())) {
                    //设置头像
                    Glide.with(this).load(courseTeacherDetailsResponse.getFaceUrl()).into(avatarImageView);
                }
                //设置讲师名字
                teacherName.setText(courseTeacherDetailsResponse.getName());
                teacherIntroduce.setText(courseTeacherDetailsResponse.getHonor());
                teacherInSynopsis.setText(courseTeacherDetailsResponse.getBrief());
            }
        } else {
            ToastUtils.showShortToast(this, courseTeacherDetailsResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void teacherOtherCourseList(BaseResponse<CourseListResponse> courseListResponseBaseResponse) {
        // Cleared on every list response, whether it succeeded or not, so load-more works again
        // once a refresh has answered.
        isRefreshing = false;
        // A non-200 status shows a toast, and a failed load-more rolls pageNum back.
        if (courseListResponseBaseResponse.getStatus() == 200) {
            if (courseListResponseBaseResponse.getObj() != null) {
                // Replaces the list field with the new page. Null rows replace the list on a
                // refresh and are not appended on load-more.
                courseListResponse = courseListResponseBaseResponse.getObj().getRows();
                // Example: load-more asks for page 3 and gets no rows, so pageNum drops back to 2
                // and the next load-more asks for page 3 again. After a refresh, an empty page 1
                // leaves pageNum at 0.
                if (courseListResponse == null || courseListResponse.size() == 0) {
                    pageNum--;
                }
                if (isClean){
                    courseListAdapter.setNewData(courseListResponse);
                }else if (courseListResponse != null){
                    courseListAdapter.addData(courseListResponse);
                }
            }
        } else {
            // Example: a failed load-more of page 3 sets pageNum back to 2. A failed refresh
            // leaves pageNum at 1.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(getActivity(), courseListResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void showError(String errorMsg) {
        // A failed request ends a refresh too, so load-more is not held back for good.
        isRefreshing = false;
        super.showError(errorMsg);
    }
}
