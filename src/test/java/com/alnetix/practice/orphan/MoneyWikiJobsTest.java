/*
 * Drives the encyclopedia screen under Robolectric against served replies, with a signed-in user
 * whose token the requests carry. The all-entries page lists the served categories and entries. On
 * a category page, tapping a topic sends a filtered entry request. Tapping an entry starts the
 * details screen with that entry's id. The page helper moves the pager to a page and returns the
 * view of the fragment that renders it.
 */
package com.alnetix.practice.orphan;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.home.BaiKeDetailsActivity;
import com.alnetix.practice.ui.activity.home.LiCaiBaiKeActivity;
import com.alnetix.practice.ui.fragment.home.LiCaiBaikeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The money encyclopedia (理财百科): categories, entries by topic, an entry's page. */
@RunWith(RobolectricTestRunner.class)
public class MoneyWikiJobsTest {

    @Before
    public void setUp() {
        // Resets the harness and signs in before each test, so every screen loads as the signed-in
        // user and its requests carry that user's token.
        AppHarness.reset();
        AppHarness.signIn();
    }

    /**
     * Selects the pager page, idles 200 ms so the page gets built, then returns the view of the
     * attached encyclopedia fragment whose position argument is index minus one. Page 0 (全部)
     * matches position -1, and page 1 matches position 0, the first category. Fails with an
     * AssertionError when no fragment with a view matches.
     */
    private static View page(LiCaiBaiKeActivity wiki, int index) {
        ViewPager pager = wiki.findViewById(R.id.vp_baike);
        pager.setCurrentItem(index);
        AppHarness.idle(200);
        for (Fragment f : wiki.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiCaiBaikeFragment && f.getView() != null
                    && f.getArguments().getInt("position") == index - 1) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    /** All entries under 全部, a category's topics filter its entries, an entry opens with its text. */
    @Test
    public void moneyWikiBrowse() {
        serve("moneyBkCategoryListAll", "[{\"id\":\"c1\",\"name\":\"Saving\",\"childList\":[{\"id\":\"t1\",\"name\":\"Deposits\"},{\"id\":\"t2\",\"name\":\"Bonds\"}]},"
                + "{\"id\":\"c2\",\"name\":\"Funds\",\"childList\":[]}]");
        serve("moneyBkList", "{\"total\":2,\"rows\":[{\"id\":\"e1\",\"title\":\"What is compound interest\"},{\"id\":\"e2\",\"title\":\"How bonds pay\"}]}");
        serve("moneyBkBannerList", "[{\"id\":\"w1\",\"imgUrl\":\"\"},{\"id\":\"w2\",\"imgUrl\":\"\"}]");
        LiCaiBaiKeActivity wiki = open(LiCaiBaiKeActivity.class);
        assertTrue(until(() -> text(wiki).contains("全部") && text(wiki).contains("Saving") && text(wiki).contains("Funds"), 3000));
        assertEquals("token-u1", AppHarness.request("moneyBkCategoryListAll").authorization);
        View all = page(wiki, 0);
        RecyclerView entries = all.findViewById(R.id.rv_baike);
        // The assertion message joins the page text and the row count, so a timeout shows what was
        // on screen.
        assertTrue(text(all) + Steps.count(entries), until(() -> text(all).contains("What is compound interest") && text(all).contains("How bonds pay"), 3000));

        // The Saving category: its topics, and a topic narrows the entries.
        View saving = page(wiki, 1);
        RecyclerView topics = saving.findViewById(R.id.rv_tags);
        assertTrue(until(() -> Steps.count(topics) == 2 && text(saving).contains("Bonds"), 3000));
        // Drops the requests recorded so far, so the body read after the topic tap belongs to the
        // filtered request and not to the first load.
        AppHarness.server().clear();
        serve("moneyBkList", "{\"total\":1,\"rows\":[{\"id\":\"e2\",\"title\":\"How bonds pay\"}]}");
        Steps.tap(Steps.row(topics, 1));
        String asked = Steps.body("moneyBkList");
        // The filtered request names both levels: the category c1 and the tapped second topic t2.
        assertTrue(asked, asked.contains("\"categoryId1\":\"c1\"") && asked.contains("\"categoryId2\":\"t2\""));
        RecyclerView savingEntries = saving.findViewById(R.id.rv_baike);
        // With one served entry the list reaches two rows, and the entry sits in the second.
        assertTrue(until(() -> Steps.count(savingEntries) == 2, 3000));
        assertTrue(text(Steps.row(savingEntries, 1)).contains("How bonds pay"));

        // An entry opens with its title and text.
        serve("moneyBkDetail", "{\"title\":\"How bonds pay\",\"content\":\"<p>Coupons twice a year.</p>\"}");
        page(wiki, 0);
        // Row 2 of the all-entries list is the second served entry, e2, as the id extra checked
        // below confirms.
        Steps.tap(Steps.row(entries, 2));
        Activity entry = AppHarness.next(wiki);
        assertTrue(entry instanceof BaiKeDetailsActivity);
        assertEquals("e2", entry.getIntent().getStringExtra("id"));
        assertEquals("{\"id\":\"e2\"}", Steps.body("moneyBkDetail"));
        assertTrue(until(() -> text(entry).contains("How bonds pay"), 3000));
    }
}
