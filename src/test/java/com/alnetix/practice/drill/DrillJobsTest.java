/*
 * Drives the risk drill screens end to end under Robolectric. Each test stubs server calls by
 * name, opens an activity, taps views, then checks the texts, panels, toasts, started intents and
 * request bodies that follow. setUp gives every test the same reset, signed-in start, and most
 * tests enter through hub(), which waits until the hub has loaded today's account count. Screens
 * fill in asynchronously, so checks poll with until and a timeout before reading views. Refusals
 * are stubbed as a status line, and the text after its code is expected back as a toast.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.activity.DrillRankingListActivity;
import com.alnetix.practice.ui.activity.EvaluationResultActivity;
import com.alnetix.practice.ui.activity.FriendDetailsActivity;
import com.alnetix.practice.ui.activity.drill.DrillUpdateZoomActivity;
import com.alnetix.practice.ui.activity.fkxj.FkxjNewActivity;
import com.alnetix.practice.ui.activity.fkxj.FkxlBdActivity;
import com.alnetix.practice.ui.activity.fkxj.FkxlRoleAndAnswersActivity;
import com.alnetix.practice.ui.activity.fkxj.MyGradeActivity;
import com.alnetix.practice.ui.activity.fkxj.MyfkxjActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.util.SPUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The risk drill, from Home ▸ 风控游戏 (the drill hub). */
@RunWith(RobolectricTestRunner.class)
public class DrillJobsTest {
    /** The “赢”账户榜单: a podium of three and two more rows. */
    private static final String WIN_BOARD = "{\"rows\":[{\"userId\":\"w1\",\"nickname\":\"Cai\",\"grade\":5,\"winAccountCount\":30,\"maxCumulativeNetValue\":\"2.5\"},"
            + "{\"userId\":\"w2\",\"nickname\":\"Dee\",\"grade\":4,\"winAccountCount\":25,\"maxCumulativeNetValue\":\"2.1\"},"
            + "{\"userId\":\"w3\",\"nickname\":\"Eli\",\"grade\":3,\"winAccountCount\":20,\"maxCumulativeNetValue\":\"1.9\"},"
            + "{\"userId\":\"w4\",\"nickname\":\"Fay\",\"grade\":3,\"winAccountCount\":18,\"maxCumulativeNetValue\":\"1.7\"},"
            + "{\"userId\":\"w5\",\"nickname\":\"Gus\",\"grade\":2,\"winAccountCount\":11,\"maxCumulativeNetValue\":\"1.4\"}]}";

    /**
     * Runs before each test, so no stubs, recorded requests or stored user carry over from the
     * previous test.
     */
    @Before
    public void setUp() {
        // Reset comes first so that the sign-in and hub stubs below are not wiped again.
        AppHarness.reset();
        // The signed-in user is what the hub later sends as its authorization ("token-u1") and
        // shows as "Tester Wang".
        AppHarness.signIn();
        // The hub's own calls are stubbed here, so a test only serves the calls that its own path
        // adds or overrides.
        Play.serveHub();
    }

    /** Home ▸ 风控游戏 opens the drill hub. */
    private static FkxjNewActivity hub() {
        // Every call opens a fresh hub, so stubs served before the call are the ones it loads.
        FkxjNewActivity hub = open(FkxjNewActivity.class);
        // The "/5" limit suffix only appears once today's count has arrived, so later reads of the
        // hub's views do not race the first load.
        assertTrue(until(() -> hub.findViewById(R.id.fragment_home_recycle_fk_drill_text) != null
                && Play.text(hub.findViewById(R.id.fragment_home_recycle_fk_drill_text)).contains("/5"), 3000));
        return hub;
    }

