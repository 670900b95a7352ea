/*
 * Runs the money-flow home screen: a refreshable list of followed users, topped by one large
 * header view that holds an ad banner, the user's avatar and grade progress, shortcut entries,
 * recommended courses and an auto-paging book carousel. initData and onResume send requests
 * through HomePresenter, and the presenter answers through the HomeView callbacks further down,
 * which fill the header and the list. Several fields carry state between a request and its answer:
 * pageNum and isClean drive paging, position records which row a follow toggle was for,
 * soleTodayCountResponse gates the daily-play entry, and viewPagerPosition is shared by the
 * carousel's page listener and its timer. initData writes into header views that initView looks
 * up, so initView has to have run before initData.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.BannerData;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.CourseAndBookResponse;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.home.HomeBannerRes;
import com.alnetix.practice.service.entity.home.HomeRecentBookRes;
import com.alnetix.practice.service.entity.home.RiskGradeInfoResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameAttentionListResponse;
import com.alnetix.practice.service.entity.moneyFlow.HomeBannerListResponse;
import com.alnetix.practice.service.entity.moneyFlow.OpenGameResponse;
import com.alnetix.practice.service.entity.moneyFlow.SoleTodayCountResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.moneyFlow.HomePresenter;
import com.alnetix.practice.service.presenter.moneyFlow.HomeView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.RichActivity;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.events.AllEventsDetailsActivity;
import com.alnetix.practice.ui.activity.events.EventsHomeActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.QuWeiTestActivity;
import com.alnetix.practice.ui.activity.home.VideoListActivity;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.activity.me.SharePriceDetailsActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.adapter.home.NewBooksPagerAdapter;
import com.alnetix.practice.ui.adapter.moneyFlow.GameAttentionAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.CommonMoneyGameDialog;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.cocos.PreferencesProviderUtils;
import com.alnetix.practice.util.music.Music;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sonnyjack.widget.dragview.SonnyJackDragView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the click handler for every header and toolbar control and as the HomeView that
 * HomePresenter reports back to, so each request made here returns in one of the overridden view
 * methods below.
 */
public class MoneyFlowHomeActivity extends MyBaseActivity<HomePresenter> implements View.OnClickListener, HomeView {

    @BindView(R.id.activity_money_flow_home_back)
    LinearLayout activityMoneyFlowHomeBack;
    @BindView(R.id.activity_money_flow_home_new)
    RelativeLayout activityMoneyFlowHomeNew;
    @BindView(R.id.activity_money_flow_home_icon_news)
    ImageView activityMoneyFlowHomeIconNews;
    @BindView(R.id.activity_money_flow_home_smart)
    SmartRefreshLayout activityMoneyFlowHomeSmart;
    @BindView(R.id.activity_money_flow_home)
    RelativeLayout activityMoneyFlowHome;
    @BindView(R.id.activity_money_flow_home_wrap)
    HeaderRecyclerView activityMoneyFlowHomeWrap;
    @BindView(R.id.activity_money_flow_recycle_community)
    ImageView activityMoneyFlowRecycleCommunity;
    @BindView(R.id.msg_dot)
    View msgDot;
    @BindView(R.id.sole_game_count_show)
    LinearLayout soleGameCountShow;
    @BindView(R.id.sole_game_count_show_iv_01)
    ImageView soleGameCountShowIv01;
    @BindView(R.id.sole_game_count_show_tv)
    TextView soleGameCountShowTv;
    @BindView(R.id.sole_game_count_show_iv_02)
    ImageView soleGameCountShowIv02;
    /**
     * Header inflated into the RecyclerView; every header widget is looked up inside it in
     * initView rather than bound with BindView, because it is not part of the activity layout's
     * own hierarchy.
     */
    private View listHeaderIcons;

    /**
     * Built anew on each follow or unfollow tap; the attention callbacks dismiss it when the reply
     * arrives, and a 2 second timer dismisses it if it is still showing.
     */
    private RefreshDialog refreshDialog;
    /**
     * One-based page number for gameAttentionList; load-more increments it, refresh and the
     * isAttention reload reset it to 1, and an empty reply decrements it so the next load-more
     * asks for the same page again, e.g. page 3 empty leaves pageNum at 2 and the next load-more
     * requests 3 again.
     */
    private int pageNum = 1;
    /**
     * Set just before each follow-list request and read when its reply arrives: true makes the
     * adapter replace its rows, false makes it append.
     */
    private boolean isClean = true;
    /**
     * Row index of the most recent follow toggle, stored before the request because attention and
     * attentionCancel receive no row index of their own; -1 until the first toggle.
     */
    private int position = -1;
    private GameAttentionAdapter gameAttentionAdapter;
    /**
     * Starts as an empty response so initView has a row list to give the adapter; each successful
     * follow-list reply replaces it.
     */
    private GameAttentionListResponse gameAttentionListResponse = new GameAttentionListResponse();

    private View homeZb;
    private View homeCfb;
    private View homeHyb;

    private View recycle_syjl;
    private View recycle_cjjl;
    private View recycle_drxl;
    private View recycle_zxms;
    private TextView recycle_drxl_text;
    private TextView recycle_zxms_text;
    private View role_shopping;
    private AvatarImageView icon;
    private TextView name;
    private View attentionFind;
    private AllDialog allDialog;
    private BannerView bannerView;

