// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.popup.PopupNotifyClick), which is not
// served: it tells its listener when the activity was opened from a push notification. The stand-in reads
// the notification from the opening intent's extras:
//   EXTRA_TITLE   the notification's title
//   EXTRA_SUMMARY its summary
//   EXTRA_EXT_MAP its extra map, a JSON object of string values (as MessageReceiver.EXTRA_EXT_MAP)
// The intent carries a notification when it holds any of these; otherwise onCreate does nothing.
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;

public class PopupNotifyClick {

    public static final String EXTRA_TITLE = MessageReceiver.EXTRA_TITLE;
    public static final String EXTRA_SUMMARY = MessageReceiver.EXTRA_SUMMARY;
    public static final String EXTRA_EXT_MAP = MessageReceiver.EXTRA_EXT_MAP;

    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Activity activity, Intent intent) {
        if (intent == null || !(intent.hasExtra(EXTRA_TITLE) || intent.hasExtra(EXTRA_SUMMARY) || intent.hasExtra(EXTRA_EXT_MAP))) {
            return;
        }
        listener.onSysNoticeOpened(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_SUMMARY),
                MessageReceiver.extMap(intent.getStringExtra(EXTRA_EXT_MAP)));
    }
}
