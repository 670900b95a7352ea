package com.alnetix.practice.util;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.alnetix.practice.ui.MyApp;

/**
 * Device identity sent with login and device binding.
 */
public class ManageUtil {

    /**
     * A stable id of this device. The IMEI is not readable by apps, so the Android id stands for
     * it; "unknown" when neither is there.
     */
    public static String getIMEI() {
        String id = null;
        try {
            id = Settings.Secure.getString(MyApp.getMyApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TextUtils.isEmpty(id) ? "unknown" : id;
    }

    public static String getDeviceBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
