// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.noonesdk.PushServiceFactory), which is not
// served. Its service registers the device and binds the account without any server: it keeps what it was
// told and answers onSuccess on the main thread. It never receives or delivers a message.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {

    private static final LocalPushService SERVICE = new LocalPushService();

    public static void init(Context context) {
        SERVICE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static class LocalPushService implements CloudPushService {

        private final Handler handler = new Handler(Looper.getMainLooper());
        Context context;
        boolean registered;
        String account;
        int logLevel;

        @Override
        public void register(Context context, CommonCallback callback) {
            registered = true;
            answer(callback, "registered");
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            this.account = account;
            answer(callback, account);
        }

        @Override
        public void setLogLevel(int logLevel) {
            this.logLevel = logLevel;
        }

        private void answer(final CommonCallback callback, final String response) {
            if (callback == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(response);
                }
            });
        }
    }
}
