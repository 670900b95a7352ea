/*
 * Robolectric tests drive the course screens against canned JSON replies and check what the user
 * would see. setUp resets the harness and signs in before each test. Each test then serves reply
 * bodies under endpoint names such as courseDetails or getCourseList, opens a screen, clicks, and
 * asserts on shown text, toasts, dialogs and the bodies of recorded requests. COURSES, DETAILS and
 * UNITS are the base replies; single tests vary them by string replacement. The helpers at the end
 * open the details screen with an early layout pass, wait out the double-tap guard, and click
 * views found by their exact text.
 */
package com.alnetix.practice.course;

import static com.alnetix.practice.AppHarness.idle;
import static com.alnetix.practice.AppHarness.next;
import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.signIn;
import static com.alnetix.practice.AppHarness.status;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.course.CourseHomeActivity;
import com.alnetix.practice.ui.activity.course.CoursePayActivity;
import com.alnetix.practice.ui.activity.course.CourseTeacherDetailsActivity;
import com.alnetix.practice.ui.activity.course.SearchCourseActivity;
import com.alnetix.practice.ui.activity.wallet.RechargeNewActivity;
import com.alnetix.practice.util.SPUtil;
import com.alnetix.practice.util.music.MyMusicService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Course centre, search, details and playback, unit quiz, certificate, purchase, teacher. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /**
     * Two rows: k1 has vipDiscount -1 and k2 has 8. k1's unitCount of 4 is what the course centre
     * test expects to see rendered as 共4节. On the teacher page the two rows plus the profile
     * header make 3 list items.
     */
    static final String COURSES = "{\"total\":2,\"rows\":["
            + "{\"id\":\"k1\",\"title\":\"Budget basics\",\"subtitle\":\"Plan a month\",\"categoryName\":\"Finance\",\"coverUrl\":\"\",\"price\":30,\"type\":1,\"unitCount\":4,\"vipDiscount\":-1,\"watchCount\":12},"
            + "{\"id\":\"k2\",\"title\":\"Spotting risk\",\"subtitle\":\"Read the signs\",\"categoryName\":\"Risk\",\"coverUrl\":\"\",\"price\":20,\"type\":2,\"unitCount\":3,\"vipDiscount\":8,\"watchCount\":5}]}";

    /**
     * Reply for course k1, not bought (isBuy 0), priced 30, which the screen shows as 30知识点. Tests
     * turn it into an audio course by replacing "type":1 with "type":2, and make a certificate
     * available by filling certUrl.
     */
    static final String DETAILS = "{\"id\":\"k1\",\"title\":\"Budget basics\",\"brief\":\"How to plan a month of spending.\",\"categoryName\":\"Finance\","
            + "\"type\":1,\"chapterCount\":2,\"unitCount\":4,\"teacher\":{\"id\":\"t7\",\"name\":\"Ann Lee\",\"honor\":\"Planner\",\"faceUrl\":\"\"},"
            + "\"price\":30,\"vipPrice\":24,\"vipDiscount\":-1,\"watchCount\":12,\"coverUrl\":\"\",\"shareCoverUrl\":\"\",\"certUrl\":\"\",\"detailImg\":\"\","
            + "\"isBuy\":0,\"isCollect\":0,\"certGetStatus\":0}";

    /**
     * Two chapters. u1 is free and answerable (isMayAnswer 1), u2 is neither free nor answerable,
     * and u3 is free with questionType 0. Because u1 is the first unit in the string, replaceFirst
     * on "lastUnitSecond":0 changes only u1.
     */
    static final String UNITS = "[{\"id\":\"ch1\",\"title\":\"Getting started\",\"bookId\":\"\",\"guideDepict\":\"\",\"unitList\":["
            + "{\"id\":\"u1\",\"title\":\"Why budget\",\"isFree\":1,\"playRatio\":\"0%\",\"mediaDuration\":120,\"questionType\":2,\"answerStatus\":0,\"isMayAnswer\":1,\"lastUnitSecond\":0,\"mediaCoverUrl\":\"\"},"
            + "{\"id\":\"u2\",\"title\":\"Track spending\",\"isFree\":0,\"playRatio\":\"0%\",\"mediaDuration\":300,\"questionType\":2,\"answerStatus\":0,\"isMayAnswer\":0,\"lastUnitSecond\":0,\"mediaCoverUrl\":\"\"}]},"
            + "{\"id\":\"ch2\",\"title\":\"Keeping on\",\"bookId\":\"\",\"guideDepict\":\"\",\"unitList\":["
            + "{\"id\":\"u3\",\"title\":\"Monthly review\",\"isFree\":1,\"playRatio\":\"0%\",\"mediaDuration\":90,\"questionType\":0,\"answerStatus\":0,\"isMayAnswer\":0,\"lastUnitSecond\":0,\"mediaCoverUrl\":\"\"}]}]";

    @Before
    public void setUp() {
        AppHarness.reset();
        signIn();
    }

    /** The course centre opened from a home category header shows that category's tab and its courses. */
    @Test
    public void courseCentreOpensOnTheTappedCategory() {
        // Two categories are served, yet the pager is expected to hold three tabs, with c2 (second
        // in the list) at index 2. So one tab comes before the served categories.
        serve("courseCategoryList", "[{\"id\":\"c1\",\"title\":\"Finance\"},{\"id\":\"c2\",\"title\":\"Risk\"}]");
        serve("getCourseList", COURSES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseHomeActivity.class);
        intent.putExtra("categoryId", "c2");
        CourseHomeActivity home = open(CourseHomeActivity.class, intent);

        ViewPager pager = home.findViewById(R.id.vp_home_sub);
        assertTrue(until(() -> pager.getAdapter() != null, 3000));
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // The course list request must carry the category id that was passed in the intent extra.
        assertTrue(request("getCourseList").body.contains("\"categoryId\":\"c2\""));
        assertTrue(until(() -> text(home).contains("Spotting risk"), 3000));
        assertTrue(text(home).contains("Budget basics"));
        assertTrue(text(home).contains("共4节"));

        // Signed out, 我的学习 asks to log in first.
        new SPUtil(RuntimeEnvironment.getApplication()).isLogin(false);
        home.findViewById(R.id.activity_course_home_my_study).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.tv_login));
        // A null result means no screen was started: the login dialog took the tap instead.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Search from the course centre; the keyword goes into every result tab's request. */
    @Test
    public void searchSendsTheKeywordAndKeepsHistory() {
        serve("courseCategoryList", "[{\"id\":\"c1\",\"title\":\"Finance\"}]");
        serve("getCourseList", COURSES);
        CourseHomeActivity home = open(CourseHomeActivity.class);
        home.findViewById(R.id.activity_course_home_find).performClick();
        SearchCourseActivity search = (SearchCourseActivity) next(home);

        EditText edit = search.findViewById(R.id.activity_search_course_edit);
        assertTrue(edit.isShown());
        assertTrue(edit.requestFocus());
        // the device window reports the focused field
        shadowOf(search).setCurrentFocus(edit);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With an empty field, the search action only shows a toast.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        // The server's record is cleared so the request checks below can only match calls made by
        // this search.
        AppHarness.server().clear();
        edit.setText("budget");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search reloads the categories as well as the course list.
        assertNotNull(request("courseCategoryList"));
        assertTrue(request("getCourseList").body.contains("\"keyword\":\"budget\""));
        assertTrue(until(() -> text(search).contains("Spotting risk"), 3000));
        ViewPager pager = search.findViewById(R.id.vp_home_sub);
        // One category is served and two tabs are expected, again one tab more than the
        // categories.
        assertEquals(2, pager.getAdapter().getCount());
        RecyclerView history = search.findViewById(R.id.fl_keyword);
        assertTrue(text(history).contains("budget"));
        // The keyword is saved in the SPUtil preferences, not only shown in the history list.
        assertTrue(new SPUtil(RuntimeEnvironment.getApplication()).getCourseHistory().contains("budget"));

        // a second search sends its own keyword and shows its own rows
        serve("getCourseList", "{\"total\":1,\"rows\":[{\"id\":\"k3\",\"title\":\"Tax returns\",\"subtitle\":\"File on time\","
                + "\"categoryName\":\"Finance\",\"coverUrl\":\"\",\"price\":10,\"type\":1,\"unitCount\":2,\"vipDiscount\":-1,\"watchCount\":3}]}");
        AppHarness.server().clear();
        edit.setText("tax");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(request("getCourseList").body.contains("\"keyword\":\"tax\""));
        assertTrue(until(() -> text(search).contains("Tax returns"), 3000));
        // The old rows are gone, so a new search replaces the list rather than appending to it.
        assertFalse(text(search).contains("Spotting risk"));
    }

    /** Details show the course, its catalogue plays a free unit and the course is collected. */
    @Test
    public void detailsShowCatalogueAndPlayAFreeUnit() {
        serveCourse(DETAILS);
        serve("courseGetAudio", "{\"mediaUrl\":\"\",\"appId\":\"1400\",\"videoId\":\"v-u1\",\"videoToken\":\"sign\"}");
        serve("courseRecordPlay", "{\"lastUnitSecond\":1,\"playRatio\":\"0%\",\"isMayAnswer\":0}");
        CourseDetailsActivity details = openDetails();

        assertTrue(text(details).contains("Budget basics"));
        assertTrue(text(details).contains("Ann Lee"));
        // The price of 30 comes from DETAILS.
        assertTrue(text(details).contains("30知识点"));
        // The screen text is passed as the failure message, so a timed-out wait prints what was
        // shown.
        assertTrue(text(details), until(() -> text(details).contains("Track spending"), 3000));

        // a unit that is neither free nor bought does not play
        clickText(details, "Track spending");
        assertEquals("当前免费小节已播放完成", ShadowToast.getTextOfLatestToast());

        AppHarness.server().clear();
        // Without this wait, the next tap would fall inside the guard window of the previous one
        // and be ignored.
        later();
        // The search is limited to the catalogue list because the first-unit reply also carries
        // the title "Why budget", which may appear elsewhere on the screen.
        clickNthText(details.findViewById(R.id.fragment_course_details_catalogue_recycle), "Why budget", 0);
        // The audio request names the unit, and the play record names the course.
        assertTrue(request("courseGetAudio").body.contains("\"id\":\"u1\""));
        assertTrue(request("courseRecordPlay").body.contains("\"courseId\":\"k1\""));

        later();
        details.findViewById(R.id.course_details_collect).performClick();
        assertTrue(request("courseCollectAdd").body.contains("k1"));
        // The toast follows the collect reply, so the check waits for it rather than reading it at
        // once.
        assertTrue(until(() -> "\u6536\u85cf\u6210\u529f".equals(ShadowToast.getTextOfLatestToast()), 3000));
    }

    /** A partly watched video unit picked from the catalogue plays on from its saved second. */
    @Test
    public void catalogueVideoUnitResumesAtItsSavedSecond() {
        serveCourse(DETAILS);
        // Only u1 gets a saved position of 60 seconds.
        serve("courseUnitList", UNITS.replaceFirst("\"lastUnitSecond\":0", "\"lastUnitSecond\":60"));
        // This reply carries a video id and an empty mediaUrl, so u1 is played as video. The
        // assertion below waits for the player text to show the resumed second.
        serve("courseGetAudio", "{\"mediaUrl\":\"\",\"appId\":\"1400\",\"videoId\":\"v-u1\",\"videoToken\":\"sign\"}");
        serve("courseRecordPlay", "{\"lastUnitSecond\":1,\"playRatio\":\"0%\",\"isMayAnswer\":0}");
        CourseDetailsActivity details = openDetails();
        assertTrue(until(() -> text(details).contains("Track spending"), 3000));

        clickNthText(details.findViewById(R.id.fragment_course_details_catalogue_recycle), "Why budget", 0);
        assertTrue(text(details), until(() -> text(details).contains("PLAYING  60s"), 3000));
    }

    /** A partly heard audio unit picked from the catalogue plays on from its saved second. */
    @Test
    public void catalogueAudioUnitResumesAtItsSavedSecond() {
        String url = "https://media.example/k1/u1.mp3";
        // ShadowMediaPlayer needs media info registered for the URL before it can prepare it.
        // 120000 ms matches u1's mediaDuration of 120 s, and 0 is the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(120000, 0));
        // as the home screen binds the music service
        MainActivity.myServiceBinder = (MyMusicService.MusicServiceBinder) Robolectric.buildService(MyMusicService.class).create().get().onBind(null);
        // DETAILS contains "type":1 once, so this one replacement makes the whole course an audio
        // course.
        serveCourse(DETAILS.replace("\"type\":1", "\"type\":2"));
        serve("courseUnitList", UNITS.replaceFirst("\"lastUnitSecond\":0", "\"lastUnitSecond\":60"));
        serve("courseGetAudio", "{\"mediaUrl\":\"" + url + "\"}");
        serve("courseRecordPlay", "{\"lastUnitSecond\":1,\"playRatio\":\"0%\",\"isMayAnswer\":0}");
        CourseDetailsActivity details = openDetails();
        assertTrue(until(() -> text(details).contains("Track spending"), 3000));

        clickNthText(details.findViewById(R.id.fragment_course_details_catalogue_recycle), "Why budget", 0);
        SeekBar seek = details.findViewById(R.id.course_details_voice_seek);
        // The seek bar counts milliseconds against the 120000 ms duration, so 60 s is progress
        // 60000. The current progress is printed if the wait fails.
        assertTrue(String.valueOf(seek.getProgress()), until(() -> seek.getProgress() >= 60000, 3000));
        // The static binder is cleared so later tests do not see this test's service.
        MainActivity.myServiceBinder = null;
    }

    /** Leaving the course details: the closed screen no longer hears the pay screen's broadcast. */
    @Test
    public void detailsLeftStopsListening() {
        serveCourse(DETAILS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class);
        intent.putExtra("id", "k1");
        // The activity is built directly so the controller stays available to drive the lifecycle
        // by hand.
        ActivityController<CourseDetailsActivity> details = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup();
        assertTrue(until(() -> text(details.get()).contains("Budget basics"), 3000));
        assertTrue(AppHarness.listening(CourseDetailsActivity.class));
        // pause, stop and destroy are called in the order a finishing activity goes through them.
        details.pause().stop().destroy();
        assertFalse(AppHarness.listening(CourseDetailsActivity.class));
    }

    /** A unit's subjective question is answered from the catalogue. */
    @Test
    public void unitQuizSendsTheAnswer() {
        serveCourse(DETAILS);
        serve("courseQuestionSimple", "{\"id\":\"q1\",\"question\":\"What is a budget for?\"}");
        CourseDetailsActivity details = openDetails();
        assertTrue(until(() -> text(details).contains("Track spending"), 3000));

        // unit u2 is not learned yet
        clickNthText(details, "问答", 1);
        assertEquals("\u8bf7\u5148\u5b66\u5b8c\u6b64\u8282", ShadowToast.getTextOfLatestToast());

        later();
        // Index 0 is u1's label; u1 has isMayAnswer 1, so the question is fetched.
        clickNthText(details, "问答", 0);
        assertTrue(request("courseQuestionSimple").body.contains("\"id\":\"u1\""));
        // The dialog appears only after the question reply, so the test waits for it.
        assertTrue(until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        Dialog quiz = ShadowDialog.getLatestDialog();
        assertTrue(text(quiz.getWindow().getDecorView()).contains("What is a budget for?"));
        ((EditText) quiz.findViewById(R.id.et_dialog_questions_subjectivity_issue)).setText("To plan spending ahead");
        quiz.findViewById(R.id.bt_dialog_questions_subjectivity).performClick();
        // The submit body must carry the unit id, the question id and the typed answer.
        String body = request("courseQuestionSimpleSubmit").body;
        assertTrue(body.contains("\"unitId\":\"u1\""));
        assertTrue(body.contains("\"questionId\":\"q1\""));
        assertTrue(body.contains("To plan spending ahead"));
        assertTrue(until(() -> "\u53d1\u5e03\u6210\u529f".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // A successful submit closes the dialog.
        assertTrue(!quiz.isShowing());
    }

    /** A finished course's certificate is claimed and offered for sharing. */
    @Test
    public void certificateIsClaimedAndShared() {
        // A non-empty certUrl is what makes the certificate claimable in this test.
        serveCourse(DETAILS.replace("\"certUrl\":\"\"", "\"certUrl\":\"http://127.0.0.1/cert.png\""));
        CourseDetailsActivity details = openDetails();
        assertTrue(text(details).contains("\u7acb\u5373\u9886\u53d6"));

        details.findViewById(R.id.tv_course_details_certificate).performClick();
        // The claim request names the course.
        assertTrue(request("courseReceiveCet").body.contains("\"id\":\"k1\""));
        assertTrue(until(() -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("《Budget basics》"), 3000));
        Dialog share = ShadowDialog.getLatestDialog();
        // No reply served in this test carries "Tester", so the name comes from the sign-in in
        // setUp.
        assertTrue(text(share.getWindow().getDecorView()).contains("Tester"));

        // no WeChat on this device
        share.findViewById(R.id.dialog_course_share_wx).performClick();
        assertEquals("您还没有安装微信，请先安装微信客户端", ShadowToast.getTextOfLatestToast());

        // A second tap opens the certificate dialog again; its item is then clicked.
        details.findViewById(R.id.tv_course_details_certificate).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.dialog_certificate_item_furl).performClick();
        assertTrue(text(details).contains("\u5df2\u9886\u53d6"));
    }

    /** Buying with knowledge points: too small a balance leads to recharge; the buy request is refused unpaid. */
    @Test
    public void buyingChecksTheBalance() {
        // A balance of 10 is below the price of 30, so paying leads to the low-balance dialog.
        serve("fgAsset", "{\"fqAsset\":10}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePayActivity.class);
        intent.putExtra("id", "k1");
        intent.putExtra("imgUrl", "");
        intent.putExtra("title", "Budget basics");
        intent.putExtra("price", "30");
        intent.putExtra("vipPrice", "24");
        // The extra is stored as an Integer, the same type vipDiscount has in the JSON replies.
        intent.putExtra("vipDiscount", Integer.valueOf(-1));
        CoursePayActivity pay = open(CoursePayActivity.class, intent);
        assertTrue(until(() -> text(pay).contains("10知识点"), 3000));
        assertTrue(text(pay).contains("30知识点"));

        pay.findViewById(R.id.tv_activity_course_pay_pay).performClick();
        Dialog low = ShadowDialog.getLatestDialog();
        assertTrue(text(low.getWindow().getDecorView()).contains("知识点余额不足？"));
        low.findViewById(R.id.common_dialog_show_call).performClick();
        // The dialog's call button opens the recharge screen.
        assertEquals(RechargeNewActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        serve("fgAsset", "{\"fqAsset\":50}");
        // courseBuy now answers 503. The test expects the toast to show the text after the status
        // code.
        status("courseBuy", "503 支付未完成");
        // The screen is finished and reopened so the new balance of 50 is fetched on create.
        pay.finish();
        CoursePayActivity again = open(CoursePayActivity.class, intent);
        assertTrue(until(() -> text(again).contains("50知识点"), 3000));
        later();
        again.findViewById(R.id.tv_activity_course_pay_pay).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(text(confirm.getWindow().getDecorView()).contains("是否购买该内容"));
        confirm.findViewById(R.id.dialog_common_new2_sure).performClick();
        // The buy request is sent only after the confirm dialog's sure button is clicked.
        assertTrue(request("courseBuy").body.contains("\"id\":\"k1\""));
        assertTrue(until(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // A refused purchase starts no further screen.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** The teacher page shows the profile and the teacher's other courses; a course opens its details. */
    @Test
    public void teacherPageListsOtherCourses() {
        // The reply's id is the number 7, while the intent passes "t7".
        serve("courseTeacherDetails", "{\"id\":7,\"name\":\"Ann Lee\",\"honor\":\"Planner\",\"brief\":\"Ten years of household finance.\",\"faceUrl\":\"\"}");
        serve("teacherOtherCourseList", COURSES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseTeacherDetailsActivity.class);
        intent.putExtra("id", "t7");
        CourseTeacherDetailsActivity teacher = open(CourseTeacherDetailsActivity.class, intent);

        RecyclerView courses = teacher.findViewById(R.id.activity_course_teacher_details_recycle);
        // the profile header and two courses
        assertTrue(until(() -> courses.getAdapter().getItemCount() == 3, 3000));
        assertTrue(text(teacher).contains("Ten years of household finance."));
        assertTrue(text(teacher).contains("Budget basics"));
        // The other-courses request is sent with the intent's teacher id, not the id from the
        // reply.
        assertTrue(request("teacherOtherCourseList").body.contains("\"id\":\"t7\""));

        clickText(teacher, "Budget basics");
        Intent started = shadowOf(teacher).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The row passes the course id under "id", the same key that openDetails uses.
        assertEquals("k1", started.getStringExtra("id"));

        // a failed page shows the server's message
        status("teacherOtherCourseList", "503 list unavailable");
        // recreate runs the loading again, this time under the failing status.
        teacher.recreate();
        assertTrue(until(() -> "list unavailable".equals(ShadowToast.getTextOfLatestToast()), 3000));
    }

    // ---- helpers ----

    /** A category whose page was rebuilt after a further page was loaded lists page 1 alone. */
    @Test
    public void courseListRebuiltAfterPagingListsPageOne() {
        serve("courseCategoryList", "[{\"id\":\"c1\",\"title\":\"Finance\"},{\"id\":\"c2\",\"title\":\"Risk\"}]");
        serve("getCourseList", COURSES);
        CourseHomeActivity home = open(CourseHomeActivity.class);
        ViewPager pager = home.findViewById(R.id.vp_home_sub);
        assertTrue(until(() -> pager.getAdapter() != null, 3000));
        RecyclerView list = coursePage(pager, 0).findViewById(R.id.course_recommend_recycle);
        // The first load fills page 1 with COURSES' two rows.
        assertTrue(until(() -> list.getAdapter().getItemCount() == 2, 3000));
        // This reply has one row and a total of 3, so loading one more page brings the list to
        // three items.
        serve("getCourseList", "{\"total\":3,\"rows\":[{\"id\":\"k3\",\"title\":\"Saving for later\",\"subtitle\":\"\",\"categoryName\":\"Finance\","
                + "\"coverUrl\":\"\",\"price\":10,\"type\":1,\"unitCount\":2,\"vipDiscount\":-1,\"watchCount\":1}]}");
        // Dragging the refresh layout up by 600 px pulls the next page.
        AppHarness.drag(coursePage(pager, 0).findViewById(R.id.fragment_course_recommend_smart), -600);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 3, 3000));

        // the third tab is two pages away, so the first tab's view is destroyed and made again
        serve("getCourseList", COURSES);
        pager.setCurrentItem(2, false);
        idle(300);
        // Coming back to tab 0 builds a new view, so the old list reference is stale and the page
        // is looked up again.
        pager.setCurrentItem(0, false);
        idle(300);
        RecyclerView again = coursePage(pager, 0).findViewById(R.id.course_recommend_recycle);
        idle(500);
        // Two items prove the rebuilt tab shows page 1 alone.
        assertEquals(2, again.getAdapter().getItemCount());
    }

    /**
     * The cast assumes the adapter holds androidx Fragments. getView returns null if the
     * fragment's view has not been created.
     */
    private static View coursePage(ViewPager pager, int index) {
        return ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    /**
     * These are the four replies the details screen loads. The thought list is served empty.
     */
    private static void serveCourse(String details) {
        serve("courseDetails", details);
        serve("courseFirstUnit", "{\"id\":\"u1\",\"chapterId\":\"ch1\",\"title\":\"Why budget\",\"isFree\":1,\"mediaDuration\":120,\"lastUnitSecond\":0,\"mediaCoverUrl\":\"\"}");
        serve("courseUnitList", UNITS);
        serve("courseThoughtList", "{\"total\":0,\"rows\":[]}");
    }

    /** Opens the details as a course list row does (extra "id"), lets the delayed tabs appear. */
    private static CourseDetailsActivity openDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class);
        intent.putExtra("id", "k1");
        CourseDetailsActivity details = openLaidOut(CourseDetailsActivity.class, intent);
        // The result of this wait is ignored; callers assert on the screen text themselves.
        until(() -> text(details).contains("Budget basics"), 3000);
        // The main looper's clock is moved ahead 600 ms, so the delayed tab setup runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ViewPager pager = details.findViewById(R.id.vp_home_sub);
        assertTrue(until(() -> pager.getAdapter() != null, 3000));
        // Tests look up catalogue views right after this, so tab 1 has to be the one that is
        // shown.
        pager.setCurrentItem(1);
        idle(300);
        return details;
    }

    /**
     * Opens the screen as {@link AppHarness#open} does, but lays its views out before any answer of
     * the local server can come back, as a device's first frame comes before a network answer.
     */
    static <T extends Activity> T openLaidOut(Class<T> type, Intent intent) {
        // The activity is only created here. The decor view is measured and laid out at the
        // display size before start and resume, so views have their size before any reply arrives.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        View decor = controller.get().getWindow().getDecorView();
        android.util.DisplayMetrics metrics = controller.get().getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        // postCreate gets null because there is no saved state to restore.
        controller.start().postCreate(null).resume().visible();
        idle(300);
        return controller.get();
    }

    /** Lets the app's double-tap window (400 ms of wall time) pass, so the next tap counts. */
    static void later() {
        // 450 ms is the 400 ms window plus a 50 ms margin.
        idle(450);
    }

    static void clickText(Activity activity, String label) {
        clickNthText(activity, label, 0);
    }

    static void clickNthText(Activity activity, String label, int n) {
        clickNthText(activity.getWindow().getDecorView(), label, n);
    }

    static void clickNthText(View root, String label, int n) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText also matches substrings and ignores case, so the loop keeps only views
        // whose text equals the label and which are shown. The cast assumes every match is a
        // TextView.
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        java.util.List<View> exact = new java.util.ArrayList<>();
        for (View v : found) {
            if (label.contentEquals(((android.widget.TextView) v).getText()) && v.isShown()) {
                exact.add(v);
            }
        }
        // n counts from 0 among the exact, shown matches in traversal order. For example, n = 1
        // with "问答" picks the second unit's label.
        assertTrue("no shown view with text " + label, exact.size() > n);
        View view = exact.get(n);
        // the row (or its clickable parent) takes the tap
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The short idle lets the work the click posted run before the next step.
        idle(100);
    }
}
