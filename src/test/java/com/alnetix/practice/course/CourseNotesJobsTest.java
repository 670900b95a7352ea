/*
 * Drives the course-notes screens in a simulated Android runtime. Each test starts from a reset
 * harness with a signed-in user, serves canned JSON answers by method name, opens an activity with
 * the intent extras its caller would pass, and taps views. It then checks the request bodies the
 * fake server recorded, and the text, toasts or started intents that follow. Rendered state
 * arrives after an asynchronous answer, so those assertions wait through until(), while a request
 * body is read right after its tap. The NOTES fixture feeds both tests that go through the course
 * details pager, and toastText() reads the app's styled toast for FoundJobsTest as well.
 */
package com.alnetix.practice.course;

import static com.alnetix.practice.AppHarness.guarded;
import static com.alnetix.practice.AppHarness.idle;
import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.rowView;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.signIn;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.course.CourseThoughtDetailsActivity;
import com.alnetix.practice.ui.activity.course.CourseThoughtShareActivity;
import com.alnetix.practice.ui.activity.course.FeelingsIssueActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A course's study notes (list, like, publish) and one note's detail, comments and share card. */
@RunWith(RobolectricTestRunner.class)
public class CourseNotesJobsTest {

    /**
     * Two notes of one course: n1 not yet liked with 3 likes, n2 already liked with 5. A like on
     * n1 should therefore read 4 while n2 stays at 5.
     */
    static final String NOTES = "{\"total\":2,\"rows\":["
            + "{\"id\":\"n1\",\"userId\":\"u9\",\"nickname\":\"Mia\",\"faceUrl\":\"\",\"content\":\"Writing every expense down helped me.\",\"addTime\":\"2024-03-01\","
            + "\"recommendStatus\":0,\"likeCount\":3,\"commentCount\":1,\"optionDelete\":0,\"isLike\":0,\"vipType\":0,\"commentList\":[]},"
            + "{\"id\":\"n2\",\"userId\":\"u8\",\"nickname\":\"Leo\",\"faceUrl\":\"\",\"content\":\"The review unit is the best part.\",\"addTime\":\"2024-03-02\","
            + "\"recommendStatus\":1,\"likeCount\":5,\"commentCount\":0,\"optionDelete\":0,\"isLike\":1,\"vipType\":1,\"commentList\":[]}]}";

    /**
     * Runs before each test in this class; reset comes before signIn, in the same order
     * FoundJobsTest uses.
     */
    @Before
    public void setUp() {
        AppHarness.reset();
        signIn();
    }

