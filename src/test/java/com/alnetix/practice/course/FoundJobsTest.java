/*
 * Exercises the main screen's Found tab and the screens it opens, in a simulated Android runtime.
 * setUp signs in and serves canned JSON for the lists the tab's pages request. Tests reach a page
 * through openFound, which taps the footer and finds FoundHomeFragment, and through page, which
 * selects a pager index from the constants below. clickText taps a row by its exact text, and
 * assertions read the requests the fake server recorded and the intents the screens started.
 * Comment-paging tests build rows with comments() and thoughts(), serve page two before a pull-up
 * gesture, and count a header plus rows in the detail lists.
 */
package com.alnetix.practice.course;

import static com.alnetix.practice.AppHarness.idle;
import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.signIn;
import static com.alnetix.practice.AppHarness.status;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.alnetix.practice.AppHarness.rowView;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.course.CourseThoughtDetailsActivity;
import com.alnetix.practice.ui.activity.found.FoundBaiKeDetailsActivity;
import com.alnetix.practice.ui.activity.found.FoundGuanDianDetailActivity;
import com.alnetix.practice.ui.activity.found.GuandianListActivity;
import com.alnetix.practice.ui.activity.home.LiCaiBaiKeActivity;
import com.alnetix.practice.ui.activity.RichActivity;
import com.alnetix.practice.ui.activity.home.ThinkCommemtActivityActivity;
import com.alnetix.practice.ui.activity.moneyFlow.AddDiscussActivity;
import com.alnetix.practice.ui.activity.moneyFlow.DiscussionActivity;
import com.alnetix.practice.ui.activity.moneyFlow.DiscussionDetailsActivity;
import com.alnetix.practice.ui.fragment.found.FoundHomeFragment;
import com.alnetix.practice.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Found tab of the main screen and its pages. */
@RunWith(RobolectricTestRunner.class)
public class FoundJobsTest {

    /** Tab order in FoundHomeFragment. */
    static final int TUIJIAN = 0, GUANDIAN = 1, BAIKE = 2, XINDE = 3, TAOLUN = 4, JINGXUAN = 5, HUODONG = 6;

    /**
     * Two recommended thoughts, each with a book: th1 not yet liked with 7 likes, th2 already
     * liked. Both the 推荐 and 精选 pages show this answer.
     */
    static final String THOUGHTS = "{\"total\":2,\"rows\":["
            + "{\"id\":\"th1\",\"userId\":\"u9\",\"nickname\":\"Mia\",\"faceUrl\":\"\",\"content\":\"Saving first, spending second.\",\"addTime\":\"2024-03-01\","
            + "\"commentCount\":2,\"likeCount\":7,\"isLike\":0,\"optionDelete\":0,\"vipType\":0,\"recommendStatus\":1,"
            + "\"book\":{\"id\":\"b1\",\"title\":\"The Thrifty Home\",\"author\":\"J. Park\",\"brief\":\"Small savings add up.\",\"coverUrl\":\"\"}},"
            + "{\"id\":\"th2\",\"userId\":\"u8\",\"nickname\":\"Leo\",\"faceUrl\":\"\",\"content\":\"Insurance is a budget line too.\",\"addTime\":\"2024-03-02\","
            + "\"commentCount\":0,\"likeCount\":1,\"isLike\":1,\"optionDelete\":0,\"vipType\":1,\"recommendStatus\":0,"
            + "\"book\":{\"id\":\"b2\",\"title\":\"Safe Money\",\"author\":\"R. Cole\",\"brief\":\"Cover what you cannot carry.\",\"coverUrl\":\"\"}}]}";

