/*
 * Drives a book detail screen that plays the book's video units in an embedded SuperPlayerView and
 * its audio units through the music service binder kept on MainActivity, above a pager of four
 * content tabs. Work starts in initData with a detail request. Each presenter reply lands on a
 * BookDetailsView callback that stores the result and sends the next request, so the detail leads
 * to the first unit and then to the unit list of the active mode. Switching units first records
 * the old unit's progress; the play-URL or audio reply then commits the pending position. Paid
 * playback is gated on VIP type, purchase flag and price.
 */
package com.alnetix.practice.ui.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragmentPagerAdapter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.FaqAsset;
import com.alnetix.practice.service.entity.RecordResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;
import com.alnetix.practice.service.entity.book.BookFirstVideoUnitResponse;
import com.alnetix.practice.service.entity.book.BookVideoPlayUrlResponse;
import com.alnetix.practice.service.entity.book.BookVideoUnitListResponse;
import com.alnetix.practice.service.entity.book.BookVoiceUnitListResponse;
import com.alnetix.practice.service.entity.home.BookAudioRes;
import com.alnetix.practice.service.entity.home.BookDetailsRes;
import com.alnetix.practice.service.entity.home.FristUnitRes;
import com.alnetix.practice.service.entity.home.ThoughtListRes;
import com.alnetix.practice.service.presenter.book.BookDetailsPresenter;
import com.alnetix.practice.service.presenter.book.BookDetailsView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.activity.wallet.RechargeNewActivity;
import com.alnetix.practice.ui.fragment.bookdetail.AnalyFragment;
import com.alnetix.practice.ui.fragment.bookdetail.DraftFragment;
import com.alnetix.practice.ui.fragment.bookdetail.ThinkFragment;
import com.alnetix.practice.ui.fragment.bookdetail.WenDaFragment;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.CommonDialogNew;
import com.alnetix.practice.ui.view.CommonDialogNew2;
import com.alnetix.practice.ui.view.MyProgressBar;
import com.alnetix.practice.ui.view.SharpView;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;
import com.alnetix.practice.ui.view.book.BookDetailsVipDialog;
import com.alnetix.practice.ui.view.book.BookUnitListDialog;
import com.alnetix.practice.ui.view.book.BookVoiceUnitListDialog;
import com.alnetix.practice.ui.view.book.BoolsPayDialog;
import com.alnetix.practice.util.DateUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.Utils;
import com.alnetix.practice.util.music.MyMusicService;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's view: network results come back through the BookDetailsView overrides
 * below, and EasyPermissions results are routed here by onRequestPermissionsResult. The user and
 * presenter fields used everywhere are inherited from MyBaseActivity.
 */
public class BookDetailsNewActivity extends MyBaseActivity<BookDetailsPresenter> implements EasyPermissions.PermissionCallbacks, BookDetailsView {

