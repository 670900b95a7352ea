/*
 * Drives the money-flow hub, its pioneer-mode entry, the follow list, the rules pager and the
 * discussion list under Robolectric, answering every server call with canned JSON registered by
 * serve. Each test serves replies first, opens a screen through the harness, then waits with until
 * for the asynchronous load to fill its views. It then taps or types and checks both the request
 * body the harness recorded and what the screen shows afterwards. Because serve replaces the reply
 * for a name, tests serve again just before the action that should reload with new data.
 */
package com.alnetix.practice.moneyflow;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static com.alnetix.practice.moneyflow.Ui.row;
import static com.alnetix.practice.moneyflow.Ui.started;
import static com.alnetix.practice.moneyflow.Ui.styledToast;
import static com.alnetix.practice.moneyflow.Ui.tap;
import static com.alnetix.practice.moneyflow.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.moneyFlow.AchievementActivity;
import com.alnetix.practice.ui.activity.moneyFlow.DiscussionActivity;
import com.alnetix.practice.ui.activity.moneyFlow.MoneyFlowAttentionActivity;
import com.alnetix.practice.ui.activity.moneyFlow.MoneyFlowHomeActivity;
import com.alnetix.practice.ui.activity.moneyFlow.MoneyFlowRoleAndAnswersActivity;
import com.alnetix.practice.ui.fragment.H5Fragment;
import com.alnetix.practice.util.cocos.PreferencesProviderUtils;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The money-flow hub, the multiplayer entry, the follow list and the rules. */
@RunWith(RobolectricTestRunner.class)
public class MoneyFlowHubJobsTest {

    /**
     * Two followed players whose total matches the row count: Mia (grade 3, isAttention 0) is the
     * one the hub test follows, and Leo (grade 5, isAttention 1) is already followed.
     */
    static final String FOLLOWED = "{\"total\":2,\"rows\":["
            + "{\"userId\":\"u7\",\"nickname\":\"Mia Saver\",\"financeGrade\":3,\"isAttention\":0},"
            + "{\"userId\":\"u8\",\"nickname\":\"Leo Lender\",\"financeGrade\":5,\"isAttention\":1}]}";

    @Before
    public void setUp() {
        // Runs before each test, ahead of any reply served by that test.
        Ui.fresh();
    }

    /**
     * Serves the five replies the hub screen is given in these tests: followed players, grade
     * info, the daily count, an empty banner list and an empty recommendation object. Only the
     * daily count differs between callers.
     */
    private static void hubData(String todayCount) {
        serve("gameAttentionList", FOLLOWED);
        serve("gameRiskGradeInfo", "{\"riskGrade\":1,\"libertyRankGrade\":2,\"financeGrade\":3,\"upRate\":0.456}");
        serve("getSoleTodayCount", todayCount);
        serve("adBannerGmae", "[]");
        serve("gameBookAndCourseRecommend", "{}");
    }

