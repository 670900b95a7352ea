package com.alnetix.practice.drill;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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

    /** What the drill hub (Home ▸ 风控游戏) loads: grade, player, today's accounts, recommendations. */
    static void serveHub() {
        AppHarness.serve("homeRiskGradeInfo", "{\"riskGrade\":3,\"libertyRankGrade\":1,\"financeGrade\":1,\"upRate\":0.456}");
        AppHarness.serve("userInfo", "{\"growth\":120,\"asset\":345.6,\"winAccountCount\":3,\"flatAccountCount\":1,\"maxCumulativeNetValue\":1.35}");
        AppHarness.serve("learnUserInfo", "{\"id\":\"u1\",\"nickname\":\"Tester Wang\",\"grade\":3,\"attentionCount\":4,\"fansCount\":7,"
                + "\"mobile\":\"13800000000\",\"signature\":\"Small stakes\",\"vipType\":0}");
        AppHarness.serve("everyDayGetLearn", "{\"isLearn\":1}");
        AppHarness.serve("getFkSoleTodayCount", "{\"alreadyCount\":1,\"limitCount\":5}");
        AppHarness.serve("riskBookAndCourseRecommend", "{\"courseAdList\":[{\"courseId\":\"c1\",\"adId\":\"a1\",\"imgUrl\":\"\"},"
                + "{\"courseId\":\"c2\",\"adId\":\"a2\",\"imgUrl\":\"\"}],"
                + "\"bookList\":[{\"id\":\"b1\",\"adId\":\"a3\",\"title\":\"Risk First\",\"author\":\"Lee\",\"brief\":\"Stops\",\"coverUrl\":\"\"},"
                + "{\"id\":\"b2\",\"adId\":\"a4\",\"title\":\"Position Sizing\",\"author\":\"Kim\",\"brief\":\"Stakes\",\"coverUrl\":\"\"}]}");
        AppHarness.serve("adBannerRisk", "[]");
    }

    /** A tap, then a moment for the replies it asks for. */
    static void tap(View view) {
        view.performClick();
        AppHarness.idle(150);
    }

    /** A tap after a pause longer than the 400 ms double-tap guard (NoDoubleClickUtils) of lists and back buttons. */
    static void tapGuarded(View view) {
        AppHarness.idle(420);
        tap(view);
    }

    /**
     * The user swipes the list up to its end, which loads the next page: the list scrolls to its end,
     * or, when all its rows fit, the refresh layout around it is pulled up.
     */
    static void loadMore(RecyclerView list) {
        if (list.canScrollVertically(1)) {
            for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
                list.scrollBy(0, 300);
            }
        } else {
            View layout = (View) list.getParent();
            long t = SystemClock.uptimeMillis();
            float x = layout.getWidth() / 2f;
            float y = layout.getHeight() * 3 / 4f;
            float[] ys = {y, y - 60, y - 600, y - 600};
            int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
            for (int i = 0; i < ys.length; i++) {
                MotionEvent event = MotionEvent.obtain(t, t + i * 50, actions[i], x, ys[i], 0);
                layout.dispatchTouchEvent(event);
                event.recycle();
            }
        }
        AppHarness.idle(150);
    }

    /**
     * Waits until the server has answered a request for {@code method}, without running the main
     * looper: the answer then waits there behind whatever the test does next.
     */
    static void awaitAnswer(String method) {
        long end = System.currentTimeMillis() + 3000;
        while (AppHarness.server().last(method) == null && System.currentTimeMillis() < end) {
            SystemClock.sleep(10);
        }
        SystemClock.sleep(300);
    }

    /** The dialog showing last, once one shows. */
    static Dialog awaitDialog() {
        AppHarness.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000);
        return dialog();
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
