/*
 * Builds and drives the home recommendation tab: a scrolling list of recommended course categories
 * whose header holds a banner carousel, shortcut icons, a video row, a book row, VIP course ads
 * and a pager of recently read books. initView calls initHead and then wires the list, and setData
 * fires the presenter requests for each header section. The presenter answers through the
 * TuijianNewView callbacks below, each of which rebuilds only its own section. initData starts a
 * separate chain: token refresh, VIP prices, icon type and a version check whose callback decides
 * whether the advert popup is requested. Most taps check spUtil.getIsLogin() and, when logged out,
 * show a non-cancelable login dialog instead of navigating.
 */
package com.alnetix.practice.ui.fragment.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.AppIconTypeResponse;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.H5UrlListResonse;
import com.alnetix.practice.service.entity.RecordResponse;
import com.alnetix.practice.service.entity.RefreshTokenResponse;
import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.service.entity.home.HoemVideoPlayListResponse;
import com.alnetix.practice.service.entity.home.HomeAdvResponse;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.home.HomeRandomBookResponse;
import com.alnetix.practice.service.entity.home.HomeRecentBookRes;
import com.alnetix.practice.service.entity.home.InviteBannerRes;
import com.alnetix.practice.service.entity.home.RecommendCourseResponse;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.home.TuijianNewPrescent;
import com.alnetix.practice.service.presenter.home.TuijianNewView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.CalculatorDCFActivity;
import com.alnetix.practice.ui.activity.CalculatorFBActivity;
import com.alnetix.practice.ui.activity.CalculatorFLActivity;
import com.alnetix.practice.ui.activity.CalculatorSYActivity;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.LoginActivity;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.activity.RichActivity;
import com.alnetix.practice.ui.activity.SignActivity;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.course.CourseHomeActivity;
import com.alnetix.practice.ui.activity.events.AllEventsDetailsActivity;
import com.alnetix.practice.ui.activity.events.EventsHomeActivity;
import com.alnetix.practice.ui.activity.fkxj.FkxjNewActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.HomeSubActivity;
import com.alnetix.practice.ui.activity.home.MessageActivity;
import com.alnetix.practice.ui.activity.home.MyStudyActivity;
import com.alnetix.practice.ui.activity.home.QuWeiTestActivity;
import com.alnetix.practice.ui.activity.home.VideoListActivity;
import com.alnetix.practice.ui.activity.home.YaoQingActivity;
import com.alnetix.practice.ui.activity.me.SharePriceDetailsActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.activity.moneyFlow.FixedInputCalculatorActivity;
import com.alnetix.practice.ui.activity.moneyFlow.MoneyFlowHomeActivity;
import com.alnetix.practice.ui.activity.moneyFlow.TargetActivity;
import com.alnetix.practice.ui.adapter.home.HomeCourseNewListAdapter;
import com.alnetix.practice.ui.adapter.home.NewBooksPagerAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AllDialog2;
import com.alnetix.practice.ui.view.CommonUpdateDialog;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.HomeAdvDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.ManageUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.ResourceManager;
import com.alnetix.practice.util.UpdateManager;
import com.alnetix.practice.util.music.Music;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment is its own click listener for the header shortcuts and the three toolbar icons, so
 * every tap on those views goes through onClick and shares its double-click guard. It also
 * implements TuijianNewView, so the presenter created in createPresenter delivers its results to
 * the callback methods below.
 */
@SuppressLint("NewApi")
public class TuijianNewFragment extends BaseFragment<TuijianNewPrescent> implements View.OnClickListener, TuijianNewView {


    /**
     * Pull-to-refresh container. Its refresh listener reruns setData, so pulling down reloads
     * every header section and the course list.
     */
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;
    /**
     * Red dot next to the messages icon. Only messageUnReadCount changes its visibility, based on
     * the unread count returned by the server.
     */
    @BindView(R.id.tuijian_new_my_info_hint)
    ImageView tuijianNewMyInfoHint;
    /**
     * Main list. It gets the inflated header view as its first row and the recommended course
     * categories from HomeCourseNewListAdapter below that.
     */
    @BindView(R.id.tuijain_new_recycle)
    HeaderRecyclerView tuijainNewRecycle;
    @BindView(R.id.tuijian_new_sign)
    ImageView tuijianNewSign;
    @BindView(R.id.tuijian_new_my_info)
    ImageView tuijianNewMyInfo;
    @BindView(R.id.tuijian_new_my_study)
    ImageView tuijianNewMyStudy;

    Unbinder unbinder;
    private View videoBroadcast;
    private LinearLayout llVideoBroadcast;
    private View listHeaderIcons;
    /**
     * Calculator kind picked in the popup built by setCalculator: 1 fixed input (the default), 2
     * FL, 3 SY, 4 FB and 5 DCF. It is reset to 1 each time the popup opens and is read when the
     * confirm button is pressed.
     */
    int type = 1;
    private BannerView homeBanner;
    private AllDialog allDialog;
    private HomeCourseNewListAdapter homeCourseNewListAdapter;
    /**
     * Rows from the last successful getHotCourse response. Nothing in this fragment renders this
     * list.
     */
    private List<CourseListResponse.RowsDTO> courseListResponse = new ArrayList<>();
    private View homeBannerBj;
    private LinearLayout newHeadVipCourse;
    private LinearLayout newHeadVipCourseLin;
    private Intent intent;
    private LinearLayout llGoodBooks;
    private LearnUserInfoResponse learnUserInfoResponse;
    /**
     * Page counter for the course list. setData and the refresh listener reset it to 1, and
     * getHotCourse steps it back by one when a page comes back null or empty.
     */
    private int pageNum = 1;
    private boolean isClean = true;
    /**
     * Last version response. It is kept as a field because the asynchronous permission callback in
     * initPremissions needs its download URL after version() has returned.
     */
    private VersionResponse versionResponse;
    /**
     * Advert shown by the popup. The popup's OK listener reads its type, content and id when the
     * user taps, not when the popup is built.
     */
    private HomeAdvResponse adPopDTO;
    private VipDetailsResponse vipDetailsResponse;
    private ZQImageViewRoundOval divBanner;
    private CommonUpdateDialog updateDialog;
    /**
     * Recently read books behind the pager adapter. The pager click listener uses the clicked
     * position as an index into this list.
     */
    private List<HomeRecentBookRes> homeRecentBookResList;
    /**
     * These three views are the page indicator dots under the recent-books pager. The page
     * listener and recentlyBook handle only positions 0 to 2; any other position leaves the dots
     * unchanged.
     */
    private View bookViewPager01;
    private View bookViewPager02;
    private View bookViewPager03;
    private HomeAdvDialog homeAdvDialog;
    private LinearLayout mConNewBook;
    private ViewPager mConNewBookViewPager;


    /**
     * Called by BaseFragment to build the presenter, which gets this fragment as its view so that
     * every request result comes back to the callbacks in this class.
     */
    @Override
    protected TuijianNewPrescent createPresenter() {
        return new TuijianNewPrescent(this);
    }

