/*
 * Drives the competition screens end to end under Robolectric, from the list through details,
 * sign-up, the game, results, the Top100 and a player's page. Each test starts from setUp, which
 * resets the harness, signs in a grade-2 user and serves a two-row competition list. Canned JSON
 * answers are registered by endpoint name with serve. Screens are opened and tapped, and the tests
 * assert on the request bodies read back with body, and on toasts, view texts and started intents.
 * Some tests call server().clear() before serving a new answer, then read the body of the request
 * that follows.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.activity.CompetitionDetailsActivity;
import com.alnetix.practice.ui.activity.CompetitionGradeActivity;
import com.alnetix.practice.ui.activity.CompetitionResultActivity;
import com.alnetix.practice.ui.activity.CompetitionUserInfoActivity;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.MyCompetitionActivity;
import com.alnetix.practice.ui.activity.NewCompetitionActivity;
import com.alnetix.practice.ui.activity.drill.CompeteUpdateZoomActivity;
import com.alnetix.practice.ui.activity.fkxj.CompetitionActivity;
import com.alnetix.practice.util.SPUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Competitions, from the competition list (its only caller, FkxlHomeActivity, is an orphan). */
@RunWith(RobolectricTestRunner.class)
public class CompetitionJobsTest {

    /**
     * Format string with three holes, filled in order: %d is the competition status, %d is
     * limitGrade, and %s is userRanking inserted as raw JSON, so "null" or a number. For example,
     * String.format(DETAILS, 0, 3, "null") gives an open competition limited to grade 3 with no
     * ranking for the user. The title, endTime, bettingCount 10 and initAsset 100 are the values
     * later asserted on the game intent.
     */
    private static final String DETAILS = "{\"compete\":{\"title\":\"Spring Cup\",\"content\":\"<p>Ten bets, best net value wins</p>\","
            + "\"status\":%d,\"costType\":2,\"applyCost\":50,\"limitGrade\":%d,\"endTime\":\"2030-06-30 20:00:00\",\"initAsset\":100,"
            + "\"bettingCount\":10},\"userRanking\":%s,\"userScore\":\"88.5\",\"rankingList\":["
            + "{\"userId\":\"p1\",\"nickname\":\"Ana\",\"ranking\":1,\"grade\":4,\"faceUrl\":\"\"},"
            + "{\"userId\":\"p2\",\"nickname\":\"Bo\",\"ranking\":2,\"grade\":3,\"faceUrl\":\"\"}]}";

    /**
     * Runs before every test, so each test begins from a reset harness with the same signed-in
     * user and the same competition list.
     */
    @Before
    public void setUp() {
        // The reset comes before signIn, so the user created below is not cleared by it.
        AppHarness.reset();
        // A player of grade 2 (黑铁), as the drill hub stores the grade after sign-in.
        User user = AppHarness.signIn();
        // The grade is set on the user and then stored through SPUtil. The grade checks in the
        // tests (limitGrade 3 refused, limitGrade 2 allowed) depend on this value being 2.
        user.setGrade(2);
        new SPUtil(RuntimeEnvironment.getApplication()).setLoginUser(user);
        // Answers the list request with total 2 and two rows: c1 is open (status 0) and c2 has
        // status 1. list() waits for exactly these two rows, and details() taps row 0, which is
        // c1.
        serve("competeList", "{\"total\":2,\"rows\":[{\"id\":\"c1\",\"title\":\"Spring Cup\",\"subtitle\":\"Ten bets\",\"status\":0,"
                + "\"endTime\":\"2030-06-30 20:00:00\",\"picUrl\":\"\"},{\"id\":\"c2\",\"title\":\"Summer Cup\",\"subtitle\":\"Twenty bets\","
                + "\"status\":1,\"endTime\":\"2030-08-31 20:00:00\",\"picUrl\":\"\"}]}");
    }

