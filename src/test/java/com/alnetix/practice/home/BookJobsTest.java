/*
 * Exercises a book's details page under Robolectric against the harness's fake server. setUp
 * clears state, signs in, and serves VIP prices, the video chapters and the chapter HTML; each
 * test then serves its own replies before opening the page. A page is reached either from the home
 * tab's good-books row (fromHome) or directly with a list row's extras (openBook). Both wait until
 * the title is bound and the pager holds four tabs. The tests then drive the collect, buy, audio,
 * video, quiz, notes, comment and gift-poster flows, checking the requests sent, toasts, dialogs,
 * started activities, the music service binder and the video player.
 */
package com.alnetix.practice.home;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.status;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static com.alnetix.practice.home.Screens.dialog;
import static com.alnetix.practice.home.Screens.dialogText;
import static com.alnetix.practice.home.Screens.fragment;
import static com.alnetix.practice.home.Screens.row;
import static com.alnetix.practice.home.Screens.started;
import static com.alnetix.practice.home.Screens.guarded;
import static com.alnetix.practice.home.Screens.tap;
import static com.alnetix.practice.home.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.BookDetailsRes;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.activity.wallet.RechargeNewActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsDraftImageActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.EditThinkActivity;
import com.alnetix.practice.ui.activity.home.ThinkCommemtActivityActivity;
import com.alnetix.practice.ui.activity.home.ZengShuActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.fragment.bookdetail.AnalyFragment;
import com.alnetix.practice.ui.fragment.bookdetail.DraftFragment;
import com.alnetix.practice.ui.fragment.bookdetail.ThinkFragment;
import com.alnetix.practice.ui.fragment.bookdetail.WenDaFragment;
import com.alnetix.practice.ui.fragment.home.TuijianNewFragment;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;


/** A book's details page and what hangs off it. */
@RunWith(RobolectricTestRunner.class)
public class BookJobsTest {

    /**
     * The paid, unbought book every variant starts from: a price of 30 knowledge points, not
     * bought, not collected, with a draft image and no covers.
     */
    static final String PAID = "{\"id\":\"b1\",\"title\":\"The Thrifty Household\",\"author\":\"Ann Lee\",\"brief\":\"Budgets that hold\","
            + "\"coverUrl\":\"\",\"detailImg\":\"http://127.0.0.1:9/draft-b1.png\",\"videoCoverUrl\":\"\",\"price\":30,\"isBuy\":0,\"isCollect\":0}";
    /**
     * FREE and BOUGHT each change one field through String.replace. PAID's price and isBuy text
     * must stay exactly as written, or the replacement silently does nothing and the variant
     * equals PAID.
     */
    static final String FREE = PAID.replace("\"price\":30", "\"price\":0");
    static final String BOUGHT = PAID.replace("\"isBuy\":0", "\"isBuy\":1");

    /**
     * Replies shared by every test: the VIP prices, the first video chapter, a two-chapter video
     * list, and two HTML pieces. The overview tab joins the pieces, and the audio tab's draft
     * shows them one chapter at a time.
     */
    @Before
    public void setUp() {
        Screens.fresh();
        AppHarness.signIn();
        serve("vipDetails", "{\"androidPrice\":198,\"superAndroidPrice\":398,\"upSuperAndroidPrice\":200}");
        serve("bookFirstVideoUnit", "{\"id\":\"vu1\",\"title\":\"Chapter one\",\"videoDuration\":300,\"lastUnitSecond\":0,\"coverUrl\":\"\"}");
        serve("bookVideoUnitList", "[{\"id\":\"vu1\",\"title\":\"Chapter one\",\"videoDuration\":300,\"lastUnitSecond\":0,\"coverUrl\":\"\"},"
                + "{\"id\":\"vu2\",\"title\":\"Chapter two\",\"videoDuration\":240,\"lastUnitSecond\":0,\"coverUrl\":\"\"}]");
        serve("bookUnitDetailAll", "[\"<p>Spend less than you earn.</p>\",\"<p>Keep three months aside.</p>\"]");
    }

    /** Home ▸ good books ▸ the book: the way a user reaches a book's page from the launcher. */
    static BookDetailsNewActivity fromHome(String book) throws Exception {
        // Parses the book JSON only to copy its id, title and price into the single home row, so
        // the row tapped leads to the same book that bookDetail returns.
        JSONObject b = new JSONObject(book);
        // The harness's home sample is served first; vipDetails and homeRandomBook follow it,
        // shaped for this book.
        AppHarness.serveSample(AppHarness.HOME);
        serve("vipDetails", "{\"androidPrice\":198,\"superAndroidPrice\":398,\"upSuperAndroidPrice\":200}");
        serve("homeRandomBook", "{\"total\":1,\"rows\":[{\"id\":\"" + b.getString("id") + "\",\"title\":\"" + b.getString("title")
                + "\",\"categoryId1Name\":\"Saving\",\"price\":" + b.get("price") + "}]}");
        serve("bookDetail", book);
        MainActivity main = open(MainActivity.class);
        View home = fragment(main, TuijianNewFragment.class).getView();
        LinearLayout goodBooks = home.findViewById(R.id.ll_tuijian_new_head_good_books);
        // The good-books row fills asynchronously from homeRandomBook, one child for its one row.
        // It is tapped through Screens.guarded, and next(main) returns the details page that tap
        // started.
        assertTrue(until(() -> goodBooks.getChildCount() == 1, 5000));
        guarded(goodBooks.getChildAt(0));
        BookDetailsNewActivity details = (BookDetailsNewActivity) AppHarness.next(main);
        waitForTabs(details);
        return details;
    }