    /**
     * Runs before each test; tests that need other answers serve them again, which replaces these.
     */
    @Before
    public void setUp() {
        AppHarness.reset();
        signIn();
        // the home tab the main screen opens on, with the sample data the start command serves
        AppHarness.serveSample();
        // Two ads: a1 of type 4 whose content is course k1, and a2 of type 1 whose content is a
        // web address. The banner test taps the first.
        serve("adBannerDiscover", "[{\"id\":\"a1\",\"imgUrl\":\"\",\"type\":4,\"content\":\"k1\"},{\"id\":\"a2\",\"imgUrl\":\"\",\"type\":1,\"content\":\"http://127.0.0.1/a\"}]");
        // An unread count of 3, which the Found tab's hint view reflects.
        serve("messageUnReadCount", "{\"count\":3}");
        serve("discoverBannerList", "[]");
        serve("recommendThought", THOUGHTS);
        // Two viewpoints, each tied to a book; v1 has one comment and v2 is already liked.
        serve("viewpointList", "{\"total\":2,\"rows\":["
                + "{\"id\":\"v1\",\"content\":\"Debt is a tool, not a goal.\",\"imgUrl\":\"\",\"isLike\":0,\"likeCount\":4,\"commentCount\":1,\"addTime\":\"2024-03-01\","
                + "\"book\":{\"id\":\"b1\",\"title\":\"The Thrifty Home\",\"author\":\"J. Park\",\"brief\":\"Small savings add up.\",\"coverUrl\":\"\"}},"
                + "{\"id\":\"v2\",\"content\":\"An emergency fund buys calm.\",\"imgUrl\":\"\",\"isLike\":1,\"likeCount\":9,\"commentCount\":0,\"addTime\":\"2024-03-02\","
                + "\"book\":{\"id\":\"b2\",\"title\":\"Safe Money\",\"author\":\"R. Cole\",\"brief\":\"Cover what you cannot carry.\",\"coverUrl\":\"\"}}]}");
        // Two encyclopedia entries, e1 and e2.
        serve("bkList", "{\"total\":2,\"rows\":["
                + "{\"id\":\"e1\",\"title\":\"Compound interest\",\"content\":\"Interest earned on interest.\",\"imgUrl\":\"\",\"isLike\":0,\"likeCount\":2,\"commentCount\":1},"
                + "{\"id\":\"e2\",\"title\":\"Liquidity\",\"content\":\"How fast an asset turns into cash.\",\"imgUrl\":\"\",\"isLike\":0,\"likeCount\":0,\"commentCount\":0}]}");
        // Course notes from two courses, k1 and k2, so the 心得 page can show both course titles.
        serve("discoverCourseThought", "{\"total\":2,\"rows\":["
                + "{\"id\":\"n1\",\"userId\":\"u9\",\"isOpen\":1,\"nickname\":\"Mia\",\"content\":\"Writing every expense down helped me.\",\"faceUrl\":\"\",\"addTime\":\"2024-03-01\","
                + "\"vipType\":0,\"likeCount\":3,\"commentCount\":1,\"isLike\":0,\"recommendStatus\":0,\"course\":{\"id\":\"k1\",\"title\":\"Budget basics\",\"type\":1,\"subtitle\":\"Plan a month\",\"price\":30,\"coverUrl\":\"\"}},"
                + "{\"id\":\"n2\",\"userId\":\"u8\",\"isOpen\":1,\"nickname\":\"Leo\",\"content\":\"The review unit is the best part.\",\"faceUrl\":\"\",\"addTime\":\"2024-03-02\","
                + "\"vipType\":1,\"likeCount\":5,\"commentCount\":0,\"isLike\":1,\"recommendStatus\":1,\"course\":{\"id\":\"k2\",\"title\":\"Spotting risk\",\"type\":2,\"subtitle\":\"Read the signs\",\"price\":20,\"coverUrl\":\"\"}}]}");
        // Two posts and no pins; discussionPinsShowOnAnEmptyFirstPage serves the reverse case.
        serve("gameDiscussList", "{\"adIndex\":0,\"adList\":[],\"topList\":[],\"discussList\":["
                + "{\"id\":\"d1\",\"userId\":\"u9\",\"nickname\":\"Mia\",\"faceUrl\":\"\",\"content\":\"How do you split rent fairly?\",\"textContent\":\"How do you split rent fairly?\",\"imgUrl\":\"\","
                + "\"addTime\":\"2024-03-01 10:00:00\",\"commentCount\":2,\"likeCount\":1,\"isLike\":0,\"recommendStatus\":0,\"status\":0,\"type\":0},"
                + "{\"id\":\"d2\",\"userId\":\"u8\",\"nickname\":\"Leo\",\"faceUrl\":\"\",\"content\":\"Cash or card for groceries?\",\"textContent\":\"Cash or card for groceries?\",\"imgUrl\":\"\","
                + "\"addTime\":\"2024-03-02 10:00:00\",\"commentCount\":0,\"likeCount\":4,\"isLike\":1,\"recommendStatus\":0,\"status\":0,\"type\":0}]}");
        // Two activities, h1 and h2; their detail type is served in the test that taps them.
        serve("activityList", "{\"total\":2,\"rows\":["
                + "{\"id\":\"h1\",\"title\":\"Spring savings week\",\"brief\":\"Save a little every day.\",\"imgUrl\":\"\",\"addTime\":\"2024-03-01 10:00:00\"},"
                + "{\"id\":\"h2\",\"title\":\"Ask a planner\",\"brief\":\"Live questions and answers.\",\"imgUrl\":\"\",\"addTime\":\"2024-03-05 10:00:00\"}]}");
    }

    /** The Found tab needs a login, then shows its banner, unread dot, sub-page tabs and shortcuts. */
    @Test
    public void foundTabShowsBannerTabsAndShortcuts() {
        // Marks the stored session as logged out, so the footer tap below shows a login dialog
        // instead of the tab.
        new SPUtil(RuntimeEnvironment.getApplication()).isLogin(false);
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.footer_main_found).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertNotNull(login.findViewById(R.id.tv_login));
        // Nothing was added for the Found tab while logged out.
        assertTrue(findFound(main) == null);

        signIn();
        // signIn restores the session, and a fresh main screen is opened and assigned back to
        // main, so the intent checks below read from it.
        View found = openFound(main = open(MainActivity.class)).getView();
        ViewPager pages = found.findViewById(R.id.vp_home_sub);
        // Seven sub-pages, one for each of the indexes 0 through 6 named by the constants.
        assertEquals(7, pages.getAdapter().getCount());
        assertTrue(text(found).contains("观点"));
        // With an unread count of 3 served, the hint view becomes visible.
        assertTrue(until(() -> found.findViewById(R.id.tuijian_new_my_info_hint).getVisibility() == View.VISIBLE, 3000));
        // With the two ads served, fragment_home_banner_bj ends up hidden.
        assertTrue(until(() -> found.findViewById(R.id.fragment_home_banner_bj).getVisibility() == View.GONE, 3000));

        // The banner holder's first child is the ViewPager that pages the ads.
        ViewPager banner = (ViewPager) ((ViewGroup) found.findViewById(R.id.fragment_home_banner)).getChildAt(0);
        // One page for each of the two ads served.
        assertEquals(2, banner.getAdapter().getCount());
        // a1 has type 4, so its content k1 becomes the id extra of a course details screen.
        banner.getChildAt(0).performClick();
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("k1", ad.getStringExtra("id"));
        // The tap is also reported to adCount with the ad's id.
        assertTrue(request("adCount").body.contains("a1"));

