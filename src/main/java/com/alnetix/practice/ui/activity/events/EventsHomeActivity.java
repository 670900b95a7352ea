/*
 * Runs a two-tab events home screen where selectPosition picks the starting tab (0 for all events,
 * 1 for the user's own events) and tab taps swap which panel is visible. The presenter fetches
 * cities, banners and pages of ten events, then hands each result back through the EventsHomeView
 * callbacks, which fill the adapters. Each list keeps its own paging pair: pageNum with isClean
 * for all events, and myPageNum with myIsClean for my events. A clean flag makes the next response
 * replace the adapter data, and a false flag makes it append. Those callbacks dereference adapters
 * that are assigned only in initAll, initMy and initCity, so initView has to run before any
 * response arrives. EventBus messages of type 1 or 2 trigger a reload of one list.
 */
package com.alnetix.practice.ui.activity.events;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.events.AllEventsListReponse;
import com.alnetix.practice.service.entity.events.EventsCityResponse;
import com.alnetix.practice.service.entity.events.MyEventsListResponse;
import com.alnetix.practice.service.presenter.events.EventsHomePresent;
import com.alnetix.practice.service.presenter.events.EventsHomeView;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.QuWeiTestActivity;
import com.alnetix.practice.ui.activity.home.VideoListDetailsNewActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.adapter.events.AllEventsListAdapter;
import com.alnetix.practice.ui.adapter.events.MyEventsListAdapter;
import com.alnetix.practice.ui.adapter.home.VideoTopicsAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.library.flowlayout.FlowLayoutManager;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 活动首页：全部活动与我的活动
 */
