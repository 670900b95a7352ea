/*
 * Checks the Mine screens for my thoughts, comments, collected books, study history, achievements
 * and purchases against canned server replies. Each test first serves a JSON reply for a named
 * request, then opens the screen, because the screen asks for its list as it starts. It then waits
 * for rows to bind, taps views and reads back toasts, dialogs, started intents and the requests
 * the harness recorded. setUp clears the harness and signs in before every test, so no served
 * reply or recorded request carries over between tests.
 */
package com.alnetix.practice.mine;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.mine.Steps.count;
import static com.alnetix.practice.mine.Steps.dialog;
import static com.alnetix.practice.mine.Steps.later;
import static com.alnetix.practice.mine.Steps.row;
import static com.alnetix.practice.mine.Steps.tap;
import static com.alnetix.practice.mine.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.me.MyThinkListRes;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.home.ThinkCommemtActivityActivity;
import com.alnetix.practice.ui.activity.home.MyStudyActivity;
import com.alnetix.practice.ui.activity.me.MyAchievementActivity;
import com.alnetix.practice.ui.activity.me.MyCollectActivity;
import com.alnetix.practice.ui.activity.me.MyCommentActivity;
import com.alnetix.practice.ui.activity.me.MyConversionActivity;
import com.alnetix.practice.ui.activity.me.ThinkActivity;
import com.alnetix.practice.ui.fragment.home.MyStudyIngFragment;
import com.alnetix.practice.ui.fragment.mine.MyBuyBookFragment;
import com.alnetix.practice.ui.fragment.mine.MyConversionCourseFragment;
import com.alnetix.practice.ui.view.DymicCommDymicComm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My posts, collections, study history, achievements and purchases (all opened from Mine). */
@RunWith(RobolectricTestRunner.class)
public class MinePostsJobsTest {
    /** My two thoughts, the second one private. */
    private static final String TWO_THOUGHTS = "{\"total\":2,\"rows\":["
            + "{\"id\":\"t1\",\"content\":\"Spend less than you earn\",\"nickname\":\"Tester\",\"isOpen\":1,\"likeCount\":2,"
            + "\"book\":{\"id\":\"b1\",\"title\":\"Money Basics\",\"author\":\"Ann\"}},"
            + "{\"id\":\"t2\",\"content\":\"Pay yourself first\",\"nickname\":\"Tester\",\"isOpen\":0,\"likeCount\":0,"
            + "\"book\":{\"id\":\"b2\",\"title\":\"Saving Plans\",\"author\":\"Ben\"}}]}";

    /**
     * Runs before each test: reset drops earlier replies and recorded requests, and signIn
     * supplies the user whose header the authorization checks expect as token-u1.
     */
    @Before
    public void setUp() {
        AppHarness.reset();
        AppHarness.signIn();
    }

    /** Mine ▸ 我的发布, once it lists {@link #TWO_THOUGHTS}. */
    private static ThinkActivity myPosts() {
        // Served before open, since the screen asks for userThoughtList as it starts; the wait
        // then gives up after 3000 if the two rows of TWO_THOUGHTS never bind.
        serve("userThoughtList", TWO_THOUGHTS);
        ThinkActivity posts = open(ThinkActivity.class);
        AppHarness.until(() -> count(posts.findViewById(R.id.rv_think)) == 2, 3000);
        return posts;
    }

    /** Mine ▸ 我的发布 lists my thoughts; batch delete asks for a choice, then deletes the ticked one. */
    @Test
    public void myPostsListAndBatchDelete() {
        // Rows keep the order of the reply, so row 1 is t2, the private thought.
        ThinkActivity posts = myPosts();
        RecyclerView list = posts.findViewById(R.id.rv_think);
        assertTrue(text(row(list, 1)).contains("Pay yourself first"));

        // tv_all_del switches the list into selection mode; pressing delete with nothing ticked
        // still brings up the confirm dialog, and confirming it shows the no-choice toast instead
        // of sending.
        tap(posts.findViewById(R.id.tv_all_del));
        tap(posts.findViewById(R.id.tv_delete));
        Dialog confirm = dialog();
        tap(confirm.findViewById(R.id.confirm));
        assertEquals("未选中需要删除的想法", toast());

        // The same dialog reference is confirmed again after ticking row 1, so the dialog must
        // still accept a press after the first refusal; the body must name t2 and leave out t1.
        tap(row(list, 1).findViewById(R.id.iv_select));
        tap(confirm.findViewById(R.id.confirm));
        String body = request("thoughtDelete").body;
        assertTrue(body, body.contains("t2") && !body.contains("t1"));
    }

