/*
 * Robolectric tests that drive the message centre, the notice and system-notice lists, interaction
 * notices with their reply panels, and reporting, all against canned server responses. setUp only
 * resets and signs in, so each test serves its own responses before opening the screen or tapping
 * the view that requests them. The checks read row text, view visibility, toasts, started intents
 * and recorded request bodies. INTERACTIONS holds one reply notice and one comment notice. It is
 * reused directly, or with the first notice's contentType swapped, to reach different detail
 * panels.
 */
package com.alnetix.practice.mine;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.mine.Steps.count;
import static com.alnetix.practice.mine.Steps.popup;
import static com.alnetix.practice.mine.Steps.row;
import static com.alnetix.practice.mine.Steps.tap;
import static com.alnetix.practice.mine.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.RichActivity;
import com.alnetix.practice.ui.activity.SystemNewsActivity;
import com.alnetix.practice.ui.activity.home.HuDongNoticeActivity;
import com.alnetix.practice.ui.activity.home.MessageActivity;
import com.alnetix.practice.ui.activity.home.NoticeActivity;
import com.alnetix.practice.ui.fragment.notice.CommentInfoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message centre, the assistant's notices, interaction notices with replies, reporting. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /** Two interaction notices: a reply to my thought comment (202) and a comment on my thought (201). */
    private static final String INTERACTIONS = "{\"total\":2,\"rows\":["
            + "{\"id\":\"n1\",\"contentType\":202,\"addTime\":\"2024-03-01\",\"bodyCommonMsg\":{\"title\":\"Reply\",\"content\":\"Reply\"},"
            + "\"bodyCommonReply\":{\"commentId\":\"c9\",\"replyId\":\"r1\",\"content\":\"Save first\",\"replyContent\":\"Agreed!\","
            + "\"userId\":\"u7\",\"nickname\":\"Gina\"}},"
            + "{\"id\":\"n2\",\"contentType\":201,\"addTime\":\"2024-03-02\",\"bodyCommonMsg\":{\"title\":\"Comment\",\"content\":\"Comment\"},"
            + "\"bodyCommonComment\":{\"subjectId\":\"t1\",\"commentId\":\"c8\",\"commentContent\":\"Nice idea\",\"content\":\"Spend less\","
            + "\"userId\":\"u8\",\"nickname\":\"Hank\"}}]}";

    /**
     * No responses are shared here, unlike the video tests. Every test serves what its screens
     * load.
     */
    @Before
    public void setUp() {
        AppHarness.reset();
        AppHarness.signIn();
    }

    /** Home ▸ 消息 shows each row's unread count; 全部已读 clears them; the first row opens interactions. */
    @Test
    public void messageCentreCountsAndReadAll() {
        // The three counts map to rows 0, 1 and 2 of the centre. Row 0 shows 3, row 1's count view
        // is hidden because systemCount is 0, and row 2 shows 2.
        serve("unreadCountByType", "{\"communityCount\":3,\"systemCount\":0,\"attentionCount\":2}");
        MessageActivity centre = open(MessageActivity.class);
        RecyclerView rows = centre.findViewById(R.id.activity_message_wrap);
        // The centre always lists three rows in this test, whatever the counts are.
        assertEquals(3, count(rows));
        // The until result is not asserted here. The visibility and text assertions that follow do
        // the checking.
        AppHarness.until(() -> row(rows, 0).findViewById(R.id.tv_msg_count).getVisibility() == View.VISIBLE, 3000);
        assertTrue(text(row(rows, 0)).contains("互动通知"));
        assertTrue(text(row(rows, 0)).contains("3"));
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tv_msg_count).getVisibility());
        assertTrue(text(row(rows, 2)).contains("2"));

        // Read-all must send the signed-in session's authorization value "token-u1", and
        // afterwards every count view must be hidden.
        tap(centre.findViewById(R.id.activity_message_read_all));
        assertEquals("token-u1", request("messageReadAll").authorization);
        AppHarness.until(() -> row(rows, 0).findViewById(R.id.tv_msg_count).getVisibility() == View.GONE, 3000);
        assertEquals(View.GONE, row(rows, 2).findViewById(R.id.tv_msg_count).getVisibility());

        // Row 0, the interaction row, opens HuDongNoticeActivity.
        tap(row(rows, 0));
        assertTrue(AppHarness.next(centre) instanceof HuDongNoticeActivity);
    }

    /** Message centre ▸ 小秘书通知 lists the assistant's notices; ▸ 系统通知 lists the system notices, opens one, deletes one. */
    @Test
    public void assistantAndSystemNoticesList() {
        // Row 1 opens NoticeActivity, which titles itself with the assistant-notice label and
        // requests messageListNew with type 1.
        serve("unreadCountByType", "{\"communityCount\":0,\"systemCount\":2,\"attentionCount\":0}");
        serve("messageListNew", "{\"total\":2,\"rows\":["
                + "{\"id\":\"s1\",\"contentType\":1,\"addTime\":\"2024-03-01\",\"bodyCommonMsg\":{\"title\":\"Welcome\",\"content\":\"Thanks for joining\"}},"
                + "{\"id\":\"s2\",\"contentType\":1,\"addTime\":\"2024-03-02\",\"bodyCommonMsg\":{\"title\":\"New course\",\"content\":\"Budgeting is out\"}}]}");
        MessageActivity centre = open(MessageActivity.class);
        tap(row(centre.findViewById(R.id.activity_message_wrap), 1));
        Activity notices = AppHarness.next(centre);
        assertTrue(notices instanceof NoticeActivity);
        assertTrue(text(notices).contains("小秘书通知"));
        RecyclerView list = notices.findViewById(R.id.rv_notice);
        AppHarness.until(() -> count(list) == 2, 3000);
        assertTrue(text(row(list, 1)).contains("Budgeting is out"));
        assertTrue(request("messageListNew").body.contains("\"type\":1"));

        // All three system responses are served before the system button is tapped, because the
        // system screen loads them as it opens.
        serve("messageList", "{\"total\":2,\"rows\":["
                + "{\"id\":\"m1\",\"type\":1,\"status\":0,\"title\":\"Upkeep\",\"content\":\"Back at noon\",\"addTime\":\"2024-03-01 10:00:00\"},"
                + "{\"id\":\"m2\",\"type\":1,\"status\":0,\"title\":\"New terms\",\"content\":\"Please read\",\"addTime\":\"2024-03-02 10:00:00\"}]}");
        serve("messageDetails", "{\"content\":\"<p>Back at noon</p>\"}");
        serve("messageUnReadCount", "{\"count\":1}");
        tap(centre.findViewById(R.id.activity_message_system));
        Activity system = AppHarness.next(centre);
        assertTrue(system instanceof SystemNewsActivity);
        assertTrue(text(system).contains("系统通知"));
        assertTrue(request("messageList").body.contains("\"type\":1"));
        RecyclerView news = system.findViewById(R.id.fragment_news_wrap);
        AppHarness.until(() -> count(news) == 2, 3000);
        assertTrue(text(row(news, 1)).contains("Please read"));
        // Tapping a system notice first requests its details by id m1. It then starts RichActivity
        // with the returned HTML as the "content" extra, so the test waits for that start.
        tap(row(news, 0));
        assertTrue(request("messageDetails").body.contains("m1"));
        AppHarness.until(() -> shadowOf(system).peekNextStartedActivity() != null, 3000);
        // getNextStartedActivity consumes the intent. The rich-text screen itself is never
        // launched.
        Intent rich = shadowOf(system).getNextStartedActivity();
        assertEquals(RichActivity.class.getName(), rich.getComponent().getClassName());
        assertEquals("<p>Back at noon</p>", rich.getStringExtra("content"));

        // Delete on row 1 needs the confirm button of the common dialog. Only then is messageDel
        // sent for m2, the list dropping to one row and the delete-success toast shown.
        tap(row(news, 1).findViewById(R.id.tv_delete));
        tap(Steps.dialog().findViewById(R.id.common_dialog_show_call));
        assertTrue(request("messageDel").body.contains("m2"));
        AppHarness.until(() -> count(news) == 1, 3000);
        assertEquals(1, count(news));
        assertEquals("删除成功", toast());
    }

    /** A reply notice opens the comment with its replies in place; an empty reply is refused, a typed one is sent. */
    @Test
    public void interactionReplyInPlace() {
        // Row 0 of the list is n1, the 202 reply notice, whose row shows its replyContent. Its
        // bodyCommonReply commentId c9 is what the panel loads replies for.
        serve("interactList", INTERACTIONS);
        serve("thoughtCommentDetail", "{\"nickName\":\"Tester\",\"addTime\":\"2024-02-28\",\"content\":\"Save first, spend later\"}");
        String replies3 = "{\"total\":3,\"rows\":[{\"id\":\"r1\",\"content\":\"Agreed!\",\"fromNickname\":\"Gina\",\"optionDelete\":0},"
                + "{\"id\":\"r2\",\"content\":\"Me too\",\"fromNickname\":\"Ivan\",\"optionDelete\":0},"
                + "{\"id\":\"r3\",\"content\":\"Same here\",\"fromNickname\":\"Ivy\",\"optionDelete\":0}]}";
        serve("replyList", replies3);
        HuDongNoticeActivity notices = open(HuDongNoticeActivity.class);
        CommentInfoFragment comments = Steps.fragment(notices, CommentInfoFragment.class);
        RecyclerView list = comments.getView().findViewById(R.id.rv_notice);
        AppHarness.until(() -> count(list) == 2, 3000);
        assertTrue(text(row(list, 0)).contains("Agreed!"));
        // anyMatch accepts any recorded interactList request, not only the latest one. The list
        // must have asked for type 1 at some point.
        assertTrue(AppHarness.server().requests().stream()
                .anyMatch(r -> r.name.equals("interactList") && r.body.contains("\"type\":1")));

        // Tapping the notice opens the comment panel in place: the comment detail appears and
        // replyList is requested for c9. The panel then lists a header row plus the three replies.
        tap(row(list, 0));
        assertTrue(request("replyList").body.contains("c9"));
        RecyclerView replies = comments.getView().findViewById(R.id.dymic_comment_details_rv);
        assertTrue(AppHarness.until(() -> text(comments.getView()).contains("Save first, spend later"), 3000));
        assertTrue("replies " + count(replies), AppHarness.until(() -> count(replies) >= 4, 3000)); // header + three

        // The bottom bar opens the reply popup. An empty send is refused by toast, and a typed
        // send goes to thoughtCommentReply with commentId c9.
        tap(comments.getView().findViewById(R.id.con_bottom2));
        PopupWindow entry = popup();
        tap(entry.getContentView().findViewById(R.id.comm_btn));
        assertEquals("还没有填写任何内容哦！", toast());
        ((EditText) entry.getContentView().findViewById(R.id.popup_dymic_comm_et)).setText("Thanks Gina");
        tap(entry.getContentView().findViewById(R.id.comm_btn));
        String body = request("thoughtCommentReply").body;
        assertTrue(body, body.contains("\"commentId\":\"c9\"") && body.contains("Thanks Gina"));

        // answering the third reply names r3, and the answer shows below it once the list reloads
        serve("replyList", replies3.replace("]}", ",{\"id\":\"r4\",\"type\":2,\"toNickname\":\"Ivy\",\"content\":\"Thanks Ivy\",\"fromNickname\":\"Tester\"}]}"));
        // With the header at row 0, row 3 is r3. Answering it must send replyId r3, and the
        // reloaded row 4, r4, must show the two-space answer format.
        tap(row(replies, 3).findViewById(R.id.tv_content_replay));
        View answer = popup().getContentView();
        ((EditText) answer.findViewById(R.id.popup_dymic_comm_et)).setText("Thanks Ivy");
        tap(answer.findViewById(R.id.comm_btn));
        assertTrue(AppHarness.until(() -> request("thoughtCommentReply").body.contains("\"replyId\":\"r3\""), 3000));
        assertTrue(AppHarness.until(() -> text(row(replies, 4)).contains("回复  Ivy:  Thanks Ivy"), 3000));
    }

    /** 举报 on a comment notice offers the reasons and sends the chosen one for that comment. */
    @Test
    public void reportAComment() {
        // Row 1 is n2, the 201 comment notice, whose commentId c8 becomes the report's targetId.
        serve("interactList", INTERACTIONS);
        HuDongNoticeActivity notices = open(HuDongNoticeActivity.class);
        CommentInfoFragment comments = Steps.fragment(notices, CommentInfoFragment.class);
        RecyclerView list = comments.getView().findViewById(R.id.rv_notice);
        AppHarness.until(() -> count(list) == 2, 3000);

        tap(row(list, 1).findViewById(R.id.iv_jubao));
        PopupWindow reasons = popup();
        assertTrue(reasons.isShowing());
        RecyclerView reasonList = reasons.getContentView().findViewById(R.id.rv_jubao);
        // The report popup lists five reasons. Choosing the one at position 2 closes the popup and
        // sends type 3, so the type is the position plus one. The request also carries contentType
        // 2 for a comment.
        assertEquals(5, count(reasonList));
        assertTrue(text(row(reasonList, 2)).contains("恶意谩骂"));
        tap(row(reasonList, 2));
        assertFalse(reasons.isShowing());
        String body = request("reportCreate").body;
        assertTrue(body, body.contains("\"type\":3") && body.contains("\"contentType\":2") && body.contains("\"targetId\":\"c8\""));
        AppHarness.until(() -> "举报成功".equals(toast()), 3000);
    }

    /** A system notice sent a minute and a half ago is labelled 1分钟前. */
    @Test
    public void systemNoticeAMinuteOld() {
        // The addTime is 90 seconds before now, formatted like the server's times. Ninety seconds
        // rounds down to one minute, so the row must read 1分钟前.
        String added = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 90_000));
        serve("messageList", "{\"total\":1,\"rows\":[{\"id\":\"m1\",\"type\":1,\"status\":0,\"title\":\"Upkeep\",\"content\":\"Back at noon\",\"addTime\":\"" + added + "\"}]}");
        // The system screen is opened directly with a type extra of 1, bypassing the message
        // centre.
        Activity system = open(SystemNewsActivity.class, new Intent().putExtra("type", 1));
        RecyclerView news = system.findViewById(R.id.fragment_news_wrap);
        AppHarness.until(() -> count(news) == 1, 3000);
        assertTrue(text(row(news, 0)), text(row(news, 0)).contains("1分钟前"));
    }

    /** Loading more replies in an encyclopedia comment's panel adds the next page below the first. */
    @Test
    public void interactionRepliesLoadMoreKeepsFirstPage() {
        // Swapping the first notice's contentType to 211 sends the tap to the bkComment endpoints
        // instead of the thought ones. A total of 12 against two rows leaves more pages to load.
        serve("interactList", INTERACTIONS.replace("\"contentType\":202", "\"contentType\":211"));
        serve("bkCommentDetail", "{\"nickname\":\"Tester\",\"content\":\"Save first\"}");
        serve("bkCommentReplyList", "{\"total\":12,\"rows\":[{\"id\":\"r1\",\"content\":\"Agreed!\",\"fromNickname\":\"Gina\"},"
                + "{\"id\":\"r2\",\"content\":\"Me too\",\"fromNickname\":\"Ivan\"}]}");
        HuDongNoticeActivity notices = open(HuDongNoticeActivity.class);
        CommentInfoFragment comments = Steps.fragment(notices, CommentInfoFragment.class);
        RecyclerView list = comments.getView().findViewById(R.id.rv_notice);
        AppHarness.until(() -> count(list) == 2, 3000);
        tap(row(list, 0));
        RecyclerView replies = comments.getView().findViewById(R.id.dymic_comment_details_rv);
        assertTrue(AppHarness.until(() -> count(replies) == 3, 3000)); // header + two

        // The second page holds one reply, r11. An upward drag of 600 on the panel's refresh
        // layout must request pageNum 2.
        serve("bkCommentReplyList", "{\"total\":12,\"rows\":[{\"id\":\"r11\",\"content\":\"Late reply\",\"fromNickname\":\"Ivy\"}]}");
        Steps.drag(comments.getView().findViewById(R.id.dymic_commet_details_smart), -600);
        assertTrue(AppHarness.until(() -> request("bkCommentReplyList").body.contains("\"pageNum\":2"), 3000));
        // Four rows means the header, r1, r2 and r11. Row 1 still being r1 shows that page 2 was
        // appended and did not replace page 1.
        assertTrue("replies " + count(replies), AppHarness.until(() -> count(replies) == 4, 3000));
        assertTrue(text(row(replies, 1)).contains("Agreed!"));
        assertTrue(text(row(replies, 3)).contains("Late reply"));
    }
}