    /**
     * Formats the current time plus the given seconds with the same pattern as the served endTime
     * values. inSeconds(2 * 3600) gives a moment two hours ahead, and inSeconds(-60) gives one a
     * minute past. Locale.US keeps the digits in plain ASCII.
     */
    private static String inSeconds(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + seconds * 1000));
    }

    /** The competition list with its two served competitions. */
    private static CompetitionActivity list() {
        // Opens the list screen, whose first request is served the two rows from setUp.
        CompetitionActivity list = open(CompetitionActivity.class);
        RecyclerView rows = list.findViewById(R.id.fragment_competition_wrap);
        // until polls the condition for up to 3000 ms, so the assertion fails if the adapter never
        // reaches two items in that time.
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 2, 3000));
        return list;
    }

    /** Opens the details of the first competition from the list. */
    private static Activity details(CompetitionActivity list) {
        // Row 0 is c1, so the details screen must receive "c1" as its id extra.
        tap(Play.row(list.findViewById(R.id.fragment_competition_wrap), 0));
        Activity details = next(list);
        assertTrue(details instanceof CompetitionDetailsActivity);
        assertEquals("c1", details.getIntent().getStringExtra("id"));
        // The details screen is counted as loaded once its text contains the title followed by "
        // Top100". This only happens after a competeDetails answer has been served.
        assertTrue(until(() -> text(details).contains("Spring Cup Top100"), 3000));
        return details;
    }

    /** The list, a competition's details, the grade check, the fee confirmation and the start. */
    @Test
    public void competitionListEntryAndFee() {
        CompetitionActivity list = list();
        // The list's first request asks for type 0 with a page size of 10.
        JsonObject asked = body("competeList");
        assertEquals(0, asked.get("type").getAsInt());
        assertEquals(10, asked.get("pageSize").getAsInt());
        assertTrue(text(list).contains("Summer Cup"));
        // The end time is shown followed by the suffix 结束.
        assertTrue(text(list).contains("2030-08-31 20:00:00 结束"));

        // The past-competitions button starts H5Activity directly instead of going through next().
        // Its url ends with the signed-in user's token, token-u1.
        tap(list.findViewById(R.id.fragment_competition_past));
        Intent past = shadowOf(list).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), past.getComponent().getClassName());
        assertTrue(past.getStringExtra("url").endsWith("?token=token-u1"));

        // 我的比赛: the player's own competitions.
        serve("myCompeteList", "{\"total\":1,\"rows\":[{\"id\":\"c0\",\"title\":\"Winter Cup\",\"subtitle\":\"Done\",\"status\":3,"
                + "\"endTime\":\"2024-01-31 20:00:00\",\"picUrl\":\"\"}]}");
        // 我的比赛 opens MyCompetitionActivity, which is answered by the single myCompeteList row
        // served just above.
        tap(list.findViewById(R.id.fragment_competition_my));
        Activity mine = next(list);
        assertTrue(mine instanceof MyCompetitionActivity);
        RecyclerView mineRows = mine.findViewById(R.id.activity_my_competition_wrap);
        assertTrue(until(() -> mineRows.getAdapter().getItemCount() == 1 && text(mine).contains("Winter Cup"), 3000));

        // A bronze-only competition refuses a grade-2 player.
        serve("competeDetails", String.format(DETAILS, 0, 3, "null"));
        // With limitGrade 3 and the user at grade 2, tapping 立即报名 only shows a toast naming the
        // required grade. No competeDetailsPay request is made.
        Activity bronze = details(list);
        assertEquals("立即报名", Play.text(bronze.findViewById(R.id.activity_competition_details_bm)));
        tap(bronze.findViewById(R.id.activity_competition_details_bm));
        assertEquals("当前比赛限制等级为青铜小将", Play.toast());
        assertNull(AppHarness.server().last("competeDetailsPay"));

        // Open to grade 2: the fee popup, then the sign-up, then the start.
        serve("competeDetails", String.format(DETAILS, 0, 2, "null"));
        // The same entry point is served again with limitGrade 2. Because userRanking is null, the
        // user's rank reads 未参赛, while the ranking list supplies the NO.2 entry.
        Activity details = details(list);
        assertEquals("c1", body("competeDetails").get("id").getAsString());
        assertEquals("未参赛", Play.text(details.findViewById(R.id.activity_training_situation_my_num)));
        assertTrue(text(details).contains("NO.2"));
        tap(details.findViewById(R.id.activity_competition_details_bm));
        // The fee confirmation is a PopupWindow rather than an Activity, so it is fetched from the
        // application shadow as the most recent popup.
        PopupWindow fee = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(fee.isShowing());
        assertTrue(text(fee.getContentView()).contains("报名竞赛需支付"));
        tap(fee.getContentView().findViewById(R.id.compete_create_price_popup_confirm));
        JsonObject pay = body("competeDetailsPay");
        assertEquals("c1", pay.get("id").getAsString());
        // The pay request carries the competition id and no payType field.
        assertFalse(pay.has("payType"));
        assertTrue(until(() -> "报名成功".equals(Play.toast()), 3000));
        // After the sign-up succeeds, the same button changes its label to 开始比赛.
        assertEquals("开始比赛", Play.text(details.findViewById(R.id.activity_competition_details_bm)));

        // Advances the clock by 2100 ms between the sign-up and the second tap on the same button.
        clock(2100);
        tap(details.findViewById(R.id.activity_competition_details_bm));
        assertEquals("c1", body("competeStart").get("id").getAsString());
        // The game is started only after the competeStart answer arrives, so the test waits for an
        // intent before taking it.
        assertTrue(until(() -> shadowOf(details).peekNextStartedActivity() != null, 3000));
        Intent game = shadowOf(details).getNextStartedActivity();
        assertEquals(CompeteUpdateZoomActivity.class.getName(), game.getComponent().getClassName());
        // Each extra echoes the served details: type 1, bettingCount 10, initAsset 100, the title
        // and the endTime string unchanged.
        assertEquals(1, game.getIntExtra("type", -1));
        assertEquals(10, game.getIntExtra("bettingCount", -1));
        assertEquals(100, game.getIntExtra("initAsset", -1));
        assertEquals("Spring Cup", game.getStringExtra("title"));
        assertEquals("2030-06-30 20:00:00", game.getStringExtra("time"));
    }

    /** The details did not load; the entry button then does nothing. */
    @Test
    public void competitionEntryWithoutDetails() {
        // competeDetails now fails with status 503. The text after the code is what the screen
        // shows as its toast.
        AppHarness.status("competeDetails", "503 competition is being prepared");
        CompetitionActivity list = list();
        tap(Play.row(list.findViewById(R.id.fragment_competition_wrap), 0));
        Activity details = next(list);
        assertTrue(until(() -> "competition is being prepared".equals(Play.toast()), 3000));
        // With no details loaded, tapping the entry button neither sends a pay request nor starts
        // another screen.
        tap(details.findViewById(R.id.activity_competition_details_bm));
        assertNull(AppHarness.server().last("competeDetailsPay"));
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /** The competition game from its snapshot, two bets by hand, the round's end and the player's result. */
    @Test
    public void competitionPlayAndResult() {
        // The snapshot starts the game at 100 with an empty log. The intent below carries the same
        // extras that the details screen sends, with the end time two hours ahead so the game is
        // still running.
        serve("competeSnapshot", "{\"residualAssets\":100,\"umsEverydayLogList\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompeteUpdateZoomActivity.class)
                .putExtra("id", "c1").putExtra("type", 1).putExtra("bettingCount", 10)
                .putExtra("time", inSeconds(2 * 3600)).putExtra("title", "Spring Cup").putExtra("initAsset", 100);
        Activity game = open(CompeteUpdateZoomActivity.class, intent);
        assertEquals("c1", body("competeSnapshot").get("id").getAsString());
        // The asset counter must show the snapshot's 100 before any bet is placed.
        assertTrue(until(() -> "100".equals(Play.text(game.findViewById(R.id.activity_drill_head_game_info_peas_num))), 3000));
        assertEquals("Spring Cup", Play.text(game.findViewById(R.id.activity_compete_title)));

        // Confirming without a direction is refused.
        tap(game.findViewById(R.id.activity_drill_num_affirm));
        assertEquals("\u9009\u62e9\u4e0a\u4e0b\u548c\u6295\u5165\u98ce\u63a7\u8c46\u6570\u91cf", Play.toast());

        // Up with 10, won: 110, net 1.10.
        serve("competeBetting", "{\"count\":1,\"result\":1,\"id\":\"e1\"}");
        tap(game.findViewById(R.id.activity_drill_num_up));
        tap(game.findViewById(R.id.activity_drill_select_num_10));
        tap(game.findViewById(R.id.activity_drill_num_affirm));
        // An up bet is sent with bettingResult 1, the chosen amount 10 and the competition id.
        JsonObject bet = body("competeBetting");
        assertEquals(1, bet.get("bettingResult").getAsInt());
        assertEquals(10, bet.get("amount").getAsInt());
        assertEquals("c1", bet.get("id").getAsString());
        assertTrue(until(() -> "110".equals(Play.text(game.findViewById(R.id.activity_drill_head_game_info_peas_num))), 3000));
        // The net value is 110 / 100 = 1.10.
        assertEquals("\u51c0\u503c: 1.10", Play.text(game.findViewById(R.id.activity_drill_head_game_info_net_worth)));
        // Advances the clock by 2500 ms before the second bet.
        clock(2500);

        // Down with 20, lost, round over: 110 − 20 = 90 against the 100 start, a 10% loss.
        AppHarness.server().clear();
        // gameFinish 1 marks this bet as the last of the round, which brings up the loss panel
        // below.
        serve("competeBetting", "{\"count\":2,\"result\":0,\"gameFinish\":1,\"gameCommon\":\"Too big a stake\",\"id\":\"e2\"}");
        tap(game.findViewById(R.id.activity_drill_num_down));
        tap(game.findViewById(R.id.activity_drill_select_num_20));
        tap(game.findViewById(R.id.activity_drill_num_affirm));
        // A down bet is sent with bettingResult 0.
        assertEquals(0, body("competeBetting").get("bettingResult").getAsInt());
        assertTrue(until(() -> game.findViewById(R.id.drill_game_bureau_end_loss).getVisibility() == View.VISIBLE, 3000));
        // The loss rate is (100 − 90) / 100 = 10%, measured against initAsset.
        assertEquals("\u672c\u5c40\u4e8f\u635f10%", Play.text(game.findViewById(R.id.drill_game_bureau_end_loss_rate)));
        // (0.90 − 1.10) / 1.10 = −0.18
        assertEquals("\u6700\u5927\u56de\u64a4: 18%", Play.text(game.findViewById(R.id.activity_drill_head_game_info_max_retracement)));

        // Stats for the result screen. winRate 0.5 appears as 50%, and maxRetreat −0.18 appears as
        // 18%.
        serve("getUserCompeteDetails", "{\"surplus\":-10,\"winRate\":0.5,\"maxRetreat\":-0.18,\"maxAssetsRetreat\":-0.1,"
                + "\"maxNetValue\":1.1,\"profitLoss\":0.5,\"assetList\":[100,110,90]}");
        // The button on the loss panel opens CompetitionResultActivity. That screen asks for the
        // record of c1 for the signed-in user u1.
        tap(game.findViewById(R.id.drill_game_bureau_end_loss_again));
        Activity result = next(game);
        assertTrue(result instanceof CompetitionResultActivity);
        JsonObject asked = body("getUserCompeteDetails");
        assertEquals("c1", asked.get("id").getAsString());
        assertEquals("u1", asked.get("userId").getAsString());
        assertTrue(until(() -> text(result).contains("50%"), 3000));
        assertTrue(text(result).contains("18%"));
    }

    /** A competition whose end time has passed: the game says it has ended, and its button leaves. */
    @Test
    public void competitionPlayAfterEnd() {
        serve("competeSnapshot", "{\"residualAssets\":100,\"umsEverydayLogList\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompeteUpdateZoomActivity.class)
                .putExtra("id", "c1").putExtra("type", 1).putExtra("bettingCount", 10)
                .putExtra("time", inSeconds(-60)).putExtra("title", "Spring Cup").putExtra("initAsset", 100);
        Activity game = open(CompeteUpdateZoomActivity.class, intent);
        clock(1100);
        Dialog ended = Play.awaitDialog();
        assertTrue(text(ended.getWindow().getDecorView()).contains("\u8be5\u7ade\u8d5b\u5df2\u7ed3\u675f"));
        tap(ended.findViewById(R.id.common_dialog_show_call));
        assertTrue(game.isFinishing());
    }

    /** An ended competition's Top100, a ranked player's competition record and one of their competitions. */
    @Test
    public void rankingsAndPlayerRecord() {
        // Status 4, limitGrade 1 and userRanking 5. The button then reads 已结束 and the user's rank
        // reads NO.5.
        serve("competeDetails", String.format(DETAILS, 4, 1, "5"));
        // In this answer, rankings are sent as strings, unlike the numbers in DETAILS.
        serve("competeRankingList", "{\"rows\":[{\"userId\":\"p1\",\"nickname\":\"Ana\",\"ranking\":\"1\",\"grade\":4},"
                + "{\"userId\":\"p2\",\"nickname\":\"Bo\",\"ranking\":\"2\",\"grade\":3},{\"userId\":\"p3\",\"nickname\":\"Cy\",\"ranking\":\"3\",\"grade\":3},"
                + "{\"userId\":\"p4\",\"nickname\":\"Di\",\"ranking\":\"4\",\"grade\":2}]}");
        // The two honours, c1 and c0, fill the honour list on the player's page. The one at index
        // 1 is c0.
        serve("friendDetails", "{\"id\":\"p1\",\"nickname\":\"Ana\",\"grade\":4,\"signature\":\"Patience\",\"attentionCount\":3,\"fansCount\":40,"
                + "\"winAccountCount\":12,\"maxCumulativeNetValue\":\"2.4\",\"isAttention\":0,\"privacy\":1,"
                + "\"honorList\":[{\"competeId\":\"c1\",\"depict\":\"Spring Cup NO.1\",\"grade\":1},{\"competeId\":\"c0\",\"depict\":\"Winter Cup NO.3\",\"grade\":3}]}");
        Activity details = details(list());
        assertEquals("已结束", Play.text(details.findViewById(R.id.activity_competition_details_bm)));
        assertEquals("NO.5", Play.text(details.findViewById(R.id.activity_training_situation_my_num)));
        // The grade-next control opens CompetitionGradeActivity, which requests the ranking list
        // for c1.
        tap(details.findViewById(R.id.activity_competition_details_grade_next));
        Activity top = next(details);
        assertTrue(top instanceof CompetitionGradeActivity);
        assertEquals("c1", body("competeRankingList").get("id").getAsString());
        assertTrue(until(() -> text(top).contains("Cy"), 3000));
        assertTrue(text(top).contains("Spring Cup Top100"));
        assertTrue(text(top).contains("NO.5"));
        RecyclerView rest = top.findViewById(R.id.activity_competition_grade_wrap);
        // The ranking list below the podium holds 2 items for this four-row answer.
        assertEquals(2, rest.getAdapter().getItemCount());

        // The first podium slot opens the page of the first-ranked player, p1.
        tap(top.findViewById(R.id.activity_training_situation_top_bj_01));
        Activity player = next(top);
        assertTrue(player instanceof CompetitionUserInfoActivity);
        assertEquals("p1", body("friendDetails").get("id").getAsString());
        assertTrue(until(() -> text(player).contains("个性签名: Patience"), 3000));
        RecyclerView honours = player.findViewById(R.id.activity_friend_details_recycle);
        assertEquals(2, honours.getAdapter().getItemCount());

        serve("attention", "{}");
        // Following p1 sends the attention request with p1's id. On success, a toast is shown and
        // the button reads 已关注.
        tap(player.findViewById(R.id.activity_friend_details_attention));
        assertEquals("p1", body("attention").get("id").getAsString());
        assertTrue(until(() -> "关注成功".equals(Play.toast()), 3000));
        assertEquals("已关注", Play.text(player.findViewById(R.id.activity_friend_details_attention)));

        serve("getUserCompeteDetails", "{\"surplus\":140,\"winRate\":0.7,\"maxRetreat\":-0.05,\"maxAssetsRetreat\":0,"
                + "\"maxNetValue\":2.4,\"profitLoss\":3.2,\"assetList\":[100,180,240]}");
        // Row 1 is the second honour, so the record intent carries competition c0 and the viewed
        // player p1, not the signed-in user.
        tap(Play.row(honours, 1));
        Intent record = shadowOf(player).getNextStartedActivity();
        assertEquals(CompetitionResultActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("c0", record.getStringExtra("id"));
        assertEquals("p1", record.getStringExtra("userId"));

        // The board is still being counted: the screen shows the server's message.
        AppHarness.status("competeRankingList", "503 results are being counted");
        // Reopens the board with the same intent while competeRankingList fails, so the message
        // after the 503 code becomes the toast.
        open(CompetitionGradeActivity.class, top.getIntent());
        assertTrue(until(() -> "results are being counted".equals(Play.toast()), 3000));
    }

    /** The Top100 loads its next page below; the podium still opens the first three. */
    @Test
    public void rankingsPodiumAfterNextPage() {
        serve("competeRankingList", "{\"rows\":[{\"userId\":\"p1\",\"nickname\":\"Ana\",\"ranking\":\"1\",\"grade\":4},"
                + "{\"userId\":\"p2\",\"nickname\":\"Bo\",\"ranking\":\"2\",\"grade\":3},{\"userId\":\"p3\",\"nickname\":\"Cy\",\"ranking\":\"3\",\"grade\":3},"
                + "{\"userId\":\"p4\",\"nickname\":\"Di\",\"ranking\":\"4\",\"grade\":2}]}");
        // Opened directly with the extras the details screen would pass: the score, the user's
        // rank 5, the id and the title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompetitionGradeActivity.class)
                .putExtra("userScore", "88.5").putExtra("ranking", 5).putExtra("id", "c1").putExtra("title", "Spring Cup Top100");
        Activity top = open(CompetitionGradeActivity.class, intent);
        RecyclerView rest = top.findViewById(R.id.activity_competition_grade_wrap);
        assertTrue(until(() -> text(top).contains("Cy") && rest.getAdapter().getItemCount() == 2, 3000));

        AppHarness.server().clear();
        // The second page holds one row. After loading more, the request must ask for pageNum 2,
        // and the list below the podium grows from 2 to 3 items.
        serve("competeRankingList", "{\"rows\":[{\"userId\":\"p11\",\"nickname\":\"Kai\",\"ranking\":\"11\",\"grade\":1}]}");
        Play.loadMore(rest);
        assertEquals(2, body("competeRankingList").get("pageNum").getAsInt());
        assertTrue(until(() -> rest.getAdapter().getItemCount() == 3, 3000));
        // Once the next page is appended, the first podium slot must still open p1, not a player
        // from the new page.
        tap(top.findViewById(R.id.activity_training_situation_top_bj_01));
        assertEquals("p1", shadowOf(top).getNextStartedActivity().getStringExtra("userId"));
    }

    /** A Top100 player's page asks for their record in this competition and shows its stats. */
    @Test
    public void playerRecordShowsCompetitionStats() {
        serve("competeRankingList", "{\"rows\":[{\"userId\":\"p1\",\"nickname\":\"Ana\",\"ranking\":\"1\",\"grade\":4}]}");
        // privacy 1 and an empty honour list. Only the competition stats are checked here.
        serve("friendDetails", "{\"id\":\"p1\",\"nickname\":\"Ana\",\"grade\":4,\"privacy\":1,\"honorList\":[]}");
        serve("getUserCompeteDetails", "{\"surplus\":140,\"winRate\":0.7,\"maxRetreat\":-0.05,\"maxAssetsRetreat\":0,"
                + "\"maxNetValue\":2.4,\"profitLoss\":3.2,\"assetList\":[100,180,240]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompetitionGradeActivity.class)
                .putExtra("userScore", "88.5").putExtra("ranking", 5).putExtra("id", "c1").putExtra("title", "Spring Cup Top100");
        Activity top = open(CompetitionGradeActivity.class, intent);
        assertTrue(until(() -> text(top).contains("Ana"), 3000));
        tap(top.findViewById(R.id.activity_training_situation_top_bj_01));
        Activity player = next(top);
        // winRate 0.7 is shown as 70%, and surplus 140 as the total profit.
        assertTrue(until(() -> "70%".equals(Play.text(player.findViewById(R.id.compete_winRate))), 3000));
        assertEquals("140", Play.text(player.findViewById(R.id.compete_totalProfit)));
        JsonObject asked = body("getUserCompeteDetails");
        // The record is requested for the board's competition c1 and for the tapped player p1.
        assertEquals("c1", asked.get("id").getAsString());
        assertEquals("p1", asked.get("userId").getAsString());
    }

    /** 更多比赛: pulled down before the answer to a pull up is back; the next pull up still asks for page 2. */
    @Test
    public void moreCompetitionsRefreshedWhileLoadingMore() {
        // The "more competitions" screen loads the same two rows served in setUp.
        NewCompetitionActivity more = open(NewCompetitionActivity.class);
        RecyclerView rows = more.findViewById(R.id.activity_new_competition_wrap);
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 2, 3000));
        View smart = more.findViewById(R.id.activity_new_competition_smart);
        AppHarness.server().clear();
        // The pull up, drag −300, is answered with no rows. The test waits for that answer before
        // pulling down with drag 300, whose answer restores the two rows.
        serve("competeList", "{\"total\":2,\"rows\":[]}");
        AppHarness.drag(smart, -300);
        Play.awaitAnswer("competeList");
        serve("competeList", "{\"total\":2,\"rows\":[{\"id\":\"c1\",\"title\":\"Spring Cup\",\"status\":0,\"picUrl\":\"\"},"
                + "{\"id\":\"c2\",\"title\":\"Summer Cup\",\"status\":1,\"picUrl\":\"\"}]}");
        AppHarness.drag(smart, 300);
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 2, 3000));
        // Lets pending work settle before the next pull up is started.
        AppHarness.idle(300);

        AppHarness.server().clear();
        serve("competeList", "{\"total\":2,\"rows\":[]}");
        Play.loadMore(rows);
        // After the refresh, the next pull up asks for pageNum 2. The empty answer leaves the
        // count at 2.
        assertEquals(2, body("competeList").get("pageNum").getAsInt());
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