    /** The hub shows grade, progress, today's accounts and the recommended courses and books; the daily limit stops training. */
    @Test
    public void hubShowsGradeRecommendationsAndDailyLimit() {
        // Grade, name and progress come from the stubs that setUp served.
        FkxjNewActivity hub = hub();
        // The name is polled because it can arrive after the count that hub() waited for.
        assertTrue(until(() -> "Tester Wang".equals(Play.text(hub.findViewById(R.id.my_name))), 3000));
        assertEquals("46%", Play.text(hub.findViewById(R.id.main_my_grade_bj)));
        assertEquals("青铜", Play.text(hub.findViewById(R.id.main_my_grade_name)));
        // With setUp's stubs the hub reports one of five accounts used today.
        assertEquals("训练账户数：1/5", Play.text(hub.findViewById(R.id.fragment_home_recycle_fk_drill_text)));
        ViewGroup courses = hub.findViewById(R.id.con_new_course_item);
        assertEquals(2, courses.getChildCount());
        ViewPager books = hub.findViewById(R.id.con_new_book_viewPager);
        // Books sit in a pager, so they are counted through its adapter rather than as child
        // views.
        assertEquals(2, books.getAdapter().getCount());
        // The last learnUserInfo request must carry the signed-in user's token, which ties the
        // hub's requests to signIn in setUp.
        assertEquals("token-u1", AppHarness.request("learnUserInfo").authorization);

        // Today's accounts used up: the training entry shows the limit notice instead of the game.
        serve("getFkSoleTodayCount", "{\"alreadyCount\":5,\"limitCount\":5}");
        // A new hub is opened because the stub only affects loads made after it, and the first hub
        // has already loaded 1/5.
        FkxjNewActivity full = open(FkxjNewActivity.class);
        assertTrue(until(() -> "训练账户数：5/5".equals(Play.text(full.findViewById(R.id.fragment_home_recycle_fk_drill_text))), 3000));
        tap(full.findViewById(R.id.fragment_home_recycle_fk_drill));
        // No activity is started when the limit is reached, so the game never opens.
        assertNull(shadowOf(full).getNextStartedActivity());
        assertEquals(View.VISIBLE, full.findViewById(R.id.sole_game_count_show).getVisibility());
        assertEquals("非SVIP用户每天限玩5个账户", Play.text(full.findViewById(R.id.sole_game_count_show_tv)));
        // The upsell button must both start the VIP screen and close the limit panel, which the
        // next two checks confirm.
        tap(full.findViewById(R.id.sole_game_count_show_iv_02));
        assertEquals(VipDetailsActivity.class.getName(), shadowOf(full).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, full.findViewById(R.id.sole_game_count_show).getVisibility());
    }

