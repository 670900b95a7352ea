package com.alnetix.practice.util;

import android.app.Activity;
import android.content.Intent;

import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.login.PhoneOneKyLoginActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * Entry to the login flow: opens the one-key login page (PhoneOneKyLoginActivity), which asks the
 * number-auth SDK for a token and falls back to the SMS captcha login when none comes.
 */
public class OneKeyUtlis {
    private static OneKeyUtlis instance;

    public static OneKeyUtlis getInstance() {
        if (instance == null) {
            instance = new OneKeyUtlis();
        }
        return instance;
    }

    /**
     * Opens the one-key login page from the given screen.
     */
    public void init(Activity activity) {
        activity.startActivity(new Intent(activity, PhoneOneKyLoginActivity.class));
    }

    /**
     * Closes the one-key login page once the user is logged in another way.
     */
    public void quitLoginPage() {
        if (MyApp.mActivityStack == null) {
            return;
        }
        Iterator<WeakReference<Activity>> iterator = MyApp.mActivityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().get();
            if (activity == null) {
                iterator.remove();
            } else if (activity instanceof PhoneOneKyLoginActivity) {
                iterator.remove();
                activity.finish();
            }
        }
    }
}
