/*
 * Runs the account screens as a signed-in user: profile edits, cache clearing, WeChat bind and
 * unbind, phone change, real-name check, account deletion and settings. The shared fields give
 * each test the application, an SPUtil over it and the signed-in User. The assertions check the
 * request bodies, the toasts and, through spUtil, the login state and user JSON the app saved.
 * Start supplies the tap, toast, dialog and request helpers. WeChat callbacks are delivered by
 * building the SDK entry activities and calling onResp directly.
 */
package com.alnetix.practice.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.activity.MySetActivity;
import com.alnetix.practice.ui.activity.UpdatePhoneOneActivity;
import com.alnetix.practice.ui.activity.UpdatePhoneTwoActivity;
import com.alnetix.practice.ui.activity.UserInfoActivity;
import com.alnetix.practice.ui.activity.me.AccountSecurityActivity;
import com.alnetix.practice.ui.activity.me.RealNameAuthenticationActivity;
import com.alnetix.practice.ui.activity.me.WriteOffActivity;
import com.alnetix.practice.util.SPUtil;
import com.alnetix.practice.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

/** Profile, WeChat binding, phone change, real name, account deletion, settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The application locates the external files folder for the cache and backs SPUtil.
     */
    private Application app;
    /**
     * Reads the login flag and saved user JSON, so tests can check what the app saved.
     */
    private SPUtil spUtil;
    /**
     * The signed-in user; a test that edits it must save it through spUtil before opening a screen
     * that reads it.
     */
    private User user;

    @Before
    public void setUp() {
        // Each test starts fresh, then reads state through an SPUtil over the same application.
        Start.fresh();
        app = RuntimeEnvironment.getApplication();
        spUtil = new SPUtil(app);
        user = AppHarness.signIn();
    }

    /**
     * Sets the field text directly, without key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        // Casts the view to TextView and returns its text as a String.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Edit the nickname (an empty one is refused) and the signature, clear the video cache, log out to home. */
    @Test
    public void editProfileClearCacheLogOut() throws Exception {
        // A 2048-byte file is placed in the Miya1 folder under external files, so the cache row
        // has something to clear before it can read 0B.
        File cache = new File(app.getExternalFilesDir("") + File.separator + "Miya1");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "video.tmp"))) {
            out.write(new byte[2048]);
        }
        user.setSignature("Track every coin");
        // The signature is saved before the screen opens so that the screen can show it.
        spUtil.setLoginUser(user);
        UserInfoActivity screen = AppHarness.open(UserInfoActivity.class);
        assertEquals("Tester", text(screen, R.id.user_info_nickname_text));
        assertEquals("13800000000", text(screen, R.id.user_info_phone_text));

        Start.tap(screen.findViewById(R.id.user_info_nickname));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.my_info_set_name).getVisibility());
        assertEquals("Tester", text(screen, R.id.dialog_set_text_edit));
        // An empty nickname is refused with a toast before any update is expected.
        type(screen, R.id.dialog_set_text_edit, "");
        Start.tap(screen.findViewById(R.id.dialog_set_text_queding));
        assertEquals("请输入昵称", Start.toast());
        type(screen, R.id.dialog_set_text_edit, "Ann");
        Start.tap(screen.findViewById(R.id.dialog_set_text_queding));
        assertTrue(Start.body("updateUserInfo").contains("\"nickname\":\"Ann\""));
        assertTrue(AppHarness.until(() -> "修改成功".equals(Start.toast()), 3000));
        assertEquals("Ann", text(screen, R.id.user_info_nickname_text));
        // The request sends the key nickname, while the saved user JSON uses nickName.
        assertTrue(spUtil.getLoginUser().contains("\"nickName\":\"Ann\""));

        // The signature is pre-filled whole and sent unchanged.
        Start.tap(screen.findViewById(R.id.user_info_signature));
        assertEquals("Track every coin", text(screen, R.id.dialog_set_text_edit));
        Start.tap(screen.findViewById(R.id.dialog_set_text_queding));
        // Polled, because the second update arrives after the first and the last request body
        // changes only once it is sent.
        assertTrue(AppHarness.until(() -> Start.body("updateUserInfo").contains("\"signature\":\"Track every coin\""), 3000));

        Start.tap(screen.findViewById(R.id.user_info_cache));
        // Confirming the dialog clears the folder; the size label then reads 0B.
        Start.dialog().findViewById(R.id.common_dialog_show_call).performClick();
        assertEquals("0B", text(screen, R.id.user_info_cache_content));

        Start.tap(screen.findViewById(R.id.user_login_out));
        Start.dialog().findViewById(R.id.common_dialog_show_call).performClick();
        // Logging out clears the login flag and starts MainActivity from this screen.
        assertEquals(false, spUtil.getIsLogin());
        assertEquals(MainActivity.class.getName(), Start.started(screen).getComponent().getClassName());
    }

    /** WeChat isn't installed here; once WeChat answers, the account is bound; it can be unbound again. */
    @Test
    public void bindAndUnbindWeChat() {
        // The bind reply carries a status message, which is later shown as a toast.
        AppHarness.status("bindWx", "200 WeChat bound");
        // The controller is kept so the screen can be paused and resumed around the WeChat
        // callback.
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity screen = controller.get();
        assertEquals("去绑定", text(screen, R.id.user_info_wx_text));
        Start.tap(screen.findViewById(R.id.user_info_wx));
        // WeChat is not installed under Robolectric, so the bind tap only shows this toast.
        assertEquals("您的设备未安装微信客户端", Start.toast());

        // Pausing the screen, answering through WXEntryActivity with an auth code, then resuming
        // it follows the app leaving for WeChat and coming back; the bind request is read only
        // after the resume.
        controller.pause();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "wx-code-2";
        entry.onResp(answer);
        controller.resume();
        String body = Start.body("bindWx");
        assertTrue(body, body.contains("\"code\":\"wx-code-2\""));
        assertTrue(AppHarness.until(() -> "已绑定".equals(text(screen, R.id.user_info_wx_text)), 3000));
        assertEquals("WeChat bound", Start.toast());
        // Binding also updates the saved user, setting isWx to 1.
        assertTrue(spUtil.getLoginUser().contains("\"isWx\":1"));

        Start.tap(screen.findViewById(R.id.user_info_wx));
        Dialog ask = Start.dialog();
        assertTrue(AppHarness.text(ask.getWindow().getDecorView()).contains("是否解除微信绑定？"));
        // Confirming the unbind dialog sends unbindWx with the user's token and resets the label.
        ask.findViewById(R.id.dialog_common_new3_sure).performClick();
        assertEquals("token-u1", AppHarness.request("unbindWx").authorization);
        assertTrue(AppHarness.until(() -> "去绑定".equals(text(screen, R.id.user_info_wx_text)), 3000));
    }

    /** Change the phone: the old number's code (required), then the new number and its code. */
    @Test
    public void changePhone() {
        UserInfoActivity info = AppHarness.open(UserInfoActivity.class);
        Start.tap(info.findViewById(R.id.user_info_phone));
        UpdatePhoneOneActivity one = (UpdatePhoneOneActivity) AppHarness.next(info);
        // The number 13800000000 is masked as 138****0000, keeping the first three and last four
        // digits.
        assertEquals("请输入138****0000收到的短信验证码", text(one, R.id.activity_update_phone_one_phone));
        one.findViewById(R.id.activity_update_phone_one_code_button).performClick();
        assertEquals("token-u1", AppHarness.request("authUserCaptcha").authorization);
        // Next without a code is refused with a toast.
        one.findViewById(R.id.activity_update_phone_one_next).performClick();
        assertEquals("请输入验证码", Start.toast());
        type(one, R.id.activity_update_phone_one_code, "778899");
        one.findViewById(R.id.activity_update_phone_one_next).performClick();
        assertTrue(Start.body("authUserVerifyCaptch").contains("\"captcha\":\"778899\""));
        // The second screen opens only after the verify reply is handled, so the test waits for
        // the started intent.
        assertTrue(AppHarness.until(() -> shadowOf(one).peekNextStartedActivity() != null, 3000));
        UpdatePhoneTwoActivity two = (UpdatePhoneTwoActivity) AppHarness.next(one);
        // The verified old code is passed on as the oldCode extra.
        assertEquals("778899", two.getIntent().getStringExtra("oldCode"));

        type(two, R.id.activity_update_phone_two_phone, "13700000005");
        two.findViewById(R.id.activity_update_phone_two_code_button).performClick();
        // The new code is requested for the newly typed number.
        assertTrue(Start.body("captcha").contains("\"mobile\":\"13700000005\""));
        type(two, R.id.activity_update_phone_two_code, "990011");
        two.findViewById(R.id.activity_update_phone_two_finish).performClick();
        String body = Start.body("resetPhone");
        // resetPhone joins the new number, the old code from the intent extra and the new code.
        assertTrue(body, body.contains("\"mobile\":\"13700000005\"") && body.contains("\"oldCaptcha\":\"778899\"")
                && body.contains("\"captcha\":\"990011\""));
        assertTrue(AppHarness.until(() -> "修改成功".equals(Start.toast()), 3000));
        // The saved user takes the new number.
        assertTrue(spUtil.getLoginUser().contains("13700000005"));
    }

    /** Real-name check: the name is required; name and ID number pass the local check. */
    @Test
    public void realNameAuthentication() {
        UserInfoActivity info = AppHarness.open(UserInfoActivity.class);
        Start.tap(info.findViewById(R.id.user_info_real_name));
        RealNameAuthenticationActivity screen = (RealNameAuthenticationActivity) AppHarness.next(info);
        Start.tap(screen.findViewById(R.id.activity_real_name_authentication_submit));
        // Submitting with no name shows this toast.
        assertEquals("请输入正确姓名", Start.toast());
        type(screen, R.id.activity_real_name_authentication_name, "Ann Lee");
        // An 18-character ID number is entered; with the name, it passes the check, and success is
        // asserted at once with no wait.
        type(screen, R.id.activity_real_name_authentication_cord, "110101199001011234");
        Start.tap(screen.findViewById(R.id.activity_real_name_authentication_submit));
        assertEquals("认证成功", Start.toast());
    }

    /** Account security ▸ delete account: the typed reason is sent after the confirm, and the user is logged out. */
    @Test
    public void deleteAccount() {
        UserInfoActivity info = AppHarness.open(UserInfoActivity.class);
        Start.tap(info.findViewById(R.id.user_info_logout));
        AccountSecurityActivity security = (AccountSecurityActivity) AppHarness.next(info);
        Start.tap(security.findViewById(R.id.activity_account_security_write_off));
        WriteOffActivity screen = (WriteOffActivity) AppHarness.next(security);
        type(screen, R.id.activity_write_off_edit, "I no longer use the app");
        // The typed reason is sent only after the confirm dialog below is accepted.
        Start.tap(screen.findViewById(R.id.activity_write_off_next));
        Dialog confirm = Start.dialog();
        assertTrue(AppHarness.text(confirm.getWindow().getDecorView()).contains("确定注销账号吗"));
        confirm.findViewById(R.id.common_dialog_show_call).performClick();
        String body = Start.body("accountDestroy");
        assertTrue(body, body.contains("\"reason\":\"I no longer use the app\""));
        assertTrue(AppHarness.until(() -> "注销成功".equals(Start.toast()), 3000));
        // Deleting the account clears the login flag, sets MyApp.isExit and starts the login
        // screen named by its class string.
        assertEquals(false, spUtil.getIsLogin());
        assertTrue(MyApp.isExit);
        assertEquals("com.alnetix.practice.ui.activity.login.PhoneOneKyLoginActivity", Start.started(screen).getComponent().getClassName());
    }

    /** Settings: the version row shows the server's version, the privacy switch changes after the server agrees, log out. */
    @Test
    public void settings() {
        // The sample version reply makes the version row read 1.0.
        AppHarness.serveSample("version");
        MySetActivity screen = AppHarness.open(MySetActivity.class);
        assertTrue(AppHarness.until(() -> "1.0".equals(text(screen, R.id.activity_my_set_version_num)), 3000));

        Start.click(screen.findViewById(R.id.activity_my_set_privacy_img));
        // The privacy switch sends privacy 1 first, and the saved user changes only once the reply
        // is handled.
        assertTrue(Start.body("updateUserInfo").contains("\"privacy\":1"));
        assertTrue(AppHarness.until(() -> spUtil.getLoginUser().contains("\"privacy\":1"), 3000));

        Start.click(screen.findViewById(R.id.activity_my_set_about_us));
        // The about-us row opens a web screen with its page address in the url extra.
        assertEquals("https://api.practice.example/h5/about.html", Start.started(screen).getStringExtra("url"));

        Start.click(screen.findViewById(R.id.activity_my_set_quit_user));
        // Quitting from settings has the same effects as deleting the account: the login flag is
        // cleared, isExit is set and the login screen is started.
        Start.dialog().findViewById(R.id.common_dialog_show_call).performClick();
        assertEquals(false, spUtil.getIsLogin());
        assertTrue(MyApp.isExit);
        assertEquals("com.alnetix.practice.ui.activity.login.PhoneOneKyLoginActivity", Start.started(screen).getComponent().getClassName());
    }
}
