package com.alnetix.practice.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Small lookups shared by the home-area job tests: toasts, dialogs, list rows and hosted fragments. */
final class Screens {

    private Screens() {
    }

    /** Text of the latest plain toast (Toast.makeText / ToastUtils). */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Text of the latest toast that MyBaseActivity/BaseFragment.ToastMessage builds from R.layout.toast_style. */
    static String styledToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        TextView name = toast.getView().findViewById(R.id.toast_name);
        return name == null ? null : name.getText().toString();
    }

    /** The dialog shown last, or null. */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** All text the latest dialog shows. */
    static String dialogText() {
        Dialog dialog = dialog();
        return dialog == null ? "" : AppHarness.text(dialog.getWindow().getDecorView());
    }

    /** The row view at {@code position} of a list, scrolled to and laid out first if needed. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) {
            throw new AssertionError("no row " + position + " in " + list);
        }
        return holder.itemView;
    }

    /** The fragment of that type the activity hosts (also inside pagers), or null. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The activity {@code from} started last, without opening it. */
    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** A fresh app process: the app-wide flags start as a new process leaves them (AppHarness.reset resets the click guards). */
    static void fresh() {
        AppHarness.reset();
        com.alnetix.practice.ui.MyApp.isLogin = false;
        com.alnetix.practice.ui.MyApp.isShowInform = true;
        com.alnetix.practice.ui.MyApp.mBitmap = null;
        com.alnetix.practice.ui.MyApp.uritempFile = null;
    }

    /** A tap on a view whose handler has the app's double-tap guard (400 ms of wall time): a user taps no faster. */
    static void guarded(View view) {
        AppHarness.idle(420);
        tap(view);
    }

    /** The user taps into a text field: it takes the focus, which the host reports as the screen's current focus. */
    static void focus(Activity screen, android.widget.EditText field) {
        field.requestFocus();
        shadowOf(screen).setCurrentFocus(field);
    }

    /** Lets time pass on the main looper's clock (delayed posts run), then lets requests come back. */
    static void later(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        AppHarness.idle(50);
    }

    /** Clicks the view and lets the main looper run. */
    static void tap(View view) {
        if (!view.performClick()) {
            throw new AssertionError("nothing handles a click on " + view);
        }
        AppHarness.idle(50);
    }
}