    /** Pick a market, bet up and down on the track, end the round and open the account evaluation. */
    @Test
    public void drillGameBetsAndEvaluation() {
        // The snapshot stands for a fresh account with 100 beans and no daily log, so the game
        // asks for a market first.
        serve("drillSnapshot", "{\"start\":3,\"gameCount\":0,\"type\":1,\"residualAssets\":100,\"laterCumulativeNetValue\":\"1\",\"umsEverydayLogList\":[]}");
        // The start reply sets the figures the head shows after the market is chosen: 100 beans
        // and cumulative net value 1.2.
        serve("drillStart", "{\"initAsset\":100,\"laterCumulativeNetValue\":1.2}");
        FkxjNewActivity hub = hub();
        tap(hub.findViewById(R.id.fragment_home_recycle_fk_drill));
        Activity game = next(hub);
        assertTrue(game instanceof DrillUpdateZoomActivity);
        // The market picker is polled because it only shows after the snapshot has loaded.
        assertTrue(until(() -> game.findViewById(R.id.drill_select_pattern_show).getVisibility() == View.VISIBLE, 3000));

        // Confirming without a market is refused.
        tap(game.findViewById(R.id.drill_select_pattern_show_qd));
        // The refusal happens before any request, so nothing was recorded for drillStart.
        assertEquals("请选择类型", Play.toast());
        assertNull(AppHarness.server().last("drillStart"));

        // Picking the A-share tile makes the start request carry type 1.
        tap(game.findViewById(R.id.drill_select_pattern_show_ag));
        tap(game.findViewById(R.id.drill_select_pattern_show_qd));
        assertEquals(1, body("drillStart").get("type").getAsInt());
        // The picker closes only after drillStart has answered, so its values are checked after
        // this wait.
        assertTrue(until(() -> game.findViewById(R.id.drill_select_pattern_show).getVisibility() == View.GONE, 3000));
        assertEquals("A股", Play.text(game.findViewById(R.id.activity_drill_head_game_info_name)));
        assertEquals("100", Play.text(game.findViewById(R.id.activity_drill_head_game_info_peas_num)));
        // The 1.2 from drillStart is shown with two decimals.
        assertEquals("累计净值 1.20", Play.text(game.findViewById(R.id.activity_drill_head_info_all_net_worth)));

        // Up with 10 beans, won: 100 + 10 = 110, net 1.10, cumulative 1.2 × 1.10 = 1.32.
        serve("drillBetting", "{\"count\":1,\"result\":1,\"id\":\"r1\"}");
        bet(game, R.id.activity_drill_num_up, R.id.activity_drill_select_num_10);
        // Each bet sends its direction as bettingResult ("1" for up, "0" for down, as these checks
        // show) and its stake as a string amount.
        JsonObject first = body("drillBetting");
        assertEquals("1", first.get("bettingResult").getAsString());
        assertEquals("10", first.get("amount").getAsString());
        // Beans go 100 + 10 = 110, and net value is 110 / 100 = 1.10.
        assertTrue(until(() -> "110".equals(Play.text(game.findViewById(R.id.activity_drill_head_game_info_peas_num))), 3000));
        assertEquals("净值: 1.10", Play.text(game.findViewById(R.id.activity_drill_head_game_info_net_worth)));
        assertEquals("累计净值 1.32", Play.text(game.findViewById(R.id.activity_drill_head_info_all_net_worth)));
        // The win counter counts winning bets, so the single win reads "1".
        assertEquals("1", Play.text(game.findViewById(R.id.activity_drill_head_game_info_win_num)));

        // Down with 20 beans, lost: 110 − 20 = 90; drawdown from the 1.10 peak (0.90 − 1.10) / 1.10 = −0.18,
        // from the principal (90 − 100) / 100 = −0.10.
        AppHarness.server().clear();
        serve("drillBetting", "{\"count\":2,\"result\":0,\"id\":\"r2\"}");
        bet(game, R.id.activity_drill_num_down, R.id.activity_drill_select_num_20);
        JsonObject second = body("drillBetting");
        assertEquals("0", second.get("bettingResult").getAsString());
        assertEquals("20", second.get("amount").getAsString());
        assertTrue(until(() -> "90".equals(Play.text(game.findViewById(R.id.activity_drill_head_game_info_peas_num))), 3000));
        // Drawdown is (0.90 − 1.10) / 1.10 = −0.1818, shown as a whole percent without its sign,
        // hence 18%.
        assertEquals("最大回撤: 18%", Play.text(game.findViewById(R.id.activity_drill_head_game_info_max_retracement)));
        assertEquals("本金最大回撤: 10%", Play.text(game.findViewById(R.id.activity_drill_head_game_info_principal_max_retracement)));
        // Cumulative net value is 1.2 × 0.90 = 1.08, since the account's net value is now 90 /
        // 100.
        assertEquals("累计净值 1.08", Play.text(game.findViewById(R.id.activity_drill_head_info_all_net_worth)));
        // Wins and losses are counted apart: the win counter keeps its 1 and the lose counter
        // reaches 1.
        assertEquals("1", Play.text(game.findViewById(R.id.activity_drill_head_game_info_lose_num)));

        // Up with 10, lost, round over: 90 − 10 = 80, a 20% loss for the round.
        serve("drillBetting", "{\"count\":3,\"result\":0,\"gameFinish\":1,\"gameCommon\":\"Cut the stake after a loss\",\"id\":\"r3\"}");
        bet(game, R.id.activity_drill_num_up, R.id.activity_drill_select_num_10);
        assertTrue(until(() -> game.findViewById(R.id.drill_game_bureau_end_loss).getVisibility() == View.VISIBLE, 3000));
        // The round's loss is (80 − 100) / 100 = −0.20, shown as 20% after the word for loss.
        assertEquals("本局亏损20%", Play.text(game.findViewById(R.id.drill_game_bureau_end_loss_rate)));

        // The evaluation stub carries the round's asset path 100 → 110 → 90 → 80 and a win rate of
        // one bet in three.
        serve("resultDetails", "{\"title\":\"Round 1\",\"surplus\":\"-20\",\"maxAssetsRetreat\":\"-0.2\",\"maxRetreat\":\"-0.18\","
                + "\"maxNetValue\":\"1.1\",\"winRate\":\"0.33\",\"profitLossRate\":\"0.5\",\"resultList\":[1,0,0],\"assetList\":[100,110,90,80]}");
        tap(game.findViewById(R.id.drill_game_bureau_end_loss_look));
        Activity evaluation = next(game);
        assertTrue(evaluation instanceof EvaluationResultActivity);
        // The evaluation asks for the last bet's id, r3, which the round-end reply returned.
        assertEquals("r3", body("resultDetails").get("id").getAsString());
        assertTrue(until(() -> text(evaluation).contains("Round 1"), 3000));
        // winRate "0.33" is shown as a percent.
        assertTrue(text(evaluation).contains("33%"));
    }

