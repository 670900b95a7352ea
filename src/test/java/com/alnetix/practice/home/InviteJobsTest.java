/*
 * Robolectric tests walk the invite poster flow: pick a background on the poster screen, then set
 * the poster text on the DIY screen. Stubbed poster and statement replies feed the two lists. The
 * background list always gets an extra own-photo slot in front of the served posters. shown reads
 * a TextView's text by id, and setUp gives every test the same signed-in start.
 */
package com.alnetix.practice.home;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static com.alnetix.practice.home.Screens.row;
import static com.alnetix.practice.home.Screens.tap;
import static com.alnetix.practice.home.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.home.DiyHaiBaoActivity;
import com.alnetix.practice.ui.activity.home.YaoQingActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The invite poster: a stock background, then the DIY screen with a chosen or own text. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {

    @Before
    public void setUp() {
        Screens.fresh();
        AppHarness.signIn();
    }

    /**
     * Casts without a check, so an id that is not a TextView fails the test with a
     * ClassCastException.
     */
    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Picks the second stock poster, carries it to the DIY screen, chooses a served statement,
     * then replaces it with the user's own text.
     */
    @Test
    public void invitePosterWithOwnText() {
        serve("posterInviteList", "[{\"imgUrl\":\"http://127.0.0.1:9/invite1.png\",\"title\":\"Sunrise\"},"
                + "{\"imgUrl\":\"http://127.0.0.1:9/invite2.png\",\"title\":\"Harbour\"}]");
        serve("inviteStatementList", "[{\"content\":\"Learn money with me.\"},{\"content\":\"Small steps, big savings.\"}]");
        // Home ▸ invite banner opens the poster screen with a plain intent
        YaoQingActivity invite = open(YaoQingActivity.class);
        RecyclerView backgrounds = invite.findViewById(R.id.rv_bg);
        assertTrue(until(() -> backgrounds.getAdapter().getItemCount() == 3, 3000)); // own-photo slot + two stock posters
        assertEquals("Tester 推荐您", shown(invite, R.id.tv_user_name));
        // Row 2 is the second served poster because the own-photo slot takes row 0.
        assertTrue(text(row(backgrounds, 2)).contains("Harbour"));
        tap(row(backgrounds, 2));

        // Without the messaging app installed on the test device, the share button only shows a
        // toast.
        tap(invite.findViewById(R.id.ll_share_wx));
        assertEquals("您还没有安装微信，请先安装微信客户端", toast());
        tap(invite.findViewById(R.id.activity_yaoqing_share_next));
        // as on a device, one layout pass a frame: the screen's keyboard watcher asks for a new pass on every pass
        ShadowChoreographer.setPaused(true);
        // These are set before next opens the DIY screen, so that screen's layout runs one frame
        // at a time from its first pass.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Activity diy = AppHarness.next(invite);
        assertTrue(diy instanceof DiyHaiBaoActivity);
        // The chosen poster's image address travels to the DIY screen as the url extra.
        assertEquals("http://127.0.0.1:9/invite2.png", diy.getIntent().getStringExtra("url"));
        assertEquals("Tester 推荐您", shown(diy, R.id.tv_user_name));
        RecyclerView quotes = diy.findViewById(R.id.rv_bg);
        assertTrue(until(() -> quotes.getAdapter().getItemCount() == 2, 3000));
        tap(row(quotes, 1));
        // A chosen statement is shown with six leading spaces.
        assertEquals("      Small steps, big savings.", shown(diy, R.id.the_quotes));
        tap(diy.findViewById(R.id.select_us_write));
        ((EditText) diy.findViewById(R.id.select_us_write_edit)).setText("Join me on the savings path");
        tap(diy.findViewById(R.id.select_us_write_complete));
        // "Join me on the savings path" has 27 characters, and the counter shows them against the
        // limit of 70.
        assertEquals("27/70", shown(diy, R.id.select_us_write_content_num));
        assertEquals("  Join me on the savings path", shown(diy, R.id.the_quotes));
        // The user's own text is shown with two leading spaces, not six, and both quote views show
        // it.
        assertEquals("  Join me on the savings path", shown(diy, R.id.the_quotes_01));
    }

    /** With no stock posters served, next still leads to the DIY screen (for the user's own photo). */
    @Test
    public void invitePosterWithoutStockPosters() {
        serve("posterInviteList", "[]");
        YaoQingActivity invite = open(YaoQingActivity.class);
        RecyclerView backgrounds = invite.findViewById(R.id.rv_bg);
        // With no posters served, only the own-photo slot remains, so the list holds 1 item.
        assertTrue(until(() -> backgrounds.getAdapter().getItemCount() == 1, 3000)); // own-photo slot only
        tap(invite.findViewById(R.id.activity_yaoqing_share_next));
        Intent next = Screens.started(invite);
        assertEquals(DiyHaiBaoActivity.class.getName(), next.getComponent().getClassName());
        // The DIY screen still starts, but with no url extra, since no stock poster was chosen.
        assertNull(next.getStringExtra("url"));
    }
}
