// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.MessageReceiver), which is not served: the
// BroadcastReceiver an app extends to hear pushes that arrive while it runs. The stand-in's push broadcast
// is ACTION_PUSH, sent to the app's package, with these extras:
//   EXTRA_TITLE   the notification's title
//   EXTRA_SUMMARY a notification's summary          -> onNotification(context, title, summary, extraMap)
//   EXTRA_EXT_MAP a notification's extra map, a JSON object of string values (absent: empty map)
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String EXTRA_TITLE = "com.alibaba.sdk.android.push.TITLE";
    public static final String EXTRA_SUMMARY = "com.alibaba.sdk.android.push.SUMMARY";
    public static final String EXTRA_EXT_MAP = "com.alibaba.sdk.android.push.EXT_MAP";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_PUSH.equals(intent.getAction())) {
            return;
        }
        onNotification(context, intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_SUMMARY),
                extMap(intent.getStringExtra(EXTRA_EXT_MAP)));
    }

    /** The push's extra map from its JSON object text; empty when there is none. */
    public static Map<String, String> extMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("push extra map is not a JSON object: " + json, e);
        }
        return map;
    }

    /** A notification arrived while the app runs. */
    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);
}
