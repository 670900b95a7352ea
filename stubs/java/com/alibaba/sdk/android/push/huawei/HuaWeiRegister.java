// Stand-in for Aliyun mobile push's Huawei channel (com.alibaba.sdk.android.push.huawei.HuaWeiRegister),
// which is not served. There is no vendor channel here, so registering does nothing.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public class HuaWeiRegister {

    public static void register(Application application) {
    }
}
