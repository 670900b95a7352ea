/*
 * Shows one course's detail page and plays its units, as video in an embedded SuperPlayerView when
 * the course type is 1 and otherwise as audio through the service binder held in
 * MainActivity.myServiceBinder. initView reads the course id and wires up the page, and initData
 * asks the presenter for details. courseDetails builds the video or audio UI once, fills the
 * header and price bar, and then asks for the first unit; courseFirstUnit seeds the current
 * chapterId and unitId and the resume position, and 500 ms later builds the three tabs. Switching
 * units goes through CoursePlayEventBase events: the old unit's position is recorded, the ids are
 * replaced, and media is requested, which courseGetAudio either plays in the video player or hands
 * to the audio service. Most handlers read courseDetailsResponse, so they expect courseDetails to
 * have stored a non-null response first.
 */
package com.alnetix.practice.ui.activity.course;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragmentPagerAdapter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.CoursePlayEventBase;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.EventCourseUpdateBase;
import com.alnetix.practice.service.entity.EventThoughtBase;
import com.alnetix.practice.service.entity.PayResponse;
import com.alnetix.practice.service.entity.PayResultResponse;
import com.alnetix.practice.service.entity.RecordResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;
import com.alnetix.practice.service.entity.course.CourseDetailsResponse;
import com.alnetix.practice.service.entity.course.CourseFirstUnitResponse;
import com.alnetix.practice.service.entity.course.CourseGetAudioResponse;
import com.alnetix.practice.service.entity.course.CourseLearnQuestionParams;
import com.alnetix.practice.service.entity.course.CourseQuestionSimpleResponse;
import com.alnetix.practice.service.entity.course.CourseUnitListResponse;
import com.alnetix.practice.service.entity.home.AlreadyAnswerRes;
import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.course.CourseDetailsPresenter;
import com.alnetix.practice.service.presenter.course.CourseDetailsView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.fragment.course.CourseDetailsCatalogueFragment;
import com.alnetix.practice.ui.fragment.course.CourseDetailsSynopsisFragment;
import com.alnetix.practice.ui.fragment.course.CourseThoughtFragment;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.CommonDialogNew;
import com.alnetix.practice.ui.view.DiscountDialog;
import com.alnetix.practice.ui.view.alyVideo.AliyunScreenMode;
import com.alnetix.practice.ui.view.course.CertificateShareDialog;
import com.alnetix.practice.ui.view.course.CourseShareNewDialog;
import com.alnetix.practice.ui.view.course.CourseWenDaDialog;
import com.alnetix.practice.ui.view.course.QuestionsIssueDialog;
import com.alnetix.practice.ui.view.course.VipPayDialog;
import com.alnetix.practice.util.DateUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.PayResult;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.Utils;
import com.alnetix.practice.util.music.MyMusicService;
import com.barnettwong.dragfloatactionbuttonlibrary.view.DragFloatActionButton;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sonnyjack.widget.dragview.SonnyJackDragView;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.liteav.demo.superplayer.model.SuperPlayerObserver2;
import com.tencent.liteav.demo.superplayer.model.entity.CourseUnitList;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.video.player.lib.manager.VideoPlayerManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the presenter's view callbacks and the EasyPermissions result callbacks. Any handler
 * that reads courseDetailsResponse or superVodPlayerView depends on the details response having
 * arrived, and on the course being a video course for the player.
 */