    /** The hub shows grade, daily count and followed players; follow sends the user id; a spent daily count blocks training. */
    @Test
    public void hubShowsPlayersAndGatesDailyTraining() throws Exception {
        // alreadyCount equals limitCount, so the day's training is spent; this is what blocks the
        // training tap further down.
        hubData("{\"alreadyCount\":3,\"limitCount\":3}");
        MoneyFlowHomeActivity hub = open(MoneyFlowHomeActivity.class);
        RecyclerView list = hub.findViewById(R.id.activity_money_flow_home_wrap);
        // Three items are one header plus the two served rows, so players sit at adapter positions
        // 1 and 2.
        assertTrue(until(() -> list.getAdapter().getItemCount() == 3, 5000)); // header + two players
        assertTrue(text(row(list, 1)).contains("Mia Saver"));
        assertTrue(text(row(list, 1)).contains("Lv3 中产"));
        assertTrue(text(row(list, 2)).contains("Lv5 富豪"));
        String shown = text(hub);
        assertTrue(shown, shown.contains("46%"));      // upRate 0.456 × 100, half-up
        assertTrue(shown, shown.contains("训练次数：3/3"));

        // Row 1 is Mia (isAttention 0), so the like control sends an attention request whose "id"
        // is her userId u7.
        tap(row(list, 1).findViewById(R.id.adapter_home_attention_item_like_select));
        assertEquals("u7", new JSONObject(request("attention").body).getString("id"));
        assertTrue(until(() -> "关注成功".equals(styledToast()), 3000));

        // With 3 of 3 used, the training entry shows the limit panel instead of starting anything,
        // which is why started(hub) returns null.
        tap(hub.findViewById(R.id.activity_money_flow_home_recycle_drxl));
        TextView limit = hub.findViewById(R.id.sole_game_count_show_tv);
        assertEquals("非VIP用户\n每天限玩3次", limit.getText().toString());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.sole_game_count_show).getVisibility());
        assertNull(started(hub));
    }

    /** The pioneer-mode entry opens the game host; a second tap inside the guard opens nothing; an active game reopens on resume. */
    @Test
    public void pioneerModeOpensGameHost() {
        // No games used yet, so the daily limit plays no part in this test.
        hubData("{\"alreadyCount\":0,\"limitCount\":3}");
        // Built through a controller rather than open, so the same hub can be paused and resumed
        // at the end.
        ActivityController<MoneyFlowHomeActivity> controller = Robolectric.buildActivity(MoneyFlowHomeActivity.class).setup();
        MoneyFlowHomeActivity hub = controller.get();
        AppHarness.idle(300);
        View entry = hub.findViewById(R.id.activity_money_flow_home_recycle_zxms);
        tap(entry);
        Intent game = started(hub);
        assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());
        // A second click straight after the first falls inside the click guard; started(hub) being
        // null shows nothing new was launched.
        entry.performClick();
        assertNull(started(hub));

        AppActivity host = open(AppActivity.class, game);
        assertTrue(text(host).contains("Game"));

        // With is_active set true in the "def" preferences, a pause and resume of the hub starts
        // the game host again.
        PreferencesProviderUtils.putBoolean(RuntimeEnvironment.getApplication(), "def", "is_active", true);
        controller.pause().resume();
        assertEquals(AppActivity.class.getName(), started(hub).getComponent().getClassName());
    }

    /** The follow list shows the served players, searches by the typed name, unfollows a row; an empty result shows the empty picture. */
    @Test
    public void followListSearchesAndUnfollows() throws Exception {
        serve("gameAttentionList", FOLLOWED);
        MoneyFlowAttentionActivity follow = open(MoneyFlowAttentionActivity.class);
        RecyclerView list = follow.findViewById(R.id.activity_my_attention_list_wrap);
        // The follow list has no header row, so two served rows give two items and Leo is at
        // position 1.
        assertTrue(until(() -> list.getAdapter().getItemCount() == 2, 5000));
        assertTrue(text(row(list, 1)).contains("Leo Lender"));

        // One row is served before searching, so the list shrinking from 2 to 1 shows the search
        // reply was applied. The recorded requests are cleared so the keyword check concerns this
        // search.
        serve("gameAttentionList", "{\"total\":1,\"rows\":[{\"userId\":\"u7\",\"nickname\":\"Mia Saver\",\"financeGrade\":3,\"isAttention\":1}]}");
        AppHarness.server().clear();
        EditText query = follow.findViewById(R.id.activity_my_attention_list_query_text);
        query.setText("Mia");
        query.requestFocus();
        shadowOf(follow).setCurrentFocus(query); // Robolectric's activity reports focus only when told
        // The IME search action alone sends the list request, carrying the field's text as
        // "keyword".
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Mia", new JSONObject(request("gameAttentionList").body).getString("keyword"));
        assertTrue(until(() -> list.getAdapter().getItemCount() == 1, 3000));

        // Cancelling on row 0 (Mia after the search) sends her userId as "otherUserId", and the
        // list then empties.
        tap(row(list, 0).findViewById(R.id.adapter_home_attention_item_like_cancel));
        assertEquals("u7", new JSONObject(request("attentionCancel").body).getString("otherUserId"));
        assertTrue(until(() -> list.getAdapter().getItemCount() == 0, 3000));
        assertEquals("取消关注成功", styledToast());

        // An empty search result makes the empty-state picture visible and hides the
        // activity_my_attention_list_smart view that holds the list.
        serve("gameAttentionList", "{\"total\":0,\"rows\":[]}");
        query.setText("Nobody");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(until(() -> follow.findViewById(R.id.fragment_attention_bj).getVisibility() == View.VISIBLE, 3000));
        assertEquals(View.GONE, follow.findViewById(R.id.activity_my_attention_list_smart).getVisibility());
    }

    /** The 搜索 button next to the name field searches by the typed name too. */
    @Test
    public void followListSearchButtonSearches() throws Exception {
        serve("gameAttentionList", FOLLOWED);
        MoneyFlowAttentionActivity follow = open(MoneyFlowAttentionActivity.class);
        RecyclerView list = follow.findViewById(R.id.activity_my_attention_list_wrap);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 2, 5000));

        // Leo alone is served so a one-item list proves the button's search reached the server
        // with "Leo".
        serve("gameAttentionList", "{\"total\":1,\"rows\":[{\"userId\":\"u8\",\"nickname\":\"Leo Lender\",\"financeGrade\":5,\"isAttention\":1}]}");
        AppHarness.server().clear();
        ((EditText) follow.findViewById(R.id.activity_my_attention_list_query_text)).setText("Leo");
        tap(follow.findViewById(R.id.activity_my_attention_list_query));
        assertEquals("Leo", new JSONObject(request("gameAttentionList").body).getString("keyword"));
        assertTrue(until(() -> list.getAdapter().getItemCount() == 1, 3000));
    }

    /** The rules screen builds its four pages from the served rules and opens the page the game asks for; a failed load shows the message. */
    @Test
    public void rulesPagesShowServedContent() {
        // Only rule types 1, 3 and 4 are served, yet the pager still builds four pages; the
        // "position" extra of 3 selects the last page.
        serve("gameHomeRoleList", "[{\"ruleType\":1,\"content\":\"https://rules.example/intro\"},"
                + "{\"ruleType\":3,\"content\":\"https://rules.example/faq\"},"
                + "{\"ruleType\":4,\"content\":\"https://rules.example/rules\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoneyFlowRoleAndAnswersActivity.class).putExtra("position", 3);
        MoneyFlowRoleAndAnswersActivity rules = open(MoneyFlowRoleAndAnswersActivity.class, intent);
        ViewPager pager = rules.findViewById(R.id.activity_fkxl_role_and_answers_sub);
        assertTrue(until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4, 5000));
        assertEquals("问答", pager.getAdapter().getPageTitle(2));
        assertEquals(3, pager.getCurrentItem());
        // Lets the pager's fragments create their views before their WebViews are inspected.
        AppHarness.idle(200);
        WebView page = null;
        // Picks the H5Fragment whose "url" argument is the rules URL, so the check ties that
        // page's WebView to the content it was given.
        for (androidx.fragment.app.Fragment f : rules.getSupportFragmentManager().getFragments()) {
            if (f instanceof H5Fragment && f.getView() != null && "https://rules.example/rules".equals(f.getArguments().getString("url"))) {
                page = f.getView().findViewById(R.id.web_html);
            }
        }
        assertEquals("https://rules.example/rules", shadowOf(page).getLastLoadedUrl());

        // A 503 reply makes the screen toast the text after the status code and leave the pager
        // without an adapter.
        AppHarness.status("gameHomeRoleList", "503 rules are being updated");
        MoneyFlowRoleAndAnswersActivity failed = open(MoneyFlowRoleAndAnswersActivity.class);
        assertTrue(until(() -> "rules are being updated".equals(toast()), 3000));
        assertNull(((ViewPager) failed.findViewById(R.id.activity_fkxl_role_and_answers_sub)).getAdapter());
    }

    /** A pinned post without a picture, shown after one with a picture, shows no picture. */
    @Test
    public void pinnedPostWithoutPictureShowsNoneAfterReload() {
        // The first load has one pinned post with a picture, so its row shows the image view.
        serve("gameDiscussList", "{\"adIndex\":0,\"adList\":[],\"discussList\":[],\"topList\":[{\"id\":\"t1\",\"nickname\":\"Host\","
                + "\"textContent\":\"Read the rules\",\"imgUrl\":\"https://img.example/rules.png\",\"addTime\":\"2024-03-01\",\"type\":0}]}");
        DiscussionActivity discussion = open(DiscussionActivity.class);
        RecyclerView list = discussion.findViewById(R.id.activity_discussion_wrap);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 1, 3000));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.adapter_discussion_item_content_img).getVisibility());
        // The reload serves a pinned post with an empty imgUrl. Tapping the hot tab refetches, and
        // the row, shown after one with a picture, must hide the image rather than keep it.
        serve("gameDiscussList", "{\"adIndex\":0,\"adList\":[],\"discussList\":[],\"topList\":[{\"id\":\"t2\",\"nickname\":\"Host\","
                + "\"textContent\":\"Be kind\",\"imgUrl\":\"\",\"addTime\":\"2024-03-02\",\"type\":0}]}");
        tap(discussion.findViewById(R.id.discussion_hot));
        assertTrue(until(() -> text(row(list, 0)).contains("Be kind"), 3000));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.adapter_discussion_item_content_img).getVisibility());
    }
}