    @BindView(R.id.activity_book_details_new)
    RelativeLayout activityBookDetailsNew;
    @BindView(R.id.activity_book_details_new_share)
    ImageView activityBookDetailsNewShare;
    @BindView(R.id.activity_book_details_new_back)
    ImageView activityBookDetailsNewBack;
    @BindView(R.id.activity_book_details_new_title)
    TextView activityBookDetailsNewTitle;
    @BindView(R.id.activity_book_details_new_head_01)
    LinearLayout activityBookDetailsNewHead01;
    /**
     * Price label and buy button of the video header; bookDetail writes the same text and
     * visibility into their voice-header twins, so both modes show the same purchase state.
     */
    @BindView(R.id.activity_book_details_new_video_show_book_price)
    TextView activityBookDetailsNewVideoShowBookPrice;
    @BindView(R.id.activity_book_details_new_video_show_book_buy)
    TextView activityBookDetailsNewVideoShowBookBuy;
    @BindView(R.id.activity_book_details_new_head_02)
    LinearLayout activityBookDetailsNewHead02;
    @BindView(R.id.activity_book_details_new_head)
    RelativeLayout activityBookDetailsNewHead;
    @BindView(R.id.activity_book_details_new_video_show_chapter)
    TextView activityBookDetailsNewVideoShowChapter;
    @BindView(R.id.activity_book_details_new_voice_show_name)
    TextView activityBookDetailsNewVoiceShowName;
    @BindView(R.id.activity_book_details_new_voice_show_book_price)
    TextView activityBookDetailsNewVoiceShowBookPrice;
    @BindView(R.id.activity_book_details_new_voice_show_author)
    TextView activityBookDetailsNewVoiceShowAuthor;
    @BindView(R.id.activity_book_details_new_voice_show_introduce)
    TextView activityBookDetailsNewVoiceShowIntroduce;
    @BindView(R.id.activity_book_details_new_voice_show_book_buy)
    TextView activityBookDetailsNewVoiceShowBookBuy;
    @BindView(R.id.activity_book_details_new_voice_show_book_collect)
    ImageView activityBookDetailsNewVoiceShowBookCollect;
    @BindView(R.id.activity_book_details_new_voice_show)
    RelativeLayout activityBookDetailsNewVoiceShow;
    @BindView(R.id.activity_book_details_new_show)
    LinearLayout activityBookDetailsNewShow;
    @BindView(R.id.tv_activity_book_details_new_video)
    TextView tvActivityBookDetailsNewVideo;
    @BindView(R.id.sv_activity_book_details_new_video)
    SharpView svActivityBookDetailsNewVideo;
    @BindView(R.id.ll_activity_book_details_new_video)
    LinearLayout llActivityBookDetailsNewVideo;
    @BindView(R.id.tv_activity_book_details_new_voice)
    TextView tvActivityBookDetailsNewVoice;
    @BindView(R.id.sv_activity_book_details_new_voice)
    SharpView svActivityBookDetailsNewVoice;
    @BindView(R.id.ll_activity_book_details_new_voice)
    LinearLayout llActivityBookDetailsNewVoice;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_home_sub)
    ViewPager vpHomeSub;
    @BindView(R.id.ll_vp_home_sub)
    LinearLayout llVpHomeSub;
    @BindView(R.id.ll_tabLayout)
    LinearLayout llTabLayout;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.ll_02)
    CoordinatorLayout ll02;
    @BindView(R.id.activity_course_list_smart)
    SmartRefreshLayout activityCourseListSmart;
    @BindView(R.id.mine_vip_price)
    TextView mineVipPrice;
    @BindView(R.id.mine_vip_price_text)
    TextView mineVipPriceText;
    @BindView(R.id.ll_mine_vip)
    LinearLayout llMineVip;
    @BindView(R.id.zqiv_activity_book_details_new_voice_show)
    ZQImageViewRoundOval zqivActivityBookDetailsNewVoiceShow;
    @BindView(R.id.ll_activity_book_details_new_video_show_view)
    View llActivityBookDetailsNewVideoShowView;
    @BindView(R.id.ll_activity_book_details_new_video_show)
    LinearLayout llActivityBookDetailsNewVideoShow;
    @BindView(R.id.zqiv_activity_book_details_new_voice_show_img)
    ImageView zqivActivityBookDetailsNewVoiceShowImg;
    @BindView(R.id.ll_activity_book_details_new_voice_show)
    LinearLayout llActivityBookDetailsNewVoiceShow;
    /**
     * Audio speed picker: multipleShow is the covering overlay and multipleShowSelect the panel
     * that slides in inside it; the options one, two and three set 1x, 1.5x and 2x.
     */
    @BindView(R.id.multiple_show_select)
    QMUIRoundLinearLayout multipleShowSelect;
    @BindView(R.id.multiple_show)
    RelativeLayout multipleShow;
    @BindView(R.id.video_show)
    LinearLayout videoShow;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.three)
    TextView three;
    @BindView(R.id.video_speed_show_one)
    TextView videoSpeedShowOne;
    @BindView(R.id.video_speed_show_two)
    TextView videoSpeedShowTwo;
    @BindView(R.id.video_speed_show_three)
    TextView videoSpeedShowThree;
    @BindView(R.id.video_speed_show_four)
    TextView videoSpeedShowFour;
    /**
     * Video speed picker, built like the audio one, with four options for 1x, 1.25x, 1.5x and 2x.
     */
    @BindView(R.id.video_speed_show_select)
    QMUIRoundLinearLayout videoSpeedShowSelect;
    @BindView(R.id.video_speed_show_close)
    TextView videoSpeedShowClose;
    @BindView(R.id.video_speed_show)
    RelativeLayout videoSpeedShow;
    /**
     * Container that holds the player in window mode; onStartFullScreenPlay moves the player into
     * videoShow and onStopFullScreenPlay brings it back here.
     */
    @BindView(R.id.appbar_video)
    LinearLayout appBarVideo;
    @BindView(R.id.course_details_voice_accomplish)
    TextView courseDetailsVoiceAccomplish;
    /**
     * Audio progress bar measured in milliseconds, since its max is set from the unit duration
     * times 1000 or from the service's millisecond duration; dragging stays off until audio is
     * started or already playing.
     */
    @BindView(R.id.course_details_voice_seek)
    MyProgressBar courseDetailsVoiceSeek;
    @BindView(R.id.course_details_voice_time)
    TextView courseDetailsVoiceTime;
    @BindView(R.id.course_details_voice_before)
    ImageView courseDetailsVoiceBefore;
    @BindView(R.id.course_details_voice_play)
    ImageView courseDetailsVoicePlay;
    @BindView(R.id.course_details_voice_next)
    ImageView courseDetailsVoiceNext;
    @BindView(R.id.tv_media_list)
    TextView tvMediaList;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    /**
     * Player view created in code by initVideo, not bound from the layout, so it is null until
     * initView has run; onResume, onPause and onDestroy all dereference it.
     */
    SuperPlayerView vrtActivityBookDetailsNewVideoShow;

    /**
     * Backing lists handed to BaseFragmentPagerAdapter; the delayed task in bookDetail clears both
     * and refills them with four titles and four fragments in matching order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Floating draggable button that opens the note editor; it is visible only while the pager
     * shows page 3 and the player is not fullscreen.
     */
    private ImageView imageView;
    /**
     * Selected pager page, saved on each page change and reapplied when initFms rebinds the
     * adapter after a detail reload.
     */
    private int vpHomeSubPosition = 0;
    private DraftFragment draftFragment;
    private AnalyFragment analysisFragment;
    private ThinkFragment thinkFragment;
    private WenDaFragment wenDaFragment;
    /**
     * Latest book detail from the server, null until the first successful bookDetail reply; the
     * price, purchase and VIP checks across the class read it.
     */
    private BookDetailsRes bookDetailsRes;
    /**
     * Collection state from the server, 1 meaning collected; the collect button chooses add or
     * delete from it and the collect replies update it.
     */
    private int isCollect;
    private BookFirstVideoUnitResponse bookFirstVideoUnitResponse;
    private FristUnitRes fristUnitRes;
    private CommonDialogNew commonDialogNew;
    private CommonDialogNew2 commonDialogNew2;
    private String bookId; //图书ID
    private Intent intent;
    /**
     * True while the video tab is active; onResume, onPause and the play handlers use it to decide
     * which player to drive.
     */
    private boolean isVideo = true;
    /**
     * Starts true and is cleared the first time either tab button switches mode, so the first-unit
     * request for the mode that bookDetail did not load is sent only once.
     */
    private boolean isVideoFirse = true;
    private BookVideoPlayUrlResponse bookVideoPlayUrlResponse = null;
    private boolean isFirstVideo = true; //是否第一次加载
    /**
     * Replaced wholesale by each bookVideoUnitList reply; the video positions below index into it.
     */
    private List<BookVideoUnitListResponse> videoUnitList = new ArrayList<>();
    private BookUnitListDialog bookUnitListDialog;
    private BoolsPayDialog boolsPayDialog;
    private CommonDialog dailog;
    /**
     * Pending video index chosen by the user or by auto-advance; bookVideoPlayUrl copies it into
     * clickVideoPosition2 when the URL arrives, so clickVideoPosition2 is the unit actually
     * loaded, or -1 before any has been.
     */
    private int clickVideoPosition = 0;
    private int clickVideoPosition2 = -1;
    /**
     * nowVideoUnitId is the unit loaded in the player; updateVideoUnitId is the unit whose saved
     * progress the next bookVideoRecord reply is written into, and it catches up to nowVideoUnitId
     * after each successful reply.
     */
    private String nowVideoUnitId = "";
    private String updateVideoUnitId = "";
    /**
     * Resume position for the next video start; onPlayBegin seeks to it only when it is above 1
     * and then resets it to 1, so 1 means play from the start.
     */
    private long videoSecond = 1;
    /**
     * Latest position from onPlayProgress, sent as the watched position when a video unit is
     * paused or left.
     */
    private long videoNowSecond = 0;
    /**
     * Kept in seconds and multiplied by 1000 when handed to the service; 1 is the start-over value
     * set before every manual audio unit switch.
     */
    private int lastUnitSecond;  //音频最后一次播放的秒数
    /**
     * Resume time as mm:ss, shown by haveDuration before live progress replaces it; stays 00:00
     * unless bookFirstUnit found a resume point above 1.
     */
    private String lastSecond = "00:00";
    /**
     * Copied from the current audio unit's free-preview flag; when true, the service listener
     * stops playback for an unpaid non-VIP user at 180000 ms.
     */
    private boolean isFreePreview = false;
    /**
     * Formatted total audio length, null until the first progress or duration callback fills it.
     */
    private String allTime;
    /**
     * While true, the play button fetches the audio URL first; once any audio reply has succeeded,
     * it resumes the service directly.
     */
    private boolean isFirstVoice = true; //是否是第一次播放音频
    private List<BookVoiceUnitListResponse> voiceUnitList = new ArrayList<>();
    private BookVoiceUnitListDialog bookVoiceUnitListDialog; //目录
    /**
     * Same pending and committed split as the video positions: clickVoicePosition is what was
     * requested, clickVoicePosition2 is set in bookGetAudio and bookVoiceUnitList and drives
     * previous, next and the draft shown.
     */
    private int clickVoicePosition = 0;
    private int clickVoicePosition2 = -1;
    /**
     * Id of the current audio unit, sent with each progress record and used by the first play
     * request.
     */
    private String nowVoiceId;
    private BookDetailsVipDialog bookDetailsVipDialog;
    private float musicSpeed = 1.0f;
    /**
     * Draft texts from bookUnitDetailAll, read by audio unit index when the audio tab shows the
     * current unit's draft.
     */
    private List<String> draftList = new ArrayList<>();
    /**
     * All drafts joined in order, shown in the transcript tab while the video tab is active.
     */
    private String detailsAll = "";

    /**
     * videoDuration is also sent as the watched position when a video ends or is left by
     * auto-advance, which marks the unit as fully watched.
     */
    private int videoDuration = 1; //视频传时间 默认 1
    private int voiceDuration = 1; //音频传时间 默认 1

    /**
     * Despite the name it holds milliseconds from the seek bar, and each record call divides it by
     * 1000; for example 95400 is sent as 95.
     */
    private int voiceNowSecond = 0;  //音频当前播放的时间

    /**
     * True between onPlayBegin and the next pause, stop or end, so a pause callback records
     * progress only if video was actually playing.
     */
    private boolean isVideoPlay = false;

    /**
     * Sound pool for the single effect played when the free audio preview ends; soundmap maps key
     * 1 to the sample id returned by SoundPool.load.
     */
    private SoundPool mSoundPoll;
    private Map<Integer, Integer> soundmap = new HashMap<>();


    /**
     * Presenter bound to this view; the requests sent through it here are answered by the matching
     * BookDetailsView methods of this class.
     */
    @Override
    protected BookDetailsPresenter createPresenter() {
        return new BookDetailsPresenter(this);
    }

    /**
     * Starts the loading chain: the bookDetail reply fetches the first unit of the active mode,
     * and that reply in turn fetches the unit list.
     */
    @Override
    public void initData() {
        presenter.bookDetail(user.getToken(), bookId);
    }

    @Override
    public void initView() {
        // A null listener still marks the speed overlay clickable, so taps on its backdrop are
        // consumed instead of reaching the views below it.
        videoSpeedShow.setOnClickListener(null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // bookId must be present: it is compared with the service's course id just below and sent
        // with every request.
        bookId = getIntent().getStringExtra("bookId");
        // Pull-to-refresh and auto load-more are switched off; the listener only matters if
        // refresh is enabled again, and then it reloads the detail.
        activityCourseListSmart.setEnableRefresh(false);
        activityCourseListSmart.setEnableAutoLoadMore(false);
        activityCourseListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                presenter.bookDetail(user.getToken(), bookId);
                refreshlayout.finishRefresh();
            }
        });

        // Floating note button, created in code and attached through SonnyJackDragView at 320dp by
        // 650dp with a 50dp size, then hidden until page 3 is selected.
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.money_flow_community_01);
        imageView.setOnClickListener(v -> {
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

        courseDetailsVoiceSeek.setTouch(false); //默认不可以拖动
        // If the service is already playing this same book's audio with type 2, open straight in
        // audio mode with the pause icon and skip the first-play URL fetch; otherwise pause, reset
        // and clear the service and post event 3 so other screens restore their play buttons.
        if (MainActivity.myServiceBinder != null) {
            if (bookId.equals(MainActivity.myServiceBinder.getCourseIdBinder()) && MainActivity.myServiceBinder.isPlaying() && MainActivity.myServiceBinder.getTypeBinder() == 2) {
                isFirstVoice = false;
                courseDetailsVoiceSeek.setTouch(true);
                isVideo = false;
                llActivityBookDetailsNewVideoShow.setVisibility(View.GONE);
                llActivityBookDetailsNewVoiceShow.setVisibility(View.VISIBLE);
                tvActivityBookDetailsNewVoice.setTextColor(getColor(R.color.black_3));
                tvActivityBookDetailsNewVoice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                svActivityBookDetailsNewVoice.setVisibility(View.VISIBLE);
                tvActivityBookDetailsNewVideo.setTextColor(Color.parseColor("#99333333"));
                tvActivityBookDetailsNewVideo.setTypeface(Typeface.DEFAULT);
                svActivityBookDetailsNewVideo.setVisibility(View.GONE);
                courseDetailsVoicePlay.setImageResource(R.mipmap.zanting);
            } else {
                MainActivity.myServiceBinder.playPause();//暂停音频
                MainActivity.myServiceBinder.setReset();
                MainActivity.myServiceBinder.setClean();
                //{1：变成开始播放按钮，2：变成正常详情，3：变成原来的点播放}
                EventBus.getDefault().post(new EventBase(3));
            }
        }
        // initVideo must run here because the lifecycle methods and replies use the player it
        // creates; initVoice registers the listener that feeds the audio progress views.
        initVideo();
        initVoice();
        initAppBar();
        setSound();
    }

    /**
     * Loads the end-of-preview sound into a media-usage SoundPool. SoundPool.load decodes
     * asynchronously, so a play call made before loading finishes produces no sound.
     */
    private void setSound() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        mSoundPoll = new SoundPool.Builder()
                .setMaxStreams(100)
                .setAudioAttributes(audioAttributes)
                .build();
        soundmap.put(1, mSoundPoll.load(this, R.raw.book_audition_end, 1));
    }

    /**
     * Opens the note editor, except for a non-VIP user who has not bought a priced book, who only
     * gets a toast. Its button appears only on page 3, which exists only after bookDetailsRes is
     * set.
     */
    public void myStartActivity() {
        if (user.getVipType() == 0 && bookDetailsRes.getIsBuy() == 0 && bookDetailsRes.getPrice().compareTo(new BigDecimal("0")) > 0) {
            ToastUtils.showShortToast(this, "您未购买该书籍");
        } else {
            Intent intent = new Intent(this, EditThinkActivity.class);
            intent.putExtra("bookId", bookId);
            startActivity(intent);
        }
    }

    /**
     * Asks whether to buy and, on OK, starts the payment flow through fqAsset. Nothing is shown
     * while the window's decor view is not visible, and the null check on dailog stops a second
     * dialog from stacking; both buttons null the field so a later call can build a fresh one.
     */
    private void showBuyDialog() {
        if (this.getActivity().getWindow().getDecorView().getVisibility() == View.VISIBLE) {
            if (dailog == null) {
                dailog = new CommonDialog(getActivity());
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setShowCancel(false);
                dailog.setCancel("您尚未购买该书籍\n是否前去购买？", "确定", "取消", true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dailog.dismiss();
                        dailog = null;
                        presenter.fqAsset(user.getToken());
                    }
                });
                dailog.setCancelOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dailog.dismiss();
                        dailog = null;
                    }
                });
            }
        }
    }

    /**
     * Only the video player is resumed here; audio runs in the service and keeps its own state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isVideo) {
            if (this.vrtActivityBookDetailsNewVideoShow.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING
                    || this.vrtActivityBookDetailsNewVideoShow.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
                // While the player shows its VIP view, playback is not resumed behind it.
                if (!vrtActivityBookDetailsNewVideoShow.isShowingVipView()) {
                    this.vrtActivityBookDetailsNewVideoShow.onResume();
                }
                // A player left in float mode is brought back into the window when the screen
                // returns.
                if (this.vrtActivityBookDetailsNewVideoShow.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                    this.vrtActivityBookDetailsNewVideoShow.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
                }
            }
            // When returning in fullscreen, the system bars are hidden again: plain flags above
            // API 11 and below 19, immersive sticky flags from API 19 on.
            if (this.vrtActivityBookDetailsNewVideoShow.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                View decorView = this.getWindow().getDecorView();
                if (decorView == null) return;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
                    decorView.setSystemUiVisibility(View.GONE);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //for new api versions.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            }
        }

        // Refreshes the yearly VIP price from the user each time the screen returns.
        mineVipPrice.setText("￥" + user.getAndroidPrice().toString() + "/年");
    }

    /**
     * Pauses video when leaving, except in float mode, which is left playing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (this.vrtActivityBookDetailsNewVideoShow.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            if (isVideo) {
                this.vrtActivityBookDetailsNewVideoShow.onPause();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Restores the notice flag that fullscreen clears, resets the audio service only when nothing
     * is playing so ongoing audio survives leaving, and detaches the listener and player callbacks
     * before release so later callbacks do not reach this destroyed activity; the sound pool is
     * freed too.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApp.isShowInform = true;
        if (!MainActivity.myServiceBinder.isPlaying()) {
            MainActivity.myServiceBinder.setReset();
        }
        MainActivity.myServiceBinder.unregisterOnStateChangeListener(listenr);
        this.vrtActivityBookDetailsNewVideoShow.setSuperPlayerObserver2(null);
        this.vrtActivityBookDetailsNewVideoShow.setPlayerViewCallback(null);
        this.vrtActivityBookDetailsNewVideoShow.release();
        mSoundPoll.release();
        // A player in float mode is not reset here.
        if (this.vrtActivityBookDetailsNewVideoShow.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            this.vrtActivityBookDetailsNewVideoShow.resetPlayer();
        }
    }


    /**
     * EventBus handler on the main thread: type 1 reloads the notes tab, 2 reloads the whole
     * detail and 4 opens the payment flow; other types, including the 3 this screen posts itself,
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetThought(EventBase messageBean) {
        if (messageBean != null) {
            if (messageBean.getType() == 1) {
                if (this.thinkFragment != null) {
                    thinkFragment.initData();
                }
            } else if (messageBean.getType() == 2) {
                presenter.bookDetail(user.getToken(), bookId);
            } else if (messageBean.getType() == 4) {
                presenter.fqAsset(user.getToken());
            }
        }
    }


    /**
     * Requests storage read and write through EasyPermissions after an explaining dialog. It does
     * nothing when both are already granted and returns silently when either has been permanently
     * denied.
     */
    public void initPremissions() {
        String[] params = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (!EasyPermissions.hasPermissions(this, params)) {
            List<String> premissions = new ArrayList<>();
            premissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            premissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            boolean some = EasyPermissions.somePermissionPermanentlyDenied(this, premissions);
            if (some) {
                return;
            }
            commonDialogNew = new CommonDialogNew(this);
            commonDialogNew.setSureListener(() -> {
                if (commonDialogNew != null) {
                    commonDialogNew.dismiss();
                }
                // Request code 1; the grant and deny callbacks further down take no action on it.
                EasyPermissions.requestPermissions(this,
                        "需要获取设备的文件读写使用权限，用于缓存书籍到本地，提升用户体验",
                        1, params);

            });
            commonDialogNew.setCancelListener(() -> {
                if (commonDialogNew != null) {
                    commonDialogNew.dismiss();
                }
            });
            commonDialogNew.show("提示", "需要获取设备的文件读写使用权限，用于缓存书籍到本地，提升用户体验", "取消", "去设置", false, "1");
        }
    }


    /**
     * Shows the toolbar title only when the app bar is fully collapsed and hides it at the
     * expanded offset 0; offsets in between leave it as it was. Example: with a scroll range of
     * 300, an offset of -150 changes nothing and -300 shows the title.
     */
    private void initAppBar() {
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    activityBookDetailsNewTitle.setVisibility(View.INVISIBLE);
                    //初始位置
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //完全折叠后显示标题
                    activityBookDetailsNewTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Binds the four pages to the pager and tab strip; the delayed task in bookDetail calls it
     * after each detail load.
     */
    private void initFms() {
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpHomeSub.setAdapter(fragmentPagerAdapter);
        // A limit of 4 covers every page, so none of the four fragments is destroyed while
        // swiping.
        vpHomeSub.setOffscreenPageLimit(4);
        tabLayout.setViewPager(vpHomeSub);
        int currentTab = tabLayout.getCurrentTab();
        // Only the title selected at bind time is made bold.
        tabLayout.getTitleView(currentTab).getPaint().setFakeBoldText(true);
        // Returns to the page the user was on before a reload.
        vpHomeSub.setCurrentItem(vpHomeSubPosition);
        vpHomeSub.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                vpHomeSubPosition = position;
                // Page 3 is the notes tab: the floating button appears and the notes fragment gets
                // the latest detail.
                if (position == 3) {

                    imageView.setVisibility(View.VISIBLE);

                    if (thinkFragment != null) {
                        thinkFragment.setData(bookDetailsRes);
                    }

                } else {
                    imageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    //获取点播播放器实例
    public void initVideo() {
        // Creates the player in code and places it in the app-bar container; removeAllViews first
        // clears anything placed there before.
        vrtActivityBookDetailsNewVideoShow = new SuperPlayerView(this);
        vrtActivityBookDetailsNewVideoShow.setTopShow(true);
        appBarVideo.removeAllViews();
        appBarVideo.addView(vrtActivityBookDetailsNewVideoShow);

        vrtActivityBookDetailsNewVideoShow.setRenderMode(0);
        // Turns on the player cache in the directory returned by Utils.getDirVideoBook.
        vrtActivityBookDetailsNewVideoShow.setCache(20, Utils.getDirVideoBook(this));

        vrtActivityBookDetailsNewVideoShow.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                // Fullscreen switches render mode from 0 to 1, clears the notice flag and hides
                // all detail chrome so only the player shows.
                vrtActivityBookDetailsNewVideoShow.setRenderMode(1);
                MyApp.isShowInform = false;

                activityBookDetailsNewHead.setVisibility(View.GONE);
                activityBookDetailsNewHead01.setVisibility(View.GONE);
                activityBookDetailsNewHead02.setVisibility(View.GONE);
                llVpHomeSub.setVisibility(View.GONE);
                llTabLayout.setVisibility(View.GONE);
                llActivityBookDetailsNewVideoShowView.setVisibility(View.GONE);
                // The player is removed from both containers before being added to videoShow,
                // because a view that still has a parent cannot be added to another.
                videoShow.removeAllViews();
                appBarVideo.removeAllViews();
                videoShow.addView(vrtActivityBookDetailsNewVideoShow);
                activityBookDetailsNewShow.setVisibility(View.GONE);//整个详情隐藏
                if (vpHomeSub.getCurrentItem() == 3) {
                    imageView.setVisibility(View.GONE);
                }
                // The fullscreen unit picker gets every unit's id and title, with
                // clickVideoPosition2 as the selection, which is -1 when nothing has played.
                vrtActivityBookDetailsNewVideoShow.setLlVideoBooksUnit(true);

                if (videoUnitList != null && videoUnitList.size() > 0) {
                    List<String> videoUnitId = new ArrayList<>();
                    List<String> videoUnitTitle = new ArrayList<>();
                    for (int i = 0; i < videoUnitList.size(); i++) {
                        videoUnitId.add(videoUnitList.get(i).getId());
                        videoUnitTitle.add(videoUnitList.get(i).getTitle());
                    }
                    vrtActivityBookDetailsNewVideoShow.setVidroBooksUnitData(videoUnitId, videoUnitTitle, clickVideoPosition2);
                }
            }

            @Override
            public void onStopFullScreenPlay() {
                // Reverses onStartFullScreenPlay and moves the player back into the app-bar
                // container; the floating note button returns only if page 3 is showing.
                MyApp.isShowInform = true;
                vrtActivityBookDetailsNewVideoShow.setRenderMode(0);
                activityBookDetailsNewHead.setVisibility(View.VISIBLE);
                activityBookDetailsNewHead01.setVisibility(View.VISIBLE);
                activityBookDetailsNewHead02.setVisibility(View.VISIBLE);
                llVpHomeSub.setVisibility(View.VISIBLE);
                llTabLayout.setVisibility(View.VISIBLE);
                llActivityBookDetailsNewVideoShowView.setVisibility(View.VISIBLE);
                if (vpHomeSub.getCurrentItem() == 3) {
                    imageView.setVisibility(View.VISIBLE);
                }
                videoShow.removeAllViews();
                appBarVideo.removeAllViews();
                appBarVideo.addView(vrtActivityBookDetailsNewVideoShow);
                activityBookDetailsNewShow.setVisibility(View.VISIBLE);//整个详情显示
            }

            @Override
            public void onStartFloatWindowPlay() {
            }

            @Override
            public void onClickFloatCloseBtn() {
            }

            @Override
            public void onClickSmallReturnBtn() {
            }
        });

        // Start button on the player overlay: drops double taps and taps made before the detail
        // and the first unit have arrived, then requests the first unit's play URL for free books,
        // buyers and VIPs, or shows the VIP dialog otherwise.
        vrtActivityBookDetailsNewVideoShow.getmWindowPlayer().getmLayoutStart().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                if (bookDetailsRes == null || bookFirstVideoUnitResponse == null) {
                    return;
                }
                if (bookDetailsRes.getPrice().compareTo(new BigDecimal("0")) <= 0 || bookDetailsRes.getIsBuy() == 1 || user.getVipType() > 0) {
                    presenter.bookVideoPlayUrl(user.getToken(), bookFirstVideoUnitResponse.getId());
                } else {
                    showBuyDialog("精华视频为付费内容");
                }
            }
        });

        vrtActivityBookDetailsNewVideoShow.setSuperPlayerObserver2(new SuperPlayerObserver2() {
            @Override
            public void onPlayBegin(String s) {
                // The resume seek is applied once per load; resetting to 1 stops a later begin of
                // the same load from jumping again.
                if (videoSecond > 1) {
                    vrtActivityBookDetailsNewVideoShow.seekTo((int) videoSecond);
                    videoSecond = 1;
                }
                isVideoPlay = true;
            }

            @Override
            public void onPlayPause() {
                // Progress is recorded only when a pause follows real playback.
                if (isVideoPlay) {
                    presenter.bookVideoRecord(user.getToken(), nowVideoUnitId, videoNowSecond);
                }
                isVideoPlay = false;
            }

            @Override
            public void onPlayStop() {
                isVideoPlay = false;
            }

            // Keeps the first argument as the current position for later records.
            @Override
            public void onPlayProgress(long l, long l1) {
                videoNowSecond = l;
            }

            @Override
            public void onPlayEnd() {
                isVideoPlay = false;
                // A finished unit is recorded with its full duration, then the next unit plays if
                // there is one. Example: with 5 units, ending index 3 starts index 4, and ending
                // index 4 shows the no-next toast.
                presenter.bookVideoRecord(user.getToken(), nowVideoUnitId, videoDuration);
                if (clickVideoPosition < videoUnitList.size() - 1) {
                    playOtherVideo(videoUnitList.get(clickVideoPosition + 1), clickVideoPosition + 1, true);
                } else {
                    ToastUtils.showShortToast(BookDetailsNewActivity.this, "没有下一节书籍了");
                }
            }
        });

        // Unit chosen in the fullscreen picker: records the old unit's position, picks a resume
        // point and requests the new play URL, whose reply commits the index. The picker highlight
        // moves to the chosen position whether or not the purchase check let the switch through.
        vrtActivityBookDetailsNewVideoShow.setOnCheckClickListener(new SuperPlayerView.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(int position) {
                if (position >= 0 && position < videoUnitList.size()) {
                    clickVideoPosition = position;
                    if (user.getVipType() == 0 && bookDetailsRes.getIsBuy() == 0 && bookDetailsRes.getPrice().compareTo(new BigDecimal("0")) > 0) {
                        ToastUtils.showShortToast(BookDetailsNewActivity.this, "未购买");
                    } else {
                        presenter.bookVideoRecord(user.getToken(), nowVideoUnitId, videoNowSecond);
                        // A saved position at or past the unit's length restarts from 1; otherwise
                        // playback resumes there. Example: 600 saved of 600 gives 1, 250 of 600
                        // gives 250, and no saved value gives 1.
                        if (videoUnitList.get(position).getLastUnitSecond() != null && videoUnitList.get(position).getLastUnitSecond() >= videoUnitList.get(position).getVideoDuration()) {
                            videoSecond = 1;
                        } else {
                            videoSecond = videoUnitList.get(position).getLastUnitSecond() != null ? videoUnitList.get(position).getLastUnitSecond() : 1;
                        }
                        videoDuration = videoUnitList.get(position).getVideoDuration();

                        presenter.bookVideoPlayUrl(user.getToken(), videoUnitList.get(position).getId());
                    }
                    vrtActivityBookDetailsNewVideoShow.setVidroBooksUnitPosition(position);
                }
            }
        });

        // The speed button inside the player opens the video speed overlay.
        vrtActivityBookDetailsNewVideoShow.setOnSpeedClickListener(new SuperPlayerView.OnSpeedOnClickListener() {
            @Override
            public void onSpeedClick() {
                showVideoSpeedDialog();
            }
        });

    }

    /**
     * The overlay appears at once; 200 ms later the panel becomes visible and slides up from one
     * panel height below over 400 ms.
     */
    private void showVideoSpeedDialog() {
        videoSpeedShowSelect.clearAnimation();
        videoSpeedShow.setVisibility(View.VISIBLE);
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        ctrlAnimation.setDuration(400);
        videoSpeedShowSelect.postDelayed(new Runnable() {
            @Override
            public void run() {
                videoSpeedShowSelect.setVisibility(View.VISIBLE);
                videoSpeedShowSelect.startAnimation(ctrlAnimation);
            }
        }, 200);
    }

    /**
     * The overlay is set gone at once and given a 400 ms downward slide; the panel is hidden after
     * 500 ms, so showVideoSpeedDialog later starts from a hidden panel.
     */
    private void closeVideoSpeedDialog() {
        videoSpeedShow.clearAnimation();
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        ctrlAnimation.setDuration(400);
        videoSpeedShow.setVisibility(View.GONE);
        videoSpeedShow.startAnimation(ctrlAnimation);
        videoSpeedShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                videoSpeedShowSelect.setVisibility(View.GONE);
            }
        }, 500);

    }

    /**
     * Connects audio to the shared service: the listener feeds the progress views, and type 2 tags
     * the service with the audio type that initView checks when this screen opens again.
     */
    private void initVoice() {
        if (MainActivity.myServiceBinder != null) {
            MainActivity.myServiceBinder.registerOnStateChangeListener(listenr);
            MainActivity.myServiceBinder.setTypeBinder(2);
        }
        courseDetailsVoiceSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e("progress=>", progress + " min: " + DateUtil.formatMinute(progress) + fromUser);
                // Also runs for progress set in code, so voiceNowSecond follows playback in
                // milliseconds, not only drags.
                voiceNowSecond = progress;
            }

            // 停止拖动时调用（拖动完毕后）
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                Log.e("progress1", progress + "");
                // A drag to 0 seeks to 1 instead.
                if (progress == 0) {
                    progress = 1;
                }
                if (MainActivity.myServiceBinder != null) {
                    MainActivity.myServiceBinder.seekTo(progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * VIP upsell dialog with the book's cover, title and author; its action opens VIP details. It
     * needs bookDetailsRes to be loaded.
     */
    private void showBuyDialog(String tips) {
        bookDetailsVipDialog = new BookDetailsVipDialog(this);
        bookDetailsVipDialog.show(tips, bookDetailsRes.getCoverUrl(), bookDetailsRes.getTitle(), bookDetailsRes.getAuthor());

        bookDetailsVipDialog.setOnCheckClickListener(new BookDetailsVipDialog.OnAddOnClickListener() {
            @Override
            public void onAddClick() {
                bookDetailsVipDialog.dismiss();
                startActivity(new Intent(getActivity(), VipDetailsActivity.class));
            }
        });
    }

    /**
     * Same slide-in as the video speed overlay, for the audio speed panel.
     */
    private void showSpeedDialog() {
        multipleShowSelect.clearAnimation();
        multipleShow.setVisibility(View.VISIBLE);
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        ctrlAnimation.setDuration(400);
        multipleShowSelect.postDelayed(new Runnable() {
            @Override
            public void run() {
                multipleShowSelect.setVisibility(View.VISIBLE);
                multipleShowSelect.startAnimation(ctrlAnimation);
            }
        }, 200);
    }

    /**
     * Same close sequence as closeVideoSpeedDialog, for the audio speed panel.
     */
    private void closeSpeedDialog() {
        multipleShow.clearAnimation();
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        ctrlAnimation.setDuration(400);
        multipleShow.setVisibility(View.GONE);
        multipleShow.startAnimation(ctrlAnimation);
        multipleShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                multipleShowSelect.setVisibility(View.GONE);
            }
        }, 500);

    }

    //播放其他视频
    public void playOtherVideo(BookVideoUnitListResponse geanralBooksUnit, int position, boolean isEnd) {
        clickVideoPosition = position;
        if (user.getVipType() == 0 && bookDetailsRes.getIsBuy() == 0 && bookDetailsRes.getPrice().compareTo(new BigDecimal("0")) > 0) {
            ToastUtils.showShortToast(BookDetailsNewActivity.this, "未购买");
        } else {
            if (isEnd) {
                presenter.bookVideoRecord(user.getToken(), nowVideoUnitId, videoDuration);
            } else {
                presenter.bookVideoRecord(user.getToken(), nowVideoUnitId, videoNowSecond);
            }

            if (geanralBooksUnit.getLastUnitSecond() != null && geanralBooksUnit.getLastUnitSecond() >= geanralBooksUnit.getVideoDuration()) {
                videoSecond = 1;
            } else {
                videoSecond = geanralBooksUnit.getLastUnitSecond() != null ? geanralBooksUnit.getLastUnitSecond() : 1;
            }
            videoDuration = geanralBooksUnit.getVideoDuration();
            presenter.bookVideoPlayUrl(user.getToken(), geanralBooksUnit.getId());

            if (bookUnitListDialog != null && bookUnitListDialog.isShowing()) {
                bookUnitListDialog.dismiss();
            }
        }
    }

    /**
     * Single handler for every id listed; a repeated tap caught by the double-click guard is
     * dropped before the switch.
     */
    @OnClick({R.id.activity_book_details_new_share, R.id.activity_book_details_new_back, R.id.activity_book_details_new_video_show_book_buy,
            R.id.activity_book_details_new_video_show_chapter, R.id.activity_book_details_new_voice_show_book_collect, R.id.ll_activity_book_details_new_video,
            R.id.ll_activity_book_details_new_voice, R.id.activity_book_details_new_voice_show_book_buy, R.id.tv_media_list, R.id.tv_speed,
            R.id.course_details_voice_before, R.id.course_details_voice_play, R.id.course_details_voice_next,
            R.id.ll_mine_vip, R.id.one, R.id.two, R.id.three, R.id.close,
            R.id.video_speed_show_one, R.id.video_speed_show_two, R.id.video_speed_show_three, R.id.video_speed_show_four, R.id.video_speed_show_close})
    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_book_details_new_back:
                finishActivity();
                break;
            case R.id.activity_book_details_new_share:
                intent = new Intent(this, ZengShuActivity.class);
                intent.putExtra("book", bookDetailsRes);
                startActivity(intent);
                break;
            case R.id.activity_book_details_new_video_show_book_buy:
            case R.id.activity_book_details_new_voice_show_book_buy:
                // Both buy buttons start the same flow: the balance is fetched, and its reply in
                // fqAsset shows the pay dialog.
                presenter.fqAsset(user.getToken());
                break;
            case R.id.activity_book_details_new_video_show_chapter:
                // A new chapter dialog is built on each tap, opened with the loaded unit
                // highlighted, and sends picks to playOtherVideo as a manual switch.
                bookUnitListDialog = new BookUnitListDialog(this);
                bookUnitListDialog.show(clickVideoPosition2);
                bookUnitListDialog.setData(videoUnitList);
                bookUnitListDialog.setOnCheckClickListener(new BookUnitListDialog.OnAddOnClickListener() {
                    @Override
                    public void onAddClick(BookVideoUnitListResponse geanralBooksUnit, int position) {
                        playOtherVideo(geanralBooksUnit, position, false);
                    }
                });
                break;
            case R.id.activity_book_details_new_voice_show_book_collect:
                //收藏
                if (isCollect == 1) {
                    // Removing takes a list of ids, so the single id is wrapped; adding takes the
                    // id alone. isCollect changes only when the reply succeeds.
                    ArrayList<String> bookIds = new ArrayList<>();
                    bookIds.clear();
                    bookIds.add(this.bookId);
                    presenter.bookCollectDelete(user.getToken(), bookIds);
                } else {
                    presenter.bookCollectAdd(user.getToken(), bookId);
                }
                break;
            case R.id.ll_activity_book_details_new_video:
                // Video tab: acts only when coming from audio. Audio is paused, event 3 asks other
                // screens to restore their play buttons, and the transcript tab goes back to the
                // full joined text.
                if (!isVideo) {
                    isVideo = true;
                    llActivityBookDetailsNewVideoShow.setVisibility(View.VISIBLE);
                    llActivityBookDetailsNewVoiceShow.setVisibility(View.GONE);
                    tvActivityBookDetailsNewVideo.setTextColor(getColor(R.color.black_3));
                    tvActivityBookDetailsNewVideo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    svActivityBookDetailsNewVideo.setVisibility(View.VISIBLE);
                    tvActivityBookDetailsNewVoice.setTextColor(Color.parseColor("#99333333"));
                    tvActivityBookDetailsNewVoice.setTypeface(Typeface.DEFAULT);
                    svActivityBookDetailsNewVoice.setVisibility(View.GONE);
                    if (MainActivity.myServiceBinder != null) {
                        if (MainActivity.myServiceBinder.isPlaying()) {
                            MainActivity.myServiceBinder.playPause();//暂停音频
                        }
                    }
                    //{1：变成开始播放按钮，2：变成正常详情，3：变成原来的点播放}
                    EventBus.getDefault().post(new EventBase(3));
                    if (this.analysisFragment != null) {
                        this.analysisFragment.setData(detailsAll);
                    }
                    // Fetches the first video unit only if no tab switch has happened yet, which
                    // is the case when the screen opened in audio mode.
                    if (isVideoFirse) {
                        presenter.bookFirstVideoUnit(user.getToken(), bookId);
                        isVideoFirse = false;
                    }
                }
                break;
            case R.id.ll_activity_book_details_new_voice:
                // Audio tab: acts only when coming from video. The video player is paused, and
                // isVideo is cleared last.
                if (isVideo) {
                    llActivityBookDetailsNewVideoShow.setVisibility(View.GONE);
                    llActivityBookDetailsNewVoiceShow.setVisibility(View.VISIBLE);
                    tvActivityBookDetailsNewVoice.setTextColor(getColor(R.color.black_3));
                    tvActivityBookDetailsNewVoice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    svActivityBookDetailsNewVoice.setVisibility(View.VISIBLE);
                    tvActivityBookDetailsNewVideo.setTextColor(Color.parseColor("#99333333"));
                    tvActivityBookDetailsNewVideo.setTypeface(Typeface.DEFAULT);
                    svActivityBookDetailsNewVideo.setVisibility(View.GONE);
                    vrtActivityBookDetailsNewVideoShow.onPause();
                    // The draft for the playing audio unit is shown only when its index is below
                    // size and is not -1. For example, with 5 drafts the indices 0 to 4 qualify.
                    if (this.analysisFragment != null && this.draftList != null && this.draftList.size() > clickVoicePosition2 && clickVoicePosition2 != -1) {
                        this.analysisFragment.setData(this.draftList.get(clickVoicePosition2));
                    }
                    // Fetches the first audio unit only if no tab switch has happened yet; a
                    // screen that opened in video mode loads its audio here.
                    if (isVideoFirse) {
                        presenter.bookFirstUnit(user.getToken(), bookId);
                        isVideoFirse = false;
                    }
                    isVideo = false;
                }
                break;
            case R.id.ll_mine_vip:
                startActivity(new Intent(getActivity(), VipDetailsActivity.class));
                break;
            // A previous unit exists only for committed indices 1 to size-1. Example: with 5 units
            // and index 2 playing, index 1 is requested; at index 0 or -1 the no-previous toast
            // shows. The check also reads the target's free-preview flag, so a free unit plays
            // without purchase.
            case R.id.course_details_voice_before:
                //音频上一首
                if (clickVoicePosition2 <= voiceUnitList.size() - 1 && clickVoicePosition2 > 0) {
                    clickVoicePosition = clickVoicePosition2 - 1;
                    if (user.getVipType() == 0 && bookDetailsRes.getIsBuy() == 0 && voiceUnitList.get(clickVoicePosition2 - 1).getFreePreview() == 0 && bookDetailsRes.getPrice().compareTo(new BigDecimal("0")) > 0) {
                        ToastUtils.showShortToast(BookDetailsNewActivity.this, "未购买");
                    } else {
                        // Records the leaving unit in seconds, then fetches the target;
                        // lastUnitSecond of 1 makes it start at 1000 ms.
                        presenter.bookunitLrecordPlayist(user.getToken(), bookId, nowVoiceId, voiceNowSecond / 1000);
                        lastUnitSecond = 1;
                        presenter.bookGetAudio(user.getToken(), voiceUnitList.get(clickVoicePosition2 - 1).getId());
                    }
                } else {
                    ToastUtils.showShortToast(BookDetailsNewActivity.this, "没有上一首");
                }
                break;
            // Play button: needs the service and the audio tab. The first tap fetches the audio
            // URL for nowVoiceId, later taps resume the service, and dragging on the bar is
            // enabled from here on.
            case R.id.course_details_voice_play:
                //播放音频
                if (MainActivity.myServiceBinder != null) {
                    if (!isVideo) {
                        courseDetailsVoiceSeek.setTouch(true);
                        Log.i("sdajkhdaj", "1");
                        if (isFirstVoice) {
                            presenter.bookGetAudio(user.getToken(), nowVoiceId);
                        } else {
                            MainActivity.myServiceBinder.playVoice();
                        }
                    }
                }
                break;
            // A next unit exists only for committed indices 0 to size-2. Example: with 5 units and
            // index 3 playing, index 4 is requested; at index 4 the no-next toast shows.
            case R.id.course_details_voice_next:
                //音频下一首
                if (clickVoicePosition2 < voiceUnitList.size() - 1 && clickVoicePosition2 >= 0) {
                    clickVoicePosition = clickVoicePosition2 + 1;
                    if (user.getVipType() == 0 && bookDetailsRes.getIsBuy() == 0 && voiceUnitList.get(clickVoicePosition2 + 1).getFreePreview() == 0 && bookDetailsRes.getPrice().compareTo(new BigDecimal("0")) > 0) {
                        ToastUtils.showShortToast(BookDetailsNewActivity.this, "未购买");
                    } else {
                        presenter.bookunitLrecordPlayist(user.getToken(), bookId, nowVoiceId, voiceNowSecond / 1000);
                        lastUnitSecond = 1;
                        presenter.bookGetAudio(user.getToken(), voiceUnitList.get(clickVoicePosition2 + 1).getId());
                    }
                } else {
                    ToastUtils.showShortToast(BookDetailsNewActivity.this, "没有下一首");
                }
                break;
            case R.id.tv_media_list:
                // A fresh unit dialog per tap, with its own double-tap guard on picks; a permitted
                // pick records the leaving unit, takes the new unit's preview flag and fetches its
                // audio to start at 1000 ms.
                bookVoiceUnitListDialog = new BookVoiceUnitListDialog(this);
                bookVoiceUnitListDialog.show(clickVoicePosition2);
                bookVoiceUnitListDialog.setData(voiceUnitList);
                bookVoiceUnitListDialog.setOnCheckClickListener(new BookVoiceUnitListDialog.OnAddOnClickListener() {
                    @Override
                    public void onAddClick(BookVoiceUnitListResponse bookVoiceUnitListResponse, int position) {
                        if (NoDoubleClickUtils.isDoubleClick(true)) {
                            return;
                        }
                        clickVoicePosition = position;
                        if (user.getVipType() == 0 && bookDetailsRes.getIsBuy() == 0 && bookVoiceUnitListResponse.getFreePreview() == 0 && bookDetailsRes.getPrice().compareTo(new BigDecimal("0")) > 0) {
                            ToastUtils.showShortToast(BookDetailsNewActivity.this, "未购买");
                        } else {
                            presenter.bookunitLrecordPlayist(user.getToken(), bookId, nowVoiceId, voiceNowSecond / 1000);
                            isFreePreview = bookVoiceUnitListResponse.getFreePreview() == 1 ? true : false;
                            voiceDuration = fristUnitRes.getAudioDuration();
                            lastUnitSecond = 1;
                            presenter.bookGetAudio(user.getToken(), bookVoiceUnitListResponse.getId());
                            bookVoiceUnitListDialog.dismiss();
                        }
                    }
                });
                break;
            case R.id.tv_speed:
                //倍数
                showSpeedDialog();
                break;
            case R.id.video_speed_show_close:
                closeVideoSpeedDialog();
                break;
            case R.id.video_speed_show_one:
                // Each video speed choice is applied to the player and closes the overlay.
                vrtActivityBookDetailsNewVideoShow.setSpeed(1.0f);
                closeVideoSpeedDialog();
                break;
            case R.id.video_speed_show_two:
                vrtActivityBookDetailsNewVideoShow.setSpeed(1.25f);
                closeVideoSpeedDialog();
                break;
            case R.id.video_speed_show_three:
                vrtActivityBookDetailsNewVideoShow.setSpeed(1.5f);
                closeVideoSpeedDialog();
                break;
            case R.id.video_speed_show_four:
                vrtActivityBookDetailsNewVideoShow.setSpeed(2.0f);
                closeVideoSpeedDialog();
                break;
            // Audio speeds apply only when the service binder exists; without it the tap does
            // nothing and the panel stays open.
            case R.id.one:
                //倍数隐藏
                if (MainActivity.myServiceBinder != null) {
                    closeSpeedDialog();
                    musicSpeed = 1.0f;
                    tvSpeed.setText("倍数X1");
                    MainActivity.myServiceBinder.setMusicSpeed(musicSpeed);
                }

                break;
            case R.id.two:
                //倍数隐藏
                if (MainActivity.myServiceBinder != null) {
                    closeSpeedDialog();
                    musicSpeed = 1.5f;
                    tvSpeed.setText("倍数X1.5");
                    MainActivity.myServiceBinder.setMusicSpeed(musicSpeed);
                }
                break;
            case R.id.three:
                //倍数隐藏
                if (MainActivity.myServiceBinder != null) {
                    closeSpeedDialog();
                    musicSpeed = 2.0f;
                    tvSpeed.setText("倍数X2");
                    MainActivity.myServiceBinder.setMusicSpeed(musicSpeed);
                }
                break;

            case R.id.close:
                closeSpeedDialog();
                break;
        }
    }

    /**
     * Back is handled here through finishActivity; the empty onBackPressed at the end keeps the
     * default back action from also running.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Detail reply: fills header, price and collect state, rebuilds the tabs after 500 ms, then
     * requests the first unit of the active mode. Price states are checked in order: price 0 or
     * less shows free, VIP shows VIP-free, bought shows exchanged, and otherwise the price is
     * shown with buy buttons, so 9.90 becomes 9.90 followed by the points label.
     */
    @Override
    public void bookDetail(BaseResponse<BookDetailsRes> bookDetailsResBaseResponse) {
        if (bookDetailsResBaseResponse.getStatus() == 200) {
            bookDetailsRes = bookDetailsResBaseResponse.getObj();
            if (bookDetailsRes != null) {
                activityBookDetailsNewTitle.setText(bookDetailsRes.getTitle());
                llMineVip.setVisibility(View.VISIBLE);
                zqivActivityBookDetailsNewVoiceShowImg.setVisibility(View.VISIBLE);

                if (bookDetailsRes.getPrice().compareTo(new BigDecimal("0")) <= 0) {
                    activityBookDetailsNewVideoShowBookPrice.setText("限时免费");
                    activityBookDetailsNewVideoShowBookPrice.setTextColor(getColor(R.color.col_999));
                    activityBookDetailsNewVideoShowBookBuy.setVisibility(View.GONE);
                    activityBookDetailsNewVoiceShowBookPrice.setText("限时免费");
                    activityBookDetailsNewVoiceShowBookPrice.setTextColor(getColor(R.color.col_999));
                    activityBookDetailsNewVoiceShowBookBuy.setVisibility(View.GONE);
                    llMineVip.setVisibility(View.GONE);
                    zqivActivityBookDetailsNewVoiceShowImg.setVisibility(View.GONE);
                } else {
                    if (this.user.getVipType() > 0) {
                        activityBookDetailsNewVideoShowBookPrice.setText("vip免费书籍");
                        activityBookDetailsNewVideoShowBookPrice.setTextColor(getColor(R.color.col_999));
                        activityBookDetailsNewVideoShowBookBuy.setVisibility(View.GONE);
                        activityBookDetailsNewVoiceShowBookPrice.setText("vip免费书籍");
                        activityBookDetailsNewVoiceShowBookPrice.setTextColor(getColor(R.color.col_999));
                        activityBookDetailsNewVoiceShowBookBuy.setVisibility(View.GONE);
                        llMineVip.setVisibility(View.GONE);
                        zqivActivityBookDetailsNewVoiceShowImg.setVisibility(View.GONE);
                    } else {
                        if (bookDetailsRes.getIsBuy() == 1) {
                            activityBookDetailsNewVideoShowBookPrice.setText("已兑换");
                            activityBookDetailsNewVideoShowBookPrice.setTextColor(getColor(R.color.col_999));
                            activityBookDetailsNewVideoShowBookBuy.setVisibility(View.GONE);
                            activityBookDetailsNewVoiceShowBookPrice.setText("已兑换");
                            activityBookDetailsNewVoiceShowBookPrice.setTextColor(getColor(R.color.col_999));
                            activityBookDetailsNewVoiceShowBookBuy.setVisibility(View.GONE);
                            llMineVip.setVisibility(View.GONE);
                            zqivActivityBookDetailsNewVoiceShowImg.setVisibility(View.GONE);
                        } else {
                            activityBookDetailsNewVideoShowBookPrice.setText(bookDetailsRes.getPrice().toString() + "知识点");
                            activityBookDetailsNewVideoShowBookPrice.setTextColor(getColor(R.color.ff5703));
                            activityBookDetailsNewVideoShowBookBuy.setVisibility(View.VISIBLE);
                            activityBookDetailsNewVoiceShowBookPrice.setText(bookDetailsRes.getPrice().toString() + "知识点");
                            activityBookDetailsNewVoiceShowBookPrice.setTextColor(getColor(R.color.ff5703));
                            activityBookDetailsNewVoiceShowBookBuy.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (!TextUtils.isEmpty(bookDetailsRes.getCoverUrl())) {
                    Glide.with(this).load(bookDetailsRes.getCoverUrl()).into(zqivActivityBookDetailsNewVoiceShow);
                }
                activityBookDetailsNewVoiceShowName.setText(bookDetailsRes.getTitle());
                activityBookDetailsNewVoiceShowAuthor.setText("作者：" + bookDetailsRes.getAuthor());
                activityBookDetailsNewVoiceShowIntroduce.setText(bookDetailsRes.getBrief());
                isCollect = bookDetailsRes.getIsCollect();
                activityBookDetailsNewVoiceShowBookCollect.setImageResource(isCollect == 1 ? R.mipmap.ic_book_collect_sel : R.mipmap.ic_book_collect);


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Both lists are cleared first because every detail reload, such as the
                        // one after a purchase, repeats this build.
                        fmTitles.clear();
                        fragmentList.clear();
                        fmTitles.add("简介");
                        fmTitles.add("文稿");
                        fmTitles.add("问答");
                        fmTitles.add("笔记");
                        boolean isCanPlay = true;
                        // Content is unlocked for VIPs, buyers and free books; the fragments get 1
                        // when unlocked and 0 otherwise.
                        if (user.getVipType() > 0 || bookDetailsRes.getIsBuy() == 1 || bookDetailsRes.getPrice().compareTo(new BigDecimal("0")) <= 0) {
                            isCanPlay = true;
                        } else {
                            isCanPlay = false;
                        }
                        draftFragment = DraftFragment.newInstance(bookDetailsRes.getDetailImg(), isCanPlay ? 1 : 0, bookId);
                        // intValue drops the fraction, so a price of 9.90 reaches these fragments
                        // as 9.
                        analysisFragment = AnalyFragment.newInstance("文稿", isCanPlay ? 1 : 0, bookId, bookDetailsRes.getPrice().intValue());
                        wenDaFragment = WenDaFragment.newInstance(bookId, isCanPlay ? 1 : 0, bookDetailsRes.getTitle(), bookDetailsRes.getPrice().intValue());
                        thinkFragment = ThinkFragment.newInstance(bookId);
                        fragmentList.add(draftFragment);
                        fragmentList.add(analysisFragment);
                        fragmentList.add(wenDaFragment);
                        fragmentList.add(thinkFragment);

                        // The drafts request goes out only after the fragments exist, so its reply
                        // can hand text to analysisFragment.
                        initFms();
                        //获取所有文稿
                        presenter.bookUnitDetailAll(user.getToken(), bookId);
                    }
                }, 500);

                // && binds before ||: the cover image hides for free books or for buyers who are
                // also VIPs. Example: a bought book for a non-VIP takes the else branch and loads
                // the video cover when one is set.
                if (bookDetailsRes.getPrice().compareTo(new BigDecimal("0")) <= 0 || bookDetailsRes.getIsBuy() == 1 && user.getVipType() > 0) {
                    zqivActivityBookDetailsNewVoiceShowImg.setVisibility(View.GONE);
                } else {
                    //设置背景图
                    if (!TextUtils.isEmpty(bookDetailsRes.getVideoCoverUrl())) {
                        vrtActivityBookDetailsNewVideoShow.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);
                        Glide.with(this).load(bookDetailsRes.getVideoCoverUrl()).into(vrtActivityBookDetailsNewVideoShow.getmWindowPlayer().getmLayoutBj());
                    }
                }


                // Only the active mode's first unit is fetched; the other mode waits for the first
                // tab switch.
                if (isVideo) {
                    presenter.bookFirstVideoUnit(user.getToken(), bookId);
                } else {
                    presenter.bookFirstUnit(user.getToken(), bookId);
                }
            }

        } else {
            ToastUtils.showShortToast(BookDetailsNewActivity.this, bookDetailsResBaseResponse.getMsg());
        }
    }

    /**
     * First video unit reply: shows its cover, stores its duration as the value recorded on end,
     * and seeds updateVideoUnitId so the first record reply is written into this unit. The unit
     * list is requested even when the body is null.
     */
    @Override
    public void bookFirstVideoUnit(BaseResponse<BookFirstVideoUnitResponse> bookFirstVideoUnitResponseBaseResponse) {
        if (bookFirstVideoUnitResponseBaseResponse.getStatus() == 200) {

            bookFirstVideoUnitResponse = bookFirstVideoUnitResponseBaseResponse.getObj();
            if (bookFirstVideoUnitResponse != null) {
                if (!TextUtils.isEmpty(bookFirstVideoUnitResponse.getCoverUrl())) {
                    vrtActivityBookDetailsNewVideoShow.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);
                    Glide.with(this).load(bookFirstVideoUnitResponse.getCoverUrl()).into(vrtActivityBookDetailsNewVideoShow.getmWindowPlayer().getmLayoutBj());
                }
                videoDuration = bookFirstVideoUnitResponse.getVideoDuration();
                updateVideoUnitId = bookFirstVideoUnitResponse.getId();
            }
            presenter.bookVideoUnitList(user.getToken(), bookId);
        } else {
            ToastUtils.showShortToast(BookDetailsNewActivity.this, bookFirstVideoUnitResponseBaseResponse.getMsg());
        }
    }

    /**
     * Unit list reply: finds the first unit to set the pending index, then picks its resume point.
     * If no id matches, the index keeps its earlier value, 0 on the first load.
     */
    @Override
    public void bookVideoUnitList(BaseResponse<List<BookVideoUnitListResponse>> geanralBooksUnitBaseResponse) {
        if (geanralBooksUnitBaseResponse.getStatus() == 200) {

            videoUnitList = geanralBooksUnitBaseResponse.getObj();

            for (int i = 0; i < videoUnitList.size(); i++) {
                if (bookFirstVideoUnitResponse != null && bookFirstVideoUnitResponse.getId().equals(videoUnitList.get(i).getId())) {
                    clickVideoPosition = i;
                    break;
                }
            }
            // The size check covers an empty list, where index 0 is out of range; missing or
            // complete progress gives 1. Example: 120 saved of 900 makes playback seek to 120 on
            // begin.
            if (clickVideoPosition >= videoUnitList.size() || videoUnitList.get(clickVideoPosition).getLastUnitSecond() == null || videoUnitList.get(clickVideoPosition).getLastUnitSecond() >= videoUnitList.get(clickVideoPosition).getVideoDuration()) {
                videoSecond = 1;
            } else {
                videoSecond = videoUnitList.get(clickVideoPosition).getLastUnitSecond() != null ? videoUnitList.get(clickVideoPosition).getLastUnitSecond() : 1;
            }
        } else {
            ToastUtils.showShortToast(BookDetailsNewActivity.this, geanralBooksUnitBaseResponse.getMsg());
        }
    }

    /**
     * Play URL reply: hides the start overlay and plays by file id and signature under the
     * returned app id, which must parse as an int. Then the pending index is committed,
     * nowVideoUnitId points at the new unit and its cover is shown if present.
     */
    @Override
    public void bookVideoPlayUrl(BaseResponse<BookVideoPlayUrlResponse> tencentBaseResponse) {
        if (tencentBaseResponse.getStatus() == 200) {
            vrtActivityBookDetailsNewVideoShow.getmWindowPlayer().getmLayoutStart().setVisibility(View.GONE);
            bookVideoPlayUrlResponse = tencentBaseResponse.getObj();
            SuperPlayerModel model = new SuperPlayerModel();
            model.appId = Integer.parseInt(bookVideoPlayUrlResponse.getAppId());
            model.videoId = new SuperPlayerVideoId();
            model.videoId.fileId = bookVideoPlayUrlResponse.getVideoId();
            model.videoId.pSign = bookVideoPlayUrlResponse.getVideoToken();
            vrtActivityBookDetailsNewVideoShow.playWithModel(model);
            nowVideoUnitId = videoUnitList.get(clickVideoPosition).getId();
            clickVideoPosition2 = clickVideoPosition;
            isFirstVideo = false;
            if (!TextUtils.isEmpty(videoUnitList.get(clickVideoPosition2).getCoverUrl())) {
                vrtActivityBookDetailsNewVideoShow.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);
                Glide.with(this).load(videoUnitList.get(clickVideoPosition).getCoverUrl()).into(vrtActivityBookDetailsNewVideoShow.getmWindowPlayer().getmLayoutBj());
            }
        } else {
            ToastUtils.showShortToast(BookDetailsNewActivity.this, tencentBaseResponse.getMsg());
        }
    }

    /**
     * Record reply: writes the returned last position and ratio into the unit named by
     * updateVideoUnitId, then moves that marker to the loaded unit. Trace: with A playing,
     * switching to B sends a record for A; the URL reply sets nowVideoUnitId to B; the record
     * reply updates A and moves the marker to B. The mapping relies on the URL reply arriving
     * first.
     */
    @Override
    public void bookVideoRecord(BaseResponse<RecordResponse> recordResponse) {
        if (recordResponse.getStatus() == 200) {
            for (int i = 0; i < videoUnitList.size(); i++) {
                if (videoUnitList.get(i).getId().equals(updateVideoUnitId)) {
                    videoUnitList.get(i).setLastUnitSecond(recordResponse.getObj().getLastUnitSecond());
                    videoUnitList.get(i).setPlayRatio(recordResponse.getObj().getPlayRatio());
                    break;
                }
            }
            updateVideoUnitId = nowVideoUnitId;
        }
    }


    /**
     * Balance reply: shows the pay dialog with the price cut to an int and the balance. Option 1
     * opens recharge; option 2 asks for confirmation when the price is at most the balance,
     * otherwise it shows a not-enough-points dialog leading to recharge. Example: price 30 with
     * balance 25 goes to the recharge prompt, while balance 30 allows the exchange.
     */
    @Override
    public void fqAsset(BaseResponse<FaqAsset> faqAssetBaseResponse) {
        if (faqAssetBaseResponse.getStatus() == 200) {
            FaqAsset faqAsset = faqAssetBaseResponse.getObj();
            boolsPayDialog = new BoolsPayDialog(this, R.layout.popup_dialog);
            int price = bookDetailsRes.getPrice().intValue();
            boolsPayDialog.setCancelable(false);
            boolsPayDialog.show();
            boolsPayDialog.showData("订单支付", "" + price, "" + faqAsset.getFqAsset().toString());
            boolsPayDialog.setOnCheckClickListener(new BoolsPayDialog.OnAddOnClickListener() {
                @Override
                public void onAddClick(int position) {
                    boolsPayDialog.dismiss();
                    if (position == 1) {
                        Intent intent = new Intent(BookDetailsNewActivity.this, RechargeNewActivity.class);
                        startActivity(intent);
                    } else if (position == 2) {
                        //余额够，兑换书籍
                        if (bookDetailsRes.getPrice().compareTo(faqAsset.getFqAsset()) <= 0) {
                            commonDialogNew2 = new CommonDialogNew2(BookDetailsNewActivity.this);
                            commonDialogNew2.show("是否兑换该书籍", "取消", "确认兑换", false, "1");
                            commonDialogNew2.setSureListener(new CommonDialogNew2.Sure() {
                                @Override
                                public void onSure() {
                                    presenter.BookBuy(user.getToken(), bookId);
                                    commonDialogNew2.dismiss();
                                }
                            });
                            commonDialogNew2.setCancelListener(new CommonDialogNew2.MCancel() {
                                @Override
                                public void onCancel() {
                                    commonDialogNew2.dismiss();
                                }
                            });
                        } else {
                            //余额不够请充值
                            AllDialog allDialogConFirm2 = new AllDialog(BookDetailsNewActivity.this, R.layout.dialog_fk_nothave);
                            allDialogConFirm2.setCancelable(false);
                            allDialogConFirm2.show();
                            TextView tv_content_fkd = (TextView) allDialogConFirm2.findViewById(R.id.tv_content_fkd);
                            tv_content_fkd.setText("知识点不足\n请充值");
                            allDialogConFirm2.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialogConFirm2.dismiss();
                                    Intent intent = new Intent(BookDetailsNewActivity.this, RechargeNewActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }
            });
        }
    }


    /**
     * After a successful exchange the detail is reloaded, which redraws the price state and
     * rebuilds the tabs with content unlocked.
     */
    @Override
    public void BookBuy(BaseResponse<FaqAsset> faqAssetBaseResponse) {
        if (faqAssetBaseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(BookDetailsNewActivity.this, "兑换成功");
            presenter.bookDetail(user.getToken(), bookId);
        } else {
            ToastUtils.showShortToast(BookDetailsNewActivity.this, faqAssetBaseResponse.getMsg());
        }
    }


    /**
     * First audio unit reply: sets the preview flag and current id, gives title, cover and book id
     * to the service, and derives the resume point, where a saved value at or past the duration,
     * or none, gives 1. The unit list is requested afterwards.
     */
    @Override
    public void bookFirstUnit(BaseResponse<FristUnitRes> fristUnitResBaseResponse) {
        if (fristUnitResBaseResponse.getStatus() == 200) {
            fristUnitRes = fristUnitResBaseResponse.getObj();
            if (fristUnitRes != null) {
                isFreePreview = fristUnitRes.getFreePreview() == 1 ? true : false;
                nowVoiceId = fristUnitRes.getId();

                if (MainActivity.myServiceBinder != null) {
                    MainActivity.myServiceBinder.setKnobbleIdBinder(fristUnitRes.getId());
                    MainActivity.myServiceBinder.setCourseNameBinder(fristUnitRes.getTitle());
                    MainActivity.myServiceBinder.setCourseImgBinder(bookDetailsRes.getCoverUrl());
                    MainActivity.myServiceBinder.setCourseIdBinder(bookId);
                }

                voiceDuration = fristUnitRes.getAudioDuration();
                if (fristUnitRes.getLastUnitSecond() != null && fristUnitRes.getLastUnitSecond() >= fristUnitRes.getAudioDuration()) {
                    lastUnitSecond = 1;
                } else {
                    lastUnitSecond = fristUnitRes.getLastUnitSecond() == null ? 1 : fristUnitRes.getLastUnitSecond();
                }
                int duration = fristUnitRes.getAudioDuration();
                // mm:ss from whole seconds; for example 125 gives 02:05.
                String allSecond = String.format("%02d:%02d", duration / 60 % 60, duration % 60);//音频总时长
                if (lastUnitSecond > 1) {
                    lastSecond = String.format("%02d:%02d", lastUnitSecond / 60 % 60, lastUnitSecond % 60);//上次播放位置
                    courseDetailsVoiceTime.setText(lastSecond + "/" + allSecond);
                    // Listened share is truncated to two decimals and then scaled: 100 of 300
                    // seconds gives 0.33, shown as 33%. The bar works in milliseconds.
                    int complete = new BigDecimal("" + lastUnitSecond).divide(new BigDecimal("" + duration), 2, BigDecimal.ROUND_DOWN).multiply(new BigDecimal("100")).intValue();
                    courseDetailsVoiceAccomplish.setText("已听" + complete + "%");
                    courseDetailsVoiceSeek.setMax(duration * 1000);
                    courseDetailsVoiceSeek.setProgress(lastUnitSecond * 1000);

                } else {
                    courseDetailsVoiceAccomplish.setText("已听0%");
                    courseDetailsVoiceTime.setText("00:00/" + allSecond);
                }
                presenter.bookVoiceUnitList(user.getToken(), bookId);
            }
        } else {
            ToastUtils.showShortToast(BookDetailsNewActivity.this, fristUnitResBaseResponse.getMsg());
        }
    }

    @Override
    public void bookunitLrecordPlayist(BaseResponse<ThoughtListRes> baseResponse) {
    }

    /**
     * Audio reply: commits the pending index, updates the current id and the draft for that unit,
     * gives the unit's data to the service and starts the URL at lastUnitSecond times 1000 ms, so
     * 95 becomes 95000. voiceUnitList must contain the pending index.
     */
    @Override
    public void bookGetAudio(BaseResponse<BookAudioRes> bookAudioResBaseResponse) {
        if (bookAudioResBaseResponse.getStatus() == 200) {
            if (MainActivity.myServiceBinder != null) {
                clickVoicePosition2 = clickVoicePosition;
                nowVoiceId = voiceUnitList.get(clickVoicePosition2).getId();
                if (this.analysisFragment != null && this.draftList != null && this.draftList.size() > clickVoicePosition2) {
                    this.analysisFragment.setData(this.draftList.get(clickVoicePosition2));
                }

                if (MainActivity.myServiceBinder != null) {
                    MainActivity.myServiceBinder.setKnobbleIdBinder(voiceUnitList.get(clickVoicePosition2).getId());
                    MainActivity.myServiceBinder.setCourseNameBinder(voiceUnitList.get(clickVoicePosition2).getTitle());
                    MainActivity.myServiceBinder.setDurationBinder(voiceUnitList.get(clickVoicePosition2).getAudioDuration());
                    MainActivity.myServiceBinder.playOntherVoice(bookAudioResBaseResponse.getObj().getAudioUrl(), lastUnitSecond * 1000);
                }
                isFirstVoice = false;
            }
        } else {
            ToastUtils.showShortToast(BookDetailsNewActivity.this, bookAudioResBaseResponse.getMsg());
        }
    }

    /**
     * Audio list reply: sets both indices to the first unit's position. The loop has no break, so
     * with duplicate ids the last match wins; with no match both keep their earlier values.
     */
    @Override
    public void bookVoiceUnitList(BaseResponse<List<BookVoiceUnitListResponse>> bookListResponseBaseResponse) {
        if (bookListResponseBaseResponse.getStatus() == 200) {

            voiceUnitList = bookListResponseBaseResponse.getObj();
            for (int i = 0; i < voiceUnitList.size(); i++) {
                if (voiceUnitList.get(i).getId().equals(fristUnitRes.getId())) {
                    clickVoicePosition = i;
                    clickVoicePosition2 = i;
                }
            }
        } else {
            ToastUtils.showShortToast(BookDetailsNewActivity.this, bookListResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void vipPrice(BaseResponse<VipDetailsResponse> resBaseResponse) {
        resBaseResponse.getStatus();
    }

    /**
     * Drafts reply: keeps the list for per-unit display in audio mode and joins it in order for
     * the transcript tab; a null body leaves detailsAll empty.
     */
    @Override
    public void bookUnitDetailAll(BaseResponse<List<String>> listBaseResponse) {
        if (listBaseResponse.getStatus() == 200) {
            draftList = listBaseResponse.getObj();
            detailsAll = "";
            if (draftList != null) {
                for (int i = 0; i < draftList.size(); i++) {
                    detailsAll = detailsAll + draftList.get(i);
                }
                if (this.analysisFragment != null) {
                    this.analysisFragment.setData(detailsAll);
                }
            }
        } else {
            ToastUtils.showShortToast(BookDetailsNewActivity.this, listBaseResponse.getMsg());
        }
    }

    /**
     * isCollect and the icon change only on success; a null response is ignored.
     */
    @Override
    public void bookCollectAdd(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            isCollect = 1;
            activityBookDetailsNewVoiceShowBookCollect.setImageResource(R.mipmap.ic_book_collect_sel);
            ToastUtils.showShortToast(this, "收藏成功");
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Removal counterpart of bookCollectAdd, setting isCollect back to 0 on success.
     */
    @Override
    public void bookCollectDelete(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            isCollect = 0;
            activityBookDetailsNewVoiceShowBookCollect.setImageResource(R.mipmap.ic_book_collect);
            ToastUtils.showShortToast(this, "取消收藏成功");
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Result code 1001 carries like data for a note at a position; a count of -1 means the extra
     * was absent, and then the notes tab is left alone.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1001) {
            int position = data.getIntExtra("position", -1);
            int isLike = data.getIntExtra("isLike", -1);
            int likeCount = data.getIntExtra("likeCount", -1);
            int count = data.getIntExtra("count", -1);
            if (count != -1) {
                thinkFragment.setPresenterData(position, count, isLike, likeCount);
            }
        }
    }


    /**
     * Forwards the system result so EasyPermissions can call the grant and deny callbacks above.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * 音频播放状态监听
     */
    MyMusicService.OnStateChangeListenr listenr = new MyMusicService.OnStateChangeListenr() {
        // Audio service callbacks, registered in initVoice and removed in onDestroy. Progress
        // arrives as played and duration in milliseconds; once a free-preview unit reaches 180000
        // ms for an unpaid non-VIP user, playback pauses, the end sound plays, the VIP dialog
        // opens and played is clamped to the limit so the bar stops there.
        @Override
        public void onPlayProgressChange(long played, long duration) {
            //试听
            if (isFreePreview && played >= 180000) {
                if (bookDetailsRes.getIsBuy() == 0 && bookDetailsRes.getPrice().compareTo(new BigDecimal("0")) > 0 && user.getVipType() == 0) {
                    voiceNowSecond = (int) 180000;
                    MainActivity.myServiceBinder.playPause();//暂停音频
                    mSoundPoll.play(soundmap.get(1), 1, 1, 0, 0, 1);
                    showBuyDialog("试听已结束");
                    ToastUtils.showShortToast(BookDetailsNewActivity.this, "试听已结束");
                    played = 180000;
                }
            }
            // The percentage is truncated to two decimals, scaled and stripped of trailing zeros:
            // 45000 of 180000 gives 0.25, shown as 25.
            BigDecimal bigDecimal = new BigDecimal(played).divide(new BigDecimal(duration), 2, BigDecimal.ROUND_DOWN).multiply(new BigDecimal("100"));
            courseDetailsVoiceSeek.setProgress((int) (played));
            courseDetailsVoiceAccomplish.setText("已听" + (bigDecimal.stripTrailingZeros().toPlainString()) + "%");
            int playSecond = (int) (played / 1000);
            String currentTime = String.format("%02d:%02d", playSecond / 60 % 60, playSecond % 60);
            // The total is formatted and the bar max set only while allTime is null, using the
            // first progress after that; Constant.Max_Progress also receives the duration.
            if (allTime == null) {
                long second = duration / 1000;
                allTime = String.format("%02d:%02d", second / 60 % 60, second % 60);
                Constant.Max_Progress = (int) duration;
                courseDetailsVoiceSeek.setMax((int) duration);
            }
            courseDetailsVoiceTime.setText(currentTime + "/" + allTime);
        }

        @Override
        public void onPlay() {
            courseDetailsVoicePlay.setImageResource(R.mipmap.zanting);
        }

        // Shows the play icon and records the position in seconds.
        @Override
        public void onPause() {
            courseDetailsVoicePlay.setImageResource(R.mipmap.kaishi);
            //音频记录
            presenter.bookunitLrecordPlayist(user.getToken(), bookId, nowVoiceId, voiceNowSecond / 1000);
        }

        @Override
        public void resettMusic() {
        }

        // Duration in milliseconds: sets the bar max and the total, shows the resume time text and
        // puts the bar at the resume point. Example: 185000 gives 03:05.
        @Override
        public void haveDuration(long milionSecone) {
            int second = (int) milionSecone;
            courseDetailsVoiceSeek.setMax(second);
            allTime = String.format("%02d:%02d", second / 1000 / 60 % 60, second / 1000 % 60);
            courseDetailsVoiceTime.setText(lastSecond + "/" + allTime);
            courseDetailsVoiceSeek.setProgress(lastUnitSecond * 1000);
        }

        @Override
        public void endComplete() {
            // On completion only the icon is reset; nothing here moves to the next audio unit.
            courseDetailsVoicePlay.setImageResource(R.mipmap.kaishi);
        }
    };

    /**
     * Hooks read by the base class: this activity, its layout and its root view id.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_details_new;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_book_details_new;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    /**
     * Left empty so the back key is handled only through onKeyDown.
     */
    @Override
    public void onBackPressed() {

    }
}