public class CourseDetailsActivity extends MyBaseActivity<CourseDetailsPresenter> implements EasyPermissions.PermissionCallbacks, CourseDetailsView {
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.three)
    TextView three;
    @BindView(R.id.activity_course_details)
    RelativeLayout activityCourseDetails;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.multiple_show)
    RelativeLayout multipleShow;
    @BindView(R.id.multiple_show_select)
    QMUIRoundLinearLayout multipleShowSelect;
    @BindView(R.id.video_show)
    LinearLayout videoShow;
    @BindView(R.id.appbar_video)
    LinearLayout appBarVideo;
    @BindView(R.id.course_details_video_back)
    ImageView courseDetailsVideoBack;
    @BindView(R.id.activity_course_details_back)
    ImageView activityCourseDetailsBack;
    @BindView(R.id.activity_course_details_title)
    TextView activityCourseDetailsTitle;
    @BindView(R.id.ll_activity_course_details_pay)
    LinearLayout llActivityCourseDetailsPay;
    @BindView(R.id.course_details_name)
    TextView courseDetailsName;
    @BindView(R.id.course_details_presentation)
    TextView courseDetailsPresentation;
    @BindView(R.id.course_details_category)
    TextView courseDetailsCategory;
    @BindView(R.id.course_details_minutia_num)
    TextView courseDetailsMinutiaNum;
    @BindView(R.id.course_details_look_num)
    TextView courseDetailsLookNum;
    @BindView(R.id.iv_course_details_collect)
    ImageView ivCourseDetailsCollect;
    @BindView(R.id.tv_course_details_collect)
    TextView tvCourseDetailsCollect;
    @BindView(R.id.course_details_collect)
    LinearLayout courseDetailsCollect;
    @BindView(R.id.course_details_share)
    LinearLayout courseDetailsShare;
    @BindView(R.id.course_details_presentation_open_text)
    TextView courseDetailsPresentationOpenText;
    @BindView(R.id.course_details_presentation_open)
    LinearLayout courseDetailsPresentationOpen;
    @BindView(R.id.ll_course_details_certificate)
    LinearLayout llCourseDetailsCertificate;
    @BindView(R.id.tv_course_details_certificate)
    TextView tvCourseDetailsCertificate;
    @BindView(R.id.tv_course_details_certificate_02)
    TextView tvCourseDetailsCertificate02;
    @BindView(R.id.ll_course_details_teacher)
    LinearLayout llCourseDetailsTeacher;
    @BindView(R.id.course_teacher_details_head_icon)
    AvatarImageView courseTeacherDetailsHeadIcon;
    @BindView(R.id.course_teacher_details_head_name)
    TextView courseTeacherDetailsHeadName;
    @BindView(R.id.course_teacher_details_head_introduce)
    TextView courseTeacherDetailsHeadIntroduce;
    @BindView(R.id.activity_course_list_smart)
    SmartRefreshLayout activityCourseListSmart;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_home_sub)
    ViewPager vpHomeSub;
    @BindView(R.id.course_details_voice)
    LinearLayout courseDetailsVoice;
    @BindView(R.id.video_speed_show_close)
    TextView videoSpeedShowClose;
    @BindView(R.id.video_speed_show_one)
    TextView videoSpeedShowOne;
    @BindView(R.id.video_speed_show_two)
    TextView videoSpeedShowTwo;
    @BindView(R.id.video_speed_show_three)
    TextView videoSpeedShowThree;
    @BindView(R.id.video_speed_show_four)
    TextView videoSpeedShowFour;
    @BindView(R.id.video_speed_show_select)
    QMUIRoundLinearLayout videoSpeedShowSelect;
    @BindView(R.id.video_speed_show)
    RelativeLayout videoSpeedShow;
    @BindView(R.id.circle_button)
    DragFloatActionButton circleButton;
    @BindView(R.id.ll_activity_course_details_real_price)
    LinearLayout llActivityCourseDetailsRealPrice;
    @BindView(R.id.tv_activity_course_details_real_price)
    TextView tvActivityCourseDetailsRealPrice;
    @BindView(R.id.ll_activity_course_details_vip_price)
    LinearLayout llActivityCourseDetailsVipPrice;
    @BindView(R.id.iv_activity_course_details_vip_price_01)
    ImageView ivActivityCourseDetailsVipPrice01;
    @BindView(R.id.tv_activity_course_details_vip_price_01)
    TextView tvActivityCourseDetailsVipPrice01;
    @BindView(R.id.v_activity_course_details_vip)
    View vActivityCourseDetailsVip;
    @BindView(R.id.ll_superVodPlayerView)
    LinearLayout LlsuperVodPlayerView;
    @BindView(R.id.tv_media_list)
    TextView tvMediaList;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.course_details_voice_before)
    ImageView courseDetailsVoiceBefore;
    @BindView(R.id.course_details_voice_next)
    ImageView courseDetailsVoiceNext;
    @BindView(R.id.course_details_voice_play)
    ImageView courseDetailsVoicePlay;
    @BindView(R.id.course_details_voice_seek)
    SeekBar courseDetailsVoiceSeek;
    @BindView(R.id.course_details_voice_accomplish)
    TextView courseDetailsVoiceAccomplish;
    @BindView(R.id.course_details_voice_time)
    TextView courseDetailsVoiceTime;
    /**
     * Created only in initVideo, so it exists only for type-1 courses; the lifecycle methods check
     * the course type before touching it. During fullscreen it is moved between appBarVideo and
     * videoShow rather than recreated.
     */
    SuperPlayerView superVodPlayerView;
    /**
     * Draggable floating button built in initView. It is visible only while the third tab (index
     * 2) is selected and the video is not fullscreen. A tap goes to myStartActivity.
     */
    private ImageView imageView;
    private Intent intent;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Backing lists handed to BaseFragmentPagerAdapter. The delayed runnable in courseFirstUnit
     * clears and refills both lists, so a repeated first-unit response rebuilds the same three
     * tabs instead of appending more.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private List<String> fmTitles = new ArrayList<>();
    private CertificateShareDialog certificateShareDialog;

    private CourseDetailsCatalogueFragment courseDetailsCatalogueFragment;
    private CourseThoughtFragment courseThoughtFragment;
    private DiscountDialog discountDialog;
    private AllDialog allDialog;
    private QuestionsIssueDialog questionsIssueDialog;
    private VipPayDialog vipPayDialog;

    /**
     * isOpen tracks whether the brief is expanded. isCollect mirrors the server's collect flag and
     * picks add or delete on the collect button. isFirst makes the player UI get built only on the
     * first details response, so later refreshes reuse it. isFirstVoice stays true until the audio
     * service has been given a unit; while it is true the play button requests the first unit's
     * media instead of toggling playback.
     */
    private boolean isOpen = false;
    private boolean isCollect = false;
    private boolean isFirst = true;
    private boolean isFirstVoice = true;
    private String courseId;

    /**
     * The current unit's ids. They start empty, courseFirstUnit sets them, and each type-1
     * CoursePlayEventBase replaces them. Play records, the catalogue highlight, the player's unit
     * position and media requests all use them. wendaoUnitId is the unit whose quiz is open, and
     * it is attached to answer submissions.
     */
    private String chapterId = "";
    private String unitId = "";
    private String wendaoUnitId = "";

    private CourseDetailsResponse courseDetailsResponse;
    private CourseFirstUnitResponse courseFirstUnitResponse;
    private CommonDialogNew commonDialogNew;
    private ViewGroup.LayoutParams params;
    /**
     * Tab selected when the pager is built: 2 when the intent carries isDiscuss, otherwise 0. It
     * is kept in step with page selection and with the media-list button.
     */
    private int vpHomeSubPosition = 0;

    /**
     * videoSecond is the pending video resume position, where 1 means none. voiceNowMillis mirrors
     * the audio seek bar in milliseconds and is divided by 1000 before recording.
     */
    private long videoSecond = 1;
    /**
     * videoNowSecond is the last progress value the video observer reported. It is sent as the
     * play record when the video pauses or the unit changes, and a value of 0 or less is replaced
     * by 1 so a record never carries a non-positive position.
     */
    private long videoNowSecond = 0;
    private long voiceNowMillis = 0;

    /**
     * Last chosen audio speed. Only the three speed buttons set it, to 1, 1.5 or 2, and each one
     * passes it to the service.
     */
    private float musicSpeed = 1;
    private CourseGetAudioResponse courseGetAudioResponse = null;

    /**
     * The `what` code that marks Alipay results posted from the payment thread to mHandler.
     */
    private int SDK_PAY_FLAG = 1001;
    /**
     * The last order returned by vipBuy. Its unifyPayId drives the result query from mHandler (pay
     * type 1) and from the finish4 receiver (pay type 2); with no order, or an empty id, neither
     * one queries.
     */
    private PayResponse payResponse;
    /**
     * allTime is the formatted total "mm:ss". It stays null until the first progress callback or
     * haveDuration sets it, and after that onPlayProgressChange does not recompute it. The
     * lastSecond field holds the resume position text from courseFirstUnit; haveDuration uses it,
     * while the progress callback declares its own local of the same name.
     */
    private String allTime;
    private String lastSecond = "00:00";
    private CourseShareNewDialog courseShareNewDialog;
    private VipDetailsResponse vipDetailsResponse;

    private boolean isCertificate = false;

    /**
     * Duration of the current unit's media, starting at 1. It is sent as the final position when
     * the video ends and is handed to the audio service with each new track.
     */
    private int videoDuration = 1;
    private CourseWenDaDialog courseWenDaDialog;

    /**
     * Audio resume position handed to playOntherVoice. courseFirstUnit computes it in seconds and
     * then multiplies by 1000. onGetVoicePlay stores milliseconds directly except in the fallback
     * case, which stays 1. Example: a last position of 90 s gives 90000.
     */
    private int lastUnitSecond;
    /**
     * Callbacks from the audio service. initVoice registers this listener and onDestroy
     * unregisters it for audio courses. They keep the seek bar, percentage, time label, play
     * button image and catalogue highlight in step with the service.
     */
    MyMusicService.OnStateChangeListenr listenr = new MyMusicService.OnStateChangeListenr() {
        @Override
        public void onPlayProgressChange(long played, long duration) {
            // The percentage is rounded to two decimals of the ratio before scaling, so duration
            // must be non-zero for the divide. Example: played 45000 and duration 180000 give
            // 0.25, which scales to 25.00 and stripTrailingZeros shows as 25.
            BigDecimal percentage = new BigDecimal(played).divide(new BigDecimal(duration),2, RoundingMode.HALF_UP).multiply(new BigDecimal("100"));
            courseDetailsVoiceSeek.setProgress((int) played);
            courseDetailsVoiceAccomplish.setText("\u5df2\u542c"+percentage.stripTrailingZeros().toPlainString()+"%");

            // Minutes wrap at 60, so hours are dropped. Example: 3725 s gives 62 % 60 = 2 minutes
            // and 5 seconds, shown as "02:05".
            int second = (int) (played / 1000);

            String lastSecond = String.format("%02d:%02d", (second / 60) % 60, second % 60);

            // This is a fallback for when haveDuration has not set allTime yet. The seek bar
            // maximum and the global Constant.Max_Progress take the service's duration in
            // milliseconds, matching the millisecond progress set above.
            if (allTime == null){
                allTime = String.format("%02d:%02d", (duration / 1000 / 60) % 60, (duration / 1000) % 60);
                Constant.Max_Progress = (int) duration;
                courseDetailsVoiceSeek.setMax((int) duration);
            }
            courseDetailsVoiceTime.setText(lastSecond+"/"+allTime);
        }

        @Override
        public void onPlay() {
            // Swaps the play button image and highlights the playing unit in the catalogue, using
            // the ids current at the moment the service reports playback.
            courseDetailsVoicePlay.setImageResource(R.mipmap.zanting);
            if (courseDetailsCatalogueFragment != null) {
                courseDetailsCatalogueFragment.setIds(chapterId, unitId);
            }
        }

        @Override
        public void onPause() {
            courseDetailsVoicePlay.setImageResource(R.mipmap.kaishi);
        }
        @Override
        public void haveDuration(long milionSecone) {
            int currentDuration = (int) milionSecone;
            courseDetailsVoiceSeek.setMax(currentDuration);

            allTime = String.format("%02d:%02d", (currentDuration / 1000 / 60) % 60, (currentDuration / 1000) % 60);
            courseDetailsVoiceTime.setText(lastSecond+"/"+allTime);
        }

        @Override
        public void endComplete() {
            // Playback has finished: the button image goes back and empty ids clear the catalogue
            // highlight.
            courseDetailsVoicePlay.setImageResource(R.mipmap.kaishi);
            if (courseDetailsCatalogueFragment != null) {
                courseDetailsCatalogueFragment.setIds("","");
            }
        }

        @Override
        public void resettMusic() {

        }
    };
    /**
     * True between onPlayBegin and the next pause, stop or end. onPause pauses the player only
     * while it is true.
     */
    private boolean isVideoPlay = false;
    private AliyunScreenMode mCurrentScreenMode;

    @Override
    protected CourseDetailsPresenter createPresenter() {
        return new CourseDetailsPresenter(this);
    }

    /**
     * Requests this course's details with the stored token. courseDetails handles the response and
     * builds the rest of the page from it.
     */
    @Override
    public void initData() {
        presenter.courseDetails(user.getToken(), courseId);
    }

    /**
     * Registered in initView for the action finish4 and unregistered in onDestroy. It queries the
     * order result with pay type 2, the same type used for the WeChat path in vipBuy, and only
     * when an order with a non-empty unify id exists.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive");
            if (payResponse != null) {
                if (!TextUtils.isEmpty(payResponse.getUnifyPayId())) {
                    presenter.vipPayResult(user.getToken(), payResponse.getUnifyPayId(), 2);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_course_details;
    }

    @Override
    public void initView() {
        // Sets the height of the LlsuperVodPlayerView strip to the value returned by getStateBar.
        int stateBar = getStateBar(this);
        params = LlsuperVodPlayerView.getLayoutParams();
        params.height = stateBar;
        LlsuperVodPlayerView.setLayoutParams(params);
        // Keeps the screen on for the whole time this page is open, covering both video and audio
        // playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // This registration is paired with unregisterReceiver in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish4");
        registerReceiver(receiver, intentFilter);

        // Every presenter request on this page uses this id.
        courseId = getIntent().getStringExtra("id");
        // opening from a discussion jumps straight to the notes tab
        if (getIntent().getStringExtra("isDiscuss") != null) {
            vpHomeSubPosition = 2;
        }
        // Setting even a null listener makes the speed overlay clickable, so taps on it are
        // consumed and do not reach the views beneath.
        videoSpeedShow.setOnClickListener(null);
        // Pull-to-refresh is turned off here, so the listener below only takes effect while
        // refresh is enabled. When it runs it re-requests the details and ends the refresh
        // animation after 500 ms.
        activityCourseListSmart.setEnableRefresh(false);
        activityCourseListSmart.setEnableLoadMore(false);
        activityCourseListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.courseDetails(user.getToken(), courseId);
                refreshlayout.finishRefresh(500);
            }
        });
        initAppBar();

        // When the service is already playing audio for this same course (type 1 on the binder,
        // which initVoice sets), playback continues and the play button toggles instead of
        // reloading. Otherwise the service is paused, reset and cleared, and EventBase(3) is
        // posted; this class's own EventBase subscriber handles only types 1 and 2.
        if (MainActivity.myServiceBinder != null) {
            if (courseId.equals(MainActivity.myServiceBinder.getCourseIdBinder()) && MainActivity.myServiceBinder.isPlaying() && MainActivity.myServiceBinder.getTypeBinder() ==1 ) {
                isFirstVoice = false;
            } else {
                MainActivity.myServiceBinder.playPause();
                MainActivity.myServiceBinder.setReset();
                MainActivity.myServiceBinder.setClean();
                EventBus.getDefault().post(new EventBase(3));
            }
        }
        // The floating button sits at 320 dp left and 650 dp top, is 50 dp square and does not
        // snap to an edge. It starts hidden; initFms and page selection decide when it shows.
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.money_flow_community_01);
        imageView.setOnClickListener(view -> {
            myStartActivity();
        });
        new SonnyJackDragView.Builder()
                .setActivity(this)
                .setDefaultLeft(TextUtil.dip2px(this, 320))
                .setDefaultTop(TextUtil.dip2px(this, 650))
                .setNeedNearEdge(false)
                .setSize(TextUtil.dip2px(this, 50))
                .setView(imageView)
                .build();
        imageView.setVisibility(View.GONE);
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    /**
     * Only a buyer (isBuy equal to 1) may open FeelingsIssueActivity for this course; everyone
     * else gets a toast. The circle button runs the same check.
     */
    public void myStartActivity() {
        if (courseDetailsResponse.getIsBuy() == 1) {
            intent = new Intent(CourseDetailsActivity.this, FeelingsIssueActivity.class);
            intent.putExtra("courseId", courseId);
            startActivity(intent);
        } else {
            ToastUtils.showShortToast(this, "\u60a8\u672a\u8d2d\u4e70\u8be5\u8bfe\u7a0b");
        }
    }

    /**
     * If the storage permissions are missing, this shows an explanation dialog whose confirm
     * button requests them with request code 1. When any of them is permanently denied it returns
     * without showing anything, so the user is not prompted again.
     */
    public void initPremissions() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(CourseDetailsActivity.this, perms)) {
            List<String> permlist = new ArrayList<String>();
            permlist.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permlist.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (EasyPermissions.somePermissionPermanentlyDenied(this, permlist)) {
                return;
            }
            commonDialogNew = new CommonDialogNew(this);
            commonDialogNew.setSureListener(() -> {
                if (commonDialogNew != null) {
                    commonDialogNew.dismiss();
                }
                EasyPermissions.requestPermissions(this, "\u9700\u8981\u83b7\u53d6\u8bbe\u5907\u7684\u6587\u4ef6\u8bfb\u5199\u4f7f\u7528\u6743\u9650\uff0c\u7528\u4e8e\u7f13\u5b58\u8bfe\u7a0b\u5230\u672c\u5730\uff0c\u63d0\u5347\u7528\u6237\u4f53\u9a8c", 1, perms);
            });
            commonDialogNew.setCancelListener(() -> {
                if (commonDialogNew != null) {
                    commonDialogNew.dismiss();
                }
            });
            commonDialogNew.show("\u63d0\u793a", "\u9700\u8981\u83b7\u53d6\u8bbe\u5907\u7684\u6587\u4ef6\u8bfb\u5199\u4f7f\u7528\u6743\u9650\uff0c\u7528\u4e8e\u7f13\u5b58\u8bfe\u7a0b\u5230\u672c\u5730\uff0c\u63d0\u5347\u7528\u6237\u4f53\u9a8c", "\u53d6\u6d88", "\u53bb\u8bbe\u7f6e", false, "1");
        }
    }

    /**
     * Switches the page to the audio layout by showing the voice panel and hiding every video
     * container. It attaches the listener to the service and marks the binder with type 1, which
     * initView checks to decide whether playing audio belongs to this course.
     */
    private void initVoice() {
        courseDetailsVoice.setVisibility(View.VISIBLE);
        videoShow.setVisibility(View.GONE);
        appBarVideo.setVisibility(View.GONE);
        LlsuperVodPlayerView.setVisibility(View.GONE);
        courseDetailsVideoBack.setVisibility(View.GONE);

        setHideVirtualKeyByBlack(getActivity().getWindow());
        // The black virtual-key setting is applied again on every global layout pass, so it keeps
        // holding after layout changes.
        findViewById(getRootId()).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setHideVirtualKeyByBlack(getActivity().getWindow());
            }
        });
        if (MainActivity.myServiceBinder != null) {
            MainActivity.myServiceBinder.registerOnStateChangeListener(listenr);
            MainActivity.myServiceBinder.setTypeBinder(1);
        }


        // onProgressChanged fires both for user drags and for the listener's setProgress calls, so
        // voiceNowMillis always tracks the bar in milliseconds. The seek is sent only when the
        // drag ends, and a target of 0 is raised to 1.
        courseDetailsVoiceSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                Log.e("progress=>", progress + " min: " + DateUtil.formatMinute(progress) + b);
                voiceNowMillis = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                Log.e("progress1", progress + "");
                if (progress == 0) {
                    progress = 1;
                }
                MainActivity.myServiceBinder.seekTo(progress);
            }
        });

    }

    /**
     * Builds the video player and puts it in the app bar, with a cache setting of 20 in the course
     * video directory from Utils. Setup order matters: the course-click listener, fullscreen
     * callbacks, the start-button click, the play observer and the speed button are all wired
     * before any media is played.
     */
    public void initVideo() {
        superVodPlayerView = new SuperPlayerView(this);
        videoShow.setVisibility(View.GONE);
        appBarVideo.setVisibility(View.VISIBLE);
        // Removing the existing children first leaves exactly one player in the container when
        // this runs.
        appBarVideo.removeAllViews();
        appBarVideo.addView(superVodPlayerView);
        superVodPlayerView.setCache(20, Utils.getDirVideoCourse(this));
        mCurrentScreenMode = AliyunScreenMode.Small;

        courseDetailsVoice.setVisibility(View.GONE);
        appBarVideo.setVisibility(View.VISIBLE);
        LlsuperVodPlayerView.setVisibility(View.VISIBLE);
        courseDetailsVideoBack.setVisibility(View.VISIBLE);
        // 0: fill the screen
        superVodPlayerView.setRenderMode(0);
        setHideVirtualKey(getActivity().getWindow());
        findViewById(getRootId()).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setHideVirtualKey(getActivity().getWindow());
            }
        });
        // Clicks on units inside the player's own catalogue come in here and are turned into
        // CoursePlayEventBase events for onGetVoicePlay. A non-buyer clicking a non-free unit gets
        // a type-2 event, which becomes a toast. Otherwise a type-1 event carries the unit, and
        // its last argument is the cover type: 0 (cover image) for the first unit of the first
        // chapter, 1 (black background) for all others.
        superVodPlayerView.setOnCourseClickListener(new SuperPlayerView.OnCourseOnClickListener() {
            @Override
            public void onCourseClick(String chapterId, String unitId, Integer lastUnitSecond, Integer isFree, String title, String mediaCoverUrl, Integer mediaDuration, int chapterPosition, int position) {
                if (courseDetailsResponse.getIsBuy() == 0 && isFree == 0) {
                    EventBus.getDefault().post(new CoursePlayEventBase("", "", 2, "\u5f53\u524d\u514d\u8d39\u5c0f\u8282\u5df2\u64ad\u653e\u5b8c\u6210",0,title,mediaCoverUrl,0,0));
                } else {
                    if (chapterPosition == 0 && position ==0 ) {
                        EventBus.getDefault().post(new CoursePlayEventBase(chapterId, unitId, 1, "",lastUnitSecond,title,mediaCoverUrl,mediaDuration,0));
                    } else {
                        EventBus.getDefault().post(new CoursePlayEventBase(chapterId, unitId, 1, "",lastUnitSecond,title,mediaCoverUrl,mediaDuration,1));
                    }
                }
            }
        });
        // Entering fullscreen moves the player from appBarVideo into videoShow and hides the
        // scrolling page, pay bar, back button and floating button. MyApp.isShowInform stays false
        // until fullscreen ends or the activity is destroyed.
        superVodPlayerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                // 1: adjust to the video resolution
                superVodPlayerView.setRenderMode(1);
                MyApp.isShowInform = false;
                activityCourseListSmart.setVisibility(View.GONE);
                LlsuperVodPlayerView.setVisibility(View.GONE);
                llActivityCourseDetailsPay.setVisibility(View.GONE);
                courseDetailsVideoBack.setVisibility(View.GONE);
                if (vpHomeSub.getCurrentItem() == 2) {
                    imageView.setVisibility(View.GONE);
                }
                appBarVideo.setVisibility(View.GONE);

                videoShow.setVisibility(View.VISIBLE);
                videoShow.removeAllViews();
                appBarVideo.removeAllViews();
                videoShow.addView(superVodPlayerView);
                superVodPlayerView.setLlVideoBooksUnit(true);
                superVodPlayerView.setTvVideoBooksUnit("\u76ee\u5f55");
                // Copies the catalogue fragment's chapters and units field by field into the
                // player's CourseUnitList DTOs, so the fullscreen catalogue opens on the current
                // chapterId and unitId. When the fragment does not exist yet, no catalogue data is
                // passed.
                if (courseDetailsCatalogueFragment != null) {
                    List<CourseUnitList> courseUnitListList = new ArrayList<>();
                    for (int i = 0; i < courseDetailsCatalogueFragment.getData().size(); i++) {
                        CourseUnitListResponse courseUnitListResponse = courseDetailsCatalogueFragment.getData().get(i);
                        CourseUnitList courseUnitList = new CourseUnitList();
                        courseUnitList.setId(courseUnitListResponse.getId());
                        courseUnitList.setTitle(courseUnitListResponse.getTitle());
                        courseUnitList.setBookId(courseUnitListResponse.getBookId());
                        courseUnitList.setGuideDepict(courseUnitListResponse.getGuideDepict());
                        List<CourseUnitList.UnitListDTO> unitListDTOList = new ArrayList<>();
                        for (int u = 0; u < courseUnitListResponse.getUnitList().size(); u++) {
                            CourseUnitList.UnitListDTO unitListDTO = new CourseUnitList.UnitListDTO();
                            unitListDTO.setId(courseUnitListResponse.getUnitList().get(u).getId());
                            unitListDTO.setAnswerStatus(courseUnitListResponse.getUnitList().get(u).getAnswerStatus());
                            unitListDTO.setPlayRatio(courseUnitListResponse.getUnitList().get(u).getPlayRatio());
                            unitListDTO.setTitle(courseUnitListResponse.getUnitList().get(u).getTitle());
                            unitListDTO.setLastUnitSecond(courseUnitListResponse.getUnitList().get(u).getLastUnitSecond());
                            unitListDTO.setIsFree(courseUnitListResponse.getUnitList().get(u).getIsFree());
                            unitListDTO.setIsMayAnswer(courseUnitListResponse.getUnitList().get(u).getIsMayAnswer());
                            unitListDTO.setMediaCoverUrl(courseUnitListResponse.getUnitList().get(u).getMediaCoverUrl());
                            unitListDTO.setQuestionType(courseUnitListResponse.getUnitList().get(u).getQuestionType());
                            unitListDTO.setMediaDuration(courseUnitListResponse.getUnitList().get(u).getMediaDuration());
                            unitListDTOList.add(unitListDTO);
                        }
                        courseUnitList.setUnitList(unitListDTOList);
                        courseUnitListList.add(courseUnitList);
                    }
                    superVodPlayerView.setVidroCoursesUnitData(courseUnitListList,chapterId,unitId);
                }
            }

            // Reverses fullscreen and moves the player back into appBarVideo. The pay bar comes
            // back whenever the course is not bought, without the price and VIP rules in buyShow.
            @Override
            public void onStopFullScreenPlay() {
                superVodPlayerView.setRenderMode(0);
                MyApp.isShowInform = true;
                activityCourseListSmart.setVisibility(View.VISIBLE);
                LlsuperVodPlayerView.setVisibility(View.VISIBLE);
                if (courseDetailsResponse.getIsBuy() != 1) {
                    llActivityCourseDetailsPay.setVisibility(View.VISIBLE);
                }
                courseDetailsVideoBack.setVisibility(View.VISIBLE);
                if (vpHomeSub.getCurrentItem() == 2) {
                    imageView.setVisibility(View.VISIBLE);
                }
                videoShow.setVisibility(View.GONE);
                appBarVideo.setVisibility(View.VISIBLE);

                videoShow.removeAllViews();
                appBarVideo.removeAllViews();
                appBarVideo.addView(superVodPlayerView);
            }

            @Override
            public void onClickFloatCloseBtn() {
            }

            @Override
            public void onClickSmallReturnBtn() {
            }

            @Override
            public void onStartFloatWindowPlay() {
            }
        });

        // The start overlay re-requests media for the current unit; the double-click guard drops
        // rapid repeat taps.
        superVodPlayerView.getmWindowPlayer().getmLayoutStart().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                presenter.courseGetAudio(user.getToken(), unitId);
            }
        });

        // onPlayBegin uses up the pending resume position: it seeks only when videoSecond is above
        // 1 and then resets it to 1, so only the first start after a unit is chosen seeks.
        // Example: a last position of 120 in a 600 s unit gives seekTo(120).
        superVodPlayerView.setSuperPlayerObserver2(new SuperPlayerObserver2() {
            @Override
            public void onPlayBegin(String s) {
                if (videoSecond > 1) {
                    superVodPlayerView.seekTo((int) videoSecond);
                    videoSecond = 1;
                }

                if (courseDetailsCatalogueFragment != null) {
                    courseDetailsCatalogueFragment.setIds(chapterId, unitId);
                }
                isVideoPlay = true;
            }

            @Override
            public void onPlayPause() {
                isVideoPlay = false;
                // A pause records the last reported progress for the current unit.
                presenter.courseRecordPlay(user.getToken(), courseId, chapterId, unitId, videoNowSecond <= 0 ? 1 : videoNowSecond);
            }

            @Override
            public void onPlayStop() {
                isVideoPlay = false;
            }

            @Override
            public void onPlayProgress(long progress, long duration) {
                Log.i("asddashjkdasjk", "onPlayProgress: ----------" + progress);
                videoNowSecond = progress;
            }

            @Override
            public void onPlayEnd() {
                isVideoPlay = false;
                // On end, videoDuration is recorded as the position, marking the whole unit as
                // watched.
                presenter.courseRecordPlay(user.getToken(), courseId, chapterId, unitId, videoDuration);
            }
        });

        superVodPlayerView.setOnSpeedClickListener(new SuperPlayerView.OnSpeedOnClickListener() {
            @Override
            public void onSpeedClick() {
                showVideoSpeedDialog();
            }
        });
        superVodPlayerView.setTopShow(true);
    }

    private void initAppBar() {
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                } else {
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    }
                }
            }
        });
    }

    /**
     * Offscreen limit 3 keeps all three tabs alive. The initial tab comes from vpHomeSubPosition
     * and its title is drawn bold, and the floating button shows only when that tab is the notes
     * tab at index 2.
     */
    private void initFms() {
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpHomeSub.setAdapter(fragmentPagerAdapter);
        vpHomeSub.setOffscreenPageLimit(3);
        tabLayout.setViewPager(vpHomeSub);
        vpHomeSub.setCurrentItem(vpHomeSubPosition);
        tabLayout.getTitleView(vpHomeSub.getCurrentItem()).getPaint().setFakeBoldText(true);

        if (vpHomeSubPosition == 2) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        vpHomeSub.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Only the selected title is bold, and invalidate redraws each title with its new
            // paint. Selecting index 2 shows the floating button and passes the current details to
            // the thought fragment.
            @Override
            public void onPageSelected(int position) {
                vpHomeSubPosition = position;
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    tabLayout.getTitleView(i).getPaint().setFakeBoldText(i == position);
                    tabLayout.getTitleView(i).invalidate();
                }
                if (position == 2) {
                    imageView.setVisibility(View.VISIBLE);
                    if (courseThoughtFragment != null) {
                        courseThoughtFragment.setCourseDetails(courseDetailsResponse);
                    }
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored user is re-read on every resume, with an empty User when nothing is stored,
        // so buyShow below uses the current login and VIP type.
        String userInfo = spUtil.getLoginUser();
        user = new Gson().fromJson(userInfo, User.class);
        if (user == null) {
            user = new User();
        }
        if (courseDetailsResponse != null) {
            if (courseDetailsResponse.getType() == 1) {
                // The player resumes only if it was playing or paused and its VIP view is not
                // showing. A floating player is switched back into the window on return.
                if (superVodPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING || superVodPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
                    if (!superVodPlayerView.isShowingVipView()) {
                        superVodPlayerView.onResume();
                    }
                    if (superVodPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                        superVodPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
                    }
                }
                // In fullscreen the immersive sticky flags are applied again on KitKat and later,
                // hiding both the navigation and status bars.
                if(superVodPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                    View decorView = getWindow().getDecorView();
                    if (decorView == null) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
                        decorView.setSystemUiVisibility(View.GONE);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                | View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar
                    }
                }
            }
        }
        if (courseDetailsResponse != null) {
            buyShow();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes through finishActivity. The event still reaches super, but
        // onBackPressed is overridden empty, so the default back handling does not finish the
        // activity a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (courseDetailsResponse != null) {
            if (courseDetailsResponse.getType() == 1) {
                // The video is paused only when it is actually playing and not in float mode, so a
                // floating window keeps playing after leaving this page.
                if (superVodPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                    if (isVideoPlay) {
                        superVodPlayerView.onPause();
                    }
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView and puts the global inform flag back on.
        unregisterReceiver(receiver);
        MyApp.isShowInform = true;
        if (courseDetailsResponse != null) {
            if (courseDetailsResponse.getType() == 1) {
                // For video, the observer and the view callback are cleared before release.
                // resetPlayer is skipped in float mode so a floating window survives the activity.
                superVodPlayerView.setSuperPlayerObserver2(null);
                superVodPlayerView.setPlayerViewCallback(null);
                superVodPlayerView.release();
                if (superVodPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                    superVodPlayerView.resetPlayer();
                }
            } else if (courseDetailsResponse.getType() == 2) {
                // For audio, the service is reset only when it is not playing, so audio that is
                // playing continues in the background. The state listener is always detached.
                if (!MainActivity.myServiceBinder.isPlaying()) {
                    MainActivity.myServiceBinder.setReset();
                }
                MainActivity.myServiceBinder.unregisterOnStateChangeListener(listenr);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which reports back through onPermissionsGranted
        // or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Some permissions have been granted
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @OnClick({R.id.activity_course_details_back, R.id.course_details_video_back, R.id.circle_button, R.id.close, R.id.course_details_collect, R.id.course_details_share, R.id.course_details_presentation_open, R.id.tv_course_details_certificate, R.id.ll_course_details_teacher, R.id.tv_media_list, R.id.tv_speed, R.id.one, R.id.two, R.id.three, R.id.video_speed_show_close, R.id.video_speed_show_one, R.id.video_speed_show_two, R.id.video_speed_show_three, R.id.video_speed_show_four, R.id.ll_activity_course_details_real_price, R.id.ll_activity_course_details_vip_price, R.id.course_details_voice_before, R.id.course_details_voice_next, R.id.course_details_voice_play})
    public void onViewClicked(View view) {
        // One double-click guard covers every id below, so a second tap within the guard's window
        // is dropped whichever button it hits.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_course_details_back:
            case R.id.course_details_video_back:
                finishActivity();
                break;
            case R.id.circle_button:
                if (courseDetailsResponse.getIsBuy() == 1) {
                    intent = new Intent(CourseDetailsActivity.this, FeelingsIssueActivity.class);
                    intent.putExtra("courseId", courseId);
                    startActivity(intent);
                } else {
                    ToastUtils.showShortToast(this, "\u60a8\u672a\u8d2d\u4e70\u8be5\u8bfe\u7a0b");
                }
                break;
            case R.id.close:
                closeSpeedDialog();
                break;
            case R.id.course_details_collect:
                // isCollect decides the request; delete takes a list of ids, so it gets a
                // one-element list. The icon and flag change only in the success callbacks.
                if (isCollect) {
                    ArrayList<String> courseIds = new ArrayList<>();
                    courseIds.add(courseId);
                    presenter.courseCollectDelete(user.getToken(), courseIds);
                } else {
                    presenter.courseCollectAdd(user.getToken(), courseId);
                }

                break;
            case R.id.course_details_presentation_open:
                // Toggles the brief between two lines ending in an ellipsis and 1000 lines, which
                // is effectively unlimited.
                if (isOpen) {
                    isOpen = false;
                    courseDetailsPresentationOpenText.setText("\u5c55\u5f00");
                    courseDetailsPresentation.setMaxLines(2);
                    courseDetailsPresentation.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    isOpen = true;
                    courseDetailsPresentationOpenText.setText("\u6536\u8d77");
                    courseDetailsPresentation.setMaxLines(1000);
                }
                break;
            case R.id.course_details_share:
                // Without a teacher, the share dialog receives empty name and honor strings.
                String name = "";
                String patronymic = "";
                if (courseDetailsResponse.getTeacher() != null) {
                    name = courseDetailsResponse.getTeacher().getName();
                    patronymic = courseDetailsResponse.getTeacher().getHonor();
                }
                courseShareNewDialog = new CourseShareNewDialog(this, R.layout.dialog_course_share);
                courseShareNewDialog.setCancelable(false);
                courseShareNewDialog.show();
                courseShareNewDialog.setData(courseDetailsResponse.getShareCoverUrl(), courseDetailsResponse.getTitle(), name, patronymic, user);
                break;
            case R.id.tv_course_details_certificate:
                // A request is sent only when a certificate URL exists and it has not been
                // received; courseReceiveCet then shows it.
                if (!TextUtils.isEmpty(courseDetailsResponse.getCertUrl())) {
                    // certificate status: 0 not yet received, 1 received
                    if (courseDetailsResponse.getCertGetStatus() == 0) {
                        presenter.courseReceiveCet(user.getToken(), courseId);
                    }
                }
                break;
            case R.id.ll_course_details_teacher:
                intent = new Intent(this, CourseTeacherDetailsActivity.class);
                intent.putExtra("id", courseDetailsResponse.getTeacher().getId());
                startActivity(intent);
                break;
            case R.id.tv_media_list:
                // Jumps to the catalogue tab, opens the chapter that is playing, and collapses the
                // app bar so the list gets the space.
                vpHomeSubPosition = 1;
                vpHomeSub.setCurrentItem(1);
                courseDetailsCatalogueFragment.openChapter(chapterId);
                appBar.setExpanded(false, true);

                break;
            case R.id.tv_speed:
                showSpeedDialog();
                break;
            case R.id.one:
                // Each audio speed button works only while the service binder exists; it closes
                // the panel, updates the label and passes the speed to the service.
                if (MainActivity.myServiceBinder != null) {
                    closeSpeedDialog();
                    musicSpeed = 1;
                    tvSpeed.setText("\u500d\u6570X1");
                    MainActivity.myServiceBinder.setMusicSpeed(musicSpeed);
                }
                break;
            case R.id.two:
                if (MainActivity.myServiceBinder != null) {
                    closeSpeedDialog();
                    musicSpeed = 1.5f;
                    tvSpeed.setText("\u500d\u6570X1.5");
                    MainActivity.myServiceBinder.setMusicSpeed(musicSpeed);
                }
                break;
            case R.id.three:
                if (MainActivity.myServiceBinder != null) {
                    closeSpeedDialog();
                    musicSpeed = 2;
                    tvSpeed.setText("\u500d\u6570X2");
                    MainActivity.myServiceBinder.setMusicSpeed(musicSpeed);
                }
                break;
            case R.id.video_speed_show_close:
                closeVideoSpeedDialog();
                break;
            case R.id.video_speed_show_one:
                // The video speed buttons set 1, 1.25, 1.5 or 2 on the player and then close the
                // panel.
                superVodPlayerView.setSpeed(1f);
                closeVideoSpeedDialog();
                break;
            case R.id.video_speed_show_two:
                superVodPlayerView.setSpeed(1.25f);
                closeVideoSpeedDialog();
                break;
            case R.id.video_speed_show_three:
                superVodPlayerView.setSpeed(1.5f);
                closeVideoSpeedDialog();
                break;
            case R.id.video_speed_show_four:
                superVodPlayerView.setSpeed(2f);
                closeVideoSpeedDialog();
                break;
            case R.id.ll_activity_course_details_real_price:
                // Opens the pay page with the price and discount; vipPrice is added only when it
                // is non-null.
                intent = new Intent(CourseDetailsActivity.this, CoursePayActivity.class);
                intent.putExtra("id", courseId);
                intent.putExtra("imgUrl", courseDetailsResponse.getCoverUrl());
                intent.putExtra("title", courseDetailsResponse.getTitle());
                intent.putExtra("price", courseDetailsResponse.getPrice().toString());
                if (courseDetailsResponse.getVipPrice() != null) {
                    intent.putExtra("vipPrice", courseDetailsResponse.getVipPrice().toString());
                }
                intent.putExtra("vipDiscount", courseDetailsResponse.getVipDiscount());
                startActivity(intent);
                break;
            case R.id.ll_activity_course_details_vip_price:
                // Logged in: a user with no VIP goes to the VIP page. A VIP goes there too when
                // the discount is -2, otherwise to the pay page, and an SVIP always goes to the
                // pay page. Logged out: a login dialog is shown unless one is already showing, and
                // its button starts one-key login.
                if (spUtil.getIsLogin()) {
                    // vip type: 0 none, 1 VIP, 2 SVIP
                    if (user.getVipType() == 0) {
                        startActivity(new Intent(this, VipDetailsActivity.class));
                    } else if (user.getVipType() == 1) {
                        // vip discount -2: free for SVIP only
                        if (courseDetailsResponse.getVipDiscount() != null && courseDetailsResponse.getVipDiscount() == -2) {
                            startActivity(new Intent(this, VipDetailsActivity.class));
                        } else {
                            intent = new Intent(CourseDetailsActivity.this, CoursePayActivity.class);
                            intent.putExtra("id", courseId);
                            intent.putExtra("imgUrl", courseDetailsResponse.getCoverUrl());
                            intent.putExtra("title", courseDetailsResponse.getTitle());
                            intent.putExtra("price", courseDetailsResponse.getPrice().toString());
                            intent.putExtra("vipPrice", courseDetailsResponse.getVipPrice().toString());
                            intent.putExtra("vipDiscount", courseDetailsResponse.getVipDiscount());
                            startActivity(intent);
                        }
                    } else if (user.getVipType() == 2) {
                        intent = new Intent(CourseDetailsActivity.this, CoursePayActivity.class);
                        intent.putExtra("id", courseId);
                        intent.putExtra("imgUrl", courseDetailsResponse.getCoverUrl());
                        intent.putExtra("title", courseDetailsResponse.getTitle());
                        intent.putExtra("price", courseDetailsResponse.getPrice().toString());
                        intent.putExtra("vipPrice", courseDetailsResponse.getVipPrice().toString());
                        intent.putExtra("vipDiscount", courseDetailsResponse.getVipDiscount());
                        startActivity(intent);
                    }
                } else {
                    if (allDialog == null || (allDialog != null && !allDialog.isShowing())) {
                        allDialog = new AllDialog(this, R.layout.login_dialog);
                        allDialog.setCancelable(false);
                        allDialog.show();
                        allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                allDialog.dismiss();
                                OneKeyUtlis.getInstance().init(getActivity());
                            }
                        });
                    }
                }
                break;
            case R.id.course_details_voice_before:
                // The catalogue fragment's setPlay picks the previous (false) or next (true) unit
                // relative to the current ids.
                if (courseDetailsCatalogueFragment != null) {
                    courseDetailsCatalogueFragment.setPlay(chapterId, unitId, false);
                }
                break;
            case R.id.course_details_voice_next:
                if (courseDetailsCatalogueFragment != null) {
                    courseDetailsCatalogueFragment.setPlay(chapterId, unitId, true);
                }
                break;
            case R.id.course_details_voice_play:
                if (MainActivity.myServiceBinder == null) {
                    return;
                }
                // The first press asks for the first unit's media, which courseGetAudio hands to
                // the service. Later presses record the position when playing and toggle playback.
                // Example: voiceNowMillis 65400 records 65, and anything under 1000 records 1.
                if (isFirstVoice) {
                    presenter.courseGetAudio(user.getToken(), courseFirstUnitResponse.getId());
                } else {
                    if (MainActivity.myServiceBinder.isPlaying()) {
                        // record the position before pausing
                        presenter.courseRecordPlay(user.getToken(), courseId, chapterId, unitId, voiceNowMillis / 1000 <= 0 ? 1 : voiceNowMillis / 1000);
                    }
                    MainActivity.myServiceBinder.playVoice();
                }
                break;
        }
    }

    /**
     * The overlay appears at once. After 200 ms the panel slides up from one full height below its
     * place to its place over 400 ms.
     */
    private void showSpeedDialog() {
        multipleShowSelect.clearAnimation();
        multipleShow.setVisibility(View.VISIBLE);
        TranslateAnimation ctrlAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        ctrlAnimation.setDuration(400L);
        multipleShowSelect.postDelayed(new Runnable() {
            public void run() {
                multipleShowSelect.setVisibility(View.VISIBLE);
                multipleShowSelect.startAnimation(ctrlAnimation);
            }
        }, 200L);
    }

    /**
     * The overlay is hidden right away while the exit animation runs. The panel is set GONE after
     * 500 ms, just past the 400 ms animation, so the next open starts from a hidden panel.
     */
    private void closeSpeedDialog() {
        multipleShow.clearAnimation();
        TranslateAnimation ctrlAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1);
        ctrlAnimation.setDuration(400L);
        multipleShow.setVisibility(View.GONE);
        multipleShow.startAnimation(ctrlAnimation);
        multipleShow.postDelayed(new Runnable() {
            public void run() {
                multipleShowSelect.setVisibility(View.GONE);
            }
        }, 500L);

    }

    /**
     * Same slide-up timing as the audio speed panel, applied to the video speed panel.
     */
    private void showVideoSpeedDialog() {
        videoSpeedShowSelect.clearAnimation();
        videoSpeedShow.setVisibility(View.VISIBLE);
        TranslateAnimation ctrlAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        ctrlAnimation.setDuration(400L);
        videoSpeedShowSelect.postDelayed(new Runnable() {
            public void run() {
                videoSpeedShowSelect.setVisibility(View.VISIBLE);
                videoSpeedShowSelect.startAnimation(ctrlAnimation);
            }
        }, 200L);
    }

    /**
     * Same close timing as closeSpeedDialog, applied to the video speed overlay and panel.
     */
    private void closeVideoSpeedDialog() {
        videoSpeedShow.clearAnimation();
        TranslateAnimation ctrlAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1);
        ctrlAnimation.setDuration(400L);
        videoSpeedShow.setVisibility(View.GONE);
        videoSpeedShow.startAnimation(ctrlAnimation);
        videoSpeedShow.postDelayed(new Runnable() {
            public void run() {
                videoSpeedShowSelect.setVisibility(View.GONE);
            }
        }, 500L);
    }

    /**
     * Progress updates are forwarded to the catalogue only when they are for this course, so
     * updates for other courses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetThought(EventCourseUpdateBase eventBase) {

        if (eventBase != null) {
            if (eventBase.getCourseId().equals(courseId)) {
                if (courseDetailsCatalogueFragment != null) {
                    courseDetailsCatalogueFragment.setRefresh(eventBase);
                }
            }

        }
    }

    /**
     * Types 1 and 2 both reload the details; any other type, including the 3 this class posts, is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetThought(EventBase eventBase) {
        if (eventBase != null) {
            if (eventBase.getType() == 1) {
                presenter.courseDetails(user.getToken(), courseId);
            } else if (eventBase.getType() == 2) {
                presenter.courseDetails(user.getToken(), courseId);
            }
        }
    }

    /**
     * Handles note-list events: 0 reloads the list, 1 deletes at a position, 2 updates a like, 3
     * updates likes and comment counts, and 5 opens book details. Before opening book details, a
     * video course pauses and destroys VideoPlayerManager. Any other type does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetThought(EventThoughtBase eventThoughtBase) {
        if (eventThoughtBase != null) {
            if (eventThoughtBase.getType() == 0) {
                if (courseThoughtFragment != null) {
                    courseThoughtFragment.initData();
                }
            }
            else if (eventThoughtBase.getType() == 1) {
                if (courseThoughtFragment != null) {
                    courseThoughtFragment.delete(eventThoughtBase.getPosition());
                }
            }
            else if (eventThoughtBase.getType() == 2) {
                if (courseThoughtFragment != null) {
                    courseThoughtFragment.setLike(eventThoughtBase.getPosition(), eventThoughtBase.getIsLike());
                }
            }
            else if (eventThoughtBase.getType() == 3) {
                if (courseThoughtFragment != null) {
                    courseThoughtFragment.setLikeAndComment(eventThoughtBase.getPosition(), eventThoughtBase.getCommentCount(), eventThoughtBase.getIsLike(), eventThoughtBase.getLikeCount());
                }
            } else if (eventThoughtBase.getType() == 5) {
                if (courseDetailsResponse.getType() == 1) {
                    VideoPlayerManager.getInstance().onPause();
                    VideoPlayerManager.getInstance().onDestroy();
                }
                Intent detailsIntent = new Intent(this, BookDetailsNewActivity.class);
                detailsIntent.putExtra("bookId", eventThoughtBase.getBooksId());
                startActivity(detailsIntent);
            }
        }
    }

    /**
     * A unit's quiz opens only when isMayAnswer is 1; 0 gives a toast. An unanswered quiz
     * (answerStatus 0) loads its questions, and an answered one loads the saved result.
     * questionType 1 uses answer-id lists, and type 2 uses the single-question dialog. The unit id
     * is remembered first so the submission can carry it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshDetails(CourseUnitListResponse.UnitListDTO unitListDTO) {
        if (unitListDTO != null) {
            Log.i("asddadasdas",  "onFreshDetails: "+unitListDTO.getQuestionType());
            if (unitListDTO.getIsMayAnswer() == 0) {
                ToastUtils.showShortToast(this, "\u8bf7\u5148\u5b66\u5b8c\u6b64\u8282");
            } else if (unitListDTO.getIsMayAnswer() == 1) {
                if (unitListDTO.getAnswerStatus() == 0) {
                    if (unitListDTO.getQuestionType() == 1) {
                        wendaoUnitId = unitListDTO.getId();
                        presenter.courseQuestionList(user.getToken(), unitListDTO.getId());
                    } else if (unitListDTO.getQuestionType() == 2) {
                        wendaoUnitId = unitListDTO.getId();
                        presenter.courseQuestionSimple(user.getToken(), unitListDTO.getId());
                    }
                } else if (unitListDTO.getAnswerStatus() == 1) {
                    if (unitListDTO.getQuestionType() == 1) {
                        wendaoUnitId = unitListDTO.getId();
                        presenter.courseQuestionGetRecord(user.getToken(), unitListDTO.getId());
                    } else if (unitListDTO.getQuestionType() == 2) {
                        wendaoUnitId = unitListDTO.getId();
                        presenter.courseQuestionSimpleResult(user.getToken(), unitListDTO.getId());
                    }
                }
            }
        }
    }

    /**
     * Handles a unit switch. A type-1 event records the old unit, replaces the ids and requests
     * the new media; any other type only shows the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetVoicePlay(CoursePlayEventBase CoursePlayEventBase) {
        if (CoursePlayEventBase != null) {
            if (CoursePlayEventBase.getType() == 1) {
                if (courseDetailsResponse.getType() == 1) {
                    // cover type: 0 cover image, 1 black background, 2 empty placeholder
                    if (CoursePlayEventBase.getCoverType() == 0) {
                        if (!TextUtils.isEmpty(CoursePlayEventBase.getMediaCoverUrl())) {
                            superVodPlayerView.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);
                            Glide.with(CourseDetailsActivity.this).load(CoursePlayEventBase.getMediaCoverUrl())
                                    .into(superVodPlayerView.getmWindowPlayer().getmLayoutBj());
                        }
                    } else if (CoursePlayEventBase.getCoverType() == 1) {
                        superVodPlayerView.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);
                        superVodPlayerView.getmWindowPlayer().getmLayoutBj().setImageResource(android.R.color.background_dark);
                    } else if (CoursePlayEventBase.getCoverType() == 2) {
                        superVodPlayerView.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);
                        superVodPlayerView.getmWindowPlayer().getmLayoutBj().setImageResource(R.mipmap.course_unit_empty);
                    }

                    videoDuration = CoursePlayEventBase.getMediaDuration();
                    // Resume position: null gives 1, and a position at or past the duration also
                    // gives 1, so a finished unit restarts. Example: 300 of 300 gives 1, and 120
                    // of 300 gives 120.
                    videoSecond = CoursePlayEventBase.getLastUnitSecond() == null ? 1 : CoursePlayEventBase.getLastUnitSecond() >= CoursePlayEventBase.getMediaDuration() ? 1 : CoursePlayEventBase.getLastUnitSecond();
                    // Runs before chapterId and unitId are replaced, so the record goes to the
                    // unit being left.
                    presenter.courseRecordPlay(user.getToken(), courseId, chapterId, unitId, videoNowSecond <= 0 ? 1 : videoNowSecond);
                } else {
                    videoDuration = CoursePlayEventBase.getMediaDuration();
                    // The audio resume position is in milliseconds: 90 of 300 gives 90000, while
                    // the fallback stays 1 and is not multiplied. The record below again goes to
                    // the old unit, converting voiceNowMillis to whole seconds with a floor of 1.
                    lastUnitSecond = CoursePlayEventBase.getLastUnitSecond() == null ? 1 : CoursePlayEventBase.getLastUnitSecond() >= CoursePlayEventBase.getMediaDuration() ? 1 : CoursePlayEventBase.getLastUnitSecond() * 1000;
                    presenter.courseRecordPlay(user.getToken(), courseId, chapterId, unitId, voiceNowMillis / 1000 > 0 ? voiceNowMillis / 1000 : 1);

                }
                chapterId = CoursePlayEventBase.getChapterId();
                unitId = CoursePlayEventBase.getUnitId();

                if (!TextUtils.isEmpty(CoursePlayEventBase.getTitle())) {
                    activityCourseDetailsTitle.setText(CoursePlayEventBase.getTitle());
                }
                // Only video courses highlight the catalogue here; for audio, the listener's
                // onPlay does it once playback starts.
                if (courseDetailsResponse.getType() == 1) {
                    if (courseDetailsCatalogueFragment != null) {
                        courseDetailsCatalogueFragment.setIds(chapterId, unitId);
                    }
                }

                // Media is requested only when both ids are non-empty.
                if (!TextUtils.isEmpty(CoursePlayEventBase.getChapterId()) && !TextUtils.isEmpty(CoursePlayEventBase.getUnitId())) {
                    presenter.courseGetAudio(user.getToken(), CoursePlayEventBase.getUnitId());
                }
            } else {
                ToastUtils.showShortToast(CourseDetailsActivity.this, CoursePlayEventBase.getMessage());
            }
        }
    }

    /**
     * Shown when a quiz submission still has a question without an answer; its only button
     * dismisses it.
     */
    private void createTipsDialog() {
        // A new dialog for each call; the allDialog field is left as it is.
        AllDialog tipsDialog = new AllDialog(getActivity(), R.layout.qu_wei_test_tip_dialog);
        tipsDialog.setCancelable(false);
        tipsDialog.show();
        TextView tv_title = tipsDialog.findViewById(R.id.tv_title);
        tv_title.setText("\u60a8\u6709\u9898\u76ee\u8fd8\u672a\u5b8c\u6210\n\u6682\u4e0d\u53ef\u63d0\u4ea4");
        tipsDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipsDialog.dismiss();
            }
        });
    }

    @Override
    public void courseDetails(BaseResponse<CourseDetailsResponse> response) {
        // Any status other than 200 only shows the server message.
        if (response.getStatus() == 200) {
            courseDetailsResponse = response.getObj();
            if (courseDetailsResponse != null) {
                // type 1: video, otherwise audio
                if (courseDetailsResponse.getType() == 1) {
                    // The player UI is built only on the first response; later reloads (after a
                    // purchase or an EventBase) just refresh the text and price bar.
                    if (isFirst) {
                        initVideo();
                    }
                } else {
                    if (isFirst) {
                        initVoice();
                    }
                }
                isFirst = false;

                courseDetailsName.setText(courseDetailsResponse.getTitle());
                courseDetailsPresentation.setText(courseDetailsResponse.getBrief());
                // The toggle appears only when the last visible line of the brief is ellipsized,
                // so a short brief shows no expand control. A new response also resets it to the
                // collapsed label.
                if (courseDetailsPresentation.getLayout().getEllipsisCount(courseDetailsPresentation.getLineCount() - 1) > 0) {
                    courseDetailsPresentationOpen.setVisibility(View.VISIBLE);
                    isOpen = false;
                    courseDetailsPresentationOpenText.setText("\u5c55\u5f00");
                } else {
                    courseDetailsPresentationOpen.setVisibility(View.GONE);
                }
                courseDetailsCategory.setText(courseDetailsResponse.getCategoryName());
                courseDetailsMinutiaNum.setText("\u5171" + courseDetailsResponse.getUnitCount() + "\u8282");
                if (courseDetailsResponse.getIsCollect() == 1) {
                    ivCourseDetailsCollect.setImageResource(R.mipmap.ic_book_collect_sel);
                    isCollect = true;
                } else {
                    ivCourseDetailsCollect.setImageResource(R.mipmap.ic_book_collect);
                    isCollect = false;
                }
                if (courseDetailsResponse.getTeacher() != null) {
                    if (!TextUtils.isEmpty(courseDetailsResponse.getTeacher().getFaceUrl())) {
                        Glide.with(this).load(courseDetailsResponse.getTeacher().getFaceUrl()).into(courseTeacherDetailsHeadIcon);
                    }
                    courseTeacherDetailsHeadName.setText(courseDetailsResponse.getTeacher().getName());
                    courseTeacherDetailsHeadIntroduce.setText(courseDetailsResponse.getTeacher().getHonor());
                }

                isCertificate = false;
                // Certificate row: no URL hides it. Status 0 shows an active claim button, and
                // status 1 shows a greyed-out claimed label.
                if (!TextUtils.isEmpty(courseDetailsResponse.getCertUrl())) {
                    // certificate status: 0 not yet received, 1 received
                    if (courseDetailsResponse.getCertGetStatus() == 0) {
                        llCourseDetailsCertificate.setVisibility(View.VISIBLE);
                        tvCourseDetailsCertificate.setText("\u7acb\u5373\u9886\u53d6");
                        tvCourseDetailsCertificate02.setText("\u5b66\u5b8c\u5f53\u524d\u8bfe\u7a0b\uff0c\u53ef\u9886\u53d6\u8bc1\u4e66");

                        tvCourseDetailsCertificate.setTextColor(getColor(R.color.black_3));
                        tvCourseDetailsCertificate.setBackground(getDrawable(R.drawable.shape_ffd503_4));
                    } else if (courseDetailsResponse.getCertGetStatus() == 1) {
                        llCourseDetailsCertificate.setVisibility(View.VISIBLE);
                        tvCourseDetailsCertificate.setText("\u5df2\u9886\u53d6");
                        tvCourseDetailsCertificate02.setText("\u5df2\u5b66\u5b8c\u5f53\u524d\u8bfe\u7a0b\uff0c\u53ef\u9886\u53d6\u8bc1\u4e66");

                        tvCourseDetailsCertificate.setTextColor(getColor(R.color.col_999));
                        tvCourseDetailsCertificate.setBackground(getDrawable(R.drawable.shape_eeeeee_5));
                    }
                } else {
                    llCourseDetailsCertificate.setVisibility(View.GONE);
                }
                // buyShow runs after the fields are filled. The first-unit request comes last
                // because courseFirstUnit reads courseDetailsResponse's type.
                buyShow();
                presenter.courseFirstUnit(user.getToken(), courseId);
            }
        } else {
            ToastUtils.showShortToast(CourseDetailsActivity.this, response.getMsg());
        }

    }

    /**
     * Sets the price text, then decides the pay bar. A price of 0, a bought course, or an SVIP
     * user hides it. For a VIP, discount -1 shows only the real price, 0 hides the bar, -2 shows
     * the SVIP label, and a positive value shows only the VIP price with the discount number.
     * Other users see the real price along with a VIP label that fits the discount. A null isBuy
     * or null discount leaves the bar as it was.
     */
    public void buyShow() {
        tvActivityCourseDetailsRealPrice.setText(courseDetailsResponse.getPrice().toString() + "\u77e5\u8bc6\u70b9");
        if (courseDetailsResponse.getPrice().compareTo(new BigDecimal("0")) == 0) {
            llActivityCourseDetailsPay.setVisibility(View.GONE);
        } else {
            // purchase status: 0 not bought, 1 bought
            if (courseDetailsResponse.getIsBuy() != null && courseDetailsResponse.getIsBuy() == 1) {
                llActivityCourseDetailsPay.setVisibility(View.GONE);
            } else if (courseDetailsResponse.getIsBuy() != null && courseDetailsResponse.getIsBuy() == 0) {
                // vip type: 0 none, 1 VIP, 2 SVIP
                if (user.getVipType() == 1) {
                    // vip discount: -2 free for SVIP, -1 no discount, 0 free for VIP, >0 discount
                    if (courseDetailsResponse.getVipDiscount() != null && courseDetailsResponse.getVipDiscount() == -1) {
                        vActivityCourseDetailsVip.setVisibility(View.GONE);
                        llActivityCourseDetailsPay.setVisibility(View.VISIBLE);
                        llActivityCourseDetailsRealPrice.setVisibility(View.VISIBLE);
                        llActivityCourseDetailsVipPrice.setVisibility(View.GONE);
                    } else if (courseDetailsResponse.getVipDiscount() != null && courseDetailsResponse.getVipDiscount() == 0) {
                        llActivityCourseDetailsPay.setVisibility(View.GONE);
                    } else if (courseDetailsResponse.getVipDiscount() != null && courseDetailsResponse.getVipDiscount() == -2) {
                        llActivityCourseDetailsPay.setVisibility(View.VISIBLE);
                        llActivityCourseDetailsVipPrice.setBackground(getDrawable(R.drawable.shape_303a4d_8));
                        tvActivityCourseDetailsVipPrice01.setText("SVIP\u514d\u8d39");
                    } else if (courseDetailsResponse.getVipDiscount() != null) {
                        ivActivityCourseDetailsVipPrice01.setImageResource(R.mipmap.course_details_price_img_03);
                        vActivityCourseDetailsVip.setVisibility(View.GONE);
                        llActivityCourseDetailsPay.setVisibility(View.VISIBLE);
                        llActivityCourseDetailsRealPrice.setVisibility(View.GONE);
                        llActivityCourseDetailsVipPrice.setVisibility(View.VISIBLE);
                        tvActivityCourseDetailsVipPrice01.setText("VIP\u4eab" + courseDetailsResponse.getVipDiscount() + "\u6298");
                    }
                } else if (user.getVipType() == 2) {
                    llActivityCourseDetailsPay.setVisibility(View.GONE);
                } else {
                    if (courseDetailsResponse.getVipDiscount() != null && courseDetailsResponse.getVipDiscount() == -1) {
                        llActivityCourseDetailsPay.setVisibility(View.VISIBLE);
                        llActivityCourseDetailsRealPrice.setVisibility(View.VISIBLE);
                        llActivityCourseDetailsVipPrice.setVisibility(View.GONE);
                        vActivityCourseDetailsVip.setVisibility(View.GONE);
                    } else if (courseDetailsResponse.getVipDiscount() != null && courseDetailsResponse.getVipDiscount() == -2) {
                        llActivityCourseDetailsPay.setVisibility(View.VISIBLE);
                        llActivityCourseDetailsVipPrice.setBackground(getDrawable(R.drawable.shape_303a4d_8));
                        tvActivityCourseDetailsVipPrice01.setText("SVIP\u514d\u8d39");
                    } else if (courseDetailsResponse.getVipDiscount() != null && courseDetailsResponse.getVipDiscount() == 0) {
                        llActivityCourseDetailsPay.setVisibility(View.VISIBLE);
                        ivActivityCourseDetailsVipPrice01.setImageResource(R.mipmap.course_details_price_img_02);
                        llActivityCourseDetailsRealPrice.setVisibility(View.VISIBLE);
                        llActivityCourseDetailsVipPrice.setVisibility(View.VISIBLE);
                        tvActivityCourseDetailsVipPrice01.setText("VIP\u514d\u8d39");
                    } else if (courseDetailsResponse.getVipDiscount() != null) {
                        llActivityCourseDetailsPay.setVisibility(View.VISIBLE);
                        llActivityCourseDetailsRealPrice.setVisibility(View.VISIBLE);
                        llActivityCourseDetailsVipPrice.setVisibility(View.VISIBLE);
                        ivActivityCourseDetailsVipPrice01.setImageResource(R.mipmap.course_details_price_img_02);
                        tvActivityCourseDetailsVipPrice01.setText("VIP\u4eab" + courseDetailsResponse.getVipDiscount() + "\u6298");
                    }
                }
            }
        }
    }

    @Override
    public void courseFirstUnit(BaseResponse<CourseFirstUnitResponse> response) {
        // Any status other than 200 only shows the server message; a null object changes nothing.
        if (response.getStatus() == 200) {
            if (response.getObj() != null) {
                courseFirstUnitResponse = response.getObj();
                chapterId = courseFirstUnitResponse.getChapterId();
                unitId = courseFirstUnitResponse.getId();
                activityCourseDetailsTitle.setText(courseFirstUnitResponse.getTitle());

                // For video, the cover is shown at once and videoSecond gets the same clamp as in
                // onGetVoicePlay, so the first play resumes where the user stopped.
                if (courseDetailsResponse.getType() == 1) {
                    if (!TextUtils.isEmpty(courseFirstUnitResponse.getMediaCoverUrl())) {
                        superVodPlayerView.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);
                        Glide.with(CourseDetailsActivity.this).load(courseFirstUnitResponse.getMediaCoverUrl())
                                .into(superVodPlayerView.getmWindowPlayer().getmLayoutBj());
                    }
                    videoDuration = courseFirstUnitResponse.getMediaDuration();
                    videoSecond = courseFirstUnitResponse.getLastUnitSecond() == null ? 1 : courseFirstUnitResponse.getLastUnitSecond() >= courseFirstUnitResponse.getMediaDuration() ? 1 : courseFirstUnitResponse.getLastUnitSecond();
                } else {
                    videoDuration = courseFirstUnitResponse.getMediaDuration();
                    lastUnitSecond = courseFirstUnitResponse.getLastUnitSecond() == null ? 1 : courseFirstUnitResponse.getLastUnitSecond() >= courseFirstUnitResponse.getMediaDuration() ? 1 : courseFirstUnitResponse.getLastUnitSecond();

                    // Audio labels use whole seconds. Example: a duration of 600 and a last
                    // position of 150 give "02:30/10:00" and 150/600 = 0.25, so 25%. The seek bar
                    // then gets a maximum of 600000 and progress 150000 in milliseconds. A
                    // position of 1 or less shows 0% and "00:00".
                    int min = courseFirstUnitResponse.getMediaDuration() / 60 % 60;
                    int s = courseFirstUnitResponse.getMediaDuration() % 60;
                    String durationTime = String.format("%02d:%02d", min, s);

                    if (lastUnitSecond > 1) {
                        min = lastUnitSecond / 60 % 60;
                        s = lastUnitSecond % 60;
                        lastSecond = String.format("%02d:%02d", min, s);
                        courseDetailsVoiceTime.setText(lastSecond+"/"+durationTime);

                        int percentage = new BigDecimal("" + lastUnitSecond).divide(new BigDecimal("" + courseFirstUnitResponse.getMediaDuration()), 2,
                                BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).intValue();

                        courseDetailsVoiceAccomplish.setText("\u5df2\u542c" + percentage + "%");
                        courseDetailsVoiceSeek.setMax(courseFirstUnitResponse.getMediaDuration() * 1000);
                        courseDetailsVoiceSeek.setProgress(lastUnitSecond * 1000);
                    } else {
                        courseDetailsVoiceAccomplish.setText("\u5df2\u542c0%");
                        courseDetailsVoiceTime.setText("00:00/"+durationTime);
                    }
                    // the player works in milliseconds
                    lastUnitSecond *= 1000;
                    // Uses the service binder without a null check, and shows the pause image when
                    // audio from initView's kept-playing case is still running.
                    if (MainActivity.myServiceBinder.isPlaying()) {
                        courseDetailsVoicePlay.setImageResource(R.mipmap.zanting);
                    }
                }
                // The tabs are built 500 ms later on the main thread. Both lists are cleared first
                // so repeated responses do not add duplicate tabs. The catalogue is created with
                // the course id and the current chapterId so it can open that chapter, and it is
                // told whether the course is bought.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fmTitles.clear();
                        fragmentList.clear();
                        fmTitles.add("\u7b80\u4ecb");
                        fmTitles.add("\u76ee\u5f55");
                        fmTitles.add("\u7b14\u8bb0");
                        courseDetailsCatalogueFragment = CourseDetailsCatalogueFragment.newInstance(courseDetailsResponse.getId(), chapterId);
                        courseThoughtFragment = CourseThoughtFragment.newInstance(courseId);

                        fragmentList.add(CourseDetailsSynopsisFragment.newInstance(courseDetailsResponse.getDetailImg()));
                        fragmentList.add(courseDetailsCatalogueFragment);
                        fragmentList.add(courseThoughtFragment);
                        courseDetailsCatalogueFragment.setIsBuy(courseDetailsResponse.getIsBuy() == 1);
                        initFms();
                    }
                }, 500);
            }
        } else {
            ToastUtils.showShortToast(CourseDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void courseGetAudio(BaseResponse<CourseGetAudioResponse> response) {
        if (response.getStatus() == 200) {
            if (response.getObj() != null) {
                courseGetAudioResponse = response.getObj();
                // Video: the start overlay is hidden, and any audio playing in the service is
                // stopped and announced with EventBase(3). Then a model is built from the app id
                // (parsed as an int), file id and signature and played, and the player is told
                // which unit is current.
                if (courseDetailsResponse.getType() == 1) {
                    superVodPlayerView.getmWindowPlayer().getmLayoutStart().setVisibility(View.GONE);
                    if (MainActivity.myServiceBinder != null && MainActivity.myServiceBinder.isPlaying()) {
                        MainActivity.myServiceBinder.setReset();
                        MainActivity.myServiceBinder.setClean();
                        EventBus.getDefault().post(new EventBase(3));
                    }
                    SuperPlayerModel model = new SuperPlayerModel();
                    model.appId = Integer.parseInt(courseGetAudioResponse.getAppId());
                    model.videoId = new SuperPlayerVideoId();
                    model.videoId.fileId = courseGetAudioResponse.getVideoId();
                    model.videoId.pSign = courseGetAudioResponse.getVideoToken();
                    superVodPlayerView.playWithModel(model);
                    superVodPlayerView.setVidroCourseUnitPosition(chapterId,unitId);
                } else {
                    // Audio: the service gets the course, unit, chapter, duration, name and cover
                    // before playOntherVoice starts the URL at lastUnitSecond in milliseconds.
                    // Clearing isFirstVoice makes the play button toggle from then on.
                    if (MainActivity.myServiceBinder != null) {
                        MainActivity.myServiceBinder.setCourseIdBinder(courseId);
                        MainActivity.myServiceBinder.setUnitIdBinder(unitId);
                        MainActivity.myServiceBinder.setKnobbleIdBinder(chapterId);
                        MainActivity.myServiceBinder.setDurationBinder(videoDuration);
                        MainActivity.myServiceBinder.setCourseNameBinder(courseDetailsResponse.getTitle());
                        MainActivity.myServiceBinder.setCourseImgBinder(courseDetailsResponse.getCoverUrl());
                        MainActivity.myServiceBinder.playOntherVoice(response.getObj().getMediaUrl(), lastUnitSecond);
                        isFirstVoice = false;
                    }
                }
            }
        } else {
            ToastUtils.showShortToast(CourseDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void courseQuestionList(BaseResponse<List<DetailsWenDaListRes>> response) {
        if (response.getStatus() == 200) {
            if (response.getObj() != null) {
                // One quiz dialog is reused. Data and the submit listener are set only when it is
                // not already showing, so a repeat response cannot overwrite an open quiz.
                if (courseWenDaDialog == null) {
                    courseWenDaDialog = new CourseWenDaDialog(this);
                }
                if (!courseWenDaDialog.isShowing()) {
                    courseWenDaDialog.show();
                    courseWenDaDialog.setDataQuestion(response.getObj());
                    courseWenDaDialog.setOnCheckClickListener(new CourseWenDaDialog.OnAddOnClickListener() {
                        @Override
                        public void onAddClick(CourseLearnQuestionParams para) {
                            // Before submitting, every question must have at least one answer and
                            // no "-1" entry. Example: lists [a1] and [-1] set isSelectAnswer, and
                            // an empty list sets isAnswered; either one shows the tips dialog
                            // instead of submitting.
                            para.setUnitId(wendaoUnitId);

                            List<CourseLearnQuestionParams.LearnAnswerParams> list = para.getAnswerParamsList();
                            boolean isSelectAnswer = false;
                            boolean isAnswered = false;
                            for (int i = 0; i < list.size(); i++) {
                                CourseLearnQuestionParams.LearnAnswerParams params = list.get(i);
                                List<String> listId = params.getAnswerIdList();

                                Log.e("para222==>",params.toString());
                                int size = listId.size();
                                if (size == 0) {
                                    // a question without any answer
                                    isAnswered = true;
                                }
                                for (int j = 0; j < size; j++) {
                                    // "-1" marks an unselected answer
                                    if ("-1".equals(listId.get(j))) {
                                        isSelectAnswer = true;
                                    }
                                }
                            }
                            if (isSelectAnswer || isAnswered) {
                                createTipsDialog();
                            } else {
                                presenter.courseQuestionSubmit(user.getToken(), para);
                            }

                        }
                    });
                }
            }
        } else {
            ToastUtils.showShortToast(CourseDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void courseQuestionSimple(BaseResponse<CourseQuestionSimpleResponse> response) {
        if (response.getStatus() == 200) {
            if (response.getObj() != null) {
                // The subjective dialog is reused and filled only when it is not showing. It
                // cannot be cancelled, so it closes through its own buttons or after a successful
                // submit.
                if (questionsIssueDialog == null) {
                    questionsIssueDialog = new QuestionsIssueDialog(this, R.layout.dailog_questions_subjectivity);
                }
                if (!questionsIssueDialog.isShowing()) {
                    questionsIssueDialog.setCancelable(false);
                    questionsIssueDialog.show();
                    questionsIssueDialog.setName(response.getObj().getQuestion());
                    questionsIssueDialog.setBtnOkClick(new QuestionsIssueDialog.OnBtnPayOnClickListener() {
                        @Override
                        public void onBtnPayClick(int type, String content, boolean isOpen) {
                            // type 1: only show a hint, type 2: submit the answer
                            if (type == 1) {
                                ToastUtils.showShortToast(CourseDetailsActivity.this, content);
                            } else if (type == 2) {
                                presenter.courseQuestionSimpleSubmit(user.getToken(),
                                        wendaoUnitId, response.getObj().getId(), content, isOpen ? 1 : 0);
                            }
                        }
                    });
                }
            }
        } else {
            ToastUtils.showShortToast(CourseDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void courseCollectAdd(BaseResponse response) {
        if (response.getStatus() == 200) {
            // The icon and flag change only after the server confirms, so a failed request leaves
            // the previous state.
            ivCourseDetailsCollect.setImageResource(R.mipmap.ic_book_collect_sel);
            isCollect = true;
            ToastUtils.showShortToast(CourseDetailsActivity.this, "\u6536\u85cf\u6210\u529f");
        } else {
            ToastUtils.showShortToast(CourseDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void courseCollectDelete(BaseResponse response) {
        if (response.getStatus() == 200) {
            // Mirrors courseCollectAdd: the state flips back only when the server confirms the
            // removal.
            ivCourseDetailsCollect.setImageResource(R.mipmap.ic_book_collect);
            isCollect = false;
            ToastUtils.showShortToast(CourseDetailsActivity.this, "\u53d6\u6d88\u6536\u85cf\u6210\u529f");
        } else {
            ToastUtils.showShortToast(CourseDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void courseQuestionSubmit(BaseResponse<List<AlreadyAnswerRes>> response) {
        if (response.getStatus() == 200) {
            // After a successful submit, the catalogue reloads so the unit's answer status
            // updates, and the open dialog switches to showing the results.
            courseDetailsCatalogueFragment.initData();
            if (courseWenDaDialog != null) {
                courseWenDaDialog.setDataAlready(response.getObj());
            }
        } else {
            ToastUtils.showShortToast(CourseDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void courseQuestionGetRecord(BaseResponse<List<AlreadyAnswerRes>> response) {
        if (response.getStatus() == 200) {
            // Reuses the quiz dialog to show saved results, and only when it is not already
            // showing.
            if (courseWenDaDialog == null) {
                courseWenDaDialog = new CourseWenDaDialog(this);
            }
            if (!courseWenDaDialog.isShowing()) {
                courseWenDaDialog.show();
                courseWenDaDialog.setDataAlready(response.getObj());
            }
        } else {
            ToastUtils.showShortToast(CourseDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void courseQuestionSimpleSubmit(BaseResponse response) {
        // On success the dialog closes, the catalogue reloads so the unit shows as answered, and a
        // confirmation toast appears.
        if (response.getStatus() == 200) {
            if (questionsIssueDialog != null) {
                if (questionsIssueDialog.isShowing()) {
                    questionsIssueDialog.dismiss();
                }
            }
            courseDetailsCatalogueFragment.initData();
            ToastUtils.showShortToast(CourseDetailsActivity.this, "\u53d1\u5e03\u6210\u529f");
            if (questionsIssueDialog != null) {
                if (questionsIssueDialog.isShowing()) {
                    questionsIssueDialog.dismiss();
                }
            }
        } else {
            ToastUtils.showShortToast(CourseDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void courseQuestionSimpleResult(BaseResponse<CourseQuestionSimpleResponse> response) {
        if (response.getStatus() == 200) {
            if (response.getObj() != null) {
                // Shows an answered subjective question read-only, with the question, the user's
                // answer and the time it was added.
                if (questionsIssueDialog == null) {
                    questionsIssueDialog = new QuestionsIssueDialog(this, R.layout.dailog_questions_subjectivity);
                }
                if (!questionsIssueDialog.isShowing()) {
                    questionsIssueDialog.setCancelable(false);
                    questionsIssueDialog.show();
                    questionsIssueDialog.setResult(response.getObj().getQuestion(), response.getObj().getUserAnswer(), response.getObj().getAddTime());
                }
            }
        } else {
            ToastUtils.showShortToast(CourseDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void courseRecordPlay(BaseResponse<RecordResponse> response, String courseId, String chapterId, String unitId) {
        // Passes the echoed ids and the server's position, play ratio and answer permission to the
        // catalogue. A non-200 status is ignored without any message.
        if (response.getStatus() == 200) {
            if (courseDetailsCatalogueFragment != null) {
                courseDetailsCatalogueFragment.setRefresh(new EventCourseUpdateBase(courseId, chapterId, unitId, response.getObj().getLastUnitSecond(), response.getObj().getPlayRatio(), response.getObj().getIsMayAnswer()));
            }
        }
    }


    @Override
    public void vipBuy(BaseResponse<PayResponse> response,int payType) {
        if (response.getStatus() == 200) {
            payResponse = response.getObj();
            if (payResponse != null) {
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
                // result map is posted back to mHandler under SDK_PAY_FLAG.
                if (payType == 1) {
                    // Alipay must run off the main thread
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(CourseDetailsActivity.this);
                            Map<String, String> result = alipay.payV2(payResponse.getPayOrderResult().getAliPayResult(), true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (payType == 2) {
                    // WeChat path: the app id is stored globally in Constant.WX_APPID and
                    // registered, and the order's partner, prepay, nonce, time and signature go
                    // into a PayReq with the fixed package value "Sign=WXPay". MyApp.PayType is
                    // set to 4. The finish4 receiver later queries with type 2.
                    Constant.WX_APPID = payResponse.getPayOrderResult().getAppId();
                    IWXAPI api;
                    api = WXAPIFactory.createWXAPI(CourseDetailsActivity.this, payResponse.getPayOrderResult().getAppId());
                    api.registerApp(payResponse.getPayOrderResult().getAppId());
                    PayReq request = new PayReq();
                    request.appId = payResponse.getPayOrderResult().getAppId();
                    request.partnerId = payResponse.getPayOrderResult().getPartnerId();
                    request.prepayId = payResponse.getPayOrderResult().getPrepayId();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = payResponse.getPayOrderResult().getNonceStr();
                    request.timeStamp = payResponse.getPayOrderResult().getTimeStamp();
                    request.sign = payResponse.getPayOrderResult().getSign();
                    api.sendReq(request);
                    MyApp.PayType = 4;
                }
            }
        } else {
            ToastUtils.showShortToast(CourseDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void vipPayResult(BaseResponse<PayResultResponse> response) {
        if (response.getStatus() == 200) {
            // Only payStatus 1 counts as bought. The user is saved and the details reloaded, so
            // isBuy and the price bar update; anything else shows the server message.
            if (response.getObj() != null && response.getObj().getPayStatus() == 1) {
                spUtil.setLoginUser(user);
                ToastUtils.showShortToast(CourseDetailsActivity.this, "\u8d2d\u4e70\u6210\u529f");
                presenter.courseDetails(user.getToken(), courseId);
            } else {
                ToastUtils.showShortToast(CourseDetailsActivity.this, response.getMsg());
            }
        } else {
            ToastUtils.showShortToast(CourseDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void courseReceiveCet(BaseResponse response) {
        if (response.getStatus() == 200) {
            // Shows the certificate. When its button is pressed, the status is set to 1 locally
            // and the row switches to the claimed style without asking for the details again.
            certificateShareDialog = new CertificateShareDialog(CourseDetailsActivity.this);
            certificateShareDialog.show(false, courseDetailsResponse.getCertUrl(), courseDetailsResponse.getTitle(), false, user);

            certificateShareDialog.setOnCheckClickListener(new CertificateShareDialog.OnAddOnClickListener() {
                @Override
                public void onAddClick() {
                    certificateShareDialog.dismiss();
                    courseDetailsResponse.setCertGetStatus(1);
                    llCourseDetailsCertificate.setVisibility(View.VISIBLE);
                    tvCourseDetailsCertificate.setText("\u5df2\u9886\u53d6");
                    tvCourseDetailsCertificate02.setText("\u5df2\u5b66\u5b8c\u5f53\u524d\u8bfe\u7a0b\uff0c\u53ef\u9886\u53d6\u8bc1\u4e66");

                    tvCourseDetailsCertificate.setTextColor(getColor(R.color.col_999));
                    tvCourseDetailsCertificate.setBackground(getDrawable(R.drawable.shape_eeeeee_5));
                }
            });
        } else {
            ToastUtils.showShortToast(CourseDetailsActivity.this, response.getMsg());
        }
    }
    @Override
    public void vipPrice(BaseResponse<VipDetailsResponse> response) {
        response.getStatus();
    }

    /**
     * Created with the no-argument Handler during construction on the main thread, so messages run
     * on the main thread. Only SDK_PAY_FLAG is handled; the SDK's result fields are read, but the
     * outcome comes from vipPayResult with type 1.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // the real result is confirmed by the server
                if (payResponse != null) {
                    if (!TextUtils.isEmpty(payResponse.getUnifyPayId())) {
                        presenter.vipPayResult(user.getToken(), payResponse.getUnifyPayId(),1);
                    }
                }
            }
        }
    };

    /**
     * Returns this activity, which initVoice, initVideo, the login dialog and createTipsDialog use
     * as their window and context.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }
}
