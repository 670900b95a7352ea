/*
 * Base activity that subclasses extend to get layout inflation, immersive system-bar flags, a
 * presenter, the cached login user and EventBus registration, all set up in onCreate before the
 * initView and initData hooks run. Visible activities react to EventBus game invites with a
 * 30-second countdown dialog, and to banner events by routing a type code to a screen or a login
 * prompt. When the activity resumes after the app was in the background, it re-checks the session
 * through authCheck, and a 501 reply logs the user out. It also offers helpers over MyApp's shared
 * stack of weak activity references, a team-join flow driven by TeamJoinPresenter callbacks, and a
 * custom toast.
 */
package com.alnetix.practice.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.GameInviteResponse;
import com.alnetix.practice.service.entity.TeamCreateCostResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.manager.ApiRetrofit;
import com.alnetix.practice.service.presenter.team.TeamJoinPresenter;
import com.alnetix.practice.service.presenter.team.TeamJoinView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.events.AllEventsDetailsActivity;
import com.alnetix.practice.ui.activity.events.EventsHomeActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.QuWeiTestActivity;
import com.alnetix.practice.ui.activity.login.PhoneOneKyLoginActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.activity.team.TeamDetailsActivity;
import com.alnetix.practice.ui.activity.wallet.RechargeNewActivity;
import com.alnetix.practice.ui.activity.wallet.WalletActivity;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.FkxlFriendShow;
import com.alnetix.practice.ui.view.MoneyGameInviteDialog;
import com.alnetix.practice.util.ManageUtil;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.SPUtil;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.UtilClipBoard;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.video.player.lib.manager.VideoPlayerManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.cocos2dx.javascript.AppActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * P is the subclass's presenter type; implementing TeamJoinView lets the TeamJoinPresenter created
 * in initClip call back into teamCreateCost and teamJoin below.
 */
public abstract class MyBaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView , TeamJoinView {
    /**
     * Set from createPresenter in onCreate and detached in onDestroy; it may be null, which
     * onDestroy tolerates.
     */
    protected P presenter;
    /**
     * Parsed from the cached login JSON in onCreate and replaced by an empty User when nothing
     * parses, so later reads of its token do not start from a null user.
     */
    protected User user;
    protected SPUtil spUtil;
    private AllDialog allDialog;
    /**
     * Seconds left on the invite countdown; gameInvite sets it and runnable lowers it by one per
     * tick.
     */
    int interval = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * runnable runs on the UI thread and may touch the dialog.
     */
    Handler handler = new Handler();
    /**
     * Ticks once a second: lowers interval, refreshes the dialog label, and reposts itself until
     * interval reaches zero, then dismisses the dialog. gameInvite creates the dialog before the
     * first post, so the field is set when the count ends. Example: an invite 12 s old gives
     * interval 18; the dialog shows 18, and ticks show 17 down to 0, where it closes.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            interval--;
            if (moneyGameInviteDialog != null && moneyGameInviteDialog.isShowing()) {
                moneyGameInviteDialog.setTime(interval + "");
            }
            if (interval <= 0) {
                moneyGameInviteDialog.dialogDismiss();
                handler.removeCallbacks(runnable);
            } else {
                handler.postDelayed(this, 1000);
            }

        }
    };
    /**
     * Holds only the latest invite dialog; each new invite dismisses the old one and replaces this
     * field.
     */
    private MoneyGameInviteDialog moneyGameInviteDialog;

    //添加好友
    private FkxlFriendShow fkxlFriendShow;
    /**
     * Created in initClip when the clipboard holds the team marker; teamCreateCost later uses it
     * to send the join request.
     */
    private TeamJoinPresenter teamJoinPresenter;
    /**
     * Team code cut from the clipboard text in initClip and sent by teamJoin when the user
     * confirms.
     */
    private String teamCode;
    /**
     * Created on the first addDisposable call and cleared in onDestroy.
     */
    private  CompositeDisposable compositeDisposable;


