// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.CloudPushService), which is not served: the
// push service the app registers with and binds its account to.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    void register(Context context, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);

    void setLogLevel(int logLevel);
}