        CourseJobsTest.later();
        found.findViewById(R.id.found_home_guandian).performClick();
        assertEquals(GuandianListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        CourseJobsTest.later();
        found.findViewById(R.id.found_home_baike).performClick();
        assertEquals(LiCaiBaiKeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** 推荐 and 精选 list the recommended thoughts; a like is sent and a thought opens. */
    @Test
    public void recommendedThoughtsLikeAndOpen() {
        MainActivity main = open(MainActivity.class);
        View found = openFound(main).getView();
        // TUIJIAN is index 0 of the sub-page pager.
        View page = page(found, TUIJIAN);
        RecyclerView list = page.findViewById(R.id.rv_share_jingxuan);
        // the banner header and two thoughts
        assertTrue(until(() -> list.getAdapter().getItemCount() == 3, 3000));
        assertTrue(text(page).contains("Saving first, spending second."));
        // 精选 is filled from the same recommendThought answer, so the book title of th1 appears
        // there too.
        assertTrue(text(page(found, JINGXUAN)).contains("The Thrifty Home"));

        // row 0 of the adapter is the header
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.con_zan).performClick();
        assertTrue(request("thoughtLikeLike").body.contains("th1"));
        // th1 had 7 likes, so its row contains 8 once the answer is handled; a substring check is
        // used because the row holds other text as well.
        assertTrue(until(() -> text(list.findViewHolderForAdapterPosition(1).itemView).contains("8"), 3000));

        CourseJobsTest.later();
        clickText(page, "Saving first, spending second.");
        Intent open = shadowOf(main).getNextStartedActivity();
        // A recommended thought opens its comment screen with type 2.
        assertEquals(ThinkCommemtActivityActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("th1", open.getStringExtra("id"));
        assertEquals(2, open.getIntExtra("type", 0));
    }

    /** 百科 lists entries; an entry's detail takes a comment and is collected. */
    @Test
    public void encyclopediaEntryDetailCommentAndCollect() {
        MainActivity main = open(MainActivity.class);
        View page = page(openFound(main).getView(), BAIKE);
        assertTrue(until(() -> text(page).contains("Liquidity"), 3000));
        assertTrue(text(page).contains("Interest earned on interest."));
        clickText(page, "Compound interest");
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Entries are passed to their detail by the bkId extra.
        assertEquals("e1", intent.getStringExtra("bkId"));

        serve("bkDetail", "{\"id\":\"e1\",\"title\":\"Compound interest\",\"content\":\"Interest earned on interest.\",\"imgUrl\":\"\",\"isCollect\":0,\"isLike\":0,\"likeCount\":2}");
        // c3's likeCount and replyCount are left as %d and served as 0,0 first, then 1,0 before
        // the like, and 1,1 before the reply.
        String threeComments = "{\"total\":3,\"rows\":["
                + "{\"id\":\"c1\",\"userId\":\"u7\",\"nickname\":\"Sam\",\"faceUrl\":\"\",\"content\":\"Start early.\",\"addTime\":\"2024-03-02\",\"isLike\":0,\"likeCount\":0,\"optionDelete\":0,\"replyCount\":0},"
                + "{\"id\":\"c2\",\"userId\":\"u6\",\"nickname\":\"Ivy\",\"faceUrl\":\"\",\"content\":\"Rule of 72 helps.\",\"addTime\":\"2024-03-03\",\"isLike\":0,\"likeCount\":1,\"optionDelete\":0,\"replyCount\":0},"
                + "{\"id\":\"c3\",\"userId\":\"u5\",\"nickname\":\"Bo\",\"faceUrl\":\"\",\"content\":\"Fees eat it.\",\"addTime\":\"2024-03-04\",\"isLike\":0,\"likeCount\":%d,\"optionDelete\":0,\"replyCount\":%d}]}";
        serve("bkCommentList", String.format(threeComments, 0, 0));
        FoundBaiKeDetailsActivity detail = open(FoundBaiKeDetailsActivity.class, intent);
        // the entry as header and three comments below it, reached by scrolling down
        RecyclerView comments = detail.findViewById(R.id.dymic_details_rv);
        assertTrue(until(() -> comments.getAdapter().getItemCount() == 4, 3000));
        // Scrolls so that the first comment row is laid out and its text becomes part of
        // text(detail).
        comments.scrollToPosition(1);
        assertTrue(until(() -> text(detail).contains("Start early."), 3000));

        detail.findViewById(R.id.con_bottom).performClick();
        // Unlike the note detail's dialog, this comment sheet is a popup window, found as the
        // application's latest popup.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.findViewById(R.id.comm_btn).performClick();
        assertEquals("还没有填写任何内容哦！", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.popup_dymic_comm_et)).setText("Time matters most.");
        sheet.findViewById(R.id.comm_btn).performClick();
        String body = request("bkCommentCreate").body;
        assertTrue(body.contains("e1"));
        assertTrue(body.contains("Time matters most."));

        // like and reply on the third comment reach c3 and change its row; liking the first throws nothing
        serve("bkCommentList", String.format(threeComments, 1, 0));
        rowView(comments, 3, R.id.iv_zan).performClick();
        assertTrue(request("bkCommentLikeLike").body.contains("c3"));
        // c3 went from 0 likes to 1.
        assertTrue(until(() -> text(rowView(comments, 3, R.id.tv_zan_num)).equals("1\n"), 3000));
        serve("bkCommentReplyList", "{\"total\":0,\"rows\":[]}");
        // Served with one reply for c3 before the reply is sent.
        serve("bkCommentList", String.format(threeComments, 1, 1));
        rowView(comments, 3, R.id.tv_content_replay).performClick();
        View reply = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) reply.findViewById(R.id.popup_dymic_comm_et)).setText("Agreed.");
        reply.findViewById(R.id.comm_btn).performClick();
        assertTrue(request("bkCommentReply").body.contains("\"commentId\":\"c3\""));
        assertTrue(until(() -> text(rowView(comments, 3, 0)).contains("查看1条回复"), 3000));
        rowView(comments, 1, R.id.iv_zan).performClick();
        // Waits for a like request naming c1, which shows the first comment's like also goes out.
        assertTrue(until(() -> request("bkCommentLikeLike").body.contains("c1"), 3000));