    /**
     * The order matters: the content view must be set before the root view is looked up and
     * ButterKnife binds; the presenter, cached user and EventBus registration must exist before
     * the initView and initData hooks run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 24 and up, installs a VM policy built with no checks enabled in place of the
        // current one.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // A layout id of -1 (or a null getActivity) skips the content view, the system-bar flags,
        // the layout listener and view binding; the subclass then has to supply its own content.
        if (getLayoutId() != -1 && getActivity() != null) {
            setContentView(getLayoutId());
            if (isBlack()) {
                setHideVirtualKeyByBlack(getActivity().getWindow());
            } else {
                setHideVirtualKey(getActivity().getWindow());
            }
            // Reapplies the same system-bar flags after every layout pass so they stay in force
            // after layout changes; getRootId must name a view inside the inflated layout or
            // findViewById returns null here.
            findViewById(getRootId()).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (isBlack()) {
                        setHideVirtualKeyByBlack(getActivity().getWindow());
                    } else {
                        setHideVirtualKey(getActivity().getWindow());
                    }
                }
            });
            // Binding needs the views from setContentView, so it stays after that call.
            ButterKnife.bind(getActivity());
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置在android lollipop以上你的应用程序在近期任务栏里面的标签、图标以及它的顶部边框的高亮显示颜色
            //前两个参数都有默认的
            ActivityManager.TaskDescription td = new ActivityManager.TaskDescription(
                    getTitle().toString(),
                    BitmapFactory.decodeResource(getResources(),
                            R.mipmap.logo_new_yazi),
                    getResources().getColor(R.color.colorPrimary));
            // On API 21 and up, sets the label, logo bitmap and primary color this task shows in
            // the recents screen.
            setTaskDescription(td);
        }

        //添加队列中
        MyApp.addActivity(getActivity());

        // Presenter creation comes before initView and initData so the hooks can use it.
        presenter = createPresenter();
        //获取缓存信息
        spUtil = new SPUtil(MyApp.getMyApplication());
        // When nothing is cached Gson yields null, which the next check turns into an empty User.
        String loginUser = spUtil.getLoginUser();
        user = new Gson().fromJson(loginUser, User.class);
        if (user == null) {
            user = new User();
        }
        // Every activity registers, so each one on the stack receives the invite and banner
        // events; the STARTED checks in the handlers decide which one reacts. Unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();

    }

    /**
     * 收到房间邀请
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetThought(GameInviteResponse event) {
        // Only activities at least STARTED show the invite, so stopped activities further down the
        // stack ignore the same event.
        if (event != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            gameInvite(event);
        }
    }
    public void gameInvite(GameInviteResponse event) {
        // No invite on the game, splash or guide screens, when MyApp.isShowInform is off, or when
        // the user is not logged in.
        if (getRootId() != R.id.activity_game_start && getRootId() != R.id.activity_game &&
                getRootId() != R.id.activity_splash && getRootId() != R.id.activity_guide && MyApp.isShowInform && spUtil.getIsLogin()  ) {
            //不登录不弹  加上邮件的时间倒计时
            if (Long.parseLong(event.getInviteTime()) + 30 * 1000 > new Date().getTime()) {
                // An invite stays valid for 30 s after its inviteTime, read as epoch milliseconds;
                // expired ones are dropped. Example: inviteTime 12,000 ms ago gives (30,000 −
                // 12,000) / 1000 = 18 seconds. A non-numeric inviteTime makes parseLong throw.
                interval = (int) ((Long.parseLong(event.getInviteTime()) + 30 * 1000 - new Date().getTime()) / 1000);
                // Stops any running countdown and closes the previous dialog first, so a newer
                // invite never leaves two ticking timers.
                handler.removeCallbacks(runnable);
                dialogDismiss();
                handler.postDelayed(runnable, 1000);
                // The dialog cannot be cancelled by back or outside touch, so it ends only through
                // its two buttons or the countdown.
                moneyGameInviteDialog = new MoneyGameInviteDialog(this, R.style.ActionSheetNewDialogStyle);
                moneyGameInviteDialog.setCancelable(false);
                moneyGameInviteDialog.setCanceledOnTouchOutside(false);
                moneyGameInviteDialog.show();
                moneyGameInviteDialog.setCancel(event.getInviteTime(), event.getFaceUrl(), event.getNickname());
                moneyGameInviteDialog.setTime(interval + "");
                // Accepting stops the countdown and opens the game screen, passing the room id as
                // the extra "inviteCode".
                moneyGameInviteDialog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moneyGameInviteDialog.dialogDismiss();
                        handler.removeCallbacks(runnable);
                        Intent intent = new Intent(getActivity(), AppActivity.class);
                        intent.putExtra("inviteCode", event.getRoomId());
                        startActivity(intent);
                    }
                });
                // Declining only closes the dialog and stops the countdown.
                moneyGameInviteDialog.setCancelOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moneyGameInviteDialog.dialogDismiss();
                        handler.removeCallbacks(runnable);
                    }
                });
            }
        }
    }

    /**
     * Also called before a new invite dialog is built; it does nothing when no dialog is showing.
     */
    public void dialogDismiss() {
        if (moneyGameInviteDialog != null && moneyGameInviteDialog.isShowing()) {
            moneyGameInviteDialog.dialogDismiss();
        }
    }

