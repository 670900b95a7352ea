/*
 * Runs a home screen made of a user header with grade progress, a scrolling text notice strip, an
 * image banner carousel, a countdown to the end of the day, and a tabbed pager of competition
 * fragments. Requests go out through the HomeIndexPresenter from initData, onResume and
 * pull-to-refresh. Results come back through the HomeIndexView callbacks in this class, which fill
 * the views and update the shared user object that is saved back through spUtil. Taps on notices,
 * banners, tiles and the floating button open other activities, and many of them check the login
 * flag first and show a login dialog when it is false. The countdown timer and the text banner
 * animation are stopped in onDestroy.
 */
package com.alnetix.practice.ui.activity.fkxj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragmentPagerAdapter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.CourseAndBookResponse;
import com.alnetix.practice.service.entity.EveryDayLearnResponse;
import com.alnetix.practice.service.entity.TeamCreateCostResponse;
import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.attention.AttentionResponse;
import com.alnetix.practice.service.entity.fkxl.FkxlCompeteListResponse;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.home.HomeIndexResponse;
import com.alnetix.practice.service.entity.home.RiskGradeInfoResponse;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.entity.moneyFlow.SoleTodayCountResponse;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.entity.uase.UserInfoResponse;
import com.alnetix.practice.service.presenter.home.HomeIndexPresenter;
import com.alnetix.practice.service.presenter.home.HomeIndexView;
import com.alnetix.practice.ui.activity.CompetitionGradeListActivity;
import com.alnetix.practice.ui.activity.DrillRankingListActivity;
import com.alnetix.practice.ui.activity.FriendDetailsActivity;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.RichActivity;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.drill.DrillUpdateZoomActivity;
import com.alnetix.practice.ui.activity.events.AllEventsDetailsActivity;
import com.alnetix.practice.ui.activity.events.EventsHomeActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.QuWeiTestActivity;
import com.alnetix.practice.ui.activity.home.VideoListDetailsNewActivity;
import com.alnetix.practice.ui.activity.login.PhoneOneKyLoginActivity;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.activity.me.SharePriceDetailsActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.activity.moneyFlow.DiscussionActivity;
import com.alnetix.practice.ui.activity.team.TeamStarteActivity;
import com.alnetix.practice.ui.fragment.fkxl.FkxlHomeFragment;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.FkxlFriendShow;
import com.alnetix.practice.ui.view.MyTextBannerView;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.DateUtil;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.music.Music;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sonnyjack.widget.dragview.SonnyJackDragView;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The presenter is built with this activity as its view, so each presenter request answers through
 * the matching override below. Overrides with empty bodies leave those responses unused on this
 * screen.
 */
public class FkxlHomeActivity extends MyBaseActivity<HomeIndexPresenter> implements HomeIndexView {
    @BindView(R.id.fragment_home_recycle_fk_drill)
    RelativeLayout fkDrill;
    @BindView(R.id.compete_grade_time_name)
    TextView competeGradeTimeName;
    @BindView(R.id.fragment_home_recycle_carousel)
    MyTextBannerView textBannerView;
    @BindView(R.id.fragment_home_recycle_ranking_js)
    RelativeLayout rankingJs;
    @BindView(R.id.fragment_home_recycle_new_List)
    LinearLayout recycleNewList;
    @BindView(R.id.fragment_home_recycle_fk_time_01)
    TextView time01;
    @BindView(R.id.fragment_home_recycle_fk_time_02)
    TextView time02;
    @BindView(R.id.fragment_home_recycle_fk_time_03)
    TextView time03;
    @BindView(R.id.fragment_home_recycle_ranking_xl)
    RelativeLayout rankingXl;
    @BindView(R.id.fragment_home_recycle_team_pk)
    RelativeLayout teamPk;
    @BindView(R.id.fragment_home_recycle_fk_js)
    RelativeLayout fkjs;
    @BindView(R.id.activity_fkxl_new)
    RelativeLayout activityFkxlNew;
    /**
     * Notice items from the last successful homeIndex response. The text banner shows their titles
     * in the same order, so a click position from the banner indexes straight into this list.
     */
    private List<HomeIndexResponse> homeIndexResponse;
    /**
     * Titles shown by the text banner. getTextBanner replaces this list each time homeIndex
     * succeeds.
     */
    private List<String> textBannerList = new ArrayList<>();
    /**
     * Shared Intent slot reused by several click handlers, each of which overwrites it just before
     * starting an activity.
     */
    private Intent intent;
    /**
     * Holds the login prompt shown last, so that prompt's own button listener can dismiss it; each
     * new prompt replaces the reference.
     */
    private AllDialog allDialog;

