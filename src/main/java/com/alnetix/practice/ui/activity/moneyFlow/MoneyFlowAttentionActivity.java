/*
 * Shows a paged, searchable list of followed users and lets the user cancel the follow of any row.
 * initView wires the RecyclerView adapter, pull-to-refresh, load-more and the search box, and each
 * of them calls presenter.gameAttentionList with the token, keyword, page number and a page size
 * of 10. The presenter answers through gameAttentionList, which replaces or appends rows depending
 * on isClean and shows either the list or the empty image. Cancelling shows a blocking dialog,
 * stores the row index in position and calls presenter.attentionCancel, whose callback removes
 * that row; pageNum, keyword, isClean and position are set before a request and read when its
 * result arrives.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.moneyFlow.GameAttentionListResponse;
import com.alnetix.practice.service.presenter.moneyFlow.AttentionPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.AttentionView;
import com.alnetix.practice.ui.adapter.moneyFlow.GameAttentionListAdapter;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MoneyFlowAttentionActivity extends MyBaseActivity<AttentionPresenter> implements AttentionView, View.OnClickListener {

    @BindView(R.id.activity_my_attention_list_back)
    ImageView activityMyAttentionListBack;
    @BindView(R.id.activity_my_attention_list_query_text)
    EditText activityMyAttentionListQueryText;
    @BindView(R.id.activity_my_attention_list_query)
    TextView  activityMyAttentionListQuery;
    @BindView(R.id.fragment_attention_bj)
    ImageView fragmentAttentionBj;
    @BindView(R.id.activity_my_attention_list_wrap)
    RecyclerView activityMyAttentionListWrap;
    @BindView(R.id.activity_my_attention_list_smart)
    SmartRefreshLayout activityMyAttentionListSmart;
    @BindView(R.id.activity_money_flow_attention)
    LinearLayout activityMoneyFlowAttention;
    /**
     * Starts as an empty response so its rows can seed the adapter; each successful list response
     * replaces it.
     */
    private   GameAttentionListResponse gameAttentionListResponse = new GameAttentionListResponse();
    /**
     * One-based page counter: refresh and search reset it to 1 and load-more adds one. An empty
     * page steps it back, so if page 3 comes back empty, pageNum drops to 2 and the next load-more
     * asks for page 3 again.
     */
    private int pageNum = 1;
    private   GameAttentionListAdapter gameAttentionListAdapter;
    private String keyword;
    /**
     * When true, the next list result replaces the adapter rows; when false, it is appended. Every
     * request sets it first.
     */
    private  boolean isClean = true;
    private  RefreshDialog refreshDialog;
    /**
     * Adapter index of the row whose cancel request is pending, read by attentionCancel to remove
     * that row.
     */
    private  Integer position = -1;
    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_money_flow_attention;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_flow_attention;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected AttentionPresenter createPresenter() {
        return new AttentionPresenter(this);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityMyAttentionListWrap.setLayoutManager(layoutManager);
        activityMyAttentionListWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // The adapter starts with the rows of the empty initial response; later pages reach it
        // through add.
        gameAttentionListAdapter = new GameAttentionListAdapter(this, gameAttentionListResponse.getRows());
        activityMyAttentionListWrap.setAdapter(gameAttentionListAdapter);
        activityMyAttentionListWrap.scrollToPosition(0);

        activityMyAttentionListSmart.setEnableRefresh(true);
        activityMyAttentionListSmart.setEnableLoadMore(true);
        activityMyAttentionListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isClean = true;
                pageNum = 1;
                // Reuses the last searched keyword. The spinner is closed right away, not when the
                // response arrives.
                presenter.gameAttentionList(user.getToken(), keyword, 1, 10);
                refreshlayout.finishRefresh();

            }
        });
        activityMyAttentionListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isClean = false;
                pageNum = pageNum + 1;
                // Requests the next page; its rows are appended because isClean is false.
                presenter.gameAttentionList(user.getToken(), keyword, pageNum, 10);
                refreshlayout.finishLoadMore();

            }
        });
        gameAttentionListAdapter.setOnCheckClickListener(new GameAttentionListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(GameAttentionListResponse.RowsBean bean, int position, boolean isAttention) {
                // A new non-cancelable dialog blocks input for each click. The posted runnable
                // closes it after 2000 ms if no response has closed it yet.
                refreshDialog = new RefreshDialog(MoneyFlowAttentionActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        } } }, 2000);
                // Qualified with the class name because the parameter of the same name hides the
                // field.
                MoneyFlowAttentionActivity.this.position = position;
                presenter.attentionCancel(user.getToken(), bean.getUserId());

            }
        });
        activityMyAttentionListBack.setOnClickListener(this);
        activityMyAttentionListQuery.setOnClickListener(this);
        activityMyAttentionListQueryText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the search action, so other editor actions keep their
                // default handling.
                boolean flag = false;
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        flag = true;
                        InputMethodManager imm = (InputMethodManager) activityMyAttentionListQueryText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the soft keyboard before running the search.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        search();
                        break;
                }
                return flag;
            }
        });

    }

    @Override
    public void initData() {
        // First load uses an empty keyword. The keyword field stays null until a search runs, so
        // refresh and load-more send null before then.
        presenter.gameAttentionList(user.getToken(), "", 1, 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_my_attention_list_back:
                finishActivity();
                break;
            case R.id.activity_my_attention_list_query:
                search();
                break;
        }
    }

    private void search() {
        // Stores the text in keyword so later refresh and load-more requests keep the same filter.
        keyword = activityMyAttentionListQueryText.getText().toString();
        isClean = true;
        pageNum = 1;
        presenter.gameAttentionList(user.getToken(), keyword, 1, 10);
    }

    @Override
    public void gameAttentionList(BaseResponse<GameAttentionListResponse> baseResponse) {
        // Any status other than 200 only shows the server message and leaves the rows and pageNum
        // unchanged.
        if (baseResponse.getStatus() == 200) {
            //判断是否有数据
            gameAttentionListResponse = baseResponse.getObj();
            if (gameAttentionListResponse.getRows() == null || gameAttentionListResponse.getRows().size() == 0) {
                pageNum--;
            }
            // Rows are added even when empty, so a fresh search with no matches clears the list.
            gameAttentionListAdapter.add(gameAttentionListResponse.getRows(), isClean);
            // Visibility depends on the total count, not on this page, so an empty load-more page
            // keeps the list visible.
            if(gameAttentionListResponse.getTotal()==0) {
                fragmentAttentionBj.setVisibility(View.VISIBLE);
                activityMyAttentionListSmart.setVisibility(View.GONE);
            }else {
                fragmentAttentionBj.setVisibility(View.GONE);
                activityMyAttentionListSmart.setVisibility(View.VISIBLE);

            }
        } else {
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }

    @Override
    public void attention(BaseResponse baseResponse) {

    }
    @Override
    public void attentionCancel(BaseResponse baseResponse) {
        // Closes the dialog before handling the result, so it closes on both success and failure.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            // Removes by the index saved at click time; the list is not reloaded.
            gameAttentionListAdapter.remove(position);
            ToastMessage(R.mipmap.toast_succee, 1, "取消关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }
}
