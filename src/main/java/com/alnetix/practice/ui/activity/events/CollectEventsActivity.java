/*
 * Shows the user's collected events as a paged list, ten per request, and lets the user remove
 * several at once. initData, pull-to-refresh and load-more each set pageNum and isClean, then call
 * the presenter's getCollectEventsList with the user token. The reply arrives in
 * getCollectEventsList, which replaces or appends rows depending on the isClean value set before
 * the request. The delete text toggles a selection mode on the adapter. Confirming sends the
 * selected ids through eventsCollectNo, and a successful reply reloads the first page.
 */
package com.alnetix.practice.ui.activity.events;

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
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.events.AllEventsListReponse;
import com.alnetix.practice.service.entity.events.EventsCityResponse;
import com.alnetix.practice.service.entity.events.MyEventsListResponse;
import com.alnetix.practice.service.presenter.events.EventsHomePresent;
import com.alnetix.practice.service.presenter.events.EventsHomeView;
import com.alnetix.practice.ui.adapter.events.AllEventsListAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CollectEventsActivity extends MyBaseActivity<EventsHomePresent> implements EventsHomeView {

    @BindView(R.id.activity_collect_events_back)
    ImageView activityCollectEventsBack;
    @BindView(R.id.tv_activity_events_home_all_recycle)
    RecyclerView tvActivityEventsHomeAllRecycle;
    @BindView(R.id.fragment_share_handpick_smart)
    SmartRefreshLayout fragmentShareHandpickSmart;
    private AllEventsListAdapter allEventsListAdapter;
    /**
     * This is the list first handed to the adapter, but getCollectEventsList reassigns it to each
     * reply's rows, so afterwards it holds only the latest page, not everything displayed.
     */
    private List<AllEventsListReponse.DataBean> allEventsList = new ArrayList<>();
    /**
     * Page last requested, starting at 1; getCollectEventsList steps it back when a page comes
     * back empty, so the next load-more asks for that page again.
     */
    private int pageNum = 1;
    /**
     * True when the pending reply should replace the list (first load, refresh, after a deletion)
     * and false when it should be appended (load-more).
     */
    private boolean isClean = true;
    private Intent intent;
    @BindView(R.id.activity_collect_events)
    LinearLayout activityCollectEvents;
    @BindView(R.id.activity_collect_events_delete)
    TextView activityCollectEventsDelete;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    /**
     * Whether the adapter is in selection mode; each delete-text click flips it, and it resets
     * after a confirmed deletion or an empty selection.
     */
    private boolean isShow = false;

    @Override
    protected EventsHomePresent createPresenter() {
        return new EventsHomePresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_events;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_collect_events;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initData() {
        // Resets paging so the screen opens with page 1 replacing whatever the adapter held.
        pageNum = 1;
        isClean = true;
        presenter.getCollectEventsList(user.getToken(), pageNum, 10);
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        tvActivityEventsHomeAllRecycle.setLayoutManager(manager);
        allEventsListAdapter = new AllEventsListAdapter(allEventsList);
        tvActivityEventsHomeAllRecycle.setAdapter(allEventsListAdapter);
        //初始化刷新
        fragmentShareHandpickSmart.setEnableRefresh(true);//是否启用下拉刷新功能
        fragmentShareHandpickSmart.setEnableLoadMore(true);//是否启用上拉加载功能
        fragmentShareHandpickSmart.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        fragmentShareHandpickSmart.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        fragmentShareHandpickSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//下拉刷新
                // Refresh restarts at page 1 and replaces the rows.
                pageNum = 1;
                isClean = true;
                presenter.getCollectEventsList(user.getToken(), pageNum, 10);
                // The refresh indicator closes after 500 ms whether or not the network reply has
                // arrived.
                refreshlayout.finishRefresh(500);
            }
        });
        fragmentShareHandpickSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {//上拉加载更多
                // Load-more requests the next page and appends it; for example, with pages 1 and 2
                // shown, pageNum becomes 3.
                pageNum++;
                isClean = false;
                presenter.getCollectEventsList(user.getToken(), pageNum, 10);
                refreshlayout.finishLoadMore(500);
            }
        });
        allEventsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when NoDoubleClickUtils reports a repeat tap, so the details
                // screen is not started twice.
                if (NoDoubleClickUtils.isDoubleClick(true)) return;
                // The event is read from the adapter's current data, not from allEventsList, which
                // may hold only the latest page.
                AllEventsListReponse.DataBean dataBean = (AllEventsListReponse.DataBean) adapter.getData().get(position);
                intent = new Intent(CollectEventsActivity.this, AllEventsDetailsActivity.class);
                // AllEventsDetailsActivity receives the event's id under the extra key "id".
                intent.putExtra("id", dataBean.getId());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.activity_collect_events_back, R.id.activity_collect_events_delete})
    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        switch (view.getId()) {
            case R.id.activity_collect_events_back:
                finishActivity();
                break;
            case R.id.activity_collect_events_delete:
                // A click while selecting asks for confirmation if any rows are selected, and
                // otherwise just leaves selection mode.
                if (isShow) {
                    ArrayList ids = allEventsListAdapter.getIds();
                    if (ids.size() > 0) {
                        AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                        // With setCancelable(false), the back key and outside touches do not
                        // dismiss the dialog.
                        allDialogConFirm.setCancelable(false);
                        allDialogConFirm.show();
                        TextView tv_title = (TextView) allDialogConFirm.findViewById(R.id.tv_title);
                        tv_title.setText("确定要删除吗?");
                        allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Selection mode ends at once, before the server replies; the list
                                // itself reloads only when eventsCollectNo reports success.
                                presenter.eventsCollectNo(user.getToken(), ids);
                                isShow = false;
                                activityCollectEventsDelete.setText("批量删除");
                                allEventsListAdapter.setShowDelete(false);
                                allDialogConFirm.dismiss();

                            }
                        });
                    } else {
                        isShow = false;
                        activityCollectEventsDelete.setText("批量删除");
                        allEventsListAdapter.setShowDelete(false);
                    }
                } else {
                    // The first click enters selection mode and changes the button text to the
                    // confirm label.
                    isShow = true;
                    activityCollectEventsDelete.setText("确认");
                    allEventsListAdapter.setShowDelete(true);
                }
                break;
        }
    }

    @Override
    public void getCollectEventsList(BaseResponse<AllEventsListReponse> response) {
        // Only status 200 with a non-null obj touches the list; other statuses show the server's
        // message, and a 200 with a null obj changes nothing.
        if (response.getStatus() == 200) {
            if (response.getObj() != null) {
                allEventsList = response.getObj().getRows();
                // The empty-state view is hidden first and shown again below only when the page
                // had no rows.
                llDefault.setVisibility(View.GONE);
                if (isClean) {
                    allEventsListAdapter.setNewData(allEventsList);
                } else if (allEventsList != null) {
                    allEventsListAdapter.addData(allEventsList);
                }
                // An empty page undoes the increment. For example, load-more moves pageNum from 2
                // to 3, page 3 is empty, so pageNum returns to 2 and the next load-more asks for 3
                // again. An empty first page takes pageNum from 1 to 0.
                if (response.getObj().getRows() == null || response.getObj().getRows().size() == 0) {
                    pageNum--;
                    if (isClean) {
                        llDefault.setVisibility(View.VISIBLE);
                    } else {
                        // After an empty appended page, the placeholder appears only if the
                        // adapter still holds no rows at all.
                        if (allEventsListAdapter.getData().size() <= 0) {
                            llDefault.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * This screen asks the presenter only for the collected list and for un-collecting, so these
     * EventsHomeView callbacks have no work to do.
     */
    @Override
    public void getAllEventsList(BaseResponse<AllEventsListReponse> response) {

    }

    @Override
    public void getEventsCityList(BaseResponse<List<EventsCityResponse>> response) {

    }

    @Override
    public void adBannerActivity(BaseResponse<List<BannerListResponse>> response) {

    }

    @Override
    public void adCount(BaseResponse response) {

    }

    @Override
    public void getMyEventsList(BaseResponse<MyEventsListResponse> response) {

    }

    @Override
    public void eventsCollectNo(BaseResponse response) {
        // On success, page 1 is fetched again with isClean set, so the removed events drop out of
        // the list; any other status shows nothing.
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "批量删除成功");
            pageNum = 1;
            isClean = true;
            presenter.getCollectEventsList(user.getToken(), pageNum, 10);
        }
    }

    @Override
    protected Activity getActivity() {
        return CollectEventsActivity.this;
    }
}
