package com.alnetix.practice.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.MyApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Shared steps of the start, shell and account tests: a fresh app process, the home screen's data
 * (the sample data of the start command), the music service the main screen binds, the launcher
 * intent, waiting on the app's timers, and reading the toast or dialog the app shows.
 */
final class Start {

    private Start() {
    }

    /** A fresh process: empty server data (and the music service bindable, AppHarness.reset), the app-wide flags as a new start leaves them. */
    static void fresh() {
        AppHarness.reset();
        MyApp.isExit = false;
        MyApp.isLogin = false;
        MyApp.isWX = false;
        MyApp.code = null;
        MyApp.isShowInform = true;
    }

    /** The launcher intent, aimed at the enabled activity-alias, as the launcher starts the app. */
    static Intent launcher() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        ActivityInfo alias = found.activityInfo;
        return launcher.setClassName(alias.packageName, alias.name);
    }

    /** Lets {@code millis} of the app's timers pass (Handler delays, countdowns), then its answers arrive. */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        AppHarness.idle(100);
    }

    /** A tap on a view whose screen has the double-tap guard (NoDoubleClickUtils, 400 ms of wall time): waits it out first. */
    static void tap(View view) {
        AppHarness.idle(420);
        click(view);
    }

    /** A tap on a view without the guard. */
    static void click(View view) {
        view.performClick();
        AppHarness.idle(100);
    }

    /** The text of the last toast: the app's own toast layout (toast_name) or a plain toast. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view != null && view.findViewById(R.id.toast_name) != null) {
            return ((TextView) view.findViewById(R.id.toast_name)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The screen the activity started last (null if none), without opening it. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String body(String method) {
        return AppHarness.request(method).body;
    }
}
