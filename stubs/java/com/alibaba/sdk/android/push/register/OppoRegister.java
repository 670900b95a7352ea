// Stand-in for Aliyun mobile push's OPPO channel (com.alibaba.sdk.android.push.register.OppoRegister),
// which is not served. There is no vendor channel here, so registering does nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
    }
}
