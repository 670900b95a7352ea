/*
 * Robolectric tests that drive the short-video feed, its search screen and a video's detail page
 * against canned server responses, then check the toasts, row text and recorded request bodies.
 * setUp gives every test a fresh screen state, a signed-in user and a default feed page of two
 * videos with one ad. openFeed opens the feed and waits until those three rows are bound. Each
 * test serves any response it needs before the screen or action that loads it, then taps through
 * guarded or tap and reads the request that the tap produced.
 */
package com.alnetix.practice.home;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static com.alnetix.practice.home.Screens.row;
import static com.alnetix.practice.home.Screens.guarded;
import static com.alnetix.practice.home.Screens.tap;
import static com.alnetix.practice.home.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.home.SearchVideoActivity;
import com.alnetix.practice.ui.activity.home.VideoListActivity;
import com.alnetix.practice.ui.activity.home.VideoListDetailsNewActivity;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The short-video feed with its search, and a video's page with comments. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /**
     * Runs before each test, so no test depends on another's screens or login. A test that needs a
     * different feed page serves videoPlayList again before the screen or action that fetches it.
     */
    @Before
    public void setUp() {
        Screens.fresh();
        AppHarness.signIn();
        // The category list is a bare JSON array with two entries, not an object with rows.
        serve("videoPlayCategoryList", "[{\"id\":\"k1\",\"title\":\"Basics\"},{\"id\":\"k2\",\"title\":\"Funds\"}]");
        // The default page has total 2, two videos and one ad with adIndex 1. The ad row therefore
        // sits between the videos: v1 at row 0, the ad at row 1, v2 at row 2. Only v2 has vipType
        // 1. The ad's content "v7" is the video id that the ad row later hands to the detail page.
        serve("videoPlayList", "{\"total\":2,\"adIndex\":1,\"videoPlayList\":["
                + "{\"id\":\"v1\",\"title\":\"Why compound interest matters\",\"categoryName\":\"Basics\",\"watchCount\":120,\"vipType\":0,"
                + "\"coverUrl\":\"\",\"videoDuration\":90,\"likeCount\":3,\"commentCount\":2,\"isCollect\":0,\"isLike\":0},"
                + "{\"id\":\"v2\",\"title\":\"Reading a fund report\",\"categoryName\":\"Funds\",\"watchCount\":40,\"vipType\":1,"
                + "\"coverUrl\":\"\",\"videoDuration\":120,\"likeCount\":0,\"commentCount\":0,\"isCollect\":0,\"isLike\":0}],"
                + "\"adList\":[{\"id\":\"ad1\",\"adType\":1,\"type\":9,\"content\":\"v7\",\"textContent\":\"Watch: an emergency fund in 60 seconds\","
                + "\"imgUrl\":\"\",\"coverUrl\":\"\",\"videoUrl\":\"\",\"videoDuration\":60}]}");
    }

    /**
     * Opens the feed and fails the test unless the adapter reaches three rows within 5000 ms. It
     * returns the activity so that callers can look up the same list again.
     */
    private static VideoListActivity openFeed() {
        // Home ▸ video shortcut opens the feed with a plain intent
        VideoListActivity feed = open(VideoListActivity.class);
        RecyclerView list = feed.findViewById(R.id.activity_video_list_recycle);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 3, 5000)); // two videos and the ad at index 1
        return feed;
    }

    /** The feed shows the served videos with the ad mixed in, likes one, and searches by keyword. */
    @Test
    public void videoFeedAndSearch() throws Exception {
        VideoListActivity feed = openFeed();
        RecyclerView list = feed.findViewById(R.id.activity_video_list_recycle);
        // Row order follows adIndex 1: the first video, then the ad's textContent, then the second
        // video.
        assertTrue(text(row(list, 0)).contains("Why compound interest matters"));
        assertTrue(text(row(list, 1)).contains("Watch: an emergency fund in 60 seconds"));
        assertTrue(text(row(list, 2)).contains("Reading a fund report"));

        // Tapping the like area of row 0 must produce a videoPlayLike request that names v1. The
        // success toast is awaited with until because it only appears once the response has been
        // handled.
        guarded(row(list, 0).findViewById(R.id.ll_adapter_video_list_item_zan));
        assertTrue(request("videoPlayLike").body.contains("v1"));
        assertTrue(until(() -> "点赞成功".equals(toast()), 3000));

        // The search button starts SearchVideoActivity, which AppHarness.next picks up. The search
        // screen's text field reuses the feed button's view id activity_video_list_find.
        guarded(feed.findViewById(R.id.activity_video_list_find));
        Activity search = AppHarness.next(feed);
        assertTrue(search instanceof SearchVideoActivity);
        EditText field = search.findViewById(R.id.activity_video_list_find);
        // The field is focused first, then a search action on the empty field must be refused with
        // the empty-content toast, before any text is typed.
        Screens.focus(search, field);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("内容不能为空", toast());
        // Clearing the server's record here keeps the feed's earlier videoPlayList request from
        // being the one read two lines below. Only the typed search's request can match there.
        AppHarness.server().clear();
        field.setText("fund");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The body is parsed as JSON, so the keyword field must equal "fund" exactly, not merely
        // contain it.
        assertEquals("fund", new JSONObject(request("videoPlayList").body).getString("keyword"));
    }

    /** A feed page holding fewer videos than the ad's slot still shows its videos. */
    @Test
    public void videoFeedShorterThanItsAdSlot() {
        // This page has total 1, one video and adIndex 3, so the ad's slot lies past the end of
        // the list. The served body replaces the one from setUp before the feed opens.
        serve("videoPlayList", "{\"total\":1,\"adIndex\":3,\"videoPlayList\":["
                + "{\"id\":\"v1\",\"title\":\"Why compound interest matters\",\"categoryName\":\"Basics\",\"watchCount\":120,\"vipType\":0,"
                + "\"coverUrl\":\"\",\"videoDuration\":90,\"likeCount\":3,\"commentCount\":2,\"isCollect\":0,\"isLike\":0}],"
                + "\"adList\":[{\"id\":\"ad1\",\"adType\":1,\"type\":9,\"content\":\"v7\",\"textContent\":\"Watch: an emergency fund in 60 seconds\","
                + "\"imgUrl\":\"\",\"coverUrl\":\"\",\"videoUrl\":\"\",\"videoDuration\":60}]}");
        VideoListActivity feed = open(VideoListActivity.class);
        RecyclerView list = feed.findViewById(R.id.activity_video_list_recycle);
        // The test waits for at least one row rather than an exact count, because it does not pin
        // where, or whether, the ad appears. It only requires that the video still shows at row 0.
        assertTrue(until(() -> list.getAdapter().getItemCount() >= 1, 5000));
        assertTrue(text(row(list, 0)).contains("Why compound interest matters"));
    }

    /** A search without hits shows the empty view, though the server still sends its ad. */
    @Test
    public void videoSearchWithoutHits() {
        // The empty page is served after the search screen opens but before the search action, so
        // only the search's request gets it.
        VideoListActivity feed = openFeed();
        guarded(feed.findViewById(R.id.activity_video_list_find));
        Activity search = AppHarness.next(feed);
        serve("videoPlayList", "{\"total\":0,\"adIndex\":1,\"videoPlayList\":[],"
                + "\"adList\":[{\"id\":\"ad1\",\"adType\":1,\"type\":9,\"content\":\"v7\",\"textContent\":\"Watch: an emergency fund in 60 seconds\","
                + "\"imgUrl\":\"\",\"coverUrl\":\"\",\"videoUrl\":\"\",\"videoDuration\":60}]}");
        EditText field = search.findViewById(R.id.activity_video_list_find);
        Screens.focus(search, field);
        field.setText("crypto");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no videos, the empty view must show and the adapter must hold zero rows, even
        // though the response still carries an ad.
        assertTrue(until(() -> search.findViewById(R.id.ll_default).getVisibility() == View.VISIBLE, 3000));
        RecyclerView hits = search.findViewById(R.id.activity_video_list_recycle);
        assertEquals(0, hits.getAdapter().getItemCount());
    }

    /** The ad row opens a video's page, which shows it with its comments and sends a new comment. */
    @Test
    public void videoDetailAndComments() throws Exception {
        // The detail for v7 has vipType 1 and watchCount 88. The watch count is expected back as
        // "88人看过", and the VIP flag drives the player check further down.
        serve("videoPlayDetails", "{\"id\":\"v7\",\"title\":\"An emergency fund in 60 seconds\",\"categoryName\":\"Basics\",\"watchCount\":88,"
                + "\"vipType\":1,\"coverUrl\":\"\",\"videoDuration\":60,\"likeCount\":9,\"commentCount\":2,\"isCollect\":0,\"isLike\":0}");
        // In this template, %d fills m3's replyCount. It is served with 0 first and with 1 after
        // the reply is sent, so the reloaded row can show the one-reply label.
        String threeComments = "{\"total\":3,\"rows\":["
                + "{\"id\":\"m1\",\"content\":\"Short and clear.\",\"nickname\":\"Raj\",\"addTime\":\"2024-03-03\",\"likeCount\":1,\"replyCount\":0,\"userId\":\"u8\"},"
                + "{\"id\":\"m2\",\"content\":\"Started mine today.\",\"nickname\":\"Lu\",\"addTime\":\"2024-03-04\",\"likeCount\":0,\"replyCount\":0,\"userId\":\"u9\"},"
                + "{\"id\":\"m3\",\"content\":\"Me too.\",\"nickname\":\"Bo\",\"addTime\":\"2024-03-05\",\"likeCount\":0,\"replyCount\":%d,\"userId\":\"u9\"}]}";
        serve("videoPlayCommentList", String.format(threeComments, 0));
        VideoListActivity feed = openFeed();
        RecyclerView list = feed.findViewById(R.id.activity_video_list_recycle);
        // Row 1 is the ad. Tapping it must start the detail page with the ad's content, v7, as the
        // "id" extra.
        guarded(row(list, 1));
        // peekNextStartedActivity reads the intent without consuming it, so AppHarness.next can
        // still launch the same activity.
        Intent intent = shadowOf(feed).peekNextStartedActivity();
        assertEquals("v7", intent.getStringExtra("id"));
        Activity details = AppHarness.next(feed);
        assertTrue(details instanceof VideoListDetailsNewActivity);
        assertTrue(request("videoPlayDetails").body.contains("v7"));
        assertTrue(until(() -> text(details).contains("An emergency fund in 60 seconds"), 3000));
        assertTrue(text(details).contains("88人看过"));
        RecyclerView comments = details.findViewById(R.id.activity_video_list_details_recycle);
        // The comment list places its first comment at row 1. So m1 is row 1, m2 is row 2 and m3
        // is row 3, which is why "Started mine today." is read from row 2.
        assertTrue(until(() -> comments.getAdapter().getItemCount() >= 2, 3000));
        assertTrue(text(row(comments, 2)).contains("Started mine today."));

        // a VIP video stays closed to a user without VIP
        SuperPlayerView player = details.findViewById(R.id.activity_video_list_details_video);
        // Tapping the window player's start button on this vipType 1 video, with a user lacking
        // VIP, must give the buy-VIP toast instead of playback.
        guarded(player.getmWindowPlayer().getmLayoutStart());
        assertEquals("需购买vip可观看", toast());

        // The show button opens the comment popup. It is read as the application's latest
        // PopupWindow because the popup is not part of the activity's view tree.
        guarded(details.findViewById(R.id.activity_video_list_details_show));
        PopupWindow box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = box.getContentView();
        // Sending with an empty box must be refused by toast. Sending after typing must produce a
        // request carrying both the text and the video id v7.
        tap(content.findViewById(R.id.comm_btn));
        assertEquals("还没有填写任何内容哦！", toast());
        ((EditText) content.findViewById(R.id.popup_dymic_comm_et)).setText("Thanks, very useful.");
        tap(content.findViewById(R.id.comm_btn));
        String body = request("videoPlayCommentAdd").body;
        assertTrue(body, body.contains("Thanks, very useful.") && body.contains("v7"));

        // like and reply on the third comment reach m3 and change its row; liking the first throws nothing
        guarded(row(comments, 3).findViewById(R.id.iv_zan));
        assertTrue(request("videoPlayCommentLike").body.contains("m3"));
        assertTrue(until(() -> text(row(comments, 3).findViewById(R.id.tv_zan_num)).equals("1\n"), 3000));
        // These two responses are served before the reply is sent. The list reload that follows
        // then sees m3 with replyCount 1 and an empty reply page.
        serve("videoPlayCommentReplyList", "{\"total\":0,\"rows\":[]}");
        serve("videoPlayCommentList", String.format(threeComments, 1));
        guarded(row(comments, 3).findViewById(R.id.tv_content_replay));
        View reply = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) reply.findViewById(R.id.popup_dymic_comm_et)).setText("Same here.");
        tap(reply.findViewById(R.id.comm_btn));
        // The reply request must carry m3 as commentId. The reloaded row 3 must then show the
        // one-reply label.
        assertTrue(request("videoPlayCommentReply").body.contains("\"commentId\":\"m3\""));
        assertTrue(until(() -> text(row(comments, 3)).contains("查看1条回复"), 3000));
        // Row 1 is m1, whose likeCount of 1 must become 2. Liking it must also pass through
        // guarded without a crash.
        guarded(row(comments, 1).findViewById(R.id.iv_zan));
        assertTrue(until(() -> text(row(comments, 1).findViewById(R.id.tv_zan_num)).equals("2\n"), 3000));
    }

    /** A further feed page that comes back without its video list leaves the feed as it was. */
    @Test
    public void videoFeedPageWithoutVideos() {
        // The next feed page returns only a total, with no video list. The request record is
        // cleared, so a videoPlayList request seen afterwards can only be the load-more one.
        VideoListActivity feed = openFeed();
        RecyclerView list = feed.findViewById(R.id.activity_video_list_recycle);
        serve("videoPlayList", "{\"total\":2}");
        AppHarness.server().clear();
        assertEquals(java.util.Collections.emptyList(), AppHarness.crashesDuring(() -> {
            // The list scrolls 300 px per step, at most 20 times, while it can still scroll down.
            // The bound ends the loop even if the list never stops reporting that it can scroll.
            for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
                list.scrollBy(0, 300);
                AppHarness.idle(20);
            }
            // If scrolling alone sent no videoPlayList request within 500 ms, an upward drag on
            // the refresh layout asks for the next page instead.
            if (!until(() -> AppHarness.server().last("videoPlayList") != null, 500)) {
                AppHarness.drag(feed.findViewById(R.id.activity_video_list_smart), -300);
            }
            // The load-more request must ask for pageNum 2. idle then gives its response time to
            // be applied inside crashesDuring, so any crash it causes is collected.
            assertTrue(request("videoPlayList").body.contains("\"pageNum\":2"));
            AppHarness.idle(300);
        }));
        // Three rows, the same count openFeed waited for, shows that the list-less page left the
        // feed unchanged.
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
