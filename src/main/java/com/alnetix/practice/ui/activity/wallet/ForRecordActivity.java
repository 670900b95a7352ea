/*
 * Lists the user's wallet convert records in a RecyclerView with pull-to-refresh and load-more
 * paging of 10 rows per page. initData asks WalletPresenter for page 1, and each gesture set up in
 * initView updates pageNum and isClean before asking again. The presenter answers through the
 * WalletView callbacks, of which only walletConvertRecord does any work. That callback hands the
 * rows and the isClean flag to ForRecordAdapter. When a page comes back empty it steps pageNum
 * back, so the next load-more asks for the same page again.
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
import com.alnetix.practice.ui.adapter.wallet.ForRecordAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ForRecordActivity extends MyBaseActivity<WalletPresenter> implements View.OnClickListener,WalletView {
    @BindView(R.id.activity_for_record_back)
    ImageView activityForRecordBack;
    @BindView(R.id.activity_for_record_wrap)
    RecyclerView activityForRecordWrap;
    @BindView(R.id.activity_for_record_smart)
    SmartRefreshLayout activityForRecordSmart;
    @BindView(R.id.activity_for_record)
    LinearLayout activityForRecord;
    private ForRecordAdapter forRecordAdapter;
    /**
     * The page last requested, counted from 1. It goes up by one before a load-more request and
     * back down by one when that page comes back empty.
     */
    private int pageNum=1;
    /**
     * True for a refresh and false for a load-more. walletConvertRecord reads it when the response
     * arrives and passes it on to the adapter.
     */
    private boolean isClean=true;
    /**
     * Starts as an empty response so initView has an object to call getRows() on for the adapter
     * before any data arrives. Each response body then replaces it.
     */
    private WalletConvertRecordResponse walletConvertRecordResponse =new WalletConvertRecordResponse();

    @Override
    protected WalletPresenter createPresenter() {
        return new WalletPresenter(this);
    }

    @Override
    public void initData() {
        // The first page uses the literals 1 and 10, which match the starting pageNum and the page
        // size used by both gestures.
        presenter.walletConvertRecord(user.getToken(),1,10);
    }

    @Override
    public void initView() {
        activityForRecordBack.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        activityForRecordWrap.setLayoutManager(manager);
        activityForRecordWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        forRecordAdapter = new ForRecordAdapter(ForRecordActivity.this, walletConvertRecordResponse.getRows());
        activityForRecordWrap.setAdapter(forRecordAdapter);
        activityForRecordWrap.scrollToPosition(0);

        activityForRecordSmart.setEnableRefresh(true);// 启用下拉刷新
        activityForRecordSmart.setEnableLoadMore(true);// 启用上拉加载
        // A refresh resets paging to page 1 and sets isClean, so the answer reaches the adapter
        // flagged as a refresh.
        activityForRecordSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum=1;
                isClean=true;
                presenter.walletConvertRecord(user.getToken(),pageNum,10);
                // The indicator is closed as soon as the request is issued; walletConvertRecord
                // never touches the layout.
                refreshlayout.finishRefresh();
            }
        });
        activityForRecordSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after the first page, pageNum goes from 1 to 2 and page 2 is requested.
                // If page 2 is empty, walletConvertRecord sets pageNum back to 1, so the next
                // load-more asks for page 2 again.
                pageNum++;
                isClean=false;
                presenter.walletConvertRecord(user.getToken(),pageNum,10);
                refreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onClick(View v) {
       // Only the back icon is registered with this listener.
       switch (v.getId()){
           case R.id.activity_for_record_back:finishActivity();
           break;
       }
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
        return R.layout.activity_for_record;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_for_record;
    }

    /**
     * This screen calls only walletConvertRecord on the presenter, so the other WalletView
     * callbacks have no work here.
     */
    @Override
    public void wallet(BaseResponse<WalletResponse> baseResponse) {

    }

    @Override
    public void walletConvertSetting(BaseResponse<WalletConvertSettingResponse> baseResponse) {

    }

    @Override
    public void recordList(BaseResponse<RechargeRecordListResponse> baseResponse) {

    }

    @Override
    public void walletConvertRecord(BaseResponse<WalletConvertRecordResponse> baseResponse) {
      // A response with any status other than 200 changes neither the list nor pageNum.
      if (baseResponse.getStatus()==200){
          if (baseResponse.getObj()==null){
              // A missing body is treated like an empty page.
              pageNum--;
              return;
          }
          walletConvertRecordResponse=baseResponse.getObj();
          // The null check on the body has already returned above, so in practice only the rows
          // decide whether pageNum steps back.
          if (walletConvertRecordResponse==null
                  ||walletConvertRecordResponse.getRows()==null
                  ||walletConvertRecordResponse.getRows().size()==0){
              pageNum--;
          }
          // Rows are passed on even when the list is empty, together with isClean, so a refresh
          // that returns no rows still reaches the adapter.
          forRecordAdapter.add(walletConvertRecordResponse.getRows(),isClean);
      }
    }

    @Override
    public void convert(BaseResponse baseResponse) {

    }
}
