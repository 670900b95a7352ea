package com.alnetix.practice.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What a user does on the Mine and message screens: taps spaced apart, rows, dialogs, pop-ups, toasts. */
final class Steps {
    private Steps() {
    }

    /** Lets {@code millis} of app time pass (delayed posts run), then the replies come back. */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        AppHarness.idle(50);
    }

    private static long lastTap;

    /**
     * A tap after a pause longer than the screens' 400 ms double-tap guard (NoDoubleClickUtils
     * reads the wall clock, the delayed posts the looper's clock: both move on).
     */
    static void tap(View view) {
        tap(view, 1);
    }

    /** {@code times} taps in quick succession, as an impatient user makes them. */
    static void tap(View view, int times) {
        later(450);
        long wait = lastTap + 420 - System.currentTimeMillis();
        if (wait > 0) {
            AppHarness.idle(wait);
        }
        for (int i = 0; i < times; i++) {
            view.performClick();
        }
        lastTap = System.currentTimeMillis();
        AppHarness.idle(150);
    }

    /** The view of the adapter row at {@code position}, laid out on screen. */
    static View row(RecyclerView list, int position) {
        AppHarness.until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 1000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " not shown");
        }
        return holder.itemView;
    }

    /** The user drags the list's refresh layout by {@code dy} past the tap guard and lets go: down refreshes, up loads more. */
    static void drag(View refreshLayout, int dy) {
        later(450);
        AppHarness.drag(refreshLayout, dy);
        AppHarness.idle(150);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The text of the last toast: a plain one, or the app's own toast_style view. */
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

    /** The pop-up window shown last (report reasons, comment entry). */
    static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null) {
            throw new AssertionError("no pop-up shown");
        }
        return popup;
    }

    /** The fragment of that type the activity shows (also inside pagers). */
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity.getClass().getSimpleName());
    }
}
