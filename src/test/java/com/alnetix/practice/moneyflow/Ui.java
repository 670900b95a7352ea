package com.alnetix.practice.moneyflow;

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

/** Small lookups shared by the money-flow job tests: toasts, dialogs, list rows, hosted fragments. */
final class Ui {

    private Ui() {
    }

    /**
     * Starts a test from a clean state: the stand-in server's data and tap guards (AppHarness.reset),
     * a signed-in user and the follow flag.
     */
    static void fresh() {
        AppHarness.reset();
        AppHarness.signIn();
        com.alnetix.practice.ui.MyApp.isAttention = false;
    }

    /** Lets virtual time pass on the main looper (delayed posts and tap guards), then lets requests come back. */
    static void later(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        AppHarness.idle(50);
    }

    /** A tap on a view behind a tap guard: lets the guard's window pass first. */
    static void tapLater(View view) {
        later(450);
        AppHarness.idle(450);
        tap(view);
    }

    /** The direct child of {@code root} with this id (not one inside a list's rows). */
    static View direct(android.view.ViewGroup root, int id) {
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no direct child " + id);
    }

    /** Text of the latest plain toast. */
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

    /** The row view at {@code position} of a list, laid out first if needed. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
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

    /** Text of all rows of a list, laid out tall enough to hold them. */
    static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            out.append(AppHarness.text(row(list, i)));
        }
        return out.toString();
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

    /** Clicks the view and lets the main looper run. */
    static void tap(View view) {
        if (!view.performClick()) {
            throw new AssertionError("nothing handles a click on " + view);
        }
        AppHarness.idle(50);
    }
}
