/*
 * Shows a user's recent books in a horizontal list and recent courses in a vertical list, and
 * opens the book or course details screen on a tap. The string given to newInstance is read in
 * initView and sent, with the user's token, to the presenter's two requests. The presenter answers
 * through recentBookList and recentCourseList. Loading starts only when both isInit and the
 * visibility hint are true; initView and setUserVisibleHint each check this, so whichever comes
 * last triggers it. onDestroyView clears the flags, so a new view must be set up before anything
 * loads again.
 */
package com.alnetix.practice.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.service.entity.find.RecentBookListRes;
import com.alnetix.practice.service.presenter.my.UserInfoStudyPresenter;
import com.alnetix.practice.service.presenter.my.UserInfoStudyView;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.adapter.course.CourseListAdapter;
import com.alnetix.practice.ui.adapter.found.RecentBookAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.ui.view.SpaceItemDecorationH;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.music.Music;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class UserInfoStudyFragment extends BaseFragment<UserInfoStudyPresenter> implements UserInfoStudyView {

    private static final String ARG_PARAM1 = "param1";
    /**
     * True from the end of initView until onDestroyView; while it is false, isCanLoadData returns
     * at once, so no request starts before the views exist.
     */
    protected boolean isInit = false;
    /**
     * Set after each load that isCanLoadData starts, and cleared in onDestroyView.
     */
    protected boolean isLoad = false;
    @BindView(R.id.rv_recent)
    RecyclerView rvRecent;
    @BindView(R.id.rv_recent_no)
    TextView rvRecentNo;
    @BindView(R.id.rv_recent_re)
    RelativeLayout rvRecentRe;
    @BindView(R.id.tv_think_count)
    TextView tvThinkCount;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private RecentBookAdapter recentBookAdapter;
    private CourseListAdapter courseListAdapter;
    private String mParam1;
    /**
     * Holds the rows of the last course response with a non-null object. It survives
     * onDestroyView, so a recreated view builds its adapter from them.
     */
    private List<CourseListResponse.RowsDTO> courseListResponse;

    public UserInfoStudyFragment() {
    }

    /**
     * Keeps param1 in the arguments bundle so it survives fragment recreation; initView reads it
     * back into mParam1 before any request is sent.
     */
    public static UserInfoStudyFragment newInstance(String param1) {
        UserInfoStudyFragment fragment = new UserInfoStudyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected UserInfoStudyPresenter createPresenter() {
        return new UserInfoStudyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info_study;
    }

    @Override
    public void initView(View view) {
        // 获取传递的参数
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        // Starts with no rows; data arrives later through recentBookList.
        recentBookAdapter = new RecentBookAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false);
        rvRecent.setLayoutManager(linearLayoutManager);
        rvRecent.addItemDecoration(new SpaceItemDecorationH(1, 15, false, false, true));
        rvRecent.setAdapter(recentBookAdapter);
        recentBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<RecentBookListRes.RowsBean> mData = adapter.getData();
                // The tapped row's book id goes to the details screen under "bookId".
                String id = mData.get(position).getBookId();
                Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                intent.putExtra("bookId", id);
                // Only when the id equals Constant.musicId, the Music object cached under "Music"
                // in ACache is also passed, in a bundle under "bean", together with "flage" 1 and
                // Constant.Progress as "progress"; other books get only the id.
                if (id.equals(Constant.musicId)) {
                    ACache aCache = ACache.get(getActivity());
                    Music music = (Music) aCache.getAsObject("Music");
                    Bundle bundle = new Bundle();
                    // 添加对象到 Bundle 中
                    bundle.putSerializable("bean", music);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress", Constant.Progress);
                }
                startActivity(intent);
            }
        });

        // Orientation 1 is the vertical value of LinearLayoutManager.
        recycle.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        recycle.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // On first creation the field is still null, so the adapter starts empty; after the view
        // is recreated it starts with the rows kept from the last response.
        courseListAdapter = new CourseListAdapter(courseListResponse);
        recycle.setAdapter(courseListAdapter);
        // Pull-to-refresh and automatic load-more are both off, so the refresh layout never starts
        // a load here; only initData fills the course list.
        smart.setEnableRefresh(false);
        smart.setEnableAutoLoadMore(false);
        courseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when the double-click check reports a repeated tap, so one tap
                // cannot open the details screen twice.
                if (NoDoubleClickUtils.isDoubleClick(true)) return;
                CourseListResponse.RowsDTO rowsDTO = (CourseListResponse.RowsDTO) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                intent.putExtra("id", rowsDTO.getId());
                startActivity(intent);
            }
        });
        // Must be set before isCanLoadData, or the call below returns without loading.
        isInit = true;
        /**初始化的时候去加载数据**/
        isCanLoadData();
    }

    /**
     * Sends both requests with the user's token and mParam1; the book request also passes the
     * fixed values 1 and 10. The results come back through recentBookList and recentCourseList.
     */
    private void initData() {
        presenter.recentBookList(user.getToken(), mParam1, 1, 10);
        presenter.recentCourseList(user.getToken(), mParam1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * 视图是否已经初始化
     * 是否需要加载
     **/
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            initData();
            isLoad = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting isInit means a visibility change after the view is gone starts no request
        // whose callback would write to view fields.
        isInit = false;
        isLoad = false;
    }


    @Override
    public void recentBookList(BaseResponse<RecentBookListRes> recentBookListResponse) {
        if (recentBookListResponse.getStatus() == 200) {
            rvRecentNo.setVisibility(View.GONE);
            if (recentBookListResponse.getObj() == null || recentBookListResponse.getObj().getRows() == null || recentBookListResponse.getObj().getRows().size() <= 0) {
                rvRecentNo.setVisibility(View.VISIBLE);
            } else {
                recentBookAdapter.setNewData(recentBookListResponse.getObj().getRows());
            }
        }
    }

    @Override
    public void recentCourseList(BaseResponse<CourseListResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null) {
                courseListResponse = baseResponse.getObj().getRows();
                llDefault.setVisibility(View.GONE);
                if (courseListResponse == null || courseListResponse.size() == 0) {
                    llDefault.setVisibility(View.VISIBLE);
                } else {
                    courseListAdapter.setNewData(courseListResponse);
                }
            }
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }
}