    /** The 笔记 tab lists the course's notes, a note is liked, only buyers may write, and a note is published. */
    @Test
    public void courseNotesListLikeAndPublish() {
        // Serves what the details screen asks for, reusing CourseJobsTest's fixtures, plus the
        // notes list that its third tab shows.
        serve("courseDetails", CourseJobsTest.DETAILS);
        serve("courseFirstUnit", "{\"id\":\"u1\",\"chapterId\":\"ch1\",\"title\":\"Why budget\",\"isFree\":1,\"mediaDuration\":120,\"lastUnitSecond\":0,\"mediaCoverUrl\":\"\"}");
        serve("courseUnitList", CourseJobsTest.UNITS);
        serve("courseThoughtList", NOTES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class);
        intent.putExtra("id", "k1");
        // The taps below go through findViewHolderForAdapterPosition, which only finds holders
        // after a layout pass, so the activity is opened through CourseJobsTest.openLaidOut.
        CourseDetailsActivity details = CourseJobsTest.openLaidOut(CourseDetailsActivity.class, intent);
        until(() -> text(details).contains("Budget basics"), 3000);
        // Runs the main looper's delayed work due within the next 600 ms before the pager is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ViewPager pager = details.findViewById(R.id.vp_home_sub);
        assertTrue(until(() -> pager.getAdapter() != null, 3000));
        // Index 2 is the notes tab; selecting it gives its fragment the chance to load
        // courseThoughtList.
        pager.setCurrentItem(2);
        RecyclerView list = details.findViewById(R.id.fragment_course_feelings_recycle);
        // One row for each of the two notes in NOTES.
        assertTrue(until(() -> list.getAdapter().getItemCount() == 2, 3000));
        assertTrue(text(details).contains("Writing every expense down helped me."));
        // The list request names the course by the id k1 taken from the intent.
        assertTrue(request("courseThoughtList").body.contains("\"id\":\"k1\""));

        // Position 0 holds note n1, and its praise area sends the like for that id.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_adapter_course_feelings_item_praise).performClick();
        assertTrue(request("courseThoughtLike").body.contains("\"id\":\"n1\""));
        // n1 was served with 3 likes, so once the like's answer is handled the row reads 3 + 1 =
        // 4.
        assertTrue(until(() -> "4".contentEquals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_adapter_course_feelings_item_praise)).getText()), 3000));

        // a note opens its detail
        CourseJobsTest.later();
        // A tap on the row itself, not on its praise area, starts the detail screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(CourseThoughtDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("n1", opened.getStringExtra("id"));
        // The detail receives both the note id and the course id of the screen it was opened from.
        assertEquals("k1", opened.getStringExtra("courseId"));

        // the course is not bought, so no note can be written
        CourseJobsTest.later();
        details.findViewById(R.id.circle_button).performClick();
        // The expected toast text is compared exactly, as written in escaped form.
        assertEquals("\u60a8\u672a\u8d2d\u4e70\u8be5\u8bfe\u7a0b", ShadowToast.getTextOfLatestToast());

        // a buyer's write button opens the editor with the course id
        Intent write = new Intent(RuntimeEnvironment.getApplication(), FeelingsIssueActivity.class);
        write.putExtra("courseId", "k1");
        FeelingsIssueActivity issue = open(FeelingsIssueActivity.class, write);
        EditText edit = issue.findViewById(R.id.et_activity_feelings_issue);
        // "Too short" has 9 characters, one fewer than the 10 the editor asks for, so the publish
        // tap below only raises the minimum-length toast.
        edit.setText("Too short");
        CourseJobsTest.later();
        issue.findViewById(R.id.bt_activity_feelings_issue).performClick();
        // This message is the app's styled toast, so it is read through toastText() rather than
        // through the shadow's text getter.
        assertEquals("最少输⼊10个字", toastText());

        CourseJobsTest.later();
        String note = "Tracking spending for a month changed my habits.";
        edit.setText(note);
        // The counter shows the current length over 500; this note has 48 characters, so the
        // screen must read 48/500.
        assertTrue(text(issue).contains(note.length() + "/500"));
        issue.findViewById(R.id.bt_activity_feelings_issue).performClick();
        // The publish request is recorded on the tap, so its body is checked before any answer is
        // handled.
        String body = request("courseThoughtAdd").body;
        assertTrue(body.contains("\"courseId\":\"k1\""));
        assertTrue(body.contains("\"isOpen\":1"));
        assertTrue(body.contains("Tracking spending for a month changed my habits."));
        // The success message is a plain-text toast, unlike the minimum-length one, so the
        // shadow's text getter can read it.
        assertTrue(until(() -> "发布心得成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // A successful publish closes the editor.
        assertTrue(issue.isFinishing());
    }

    /** A note the server refuses shows only the server's message and the editor stays open. */
    @Test
    public void refusedNoteShowsNoSuccess() {
        // status() makes the fake server refuse this method with code 503 and a message; the
        // expected toast below is only the message part, without the code.
        AppHarness.status("courseThoughtAdd", "503 内容审核未通过");
        Intent write = new Intent(RuntimeEnvironment.getApplication(), FeelingsIssueActivity.class);
        write.putExtra("courseId", "k1");
        FeelingsIssueActivity issue = open(FeelingsIssueActivity.class, write);
        ((EditText) issue.findViewById(R.id.et_activity_feelings_issue)).setText("Tracking spending for a month changed my habits.");
        CourseJobsTest.later();
        issue.findViewById(R.id.bt_activity_feelings_issue).performClick();
        assertTrue(request("courseThoughtAdd").body.contains("\"courseId\":\"k1\""));
        assertTrue(until(() -> "内容审核未通过".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // A plain-text toast has no view and a view may lack toast_name, so only toasts that have
        // that field are checked. None of them may show the success text.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View name = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_name);
            assertTrue(name == null || !"发布成功".contentEquals(((TextView) name).getText()));
        }
        // The editor stays open, unlike the published case in the first test.
        assertTrue(!issue.isFinishing());
    }

    /** A note's detail shows the note and its comments, takes a new comment, and its share card loads the course. */
    @Test
    public void noteDetailTakesACommentAndSharesACard() {
        serve("courseThoughtDetails", "{\"id\":\"n1\",\"userId\":\"u9\",\"nickname\":\"Mia\",\"faceUrl\":\"\",\"content\":\"Writing every expense down helped me.\","
                + "\"addTime\":\"2024-03-01\",\"vipType\":0,\"recommendStatus\":0,\"optionDelete\":0,\"isLike\":0,\"likeCount\":3,\"commentCount\":2}");
        // Three comments; m3's replyCount is left as %d so that the list can be served with 0
        // replies now and with 1 before the reply below.
        String threeComments = "{\"total\":3,\"rows\":["
                + "{\"id\":\"m1\",\"userId\":\"u7\",\"nickname\":\"Sam\",\"faceUrl\":\"\",\"content\":\"Same for me.\",\"addTime\":\"2024-03-02\",\"isLike\":0,\"likeCount\":0,\"optionDelete\":0,\"replyCount\":0},"
                + "{\"id\":\"m2\",\"userId\":\"u6\",\"nickname\":\"Ivy\",\"faceUrl\":\"\",\"content\":\"Which app do you use?\",\"addTime\":\"2024-03-03\",\"isLike\":1,\"likeCount\":2,\"optionDelete\":0,\"replyCount\":1},"
                + "{\"id\":\"m3\",\"userId\":\"u5\",\"nickname\":\"Bo\",\"faceUrl\":\"\",\"content\":\"A spreadsheet.\",\"addTime\":\"2024-03-04\",\"isLike\":0,\"likeCount\":0,\"optionDelete\":0,\"replyCount\":%d}]}";
        serve("courseThoughtCommentList", String.format(threeComments, 0));
        // as the 笔记 list opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseThoughtDetailsActivity.class);
        intent.putExtra("id", "n1");
        // Type 1 with position and content is how the notes list opens a note;
        // noteDetailOfTypeTwoShowsTheNote covers type 2 without these two extras.
        intent.putExtra("type", 1);
        intent.putExtra("position", 0);
        intent.putExtra("content", "Writing every expense down helped me.");
        intent.putExtra("courseId", "k1");
        CourseThoughtDetailsActivity detail = open(CourseThoughtDetailsActivity.class, intent);

        RecyclerView comments = detail.findViewById(R.id.dymic_details_rv);
        // the note as header and three comments
        assertTrue(until(() -> comments.getAdapter().getItemCount() == 4, 3000));
        // text(detail) doubles as the failure message, so a failed wait prints what the screen did
        // show.
        assertTrue(text(detail), until(() -> text(detail).contains("Writing every expense down helped me."), 3000));
        assertTrue(text(detail).contains("Mia"));

        // con_bottom opens the comment sheet, a DialogFragment tagged custom; the 300 ms idle lets
        // its transaction commit before the lookup.
        detail.findViewById(R.id.con_bottom).performClick();
        idle(300);
        DialogFragment comment = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("custom");
        View sheet = comment.getView();
        sheet.findViewById(R.id.comm_btn).performClick();
        // An empty comment is refused with a toast and does not send a request.
        assertEquals("还没有填写任何内容哦！", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.popup_dymic_comm_et)).setText("I use a notebook.");
        sheet.findViewById(R.id.comm_btn).performClick();
        String body = request("courseThoughtCommentAdd").body;
        // The new comment names the note n1 and carries its text.
        assertTrue(body.contains("n1"));
        assertTrue(body.contains("I use a notebook."));

        // like and reply on the third comment reach m3 and change its row; liking the first throws nothing
        guarded(rowView(comments, 3, R.id.iv_zan));
        // Adapter position 3 is the third comment, m3, because position 0 is the note header.
        assertTrue(request("courseThoughtCommentLike").body.contains("m3"));
        // m3 was served with 0 likes, so its count reads 1 after the like.
        assertTrue(until(() -> text(rowView(comments, 3, R.id.tv_zan_num)).equals("1\n"), 3000));
        serve("courseThoughtCommentReplyList", "{\"total\":0,\"rows\":[]}");
        // m3 is served with one reply before the reply is sent, so the refreshed row can show the
        // view-1-reply label.
        serve("courseThoughtCommentList", String.format(threeComments, 1));
        guarded(rowView(comments, 3, R.id.tv_content_replay));
        // The reply sheet uses the same custom tag, so the same lookup finds it.
        View replySheet = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("custom")).getView();
        ((EditText) replySheet.findViewById(R.id.popup_dymic_comm_et)).setText("Me too.");
        replySheet.findViewById(R.id.comm_btn).performClick();
        assertTrue(request("courseThoughtCommentReply").body.contains("\"commentId\":\"m3\""));
        assertTrue(until(() -> text(rowView(comments, 3, 0)).contains("查看1条回复"), 3000));
        guarded(rowView(comments, 1, R.id.iv_zan));
        // Position 1 is m1, which also started at 0 likes, so its count reads 1.
        assertTrue(until(() -> text(rowView(comments, 1, R.id.tv_zan_num)).equals("1\n"), 3000));

        // the share card, as the note row's share button opens it
        serve("courseShare", "{\"id\":1,\"title\":\"Budget basics\",\"teacher\":{\"id\":\"t7\",\"name\":\"Ann Lee\",\"honor\":\"Planner\",\"faceUrl\":\"\"}}");
        CourseThoughtShareActivity card = shareCard();
        // The card asks courseShare about course k1, taken from its extras.
        assertTrue(request("courseShare").body.contains("k1"));
        // The course title sits inside the card's fixed heading.
        assertTrue(until(() -> text(card).contains("学习《Budget basics》有感"), 3000));
        // The teacher's name and honor are joined by a colon.
        assertTrue(text(card).contains("Ann Lee:Planner"));
        // The note's addTime is shown followed by a single-character suffix.
        assertTrue(text(card).contains("2024-03-01记"));
        card.findViewById(R.id.ll_share_wx).performClick();
        // With no share client in the runtime, the share tap yields the install prompt toast.
        assertEquals("您还没有安装微信，请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /** Mia's note's share card, opened as the note row's share button opens it. */
    private static CourseThoughtShareActivity shareCard() {
        // Extras in the form the note row's share button passes them; both share tests reuse this
        // card.
        Intent share = new Intent(RuntimeEnvironment.getApplication(), CourseThoughtShareActivity.class);
        share.putExtra("content", "Writing every expense down helped me.");
        share.putExtra("addTime", "2024-03-01");
        share.putExtra("avatar", "");
        share.putExtra("nickName", "Mia");
        share.putExtra("courseId", "k1");
        return open(CourseThoughtShareActivity.class, share);
    }

    /** The share card loads a course whose prices have cents. */
    @Test
    public void shareCardTakesADecimalPrice() {
        // Prices with cents, 19.9 and 15.5. The card still shows the title and teacher, so the
        // decimal prices are taken in without failing the answer.
        serve("courseShare", "{\"id\":1,\"title\":\"Budget basics\",\"price\":19.9,\"vipPrice\":15.5,"
                + "\"teacher\":{\"id\":\"t7\",\"name\":\"Ann Lee\",\"honor\":\"Planner\",\"faceUrl\":\"\"}}");
        CourseThoughtShareActivity card = shareCard();
        assertTrue(until(() -> text(card).contains("学习《Budget basics》有感"), 3000));
        assertTrue(text(card).contains("Ann Lee:Planner"));
    }

    /** A note's detail opened with type 2 shows the note and its comments as type 1 does. */
    @Test
    public void noteDetailOfTypeTwoShowsTheNote() {
        serve("courseThoughtDetails", "{\"id\":\"n1\",\"userId\":\"u9\",\"nickname\":\"Mia\",\"faceUrl\":\"\",\"content\":\"Writing every expense down helped me.\","
                + "\"addTime\":\"2024-03-01\",\"vipType\":0,\"recommendStatus\":0,\"optionDelete\":0,\"isLike\":0,\"likeCount\":3,\"commentCount\":1}");
        // One comment, so the list holds the header and one row.
        serve("courseThoughtCommentList", "{\"total\":1,\"rows\":[{\"id\":\"m1\",\"userId\":\"u7\",\"nickname\":\"Sam\",\"faceUrl\":\"\",\"content\":\"Same for me.\","
                + "\"addTime\":\"2024-03-02\",\"isLike\":0,\"likeCount\":0,\"optionDelete\":0,\"replyCount\":0}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseThoughtDetailsActivity.class);
        intent.putExtra("id", "n1");
        intent.putExtra("type", 2);
        intent.putExtra("courseId", "k1");
        // Only id, type 2 and courseId are passed; neither position nor content is given.
        CourseThoughtDetailsActivity detail = open(CourseThoughtDetailsActivity.class, intent);
        RecyclerView comments = detail.findViewById(R.id.dymic_details_rv);
        // the note as header and one comment
        assertTrue(until(() -> comments.getAdapter().getItemCount() == 2, 3000));
        assertTrue(text(detail), until(() -> text(detail).contains("Writing every expense down helped me."), 3000));
    }

    /** While the note is not loaded (here the server refuses it), its share and avatar buttons do nothing. */
    @Test
    public void noteShareAndAvatarWaitForTheNote() {
        // The detail answer is refused, so the note never loads. The empty comment list leaves the
        // note as the only failure.
        AppHarness.status("courseThoughtDetails", "503 该心得已删除");
        serve("courseThoughtCommentList", "{\"total\":0,\"rows\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseThoughtDetailsActivity.class);
        intent.putExtra("id", "n1");
        intent.putExtra("type", 1);
        intent.putExtra("courseId", "k1");
        CourseThoughtDetailsActivity detail = open(CourseThoughtDetailsActivity.class, intent);
        // As in refusedNoteShowsNoSuccess, only the message part of the refusal becomes the toast.
        assertTrue(until(() -> "该心得已删除".equals(ShadowToast.getTextOfLatestToast()), 3000));

        // Share and avatar are exercised through guarded, and afterwards no activity may have been
        // started.
        guarded(detail.findViewById(R.id.con_share));
        guarded(detail.findViewById(R.id.iv_user));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** A like answered only after a tap on another note's share marks the liked note. */
    @Test
    public void likeAnsweredAfterAnotherTapMarksTheLikedNote() throws InterruptedException {
        // Same setup and navigation as courseNotesListLikeAndPublish, down to a list of two notes.
        serve("courseDetails", CourseJobsTest.DETAILS);
        serve("courseFirstUnit", "{\"id\":\"u1\",\"chapterId\":\"ch1\",\"title\":\"Why budget\",\"isFree\":1,\"mediaDuration\":120,\"lastUnitSecond\":0,\"mediaCoverUrl\":\"\"}");
        serve("courseUnitList", CourseJobsTest.UNITS);
        serve("courseThoughtList", NOTES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("id", "k1");
        CourseDetailsActivity details = CourseJobsTest.openLaidOut(CourseDetailsActivity.class, intent);
        until(() -> text(details).contains("Budget basics"), 3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ViewPager pager = details.findViewById(R.id.vp_home_sub);
        assertTrue(until(() -> pager.getAdapter() != null, 3000));
        pager.setCurrentItem(2);
        RecyclerView list = details.findViewById(R.id.fragment_course_feelings_recycle);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 2, 3000));

        CourseJobsTest.later();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_adapter_course_feelings_item_praise).performClick();
        // past the double-tap window, before the like's answer is handled
        Thread.sleep(450);
        // The share tap on n2 lands while n1's like is still pending; the like's answer must still
        // update n1's row, not the row last tapped.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_adapter_course_feelings_item_share).performClick();
        assertTrue(request("courseThoughtLike").body.contains("\"id\":\"n1\""));
        assertTrue(until(() -> "4".contentEquals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_adapter_course_feelings_item_praise)).getText()), 3000));
        // n2 keeps the 5 it was served with.
        assertEquals("5", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_adapter_course_feelings_item_praise)).getText().toString());
    }

    /** Text of the app's own styled toast (MyBaseActivity.ToastMessage). */
    static String toastText() {
        // The app's styled toast carries a custom view, so its text is taken from that view's
        // toast_name field.
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(R.id.toast_name)).getText().toString();
    }
}
