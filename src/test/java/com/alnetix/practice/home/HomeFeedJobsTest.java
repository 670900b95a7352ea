/*
 * Robolectric tests cover the home tab feed, the themed book library and book search, all against
 * the stub server. Each test stubs endpoint replies by name, opens a screen, and polls with until
 * because replies come back asynchronously. Assertions then read view text, the intent a screen
 * started, or request bodies the server recorded. BOOKS is a two-book page shared by the library
 * and search tests. bookListFor searches the recorded requests to tell which category a bookList
 * call asked for.
 */
package com.alnetix.practice.home;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static com.alnetix.practice.home.Screens.dialog;
import static com.alnetix.practice.home.Screens.fragment;
import static com.alnetix.practice.home.Screens.row;
import static com.alnetix.practice.home.Screens.started;
import static com.alnetix.practice.home.Screens.guarded;
import static com.alnetix.practice.home.Screens.tap;
import static com.alnetix.practice.home.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.HomeSubActivity;
import com.alnetix.practice.ui.activity.search.SearchActivity;
import com.alnetix.practice.ui.fragment.home.HomeSubFragment;
import com.alnetix.practice.ui.fragment.home.TuijianNewFragment;
import com.alnetix.practice.util.SPUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiStubServer;

/** The home feed, the book library by theme and the book search. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobsTest {

    /**
     * A two-row page whose total matches its row count; every list fed from it is expected to hold
     * exactly two items.
     */
    static final String BOOKS = "{\"total\":2,\"rows\":["
            + "{\"id\":\"b1\",\"title\":\"The Thrifty Household\",\"author\":\"Ann Lee\",\"brief\":\"Budgets that hold\"},"
            + "{\"id\":\"b2\",\"title\":\"Index Funds Plainly\",\"author\":\"Bo Chen\",\"brief\":\"Buy the market\"}]}";

    @Before
    public void setUp() {
        // Same order as in the other job tests: reset the harness and app flags, then sign in.
        Screens.fresh();
        AppHarness.signIn();
    }

    /** The home tab shows the served feed; a signed-out user who taps sign-in gets the login prompt. */
    @Test
    public void homeFeedShowsServedContent() {
        // setUp signed the user in, and this marks the stored login flag false again. The home tab
        // therefore treats the user as signed out, which is why the sign-in tap at the end opens
        // the login dialog.
        new SPUtil(RuntimeEnvironment.getApplication()).isLogin(false);
        // Loads the harness's canned home replies; the serve calls after it stub the endpoints
        // whose content this test checks.
        AppHarness.serveSample(AppHarness.HOME);
        serve("vipDetails", "{\"androidPrice\":198,\"superAndroidPrice\":398,\"upSuperAndroidPrice\":200}");
        // The price-0 book and the priced book must produce the two different badge texts asserted
        // below, each next to its category name.
        serve("homeRandomBook", "{\"total\":2,\"rows\":["
                + "{\"id\":\"b1\",\"title\":\"The Thrifty Household\",\"categoryId1Name\":\"Saving\",\"price\":0},"
                + "{\"id\":\"b2\",\"title\":\"Index Funds Plainly\",\"categoryId1Name\":\"Investing\",\"price\":30}]}");
        // Only the first video has a watchCount, so the "120人观看" line below can come only from it.
        serve("homeVideoPlayList", "[{\"id\":\"v1\",\"title\":\"Why compound interest matters\",\"categoryName\":\"Basics\",\"watchCount\":120},"
                + "{\"id\":\"v2\",\"title\":\"Reading a fund report\",\"categoryName\":\"Funds\"}]");
        // The second category has an empty course list, but it still gets its own row in the
        // course list.
        serve("homeRecommendCourse", "{\"courseAdList\":[],\"courseRecommendCateList\":["
                + "{\"categoryId\":\"k1\",\"title\":\"Money basics\",\"courseList\":[{\"id\":\"c1\",\"title\":\"Budgeting 101\",\"price\":0,\"type\":1,\"unitCount\":3,\"watchCount\":5,\"vipDiscount\":0}]},"
                + "{\"categoryId\":\"k2\",\"title\":\"Investing\",\"courseList\":[]}]}");
        // Empty arrays give the recently-read and banner calls a reply without adding content.
        serve("recentlyBook", "[]");
        serve("adBannerHome", "[]");

        MainActivity main = open(MainActivity.class);
        TuijianNewFragment home = fragment(main, TuijianNewFragment.class);
        assertNotNull(home);
        View view = home.getView();
        LinearLayout goodBooks = view.findViewById(R.id.ll_tuijian_new_head_good_books);
        // One child view per row of the homeRandomBook reply: 2.
        assertTrue(until(() -> goodBooks.getChildCount() == 2, 5000));
        String shown = text(view);
        assertTrue(shown, shown.contains("Saving") && shown.contains("限时免费"));
        assertTrue(shown, shown.contains("Investing") && shown.contains("VIP免费"));
        LinearLayout videos = view.findViewById(R.id.ll_tuijian_new_head_video_broadcast);
        assertTrue(until(() -> videos.getChildCount() == 2, 3000));
        assertTrue(text(videos).contains("Why compound interest matters"));
        assertTrue(text(videos).contains("120人观看"));
        RecyclerView courses = view.findViewById(R.id.tuijain_new_recycle);
        assertTrue(until(() -> courses.getAdapter().getItemCount() >= 3, 3000)); // header + two categories
        // Row 1, not row 0, because position 0 of the course list is the header.
        assertTrue(text(row(courses, 1)).contains("Money basics"));

        // Goes through guarded because this handler ignores a tap that comes within 400 ms of wall
        // time of the last one.
        guarded(view.findViewById(R.id.tuijian_new_head_library));
        Intent library = started(main);
        assertEquals(HomeSubActivity.class.getName(), library.getComponent().getClassName());
        // The title and type extras here match the intent that libraryListsBooksPerCategory builds
        // by hand.
        assertEquals("主题书单", library.getStringExtra("title"));
        assertEquals(1, library.getIntExtra("type", 0));

        // The user is still signed out from the flag set at the start, so the tap shows a dialog
        // with the login button.
        guarded(view.findViewById(R.id.tuijian_new_sign));
        assertTrue(dialog().isShowing());
        assertNotNull(dialog().findViewById(R.id.tv_login));
    }

    /** The library shows one tab per served category and each tab lists its books. */
    @Test
    public void libraryListsBooksPerCategory() {
        // Two categories give three pages, because an "all" page comes first; the second category
        // therefore sits at index 2.
        serve("bookCategoryList", "[{\"id\":\"c7\",\"name\":\"Saving\"},{\"id\":\"c9\",\"name\":\"Investing\"}]");
        serve("bookList", BOOKS);
        // Built by hand with the same title and type 1 that the home tab's library tap sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSubActivity.class)
                .putExtra("title", "主题书单").putExtra("type", 1);
        HomeSubActivity library = open(HomeSubActivity.class, intent);
        ViewPager pager = library.findViewById(R.id.vp_home_sub);
        assertTrue(until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3, 5000));
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        assertEquals("Investing", pager.getAdapter().getPageTitle(2));
        // fragment returns the first HomeSubFragment the manager lists, and the test treats it as
        // the "all" page.
        HomeSubFragment all = fragment(library, HomeSubFragment.class);
        RecyclerView books = all.getView().findViewById(R.id.rv_book);
        // Every category gets the same BOOKS reply, so the list shows two books.
        assertTrue(until(() -> books.getAdapter().getItemCount() == 2, 3000));
        assertTrue(text(row(books, 1)).contains("Index Funds Plainly"));

        pager.setCurrentItem(2);
        // The replies are identical for every category, so the only proof that page 2 loaded its
        // own books is a recorded bookList request naming c9.
        assertTrue(until(() -> bookListFor("c9") != null, 3000));

        // Row 0 of the "all" page is the first book, so the details screen must get its id and
        // title as extras.
        tap(row(books, 0));
        Intent details = started(library);
        assertEquals(BookDetailsNewActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("b1", details.getStringExtra("bookId"));
        assertEquals("The Thrifty Household", details.getStringExtra("title"));
    }

    /**
     * Returns the first recorded bookList request whose body contains the exact text
     * "categoryId1":"c9" (for category c9), or null if none does. The match is plain text, so a
     * body serialized with spaces around the colon would not be found.
     */
    private static ApiStubServer.Request bookListFor(String category) {
        for (ApiStubServer.Request r : AppHarness.server().requests()) {
            if (r.name.equals("bookList") && r.body.contains("\"categoryId1\":\"" + category + "\"")) {
                return r;
            }
        }
        return null;
    }

    /** Searching books sends the typed keyword, shows the hits and keeps the keyword in the history. */
    @Test
    public void searchSendsKeywordAndShowsHits() throws Exception {
        serve("bookList", BOOKS);
        // The type extra makes the screen search books.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", "search_book");
        SearchActivity search = open(SearchActivity.class, intent);
        EditText field = search.findViewById(R.id.et_search);
        // The field must hold focus and be the screen's current focus before the editor action is
        // sent, as when a user types.
        Screens.focus(search, field);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("内容不能为空", toast());
        // The empty keyword is rejected before any request: the toast shows and the server records
        // no bookList call.
        assertFalse(AppHarness.server().requests().stream().anyMatch(r -> r.name.equals("bookList")));

        field.setText("index");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Parses the recorded body as JSON to read the keyword field.
        JSONObject body = new JSONObject(request("bookList").body);
        assertEquals("index", body.getString("keyword"));
        RecyclerView hits = search.findViewById(R.id.rv_already_course_list);
        assertTrue(until(() -> hits.getAdapter().getItemCount() == 2, 3000));
        assertTrue(text(hits).contains("The Thrifty Household"));
        // A successful search stores its keyword in the saved book history.
        assertTrue(new SPUtil(RuntimeEnvironment.getApplication()).getBookHistory().contains("index"));
    }

    /** A keyword of spaces is refused like an empty one, and the back arrow leaves the search. */
    @Test
    public void searchRefusesBlankKeywordAndBackLeaves() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", "search_book");
        SearchActivity search = open(SearchActivity.class, intent);
        EditText field = search.findViewById(R.id.et_search);
        Screens.focus(search, field);
        field.setText("   ");
        // Three spaces get the same handling as an empty field: the same toast, no request and no
        // history entry.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("内容不能为空", toast());
        assertFalse(AppHarness.server().requests().stream().anyMatch(r -> r.name.equals("bookList")));
        assertFalse(new SPUtil(RuntimeEnvironment.getApplication()).getBookHistory().contains("   "));

        tap(search.findViewById(R.id.iv_back));
        // The back arrow finishes the search activity.
        assertTrue(search.isFinishing());
    }

    /** Scrolling to the end of a full page of hits loads the next page. */
    @Test
    public void searchLoadsTheNextPageAtTheEnd() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds rows b1 to b20 with a comma before each one except the first. A total of 21 means
        // one more book exists beyond this full page.
        for (int i = 1; i <= 20; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"id\":\"b").append(i).append("\",\"title\":\"Book ").append(i).append("\"}");
        }
        serve("bookList", "{\"total\":21,\"rows\":[" + rows + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", "search_book");
        SearchActivity search = open(SearchActivity.class, intent);
        EditText field = search.findViewById(R.id.et_search);
        Screens.focus(search, field);
        field.setText("book");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView hits = search.findViewById(R.id.rv_already_course_list);
        assertTrue(until(() -> hits.getAdapter().getItemCount() == 20, 3000));

        // Clearing the recorded requests leaves the call that scrolling triggers as the only
        // bookList request checked below.
        AppHarness.server().clear();
        serve("bookList", "{\"total\":21,\"rows\":[{\"id\":\"b21\",\"title\":\"Book 21\"}]}");
        // Scrolls in 300-pixel steps, idling 20 ms after each, until the list cannot scroll
        // further down or 40 steps (12000 pixels) have passed.
        for (int i = 0; i < 40 && hits.canScrollVertically(1); i++) {
            hits.scrollBy(0, 300);
            AppHarness.idle(20);
        }
        // Reaching the end of the 20-row first page asks for page 2.
        assertEquals(2, new JSONObject(request("bookList").body).getInt("pageNum"));
        // The one-row second page is appended to the list: 20 + 1 = 21.
        assertTrue(until(() -> hits.getAdapter().getItemCount() == 21, 3000));
    }
}