    /** A tapped thought opens its detail; a row's comment button opens that row's thought. */
    @Test
    public void myPostsRowAndCommentOpenThatThought() {
        ThinkActivity posts = myPosts();
        RecyclerView list = posts.findViewById(R.id.rv_think);

        // Tapping row 1 must pass that row's own id, t2, to the detail screen rather than the
        // first row's.
        tap(row(list, 1));
        Intent detail = shadowOf(posts).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(ThinkCommemtActivityActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("t2", detail.getStringExtra("id"));

        // The comment button of row 0 must send both the plain id and the whole row as the
        // serializable "mythinklistres" extra, and both must point at t1.
        tap(row(list, 0).findViewById(R.id.con_comment));
        Intent comment = shadowOf(posts).getNextStartedActivity();
        assertNotNull(comment);
        assertEquals("t1", comment.getStringExtra("id"));
        assertEquals("t1", ((MyThinkListRes.RowsBean) comment.getSerializableExtra("mythinklistres")).getId());
    }

    /** Turning the phone while the comment sheet of an opened thought is up keeps the screen and its sheet. */
    @Test
    public void myPostCommentSheetSurvivesTurn() {
        ThinkActivity posts = myPosts();
        RecyclerView list = posts.findViewById(R.id.rv_think);
        // Detail and comment replies are served before the tap, so the detail screen built from
        // the started intent finds both as it loads.
        serve("thoughtDetail", "{\"id\":\"t2\",\"content\":\"Pay yourself first\",\"nickname\":\"Tester\",\"addTime\":\"2024-03-01\",\"userId\":\"u1\"}");
        serve("thoughtCommentList", "{\"total\":0,\"rows\":[]}");
        tap(row(list, 1));
        // Robolectric does not start the detail screen on its own; it is built from the intent the
        // list screen started, and setup() runs it through to resumed.
        ActivityController<ThinkCommemtActivityActivity> thought =
                Robolectric.buildActivity(ThinkCommemtActivityActivity.class, shadowOf(posts).getNextStartedActivity()).setup();
        AppHarness.idle(300);
        // con_bottom opens the comment sheet, which is then looked up under the tag "custom".
        tap(thought.get().findViewById(R.id.con_bottom));
        // recreate destroys and rebuilds the activity the way a turn does, so the sheet must come
        // back through the restored fragment manager.
        thought.recreate();
        AppHarness.idle(300);
        assertTrue(thought.get().getSupportFragmentManager().findFragmentByTag("custom") instanceof DymicCommDymicComm);
    }

    /** The 心得 tab lists my course thoughts, also on a course priced with cents. */
    @Test
    public void myCourseThoughtsShowWithCentPrice() {
        // Served before myPosts so that the 心得 tab finds its reply ready; price 9.9 is the case
        // with cents.
        serve("myIssueCourseThoughtList", "{\"total\":1,\"rows\":[{\"id\":\"ct1\",\"content\":\"Track every expense\",\"nickname\":\"Tester\","
                + "\"isOpen\":1,\"likeCount\":0,\"commentCount\":0,\"isLike\":0,"
                + "\"course\":{\"id\":\"c1\",\"title\":\"Budgeting\",\"subtitle\":\"Basics\",\"price\":9.9,\"vipDiscount\":8}}]}");
        ThinkActivity posts = myPosts();
        RecyclerView list = posts.findViewById(R.id.rv_think);

        // The same RecyclerView is reused for the 心得 tab, so the wait is for its count to drop
        // from 2 to the single course thought.
        tap(posts.findViewById(R.id.think_me_thought));
        AppHarness.until(() -> count(list) == 1, 3000);
        assertTrue(text(row(list, 0)).contains("Track every expense"));
    }

    /** Mine ▸ 我的评论 lists my comments on thoughts; deleting needs a choice, then sends the ticked one. */
    @Test
    public void myCommentsListAndDelete() {
        serve("myThoughtCommentList", "{\"total\":2,\"rows\":["
                + "{\"id\":\"m1\",\"content\":\"Good point\",\"nickname\":\"Tester\",\"likeCount\":1,\"thought\":{\"content\":\"Save first\"}},"
                + "{\"id\":\"m2\",\"content\":\"I disagree\",\"nickname\":\"Tester\",\"likeCount\":0,\"thought\":{\"content\":\"Spend first\"}}]}");
        MyCommentActivity comments = open(MyCommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.activity_my_collect_wrap);
        AppHarness.until(() -> count(list) == 2, 3000);
        assertTrue(text(row(list, 1)).contains("I disagree"));

        // Unlike posts and collections, delete with nothing ticked shows the toast straight away
        // with no dialog, and only a ticked delete brings up the confirm.
        tap(comments.findViewById(R.id.activity_my_collect_compile));
        tap(comments.findViewById(R.id.tv_delete));
        assertEquals("未选择需要删除的评论", toast());

        tap(row(list, 0).findViewById(R.id.iv_select));
        tap(comments.findViewById(R.id.tv_delete));
        tap(dialog().findViewById(R.id.confirm));
        String body = request("thoughtCommentDelete").body;
        assertTrue(body, body.contains("m1") && !body.contains("m2"));
    }

    /** Mine ▸ 收藏 lists collected books; deleting asks for a choice, then sends the ticked book. */
    @Test
    public void collectionsListAndDelete() {
        // Book ids are numeric strings, so the delete body is searched for "101" and "102".
        serve("bookCollectList", "{\"total\":2,\"rows\":[{\"id\":\"101\",\"title\":\"Money Basics\",\"author\":\"Ann\"},"
                + "{\"id\":\"102\",\"title\":\"Saving Plans\",\"author\":\"Ben\"}]}");
        MyCollectActivity collect = open(MyCollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.activity_my_collect_wrap);
        AppHarness.until(() -> count(list) == 2, 3000);
        assertTrue(text(row(list, 0)).contains("Money Basics"));

        // As on the posts screen, the dialog comes before the choice check and is reused for the
        // second confirm.
        tap(collect.findViewById(R.id.activity_my_collect_compile));
        tap(collect.findViewById(R.id.tv_delete));
        Dialog confirm = dialog();
        tap(confirm.findViewById(R.id.confirm));
        assertEquals("未选择需要删除的书籍", toast());

        tap(row(list, 0).findViewById(R.id.iv_select));
        tap(confirm.findViewById(R.id.confirm));
        String body = request("bookCollectDelete").body;
        assertTrue(body, body.contains("101") && !body.contains("102"));
    }

    /** Mine ▸ 我的学习 groups the books listened by day; 清空 asks, then deletes the history. */
    @Test
    public void studyHistoryGroupsAndClears() {
        // Three listen rows collapse into two list rows, one per time1 value: two books under
        // "Today" and one under "Earlier".
        serve("listenList", "{\"total\":3,\"rows\":["
                + "{\"id\":\"l1\",\"bookId\":\"b1\",\"title\":\"Money Basics\",\"time1\":\"Today\",\"playRatio\":\"50\"},"
                + "{\"id\":\"l2\",\"bookId\":\"b2\",\"title\":\"Saving Plans\",\"time1\":\"Today\",\"playRatio\":\"20\"},"
                + "{\"id\":\"l3\",\"bookId\":\"b3\",\"title\":\"Risk Guide\",\"time1\":\"Earlier\",\"playRatio\":\"90\"}]}");
        MyStudyActivity study = open(MyStudyActivity.class);
        // The list lives in the MyStudyIngFragment's own view, so it is found through that
        // fragment and not through the activity.
        MyStudyIngFragment books = Steps.fragment(study, MyStudyIngFragment.class);
        RecyclerView list = books.getView().findViewById(R.id.my_study_ing_recycle);
        AppHarness.until(() -> count(list) == 2, 3000);
        String shown = text(row(list, 0)) + text(row(list, 1));
        assertTrue(shown, shown.contains("Today") && shown.contains("Earlier"));

        tap(study.findViewById(R.id.activity_my_study_clean));
        Dialog ask = dialog();
        assertTrue(AppHarness.text(ask.getWindow().getDecorView()).contains("确定清空学习记录?"));
        // common_dialog_show_call is the dialog's confirm button; only the authorization header of
        // listenDeleteAll is checked, not its body.
        tap(ask.findViewById(R.id.common_dialog_show_call));
        assertEquals("token-u1", request("listenDeleteAll").authorization);
    }

    /** Mine ▸ 成就 shows my medals and two course certificates. */
    @Test
    public void achievementsShowMedalsAndCertificates() {
        // libertyCount 3 and winAccountCount 5 must show as "财务自由次数 3" and "“赢”账户 5", and the two
        // courseCertList rows fill achievement_recycle.
        serve("medalInfo", "{\"riskGrade\":2,\"winAccountCount\":5,\"financeGrade\":1,\"libertyCount\":3,\"courseCertList\":["
                + "{\"id\":\"x1\",\"courseId\":\"c1\",\"courseTitle\":\"Budgeting\",\"addTime\":\"2024-01-02\"},"
                + "{\"id\":\"x2\",\"courseId\":\"c2\",\"courseTitle\":\"Investing\",\"addTime\":\"2024-02-03\"}]}");
        MyAchievementActivity achievements = open(MyAchievementActivity.class);
        RecyclerView certs = achievements.findViewById(R.id.achievement_recycle);
        AppHarness.until(() -> count(certs) == 2, 3000);
        String shown = text(achievements);
        assertTrue(shown, shown.contains("财务自由次数 3"));
        assertTrue(shown, shown.contains("“赢”账户 5"));
        assertTrue(text(row(certs, 1)).contains("Investing"));
        assertEquals("token-u1", request("medalInfo").authorization);
    }

    /** Mine ▸ 我的兑换 lists bought courses and books; a course opens its details. */
    @Test
    public void purchasesListCoursesAndBooks() {
        // Both lists are served before open; buyPrice 20 on c1 must read "实付：20知识点", and c2 has
        // buyPrice 0.
        serve("myBuyCourse", "{\"total\":2,\"rows\":[{\"courseId\":\"c1\",\"title\":\"Budgeting\",\"buyPrice\":20,\"buyTime\":\"2024-01-02\",\"type\":1},"
                + "{\"courseId\":\"c2\",\"title\":\"Investing\",\"buyPrice\":0,\"buyTime\":\"2024-02-03\",\"type\":1}]}");
        serve("learnUserBuyList", "{\"rows\":[{\"id\":\"b1\",\"title\":\"Money Basics\",\"author\":\"Ann\",\"price\":\"12\",\"addTime\":\"2024-01-02 10:00:00\"},"
                + "{\"id\":\"b2\",\"title\":\"Saving Plans\",\"author\":\"Ben\",\"price\":\"8\",\"addTime\":\"2024-02-03 10:00:00\"}]}");
        MyConversionActivity bought = open(MyConversionActivity.class);
        RecyclerView courses = Steps.fragment(bought, MyConversionCourseFragment.class).getView()
                .findViewById(R.id.fragment_my_conversion_course_recycle);
        AppHarness.until(() -> count(courses) == 2, 3000);
        assertTrue(text(row(courses, 0)).contains("实付：20知识点"));

        // Both fragments use the same recycler id, so each list is found through its own
        // fragment's view; the book fragment is looked up only after a 450 wait.
        later(450);
        RecyclerView books = Steps.fragment(bought, MyBuyBookFragment.class).getView()
                .findViewById(R.id.fragment_my_conversion_course_recycle);
        AppHarness.until(() -> count(books) == 2, 3000);
        assertTrue(text(row(books, 1)).contains("Saving Plans"));

        // Row 1 is c2, which has buyPrice 0, and the details screen must still get its courseId as
        // the "id" extra.
        tap(row(courses, 1));
        Intent details = shadowOf(bought).getNextStartedActivity();
        assertNotNull(details);
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("c2", details.getStringExtra("id"));
    }

    /** A further page of bought courses whose reply breaks off is asked for again, not skipped. */
    @Test
    public void purchasesFailedPageAskedAgain() {
        // total 2 with a single row leaves one more page, so dragging up asks for page 2.
        String course = "{\"total\":2,\"rows\":[{\"courseId\":\"c1\",\"title\":\"Budgeting\",\"buyPrice\":20,\"buyTime\":\"2024-01-02\",\"type\":1}]}";
        serve("myBuyCourse", course);
        MyConversionActivity bought = open(MyConversionActivity.class);
        View page = Steps.fragment(bought, MyConversionCourseFragment.class).getView();
        RecyclerView courses = page.findViewById(R.id.fragment_my_conversion_course_recycle);
        AppHarness.until(() -> count(courses) == 1, 3000);

        // The cut-off body "{\"total\":2,\"rows\":[" makes the page-2 reply fail to parse.
        serve("myBuyCourse", "{\"total\":2,\"rows\":[");
        Steps.drag(page.findViewById(R.id.fragment_my_conversion_course_smart), -600);
        // until returns whether the condition held, so the assert fails if page 2 was never asked
        // for.
        assertTrue(AppHarness.until(() -> request("myBuyCourse").body.contains("\"pageNum\":2"), 3000));
        // A valid second page (c2 Investing) is served before the retry drag.
        serve("myBuyCourse", course.replace("c1", "c2").replace("Budgeting", "Investing"));
        Steps.drag(page.findViewById(R.id.fragment_my_conversion_course_smart), -600);
        AppHarness.idle(300);
        // After the failed reply the retry must still ask for pageNum 2; a list that had moved
        // past the failed page would ask for another number and fail this check.
        String body = request("myBuyCourse").body;
        assertTrue(body, body.contains("\"pageNum\":2"));
    }
}