    /**
     * 收到banner
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetThought(BannerListResponse event) {
        // Same STARTED rule as invites; the numeric type is turned into a string for informCommon.
        if (event != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            informCommon(event.getType() + "", event.getContent());
        }
    }

    /**
     * Maps a banner type code to a screen, with content carried as the URL or id. Types 1 and 2
     * open the web page, 6 the events home at position 0, and 7 the VIP page; types 3, 4, 5 and 8
     * need a login and otherwise show a login dialog. An empty type, an unknown type or a blocked
     * screen does nothing.
     */
    public void informCommon(String type, String content) {
        if (getRootId() != R.id.activity_game_start && getRootId() != R.id.activity_game &&
                getRootId() != R.id.activity_splash && getRootId() != R.id.activity_guide && MyApp.isShowInform) {
            if (TextUtils.isEmpty(type)) {
                return;
            }
            // Re-reads preferences so the login checks below see the current state.
            spUtil = new SPUtil(MyApp.getMyApplication());
            if ("1".equals(type)) {
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("url", content);
                startActivity(intent);
            } else if ("2".equals(type)) {
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("url", content);
                startActivity(intent);
            } else if ("3".equals(type)) {
                // Logged-in users open the book page; others get a login dialog whose button
                // starts the one-key login helper.
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(this, BookDetailsNewActivity.class);
                    intent.putExtra("bookId", content);
                    startActivity(intent);
                } else {
                    // allDialog is overwritten on each prompt, so the field only tracks the newest
                    // login dialog.
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    View layout = allDialog.findViewById(R.id.tv_login);
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            //一键登录
                            //1.获取一键登录实例
                            OneKeyUtlis.getInstance().init(MyBaseActivity.this);
                        }
                    });
                }
            } else if ("4".equals(type)) {
                // Same login gate as type 3, opening course details with the content as id.
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(this, CourseDetailsActivity.class);
                    intent.putExtra("id", content);
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    View layout = allDialog.findViewById(R.id.tv_login);
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            //一键登录
                            //1.获取一键登录实例
                            OneKeyUtlis.getInstance().init(MyBaseActivity.this);
                        }
                    });
                }
            } else if ("5".equals(type)) {
                // Same gate, but the dialog button opens the phone login screen instead of the
                // one-key helper.
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(this, AllEventsDetailsActivity.class);
                    intent.putExtra("id", content);
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    View layout = allDialog.findViewById(R.id.tv_login);
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(MyBaseActivity.this, PhoneOneKyLoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            } else if ("6".equals(type)) {
                Intent intent = new Intent(this, EventsHomeActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
            } else if ("7".equals(type)) {
                Intent intent = new Intent(this, VipDetailsActivity.class);
                startActivity(intent);
            } else if ("8".equals(type)) {
                // Same gate as type 5, with no extra passed to the test screen.
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(this, QuWeiTestActivity.class);
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    View layout = allDialog.findViewById(R.id.tv_login);
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(MyBaseActivity.this, PhoneOneKyLoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        }
    }


    /**
     * Static, so the first computed height is shared by every activity; 0 means not computed yet.
     */
    private static int statusBarHeight = 0;

    /**
     * Starts from a fallback of 20 dp rounded up (density 3.0 gives 60 px), then tries the
     * platform's internal dimen field by reflection. If any step throws, it uses the public
     * "status_bar_height" identifier instead. A later call reuses the cached value only when it is
     * above zero.
     */
    public static int getStateBar(Activity context) {
        // 获得状态栏高度

        if (statusBarHeight > 0) {

            return statusBarHeight;
        } else {
            statusBarHeight = (int) Math.ceil(20 * context.getResources().getDisplayMetrics().density);
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();

                int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);

            }
        }

        return statusBarHeight;
    }


    /**
     * Returning -1 skips content setup in onCreate.
     */
    protected abstract int getLayoutId();

    /**
     * onCreate and the dialogs use this as their context; a null value skips content setup.
     */
    protected abstract Activity getActivity();

    /**
     * May return null; onDestroy checks before detaching.
     */
    protected abstract P createPresenter();

    /**
     * True selects the flag set with a light status bar, drawn with dark icons.
     */
    protected abstract boolean isBlack();

    /**
     * Id of the layout's root view; it serves both for the layout listener and as the screen's
     * identity in the popup and clipboard checks.
     */
    protected abstract int getRootId();

    /**
     * Hook run at the end of onCreate, after views are bound and the user is loaded.
     */
    public void initView() {

    }

    /**
     * Hook run right after initView.
     */
    public void initData() {

    }

    /**
     * Sets the window's fullscreen flag, which hides the status bar.
     */
    private void hideStatusBar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Runs on every resource lookup; the default Configuration carries a font scale of 1, so text
     * sizes ignore the system font-size setting.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        //禁止app字体大小跟随系统字体大小调节
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Per-instance flag cleared by onPause or onStop when the app process is no longer foreground,
     * and read by onResume to spot a return from the background.
     */
    public boolean isForeground = true;

    /**
     * On a return from the background with a saved login, outside the splash screen, it
     * revalidates the token through authCheck. The device name joins brand and model with their
     * inner spaces removed: brand "Google" and model "Pixel 5" give "Google Pixel5".
     */
    @Override
    protected void onResume() {
        super.onResume();
        //判断app是否从后台到前台
        if (!isForeground) {

            //自动登录
            if (spUtil.getIsLogin()   && getRootId() != R.id.activity_splash ) {
                //调用单点登录
                authCheck(user.getToken(), ManageUtil.getIMEI(), ManageUtil.getDeviceBrand().replaceAll(" ", "") + " " + ManageUtil.getSystemModel().replaceAll(" ", ""));
            }
            // Reset whether or not the check ran, so the next resume does not repeat it until the
            // app leaves the foreground again.
            isForeground = true;
        }
    }

    /**
     * 网络请求的异步处理
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        // Runs the request on the IO scheduler and delivers results on the main thread; the
        // subscription is tracked so onDestroy can dispose it before callbacks reach a destroyed
        // activity.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
    /**
     * Sends deviceId and deviceName as a JSON body with the token as a separate argument. Only
     * status 501 acts: it pauses music and video playback, marks the user logged out with an empty
     * cached User, sets MyApp.isExit and opens the login screen. Other statuses are ignored, and
     * errors are only logged.
     */
    public void authCheck(String token, String deviceId, String deviceName) {
        JSONObject object = new JSONObject();
        try {
            object.put("deviceId", deviceId);
            object.put("deviceName", deviceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(ApiRetrofit.getInstance().getApiService().authCheck(token,requestBody), new BaseObserver<BaseResponse>(null) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse.getStatus() == 501) {
                    if (MainActivity.myServiceBinder != null && MainActivity.myServiceBinder.isPlaying()) {
                        MainActivity.myServiceBinder.playPause();
                    }
                    if (VideoPlayerManager.getInstance().isPlaying()) {
                        VideoPlayerManager.getInstance().pause();
                    }
                    spUtil.isLogin(false);
                    spUtil.setLoginUser(new User());
                    MyApp.isExit=true;
                    Intent intent = new Intent(MyBaseActivity.this, PhoneOneKyLoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);

            }
        });
    }


    /**
     * Marks the activity as backgrounded only when the process has lost foreground importance.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isAppOnForeground()) {
            isForeground = false;
        }
    }

    /**
     * Repeats the onPause check, so a move to the background that shows only by onStop is still
     * recorded.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!isAppOnForeground()) {
            isForeground = false;
        }
    }

    /**
     * APP是否处于前台唤醒状态
     */
    public boolean isAppOnForeground() {
        // The splash screen always reports false. Otherwise it needs a running process named
        // exactly like the package with foreground importance; a null process list also gives
        // false.
        if (getRootId() == R.id.activity_splash) {
            return false;
        }

        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance
                    == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /*
     * 读取剪贴板中的队伍口令
     * */
            private void initClip() {

                // Skipped on the splash, login, register, province, web and WeChat-login screens,
                // and while MyApp.isTeamShare is set. The clipboard is read 500 ms later on this
                // thread's looper.
                if (getRootId() != R.id.activity_splash
                        && getRootId() != R.id.activity_wx_login
                        && getRootId() != R.id.activity_register
                        && getRootId() != R.id.activity_select_province
                        && getRootId() != R.id.activity_h5
                        && getRootId() != R.id.activity_login
                        && MyApp.isTeamShare == false) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            final String s = UtilClipBoard.paste();
                            if (!TextUtils.isEmpty(s)) {
                                // Text with the marker becomes a team code made of everything
                                // after "fkxj1": "abc fkxj1X7Q" yields "X7Q". Text equal to
                                // MyApp.teamTemporary is ignored. Otherwise a logged-out user gets
                                // a login dialog, and a logged-in user starts a cost request
                                // answered in teamCreateCost.
                                if (s.contains("fkxj")) {
                                    Log.i("aaaaaaaa", "存在");
                                    teamJoinPresenter = new TeamJoinPresenter(MyBaseActivity.this);
                                    teamCode = s.substring(s.indexOf("fkxj1")+5, s.length());
                                    if (!s.equals(MyApp.teamTemporary)) {
                                              if (!spUtil.getIsLogin()) {
                                                    final AllDialog allDialogLogin = new AllDialog(getActivity(), R.layout.login_dialog);
                                                    allDialogLogin.setCancelable(false);
                                                    allDialogLogin.show();
                                                    View layout = allDialogLogin.findViewById(R.id.tv_login);
                                                    layout.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            allDialogLogin.dismiss();
                                                            Intent intent = new Intent(getActivity(), PhoneOneKyLoginActivity.class);
                                                            startActivity(intent);
                                                        }
                                                    });
                                              }else{
                                                   teamJoinPresenter.teamCreateCost(user.getToken());
                                              }
                                    }

                                    // Cleared after any marker hit, so the same code is not
                                    // offered again on the next screen.
                                    UtilClipBoard.clear();
                                } else {
                                    Log.i("aaaaaaaa", "不存在1");
                                }
                            } else {
                                Log.i("aaaaaaaa", "不存在2");
                            }

                            // Both share flags reset at the end of every run, and the clipboard is
                            // cleared if isTeamShare was set during the 500 ms wait.
                            MyApp.teamTemporary = null;
                            if(MyApp.isTeamShare){
                                UtilClipBoard.clear();
                                Log.i("aaaaaaaa", "清除");
                            }
                            MyApp.isTeamShare = false;
                        }
                    }, 500);
                }
            }

    //默认
    public void setHideVirtualKey(Window window) {
        // Hides the navigation bar with a stable layout: sticky immersive mode on API 19 and up,
        // low-profile mode below.
        int uiFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        window.getDecorView().setSystemUiVisibility(uiFlags);
    }

    //虚拟按键颜色黑色
    public void setHideVirtualKeyByBlack(Window window) {
        int v = Build.VERSION.SDK_INT;
        // Same flags plus the light status bar flag, which asks for dark status-bar icons.
        int uiFlags = v >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        window.getDecorView().setSystemUiVisibility(uiFlags);
    }

    /**
     * Empty defaults for BaseView; subclasses override them to show their own loading and error
     * states.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onErrorCode(BaseResponse model) {

    }

    @Override
    public void showError(String errorMsg) {
        // Shows the error text in the custom toast with the error icon.
        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, errorMsg);

    }

    /**
     * Undoes onCreate's registrations: detaches the presenter, unregisters from EventBus, stops
     * the invite countdown and disposes pending requests.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(runnable);
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

    }


    /**
     * 检测WeakReference状态，及时回收. 避免内存泄露
     */
    public void checkWeakReference() {
        // Drops entries in MyApp's shared stack whose activity has already been garbage collected.
        if (MyApp.mActivityStack != null) {
            Iterator<WeakReference<Activity>> iterator = MyApp.mActivityStack.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> activityReference = iterator.next();
                if (activityReference.get() == null) {
                    iterator.remove();
                }
            }
        }

    }

    /**
     * 返回栈顶Activity.
     *
     * @return return top Activity
     */
    public Activity currentActivity() {
        // Prunes dead entries first, then returns the referent of the last element, or null when
        // the stack is missing or empty.
        checkWeakReference();
        return MyApp.mActivityStack == null || MyApp.mActivityStack.isEmpty() ? null : MyApp.mActivityStack.lastElement().get();
    }

    /**
     * 结束当前Activity.
     */
    public void finishActivity() {
        // Finishes the activity currentActivity returns, doing nothing when it is null.
        Activity activity = currentActivity();
        if (null != activity) {
            finishActivity(activity);
        }
    }

    /**
     * 结束指定的Activity.
     */
    public void finishActivity(Activity activity) {
        // Removes every entry that points to the given activity, pruning dead ones on the way,
        // then finishes it even if it was not in the stack.
        if (null != activity && MyApp.mActivityStack != null) {
            Iterator<WeakReference<Activity>> iterator = MyApp.mActivityStack.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> activityReference = iterator.next();
                Activity activityWeak = activityReference.get();
                if (activityWeak == null) {
                    iterator.remove();
                    continue;
                }
                if (activityWeak == activity) {
                    iterator.remove();
                }
            }
            activity.finish();
        }
    }

    /**
     * 结束指定名字的Activity.
     */
    public void finishActivity(Class<?> cls) {
        // Matches the exact class, so subclasses are not finished; every live instance of that
        // class is removed and finished.
        if (MyApp.mActivityStack != null) {
            Iterator<WeakReference<Activity>> iterator = MyApp.mActivityStack.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> activityReference = iterator.next();
                Activity activity = activityReference.get();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                if (activity.getClass().equals(cls)) {
                    iterator.remove();
                    activity.finish();
                }
            }

        }
    }

    /**
     * Does the opposite: finishes and removes every live activity whose class is not exactly cls,
     * leaving only instances of cls in the stack.
     */
    public void finishisJustHave(Class<?> cls) {
        if (MyApp.mActivityStack != null) {
            Iterator<WeakReference<Activity>> iterator = MyApp.mActivityStack.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> activityReference = iterator.next();
                Activity activity = activityReference.get();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                if (!activity.getClass().equals(cls)) {
                    iterator.remove();
                    activity.finish();
                }
            }

        }
    }

    /**
     * 查询是否包含某个activity
     */
    public boolean isHaveSortActivity(Class<?> cls) {
        // Scans the whole stack, pruning dead entries, and reports whether any live activity has
        // exactly this class.
        boolean have = false;
        if (MyApp.mActivityStack != null) {
            Iterator<WeakReference<Activity>> iterator = MyApp.mActivityStack.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> activityReference = iterator.next();
                Activity activity = activityReference.get();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                if (activity.getClass().equals(cls)) {
                    have = true;
                }
            }

        }
        return have;
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Finishes every live activity without touching the list during iteration, then clears the
        // whole stack at once.
        if (MyApp.mActivityStack != null) {
            for (WeakReference<Activity> activityReference : MyApp.mActivityStack) {
                Activity activity = activityReference.get();
                if (null != activity) {
                    activity.finish();

                }
            }
            MyApp.mActivityStack.clear();
        }
    }

    /**
     * Counts every entry without pruning, so entries whose activity was already collected are
     * included.
     */
    public int haveNumberActivity() {
        int num = 0;
        if (MyApp.mActivityStack != null) {
            for (WeakReference<Activity> activityReference : MyApp.mActivityStack) {
                num++;
            }
        }
        return num;
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        // Finishes all tracked activities before ending the process with System.exit.
        try {
            finishAllActivity();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On every ACTION_DOWN it passes the touch and the focused view, which may be null, to the
     * keyboard helper, then dispatches normally so views still receive the touch.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //点击空白区域关闭键盘
            View view = getCurrentFocus();
            TextUtil.hideKeyboard(ev, view, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    //获悉界面弹出messages
    public void ToastMessage(int icon, int time, String messages) {
        // Inflates the toast layout with no parent, fills its icon and text, and shows it
        // centered, offset 12 px right and 20 px down; time should be Toast.LENGTH_SHORT or
        // LENGTH_LONG.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_style,
                null);
        ImageView image = (ImageView) layout.findViewById(R.id.toast_img);
        image.setImageResource(icon);
        TextView title = (TextView) layout.findViewById(R.id.toast_name);
        title.setText(messages);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(time);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Reply to the cost request from initClip. Status 200 shows the reusable team dialog with the
     * cost data, and its listener is replaced on each reply; choosing type 2 sends the join
     * request with the stored teamCode, while any other choice just closes it. Other statuses show
     * the server message.
     */
    @Override
    public void teamCreateCost(BaseResponse<TeamCreateCostResponse> response) {
        if (response.getStatus() == 200) {
            if(fkxlFriendShow==null){
                fkxlFriendShow = new FkxlFriendShow(getActivity(), R.style.dialog);
            }
            fkxlFriendShow.setCancelable(false);
            fkxlFriendShow.setCanceledOnTouchOutside(false);
            fkxlFriendShow.show();

            fkxlFriendShow.fkxjShow(response.getObj());


            fkxlFriendShow.setOnClickClickListener(new FkxlFriendShow.OnClickOnClickListener() {
                @Override
                public void onClickClick(int type) {
                    fkxlFriendShow.dismiss();
                       if (type == 2) {
                           teamJoinPresenter.teamJoin(user.getToken(), teamCode);
                       }
                }
            });

        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    /**
     * Reply to the join request: 200 opens team details with the returned id; 503 and 504 show
     * dialogs leading to the wallet or recharge screens; any other status shows the server message
     * in the error toast.
     */
    @Override
    public void teamJoin(BaseResponse<String> response) {
        if (response.getStatus() == 200) {
            Intent intent = new Intent(getActivity(), TeamDetailsActivity.class);
            intent.putExtra("id", response.getObj());
            startActivity(intent);
        } else if (response.getStatus() == 503) {
            final CommonDialog myCancelConFirm = new CommonDialog(this);
            myCancelConFirm.setCancelable(false);
            myCancelConFirm.setCanceledOnTouchOutside(false);
            myCancelConFirm.show();
            myCancelConFirm.setCancel("风控豆不足，请兑换!", "去兑换", "取消", true);
            myCancelConFirm.setBtnOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), WalletActivity.class);
                    startActivity(intent);
                    myCancelConFirm.dismiss();
                }
            });

        } else if (response.getStatus() == 504) {
            final AllDialog allDialogConFirm2 = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm2.setCancelable(false);
            allDialogConFirm2.show();
            TextView content = allDialogConFirm2.findViewById(R.id.tv_content_fkd);
            content.setText("知识点不足\n请充值");
            View layout = allDialogConFirm2.findViewById(R.id.confirm);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allDialogConFirm2.dismiss();
                    Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    /**
     * 判断Activity是否Destroy
     */
    public static boolean isDestroy(Activity mActivity) {
        // Static so any activity can be checked: it is treated as gone when null, finishing, or,
        // on API 17 and up, destroyed.
        if (mActivity == null || mActivity.isFinishing() || (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

}
