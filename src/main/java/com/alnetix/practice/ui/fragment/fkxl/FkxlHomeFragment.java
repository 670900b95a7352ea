/*
 * Shows a paged list of competition grade rows for the category string passed in as `param2`,
 * fetched through `FkxlHomePresenter` ten rows at a time. Loading is lazy: `isCanLoadData`
 * requests page 1 only once the views are set up (`isInit`) and the fragment is visible to the
 * user, whether `initView` or `setUserVisibleHint` reaches it last. `isClean` and `pageNum` are
 * shared between the request side (`initData` and the refresh and load-more listeners) and the
 * response callback `getFkxlCompeteGradeList`. The callback uses them to choose between replacing
 * and appending rows, and to undo a page step that brought nothing. Tapping a row opens
 * `CompetitionUserInfoActivity` for that row's user and competition.
 */
package com.alnetix.practice.ui.fragment.fkxl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.fkxl.FkxlCompeteGradeResponse;
import com.alnetix.practice.service.presenter.fkxlHome.FkxlHomePresenter;
import com.alnetix.practice.service.presenter.fkxlHome.FkxlHomeView;
import com.alnetix.practice.ui.activity.CompetitionUserInfoActivity;
import com.alnetix.practice.ui.adapter.fkxl.FkxlHomeAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FkxlHomeFragment extends BaseFragment<FkxlHomePresenter> implements FkxlHomeView {

    @BindView(R.id.activity_my_attention_list_wrap)
    RecyclerView activityMyAttentionListWrap;
    @BindView(R.id.activity_my_attention_list_smart)
    SmartRefreshLayout activityMyAttentionListSmart;
    /**
     * Adapter created with no data in `initView`; rows reach it only through
     * `getFkxlCompeteGradeList`.
     */
    private FkxlHomeAdapter fkxlHomeAdapter;
    /**
     * True when the next response should replace the list, false when it should be appended after
     * the current rows.
     */
    private boolean isClean;
    /**
     * Last page number requested; it starts at 1 on each fresh load and moves up one per
     * load-more.
     */
    private int pageNum;
    private FkxlCompeteGradeResponse fkxlCompeteGradeResponse;
    private Intent intent;
    /**
     * Values read back from the arguments bundle; `mParam2` is sent as the last argument of every
     * list request.
     */
    private int mParam1;
    private String mParam2;

    @BindView(R.id.no_data)
    LinearLayout noData;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Puts both values into the arguments bundle, so they are restored with the fragment and read
     * in `initView`.
     */
    public static FkxlHomeFragment newInstance(int param1, String param2) {
        FkxlHomeFragment fragment = new FkxlHomeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected FkxlHomePresenter createPresenter() {
        return new FkxlHomePresenter(this);
    }

    @Override
    public void initView(View view) {
        // Arguments are read before any request is made, so the first request already carries
        // `mParam2`.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1, 0);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        initView();
        // Set only after the views and adapter exist, so `isCanLoadData` cannot reach the
        // presenter or adapter earlier.
        isInit = true;
        isCanLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before `initView`, when `isCanLoadData` returns at once; after init, each
        // call made while the fragment is visible reloads page 1.
        isCanLoadData();
    }

    protected boolean isInit = false;
    protected boolean isLoad = false;

    /**
     * Requests page 1 only when both the view is initialised and the fragment is visible to the
     * user.
     */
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
        // Resetting the flags means a recreated view goes through the same init-then-visible
        // gating again.
        isInit = false;
        isLoad = false;
    }


    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityMyAttentionListWrap.setLayoutManager(layoutManager);
        activityMyAttentionListWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // The adapter starts empty, and the list is scrolled to the top.
        fkxlHomeAdapter = new FkxlHomeAdapter(null);
        activityMyAttentionListWrap.setAdapter(fkxlHomeAdapter);
        activityMyAttentionListWrap.scrollToPosition(0);
        // Only the load-more gesture at the bottom of the list is enabled on this layout.
        activityMyAttentionListSmart.setEnableRefresh(false);
        activityMyAttentionListSmart.setEnableLoadMore(true);
        activityMyAttentionListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh path resets to page 1 in replace mode before requesting.
                isClean = true;
                pageNum = 1;
                presenter.getFkxlCompeteGradeList(user.getToken(), pageNum, 10, mParam2);
                // The indicator is closed as soon as the request is sent, not when the response
                // arrives.
                refreshlayout.finishRefresh();
            }
        });
        activityMyAttentionListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isClean = false;
                // `pageNum` is advanced before the request, and the response callback steps it
                // back if the page fails or comes back empty.
                pageNum += 1;
                presenter.getFkxlCompeteGradeList(user.getToken(), pageNum, 10, mParam2);
                refreshlayout.finishLoadMore();
            }
        });
        fkxlHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A repeated tap within the double-click window is ignored, so only one activity
                // is started.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // The cast relies on the adapter holding only `RowsDTO` items, which are the only
                // rows this fragment gives it.
                FkxlCompeteGradeResponse.RowsDTO rowsDTO = (FkxlCompeteGradeResponse.RowsDTO) adapter.getData().get(position);
                intent = new Intent(getActivity(), CompetitionUserInfoActivity.class);
                intent.putExtra("userId", rowsDTO.getUserId());
                intent.putExtra("id", rowsDTO.getCompeteId());
                intent.putExtra("title", rowsDTO.getNickname());
                startActivity(intent);
            }
        });
    }

    /**
     * Sets replace mode and page 1, so the response overwrites whatever the adapter shows.
     */
    public void initData() {
        isClean = true;
        pageNum = 1;
        presenter.getFkxlCompeteGradeList(user.getToken(), pageNum, 10, mParam2);
    }

    @Override
    public void getFkxlCompeteGradeList(BaseResponse<FkxlCompeteGradeResponse> response) {
        // A non-200 status leaves the list as it is; a failed load-more rolls pageNum back.
        if (response.getStatus() == 200) {
            fkxlCompeteGradeResponse = response.getObj();
            // An empty page steps `pageNum` back even in replace mode; for example, an empty first
            // page leaves `pageNum` at 0, so the next load-more asks for page 1 again.
            if (fkxlCompeteGradeResponse.getRows() == null || fkxlCompeteGradeResponse.getRows().size() == 0) {
                pageNum -= 1;
            }
            // A total of 0 shows the empty view and, when replacing the list, clears the rows
            // the adapter already holds.
            if (fkxlCompeteGradeResponse.getTotal() == 0) {
                noData.setVisibility(View.VISIBLE);
                if (isClean) {
                    fkxlHomeAdapter.setNewData(null);
                }
            } else {
                noData.setVisibility(View.GONE);
                // On replace the response rows become the whole list; otherwise they are appended
                // after the rows already shown.
                if (isClean) {
                    fkxlHomeAdapter.setNewData(fkxlCompeteGradeResponse.getRows());
                } else {
                    fkxlHomeAdapter.addData(fkxlCompeteGradeResponse.getRows());
                }
            }
        } else if (!isClean) {
            pageNum -= 1;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fkxl_home;
    }
}
