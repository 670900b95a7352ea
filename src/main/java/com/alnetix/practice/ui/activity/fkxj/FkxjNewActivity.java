/*
 * Builds a risk-training hub screen. A pull-to-refresh list carries one inflated header holding
 * the player card, a risk-grade progress bar, training entry buttons, an ad banner, recommended
 * courses and an auto-rotating book pager. Requests go to HomeIndexPresenter from initData,
 * onResume and pull-to-refresh, and the answers come back through the HomeIndexView callbacks
 * below. Those callbacks fill the header views, and some copy fields into the shared user object
 * and save it with spUtil. Most click targets in onClick and the banner, course and book handlers
 * first check spUtil.getIsLogin() and otherwise show a login dialog that starts OneKeyUtlis. A
 * handler/runnable pair keeps the book pager rotating until onDestroy removes it.
 */
package com.alnetix.practice.ui.activity.fkxj;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.BannerData;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.CourseAndBookResponse;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.EveryDayLearnResponse;
import com.alnetix.practice.service.entity.TeamCreateCostResponse;
import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.attention.AttentionResponse;
import com.alnetix.practice.service.entity.fkxl.FkxlCompeteListResponse;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.home.HomeIndexResponse;
import com.alnetix.practice.service.entity.home.HomeRecentBookRes;
import com.alnetix.practice.service.entity.home.RiskGradeInfoResponse;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.entity.moneyFlow.SoleTodayCountResponse;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.entity.uase.UserInfoResponse;
import com.alnetix.practice.service.presenter.home.HomeIndexPresenter;
import com.alnetix.practice.service.presenter.home.HomeIndexView;
import com.alnetix.practice.ui.activity.DrillRankingListActivity;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.RichActivity;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.drill.DrillUpdateZoomActivity;
import com.alnetix.practice.ui.activity.events.AllEventsDetailsActivity;
import com.alnetix.practice.ui.activity.events.EventsHomeActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.QuWeiTestActivity;
import com.alnetix.practice.ui.activity.home.VideoListActivity;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.activity.me.SharePriceDetailsActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.activity.moneyFlow.DiscussionActivity;
import com.alnetix.practice.ui.activity.team.TeamStarteActivity;
import com.alnetix.practice.ui.adapter.HomeAttentionAdapter;
import com.alnetix.practice.ui.adapter.home.NewBooksPagerAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.FkxlFriendShow;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.TextUtil;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements HomeIndexView so presenter results arrive in the callbacks of this class, and
 * View.OnClickListener so one onClick switch serves the header buttons, the back button and the
 * daily-limit overlay.
 */
