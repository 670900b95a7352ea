/*
 * Runs the course recommend fragment, the course list screen, the VIP page and the recorder's
 * search screen in Robolectric. It uses the same served replies and Steps helpers as the shop
 * test. The fragment is hosted in a plain activity by Steps.host, so its header row and course
 * rows can be reached by adapter position: position 0 is the header and courses start at 1. The
 * last test checks that a later page without rows neither crashes the app nor changes the list.
 */
package com.alnetix.practice.orphan;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.RecoderActivity;
import com.alnetix.practice.ui.activity.course.CourseListActivity;
import com.alnetix.practice.ui.activity.search.SearchARecoderctivity;
import com.alnetix.practice.ui.activity.vip.OpenVipActivity;
import com.alnetix.practice.ui.fragment.course.CourseRecommendFragment;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The unused utility screens: the course recommend tab and its course lists, the VIP pay-method page, the recorder's search. */
@RunWith(RobolectricTestRunner.class)
public class UtilityScreensJobsTest {

    /**
     * Two courses are shared by the tests; k2's unitCount 6, price 20 and vipDiscount 8 become the
     * row text checked later, while k1 has vipDiscount 0.
     */
    private static final String COURSES = "{\"total\":2,\"rows\":[{\"id\":\"k1\",\"title\":\"Budget Basics\",\"subtitle\":\"Start here\",\"price\":10,"
            + "\"unitCount\":3,\"categoryName\":\"Saving\",\"type\":1,\"vipDiscount\":0},{\"id\":\"k2\",\"title\":\"Fund Picking\",\"subtitle\":\"Next step\","
            + "\"price\":20,\"unitCount\":6,\"categoryName\":\"Funds\",\"type\":2,\"vipDiscount\":8}]}";

    @Before
    public void setUp() {
        AppHarness.reset();
        // Every test runs as the signed-in user, whose token shows up in the authorization checks.
        AppHarness.signIn();
    }

    /**
     * The recommend tab lists the hot courses and opens the new-course list; leaving the VIP page asks first;
     * the recorder's search field opens its search screen, whose Cancel closes it.
     */
    @Test
    public void courseListsAndVipPageLeave() {
        serve("getHotCourse", COURSES);
        // Two banner entries with empty image URLs are served; the header banner is expected to be
        // visible even so.
        serve("adBannerCourse", "[{\"id\":\"a1\",\"imgUrl\":\"\",\"type\":7},{\"id\":\"a2\",\"imgUrl\":\"\",\"type\":6}]");
        AppCompatActivity host = Steps.host(CourseRecommendFragment.newInstance());
        androidx.recyclerview.widget.RecyclerView hot = host.findViewById(R.id.course_recommend_recycle);
        assertTrue(until(() -> text(host).contains("Budget Basics"), 3000));
        assertEquals(View.VISIBLE, host.findViewById(R.id.course_recommend_head_banner).getVisibility());
        // Position 2 holds k2, because position 0 is the header and k1 sits at 1.
        String second = text(Steps.row(hot, 2));
        assertTrue(second, second.contains("Fund Picking") && second.contains("共6节") && second.contains("20知识点") && second.contains("8折"));
        assertTrue(Steps.body("getHotCourse").contains("\"pageNum\":1"));
        // Tapping position 1 starts the course screen with k1 as its id extra, read from the
        // started intent without opening it.
        Steps.tap(Steps.row(hot, 1)); // the first course, below the header
        assertEquals("k1", Steps.started(host).getStringExtra("id"));
        View head = Steps.row(hot, 0);
        assertEquals(View.VISIBLE, head.findViewById(R.id.course_recommend_head_banner).getVisibility());

        Steps.tap(head.findViewById(R.id.course_recommend_head_new_next));
        // The reply is registered between the tap and AppHarness.next, which opens the started
        // list screen that reads it.
        serve("courseListNew", COURSES);
        Activity list = AppHarness.next(host);
        assertTrue(list instanceof CourseListActivity);
        // The header's new-course link opens the list with type 1, and the list shows its
        // recent-courses title for that type.
        assertEquals(1, list.getIntent().getIntExtra("type", -1));
        assertTrue(until(() -> text(list).contains("最近上新") && text(list).contains("Budget Basics"), 3000));
        // The list request carries the signed-in token in its authorization field.
        assertEquals("token-u1", AppHarness.request("courseListNew").authorization);

        // The VIP page: leaving asks first; 继续购买 stays, 狠心离开 leaves.
        OpenVipActivity vip = open(OpenVipActivity.class);
        // The back arrow shows the leave dialog instead of finishing the page.
        Steps.tap(vip.findViewById(R.id.activity_course_list_back));
        Dialog ask = Steps.dialog();
        assertTrue(text(ask.getWindow().getDecorView()).contains("只需要一顿火锅的钱\n就可能开启你的财富之门！"));
        // The call button closes the dialog and keeps the page open.
        ask.findViewById(R.id.common_dialog_show_call).performClick();
        assertFalse(ask.isShowing());
        assertFalse(vip.isFinishing());
        // The hardware back key takes the same path as the back arrow and shows the dialog again.
        vip.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog again = Steps.dialog();
        assertEquals("狠心离开", ((android.widget.TextView) again.findViewById(R.id.common_dialog_show_cancel)).getText().toString());
        // The cancel button, labelled as asserted above, is the one that finishes the page.
        again.findViewById(R.id.common_dialog_show_cancel).performClick();
        assertTrue(vip.isFinishing());

        RecoderActivity recoder = open(RecoderActivity.class);
        // Tapping the query text field opens a separate search screen rather than searching in
        // place.
        Steps.tap(recoder.findViewById(R.id.activity_my_attention_list_query_text));
        Activity search = AppHarness.next(recoder);
        assertTrue(search instanceof SearchARecoderctivity);
        assertTrue(search.findViewById(R.id.et_search).isShown());
        // Cancel on the search screen finishes it.
        Steps.tap(search.findViewById(R.id.tv_cancel));
        assertTrue(search.isFinishing());
    }

