/*
 * Robolectric tests drive the money-flow record screens from JSON replies: the career list with
 * its detail timeline and share poster, another player's and the user's own achievement pages, the
 * single-player ranking board, and the wealth board. Each test registers replies with serve before
 * opening the activity that asks for them. The views fill only after a reply is bound, so checks
 * poll with until. request reads back what a screen sent, to check the ids and periods it carries.
 * started reads the intent an activity launched without opening it, and a test opens the next
 * screen by passing that intent on.
 */
package com.alnetix.practice.moneyflow;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static com.alnetix.practice.moneyflow.Ui.direct;
import static com.alnetix.practice.moneyflow.Ui.fragment;
import static com.alnetix.practice.moneyflow.Ui.later;
import static com.alnetix.practice.moneyflow.Ui.row;
import static com.alnetix.practice.moneyflow.Ui.started;
import static com.alnetix.practice.moneyflow.Ui.tap;
import static com.alnetix.practice.moneyflow.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.moneyFlow.AchievementActivity;
import com.alnetix.practice.ui.activity.moneyFlow.CareerActivity;
import com.alnetix.practice.ui.activity.moneyFlow.CareerDetailsActivity;
import com.alnetix.practice.ui.activity.moneyFlow.MoneyFlowCFBActivity;
import com.alnetix.practice.ui.activity.moneyFlow.MoneyFlowRankingActivity;
import com.alnetix.practice.ui.fragment.moneyFlow.AchievementFragment;
import com.alnetix.practice.ui.fragment.moneyFlow.MoneyFlowRanking2Fragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Career records and the game detail share, achievements, rankings. */
@RunWith(RobolectricTestRunner.class)
public class MoneyFlowRecordsJobsTest {

    /**
     * Ui.fresh resets the harness, signs a user in and sets MyApp.isAttention back to false, so a
     * follow state left by one test does not reach the next.
     */
    @Before
    public void setUp() {
        Ui.fresh();
    }

