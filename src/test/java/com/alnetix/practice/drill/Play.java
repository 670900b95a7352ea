package com.alnetix.practice.drill;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What a player does on the drill, team and competition screens, with the game clocks run on the main looper. */
final class Play {
    private Play() {
    }

    /** A tap after a pause longer than the screens' double-tap guards. */
    static void tap(View view) {
        AppHarness.idle(420);
        view.performClick();
        AppHarness.idle(300);
    }

    /** Runs the screen's own timers and handlers for {@code millis} of looper time, then lets replies come back. */
    static void clock(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        AppHarness.idle(200);
    }

    /** The body the app sent for {@code method}, as JSON. */
    static JsonObject body(String method) {
        return JsonParser.parseString(AppHarness.request(method).body).getAsJsonObject();
    }

    /** The view of the adapter row at {@code position}, laid out on screen. */
    static View row(RecyclerView list, int position) {
        AppHarness.until(() -> list.findViewHolderForAdapterPosition(position) != null, 1000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " not shown");
        }
        return holder.itemView;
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

    /** The dialog showing last. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog showing");
        }
        return dialog;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
