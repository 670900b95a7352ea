/*
 * Main tabbed screen: footer tabs switch three lazily created fragments inside main_frame through
 * setIndexFragment, each tab change also swapping animated footer icons. The activity binds to
 * MyMusicService, and courseListenr mirrors playback into a mini-player bar whose buttons report
 * the listening position to the server through the presenter. On start, initView routes
 * push-notification clicks and the launching intent's extras (bookId, courseId, inviteCode,
 * userId, type) to detail screens, the game screen or a team-invite flow. Presenter results return
 * through the MainView callbacks, which open dialogs or other screens. The binder, playback
 * position and bar visibility live in public static fields, so they are reachable without an
 * instance of this activity.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.popup.PopupNotifyClick;
import com.alibaba.sdk.android.push.popup.PopupNotifyClickListener;
import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.EventCourseUpdateBase;
import com.alnetix.practice.service.entity.GameInviteResponse;
import com.alnetix.practice.service.entity.RecordResponse;
import com.alnetix.practice.service.entity.TeamCreateCostResponse;
import com.alnetix.practice.service.entity.record.UserAsset;
import com.alnetix.practice.service.presenter.home.MainPrescent;
import com.alnetix.practice.service.presenter.home.MainView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.team.TeamDetailsActivity;
import com.alnetix.practice.ui.activity.wallet.RechargeNewActivity;
import com.alnetix.practice.ui.activity.wallet.WalletActivity;
import com.alnetix.practice.ui.fragment.MineFragment;
import com.alnetix.practice.ui.fragment.found.FoundHomeFragment;
import com.alnetix.practice.ui.fragment.home.TuijianNewFragment;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.FkxlFriendShow;
import com.alnetix.practice.ui.view.popup.DialogPopup;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.music.Music;
import com.alnetix.practice.util.music.MyMusicService;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter comes from createPresenter; as MainView, this class receives the presenter's
 * results through the overridden callbacks near the end, and as View.OnClickListener it handles
 * the footer tabs in onClick.
 */
public class MainActivity extends MyBaseActivity<MainPrescent> implements MainView, View.OnClickListener {