    /** The book's page opened with the extras its list rows put (book id and title). */
    static BookDetailsNewActivity openBook(String book) throws Exception {
        JSONObject b = new JSONObject(book);
        // the stored user carries the VIP prices that the home tab stores on first load
        com.alnetix.practice.service.entity.sp.User user = AppHarness.signIn();
        // 198 matches the vipDetails androidPrice. Pages opened this way therefore show the same
        // yearly VIP price as pages reached from home. The user is written back through SPUtil so
        // the page reads the price from the stored login.
        user.setAndroidPrice(new java.math.BigDecimal("198"));
        new com.alnetix.practice.util.SPUtil(RuntimeEnvironment.getApplication()).setLoginUser(user);
        serve("bookDetail", book);
        // bookId and title are the extras a list row puts; the page asks bookDetail for that id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailsNewActivity.class)
                .putExtra("bookId", b.getString("id")).putExtra("title", b.getString("title"));
        BookDetailsNewActivity details = open(BookDetailsNewActivity.class, intent);
        waitForTabs(details);
        return details;
    }

    private static void waitForTabs(BookDetailsNewActivity details) {
        // The title is compared with a fixed string because all three book constants share it.
        // After Screens.later(600), the pager must hold four tabs; later tests select index 2 for
        // the quiz and index 3 for the notes.
        assertTrue(until(() -> "The Thrifty Household".equals(shown(details, R.id.activity_book_details_new_title)), 5000));
        Screens.later(600);
        ViewPager pager = details.findViewById(R.id.vp_home_sub);
        assertTrue(until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4, 3000));
    }

    /**
     * Activity overload; the View overload below serves fragment views and list rows. Both throw
     * ClassCastException if the id is not a TextView.
     */
    static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The video player is the first child of appbar_video. The tests reach its window player, play
     * mode and full-screen chapter list through it.
     */
    static SuperPlayerView player(BookDetailsNewActivity details) {
        return (SuperPlayerView) ((ViewGroup) details.findViewById(R.id.appbar_video)).getChildAt(0);
    }

    /** The details page shows the book, collects and un-collects it, and gates paid video behind VIP. */
    @Test
    public void bookDetailsCollectAndVipGate() throws Exception {
        // Reached from home so the home tab's path is covered as well. The price 30 shows with its
        // unit, beside the yearly VIP price of 198 from vipDetails.
        BookDetailsNewActivity details = fromHome(PAID);
        assertEquals("The Thrifty Household", shown(details, R.id.activity_book_details_new_voice_show_name));
        assertEquals("作者：Ann Lee", shown(details, R.id.activity_book_details_new_voice_show_author));
        assertEquals("30知识点", shown(details, R.id.activity_book_details_new_voice_show_book_price));
        assertEquals("￥198/年", shown(details, R.id.mine_vip_price));

        // The first tap adds the book to the collection and the second removes it, each sending
        // the book id. The toasts confirm which of the two ran.
        guarded(details.findViewById(R.id.activity_book_details_new_voice_show_book_collect));
        assertTrue(request("bookCollectAdd").body.contains("b1"));
        assertTrue(until(() -> "收藏成功".equals(toast()), 3000));
        guarded(details.findViewById(R.id.activity_book_details_new_voice_show_book_collect));
        assertTrue(request("bookCollectDelete").body.contains("b1"));
        assertTrue(until(() -> "取消收藏成功".equals(toast()), 3000));

        // Starting the video of a paid, unbought book shows the VIP dialog instead of asking for a
        // play URL. Its next button opens the VIP details screen.
        guarded(player(details).getmWindowPlayer().getmLayoutStart());
        assertTrue(dialogText(), dialogText().contains("精华视频为付费内容"));
        tap(dialog().findViewById(R.id.dialog_book_details_vip_next));
        assertEquals(VipDetailsActivity.class.getName(), started(details).getComponent().getClassName());
    }

    /** The audio tab loads the first chapter, plays it through the music service and gates unbought chapters. */
    @Test
    public void listenToABook() throws Exception {
        // Robolectric's media player needs registered info for a URL before it can prepare it.
        // 300000 ms makes the chapter five minutes long, shown as 00:00/05:00.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/audio/au1.mp3"),
                new ShadowMediaPlayer.MediaInfo(300000, 0));
        serve("bookFirstUnit", "{\"id\":\"au1\",\"title\":\"Why budgets fail\",\"audioDuration\":300,\"lastUnitSecond\":0,\"freePreview\":1}");
        serve("bookVoiceUnitList", "[{\"id\":\"au1\",\"title\":\"Why budgets fail\",\"audioDuration\":300,\"freePreview\":1},"
                + "{\"id\":\"au2\",\"title\":\"Three accounts\",\"audioDuration\":420,\"freePreview\":0}]");
        serve("bookGetAudio", "{\"audioUrl\":\"http://127.0.0.1:9/audio/au1.mp3\"}");
        BookDetailsNewActivity details = fromHome(PAID);
        // fromHome opened MainActivity, whose static binder to the music service is what the audio
        // checks query.
        assertNotNull(MainActivity.myServiceBinder);

        // Opening the audio tab asks for the first chapter with the book id. With lastUnitSecond
        // 0, the page shows nothing listened yet.
        guarded(details.findViewById(R.id.ll_activity_book_details_new_voice));
        assertTrue(request("bookFirstUnit").body.contains("b1"));
        assertTrue(until(() -> "00:00/05:00".equals(shown(details, R.id.course_details_voice_time)), 3000));
        assertEquals("已听0%", shown(details, R.id.course_details_voice_accomplish));
        assertNotNull(request("bookVoiceUnitList"));

        // Play asks bookGetAudio for au1's URL, and the service then plays it under the chapter's
        // title.
        guarded(details.findViewById(R.id.course_details_voice_play));
        assertTrue(request("bookGetAudio").body.contains("au1"));
        assertTrue(until(() -> MainActivity.myServiceBinder.isPlaying(), 3000));
        assertEquals("Why budgets fail", MainActivity.myServiceBinder.getCourseNameBinder());

        // Chapter 2 has freePreview 0 and PAID has isBuy 0, so next is refused with a toast
        // instead of loading it.
        guarded(details.findViewById(R.id.course_details_voice_next));
        assertEquals("未购买", toast());
    }

    /** A book never listened to opens its audio; after next, a pause is recorded for the chapter now playing. */
    @Test
    public void listenToAnUnheardBookChapterByChapter() throws Exception {
        // BOUGHT keeps chapter 2 playable. Its URL is served before next so the service loads au2
        // rather than au1 again.
        BookDetailsNewActivity details = audioTab(true);
        assertNotNull(request("bookVoiceUnitList"));
        guarded(details.findViewById(R.id.course_details_voice_play));
        assertTrue(until(() -> MainActivity.myServiceBinder.isPlaying(), 3000));

        serve("bookGetAudio", "{\"audioUrl\":\"http://127.0.0.1:9/audio/au2.mp3\"}");
        guarded(details.findViewById(R.id.course_details_voice_next));
        assertTrue(until(() -> "Three accounts".equals(MainActivity.myServiceBinder.getCourseNameBinder())
                && MainActivity.myServiceBinder.isPlaying(), 3000));
        // Clears recorded requests so the play record read below can only come from pausing au2.
        AppHarness.server().clear();
        guarded(details.findViewById(R.id.course_details_voice_play));
        String body = request("bookunitLrecordPlayist").body;
        assertTrue(body, body.contains("au2"));
    }

    /** A bought book opened from home on its audio tab, chapter 1 loaded; with {@code twoChapters}, an unbought chapter 2 follows. */
    private static BookDetailsNewActivity audioTab(boolean twoChapters) throws Exception {
        // Registers both chapters' media, 300000 and 420000 ms, so either can play. The second
        // chapter is listed only with twoChapters.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/audio/au1.mp3"),
                new ShadowMediaPlayer.MediaInfo(300000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/audio/au2.mp3"),
                new ShadowMediaPlayer.MediaInfo(420000, 0));
        serve("bookFirstUnit", "{\"id\":\"au1\",\"title\":\"Why budgets fail\",\"audioDuration\":300,\"freePreview\":1}");
        serve("bookVoiceUnitList", "[{\"id\":\"au1\",\"title\":\"Why budgets fail\",\"audioDuration\":300,\"freePreview\":1}"
                + (twoChapters ? ",{\"id\":\"au2\",\"title\":\"Three accounts\",\"audioDuration\":420,\"freePreview\":0}]" : "]"));
        serve("bookGetAudio", "{\"audioUrl\":\"http://127.0.0.1:9/audio/au1.mp3\"}");
        BookDetailsNewActivity details = fromHome(BOUGHT);
        guarded(details.findViewById(R.id.ll_activity_book_details_new_voice));
        // Returns only once chapter 1's length of 05:00 is bound, so callers can tap play at once.
        assertTrue(until(() -> "00:00/05:00".equals(shown(details, R.id.course_details_voice_time)), 3000));
        return details;
    }

    /** A chapter paused by the user stays paused when the user then moves the progress bar. */
    @Test
    public void seekingAPausedChapterKeepsItPaused() throws Exception {
        BookDetailsNewActivity details = audioTab(false);
        // Two taps on play: the first starts the chapter, the second pauses it. A down and up at
        // the seek bar's centre then move the position without any play tap.
        guarded(details.findViewById(R.id.course_details_voice_play));
        assertTrue(until(() -> MainActivity.myServiceBinder.isPlaying(), 3000));
        guarded(details.findViewById(R.id.course_details_voice_play));
        assertFalse(MainActivity.myServiceBinder.isPlaying());

        View bar = details.findViewById(R.id.course_details_voice_seek);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, bar.getWidth() / 2f, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(touch);
            touch.recycle();
        }
        // Half a second for anything the seek posts to reach the service before checking that it
        // is still paused.
        AppHarness.idle(500);
        assertFalse(MainActivity.myServiceBinder.isPlaying());
    }

    /** Moving on to the book's last audio chapter shows that chapter's draft in the draft tab. */
    @Test
    public void lastAudioChapterShowsItsDraft() throws Exception {
        BookDetailsNewActivity details = audioTab(true);
        // The chapter draft lives in AnalyFragment's web view. Playing chapter 1 loads the first
        // HTML piece from bookUnitDetailAll, and moving next to the last chapter loads the second.
        WebView draft = findWeb((ViewGroup) fragment(details, AnalyFragment.class).getView().findViewById(R.id.ll_web));
        assertNotNull(request("bookVoiceUnitList"));
        guarded(details.findViewById(R.id.course_details_voice_play));
        assertTrue(until(() -> "<p>Spend less than you earn.</p>".equals(shadowOf(draft).getLastLoadDataWithBaseURL().data), 3000));

        serve("bookGetAudio", "{\"audioUrl\":\"http://127.0.0.1:9/audio/au2.mp3\"}");
        guarded(details.findViewById(R.id.course_details_voice_next));
        assertTrue(until(() -> "<p>Keep three months aside.</p>".equals(shadowOf(draft).getLastLoadDataWithBaseURL().data), 3000));
    }

    /** A free book's video plays through the player; picking a chapter of an unbought paid book is refused. */
    @Test
    public void watchABookVideo() throws Exception {
        // appId arrives as a string and is read back as the int 1250000001. videoId becomes the
        // player model's fileId.
        serve("bookVideoPlayUrl", "{\"appId\":\"1250000001\",\"videoId\":\"file-vu1\",\"videoToken\":\"sig-1\",\"videoUrl\":\"\"}");
        BookDetailsNewActivity paid = openBook(PAID);
        SuperPlayerView paidPlayer = player(paid);
        // The chapter list appears only in the full-screen player. Row 1 is chapter two, which is
        // refused for the unbought paid book.
        paidPlayer.switchPlayMode(SuperPlayerDef.PlayerMode.FULLSCREEN);
        AppHarness.idle(100);
        RecyclerView units = findList(paidPlayer);
        assertEquals(2, units.getAdapter().getItemCount());
        tap(row(units, 1));
        assertEquals("未购买", toast());

        BookDetailsNewActivity free = openBook(FREE);
        SuperPlayerView player = player(free);
        // For a free book, start asks for the play URL of the first video unit, vu1. The player
        // then reaches PLAYING with the reply's file id.
        guarded(player.getmWindowPlayer().getmLayoutStart());
        assertTrue(request("bookVideoPlayUrl").body.contains("vu1"));
        assertTrue(until(() -> player.getPlayerModel() != null, 3000));
        assertEquals("file-vu1", player.getPlayerModel().videoId.fileId);
        assertEquals(1250000001, player.getPlayerModel().appId);
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, player.getPlayerState());

        player.switchPlayMode(SuperPlayerDef.PlayerMode.FULLSCREEN);
        AppHarness.idle(100);
        // Picking chapter two in full screen sends a new play-URL request carrying vu2.
        tap(row(findList(player), 1));
        assertTrue(until(() -> request("bookVideoPlayUrl").body.contains("vu2"), 3000));
    }

    /** Chapters never watched (no saved position) load, and one picked from the full-screen list plays. */
    @Test
    public void watchUnwatchedBookVideo() throws Exception {
        // Units with no lastUnitSecond, so the list must load without a saved position. The
        // play-URL reply carries file-vu2, the chapter picked below.
        serve("bookVideoUnitList", "[{\"id\":\"vu1\",\"title\":\"Chapter one\",\"videoDuration\":300,\"coverUrl\":\"\"},"
                + "{\"id\":\"vu2\",\"title\":\"Chapter two\",\"videoDuration\":240,\"coverUrl\":\"\"}]");
        serve("bookVideoPlayUrl", "{\"appId\":\"1250000001\",\"videoId\":\"file-vu2\",\"videoToken\":\"sig-2\",\"videoUrl\":\"\"}");
        BookDetailsNewActivity free = openBook(FREE);
        assertNotNull(request("bookVideoUnitList"));
        SuperPlayerView player = player(free);
        player.switchPlayMode(SuperPlayerDef.PlayerMode.FULLSCREEN);
        AppHarness.idle(100);
        tap(row(findList(player), 1));
        assertTrue(until(() -> request("bookVideoPlayUrl").body.contains("vu2"), 3000));
        assertTrue(until(() -> player.getPlayerModel() != null && "file-vu2".equals(player.getPlayerModel().videoId.fileId), 3000));
    }

    /** A book with no video yet: tapping start plays nothing and keeps the page open. */
    @Test
    public void startABookWithoutVideo() throws Exception {
        // A null first unit and an empty list. Start must then send no play-URL request and leave
        // the page open.
        serve("bookFirstVideoUnit", "null");
        serve("bookVideoUnitList", "[]");
        BookDetailsNewActivity free = openBook(FREE);
        assertNotNull(request("bookVideoUnitList"));
        guarded(player(free).getmWindowPlayer().getmLayoutStart());
        assertFalse(free.isFinishing());
        assertTrue(AppHarness.server().requests().stream().noneMatch(r -> r.name.equals("bookVideoPlayUrl")));
    }

    /**
     * Looks only at direct children. The full-screen player holds its chapter list there, and a
     * list nested deeper is not found.
     */
    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) group.getChildAt(i);
            }
        }
        throw new AssertionError("no list in " + group);
    }

    /** Buying a book with knowledge points: too few points leads to recharge; enough asks and sends the purchase. */
    @Test
    public void buyABookWithKnowledgePoints() throws Exception {
        // 10 points against a price of 30. Paying shows the not-enough dialog, whose confirm opens
        // the recharge screen.
        serve("fqAsset", "{\"fqAsset\":10}");
        BookDetailsNewActivity details = openBook(PAID);
        guarded(details.findViewById(R.id.activity_book_details_new_voice_show_book_buy));
        assertTrue(until(() -> dialog() != null && dialogText().contains("订单支付"), 3000));
        assertTrue(dialogText().contains("30"));
        tap(dialog().findViewById(R.id.tv_pay));
        assertTrue(dialogText(), dialogText().contains("知识点不足\n请充值"));
        tap(dialog().findViewById(R.id.confirm));
        assertEquals(RechargeNewActivity.class.getName(), started(details).getComponent().getClassName());

        // 50 points cover the price of 30. Paying asks to confirm the exchange and then sends
        // BookBuy with the book id; the failing status served for BookBuy makes the page toast its
        // message.
        serve("fqAsset", "{\"fqAsset\":50}");
        // the exchange is the server's to grant; the stand-in refuses it, as nothing here can pay
        status("BookBuy", "504 知识点不足");
        guarded(details.findViewById(R.id.activity_book_details_new_voice_show_book_buy));
        assertTrue(until(() -> dialogText().contains("50"), 3000));
        tap(dialog().findViewById(R.id.tv_pay));
        assertTrue(dialogText().contains("是否兑换该书籍"));
        tap(dialog().findViewById(R.id.dialog_common_new2_sure));
        assertTrue(request("BookBuy").body.contains("b1"));
        assertTrue(until(() -> "知识点不足".equals(toast()), 3000));
    }

    /** The overview tab renders the served HTML; the draft image opens full size, where sharing needs WeChat. */
    @Test
    public void overviewAndDraftImage() throws Exception {
        BookDetailsNewActivity details = openBook(BOUGHT);
        AnalyFragment overview = fragment(details, AnalyFragment.class);
        WebView web = findWeb((ViewGroup) overview.getView().findViewById(R.id.ll_web));
        // The overview loads both HTML pieces joined in served order through loadDataWithBaseURL.
        assertTrue(until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 3000));
        assertEquals("<p>Spend less than you earn.</p><p>Keep three months aside.</p>",
                shadowOf(web).getLastLoadDataWithBaseURL().data);

        DraftFragment draft = fragment(details, DraftFragment.class);
        // The draft image shows because detailImg is set. Tapping it opens the full-size screen
        // with detailImg as its image extra. That screen's share button opens a panel whose
        // messaging-client option only toasts here.
        View image = draft.getView().findViewById(R.id.iv_detail);
        assertEquals(View.VISIBLE, image.getVisibility());
        tap(image);
        Activity full = AppHarness.next(details);
        assertTrue(full instanceof BookDetailsDraftImageActivity);
        assertEquals("http://127.0.0.1:9/draft-b1.png", full.getIntent().getStringExtra("image"));
        tap(full.findViewById(R.id.activity_book_details_draft_image_share));
        assertEquals(View.VISIBLE, full.findViewById(R.id.con_share_pop_lin).getVisibility());
        assertEquals("Tester", shown(full, R.id.tv2));
        tap(full.findViewById(R.id.ll_share_wx));
        assertEquals("您还没有安装微信，请先安装微信客户端", toast());
    }

    /**
     * Direct children only, as in findList.
     */
    private static WebView findWeb(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) {
                return (WebView) group.getChildAt(i);
            }
        }
        throw new AssertionError("no web view");
    }

    /** The quiz refuses an unfinished sheet and sends the chosen answers. */
    @Test
    public void bookQuiz() throws Exception {
        // An empty record means no saved answers. q1 is single choice and q2 multiple choice, with
        // two options each.
        serve("questionGetRecord", "[]");
        serve("questionList", "[{\"id\":\"q1\",\"question\":\"What comes first?\",\"isMultiSelect\":0,\"answerList\":["
                + "{\"id\":\"q1a\",\"numberNo\":\"A\",\"answer\":\"Saving\"},{\"id\":\"q1b\",\"numberNo\":\"B\",\"answer\":\"Spending\"}]},"
                + "{\"id\":\"q2\",\"question\":\"Which are funds?\",\"isMultiSelect\":1,\"answerList\":["
                + "{\"id\":\"q2a\",\"numberNo\":\"A\",\"answer\":\"ETF\"},{\"id\":\"q2b\",\"numberNo\":\"B\",\"answer\":\"Mutual fund\"}]}]");
        BookDetailsNewActivity details = openBook(BOUGHT);
        ViewPager pager = details.findViewById(R.id.vp_home_sub);
        // Index 2 of the pager is the quiz tab. Its title counts the two served questions.
        pager.setCurrentItem(2);
        AppHarness.idle(200);
        WenDaFragment quiz = fragment(details, WenDaFragment.class);
        View view = quiz.getView();
        assertTrue(until(() -> shown(view, R.id.title).equals("《The Thrifty Household》知识问答(2)题"), 3000));
        RecyclerView questions = view.findViewById(R.id.rv_timu);
        assertEquals(2, questions.getAdapter().getItemCount());

        // Submitting with nothing chosen shows the unfinished dialog, whose confirm closes it
        // without sending anything.
        tap(view.findViewById(R.id.tv_submit_answer));
        assertTrue(dialogText().contains("您有题目还未完成\n暂不可提交"));
        tap(dialog().findViewById(R.id.confirm));

        // Each question row holds its own option list, rv_subject. The test picks option A of q1
        // and then both options of q2, so the body must hold q1a, q2a, q2b and the book id b1.
        tap(row((RecyclerView) row(questions, 0).findViewById(R.id.rv_subject), 0).findViewById(R.id.con_item));
        RecyclerView second = row(questions, 1).findViewById(R.id.rv_subject);
        tap(row(second, 0).findViewById(R.id.con_item));
        tap(row(second, 1).findViewById(R.id.con_item));
        tap(view.findViewById(R.id.tv_submit_answer));
        String body = request("questionSubmit").body;
        assertTrue(body, body.contains("q1a") && body.contains("q2a") && body.contains("q2b") && body.contains("b1"));
    }

    /** When the questions fail to load, submit sends nothing and the page stays. */
    @Test
    public void bookQuizWhenQuestionsFail() throws Exception {
        serve("questionGetRecord", "[]");
        // The failing question list leaves the quiz empty. Submit must then send no questionSubmit
        // and keep the page open.
        status("questionList", "503 题目加载失败");
        BookDetailsNewActivity details = openBook(BOUGHT);
        ((ViewPager) details.findViewById(R.id.vp_home_sub)).setCurrentItem(2);
        AppHarness.idle(200);
        View view = fragment(details, WenDaFragment.class).getView();
        assertNotNull(request("questionList"));
        AppHarness.idle(200);
        tap(view.findViewById(R.id.tv_submit_answer));
        assertFalse(details.isFinishing());
        assertTrue(AppHarness.server().requests().stream().noneMatch(r -> r.name.equals("questionSubmit")));
    }

    /**
     * View overload of shown, for fragment views and list rows.
     */
    static String shown(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The notes tab lists the served notes, likes one, and the write button leads to writing a note. */
    @Test
    public void readingNotes() throws Exception {
        // t1 starts with likeCount 4, so the like below shows 5.
        serve("thoughtList", "{\"total\":2,\"rows\":["
                + "{\"id\":\"t1\",\"content\":\"Pay yourself first.\",\"nickname\":\"Mia\",\"addTime\":\"2024-03-01\",\"isLike\":0,\"likeCount\":4,\"commentCount\":1,\"userId\":\"u7\"},"
                + "{\"id\":\"t2\",\"content\":\"Automate the transfer.\",\"nickname\":\"Raj\",\"addTime\":\"2024-03-02\",\"isLike\":0,\"likeCount\":0,\"commentCount\":0,\"userId\":\"u8\"}]}");
        BookDetailsNewActivity details = openBook(BOUGHT);
        ViewPager pager = details.findViewById(R.id.vp_home_sub);
        // Index 3 is the notes tab, which lists the served notes in order, with t1 at row 0.
        pager.setCurrentItem(3);
        AppHarness.idle(200);
        ThinkFragment notes = fragment(details, ThinkFragment.class);
        RecyclerView list = notes.getView().findViewById(R.id.rv_think);
        assertTrue(until(() -> list.getAdapter().getItemCount() >= 2, 3000));
        assertTrue(text(row(list, 1)).contains("Automate the transfer."));

        tap(row(list, 0).findViewById(R.id.con_zan));
        assertTrue(request("thoughtLikeLike").body.contains("t1"));
        assertTrue(until(() -> shown(row(list, 0), R.id.tv_zan_count).equals("5"), 3000));

        // The write button is found by position, as the last child of the activity's content
        // frame, rather than by id.
        ViewGroup content = details.findViewById(android.R.id.content);
        View write = content.getChildAt(content.getChildCount() - 1);
        assertEquals(View.VISIBLE, write.getVisibility());
        tap(write);
        Activity edit = AppHarness.next(details);
        assertTrue(edit instanceof EditThinkActivity);
        // Publishing empty text is refused with a toast. With text, the note is sent together with
        // the book id b1.
        tap(edit.findViewById(R.id.tv_fabu));
        assertEquals("请输入想法", toast());
        ((EditText) edit.findViewById(R.id.et_exp)).setText("Saving is a habit.");
        tap(edit.findViewById(R.id.tv_fabu));
        String body = request("thoughtCommentCreate").body;
        assertTrue(body, body.contains("Saving is a habit.") && body.contains("b1"));
    }

    /** A note's page shows the note and its comments and sends a new comment. */
    @Test
    public void thoughtDetailAndComments() throws Exception {
        serve("thoughtList", "{\"total\":1,\"rows\":[{\"id\":\"t1\",\"content\":\"Pay yourself first.\",\"nickname\":\"Mia\","
                + "\"addTime\":\"2024-03-01\",\"isLike\":0,\"likeCount\":4,\"commentCount\":2,\"userId\":\"u7\"}]}");
        serve("thoughtDetail", "{\"id\":\"t1\",\"content\":\"Pay yourself first.\",\"nickname\":\"Mia\",\"addTime\":\"2024-03-01\","
                + "\"isLike\":0,\"likeCount\":4,\"commentCount\":2,\"optionDelete\":0,\"recommendStatus\":0,\"userId\":\"u7\"}");
        // The %d placeholders set m3's likeCount and replyCount, so the comment list can be served
        // again with a changed m3 after each action.
        String threeComments = "{\"total\":3,\"rows\":["
                + "{\"id\":\"m1\",\"content\":\"Agreed!\",\"nickname\":\"Raj\",\"addTime\":\"2024-03-03\",\"likeCount\":1,\"replyCount\":0,\"userId\":\"u8\"},"
                + "{\"id\":\"m2\",\"content\":\"Hard but worth it.\",\"nickname\":\"Lu\",\"addTime\":\"2024-03-04\",\"likeCount\":0,\"replyCount\":0,\"userId\":\"u9\"},"
                + "{\"id\":\"m3\",\"content\":\"Doing it now.\",\"nickname\":\"Bo\",\"addTime\":\"2024-03-05\",\"likeCount\":%d,\"replyCount\":%d,\"userId\":\"u9\"}]}";
        serve("thoughtCommentList", String.format(threeComments, 0, 0));
        BookDetailsNewActivity details = openBook(BOUGHT);
        ((ViewPager) details.findViewById(R.id.vp_home_sub)).setCurrentItem(3);
        AppHarness.idle(200);
        RecyclerView list = fragment(details, ThinkFragment.class).getView().findViewById(R.id.rv_think);
        assertTrue(until(() -> list.getAdapter().getItemCount() >= 1, 3000));
        // The comment button of note t1 opens its page, which asks thoughtDetail with t1.
        tap(row(list, 0).findViewById(R.id.con_comment));
        Activity thought = AppHarness.next(details);
        assertTrue(thought instanceof ThinkCommemtActivityActivity);
        assertTrue(request("thoughtDetail").body.contains("t1"));
        RecyclerView comments = thought.findViewById(R.id.dymic_details_rv);
        // Row 0 is the note itself, so comments m1, m2 and m3 sit at rows 1, 2 and 3.
        assertTrue(until(() -> comments.getAdapter().getItemCount() >= 4, 3000)); // note header + three comments
        assertTrue(until(() -> text(thought).contains("Pay yourself first."), 3000));
        assertTrue(text(row(comments, 2)).contains("Hard but worth it."));

        // The bottom bar opens the comment box as a DialogFragment. Sending empty text is refused;
        // then the text is sent with the note id t1.
        tap(thought.findViewById(R.id.con_bottom));
        View send = dialogFragmentView(thought).findViewById(R.id.comm_btn);
        tap(send);
        assertEquals("还没有填写任何内容哦！", toast());
        ((EditText) dialogFragmentView(thought).findViewById(R.id.popup_dymic_comm_et)).setText("Thanks for this.");
        tap(send);
        String body = request("thoughtCommentCreate").body;
        assertTrue(body, body.contains("Thanks for this.") && body.contains("t1"));

        // like and reply on the third comment reach m3 and change its row; liking the first throws nothing
        serve("thoughtCommentList", String.format(threeComments, 1, 0));
        // Row 3 is m3. Once the list is served again with likeCount 1, the row shows 1 followed by
        // a newline.
        tap(row(comments, 3).findViewById(R.id.iv_zan));
        assertTrue(request("thoughtCommentLikeLike").body.contains("m3"));
        assertTrue(until(() -> text(row(comments, 3).findViewById(R.id.tv_zan_num)).equals("1\n"), 3000));
        serve("replyList", "{\"total\":0,\"rows\":[]}");
        // replyCount 1 is served before the reply, so the refreshed row offers one reply. The
        // reply body must carry commentId m3.
        serve("thoughtCommentList", String.format(threeComments, 1, 1));
        tap(row(comments, 3).findViewById(R.id.tv_content_replay));
        ((EditText) dialogFragmentView(thought).findViewById(R.id.popup_dymic_comm_et)).setText("Me too.");
        tap(dialogFragmentView(thought).findViewById(R.id.comm_btn));
        assertTrue(request("thoughtCommentReply").body.contains("\"commentId\":\"m3\""));
        assertTrue(until(() -> text(row(comments, 3)).contains("查看1条回复"), 3000));
        // Row 1 is m1, so its like request carries m1.
        tap(row(comments, 1).findViewById(R.id.iv_zan));
        assertTrue(until(() -> request("thoughtCommentLikeLike").body.contains("m1"), 3000));
    }

    /** When a note's details fail to load (it was removed), tapping its author's avatar keeps the page. */
    @Test
    public void thoughtDetailThatFailsToLoad() throws Exception {
        serve("thoughtList", "{\"total\":1,\"rows\":[{\"id\":\"t1\",\"content\":\"Pay yourself first.\",\"nickname\":\"Mia\","
                + "\"addTime\":\"2024-03-01\",\"isLike\":0,\"likeCount\":4,\"commentCount\":0,\"userId\":\"u7\"}]}");
        // The detail call fails, while the comment list still loads empty. That leaves row 0, the
        // note header, whose avatar tap must start nothing.
        status("thoughtDetail", "504 该想法已删除");
        serve("thoughtCommentList", "{\"total\":0,\"rows\":[]}");
        BookDetailsNewActivity details = openBook(BOUGHT);
        ((ViewPager) details.findViewById(R.id.vp_home_sub)).setCurrentItem(3);
        AppHarness.idle(200);
        RecyclerView list = fragment(details, ThinkFragment.class).getView().findViewById(R.id.rv_think);
        assertTrue(until(() -> list.getAdapter().getItemCount() >= 1, 3000));
        tap(row(list, 0).findViewById(R.id.con_comment));
        Activity thought = AppHarness.next(details);
        assertNotNull(request("thoughtDetail"));
        AppHarness.idle(200);
        RecyclerView comments = thought.findViewById(R.id.dymic_details_rv);
        // The header's author avatar. With no details loaded, the tap neither starts a screen nor
        // finishes this one.
        tap(row(comments, 0).findViewById(R.id.iv_user));
        assertNull(started(thought));
        assertFalse(thought.isFinishing());
    }

    /**
     * Idles first so a box opened by the last tap is attached, then returns the view of the first
     * DialogFragment that has one.
     */
    private static View dialogFragmentView(Activity activity) {
        AppHarness.idle(100);
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no comment box shown");
    }

    /** The gift-a-book poster shows the served backgrounds and the book; sharing needs WeChat. */
    @Test
    public void giftABookPoster() throws Exception {
        // Three poster backgrounds. The poster's texts come from the book passed as the book extra
        // and from the signed-in user.
        serve("posterGiveBookList", "[{\"imgUrl\":\"http://127.0.0.1:9/bg1.png\",\"title\":\"Sunrise\"},"
                + "{\"imgUrl\":\"http://127.0.0.1:9/bg2.png\",\"title\":\"Harbour\"},{\"imgUrl\":\"http://127.0.0.1:9/bg3.png\",\"title\":\"Forest\"}]");
        BookDetailsNewActivity details = openBook(BOUGHT);
        guarded(details.findViewById(R.id.activity_book_details_new_share));
        Activity poster = AppHarness.next(details);
        assertTrue(poster instanceof ZengShuActivity);
        assertEquals("b1", ((BookDetailsRes) poster.getIntent().getSerializableExtra("book")).getId());
        RecyclerView backgrounds = poster.findViewById(R.id.rv_bg);
        assertTrue(until(() -> backgrounds.getAdapter().getItemCount() == 3, 3000));
        assertEquals("Tester 推荐您", shown(poster, R.id.tv_desc));
        assertEquals("《The Thrifty Household》", shown(poster, R.id.tv_desc_book));
        assertEquals("作者: Ann Lee", shown(poster, R.id.tv_auth));
        // Picks the third background before sharing. Sharing needs the messaging client, which is
        // absent here, so it only raises a toast.
        tap(row(backgrounds, 2));
        tap(poster.findViewById(R.id.ll_share_wx));
        assertEquals("您还没有安装微信，请先安装微信客户端", toast());
    }

    /** With no poster backgrounds served, next still opens the book's share card. */
    @Test
    public void giftABookWithoutPosters() throws Exception {
        // With no backgrounds, next still shows the share card built from the book's brief and
        // author.
        serve("posterGiveBookList", "[]");
        BookDetailsNewActivity details = openBook(BOUGHT);
        guarded(details.findViewById(R.id.activity_book_details_new_share));
        Activity poster = AppHarness.next(details);
        assertNotNull(request("posterGiveBookList"));
        AppHarness.idle(200);
        tap(poster.findViewById(R.id.activity_zeng_shu_next));
        assertTrue(dialogText(), dialogText().contains("Budgets that hold") && dialogText().contains("作者: Ann Lee"));
    }

    /** The notification that playing a book's audio posts opens the app when tapped. */
    @Test
    public void bookAudioNotificationOpensTheApp() throws Exception {
        // Plays chapter 1 so the music service posts its notification before the check.
        BookDetailsNewActivity details = audioTab(false);
        guarded(details.findViewById(R.id.course_details_voice_play));
        assertTrue(until(() -> MainActivity.myServiceBinder.isPlaying(), 3000));

        // The notification posted with id 1 holds a content intent whose saved intent targets
        // MainActivity.
        android.app.NotificationManager notices = details.getSystemService(android.app.NotificationManager.class);
        android.app.PendingIntent tapped = shadowOf(notices).getNotification(1).contentIntent;
        assertNotNull(tapped);
        assertEquals(MainActivity.class.getName(), shadowOf(tapped).getSavedIntent().getComponent().getClassName());
    }
}
