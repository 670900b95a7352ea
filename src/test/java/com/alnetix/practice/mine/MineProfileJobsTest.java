/*
 * Checks the Mine tab, another user's homepage and its note tabs, the follower list and a drill
 * player's card against canned replies. Each test serves JSON replies by request name before
 * opening the screen, then waits, taps and reads shown text, started intents and recorded
 * requests. requests counts every recorded call of one name, and the double-tap tests use it to
 * prove that a single request went out. homepageTab serves Bob's profile and empty recent lists,
 * opens his homepage, then turns the ViewPager to a note tab whose list reply it also serves.
 */
package com.alnetix.practice.mine;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.mine.Steps.count;
import static com.alnetix.practice.mine.Steps.later;
import static com.alnetix.practice.mine.Steps.row;
import static com.alnetix.practice.mine.Steps.tap;
import static com.alnetix.practice.mine.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.activity.FriendDetailsActivity;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.activity.MyFansListActivity;
import com.alnetix.practice.ui.activity.course.CourseThoughtDetailsActivity;
import com.alnetix.practice.ui.activity.home.ThinkCommemtActivityActivity;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.activity.me.UserInfoCourseThoughtFragment;
import com.alnetix.practice.ui.fragment.MineFragment;
import com.alnetix.practice.ui.fragment.mine.UserInfoBookThoughtFragment;
import com.alnetix.practice.util.SPUtil;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab, a user's homepage, the follower list and a drill player's card. */
@RunWith(RobolectricTestRunner.class)
public class MineProfileJobsTest {

    /**
     * Runs before each test: reset drops earlier replies and recorded requests, and signIn
     * supplies the user whose header the authorization check expects as token-u1.
     */
    @Before
    public void setUp() {
        AppHarness.reset();
        AppHarness.signIn();
    }

    /**
     * Counts all recorded requests with this name, for example 1 after a double tap that must send
     * only once.
     */
    private static long requests(String name) {
        return AppHarness.server().requests().stream().filter(r -> r.name.equals(name)).count();
    }

    /**
     * Template for Bob's single book note, in which %d becomes the likeCount:
     * String.format(BOOK_NOTE, 4) gives likeCount 4, to match the detail reply in the like test.
     */
    private static final String BOOK_NOTE = "{\"total\":1,\"rows\":[{\"id\":\"t1\",\"userId\":\"u2\",\"isOpen\":1,\"nickname\":\"Bob\","
            + "\"content\":\"Save before you spend.\",\"faceUrl\":\"\",\"addTime\":\"2024-03-01\",\"likeCount\":%d,\"commentCount\":0,\"isLike\":0,"
            + "\"book\":{\"id\":\"b1\",\"title\":\"Money Basics\",\"author\":\"Ann\",\"brief\":\"\",\"coverUrl\":\"\"}}]}";

