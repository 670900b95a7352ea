/*
 * Static helpers that read details of this app's package from PackageManager, such as version name
 * and version code, and report device brand and model from Build. They also check whether another
 * package is installed, by scanning the installed-package list, and turn a byte count into a short
 * size string. The version readers catch every exception and return a default instead of throwing.
 */
package com.alnetix.practice.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import java.util.List;
import java.util.Locale;

public class AppUtils {

    private static final String TAG = "AppUtils";
    public static final String SHA1 = "SHA1";


    /**
     * 获取应用版本名称
     *
     * @param ctx
     * @return
     */
    public static String getAppVersionName(Context ctx) {
        String version = "";
        try {
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            version = info.versionName;
            // A null or empty versionName is returned as the empty string, so callers never get
            // null.
            return version != null && version.length() > 0 ? version : "";
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
            // version is still "" at this point, because only getPackageInfo can throw and it runs
            // before the assignment.
            return version;
        }
    }


    /**
     * 获取应用版本code
     *
     * @param ctx
     * @return
     */
    public static int getAppVersonCode(Context ctx) {
        try {
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            // Reads the int versionCode field; any failure returns 0 instead.
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取手机品牌
     *
     * @param ctx
     * @return
     */
    public static String getAppbrand(Context ctx) {
        // The ctx parameter is not read; the value comes straight from Build.BRAND, and
        // getAppmodel likewise from Build.MODEL.
        return Build.BRAND;
    }

    /**
     * 手机型号
     *
     * @param ctx
     * @return
     */
    public static String getAppmodel(Context ctx) {
        return android.os.Build.MODEL;
    }


    /**
     * 获取指定包名应用的签名信息
     */
    private Signature[] getRawSignature(Context context, String packageName) {
        // A null or empty name, a package not found, or a null PackageInfo all yield null rather
        // than an exception. This is an instance method, so it needs an AppUtils object.
        if (packageName == null || packageName.length() == 0) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (packageInfo == null) {
            return null;
        }
        return packageInfo.signatures;
    }

    public static boolean isInstalled(Context mContext, String packageName) {
        PackageManager pm = mContext.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
        // Does a linear scan with an exact, case-sensitive packageName match. A null list returns
        // false. On recent Android versions the list may hold only packages visible to this app.
        if (installedPackages != null) {
            for (PackageInfo packageInfo : installedPackages) {
                if (packageInfo.packageName.equals(packageName))
                    return true;
            }
        }
        return false;
    }

    /**
     * 获取手机上所有安装的应用的包名和应用的名字
     *
     * @param context
     */
    public void test(Context context) {
        //获取到包管理者
        PackageManager pm = context.getPackageManager();
        //获取所有已安装程序的包信息,0代表没有任何限制，PackageManager.GET_UNINSTALLED_PACKAGES代表已删除，但还有安装目录的程序
        List<PackageInfo> installedPackages = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        // Loads every package's label, but logs the label and name only for the one literal
        // package name compared below.
        for (PackageInfo packageInfo : installedPackages) {
            ApplicationInfo info = packageInfo.applicationInfo;
            String name = info.loadLabel(pm).toString();//应用的名字
            String packageName = packageInfo.packageName;//应用的包名

            if (packageName.equals("stmartin.com.randao.www.stmartin")) {
                Log.i("zyn", "应用的名字:" + name);
                Log.i("zyn", "应用的包名字:" + packageName);
            }

        }
    }

    public static String fileSizeToImgString(long fileSize){
        // Byte counts below 1024, including negatives, are shown as whole bytes, for example 512
        // gives "512B".
        if (fileSize < 1024){
            return fileSize + "B";
        }
        //B->KB
        if (1024000 <= fileSize && fileSize < 1024 * 1024){
            return String.format(Locale.SIMPLIFIED_CHINESE, "%d", ((int) fileSize) / 1024) + "KB";
        }
        //大于1K,所有1000KB就是1M的文件 1000KB ~ 1024 * 1024为 KB
        if (1024 <= fileSize && fileSize < 1024000){
            // Two-decimal KB for 1024 up to 1023999 bytes: for example 1500 / 1024 gives "1.46KB".
            return String.format(Locale.SIMPLIFIED_CHINESE, "%.2f", fileSize / 1024f) + "KB";
        }
        long fileSizeF = 1024 * 1024;
        //KB->MB
        if (fileSize < 1024 * 1024 * 1024){
            // Two-decimal MB from 1048576 up to 1 GiB: for example 3145728 gives "3.00MB".
            return String.format(Locale.SIMPLIFIED_CHINESE, "%.2f", fileSize / (fileSizeF * 1f)) + "MB";
        }

        // fileSizeF becomes 1024^3, so larger sizes are shown in GB: 2147483648 gives "2.00GB".
        fileSizeF *= 1024;
        //MB->GB
        return String.format(Locale.SIMPLIFIED_CHINESE, "%.2f", fileSize / (fileSizeF * 1f)) + "GB";

    }

}
