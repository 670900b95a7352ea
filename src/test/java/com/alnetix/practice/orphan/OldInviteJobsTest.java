/*
 * Tests the older invite screens under Robolectric. The invite page lists the served records with
 * their status labels and reward steps, opens and closes a poster, and starts the prize list. The
 * newer invite page shows the invite count and, with no records, an empty-state message whose tap
 * starts the invite screen. A second test serves a count beyond the last reward step and checks
 * that the progress fill stops at the track's width.
 */
package com.alnetix.practice.orphan;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.InviteActivity;
import com.alnetix.practice.ui.activity.NewInviteActivity;
import com.alnetix.practice.ui.activity.PrizeListActivity;
import com.alnetix.practice.ui.activity.home.YaoQingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old invite pages (InviteActivity with its prize list, NewInviteActivity). */
@RunWith(RobolectricTestRunner.class)
public class OldInviteJobsTest {

    @Before
    public void setUp() {
        AppHarness.reset();
        AppHarness.signIn();
    }

    /** The invite records and reward steps, the prize list; the newer page shows its empty state and leads on to inviting. */
    @Test
    public void oldInvitePagesAndPrizes() {
        serve("inviteList", "{\"rows\":[{\"nickname\":\"Amy\",\"addTime\":\"2024-03-01\",\"status\":1},"
                + "{\"nickname\":\"Bob\",\"addTime\":\"2024-03-02\",\"status\":0},{\"nickname\":\"Cai\",\"addTime\":\"2024-03-03\",\"status\":1}]}");
        serve("inviteRule", "{\"count\":2,\"rule\":[{\"depict\":\"10 points\",\"inviteCount\":3,\"type\":1},"
                + "{\"depict\":\"VIP month\",\"inviteCount\":5,\"type\":2}]}");
        InviteActivity invite = open(InviteActivity.class);
        // Waits for the last record and for a record's time followed by 邀请, then reads the whole
        // screen text once for the checks below.
        assertTrue(text(invite), until(() -> text(invite).contains("Cai") && text(invite).contains("2024-03-02 邀请"), 3000));
        String shown = text(invite);
        // The two status values, 1 and 0, appear as the labels 成功 and 待登录.
        assertTrue(shown, shown.contains("待登录") && shown.contains("成功") && shown.contains("Amy"));
        // Each reward step shows its inviteCount as 邀请N人 (here 3 and 5) together with its depict
        // text.
        assertTrue(shown.contains("邀请3人") && shown.contains("邀请5人") && shown.contains("VIP month"));
        assertEquals("token-u1", AppHarness.request("inviteRule").authorization);

        // The poster opens over the list and closes again.
        Steps.tap(invite.findViewById(R.id.activity_invite_recycle_button));
        // The poster is a view on the same screen; it shows the name Tester and is hidden again by
        // its back view.
        assertEquals(View.VISIBLE, invite.findViewById(R.id.activity_invite_invite_show).getVisibility());
        assertEquals("Tester", ((android.widget.TextView) invite.findViewById(R.id.activity_invite_invite_show_name)).getText().toString());
        Steps.tap(invite.findViewById(R.id.activity_invite_invite_show_back));
        assertEquals(View.GONE, invite.findViewById(R.id.activity_invite_invite_show).getVisibility());

        serve("prizeList", "[{\"prizeName\":\"10 points\",\"addTime\":\"2024-03-04\"},{\"prizeName\":\"VIP month\",\"addTime\":\"2024-03-09\"}]");
        Steps.tap(invite.findViewById(R.id.activity_invite_prize));
        Activity prizes = AppHarness.next(invite);
        assertTrue(prizes instanceof PrizeListActivity);
        assertTrue(until(() -> text(prizes).contains("VIP month") && text(prizes).contains("2024-03-04"), 3000));

        // The newer invite page: the count, and with no invites yet its empty-state message.
        serve("inviteCount", "{\"count\":0,\"gainMessage\":\"0 points so far\",\"giveMessage\":\"Invite a friend, both get 5\"}");
        serve("newInviteList", "{\"rows\":[]}");
        NewInviteActivity newer = open(NewInviteActivity.class);
        assertTrue(until(() -> text(newer).contains("暂无邀请记录，快去邀请好友吧"), 3000));
        assertTrue(text(newer).contains("您累计邀请人数：0人"));
        // The newer list asks for page 1 first.
        assertTrue(Steps.body("newInviteList").contains("\"pageNum\":1"));
        Steps.tap(newer.findViewById(R.id.no_data_layout));
        // Tapping the empty-state layout starts YaoQingActivity.
        assertEquals(YaoQingActivity.class.getName(), Steps.started(newer).getComponent().getClassName());
    }

    /** More invites than the last reward step: the progress bar fills its track and no more. */
    @Test
    public void oldInviteProgressStopsAtTheLastStep() {
        serve("inviteList", "{\"rows\":[]}");
        // A count of 7 goes past the last step's inviteCount of 5.
        serve("inviteRule", "{\"count\":7,\"rule\":[{\"depict\":\"10 points\",\"inviteCount\":3,\"type\":1},"
                + "{\"depict\":\"VIP month\",\"inviteCount\":5,\"type\":2}]}");
        InviteActivity invite = open(InviteActivity.class);
        assertTrue(until(() -> text(invite).contains("邀请5人"), 3000));
        View track = invite.findViewById(R.id.activity_invite_recycle_bottom);
        View filled = invite.findViewById(R.id.activity_invite_recycle_success);
        // The fill's layout width equals the track's, so past the last step the bar is full but no
        // wider.
        assertEquals(track.getLayoutParams().width, filled.getLayoutParams().width);
    }
}
