/*
 * Exercises the older drill screens under Robolectric against served replies. The drill home shows
 * notices, the user, the grade progress and league tabs with the first league's board, and it
 * links to the rankings. The follow list loads its rows and searches by keyword, either through
 * the keyboard action or through the search button. It shows an empty state when nothing matches
 * and can unfollow a row. The training board opens only the top slots that hold a player. Before
 * each action that reloads a list, the test serves the reply that reload should get.
 */
package com.alnetix.practice.orphan;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.activity.CompetitionGradeListActivity;
import com.alnetix.practice.ui.activity.TrainingSituationActivity;
import com.alnetix.practice.ui.activity.fkxj.FkxjAttentionListActivity;
import com.alnetix.practice.ui.activity.fkxj.FkxlHomeActivity;
import com.alnetix.practice.util.SPUtil;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old drill home (FkxlHomeActivity) and the drill follow list. */
@RunWith(RobolectricTestRunner.class)
public class OldDrillJobsTest {

    @Before
    public void setUp() {
        // Each test starts from a reset harness and a signed-in user, whose token the requests are
        // checked for.
        AppHarness.reset();
        AppHarness.signIn();
    }

    /**
     * Reads the text of the TextView with this id; a view of any other type fails the cast.
     */
    private static String shown(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The drill home shows the notices, the user, the grade progress and the league tabs and leads to the rankings; the follow list searches and unfollows. */
    @Test
    public void oldDrillHomeAndFollowList() {
        serve("homeIndex", "[{\"id\":\"n1\",\"title\":\"Weekly drill opens\",\"type\":1,\"content\":\"https://example.org/n1\"},"
                + "{\"id\":\"n2\",\"title\":\"Amy reached grade 3\",\"type\":2,\"otherId\":\"u7\"}]");
        // upRate is shown as a whole percent: 0.4567 is 45.67 percent, which rounds to the "46%"
        // waited for below.
        serve("homeRiskGradeInfo", "{\"riskGrade\":2,\"upRate\":0.4567}");
        serve("learnUserInfo", "{\"id\":\"u1\",\"nickname\":\"Drill Tester\",\"grade\":2,\"vipType\":0}");
        serve("userInfo", "{\"asset\":120,\"growth\":5,\"winAccountCount\":1,\"maxCumulativeNetValue\":1.2}");
        serve("everyDayGetLearn", "{\"isLearn\":1}");
        serve("adBannerRisk", "[{\"id\":\"b1\",\"imgUrl\":\"\",\"type\":1,\"content\":\"https://example.org/b1\"},{\"id\":\"b2\",\"imgUrl\":\"\",\"type\":7}]");
        // The two leagues become the two tab titles, and the board reply fills the first league's
        // page.
        serve("getFkxlCompeteList", "{\"title\":\"Season 3 leagues\",\"competeList\":[{\"competeId\":\"L1\",\"gradeText\":\"Bronze League\"},"
                + "{\"competeId\":\"L2\",\"gradeText\":\"Silver League\"}]}");
        serve("getFkxlCompeteGradeList", "{\"total\":1,\"rows\":[{\"userId\":\"u9\",\"nickname\":\"Cleo\",\"grade\":1,\"netValue\":\"1.25\",\"maxRetreat\":\"3%\"}]}");
        FkxlHomeActivity home = open(FkxlHomeActivity.class);
        assertTrue(until(() -> "46%".equals(shown(home, R.id.main_my_grade_bj)), 3000));
        // The league tabs: the served leagues as titles, the first league's board below them.
        SlidingTabLayout tabs = home.findViewById(R.id.tabLayout);
        // Requiring a tab height above zero waits until the strip is laid out, not just filled,
        // before the titles are read.
        assertTrue(until(() -> tabs.getTabCount() == 2 && tabs.getHeight() > 0 && text(home).contains("Cleo") && text(home).contains("净值：1.25"), 3000));
        assertEquals("Bronze League", tabs.getTitleView(0).getText().toString());
        assertEquals("Silver League", tabs.getTitleView(1).getText().toString());
        assertEquals("Season 3 leagues", shown(home, R.id.compete_grade_time_name));
        // The board request carries the first league's competeId, L1, under the key id.
        assertTrue(Steps.body("getFkxlCompeteGradeList").contains("\"id\":\"L1\""));
        assertTrue(until(() -> "Drill Tester".equals(shown(home, R.id.my_name)), 3000));
        assertTrue(text(home), until(() -> text(home).contains("Weekly drill opens"), 3000));
        // With these replies the banner's background view stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.fragment_home_banner_bj).getVisibility());
        assertEquals("token-u1", AppHarness.request("homeRiskGradeInfo").authorization);

        Steps.tap(home.findViewById(R.id.fragment_home_recycle_ranking_js));
        // The ranking tile starts the competition grade list, checked by the class name in the
        // started intent.
        assertEquals(CompetitionGradeListActivity.class.getName(), Steps.started(home).getComponent().getClassName());

        // The follow list: a search with no match shows the empty picture; then unfollow one of two.
        serve("homeAttentionList", "{\"total\":2,\"rows\":[{\"userId\":\"u7\",\"nickname\":\"Amy\",\"signature\":\"Saving first\",\"grade\":2},"
                + "{\"userId\":\"u8\",\"nickname\":\"Bob\",\"signature\":\"Index fan\",\"grade\":1}]}");
        FkxjAttentionListActivity follows = open(FkxjAttentionListActivity.class);
        RecyclerView list = follows.findViewById(R.id.activity_my_attention_list_wrap);
        assertTrue(until(() -> Steps.count(list) == 2 && text(follows).contains("Index fan"), 3000));

        // The empty reply is served before the search so the keyword request gets no rows;
        // clearing then drops the earlier requests so the body read below is the search's.
        serve("homeAttentionList", "{\"total\":0,\"rows\":[]}");
        AppHarness.server().clear();
        EditText query = follows.findViewById(R.id.activity_my_attention_list_query_text);
        query.requestFocus();
        org.robolectric.Shadows.shadowOf(follows).setCurrentFocus(query); // Robolectric's activity reports focus only when told
        query.setText("Zed");
        // Sends the keyboard's search action, which runs the keyword search without a button tap.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Steps.body("homeAttentionList").contains("\"keyword\":\"Zed\""));
        // No match shows the empty-state picture.
        assertTrue(until(() -> follows.findViewById(R.id.fragment_attention_bj).getVisibility() == View.VISIBLE, 3000));

        serve("homeAttentionList", "{\"total\":2,\"rows\":[{\"userId\":\"u7\",\"nickname\":\"Amy\",\"signature\":\"Saving first\",\"grade\":2},"
                + "{\"userId\":\"u8\",\"nickname\":\"Bob\",\"signature\":\"Index fan\",\"grade\":1}]}");
        // An empty query searches again, and the two-row reply served just above brings both rows
        // back.
        query.setText("");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(until(() -> Steps.count(list) == 2 && follows.findViewById(R.id.activity_my_attention_list_smart).getVisibility() == View.VISIBLE, 3000));
        // Row 1 is the second served user, so the unfollow request names u8.
        Steps.tap(Steps.row(list, 1).findViewById(R.id.adapter_my_attention_list_button));
        assertTrue(Steps.body("attentionCancel").contains("\"otherUserId\":\"u8\""));
        assertTrue(until(() -> "取消关注成功".equals(Steps.toast()), 3000));
        // After the success toast the list drops to the one remaining row.
        assertTrue(until(() -> Steps.count(list) == 1, 3000));
    }

    /** The follow list's search button searches for the typed name. */
    @Test
    public void followListSearchButton() {
        serve("homeAttentionList", "{\"total\":2,\"rows\":[{\"userId\":\"u7\",\"nickname\":\"Amy\",\"signature\":\"Saving first\",\"grade\":2},"
                + "{\"userId\":\"u8\",\"nickname\":\"Bob\",\"signature\":\"Index fan\",\"grade\":1}]}");
        FkxjAttentionListActivity follows = open(FkxjAttentionListActivity.class);
        RecyclerView list = follows.findViewById(R.id.activity_my_attention_list_wrap);
        assertTrue(until(() -> Steps.count(list) == 2, 3000));
        // Clears the recorded requests so the keyword read below comes from the button tap and not
        // from the first load.
        AppHarness.server().clear();
        ((EditText) follows.findViewById(R.id.activity_my_attention_list_query_text)).setText("Amy");
        // The search button sends the same keyword request as the keyboard action in the other
        // test.
        Steps.tap(follows.findViewById(R.id.activity_my_attention_list_query));
        assertTrue(Steps.body("homeAttentionList").contains("\"keyword\":\"Amy\""));
    }

    /** The old training board with only two players: the empty third place opens nothing, the second opens its player. */
    @Test
    public void trainingBoardShortList() {
        // Only two players are served, so the third top slot has no one behind it.
        serve("rankingList", "{\"rows\":[{\"userId\":\"w1\",\"nickname\":\"Cai\",\"grade\":5,\"winAccountCount\":30},"
                + "{\"userId\":\"w2\",\"nickname\":\"Dee\",\"grade\":4,\"winAccountCount\":25}]}");
        // Signs in again to get the user, sets grade 2 and stores it back through SPUtil before
        // the board opens.
        User user = AppHarness.signIn();
        user.setGrade(2);
        new SPUtil(RuntimeEnvironment.getApplication()).setLoginUser(user);
        TrainingSituationActivity board = open(TrainingSituationActivity.class);
        assertTrue(until(() -> text(board).contains("Dee"), 3000));
        Steps.tap(board.findViewById(R.id.activity_training_situation_top_bj_03));
        // Tapping the empty third slot starts no activity.
        assertNull(shadowOf(board).getNextStartedActivity());
        Steps.tap(board.findViewById(R.id.activity_training_situation_top_bj_02));
        // The second slot opens its player, passing the second player's id, w2.
        assertEquals("w2", Steps.started(board).getStringExtra("id"));
    }
}
