// Stand-in for Aliyun mobile push's Xiaomi channel (com.alibaba.sdk.android.push.register.MiPushRegister),
// which is not served. There is no vendor channel here, so registering does nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
