/*
 * Shows a searchable, paged list of events that can be narrowed to one city picked from an
 * overlay. Every way of asking for events (keyboard search, pull-to-refresh, load-more, tapping a
 * city) first sets the shared pageNum and isClean fields and then calls the presenter. The
 * presenter answers through getAllEventsList, which reads isClean to decide whether to replace the
 * list or append to it. The city list is requested once at the end of initView and arrives through
 * getEventsCityList. keyword and cityId persist between requests, so each request repeats the last
 * submitted search text and the chosen city.
 */
package com.alnetix.practice.ui.activity.events;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.alnetix.practice.ui.adapter.home.VideoTopicsAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.EditUtils;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.library.flowlayout.FlowLayoutManager;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the EventsHomeView that EventsHomePresent reports to; only the city and event-list
 * callbacks do any work here.
 */
public class FindEventsActivity extends MyBaseActivity<EventsHomePresent> implements EventsHomeView {
    @BindView(R.id.activity_find_events_back)
    ImageView activityFindEventsBack;
    @BindView(R.id.activity_find_events_edit)
    EditText activityFindEventsEdit;
    @BindView(R.id.tv_activity_events_home_all_city)
    TextView tvActivityEventsHomeAllCity;
    @BindView(R.id.ll_activity_events_home_all_city)
    LinearLayout llActivityEventsHomeAllCity;
    @BindView(R.id.v_activity_events_home_all_city)
    View vActivityEventsHomeAllCity;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_activity_events_home_all_recycle)
    RecyclerView tvActivityEventsHomeAllRecycle;
    @BindView(R.id.fragment_share_handpick_smart)
    SmartRefreshLayout fragmentShareHandpickSmart;
    @BindView(R.id.activity_events_home_all)
    LinearLayout activityEventsHomeAll;
    @BindView(R.id.activity_find_events)
    RelativeLayout activityFindEvents;
    @BindView(R.id.event_home_my_select_city)
    RecyclerView eventHomeMySelectCity;
    @BindView(R.id.v_event_home_my_select_city)
    View vEventHomeMySelectCity;
    @BindView(R.id.ll_event_home_my_select_city)
    LinearLayout llEventHomeMySelectCity;


    /**
     * Page number sent with the next event-list request, starting at 1. A new search, refresh or
     * city resets it to 1, load-more raises it by one, and a failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * Tells getAllEventsList whether the response should replace the shown list (true) or be
     * appended to it (false). Whichever action started the request sets it.
     */
    private boolean isClean = true;
    private List<EventsCityResponse> cityList = new ArrayList<>();
    /**
     * Reassigned to each response's rows, so after the first response it holds only the latest
     * page, not everything the adapter shows.
     */
    private List<AllEventsListReponse.DataBean> allEventsList = new ArrayList<>();
    private AllEventsListAdapter allEventsListAdapter;
    private Intent intent;
    /**
     * Read from the input only on the keyboard search action, so refresh, load-more and city taps
     * reuse the last submitted text rather than whatever is currently typed.
     */
    private String keyword = "";
    private VideoTopicsAdapter videoTopicsAdapter;
    /**
     * Stays null until a city is tapped, and is then sent unchanged with every later request.
     */
    private String cityId;

    @Override
    protected EventsHomePresent createPresenter() {
        // The presenter reports back to this activity through the EventsHomeView callbacks.
        return new EventsHomePresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_events;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_find_events;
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
    public void initView() {
        // A keyboard search resets to page 1 in replace mode and stores the typed text as keyword
        // before requesting.
        activityFindEventsEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //回车键事件
                    EditUtils.hideKeyboard(activityFindEventsEdit);
                    pageNum = 1;
                    isClean = true;
                    keyword = activityFindEventsEdit.getText().toString();
                    presenter.getAllEventsList(user.getToken(), cityId, keyword, pageNum, 10, -1);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        initCity();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        tvActivityEventsHomeAllRecycle.setLayoutManager(linearLayoutManager);
        allEventsListAdapter = new AllEventsListAdapter(allEventsList);
        tvActivityEventsHomeAllRecycle.setAdapter(allEventsListAdapter);
        // Content can't be touched while refreshing, and load-more does not fire while the list is
        // shorter than the screen.
        fragmentShareHandpickSmart.setEnableRefresh(true);
        fragmentShareHandpickSmart.setEnableLoadMore(true);
        fragmentShareHandpickSmart.setDisableContentWhenRefresh(true);
        fragmentShareHandpickSmart.setEnableLoadMoreWhenContentNotFull(false);

        //下拉刷新
        fragmentShareHandpickSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.getAllEventsList(user.getToken(), cityId, keyword, pageNum, 10, -1);
                // The spinner closes after 500 ms whether or not the response has arrived; the
                // list itself updates later in getAllEventsList.
                refreshlayout.finishRefresh(500);
            }
        });
        //上拉加载
        fragmentShareHandpickSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Moves to the next page in append mode. If that request fails, getAllEventsList
                // steps pageNum back: with page 2 loaded, load-more asks for 3, a failure returns
                // pageNum to 2, and the next load-more asks for 3 again.
                pageNum++;
                isClean = false;
                presenter.getAllEventsList(user.getToken(), cityId, keyword, pageNum, 10, -1);
                refreshlayout.finishLoadMore(500);
            }
        });
        allEventsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps the helper reports as a double click are ignored, so the details screen is
                // not opened twice.
                if (NoDoubleClickUtils.isDoubleClick(true)) return;
                // Reads the item from the adapter's own data, which may hold several appended
                // pages, not from allEventsList.
                AllEventsListReponse.DataBean dataBean = (AllEventsListReponse.DataBean) adapter.getData().get(position);

                intent=new Intent(FindEventsActivity.this,AllEventsDetailsActivity.class);
                // The details screen receives the event's id under the key "id".
                intent.putExtra("id",dataBean.getId());
                startActivity(intent);
            }
        });

        //获取城市
        presenter.getEventsCity(user.getToken());


    }

    private void initCity() {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        eventHomeMySelectCity.addItemDecoration(new SpaceItemDecoration2(15, 15, 15, 15, false));
        eventHomeMySelectCity.setLayoutManager(flowLayoutManager);
        // The adapter starts on the empty cityList; getEventsCityList later hands it the fetched
        // list with setNewData.
        videoTopicsAdapter = new VideoTopicsAdapter(cityList);
        eventHomeMySelectCity.setAdapter(videoTopicsAdapter);
        videoTopicsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true)) return;
                // Choosing a city closes the picker, then reloads from page 1 in replace mode with
                // that city's id. The id is kept in cityId so later refreshes and load-more use it
                // too.
                llEventHomeMySelectCity.setVisibility(View.GONE);
                EventsCityResponse eventsCityResponse = (EventsCityResponse) adapter.getData().get(position);
                //赛选
                pageNum = 1;
                isClean = true;
                cityId = eventsCityResponse.getId();
                presenter.getAllEventsList(user.getToken(), eventsCityResponse.getId(), keyword, pageNum, 10, -1);
            }
        });
    }


    @Override
    public void initData() {

    }


    @OnClick({R.id.activity_find_events_back, R.id.ll_activity_events_home_all_city,R.id.v_event_home_my_select_city})
    public void onViewClicked(View view) {
        // The same double-click guard covers the back button and both picker toggles.
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        switch (view.getId()) {
            case R.id.activity_find_events_back:
                finishActivity();
                break;

            case R.id.ll_activity_events_home_all_city:
                // Collapses the app bar with animation before showing the city picker.
                appBar.setExpanded(false, true);
                llEventHomeMySelectCity.setVisibility(View.VISIBLE);
                break;
            case R.id.v_event_home_my_select_city:
                // Hides the picker without changing cityId or sending a request.
                llEventHomeMySelectCity.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getEventsCityList(BaseResponse<List<EventsCityResponse>> listBaseResponse) {
        // Only status 200 with a non-null body updates the picker. A 200 with a null body changes
        // nothing, and any other status shows the server message.
        if (listBaseResponse.getStatus() == 200) {
            if (listBaseResponse.getObj() != null) {
                // cityList now refers to the response's list. An extra entry with id "-1" is
                // inserted at index 0 of that same list, shifting every fetched city by one, and
                // index 0 is then marked as selected.
                cityList = listBaseResponse.getObj();
                cityList.add(0,new EventsCityResponse("全部地区","-1"));
                videoTopicsAdapter.setNewData(cityList);
                videoTopicsAdapter.setSelecTtion(0);
            }
        } else {
            ToastUtils.showShortToast(this, listBaseResponse.getMsg());
        }
    }

    @Override
    public void getAllEventsList(BaseResponse<AllEventsListReponse> allEventsListReponseBaseResponse) {
        // On success the rows are shown and the list container is made visible. Any other status
        // rolls back a load-more's page increment and shows the message.
        if (allEventsListReponseBaseResponse.getStatus() == 200) {
            if (allEventsListReponseBaseResponse.getObj() != null) {
                allEventsList = allEventsListReponseBaseResponse.getObj().getRows();
                // In replace mode the rows go in even when null; in append mode a null page adds
                // nothing.
                if (isClean) {
                    allEventsListAdapter.setNewData(allEventsList);
                } else if (allEventsList != null) {
                    allEventsListAdapter.addData(allEventsList);
                }
                activityEventsHomeAll.setVisibility(View.VISIBLE);
                // An empty or null page steps pageNum back by one, so the next load-more asks for
                // that page again. The block hides only when this leaves pageNum below 1.
                // For example, an empty first page goes from 1 to 0 and hides. An empty page 3
                // goes to 2 and stays visible.
                if ((allEventsListReponseBaseResponse.getObj().getRows() == null || allEventsListReponseBaseResponse.getObj().getRows().size() == 0) && (--pageNum < 1)) {
                    activityEventsHomeAll.setVisibility(View.GONE);
                }
            }

        } else {
            // Only load-more requests are rolled back, because a fresh search, refresh or city
            // pick already sits at page 1.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(this, allEventsListReponseBaseResponse.getMsg());
        }
    }

    /**
     * Only getEventsCity and getAllEventsList are requested from this class, so this callback and
     * the ones after it are left empty.
     */
    @Override
    public void getMyEventsList(BaseResponse<MyEventsListResponse> myEventsListResponseBaseResponse) {

    }


    @Override
    public void getCollectEventsList(BaseResponse<AllEventsListReponse> baseResponses) {

    }

    @Override
    public void adBannerActivity(BaseResponse<List<BannerListResponse>> listBaseResponse) {

    }

    @Override
    public void eventsCollectNo(BaseResponse eventsCollectNoResponseBaseResponse) {

    }

    @Override
    public void adCount(BaseResponse adCountResponseBaseResponse) {

    }
}
