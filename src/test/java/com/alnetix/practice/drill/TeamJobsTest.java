/*
 * Drives the app's team PK flow under Robolectric against the harness's fake server. Each test
 * resets the harness, signs in, and serves the drill hub and a two-team list, then walks from the
 * hub to the team list, a team's room, the team game and its result. Replies are queued with serve
 * or status before the tap that asks for them. body reads back the JSON the app sent, so both the
 * request and the screen can be checked. The game tests open TeamPlayNewActivity directly with the
 * extras the room's start sends, and clock advances the main looper so countdowns and delayed
 * round steps run.
 */
package com.alnetix.practice.drill;

import static com.alnetix.practice.AppHarness.next;
import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static com.alnetix.practice.drill.Play.body;
import static com.alnetix.practice.drill.Play.clock;
import static com.alnetix.practice.drill.Play.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.fkxj.FkxjNewActivity;
import com.alnetix.practice.ui.activity.team.TeamDetailsActivity;
import com.alnetix.practice.ui.activity.team.TeamPlayNewActivity;
import com.alnetix.practice.ui.activity.team.TeamRecordActivity;
import com.alnetix.practice.ui.activity.team.TeamResultActivity;
import com.alnetix.practice.ui.activity.team.TeamStarteActivity;
import com.alnetix.practice.ui.activity.wallet.WalletActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Team PK, from the drill hub ▸ 团队PK. */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {

    /**
     * Two teams: t1 has a creator and one member, t2 only its creator. teams() waits for exactly
     * these two rows, and other tests patch one addTime through String.replace, so the text must
     * stay exactly as written or the replacement silently does nothing.
     */
    private static final String TEAMS = "{\"rows\":[{\"id\":\"t1\",\"addTime\":\"2024-05-02 09:30:00\",\"teamMemberList\":["
            + "{\"faceUrl\":\"\",\"isCreator\":1},{\"faceUrl\":\"\",\"isCreator\":0}]},"
            + "{\"id\":\"t2\",\"addTime\":\"2024-05-03 20:15:00\",\"teamMemberList\":[{\"faceUrl\":\"\",\"isCreator\":1}]}]}";

    /**
     * Runs before every test so no served reply, recorded request, dialog or toast carries into
     * the next test. The team list is served here because teams() waits for its two rows.
     */
    @Before
    public void setUp() {
        AppHarness.reset();
        AppHarness.signIn();
        Play.serveHub();
        serve("teamList", TEAMS);
    }

    /** An end time {@code seconds} from now, as the server writes it. */
    private static String inSeconds(long seconds) {
        // Uses the default time zone and Locale.US so the digits stay ASCII. For example, 630
        // seconds gives a time ten and a half minutes ahead, in the same pattern as the served
        // addTime values.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + seconds * 1000));
    }

    /** Drill hub ▸ 团队PK. */
    private static TeamStarteActivity teams() {
        // Reaches the list the way a user does, so the hub's replies from serveHub must already be
        // served. next(hub) returns the activity the tap started, and waiting for two adapter rows
        // proves the teamList reply was bound.
        FkxjNewActivity hub = open(FkxjNewActivity.class);
        tap(hub.findViewById(R.id.fragment_home_recycle_team_pk));
        Activity teams = next(hub);
        assertTrue(teams instanceof TeamStarteActivity);
        RecyclerView list = teams.findViewById(R.id.activity_team_starte_wrap);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 2, 3000));
        return (TeamStarteActivity) teams;
    }

    /** My teams, past teams, and creating a team of five; without beans the wallet is offered. */
    @Test
    public void myTeamsCreateAndPast() {
        TeamStarteActivity teams = teams();
        // The first list asks for page 1 with status 0; the past-teams screen later asks with
        // status 1.
        JsonObject asked = body("teamList");
        assertEquals(1, asked.get("pageNum").getAsInt());
        assertEquals(0, asked.get("status").getAsInt());
        // The rules panel shows on first entry and its back button hides it. The row text is then
        // searched for t2's month, day and time, without the year.
        assertEquals(View.VISIBLE, teams.findViewById(R.id.activity_team_details_rule_relative).getVisibility());
        tap(teams.findViewById(R.id.activity_team_details_rule_relative_back));
        assertEquals(View.GONE, teams.findViewById(R.id.activity_team_details_rule_relative).getVisibility());
        assertTrue(text(teams).contains("05-03 20:15:00"));

        // Served before the create tap because the cost dialog is built from this reply. Its cost
        // of 100 reappears in the size popup as X 100.
        serve("teamCreateCost", "{\"ruleText\":\"Teams of 2 to 10\",\"awardText\":\"Winner takes the pot\",\"costType\":1,"
                + "\"cost\":\"100\",\"tipsText\":\"Paid in risk beans\"}");
        tap(teams.findViewById(R.id.activity_team_starte_create));
        Dialog cost = Play.awaitDialog();
        assertTrue(text(cost.getWindow().getDecorView()).contains("Winner takes the pot"));
        tap(cost.findViewById(R.id.fkxl_friend_show_queding));
        PopupWindow sizes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sizes.isShowing());
        assertTrue(text(sizes.getContentView()).contains("X 100"));
        RecyclerView counts = sizes.getContentView().findViewById(R.id.team_create_price_popup_recycle);
        // Nine sizes, from two to ten members. Row 3 is the fourth size (2, 3, 4, 5), so the
        // request below must carry memberCount 5.
        assertEquals(9, counts.getAdapter().getItemCount());
        tap(Play.row(counts, 3));

        serve("teamCreate", "{\"teamId\":\"t9\"}");
        tap(sizes.getContentView().findViewById(R.id.team_create_price_popup_confirm));
        assertEquals(5, body("teamCreate").get("memberCount").getAsInt());
        // The new team's room opens with the reply's teamId as its id extra.
        assertTrue(until(() -> "创建成功".equals(Play.toast()), 3000));
        Intent room = shadowOf(teams).getNextStartedActivity();
        assertEquals(TeamDetailsActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("t9", room.getStringExtra("id"));

        // Not enough risk beans: the code offers the wallet.
        AppHarness.status("teamCreate", "503 not enough beans");
        tap(teams.findViewById(R.id.activity_team_starte_create));
        tap(Play.awaitDialog().findViewById(R.id.fkxl_friend_show_queding));
        PopupWindow again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(again.getContentView().findViewById(R.id.team_create_price_popup_confirm));
        assertEquals(2, body("teamCreate").get("memberCount").getAsInt());
        Dialog exchange = Play.awaitDialog();
        assertTrue(text(exchange.getWindow().getDecorView()).contains("风控豆不足，请兑换!"));
        // The dialog's call button leads to the wallet screen.
        tap(exchange.findViewById(R.id.common_dialog_show_call));
        assertEquals(WalletActivity.class.getName(), shadowOf(teams).getNextStartedActivity().getComponent().getClassName());

        // Past teams.
        AppHarness.server().clear();
        tap(teams.findViewById(R.id.activity_team_starte_record));
        Activity past = next(teams);
        assertTrue(past instanceof TeamRecordActivity);
        assertEquals(1, body("teamList").get("status").getAsInt());
    }

    /** A team whose addTime comes without seconds, as other lists send it, still lists, its time left blank. */
    @Test
    public void teamListAddTimeWithoutSeconds() {
        // Only t2's addTime loses its seconds. t1 still shows in full, while nothing of t2's time
        // appears, since 20:15 occurs nowhere else on the screen.
        serve("teamList", TEAMS.replace("2024-05-03 20:15:00", "2024-05-03 20:15"));
        TeamStarteActivity teams = teams();
        assertTrue(text(teams).contains("05-02 09:30:00"));
        assertTrue(!text(teams).contains("20:15"));
    }

    /**
     * memberCount 4 with two members gives four seats, two of them open, so index 3 is an open
     * seat. %s takes the end time from inSeconds.
     */
    private static final String ROOM = "{\"endTime\":\"%s\",\"memberCount\":4,\"status\":0,\"userStatus\":0,"
            + "\"teamMemberList\":[{\"faceUrl\":\"\",\"isCreator\":1},{\"faceUrl\":\"\",\"isCreator\":0}]}";

    /** A team row opens its room: members and open seats, the countdown, the invite, and the start. */
    @Test
    public void teamRoomCountdownInviteAndStart() {
        // 630 seconds ahead. After one second of looper clock the room shows ten minutes and 20 to
        // 30 seconds; the regex leaves room for the wall time the setup takes.
        String end = inSeconds(10 * 60 + 30);
        serve("teamDetails", String.format(ROOM, end));
        TeamStarteActivity teams = teams();
        // Row 0 is t1, so the room asks teamDetails with id t1.
        tap(Play.row(teams.findViewById(R.id.activity_team_starte_wrap), 0));
        Activity room = next(teams);
        assertTrue(room instanceof TeamDetailsActivity);
        assertEquals("t1", body("teamDetails").get("id").getAsString());
        ViewGroup seats = room.findViewById(R.id.activity_team_details_icon_01);
        assertTrue(until(() -> seats.getChildCount() == 4, 3000));
        assertEquals("开始PK", Play.text(room.findViewById(R.id.activity_team_details_start)));

        // One second of the room's clock: about 10 minutes 30 seconds are left.
        clock(1000);
        assertTrue(Play.text(room.findViewById(R.id.activity_team_details_time)).matches("10分(2\\d|30)秒"));

        // An open seat asks for a share code and opens the invite panel; WeChat is not installed here.
        serve("teamShareCode", "{\"inviteCode\":\"K7Q2\"}");
        // Seat index 3 is one of the two open seats, so tapping its icon asks teamShareCode for t1
        // and opens the invite panel.
        tap(seats.getChildAt(3).findViewById(R.id.adapter_team_list_item_icon_icon));
        assertEquals("t1", body("teamShareCode").get("id").getAsString());
        assertTrue(until(() -> room.findViewById(R.id.activity_team_details_new_shape).getVisibility() == View.VISIBLE, 3000));
        // The messaging client is not installed under Robolectric, so the invite only raises a
        // toast, and the panel closes anyway.
        tap(room.findViewById(R.id.fkxl_friend_show_yaoqing));
        assertEquals("您还没有安装微信，请先安装微信客户端", Play.toast());
        assertEquals(View.GONE, room.findViewById(R.id.activity_team_details_new_shape).getVisibility());

        // The start reply comes back asynchronously. The test therefore waits with
        // peekNextStartedActivity before taking the intent with getNextStartedActivity. The extras
        // carry id t1, type 1, the room's end time unchanged and the title.
        tap(room.findViewById(R.id.activity_team_details_start));
        assertEquals("t1", body("teamStart").get("id").getAsString());
        assertTrue(until(() -> shadowOf(room).peekNextStartedActivity() != null, 3000));
        Intent play = shadowOf(room).getNextStartedActivity();
        assertEquals(TeamPlayNewActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("t1", play.getStringExtra("id"));
        assertEquals(1, play.getIntExtra("type", -1));
        assertEquals(end, play.getStringExtra("time"));
        assertEquals("好友PK", play.getStringExtra("title"));
    }

    /** With more than an hour left, the room's countdown shows days and hours. */
    @Test
    public void teamRoomCountdownInDaysAndHours() {
        // 26 hours ahead is 93600 seconds. Once a second has passed, the remainder is 1 day, 1
        // hour and 59 minutes, so the hours read 01 and minutes are not shown.
        serve("teamDetails", String.format(ROOM, inSeconds(3600 * 26)));
        TeamStarteActivity teams = teams();
        tap(Play.row(teams.findViewById(R.id.activity_team_starte_wrap), 0));
        Activity room = next(teams);
        ViewGroup seats = room.findViewById(R.id.activity_team_details_icon_01);
        assertTrue(until(() -> seats.getChildCount() == 4, 3000));
        clock(1000);
        assertEquals("01天01小时", Play.text(room.findViewById(R.id.activity_team_details_time)));
    }

    /** The team game rebuilds the track from the snapshot, takes bets and ends in the team result. */
    @Test
    public void teamPlayAndResult() {
        // Three past rounds from a start of 100: won to 120, lost to 96, won to 108. That gives a
        // net value of 108 / 100 = 1.08, a peak of 1.20, 2 wins and 1 loss.
        serve("teamSnapshot", "{\"residualAssets\":108,\"umsTeamLogList\":["
                + "{\"answer\":1,\"result\":1,\"amount\":20,\"residualAssets\":120},"
                + "{\"answer\":0,\"result\":0,\"amount\":24,\"residualAssets\":96},"
                + "{\"answer\":1,\"result\":1,\"amount\":12,\"residualAssets\":108}]}");
        // Opened directly with the extras the room's start puts, so the game is tested without
        // going through the list and the room.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamPlayNewActivity.class)
                .putExtra("id", "t1").putExtra("type", 1).putExtra("time", inSeconds(3600 * 26)).putExtra("title", "好友PK");
        Activity game = open(TeamPlayNewActivity.class, intent);
        assertEquals("t1", body("teamSnapshot").get("id").getAsString());
        // Snapshot by hand: peak 1.20, then 0.96 → (0.96 − 1.20) / 1.20 = −0.20; principal (96 − 100) / 100 = −0.04.
        assertTrue(until(() -> "108".equals(Play.text(game.findViewById(R.id.activity_drill_head_game_info_peas_num))), 3000));
        assertEquals("净值: 1.08", Play.text(game.findViewById(R.id.activity_drill_head_game_info_net_worth)));
        assertEquals("最大回撤: 20%", Play.text(game.findViewById(R.id.activity_drill_head_game_info_max_retracement)));
        assertEquals("本金最大回撤: 4%", Play.text(game.findViewById(R.id.activity_drill_head_game_info_principal_max_retracement)));
        assertEquals("2", Play.text(game.findViewById(R.id.activity_drill_head_game_info_win_num)));
        assertEquals("1", Play.text(game.findViewById(R.id.activity_drill_head_game_info_lose_num)));
        assertEquals("好友PK", Play.text(game.findViewById(R.id.activity_compete_title)));
        // The game's countdown uses the time extra, 26 hours ahead, and reaches the same reading
        // as the room.
        clock(1000);
        assertEquals("01天01小时", Play.text(game.findViewById(R.id.activity_drill_head_info_time)));

        // Confirming without a direction is refused.
        tap(game.findViewById(R.id.activity_drill_num_affirm));
        assertEquals("选择上下和投入风控豆数量", Play.toast());

        // Up with 20, lost: 108 − 20 = 88; (0.88 − 1.20) / 1.20 = −0.2667 → 27%.
        serve("teamBetting", "{\"count\":4,\"result\":0,\"id\":\"g4\"}");
        // Up is sent as bettingResult 1 and down as 0. After this loss, the principal drawdown is
        // (88 − 100) / 100 = −0.12, shown as 12%, and the loss count rises to 2.
        tap(game.findViewById(R.id.activity_drill_num_up));
        tap(game.findViewById(R.id.activity_drill_select_num_20));
        tap(game.findViewById(R.id.activity_drill_num_affirm));
        JsonObject bet = body("teamBetting");
        assertEquals(1, bet.get("bettingResult").getAsInt());
        assertEquals(20, bet.get("amount").getAsInt());
        assertEquals("t1", bet.get("id").getAsString());
        assertTrue(until(() -> "88".equals(Play.text(game.findViewById(R.id.activity_drill_head_game_info_peas_num))), 3000));
        assertEquals("最大回撤: 27%", Play.text(game.findViewById(R.id.activity_drill_head_game_info_max_retracement)));
        assertEquals("本金最大回撤: 12%", Play.text(game.findViewById(R.id.activity_drill_head_game_info_principal_max_retracement)));
        assertEquals("2", Play.text(game.findViewById(R.id.activity_drill_head_game_info_lose_num)));
        // Lets the round's delayed screen steps finish on the looper before the next round is
        // played.
        clock(2500);

        // Down with 10, won, game over: 88 + 10 = 98, a 2% loss on the starting 100.
        AppHarness.server().clear();
        serve("teamBetting", "{\"count\":5,\"result\":1,\"gameFinish\":1,\"gameCommon\":\"Steady hands\",\"id\":\"g5\"}");
        tap(game.findViewById(R.id.activity_drill_num_down));
        tap(game.findViewById(R.id.activity_drill_select_num_10));
        tap(game.findViewById(R.id.activity_drill_num_affirm));
        assertEquals(0, body("teamBetting").get("bettingResult").getAsInt());
        // gameFinish 1 shows the end panel. Its rate is the total loss against the starting 100:
        // (98 − 100) / 100 = −2%.
        assertTrue(until(() -> game.findViewById(R.id.drill_game_bureau_end_loss).getVisibility() == View.VISIBLE, 3000));
        assertEquals("本局亏损2%", Play.text(game.findViewById(R.id.drill_game_bureau_end_loss_rate)));

        // The result screen is asked with the game id g5 from the last bet reply, not the team id.
        // winRate 0.6 shows as 60%, and maxRetreat −0.27 as 27%.
        serve("teamResult", "{\"surplus\":-2,\"maxAssetsRetreat\":-0.12,\"netValue\":0.98,\"maxNetValue\":1.2,\"maxRetreat\":-0.27,"
                + "\"winRate\":0.6,\"profitLoss\":1.5,\"assetList\":[100,120,96,108,88,98]}");
        tap(game.findViewById(R.id.drill_game_bureau_end_loss_again));
        Activity result = next(game);
        assertTrue(result instanceof TeamResultActivity);
        assertEquals("g5", result.getIntent().getStringExtra("id"));
        assertEquals("g5", body("teamResult").get("id").getAsString());
        assertTrue(until(() -> text(result).contains("60%"), 3000));
        assertTrue(text(result).contains("27%"));
    }

    /** The round that ends the game also raises the grade; after the grade panel the result button opens this game's result. */
    @Test
    public void teamPlayGradeThenResult() {
        // An empty log and 100 beans make a fresh game with no history.
        serve("teamSnapshot", "{\"residualAssets\":100,\"umsTeamLogList\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamPlayNewActivity.class)
                .putExtra("id", "t1").putExtra("type", 1).putExtra("time", inSeconds(3600)).putExtra("title", "好友PK");
        Activity game = open(TeamPlayNewActivity.class, intent);
        assertTrue(until(() -> "100".equals(Play.text(game.findViewById(R.id.activity_drill_head_game_info_peas_num))), 3000));

        // A single lost round that carries gameFinish 2 and a grade. The grade panel shows first;
        // its button leads to the blown-account panel, whose grade button opens TeamResultActivity
        // with the bet reply's id g1.
        serve("teamBetting", "{\"count\":1,\"result\":0,\"grade\":2,\"gameFinish\":2,\"comment\":\"Out of beans\",\"id\":\"g1\"}");
        tap(game.findViewById(R.id.activity_drill_num_up));
        tap(game.findViewById(R.id.activity_drill_select_num_20));
        tap(game.findViewById(R.id.activity_drill_num_affirm));
        assertTrue(until(() -> game.findViewById(R.id.drill_game_grade).getVisibility() == View.VISIBLE, 3000));
        tap(game.findViewById(R.id.drill_game_grade_show));
        assertEquals(View.VISIBLE, game.findViewById(R.id.drill_game_account_end_blasting).getVisibility());
        tap(game.findViewById(R.id.drill_game_account_end_blasting_rate_grade));
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(TeamResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("g1", result.getStringExtra("id"));
    }
}