    @BindView(R.id.fragment_home_banner)
    BannerView fragmentHomeBanner;
    @BindView(R.id.my_name)
    TextView my_name;
    @BindView(R.id.fragment_home_banner_bj)
    View fragmentHomeBannerBj;
    @BindView(R.id.fragment_home_recycle_banner_frame)
    LinearLayout bannerViewFrame;
    @BindView(R.id.fragment_home_smart)
    SmartRefreshLayout fragmentHomeSmart;
    @BindView(R.id.main_my_icon)
    AvatarImageView myIcon;
    @BindView(R.id.main_my_grade_img)
    ImageView gradeImg;
    @BindView(R.id.main_my_grade_name)
    TextView gradeName;
    @BindView(R.id.main_my_grade_now)
    View gradeNow;

    @BindView(R.id.back)
    LinearLayout back;

    @BindView(R.id.my_drill)
    LinearLayout myDrill;
    /**
     * Team dialog created on the first successful teamCreateCost and reused on later calls, so
     * only one instance exists.
     */
    private FkxlFriendShow fkxlFriendShow;

    @BindView(R.id.main_my_grade_bj)
    TextView gradeBj;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_home_sub)
    ViewPager vpHomeSub;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.img01)
    ImageView img01;
    @BindView(R.id.img02)
    ImageView img02;

    @BindView(R.id.fragmnet_home_login)
    RelativeLayout fragmnetHomeLogin;

    /**
     * Last successful user info payload, kept after its figures are copied into the user object.
     */
    private UserInfoResponse userInfoResponse;
    /**
     * Pager pages, built together with fmTitles in getFkxlCompeteList; initFms pairs them by
     * index, so both lists must keep the same length and order.
     */
    private List<Fragment> fragmentList;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private List<String> fmTitles;

    /**
     * Index of the selected pager page, written by the page-change listener in initFms.
     */
    private int position = 0;

    @Override
    protected HomeIndexPresenter createPresenter() {
        return new HomeIndexPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fkxl_new;
    }

    @Override
    protected int getRootId() {
        // Same id as the activityFkxlNew binding above.
        return R.id.activity_fkxl_new;
    }

    @Override
    public void initData() {
        // These four requests need a token, so they run only when logged in. The index and banner
        // requests run either way, with whatever token the current user holds.
        if (spUtil.getIsLogin()) {
            presenter.userInf(user.getToken());
            presenter.learnUserInfo(user.getToken());
            presenter.everyDayGetLearn(user.getToken());
            presenter.getFkxlCompeteList(user.getToken());
        }
        presenter.homeIndex();
        presenter.adBannerRisk(user.getToken());
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the user from the saved login JSON on every resume, so values that other screens
        // saved through spUtil are picked up here.
        String strUser = spUtil.getLoginUser();
        user = new Gson().fromJson(strUser, User.class);
        // Gson returns null for a null or empty string, so an empty User stands in and later
        // getToken calls still have an object to call on.
        if (user == null) {
            user = new User();
        }
        // Grade progress is fetched on every resume, whether or not the user is logged in, with
        // whatever token the reloaded user holds.
        presenter.homeRiskGradeInfo(user.getToken());
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the text banner animation before dropping the reference. The countdown is
        // cancelled next so its ticks stop writing to the views of a destroyed activity.
        if (textBannerView != null) {
            textBannerView.stopViewAnimator();
            textBannerView = null;
        }
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
    }

    @Override
    public void initView() {
        // Only pull-to-refresh is used here; load-more stays off, including when the content is
        // shorter than the screen.
        fragmentHomeSmart.setEnableRefresh(true);
        fragmentHomeSmart.setEnableAutoLoadMore(false);
        fragmentHomeSmart.setEnableLoadMoreWhenContentNotFull(false);
        fragmentHomeSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh repeats part of initData: the profile (logged in only), the notices
                // and the image banners. User info, the daily learning flag and the competition
                // tabs are not requested again.
                if (spUtil.getIsLogin()) {
                    presenter.learnUserInfo(user.getToken());
                }
                presenter.homeIndex();
                presenter.adBannerRisk(user.getToken());
                // The refresh indicator is closed in the same pass that issues the requests, not
                // from any response callback.
                refreshlayout.finishRefresh();
            }

        });
        textBannerView.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String data, final int position) {
                // The position from the text banner is used directly on homeIndexResponse, which
                // works because getTextBanner built the titles in list order. Type 1 opens the
                // content as a web page URL and reports the click with code 21. Every other type
                // opens the friend details for otherId, and only when the user is logged in.
                if (homeIndexResponse.get(position).getType() == 1) {
                    intent = new Intent(getActivity(), H5Activity.class);
                    intent.putExtra("url", homeIndexResponse.get(position).getContent());
                    startActivity(intent);
                    presenter.adCount(user.getToken(), homeIndexResponse.get(position).getId(), "21");
                } else {
                    if (spUtil.getIsLogin()) {
                        Activity activity = getActivity();
                        Intent intents = new Intent(activity, FriendDetailsActivity.class);
                        intents.putExtra("id", homeIndexResponse.get(position).getOtherId());
                        intents.putExtra("title", "");
                        startActivity(intents);
                    } else {
                        // Logged-out users get a login dialog that back can't close; its login
                        // button closes it and starts the one-key login helper.
                        allDialog = new AllDialog(FkxlHomeActivity.this, R.layout.login_dialog);
                        allDialog.setCancelable(false);
                        allDialog.show();
                        allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                allDialog.dismiss();
                                OneKeyUtlis.getInstance().init(FkxlHomeActivity.this);
                            }
                        });
                    }
                }
            }
        });
        // Adds the floating draggable shortcut, then starts the countdown that runs until 23:59:59
        // of the current day.
        initSudokn();
        // 倒计时到当天结束
        countDown1("" + DateUtil.getbetweenDate(new Date(),
                DateUtil.getDate(DateUtil.getTimes(new Date(), "yyyy-MM-dd 23:59:59"), "yyyy-MM-dd HH:mm:ss")));
    }

    /**
     * Binds fragmentList and fmTitles to the pager and the tab strip, so both lists must be filled
     * before this runs. Three pages on each side of the current one stay alive, and page 0 starts
     * selected with a bold title.
     */
    private void initFms() {
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpHomeSub.setAdapter(fragmentPagerAdapter);
        vpHomeSub.setOffscreenPageLimit(3);
        tabLayout.setViewPager(vpHomeSub);
        // The tab strip is already linked to the pager at this point, so getCurrentTab gives the
        // selected tab whose title gets bolded.
        int currentTab = tabLayout.getCurrentTab();
        TextView msgTv = tabLayout.getTitleView(currentTab);
        msgTv.getPaint().setFakeBoldText(true);
        vpHomeSub.setCurrentItem(0);
        vpHomeSub.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Bolds only the selected tab's title. Every title is invalidated so the paint
                // change is redrawn on the tabs that lost or gained the bold style.
                position = i;
                for (int j = 0; j < tabLayout.getTabCount(); j++) {
                    tabLayout.getTitleView(j).getPaint().setFakeBoldText(j == i);
                    tabLayout.getTitleView(j).invalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Creates a floating image and attaches it through SonnyJackDragView, placed 300dp from the
     * left and 630dp from the top with a size of 71dp, and not pulled to a screen edge. A tap
     * opens the discussion screen through myStartActivity.
     */
    private void initSudokn() {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.money_flow_community);
        imageView.setOnClickListener((v) -> {
            myStartActivity();
        });
        new SonnyJackDragView.Builder()
                .setActivity(this)
                .setDefaultLeft(TextUtil.dip2px(this, 300))//离左边距离
                .setDefaultTop(TextUtil.dip2px(this, 630))//离顶部高度
                .setNeedNearEdge(false)//是否靠边
                .setSize(TextUtil.dip2px(this, 71))
                .setView(imageView)
                .build();
    }


    /**
     * Opens the discussion screen with preset text wrapped in dollar signs as the default extra
     * and a status of 1.
     */
    public void myStartActivity() {
        Intent intent = new Intent(this, DiscussionActivity.class);
        intent.putExtra("default", "$" + "风控思维" + "$");
        intent.putExtra("status", 1);
        startActivity(intent);
    }


    /**
     * Replaces any running countdown with a new one that ticks every 1000 ms, so only one timer
     * writes to the time fields. The duration arrives as a string and is parsed with Long.valueOf.
     * Any failure, such as a non-numeric string, is swallowed, and then no timer runs.
     */
    private void countDown1(String millisLeft) {
        try {
            if (timeCount != null) {
                timeCount.cancel();
                timeCount = null;
            }
            timeCount = new TimeCount1(Long.valueOf(millisLeft), 1000);
            timeCount.start();
        } catch (Exception e) {

        }
    }

    /**
     * Countdown that writes the remaining time into the three time fields on each tick. onFinish
     * does nothing, so the fields keep whatever the last tick set.
     */
    public class TimeCount1 extends CountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // getDistanceTime formats the remaining milliseconds as colon-separated text, and
                // the first three parts go into time01, time02 and time03. If there are fewer than
                // three parts, the index error is caught after the earlier parts were already
                // shown.
                String time = DateUtil.getDistanceTime(millisUntilFinished);
                String[] split = time.split(":");
                time01.setText(split[0]);
                time02.setText(split[1]);
                time03.setText(split[2]);
            } catch (Exception e) {

            }

        }
    }

    /**
     * The single running countdown: countDown1 cancels it before replacing it, and onDestroy
     * cancels it for good.
     */
    private TimeCount1 timeCount;


    /**
     * Builds a fresh title list from homeIndexResponse, one entry per item in the same order. It
     * returns an empty list when the response is null or empty. The new list also replaces the
     * textBannerList field, so the field and the return value are the same object.
     */
    public List<String> getTextBanner() {
        textBannerList = new ArrayList<>();
        if (homeIndexResponse != null && homeIndexResponse.size() > 0) {
            for (int i = 0; i < homeIndexResponse.size(); i++) {
                textBannerList.add(homeIndexResponse.get(i).getTitle());
            }
        }
        return textBannerList;
    }


    @Override
    public void userInfo(BaseResponse<UserInfoResponse> userInfo) {
        // On success, copies the account figures into the user object and saves it, so the reload
        // in onResume sees them. A failed status shows the server message as a toast.
        if (userInfo.getStatus() == 200) {
            userInfoResponse = userInfo.getObj();

            // intValue() keeps only the whole part of the asset, and the max net value is stored
            // as its string form.
            user.setAsset(userInfoResponse.getAsset().intValue());
            user.setGrowth(userInfoResponse.getGrowth());
            user.setWinAccountCount(userInfoResponse.getWinAccountCount());
            user.setMaxCumulativeNetValue(userInfoResponse.getMaxCumulativeNetValue() + "");
            spUtil.setLoginUser(user);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, userInfo.getMsg());
        }
    }


    @Override
    public void homeIndex(BaseResponse<List<HomeIndexResponse>> homeIndexResponseBaseResponse) {
        // An empty notice list hides the text banner; a non-empty one replaces its data with the
        // new titles.
        if (homeIndexResponseBaseResponse.getStatus() == 200) {
            homeIndexResponse = homeIndexResponseBaseResponse.getObj();
            textBannerList = getTextBanner();
            if (textBannerList.size() > 0) {
                textBannerView.setDatas(textBannerList);
            } else {
                textBannerView.setVisibility(View.GONE);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, homeIndexResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void homeNoticDetails(BaseResponse<HomeBannerDetailsResponse> homeBannerDetailsResponse) {

    }

    @Override
    public void homeBannerDetails(BaseResponse<HomeBannerDetailsResponse> homeBannerDetailsResponse) {
        // Routes by the detail type. Type 1 opens the content as a web page URL, type 2 shows the
        // content as rich text, and type 3 treats the content as a book id and needs login. Other
        // types do nothing.
        if (homeBannerDetailsResponse.getStatus() == 200) {
            if (homeBannerDetailsResponse.getObj().getType() == 1) {
                Activity activity = getActivity();
                Intent intent = new Intent(activity, H5Activity.class);
                intent.putExtra("url", homeBannerDetailsResponse.getObj().getContent());
                startActivity(intent);
            } else if (homeBannerDetailsResponse.getObj().getType() == 2) {
                Activity activity = getActivity();
                Intent intent = new Intent(activity, RichActivity.class);
                intent.putExtra("content", homeBannerDetailsResponse.getObj().getContent());
                startActivity(intent);
            } else if (homeBannerDetailsResponse.getObj().getType() == 3) {
                if (spUtil.getIsLogin()) {
                    String id = homeBannerDetailsResponse.getObj().getContent();
                    Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                    intent.putExtra("bookId", id);
                    intent.putExtra("title", "");
                    // When the book id equals Constant.musicId, the details screen also gets the
                    // Music object cached in ACache under "Music", a flage of 1 and
                    // Constant.Progress.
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

    @Override
    public void homeAttentionList(BaseResponse<AttentionResponse> attentionResponse) {

    }

    @Override
    public void homeHomeBannerDetails(BaseResponse<HomeBannerDetailsResponse> homeBannerDetailsResponse) {

    }

    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> messageCountRes) {

    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> learnUserInfoResponse) {
        // On success, copies the profile fields into the user object, saves it, then fills the
        // header. A failed status is ignored without a message.
        if (learnUserInfoResponse.getStatus() == 200) {
            user.setId(learnUserInfoResponse.getObj().getId());
            user.setNickName(learnUserInfoResponse.getObj().getNickname());
            user.setAvatar(learnUserInfoResponse.getObj().getFaceUrl());
            user.setSignature(learnUserInfoResponse.getObj().getSignature());
            user.setGrade(learnUserInfoResponse.getObj().getGrade());
            user.setAttentionCount(learnUserInfoResponse.getObj().getAttentionCount());
            user.setFansCount(learnUserInfoResponse.getObj().getFansCount());
            user.setMobile(learnUserInfoResponse.getObj().getMobile());
            user.setIsWx(learnUserInfoResponse.getObj().getIsWx());
            user.setPrivacy(learnUserInfoResponse.getObj().getPrivacy());
            user.setVipType(learnUserInfoResponse.getObj().getVipType());
            spUtil.setLoginUser(user);
            // The avatar loads only when faceUrl is non-empty, so an empty URL leaves the current
            // image in place.
            if (!TextUtils.isEmpty(learnUserInfoResponse.getObj().getFaceUrl())) {
                Glide.with(getActivity()).load(learnUserInfoResponse.getObj().getFaceUrl()).into(myIcon);
            }
            my_name.setText(learnUserInfoResponse.getObj().getNickname());
            // homeRiskGradeInfo sets these same two views from riskGrade, so whichever of the two
            // responses arrives last decides the grade that shows.
            gradeImg.setImageResource(GradeUtil.getGradeImg(learnUserInfoResponse.getObj().getGrade()));
            gradeName.setText(GradeUtil.getGradeName(learnUserInfoResponse.getObj().getGrade()));
        }
    }

    @Override
    public void version(BaseResponse<VersionResponse> versionResponseBaseResponse) {

    }

    @Override
    public void homeRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> riskGradeInfoResponseBaseResponse) {
        // The grade bar width in dp equals the shown percent. An upRate above 1 is capped at 100%
        // and 100dp.
        if (riskGradeInfoResponseBaseResponse.getStatus() == 200) {
            ViewGroup.LayoutParams layoutParams = gradeNow.getLayoutParams();
            if (riskGradeInfoResponseBaseResponse.getObj().getUpRate().doubleValue() > 1) {
                // 设置宽度
                gradeBj.setText("100" + "%");
                layoutParams.width = TextUtil.dip2px(this, Integer.valueOf(100));
            } else {
                // Worked example: upRate 0.456 gives 45.600, which rounds half up to "46%" in the
                // text, while intValue on the next line truncates it to 45, so the bar is 45dp
                // wide.
                gradeBj.setText(riskGradeInfoResponseBaseResponse.getObj().getUpRate().multiply(new BigDecimal("100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP) + "%");
                layoutParams.width = TextUtil.dip2px(this, riskGradeInfoResponseBaseResponse.getObj().getUpRate().multiply(new BigDecimal("100")).intValue());
            }

            // 应用新的布局参数
            gradeNow.setLayoutParams(layoutParams);
            // Grade image and name here come from riskGrade. They overwrite the values that
            // learnUserInfo set from grade.
            gradeImg.setImageResource(GradeUtil.getGradeImg(riskGradeInfoResponseBaseResponse.getObj().getRiskGrade()));
            gradeName.setText(GradeUtil.getGradeName(Integer.valueOf(riskGradeInfoResponseBaseResponse.getObj().getRiskGrade())));
        } else {
            // A failed status shows the message with 1 as the second argument, where the other
            // failure toasts in this class pass 0.
            ToastMessage(R.mipmap.toast_x, 1, riskGradeInfoResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void everyDayGetLearn(BaseResponse<EveryDayLearnResponse> everyDayLearnResponseBaseResponse) {
        // Stores the drill guide flag: false when isLearn is positive, true when it is zero or
        // negative. Other statuses leave the flag unchanged.
        if (everyDayLearnResponseBaseResponse.getStatus() == 200) {
            if (everyDayLearnResponseBaseResponse.getObj().getIsLearn() > 0) {
                spUtil.isDrillGameGuide(false);
            } else {
                spUtil.isDrillGameGuide(true);
            }
        }
    }


    @Override
    public void teamCreateCost(BaseResponse<TeamCreateCostResponse> teamCreateCostResponseBaseResponse) {
        // The team dialog can't be closed by back or by a touch outside it; it closes only through
        // its click listener, which is set again on each success.
        if (teamCreateCostResponseBaseResponse.getStatus() == 200) {
            if (fkxlFriendShow == null) {
                fkxlFriendShow = new FkxlFriendShow(this, R.style.dialog);
            }
            fkxlFriendShow.setCancelable(false);
            fkxlFriendShow.setCanceledOnTouchOutside(false);
            fkxlFriendShow.show();
            fkxlFriendShow.fkxjShow(teamCreateCostResponseBaseResponse.getObj());
            fkxlFriendShow.setOnClickClickListener(new FkxlFriendShow.OnClickOnClickListener() {
                @Override
                public void onClickClick(int position) {
                    fkxlFriendShow.dismiss();
                    // Every choice dismisses the dialog, and only choice 2 goes on to open the
                    // team start screen.
                    if (position == 2) {
                        startActivity(new Intent(getActivity(), TeamStarteActivity.class));
                    }
                }
            });
        } else {

            // Failures here use ToastUtils, not the ToastMessage call used by the other callbacks.
            ToastUtils.showShortToast(this, teamCreateCostResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void riskBookAndCourseRecommend(BaseResponse<CourseAndBookResponse> riskBookAndCourseRecommend) {
    }

    @Override
    public void adCount(BaseResponse baseResponse) {

    }

    @Override
    public void adBannerRisk(BaseResponse<List<BannerListResponse>> bannerListResponseBaseResponse) {
        // A null response is ignored. On success, the placeholder background view is hidden and a
        // new adapter replaces the carousel data.
        if (bannerListResponseBaseResponse == null)
            return;
        if (bannerListResponseBaseResponse.getStatus() == 200) {
            List<BannerListResponse> baBannerResponses = bannerListResponseBaseResponse.getObj();
            fragmentHomeBannerBj.setVisibility(View.GONE);
            BannerAdapter<BannerListResponse> baBannerListResponseBannerAdapter = new BannerAdapter<BannerListResponse>(baBannerResponses) {
                @Override
                public void bindImage(ImageView imageView, BannerListResponse baBannerResponse) {
                    // Images load through Glide from imgUrl, and bindTitle below leaves titles
                    // unbound.
                    Glide.with(getActivity()).load(baBannerResponse.getImgUrl()).into(imageView);
                }

                @Override
                public void bindTitle(TextView textView, BannerListResponse baBannerResponse) {

                }

                @Override
                public void onItemClicked(int position, BannerListResponse baBannerResponse) {
                    // Dispatches on the banner type. The content is a URL for types 1 and 2, a
                    // bookId for type 3, and the id extra for types 4 and 5. Most branches report
                    // the click with code 7. Types 9 and 10 report it only when the user is logged
                    // in, type 8 reports it either way, and unknown types do nothing.
                    if (baBannerResponse.getType() == 1) {
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", baBannerResponse.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), baBannerResponse.getId(), "7");
                    } else if (baBannerResponse.getType() == 2) {
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", baBannerResponse.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), baBannerResponse.getId(), "7");
                    } else if (baBannerResponse.getType() == 3) {
                        intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId", baBannerResponse.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), baBannerResponse.getId(), "7");
                    } else if (baBannerResponse.getType() == 4) {
                        intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        intent.putExtra("id", baBannerResponse.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), baBannerResponse.getId(), "7");
                    } else if (baBannerResponse.getType() == 5) {
                        intent = new Intent(getActivity(), AllEventsDetailsActivity.class);
                        intent.putExtra("id", baBannerResponse.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), baBannerResponse.getId(), "7");
                    } else if (baBannerResponse.getType() == 6) {
                        intent = new Intent(getActivity(), EventsHomeActivity.class);
                        intent.putExtra("position",0);
                        startActivity(intent);
                        presenter.adCount(user.getToken(), baBannerResponse.getId(), "7");
                    } else if (baBannerResponse.getType() == 7) {
                        startActivity(new Intent(getActivity(), VipDetailsActivity.class));
                        presenter.adCount(user.getToken(), baBannerResponse.getId(), "7");
                    } else if (baBannerResponse.getType() == 8) {
                        // Types 8, 9 and 10 need login. Their dialogs open the phone login screen
                        // directly, where the text banner and book details prompts use the one-key
                        // helper.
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
                                    Intent intent = new Intent(getActivity(), PhoneOneKyLoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                        presenter.adCount(user.getToken(), baBannerResponse.getId(), "7");
                    } else if (baBannerResponse.getType() == 9) {
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), VideoListDetailsNewActivity.class);
                            intent.putExtra("id", baBannerResponse.getContent());
                            intent.putExtra("videoSecond", 1);
                            startActivity(intent);
                            presenter.adCount(user.getToken(), baBannerResponse.getId(), "7");
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    Intent intent = new Intent(getActivity(), PhoneOneKyLoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    } else if (baBannerResponse.getType() == 10) {
                        if (spUtil.getIsLogin()) {
                            startActivity(new Intent(getActivity(), SharePriceDetailsActivity.class));
                            presenter.adCount(user.getToken(), baBannerResponse.getId(), "7");
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    Intent intent = new Intent(getActivity(), PhoneOneKyLoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }
            };
            // Setting a new adapter replaces whatever banners the previous refresh showed.
            fragmentHomeBanner.setAdapter(baBannerListResponseBannerAdapter);
        }
    }

    @Override
    public void attention(BaseResponse baseResponse) {

    }

    @Override
    public void attentionCancel(BaseResponse baseResponse) {

    }

    @Override
    public void attentionList(BaseResponse<AttentionResponse> attentionResponse) {

    }

    @Override
    public void getFkxlCompeteList(BaseResponse<FkxlCompeteListResponse> fkxlCompeteListResponse) {
        // Builds one FkxlHomeFragment per competition, passing its 1-based index and competeId,
        // and titles the tab with gradeText. With an empty competition list initFms never runs, so
        // the pager gets no adapter, but the title text below is still set.
        if (fkxlCompeteListResponse.getStatus() == 200) {
            fragmentList = new ArrayList<>();
            fmTitles = new ArrayList<>();
            for (int i = 0; i < fkxlCompeteListResponse.getObj().getCompeteList().size(); i++) {
                fragmentList.add(FkxlHomeFragment.newInstance(i + 1, fkxlCompeteListResponse.getObj().getCompeteList().get(i).getCompeteId()));
                fmTitles.add(fkxlCompeteListResponse.getObj().getCompeteList().get(i).getGradeText());
                initFms();
            }
            competeGradeTimeName.setText(fkxlCompeteListResponse.getObj().getTitle());
        } else {
            ToastUtils.showShortToast(this, fkxlCompeteListResponse.getMsg());
        }
    }

    @Override
    public void getFkSoleTodayCount(BaseResponse<SoleTodayCountResponse> soleTodayCountResponse) {

    }

    /**
     * Returns this activity so the anonymous listeners and adapters above can use it as their
     * context.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    @OnClick({R.id.back,R.id.fragment_home_recycle_fk_drill,R.id.fragment_home_recycle_team_pk,R.id.fragment_home_recycle_fk_js,R.id.fragment_home_recycle_ranking_js,R.id.main_my_icon,R.id.fragment_home_recycle_ranking_xl,R.id.my_drill,R.id.fragmnet_home_login})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any navigation starts.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        // Every tile except back and the avatar needs login. Logged-out taps get the same login
        // dialog, which leads to the phone login screen.
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.fragment_home_recycle_fk_drill:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), DrillUpdateZoomActivity.class));
                } else {
                    allDialog = new AllDialog(FkxlHomeActivity.this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent=new Intent(FkxlHomeActivity.this, PhoneOneKyLoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.fragment_home_recycle_ranking_js:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), CompetitionGradeListActivity.class));
                } else {
                    allDialog = new AllDialog(FkxlHomeActivity.this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent=new Intent(FkxlHomeActivity.this, PhoneOneKyLoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.fragmnet_home_login:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), FkxlRoleAndAnswersActivity.class));
                } else {
                    allDialog = new AllDialog(FkxlHomeActivity.this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent=new Intent(FkxlHomeActivity.this, PhoneOneKyLoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.fragment_home_recycle_ranking_xl:
                if (spUtil.getIsLogin()) {
                    intent = new Intent(getActivity(), DrillRankingListActivity.class);
                    // The ranking list receives a fixed title string as its "title" extra.
                    intent.putExtra("title", "“赢”账户榜单");
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(FkxlHomeActivity.this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent=new Intent(FkxlHomeActivity.this, PhoneOneKyLoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.fragment_home_recycle_team_pk:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), TeamStarteActivity.class));
                } else {
                    allDialog = new AllDialog(FkxlHomeActivity.this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent=new Intent(FkxlHomeActivity.this, PhoneOneKyLoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.fragment_home_recycle_fk_js:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), CompetitionActivity.class));
                } else {
                    allDialog = new AllDialog(FkxlHomeActivity.this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent=new Intent(FkxlHomeActivity.this,PhoneOneKyLoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.main_my_icon:
                // The avatar opens the profile screen without a login check, using the id of the
                // user reloaded in onResume.
                intent = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                intent.putExtra("userId", user.getId());
                startActivity(intent);
                break;
            case R.id.my_drill:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), MyfkxjActivity.class));
                } else {
                    allDialog = new AllDialog(FkxlHomeActivity.this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent=new Intent(FkxlHomeActivity.this,PhoneOneKyLoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
        }
    }

}
