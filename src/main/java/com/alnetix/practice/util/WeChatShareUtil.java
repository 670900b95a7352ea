/*
 * Creates one WeChat SDK API object for the app id, registers the app with it and keeps it in a
 * static singleton; only the first Activity passed in is used.
 */
package com.alnetix.practice.util;

import android.app.Activity;

import com.alnetix.practice.config.Constant;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the app's registration with the WeChat SDK for the team screen.
 */
public class WeChatShareUtil {
    private static WeChatShareUtil weChatShareUtil;
    private final IWXAPI api;

    private WeChatShareUtil(Activity activity) {
        // Taking the application context keeps the singleton from holding on to an Activity.
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), Constant.WX_APPID, true);
        api.registerApp(Constant.WX_APPID);
    }

    public static WeChatShareUtil getInstance(Activity activity) {
        if (weChatShareUtil == null) {
            weChatShareUtil = new WeChatShareUtil(activity);
        }
        return weChatShareUtil;
    }
}
