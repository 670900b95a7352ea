/*
 * Shows a paged, pull-to-refresh list of orders split into two tabs chosen by oraderType (1 or 2).
 * Requests go out through NewOrderListPresenter, and results come back through the NewOrderView
 * callbacks orderlist, orderselectAddress and InternetError. Refresh, load-more and tab clicks
 * each set pagerNumber before calling presenter.orderlist, and orderlist reads pagerNumber to
 * decide whether to replace or append rows. Tapping a row's address area saves that order's id in
 * CheckoraderId and opens AddressListActivity. The address it returns is sent with
 * presenter.orderselectAddress, and success reloads page 1.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.order.OraderListBean;
import com.alnetix.practice.service.presenter.order.NewOrderListPresenter;
import com.alnetix.practice.service.presenter.order.NewOrderView;
import com.alnetix.practice.ui.adapter.me.OraderAdapter;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新版列表
 */
public class DingdanNewListActivity extends MyBaseActivity<NewOrderListPresenter> implements NewOrderView {


    @BindView(R.id.activity_dingdan_list_back)
    ImageView activityDingdanListBack;
    @BindView(R.id.dingdan_list_dfh_name)
    TextView dingdanListDfhName;
    @BindView(R.id.dingdan_list_dfh_view)
    View dingdanListDfhView;
    @BindView(R.id.dingdan_list_dfh)
    LinearLayout dingdanListDfh;
    @BindView(R.id.dingdan_list_dsh_name)
    TextView dingdanListDshName;
    @BindView(R.id.dingdan_list_dsh_view)
    View dingdanListDshView;
    @BindView(R.id.dingdan_list_dsh)
    LinearLayout dingdanListDsh;
    @BindView(R.id.rv_share_jingxuan)
    RecyclerView rvShareJingxuan;
    @BindView(R.id.activity_dingdan_smart)
    SmartRefreshLayout activityDingdanSmart;
    @BindView(R.id.activity_new_dingdan_list)
    RelativeLayout activityNewDingdanList;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    /**
     * List filter sent to the presenter and adapter: 1 is the dfh tab and 2 the dsh tab; starting
     * at 1 makes the first load use the dfh filter and makes a first dfh tap return early.
     */
    private int oraderType = 1;

    private Unbinder bind;
    private OraderAdapter oraderAdapter;
    /**
     * One-based page index sent with each list request; orderlist reads it when the response
     * arrives, so it must be set before the request is made.
     */
    private int pagerNumber = 1;
    /**
     * Set when the address chooser is opened and read in onActivityResult when it returns; it is
     * not cleared afterwards.
     */
    private String CheckoraderId;//待修改地址的订单编号

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_dingdan_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_new_dingdan_list;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Rows already loaded; it is also the adapter's starting data and is cleared on tab switches
     * and network errors.
     */
    List<OraderListBean.RowsBean> rowsLis = new ArrayList<>();

