// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.popup.PopupNotifyClick), which is not
// served: it would tell its listener when the activity was opened from a push notification. The stand-in
// push service delivers no notifications, so onCreate never has one to report.
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;

public class PopupNotifyClick {

    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Activity activity, Intent intent) {
    }
}
