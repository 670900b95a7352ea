/*
 * Shows a paged ranking list for the current user and opens a friend's details screen when a row
 * is tapped. initView connects a vertical RecyclerView to FkxlRankingAdapter and sets up
 * pull-to-refresh and load-more, and initData makes the first request. Each path asks the
 * presenter for a page of 10 rows using the user's token. The presenter answers through
 * fkxlSoleRankingList, which reads the shared isClean and pageNum fields set by whichever path
 * made the request, to decide whether to replace or append rows and whether to step the page back.
 * That callback uses the adapter built in initView, so a response must not arrive before initView
 * has run.
 */
package com.alnetix.practice.ui.activity.fkxj;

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
import com.alnetix.practice.service.entity.FkxlSoleRankingListResponse;
import com.alnetix.practice.service.presenter.myFkxj.FkxlRankPresenter;
import com.alnetix.practice.service.presenter.myFkxj.FkxlRankView;
import com.alnetix.practice.ui.activity.FriendDetailsActivity;
import com.alnetix.practice.ui.adapter.fkxl.FkxlRankingAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FkxlBdActivity extends MyBaseActivity<FkxlRankPresenter> implements FkxlRankView {
    /**
     * Decides how the next successful response is applied: true replaces the adapter data (first
     * load or refresh), false appends to it (load-more).
     */
    private boolean isClean = true;
    /**
     * One-based number of the page last requested; load-more raises it before requesting, and
     * fkxlSoleRankingList lowers it again when that page brings nothing back, so a retry asks for
     * the same page.
     */
    private int pageNum = 1;
    private FkxlRankingAdapter fkxlRankingAdapter;
    /**
     * Starts as an empty response so initView can hand its rows to the adapter before any network
     * data exists; each status-200 response then replaces it.
     */
    private FkxlSoleRankingListResponse fkxlSoleRankingListResponse = new FkxlSoleRankingListResponse();
    private Intent intent;
    @BindView(R.id.activity_drill_ranking_list_back)
    ImageView activityDrillRankingListBack;
    @BindView(R.id.activity_drill_ranking_list_title)
    TextView activityDrillRankingListTitle;
    @BindView(R.id.adapter_fkxl_home_item_medal)
    TextView adapterFkxlHomeItemMedal;
    @BindView(R.id.adapter_fkxl_home_item_icon)
    TextView adapterFkxlHomeItemIcon;
    @BindView(R.id.adapter_fkxl_home_item_grade)
    TextView adapterFkxlHomeItemGrade;
    @BindView(R.id.adapter_fkxl_home_item_win)
    TextView adapterFkxlHomeItemWin;
    @BindView(R.id.adapter_fkxl_home_item_count)
    TextView adapterFkxlHomeItemCount;
    @BindView(R.id.activity_my_attention_list_wrap)
    RecyclerView activityMyAttentionListWrap;
    @BindView(R.id.activity_my_attention_list_smart)
    SmartRefreshLayout activityMyAttentionListSmart;
    @BindView(R.id.no_data)
    LinearLayout noData;
    @BindView(R.id.activity_fkxl_bd)
    LinearLayout activityFkxlBd;

    @Override
    protected FkxlRankPresenter createPresenter() {
        return new FkxlRankPresenter(this);
    }

    @Override
    public void initData() {
        isClean = true;
        pageNum = 1;
        // Resets to page 1 in replace mode so that reloading does not append to rows already
        // shown.
        presenter.fkxlSoleRankingList(user.getToken(), pageNum, 10);
    }

    @Override
    public void initView() {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityMyAttentionListWrap.setLayoutManager(gridLayoutManager);//设置显示类型
        //分割线
        activityMyAttentionListWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        fkxlRankingAdapter = new FkxlRankingAdapter(fkxlSoleRankingListResponse.getRows());
        activityMyAttentionListWrap.setAdapter(fkxlRankingAdapter);//设置适配器
        // Both gestures only set isClean and pageNum and ask the presenter; the list itself is
        // updated later in fkxlSoleRankingList.
        activityMyAttentionListSmart.setEnableRefresh(true);
        activityMyAttentionListSmart.setEnableLoadMore(true);
        activityMyAttentionListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                pageNum = 1;
                presenter.fkxlSoleRankingList(user.getToken(), pageNum, 10);
                // The refresh indicator is closed right after the request is sent, not when the
                // response arrives, so it does not show whether the data loaded.
                refreshlayout.finishRefresh();
            }
        });
        activityMyAttentionListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                // Example: with pages 1 and 2 shown, pageNum goes from 2 to 3 and page 3 is
                // requested; if that page fails or is empty, the callback puts pageNum back to 2.
                pageNum++;
                presenter.fkxlSoleRankingList(user.getToken(), pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });
        fkxlRankingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that follows the previous one too closely, so two details screens
                // are not started.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // Reads the row from the adapter's current data, which holds every page appended
                // so far, so the position matches the row on screen.
                FkxlSoleRankingListResponse.RowsDTO dto = (FkxlSoleRankingListResponse.RowsDTO) adapter.getData().get(position);
                intent = new Intent(getActivity(), FriendDetailsActivity.class);
                // The details screen receives the row's user id under "id" and its nickname under
                // "title".
                intent.putExtra("id", dto.getUserId());
                intent.putExtra("title", dto.getNickname());
                startActivity(intent);
            }
        });
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected Activity getActivity() {
        // Returned as the Context for the layout manager and the Intent built in initView.
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fkxl_bd;
    }

    @Override
    protected int getRootId() {
        // Matches the root LinearLayout bound to the field activityFkxlBd.
        return R.id.activity_fkxl_bd;
    }


    @Override
    public void fkxlSoleRankingList(BaseResponse<FkxlSoleRankingListResponse> respnse) {
        // Only status 200 updates the screen. Any other response leaves the list and the
        // placeholder as they are; a failed load-more steps pageNum back.
        if (respnse.getStatus() == 200) {
            // The whole response replaces the held field, so its rows are only the latest page,
            // not the accumulated list.
            fkxlSoleRankingListResponse = respnse.getObj();
            // An empty or missing page lowers pageNum by one, so the next load-more requests the
            // same page number again.
            if (fkxlSoleRankingListResponse.getRows() == null || fkxlSoleRankingListResponse.getRows().size() == 0) {
                pageNum--;
            }
            // The total, not the row count, decides whether the placeholder shows: with a total of
            // 0 the no-data view appears and the adapter is emptied, whatever isClean says.
            if (fkxlSoleRankingListResponse.getTotal() == 0) {
                noData.setVisibility(View.VISIBLE);
                fkxlRankingAdapter.setNewData(null);
            } else {
                noData.setVisibility(View.GONE);
                // With isClean true the rows replace the list; otherwise they go after the rows
                // already shown, for example page 3's rows after the 20 rows of two full pages.
                if (isClean) {
                    fkxlRankingAdapter.setNewData(fkxlSoleRankingListResponse.getRows());
                } else {
                    fkxlRankingAdapter.addData(fkxlSoleRankingListResponse.getRows());
                }
            }
        } else if (!isClean) {
            pageNum--;
        }
    }


    @OnClick({R.id.activity_drill_ranking_list_back})
    public void onViewClicked(View view) {
        // The same double-click guard as the row tap.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_drill_ranking_list_back:
                // The back icon is the only bound click target; it closes this screen through the
                // base class's finishActivity.
                finishActivity();
                break;
        }
    }
}