    /** The recorder's back arrow closes the screen. */
    @Test
    public void recoderBackArrowCloses() {
        RecoderActivity recoder = open(RecoderActivity.class);
        // The back arrow finishes the recorder screen directly, with no dialog.
        Steps.tap(recoder.findViewById(R.id.activity_dingdan_list_back));
        assertTrue(recoder.isFinishing());
    }

    /** The recommend tab's header shows the new courses as cards; a card opens its course. */
    @Test
    public void courseRecommendShowsNewCourses() {
        serve("getHotCourse", COURSES);
        // The header's new-course cards come from courseListNew, separate from the hot-course
        // rows.
        serve("courseListNew", "{\"total\":1,\"rows\":[{\"id\":\"n1\",\"title\":\"Tax Fresh Start\",\"unitCount\":4,\"type\":2}]}");
        AppCompatActivity host = Steps.host(CourseRecommendFragment.newInstance());
        RecyclerView hot = host.findViewById(R.id.course_recommend_recycle);
        assertTrue(until(() -> text(host).contains("Budget Basics"), 3000));
        // The cards sit in a container inside the header row at position 0.
        android.view.ViewGroup cards = Steps.row(hot, 0).findViewById(R.id.ll_course_recommend_head_new);
        assertTrue(until(() -> text(cards).contains("Tax Fresh Start") && text(cards).contains("共4节"), 3000));
        // The first card child opens course n1.
        Steps.tap(cards.getChildAt(0));
        assertEquals("n1", Steps.started(host).getStringExtra("id"));
    }

    /** The new-course list loads its next page at the end; a page that comes without rows leaves the list as it was. */
    @Test
    public void courseListNextPageWithoutRows() {
        // Ten rows with total 11 leave one course unloaded, so reaching the end of the list asks
        // for page 2.
        StringBuilder ten = new StringBuilder("{\"total\":11,\"rows\":[");
        for (int i = 1; i <= 10; i++) {
            ten.append(i > 1 ? "," : "").append("{\"id\":\"k").append(i).append("\",\"title\":\"Course ").append(i)
                    .append("\",\"price\":10,\"unitCount\":3,\"type\":1,\"vipDiscount\":-1}");
        }
        serve("courseListNew", ten.append("]}").toString());
        CourseListActivity list = open(CourseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class).putExtra("type", 1));
        RecyclerView rows = list.findViewById(R.id.activity_course_list_recycle);
        assertTrue(until(() -> Steps.count(rows) == 10, 3000));

        // The page-2 reply keeps total 11 but has no rows key.
        serve("courseListNew", "{\"total\":11}");
        AppHarness.server().clear();
        // Any throwable that goes uncaught while the page loads is collected; the list must be
        // empty.
        List<Throwable> uncaught = AppHarness.crashesDuring(() -> {
            Steps.scrollToEnd(rows);
            // Scrolling to the end sends the request for page 2.
            assertTrue(Steps.body("courseListNew").contains("\"pageNum\":2"));
            AppHarness.idle(300);
        });
        assertTrue(uncaught.toString(), uncaught.isEmpty());
        // The row count stays at 10 after the empty page.
        assertEquals(10, Steps.count(rows));
    }
}