    private View gradeNow;
    private TextView gradeBj;
    private ImageView flowGradeImg;
    private ImageView myGradeLibertyImg;
    private CommonMoneyGameDialog commonMoneyGameDialog;
    private View noData;

    private LinearLayout mConNewBook;
    private ViewPager mConNewBookViewPager;
    private View bookViewPager01;
    private View bookViewPager02;
    private View bookViewPager03;
    private TextView conNewBookTitle1;
    private TextView conNewBookTitle2;
    private View mConNewCourse;
    private TextView conNewCourseTitle1;
    private TextView conNewCourseTitle2;
    private LinearLayout conNewBookItem;
    /**
     * Today's play counts for a non-VIP user; null until getSoleTodayCount succeeds, and while
     * null the daily-training entry opens without any limit check.
     */
    private SoleTodayCountResponse soleTodayCountResponse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_flow_home;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_money_flow_home;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    /**
     * Starts the three first-load requests, whose replies land in adBannerGmae, gameAttentionList
     * and gameBookAndCourseRecommend, then fills the header's avatar, name and training label from
     * the user already loaded.
     */
    @Override
    public void initData() {

        presenter.adBannerGmae(user.getToken());
        // Requests page 1 with 10 rows; pageNum and isClean already start at 1 and true, which
        // matches this request, so the reply replaces the adapter's rows.
        presenter.gameAttentionList(user.getToken(), "", 1, 10);
        presenter.gameBookAndCourseRecommend(user.getToken());


        // The avatar is loaded only when a URL is present; otherwise the icon keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(icon);
        }
        name.setText(user.getNickName());

        // Any positive VIP type shows an unlimited count; onResume fetches counts only for VIP
        // type 0, so for VIP users this label is never overwritten with a number there.
        if (user.getVipType() > 0) {
            recycle_drxl_text.setText("训练次数：∞");
        }

        // onResume opens AppActivity whenever this stored flag is true, so resetting it here keeps
        // a stale true from reopening that screen.
        PreferencesProviderUtils.putBoolean(getApplicationContext(), "def", "is_active", false);

    }

    /**
     * Sets up the list, its header and adapter, the refresh and load-more handlers, the adapter's
     * row callbacks, the header lookups and click wiring, the book-carousel indicators and a
     * draggable floating button.
     */
    @Override
    public void initView() {

        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityMoneyFlowHomeWrap.setLayoutManager(manager1);
        activityMoneyFlowHomeWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));

        // Inflated against the RecyclerView with attachToRoot false so it gets layout params
        // suited to that parent, while HeaderRecyclerView itself adds it as the header.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.activity_money_flow_recycle, activityMoneyFlowHomeWrap, false);
        activityMoneyFlowHomeWrap.addHeaderView(listHeaderIcons);

        // The adapter starts with the empty row list from the initial response; later replies
        // reach it through add().
        gameAttentionAdapter = new GameAttentionAdapter(getActivity(), gameAttentionListResponse.getRows());
        activityMoneyFlowHomeWrap.setAdapter(gameAttentionAdapter);
        activityMoneyFlowHomeWrap.scrollToPosition(0);

        // Pull-to-refresh and auto load-more are both on; each listener below calls finish
        // immediately, so the spinner stops before the requested data arrives.
        activityMoneyFlowHomeSmart.setEnableRefresh(true);
        activityMoneyFlowHomeSmart.setEnableAutoLoadMore(true);
        activityMoneyFlowHomeSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Only a logged-in user triggers reloads; a logged-out pull just ends the refresh.
                // Refresh resets paging and also reloads the recommended books and courses.
                if (spUtil.getIsLogin()) {
                    pageNum = 1;
                    isClean = true;
                    presenter.gameAttentionList(user.getToken(), "", pageNum, 10);//关注用户列表
                    presenter.gameBookAndCourseRecommend(user.getToken());// 推荐书籍和课程
                }
                refreshlayout.finishRefresh();
            }
        });
        activityMoneyFlowHomeSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page in append mode; if that page comes back empty,
                // gameAttentionList steps pageNum back again.
                if (spUtil.getIsLogin()) {
                    pageNum++;
                    isClean = false;
                    presenter.gameAttentionList(user.getToken(), "", pageNum, 10);//关注用户列表
                }
                refreshlayout.finishLoadMore();
            }
        });

//        关注点击
        gameAttentionAdapter.setOnCheckClickListener(new GameAttentionAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(GameAttentionListResponse.RowsBean rowsBean, int position, boolean isCheck) {

                // A non-cancelable dialog blocks further taps while the follow request runs; the
                // delayed runnable closes it after 2000 ms if the reply has not already done so.
                refreshDialog = new RefreshDialog(getActivity());
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);

                // Saved on the activity, not in the adapter, so the attention callbacks can update
                // the right row once the server replies.
                MoneyFlowHomeActivity.this.position = position;
                // isCheck true sends a follow request for the row's user, false sends an unfollow;
                // both replies dismiss the dialog and update the row's follow state.
                if (isCheck) {//关注
                    presenter.attention(user.getToken(), rowsBean.getUserId());
                } else {//取消关注
                    presenter.attentionCancel(user.getToken(), rowsBean.getUserId());
                }
            }
        });

