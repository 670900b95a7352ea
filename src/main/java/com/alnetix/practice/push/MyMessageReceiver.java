package com.alnetix.practice.push;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.GameInviteResponse;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Pushes that arrive while the app runs. Each is posted on EventBus for MyBaseActivity's
 * subscribers: type -1 (游戏邀请) as the GameInviteResponse in its content, any other type as a
 * BannerListResponse that informCommon routes.
 */
public class MyMessageReceiver extends MessageReceiver {

    /** A notification carries its type and content in its extra map, as MainActivity reads a tapped one. */
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        post(extraMap.get("type"), extraMap.get("content"));
    }


    private void post(String type, String content) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if ("-1".equals(type)) {   //游戏邀请
            GameInviteResponse invite = new Gson().fromJson(content, GameInviteResponse.class);
            if (invite != null) {
                EventBus.getDefault().post(invite);
            }
        } else {
            BannerListResponse banner = new BannerListResponse();
            banner.setType(Integer.parseInt(type));
            banner.setContent(content);
            EventBus.getDefault().post(banner);
        }
    }
}