    /**
     * Order matters here: initHead must run first because it inflates listHeaderIcons, which is
     * then added as the list header. The adapter starts with null data and is only filled when
     * homeRecommendCourse calls setNewData. setData and initData are started last, after all
     * listeners exist, so no response can arrive before a view is wired.
     */
    @SuppressLint({"UseRequireInsteadOfGet", "WrongConstant", "ResourceType"})
    @Override
    public void initView(View view) {

        initHead();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        tuijainNewRecycle.setLayoutManager(linearLayoutManager);
        tuijainNewRecycle.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        tuijainNewRecycle.addHeaderView(listHeaderIcons);

        homeCourseNewListAdapter = new HomeCourseNewListAdapter(null);
        tuijainNewRecycle.setAdapter(homeCourseNewListAdapter);
        // Pull-to-refresh is on, but automatic load-more is off, so the list never asks for
        // further pages by scrolling to its end.
        fragmentTuijianSmart.setEnableRefresh(true);
        fragmentTuijianSmart.setEnableAutoLoadMore(false);

        // A refresh resets paging and reloads every section. finishRefresh runs as soon as setData
        // has issued its requests, so the spinner stops before the responses arrive; each section
        // then updates on its own as its callback runs.
        fragmentTuijianSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                setData();
                refreshlayout.finishRefresh();
            }
        });


        // Tapping a course category header opens the category's course home when logged in.
        // Otherwise it shows the shared login dialog: not cancelable, and its login button
        // dismisses it and starts OneKeyUtlis with the current activity.
        homeCourseNewListAdapter.setOnCourseHomeClickListener(new HomeCourseNewListAdapter.OnCourseHomeOnClickListener() {
            @Override
            public void onCourseHomeClick(RecommendCourseResponse.CourseRecommendCateListDTO dto) {
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(getActivity(), CourseHomeActivity.class);
                    intent.putExtra("categoryId", dto.getCategoryId());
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
            }
        });


        // Tapping a single course inside a category opens its details by id. Rapid repeat taps are
        // dropped by NoDoubleClickUtils before the login check, so one tap opens at most one
        // screen.
        homeCourseNewListAdapter.setOnCheckClickListener(new HomeCourseNewListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(RecommendCourseResponse.CourseRecommendCateListDTO.CourseListDTO dto) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                    intent.putExtra("id", dto.getId());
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
            }
        });


        // The three toolbar icons are bound views, not part of the header, so they are registered
        // here rather than in initHead. All three are login-gated in onClick.
        tuijianNewSign.setOnClickListener(this);
        tuijianNewMyInfo.setOnClickListener(this);
        tuijianNewMyStudy.setOnClickListener(this);

        // setData loads the visible content, and initData runs the startup checks (token, VIP
        // prices, version, icon). Setting MainActivity.isBeg to true lets onResume request the
        // unread message count.
        setData();
        initData();
        MainActivity.isBeg = true;
    }

    /**
     * Removing the carousel runnable stops the four-second loop started by recentlyBook. Without
     * this, the handler would keep reposting it and moving the pager after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    /**
     * Startup requests, issued once from initView. The device label sent with the token refresh is
     * the brand and the model, each with its spaces removed, joined by one space; for example
     * brand "Acme" and model "Note 5" give "Acme Note5".
     */
    private void initData() {
        //初始化数据
        if (spUtil.getIsLogin()) {
            // The token is refreshed only when the user is logged in and MyApp.isLogin is false.
            // The flag is then cleared, so a later call from a logged-in state would refresh
            // again.
            if (!MyApp.isLogin) {
                presenter.refreshToken(user.getToken(), ManageUtil.getIMEI(), ManageUtil.getDeviceBrand().replace(" ", "") + " " + ManageUtil.getSystemModel().replace(" ", ""));
            }
            MyApp.isLogin = false;
        }
        // VIP prices, the version check and the icon type are requested whether or not the user is
        // logged in. The version callback then decides whether the advert popup follows.
        presenter.vipDetails(user.getToken());
        presenter.version(1, MyApp.version);
        presenter.appGetIconType();
    }

    private void initHead() {

        // The header is inflated without a parent because it is handed to the list as a header
        // view. All header fields below are looked up from this view, so nothing in the header
        // exists before this method runs.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.tuijian_new_head, null);

        //初始化控件
        llVideoBroadcast = listHeaderIcons.findViewById(R.id.ll_tuijian_new_head_video_broadcast);
        llGoodBooks = listHeaderIcons.findViewById(R.id.ll_tuijian_new_head_good_books);
        videoBroadcast = listHeaderIcons.findViewById(R.id.tuijian_new_head_video_broadcast);
        homeBanner = listHeaderIcons.findViewById(R.id.fragment_home_banner);
        // The banner is set to play by itself once adBannerHome gives it an adapter.
        homeBanner.isAutoPlay(true);
        // Placeholder behind the banner. It stays visible until adBannerHome receives at least one
        // banner and hides it.
        homeBannerBj = listHeaderIcons.findViewById(R.id.fragment_home_banner_bj);
        mConNewBook = listHeaderIcons.findViewById(R.id.con_new_book);
        mConNewBookViewPager = listHeaderIcons.findViewById(R.id.con_new_book_viewPager);
        bookViewPager01 = listHeaderIcons.findViewById(R.id.book_viewPager_01);
        bookViewPager02 = listHeaderIcons.findViewById(R.id.book_viewPager_02);
        bookViewPager03 = listHeaderIcons.findViewById(R.id.book_viewPager_03);

        // Outer container and inner row for the VIP course adverts. homeRecommendCourse toggles
        // the outer one and fills the inner one.
        newHeadVipCourse = listHeaderIcons.findViewById(R.id.ll_tuijian_new_head_vip_course);
        newHeadVipCourseLin = listHeaderIcons.findViewById(R.id.ll_tuijian_new_head_vip_course_lin);
        divBanner = listHeaderIcons.findViewById(R.id.ll_tuijian_new_head_div);

        // All header shortcuts route to the fragment's onClick. The "library" icon and the "good
        // books next" link lead to the same screen with the same extras.
        listHeaderIcons.findViewById(R.id.tuijian_new_head_money_manage).setOnClickListener(this);
        listHeaderIcons.findViewById(R.id.tuijian_new_head_calculator).setOnClickListener(this);
        listHeaderIcons.findViewById(R.id.tuijian_new_head_library).setOnClickListener(this);
        listHeaderIcons.findViewById(R.id.tuijian_new_head_cash_game).setOnClickListener(this);
        listHeaderIcons.findViewById(R.id.tuijian_new_head_fk_game).setOnClickListener(this);
        listHeaderIcons.findViewById(R.id.tuijian_new_head_course).setOnClickListener(this);
        listHeaderIcons.findViewById(R.id.tuijian_new_head_video_broadcast).setOnClickListener(this);
        listHeaderIcons.findViewById(R.id.tuijian_new_head_good_books_next).setOnClickListener(this);
        divBanner.setOnClickListener(this);

        // The invite banner gets a transparent background and an image loaded by Glide. Tapping it
        // opens the invite screen without a login check.
        divBanner.setBackground(getResources().getDrawable(R.drawable.shape_00000000_0));
        if (!TextUtils.isEmpty("https://images.example/config/invite_banner.png")) {
            Glide.with(this).load("https://images.example/config/invite_banner.png").into(divBanner);
        }

        // Keeps viewPagerPosition in step with manual swipes, so the auto-advance runnable
        // continues from the page the user left. The dot for the selected page gets shape_7eb6ff_5
        // and the other two get shape_e0eeff_5.
        mConNewBookViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPagerPosition = position;
                if (position == 0) {
                    bookViewPager01.setBackground(getActivity().getDrawable(R.drawable.shape_7eb6ff_5));
                    bookViewPager02.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                    bookViewPager03.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                } else if (position == 1) {
                    bookViewPager01.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                    bookViewPager02.setBackground(getActivity().getDrawable(R.drawable.shape_7eb6ff_5));
                    bookViewPager03.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                } else if (position == 2) {
                    bookViewPager01.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                    bookViewPager02.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                    bookViewPager03.setBackground(getActivity().getDrawable(R.drawable.shape_7eb6ff_5));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reloads every header section plus the course categories. Each request answers through its
     * own callback, so the sections fill in independently and in any order.
     */
    public void setData() {

        // The H5 URL table is requested only while Constant.H5_REGISTER is empty. Once h5UrlList
        // stores a non-empty register URL, later refreshes skip this request for as long as the
        // static value stays set.
        if (TextUtils.isEmpty(Constant.H5_REGISTER)) {
            presenter.h5UrlList(user.getToken());
        }

        presenter.adBannerHome(user.getToken());
        // 获取首页视频播报列表
        presenter.homeVideoPlayList(user.getToken());
        // 获取首页随机配书
        presenter.homeRandomBook(user.getToken(), 1, 9);
        // 获取推荐课程
        pageNum = 1;
        // isClean is set to true together with the page reset, marking the next course result as a
        // first page rather than an appended one.
        isClean = true;
        presenter.homeRecommendCourse();

        // 获取最近在读
        presenter.recentlyBook(user.getToken());
    }

    /**
     * Current recent-books page, shared by the page listener, the carousel runnable and
     * recentlyBook, which resets it to 0 whenever it installs a new adapter.
     */
    int viewPagerPosition = 0;

    /**
     * Created with no Looper argument, so it posts to the thread that builds the fragment; the
     * runnable below runs there and touches the pager.
     */
    Handler handler = new Handler();

    /**
     * Auto-advances the recent-books pager every 4000 ms and cycles 0, 1, 2, 0: at 2 it wraps to
     * 0, otherwise it adds one. For example, starting at 1 it moves to 2, then back to 0. It
     * reposts itself each time, so it runs until removeCallbacks is called in recentlyBook or
     * onDestroy.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (viewPagerPosition == 2) {
                viewPagerPosition = 0;
            } else {
                viewPagerPosition++;
            }
            mConNewBookViewPager.setCurrentItem(viewPagerPosition);
            handler.postDelayed(this, 4000);
        }
    };

    /**
     * Stops the shared audio player before opening a screen with its own media. It does nothing
     * when nothing is playing. Before pausing, it reports the play position in whole seconds:
     * 125400 ms gives 125.
     */
    public void stopVoice() {
        if (MainActivity.myServiceBinder.isPlaying()) {

            // 如果是课程语音
            if (MainActivity.myServiceBinder.getTypeBinder() == 1) {
                // Player type 1 reports to the course record endpoint with the course, knobble and
                // unit ids. Type 2 reports to the book endpoint with the seconds cast to int. Any
                // other type is paused and reset without reporting.
                presenter.courseRecordPlay(user.getToken(), MainActivity.myServiceBinder.getCourseIdBinder(), MainActivity.myServiceBinder.getKnobbleIdBinder(), MainActivity.myServiceBinder.getUnitIdBinder(), MainActivity.voiceNowMillis / 1000);
            } else if (MainActivity.myServiceBinder.getTypeBinder() == 2) {
                presenter.bookunitLrecordPlayist(user.getToken(), MainActivity.myServiceBinder.getCourseIdBinder(), MainActivity.myServiceBinder.getKnobbleIdBinder(), (int) (MainActivity.voiceNowMillis / 1000));
            }
            // Pausing, resetting and clearing the binder, then posting EventBase(3), tells
            // subscribers elsewhere that playback was stopped from here.
            MainActivity.myServiceBinder.playPause();
            MainActivity.myServiceBinder.setReset();
            MainActivity.myServiceBinder.setClean();
            EventBus.getDefault().post(new EventBase(3));
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onClick(View v) {
        // The double-click guard is checked once for every id handled below, so a second tap
        // within its window is ignored for any shortcut.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (v.getId()) {
            // The invite banner needs no login and opens the invite screen directly.
            case R.id.ll_tuijian_new_head_div: //点击邀请按钮
                startActivity(new Intent(getActivity(), YaoQingActivity.class));
                break;
            //财富课程
            case R.id.tuijian_new_head_course:
                //点击财富课程事件
                if (spUtil.getIsLogin()) {

                    // When logged out, this and the other gated cases below build a fresh
                    // AllDialog each time and store it in the shared allDialog field. The login
                    // button's listener dismisses whichever dialog that field holds at the moment
                    // of the tap.
                    startActivity(new Intent(getActivity(), CourseHomeActivity.class));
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
                break;
            //钱流管理
            case R.id.tuijian_new_head_money_manage:
                //点击钱流
                intent = new Intent(getActivity(), TargetActivity.class);
                // The money-flow target screen opens without a login check. Unlike the game
                // shortcuts, it does not stop audio playback first.
                startActivity(intent);
                break;
            //计算器
            case R.id.tuijian_new_head_calculator:

                // The calculator shortcut opens a chooser popup instead of a screen. The actual
                // calculator is picked when the popup's confirm button is pressed.
                setCalculator();

                break;
            //全部配书
            case R.id.tuijian_new_head_library:
                //全部配书搜索
                intent = new Intent(getActivity(), HomeSubActivity.class);
                // Opens the theme book list with type 1; the same extras are sent by the "next"
                // link in the good-books row.
                intent.putExtra("title", "主题书单");
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            //钱流游戏
            case R.id.tuijian_new_head_cash_game:
                // Both game entries are login-gated and call stopVoice first, so the game starts
                // with the shared player paused and its progress reported.
                if (spUtil.getIsLogin()) {
                    stopVoice();
                    startActivity(new Intent(getActivity(), MoneyFlowHomeActivity.class));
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
                break;
            //FK游戏
            case R.id.tuijian_new_head_fk_game:
                if (spUtil.getIsLogin()) {
                    stopVoice();
                    startActivity(new Intent(getActivity(), FkxjNewActivity.class));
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
                break;
            // The "more" link of the video row stops audio and opens the video list with no
            // videoId extra, unlike a tap on a single video item.
            case R.id.tuijian_new_head_video_broadcast:
                //视频播报 -more
                if (spUtil.getIsLogin()) {
                    stopVoice();
                    startActivity(new Intent(getActivity(), VideoListActivity.class));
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
                break;
            case R.id.tuijian_new_head_good_books_next:
                intent = new Intent(getActivity(), HomeSubActivity.class);
                intent.putExtra("title", "主题书单");
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            // Sign-in, messages and "my study" are all login-gated with the same dialog; only the
            // target activity differs.
            case R.id.tuijian_new_sign:

                //签到
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), SignActivity.class));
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
                break;

            case R.id.tuijian_new_my_info: {
                //我的消息
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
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
                break;
            }

            case R.id.tuijian_new_my_study: {
                //我的学习
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), MyStudyActivity.class));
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
                break;
            }

        }

    }

    /**
     * Shows the calculator chooser. The local dialog variable shadows the allDialog field, so this
     * popup never replaces a login dialog held there. Opening the popup resets type to 1, so
     * confirming without touching a tab opens the fixed-input calculator.
     */
    private void setCalculator() {
        AllDialog2 allDialog = new AllDialog2(getActivity(), R.layout.home_calculator_popup_new);
        allDialog.setCancelable(false);
        allDialog.show();
        type = 1;

        // Five tabs with one selected at a time: the tapped tab gets shape_ffff_8dp with
        // col_18c5ff text, and the other four get shape_4dfff with white text.
        TextView tv_fuli = (TextView) allDialog.findViewById(R.id.tv_fuli);
        TextView tv_shouyi = (TextView) allDialog.findViewById(R.id.tv_shouyi);
        TextView tv_dingtou = (TextView) allDialog.findViewById(R.id.tv_dingtou);
        TextView tv_huiben = (TextView) allDialog.findViewById(R.id.tv_huiben);
        TextView tv_dcf = (TextView) allDialog.findViewById(R.id.tv_dcf);
        // Each tab listener sets type and repaints all five tabs, so the last tab tapped is both
        // the highlighted one and the one the confirm button opens.
        tv_fuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                tv_fuli.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_8dp));
                tv_fuli.setTextColor(ResourceManager.getColResource(R.color.col_18c5ff));
                tv_shouyi.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_shouyi.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dingtou.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dingtou.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_huiben.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_huiben.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dcf.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dcf.setTextColor(ResourceManager.getColResource(R.color.white));
            }
        });
        tv_shouyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                tv_fuli.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_fuli.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_shouyi.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_8dp));
                tv_shouyi.setTextColor(ResourceManager.getColResource(R.color.col_18c5ff));
                tv_dingtou.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dingtou.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_huiben.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_huiben.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dcf.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dcf.setTextColor(ResourceManager.getColResource(R.color.white));
            }
        });
        tv_dingtou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                tv_fuli.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_fuli.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_shouyi.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_shouyi.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dingtou.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_8dp));
                tv_dingtou.setTextColor(ResourceManager.getColResource(R.color.col_18c5ff));
                tv_huiben.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_huiben.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dcf.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dcf.setTextColor(ResourceManager.getColResource(R.color.white));
            }
        });
        tv_huiben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 4;
                tv_fuli.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_fuli.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_shouyi.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_shouyi.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dingtou.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dingtou.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_huiben.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_8dp));
                tv_huiben.setTextColor(ResourceManager.getColResource(R.color.col_18c5ff));
                tv_dcf.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dcf.setTextColor(ResourceManager.getColResource(R.color.white));
            }
        });
        tv_dcf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 5;
                tv_fuli.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_fuli.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_shouyi.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_shouyi.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dingtou.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dingtou.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_huiben.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_huiben.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dcf.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_8dp));
                tv_dcf.setTextColor(ResourceManager.getColResource(R.color.col_18c5ff));
            }
        });

        // Cancel only closes the popup. The type value stays as it was until the next open resets
        // it.
        allDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allDialog.dismiss();
            }
        });

        // Maps type to an activity: 1 FixedInputCalculatorActivity, 2 CalculatorFLActivity, 3
        // CalculatorSYActivity, 4 CalculatorFBActivity, 5 CalculatorDCFActivity. Any other value
        // opens nothing, and the popup is dismissed in every case.
        allDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type == 1) {

                    startActivity(new Intent(getActivity(), FixedInputCalculatorActivity.class));
                } else if (type == 2) {

                    startActivity(new Intent(getActivity(), CalculatorFLActivity.class));
                } else if (type == 3) {

                    startActivity(new Intent(getActivity(), CalculatorSYActivity.class));
                } else if (type == 4) {

                    startActivity(new Intent(getActivity(), CalculatorFBActivity.class));
                } else if (type == 5) {

                    startActivity(new Intent(getActivity(), CalculatorDCFActivity.class));
                }
                allDialog.dismiss();

            }
        });

    }

    /**
     * Layout inflated by BaseFragment; it must contain the views bound above, including the
     * refresh layout and the header recycler.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tuijian_new;
    }

    /**
     * When the tab becomes visible again and the user is logged in, sets MainActivity.isBeg and
     * refreshes the unread-message dot.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (spUtil.getIsLogin()) {
                MainActivity.isBeg = true;
                presenter.messageUnReadCount(user.getToken());
            }
        }

    }

    /**
     * On resume, the unread count is requested only when logged in and MainActivity.isBeg is true.
     * Code that clears that static flag elsewhere suppresses this request.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (spUtil.getIsLogin()) {
            if (MainActivity.isBeg) {
                presenter.messageUnReadCount(user.getToken());
            }
        }
    }

    /**
     * A null response or any status other than 200 hides the red dot. With status 200, the dot
     * shows only for a count above zero: 3 shows it and 0 hides it.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> messageCountResBaseResponse) {
        if (messageCountResBaseResponse == null) {
            tuijianNewMyInfoHint.setVisibility(View.GONE);
            return;
        }
        if (messageCountResBaseResponse.getStatus() == 200) {
            int count = messageCountResBaseResponse.getObj().getCount();
            if (count > 0) {
                tuijianNewMyInfoHint.setVisibility(View.VISIBLE);
            } else {
                tuijianNewMyInfoHint.setVisibility(View.GONE);
            }

        } else {
            tuijianNewMyInfoHint.setVisibility(View.GONE);
        }

    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> learnUserInfoResponse) {
        // On success, copies the profile fields into the shared user object and saves it through
        // spUtil, so other screens reading the stored user see the new values. On failure, only a
        // toast with the server message is shown.
        if (learnUserInfoResponse.getStatus() == 200) {
            this.learnUserInfoResponse = learnUserInfoResponse.getObj();
            user.setNickName(this.learnUserInfoResponse.getNickname());
            user.setSignature(this.learnUserInfoResponse.getSignature());
            user.setAttentionCount(this.learnUserInfoResponse.getAttentionCount());
            user.setFansCount(this.learnUserInfoResponse.getFansCount());
            user.setMobile(this.learnUserInfoResponse.getMobile());
            user.setIsWx(this.learnUserInfoResponse.getIsWx());
            user.setGrade(this.learnUserInfoResponse.getGrade());
            user.setPrivacy(this.learnUserInfoResponse.getPrivacy());
            user.setId(this.learnUserInfoResponse.getId());
            user.setAvatar(this.learnUserInfoResponse.getFaceUrl());
            user.setVipType(this.learnUserInfoResponse.getVipType());
            spUtil.setLoginUser(user);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, learnUserInfoResponse.getMsg());
        }

    }

    @Override
    public void adCount(BaseResponse baseResponse) {

    }

    /**
     * Status 200 stores the new token with the current date and saves the user. Status 501 marks
     * the session as logged out and shows the login dialog. Any other status changes nothing.
     */
    @Override
    public void refreshToken(BaseResponse<RefreshTokenResponse> refreshTokenResponseBaseResponse) {
        if (refreshTokenResponseBaseResponse.getStatus() == 200) {
            user.setToken(refreshTokenResponseBaseResponse.getObj().getToken());
            spUtil.setTokenDate(new Date());
            spUtil.setLoginUser(user);
        } else if (refreshTokenResponseBaseResponse.getStatus() == 501) {
            spUtil.isLogin(false);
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

    @Override
    public void bookunitLrecordPlayist(BaseResponse baseResponse) {

    }

    /**
     * Rebuilds the good-books row. A non-200 status shows a toast. A 200 response with a null
     * object, null rows or no rows returns early and leaves the previous row in place.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void homeRandomBook(BaseResponse<HomeRandomBookResponse> homeRandomBookResponseBaseResponse) {
        if (homeRandomBookResponseBaseResponse.getStatus() == 200) {
            if (homeRandomBookResponseBaseResponse.getObj() == null) {
                return;
            }
            if (homeRandomBookResponseBaseResponse.getObj().getRows() == null) {
                return;
            }
            if (homeRandomBookResponseBaseResponse.getObj().getRows().size() <= 0) {
                return;
            }
            List<HomeRandomBookResponse.RowsBean> rowsBeans = homeRandomBookResponseBaseResponse.getObj().getRows();
            // The row is emptied before adding items, so a pull-to-refresh replaces the books
            // instead of appending duplicates.
            llGoodBooks.removeAllViews();
            for (int i = 0; i < rowsBeans.size(); i++) {
                HomeRandomBookResponse.RowsBean rowsBean = rowsBeans.get(i);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.tuijian_new_head_good_books_item, null);
                TextView name = view.findViewById(R.id.tuijian_new_head_good_books_item_name);
                TextView price = view.findViewById(R.id.tuijian_new_head_good_books_item_price);
                com.lany.banner.ZQImageViewRoundOval img = view.findViewById(R.id.tuijian_new_head_good_books_item_img);
                // The cover uses a corner radius of 10, and the cover is loaded only when its URL
                // is not empty.
                img.setRoundRadius(10);
                if (!TextUtils.isEmpty(rowsBean.getCoverUrl())) {
                    Glide.with(getActivity()).load(rowsBean.getCoverUrl()).into(img);
                }
                name.setText(rowsBean.getCategoryId1Name());
                // compareTo is used rather than equals, so a price of "0.00" also counts as zero;
                // equals would treat 0 and 0.00 as different because their scales differ.
                // Zero-price books get the first label in yellow (#FFD503) and the rest get the
                // second label in white.
                if (rowsBean.getPrice().compareTo(new BigDecimal("0")) == 0) {
                    price.setText("限时免费");
                    price.setTextColor(Color.parseColor("#FFD503"));
                } else {
                    price.setText("VIP免费");
                    price.setTextColor(Color.parseColor("#ffffff"));
                }

                // Each item's listener captures its own rowsBean, so a tap always opens the book
                // it was built from, even after later loop iterations.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NoDoubleClickUtils.isDoubleClick(true)) {
                            return;
                        }
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                            intent.putExtra("bookId", rowsBean.getId());
                            intent.putExtra("title", rowsBean.getTitle());

                            // When the tapped book is the one held in Constant.musicId, the intent
                            // also carries the cached Music object from ACache, flage = 1 and
                            // Constant.Progress. The same extras are added in bannerDetails and in
                            // the recent-books click handler.
                            if (rowsBean.getId().equals(Constant.musicId)) {
                                Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", music);
                                intent.putExtra("bundle", bundle);
                                intent.putExtra("flage", 1);
                                intent.putExtra("progress", Constant.Progress);
                            }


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

                    }
                });
                llGoodBooks.addView(view);
            }


        } else {
            ToastUtils.showShortToast(getActivity(), homeRandomBookResponseBaseResponse.getMsg());
        }
    }

    /**
     * A non-200 status is ignored without a message. On success, both the VIP ad row and the
     * course category list are refreshed from the same response.
     */
    @Override
    public void homeRecommendCourse(BaseResponse<RecommendCourseResponse> recommendCourseResponseBaseResponse) {
        if (recommendCourseResponseBaseResponse.getStatus() == 200) {
            RecommendCourseResponse recommendCourseResponse = recommendCourseResponseBaseResponse.getObj();

            // The ad section is hidden when the ad list is null or empty, and otherwise rebuilt
            // from scratch after removeAllViews.
            if (recommendCourseResponse.getCourseAdList() == null ||
                    recommendCourseResponse.getCourseAdList().size() == 0) {
                newHeadVipCourse.setVisibility(View.GONE);
            } else {
                newHeadVipCourse.setVisibility(View.VISIBLE);
                newHeadVipCourseLin.removeAllViews();
                for (int i = 0; i < recommendCourseResponse.getCourseAdList().size(); i++) {
                    RecommendCourseResponse.CourseAdListDTO courseAdListDTO = recommendCourseResponse.getCourseAdList().get(i);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_vip_course_item, null);
                    ImageView img = view.findViewById(R.id.home_vip_course_item_img);
                    // The image's maximum width is taken from its layout width, and its maximum
                    // height is five times that width; for example, a width of 300 px allows a
                    // height of up to 1500 px.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
                    img.setMaxWidth(layoutParams.width);
                    img.setMaxHeight(layoutParams.width * 5);
                    if (!TextUtils.isEmpty(courseAdListDTO.getImgUrl())) {
                        Glide.with(getActivity()).load(courseAdListDTO.getImgUrl()).into(img);
                    }
                    // Tapping a VIP course ad opens the course and then reports the click to
                    // adCount with category "22". Nothing is reported when the tap is redirected
                    // to the login dialog.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NoDoubleClickUtils.isDoubleClick(true)) {
                                return;
                            }
                            if (spUtil.getIsLogin()) {
                                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                                intent.putExtra("id", courseAdListDTO.getCourseId());
                                startActivity(intent);
                                presenter.adCount(user.getToken(), courseAdListDTO.getCourseId(), "22");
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
                    newHeadVipCourseLin.addView(view);
                }

            }

            // The adapter's data is replaced on every successful response, so the list shows
            // exactly the categories of the latest result.
            homeCourseNewListAdapter.setNewData(recommendCourseResponse.getCourseRecommendCateList());


        }
    }

    /**
     * Switches which splash component is enabled, based on the server's icon type. Types 1 and 2
     * change nothing. Type 3 enables CountrySplashActivity, 4 YearSplashActivity and 5
     * ReadSplashActivity. A null object or any other type enables DefaultSplashActivity. In cases
     * 3 to 5 and the default case, exactly one of the four components ends up enabled.
     */
    @SuppressLint({"WrongConstant", "ResourceType"})
    @Override
    public void appGetIconType(BaseResponse<AppIconTypeResponse> appIconTypeResponseBaseResponse) {
        if (appIconTypeResponseBaseResponse.getStatus() == 200) {
            PackageManager packageManager = getActivity().getPackageManager();
            AppIconTypeResponse appIconTypeResponse = appIconTypeResponseBaseResponse.getObj();
            if (appIconTypeResponse != null && appIconTypeResponse.getType() == 1) {
                // 1、2 不修改图标
            } else if (appIconTypeResponse != null && appIconTypeResponse.getType() == 2) {
            } else if (appIconTypeResponse != null && appIconTypeResponse.getType() == 3) {
                // DONT_KILL_APP keeps the running process alive while component states change, so
                // the current session continues after the switch.
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.DefaultSplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.YearSplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.CountrySplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.ReadSplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            } else if (appIconTypeResponse != null && appIconTypeResponse.getType() == 4) {
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.DefaultSplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.YearSplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.CountrySplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.ReadSplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            } else if (appIconTypeResponse != null && appIconTypeResponse.getType() == 5) {
                // 5 阅读
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.DefaultSplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.YearSplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.CountrySplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.ReadSplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            } else {
                // 默认图标
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.DefaultSplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.YearSplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.CountrySplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                packageManager.setComponentEnabledSetting(new ComponentName(getActivity(), "com.alnetix.practice.ReadSplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }

        }
    }

    @Override
    public void courseRecordPlay(BaseResponse<RecordResponse> responseRecordResponseBaseResponse, String nodeId, String lessionId, String knowledgeId) {

    }

    /**
     * Stores the returned rows when the status is 200 and the object is not null. Null or empty
     * rows undo the page increment by decrementing pageNum and return. A non-200 status shows a
     * toast.
     */
    @Override
    public void getHotCourse(BaseResponse<CourseListResponse> hotCourseResponseBaseResponse) {
        if (hotCourseResponseBaseResponse.getStatus() == 200) {
            if (hotCourseResponseBaseResponse.getObj() != null) {

                courseListResponse = hotCourseResponseBaseResponse.getObj().getRows();
                if (courseListResponse == null) {
                    pageNum--;
                    if (isClean) {

                    }
                    return;
                } else if (courseListResponse.size() == 0) {
                    pageNum--;
                    if (isClean) {

                    }
                    return;
                }
            }
        } else {
            ToastUtils.showShortToast(getActivity(), hotCourseResponseBaseResponse.getMsg());
        }
    }

    /**
     * Rebuilds the video broadcast row. A null or empty list returns early and leaves the row's
     * visibility and items as they were, while a non-empty list makes the row visible and replaces
     * its items.
     */
    @Override
    public void homeVideoPlayList(BaseResponse<List<HoemVideoPlayListResponse>> homeVideoPlayListResponseBaseResponse) {
        if (homeVideoPlayListResponseBaseResponse.getStatus() == 200) {
            if (homeVideoPlayListResponseBaseResponse.getObj() == null) {
                return;
            }
            if (homeVideoPlayListResponseBaseResponse.getObj().size() <= 0) {
                return;
            }
            List<HoemVideoPlayListResponse> hoemVideoPlayListResponses = homeVideoPlayListResponseBaseResponse.getObj();
            videoBroadcast.setVisibility(View.VISIBLE);
            llVideoBroadcast.removeAllViews();
            for (int i = 0; i < hoemVideoPlayListResponses.size(); i++) {
                HoemVideoPlayListResponse videoPlayListDTO = hoemVideoPlayListResponses.get(i);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.tuijian_new_head_video_broadcast_item, null);
                RelativeLayout people_num = view.findViewById(R.id.re_tuijian_new_head_video_broadcast_item_people_num);
                TextView label = view.findViewById(R.id.tuijian_new_head_video_broadcast_item_label);
                TextView descriptionText = view.findViewById(R.id.tuijian_new_head_video_broadcast_item_name);
                TextView PeopleNumText = view.findViewById(R.id.tuijian_new_head_video_broadcast_item_people_num);
                com.lany.banner.ZQImageViewRoundOval img = view.findViewById(R.id.tuijian_new_head_video_broadcast_item_img);
                // Video covers use a corner radius of 30, and the cover is loaded only when its
                // URL is not empty.
                img.setRoundRadius(30);
                if (!TextUtils.isEmpty(videoPlayListDTO.getCoverUrl())) {
                    Glide.with(getActivity()).load(videoPlayListDTO.getCoverUrl()).into(img);
                }
                // A null watch count hides the viewer badge. Otherwise the count is shown followed
                // by a fixed suffix, so 120 is displayed as "120" plus that suffix.
                if (videoPlayListDTO.getWatchCount() == null) {
                    people_num.setVisibility(View.GONE);
                } else {
                    people_num.setVisibility(View.VISIBLE);
                    PeopleNumText.setText(videoPlayListDTO.getWatchCount() + "人观看");
                }

                descriptionText.setText(videoPlayListDTO.getTitle());
                label.setText(videoPlayListDTO.getCategoryName());
                // Tapping a video is login-gated and double-click guarded. It stops the shared
                // audio before opening the video list at this item's id.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NoDoubleClickUtils.isDoubleClick(true)) {
                            return;
                        }
                        if (spUtil.getIsLogin()) {
                            stopVoice();
                            Intent intent = new Intent(getActivity(), VideoListActivity.class);
                            intent.putExtra("videoId", videoPlayListDTO.getId());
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

                    }
                });
                llVideoBroadcast.addView(view);

            }

        } else {
            ToastUtils.showShortToast(getActivity(), homeVideoPlayListResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void bannerDetails(BaseResponse<HomeBannerDetailsResponse> homeBannerDetailsResponseBaseResponse) {
        // Opens the target of a banner detail. Type 1 loads the content as a URL in H5Activity,
        // type 2 shows it as rich text, and type 3 treats it as a book id behind the login check.
        // Other types do nothing, and a non-200 status shows a toast.
        if (homeBannerDetailsResponseBaseResponse == null) {
            return;
        }
        if (homeBannerDetailsResponseBaseResponse.getStatus() == 200) {
            int type = homeBannerDetailsResponseBaseResponse.getObj().getType();
            if (type == 1) {
                //H5
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", homeBannerDetailsResponseBaseResponse.getObj().getContent());
                startActivity(intent);
            } else if (type == 2) {
                //富文本
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content", homeBannerDetailsResponseBaseResponse.getObj().getContent());
                startActivity(intent);
            } else if (type == 3) {

                if (spUtil.getIsLogin()) {
                    // 图书
                    String spId = homeBannerDetailsResponseBaseResponse.getObj().getContent();
                    // Book banners pass an empty title because the detail response carries only
                    // the book id.
                    Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                    intent.putExtra("bookId", spId);
                    intent.putExtra("title", "");

                    if (spId.equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }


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

            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, homeBannerDetailsResponseBaseResponse.getMsg());
        }
    }

    /**
     * Copies the server's H5 page URLs into static Constant fields that other screens read.
     * Storing a non-empty register URL here is what stops setData from requesting this table
     * again.
     */
    @Override
    public void h5UrlList(BaseResponse<H5UrlListResonse> h5UrlListResonseBaseResponse) {
        if (h5UrlListResonseBaseResponse.getStatus() == 200) {
            Constant.WIN_ACCOUNT = h5UrlListResonseBaseResponse.getObj().getMyWin();
            Constant.LOTTERY = h5UrlListResonseBaseResponse.getObj().getLottery();
            Constant.H5_REGISTER = h5UrlListResonseBaseResponse.getObj().getReg();
            Constant.ONLOAD = h5UrlListResonseBaseResponse.getObj().getNewLoad();
            Constant.OTHER_SDK = h5UrlListResonseBaseResponse.getObj().getThird_sdk_policy();
            Constant.WRITE_OFF = h5UrlListResonseBaseResponse.getObj().getAccoutDestroy();
            Constant.GAME_RULE = h5UrlListResonseBaseResponse.getObj().getGameRules();

            //fk info
            Constant.TEAM_RULE = h5UrlListResonseBaseResponse.getObj().getPkrules();
            Constant.H5_TEAM_DETAILS = h5UrlListResonseBaseResponse.getObj().getTeamDetails();
            Constant.MY_COMPETE = h5UrlListResonseBaseResponse.getObj().getMyCompete();
            Constant.COMPETE_GRADE_LIST = h5UrlListResonseBaseResponse.getObj().getCompeteList();
            Constant.EVER_VICTORIOUS = h5UrlListResonseBaseResponse.getObj().getCompetitionRule();

            Constant.ABOUTUS = h5UrlListResonseBaseResponse.getObj().getAboutus();
            Constant.AGENCY_EQUITY = h5UrlListResonseBaseResponse.getObj().getAgencyEquity();


        } else {
            ToastUtils.showShortToast(getActivity(), h5UrlListResonseBaseResponse.getMsg());
        }
    }

    /**
     * Both branches are empty, so the invite banner response changes nothing on screen.
     */
    @Override
    public void inviteBanner(BaseResponse<InviteBannerRes> inviteBannerResBaseResponse) {
        if (inviteBannerResBaseResponse.getStatus() == 200) {


        } else {

        }
    }

    /**
     * Requests storage permissions and returns whether they were granted by the time the call
     * ends. If the result arrives before the method returns, isReturned is still false, so the
     * method returns true and the caller starts the download. If the result arrives later, the
     * method has already returned false, and the subscriber itself starts the download and
     * dismisses the dialog if it is still showing.
     */
    @SuppressLint("CheckResult")
    public boolean initPremissions() {
        AtomicBoolean isGranted = new AtomicBoolean(false);
        // Set just before returning, this flag tells the subscriber whether the caller has already
        // given up on a synchronous answer and the subscriber must start the update itself.
        AtomicBoolean isReturned = new AtomicBoolean(false);
        RxPermissions.getInstance(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        //允许拿到权限
                        isGranted.set(true);
                        if (isReturned.get() && updateDialog != null && updateDialog.isShowing()) {
                            new UpdateManager(getActivity(), versionResponse.getUrl()).checkUpdateInfo();
                            updateDialog.dismiss();
                        }
                    } else {
                        //获取权限失败
                        Toast.makeText(getActivity(), "未打开文件读取写入权限，无法下载更新", Toast.LENGTH_LONG).show();
                        // A refusal shows a long toast and leaves isGranted false, so neither the
                        // caller nor the subscriber starts a download, and the update dialog stays
                        // open for another try.
                        isGranted.set(false);
                    }
                });
        isReturned.set(true);
        return isGranted.get();
    }

    /**
     * Handles the version check that gates the advert popup. The advert is requested either
     * directly when no newer version exists, or after the user cancels an optional update. A
     * forced update leaves no path to the advert.
     */
    @Override
    public void version(BaseResponse<VersionResponse> versionResponseBaseResponse) {
        if (versionResponseBaseResponse.getStatus() == 200) {
            versionResponse = versionResponseBaseResponse.getObj();
            // The response is also published in MyApp.versionResponse so other screens can read
            // the latest version data.
            MyApp.versionResponse = versionResponse;
            // Versions are compared as numbers; for example, a server version of 120 against a
            // local 118 shows the update dialog, while 118 or lower goes straight to the advert.
            // MainActivity.dialogDismiss is called before either dialog is shown.
            if (versionResponse.getVersion() > MyApp.version) {
                ((MainActivity) getActivity()).dialogDismiss();
                // A require value of 1 means a forced update: the dialog cannot be cancelled or
                // closed by touching outside, and setShowCancel(false) removes the cancel button,
                // so the OK button is the only action.
                if (versionResponse.getRequire() != null && versionResponse.getRequire() == 1) {
                    updateDialog = new CommonUpdateDialog(getActivity(), R.style.ActionSheetNewDialogStyle);
                    updateDialog.setCancelable(false);
                    updateDialog.setCanceledOnTouchOutside(false);
                    updateDialog.show();
                    updateDialog.setShowCancel(false);
                    updateDialog.setCancel(versionResponse.getMessage(), "提示", "取消", true, "有新版本,请及时更新");
                    updateDialog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The download starts here only when permissions come back
                            // synchronously; otherwise initPremissions starts it from its
                            // subscriber once the user grants them.
                            if (initPremissions()) {
                                new UpdateManager(getActivity(), versionResponse.getUrl()).checkUpdateInfo();
                                updateDialog.dismiss();
                            }

                        }
                    });
                } else {
                    // Optional update: the same dialog keeps its cancel button, and cancelling
                    // both dismisses it and requests the home advert.
                    updateDialog = new CommonUpdateDialog(getActivity(), R.style.ActionSheetNewDialogStyle);
                    updateDialog.setCancelable(false);
                    updateDialog.setCanceledOnTouchOutside(false);
                    updateDialog.show();
                    updateDialog.setCancel(versionResponse.getMessage(), "提示", "取消", true, "有新版本,请及时更新");
                    // 点击更新
                    updateDialog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (initPremissions()) {
                                new UpdateManager(getActivity(), versionResponse.getUrl()).checkUpdateInfo();
                                updateDialog.dismiss();
                            }

                        }
                    });
                    updateDialog.setCancelOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updateDialog.dismiss();
                            presenter.homeAdv();//取消更新后弹广告弹窗
                        }
                    });
                }

            } else {

                presenter.homeAdv(); //版本更新弹窗未触发，直接弹广告弹窗
            }

        } else {
            ToastMessage(R.mipmap.toast_x, 0, versionResponseBaseResponse.getMsg());
        }
    }

    /**
     * Shows the home advert popup with a per-advert display cap. The stored count belongs to the
     * stored advert id: when the id differs, the id is saved and counting restarts at 0. A non-200
     * status shows a toast, and a null object shows nothing.
     */
    @Override
    public void homeAdv(BaseResponse<HomeAdvResponse> homeAdvResponseBaseResponse) {
        if (homeAdvResponseBaseResponse.getStatus() == 200) {
            adPopDTO = homeAdvResponseBaseResponse.getObj();
            if (adPopDTO != null) {
                int currentCount = spUtil.getShowCount();
                if (!adPopDTO.getId().equals(spUtil.getShowId())) {
                    //ID改了，不论次数是否大于规定，重新服对应id的shownumber 置为0
                    spUtil.setShowId(adPopDTO.getId());
                    currentCount = 0;
                }
                // The popup shows while the stored count is not above the server limit, and each
                // display saves count + 1. With a limit of 2, the stored counts 0, 1 and 2 each
                // show it, and at 3 it is skipped, so an advert appears limit + 1 times.
                if (currentCount > adPopDTO.getShowCount()) {
                    return;//ID未改的状态下次数大于规定 不弹窗
                } else {
                    ((MainActivity) getActivity()).dialogDismiss();
                    homeAdvDialog = new HomeAdvDialog(getActivity(), R.style.ActionSheetNewDialogStyle);
                    homeAdvDialog.setCancelable(false);
                    homeAdvDialog.setCanceledOnTouchOutside(false);
                    homeAdvDialog.show();
                    homeAdvDialog.setCancel(adPopDTO.getImgUrl());
                    // The OK listener reads adPopDTO when tapped. Types 1 and 2 open the content
                    // as a URL, 3 a book, 4 a course, 5 an event, 6 the events home, 7 the VIP
                    // page, 8 a quiz, 9 a video and 10 the share price page. Types 1 to 7 open
                    // without a login check, and each reports the click to adCount with category
                    // "6".
                    homeAdvDialog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (adPopDTO.getType() == 1) {
                                intent = new Intent(getActivity(), H5Activity.class);
                                intent.putExtra("url", adPopDTO.getContent());
                                startActivity(intent);
                                presenter.adCount(user.getToken(), adPopDTO.getId(), "6");
                            } else if (adPopDTO.getType() == 2) {
                                intent = new Intent(getActivity(), H5Activity.class);
                                intent.putExtra("url", adPopDTO.getContent());
                                startActivity(intent);
                                presenter.adCount(user.getToken(), adPopDTO.getId(), "6");
                            } else if (adPopDTO.getType() == 3) {
                                intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                                intent.putExtra("bookId", adPopDTO.getContent());
                                startActivity(intent);
                                presenter.adCount(user.getToken(), adPopDTO.getId(), "6");
                            } else if (adPopDTO.getType() == 4) {
                                intent = new Intent(getActivity(), CourseDetailsActivity.class);
                                intent.putExtra("id", adPopDTO.getContent());
                                startActivity(intent);
                                presenter.adCount(user.getToken(), adPopDTO.getId(), "6");
                            } else if (adPopDTO.getType() == 5) {
                                intent = new Intent(getActivity(), AllEventsDetailsActivity.class);
                                intent.putExtra("id", adPopDTO.getContent());
                                startActivity(intent);
                                presenter.adCount(user.getToken(), adPopDTO.getId(), "6");
                            } else if (adPopDTO.getType() == 6) {
                                intent = new Intent(getActivity(), EventsHomeActivity.class);
                                intent.putExtra("position", 0);
                                startActivity(intent);
                                presenter.adCount(user.getToken(), adPopDTO.getId(), "6");
                            } else if (adPopDTO.getType() == 7) {
                                startActivity(new Intent(getActivity(), VipDetailsActivity.class));
                                presenter.adCount(user.getToken(), adPopDTO.getId(), "6");
                            } else if (adPopDTO.getType() == 8) {
                                // For type 8, the click is reported whether or not the user is
                                // logged in. For types 9 and 10, it is reported only after the
                                // target screen opens.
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
                                presenter.adCount(user.getToken(), adPopDTO.getId(), "6");
                            } else if (adPopDTO.getType() == 9) {
                                if (spUtil.getIsLogin()) {
                                    Intent intent = new Intent(getActivity(), VideoListActivity.class);
                                    intent.putExtra("videoId", adPopDTO.getContent());
                                    startActivity(intent);
                                    presenter.adCount(user.getToken(), adPopDTO.getId(), "6");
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

                            } else if (adPopDTO.getType() == 10) {
                                if (spUtil.getIsLogin()) {
                                    startActivity(new Intent(getActivity(), SharePriceDetailsActivity.class));
                                    presenter.adCount(user.getToken(), adPopDTO.getId(), "6");
                                } else {
                                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                                    allDialog.setCancelable(false);
                                    allDialog.show();
                                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            allDialog.dismiss();
                                            // For type 10, the dialog's login button opens
                                            // LoginActivity directly instead of the one-key login
                                            // used by every other gated branch.
                                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                            // The advert popup is dismissed after any tap on OK, including when a
                            // login dialog was shown instead of navigating.
                            homeAdvDialog.dismiss();
                        }
                    });
                    // The incremented count is saved as soon as the popup is shown, so closing the
                    // app without tapping still counts as a display.
                    spUtil.setShowCount(currentCount + 1);
                }
            }


        } else {
            ToastUtils.showShortToast(getActivity(), homeAdvResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void vipDetails(BaseResponse<VipDetailsResponse> vipDetailsResponseBaseResponse) {
        // On success, keeps the VIP details in MyApp, copies the three Android prices into the
        // user and saves it. A non-200 status is ignored.
        if (vipDetailsResponseBaseResponse.getStatus() == 200) {
            vipDetailsResponse = vipDetailsResponseBaseResponse.getObj();
            MyApp.vipDetailsResponse = vipDetailsResponse;
            user.setAndroidPrice(vipDetailsResponse.getAndroidPrice());
            user.setSuperAndroidPrice(vipDetailsResponse.getSuperAndroidPrice());
            user.setUpSuperAndroidPrice(vipDetailsResponse.getUpSuperAndroidPrice());
            spUtil.setLoginUser(user);
            // After saving, the user is read back from its stored JSON with Gson, so the field
            // holds exactly what was persisted. A null parse result is replaced with an empty User
            // so later getToken calls have an object to work on.
            String json = spUtil.getLoginUser();
            Gson gson = new Gson();
            user = gson.fromJson(json, User.class);
            if (user == null) {
                user = new User();
            }
        }
    }

    @Override
    public void recentlyBook(BaseResponse<List<HomeRecentBookRes>> recentlyBookRes) {
        // A null response or a null or empty list hides the recent-books block. A non-200 status
        // leaves it as it was.
        if (recentlyBookRes == null) {
            mConNewBook.setVisibility(View.GONE);
            return;
        }
        if (recentlyBookRes.getStatus() == 200) {
            homeRecentBookResList = recentlyBookRes.getObj();
            if (homeRecentBookResList == null || homeRecentBookResList.size() == 0) {
                mConNewBook.setVisibility(View.GONE);
            } else {
                mConNewBook.setVisibility(View.VISIBLE);
                // A new adapter is built on each successful response. The pager is moved back to
                // page 0, the first dot is highlighted and viewPagerPosition is reset, so the
                // carousel restarts from the first page.
                NewBooksPagerAdapter newBooksPagerAdapter = new NewBooksPagerAdapter(homeRecentBookResList, getActivity());
                mConNewBookViewPager.setAdapter(newBooksPagerAdapter);
                mConNewBookViewPager.setCurrentItem(0);
                bookViewPager01.setBackground(getActivity().getDrawable(R.drawable.shape_7eb6ff_5));
                bookViewPager02.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                bookViewPager03.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                viewPagerPosition = 0;

                // 刷新时避免重复启动轮播
                handler.removeCallbacks(runnable);
                // The first automatic page change comes 4000 ms after the data arrives, and the
                // runnable then repeats at the same interval.
                handler.postDelayed(runnable, 4000);

                newBooksPagerAdapter.setOnCheckClickListener(new NewBooksPagerAdapter.OnCheckOnClickListener() {
                    @Override
                    public void onCheckClick(int position) {
                        // The click position indexes homeRecentBookResList, which holds the same
                        // list the adapter was built from, so a position maps to the book shown on
                        // that page.
                        if (spUtil.getIsLogin()) {
                            HomeRecentBookRes homeRecentBookRes = homeRecentBookResList.get(position);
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


            }
        }
    }

    /**
     * Fills the banner carousel. A null response, or a 200 response with an empty list, returns
     * early and leaves the placeholder visible. A non-200 status is ignored without a toast.
     */
    @Override
    public void adBannerHome(BaseResponse<List<BannerListResponse>> bannerListResponseBaseResponse) {
        if (bannerListResponseBaseResponse == null) {
            return;
        }
        if (bannerListResponseBaseResponse.getStatus() == 200) {
            List<BannerListResponse> bannerListResponses = bannerListResponseBaseResponse.getObj();
            if (bannerListResponses.size() == 0) {
                return;
            }
            // The placeholder is hidden only once there is at least one banner to show.
            homeBannerBj.setVisibility(View.GONE);
            homeBanner.setAdapter(new BannerAdapter<BannerListResponse>(bannerListResponses) {
                @Override
                public void bindImage(ImageView imageView, BannerListResponse data) {
                    Glide.with(getActivity()).load(data.getImgUrl()).into(imageView);
                }

                // bindTitle is left empty, so the carousel shows images without any caption text.
                @Override
                public void bindTitle(TextView titleText, BannerListResponse data) {
                }

                // Banner taps use the same type codes as the advert popup, but report to adCount
                // with category "2". Types 1, 2, 6 and 7 open without a login check. Types 3, 4,
                // 5, 8, 9 and 10 are login-gated and report only when the screen actually opens.
                @Override
                public void onItemClicked(int position, BannerListResponse data) {
                    if (data.getType() == 1) {
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", data.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), data.getId(), "2");
                    } else if (data.getType() == 2) {
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", data.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), data.getId(), "2");
                    } else if (data.getType() == 3) {
                        if (spUtil.getIsLogin()) {
                            intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                            intent.putExtra("bookId", data.getContent());
                            startActivity(intent);
                            presenter.adCount(user.getToken(), data.getId(), "2");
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
                    } else if (data.getType() == 4) {
                        if (spUtil.getIsLogin()) {
                            intent = new Intent(getActivity(), CourseDetailsActivity.class);
                            intent.putExtra("id", data.getContent());
                            startActivity(intent);
                            presenter.adCount(user.getToken(), data.getId(), "2");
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
                    } else if (data.getType() == 5) {
                        if (spUtil.getIsLogin()) {
                            intent = new Intent(getActivity(), AllEventsDetailsActivity.class);
                            intent.putExtra("id", data.getContent());
                            startActivity(intent);
                            presenter.adCount(user.getToken(), data.getId(), "2");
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
                    } else if (data.getType() == 6) {
                        intent = new Intent(getActivity(), EventsHomeActivity.class);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                        presenter.adCount(user.getToken(), data.getId(), "2");
                    } else if (data.getType() == 7) {
                        startActivity(new Intent(getActivity(), VipDetailsActivity.class));
                        presenter.adCount(user.getToken(), data.getId(), "2");
                    } else if (data.getType() == 8) {
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), QuWeiTestActivity.class);
                            startActivity(intent);
                            presenter.adCount(user.getToken(), data.getId(), "2");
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
                    } else if (data.getType() == 9) {
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), VideoListActivity.class);
                            intent.putExtra("videoId", data.getContent());
                            startActivity(intent);
                            presenter.adCount(user.getToken(), data.getId(), "2");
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

                    } else if (data.getType() == 10) {
                        if (spUtil.getIsLogin()) {
                            startActivity(new Intent(getActivity(), SharePriceDetailsActivity.class));
                            presenter.adCount(user.getToken(), data.getId(), "2");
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
}
