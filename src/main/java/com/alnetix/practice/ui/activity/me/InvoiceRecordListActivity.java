/*
 * Lists the user's invoice applications one page at a time. initData and pull-to-refresh request
 * page 1 with isClean set, and load-more requests the next page with isClean cleared. The
 * presenter answers through invoiceRecordList, which reads isClean to either replace or append the
 * adapter's rows. pageNum, isClean and the adapter are the state shared between sending a request
 * and handling its response. The other MyOrderListView callbacks do nothing here.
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
import com.alnetix.practice.service.entity.me.InvoiceRecordListResponse;
import com.alnetix.practice.service.entity.me.MyOrderListResponse;
import com.alnetix.practice.service.presenter.order.MyOrderListPresenter;
import com.alnetix.practice.service.presenter.order.MyOrderListView;
import com.alnetix.practice.ui.adapter.me.MyInvoiceRecordAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.TextUtil;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 发票申请记录: paged list of invoice applications (pending / issued) with pull-to-refresh and
 * load-more, reached after MakeInvoiceActivity sends an application.
 */
public class InvoiceRecordListActivity extends MyBaseActivity<MyOrderListPresenter> implements MyOrderListView {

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
    @BindView(R.id.activity_invoice_record_list)
    LinearLayout activityInvoiceRecordList;

    private MyInvoiceRecordAdapter invoiceRecordAdapter;
    /**
     * True means the next response replaces the list (first page or refresh), false that it is
     * appended (load-more).
     */
    private boolean isClean = true;
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_record_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_invoice_record_list;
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
    public void initData() {
        pageNum = 1;
        isClean = true;
        // The token comes from the base class's user; this first request and a refresh send the
        // same arguments.
        presenter.invoiceRecordList(user.getToken(), pageNum, pageSize);
    }

    @Override
    public void initView() {
        activityDingdanList2Wrap.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Adds spacing of 20 dp, converted to pixels for this screen, around each row.
        activityDingdanList2Wrap.addItemDecoration(new SpaceItemDecoration2(0, TextUtil.dip2px(this, 20), 0, 0, false));
        // The adapter starts with no data; rows only arrive through invoiceRecordList.
        invoiceRecordAdapter = new MyInvoiceRecordAdapter(null);
        activityDingdanList2Wrap.setAdapter(invoiceRecordAdapter);
        tvDefault.setText("暂无发票申请记录");

        activityDingdanList2Smart.setEnableRefresh(true);
        activityDingdanList2Smart.setEnableAutoLoadMore(true);
        activityDingdanList2Smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.invoiceRecordList(user.getToken(), pageNum, pageSize);
                // The spinner is closed as soon as the request is issued, not in the response
                // callback.
                refreshlayout.finishRefresh();
            }
        });
        activityDingdanList2Smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the page before asking for it. For example, from page 2 this asks for
                // page 3, and invoiceRecordList steps back to 2 if page 3 comes back empty or
                // fails.
                pageNum++;
                isClean = false;
                presenter.invoiceRecordList(user.getToken(), pageNum, pageSize);
                refreshlayout.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.activity_dingdan_list2_back})
    public void onViewClicked(View view) {
        // Repeated taps are ignored while the double-click guard is active.
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        switch (view.getId()) {
            case R.id.activity_dingdan_list2_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void invoiceRecordList(BaseResponse<InvoiceRecordListResponse> baseResponse) {
        // Only status 200 counts as success. On success with a null obj, nothing changes: the
        // list, the placeholder and pageNum all stay as they were.
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null) {
                // The placeholder is hidden first and shown again just below when the page has no
                // rows.
                llDefault.setVisibility(View.GONE);
                List<InvoiceRecordListResponse.RowsDTO> dataList = baseResponse.getObj().getRows();
                if (dataList == null || dataList.size() == 0) {
                    // An empty page shows the placeholder only when no rows are left on screen.
                    if (isClean || invoiceRecordAdapter.getData().size() <= 0) {
                        llDefault.setVisibility(View.VISIBLE);
                    }
                    // no rows on this page: step back so the next load asks for it again
                    if (!isClean) {
                        pageNum--;
                    }
                }
                // A refresh replaces the rows even when dataList is null or empty, which clears
                // the list.
                if (isClean) {
                    invoiceRecordAdapter.setNewData(dataList);
                } else if (dataList != null) {
                    invoiceRecordAdapter.addData(dataList);
                }
            }
        } else {
            // A failed load-more undoes its page increment. A failed refresh keeps pageNum at 1.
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
    public void myWaitInvoice(BaseResponse<MyOrderListResponse> baseResponse) {
    }

    @Override
    public void applyInvoice(BaseResponse baseResponse) {
    }
}
