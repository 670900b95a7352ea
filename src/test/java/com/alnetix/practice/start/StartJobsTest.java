/*
 * Exercises app start and the main screen in Robolectric. This covers the splash agreement and
 * start ad, tabs, back-to-exit, push routing, the audio mini-player, WeChat and game invites, the
 * session check, the update dialog, the home ad, the launcher icon, banners and web pages. Each
 * test resets process state with Start.fresh, sets server answers through AppHarness, then checks
 * views, preferences, request bodies and started intents. Start.later moves the app's Handler
 * clock, and AppHarness.until polls for answers that arrive later. The helpers pushed and tapped
 * build the push SDK's broadcast and its notification-click intent, both carrying a Gson map of
 * type and content. invite builds the game-invite payload such a push carries.
 */
package com.alnetix.practice.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.popup.PopupNotifyClick;
import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.GameInviteResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.GuideActivity;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.activity.RichActivity;
import com.alnetix.practice.ui.activity.SplashActivity;
import com.alnetix.practice.ui.fragment.MineFragment;
import com.alnetix.practice.util.SPUtil;
import com.alnetix.practice.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Launch, start ad, main shell, push, audio bar, invites, session, version, home ad, icon, banners, web pages. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * The Robolectric application, used for system services, the package manager and sending push
     * broadcasts.
     */
    private Application app;
    /**
     * The same preferences the app reads. Tests set login and first-launch state here before
     * opening screens.
     */
    private SPUtil spUtil;

    @Before
    public void setUp() {
        // Resets the harness and MyApp's static flags, which would otherwise carry login or exit
        // state from an earlier test.
        Start.fresh();
        app = RuntimeEnvironment.getApplication();
        spUtil = new SPUtil(app);
    }

    /** First launch shows the agreement; declining closes the app, agreeing opens the guide, the guide opens home. */
    @Test
    public void firstLaunchAgreementGuideHome() {
        AppHarness.serveSample(AppHarness.HOME);
        // The launcher intent is aimed at the enabled activity-alias, so the splash starts as it
        // would from the home screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, Start.launcher()).setup().get();
        // The agreement panel shows only after the splash's delay, so 2000 ms of its timers are
        // run first.
        Start.later(2000);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_agreement).getVisibility());
        assertTrue(((TextView) splash.findViewById(R.id.ll_agreement_content)).getText().toString().contains("《用户协议》和《隐私协议》"));
        splash.findViewById(R.id.ll_agreement_no).performClick();
        assertTrue(splash.isFinishing());
        // Declining leaves the first-launch flag set, so the next launch shows the agreement
        // again.
        assertTrue("declining asks again next launch", spUtil.isFirst());

        // A second cold launch with the flag still set must show the agreement again, which this
        // time is accepted.
        splash = Robolectric.buildActivity(SplashActivity.class, Start.launcher()).setup().get();
        Start.later(2000);
        splash.findViewById(R.id.ll_agreement_ok).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(false, spUtil.isFirst());
        GuideActivity guide = (GuideActivity) AppHarness.next(splash);
        // The guide's skip button opens home directly without paging through the guide.
        Start.click(guide.findViewById(R.id.activity_guide_skip));
        assertEquals(MainActivity.class.getName(), Start.started(guide).getComponent().getClassName());
    }

    /** A later launch shows the served start ad with its countdown; tapping it opens its target and counts the tap. */
    @Test
    public void startAdCountdownAndTap() {
        // Clears first launch so the splash takes the start-ad path instead of the agreement.
        spUtil.setFirst(false);
        AppHarness.serveSample("adBannerStart");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, Start.launcher()).setup().get();
        AppHarness.request("adBannerStart");
        AppHarness.idle(300);
        Start.later(2000);
        TextView skip = splash.findViewById(R.id.activity_splash_skip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // The countdown steps once a second. After 2000 ms it reads "跳过 2s", and after 1000 ms
        // more it reads "跳过 1s".
        assertEquals("跳过 2s", skip.getText().toString());
        Start.later(1000);
        assertEquals("跳过 1s", skip.getText().toString());
        splash.findViewById(R.id.activity_splash_img_02_linear).performClick();
        // The served sample ad targets the VIP details screen, compared by name because that class
        // is not imported.
        assertEquals("com.alnetix.practice.ui.activity.me.VipDetailsActivity", Start.started(splash).getComponent().getClassName());
        String body = Start.body("adCount");
        // Taps are counted with an ad type that marks where the ad was shown. The start ad sends
        // "1", a home banner "2" and the home popup "6".
        assertTrue(body, body.contains("\"id\":\"start-1\"") && body.contains("\"type\":\"1\""));
    }

    /** A start ad that needs a login asks a logged-out user to log in, and waits on the splash for that answer. */
    @Test
    public void startAdAsksLoggedOutUserToLogIn() {
        spUtil.setFirst(false);
        // An ad of type 8 with empty content needs a login to open.
        AppHarness.serve("adBannerStart", "[{\"id\":\"start-3\",\"type\":8,\"content\":\"\",\"imgUrl\":\"https://images.example/start/quiz.png\"}]");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, Start.launcher()).setup().get();
        AppHarness.request("adBannerStart");
        AppHarness.idle(300);
        Start.later(2000);
        splash.findViewById(R.id.activity_splash_img_02_linear).performClick();
        Dialog login = Start.dialog();
        // Three more seconds of timers pass while the login dialog is up. The splash must still be
        // open, so its countdown does not close it under the dialog.
        Start.later(3000);
        assertTrue(login.isShowing() && !splash.isFinishing());
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("com.alnetix.practice.ui.activity.login.PhoneOneKyLoginActivity", Start.started(splash).getComponent().getClassName());
    }

    /** The main shell shows the new-user gift, switches tabs, asks twice before leaving; logged out, a gated tab asks to log in. */
    @Test
    public void mainShellGiftTabsExit() {
        AppHarness.serveSample(AppHarness.HOME);
        // signIn returns the stored user. It is changed and written back so MainActivity reads the
        // new-user gift fields.
        User user = AppHarness.signIn();
        user.setIsNewUser("1");
        // Here 5 newBeans show as "X5" in the fq counter and 3 giveFqAssist as "X3" in the person
        // counter, per the asserts below.
        user.setNewBeans(5);
        user.setGiveFqAssist(3);
        spUtil.setLoginUser(user);
        // A profile answer for the user refresh that MainActivity sends.
        AppHarness.serve("learnUserInfo", "{\"id\":\"u1\",\"nickname\":\"Tester\",\"mobile\":\"13800000000\"}");
        MainActivity main = AppHarness.open(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_home_new_person_show).getVisibility());
        assertEquals("X5", ((TextView) main.findViewById(R.id.fragment_home_new_fq_show_num)).getText().toString());
        assertEquals("X3", ((TextView) main.findViewById(R.id.fragment_home_new_person_show_num)).getText().toString());
        main.findViewById(R.id.fragment_home_new_person_show_back).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.fragment_home_new_person_show).getVisibility());

        main.findViewById(R.id.footer_main_my).performClick();
        AppHarness.idle(300);
        Fragment mine = null;
        // Scans every fragment and keeps the MineFragment, since the manager's list order is not
        // tied to tab order.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f;
            }
        }
        assertNotNull(mine);
        assertTrue(mine.isVisible());

        // The first back press only warns with a toast; a second press must start the system home
        // screen, which the intent's HOME category shows.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出米芽", Start.toast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = Start.started(main);
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

        // Clears the login flag; a newly opened main screen then gates the found tab behind the
        // login dialog.
        spUtil.isLogin(false);
        MainActivity loggedOut = AppHarness.open(MainActivity.class);
        loggedOut.findViewById(R.id.footer_main_found).performClick();
        Dialog login = Start.dialog();
        assertTrue(login.isShowing());
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("com.alnetix.practice.ui.activity.login.PhoneOneKyLoginActivity", Start.started(loggedOut).getComponent().getClassName());
    }

    /** The main screen closed before its music service has connected closes cleanly. */
    @Test
    public void mainClosedBeforeMusicServiceConnects() {
        AppHarness.serveSample(AppHarness.HOME);
        // The binder field is static and set only on connection. Clearing it and destroying right
        // after create means onDestroy runs with no connected service.
        MainActivity.myServiceBinder = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        controller.destroy();
        assertTrue(controller.get().isDestroyed());
    }

    /** Consent registers push and its notification channel; a pushed or tapped notification routes by type, asking to log in when it must. */
    @Test
    public void pushRegisteredAndTapRouted() {
        // With fresh preferences the splash shows the agreement. Accepting it must register push
        // and create the notification channel.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, Start.launcher()).setup().get();
        Start.later(2000);
        splash.findViewById(R.id.ll_agreement_ok).performClick();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("mysq_inform_general"));

        AppHarness.serveSample(AppHarness.HOME);
        MainActivity main = AppHarness.open(MainActivity.class);
        // A type "4" push carries a course id. Logged out it opens the login dialog, and after
        // signIn it opens the course screen.
        pushed("4", "course-4");
        Dialog login = Start.dialog();
        assertTrue("a course push asks a logged-out user to log in", login.isShowing());
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("com.alnetix.practice.ui.activity.login.PhoneOneKyLoginActivity", Start.started(main).getComponent().getClassName());

        AppHarness.signIn();
        pushed("4", "course-4");
        Intent course = Start.started(main);
        assertEquals("com.alnetix.practice.ui.activity.course.CourseDetailsActivity", course.getComponent().getClassName());
        assertEquals("course-4", course.getStringExtra("id"));

        // A tapped notification reaches MainActivity as intent extras. Type "3" routes to book
        // details with its content as bookId.
        Intent book = Start.started(AppHarness.open(MainActivity.class, tapped("3", "book-2")));
        assertEquals("com.alnetix.practice.ui.activity.home.BookDetailsNewActivity", book.getComponent().getClassName());
        assertEquals("book-2", book.getStringExtra("bookId"));
    }

    /** A pushed notification opens its page once, from the screen in front, not again from the one behind it. */
    @Test
    public void pushRoutedOnceFromFrontScreen() {
        AppHarness.serveSample(AppHarness.HOME);
        AppHarness.signIn();
        ActivityController<MainActivity> behind = Robolectric.buildActivity(MainActivity.class).setup();
        // The first main screen is paused and stopped, so it sits behind the one opened next.
        behind.pause().stop();
        MainActivity front = AppHarness.open(MainActivity.class);
        // Drops whatever the front screen started on opening, so only intents caused by the push
        // remain.
        shadowOf(front).clearNextStartedActivities();
        pushed("4", "course-4");
        assertEquals("com.alnetix.practice.ui.activity.course.CourseDetailsActivity", Start.started(front).getComponent().getClassName());
        // Start.started consumes each intent, so null here means the push started exactly one
        // screen from the front activity.
        assertNull(Start.started(front));
    }

    /** Course audio started shows the mini-player bar with its time; tapping opens the course; closing saves the position. */
    @Test
    public void audioMiniPlayerBar() {
        AppHarness.serveSample(AppHarness.HOME);
        AppHarness.signIn();
        // The answer to the play-record request; the test only checks that request's body when the
        // bar is closed.
        AppHarness.serve("courseRecordPlay", "{\"lastUnitSecond\":2,\"playRatio\":\"2%\",\"isMayAnswer\":0}");
        String url = "https://media.example/course-1/unit-1.mp3";
        // Gives Robolectric's media player a 95000 ms track at this URL so it can prepare and
        // play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(95000, 0));
        MainActivity main = AppHarness.open(MainActivity.class);
        // myServiceBinder is a static set when MainActivity's music service connects, so the test
        // waits up to 2000 ms for it.
        assertTrue(AppHarness.until(() -> MainActivity.myServiceBinder != null, 2000));
        MainActivity.myServiceBinder.setReset();
        MainActivity.myServiceBinder.setClean();
        MainActivity.myServiceBinder.setTypeBinder(1);
        MainActivity.myServiceBinder.setCourseIdBinder("course-1");
        MainActivity.myServiceBinder.setUnitIdBinder("unit-1");
        MainActivity.myServiceBinder.setKnobbleIdBinder("chapter-1");
        MainActivity.myServiceBinder.setDurationBinder(95);
        MainActivity.myServiceBinder.setCourseNameBinder("Your first budget");
        MainActivity.myServiceBinder.setCourseImgBinder("");
        // Starts playing the URL from position 0 with the course fields set above.
        MainActivity.myServiceBinder.playOntherVoice(url, 0);
        Start.later(2000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.course_music_layout).getVisibility());
        assertEquals("Your first budget", ((TextView) main.findViewById(R.id.course_text_name)).getText().toString());
        // After 2000 ms of playback the time reads 00:02 of a 95-second track, and 95 s formats as
        // 01:35.
        assertEquals("00:02/01:35", ((TextView) main.findViewById(R.id.course_text_time)).getText().toString());

        Start.tap(main.findViewById(R.id.course_music_layout));
        Intent course = Start.started(main);
        assertEquals("com.alnetix.practice.ui.activity.course.CourseDetailsActivity", course.getComponent().getClassName());
        assertEquals("course-1", course.getStringExtra("id"));

        String shown = ((TextView) main.findViewById(R.id.course_text_time)).getText().toString();
        main.findViewById(R.id.course_music_delete).performClick();
        String body = Start.body("courseRecordPlay");
        // substring(3, 5) takes the seconds of "mm:ss/…", so "00:02/01:35" gives 2. The saved
        // second must match what the bar showed, which reads only the seconds digits and so holds
        // for positions under a minute.
        assertTrue(body, body.contains("\"courseId\":\"course-1\"") && body.contains("\"second\":" + Integer.parseInt(shown.substring(3, 5))));
        assertEquals(View.GONE, main.findViewById(R.id.course_music_layout).getVisibility());
    }

    /** A WeChat team invite opens home with the invite; the cost panel's confirm joins the team and opens it. A game invite tapped or pushed shows the invite; agreeing opens the game room. */
    @Test
    public void teamInviteFromWeChat() {
        AppHarness.serveSample(AppHarness.HOME);
        AppHarness.signIn();
        AppHarness.serve("teamCreateCost", "{\"ruleText\":\"Teams of four play one round\",\"awardText\":\"Winners share 50 beans\",\"costType\":1,\"cost\":\"10\",\"tipsText\":\"Joining costs 10 beans\"}");
        // The join answer is a bare JSON string: the id of the team the app opens next.
        AppHarness.serve("teamJoin", "\"team-9\"");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        WXAppExtendObject ext = new WXAppExtendObject();
        // The invite travels in the WeChat message's extInfo as a query string. Its roomId must
        // reach teamJoin as inviteCode.
        ext.extInfo = "roomId=ROOM42&type=1&userId=u7";
        req.message = new WXMediaMessage(ext);
        // The callback activity receives the request and starts MainActivity, which
        // AppHarness.next returns.
        entry.onReq(req);
        MainActivity main = (MainActivity) AppHarness.next(entry);
        AppHarness.until(() -> Start.dialog() != null && Start.dialog().isShowing(), 3000);
        Dialog cost = Start.dialog();
        assertTrue(AppHarness.text(cost.getWindow().getDecorView()).contains("Teams of four play one round"));
        cost.findViewById(R.id.fkxl_friend_show_queding).performClick();
        assertTrue(Start.body("teamJoin").contains("\"inviteCode\":\"ROOM42\""));
        AppHarness.until(() -> shadowOf(main).peekNextStartedActivity() != null, 3000);
        Intent team = Start.started(main);
        assertEquals("com.alnetix.practice.ui.activity.team.TeamDetailsActivity", team.getComponent().getClassName());
        assertEquals("team-9", team.getStringExtra("id"));

        // Type "-1" marks a game invite. Opening the main screen from a tapped notification shows
        // the invite dialog at once.
        MainActivity tapped = AppHarness.open(MainActivity.class, tapped("-1", invite("Ann", "ROOM7")));
        Dialog shown = Start.dialog();
        assertTrue(shown.isShowing() && AppHarness.text(shown.getWindow().getDecorView()).contains("Ann"));
        shown.findViewById(R.id.dialog_money_game_invite_cancel).performClick();
        // After cancelling, a pushed invite must bring up a fresh dialog on the same screen.
        pushed("-1", invite("Bo", "ROOM8"));
        shown = Start.dialog();
        assertTrue(shown.isShowing() && AppHarness.text(shown.getWindow().getDecorView()).contains("Bo"));
        shown.findViewById(R.id.dialog_money_game_invite_agree).performClick();
        Intent game = Start.started(tapped);
        // Agreeing opens the game activity, named by string, with the invite's roomId as
        // inviteCode.
        assertEquals("org.cocos2dx.javascript.AppActivity", game.getComponent().getClassName());
        assertEquals("ROOM8", game.getStringExtra("inviteCode"));
    }

    /** A second game invite while the first is still showing replaces it. */
    @Test
    public void secondGameInviteReplacesFirst() {
        AppHarness.serveSample(AppHarness.HOME);
        AppHarness.signIn();
        AppHarness.open(MainActivity.class);
        pushed("-1", invite("Ann", "ROOM7"));
        Dialog first = Start.dialog();
        assertTrue(first.isShowing() && AppHarness.text(first.getWindow().getDecorView()).contains("Ann"));
        pushed("-1", invite("Bo", "ROOM8"));
        // The first dialog must be closed, not left under the second one.
        assertTrue("the first invite is closed", !first.isShowing());
        assertTrue(AppHarness.text(Start.dialog().getWindow().getDecorView()).contains("Bo"));
    }

    /** Home refreshes the token; back from the background the session is checked, and 501 logs the user out to login. */
    @Test
    public void sessionCheckAndForcedLogout() {
        AppHarness.serveSample(AppHarness.HOME);
        AppHarness.signIn();
        // authCheck answers with 501, the status that forces a logout.
        AppHarness.status("authCheck", "501 Signed in on another device");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Opening home refreshes the token, sending the old token "token-u1" that signIn stored.
        assertEquals("token-u1", AppHarness.request("refreshToken").authorization);
        // The refreshed token comes from the sample data and is written into the stored user once
        // the answer arrives.
        AppHarness.until(() -> spUtil.getLoginUser().contains("sample-token-2"), 3000);
        assertTrue(spUtil.getLoginUser().contains("sample-token-2"));

        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        // Marks the app's process as cached, so the app sees itself in the background when the
        // activity stops.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(am).setProcesses(Collections.singletonList(process));
        controller.pause().stop();
        // Coming back to the foreground triggers the session check, which still carries the stored
        // token.
        controller.restart().resume();
        assertEquals("token-u1", AppHarness.request("authCheck").authorization);
        AppHarness.until(() -> !spUtil.getIsLogin(), 3000);
        assertEquals(false, spUtil.getIsLogin());
        assertTrue(MyApp.isExit);
        Intent next = Start.started(controller.get());
        // Start.started consumes one intent per call, so the loop drains started screens until it
        // finds the login screen or runs out.
        while (next != null && !next.getComponent().getClassName().endsWith("PhoneOneKyLoginActivity")) {
            next = Start.started(controller.get());
        }
        assertNotNull("forced logout opens the login screen", next);
    }

    /** A newer version from the server shows the update dialog; cancelling an optional update goes on to the home ad. */
    @Test
    public void versionUpdateDialog() {
        AppHarness.serveSample(AppHarness.HOME);
        // Version 9.9 with require 0 is an optional update, so the dialog offers cancel.
        AppHarness.serve("version", "{\"version\":9.9,\"require\":0,\"message\":\"Version 9.9 adds audio books\",\"url\":\"https://downloads.example/app.apk\"}");
        AppHarness.open(MainActivity.class);
        AppHarness.until(() -> Start.dialog() != null && Start.dialog().isShowing(), 3000);
        Dialog update = Start.dialog();
        assertTrue(AppHarness.text(update.getWindow().getDecorView()).contains("Version 9.9 adds audio books"));
        // Until the update dialog is answered, no home-ad request may have been sent.
        assertNull("the home ad waits for the update answer", AppHarness.server().last("homeAdv"));
        update.findViewById(R.id.common_dialog_show_cancel).performClick();
        assertNotNull(AppHarness.request("homeAdv"));
        assertTrue(!update.isShowing());
    }

    /** The served home ad pops up once; tapping it opens its target, counts the tap and uses up one showing. */
    @Test
    public void homePopupAd() {
        AppHarness.serveSample(AppHarness.HOME);
        // The popup ad is allowed to show once (showCount 1), and its type 7 with empty content
        // targets VIP details.
        AppHarness.serve("homeAdv", "{\"id\":\"ad-1\",\"imgUrl\":\"https://images.example/ad/vip.png\",\"showCount\":1,\"type\":7,\"content\":\"\",\"subtitle\":\"VIP week\"}");
        MainActivity main = AppHarness.open(MainActivity.class);
        AppHarness.until(() -> Start.dialog() != null && Start.dialog().isShowing(), 3000);
        Dialog ad = Start.dialog();
        ad.findViewById(R.id.dialog_home_adv_img).performClick();
        assertEquals("com.alnetix.practice.ui.activity.me.VipDetailsActivity", Start.started(main).getComponent().getClassName());
        String body = Start.body("adCount");
        assertTrue(body, body.contains("\"id\":\"ad-1\"") && body.contains("\"type\":\"6\""));
        // Tapping records the ad's id and one showing in preferences.
        assertEquals("ad-1", spUtil.getShowId());
        assertEquals(1, spUtil.getShowCount());
        assertTrue(!ad.isShowing());
    }

    /** The served icon type switches the launcher alias. */
    @Test
    public void launcherIconSwitch() {
        AppHarness.serveSample(AppHarness.HOME);
        // Icon type 3 selects the country alias; the default and read aliases must then be
        // disabled.
        AppHarness.serve("appGetIconType", "{\"type\":3}");
        AppHarness.open(MainActivity.class);
        PackageManager pm = app.getPackageManager();
        ComponentName country = new ComponentName(app, "com.alnetix.practice.CountrySplashActivity");
        // The alias switch follows the server answer, so it is polled for up to 3000 ms.
        assertTrue(AppHarness.until(() -> pm.getComponentEnabledSetting(country) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 3000));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(new ComponentName(app, "com.alnetix.practice.DefaultSplashActivity")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(new ComponentName(app, "com.alnetix.practice.ReadSplashActivity")));
    }

    /** The home banner shows the served banners; a book banner asks a logged-out user to log in, and opens the book once logged in. */
    @Test
    public void bannerTapRouting() {
        AppHarness.serveSample(AppHarness.HOME);
        AppHarness.serve("adBannerHome", "[{\"id\":\"home-3\",\"type\":3,\"content\":\"book-2\",\"imgUrl\":\"https://images.example/home/book.png\"},"
                + "{\"id\":\"home-1\",\"type\":1,\"content\":\"https://www.example.com/guides/first-budget\",\"imgUrl\":\"https://images.example/home/budget.png\"}]");
        MainActivity main = AppHarness.open(MainActivity.class);
        // The banner view wraps its ViewPager as its first child.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.fragment_home_banner)).getChildAt(0);
        AppHarness.until(() -> pager.getAdapter() != null, 3000);
        // Two banners were served, so the adapter must hold exactly two pages.
        assertEquals(2, pager.getAdapter().getCount());
        // A short run of timers lets the pager lay out its pages.
        Start.later(50);
        View first = pager.getChildAt(0);
        // The pager's child order need not match page order, so the child with the smallest left
        // edge is taken as the page on screen. The asserts below expect it to be the first served
        // banner, the book.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() < first.getLeft()) {
                first = pager.getChildAt(i);
            }
        }
        first.performClick();
        Dialog login = Start.dialog();
        assertTrue("a book banner asks a logged-out user to log in", login.isShowing());
        // The dialog is dismissed by hand so the later tap starts from a clear screen.
        login.dismiss();

        AppHarness.signIn();
        first.performClick();
        Intent book = Start.started(main);
        assertEquals("com.alnetix.practice.ui.activity.home.BookDetailsNewActivity", book.getComponent().getClassName());
        assertEquals("book-2", book.getStringExtra("bookId"));
        String body = Start.body("adCount");
        // A home-banner tap is counted with ad type "2".
        assertTrue(body, body.contains("\"id\":\"home-3\"") && body.contains("\"type\":\"2\""));
    }

    /** Mine ▸ about us opens the web page the server named; rich text shows its content and leads back home. */
    @Test
    public void webAndRichPages() {
        AppHarness.serveSample(AppHarness.HOME);
        AppHarness.signIn();
        AppHarness.serve("learnUserInfo", "{\"id\":\"u1\",\"nickname\":\"Tester\",\"mobile\":\"13800000000\"}");
        MainActivity main = AppHarness.open(MainActivity.class);
        main.findViewById(R.id.footer_main_my).performClick();
        AppHarness.idle(300);
        // The mine page has the double-tap guard, so Start.tap waits it out.
        Start.tap(main.findViewById(R.id.ll_mine_above_us));
        H5Activity about = (H5Activity) AppHarness.next(main);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.activity_h5_title)).getText().toString());
        // The about page loads the URL given in the served sample data.
        assertEquals("https://www.example.com/about", shadowOf((WebView) about.findViewById(R.id.activity_h5_web)).getLastLoadedUrl());

        Intent intent = new Intent(app, RichActivity.class)
                .putExtra("content", "<p>Spring reading week starts on Monday.</p>")
                .putExtra("source", 1);
        // Source 1 is set on the intent; pressing back on this page must then open MainActivity.
        RichActivity rich = AppHarness.open(RichActivity.class, intent);
        // Rich text is shown with loadDataWithBaseURL, so the last data passed to the WebView
        // holds the content.
        String shown = shadowOf((WebView) rich.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("Spring reading week starts on Monday."));
        rich.findViewById(R.id.activity_rich_back).performClick();
        assertEquals(MainActivity.class.getName(), Start.started(rich).getComponent().getClassName());
    }

    /** The push service delivering a notification of this type and content while the app runs (its broadcast). */
    private void pushed(String type, String content) {
        // Sends the push SDK's push broadcast to this package only, with a title and the ext map
        // as extras. The app's receiver handles it while a screen is up.
        app.sendBroadcast(new Intent(MessageReceiver.ACTION_PUSH).setPackage(app.getPackageName())
                .putExtra(MessageReceiver.EXTRA_TITLE, "通知").putExtra(MessageReceiver.EXTRA_EXT_MAP, extMap(type, content)));
        // Gives the receiver and the screen it notifies time to show or route.
        AppHarness.idle(100);
    }

    /** The intent a tapped notification of this type and content opens the main screen with. */
    private Intent tapped(String type, String content) {
        // Carries the same title and ext map that a tapped notification puts on the intent that
        // opens MainActivity.
        return new Intent(app, MainActivity.class)
                .putExtra(PopupNotifyClick.EXTRA_TITLE, "通知").putExtra(PopupNotifyClick.EXTRA_EXT_MAP, extMap(type, content));
    }

    /**
     * Gives a JSON object with keys type and content, both strings; the invite payload itself is
     * nested as the content string.
     */
    private static String extMap(String type, String content) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("content", content);
        return new Gson().toJson(map);
    }

    /** A game invite sent just now, as a push carries it in its content. */
    private static String invite(String nickname, String roomId) {
        GameInviteResponse invite = new GameInviteResponse();
        invite.setNickname(nickname);
        invite.setRoomId(roomId);
        // The invite time is the current wall clock in milliseconds, written as a string.
        invite.setInviteTime(String.valueOf(System.currentTimeMillis()));
        return new Gson().toJson(invite);
    }

    /** A WeChat message that is not an invite closes the callback screen instead of leaving it blank. */
    @Test
    public void otherWeChatMessageClosesCallback() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        // A plain text message has no invite in it; the callback activity must finish.
        req.message = new WXMediaMessage(new WXTextObject("hello"));
        entry.onReq(req);
        assertTrue(entry.isFinishing());
    }
}
