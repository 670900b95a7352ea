package com.alnetix.practice.orphan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.util.NoDoubleClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** What a user does on the orphan screens: taps spaced past the double-tap guard, rows, toasts, dialogs; a host for a fragment. */
final class Steps {
    private Steps() {
    }

    /** A plain host activity showing {@code fragment} full-screen, as a host screen adds it. */
    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHarness.idle(300);
        return host;
    }

    /** A tap once the 400 ms double-tap guard (NoDoubleClickUtils) has passed since the last guarded one. */
    static void tap(View view) {
        AppHarness.until(() -> System.currentTimeMillis() - lastGuardedTap() > 410, 1000);
        view.performClick();
        AppHarness.idle(50);
    }

    private static long lastGuardedTap() {
        try {
            Field last = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            return last.getLong(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view of the adapter row at {@code position}, scrolled into view as the user does. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppHarness.until(() -> list.findViewHolderForAdapterPosition(position) != null, 1000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " not shown");
        }
        return holder.itemView;
    }

    /** The user scrolls the list to its end: a refresh layout around it loads more. */
    static void scrollToEnd(RecyclerView list) {
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 300);
            AppHarness.idle(20);
        }
        AppHarness.idle(100);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The text of the last toast: the app's own toast_style view or a plain one. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView name = toast.getView().findViewById(R.id.toast_name);
            if (name != null) {
                return name.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog showing");
        }
        return dialog;
    }

    /** The screen {@code activity} started last, not opened; fails if none. */
    static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("nothing started from " + activity.getClass().getSimpleName());
        }
        return intent;
    }

    static String body(String method) {
        return AppHarness.request(method).body;
    }
}