public class FkxjNewActivity extends MyBaseActivity<HomeIndexPresenter> implements HomeIndexView, View.OnClickListener {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.activity_fkxj_new)
    RelativeLayout activityFkxjNew;
    @BindView(R.id.fragment_home_smart)
    SmartRefreshLayout fragmentHomeSmart;
    @BindView(R.id.fragment_home_wrap)
    HeaderRecyclerView fragmentHomeWrap;
    /**
     * Entry to the discussion screen; onClick routes it by the id activity_fkxj_recycle_community
     * and requires login.
     */
    @BindView(R.id.activity_fkxj_recycle_community)
    ImageView activityFkxjResysleCommubity;
    /**
     * Shared by several click branches and by the banner item handler; other branches build a
     * local Intent instead, so this field only holds whichever of those was built last.
     */
    private Intent intent;
    private View bannerViewFrame;
    private BannerView fragmentHomeBanner;
    private View fragmentHomeBannerBj;
    private List<BannerData> mImageList = new ArrayList<>();
    private List<String> bookImageList = new ArrayList<>();
    private CommonDialog dailog;
    private View teamPk;
    private View myDrill;
    private TextView fkDrillText;
    private View rankingXl;
    /**
     * Created anew on each follow or unfollow tap. It is dismissed either by the
     * attention/attentionCancel callback or by a 2000 ms timer, whichever comes first.
     */
    private RefreshDialog refreshDialog;
    private View fkDrill;
    private ImageView gradeImg;
    private TextView gradeName;
    private View gradeNow;
    private TextView gradeBj;
    private AvatarImageView myIcon;
    private TextView my_name;
    /**
     * Pull-to-refresh sets this back to 1 and isClean back to true.
     */
    private int pageNum = 1;
    private boolean isClean = true;
    private HomeAttentionAdapter homeAttentionAdapter;
    /**
     * Its rows list is handed to HomeAttentionAdapter once, when initView builds the adapter.
     */
    private AttentionResponse attentionResponse = new AttentionResponse();
    /**
     * Adapter index of the row whose follow button was tapped last, or -1 before any tap.
     * attention() and attentionCancel() read it to flip that row's state.
     */
    private int position = -1;
    private FkxlFriendShow fkxlFriendShow;
    private AllDialog allDialog;
    private UserInfoResponse userInfoResponse;
    private View listHeaderIcons;
    private RecyclerView attentionRecycle;
    private BannerView book;
    private LinearLayout mConNewBook;
    private ViewPager mConNewBookViewPager;
    private View mConNewCourse;
    private LinearLayout conNewBookItem;
    private CourseAndBookResponse courseAndBookResponse;
    private TextView conNewBookTitle1;
    private TextView conNewBookTitle2;
    private TextView conNewCourseTitle1;
    private TextView conNewCourseTitle2;
    private View bookViewPager01;
    private View bookViewPager02;
    private View bookViewPager03;
    /**
     * Page index 0 to 2 of the book pager. Both the auto-advance runnable and onPageSelected write
     * it, so rotation continues from whatever page the user swiped to.
     */
    int viewPagerPosition = 0;
    /**
     * Created as the activity is constructed, so it posts to the main thread and the runnable may
     * touch views directly.
     */
    Handler handler = new Handler();
    /**
     * Steps the book pager 0→1→2→0 and reposts itself every 4000 ms, so a single post keeps it
     * running until removeCallbacks. For example, from page 2 it wraps to page 0.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Wraps after index 2 to match the three indicator views bookViewPager01 to 03.
            if (viewPagerPosition == 2) {
                viewPagerPosition = 0;
            } else {
                viewPagerPosition++;
            }
            mConNewBookViewPager.setCurrentItem(viewPagerPosition);
            // 再延迟4000毫秒，形成循环
            handler.postDelayed(runnable, 4000);
        }
    };
    private List<String> textBannerList = new ArrayList<>();
    @BindView(R.id.sole_game_count_show_iv_01)
    ImageView soleGameCountShowIv01;
    @BindView(R.id.sole_game_count_show_tv)
    TextView soleGameCountShowTv;
    @BindView(R.id.sole_game_count_show_iv_02)
    ImageView soleGameCountShowIv02;
    @BindView(R.id.sole_game_count_show)
    LinearLayout soleGameCountShow;
    @BindView(R.id.fragmnet_home_login)
    RelativeLayout fragmnetHomeLogin;
    /**
     * Last daily play count from getFkSoleTodayCount. It stays null until that answer arrives and
     * is never requested when vipType is above 1, so the limit checks in onClick and onSetThought
     * are then skipped.
     */
    private SoleTodayCountResponse soleTodayCountResponse;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_fkxj_new;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected HomeIndexPresenter createPresenter() {
        return new HomeIndexPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fkxj_new;
    }

    /**
     * When logged in, requests user info, player profile, today's play record and book/course
     * recommendations. The ad banner is requested in every case.
     */
    @Override
    public void initData() {
        if (spUtil.getIsLogin()) {
            presenter.userInf(user.getToken());
            presenter.learnUserInfo(user.getToken());//获取玩家信息
            presenter.everyDayGetLearn(user.getToken());//获取当天是否有小风控游戏记录
            presenter.riskBookAndCourseRecommend(user.getToken());//推荐小风控相关书籍
        }
        // Requested even when logged out, with whatever token the current user object carries.
        presenter.adBannerRisk(user.getToken());
        // For vipType 2 the training-count label shows an unbounded count. onResume only fetches
        // the daily count when vipType is 1 or less, so getFkSoleTodayCount does not overwrite
        // this text for such users.
        if (user.getVipType() == 2) {
            fkDrillText.setText("训练账户数：" + "\u221E");
        }
    }

    /**
     * Reloads the user from its stored JSON on every resume, so fields other screens saved through
     * spUtil.setLoginUser show up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String loginUser = spUtil.getLoginUser();
        user = new Gson().fromJson(loginUser, User.class);
        // Gson returns null for a null or empty JSON string; an empty User takes its place so the
        // getToken and getVipType calls below still have an object.
        if (user == null) {
            user = new User();
        }
        // The grade bar is refreshed on every resume whatever the login state.
        presenter.homeRiskGradeInfo(user.getToken());//风险等级详情
        // Only users with vipType 0 or 1 have a daily account limit fetched; higher tiers skip it.
        if (user.getVipType() <= 1) {
            presenter.getFkSoleTodayCount(user.getToken());//小风控训练账户数
        }
    }


    /**
     * EventBus subscriber run on the main thread. An event of type 1 shows the daily-limit
     * overlay, but only once the daily count is known; every other event, or a null one, is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetThought(EventBase event) {

        if (event != null && event.getType() == 1) {
            if (soleTodayCountResponse != null) {
                soleGameCountShowTv.setText("非SVIP用户每天限玩" + soleTodayCountResponse.getLimitCount() + "个账户");
                soleGameCountShow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Removing the pending runnable ends the 4000 ms rotation loop so it does not fire after the
     * screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        handler = null;
        runnable = null;
    }

    /**
     * Wires the list, its header, the refresh and follow callbacks, the header view lookups, the
     * pager indicator listener and all click listeners. The presenter callbacks write into the
     * header views found here.
     */
    @Override
    public void initView() {
        /**
         * Home的列表
         */
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        /**
         * 1.设置布局管理器
         */
        fragmentHomeWrap.setLayoutManager(manager);
        /**
         * 2.设置间隔
         */
        fragmentHomeWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // Inflated against fragmentHomeWrap without attaching, so its layout params resolve for
        // the recycler, then added as the list header. Every header lookup below goes through
        // listHeaderIcons.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_recycle_new, fragmentHomeWrap, false);
        fragmentHomeWrap.addHeaderView(listHeaderIcons);
        /**
         * 3.设置适配器
         */
        homeAttentionAdapter = new HomeAttentionAdapter(getActivity(), attentionResponse.getRows());
        // The adapter is built before the follow listener is set on it further down.
        fragmentHomeWrap.setAdapter(homeAttentionAdapter);

        fragmentHomeWrap.scrollToPosition(0);

        /**
         * 下拉刷新
         */
        fragmentHomeSmart.setEnableRefresh(true);
        // Load-more never starts by itself and is off while content is shorter than a page; the
        // listener below also ends it at once.
        fragmentHomeSmart.setEnableAutoLoadMore(false);
        fragmentHomeSmart.setEnableLoadMoreWhenContentNotFull(false);//没满一页不加载更多
        // Refresh re-requests the profile and recommendations only when logged in, and the banner
        // always. finishRefresh is called immediately, not when the responses arrive.
        fragmentHomeSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (spUtil.getIsLogin()) {
                    pageNum = 1;
                    isClean = true;
                    presenter.learnUserInfo(user.getToken());
                    presenter.riskBookAndCourseRecommend(user.getToken());//推荐小风控相关书籍
                }
                presenter.adBannerRisk(user.getToken());
                refreshlayout.finishRefresh();
            }
        });

        // Ends any manual load-more at once; this list has no further page to fetch.
        fragmentHomeSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
            }
        });
        /**
         * 关注回调
         */
        homeAttentionAdapter.setOnCheckClickListener(new HomeAttentionAdapter.OnCheckOnClickListener() {
            // Shows a blocking, non-cancellable dialog while the follow or unfollow request runs.
            // A 2000 ms timer closes it if no response has done so, and the isShowing check keeps
            // the two paths from dismissing twice.
            @Override
            public void onCheckClick(AttentionResponse.RowsBean rowsBean, int p, boolean isAttention) {
                refreshDialog = new RefreshDialog(getActivity());
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                // Saved before the request so the response callback knows which row to update.
                position = p;
                // isAttention true sends a follow for the row's userId; false sends an unfollow.
                if (isAttention) {
                    presenter.attention(user.getToken(), rowsBean.getUserId());
                } else {
                    presenter.attentionCancel(user.getToken(), rowsBean.getUserId());
                }
            }
        });

        //banner图框
        bannerViewFrame = listHeaderIcons.findViewById(R.id.fragment_home_recycle_banner_frame);

        // Header views used later by the presenter callbacks: the training entries, the player
        // card and the grade bar.
        fkDrill = listHeaderIcons.findViewById(R.id.fragment_home_recycle_fk_drill);
        fkDrillText = listHeaderIcons.findViewById(R.id.fragment_home_recycle_fk_drill_text);
        teamPk = listHeaderIcons.findViewById(R.id.fragment_home_recycle_team_pk);
        rankingXl = listHeaderIcons.findViewById(R.id.fragment_home_recycle_ranking_xl);
        myIcon = (AvatarImageView) listHeaderIcons.findViewById(R.id.main_my_icon);
        my_name = listHeaderIcons.findViewById(R.id.my_name);
        myDrill = listHeaderIcons.findViewById(R.id.my_drill);
        gradeImg = listHeaderIcons.findViewById(R.id.main_my_grade_img);
        gradeName = listHeaderIcons.findViewById(R.id.main_my_grade_name);
        gradeNow = listHeaderIcons.findViewById(R.id.main_my_grade_now);
        gradeBj = listHeaderIcons.findViewById(R.id.main_my_grade_bj);

        fragmentHomeBanner = listHeaderIcons.findViewById(R.id.fragment_home_banner);
        fragmentHomeBannerBj = listHeaderIcons.findViewById(R.id.fragment_home_banner_bj);


        //推荐书籍
        mConNewBook = listHeaderIcons.findViewById(R.id.con_new_book);
        // The book pager plus three indicator views; onPageSelected and riskBookAndCourseRecommend
        // color them.
        mConNewBookViewPager = listHeaderIcons.findViewById(R.id.con_new_book_viewPager);
        bookViewPager01 = listHeaderIcons.findViewById(R.id.book_viewPager_01);
        bookViewPager02 = listHeaderIcons.findViewById(R.id.book_viewPager_02);
        bookViewPager03 = listHeaderIcons.findViewById(R.id.book_viewPager_03);
        conNewBookTitle1 = listHeaderIcons.findViewById(R.id.con_new_book_title1);
        conNewBookTitle2 = listHeaderIcons.findViewById(R.id.con_new_book_title2);
        //推荐课程
        mConNewCourse = listHeaderIcons.findViewById(R.id.con_new_course);
        conNewCourseTitle1 = listHeaderIcons.findViewById(R.id.con_new_course_title1);
        conNewCourseTitle2 = listHeaderIcons.findViewById(R.id.con_new_course_title2);
        // Container into which riskBookAndCourseRecommend inflates one row per recommended course.
        conNewBookItem = listHeaderIcons.findViewById(R.id.con_new_course_item);

        // Keeps the indicators and viewPagerPosition in step with the page the pager shows,
        // whether the user swiped or the runnable advanced it.
        mConNewBookViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // For example, if the user swipes to page 1, the next runnable tick moves to page
                // 2, not to the page after the old automatic position.
                viewPagerPosition = i;
                // The selected page's indicator gets the 7eb6ff drawable and the other two get
                // e0eeff. A page index above 2 leaves the indicators unchanged.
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

        // Every one of these views routes to onClick below, which tells them apart by view id.
        myIcon.setOnClickListener(this);
        fkDrill.setOnClickListener(this);
        teamPk.setOnClickListener(this);
        rankingXl.setOnClickListener(this);
        back.setOnClickListener(this);
        myDrill.setOnClickListener(this);
        fragmnetHomeLogin.setOnClickListener(this);
        activityFkxjResysleCommubity.setOnClickListener(this);
        listHeaderIcons.findViewById(R.id.fragment_home_recycle_team_xlbd).setOnClickListener(this);

        soleGameCountShowIv01.setOnClickListener(this);
        soleGameCountShowIv02.setOnClickListener(this);
        // Passing null still marks the overlay clickable, so taps on it are consumed and do not
        // reach the views beneath.
        soleGameCountShow.setOnClickListener(null);
    }

    /**
     * Opens the discussion screen with default text "$风控思维$" and status 1. The community click in
     * onClick passes only the status.
     */
    public void myStartActivity() {
        Intent intent = new Intent(this, DiscussionActivity.class);
        intent.putExtra("default", "$风控思维$");
        intent.putExtra("status", 1);
        startActivity(intent);
    }

    @Override
    public void version(BaseResponse<VersionResponse> resp) {

    }

    /**
     * Only a failed status produces feedback, an error toast; a success is not used on this
     * screen.
     */
    @Override
    public void homeIndex(BaseResponse<List<HomeIndexResponse>> resp) {
        if (resp.getStatus() != 200) {
            ToastMessage(R.mipmap.toast_x, 0, resp.getMsg());
        }
    }

    @Override
    public void homeHomeBannerDetails(BaseResponse<HomeBannerDetailsResponse> resp) {

    }

    /**
     * Opens the banner detail by type: 1 loads content as a URL in H5Activity, 2 shows it as rich
     * text, and 3 treats it as a book id and requires login. Any other type does nothing.
     */
    @Override
    public void homeBannerDetails(BaseResponse<HomeBannerDetailsResponse> resp) {
        if (resp.getStatus() != 200) {
            ToastMessage(R.mipmap.toast_x, 0, resp.getMsg());
        } else {
            Integer type = resp.getObj().getType();
            if (type == 1) {
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", resp.getObj().getContent());
                startActivity(intent);
            } else if (type == 2) {
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content", resp.getObj().getContent());
                startActivity(intent);
            } else if (type == 3) {
                if (spUtil.getIsLogin()) {
                    String content = resp.getObj().getContent();
                    Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                    intent.putExtra("bookId", content);
                    intent.putExtra("title", "");
                    // For the book whose id equals Constant.musicId, the cached Music object
                    // stored under "Music", flag 1 and Constant.Progress are added to the intent.
                    if (content.equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(this).getAsObject("Music");
                        final Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                } else {
                    // Login prompt used throughout this class: a non-cancellable dialog whose
                    // tv_login button dismisses it and calls OneKeyUtlis.getInstance().init with
                    // this activity.
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    OneKeyUtlis.getInstance().init(FkxjNewActivity.this);
                                }
                            }
                    );
                }
            }
        }
    }

    /**
     * 用户信息
     *
     * @param resp
     */
    @Override
    public void userInfo(BaseResponse<UserInfoResponse> resp) {
        // On success, copies asset, growth, win count and peak net value into the user and saves
        // it; otherwise shows the server message.
        if (resp.getStatus() == 200) {
            userInfoResponse = resp.getObj();
            // intValue drops any fraction of the asset, so 12.9 is stored as 12.
            user.setAsset(userInfoResponse.getAsset().intValue());
            user.setGrowth(userInfoResponse.getGrowth());
            user.setWinAccountCount(userInfoResponse.getWinAccountCount());
            user.setMaxCumulativeNetValue(userInfoResponse.getMaxCumulativeNetValue() + "");
            // Saved so the next onResume, which reloads the user from spUtil, sees these values.
            spUtil.setLoginUser(user);

        } else {
            ToastMessage(R.mipmap.toast_x, 0, resp.getMsg());
        }
    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> resp) {
        // Copies the profile fields, vipType included, into the user, saves it and fills the
        // player card. The grade image and name set here are overwritten by homeRiskGradeInfo,
        // which draws them from riskGrade, whenever that response arrives later.
        if (resp.getStatus() == 200) {
            user.setId(resp.getObj().getId());
            user.setNickName(resp.getObj().getNickname());
            user.setAvatar(resp.getObj().getFaceUrl());
            user.setSignature(resp.getObj().getSignature());
            user.setGrade(resp.getObj().getGrade());
            user.setAttentionCount(resp.getObj().getAttentionCount());
            user.setFansCount(resp.getObj().getFansCount());
            user.setMobile(resp.getObj().getMobile());
            user.setIsWx(resp.getObj().getIsWx());
            user.setPrivacy(resp.getObj().getPrivacy());
            user.setVipType(resp.getObj().getVipType());
            spUtil.setLoginUser(user);
            // An empty avatar URL leaves whatever image myIcon already has.
            if (!TextUtils.isEmpty(resp.getObj().getFaceUrl())) {
                Glide.with(getActivity()).load(resp.getObj().getFaceUrl()).into(myIcon);
            }
            my_name.setText(resp.getObj().getNickname());
            gradeImg.setImageResource(GradeUtil.getGradeImg(resp.getObj().getGrade()));
            gradeName.setText(GradeUtil.getGradeName(resp.getObj().getGrade()));
        }
    }

    /**
     * Closes the wait dialog, then on success marks the row at position as followed (1).
     */
    @Override
    public void attention(BaseResponse resp) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (resp.getStatus() == 200) {
            homeAttentionAdapter.setIsAttention(position, 1);
            ToastMessage(R.mipmap.toast_succee, 1, "关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, 1, resp.getMsg());
        }
    }

    /**
     * Same flow as attention(), but marks the row at position as not followed (0).
     */
    @Override
    public void attentionCancel(BaseResponse resp) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (resp.getStatus() == 200) {
            homeAttentionAdapter.setIsAttention(position, 0);
            ToastMessage(R.mipmap.toast_succee, 1, "取消关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, 1, resp.getMsg());
        }
    }

    @Override
    public void homeAttentionList(BaseResponse<AttentionResponse> baseResponse) {

    }

    @Override
    public void attentionList(BaseResponse<AttentionResponse> baseResponse) {

    }

    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> listBaseResponse) {

    }

    /**
     * upRate is a fraction of progress toward the next grade. Above 1 it shows as 100% with a 100
     * dp bar. Otherwise the text is upRate×100 rounded half-up to a whole number and the bar width
     * is upRate×100 truncated to whole dp. For example, 0.456 gives the text "46%" but a 45 dp
     * bar.
     */
    @Override
    public void homeRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> res) {
        if (res.getStatus() == 200) {
            ViewGroup.LayoutParams layoutParams = gradeNow.getLayoutParams();
            if (res.getObj().getUpRate().doubleValue() > 1) {
                gradeBj.setText("100%");
                layoutParams.width = TextUtil.dip2px(this, 100);
            } else {
                // Dividing by 1 at scale 0 with HALF_UP only rounds to a whole percent: 45.600
                // becomes 46.
                gradeBj.setText(res.getObj().getUpRate().multiply(new BigDecimal("100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP) + "%");
                // intValue truncates rather than rounds, so the bar width can be one dp below the
                // shown percentage.
                layoutParams.width = TextUtil.dip2px(this, res.getObj().getUpRate().multiply(new BigDecimal("100")).intValue());
            }
            gradeNow.setLayoutParams(layoutParams);
            // Grade image and name come from riskGrade here, replacing whatever learnUserInfo set
            // from the profile grade.
            gradeImg.setImageResource(GradeUtil.getGradeImg(res.getObj().getRiskGrade()));
            gradeName.setText(GradeUtil.getGradeName(Integer.valueOf(res.getObj().getRiskGrade())));
        } else {
            ToastMessage(R.mipmap.toast_x, 1, res.getMsg());
        }
    }

    @Override
    public void getFkxlCompeteList(BaseResponse<FkxlCompeteListResponse> baseResponse) {

    }

    /**
     * Stores the drill-game guide flag as false when today's record count isLearn is above 0, and
     * as true when it is 0 or less. A failed status leaves the flag as it was.
     */
    @Override
    public void everyDayGetLearn(BaseResponse<EveryDayLearnResponse> res) {
        if (res.getStatus() == 200) {
            if (res.getObj().getIsLearn() > 0) {
                spUtil.isDrillGameGuide(false);
            } else {
                spUtil.isDrillGameGuide(true);
            }
        }
    }

    /**
     * Dispatches by view id. Every branch except back, the avatar and the two overlay buttons
     * opens its screen only when logged in and shows the login prompt otherwise.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_fkxj_recycle_community://风控小讨论子
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(this, DiscussionActivity.class);
                    intent.putExtra("status", 1);
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    OneKeyUtlis.getInstance().init(FkxjNewActivity.this);
                                }
                            }
                    );
                }
                break;
            // finishActivity comes from MyBaseActivity.
            case R.id.back:
                finishActivity();
                break;
            case R.id.fragment_home_recycle_team_xlbd:
                if (spUtil.getIsLogin()) {
                    intent = new Intent(getActivity(), FkxlBdActivity.class);
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(FkxjNewActivity.this);
                        }
                    });
                }
                break;
            // Removes its own listener for 500 ms so rapid repeat taps are dropped. The re-enable
            // is posted before the limit check, so it still runs when that check returns early.
            case R.id.fragment_home_recycle_fk_drill://风控训练
                fkDrill.setOnClickListener(null);

                Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    public void run() {
                        fkDrill.setOnClickListener(FkxjNewActivity.this);
                    }
                }, 500);

                if (spUtil.getIsLogin()) {
                    // With a known count and alreadyCount at or above limitCount (for example 3 of
                    // 3) the overlay is shown and the training screen is not opened. With no count
                    // loaded, the tap goes straight through.
                    if (soleTodayCountResponse != null) {
                        if (soleTodayCountResponse.getAlreadyCount() >= soleTodayCountResponse.getLimitCount()) {
                            soleGameCountShowTv.setText("非SVIP用户每天限玩" + soleTodayCountResponse.getLimitCount() + "个账户");
                            soleGameCountShow.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    Intent intent1 = new Intent(getActivity(), DrillUpdateZoomActivity.class);
                    startActivity(intent1);

                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(FkxjNewActivity.this);
                        }
                    });
                }
                break;
            case R.id.my_drill:
                if (spUtil.getIsLogin()) {
                    Intent intent1 = new Intent(getActivity(), MyfkxjActivity.class);
                    startActivity(intent1);
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(FkxjNewActivity.this);
                        }
                    });
                }
                break;
            case R.id.fragment_home_recycle_team_pk:
                if (spUtil.getIsLogin()) {
                    Intent intent1 = new Intent(getActivity(), TeamStarteActivity.class);
                    startActivity(intent1);
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(FkxjNewActivity.this);
                        }
                    });
                }
                break;
            case R.id.fragment_home_recycle_ranking_xl:
                if (spUtil.getIsLogin()) {
                    intent = new Intent(getActivity(), DrillRankingListActivity.class);
                    intent.putExtra("title", "“赢”账户榜单");
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(FkxjNewActivity.this);
                        }
                    });
                }
                break;
            // Opens the profile screen for the current user's id without a login check.
            case R.id.main_my_icon:
                intent = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                intent.putExtra("userId", user.getId());
                startActivity(intent);

                break;
            // Close button of the daily-limit overlay.
            case R.id.sole_game_count_show_iv_01:
                soleGameCountShow.setVisibility(View.GONE);
                break;
            // Disables itself for 2000 ms against repeat taps, opens the VIP benefits page and
            // hides the overlay.
            case R.id.sole_game_count_show_iv_02:
                soleGameCountShowIv02.setOnClickListener(null);

                Handler handler3 = new Handler();
                handler3.postDelayed(new Runnable() {
                    public void run() {
                        soleGameCountShowIv02.setOnClickListener(FkxjNewActivity.this);
                    }
                }, 2000);
                //vip权益页
                startActivity(new Intent(this, VipDetailsActivity.class));
                soleGameCountShow.setVisibility(View.GONE);
                break;
            // Opens the rules-and-answers screen when logged in.
            case R.id.fragmnet_home_login:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), FkxlRoleAndAnswersActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(FkxjNewActivity.this);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    /**
     * Creates the dialog once and reuses it on later successes. Any button choice dismisses it;
     * only choice 2 continues to TeamStarteActivity.
     */
    @Override
    public void teamCreateCost(BaseResponse<TeamCreateCostResponse> resp) {
        if (resp.getStatus() == 200) {
            if (fkxlFriendShow == null) {
                fkxlFriendShow = new FkxlFriendShow(this, R.style.dialog);
            }
            fkxlFriendShow.setCancelable(false);
            fkxlFriendShow.setCanceledOnTouchOutside(false);
            fkxlFriendShow.show();
            fkxlFriendShow.fkxjShow(resp.getObj());
            fkxlFriendShow.setOnClickClickListener(new FkxlFriendShow.OnClickOnClickListener() {
                @Override
                public void onClickClick(int i) {
                    fkxlFriendShow.dismiss();
                    if (i == 2) {
                        Intent intent = new Intent(getActivity(), TeamStarteActivity.class);
                        startActivity(intent);
                    }
                }
            });
        } else {
            ToastUtils.showShortToast(this, resp.getMsg());
        }
    }

    /**
     * A null response is ignored and a failed status changes nothing. On success a fresh banner
     * adapter replaces the old one on each call.
     */
    @Override
    public void adBannerRisk(BaseResponse<List<BannerListResponse>> reponse) {
        if (reponse == null) {
            return;
        }
        if (reponse.getStatus() == 200) {
            List<BannerListResponse> resp = reponse.getObj();
            // Hidden as soon as a successful response arrives, even when the list is empty.
            fragmentHomeBannerBj.setVisibility(View.GONE);
            fragmentHomeBanner.setAdapter(new BannerAdapter<BannerListResponse>(resp) {
                @Override
                public void bindTitle(TextView titleText, BannerListResponse item) {
                }

                @Override
                public void bindImage(ImageView imagView, BannerListResponse item) {
                    // Only images are bound; bindTitle leaves the title view untouched.
                    Glide.with(getActivity()).load(item.getImgUrl()).into(imagView);
                }

                // Routes a banner tap by type: 1 and 2 open content as a URL, 3 a book, 4 a
                // course, 5 an event detail, 6 the events home at tab 0, 7 the VIP page, 8 a quiz,
                // 9 a video list, 10 share-price details. Each tap is reported through adCount,
                // usually with category "7". Type 9 reports "8" and only when logged in; type 8
                // reports even when the login prompt is shown; type 10 reports only when logged
                // in. Other types do nothing and report nothing.
                @Override
                public void onItemClicked(int position, BannerListResponse item) {
                    if (item.getType() == 1) {
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", item.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "7");
                    } else if (item.getType() == 2) {
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", item.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "7");
                    } else if (item.getType() == 3) {
                        intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId", item.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "7");
                    } else if (item.getType() == 4) {
                        intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        intent.putExtra("id", item.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "7");
                    } else if (item.getType() == 5) {
                        intent = new Intent(getActivity(), AllEventsDetailsActivity.class);
                        intent.putExtra("id", item.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "7");
                    } else if (item.getType() == 6) {
                        intent = new Intent(getActivity(), EventsHomeActivity.class);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                        presenter.adCount(user.getToken(), item.getId(), "7");
                    } else if (item.getType() == 7) {
                        startActivity(new Intent(getActivity(), VipDetailsActivity.class));
                        presenter.adCount(user.getToken(), item.getId(), "7");
                    } else if (item.getType() == 8) {
                        if (spUtil.getIsLogin()) {
                            Intent intent1 = new Intent(getActivity(), QuWeiTestActivity.class);
                            startActivity(intent1);
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    OneKeyUtlis.getInstance().init(FkxjNewActivity.this);
                                }
                            });
                        }
                        presenter.adCount(user.getToken(), item.getId(), "7");
                    } else if (item.getType() == 9) {
                        if (spUtil.getIsLogin()) {
                            Intent intent1 = new Intent(getActivity(), VideoListActivity.class);
                            intent1.putExtra("videoId", item.getContent());
                            startActivity(intent1);
                            presenter.adCount(user.getToken(), item.getId(), "8");
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    OneKeyUtlis.getInstance().init(FkxjNewActivity.this);
                                }
                            });
                        }
                    } else if (item.getType() == 10) {
                        if (spUtil.getIsLogin()) {
                            startActivity(new Intent(getActivity(), SharePriceDetailsActivity.class));
                            presenter.adCount(user.getToken(), item.getId(), "7");
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    OneKeyUtlis.getInstance().init(FkxjNewActivity.this);
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    @Override
    public void homeNoticDetails(BaseResponse<HomeBannerDetailsResponse> reponse) {

    }

    @Override
    public void adCount(BaseResponse reponse) {

    }

    /**
     * Stores the response for the limit checks in onClick and onSetThought, then shows the used
     * count capped at the limit. For example, 5 played with a limit of 3 shows "3/3", and 1 of 3
     * shows "1/3".
     */
    @Override
    public void getFkSoleTodayCount(BaseResponse<SoleTodayCountResponse> res) {
        if (res.getStatus() == 200) {
            soleTodayCountResponse = res.getObj();
            int i = 0;
            if (soleTodayCountResponse.getAlreadyCount() >= soleTodayCountResponse.getLimitCount()) {
                i = soleTodayCountResponse.getLimitCount();
            } else {
                i = soleTodayCountResponse.getAlreadyCount();
            }
            fkDrillText.setText("训练账户数：" + i + "/" + soleTodayCountResponse.getLimitCount());
        }
    }

    /**
     * A null response hides only the book section and leaves the course section as it was. A
     * failed status changes neither section.
     */
    @Override
    public void riskBookAndCourseRecommend(BaseResponse<CourseAndBookResponse> res) {
        if (res == null) {
            mConNewBook.setVisibility(View.GONE);
            return;
        }
        if (res.getStatus() == 200) {
            courseAndBookResponse = res.getObj();
            //课程数据
            if (courseAndBookResponse.getCourseAdList() == null || courseAndBookResponse.getCourseAdList().size() == 0) {
                mConNewCourse.setVisibility(View.GONE);
            } else {
                mConNewCourse.setVisibility(View.VISIBLE);
                // Cleared first so a refresh replaces the course rows instead of appending to
                // them.
                conNewBookItem.removeAllViews();
                for (int i = 0; i < courseAndBookResponse.getCourseAdList().size(); i++) {
                    CourseAndBookResponse.CourseListDTO courseListDTO = courseAndBookResponse.getCourseAdList().get(i);
                    // Inflated without a parent. The cast below relies on the item image's params
                    // being LinearLayout params from its own layout; the maximum height is capped
                    // at five times the layout width.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_vip_course_item_2, null);
                    ImageView imageView = view.findViewById(R.id.home_vip_course_item_img);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    imageView.setMaxWidth(layoutParams.width);
                    imageView.setMaxHeight(layoutParams.width * 5);
                    if (!TextUtils.isEmpty(courseListDTO.getImgUrl())) {
                        Glide.with(getActivity()).load(courseListDTO.getImgUrl()).into(imageView);
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // isDoubleClick(true) reports a repeat tap, which is dropped before
                            // any login check or navigation.
                            if (NoDoubleClickUtils.isDoubleClick(true)) {
                                return;
                            }
                            if (spUtil.getIsLogin()) {
                                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                                intent.putExtra("id", courseListDTO.getCourseId());
                                startActivity(intent);
                                // Course taps are reported under ad category "11", book taps under
                                // "10".
                                presenter.adCount(user.getToken(), courseListDTO.getAdId(), "11");
                            } else {
                                allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                                allDialog.setCancelable(false);
                                allDialog.show();
                                allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        allDialog.dismiss();
                                        OneKeyUtlis.getInstance().init(FkxjNewActivity.this);
                                    }
                                });
                            }
                        }
                    });

                    conNewBookItem.addView(view);
                }
            }
            //书籍
            if (courseAndBookResponse.getBookList() == null || courseAndBookResponse.getBookList().size() == 0) {
                mConNewBook.setVisibility(View.GONE);
            } else {
                mConNewBook.setVisibility(View.VISIBLE);
                // A new adapter per response. The pager is reset to page 0 with matching indicator
                // colors and viewPagerPosition, so the restarted rotation begins from the first
                // page.
                NewBooksPagerAdapter newBooksPagerAdapter = new NewBooksPagerAdapter(courseAndBookResponse.getBookList(), getActivity());
                mConNewBookViewPager.setAdapter(newBooksPagerAdapter);
                mConNewBookViewPager.setCurrentItem(0);
                bookViewPager01.setBackground(getActivity().getDrawable(R.drawable.shape_7eb6ff_5));
                bookViewPager02.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                bookViewPager03.setBackground(getActivity().getDrawable(R.drawable.shape_e0eeff_5));
                viewPagerPosition = 0;
                // 刷新时先移除已有的轮播，避免叠加
                handler.removeCallbacks(runnable);
                // The first automatic advance happens 4000 ms after the books are shown.
                handler.postDelayed(runnable, 4000);
                newBooksPagerAdapter.setOnCheckClickListener(new NewBooksPagerAdapter.OnCheckOnClickListener() {
                    @Override
                    public void onCheckClick(int position) {
                        if (spUtil.getIsLogin()) {
                            // position indexes the book list of the latest response, which is the
                            // list this adapter was built from, because each response replaces
                            // both.
                            HomeRecentBookRes bookListDTO = courseAndBookResponse.getBookList().get(position);
                            Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                            intent.putExtra("bookId", bookListDTO.getId());
                            intent.putExtra("title", bookListDTO.getTitle());
                            // Same Music extras as in homeBannerDetails when the book id equals
                            // Constant.musicId.
                            if (bookListDTO.getId().equals(Constant.musicId)) {
                                Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                                final Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", music);
                                intent.putExtra("bundle", bundle);
                                intent.putExtra("flage", 1);
                                intent.putExtra("progress", Constant.Progress);
                            }
                            startActivity(intent);
                            presenter.adCount(user.getToken(), bookListDTO.getAdId(), "10");
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    OneKeyUtlis.getInstance().init(FkxjNewActivity.this);
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
