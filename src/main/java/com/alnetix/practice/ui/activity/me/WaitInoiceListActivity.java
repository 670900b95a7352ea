/*
 * Shows the signed-in user's orders that are waiting for an invoice, fetched a page at a time
 * through MyOrderListPresenter.myWaitInvoice, which answers on the myWaitInvoice callback.
 * initData starts over from page 1 and marks the next answer as one that replaces the list. The
 * load-more listener moves to the next page and marks its answer as one that is appended. isClean
 * and pageNum are the state the callback reads to tell these two apart and to roll the page back
 * when a page brings nothing. Tapping a row passes that order on to MakeInvoiceActivity.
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

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.me.InvoiceRecordListResponse;
import com.alnetix.practice.service.entity.me.MyOrderListResponse;
import com.alnetix.practice.service.presenter.order.MyOrderListPresenter;
import com.alnetix.practice.service.presenter.order.MyOrderListView;
import com.alnetix.practice.ui.adapter.me.MyWaitInvoiceListAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 申请发票: paged list of paid orders still waiting for an invoice. Tapping one opens
 * MakeInvoiceActivity with that order; the records button opens InvoiceRecordListActivity.
 */
public class WaitInoiceListActivity extends MyBaseActivity<MyOrderListPresenter> implements MyOrderListView, View.OnClickListener {

    /**
     * Bound in initView; the back arrow finishes the screen and activityWaitInoiceListRecord opens
     * the invoice records.
     */
    private ImageView activityDingdanList2Back;
    private TextView activityWaitInoiceListRecord;
    /**
     * Empty-state block; myWaitInvoice hides it on each 200 answer that has a body, and shows it
     * again when nothing is left to list.
     */
    private LinearLayout llDefault;
    private TextView tvDefault;
    private RecyclerView activityDingdanList2Wrap;
    private SmartRefreshLayout activityDingdanList2Smart;

    private MyWaitInvoiceListAdapter waitInvoiceListAdapter;
    /**
     * True when the pending answer should replace the list (first load or refresh), false when it
     * should be appended (load more).
     */
    private boolean isClean = true;
    /**
     * Page last asked for, starting at 1; it is raised before each load more and lowered again if
     * that page fails or comes back empty.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per page.
     */
    private int pageSize = 10;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_inoice_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_wait_inoice_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected MyOrderListPresenter createPresenter() {
        return new MyOrderListPresenter(this);
    }

    @Override
    public void initView() {
        activityDingdanList2Back = findViewById(R.id.activity_dingdan_list2_back);
        activityWaitInoiceListRecord = findViewById(R.id.activity_wait_inoice_list_record);
        llDefault = findViewById(R.id.ll_default);
        tvDefault = findViewById(R.id.tv_default);
        activityDingdanList2Wrap = findViewById(R.id.activity_dingdan_list2_wrap);
        activityDingdanList2Smart = findViewById(R.id.activity_dingdan_list2_smart);
        activityDingdanList2Back.setOnClickListener(this);
        activityWaitInoiceListRecord.setOnClickListener(this);
        tvDefault.setText("暂无可开票订单");

        // Vertical list; SpaceItemDecoration2 adds a 20dp spacing to each row.
        activityDingdanList2Wrap.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        activityDingdanList2Wrap.addItemDecoration(new SpaceItemDecoration2(0, TextUtil.dip2px(this, 20), 0, 0, false));
        // Starts with no rows; myWaitInvoice fills it later with setNewData or addData.
        waitInvoiceListAdapter = new MyWaitInvoiceListAdapter(null);
        activityDingdanList2Wrap.setAdapter(waitInvoiceListAdapter);
        waitInvoiceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops the tap when NoDoubleClickUtils reports a double click, so one order does
                // not open two invoice screens.
                if (NoDoubleClickUtils.isDoubleClick(true)) return;
                // position indexes the adapter's current data, so the order sent on is the one in
                // the tapped row.
                MyOrderListResponse.RowsDTO order = waitInvoiceListAdapter.getData().get(position);
                // The extras MakeInvoiceActivity reads; the price is shown as the row shows it.
                Intent intent = new Intent(WaitInoiceListActivity.this, MakeInvoiceActivity.class);
                intent.putExtra("id", order.getId());
                intent.putExtra("name", order.getGoodsName());
                intent.putExtra("number", order.getUnifyPayId());
                intent.putExtra("orderType", order.getOrderType());
                // A null price is sent as an empty string; otherwise the value's toString is sent
                // with ￥ in front.
                intent.putExtra("price", order.getActualPrice() == null ? "" : "￥" + order.getActualPrice().toString());
                startActivity(intent);
            }
        });

        activityDingdanList2Smart.setEnableRefresh(true);
        activityDingdanList2Smart.setEnableAutoLoadMore(true);
        // Pull to refresh restarts at page 1; the spinner is closed right away, not when the
        // answer arrives.
        activityDingdanList2Smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
                refreshlayout.finishRefresh();
            }
        });
        activityDingdanList2Smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page moves forward before the call, and myWaitInvoice takes it back if that
                // page fails or is empty, so the next pull asks for the same page again. Example:
                // after page 2, pageNum becomes 3, and an empty page 3 sets it back to 2.
                pageNum++;
                isClean = false;
                presenter.myWaitInvoice(user.getToken(), pageNum, pageSize);
                refreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initData() {
        // Resets paging so that the answer replaces whatever is listed.
        pageNum = 1;
        isClean = true;
        presenter.myWaitInvoice(user.getToken(), pageNum, pageSize);
    }

    /**
     * Back from MakeInvoiceActivity: an order just applied for leaves the list.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    @Override
    public void onClick(View view) {
        // Same double-tap guard as the row click, so one press cannot finish the screen or open
        // the records twice.
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        switch (view.getId()) {
            case R.id.activity_dingdan_list2_back:
                finishActivity();
                break;
            case R.id.activity_wait_inoice_list_record:
                startActivity(new Intent(this, InvoiceRecordListActivity.class));
                break;
        }
    }

    @Override
    public void myWaitInvoice(BaseResponse<MyOrderListResponse> baseResponse) {
        // Only status 200 updates the list; a 200 answer with no body changes nothing on screen.
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null) {
                // Hidden first, and shown again below only if there is nothing to list.
                llDefault.setVisibility(View.GONE);
                List<MyOrderListResponse.RowsDTO> dataList = baseResponse.getObj().getRows();
                if (dataList == null || dataList.size() == 0) {
                    // On refresh, an empty page means there are no orders at all; on load more,
                    // the block shows only if the list itself is still empty.
                    if (isClean || waitInvoiceListAdapter.getData().size() <= 0) {
                        llDefault.setVisibility(View.VISIBLE);
                    }
                    // A load more that came back empty leaves pageNum on the last page that had
                    // rows.
                    if (!isClean) {
                        pageNum--;
                    }
                }
                if (isClean) {
                    // Replaces all rows, even with a null or empty page, so a refresh clears
                    // orders that are no longer waiting.
                    waitInvoiceListAdapter.setNewData(dataList);
                } else if (dataList != null) {
                    waitInvoiceListAdapter.addData(dataList);
                }
            }
        } else {
            // A failed load more gives back its page number; a failed refresh leaves the old rows
            // in place.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Callbacks of MyOrderListView that this list does not ask for.
     */
    @Override
    public void myOrderList(BaseResponse<MyOrderListResponse> baseResponse) {
    }

    @Override
    public void invoiceRecordList(BaseResponse<InvoiceRecordListResponse> baseResponse) {
    }

    @Override
    public void applyInvoice(BaseResponse baseResponse) {
    }
}
