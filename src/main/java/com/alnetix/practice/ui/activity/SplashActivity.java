/*
 * Runs the launch screen. After a fixed 2 s delay it does one of three things: shows the user and
 * privacy agreement panel on first launch, shows a fetched banner ad with a short skip countdown,
 * or goes straight to MainActivity. initData asks the presenter for banner data, which arrives in
 * adBannerStart and is stored in obj. The delayed runnable posted by startMainActivity reads obj
 * only when it fires, so a response arriving after the 2 s delay is never shown. One Handler
 * carries both the delay and the countdown ticks, and the fin flag lets a click that leaves the
 * screen stop a queued tick from also opening MainActivity. init sets up the video player, push
 * registration and a notification channel, either on accepting the agreement or on any later
 * launch.
 */
package com.alnetix.practice.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.AdvResponse;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.presenter.adv.AdvPresenter;
import com.alnetix.practice.service.presenter.adv.AdvView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.events.AllEventsDetailsActivity;
import com.alnetix.practice.ui.activity.events.EventsHomeActivity;
import com.alnetix.practice.ui.activity.home.QuWeiTestActivity;
import com.alnetix.practice.ui.activity.home.VideoListDetailsNewActivity;
import com.alnetix.practice.ui.activity.login.PhoneOneKyLoginActivity;
import com.alnetix.practice.ui.activity.me.SharePriceDetailsActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.view.AllDialog;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends MyBaseActivity<AdvPresenter> implements View.OnClickListener, AdvView {

    @BindView(R.id.activity_splash)
    RelativeLayout activitySplash;
    @BindView(R.id.activity_splash_img_01)
    ImageView activitySplashImg01;
    @BindView(R.id.activity_splash_img_02)
    ImageView activitySplashImg02;
    @BindView(R.id.activity_splash_img_02_linear)
    LinearLayout activitySplashImg02Linear;
    @BindView(R.id.activity_splash_skip)
    TextView activitySplashSkip;
    @BindView(R.id.ll_agreement_ok)
    TextView llAgreementOk;
    @BindView(R.id.ll_agreement_no)
    TextView llAgreementNo;
    @BindView(R.id.ll_agreement_content)
    TextView llAgreementContent;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    /**
     * Shared by the countdown, the ad click branches and the agreement spans; each path assigns a
     * fresh Intent before starting it.
     */
    private Intent intent;
    private AdvResponse advResponse;
    /**
     * Filled by checkAndRequestPermissions and trimmed in onRequestPermissionsResult; if anything
     * is left after the result arrives, the activity finishes.
     */
    private List<String> mMissPermissions = new ArrayList<>();
    private final static int REQUEST_CODE = 1;
    /**
     * Starts true and is set false when an ad or banner response has a non-200 status, an empty
     * list or an empty image URL; nothing in this class sets it back to true.
     */
    private boolean flag = true;
    /**
     * While true, a queued countdown tick may still act; every navigating click except a logged-in
     * type 8 banner clears it first so a pending tick returns without opening MainActivity.
     */
    private boolean fin = true;
    /**
     * Checked by checkAndRequestPermissions; this list differs from the one requested through
     * RxPermissions in initPremissions.
     */
    private static final String[] REQUIRED_PERMISSION_LIST = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
    };
    /**
     * Banner list from adBannerStart, null until that response arrives; only element 0 is ever
     * shown or clicked.
     */
    private List<BannerListResponse> obj;
    /**
     * Kept as a field so the login button's listener can dismiss the same dialog it belongs to.
     */
    private AllDialog allDialog;
    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected AdvPresenter createPresenter() {
        // Passes this activity as the AdvView, so presenter results come back to adv,
        // adBannerStart, startAdvDetails and adCount.
        return new AdvPresenter(this);
    }

    @Override
    public void initView() {
        MyApp.isExit = false;
        Intent intent = getIntent();
        // Deep-link query parameters are only logged; type and id are not used for navigation, so
        // a link opens the same flow as a normal launch.
        if ("android.intent.action.VIEW".equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                String type = uri.getQueryParameter("type");
                String params = uri.getQueryParameter("id");
                Log.d("TAG",  "initView:asdasdasdas :" + type + "---------:" +params);
            }
        }
        // Posts the 2 s decision before initData runs; the banner request happens during that
        // delay and the decision reads whatever obj holds when it fires.
        startMainActivity();
        activitySplashImg02Linear.setOnClickListener(this);
        activitySplashSkip.setOnClickListener(this);
        llAgreementNo.setOnClickListener(this);
        llAgreementOk.setOnClickListener(this);
    }

    @Override
    public void initData() {
       // The reply lands in adBannerStart(BaseResponse), which fills obj and loads the image.
       presenter.adBannerStart();
    }

    private boolean isVersionM() {
        // API 23 is where runtime permission requests begin; below it, permissions are granted at
        // install time.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }

    private void checkAndRequestPermissions() {
        // Cleared first so repeated calls do not add the same permission twice.
        mMissPermissions.clear();
        for (String permission : REQUIRED_PERMISSION_LIST) {
            int result = ContextCompat.checkSelfPermission(this, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                mMissPermissions.add(permission);
            }
        }
        // Check for permissions
        if (!mMissPermissions.isEmpty()) {
            // Request permissions
            ActivityCompat.requestPermissions(this,
                    mMissPermissions.toArray(new String[mMissPermissions.size()]),
                    REQUEST_CODE);
        }
    }

    /**
     * RxPermissions emits a single boolean that is true only if all listed permissions were
     * granted. Both branches then open GuideActivity, mark the app as no longer first-run and
     * finish, so the outcome does not depend on the grant.
     */
    public void initPremissions() {
        //请求权限
        RxPermissions.getInstance(this)
                .request(
                        "android.permission.ACCESS_NETWORK_STATE",
                        "android.permission.ACCESS_WIFI_STATE",
                        "android.permission.WAKE_LOCK",
                        "android.permission.RECEIVE_BOOT_COMPLETED",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.GET_TASKS",
                        "android.permission.REORDER_TASKS",
                        "android.permission.SYSTEM_ALERT_WINDOW",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        Log.i("permissions", "btn_more_sametime：" + granted);
                        startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                        spUtil.setFirst(false);
                        finishActivity();
                    } else {
                        Log.i("permissions", "btn_more_sametime：" + granted);
                        startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                        spUtil.setFirst(false);
                        finishActivity();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int grantResults[]) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // permissions[i] and grantResults[i] are parallel arrays. Each granted entry is
            // removed from the list by name. Example: CAMERA and WRITE_EXTERNAL_STORAGE are
            // requested and only CAMERA is granted; the list keeps WRITE_EXTERNAL_STORAGE, so the
            // toast below shows and the activity finishes.
            for (int i = grantResults.length - 1; i >= 0; i--) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    mMissPermissions.remove(permissions[i]);
                }
            }

        }
        // Exit if any permission is still missing
        if (!mMissPermissions.isEmpty()) {
            // The emptiness check sits outside the requestCode test, so a result for another code
            // also finishes the activity while this list is non-empty.
            Toast.makeText(this, "get permissions failed,exiting...", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Number of countdown ticks already run; starts at 0, and the second tick opens MainActivity.
     */
    int tickCount = 0;
    /**
     * Created during construction on the main thread, so everything posted here runs on the UI
     * thread and may touch views.
     */
    Handler handler = new Handler();
    protected void onDestroy() {
        super.onDestroy();
        // This removes the countdown ticks and the 2 s splash delay, which are both posted on
        // this shared handler.
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * Countdown trace: at 2 s the ad appears with "跳过 2s"; at 3 s tickCount goes 0 to 1, the text
     * becomes "跳过 1s" and the tick reschedules; at 4 s tickCount is 1, so MainActivity opens. The
     * ad therefore stays about 2 s unless clicked or skipped.
     */
    Runnable subtract_thread = new Runnable() {
        public void run() {
            // Once a click has cleared fin, a tick already queued does nothing and does not
            // reschedule, which ends the countdown.
            if (fin) {
                if (tickCount > 0) {
                    intent = new Intent(SplashActivity.this, MainActivity.class);
                    // MULTIPLE_TASK together with NEW_DOCUMENT makes MainActivity open as a new
                    // document task; the no-ad path in startMainActivity starts it without these
                    // flags.
                    intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    startActivity(intent);
                    finishActivity();
                } else {
                    tickCount += 1;
                    activitySplashSkip.setText("跳过 " + tickCount + "s");
                    handler.postDelayed(subtract_thread, 1000);
                }
            }
        }
    };

    public void init() {
        // Set to use IJK
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        // This activity is passed as the context for push setup, while initRegister registers with
        // the application object.
        initCloudChannel(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // If a channel with this id already exists, creating it again does not change its
            // user-visible settings such as importance or sound, so edits here reach only installs
            // where the channel does not yet exist.
            String id = "mysq_inform_general";
            CharSequence name = MyApp.CHANNEL_ONE_NAME;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel;
            notificationChannel = new NotificationChannel(id, name, importance);
            notificationChannel.setDescription("米芽默认通知");
            // Passing null for the sound makes the channel silent even though its importance is
            // HIGH.
            notificationChannel.setSound(null, null);
            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // Vibration patterns alternate off and on durations in milliseconds, starting with a
            // delay before the first vibration.
            notificationChannel.setVibrationPattern(
                    new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);

        }
    }

    /**
     * 启动到主界面
     */
    private void startMainActivity() {
        // The delay is fixed at 2000 ms and does not wait for the banner request to finish.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // On first run only the agreement panel is shown; init and any navigation wait for
                // the agree or decline buttons.
                if (spUtil.isFirst()) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("您可以阅读《用户协议》和《隐私协议》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。");
                    TextClick clickableSpan = new TextClick();
                    TextClick1 privacySpan = new TextClick1();
                    // The offsets are character indices into the sentence: 5 to 11 (end exclusive)
                    // covers 《用户协议》 and 12 to 18 covers 《隐私协议》. Changing the sentence text
                    // requires recomputing both ranges.
                    builder.setSpan(clickableSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(privacySpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // LinkMovementMethod is what routes touches to the ClickableSpans; without it
                    // the spans would draw but not react.
                    llAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
                    llAgreementContent.setText(builder);
                    llAgreement.setVisibility(View.VISIBLE);
                } else {
                    init();
                    // obj is read at this moment, so a banner response that arrived after 2 s, or
                    // never arrived, leads to the else branch.
                    if(obj != null && obj.size()>0){
                        activitySplashImg01.setVisibility(View.GONE);
                        activitySplashImg02Linear.setVisibility(View.VISIBLE);
                        activitySplashSkip.setVisibility(View.VISIBLE);
                        activitySplashSkip.setText("跳过 2s");
                        // The first tick is posted 1 s after the ad appears; see subtract_thread
                        // for the full countdown.
                        handler.postDelayed(subtract_thread, 1000);
                    }else{
                        intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        finishActivity();
                    }
                }

            }
        }, 2000);
    }

    @Override
    public void onClick(View v) {
        // All four clickable views share this handler; the cases are selected by view id.
        switch (v.getId()) {
            case R.id.activity_splash_img_02_linear: //点击图片跳转后台链接
                // Only the first banner is acted on. A type outside 1 to 10 matches no branch, so
                // nothing happens and the countdown keeps running because fin stays true.
                if(obj != null && obj.size()>0){
                    if(obj.get(0).getType() == 1){ //链接H5
                        fin = false;
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url",obj.get(0).getContent());
                        startActivity(intent);
                        // Reports the click with the user token, the banner id and "1"; the reply
                        // reaches adCount(BaseResponse), which ignores it.
                        presenter.adCount(user.getToken(),obj.get(0).getId(),"1");
                        finishActivity();
                    }else if(obj.get(0).getType() == 2){
                        fin = false;
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url",obj.get(0).getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(),obj.get(0).getId(),"1");
                        finishActivity();
                    }else if(obj.get(0).getType() == 3){ //书籍id
                        fin = false;
                        intent = new Intent(SplashActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        // The banner content is carried to MainActivity as the bookId extra; type
                        // 4 below passes it as courseId instead.
                        intent.putExtra("bookId",obj.get(0).getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(),obj.get(0).getId(),"1");
                        finishActivity();
                    }else if(obj.get(0).getType() == 4){ //课程id
                        fin = false;
                        intent = new Intent(SplashActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        intent.putExtra("courseId",obj.get(0).getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(),obj.get(0).getId(),"1");
                        finishActivity();
                    }else if(obj.get(0).getType() == 5){ //赛事id
                        fin = false;
                        intent = new Intent(getActivity(), AllEventsDetailsActivity.class);
                        intent.putExtra("id",obj.get(0).getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(),obj.get(0).getId(),"1");
                        finishActivity();
                    }else if(obj.get(0).getType() == 6){ //赛事列表
                        fin = false;
                        intent = new Intent(getActivity(), EventsHomeActivity.class);
                        // EventsHomeActivity is opened with position 0; the banner content is not
                        // passed.
                        intent.putExtra("position",0);
                        startActivity(intent);
                        presenter.adCount(user.getToken(),obj.get(0).getId(),"1");
                        finishActivity();
                    }else if(obj.get(0).getType() == 7){ //vip
                        fin = false;
                        startActivity(new Intent(getActivity(), VipDetailsActivity.class));
                        presenter.adCount(user.getToken(),obj.get(0).getId(),"1");
                        finishActivity();
                    }else if(obj.get(0).getType() == 8){
                        // For type 8 the click is reported below whether or not the user is logged
                        // in.
                        if (spUtil.getIsLogin()) {
                            startActivity(new Intent(getActivity(), QuWeiTestActivity.class));
                            finishActivity();
                        } else {
                            // The login dialog is shown on this activity, and the activity is
                            // finished once login is pressed.
                            fin = false;
                            // The dialog is non-cancelable, so back and outside touches do not
                            // close it; the only way out is its login button.
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    Intent intent = new Intent(getActivity(), PhoneOneKyLoginActivity.class);
                                    startActivity(intent);
                                    finishActivity();
                                }
                            });
                        }
                        presenter.adCount(user.getToken(),obj.get(0).getId(),"1");
                    }else if(obj.get(0).getType() == 9){ //试听id
                        // For type 9 the click is reported only in the logged-in branch.
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), VideoListDetailsNewActivity.class);
                            intent.putExtra("id", obj.get(0).getContent());
                            // Passes the banner content as the video id, along with a fixed
                            // videoSecond of 1.
                            intent.putExtra("videoSecond", 1);
                            startActivity(intent);
                            presenter.adCount(user.getToken(),obj.get(0).getId(),"1");
                            finishActivity();
                        } else {
                            //弹窗登陆
                            fin = false;
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    Intent intent = new Intent(getActivity(), PhoneOneKyLoginActivity.class);
                                    startActivity(intent);
                                    finishActivity();
                                }
                            });
                        }
                    }else if(obj.get(0).getType() ==10){
                        // Type 10 follows the same pattern as type 9: with a login it opens
                        // SharePriceDetailsActivity and reports the click; without one it shows
                        // the login dialog and reports nothing.
                        if (spUtil.getIsLogin()) {
                            startActivity(new Intent(getActivity(), SharePriceDetailsActivity.class));
                            presenter.adCount(user.getToken(),obj.get(0).getId(),"1");
                            finishActivity();
                        } else {
                            fin = false;
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    Intent intent = new Intent(getActivity(), PhoneOneKyLoginActivity.class);
                                    startActivity(intent);
                                    finishActivity();
                                }
                            });

                        }
                    }

                }

                break;
            case R.id.activity_splash_skip:
                // Cleared before navigating so a tick already queued on the handler does nothing.
                fin = false;
                intent = new Intent(SplashActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                startActivity(intent);
                finishActivity();
                break;
            case R.id.ll_agreement_no:
                // Declining only finishes; isFirst stays true, so the agreement panel appears
                // again on the next launch.
                finishActivity();
                break;
            case R.id.ll_agreement_ok:
                // The 2 s runnable skips init on first run, so accepting is where the player, push
                // and channel setup happen; setFirst(false) then sends later launches down the ad
                // or MainActivity path.
                init();
                llAgreement.setVisibility(View.GONE);
                startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                spUtil.setFirst(false);
                spUtil.setAgreement(true);
                finishActivity();
                break;
        }
    }

    /**
     * 用户协议点击
     */
    private class TextClick extends ClickableSpan {

        /**
         * Opens the user agreement URL without finishing, so returning leaves the agreement panel
         * still visible.
         */
        @Override
        public void onClick(View widget) {
            intent = new Intent(getActivity(), H5Activity.class);
            intent.putExtra("url", Constant.PROTOCOL);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.BLUE);    //设置超链接文本颜色

        }
    }

    /**
     * 隐私点击
     */
    private class TextClick1 extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // Same as the agreement span, but opens the privacy policy URL.
            intent = new Intent(getActivity(), H5Activity.class);
            intent.putExtra("url", Constant.PRIVACY);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.BLUE);

        }
    }

    // 推送服务
    private void initCloudChannel(Context applicationContext) {
        PushServiceFactory.init(applicationContext);
        initRegister();
    }

    public void initRegister() {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setLogLevel(2);
        // Registration uses the application object, and the result is delivered asynchronously to
        // this callback.
        pushService.register(MyApp.getMyApplication(), new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("initCloudChannel", "init cloudchannel success");
                // Vendor channels are registered only after the main push registration succeeds.
                initChannel();
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // A failure is only logged; there is no retry, so the vendor channels stay
                // unregistered for this launch.
                Log.d("initCloudChannel", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

    /**
     * Registers the Xiaomi, Huawei, Vivo and Oppo push channels in turn, each with the application
     * object and the Xiaomi and Oppo calls with their literal id and key strings.
     */
    private void initChannel() {
        /**
         * 初始化小米推送
         */
        MiPushRegister.register(MyApp.getMyApplication(), "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");

        /**
         * 华为推送
         */
        HuaWeiRegister.register((Application) MyApp.getMyApplication());
        /**
         * Vivo推送
         */
        VivoRegister.register(MyApp.getMyApplication());

        /**
         * Oppo推送
         */
        OppoRegister.register(MyApp.getMyApplication(), "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");

    }

    @Override
    protected int getLayoutId() {
        // The content layout; it must contain every view bound by @BindView above.
        return R.layout.activity_splash2;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void adv(BaseResponse<List<AdvResponse>> response) {
        // Keeps the first AdvResponse and loads its image into the same activitySplashImg02 view
        // used by the banner flow.
        if (response.getStatus() == 200) {
            if (response.getObj()!=null&&response.getObj().size()>0) {
                advResponse = response.getObj().get(0);
                if (!TextUtils.isEmpty(response.getObj().get(0).getImgUrl())) {
                    Glide.with(this).load(response.getObj().get(0).getImgUrl()).into(activitySplashImg02);
                } else {
                    flag = false;
                }
            } else {
                flag = false;
            }
        } else {
            flag = false;
        }
    }

    @Override
    public void startAdvDetails(BaseResponse<HomeBannerDetailsResponse> response) {
        // Type 1 opens the content as a URL in H5Activity, type 2 shows it as rich text in
        // RichActivity; both pass source 1, and any other type opens nothing.
        if (response.getStatus() == 200) {
            if (response.getObj().getType() == 1) {
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", response.getObj().getContent());
                intent.putExtra("source", 1);
                startActivity(intent);
            } else if (response.getObj().getType() == 2) {
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content", response.getObj().getContent());
                intent.putExtra("source", 1);
                startActivity(intent);
            }
        } else {
            // A non-200 status shows the server message in a toast instead.
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void adBannerStart(BaseResponse<List<BannerListResponse>> response) {
       // With no response, obj stays null and the 2 s runnable goes straight to MainActivity.
       if(response == null){
           return;
       }
        if (response.getStatus() == 200) {
            // Assigned whenever the status is 200, so obj can become null or empty here, which
            // also sends the timer to MainActivity.
            obj = response.getObj();
            if (obj!=null&&obj.size()>0) {
                if (!TextUtils.isEmpty(response.getObj().get(0).getImgUrl())) {
                    // The image loads into a view inside the linear layout, which stays hidden
                    // until the 2 s runnable shows it.
                    Glide.with(this).load(response.getObj().get(0).getImgUrl()).into(activitySplashImg02);
                } else {
                    flag = false;
                }
            } else {
                flag = false;
            }
        } else {
            flag = false;
        }
    }

    @Override
    public void adCount(BaseResponse response) {

    }

    @Override
    protected int getRootId() {
        // Id of the root layout bound as activitySplash.
        return R.id.activity_splash;
    }
}