    @BindView(R.id.main_frame)
    FrameLayout mainFrame;
    @BindView(R.id.footer_main_home_img)
    ImageView                              footerMainHomeImg;
    @BindView(R.id.footer_main_book_img)
    ImageView                              footerMainBookImg;
    @BindView(R.id.footer_main_found_img)
    ImageView                              footer_main_found_img;
    @BindView(R.id.fragment_home_new_person_show)
    RelativeLayout                         fragmentHomeNewPersonShow;
    @BindView(R.id.fragment_home_new_fq_show_num)
    TextView                               fragmentHomeNewFgShowNum;
    @BindView(R.id.fragment_home_new_person_show_num)
    TextView                               fragmentHomeNewPersonShowNum;
    @BindView(R.id.fragment_home_new_person_show_back)
    RelativeLayout                         fragmentHomeNewPersonShowBack;
    @BindView(R.id.footer_main_my_img)
    ImageView                              footerMainMyImg;
    @BindView(R.id.footer_main_fkxj_img)
    ImageView                              footerMainFkxjImg;
    /**
     * Each fragment stays null until its tab is first chosen; after that setIndexFragment only
     * hides or shows it, so its state lasts across tab switches.
     */
    private TuijianNewFragment             tuijianNewFragment;
    private FoundHomeFragment              foundHomeFragment;
    private MineFragment                   mMineFragment;
    @BindView(R.id.footer_main_home)
    LinearLayout footerMainHome; //首页
    @BindView(R.id.footer_main_listen_book)
    LinearLayout footerMainBook; //fqpd
    @BindView(R.id.footer_main_found)
    LinearLayout                           footer_main_found;//发现
    @BindView(R.id.footer_main_fkxj)
    RelativeLayout                         footerMainFkxj;// 番茄相见
    @BindView(R.id.footer_main_my)
    LinearLayout footerMainMy; //我的
    private AllDialog                      allDialog;
    /**
     * Each tab click stops the other tabs' animations and installs a fresh animation-list
     * background on its own icon, then reassigns the matching field so a later stop() reaches the
     * drawable that is actually running.
     */
    private AnimationDrawable              home_animation, my_animation, found_animation;
    private AllDialog                      allDialogConFirm;
    private long                           currentmillon  = 0;
    private int                            Fiveminute     = 180000;
    private boolean                        isEndFiveminute = false;
    /**
     * Filled from the push payload's "content" JSON when the notification type is "-1", then
     * handed to gameInvite on the main thread.
     */
    private GameInviteResponse gameInviteResponse;
    private boolean mIsBound;
    private boolean isConect = false;
    /**
     * inviteCode and teamUserId come from the launching intent; inviteCode is kept because the
     * dialog opened by teamCreateCost later passes it to teamJoin.
     */
    private String inviteCode;
    private String teamUserId;
    private int type;
    /**
     * Re-applies the black virtual-key hiding on every global layout of the root view; the tab
     * handlers remove this same listener before adding it, so repeated clicks never leave it
     * registered twice.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener hideBarLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            setHideVirtualKeyByBlack(getActivity().getWindow());
        }
    };
    //课程音频播放
    public static MyMusicService.MusicServiceBinder myServiceBinder;
    public static boolean isBeg;
    @BindView(R.id.course_book_bg)
    ImageView                   courseBookBg;
    @BindView(R.id.course_book_bg_02)
    ImageView                   courseBookBg02;
    @BindView(R.id.course_text_name)
    TextView                    courseTextName;
    @BindView(R.id.course_text_time)
    TextView                    courseTextTime;
    @BindView(R.id.course_pb)
    SeekBar                     coursePb;
    @BindView(R.id.course_music_delete)
    ImageView                   courseMusicDelete;
    @BindView(R.id.course_music_state)
    ImageView                   courseMusicState;
    @BindView(R.id.course_music_layout)
    LinearLayout                courseMusicLayout;
    /**
     * The playback position in milliseconds. Callers divide by 1000 before reporting it.
     */
    public static long voiceNowMillis;
    /**
     * Total duration as "mm:ss", set by haveDuration or, if still null, by the first progress
     * callback; for 125000 ms it is 125 s, giving "02:05".
     */
    private String allTime;
    /**
     * Set true by courseListenr.onPlay when the mini player appears, and false when the delete
     * button or an EventBase of type 3 hides it.
     */
    public static boolean  isShowCourseMusic = false;
    private boolean        isFirseCourseMusic = true;
    private Intent         intent;
    /**
     * Read from ACache under the key "Music" in userasset; the pay button of that popup takes the
     * book id from it.
     */
    private Music          music;
    private int            isAllUse;
    /**
     * On connect, keeps the binder in the static field and registers courseListenr, so service
     * playback events from then on update this activity's mini player.
     */
    public ServiceConnection myServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            myServiceBinder = (MyMusicService.MusicServiceBinder) service;
            myServiceBinder.registerOnStateChangeListener(courseListenr);
            isFirseCourseMusic = false;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    @Override
    protected boolean isBlack() {
        return true;
    }
    @Override
    protected MainPrescent createPresenter() {
        return new MainPrescent(this);
    }
    /**
     * Order matters: the notification click handler and the service binding come first, then the
     * intent extras are routed, then the home tab is shown and the footer icons and listeners are
     * set up.
     */
    @Override
    public void initView() {
        // onCreate(this, getIntent()) lets the push SDK inspect the intent that opened the
        // activity; a payload whose "type" is "-1" is a game invite, and any other type is passed
        // as type and content to informCommon.
        new PopupNotifyClick(new PopupNotifyClickListener() {
            @Override
            public void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
                Log.i("onSysNoticeOpened", "Receive notification, title: " + title + ", content: " + summary
                        + ", extraMap: " + extMap);
                Log.i("onSysNoticeOpened", "----------------" + extMap.get("type"));
                if ("-1".equals(extMap.get("type"))) {   //游戏邀请
                    // A null parse result skips the invite; the dialog work is posted with
                    // runOnUiThread so it runs on the main thread whatever thread the callback
                    // arrives on.
                    Gson gson = new Gson();
                    gameInviteResponse = gson.fromJson(extMap.get("content"), GameInviteResponse.class);
                    if (gameInviteResponse != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                gameInvite(gameInviteResponse);
                            }
                        });
                    }
                } else {
                    informCommon(extMap.get("type"), extMap.get("content"));
                }
            }
        }).onCreate(this, getIntent());

        // BIND_AUTO_CREATE starts the service if it is not running; the binder is stored later in
        // onServiceConnected, and onDestroy unbinds.
        bindService(new Intent(MainActivity.this, MyMusicService.class), myServiceConnection, BIND_AUTO_CREATE);
        //推送过来跳转的信息
        String bookId = getIntent().getStringExtra("bookId");
        String courseId = getIntent().getStringExtra("courseId");
        if (!TextUtils.isEmpty(bookId)) {
            Intent intent = new Intent(MainActivity.this, BookDetailsNewActivity.class);
            intent.putExtra("bookId", bookId);
            startActivity(intent);
        } else if (!TextUtils.isEmpty(courseId)) {
            Intent intent = new Intent(MainActivity.this, CourseDetailsActivity.class);
            intent.putExtra("id", courseId);
            startActivity(intent);
        }

        // type defaults to 1 when the extra is missing. An invite needs both a code and an
        // inviter, and the inviter must not be the current user: type 1 asks the server for the
        // team creation cost, whose answer arrives in teamCreateCost, while type 2 opens
        // AppActivity with the code; any other type does nothing.
        inviteCode = getIntent().getStringExtra("inviteCode");
        teamUserId = getIntent().getStringExtra("userId");
        type = getIntent().getIntExtra("type", 1);
        if (!TextUtils.isEmpty(inviteCode) && !TextUtils.isEmpty(teamUserId) && !teamUserId.equals(user.getId()) && type == 1) {
            presenter.teamCreateCost(user.getToken());
        } else if (!TextUtils.isEmpty(inviteCode) && !TextUtils.isEmpty(teamUserId) && !teamUserId.equals(user.getId()) && type == 2){
            Intent intent = new Intent(getActivity(), AppActivity.class);
            intent.putExtra("inviteCode", inviteCode);
            startActivity(intent);
        }
        // Home is the first tab shown, matching the selected home icon set below.
        setIndexFragment(1);//首页

        //添加动画效果
        found_animation = (AnimationDrawable) footer_main_found_img.getBackground();
        home_animation = (AnimationDrawable) footerMainHomeImg.getBackground();
        my_animation = (AnimationDrawable) footerMainMyImg.getBackground();
        footerMainHomeImg.setImageResource(R.mipmap.main_home_se);
        footerMainBookImg.setImageResource(R.mipmap.main_book_nor);
        footer_main_found_img.setImageResource(R.mipmap.mian_found_nor);
        footerMainFkxjImg.setImageResource(R.mipmap.mian_fkxj_nor);
        footerMainMyImg.setImageResource(R.mipmap.main_my_nor);
        hideNavigationBar();
        // The overlay itself has no click listener; it closes only through
        // fragmentHomeNewPersonShowBack, handled in onClick.
        footerMainHome.setOnClickListener(this);
        footerMainBook.setOnClickListener(this);
        footer_main_found.setOnClickListener(this);
        footerMainMy.setOnClickListener(this);
        footerMainFkxj.setOnClickListener(this);
        fragmentHomeNewPersonShow.setOnClickListener(null);
        fragmentHomeNewPersonShowBack.setOnClickListener(this);
    }
    /**
     * 重点在这⾥，设置隐藏
     */
    private void hideNavigationBar() {
        // hide navigation bar 隐藏虚拟键
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
    /**
     * Both counters are shown as "X" plus the value, for example "X5". The new-user overlay
     * appears only once, because the flag is changed to "0" and saved through spUtil right away.
     * The SeekBar is made display-only; its progress changes only through onPlayProgressChange.
     */
    @Override
    public void initData() {
        fragmentHomeNewFgShowNum.setText("X"+user.getNewBeans());
        fragmentHomeNewPersonShowNum.setText("X"+user.getGiveFqAssist());
        if("1".equals(user.getIsNewUser())){
            fragmentHomeNewPersonShow.setVisibility(View.VISIBLE);
            user.setIsNewUser("0");
            spUtil.setLoginUser(user);
        }else {
            fragmentHomeNewPersonShow.setVisibility(View.GONE);
        }
        coursePb.setClickable(false);
        coursePb.setEnabled(false);
        coursePb.setSelected(false);
        coursePb.setFocusable(false);
    }
    /**
     * The found (2) and mine (3) tabs require login, while home (1) does not. Each tab re-applies
     * key hiding, clears its own foreground image so the animated background shows, stops and
     * clears the other tabs' animations, then starts its own and resets the other icons to their
     * normal images.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.footer_main_found:

                // A logged-out user gets a non-cancelable login dialog instead of the tab; its
                // login button dismisses the dialog and starts one-key login.
                if (spUtil.getIsLogin()) {
                    setHideVirtualKeyByBlack(getActivity().getWindow());
                    findViewById(getRootId()).getViewTreeObserver().removeOnGlobalLayoutListener(hideBarLayoutListener);
                    findViewById(getRootId()).getViewTreeObserver().addOnGlobalLayoutListener(hideBarLayoutListener);
                    // The foreground image is cleared because it would otherwise hide the
                    // animation drawn as the background.
                    footer_main_found_img.setImageDrawable(null);
                    setIndexFragment(2);
                    //清除其他tab动画
                    home_animation.stop();
                    my_animation.stop();
                    footerMainHomeImg.setBackground(null);
                    footerMainMyImg.setBackground(null);
                    //添加本tab动画
                    footer_main_found_img.setBackground(getDrawable(R.drawable.animation_list_found));
                    found_animation = (AnimationDrawable) footer_main_found_img.getBackground();
                    footerMainHomeImg.setImageResource(R.mipmap.main_home_nor);
                    footerMainBookImg.setImageResource(R.mipmap.main_book_nor);
                    //动画播放
                    found_animation.start();
                    footerMainFkxjImg.setImageResource(R.mipmap.mian_fkxj_nor);
                    footerMainMyImg.setImageResource(R.mipmap.main_my_nor);

                } else {
                    //弹出alertDilog 显示去登录
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(MainActivity.this);
                        }
                    });
                }
                break;
            case R.id.footer_main_home:
                // No login check here; the home tab is always reachable.
                setHideVirtualKeyByBlack(getActivity().getWindow());
                findViewById(getRootId()).getViewTreeObserver().removeOnGlobalLayoutListener(hideBarLayoutListener);
                findViewById(getRootId()).getViewTreeObserver().addOnGlobalLayoutListener(hideBarLayoutListener);
                setIndexFragment(1);

                //清除其他tab动画
                footerMainHomeImg.setImageDrawable(null);
                found_animation.stop();
                my_animation.stop();
                footer_main_found_img.setBackground(null);
                footerMainMyImg.setBackground(null);
                footerMainHomeImg.setBackground(getDrawable(R.drawable.animation_list_home));
                home_animation = (AnimationDrawable) footerMainHomeImg.getBackground();
                home_animation.start();
                footerMainBookImg.setImageResource(R.mipmap.main_book_nor);
                footer_main_found_img.setImageResource(R.mipmap.mian_found_nor);
                footerMainFkxjImg.setImageResource(R.mipmap.mian_fkxj_nor);
                footerMainMyImg.setImageResource(R.mipmap.main_my_nor);

                break;
            case R.id.footer_main_my:
                if (spUtil.getIsLogin()) {

                    setHideVirtualKeyByBlack(getActivity().getWindow());
                    findViewById(getRootId()).getViewTreeObserver().removeOnGlobalLayoutListener(hideBarLayoutListener);
                    findViewById(getRootId()).getViewTreeObserver().addOnGlobalLayoutListener(hideBarLayoutListener);
                    //添加本tab 动画
                    footerMainMyImg.setImageDrawable(null);
                    setIndexFragment(3);
                    //清除其他tab动画
                    home_animation.stop();
                    found_animation.stop();
                    footerMainHomeImg.setBackground(null);
                    footer_main_found_img.setBackground(null);
                    footerMainMyImg.setBackground(getDrawable(R.drawable.animation_list_my));
                    my_animation = (AnimationDrawable) footerMainMyImg.getBackground();
                    my_animation.start();
                    footerMainHomeImg.setImageResource(R.mipmap.main_home_nor);
                    footerMainBookImg.setImageResource(R.mipmap.main_book_nor);
                    footer_main_found_img.setImageResource(R.mipmap.mian_found_nor);
                    footerMainFkxjImg.setImageResource(R.mipmap.mian_fkxj_nor);

                } else {
                    //弹出alertDilog 显示去登录
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(MainActivity.this);
                        }
                    });
                }

                break;
            case R.id.fragment_home_new_person_show_back:
                fragmentHomeNewPersonShow.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Runs on the main thread through EventBus; type 3 hides the mini player and stops the
     * playback notification, like the delete button, but reports no position and does not pause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetThought(EventBase bean) {
        if (bean!=null&&bean.getType()==3){
            isShowCourseMusic=false;
            MainActivity.myServiceBinder.stopNotificationBinder();
            courseMusicLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Resets the shared music id, unregisters courseListenr so the service stops calling into this
     * activity's views, pauses playback that is still running, and unbinds the service.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Constant.musicId="0";
        if (MainActivity.myServiceBinder != null) {
            MainActivity.myServiceBinder.unregisterOnStateChangeListener(courseListenr);
            if (MainActivity.myServiceBinder.isPlaying()){
                myServiceBinder.playPause();
            }
        }
        if (myServiceConnection!=null){
            unbindService(myServiceConnection);
        }
    }
    /**
     * When MyApp.isExit is set, resuming sends the user to the launcher instead of showing this
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MyApp.isExit == true) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        }
    }
    /**
     * All existing fragments are hidden first, then the chosen one is added on first use or shown;
     * index 1 is home, 2 found, 3 mine, and any other index leaves every fragment hidden.
     * commitAllowingStateLoss lets a switch after onSaveInstanceState go through without throwing,
     * though that transaction may be lost when the state is restored.
     */
    public void setIndexFragment(int index) {
        //开启Fragment事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 1:
                if (tuijianNewFragment == null) {
                    tuijianNewFragment = new TuijianNewFragment();
                    transaction.add(R.id.main_frame, tuijianNewFragment);
                } else {
                    transaction.show(tuijianNewFragment);
                }
                break;
            case 2:
                if (foundHomeFragment == null) {
                    foundHomeFragment = new FoundHomeFragment();
                    transaction.add(R.id.main_frame, foundHomeFragment);
                } else {
                    transaction.show(foundHomeFragment);
                }

                break;

            case 3:
                if (mMineFragment == null) {
                    mMineFragment = MineFragment.newInstance();
                    transaction.add(R.id.main_frame, mMineFragment);
                } else {
                    transaction.show(mMineFragment);
                }

                break;
            default:
                break;
        }
        transaction.commitAllowingStateLoss();

    }
    /**
     * Only fragments created so far are hidden; a null entry has never been added to the
     * transaction.
     */
    private void hideFragments(FragmentTransaction transaction) {

        if (tuijianNewFragment != null) {
            transaction.hide(tuijianNewFragment);
        }
        if (foundHomeFragment != null) {
            transaction.hide(foundHomeFragment);
        }
        if (mMineFragment != null) {
            transaction.hide(mMineFragment);
        }

    }
    @Override
    protected Activity getActivity() {
        return MainActivity.this;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_main;
    }
    /**
     * True during the 2-second window after a first back press; a second press inside it leaves
     * the app.
     */
    private boolean isBack = false;

    /**
     * The first back press shows a hint toast, sets isBack, clears it 2000 ms later, and returns
     * false without calling super, so the default back handling does not run for that press. A
     * second press within the window opens the launcher and then falls through to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isBack) {
                Toast.makeText(this, "再按一次退出米芽", Toast.LENGTH_SHORT).show();
                isBack = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isBack = false;
                    }
                }, 2000);
                return false;
            } else {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bound by ButterKnife to the three mini-player views. Positions are reported in whole
     * seconds, for example voiceNowMillis 65400 gives 65; courses (type 1) also send the unit id
     * and a long, while picture books (type 2) send an int.
     */
    @OnClick({R.id.course_music_delete, R.id.course_music_layout, R.id.course_music_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close: when something is playing, its position is reported and playback is paused
            // before the bar and notification are removed; when nothing is playing, only the bar
            // and notification go away.
            case R.id.course_music_delete:
                if (myServiceBinder.isPlaying()){
                    if (myServiceBinder.getTypeBinder()==1){//课程
                        presenter.courseRecordPlay(user.getToken(), myServiceBinder.getCourseIdBinder(), myServiceBinder.getKnobbleIdBinder(), myServiceBinder.getUnitIdBinder(),voiceNowMillis/1000);
                    }else if (myServiceBinder.getTypeBinder()==2){//绘本
                        presenter.bookunitLrecordPlayist(user.getToken(), myServiceBinder.getCourseIdBinder(), myServiceBinder.getKnobbleIdBinder(),(int)(voiceNowMillis/1000));
                    }
                    myServiceBinder.playPause();
                }
                isShowCourseMusic=false;
                myServiceBinder.stopNotificationBinder();
                courseMusicLayout.setVisibility(View.GONE);
                break;
            // Opens the detail screen of whatever the service is playing, course or book; the
            // double-click guard stops a fast second tap from opening it twice.
            case R.id.course_music_layout:
                if (NoDoubleClickUtils.isDoubleClick(true))return;
                    if (myServiceBinder.getTypeBinder()==1){//课程
                       Intent intent = new Intent(MainActivity.this,CourseDetailsActivity.class);
                       intent.putExtra("id",myServiceBinder.getCourseIdBinder());
                       startActivity(intent);
                    }else  if (myServiceBinder.getTypeBinder()==2){//绘本
                        Intent intent = new Intent(MainActivity.this, BookDetailsNewActivity.class);
                        intent.putExtra("bookId",myServiceBinder.getCourseIdBinder());
                        startActivity(intent);

                    }


                break;
            // The position is reported only while playing, before playVoice is called; the state
            // icon changes only through the courseListenr onPlay and onPause callbacks.
            case R.id.course_music_state:
                if (NoDoubleClickUtils.isDoubleClick(true))return;
                if (MainActivity.myServiceBinder.isPlaying()){//正在播放
                    if (myServiceBinder.getTypeBinder()==1){//课程
                        presenter.courseRecordPlay(user.getToken(), myServiceBinder.getCourseIdBinder(), myServiceBinder.getKnobbleIdBinder(), myServiceBinder.getUnitIdBinder(),voiceNowMillis/1000);
                    }else if (myServiceBinder.getTypeBinder()==2){//绘本
                        presenter.bookunitLrecordPlayist(user.getToken(), myServiceBinder.getCourseIdBinder(), myServiceBinder.getKnobbleIdBinder(),(int)(voiceNowMillis/1000));
                    }
                }
                myServiceBinder.playVoice();
                break;
        }
    }
    /**
     * A successful book record report resets the saved audio start to 0.
     */
    @Override
    public void bookunitLrecordPlayist(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            spUtil.setaudiostart(0);
        }
    }
    /**
     * Built once on the first successful teamCreateCost and reused for later invites.
     */
    private FkxlFriendShow         fkxlFriendShow;
    private CommonDialog           dailog;
    /**
     * Success sets isAllUse to 0 and Constant.NOT_BUY to true; any other status opens a dialog
     * whose confirm button leads to recharge.
     */
    @Override
    public void BookBuy(BaseResponse baseResponse) {
        if (baseResponse.getStatus()==200){
            isAllUse = 0;

            Constant.NOT_BUY =true;
        }else {
            allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm.setCancelable(false);
            allDialogConFirm.show();
            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allDialogConFirm.dismiss();
                    Intent intent = new Intent(MainActivity.this, RechargeNewActivity.class);
                    startActivity(intent);
                }
            });
        }

    }
    /**
     * With status 200, opens the payment popup: pay buys the cached book through
     * presenter.BookBuy, and charge opens recharge. music is loaded from ACache after showReveal
     * but before setContent, and before any button can be tapped, so the pay handler sees it; the
     * price is shown truncated by intValue next to the user's asset.
     */
    @Override
    public void userasset(BaseResponse<UserAsset> data) {
        if (data.getStatus()==200){
            UserAsset userAsset=data.getObj();
            DialogPopup dialogPopup = new DialogPopup(MainActivity.this, "订单支付", new DialogPopup.CancelClick() {
                @Override
                public void onCancelClick(DialogPopup dialog) {
                    dialog.dismiss();
                }
            }, new DialogPopup.ComitClick() {
                @Override
                public void onPayClick(DialogPopup dialog) {
                    dialog.dismiss();
                    presenter.BookBuy(user.getToken(),music.getBookDetailsRes().getId());
                }
                @Override
                public void onChargeClick(DialogPopup dialog) {
                    dialog.dismiss();
                    Intent intent = new Intent(MainActivity.this, RechargeNewActivity.class);
                    startActivity(intent);
                }
            });
            dialogPopup.showReveal();
            music = (Music) ACache.get(this).getAsObject("Music");
            dialogPopup.setContent(music.getBookDetailsRes().getPrice().intValue()+"", userAsset.getAsset()+"");
        }
    }
    /**
     * On success, posts the server's last unit second, play ratio and answer flag, together with
     * the ids, as an EventCourseUpdateBase so subscribers can refresh their progress.
     */
    @Override
    public void courseRecordPlay(BaseResponse<RecordResponse> response,String couseId,String knowbleId,String unitId) {
        if (response.getStatus()==200){
            //发送更新完成消息，
            EventBus.getDefault().post(new EventCourseUpdateBase(couseId,knowbleId,unitId,response.getObj().getLastUnitSecond(),response.getObj().getPlayRatio(),response.getObj().getIsMayAnswer()));
        }
    }
    //课程 音频播放
    MyMusicService.OnStateChangeListenr courseListenr               = new MyMusicService.OnStateChangeListenr() {
        @Override
        public void onPlayProgressChange(long played, long duration) {
            BigDecimal cent = new BigDecimal(played).divide(new BigDecimal(duration), 2, RoundingMode.HALF_UP)
                    .multiply(new BigDecimal("100"));
            // Progress and max are both in milliseconds. The elapsed text uses whole seconds, so
            // played 125400 gives 125 s and "02:05"; minutes are taken modulo 60.
            coursePb.setProgress((int) played);
            voiceNowMillis=played;
            int second = (int) (played / 1000);
            String time = String.format("%02d:%02d", second / 60 % 60, second % 60);
            // The total is built only if haveDuration has not set it already;
            // Constant.Max_Progress is given the same millisecond duration as the bar's max.
            if (allTime == null) {
                allTime = String.format("%02d:%02d", duration / 1000 / 60 % 60, duration / 1000 % 60);
                Constant.Max_Progress = (int) duration;
                coursePb.setMax( (int) duration);
            }
            courseTextTime.setText(time + "/" + allTime);

        }
        // Shows the bar, marks it visible for other code, switches the icon to the playing image
        // and starts the service notification.
        @Override
        public void onPlay() {
            courseMusicLayout.setVisibility(View.VISIBLE);
            isShowCourseMusic = true;
            courseMusicState.setImageResource(R.mipmap.main_music_start);
            myServiceBinder.initNotificationBinder();
        }
        @Override
        public void onPause() {
            courseMusicState.setImageResource(R.mipmap.main_music_stop);

        }
        // Sets the total before any progress callback, resets the text to "00:00/" plus the total,
        // and shows the item's name; a non-empty cover URL replaces the default background with
        // the image loaded through Glide.
        @Override
        public void haveDuration(long milionSecone) {
            //提前赋值总时间，防止时间没有显示出来
            int duration = (int) milionSecone;
            coursePb.setMax(duration);
            allTime = String.format("%02d:%02d", duration / 1000 / 60 % 60, duration / 1000 % 60);
            courseTextTime.setText("00:00" + "/" + allTime);
            courseTextName.setText(myServiceBinder.getCourseNameBinder());
            if (!TextUtils.isEmpty(myServiceBinder.getCourseImgBinder())) {
                courseBookBg02.setVisibility(View.VISIBLE);
                courseBookBg.setVisibility(View.GONE);
                Glide.with(MainActivity.this).load(myServiceBinder.getCourseImgBinder()).into(courseBookBg02);
            }

        }
        // On normal completion, the full duration from the binder is reported as the position, so
        // the server records the item as played to the end.
        @Override
        public void endComplete() {//正常播放完毕
            if (myServiceBinder.getTypeBinder()==1){//课程
                presenter.courseRecordPlay(user.getToken(), myServiceBinder.getCourseIdBinder(), myServiceBinder.getKnobbleIdBinder(), myServiceBinder.getUnitIdBinder(),myServiceBinder.getDurationBinder());
            }else if (myServiceBinder.getTypeBinder()==2){//绘本
                presenter.bookunitLrecordPlayist(user.getToken(), myServiceBinder.getCourseIdBinder(), myServiceBinder.getKnobbleIdBinder(),myServiceBinder.getDurationBinder());
            }
            courseMusicState.setImageResource(R.mipmap.main_music_stop);
        }

        @Override
        public void resettMusic() {

        }
    };
    /**
     * Status 200 opens the team details using the team id in obj; 503 offers a wallet dialog; 504
     * reuses the insufficient-balance layout with replaced text and leads to recharge; any other
     * status toasts the server message.
     */
    @Override
    public void teamJoin(final BaseResponse<String> data) {
        if (data.getStatus() == 200) {//加入成功
            Intent intent = new Intent(getActivity(), TeamDetailsActivity.class);
            intent.putExtra("id", data.getObj());//团队id
            startActivity(intent);
        } else if (data.getStatus() == 503) {//风控豆不足 请兑换
            //加入失败
                final CommonDialog dailog = new CommonDialog(MainActivity.this);
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("风控豆不足，请兑换!", "去兑换", "取消", true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), WalletActivity.class));
                        dailog.dismiss();
                    }
                });
        } else if (data.getStatus() == 504) {// /知识点不足,请充值
            final AllDialog allDialogConFirm2 = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm2.setCancelable(false);
            allDialogConFirm2.show();
            TextView tv_content_fkd = (TextView) allDialogConFirm2.findViewById(R.id.tv_content_fkd);
            tv_content_fkd.setText("知识点不足\n请充值");
            allDialogConFirm2.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allDialogConFirm2.dismiss();
                    Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                    startActivity(intent);

                }
            });
        } else {
                ToastMessage(R.mipmap.toast_x,0,data.getMsg());
        }

    }
    /**
     * Reached from the type 1 invite path in initView. On success, the shared FkxlFriendShow
     * dialog shows the cost; choosing type 2 in it joins the team with the intent's inviteCode,
     * and any other choice only dismisses it.
     */
    @Override
    public void teamCreateCost(BaseResponse<TeamCreateCostResponse> response) {
        if (response.getStatus()==200){
            if (fkxlFriendShow == null) {
                fkxlFriendShow = new FkxlFriendShow(this, R.style.dialog);
            }
            fkxlFriendShow.setCancelable(false);
            fkxlFriendShow.setCanceledOnTouchOutside(false);
            fkxlFriendShow.show();
            fkxlFriendShow.fkxjShow(response.getObj());
            fkxlFriendShow.setOnClickClickListener(new FkxlFriendShow.OnClickOnClickListener() {
                @Override
                public void onClickClick(int type) {
                    fkxlFriendShow.dismiss();
                    if (type==2){//立即探险
                        presenter.teamJoin(user.getToken(),inviteCode);
                    }
                }
            });
        }else {
            ToastUtils.showShortToast(MainActivity.this, response.getMsg());
        }

    }

}