    /**
     * Sets up the list with rowsLis as the adapter's data, attaches the row-click and refresh
     * handlers, then requests page 1 for the current oraderType.
     */
    @Override
    public void initView() {
        rvShareJingxuan.setLayoutManager(new LinearLayoutManager(this));
        oraderAdapter = new OraderAdapter(rowsLis);
        oraderAdapter.setOraderType(oraderType);
        rvShareJingxuan.setAdapter(oraderAdapter);
        oraderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.orader_item_click://点击详情
                        // A repeat tap reported by NoDoubleClickUtils is dropped, so one gesture
                        // cannot open the screen twice.
                        if (NoDoubleClickUtils.isDoubleClick(true)) {
                            return;
                        }
                        // Only the dsh tab (type 2) opens order details; taps on dfh rows do
                        // nothing here.
                        if (oraderType == 2) {
                            String id = oraderAdapter.getData().get(position).getId();
                            startActivity(new Intent(DingdanNewListActivity.this, OraderDetailActiivty.class).putExtra("id", id));
                        }
                        break;
                    case R.id.have_address_layout://选择其他地址
                        if (NoDoubleClickUtils.isDoubleClick(true)) {
                            return;
                        }
                        // The id must be saved now because the chosen address arrives later in
                        // onActivityResult, which needs to know which order it belongs to.
                        CheckoraderId = oraderAdapter.getData().get(position).getId();
                        startActivityForResult(new Intent(DingdanNewListActivity.this, AddressListActivity.class).putExtra("flage", 1), 101);
                        break;
                }
            }
        });
        //刷新
        activityDingdanSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before the request, e.g. after pages 1 and 2 are shown it becomes 3, so
                // orderlist appends the response.
                pagerNumber = pagerNumber + 1;
                presenter.orderlist(user.getToken(), pagerNumber, oraderType);
                // Ends the load-more animation after 600 ms, whenever the response actually
                // arrives.
                activityDingdanSmart.finishLoadMore(600);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes orderlist clear and replace the list instead of appending.
                pagerNumber = 1;
                presenter.orderlist(user.getToken(), pagerNumber, oraderType);
                activityDingdanSmart.finishRefresh(600);
            }
        });
        presenter.orderlist(user.getToken(), pagerNumber, oraderType);
    }

    @Override
    protected NewOrderListPresenter createPresenter() {
        return new NewOrderListPresenter(this);
    }

    @Override
    public void orderselectAddress(BaseResponse baseResponse) {
        // Only status 200 triggers the page-1 reload and the toast; other statuses are ignored.
        if (baseResponse.getStatus() == 200) {
            pagerNumber = 1;
            presenter.orderlist(user.getToken(), pagerNumber, oraderType);
            ToastUtils.showShortToast(this, "已完成");
        }
    }

    /**
     * On page 1 it empties rowsLis, gives the adapter the new rows and shows the default view when
     * they are null or empty. On later pages it shows the default view only if the adapter already
     * holds no rows, then appends any non-null rows. Non-200 responses leave the screen as it is.
     */
    @Override
    public void orderlist(BaseResponse<OraderListBean> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            List<OraderListBean.RowsBean> rows = baseResponse.getObj().getRows();
            // Hidden first; the branches below show it again when there is nothing to list.
            llDefault.setVisibility(View.GONE);
            if (pagerNumber == 1) {
                rowsLis.clear();
                if (rows != null) {
                    rowsLis.addAll(rows);
                }
                oraderAdapter.setNewData(rows);
                if (rows == null || rows.size() == 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
            } else {
                // The check runs before rows are appended, so it tests what was shown before this
                // page.
                if (oraderAdapter.getData().size() <= 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                if (rows != null) {
                    rowsLis.addAll(rows);
                    oraderAdapter.addData(rows);
                }
            }
            oraderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 121 is handled; the request code 101 is not checked.
        if (resultCode == 121) {
            String addressId = data.getStringExtra("addressId");
            // Both the saved order id and the returned address id must be non-empty, otherwise no
            // request is sent.
            if (TextUtils.isEmpty(CheckoraderId) || TextUtils.isEmpty(addressId)) {
                return;
            }
            presenter.orderselectAddress(user.getToken(), CheckoraderId, addressId);
        }
    }

    /**
     * Back closes the screen. Tapping the tab already selected does nothing. Tapping the other tab
     * sets its type, darkens its label to #333333, greys the other to #999999, swaps which
     * underline is visible and reloads from page 1.
     */
    @OnClick({R.id.activity_dingdan_list_back, R.id.dingdan_list_dfh, R.id.dingdan_list_dsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_dingdan_list_back:
                finishActivity();
                break;
            case R.id.dingdan_list_dfh://待发货
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                if (oraderType == 1) {
                    return;
                }
                oraderType = 1;
                rowsLis.clear();
                oraderAdapter.setOraderType(oraderType);
                dingdanListDfhName.setTextColor(Color.parseColor("#333333"));
                dingdanListDfhView.setVisibility(View.VISIBLE);
                dingdanListDshName.setTextColor(Color.parseColor("#999999"));
                dingdanListDshView.setVisibility(View.INVISIBLE);
                pagerNumber = 1;
                presenter.orderlist(user.getToken(), pagerNumber, oraderType);
                break;

            case R.id.dingdan_list_dsh://待收货
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                if (oraderType == 2) {
                    return;
                }
                oraderType = 2;
                rowsLis.clear();
                oraderAdapter.setOraderType(oraderType);
                dingdanListDfhName.setTextColor(Color.parseColor("#999999"));
                dingdanListDfhView.setVisibility(View.INVISIBLE);
                dingdanListDshName.setTextColor(Color.parseColor("#333333"));
                dingdanListDshView.setVisibility(View.VISIBLE);
                pagerNumber = 1;
                presenter.orderlist(user.getToken(), pagerNumber, oraderType);
                break;
        }
    }

    /**
     * Empties both the shared list and the adapter's data and shows the default view; pagerNumber
     * is left as it was.
     */
    @Override
    public void InternetError() {
        rowsLis.clear();
        oraderAdapter.getData().clear();
        llDefault.setVisibility(View.VISIBLE);
        oraderAdapter.notifyDataSetChanged();
    }
}
