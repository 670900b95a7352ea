// Stand-in for Aliyun mobile push's vivo channel (com.alibaba.sdk.android.push.register.VivoRegister),
// which is not served. There is no vendor channel here, so registering does nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }
}
