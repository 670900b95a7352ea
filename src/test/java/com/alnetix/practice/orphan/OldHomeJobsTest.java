/*
 * Tests the older home fragment and the screens it leads to under Robolectric. The fragment is
 * hosted in an activity and loads its free books, random books, banners and unread count from
 * served replies. Its tiles start the free book list and the listening history. The history puts
 * today's records in its list, whose last row is a footer holding the earlier days' records. It
 * refuses a next page once the served total is reached and asks for confirmation before clearing
 * everything.
 */
package com.alnetix.practice.orphan;

import static com.alnetix.practice.AppHarness.next;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.home.FreeOfChargeActivity;
import com.alnetix.practice.ui.activity.me.RecordBookActivity;
import com.alnetix.practice.ui.fragment.home.NewHomeFragment;
import com.alnetix.practice.ui.fragment.home.TuiJianFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The old home (NewHomeFragment with its recommend tab), free books and the listening history. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeJobsTest {

    @Before
    public void setUp() {
        AppHarness.reset();
        AppHarness.signIn();
    }

    /** A listening history of exactly one full page asks for no further page at its end. */
    @Test
    public void historyOfOneFullPageEndsThere() {
        // Formats the current time in the same pattern as updateTime, so these records count as
        // today's.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        StringBuilder rows = new StringBuilder();
        // Builds twenty rows, r1 to r20, with a comma before every row except the first.
        for (int i = 1; i <= 20; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"id\":\"r").append(i).append("\",\"bookId\":\"b").append(i)
                    .append("\",\"title\":\"Book ").append(i).append("\",\"playRatio\":\"40\",\"updateTime\":\"").append(now).append("\"}");
        }
        // A total of 20 equals the number of rows sent, so this single page is the whole history.
        serve("listenList", "{\"total\":20,\"rows\":[" + rows + "]}");
        Activity history = AppHarness.open(RecordBookActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_record);
        // The 20 rows from today plus the footer row make 21.
        assertTrue(until(() -> Steps.count(list) == 21, 3000));

        Steps.scrollToEnd(list);
        assertEquals(history.getString(R.string.no_more_data), Steps.toast());
        // The last list request still asks for page 1, so reaching the end sent no request for a
        // second page.
        assertTrue(Steps.body("listenList").contains("\"pageNum\":1"));
    }

    /** Swiping the footer of earlier days' records and tapping its delete deletes nothing and leaves the lists as they were. */
    @Test
    public void historyFooterSwipeDeleteKeepsRows() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // One record is stamped now and one on a fixed past date, so the main list holds today's
        // row plus the footer, and the footer holds the older record.
        serve("listenList", "{\"total\":2,\"rows\":[{\"id\":\"r1\",\"bookId\":\"b1\",\"title\":\"Saving Basics\",\"playRatio\":\"40\",\"updateTime\":\"" + now + "\"},"
                + "{\"id\":\"r2\",\"bookId\":\"b2\",\"title\":\"Index Funds\",\"playRatio\":\"90\",\"updateTime\":\"2020-01-01 10:00:00\"}]}");
        Activity history = AppHarness.open(RecordBookActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_record);
        assertTrue(until(() -> Steps.count(list) == 2, 3000));

        // Row 1 is the footer; its swipe menu is opened directly instead of by a drag.
        com.yanzhenjie.recyclerview.SwipeMenuLayout footer = (com.yanzhenjie.recyclerview.SwipeMenuLayout) Steps.row(list, 1);
        footer.smoothOpenRightMenu();
        ViewGroup menu = footer.findViewById(R.id.swipe_right);
        Steps.tap(menu.getChildAt(0));
        // Idles 300 ms so that a delete request, had one been sent, would be recorded before the
        // check.
        AppHarness.idle(300);
        assertEquals(null, AppHarness.server().last("listenDelete"));
        // Both read percentages are still on screen, so neither list lost its row.
        assertTrue(text(history).contains("已读 40％") && text(history).contains("已读 90％"));
    }

    /** The old home shows two of the free books and the random books; the free list and the listening history open from it. */
    @Test
    public void oldHomeFreeBooksAndHistory() {
        serve("homeFreeBook", "[{\"id\":\"f1\",\"title\":\"Free One\",\"author\":\"A\"},{\"id\":\"f2\",\"title\":\"Free Two\",\"author\":\"B\"},"
                + "{\"id\":\"f3\",\"title\":\"Free Three\",\"author\":\"C\"}]");
        serve("homeRandomBook", "{\"total\":3,\"rows\":[{\"id\":\"b1\",\"title\":\"Saving Basics\",\"author\":\"Lee\"},"
                + "{\"id\":\"b2\",\"title\":\"Index Funds\",\"author\":\"Ann\"},{\"id\":\"b3\",\"title\":\"Risk Notes\",\"author\":\"Kim\"}]}");
        serve("messageUnReadCount", "{\"count\":2}");
        serve("version", "{\"version\":0,\"require\":0,\"message\":\"\",\"url\":\"\"}");
        serve("homeBanner", "[{\"id\":\"h1\",\"imgUrl\":\"\"},{\"id\":\"h2\",\"imgUrl\":\"\"}]");
        serve("inviteBanner", "{\"imgUrl\":\"\"}");
        serve("learnUserInfo", "{\"id\":\"u1\",\"nickname\":\"Tester\",\"mobile\":\"13800000000\"}");
        // Hosts the fragment in an activity; its views are then found through the host.
        AppCompatActivity host = Steps.host(NewHomeFragment.newInstance());
        View home = host.findViewById(R.id.vp_home);
        RecyclerView free = home.findViewById(R.id.rv_free);
        RecyclerView random = home.findViewById(R.id.rv_recent);
        // Three free books are served but the home shows two; all three random books show.
        assertTrue(until(() -> Steps.count(free) == 2 && Steps.count(random) == 3, 3000));
        assertTrue(until(() -> text(home).contains("Free Two") && text(home).contains("Index Funds"), 3000));
        assertEquals("token-u1", AppHarness.request("homeFreeBook").authorization);
        // An unread count of 2 makes the message dot visible.
        assertTrue(until(() -> host.findViewById(R.id.msg_dot).getVisibility() == View.VISIBLE, 3000));

        // The free books' tile opens the full free list.
        serve("bookList", "{\"total\":2,\"rows\":[{\"id\":\"f1\",\"title\":\"Free One\"},{\"id\":\"f2\",\"title\":\"Free Two\"}]}");
        Steps.tap(home.findViewById(R.id.con_free));
        Activity freeList = next(host);
        assertTrue(freeList instanceof FreeOfChargeActivity);
        assertTrue(until(() -> text(freeList).contains("Free One") && text(freeList).contains("Free Two"), 3000));

        // The history icon: today's record in the list, an older one in the footer list.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        serve("listenList", "{\"total\":2,\"rows\":[{\"id\":\"r1\",\"bookId\":\"b1\",\"title\":\"Saving Basics\",\"playRatio\":\"40\",\"updateTime\":\"" + now + "\"},"
                + "{\"id\":\"r2\",\"bookId\":\"b2\",\"title\":\"Index Funds\",\"playRatio\":\"90\",\"updateTime\":\"2020-01-01 10:00:00\"}]}");
        Steps.tap(host.findViewById(R.id.iv_jilu));
        Activity history = next(host);
        assertTrue(history instanceof RecordBookActivity);
        assertTrue(until(() -> text(history).contains("已读 40％") && text(history).contains("已读 90％"), 3000));
        RecyclerView older = history.findViewById(R.id.rv_record_last);
        // The older list holds only the record stamped on the past date.
        assertEquals(1, Steps.count(older));

        // Paging past the last page is refused with the screen's message.
        Steps.scrollToEnd(history.findViewById(R.id.rv_record));
        // With a total of 2 and both rows already loaded, scrolling to the end is refused with the
        // no-more-data toast.
        assertEquals(history.getString(R.string.no_more_data), Steps.toast());

        // Clearing the history asks first, then sends the request.
        Steps.tap(history.findViewById(R.id.tv_right));
        // Confirms the dialog; the clear-all request is checked only after this confirmation.
        Steps.dialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("token-u1", AppHarness.request("listenDeleteAll").authorization);
    }
}
