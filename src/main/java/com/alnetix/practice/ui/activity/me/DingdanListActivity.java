/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more. initData and the two
 * refresh-layout listeners each set pageNum and isClean, then ask the presenter for a page of 10
 * rows using the user's token. myOrderList later reads isClean to decide whether the returned rows
 * replace the adapter's contents or are appended, and it shows or hides the empty-state layout.
 * The back and help buttons both go through onViewClicked.
 */
package com.alnetix.practice.ui.activity.me;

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
import com.alnetix.practice.service.entity.me.InvoiceRecordListResponse;
import com.alnetix.practice.service.entity.me.MyOrderListResponse;
import com.alnetix.practice.service.presenter.order.MyOrderListPresenter;
import com.alnetix.practice.service.presenter.order.MyOrderListView;
import com.alnetix.practice.ui.activity.FeedBackActivity;
import com.alnetix.practice.ui.adapter.me.MyOrderListAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.TextUtil;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class DingdanListActivity extends MyBaseActivity<MyOrderListPresenter> implements MyOrderListView {


    @BindView(R.id.activity_dingdan_list2_back)
    ImageView activityDingdanList2Back;
    @BindView(R.id.activity_dingdan_list2_help)
    TextView activityDingdanList2Help;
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
    @BindView(R.id.activity_dingdan_list2)
    LinearLayout activityDingdanList2;
    /**
     * Number of the last page requested, starting at 1; myOrderList steps it back when a page
     * comes back empty.
     */
    private int pageNum;
    /**
     * True when the next response must replace the list (first load or refresh), false when it
     * must be appended (load-more).
     */
    private boolean isClean;
    private MyOrderListAdapter myOrderListAdapter;
    /**
     * Holds only the rows of the latest response, not the whole list shown.
     */
    private List<MyOrderListResponse.RowsDTO> dataList=new ArrayList<>();

    @Override
    protected MyOrderListPresenter createPresenter() {
        return new MyOrderListPresenter(this);
    }

    @Override
    public void initData() {
        pageNum = 1;
        isClean = true;
        // Page 1 with 10 rows; the same call shape is used by refresh and load-more.
        presenter.myOrderList(user.getToken(), pageNum, 10);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityDingdanList2Wrap.setLayoutManager(linearLayoutManager);
        // Item spacing of 10dp, converted to pixels for the current screen.
        activityDingdanList2Wrap.addItemDecoration(new SpaceItemDecoration2(0, TextUtil.dip2px(getActivity(), 10), 0, 0, false));
        // Starts with no data; rows arrive through myOrderList.
        myOrderListAdapter = new MyOrderListAdapter(null);
        activityDingdanList2Wrap.setAdapter(myOrderListAdapter);
        activityDingdanList2Smart.setEnableRefresh(true);
        activityDingdanList2Smart.setEnableAutoLoadMore(true);
        activityDingdanList2Smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.myOrderList(user.getToken(), pageNum, 10);
                refreshlayout.finishRefresh();
            }
        });
        activityDingdanList2Smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before the request, so myOrderList must undo it if nothing comes back.
                pageNum++;
                isClean = false;
                presenter.myOrderList(user.getToken(), pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dingdan_list2;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_dingdan_list2;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @OnClick({R.id.activity_dingdan_list2_back, R.id.activity_dingdan_list2_help})
    public void onViewClicked(View view) {
        // When the utility reports a repeated tap, the click is dropped.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_dingdan_list2_back:
                finishActivity();
                break;
            case R.id.activity_dingdan_list2_help:
                Intent intent=new Intent(this,FeedBackActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void myOrderList(BaseResponse<MyOrderListResponse> myOrderListResponseBaseResponse) {
        // With status 200 but a null obj, nothing changes, including pageNum.
        if (myOrderListResponseBaseResponse.getStatus() == 200) {
            if (myOrderListResponseBaseResponse.getObj() != null) {
                // Hidden first, then shown again below only if the page turns out empty.
                llDefault.setVisibility(View.GONE);
                dataList = myOrderListResponseBaseResponse.getObj().getRows();
                // An empty page means there is nothing more to load. After a refresh the empty
                // view always shows; after a load-more it shows only if the adapter holds no rows
                // yet.
                if (dataList == null || dataList.size() == 0) {
                    if (isClean) {
                        llDefault.setVisibility(View.VISIBLE);
                    } else {
                        if (myOrderListAdapter.getData().size() <= 0) {
                            llDefault.setVisibility(View.VISIBLE);
                        }
                    }
                    // Undoes the step forward. For example, pages 1 and 2 are loaded, load-more
                    // asks for 3, 3 is empty and pageNum goes back to 2, so the next load-more
                    // asks for 3 again. After an empty refresh pageNum drops to 0, so the next
                    // load-more asks for page 1.
                    pageNum--;
                }
                if (isClean) {
                    // On refresh the whole adapter content is replaced by this page, even when it
                    // is empty or null.
                    myOrderListAdapter.setNewData(dataList);
                } else if (dataList != null) {
                    myOrderListAdapter.addData(dataList);
                }
            }
        } else {
            // On a non-200 status the message is shown and a load-more's page is asked for again
            // next time. The list and the empty view stay as they were.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(this, myOrderListResponseBaseResponse.getMsg());
        }
    }

    /**
     * The order screen reacts only to myOrderList; this and the next two MyOrderListView callbacks
     * do nothing here.
     */
    @Override
    public void applyInvoice(BaseResponse baseResponse) {

    }

    @Override
    public void invoiceRecordList(BaseResponse<InvoiceRecordListResponse> invoiceRecordListResponseBaseResponse) {
    }

    @Override
    public void myWaitInvoice(BaseResponse<MyOrderListResponse> myOrderListResponseBaseResponse) {
    }
}