//        item表现点击
        gameAttentionAdapter.setOnClickClickListener(new GameAttentionAdapter.OnClickOnClickListener() {
            @Override
            public void onClickClick(GameAttentionListResponse.RowsBean rowsBean, int position) {

                // Opens the achievement screen for the tapped user, passing the user id and the
                // row index as extras.
                Intent intent = new Intent(MoneyFlowHomeActivity.this, AchievementActivity.class);
                intent.putExtra("id", rowsBean.getUserId());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });


        // All of these views live in the header, so they are found through listHeaderIcons; the
        // presenter callbacks write into them, so this lookup has to happen before any reply is
        // handled.
        homeZb = listHeaderIcons.findViewById(R.id.activity_money_flow_home_zb);
        homeCfb = listHeaderIcons.findViewById(R.id.activity_money_flow_home_cfb);
        homeHyb = listHeaderIcons.findViewById(R.id.activity_money_flow_home_hyb);
        recycle_syjl = listHeaderIcons.findViewById(R.id.activity_money_flow_recycle_syjl);
        recycle_cjjl = listHeaderIcons.findViewById(R.id.activity_money_flow_recycle_cjjl);
        recycle_drxl = listHeaderIcons.findViewById(R.id.activity_money_flow_home_recycle_drxl);
        recycle_zxms = listHeaderIcons.findViewById(R.id.activity_money_flow_home_recycle_zxms);
        role_shopping = listHeaderIcons.findViewById(R.id.activity_money_flow_home_recycle_role_shopping);
        bannerView = listHeaderIcons.findViewById(R.id.activity_money_flow_home_recycle_banner);
        icon = listHeaderIcons.findViewById(R.id.main_my_icon);
        name = listHeaderIcons.findViewById(R.id.my_name);
        attentionFind = listHeaderIcons.findViewById(R.id.fragment_home_recycle_attention_find);
        gradeNow = listHeaderIcons.findViewById(R.id.main_my_grade_now);
        gradeBj = listHeaderIcons.findViewById(R.id.main_my_grade_bj);
        flowGradeImg = listHeaderIcons.findViewById(R.id.activity_money_flow_recycle_grade);
        myGradeLibertyImg = listHeaderIcons.findViewById(R.id.my_grade_liberty_img);
        noData = listHeaderIcons.findViewById(R.id.no_data);
        recycle_drxl_text = listHeaderIcons.findViewById(R.id.activity_money_flow_home_recycle_drxl_text);
        recycle_zxms_text = listHeaderIcons.findViewById(R.id.activity_money_flow_home_recycle_zxms_text);
        mConNewBook = listHeaderIcons.findViewById(R.id.con_new_book);
        mConNewBookViewPager = listHeaderIcons.findViewById(R.id.con_new_book_viewPager);
        bookViewPager01 = listHeaderIcons.findViewById(R.id.book_viewPager_01);
        bookViewPager02 = listHeaderIcons.findViewById(R.id.book_viewPager_02);
        bookViewPager03 = listHeaderIcons.findViewById(R.id.book_viewPager_03);
        conNewBookTitle1 = listHeaderIcons.findViewById(R.id.con_new_book_title1);
        conNewBookTitle2 = listHeaderIcons.findViewById(R.id.con_new_book_title2);
        mConNewCourse = listHeaderIcons.findViewById(R.id.con_new_course);
        conNewCourseTitle1 = listHeaderIcons.findViewById(R.id.con_new_course_title1);
        conNewCourseTitle2 = listHeaderIcons.findViewById(R.id.con_new_course_title2);
        conNewBookItem = listHeaderIcons.findViewById(R.id.con_new_course_item);


        // Every control below routes to onClick, which tells them apart by view id.
        activityMoneyFlowHomeBack.setOnClickListener(this);
        homeZb.setOnClickListener(this);
        recycle_zxms.setOnClickListener(this);
        homeCfb.setOnClickListener(this);
        homeHyb.setOnClickListener(this);
        recycle_syjl.setOnClickListener(this);
        recycle_cjjl.setOnClickListener(this);
        activityMoneyFlowRecycleCommunity.setOnClickListener(this);
        recycle_drxl.setOnClickListener(this);
        role_shopping.setOnClickListener(this);
        activityMoneyFlowHomeNew.setOnClickListener(this);
        icon.setOnClickListener(this);
        attentionFind.setOnClickListener(this);
        soleGameCountShowIv01.setOnClickListener(this);
        soleGameCountShowIv02.setOnClickListener(this);
        // In the Android framework, setting even a null listener makes the overlay clickable, so
        // it swallows taps meant for the screen behind it while running no action of its own.
        soleGameCountShow.setOnClickListener(null);

        // Keeps the three indicator views in step with the book pager and stores the page in
        // viewPagerPosition, so the auto-advance timer continues from a page the user swiped to by
        // hand.
        mConNewBookViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                viewPagerPosition = i;
                // Only pages 0 to 2 change the indicators; any later page leaves them as they
                // were.
                if (i == 0) {
                    bookViewPager01.setBackground(getActivity().getDrawable(R.drawable.shape_7eb6ff_5));
                    bookViewPager02.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                    bookViewPager03.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                } else if (i == 1) {
                    bookViewPager01.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                    bookViewPager02.setBackground(getActivity().getDrawable(R.drawable.shape_7eb6ff_5));
                    bookViewPager03.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                } else if (i == 2) {
                    bookViewPager01.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                    bookViewPager02.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                    bookViewPager03.setBackground(getActivity().getDrawable(R.drawable.shape_7eb6ff_5));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The floating button opens myStartActivity when tapped, but it starts GONE, so the drag
        // view shows nothing until something makes it visible.
        ImageView floatView = new ImageView(this);
        floatView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        floatView.setImageResource(R.mipmap.money_flow_community);

        floatView.setOnClickListener(v -> myStartActivity());
        floatView.setVisibility(View.GONE);

        // Places the draggable button at 300 dp from the left and 650 dp from the top, 71 dp in
        // size, and lets it stay wherever it is dropped instead of snapping to an edge.
        new SonnyJackDragView.Builder()
                .setActivity(this)
                .setDefaultLeft(TextUtil.dip2px(this, 300))
                .setDefaultTop(TextUtil.dip2px(this, 650))
                .setNeedNearEdge(false)
                .setSize(TextUtil.dip2px(this, 71))
                .setView(floatView)
                .build();

    }

    /**
     * Removes the pending carousel step so the runnable stops touching the pager after the
     * activity is gone, then drops both references.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);

        handler = null;
        runnable = null;
    }

    /**
     * Opens the course detail screen with a fixed course id and discussion flag; the floating
     * button is its only caller here.
     */
    public void myStartActivity() {

        intent = new Intent(getActivity(), CourseDetailsActivity.class);
        intent.putExtra("id", "57");
        intent.putExtra("isDiscuss", "1");
        startActivity(intent);

    }

    /**
     * Scratch field reused by many launches; each branch builds a fresh Intent before starting it,
     * so no extras carry over from an earlier tap.
     */
    private Intent intent;

    /**
     * Most branches guard against double launches by removing their own listener and restoring it
     * after a delay of 500, 1000 or 2000 ms; the avatar uses NoDoubleClickUtils instead, and the
     * login-gated entries use no guard at all.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_money_flow_home_back:
                finishActivity();
                break;

            case R.id.activity_money_flow_home_zb:
                homeZb.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeZb.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 1000);
                // Both ranking entries open MoneyFlowRankingActivity and differ only in the extra:
                // type 0 here, type 1 for homeHyb below.
                intent = new Intent(this, MoneyFlowRankingActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;

            case R.id.activity_money_flow_home_cfb:
                homeCfb.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeCfb.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 1000);
                startActivity(new Intent(this, MoneyFlowCFBActivity.class));
                break;
            case R.id.activity_money_flow_home_hyb:
                homeHyb.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeHyb.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 1000);
                intent = new Intent(this, MoneyFlowRankingActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.activity_money_flow_recycle_syjl://生涯记录
                recycle_syjl.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recycle_syjl.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 1000);
                startActivity(new Intent(this, CareerActivity.class));
                break;
            case R.id.activity_money_flow_recycle_cjjl://成就记录
                recycle_cjjl.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recycle_cjjl.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 1000);
                startActivity(new Intent(this, AchievementActivity.class));
                break;

            case R.id.activity_money_flow_recycle_community:
                activityMoneyFlowRecycleCommunity.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityMoneyFlowRecycleCommunity.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 1000);
                // The community icon opens the discussion screen with status 2.
                intent = new Intent(this, DiscussionActivity.class);
                intent.putExtra("status", 2);
                startActivity(intent);
                break;
            case R.id.activity_money_flow_home_recycle_drxl://每日训练
                recycle_drxl.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recycle_drxl.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 500);
                // Daily-play gate: with counts loaded, reaching the limit shows the overlay
                // instead of the role screen, e.g. limit 3 and already 3 shows the 3-per-day
                // message, while already 2 opens SelectRoleActivity; with no counts loaded it
                // always opens.
                if (soleTodayCountResponse != null) {
                    if (soleTodayCountResponse.getAlreadyCount() >= soleTodayCountResponse.getLimitCount()) {
                        soleGameCountShowTv.setText("非VIP用户\n每天限玩" + soleTodayCountResponse.getLimitCount() + "次");
                        soleGameCountShow.setVisibility(View.VISIBLE);
                    } else {
                        startActivity(intent = new Intent(getActivity(), SelectRoleActivity.class));
                    }
                } else {
                    startActivity(intent = new Intent(getActivity(), SelectRoleActivity.class));
                }

                break;
            case R.id.activity_money_flow_home_recycle_role_shopping:
                role_shopping.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        role_shopping.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 1000);
                // Opens the same role screen as daily training but with type 1, and without the
                // daily-limit check.
                intent = new Intent(this, SelectRoleActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);


                break;
            case R.id.main_my_icon://个人信息
                // Returns early when NoDoubleClickUtils reports a repeated tap, so only one
                // profile screen opens.
                if (NoDoubleClickUtils.isDoubleClick(true)) return;
                intent = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                intent.putExtra("userId", user.getId());
                startActivity(intent);
                break;

            case R.id.activity_money_flow_home_recycle_zxms://先行模式
                recycle_zxms.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recycle_zxms.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 2000);

                // Opens the cocos AppActivity after a 2 second lockout; openGameStatus starts the
                // same activity with the same lockout when its reply succeeds.
                startActivity(intent = new Intent(this, AppActivity.class));
                break;

            case R.id.fragment_home_recycle_attention_find://发现
                // Logged-in users go straight to the screen; others get a non-cancelable login
                // dialog whose login button dismisses it and starts OneKeyUtlis login. The same
                // dialog pattern recurs in many of the handlers below.
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), MoneyFlowAttentionActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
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
                break;
            case R.id.activity_money_flow_home_new:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(this, MoneyFlowRoleAndAnswersActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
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
                break;

            // The first overlay icon only hides the limit overlay; the second opens VIP details
            // and hides it as well.
            case R.id.sole_game_count_show_iv_01:
                soleGameCountShow.setVisibility(View.GONE);
                break;
            case R.id.sole_game_count_show_iv_02:
                soleGameCountShowIv02.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soleGameCountShowIv02.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 2000);
                startActivity(new Intent(this, VipDetailsActivity.class));
                soleGameCountShow.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * Reloads the user from the stored JSON on every resume, so the token and VIP type used below
     * reflect whatever is stored now; when the JSON is missing or empty Gson yields null, and a
     * blank User is used so the getters that follow still work.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String loginUser = spUtil.getLoginUser();
        user = new Gson().fromJson(loginUser, User.class);
        if (user == null) {
            user = new User();
        }

        // Grade info is refreshed on every resume, unlike the follow list, which reloads here only
        // when MyApp.isAttention is set.
        presenter.gameRiskGradeInfo(user.getToken());

        // A true MyApp.isAttention triggers one reload of the first page in replace mode, and the
        // flag is cleared so the next resume does not repeat it.
        if (MyApp.isAttention) {
            pageNum = 1;
            isClean = true;
            MyApp.isAttention = false;
            presenter.gameAttentionList(user.getToken(), "", pageNum, 10);//关注用户列表
        }

        // Only VIP type 0 fetches today's counts; other VIP types keep whatever label they already
        // have.
        if (user.getVipType() == 0) {
            presenter.getSoleTodayCount(user.getToken());
        }

        // Opens AppActivity whenever the stored is_active flag is true; initData clears that flag.
        if (Boolean.valueOf(PreferencesProviderUtils.getBoolean(getActivity(), "def", "is_active"))) {
            startActivity(intent = new Intent(getActivity(), AppActivity.class));
        }
    }

    /**
     * Delivered on the main thread; an event of type 1 shows the daily-limit overlay, but only
     * once counts have loaded, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetThought(EventBase eventBase) {
        if (eventBase != null) {
            if (eventBase.getType() == 1) {
                if (soleTodayCountResponse != null) {
                    soleGameCountShowTv.setText("非VIP用户\n每天限玩" + soleTodayCountResponse.getLimitCount() + "次");
                    soleGameCountShow.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Current book page, written by both the pager listener and the timer runnable below.
     */
    int viewPagerPosition = 0;
    Handler handler = new Handler();
    /**
     * Advances the book carousel through pages 0, 1, 2 and back to 0, then posts itself again 4000
     * ms later, e.g. from page 2 it goes to 0. setCurrentItem fires onPageSelected, which rewrites
     * the same index and updates the indicators.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (viewPagerPosition == 2) {
                viewPagerPosition = 0;
            } else {
                viewPagerPosition += 1;
            }
            mConNewBookViewPager.setCurrentItem(viewPagerPosition);
            handler.postDelayed(runnable, 4000);
        }
    };

    private List<BannerData> mImageList = new ArrayList<>();
    /**
     * Kept so that a tap on a book page can look the book up again by its position after the reply
     * has been handled.
     */
    private CourseAndBookResponse courseAndBookResponse;

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Replaced wholesale by each successful gameHomeBanner reply.
     */
    List<HomeBannerListResponse> bnnerList = new ArrayList<>();

    /**
     * Copies each entry's id, type and image URL into a HomeBannerRes and installs a banner
     * adapter over them. It shares bannerView with adBannerGmae, so whichever reply is applied
     * last supplies the adapter. A tap requests that banner's details, which return in
     * gameHomeBannerDetaile.
     */
    @Override
    public void gameHomeBanner(BaseResponse<List<HomeBannerListResponse>> homeBanner) {
        if (homeBanner.getStatus() == 200) {
            bnnerList = homeBanner.getObj();
            List<HomeBannerRes> banners = new ArrayList<HomeBannerRes>();
            for (int i = 0; i < bnnerList.size(); i++) {
                banners.add(new HomeBannerRes(bnnerList.get(i).getId(), bnnerList.get(i).getType(), bnnerList.get(i).getImgUrl()));
            }
            bannerView.setAdapter(new BannerAdapter<HomeBannerRes>(banners) {
                @Override
                public void bindTitle(TextView titleText, HomeBannerRes model) {
                }

                @Override
                public void bindImage(ImageView imageView, HomeBannerRes model) {
                    Glide.with(MoneyFlowHomeActivity.this.getActivity()).load(model.getImgUrl()).into(imageView);
                }

                @Override
                public void onItemClicked(int position, HomeBannerRes model) {
                    presenter.gameHomeBannerDetaile(user.getToken(), model.getId());
                }
            });
        } else {
            ToastUtils.showShortToast(this, homeBanner.getMsg());
        }
    }

    /**
     * Routes a banner by detail type: 1 treats the content as a URL for H5Activity, 2 as rich text
     * for RichActivity, 3 as a book id behind a login check; any other type does nothing.
     */
    @Override
    public void gameHomeBannerDetaile(BaseResponse<HomeBannerDetailsResponse> homeBannerDetailsResponse) {

        if (homeBannerDetailsResponse.getStatus() == 200) {
            Integer type = homeBannerDetailsResponse.getObj().getType();
            if (type == 1) {
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", homeBannerDetailsResponse.getObj().getContent());
                startActivity(intent);
            } else if (type == 2) {
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content", homeBannerDetailsResponse.getObj().getContent());
                startActivity(intent);
            } else if (type == 3) {
                if (spUtil.getIsLogin()) {
                    String id = homeBannerDetailsResponse.getObj().getContent();
                    Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                    intent.putExtra("bookId", id);
                    intent.putExtra("title", "");
                    // When the book is the one matching Constant.musicId, the cached Music object
                    // from ACache and Constant.Progress are attached for the detail screen.
                    if (id.equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(this).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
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

        } else {
            ToastMessage(R.mipmap.toast_x, 0, homeBannerDetailsResponse.getMsg());
        }

    }

    /**
     * Hides the no-data view first so a non-empty reply clears an earlier placeholder, then shows
     * it for an empty page when replacing, or when appending to an adapter that has no rows.
     */
    @Override
    public void gameAttentionList(BaseResponse<GameAttentionListResponse> gameAttention) {
        if (gameAttention.getStatus() == 200) {
            gameAttentionListResponse = gameAttention.getObj();
            noData.setVisibility(View.GONE);
            if (gameAttentionListResponse.getRows() == null || gameAttentionListResponse.getRows().size() == 0) {
                // Undoes the page step for an empty reply, e.g. a refresh that returns nothing
                // leaves pageNum at 0, so the next load-more asks for page 1 again.
                pageNum--;
                if (isClean) {
                    noData.setVisibility(View.VISIBLE);
                } else {
                    if (gameAttentionAdapter.getItemCount() <= 0) {
                        noData.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The rows are handed over even when empty or null, and isClean decides whether they
            // replace the current list or are appended to it.
            gameAttentionAdapter.add(gameAttentionListResponse.getRows(), isClean);
        } else {
            ToastMessage(R.mipmap.toast_x, 1, gameAttention.getMsg());
        }
    }

    /**
     * A null reply is ignored and any other non-200 reply leaves the banner as it was; an empty
     * list hides the banner, otherwise it is shown and given an adapter over the ad entries.
     */
    @Override
    public void adBannerGmae(BaseResponse<List<BannerListResponse>> bannerListResponse) {
        if (bannerListResponse == null) return;
        if (bannerListResponse.getStatus() == 200) {
            List<BannerListResponse> obj = bannerListResponse.getObj();
            bannerView.setVisibility(View.VISIBLE);
            if(obj.size()==0){
                bannerView.setVisibility(View.GONE);
                return;
            }

            bannerView.setAdapter(new BannerAdapter<BannerListResponse>(obj) {

                @Override
                public void bindImage(ImageView imageView, BannerListResponse model) {
                    Glide.with(MoneyFlowHomeActivity.this.getActivity()).load(model.getImgUrl()).into(imageView);
                }

                @Override
                public void bindTitle(TextView titleText, BannerListResponse model) {

                }


                @Override
                public void onItemClicked(int position, BannerListResponse model) {

                    // Dispatches an ad tap by type: 1 and 2 open the content as a web page, 3 a
                    // book, 4 a course, 5 an event detail, 6 the events home, 7 VIP top-up, 8 a
                    // test screen, 9 a video list, 10 share-price details. Each reports the click
                    // with adCount and "8", except that 9 and 10 report only when logged in, while
                    // 8 reports even when the login dialog appears instead. Unknown types do
                    // nothing.
                    if (model.getType() == 1) {
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", model.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), model.getId(), "8");
                    } else if (model.getType() == 2) {
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", model.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), model.getId(), "8");
                    } else if (model.getType() == 3) {//书
                        intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId", model.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), model.getId(), "8");
                    } else if (model.getType() == 4) {//课程

                        intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        intent.putExtra("id", model.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), model.getId(), "8");
                    } else if (model.getType() == 5) {//活动详情
                        intent = new Intent(getActivity(), AllEventsDetailsActivity.class);
                        intent.putExtra("id", model.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), model.getId(), "8");
                    } else if (model.getType() == 6) {//首页活动
                        intent = new Intent(getActivity(), EventsHomeActivity.class);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                        presenter.adCount(user.getToken(), model.getId(), "8");
                    } else if (model.getType() == 7) {//充值页
                        startActivity(new Intent(getActivity(), VipDetailsActivity.class));
                        presenter.adCount(user.getToken(), model.getId(), "8");
                    } else if (model.getType() == 8) {//趣味测试
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), QuWeiTestActivity.class);
                            startActivity(intent);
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

                        presenter.adCount(user.getToken(), model.getId(), "8");
                    } else if (model.getType() == 9) {//视频
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), VideoListActivity.class);
                            intent.putExtra("videoId", model.getContent());
                            startActivity(intent);
                            presenter.adCount(user.getToken(), model.getId(), "8");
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

                    } else if (model.getType() == 10) {
                        if (spUtil.getIsLogin()) {
                            startActivity(new Intent(getActivity(), SharePriceDetailsActivity.class));
                            presenter.adCount(user.getToken(), model.getId(), "8");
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
     * The dialog may already have been closed by its 2 second timer, so it is dismissed only if
     * still showing. On success the stored row is marked as followed (1).
     */
    @Override
    public void attention(BaseResponse attention) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (attention.getStatus() == 200) {
            gameAttentionAdapter.setIsAttention(position, 1);
            ToastMessage(R.mipmap.toast_succee, 1, "关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, 1, attention.getMsg());
        }
    }

    /**
     * Same flow as attention, but a success marks the stored row as not followed (0).
     */
    @Override
    public void attentionCancel(BaseResponse attentionCancel) {

        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (attentionCancel.getStatus() == 200) {
            gameAttentionAdapter.setIsAttention(position, 0);
            ToastMessage(R.mipmap.toast_succee, 1, "取消关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, 1, attentionCancel.getMsg());
        }
    }


    /**
     * Draws the progress bar at 1 dp per percent, so a full bar is 100 dp. Rates above 1 are
     * clamped to 100%. Otherwise the text rounds half-up to a whole percent while the width
     * truncates, e.g. a rate of 0.456 shows "46%" at 45 dp, and a rate of exactly 1 shows "100%"
     * at 100 dp.
     */
    @Override
    public void gameRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> riskGradeInfoResponse) {
        if (riskGradeInfoResponse.getStatus() == 200) {
            /**进度条*/
            ViewGroup.LayoutParams layoutParams = gradeNow.getLayoutParams();
            if (riskGradeInfoResponse.getObj().getUpRate().doubleValue() > 1) {
                gradeBj.setText("100%");
                layoutParams.width = TextUtil.dip2px(this, 100);
            } else {
                gradeBj.setText(riskGradeInfoResponse.getObj().getUpRate().multiply(new BigDecimal("100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP) + "%");
                layoutParams.width = TextUtil.dip2px(this, riskGradeInfoResponse.getObj().getUpRate().multiply(new BigDecimal("100")).intValue());
            }

            gradeNow.setLayoutParams(layoutParams);
            /**金钱等级*/
            flowGradeImg.setImageResource(GradeUtil.getMoneyFlowGradeImg(riskGradeInfoResponse.getObj().getFinanceGrade()));

            /**榜单等级*/
            myGradeLibertyImg.setVisibility(View.VISIBLE);
            // Only ranking grades 1 to 3 have a badge image; any other value hides the badge.
            if (riskGradeInfoResponse.getObj().getLibertyRankGrade() == 1) {
                myGradeLibertyImg.setImageResource(R.mipmap.bang_dan_one_logo);
            } else if (riskGradeInfoResponse.getObj().getLibertyRankGrade() == 2) {
                myGradeLibertyImg.setImageResource(R.mipmap.bang_dan_two_logo);
            } else if (riskGradeInfoResponse.getObj().getLibertyRankGrade() == 3) {
                myGradeLibertyImg.setImageResource(R.mipmap.bang_dan_three_logo);
            } else {
                myGradeLibertyImg.setVisibility(View.GONE);
            }

        } else {
            ToastMessage(R.mipmap.toast_x, 1, riskGradeInfoResponse.getMsg());
        }
    }

    /**
     * Stores the counts for the daily-play gate and shows the smaller of the plays used and the
     * limit over the limit, e.g. 5 used with a limit of 3 shows "3/3". A non-200 reply is ignored
     * and the previous counts remain.
     */
    @Override
    public void getSoleTodayCount(BaseResponse<SoleTodayCountResponse> soleTodayCountResponse) {
        if (soleTodayCountResponse.getStatus() == 200) {

            this.soleTodayCountResponse = soleTodayCountResponse.getObj();

            int count = 0;

            if (this.soleTodayCountResponse.getAlreadyCount() >= this.soleTodayCountResponse.getLimitCount()) {
                count = this.soleTodayCountResponse.getLimitCount();
            } else {
                count = this.soleTodayCountResponse.getAlreadyCount();
            }

            recycle_drxl_text.setText("训练次数：" + count + "/" + this.soleTodayCountResponse.getLimitCount());
        }
    }

    /**
     * A successful reply opens the cocos AppActivity and locks the recycle_zxms entry for 2
     * seconds, as tapping that entry does; any other status does nothing.
     */
    @Override
    public void openGameStatus(BaseResponse<OpenGameResponse> openGameResponseBaseResponse) {
        if (openGameResponseBaseResponse.getStatus() == 200) {

            recycle_zxms.setOnClickListener(null);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    recycle_zxms.setOnClickListener(MoneyFlowHomeActivity.this);
                }
            }, 2000);

            startActivity(intent = new Intent(getActivity(), AppActivity.class));
        }
    }

    /**
     * The ad-click report's reply is ignored.
     */
    @Override
    public void adCount(BaseResponse adCountResponse) {

    }

    /**
     * A null reply hides only the book section; a non-200 reply changes nothing. Courses and books
     * are handled separately, each section hidden when its list is null or empty.
     */
    @Override
    public void gameBookAndCourseRecommend(BaseResponse<CourseAndBookResponse> courseAndBookResponse) {
        if (courseAndBookResponse == null) {
            mConNewBook.setVisibility(View.GONE);
            return;
        }
        if (courseAndBookResponse.getStatus() == 200) {
            this.courseAndBookResponse = courseAndBookResponse.getObj();

            if (this.courseAndBookResponse.getCourseAdList() != null && this.courseAndBookResponse.getCourseAdList().size() != 0) {
                mConNewCourse.setVisibility(View.VISIBLE);
//                推荐课程
                conNewBookItem.removeAllViews();
                for (int i = 0; i < this.courseAndBookResponse.getCourseAdList().size(); i++) {
                    CourseAndBookResponse.CourseListDTO item = this.courseAndBookResponse.getCourseAdList().get(i);
                    // Inflated without a parent; the cast below relies on the image's parent
                    // inside home_vip_course_item_2 being a LinearLayout. The image is limited to
                    // its layout width and to five times that width in height.
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.home_vip_course_item_2, null);
                    ImageView itemImg    = inflate.findViewById(R.id.home_vip_course_item_img);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemImg.getLayoutParams();
                    itemImg.setMaxWidth(layoutParams.width);
                    itemImg.setMaxHeight(layoutParams.width*5);
                    if (!TextUtils.isEmpty(item.getImgUrl())){
                        Glide.with(getActivity()).load(item.getImgUrl()).into(itemImg);
                    }

                    // Each row's listener captures its own item, so a tap opens that course's id
                    // and reports the click with adCount and "11"; it is behind the double-tap
                    // guard and the login check.
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (NoDoubleClickUtils.isDoubleClick(true)) return;
                            if (spUtil.getIsLogin()) {
                                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                                intent.putExtra("id", item.getCourseId());
                                startActivity(intent);
                                presenter.adCount(user.getToken(),item.getAdId(),"11");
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
                    });

                    conNewBookItem.addView(inflate);
                }
            } else {
                mConNewCourse.setVisibility(View.GONE);
            }

            if (this.courseAndBookResponse.getBookList() != null && this.courseAndBookResponse.getBookList().size() != 0) {
                mConNewBook.setVisibility(View.VISIBLE);
                NewBooksPagerAdapter newBooksPagerAdapter = new NewBooksPagerAdapter(this.courseAndBookResponse.getBookList(), getActivity());
                // A new pager adapter is installed on every successful reply, and the carousel
                // restarts on page 0 with the first indicator highlighted.
                mConNewBookViewPager.setAdapter(newBooksPagerAdapter);
                mConNewBookViewPager.setCurrentItem(0);

                bookViewPager01.setBackground(getActivity().getDrawable(R.drawable.shape_7eb6ff_5));
                bookViewPager02.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                bookViewPager03.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                viewPagerPosition = 0;
                // Removing pending callbacks before posting keeps repeated replies, such as from a
                // pull-to-refresh, from stacking several timers that would step the pager faster
                // than every 4 seconds.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 4000);

                newBooksPagerAdapter.setOnCheckClickListener(new NewBooksPagerAdapter.OnCheckOnClickListener() {
                    @Override
                    public void onCheckClick(int position) {
                        // Looks the tapped book up by position in the stored reply, applies the
                        // same special case for Constant.musicId as the banner route, and reports
                        // the click with adCount and "10".
                        if (spUtil.getIsLogin()) {
                            HomeRecentBookRes homeRecentBookRes = MoneyFlowHomeActivity.this.courseAndBookResponse.getBookList().get(position);
                            Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                            intent.putExtra("bookId", homeRecentBookRes.getId());
                            intent.putExtra("title", homeRecentBookRes.getTitle());
                            if (homeRecentBookRes.getId().equals(Constant.musicId)) {
                                Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", music);
                                intent.putExtra("bundle", bundle);
                                intent.putExtra("flage", 1);
                                intent.putExtra("progress", Constant.Progress);
                            }

                            startActivity(intent);
                            presenter.adCount(user.getToken(), homeRecentBookRes.getAdId(), "10");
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
                });

            } else {
                mConNewBook.setVisibility(View.GONE);
            }


        }

    }

    /**
     * For request code 1 with RESULT_OK, removes the adapter row named by the "source" extra; a
     * missing extra reads as -1 and removes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            int rowIndex = data.getIntExtra("source", -1);
            if (rowIndex != -1) {
                gameAttentionAdapter.remove(rowIndex);
            }
        }

    }
}
