/*
 * Pages through users who can receive a VIP card, ten rows per request, and lets the agency give
 * one a card. initData and pull-down reset to page 1 with isClean set, so the answer replaces the
 * adapter data. Load-more raises pageNum and clears isClean, so the answer is appended.
 * agencyMayUserList steps pageNum back after an empty, missing or failed page, so the next
 * load-more requests that page again. A give is confirmed in a dialog and its row is stored in
 * givingRows under the index sent to the presenter; agencyGiveVipCard uses that index to find and
 * remove the row on success.
 */
package com.alnetix.practice.ui.activity;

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
import com.alnetix.practice.service.entity.AgeneyMayUserListResponse;
import com.alnetix.practice.service.presenter.agency.AgencyPresenter;
import com.alnetix.practice.service.presenter.agency.AgencyView;
import com.alnetix.practice.ui.adapter.AgencyMayUserAdapter;
import com.alnetix.practice.ui.view.CommonDialogNew;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgencyMayUserListActivity extends MyBaseActivity<AgencyPresenter> implements AgencyView {
    @BindView(R.id.activity_course_list_back)
    ImageView activityCourseListBack;
    @BindView(R.id.activity_course_list_title)
    TextView activityCourseListTitle;
    @BindView(R.id.activity_course_list_record)
    TextView activityCourseListRecord;
    @BindView(R.id.activity_course_list_recycle)
    RecyclerView activityCourseListRecycle;
    @BindView(R.id.activity_course_list_smart)
    SmartRefreshLayout activityCourseListSmart;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    /**
     * Holds only the rows of the most recent page, not the whole list shown.
     */
    private List<AgeneyMayUserListResponse.RowsDTO> rowsDTOList;
    private AgencyMayUserAdapter agencyMayUserAdapter;
    /**
     * One-based page number of the last page requested.
     */
    private int pageNum = 1;
    /**
     * True when the next answer should replace the adapter data, false when it should be appended.
     */
    private boolean isClean = true;
    private CommonDialogNew commonDialogNew;
    /**
     * Keyed by the index sent with each give request; an entry is taken out only when a 200 answer
     * comes back with that index.
     */
    private final Map<Integer, AgeneyMayUserListResponse.RowsDTO> givingRows = new HashMap<>();
    @Override
    protected AgencyPresenter createPresenter() {
        return new AgencyPresenter(this);
    }

    @Override
    public void initData() {
        pageNum = 1;
        isClean = true;
        // Always requests page 1 of size 10, the same call a pull-down makes.
        presenter.agencyMayUserList(user.getToken(), pageNum, 10);
        super.initData();
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        activityCourseListRecycle.setLayoutManager(manager);
        activityCourseListRecycle.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        agencyMayUserAdapter = new AgencyMayUserAdapter(null, 1);
        activityCourseListRecycle.setAdapter(agencyMayUserAdapter);
        activityCourseListSmart.setEnableRefresh(true);
        activityCourseListSmart.setEnableAutoLoadMore(true);
        activityCourseListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.agencyMayUserList(user.getToken(), pageNum, 10);
                // The indicator closes as soon as the request is sent, not when the data arrives.
                refreshlayout.finishRefresh();
            }
        });

        activityCourseListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, with pages 1 and 2 loaded this asks for page 3; if page 3 comes
                // back empty, agencyMayUserList resets pageNum to 2.
                pageNum++;
                isClean = false;
                presenter.agencyMayUserList(user.getToken(), pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });

        agencyMayUserAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Repeated taps inside the helper's interval are dropped, so one tap cannot open two
            // dialogs.
            if (NoDoubleClickUtils.isDoubleClick(true)) {
                return;
            }
            //点击的数据
            AgeneyMayUserListResponse.RowsDTO rowsDTO = (AgeneyMayUserListResponse.RowsDTO) adapter.getData().get(position);
            int id = view.getId();
            //赠送操作
            if (id == R.id.user_send) {
                commonDialogNew = new CommonDialogNew(this);
                commonDialogNew.setSureListener(() -> {
                    if (commonDialogNew != null) {
                        //赠送会员卡
                        int current = agencyMayUserAdapter.getData().indexOf(rowsDTO);
                        if (current < 0) {
                            current = position;
                        }
                        // If a second give is pending under the same index, its row replaces the
                        // first in the map.
                        givingRows.put(current, rowsDTO);
                        // The index travels with the request and comes back in agencyGiveVipCard,
                        // which is how the answer finds its row.
                        presenter.agencyGiveVipCard(user.getToken(), rowsDTO.getUserId(), current);
                        commonDialogNew.dismiss();
                    }

                });
                commonDialogNew.setCancelListener(() -> {
                    if (commonDialogNew != null) {
                        commonDialogNew.dismiss();
                    }
                });
                commonDialogNew.show("提示", "赠送后将会扣除一个VIP卡" + "\n" + "此操作不可撤回", "取消", "确定", false, "1");
            }
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agency_may_user_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_agency_may_user_list;
    }

    @OnClick({R.id.activity_course_list_back, R.id.activity_course_list_record})
    public void onViewClicked(View view) {
        // The same double-click guard as the list items, so a fast double tap does not open the
        // record screen twice.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_course_list_back:
                finishActivity();
                break;
            case R.id.activity_course_list_record:
                startActivity(new Intent(this, AgencyMayUserRecordListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void agencyMayUserList(BaseResponse<AgeneyMayUserListResponse> response) {
        if (response.getStatus() == 200) {
            if (response.getObj() != null) {
                rowsDTOList = response.getObj().getRows();
                llDefault.setVisibility(View.GONE);
                // An empty or null page undoes the page step, so pageNum never moves past the last
                // page with rows.
                if (rowsDTOList == null || rowsDTOList.size() == 0) {
                    pageNum--;
                    // After a refresh an empty answer shows the default panel; after a load-more
                    // it shows only if nothing is listed at all.
                    if (isClean) {
                        llDefault.setVisibility(View.VISIBLE);
                    } else {
                        if (agencyMayUserAdapter.getData().size() <= 0) {
                            llDefault.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Runs even for an empty page, so a refresh with no rows clears the adapter.
                if (isClean) {
                    agencyMayUserAdapter.setNewData(rowsDTOList);
                } else {
                    agencyMayUserAdapter.addData(rowsDTOList);
                }
            } else if (!isClean) {
                pageNum--;
            }
        } else {
            // Only a failed load-more is rolled back; a failed refresh leaves pageNum at 1.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void agencyGiveVipRecordCard(BaseResponse<AgeneyMayUserListResponse> response) {
    }

    @Override
    public void agencyGiveVipCard(BaseResponse response, int position) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(getActivity(), "赠送成功");
            // Removes the given user's row wherever it now sits in the list.
            AgeneyMayUserListResponse.RowsDTO given = givingRows.remove(position);
            // indexOf matches by equals against the current data, so the removed row is the given
            // user even if rows shifted after the request; a row no longer present gives -1 and
            // nothing is removed.
            int current = agencyMayUserAdapter.getData().indexOf(given);
            if (current >= 0) {
                agencyMayUserAdapter.removeItem(current);
            }
        } else {
            // On failure the entry stays in givingRows, and a later give under the same index
            // overwrites it.
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }
}
