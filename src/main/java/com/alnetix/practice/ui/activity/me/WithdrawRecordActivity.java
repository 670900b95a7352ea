/*
 * Shows the user's withdrawal records as a paged list, asking the presenter for ten rows at a
 * time; each answer comes back through withdrawRecordList. initData and pull-to-refresh start
 * again from page 1, and load-more moves to the next page. Both set isClean before the request, so
 * the callback knows whether to replace the rows on screen or add to them. The empty-state layout
 * llDefault is shown when a fresh load has no rows, or when an added page is empty and the list is
 * still empty.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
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
import com.alnetix.practice.service.entity.withdarw.WithdarwRecordResponse;
import com.alnetix.practice.service.presenter.withdraw.WithdrawRecordPresenter;
import com.alnetix.practice.service.presenter.withdraw.WithdrawRecordView;
import com.alnetix.practice.ui.adapter.me.WithdrawRecordAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.TextUtil;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class WithdrawRecordActivity extends MyBaseActivity<WithdrawRecordPresenter> implements WithdrawRecordView {

    @BindView(R.id.activity_dingdan_list2_back)
    ImageView activityDingdanList2Back;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.activity_dingdan_list2_wrap)
    RecyclerView activityDingdanList2Wrap;
    @BindView(R.id.activity_dingdan_list2_smart)
    SmartRefreshLayout activityDingdanList2Smart;

    private WithdrawRecordAdapter withdrawRecordAdapter;
    /**
     * True for a first load or refresh, so that page replaces the list; false for load-more, so
     * the page is added. The callback reads it, so it must be set before each request is sent.
     */
    private boolean isClean = true;
    /**
     * Page index sent with each request, starting at 1 and going up by one for each load-more.
     */
    private int pageNum = 1;
    /**
     * Holds only the rows of the latest response, not every row on screen.
     */
    private List<WithdarwRecordResponse.RowsDTO> dataList;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_withdraw_record;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected WithdrawRecordPresenter createPresenter() {
        return new WithdrawRecordPresenter(this);
    }

    @Override
    public void initData() {
        pageNum = 1;
        isClean = true;
        // Same request as pull-to-refresh: page 1, page size 10, authorised with the logged-in
        // user's token.
        presenter.withdrawRecordList(user.getToken(), pageNum, 10);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activityDingdanList2Wrap.setLayoutManager(linearLayoutManager);
        // Spaces the rows with a 20dp offset, turned into pixels for this screen's density.
        activityDingdanList2Wrap.addItemDecoration(new SpaceItemDecoration2(0, TextUtil.dip2px(this, 20), 0, 0, false));
        // The adapter starts with no data, and the first response fills it through setNewData.
        withdrawRecordAdapter = new WithdrawRecordAdapter(null);
        activityDingdanList2Wrap.setAdapter(withdrawRecordAdapter);

        activityDingdanList2Smart.setEnableRefresh(true);//是否启用下拉刷新功能
        activityDingdanList2Smart.setEnableAutoLoadMore(true);//是否在列表滚动到底部时自动加载更多

        activityDingdanList2Smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.withdrawRecordList(user.getToken(), pageNum, 10);
                // The spinner is stopped as soon as the request is sent, without waiting for the
                // response.
                refreshlayout.finishRefresh();
            }
        });
        activityDingdanList2Smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after the first page and one load-more, pageNum is 2 and this asks for
                // page 3; if page 3 is empty, the callback puts it back to 2.
                pageNum++;
                isClean = false;
                presenter.withdrawRecordList(user.getToken(), pageNum, 10);
                // The same as for refresh: the footer is closed before the next page arrives.
                refreshlayout.finishLoadMore();
            }
        });
    }


    @OnClick({R.id.activity_dingdan_list2_back})
    public void onViewClicked(View view) {
        // Drops a tap that isDoubleClick reports as a repeat.
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        switch (view.getId()) {
            case R.id.activity_dingdan_list2_back:
                finishActivity();
                break;
        }
    }


    @Override
    public void withdrawRecordList(BaseResponse<WithdarwRecordResponse> baseResponse) {
        // Any status other than 200 only shows the server's message, and the rows on screen stay
        // as they are.
        if (baseResponse.getStatus() == 200) {
            // A null body changes nothing, not even the empty-state view.
            if (baseResponse.getObj() != null) {
                // The empty state is hidden first and is shown again below only when this page has
                // no rows.
                llDefault.setVisibility(View.GONE);
                dataList = baseResponse.getObj().getRows();
                if (dataList == null || dataList.size() == 0) {
                    if (isClean) {
                        llDefault.setVisibility(View.VISIBLE);
                    } else {
                        // On load-more, an empty page shows the empty state only if no rows were
                        // loaded before it.
                        if (withdrawRecordAdapter.getData().size() <= 0) {
                            llDefault.setVisibility(View.VISIBLE);
                        }
                    }
                    // no rows on this page: step back so the next load asks for it again
                    pageNum--;
                }
                if (isClean) {
                    // On refresh, this page's rows take the place of everything that was shown.
                    withdrawRecordAdapter.setNewData(dataList);
                } else {
                    withdrawRecordAdapter.addData(dataList);
                }
            }
        } else {
            ToastUtils.showShortToast(WithdrawRecordActivity.this, baseResponse.getMsg());
        }
    }
}