public class EventsHomeActivity extends MyBaseActivity<EventsHomePresent> implements EventsHomeView {
    @BindView(R.id.activity_events_home_back)
    ImageView activityEventsHomeBack;
    @BindView(R.id.activity_events_home_title)
    TextView activityEventsHomeTitle;
    @BindView(R.id.activity_events_home_fund)
    LinearLayout activityEventsHomeFund;
    @BindView(R.id.ll_event_home_my)
    LinearLayout llEventHomeMy;
    @BindView(R.id.iv_event_home_my)
    ImageView ivEventHomeMy;
    @BindView(R.id.tv_event_home_my)
    TextView tvEventHomeMy;
    @BindView(R.id.ll_event_home_all)
    LinearLayout llEventHomeAll;
    @BindView(R.id.iv_event_home_all)
    ImageView ivEventHomeAll;
    @BindView(R.id.tv_event_home_all)
    TextView tvEventHomeAll;
    @BindView(R.id.activity_events_home_all_bj)
    ImageView activityEventsHomeAllBj;
    @BindView(R.id.ll_activity_events_home_my_01)
    LinearLayout llActivityEventsHomeMy01;
    @BindView(R.id.tv_activity_events_home_my_01)
    TextView tvActivityEventsHomeMy01;
    @BindView(R.id.v_activity_events_home_my_01)
    View vActivityEventsHomeMy01;
    @BindView(R.id.ll_activity_events_home_my_02)
    LinearLayout llActivityEventsHomeMy02;
    @BindView(R.id.tv_activity_events_home_my_02)
    TextView tvActivityEventsHomeMy02;
    @BindView(R.id.v_activity_events_home_my_02)
    View vActivityEventsHomeMy02;
    @BindView(R.id.ll_activity_events_home_my_03)
    LinearLayout llActivityEventsHomeMy03;
    @BindView(R.id.tv_activity_events_home_my_03)
    TextView tvActivityEventsHomeMy03;
    @BindView(R.id.v_activity_events_home_my_03)
    View vActivityEventsHomeMy03;
    @BindView(R.id.ll_activity_events_home_my_04)
    LinearLayout llActivityEventsHomeMy04;
    @BindView(R.id.tv_activity_events_home_my_04)
    TextView tvActivityEventsHomeMy04;
    @BindView(R.id.v_activity_events_home_my_04)
    View vActivityEventsHomeMy04;
    @BindView(R.id.activity_events_home_my_recycle)
    RecyclerView activityEventsHomeMyRecycle;
    @BindView(R.id.activity_events_home_my_smart)
    SmartRefreshLayout activityEventsHomeMySmart;
    @BindView(R.id.activity_events_home_my)
    LinearLayout activityEventsHomeMy;
    @BindView(R.id.tv_activity_events_home_all_city)
    TextView tvActivityEventsHomeAllCity;
    @BindView(R.id.v_activity_events_home_all_city)
    View vActivityEventsHomeAllCity;
    @BindView(R.id.ll_activity_events_home_all_city)
    LinearLayout llActivityEventsHomeAllCity;
    @BindView(R.id.tv_activity_events_home_all_recycle)
    RecyclerView tvActivityEventsHomeAllRecycle;
    @BindView(R.id.fragment_share_handpick_smart)
    SmartRefreshLayout fragmentShareHandpickSmart;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.activity_events_home_all)
    LinearLayout activityEventsHomeAll;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.iv_default_2)
    ImageView ivDefault2;
    @BindView(R.id.tv_default_2)
    TextView tvDefault2;
    @BindView(R.id.ll_default_2)
    LinearLayout llDefault2;
    @BindView(R.id.event_home_my_select_city)
    RecyclerView eventHomeMySelectCity;
    @BindView(R.id.v_event_home_my_select_city)
    View vEventHomeMySelectCity;
    @BindView(R.id.ll_event_home_my_select_city)
    LinearLayout llEventHomeMySelectCity;
    @BindView(R.id.activity_events_home_my_collect)
    TextView activityEventsHomeMyCollect;
    @BindView(R.id.activity_events_home)
    RelativeLayout activityEventsHome;
    @BindView(R.id.fragment_home_banner)
    BannerView bannerView;

    /**
     * Shared by the all-events item click and most banner branches; each use overwrites it just
     * before startActivity, so it holds no lasting state.
     */
    private Intent intent;
    /**
     * Starts empty for the picker adapter, then getEventsCityList replaces it with the server's
     * list plus a leading entry whose id is "-1".
     */
    private List<EventsCityResponse> cityList = new ArrayList<>();
    private VideoTopicsAdapter videoTopicsAdapter;
    /**
     * Handed to the adapter in initAll, then reassigned to each response's rows, so after the
     * first response it no longer refers to the adapter's backing list.
     */
    private List<AllEventsListReponse.DataBean> allEventsList = new ArrayList<>();
    private List<MyEventsListResponse.DataBean> myEventsList = new ArrayList<>();
    private AllEventsListAdapter allEventsListAdapter;
    private MyEventsListAdapter myEventsListAdapter;
    /**
     * One-based page of the all-events list; the callback lowers it again when a page comes back
     * empty, so the next load-more asks for that same page.
     */
    private int pageNum = 1;
    /**
     * True when the next all-events response should replace the list (refresh, city change, first
     * load) and false when it should append (load-more).
     */
    private boolean isClean = true;
    private int myPageNum = 1;
    private boolean myIsClean = true;
    /**
     * Gates the fetch done by a tab tap; onViewClicked clears it after the first switch away from
     * the starting tab.
     */
    private boolean isFirst = true;
    private AllDialog allDialog;
    /**
     * Read once from the "position" extra in initView, default 0; tab taps change the visible
     * panel but never this value.
     */
    private int selectPosition = 0;
    /**
     * Id of the city last picked in the picker, sent as the city argument on refresh and load-more
     * of the all-events list.
     */
    private String cityId;

    @Override
    protected EventsHomePresent createPresenter() {
        // The presenter gets this activity as its view, which is how results reach the callback
        // methods below.
        return new EventsHomePresent(this);
    }

    @Override
    public void initData() {
        // The city list is requested for either tab, because the picker lives on the all-events
        // panel and must be ready if the user switches to it.
        presenter.getEventsCity(user.getToken());
        if (selectPosition == 0) {
            // First all-events page: city "-1", page size 10, plus the banner request that only
            // this tab shows.
            presenter.getAllEventsList(user.getToken(), "-1", "", pageNum, 10, -1);
            presenter.adBannerActivity(user.getToken());
        } else if (selectPosition == 1) {
            // myStatus is -1 here unless initView already set another value, so this asks for the
            // unfiltered first sub-tab.
            presenter.getMyEventsList(user.getToken(), myPageNum, 10, myStatus);
        }
    }

    /**
     * Runs on the main thread, so it can touch views directly; null events and types other than 1
     * and 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetThought(EventBase eventBase) {
        if (eventBase != null) {
            if (eventBase.getType() == 1) {
                // Restarts at page 1 within the selected city, or "-1" when none has been picked.
                pageNum = 1;
                isClean = true;
                presenter.getAllEventsList(user.getToken(), cityId != null ? cityId : "-1", "", pageNum, 10, -1);
            } else if (eventBase.getType() == 2) {
                // Keeps myPageNum and myIsClean as they are, so the reply replaces or appends
                // according to whichever list action ran last.
                presenter.getMyEventsList(user.getToken(), myPageNum, 10, myStatus);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (selectPosition == 0) {
            tvEventHomeAll.setTextColor(getColor(R.color.black_3));
            ivEventHomeAll.setImageResource(R.mipmap.event_all_img);
            tvEventHomeMy.setTextColor(getColor(R.color.col_999));
            ivEventHomeMy.setImageResource(R.mipmap.event_my_img_no);
            activityEventsHomeMy.setVisibility(View.GONE);
            activityEventsHomeAll.setVisibility(View.VISIBLE);
            llActivityEventsHomeAllCity.setVisibility(View.VISIBLE);
            activityEventsHomeMyCollect.setVisibility(View.GONE);
        } else if (selectPosition == 1) {
            tvEventHomeMy.setTextColor(getColor(R.color.black_3));
            ivEventHomeMy.setImageResource(R.mipmap.event_my_img);
            tvEventHomeAll.setTextColor(getColor(R.color.col_999));
            ivEventHomeAll.setImageResource(R.mipmap.event_all_img_no);
            activityEventsHomeMy.setVisibility(View.VISIBLE);
            activityEventsHomeAll.setVisibility(View.GONE);
            llActivityEventsHomeAllCity.setVisibility(View.GONE);
            activityEventsHomeMyCollect.setVisibility(View.VISIBLE);
            // Clearing first is required because setMyPosition only styles the one chosen sub-tab
            // and never unstyles the others.
            cleanMySelect();
            setMyPosition(-1);
        }

        // Repeats the initData requests using the current page counters and the "-1" city,
        // regardless of any city picked earlier.
        presenter.getEventsCity(user.getToken());
        if (selectPosition == 0) {
            presenter.getAllEventsList(user.getToken(), "-1", "", pageNum, 10, -1);
            presenter.adBannerActivity(user.getToken());
        } else if (selectPosition == 1) {
            presenter.getMyEventsList(user.getToken(), myPageNum, 10, myStatus);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        // Any value other than 0 or 1 matches neither branch below, which leaves both panels as
        // the layout defines them.
        selectPosition = getIntent().getIntExtra("position", 0);
        // Adapters and listeners are created before any tab styling or data request, since the
        // response callbacks need them.
        initAll();
        initMy();
        initCity();
        // For the all tab this leaves every my-events sub-tab unhighlighted; the first one is
        // highlighted later, when the my tab is first tapped.
        cleanMySelect();
        if (selectPosition == 0) {
            tvEventHomeAll.setTextColor(getColor(R.color.black_3));
            ivEventHomeAll.setImageResource(R.mipmap.event_all_img);
            tvEventHomeMy.setTextColor(getColor(R.color.col_999));
            ivEventHomeMy.setImageResource(R.mipmap.event_my_img_no);
            activityEventsHomeMy.setVisibility(View.GONE);
            activityEventsHomeAll.setVisibility(View.VISIBLE);
            llActivityEventsHomeAllCity.setVisibility(View.VISIBLE);
            activityEventsHomeMyCollect.setVisibility(View.GONE);
        } else if (selectPosition == 1) {
            tvEventHomeMy.setTextColor(getColor(R.color.black_3));
            ivEventHomeMy.setImageResource(R.mipmap.event_my_img);
            tvEventHomeAll.setTextColor(getColor(R.color.col_999));
            ivEventHomeAll.setImageResource(R.mipmap.event_all_img_no);
            activityEventsHomeMy.setVisibility(View.VISIBLE);
            activityEventsHomeAll.setVisibility(View.GONE);
            llActivityEventsHomeAllCity.setVisibility(View.GONE);
            activityEventsHomeMyCollect.setVisibility(View.VISIBLE);
            cleanMySelect();
            setMyPosition(-1);
        }
    }

    /**
     * Resets all four my-events sub-tabs to 15sp grey normal text with the underline hidden, as
     * the base state before setMyPosition highlights one.
     */
    public void cleanMySelect() {
        tvActivityEventsHomeMy01.setTextColor(getColor(R.color.col_999));
        tvActivityEventsHomeMy01.setTextSize(15);
        tvActivityEventsHomeMy01.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        vActivityEventsHomeMy01.setVisibility(View.GONE);
        tvActivityEventsHomeMy02.setTextColor(getColor(R.color.col_999));
        tvActivityEventsHomeMy02.setTextSize(15);
        tvActivityEventsHomeMy02.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        vActivityEventsHomeMy02.setVisibility(View.GONE);
        tvActivityEventsHomeMy03.setTextColor(getColor(R.color.col_999));
        tvActivityEventsHomeMy03.setTextSize(15);
        tvActivityEventsHomeMy03.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        vActivityEventsHomeMy03.setVisibility(View.GONE);
        tvActivityEventsHomeMy04.setTextColor(getColor(R.color.col_999));
        tvActivityEventsHomeMy04.setTextSize(15);
        tvActivityEventsHomeMy04.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        vActivityEventsHomeMy04.setVisibility(View.GONE);
    }

    private int myStatus = -1;

    /**
     * Stores the status sent with every later my-events request and highlights the matching
     * sub-tab: -1 maps to the first, 1 to the second, 2 to the third and 3 to the fourth. Any
     * other value is stored but highlights nothing.
     */
    public void setMyPosition(int myPosition) {
        myStatus = myPosition;
        if (myPosition != -1) {
            if (myPosition == 1) {
                tvActivityEventsHomeMy02.setTextColor(getColor(R.color.black_3));
                tvActivityEventsHomeMy02.setTextSize(17);
                tvActivityEventsHomeMy02.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                vActivityEventsHomeMy02.setVisibility(View.VISIBLE);
            } else if (myPosition == 2) {
                tvActivityEventsHomeMy03.setTextColor(getColor(R.color.black_3));
                tvActivityEventsHomeMy03.setTextSize(17);
                tvActivityEventsHomeMy03.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                vActivityEventsHomeMy03.setVisibility(View.VISIBLE);
            } else if (myPosition == 3) {
                tvActivityEventsHomeMy04.setTextColor(getColor(R.color.black_3));
                tvActivityEventsHomeMy04.setTextSize(17);
                tvActivityEventsHomeMy04.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                vActivityEventsHomeMy04.setVisibility(View.VISIBLE);
            }
        } else {
            tvActivityEventsHomeMy01.setTextColor(getColor(R.color.black_3));
            tvActivityEventsHomeMy01.setTextSize(17);
            tvActivityEventsHomeMy01.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            vActivityEventsHomeMy01.setVisibility(View.VISIBLE);
        }
    }

    private void initMy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        activityEventsHomeMyRecycle.setLayoutManager(layoutManager);
        // Adds 10dp converted to pixels below each item, with no spacing on the other sides.
        activityEventsHomeMyRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, TextUtil.dip2px(this, 10), false));
        myEventsListAdapter = new MyEventsListAdapter(myEventsList);
        activityEventsHomeMyRecycle.setAdapter(myEventsListAdapter);
        //开启下拉刷新
        activityEventsHomeMySmart.setEnableRefresh(true);
        //开启加载更多
        activityEventsHomeMySmart.setEnableLoadMore(true);
        // Blocks touches on the list while a refresh is showing.
        activityEventsHomeMySmart.setDisableContentWhenRefresh(true);
        //如果内容不满一页时是否可以上拉加载更多
        activityEventsHomeMySmart.setEnableLoadMoreWhenContentNotFull(false);
        activityEventsHomeMySmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                myPageNum = 1;
                myIsClean = true;
                presenter.getMyEventsList(user.getToken(), myPageNum, 10, myStatus);
                // Ends the spinner after 500 ms whether or not the response has come back; the
                // list updates whenever getMyEventsList runs.
                refreshlayout.finishRefresh(500);
            }
        });
        activityEventsHomeMySmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request; if that page is empty, getMyEventsList
                // lowers it again.
                myPageNum++;
                myIsClean = false;
                presenter.getMyEventsList(user.getToken(), myPageNum, 10, myStatus);
                refreshlayout.finishLoadMore(500);
            }
        });
        myEventsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops taps that come too soon after the last one, so one item does not open two
                // detail screens.
                if (NoDoubleClickUtils.isDoubleClick(true)) return;
                // Reads the item from the adapter's current data, which after an append includes
                // every page loaded so far.
                MyEventsListResponse.DataBean dataBean = (MyEventsListResponse.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(EventsHomeActivity.this, MyEventsDetailsActivity.class);
                intent.putExtra("id", dataBean.getId());
                startActivity(intent);
            }
        });
    }

    private void initAll() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        tvActivityEventsHomeAllRecycle.setLayoutManager(layoutManager);
        allEventsListAdapter = new AllEventsListAdapter(allEventsList);
        tvActivityEventsHomeAllRecycle.setAdapter(allEventsListAdapter);
        //开启下拉刷新
        fragmentShareHandpickSmart.setEnableRefresh(true);
        //开启加载更多
        fragmentShareHandpickSmart.setEnableLoadMore(true);
        fragmentShareHandpickSmart.setDisableContentWhenRefresh(true);
        //如果内容不满一页时是否可以上拉加载更多
        fragmentShareHandpickSmart.setEnableLoadMoreWhenContentNotFull(false);
        fragmentShareHandpickSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                // Pull-to-refresh restarts at page 1 for whichever city id was last picked.
                presenter.getAllEventsList(user.getToken(), cityId, "", pageNum, 10, -1);
                refreshlayout.finishRefresh(500);
            }
        });
        fragmentShareHandpickSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                isClean = false;
                // The same city id as the refresh, so appended pages stay within the chosen city.
                presenter.getAllEventsList(user.getToken(), cityId, "", pageNum, 10, -1);
                refreshlayout.finishLoadMore(500);
            }
        });
        allEventsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true)) return;
                AllEventsListReponse.DataBean dataBean = (AllEventsListReponse.DataBean) adapter.getData().get(position);
                intent = new Intent(EventsHomeActivity.this, AllEventsDetailsActivity.class);
                intent.putExtra("id", dataBean.getId());
                startActivity(intent);
            }
        });
        // Shows the city divider only when the app bar is fully expanded (offset 0) and hides it
        // when fully collapsed. Offsets in between leave it as it was: with a scroll range of 300,
        // offset -300 hides it and -150 changes nothing.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    //展开
                    vActivityEventsHomeAllCity.setVisibility(View.VISIBLE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //折叠
                    vActivityEventsHomeAllCity.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initCity() {
        // The flow manager wraps city chips onto new rows, and the decoration pads each chip by 15
        // on every side.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        eventHomeMySelectCity.addItemDecoration(new SpaceItemDecoration2(15, 15, 15, 15, false));
        eventHomeMySelectCity.setLayoutManager(flowLayoutManager);
        videoTopicsAdapter = new VideoTopicsAdapter(cityList);
        eventHomeMySelectCity.setAdapter(videoTopicsAdapter);
        videoTopicsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true)) return;
                // The picker closes before the request is sent, and the chip is marked as selected
                // in the adapter.
                llEventHomeMySelectCity.setVisibility(View.GONE);
                videoTopicsAdapter.setSelecTtion(position);
                EventsCityResponse dataBean = (EventsCityResponse) adapter.getData().get(position);

                // A new city restarts paging and replaces the list, so pages from the old city are
                // not mixed in.
                pageNum = 1;
                isClean = true;
                cityId=dataBean.getId();
                tvActivityEventsHomeAllCity.setText(dataBean.getCity());
                presenter.getAllEventsList(user.getToken(), dataBean.getId(), "", pageNum, 10, -1);
            }
        });
    }

    /**
     * One handler for the header buttons, both tabs, the four my-events sub-tabs, the city picker
     * toggle and its dismiss area.
     */
    @OnClick({R.id.activity_events_home_back, R.id.activity_events_home_fund, R.id.activity_events_home_my_collect,
            R.id.ll_event_home_my, R.id.ll_event_home_all, R.id.v_event_home_my_select_city, R.id.ll_activity_events_home_my_01,
            R.id.ll_activity_events_home_my_02, R.id.ll_activity_events_home_my_03, R.id.ll_activity_events_home_my_04, R.id.ll_activity_events_home_all_city})
    public void onViewClicked(View view) {
        // The double-click guard covers every view listed above, tab switches included.
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        switch (view.getId()) {
            case R.id.activity_events_home_back:
                finishActivity();
                break;
            case R.id.activity_events_home_fund:
                startActivity(new Intent(EventsHomeActivity.this, FindEventsActivity.class));
                break;
            case R.id.ll_event_home_my:
                tvEventHomeMy.setTextColor(getColor(R.color.black_3));
                ivEventHomeMy.setImageResource(R.mipmap.event_my_img);
                tvEventHomeAll.setTextColor(getColor(R.color.col_999));
                ivEventHomeAll.setImageResource(R.mipmap.event_all_img_no);
                activityEventsHomeMy.setVisibility(View.VISIBLE);
                activityEventsHomeAll.setVisibility(View.GONE);
                llActivityEventsHomeAllCity.setVisibility(View.GONE);
                activityEventsHomeMyCollect.setVisibility(View.VISIBLE);
                // Example starting on the all tab: the first my-tab tap fetches page 1 with no
                // filter, and since selectPosition is 0, isFirst is then cleared, so later taps on
                // either tab only switch panels. Starting on the my tab, my-tab taps refetch until
                // the all tab is tapped once.
                if (isFirst) {
                    cleanMySelect();
                    setMyPosition(-1);
                    myPageNum = 1;
                    myIsClean = true;
                    presenter.getMyEventsList(user.getToken(), myPageNum, 10, myStatus);
                }
                if (selectPosition == 0) {
                    isFirst = false;
                }
                break;
            case R.id.ll_event_home_all:
                tvEventHomeAll.setTextColor(getColor(R.color.black_3));
                ivEventHomeAll.setImageResource(R.mipmap.event_all_img);
                tvEventHomeMy.setTextColor(getColor(R.color.col_999));
                ivEventHomeMy.setImageResource(R.mipmap.event_my_img_no);
                activityEventsHomeMy.setVisibility(View.GONE);
                activityEventsHomeAll.setVisibility(View.VISIBLE);
                llActivityEventsHomeAllCity.setVisibility(View.VISIBLE);
                activityEventsHomeMyCollect.setVisibility(View.GONE);
                if (isFirst) {
                    pageNum = 1;
                    isClean = true;
                    presenter.getAllEventsList(user.getToken(), "-1", "", pageNum, 10, -1);
                    presenter.adBannerActivity(user.getToken());
                }
                // Only the switch away from a my-tab start clears isFirst, so both lists have been
                // loaded once before tab taps stop fetching.
                if (selectPosition == 1) {
                    isFirst = false;
                }
                break;
            case R.id.v_event_home_my_select_city:
                // Tapping the dimmed area outside the city chips closes the picker without
                // changing the city.
                llEventHomeMySelectCity.setVisibility(View.GONE);
                break;
            case R.id.ll_activity_events_home_my_01:
                // Each sub-tab clears all highlights, stores its status through setMyPosition so
                // refresh and load-more keep the filter, and reloads page 1 with that same status.
                cleanMySelect();
                setMyPosition(-1);
                myPageNum = 1;
                myIsClean = true;
                presenter.getMyEventsList(user.getToken(), myPageNum, 10, -1);
                break;
            case R.id.ll_activity_events_home_my_02:
                cleanMySelect();
                setMyPosition(1);
                myPageNum = 1;
                myIsClean = true;
                presenter.getMyEventsList(user.getToken(), myPageNum, 10, 1);
                break;
            case R.id.ll_activity_events_home_my_03:
                cleanMySelect();
                setMyPosition(2);
                myPageNum = 1;
                myIsClean = true;
                presenter.getMyEventsList(user.getToken(), myPageNum, 10, 2);
                break;
            case R.id.ll_activity_events_home_my_04:
                cleanMySelect();
                setMyPosition(3);
                myPageNum = 1;
                myIsClean = true;
                presenter.getMyEventsList(user.getToken(), myPageNum, 10, 3);
                break;
            case R.id.activity_events_home_my_collect://我的收藏
                startActivity(new Intent(EventsHomeActivity.this, CollectEventsActivity.class));
                break;
            case R.id.ll_activity_events_home_all_city:
                // Opens the picker; it closes again when a city or the dismiss area is tapped.
                llEventHomeMySelectCity.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void getEventsCityList(BaseResponse<List<EventsCityResponse>> baseResponse) {
        // Only status 200 counts as success; any other status shows the server message as a toast
        // and leaves the picker as it was.
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null) {
                cityList = baseResponse.getObj();
                // Inserts a leading entry with id "-1" into the freshly received list, matching
                // the "-1" city sent for the default all-events request, and then selects it.
                cityList.add(0, new EventsCityResponse("全部地区", "-1"));
                videoTopicsAdapter.setNewData(cityList);
                videoTopicsAdapter.setSelecTtion(0);
            }
        } else {
            ToastUtils.showShortToast(EventsHomeActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void getAllEventsList(BaseResponse<AllEventsListReponse> baseResponse) {
        // Non-200 shows the message; a 200 with no body changes nothing, not even the placeholder.
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null) {
                llDefault.setVisibility(View.GONE);
                allEventsList = baseResponse.getObj().getRows();
                // Example: load-more raises pageNum from 2 to 3 and the rows come back empty, so
                // pageNum returns to 2 and the next load-more asks for page 3 again. An empty
                // refresh lowers 1 to 0, and the next load-more then asks for page 1.
                if (baseResponse.getObj().getRows() == null || baseResponse.getObj().getRows().size() == 0) {
                    pageNum--;
                    if (isClean) {
                        llDefault.setVisibility(View.VISIBLE);
                    } else {
                        // An empty appended page shows the placeholder only if the adapter is
                        // still empty, so loaded items are never covered.
                        if (allEventsListAdapter.getData().size() <= 0) {
                            llDefault.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (isClean) {
                    allEventsListAdapter.setNewData(allEventsList);
                } else if (allEventsList != null) {
                    allEventsListAdapter.addData(allEventsList);
                }
            }
        } else {
            ToastUtils.showShortToast(EventsHomeActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void getMyEventsList(BaseResponse<MyEventsListResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null) {
                // Resets the empty state first, then hides the refresh layout again only when a
                // clean load finds no rows.
                llDefault2.setVisibility(View.GONE);
                activityEventsHomeMySmart.setVisibility(View.VISIBLE);
                myEventsList = baseResponse.getObj().getRows();
                if (baseResponse.getObj().getRows() == null || baseResponse.getObj().getRows().size() == 0) {
                    myPageNum--;
                    if (myIsClean) {
                        llDefault2.setVisibility(View.VISIBLE);
                        // Once hidden, the list cannot be pulled to refresh; another successful
                        // my-events response, such as one from a sub-tab tap, shows it again.
                        activityEventsHomeMySmart.setVisibility(View.GONE);
                    }
                }
                if (myIsClean) {
                    myEventsListAdapter.setNewData(myEventsList);
                } else if (myEventsList != null) {
                    myEventsListAdapter.addData(myEventsList);
                }
            }
        } else {
            ToastUtils.showShortToast(EventsHomeActivity.this, baseResponse.getMsg());
        }
    }


    /**
     * Collect results are ignored on this screen.
     */
    @Override
    public void getCollectEventsList(BaseResponse<AllEventsListReponse> baseResponse) {

    }

    /**
     * Removing a collect needs no update on this screen, so the result is ignored.
     */
    @Override
    public void eventsCollectNo(BaseResponse baseResponse) {

    }

    @Override
    public void adBannerActivity(BaseResponse<List<BannerListResponse>> baseResponse) {
        // A null response returns at once, and a non-200 status leaves the banner as it was
        // without a toast, unlike the list callbacks.
        if (baseResponse == null) return;
        if (baseResponse.getStatus() == 200) {
            List<BannerListResponse> bList = baseResponse.getObj();
            bannerView.setVisibility(View.VISIBLE);
            // An empty banner list hides the view and returns before any adapter is set.
            if (bList.size() == 0) {
                bannerView.setVisibility(View.GONE);
                return;
            }
            bannerView.setAdapter(new BannerAdapter<BannerListResponse>(bList) {
                @Override
                public void bindTitle(TextView titleText, BannerListResponse item) {

                }

                @Override
                public void bindImage(ImageView imageView, BannerListResponse item) {
                    Glide.with(getActivity()).load(item.getImgUrl()).into(imageView);
                }

                @Override
                public void onItemClicked(int position, BannerListResponse item) {
                    // Each banner type opens a different screen, using item content as a URL, book
                    // id, course id, event id or video id. A click is reported through adCount
                    // with the item id and "5", except for a type 9 click when the user is not
                    // logged in; types outside 1 to 9 do nothing.
                    if (item.getType() == 1) {
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", item.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "5");
                    } else if (item.getType() == 2) {
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", item.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "5");
                    } else if (item.getType() == 3) {
                        intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId", item.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "5");
                    } else if (item.getType() == 4) {
                        intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        intent.putExtra("id", item.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "5");
                    } else if (item.getType() == 5) {
                        intent = new Intent(EventsHomeActivity.this, AllEventsDetailsActivity.class);
                        intent.putExtra("id", item.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "5");
                    } else if (item.getType() == 6) {
                        // Type 6 starts this same activity on the all-events tab.
                        intent = new Intent(getActivity(), EventsHomeActivity.class);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "5");
                    } else if (item.getType() == 7) {
                        startActivity(new Intent(getActivity(), VipDetailsActivity.class));
                        presenter.adCount(user.getToken(), item.getId(), "5");
                    } else if (item.getType() == 8) {
                        // Type 8 opens its screen only for a logged-in user; otherwise it shows
                        // the login dialog, but the click is reported in both cases.
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), QuWeiTestActivity.class);
                            startActivity(intent);
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            // The dialog cannot be closed with back; its login button dismisses it
                            // and starts the one-key login helper.
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    OneKeyUtlis.getInstance().init(getActivity());
                                }
                            });
                        }
                        presenter.adCount(user.getToken(), item.getId(), "5");
                    } else if (item.getType() == 9) {
                        // Type 9 passes the content as the video id with videoSecond set to 1, and
                        // counts the click only when the user is logged in.
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), VideoListDetailsNewActivity.class);
                            intent.putExtra("id", item.getContent());
                            intent.putExtra("videoSecond", 1);
                            startActivity(intent);
                            presenter.adCount(user.getToken(), item.getId(), "5");
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    OneKeyUtlis.getInstance().init(getActivity());
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * The ad-count result is ignored.
     */
    @Override
    public void adCount(BaseResponse baseResponse) {

    }


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_events_home;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_events_home;
    }

}