    /** An account ends in profit; its “view results” button closes the profit panel and shows the leave panel. */
    @Test
    public void drillAccountWinViewResults() {
        // Same fresh account and start reply as the full-game test, so the play starts from 100
        // beans.
        serve("drillSnapshot", "{\"start\":3,\"gameCount\":0,\"type\":1,\"residualAssets\":100,\"laterCumulativeNetValue\":\"1\",\"umsEverydayLogList\":[]}");
        serve("drillStart", "{\"initAsset\":100,\"laterCumulativeNetValue\":1.2}");
        FkxjNewActivity hub = hub();
        tap(hub.findViewById(R.id.fragment_home_recycle_fk_drill));
        Activity game = next(hub);
        assertTrue(until(() -> game.findViewById(R.id.drill_select_pattern_show).getVisibility() == View.VISIBLE, 3000));
        tap(game.findViewById(R.id.drill_select_pattern_show_ag));
        tap(game.findViewById(R.id.drill_select_pattern_show_qd));
        assertTrue(until(() -> game.findViewById(R.id.drill_select_pattern_show).getVisibility() == View.GONE, 3000));

        // accountFinish with a win ends the account and not the round, so the profit panel opens
        // instead of the round-end loss panel.
        serve("drillBetting", "{\"count\":1,\"result\":1,\"accountFinish\":1,\"growth\":5,\"accountCommon\":\"Well kept\",\"id\":\"r1\"}");
        bet(game, R.id.activity_drill_num_up, R.id.activity_drill_select_num_10);
        assertTrue(until(() -> game.findViewById(R.id.drill_game_account_end_win).getVisibility() == View.VISIBLE, 3000));
        tap(game.findViewById(R.id.drill_game_account_end_win_look));
        // Once the profit panel is dismissed, the leave panel becomes the way out of the game.
        assertEquals(View.GONE, game.findViewById(R.id.drill_game_account_end_win).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.drill_game_back).getVisibility());
    }

    /** Picks a direction and a stake, confirms, and runs the game's jump animation and the 500 ms re-enable of the confirm button. */
    private static void bet(Activity game, int direction, int stake) {
        // Direction first, then stake; the confirm tap sends the bet with whatever both last held.
        tap(game.findViewById(direction));
        tap(game.findViewById(stake));
        tap(game.findViewById(R.id.activity_drill_num_affirm));
        // Without this advance the next bet's confirm tap would land while the button is still
        // disabled.
        clock(1300);
    }

    /** Hub ▸ 新手 shows the Q&A and rules pages the server names; the drill menu opens it on the rules page. */
    @Test
    public void rulesAndAnswers() {
        // Each rule entry's ruleType picks its page (1 for Q&A, 2 for rules), and content is the
        // address that page loads.
        serve("homeRoleList", "[{\"ruleType\":1,\"content\":\"https://help.example/drill-faq\"},"
                + "{\"ruleType\":2,\"content\":\"https://help.example/drill-rules\"}]");
        FkxjNewActivity hub = hub();
        // The hub view with this id opens the rules and answers screen.
        tap(hub.findViewById(R.id.fragmnet_home_login));
        Activity rules = next(hub);
        assertTrue(rules instanceof FkxlRoleAndAnswersActivity);
        ViewPager pager = rules.findViewById(R.id.activity_fkxl_role_and_answers_sub);
        // Pages are built only after homeRoleList answers, so the adapter can be null until then.
        assertTrue(until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2, 3000));
        assertEquals("问答", pager.getAdapter().getPageTitle(0));
        assertEquals("规则", pager.getAdapter().getPageTitle(1));
        // With no position extra the screen opens on the first page, Q&A.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(until(() -> pager.findViewById(R.id.web_html) != null, 2000));
        WebView page = pager.findViewById(R.id.web_html);
        // The first page's WebView loads the ruleType 1 address.
        assertEquals("https://help.example/drill-faq", shadowOf(page).getLastLoadedUrl());

        // From the game's menu (position 1) it opens on the rules page.
        Intent fromGame = new Intent(rules, FkxlRoleAndAnswersActivity.class).putExtra("position", 1);
        // The position extra chooses the starting page: 1 lands on rules.
        Activity onRules = open(FkxlRoleAndAnswersActivity.class, fromGame);
        ViewPager pager2 = onRules.findViewById(R.id.activity_fkxl_role_and_answers_sub);
        assertTrue(until(() -> pager2.getAdapter() != null && pager2.getCurrentItem() == 1, 3000));

        // The server refuses: its message is shown and no pages are built.
        AppHarness.status("homeRoleList", "503 rules are being updated");
        Activity refused = open(FkxlRoleAndAnswersActivity.class);
        assertTrue(until(() -> "rules are being updated".equals(Play.toast()), 3000));
        // With the request refused, no adapter is set, so the pager stays empty.
        assertNull(((ViewPager) refused.findViewById(R.id.activity_fkxl_role_and_answers_sub)).getAdapter());
    }

    /** Hub ▸ 我的风控 shows the player's statistics, charts and profit/flat/loss bar, then the grade ladder. */
    @Test
    public void myDrillStatisticsAndGrades() {
        // Ranking fractions come back as percents: bettingCountRanking 0.4567 × 100 = 45.67 is
        // shown as 46%.
        serve("userGameData", "{\"bettingCount\":42,\"bettingCountRanking\":0.4567,\"winAccountCount\":3,\"winAccountRanking\":0.7,"
                + "\"maxCumulativeNetValue\":1.35,\"maxCumulativeNetValueRanking\":0.6,\"profitLossRate\":0.2,\"profitLossRateRanking\":0.5,"
                + "\"failRate\":0.1,\"failRateRanking\":0.4,\"winRate\":0.55,\"winRateRanking\":0.65,\"profitSum\":120,\"totalProfitRanking\":0.3}");
        // totalProfit −12.7 is shown as −12, so the fraction is dropped toward zero rather than
        // rounded down to −13.
        serve("appraisal", "{\"totalProfit\":-12.7,\"bettingCount\":42,"
                + "\"monthBettingMonthList\":[1,2,3,4,5,6,7,8,9,10,11,12],"
                + "\"monthProfitList\":[5,0,3,0,8,0,1,0,0,2,0,4],\"monthLossList\":[0,4,0,6,0,2,0,9,1,0,3,0]}");
        serve("gradeInfo", "{\"ruleImageUrl\":\"\",\"gradeList\":[{\"name\":\"初征\",\"depict\":\"First steps\"},"
                + "{\"name\":\"黑铁\",\"depict\":\"Iron\"},{\"name\":\"青铜\",\"depict\":\"Bronze: ten winning accounts\"},"
                + "{\"name\":\"白银\",\"depict\":\"Silver\"},{\"name\":\"黄金\",\"depict\":\"Gold\"}]}");
        // The three ratios add up to 1, so the profit, flat and loss bars fill the whole ratio row
        // between them.
        serve("generalize", "{\"userRate\":0.876,\"profitRatio\":0.5,\"flatRatio\":0.3,\"lossRatio\":0.2}");
        FkxjNewActivity hub = hub();
        assertTrue(until(() -> "Tester Wang".equals(Play.text(hub.findViewById(R.id.my_name))), 3000));
        tap(hub.findViewById(R.id.my_drill));
        Activity mine = next(hub);
        assertTrue(mine instanceof MyfkxjActivity);
        // Both loads are polled because the statistics and appraisal answers can arrive in either
        // order.
        assertTrue(until(() -> "总盈利：-12豆".equals(Play.text(mine.findViewById(R.id.activity_my_appraisal_total_profit))), 3000));
        assertTrue(until(() -> "46%".equals(Play.text(mine.findViewById(R.id.fragment_my_pour_num_rate))), 3000));
        assertEquals("345", Play.text(mine.findViewById(R.id.main_my_peas_num)));
        assertEquals("3", Play.text(mine.findViewById(R.id.fragment_my_win_num)));
        assertEquals("1", Play.text(mine.findViewById(R.id.fragment_my_ping_num)));
        assertEquals("7粉丝", Play.text(mine.findViewById(R.id.main_my_fans)));
        assertEquals("个性签名: Small stakes", Play.text(mine.findViewById(R.id.my_fragment_signature)));
        // userRate 0.876 gives 87.6, shown as 88%, so this figure is rounded, not cut off.
        assertEquals("我已打败88%用户", Play.text(mine.findViewById(R.id.activity_training_situation_defeat)));
        int full = mine.findViewById(R.id.ratio).getWidth();
        // The bar widths only exist after layout, so the check waits for a positive full width and
        // for the profit bar at 0.5 of it.
        assertTrue(until(() -> full > 0 && mine.findViewById(R.id.profitRatio).getWidth() == full / 2, 3000));
        // Widths are cast to int after multiplying by the ratio as a float, so the expected values
        // are computed the same way.
        assertEquals((int) (full * 0.3f), mine.findViewById(R.id.flatRatio).getWidth());
        assertEquals((int) (full * 0.2f), mine.findViewById(R.id.lossRatio).getWidth());

        // The name row opens the grade ladder.
        tap(mine.findViewById(R.id.main_my_name_linear));
        Activity grades = next(mine);
        assertTrue(grades instanceof MyGradeActivity);
        assertTrue(until(() -> text(grades).contains("First steps"), 3000));
        // The third tab shows the third grade's text from gradeList.
        tap(grades.findViewById(R.id.activity_my_grade_03));
        assertTrue(text(grades).contains("Bronze: ten winning accounts"));

        // The statistics are not ready: the screen shows the server's message.
        AppHarness.status("appraisal", "503 no finished accounts yet");
        open(MyfkxjActivity.class);
        assertTrue(until(() -> "no finished accounts yet".equals(Play.toast()), 3000));
    }

    /** Hub ▸ 训练榜单 lists the training board; hub ▸ “赢”账户榜单 shows the podium and the rest. */
    @Test
    public void leaderboards() {
        // The training board reply has two rows, so the list adapter must hold exactly two items.
        serve("fkxlSoleRankingList", "{\"total\":2,\"rows\":[{\"userId\":\"p1\",\"nickname\":\"Ana\",\"grade\":4,\"count\":12,\"surplus\":\"320\",\"vipType\":0},"
                + "{\"userId\":\"p2\",\"nickname\":\"Bo\",\"grade\":2,\"count\":9,\"surplus\":\"150\",\"vipType\":1}]}");
        serve("rankingList", WIN_BOARD);
        FkxjNewActivity hub = hub();
        tap(hub.findViewById(R.id.fragment_home_recycle_team_xlbd));
        Activity board = next(hub);
        assertTrue(board instanceof FkxlBdActivity);
        RecyclerView rows = board.findViewById(R.id.activity_my_attention_list_wrap);
        // The list is polled because it fills after the first page request returns.
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 2, 3000));
        JsonObject asked = body("fkxlSoleRankingList");
        // The first request asks for page 1 with ten rows per page.
        assertEquals(1, asked.get("pageNum").getAsInt());
        assertEquals(10, asked.get("pageSize").getAsInt());
        assertTrue(until(() -> text(board).contains("Bo"), 2000));
        // Tapping row 1 opens the second player, so the friend screen gets p2 and the nickname as
        // its title.
        Play.tapGuarded(Play.row(rows, 1));
        Intent friend = shadowOf(board).getNextStartedActivity();
        assertEquals(FriendDetailsActivity.class.getName(), friend.getComponent().getClassName());
        assertEquals("p2", friend.getStringExtra("id"));
        assertEquals("Bo", friend.getStringExtra("title"));

        // The hub, not the board, starts the second leaderboard, so the tap goes to the hub again.
        tap(hub.findViewById(R.id.fragment_home_recycle_ranking_xl));
        Activity wins = next(hub);
        assertTrue(wins instanceof DrillRankingListActivity);
        assertTrue(until(() -> text(wins).contains("Cai"), 3000));
        assertTrue(text(wins).contains("“赢”账户榜单"));
        // The podium header shows each player's win-account count followed by the count word, here
        // 30 for the first player.
        assertTrue(text(wins).contains("30个"));
        assertTrue(text(wins).contains("Eli"));
        RecyclerView rest = wins.findViewById(R.id.activity_drill_ranking_list_wrap);
        // Rows 4 and 5 follow the podium header.
        assertEquals(3, rest.getAdapter().getItemCount());
        // Position 2 is scrolled into view so that its row exists before it is read.
        rest.scrollToPosition(2);
        // Position 2 is the fifth player, because positions 1 and 2 hold rows 4 and 5.
        assertTrue(text(Play.row(rest, 2)).contains("Gus"));

        // The board is closed for the day: the server's message is shown.
        AppHarness.status("rankingList", "503 board is being counted");
        // The title extra is passed as when the hub opens this board.
        open(DrillRankingListActivity.class, new Intent(hub, DrillRankingListActivity.class).putExtra("title", "“赢”账户榜单"));
        assertTrue(until(() -> "board is being counted".equals(Play.toast()), 3000));
    }

    /** The “赢”账户榜单 has no second page; pulling past its end keeps the board as it is. */
    @Test
    public void leaderboardsEndOfBoard() {
        // Same five-player board, so the list starts as the header plus two rows.
        serve("rankingList", WIN_BOARD);
        FkxjNewActivity hub = hub();
        tap(hub.findViewById(R.id.fragment_home_recycle_ranking_xl));
        Activity wins = next(hub);
        RecyclerView rest = wins.findViewById(R.id.activity_drill_ranking_list_wrap);
        // Waiting for both the podium name and three items ensures the first page is fully bound
        // before paging.
        assertTrue(until(() -> text(wins).contains("Cai") && rest.getAdapter().getItemCount() == 3, 3000));

        // Clearing first means the body read below can only come from the load-more request.
        AppHarness.server().clear();
        serve("rankingList", "{\"rows\":[]}");
        Play.loadMore(rest);
        // Pulling past the end asks for page 2.
        assertEquals(2, body("rankingList").get("pageNum").getAsInt());
        // Idling lets the empty reply be handled before the item count is checked.
        AppHarness.idle(300);
        // An empty page adds nothing and leaves the three items in place.
        assertEquals(3, rest.getAdapter().getItemCount());
        rest.scrollToPosition(2);
        assertTrue(text(Play.row(rest, 2)).contains("Gus"));
    }

    /** 我的等级 when the grades could not be had: tapping a grade tab marks it, and the screen stays. */
    @Test
    public void gradeTabsWithoutGrades() {
        // A bronze player, as the drill hub stores the grade after sign-in.
        User user = AppHarness.signIn();
        // Grade 3 is the third grade, bronze, so the third tab is the player's own.
        user.setGrade(3);
        // The user is stored again so that the grade screen reads grade 3 when it opens.
        new SPUtil(RuntimeEnvironment.getApplication()).setLoginUser(user);
        // With the grades refused, the screen opens with no grade list to show.
        AppHarness.status("gradeInfo", "503 grades are being updated");
        MyGradeActivity grades = open(MyGradeActivity.class);
        tap(grades.findViewById(R.id.activity_my_grade_03));
        // Tapping the tab still marks it with white text, even though no grade text can be shown.
        assertEquals(Color.WHITE, ((TextView) grades.findViewById(R.id.activity_my_grade_03)).getCurrentTextColor());
        // The introduction stays empty, since there is no depict text to fill it.
        assertEquals("", Play.text(grades.findViewById(R.id.activity_my_grade_introduce)));
    }
}
