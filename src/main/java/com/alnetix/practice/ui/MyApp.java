package com.alnetix.practice.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * The application. Its static fields are the app-wide state the screens share.
 */
public class MyApp extends Application {
    private static MyApp myApplication;
    /**
     * Every activity created, weakly held; the last element is the top one.
     */
    public static Stack<WeakReference<Activity>> mActivityStack = new Stack<>();
    /**
     * The app version sent in the "sv" header and compared with the server's latest version.
     */
    public static double version = 1.0;
    public static final String CHANNEL_ONE_NAME = "通知";
    //退出登录
    public static boolean isExit = false;
    //刚登录
    public static boolean isLogin = false;
    //微信授权回来
    public static boolean isWX = false;
    //微信授权 code
    public static String code;
    /**
     * Which screen hears the WeChat pay result ("finish0" … "finish4").
     */
    public static int PayType = 0;
    //是否弹出邀请、推送
    public static boolean isShowInform = true;
    //关注变化后刷新
    public static boolean isAttention = false;
    public static boolean isOpenExpression = false;
    public static boolean isTeamShare = false;
    public static String teamTemporary;
    public static Bitmap mBitmap;
    public static Uri uritempFile;
    public static VipDetailsResponse vipDetailsResponse;
    public static VersionResponse versionResponse;
    public static int NewsNum = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        // The version name is read as a number ("2.3"); a name that is not one keeps the default.
        try {
            version = Double.parseDouble(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static MyApp getMyApplication() {
        return myApplication;
    }

    public static void addActivity(Activity activity) {
        if (mActivityStack == null) {
            mActivityStack = new Stack<>();
        }
        mActivityStack.add(new WeakReference<>(activity));
    }

    /**
     * Whether a picture may be saved before sharing it. Asks for the storage permission when it is
     * missing (the answer comes later, so this tap shares nothing). From Android 10 the app saves
     * into its own storage and needs no permission.
     */
    public static boolean initPremissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        return false;
    }
}
