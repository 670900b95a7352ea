// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.popup.PopupNotifyClickListener), which is
// not served: told when the user opened a system notification of the push service.
package com.alibaba.sdk.android.push.popup;

import java.util.Map;

public interface PopupNotifyClickListener {

    void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