    /** Bob's homepage turned to tab {@code tab}, whose list {@code method} answers {@code rows}. */
    private static OtherUserInfoNewActivity homepageTab(int tab, String method, String rows) {
        // The profile and both recent lists are served empty, so the first tab loads before the
        // pager is turned; only the chosen tab's list carries rows.
        serve("friendOtherUserInfo", "{\"id\":\"u2\",\"nickname\":\"Bob\",\"isAttention\":0,\"vipType\":0}");
        serve("recentBookList", "{\"total\":0,\"rows\":[]}");
        serve("recentCourseList", "{\"total\":0,\"rows\":[]}");
        serve(method, rows);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUserInfoNewActivity.class);
        intent.putExtra("userId", "u2");
        OtherUserInfoNewActivity home = open(OtherUserInfoNewActivity.class, intent);
        // Waits 600 before turning the pager and another 300 after, so the tab's fragment can ask
        // for its list; tab 1 holds the book notes and tab 2 the course notes.
        later(600);
        ((ViewPager) home.findViewById(R.id.vp_home_sub)).setCurrentItem(tab);
        later(300);
        return home;
    }

    /** Main ▸ 我的 shows the served profile and assets and stores it; a double tap on 粉丝 opens the list once. */
    @Test
    public void mineTabShowsProfileAndOpensFansOnce() {
        // fqAsset 30 must show as 知识点：30 and asset 40 as 风控豆：40.
        serve("vipDetails", "{\"fqAsset\":\"30\",\"asset\":\"40\"}");
        serve("learnUserInfo", "{\"id\":\"u1\",\"nickname\":\"Alice\",\"signature\":\"Reads daily\",\"fansCount\":12,"
                + "\"attentionCount\":3,\"courseCertCount\":2,\"inviteFqAsset\":\"5\",\"questionsGrade\":\"A\","
                + "\"vipType\":1,\"vipExpireTime\":\"2030-01-01\",\"privacy\":1}");
        MainActivity main = open(MainActivity.class);
        // footer_main_my switches MainActivity to the Mine tab, whose text is polled until the
        // served nickname shows.
        tap(main.findViewById(R.id.footer_main_my));
        AppHarness.until(() -> text(main).contains("Alice"), 3000);

        String shown = text(main);
        assertTrue(shown, shown.contains("粉丝：12"));
        assertTrue(shown, shown.contains("关注：3"));
        assertTrue(shown, shown.contains("获得证书：2"));
        assertTrue(shown, shown.contains("知识点：30"));
        assertTrue(shown, shown.contains("风控豆：40"));
        assertTrue(shown, shown.contains("到期日期：2030-01-01"));
        assertEquals("token-u1", request("learnUserInfo").authorization);
        // The profile must also be saved as the login user; it is read back from SPUtil as JSON
        // and checked for nickname and fans count.
        User stored = new Gson().fromJson(new SPUtil(RuntimeEnvironment.getApplication()).getLoginUser(), User.class);
        assertEquals("Alice", stored.getNickName());
        assertEquals(12, stored.getFansCount());

        MineFragment mine = Steps.fragment(main, MineFragment.class);
        TextView fans = mine.getView().findViewById(R.id.tv_mine_fans);
        // After a double tap on 粉丝 the first started intent is the fans list, and a null for the
        // next one proves that the second tap started nothing.
        tap(fans, 2);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MyFansListActivity.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Another user's homepage shows the profile and the study tab; a double tap on 关注 follows once. */
    @Test
    public void userHomepageShowsStudyAndFollows() {
        serve("friendOtherUserInfo", "{\"id\":\"u2\",\"nickname\":\"Bob\",\"signature\":\"Likes maths\",\"fansCount\":7,"
                + "\"attentionCount\":4,\"isAttention\":0,\"vipType\":0}");
        serve("recentBookList", "{\"total\":2,\"rows\":[{\"bookId\":\"b1\",\"title\":\"Money Basics\"},"
                + "{\"bookId\":\"b2\",\"title\":\"Saving Plans\"}]}");
        serve("recentCourseList", "{\"total\":2,\"rows\":[{\"id\":\"c1\",\"title\":\"Budgeting\",\"price\":0},"
                + "{\"id\":\"c2\",\"title\":\"Investing\",\"price\":0}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUserInfoNewActivity.class);
        intent.putExtra("userId", "u2");
        OtherUserInfoNewActivity home = open(OtherUserInfoNewActivity.class, intent);
        later(600);
        // Waits for the course title, since the recent course list may bind after the profile.
        AppHarness.until(() -> text(home).contains("Budgeting"), 3000);

        String shown = text(home);
        assertTrue(shown, shown.contains("Bob"));
        assertTrue(shown, shown.contains("粉丝：7"));
        assertTrue(request("friendOtherUserInfo").body.contains("\"userId\":\"u2\""));
        assertTrue(request("recentBookList").body.contains("u2"));
        RecyclerView books = home.findViewById(R.id.rv_recent);
        assertEquals(2, count(books));
        // rv_recent holds the two recent books and recycle the two recent courses.
        assertEquals(2, count(home.findViewById(R.id.recycle)));

        TextView follow = home.findViewById(R.id.activity_other_user_info_new_attention_add);
        // isAttention 0 gives the "+ 关注" label before the tap.
        assertEquals("+ 关注", follow.getText().toString());
        tap(follow, 2);
        assertTrue(request("attention").body.contains("\"id\":\"u2\""));
        assertEquals("关注成功", toast());
        assertEquals("取消关注", follow.getText().toString());
        // Summing follows and cancels catches a second tap that sent either request, which a check
        // on attention alone would miss.
        assertEquals(1, requests("attention") + requests("attentionCancel"));
    }

    /** On the homepage's 课程笔记 tab, a note row and its comment button open that note's detail. */
    @Test
    public void userHomepageCourseNoteOpensItsDetail() {
        // Tab 2 is the course-note tab; the note n1 belongs to course c1.
        OtherUserInfoNewActivity home = homepageTab(2, "friendCourseThoughtList", "{\"total\":1,\"rows\":[{\"id\":\"n1\",\"userId\":\"u2\",\"isOpen\":1,\"nickname\":\"Bob\","
                + "\"content\":\"Track every coin.\",\"faceUrl\":\"\",\"addTime\":\"2024-03-01\",\"vipType\":0,\"likeCount\":0,\"commentCount\":0,"
                + "\"isLike\":0,\"recommendStatus\":0,\"course\":{\"id\":\"c1\",\"title\":\"Budgeting\",\"type\":1,\"price\":0,\"coverUrl\":\"\"}}]}");
        RecyclerView notes = Steps.fragment(home, UserInfoCourseThoughtFragment.class).getView().findViewById(R.id.fragment_course_feelings_recycle);
        AppHarness.until(() -> count(notes) == 1, 3000);

        tap(row(notes, 0));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(CourseThoughtDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("n1", detail.getStringExtra("id"));
        // The comment button inside the row must open the same note, n1, as the row itself.
        tap(row(notes, 0).findViewById(R.id.ll_adapter_course_feelings_item_comment));
        assertEquals("n1", shadowOf(home).getNextStartedActivity().getStringExtra("id"));
    }

    /** On the homepage's 书籍笔记 tab, a note row opens that note's detail. */
    @Test
    public void userHomepageBookNoteOpensItsDetail() {
        // Tab 1 is the book-note tab, served with likeCount 0.
        OtherUserInfoNewActivity home = homepageTab(1, "friendThoughtList", String.format(BOOK_NOTE, 0));
        RecyclerView notes = Steps.fragment(home, UserInfoBookThoughtFragment.class).getView().findViewById(R.id.recycle);
        AppHarness.until(() -> count(notes) == 1, 3000);

        tap(row(notes, 0));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(ThinkCommemtActivityActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("t1", detail.getStringExtra("id"));
    }

    /** A note liked on its detail screen shows the new like count on the homepage row after going back. */
    @Test
    public void userHomepageBookNoteLikedOnDetailUpdatesRow() {
        String note = "{\"id\":\"t1\",\"userId\":\"u2\",\"nickname\":\"Bob\",\"content\":\"Save before you spend.\",\"addTime\":\"2024-03-01\","
                + "\"likeCount\":4,\"isLike\":0,\"recommendStatus\":0,\"book\":{\"id\":\"b1\",\"title\":\"Money Basics\",\"author\":\"Ann\"}}";
        // The detail reply starts with likeCount 4 and isLike 0, matching the row of BOOK_NOTE
        // formatted with 4.
        serve("recommendThoughtDetail", note);
        serve("thoughtCommentList", "{\"total\":0,\"rows\":[]}");
        OtherUserInfoNewActivity home = homepageTab(1, "friendThoughtList", String.format(BOOK_NOTE, 4));
        RecyclerView notes = Steps.fragment(home, UserInfoBookThoughtFragment.class).getView().findViewById(R.id.recycle);
        AppHarness.until(() -> count(notes) == 1, 3000);

        tap(row(notes, 0));
        Intent detail = shadowOf(home).getNextStartedActivity();
        // The detail screen is opened from the very intent the homepage started, so its result can
        // be matched back to that intent.
        ThinkCommemtActivityActivity thought = open(ThinkCommemtActivityActivity.class, detail);
        RecyclerView head = thought.findViewById(R.id.dymic_details_rv);
        AppHarness.until(() -> text(row(head, 0)).contains("Save before you spend."), 3000);
        // Re-served before the like tap, so what the detail screen loads after the like carries
        // likeCount 5 and isLike 1.
        serve("recommendThoughtDetail", note.replace("\"likeCount\":4,\"isLike\":0", "\"likeCount\":5,\"isLike\":1"));
        tap(row(head, 0).findViewById(R.id.iv_zan));
        AppHarness.until(() -> text(row(head, 0)).contains("5"), 3000);
        // iv_back closes the detail screen, which leaves a result code and result intent on its
        // shadow.
        tap(thought.findViewById(R.id.iv_back));

        // The result is handed to the homepage by hand through receiveResult, since the two
        // activities were opened apart; the row must then read 5.
        shadowOf(home).receiveResult(detail, shadowOf(thought).getResultCode(), shadowOf(thought).getResultIntent());
        assertEquals("5", ((TextView) row(notes, 0).findViewById(R.id.tv_zan_count)).getText().toString());
    }

    /** Mine ▸ 粉丝 lists the followers; following one back marks the row; a row opens that user's homepage. */
    @Test
    public void fansListShowsFollowersAndFollowsBack() {
        // Carol (isAttention 0) must read 关注 and Dan (isAttention 1) 互相关注.
        serve("attentionList", "{\"total\":2,\"rows\":[{\"userId\":\"u3\",\"nickname\":\"Carol\",\"signature\":\"Hi\",\"isAttention\":0,\"grade\":1},"
                + "{\"userId\":\"u4\",\"nickname\":\"Dan\",\"signature\":\"Yo\",\"isAttention\":1,\"grade\":2}]}");
        MyFansListActivity fans = open(MyFansListActivity.class);
        RecyclerView list = fans.findViewById(R.id.activity_my_fans_list_wrap);
        AppHarness.until(() -> count(list) == 2, 3000);
        // The follower list must be asked for with type 2.
        assertTrue(request("attentionList").body.contains("\"type\":2"));

        TextView carolButton = row(list, 0).findViewById(R.id.adapter_my_attention_list_button);
        assertEquals("关注", carolButton.getText().toString());
        assertEquals("互相关注", ((TextView) row(list, 1).findViewById(R.id.adapter_my_attention_list_button)).getText().toString());
        // Following Carol back must send her userId u3 and change her row to 互相关注 once the 关注成功
        // toast shows.
        tap(carolButton);
        AppHarness.until(() -> "关注成功".equals(toast()), 3000);
        assertTrue(request("attention").body.contains("u3"));
        assertEquals("互相关注", ((TextView) row(list, 0).findViewById(R.id.adapter_my_attention_list_button)).getText().toString());

        // Tapping Dan's row must open his homepage with userId u4.
        tap(row(list, 1));
        Intent profile = shadowOf(fans).getNextStartedActivity();
        assertEquals(OtherUserInfoNewActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u4", profile.getStringExtra("userId"));
    }

    /** A drill player's card shows counts and honours; following turns the button to 已关注, which then sends nothing. */
    @Test
    public void drillPlayerCardShowsHonoursAndFollows() {
        // The two honorList entries fill the honour list; fansCount 21 must appear on the card.
        serve("friendDetails", "{\"id\":\"u5\",\"nickname\":\"Eve\",\"signature\":\"Plays fair\",\"attentionCount\":9,"
                + "\"fansCount\":21,\"winAccountCount\":4,\"maxCumulativeNetValue\":\"1.8\",\"isAttention\":0,\"privacy\":1,"
                + "\"grade\":2,\"rankGrade\":1,\"honorList\":[{\"competeId\":\"k1\",\"depict\":\"Spring cup\",\"grade\":1},"
                + "{\"competeId\":\"k2\",\"depict\":\"Autumn cup\",\"grade\":2}]}");
        // The card takes the user id and the title from extras; the friendDetails body must name
        // u5.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendDetailsActivity.class);
        intent.putExtra("id", "u5");
        intent.putExtra("title", "Eve");
        FriendDetailsActivity card = open(FriendDetailsActivity.class, intent);
        AppHarness.until(() -> text(card).contains("Plays fair"), 3000);

        String shown = text(card);
        // The signature is shown behind the prefix "个性签名: ".
        assertTrue(shown, shown.contains("个性签名: Plays fair"));
        assertTrue(shown, shown.contains("21"));
        assertEquals(2, count(card.findViewById(R.id.activity_friend_details_recycle)));
        assertTrue(request("friendDetails").body.contains("u5"));

        TextView follow = card.findViewById(R.id.activity_friend_details_attention);
        assertEquals("关注", follow.getText().toString());
        tap(follow);
        AppHarness.until(() -> "关注成功".equals(toast()), 3000);
        assertTrue(request("attention").body.contains("u5"));
        assertEquals("已关注", follow.getText().toString());
        // Once the button reads 已关注, a second tap must send nothing more, so the attention count
        // stays at 1.
        tap(follow);
        assertEquals(1, requests("attention"));
    }
}