    /** The career screen shows the served totals and games; a game opens its detail timeline; sharing without WeChat says so. */
    @Test
    public void careerRecordsOpenDetailAndShare() throws Exception {
        // The career statistics reply: libertyCount 3 and amassNetAsset "120000" are later
        // expected as 3次 and ￥120000, so the screen adds the unit and the currency sign itself.
        serve("soleCareerStat", "{\"libertyCount\":3,\"amassNetAsset\":\"120000\",\"winRate\":\"60%\"}");
        // Two games for the career list. Row 0 (age 31) is the one tapped later, so its id g1 is
        // the one the detail intent must carry.
        serve("soleCareerList", "{\"total\":2,\"rows\":["
                + "{\"id\":\"g1\",\"roleName\":\"Teacher\",\"age\":\"31\",\"addTime\":\"2024-03-01\",\"netAsset\":\"52000\",\"libertyRate\":\"100%\",\"status\":1},"
                + "{\"id\":\"g2\",\"roleName\":\"Doctor\",\"age\":\"27\",\"addTime\":\"2024-02-11\",\"netAsset\":\"8000\",\"libertyRate\":\"35%\",\"status\":3}]}");
        // The risk-grade info is served as well, though no assertion reads it.
        serve("gameRiskGradeInfo", "{\"financeGrade\":2,\"libertyRankGrade\":0,\"upRate\":0.2}");
        CareerActivity career = open(CareerActivity.class); // the hub's 生涯记录 intent has no extras
        RecyclerView games = career.findViewById(R.id.activity_career_wrap);
        // The count becomes 2 only after the list reply is bound. The assertion fails if that has
        // not happened within the 5000 ms given to until.
        assertTrue(until(() -> games.getAdapter().getItemCount() == 2, 5000));
        // Rows keep the served order: the second game sits at position 1, and the first game's age
        // 31 shows with the 岁 suffix.
        assertTrue(text(row(games, 1)).contains("Doctor"));
        assertTrue(text(row(games, 0)).contains("31岁"));
        assertEquals("3次", ((TextView) career.findViewById(R.id.activity_career_financial_freedom_count)).getText().toString());
        assertEquals("￥120000", ((TextView) career.findViewById(R.id.activity_career_net_asset)).getText().toString());

        // Tapping a game row launches the detail screen, which must receive the game id and
        // soleType 0.
        tap(row(games, 0));
        Intent detail = started(career);
        assertEquals(CareerDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g1", detail.getStringExtra("id"));
        // Using -1 as the default makes a missing extra fail this check instead of reading as 0.
        assertEquals(0, detail.getIntExtra("soleType", -1));

        // The detail reply is served before the detail screen opens because that screen asks for
        // it as it starts. Its gameFlowList has two ages, and each age becomes one timeline child.
        serve("soleCareerDetails", "{\"id\":\"g1\",\"roleName\":\"Teacher\",\"libertyRate\":\"100%\",\"netAsset\":\"52000\","
                + "\"monthTotalIncome\":\"6000\",\"monthPassivityIncome\":\"3100\",\"monthExpend\":\"2900\",\"buyCount\":2,\"buyTotalPrice\":\"40000\","
                + "\"sellCount\":1,\"sellTotalPrice\":\"9000\",\"status\":1,\"episodeCount\":4,\"childrenCount\":1,\"raisesCount\":2,\"loseCount\":0,\"skillCount\":1,"
                + "\"gameFlowList\":[{\"age\":\"24\",\"flowDetailList\":[{\"payType\":0,\"title\":\"Bought Acme Fund\",\"depict\":\"600 units\"}]},"
                + "{\"age\":\"25\",\"flowDetailList\":[{\"payType\":2,\"title\":\"A new baby\",\"depict\":\"\"}]}]}");
        // The tap's intent is reused as it is, so the detail screen sees exactly the extras the
        // career screen sent.
        CareerDetailsActivity details = open(CareerDetailsActivity.class, detail);
        // The detail request must echo g1, showing that the id extra travels into the query.
        assertEquals("g1", new JSONObject(request("soleCareerDetails").body).getString("id"));
        ViewGroup timeline = details.findViewById(R.id.career_details_content);
        // Two gameFlowList entries (ages 24 and 25) give two children; the poll waits for the
        // reply to be bound.
        assertTrue(until(() -> timeline.getChildCount() == 2, 3000));
        String flow = text(timeline);
        // Passing flow as the message prints the whole timeline text when any piece is missing.
        assertTrue(flow, flow.contains("24岁") && flow.contains("Bought Acme Fund") && flow.contains("600 units") && flow.contains("25岁"));
        // buyCount 2 is expected as 买入资产, two spaces and 2个. The spacing must match exactly.
        assertTrue(text(details).contains("买入资产  2个"));

        // Tapping share first shows the poster overlay, which must be visible and carry the
        // recommend line before a share target is tapped.
        tap(details.findViewById(R.id.career_details_share));
        assertEquals(View.VISIBLE, details.findViewById(R.id.show_poster).getVisibility());
        assertTrue(text(details).contains("Tester 推荐您"));
        // No chat client is installed under Robolectric, so this share target ends in the
        // not-installed toast rather than a launch.
        tap(details.findViewById(R.id.ll_share_wx));
        assertEquals("您还没有安装微信，请先安装微信客户端", toast());
    }

    /** A tab whose list comes back without rows shows no games, not the other tab's. */
    @Test
    public void careerRecordsTabWithoutListShowsNoGames() {
        serve("soleCareerStat", "{\"libertyCount\":3,\"amassNetAsset\":\"120000\",\"winRate\":\"60%\"}");
        serve("soleCareerList", "{\"total\":1,\"rows\":["
                + "{\"id\":\"g1\",\"roleName\":\"Teacher\",\"age\":\"31\",\"addTime\":\"2024-03-01\",\"netAsset\":\"52000\",\"libertyRate\":\"100%\",\"status\":1}]}");
        // The second tab gets all-zero statistics. Only soleCareerList is given rows, so the
        // second tab's list reply carries none.
        serve("gameCareerStat", "{\"libertyCount\":0,\"amassNetAsset\":\"0\",\"winRate\":\"0%\"}");
        serve("gameRiskGradeInfo", "{\"financeGrade\":2,\"libertyRankGrade\":0,\"upRate\":0.2}");
        CareerActivity career = open(CareerActivity.class);
        RecyclerView games = career.findViewById(R.id.activity_career_wrap);
        // The first tab's single game must be listed before the switch, so the later count of zero
        // proves the tab cleared it.
        assertTrue(until(() -> games.getAdapter().getItemCount() == 1, 5000));

        tap(career.findViewById(R.id.activity_career_multi)); // the game list is served without a list object
        // A recorded gameCareerList request shows that the tab switch asked for its own list.
        assertTrue(request("gameCareerList") != null);
        // The count must fall from 1 to 0. If the first tab's row were kept, this poll would time
        // out.
        assertTrue(until(() -> games.getAdapter().getItemCount() == 0, 3000));
    }

    /** Another player's achievements (single, then multi) show the served records; a failed follow says so. */
    @Test
    public void achievementsOfAnotherPlayer() throws Exception {
        // One record feeds both tabs. The single tab keeps winRate 0.125 and the multi tab gets
        // 0.5678, so each page's percentage shows which reply it used.
        String fruit = "{\"userId\":7,\"nickname\":\"Mia Saver\",\"financeGrade\":3,\"weekRankCount\":2,\"financeRankCount\":1,"
                + "\"libertyCount\":5,\"amassNetAsset\":\"260000\",\"winRate\":0.125,\"isAttention\":0,"
                + "\"gameRecord\":[{\"type\":1,\"roleName\":\"Teacher\",\"age\":28,\"netAsset\":\"50000\",\"libertyRate\":\"100%\"},"
                + "{\"type\":2,\"roleName\":\"Pilot\",\"age\":26,\"netAsset\":\"72000\",\"libertyRate\":\"100%\"}],"
                + "\"oftenRoleList\":[{\"roleName\":\"Teacher\",\"count\":12}],"
                + "\"masterRoleList\":[{\"roleName\":\"Pilot\",\"count\":5,\"winRate\":0.42}]}";
        serve("soleOtherFruit", fruit);
        // Only the top-level winRate text matches. The mastered role's 0.42 is written differently
        // and stays as it is.
        serve("otherFruit", fruit.replace("\"winRate\":0.125", "\"winRate\":0.5678"));
        // The hub's follow row opens this screen with the player's id and row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AchievementActivity.class).putExtra("id", "u7").putExtra("position", 0);
        // Opening loads the single tab, and its soleOtherFruit request must carry the id u7 from
        // the intent.
        AchievementActivity achievements = open(AchievementActivity.class, intent);
        assertEquals("u7", new JSONObject(request("soleOtherFruit").body).getString("id"));
        ViewPager pager = achievements.findViewById(R.id.vp_home_sub);
        // The single page is index 0 of the pager's adapter. Its view is read once the reply has
        // filled it.
        AchievementFragment single = (AchievementFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        View page = single.getView();
        // The nickname serves as the sign that the reply is bound, before all the text is read
        // once.
        assertTrue(until(() -> text(page).contains("Mia Saver"), 3000));
        String shown = text(page);
        assertTrue(shown, shown.contains("12%"));          // 0.125 → 0.12 half-down → 12%
        // The mastered role's 0.42 reads as 42%胜率, and oftenRoleList's count 12 reads as 使用：12场.
        assertTrue(shown, shown.contains("42%胜率"));
        assertTrue(shown, shown.contains("使用：12场"));
        // The two gameRecord entries appear under the first and the fastest freedom headings, and
        // age 26 comes from the second entry.
        assertTrue(shown, shown.contains("第一次财务自由") && shown.contains("最快财务自由") && shown.contains("26岁"));

        // Moving to page 1 makes the multi tab send otherFruit, which must carry the same id.
        pager.setCurrentItem(1);
        assertEquals("u7", new JSONObject(request("otherFruit").body).getString("id"));
        AchievementFragment multi = (AchievementFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        assertTrue(until(() -> text(multi.getView()).contains("57%"), 3000)); // 0.5678 → 0.57 → 57%

        // The follow request is made to fail with 503, so the failure toast path runs.
        AppHarness.status("attention", "503 try again later");
        // While isAttention is 0, the like_no button is the follow action. Tapping it sends the
        // attention request for u7.
        tap(multi.getView().findViewById(R.id.activity_achievement_like_no));
        assertEquals("u7", new JSONObject(request("attention").body).getString("id"));
        // The failure toast appears only after the reply comes back, hence the poll.
        assertTrue(until(() -> "关注失败".equals(toast()), 3000));
    }

    /** The user's own achievements show a mastered role's win of one game in eight as 13%. */
    @Test
    public void ownAchievementsRoundHalfPercentUp() {
        // This is the same 0.125 the other player's single page shows as 12%, but here the
        // mastered role's rate must read 13%. The own page therefore rounds 0.125 up, while the
        // other page rounds it down.
        serve("soleFruit", "{\"financeGrade\":3,\"amassNetAsset\":\"260000\",\"winRate\":0.125,"
                + "\"masterRoleList\":[{\"roleName\":\"Pilot\",\"count\":8,\"winRate\":0.125}]}");
        AchievementActivity achievements = open(AchievementActivity.class); // the own row of a ranking opens it without an id
        ViewPager pager = achievements.findViewById(R.id.vp_home_sub);
        // With no id, the own page still sits at index 0 of the pager.
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        assertTrue(until(() -> text(page).contains("Pilot"), 3000));
        assertTrue(text(page), text(page).contains("13%胜率"));
    }

    /** The single-player board opens on the overall tab: podium, ranks 4+ and the user's own place; a row opens that player's achievements. */
    @Test
    public void rankingShowsPodiumListAndOwnPlace() throws Exception {
        // Five ranked players, with the user u1 last. The own-info reply has no rank field, so the
        // expected 5 matches u1's place in this list.
        serve("getSoleRank", "["
                + "{\"userId\":\"u2\",\"nickname\":\"Ada\",\"financeGrade\":6,\"amassNetAsset\":\"900000\",\"libertyCount\":9,\"winRate\":\"90%\"},"
                + "{\"userId\":\"u3\",\"nickname\":\"Ben\",\"financeGrade\":5,\"amassNetAsset\":\"700000\",\"libertyCount\":7,\"winRate\":\"80%\"},"
                + "{\"userId\":\"u4\",\"nickname\":\"Cy\",\"financeGrade\":4,\"amassNetAsset\":\"500000\",\"libertyCount\":6,\"winRate\":\"70%\"},"
                + "{\"userId\":\"u5\",\"nickname\":\"Dee\",\"financeGrade\":3,\"amassNetAsset\":\"300000\",\"libertyCount\":4,\"winRate\":\"60%\"},"
                + "{\"userId\":\"u1\",\"nickname\":\"Tester\",\"financeGrade\":2,\"amassNetAsset\":\"200000\",\"libertyCount\":3,\"winRate\":\"50%\"}]");
        serve("getSoleRankMyInfo", "{\"userId\":\"u1\",\"financeGrade\":2,\"amassNetAsset\":\"200000\",\"libertyCount\":3,\"winRate\":\"50%\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoneyFlowRankingActivity.class).putExtra("type", 0); // the hub's 周榜
        MoneyFlowRankingActivity ranking = open(MoneyFlowRankingActivity.class, intent);
        assertEquals("单人榜", ((TextView) ranking.findViewById(R.id.activity_money_flow_ranking_title)).getText().toString());
        ViewPager pager = ranking.findViewById(R.id.vp_home_sub);
        // The board opens on page 1, the overall tab, not on page 0.
        assertEquals(1, pager.getCurrentItem());
        // Half a second of main-looper time lets the opening page send both requests before their
        // bodies are read.
        later(500);
        JSONObject asked = new JSONObject(request("getSoleRank").body);
        assertEquals("2", asked.getString("type"));             // tab 1 asks for period 2
        // The own-info request must ask for the same period as the list.
        assertEquals("2", new JSONObject(request("getSoleRankMyInfo").body).getString("type"));

        // The overall page is found by type among the hosted fragments, not by its pager position.
        MoneyFlowRanking2Fragment overall = fragment(ranking, MoneyFlowRanking2Fragment.class);
        ViewGroup page = (ViewGroup) overall.getView();
        // direct reads only the page's own row, not list rows that reuse the same position id.
        TextView own = (TextView) direct(page, R.id.adapter_money_flow_zhou_bang_item_position);
        assertTrue(until(() -> "5".equals(own.getText().toString()), 3000)); // the user is 5th on the page
        assertEquals("Ada", ((TextView) page.findViewById(R.id.activity_money_flow_zhou_bang_one_name)).getText().toString());
        assertEquals("Ben", ((TextView) page.findViewById(R.id.activity_money_flow_zhou_bang_three_name)).getText().toString()); // 2nd stands on the "three" side
        // The third player stands on the two side, mirroring the swap for second place.
        assertEquals("Cy", ((TextView) page.findViewById(R.id.activity_money_flow_zhou_bang_two_name)).getText().toString());
        RecyclerView rest = page.findViewById(R.id.activity_money_flow_zhou_bang_wrap);
        assertEquals(2, rest.getAdapter().getItemCount());     // ranks 4 and 5
        assertTrue(text(row(rest, 0)).contains("Dee"));

        // Another player's row opens that player's achievements with their userId u5 as the id
        // extra.
        tap(row(rest, 0));
        Intent other = started(ranking);
        assertEquals(AchievementActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("u5", other.getStringExtra("id"));
        // The user's own row goes through tapLater, so the tap guard left by the previous tap has
        // passed.
        Ui.tapLater(row(rest, 1));
        assertFalse(started(ranking).hasExtra("id"));           // the user's own row opens their own achievements

        // Four wealth rows: three fill the podium and only the fourth goes into the list. Here
        // amassNetAsset is a number, not a string.
        serve("gameFinanceRank", "{\"total\":4,\"rows\":["
                + "{\"userId\":\"u2\",\"nickname\":\"Ada\",\"financeGrade\":6,\"amassNetAsset\":900000},"
                + "{\"userId\":\"u3\",\"nickname\":\"Ben\",\"financeGrade\":5,\"amassNetAsset\":700000},"
                + "{\"userId\":\"u4\",\"nickname\":\"Cy\",\"financeGrade\":4,\"amassNetAsset\":500000},"
                + "{\"userId\":\"u5\",\"nickname\":\"Dee\",\"financeGrade\":3,\"amassNetAsset\":300000}]}");
        MoneyFlowCFBActivity wealth = open(MoneyFlowCFBActivity.class); // the hub's 财富榜
        RecyclerView below = wealth.findViewById(R.id.activity_money_flow_zhou_bang_wrap);
        assertTrue(until(() -> below.getAdapter().getItemCount() == 1, 3000)); // the top three stand on the podium
        // First place's 900000 is expected as 财富 ¥900000.
        assertEquals("财富 ¥900000", ((TextView) wealth.findViewById(R.id.activity_money_flow_zhou_bang_oen_count)).getText().toString());
        assertTrue(text(row(below, 0)).contains("Dee"));
    }

    /** A wealth-board refresh that comes back without rows empties the podium and the list. */
    @Test
    public void wealthBoardRefreshWithoutRowsEmptiesPodium() {
        serve("gameFinanceRank", "{\"total\":4,\"rows\":["
                + "{\"userId\":\"u2\",\"nickname\":\"Ada\",\"financeGrade\":6,\"amassNetAsset\":900000},"
                + "{\"userId\":\"u3\",\"nickname\":\"Ben\",\"financeGrade\":5,\"amassNetAsset\":700000},"
                + "{\"userId\":\"u4\",\"nickname\":\"Cy\",\"financeGrade\":4,\"amassNetAsset\":500000},"
                + "{\"userId\":\"u5\",\"nickname\":\"Dee\",\"financeGrade\":3,\"amassNetAsset\":300000}]}");
        MoneyFlowCFBActivity wealth = open(MoneyFlowCFBActivity.class);
        RecyclerView below = wealth.findViewById(R.id.activity_money_flow_zhou_bang_wrap);
        assertTrue(until(() -> below.getAdapter().getItemCount() == 1, 3000));
        // With four rows, the third podium place holds a player.
        assertEquals(View.VISIBLE, wealth.findViewById(R.id.activity_money_flow_zhou_bang_three_have).getVisibility());

        // The refresh reply has total 0 and no rows key at all.
        serve("gameFinanceRank", "{\"total\":0}");
        AppHarness.server().clear();
        ((SmartRefreshLayout) wealth.findViewById(R.id.activity_money_flow_zhou_bang_smart)).autoRefresh();
        // A recorded gameFinanceRank request shows that autoRefresh reached the network call.
        assertTrue(request("gameFinanceRank") != null);
        // The list count falls from 1 to 0 once the empty reply is bound.
        assertTrue(until(() -> below.getAdapter().getItemCount() == 0, 3000));
        // The podium is cleared as well: the first place's have view goes GONE and the third
        // place's no view shows.
        assertEquals(View.GONE, wealth.findViewById(R.id.activity_money_flow_zhou_bang_one_have).getVisibility());
        assertEquals(View.VISIBLE, wealth.findViewById(R.id.activity_money_flow_zhou_bang_three_no).getVisibility());
        tap(wealth.findViewById(R.id.activity_money_flow_zhou_bang_one)); // an empty place opens no one
        // A null from started means the tap on the empty place launched no activity.
        assertNull(started(wealth));
    }
}
