/*
 * Robolectric tests drive the personality quiz screen and the daily sign-in calendar against
 * stubbed server endpoints. Each test stubs replies with serve or status, opens a screen through
 * the harness and taps views with the Screens helpers. Because replies arrive asynchronously, the
 * tests poll with until before they assert on views, toasts or recorded requests. setUp runs
 * before every test, so each one starts from the same signed-in state.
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
import static com.alnetix.practice.home.Screens.row;
import static com.alnetix.practice.home.Screens.styledToast;
import static com.alnetix.practice.home.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.SignActivity;
import com.alnetix.practice.ui.activity.home.QuWeiTestActivity;
import com.alnetix.practice.ui.activity.home.TestResultActivity;
import com.alnetix.practice.ui.fragment.home.QuWeiTestFragement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fun finance-personality test and the daily sign-in calendar. */
@RunWith(RobolectricTestRunner.class)
public class FunSignJobsTest {

    @Before
    public void setUp() {
        // fresh resets the harness and the static MyApp flags first, and only then does signIn
        // make the test user signed in.
        Screens.fresh();
        AppHarness.signIn();
    }

    /**
     * Scans every fragment the activity's manager holds and returns the view of the first quiz
     * page whose question text matches exactly. Fragments that have no view yet are skipped. If
     * nothing matches, the test fails here instead of getting null, so callers can chain
     * findViewById on the result.
     */
    private static View question(QuWeiTestActivity test, String text) {
        for (Fragment f : test.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuWeiTestFragement && f.getView() != null
                    && text.equals(((TextView) f.getView().findViewById(R.id.text_question)).getText().toString())) {
                return f.getView();
            }
        }
        throw new AssertionError("question not shown: " + text);
    }

    /** Each question needs an answer; the answers go to the server and the result page shows the grade. */
    @Test
    public void funTestSubmitsAnswersAndShowsResult() {
        // The quiz has two questions with two answers each, so the index below must read 1/2 once
        // the list has loaded.
        serve("funQuestionList", "[{\"id\":\"f1\",\"question\":\"A windfall arrives. You…\",\"answerList\":["
                + "{\"id\":\"f1a\",\"answer\":\"save it\"},{\"id\":\"f1b\",\"answer\":\"spend it\"}]},"
                + "{\"id\":\"f2\",\"question\":\"Markets fall 20%. You…\",\"answerList\":["
                + "{\"id\":\"f2a\",\"answer\":\"hold\"},{\"id\":\"f2b\",\"answer\":\"sell\"}]}]");
        // The result screen must later show this grade and the signed-in user's name.
        serve("funQuestionSubmit", "{\"grade\":\"Steady Saver\",\"assist\":\"You keep a cool head with money.\",\"bookList\":[],\"questionUserList\":[]}");
        QuWeiTestActivity test = open(QuWeiTestActivity.class);
        TextView index = test.findViewById(R.id.tv_index);
        assertTrue(until(() -> "1/2".equals(index.getText().toString()), 3000));

        // Tapping next before any answer is chosen opens a prompt dialog instead of moving on;
        // confirm closes it so the taps below reach the quiz again.
        tap(test.findViewById(R.id.tv_next));
        assertTrue(dialogText().contains("请选择答案"));
        tap(dialog().findViewById(R.id.confirm));

        RecyclerView first = question(test, "A windfall arrives. You…").findViewById(R.id.answer_rv);
        assertEquals(2, first.getAdapter().getItemCount());
        // Picks the first answer of question one (f1a) by tapping the row's layout view, not the
        // row itself.
        tap(row(first, 0).findViewById(R.id.layout));
        tap(test.findViewById(R.id.tv_next));
        assertEquals("2/2", index.getText().toString());
        // On the last question, the next button's label changes to the submit text, and the same
        // button then submits.
        assertEquals("提交", ((TextView) test.findViewById(R.id.tv_next)).getText().toString());

        RecyclerView second = question(test, "Markets fall 20%. You…").findViewById(R.id.answer_rv);
        // Picks the second answer of question two (f2b), so the submitted body must carry f1a and
        // f2b.
        tap(row(second, 1).findViewById(R.id.layout));
        tap(test.findViewById(R.id.tv_next));
        String body = request("funQuestionSubmit").body;
        // The body is passed as the failure message, so a failing run shows what was actually
        // sent.
        assertTrue(body, body.contains("\"answerId\":\"f1a\"") && body.contains("\"answerId\":\"f2b\""));

        // Waits until the quiz has started the result screen; only then can AppHarness.next open
        // it.
        assertTrue(until(() -> org.robolectric.Shadows.shadowOf(test).peekNextStartedActivity() != null, 3000));
        Activity result = AppHarness.next(test);
        assertTrue(result instanceof TestResultActivity);
        assertTrue(until(() -> text(result).contains("Steady Saver"), 3000));
        assertTrue(text(result).contains("恭喜您 Tester，完成答题"));
    }

    /** The calendar shows this month's sign-ins and signing in counts one more day; a refused sign-in shows why. */
    @Test
    public void dailySignIn() {
        // signInList has three entries, and one of them is 0, yet the counter shows 3 days. The
        // count therefore follows the number of entries, not their values.
        serve("signList", "{\"signIn\":0,\"signInList\":[1,1,0],\"giveMessage\":\"Sign in daily for points\",\"ruleImageUrl\":\"\"}");
        SignActivity sign = open(SignActivity.class);
        TextView days = sign.findViewById(R.id.my_sign_have_num);
        assertTrue(until(() -> "3天".equals(days.getText().toString()), 3000));
        assertEquals("Sign in daily for points", ((TextView) sign.findViewById(R.id.my_sign_get_peas)).getText().toString());

        // A 503 status with a message: the toast must show only the text after the code, and the
        // day count must stay at 3.
        status("signIn", "503 Already signed in today");
        tap(sign.findViewById(R.id.my_sign_in));
        // The sign-in request carries the signed-in user's token in its authorization header.
        assertTrue(request("signIn").authorization.contains("token-u1"));
        assertTrue(until(() -> "Already signed in today".equals(styledToast()), 3000));
        assertEquals("3天", days.getText().toString());

        // The harness is reset between the two attempts, so the second status stub and toast check
        // start afresh.
        AppHarness.reset();
        status("signIn", "200 Signed in: +5 points");
        tap(sign.findViewById(R.id.my_sign_in));
        assertTrue(until(() -> "Signed in: +5 points".equals(styledToast()), 3000));
        // signList still serves three entries, so reaching 4 means the screen added one to its own
        // count after the success.
        assertEquals("4天", days.getText().toString());
    }

    /** Signing in while the calendar shows another month leaves that month's count as it is. */
    @Test
    public void dailySignInFromAnotherMonth() {
        // The entries here are day numbers rather than flags; three entries still give 3 days.
        serve("signList", "{\"signIn\":0,\"signInList\":[1,2,3],\"giveMessage\":\"Sign in daily for points\",\"ruleImageUrl\":\"\"}");
        SignActivity sign = open(SignActivity.class);
        TextView days = sign.findViewById(R.id.my_sign_have_num);
        assertTrue(until(() -> "3天".equals(days.getText().toString()), 3000));

        // The stub is replaced before tapping the left arrow, so the previous month loads with two
        // entries and the counter reads 2.
        serve("signList", "{\"signIn\":0,\"signInList\":[4,5],\"giveMessage\":\"Sign in daily for points\",\"ruleImageUrl\":\"\"}");
        tap(sign.findViewById(R.id.my_sign_data_select_left));
        assertTrue(until(() -> "2天".equals(days.getText().toString()), 3000));
        status("signIn", "200 Signed in: +5 points");
        tap(sign.findViewById(R.id.my_sign_in));
        assertTrue(until(() -> "Signed in: +5 points".equals(styledToast()), 3000));
        // A successful sign-in while another month is shown leaves that month's count at 2 rather
        // than adding one.
        assertEquals("2天", days.getText().toString());
    }
}
