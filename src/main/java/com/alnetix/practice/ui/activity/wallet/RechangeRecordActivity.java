/*
 * Lists recharge records using the same paging as the convert-record screen: 10 rows per page,
 * with pull-to-refresh reloading page 1 and load-more asking for the next page. Requests go
 * through WalletPresenter.recordList, and the answer comes back in the recordList callback, the
 * only WalletView callback that does any work. That callback gives the rows and the isClean flag
 * to RechargeRecordAdapter. It steps pageNum back when a page is missing or empty. The back icon
 * finishes the activity.
 */
package com.alnetix.practice.ui.activity.wallet;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.wallet.RechargeRecordListResponse;
import com.alnetix.practice.service.entity.wallet.WalletConvertRecordResponse;
import com.alnetix.practice.service.entity.wallet.WalletConvertSettingResponse;
import com.alnetix.practice.service.entity.wallet.WalletResponse;
import com.alnetix.practice.service.presenter.wallet.WalletPresenter;
import com.alnetix.practice.service.presenter.wallet.WalletView;
import com.alnetix.practice.ui.adapter.wallet.RechargeRecordAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RechangeRecordActivity extends MyBaseActivity<WalletPresenter> implements WalletView, View.OnClickListener {
    @BindView(R.id.activity_for_record_back)
    ImageView activityForRecordBack;
    @BindView(R.id.activity_for_record_wrap)
    RecyclerView activityForRecordWrap;
    @BindView(R.id.activity_for_record_smart)
    SmartRefreshLayout activityForRecordSmart;
    @BindView(R.id.activity_rechange_record)
    LinearLayout activityRechangeRecord;
    private RechargeRecordAdapter rechargeRecordAdapter;
    /**
     * The page last requested, counted from 1. It moves up on load-more and back down by one when
     * the response carries no rows.
     */
    private int pageNum = 1;
    /**
     * True on refresh and false on load-more. recordList reads it when the response arrives, so
     * the flag reflects the most recent gesture.
     */
    private boolean isClean = true;
    /**
     * An empty response object, so initView can call getRows() for the adapter before the first
     * answer arrives.
     */
    private RechargeRecordListResponse rechargeRecordListResponse = new RechargeRecordListResponse();

    @Override
    protected WalletPresenter createPresenter() {
        return new WalletPresenter(this);
    }

    @Override
    public void initData() {
        // Asks for page 1 with 10 rows, matching the starting pageNum.
        presenter.recordList(user.getToken(), 1, 10);
    }

    @Override
    public void initView() {
        activityForRecordBack.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        activityForRecordWrap.setLayoutManager(manager);
        activityForRecordWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        rechargeRecordAdapter = new RechargeRecordAdapter(RechangeRecordActivity.this, rechargeRecordListResponse.getRows());
        activityForRecordWrap.setAdapter(rechargeRecordAdapter);
        activityForRecordWrap.scrollToPosition(0);

        activityForRecordSmart.setEnableRefresh(true);// 启用下拉刷新
        activityForRecordSmart.setEnableLoadMore(true);// 启用上拉加载
        // A refresh resets paging and marks the next answer as a fresh first page.
        activityForRecordSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.recordList(user.getToken(), pageNum, 10);
                // The indicator is closed right after the request is sent; recordList does not
                // close it.
                refreshlayout.finishRefresh();
            }
        });
        activityForRecordSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: pageNum 3 becomes 4 and page 4 is requested. An empty page 4 brings it
                // back to 3, so the next load-more asks for page 4 again.
                pageNum++;
                isClean = false;
                presenter.recordList(user.getToken(), pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Only the back icon is registered with this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_for_record_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void recordList(BaseResponse<RechargeRecordListResponse> baseResponse) {
        // A response with any status other than 200 is ignored.
        if (baseResponse.getStatus() == 200) {
            // The field is replaced by the body even when the body is null.
            rechargeRecordListResponse = baseResponse.getObj();
            // A null body and a null or empty row list both undo the last increment; only a null
            // body then skips the adapter.
            if (rechargeRecordListResponse == null
                    || rechargeRecordListResponse.getRows() == null
                    || rechargeRecordListResponse.getRows().size() == 0) {
                pageNum--;
            }
            if (rechargeRecordListResponse == null) {
                return;
            }
            // Empty row lists still reach the adapter together with isClean, so a refresh with no
            // rows is passed on.
            rechargeRecordAdapter.add(rechargeRecordListResponse.getRows(), isClean);
        }
    }

    /**
     * This screen requests only recordList, so the remaining WalletView callbacks have no work.
     */
    @Override
    public void wallet(BaseResponse<WalletResponse> baseResponse) {

    }

    @Override
    public void walletConvertRecord(BaseResponse<WalletConvertRecordResponse> baseResponse) {

    }

    @Override
    public void walletConvertSetting(BaseResponse<WalletConvertSettingResponse> baseResponse) {

    }


    @Override
    public void convert(BaseResponse baseResponse) {

    }


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rechange_record;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_rechange_record;
    }
}