        // iv_right sends the collect request with the entry's id.
        detail.findViewById(R.id.iv_right).performClick();
        assertTrue(request("bkCollectAdd").body.contains("e1"));
    }

    /** 观点 lists viewpoints; a viewpoint's detail takes a comment and is collected. */
    @Test
    public void viewpointDetailCommentAndCollect() {
        MainActivity main = open(MainActivity.class);
        View page = page(openFound(main).getView(), GUANDIAN);
        assertTrue(until(() -> text(page).contains("An emergency fund buys calm."), 3000));
        // Book titles are shown inside 《》 marks.
        assertTrue(text(page).contains("《The Thrifty Home》"));
        clickText(page, "Debt is a tool, not a goal.");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FoundGuanDianDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Viewpoints are passed to their detail by the viewPointId extra.
        assertEquals("v1", intent.getStringExtra("viewPointId"));

        serve("viewpointDetail", "{\"id\":\"v1\",\"content\":\"Debt is a tool, not a goal.\",\"imgUrl\":\"\",\"addTime\":\"2024-03-01\",\"isCollect\":0,\"isLike\":0,\"likeCount\":4,"
                + "\"book\":{\"id\":\"b1\",\"title\":\"The Thrifty Home\",\"author\":\"J. Park\",\"brief\":\"Small savings add up.\",\"coverUrl\":\"\"}}");
        // Same pattern as the entry test: c3's likeCount and replyCount are filled by
        // String.format, at 0,0, then 1,0, then 1,1.
        String threeComments = "{\"total\":3,\"rows\":["
                + "{\"id\":\"c1\",\"userId\":\"u7\",\"nickname\":\"Sam\",\"faceUrl\":\"\",\"content\":\"Cheap debt can build things.\",\"addTime\":\"2024-03-02\",\"isLike\":0,\"likeCount\":0,\"optionDelete\":0,\"replyCount\":0},"
                + "{\"id\":\"c2\",\"userId\":\"u6\",\"nickname\":\"Ivy\",\"faceUrl\":\"\",\"content\":\"Until rates rise.\",\"addTime\":\"2024-03-03\",\"isLike\":0,\"likeCount\":1,\"optionDelete\":0,\"replyCount\":0},"
                + "{\"id\":\"c3\",\"userId\":\"u5\",\"nickname\":\"Bo\",\"faceUrl\":\"\",\"content\":\"Mostly.\",\"addTime\":\"2024-03-04\",\"isLike\":0,\"likeCount\":%d,\"optionDelete\":0,\"replyCount\":%d}]}";
        serve("viewpointCommentList", String.format(threeComments, 0, 0));
        FoundGuanDianDetailActivity detail = open(FoundGuanDianDetailActivity.class, intent);
        // the entry as header and three comments below it, reached by scrolling down
        RecyclerView comments = detail.findViewById(R.id.dymic_details_rv);
        assertTrue(until(() -> comments.getAdapter().getItemCount() == 4, 3000));
        comments.scrollToPosition(1);
        assertTrue(until(() -> text(detail).contains("Cheap debt can build things."), 3000));

        detail.findViewById(R.id.con_bottom).performClick();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.findViewById(R.id.comm_btn).performClick();
        assertEquals("还没有填写任何内容哦！", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.popup_dymic_comm_et)).setText("Only with a plan.");
        sheet.findViewById(R.id.comm_btn).performClick();
        String body = request("viewpointCommentCreate").body;
        assertTrue(body.contains("v1"));
        assertTrue(body.contains("Only with a plan."));

        // like and reply on the third comment reach c3 and change its row; liking the first throws nothing
        serve("viewpointCommentList", String.format(threeComments, 1, 0));
        rowView(comments, 3, R.id.iv_zan).performClick();
        assertTrue(request("viewpointCommentLikeLike").body.contains("c3"));
        assertTrue(until(() -> text(rowView(comments, 3, R.id.tv_zan_num)).equals("1\n"), 3000));
        // The reply list method is spelled viewPointCommentReplyList, with a capital P, unlike the
        // other viewpoint methods.
        serve("viewPointCommentReplyList", "{\"total\":0,\"rows\":[]}");
        serve("viewpointCommentList", String.format(threeComments, 1, 1));
        rowView(comments, 3, R.id.tv_content_replay).performClick();
        View reply = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) reply.findViewById(R.id.popup_dymic_comm_et)).setText("Agreed.");
        reply.findViewById(R.id.comm_btn).performClick();
        assertTrue(request("viewpointCommentReply").body.contains("\"commentId\":\"c3\""));
        assertTrue(until(() -> text(rowView(comments, 3, 0)).contains("查看1条回复"), 3000));
        rowView(comments, 1, R.id.iv_zan).performClick();
        // As in the entry test, a like request naming c1 must follow the first comment's tap.
        assertTrue(until(() -> request("viewpointCommentLikeLike").body.contains("c1"), 3000));

        detail.findViewById(R.id.iv_right).performClick();
        // The collect request carries the viewpoint's id.
        assertTrue(request("viewpointCollectAdd").body.contains("v1"));
    }

    /** 活动 lists activities; a tap opens the page the activity's detail type names. */
    @Test
    public void activitiesOpenByDetailType() {
        MainActivity main = open(MainActivity.class);
        View page = page(openFound(main).getView(), HUODONG);
        assertTrue(until(() -> text(page).contains("Ask a planner"), 3000));
        assertTrue(text(page).contains("Save a little every day."));

        // A type 2 answer carries HTML, which RichActivity receives as its content extra.
        serve("activityDetail", "{\"type\":2,\"content\":\"<p>Bring your receipts.</p>\"}");
        clickText(page, "Ask a planner");
        // The detail request names the tapped activity, h2.
        assertTrue(request("activityDetail").body.contains("h2"));
        // The screen starts only after the detail's answer is handled, so the wait peeks at the
        // intent without taking it.
        assertTrue(until(() -> shadowOf(main).peekNextStartedActivity() != null, 3000));
        Intent rich = shadowOf(main).getNextStartedActivity();
        assertEquals(RichActivity.class.getName(), rich.getComponent().getClassName());
        assertEquals("<p>Bring your receipts.</p>", rich.getStringExtra("content"));

        // A type 1 answer carries a web address and opens H5Activity instead.
        serve("activityDetail", "{\"type\":1,\"content\":\"http://127.0.0.1/spring\"}");
        clickText(page, "Spring savings week");
        assertTrue(until(() -> shadowOf(main).peekNextStartedActivity() != null, 3000));
        assertEquals(H5Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** 讨论 lists the discussion group; a post opens with its comments and takes a comment; a new post is sent. */
    @Test
    public void discussionFeedDetailCommentAndPost() {
        MainActivity main = open(MainActivity.class);
        View page = page(openFound(main).getView(), TAOLUN);
        assertTrue(until(() -> text(page).contains("How do you split rent fairly?"), 3000));

        // The post row starts the detail screen with the post id d1.
        clickText(page, "How do you split rent fairly?");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DiscussionDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("d1", intent.getStringExtra("id"));

        serve("gameDiscussDetails", "{\"id\":\"d1\",\"userId\":\"u9\",\"nickname\":\"Mia\",\"faceUrl\":\"\",\"content\":\"How do you split rent fairly?\",\"addTime\":\"2024-03-01 10:00:00\",\"commentCount\":2,\"likeCount\":1,\"isLike\":0}");
        serve("gameDiscussCommentList", "{\"total\":2,\"rows\":["
                + "{\"id\":\"c1\",\"userId\":\"u7\",\"nickname\":\"Sam\",\"faceUrl\":\"\",\"content\":\"By room size.\",\"addTime\":\"2024-03-02 10:00:00\",\"isLike\":0,\"likeCount\":0,\"replyCount\":0},"
                + "{\"id\":\"c2\",\"userId\":\"u6\",\"nickname\":\"Ivy\",\"faceUrl\":\"\",\"content\":\"By income share.\",\"addTime\":\"2024-03-03 10:00:00\",\"isLike\":0,\"likeCount\":1,\"replyCount\":0}]}");
        // as on a device, one layout pass a frame: the screen's keyboard watcher asks for a new pass on every pass
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        DiscussionDetailsActivity detail = open(DiscussionDetailsActivity.class, intent);
        assertTrue(until(() -> text(detail).contains("By room size."), 3000));

        detail.findViewById(R.id.activity_discussion_details_comment_show_send).performClick();
        // The empty-send message is the app's styled toast, read through
        // CourseNotesJobsTest.toastText().
        assertEquals("请输入评论内容", CourseNotesJobsTest.toastText());
        ((EditText) detail.findViewById(R.id.activity_discussion_details_comment_show_edit)).setText("Half and half works for us.");
        detail.findViewById(R.id.activity_discussion_details_comment_show_send).performClick();
        // The comment request names the post and carries the text.
        String body = request("gameDiscussCommentAdd").body;
        assertTrue(body.contains("d1"));
        assertTrue(body.contains("Half and half works for us."));

        // posting, from the group screen the risk-thinking page opens
        Intent group = new Intent(RuntimeEnvironment.getApplication(), DiscussionActivity.class);
        group.putExtra("default", "$风控思维$");
        group.putExtra("status", 1);
        DiscussionActivity discussion = open(DiscussionActivity.class, group);
        // The add button starts a new screen; AppHarness.next(discussion) gives that screen, cast
        // to AddDiscussActivity.
        discussion.findViewById(R.id.activity_achievement_add).performClick();
        AddDiscussActivity add = (AddDiscussActivity) AppHarness.next(discussion);
        EditText content = add.findViewById(R.id.activity_add_discuss_content);
        // Emptied so that the first publish tap shows the empty-content toast.
        content.setText("");
        add.findViewById(R.id.activity_add_discuss_issue).performClick();
        assertEquals("其输入发布内容", CourseNotesJobsTest.toastText());
        // The post text starts with the topic tag passed as default, followed by the content.
        content.setText("$风控思维$ Keep one month of rent aside.");
        add.findViewById(R.id.activity_add_discuss_issue).performClick();
        String post = request("gameDiscussAdd").body;
        assertTrue(post.contains("Keep one month of rent aside."));
    }

    /** 举报 on another user's comment under a post sends that comment's id. */
    @Test
    public void discussionCommentReportNamesTheComment() {
        // One comment, c1, by another user than the signed-in one.
        serve("gameDiscussDetails", "{\"id\":\"d1\",\"userId\":\"u9\",\"nickname\":\"Mia\",\"faceUrl\":\"\",\"content\":\"How do you split rent fairly?\",\"addTime\":\"2024-03-01 10:00:00\",\"commentCount\":1,\"likeCount\":1,\"isLike\":0}");
        serve("gameDiscussCommentList", "{\"total\":1,\"rows\":["
                + "{\"id\":\"c1\",\"userId\":\"u7\",\"nickname\":\"Sam\",\"faceUrl\":\"\",\"content\":\"By room size.\",\"addTime\":\"2024-03-02 10:00:00\",\"isLike\":0,\"likeCount\":0,\"replyCount\":0}]}");
        // Same frame pacing as discussionFeedDetailCommentAndPost, for the same screen.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussionDetailsActivity.class).putExtra("id", "d1"); // as the feed opens it
        DiscussionDetailsActivity detail = open(DiscussionDetailsActivity.class, intent);
        assertTrue(until(() -> text(detail).contains("By room size."), 3000));

        // Row 0 of the comment list is c1; its report button opens a popup listing reasons.
        rowView(detail.findViewById(R.id.activity_discussion_details_wrap), 0, R.id.adapter_discussion_details_item_report).performClick();
        RecyclerView reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_jubao);
        // findViewHolderForAdapterPosition only sees holders after a layout pass, so the reasons
        // list is measured at exactly 1080 wide and at most 2000 high, then laid out by hand.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, reasons.getMeasuredWidth(), reasons.getMeasuredHeight());
        // Picks the third reason; the report must name contentType 9 with the comment c1 as its
        // target, and the body is the message if it does not.
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();
        String body = request("reportCreate").body;
        assertTrue(body, body.contains("\"contentType\":9") && body.contains("\"targetId\":\"c1\""));
    }

    /** 心得 lists course notes from all courses; a like is sent and a note opens its detail. */
    @Test
    public void discoverCourseNotesLikeAndOpen() {
        MainActivity main = open(MainActivity.class);
        View page = page(openFound(main).getView(), XINDE);
        assertTrue(until(() -> text(page).contains("The review unit is the best part."), 3000));
        // Both course titles show, one from each note's embedded course.
        assertTrue(text(page).contains("Budget basics"));
        assertTrue(text(page).contains("Spotting risk"));

        RecyclerView list = page.findViewById(R.id.fragment_course_feelings_recycle);
        // Position 0 is n1; the same praise view is tapped twice.
        View praise = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_adapter_course_feelings_item_praise);
        praise.performClick();
        // a hurried second tap falls in the double-tap window and is dropped
        praise.performClick();
        assertTrue(request("courseThoughtLike").body.contains("n1"));
        // The like's success toast appears once the answer is handled.
        assertTrue(until(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // Exactly one like request was recorded across both taps.
        assertEquals(1, AppHarness.server().requests().stream().filter(r -> r.name.equals("courseThoughtLike")).count());

        CourseJobsTest.later();
        clickText(page, "The review unit is the best part.");
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseThoughtDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("n2", open.getStringExtra("id"));
        // The 心得 page adds source 1 and takes courseId k2 from n2's embedded course.
        assertEquals(1, open.getIntExtra("source", 0));
        assertEquals("k2", open.getStringExtra("courseId"));
    }

    // ---- helpers ----

    static FoundHomeFragment findFound(MainActivity main) {
        // Scans the main screen's fragments; null means the Found tab has not been added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FoundHomeFragment) {
                return (FoundHomeFragment) f;
            }
        }
        return null;
    }

    /** Taps the 发现 footer tab of the main screen. */
    static FoundHomeFragment openFound(MainActivity main) {
        main.findViewById(R.id.footer_main_found).performClick();
        // The idle lets the fragment work started by the tap run before the lookup.
        idle(300);
        FoundHomeFragment found = findFound(main);
        assertNotNull(found);
        return found;
    }

    /** Selects a sub-page tab and returns its view. */
    static View page(View found, int index) {
        ViewPager pages = found.findViewById(R.id.vp_home_sub);
        // Selecting the page first, then idling, gives the pager the chance to create that page
        // before it is asked for.
        pages.setCurrentItem(index);
        idle(300);
        // The adapter is asked for the item at index and its fragment's view is returned; that
        // view is null if the fragment has not created one.
        Fragment fragment = (Fragment) pages.getAdapter().instantiateItem(pages, index);
        return fragment.getView();
    }

    static void clickText(View root, String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches by containment and ignores case, so the loop below keeps only
        // a view whose text equals label exactly.
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        View view = null;
        for (View v : found) {
            // With FIND_VIEWS_WITH_TEXT, only TextViews add themselves to the list, so the cast
            // holds.
            if (label.contentEquals(((TextView) v).getText())) {
                view = v;
                break;
            }
        }
        assertNotNull("no view with text " + label, view);
        // A row's text view often has no listener of its own; the walk climbs to the nearest
        // ancestor with one, and stops at the root, which is tapped even if it has none.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Gives the tap's work 200 ms to run before the caller checks started intents.
        idle(200);
    }

    /** A first discussion page that holds only pinned posts still shows the pins. */
    @Test
    public void discussionPinsShowOnAnEmptyFirstPage() {
        // An empty discussList with a single pin, t1, on the first page.
        serve("gameDiscussList", "{\"adIndex\":0,\"adList\":[],\"discussList\":[],\"topList\":[{\"id\":\"t1\",\"nickname\":\"Admin\",\"faceUrl\":\"\",\"imgUrl\":\"\","
                + "\"content\":\"Read the group rules first.\",\"textContent\":\"Read the group rules first.\",\"addTime\":\"2024-03-01 09:00:00\",\"type\":0}]}");
        View page = page(openFound(open(MainActivity.class)).getView(), TAOLUN);
        assertTrue(until(() -> text(page).contains("Read the group rules first."), 3000));
    }

    /** 精选 shown again after a further page was loaded keeps each thought once. */
    @Test
    public void handpickedThoughtsStayOnceAfterReturning() {
        // The first page: thoughts 0 through 9 of a total of 12.
        serve("recommendThought", thoughts(0, 10));
        View found = openFound(open(MainActivity.class)).getView();
        View page = page(found, JINGXUAN);
        RecyclerView list = page.findViewById(R.id.fragment_share_handpick_recycle);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 10, 3000));
        // Page two, th10 and th11, is served before the pull that asks for it.
        serve("recommendThought", thoughts(10, 2));
        // Scrolls to the last row, then drags the refresh layout by -600 to pull for more at the
        // list's end.
        list.scrollToPosition(9);
        idle(100);
        AppHarness.drag(page.findViewById(R.id.fragment_share_handpick_smart), -600);
        // 10 + 2 = 12 rows once page two is added.
        assertTrue(until(() -> list.getAdapter().getItemCount() == 12, 3000));

        // Switching to 讨论 and back must not add any rows again; the count stays 12.
        page(found, TAOLUN);
        page(found, JINGXUAN);
        idle(500);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** A row of the full viewpoint list opens its detail, for the result that carries its like back. */
    @Test
    public void viewpointListRowOpensDetail() {
        // The full list uses the viewpointList answer served in setUp.
        GuandianListActivity list = open(GuandianListActivity.class);
        assertTrue(until(() -> text(list).contains("An emergency fund buys calm."), 3000));
        // The decor view is the activity's root, so clickText searches the whole window.
        clickText(list.getWindow().getDecorView(), "An emergency fund buys calm.");
        // The detail is started for a result, so it is taken from the for-result queue.
        ShadowActivity.IntentForResult detail = shadowOf(list).getNextStartedActivityForResult();
        assertNotNull(detail);
        assertEquals(FoundGuanDianDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        // The second row is v2.
        assertEquals("v2", detail.intent.getStringExtra("viewPointId"));
        // The detail is started with request code 1.
        assertEquals(1, detail.requestCode);
    }

    /** The screen opened by {@code intent} closes by its title-bar arrow, and opened again, by the back key. */
    private static void leavesByArrowAndByKey(Class<? extends Activity> type, Intent intent) {
        // Opens a fresh screen for each exit, because the first one is finishing after the arrow.
        Activity detail = open(type, intent);
        detail.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());
        Activity again = open(type, intent);
        // Only ACTION_DOWN of the back key is dispatched.
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(again.isFinishing());
    }

    /** Back, by key or by the title-bar arrow, leaves an encyclopedia entry whose detail failed to load. */
    @Test
    public void encyclopediaEntryLeavesWhenItsDetailFailed() {
        // failedEntry serves a refused detail before the screen is opened.
        leavesByArrowAndByKey(FoundBaiKeDetailsActivity.class, failedEntry());
    }

    /** Back, by key or by the title-bar arrow, leaves a viewpoint whose detail failed to load. */
    @Test
    public void viewpointLeavesWhenItsDetailFailed() {
        leavesByArrowAndByKey(FoundGuanDianDetailActivity.class, failedViewpoint());
    }

    /** A viewpoint's second comment page is shown below its first. */
    @Test
    public void viewpointCommentsKeepTheFirstPageOnLoadMore() {
        // The helper returns with both pages loaded.
        FoundGuanDianDetailActivity detail = viewpointWithTwelveComments();
        RecyclerView list = detail.findViewById(R.id.dymic_details_rv);
        // A header plus 12 comments makes 13 rows.
        assertEquals(13, list.getAdapter().getItemCount());
        // Row 1 is the first comment of page one, and row 12 the last comment of page two.
        assertTrue(text(rowView(list, 1, 0)).contains("Comment 0"));
        assertTrue(text(rowView(list, 12, 0)).contains("Comment 11"));
    }

    /** A reply to a comment of the second page reaches that comment. */
    @Test
    public void viewpointReplyOnSecondPageReachesItsComment() {
        FoundGuanDianDetailActivity detail = viewpointWithTwelveComments();
        // Row 12 is c11, the last comment of page two.
        rowView(detail.findViewById(R.id.dymic_details_rv), 12, R.id.tv_content_replay).performClick();
        View reply = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) reply.findViewById(R.id.popup_dymic_comm_et)).setText("Agreed.");
        reply.findViewById(R.id.comm_btn).performClick();
        assertTrue(request("viewpointCommentReply").body.contains("\"commentId\":\"c11\""));
    }

    /** A like on a comment of a viewpoint's second page leaves each comment shown once. */
    @Test
    public void viewpointLikeOnSecondPageShowsEachCommentOnce() {
        FoundGuanDianDetailActivity detail = viewpointWithTwelveComments();
        RecyclerView list = detail.findViewById(R.id.dymic_details_rv);
        // The list reloaded after the like is served only the first ten comments.
        serve("viewpointCommentList", comments(0, 10));
        rowView(list, 12, R.id.iv_zan).performClick();
        assertTrue(request("viewpointCommentLikeLike").body.contains("c11"));
        // The count drops from 13 to 11, a header plus ten, with each comment shown once.
        assertTrue(until(() -> list.getAdapter().getItemCount() == 11, 3000));
    }

    /** A like on a comment of an entry's second page leaves each comment shown once. */
    @Test
    public void encyclopediaLikeOnSecondPageShowsEachCommentOnce() {
        // Same steps as the viewpoint helper, for an entry: 11 rows, then 13 after the pull.
        serve("bkDetail", "{\"id\":\"e1\",\"title\":\"Compound interest\",\"content\":\"Interest earned on interest.\",\"imgUrl\":\"\",\"isCollect\":0,\"isLike\":0,\"likeCount\":2}");
        serve("bkCommentList", comments(0, 10));
        FoundBaiKeDetailsActivity detail = open(FoundBaiKeDetailsActivity.class, entry());
        RecyclerView list = detail.findViewById(R.id.dymic_details_rv);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 11, 3000));
        pullSecondPage(detail, "bkCommentList");
        assertTrue(until(() -> list.getAdapter().getItemCount() == 13, 3000));

        // As in the viewpoint case, the reload after the like is served only the first ten.
        serve("bkCommentList", comments(0, 10));
        rowView(list, 12, R.id.iv_zan).performClick();
        assertTrue(request("bkCommentLikeLike").body.contains("c11"));
        assertTrue(until(() -> list.getAdapter().getItemCount() == 11, 3000));
    }

    /** Before an entry has loaded, its share icons do nothing. */
    @Test
    public void encyclopediaShareWaitsForTheEntry() {
        FoundBaiKeDetailsActivity detail = open(FoundBaiKeDetailsActivity.class, failedEntry());
        detail.findViewById(R.id.iv_share_wx).performClick();
        // With the detail refused, the share icon shows no popup.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** Before a viewpoint has loaded, its book card and share icons do nothing. */
    @Test
    public void viewpointBookAndShareWaitForTheViewpoint() {
        FoundGuanDianDetailActivity detail = open(FoundGuanDianDetailActivity.class, failedViewpoint());
        detail.findViewById(R.id.con_book).performClick();
        // With no viewpoint loaded, the book card starts no screen.
        assertNull(shadowOf(detail).getNextStartedActivity());
        detail.findViewById(R.id.iv_share_wx).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** A viewpoint opened with 12 comments, both pages of them loaded. */
    private static FoundGuanDianDetailActivity viewpointWithTwelveComments() {
        serve("viewpointDetail", "{\"id\":\"v1\",\"content\":\"Debt is a tool, not a goal.\",\"imgUrl\":\"\",\"addTime\":\"2024-03-01\",\"isCollect\":0,\"isLike\":0,\"likeCount\":4,"
                + "\"book\":{\"id\":\"b1\",\"title\":\"The Thrifty Home\",\"author\":\"J. Park\",\"brief\":\"\",\"coverUrl\":\"\"}}");
        // The first page: comments 0 through 9 of 12.
        serve("viewpointCommentList", comments(0, 10));
        FoundGuanDianDetailActivity detail = open(FoundGuanDianDetailActivity.class, viewpoint());
        RecyclerView list = detail.findViewById(R.id.dymic_details_rv);
        // A header plus ten comments makes 11 rows.
        assertTrue(until(() -> list.getAdapter().getItemCount() == 11, 3000));
        pullSecondPage(detail, "viewpointCommentList");
        // The second page's request carries pageNum 2; waiting for it shows the pull took effect.
        assertTrue(until(() -> request("viewpointCommentList").body.contains("\"pageNum\":2"), 3000));
        // Lets the second page's answer be shown before the detail is returned.
        idle(300);
        return detail;
    }

    /** The intent that 百科 opens entry e1 with. */
    private static Intent entry() {
        // Position 0 is passed along with the entry id.
        return new Intent(RuntimeEnvironment.getApplication(), FoundBaiKeDetailsActivity.class).putExtra("bkId", "e1").putExtra("position", 0);
    }

    /** The intent that 观点 opens viewpoint v1 with. */
    private static Intent viewpoint() {
        return new Intent(RuntimeEnvironment.getApplication(), FoundGuanDianDetailActivity.class).putExtra("viewPointId", "v1").putExtra("position", 0);
    }

    /** Entry e1's intent, its detail answered 503 and its comment list empty. */
    private static Intent failedEntry() {
        // Refuses the detail with code 503 and a message, and serves an empty comment list, so
        // only the detail fails.
        status("bkDetail", "503 busy");
        serve("bkCommentList", "{\"total\":0,\"rows\":[]}");
        return entry();
    }

    /** Viewpoint v1's intent, its detail answered 503 and its comment list empty. */
    private static Intent failedViewpoint() {
        // Same as failedEntry, for the viewpoint's detail and comment methods.
        status("viewpointDetail", "503 busy");
        serve("viewpointCommentList", "{\"total\":0,\"rows\":[]}");
        return viewpoint();
    }

    /** Pulls up at the end of {@code detail}'s comments, with comments 10 and 11 served by {@code method}. */
    private static void pullSecondPage(Activity detail, String method) {
        // Serves comments 10 and 11 before the pull that asks for them.
        serve(method, comments(10, 2));
        ((RecyclerView) detail.findViewById(R.id.dymic_details_rv)).scrollToPosition(10);
        idle(100);
        // Drags the refresh layout by -600, a pull up at the list's end.
        AppHarness.drag(detail.findViewById(R.id.dymic_details_smart), -600);
    }

    /** Comments {@code from} .. {@code from + n - 1} of 12. */
    private static String comments(int from, int n) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + n; i++) {
            // A comma precedes each row after the first; comments(10, 2) gives c10 and c11, with
            // the contents "Comment 10" and "Comment 11".
            rows.append(i > from ? "," : "").append("{\"id\":\"c").append(i).append("\",\"userId\":\"u7\",\"nickname\":\"Sam\",\"faceUrl\":\"\",\"content\":\"Comment ")
                    .append(i).append("\",\"addTime\":\"2024-03-02\",\"isLike\":0,\"likeCount\":0,\"optionDelete\":0,\"replyCount\":0}");
        }
        // total stays 12 whatever from and n are, matching the two pages of 10 and 2 used here.
        return "{\"total\":12,\"rows\":[" + rows + "]}";
    }

    /** Thoughts {@code from} .. {@code from + n - 1} of 12. */
    private static String thoughts(int from, int n) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + n; i++) {
            // Same row layout as comments(): ids th0, th1 and so on, each with the text "Thought
            // i" and the same book.
            rows.append(i > from ? "," : "").append("{\"id\":\"th").append(i).append("\",\"userId\":\"u9\",\"nickname\":\"Mia\",\"faceUrl\":\"\",\"content\":\"Thought ")
                    .append(i).append("\",\"addTime\":\"2024-03-01\",\"commentCount\":0,\"likeCount\":0,\"isLike\":0,\"optionDelete\":0,\"vipType\":0,\"recommendStatus\":0,"
                    + "\"book\":{\"id\":\"b1\",\"title\":\"The Thrifty Home\",\"author\":\"J. Park\",\"brief\":\"\",\"coverUrl\":\"\"}}");
        }
        // total is fixed at 12, like comments(), so 10 rows on page one leave 2 for page two.
        return "{\"total\":12,\"rows\":[" + rows + "]}";
    }
}
