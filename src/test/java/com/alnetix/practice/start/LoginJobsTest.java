/*
 * Drives the login, register and password-reset screens in Robolectric against canned server
 * answers, then checks the request bodies the app sent and the screens it opened. Each test starts
 * from Start.fresh, with the first-launch and agreement flags set in the app's preferences.
 * Answers are registered with AppHarness.serve or AppHarness.status before the screen that asks
 * for them is opened. Screens the app opens are taken with AppHarness.next, or read as intents
 * with Start.started, which consumes the intent it returns. loginFromNewDevice drives a password
 * login up to the device dialog, md5 rebuilds the hash the app must send, and loggedInToHome
 * checks the state every successful login must end in.
 */
package com.alnetix.practice.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.BindFacilityActivity;
import com.alnetix.practice.ui.activity.FindPasswordActivity;
import com.alnetix.practice.ui.activity.FindPasswordSetActivity;
import com.alnetix.practice.ui.activity.LoginActivity;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.activity.RegisterActivity;
import com.alnetix.practice.ui.activity.WxLoginActivity;
import com.alnetix.practice.ui.activity.login.CaptchaLoginActivity;
import com.alnetix.practice.ui.activity.login.PhoneOneKyLoginActivity;
import com.alnetix.practice.util.SPUtil;
import com.alnetix.practice.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** One-key, SMS, password and WeChat login, new-device check, register, reset password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * A successful login answer (loginStatus 1). loggedInToHome expects its token "token-new" on
     * the following profile request and inside the stored login user.
     */
    private static final String LOGGED_IN = "{\"loginStatus\":1,\"token\":\"token-new\",\"isNewUser\":\"0\",\"giveAsset\":0,\"giveFqAsset\":0}";
    /**
     * The profile answer for learnUserInfo. The stored user is expected to hold its nickname under
     * the key nickName, not nickname, so the app maps the field when it saves the user.
     */
    private static final String PROFILE = "{\"id\":\"u2\",\"nickname\":\"Ann\",\"mobile\":\"13900000002\",\"signature\":\"Saving up\",\"isWx\":0,\"privacy\":0,\"vipType\":0}";

    /**
     * Reads and writes the same preferences the app uses, because it is built on the Robolectric
     * application.
     */
    private SPUtil spUtil;

    @Before
    public void setUp() {
        // MyApp's login flags are static. Without this reset, a login from an earlier test could
        // already leave MyApp.isLogin true and make loggedInToHome pass on its own.
        Start.fresh();
        spUtil = new SPUtil(RuntimeEnvironment.getApplication());
        // Marks the first launch as done and the agreement as stored. The login screens still show
        // their own agreement step, as smsCodeLogin and weChatLogin show.
        spUtil.setFirst(false);
        spUtil.setAgreement(true);
    }

    /**
     * setText replaces the whole field. Typing into a field twice overwrites it, which
     * registerByPhone relies on to correct the confirm password.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A password login that the server answers with its new-device dialog, which shows. */
    private static LoginActivity loginFromNewDevice() {
        // LoginActivity has no double-tap guard, so this helper uses Start.click, not Start.tap.
        LoginActivity login = AppHarness.open(LoginActivity.class);
        type(login, R.id.activity_login_phone, "13900000002");
        type(login, R.id.activity_login_password, "secret12");
        // The agreement checkbox must be ticked before the login tap; otherwise the login request
        // is not sent and the device dialog never shows.
        Start.click(login.findViewById(R.id.activity_login_user_agreement_img));
        Start.click(login.findViewById(R.id.activity_login_login));
        // Waits up to 3000 ms for the dialog the server's loginStatus 3 answer brings up. The
        // result is not asserted here, so callers read Start.dialog() themselves.
        AppHarness.until(() -> Start.dialog() != null && Start.dialog().isShowing(), 3000);
        return login;
    }

    /**
     * Hashes the UTF-8 bytes of the text. BigInteger with signum 1 reads the digest as positive,
     * and %032x pads with leading zeros. A digest starting with byte 0x0a therefore still gives 32
     * hex digits beginning "0a", not 31.
     */
    private static String md5(String text) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
    }

    /** After a successful login answer the app waits a second, stores the token, reads the profile and opens home. */
    private void loggedInToHome(Activity screen) {
        // Advances the app's Handler clock by the one-second wait before the token is stored. The
        // profile request is only sent after that wait.
        Start.later(1000);
        // The profile request must carry the new token as its authorization. This proves the token
        // was stored before the profile was fetched.
        assertEquals("token-new", AppHarness.request("learnUserInfo").authorization);
        // peekNextStartedActivity does not consume the intent, so Start.started on the next line
        // still finds it.
        assertTrue(AppHarness.until(() -> shadowOf(screen).peekNextStartedActivity() != null, 3000));
        assertEquals(MainActivity.class.getName(), Start.started(screen).getComponent().getClassName());
        assertTrue(spUtil.getIsLogin());
        // The stored user is printed if this fails. It must combine the nickname from PROFILE with
        // the token from LOGGED_IN.
        assertTrue(spUtil.getLoginUser(), spUtil.getLoginUser().contains("\"nickName\":\"Ann\"") && spUtil.getLoginUser().contains("token-new"));
        assertTrue(MyApp.isLogin);
    }

    /** A gated home entry asks to log in; one-key login is unavailable here, so the app falls back to SMS login. */
    @Test
    public void oneKeyLoginFallsBackToSms() {
        // The sample home data lets MainActivity build its tabs before the gated entry is tapped.
        AppHarness.serveSample(AppHarness.HOME);
        MainActivity main = AppHarness.open(MainActivity.class);
        // Start.tap waits 420 ms first, so the home screen's 400 ms double-tap guard does not
        // swallow this tap.
        Start.tap(main.findViewById(R.id.tuijian_new_sign));
        Dialog login = Start.dialog();
        assertTrue(login.isShowing());
        login.findViewById(R.id.tv_login).performClick();
        // The login dialog's button starts the one-key screen. AppHarness.next hands back that
        // started activity.
        PhoneOneKyLoginActivity oneKey = (PhoneOneKyLoginActivity) AppHarness.next(main);
        // One-key login cannot complete under Robolectric, so the screen is expected to start the
        // SMS screen by itself within 2000 ms.
        assertTrue(AppHarness.until(() -> shadowOf(oneKey).peekNextStartedActivity() != null, 2000));
        assertEquals(CaptchaLoginActivity.class.getName(), Start.started(oneKey).getComponent().getClassName());
    }

    /** SMS login sends the code request and the typed code, after the agreement, then opens home. */
    @Test
    public void smsCodeLogin() {
        AppHarness.serve("login", LOGGED_IN);
        AppHarness.serve("learnUserInfo", PROFILE);
        CaptchaLoginActivity screen = AppHarness.open(CaptchaLoginActivity.class);
        // The first code tap, with the phone field still empty, must only raise the empty-phone
        // toast.
        Start.tap(screen.findViewById(R.id.activity_find_password_code_button));
        assertEquals("手机号码不能为空", Start.toast());

        type(screen, R.id.activity_login_phone, "13900000002");
        Start.tap(screen.findViewById(R.id.activity_find_password_code_button));
        // Type 1 marks a login code. Device verification sends type 3 and password reset sends
        // type 5.
        String captcha = Start.body("captcha");
        assertTrue(captcha, captcha.contains("\"mobile\":\"13900000002\"") && captcha.contains("\"type\":1"));
        // The "sent" toast comes only after the captcha answer, so it is polled for up to 3000 ms.
        assertTrue(AppHarness.until(() -> "验证码已发送".equals(Start.toast()), 3000));

        type(screen, R.id.activity_find_password_code, "246810");
        // This first login tap only opens the agreement panel; the second tap after
        // ll_agreement_ok sends the login.
        Start.tap(screen.findViewById(R.id.activity_login_login));
        assertEquals("the agreement comes first", View.VISIBLE, screen.findViewById(R.id.ll_agreement).getVisibility());
        Start.tap(screen.findViewById(R.id.ll_agreement_ok));
        Start.tap(screen.findViewById(R.id.activity_login_login));
        String body = Start.body("login");
        assertTrue(body, body.contains("\"mobile\":\"13900000002\"") && body.contains("\"captcha\":\"246810\""));
        loggedInToHome(screen);
    }

    /** Password login sends the MD5 of the typed password, and opens home. */
    @Test
    public void passwordLogin() throws Exception {
        AppHarness.serve("login", LOGGED_IN);
        AppHarness.serve("learnUserInfo", PROFILE);
        CaptchaLoginActivity sms = AppHarness.open(CaptchaLoginActivity.class);
        // The password-login link leaves the SMS screen for LoginActivity.
        Start.tap(sms.findViewById(R.id.activity_login_password_login));
        LoginActivity screen = (LoginActivity) AppHarness.next(sms);

        type(screen, R.id.activity_login_phone, "13900000002");
        // With a phone but no password, the app raises the empty-password toast and sends no login
        // request.
        Start.click(screen.findViewById(R.id.activity_login_login));
        assertEquals("密码不能为空", Start.toast());

        type(screen, R.id.activity_login_password, "secret12");
        Start.click(screen.findViewById(R.id.activity_login_user_agreement_img));
        Start.later(1000);
        Start.click(screen.findViewById(R.id.activity_login_login));
        String body = Start.body("login");
        // The password travels as the lowercase MD5 hex of "secret12", never as typed.
        assertTrue(body, body.contains("\"mobile\":\"13900000002\"") && body.contains("\"password\":\"" + md5("secret12") + "\""));
        loggedInToHome(screen);
    }

    /** WeChat isn't installed here; once WeChat answers the sign-in, a new WeChat user is sent on to bind a phone. */
    @Test
    public void weChatLogin() {
        // loginStatus 2 marks a WeChat user with no phone yet. Its sign must be passed on to the
        // bind-phone screen.
        AppHarness.serve("wxLogin", "{\"loginStatus\":2,\"sign\":\"wx-sign-1\"}");
        CaptchaLoginActivity sms = AppHarness.open(CaptchaLoginActivity.class);
        // As on the SMS login, the first WeChat tap only opens the agreement panel; the second
        // one, after accepting, starts WxLoginActivity.
        Start.tap(sms.findViewById(R.id.activity_phone_one_ky_login_wx));
        assertEquals(View.VISIBLE, sms.findViewById(R.id.ll_agreement).getVisibility());
        Start.tap(sms.findViewById(R.id.ll_agreement_ok));
        Start.tap(sms.findViewById(R.id.activity_phone_one_ky_login_wx));
        Intent wxIntent = Start.started(sms);
        assertEquals(WxLoginActivity.class.getName(), wxIntent.getComponent().getClassName());

        // The WeChat screen is built from the captured intent, so it receives whatever extras the
        // SMS screen put on it.
        ActivityController<WxLoginActivity> wx = Robolectric.buildActivity(WxLoginActivity.class, wxIntent).setup();
        Start.click(wx.get().findViewById(R.id.activity_wx_login_wx));
        // Robolectric has no WeChat client installed, so tapping the WeChat button only raises
        // this toast.
        assertEquals("您的设备未安装微信客户端", Start.toast());

        // Pausing before the callback and resuming after it mirrors leaving for WeChat and coming
        // back. The wxLogin request is read only after the resume.
        wx.pause();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "wx-code-1";
        // Delivers an authorization answer carrying code "wx-code-1" through the app's WeChat
        // callback activity, as WeChat itself would.
        entry.onResp(answer);
        wx.resume();
        String body = Start.body("wxLogin");
        assertTrue(body, body.contains("\"code\":\"wx-code-1\""));
        assertTrue(AppHarness.until(() -> shadowOf(wx.get()).peekNextStartedActivity() != null, 3000));
        Intent bind = Start.started(wx.get());
        // The bind-phone screen is compared by name because this test does not import its class.
        assertEquals("com.alnetix.practice.ui.activity.BindingPhoneActivity", bind.getComponent().getClassName());
        assertEquals("wx-sign-1", bind.getStringExtra("sign"));
    }

    /** A login from a new device is verified with an SMS code before it completes. */
    @Test
    public void newDeviceVerification() {
        // loginStatus 3 with isVerify 1 sends the user through the device dialog to an SMS
        // verification screen. bindDeviceSign travels along as an intent extra.
        AppHarness.serve("login", "{\"loginStatus\":3,\"isVerify\":1,\"bindDeviceSign\":\"dev-sign-1\",\"deviceName\":\"Pixel 7\"}");
        AppHarness.serve("bindDevice", LOGGED_IN);
        AppHarness.serve("learnUserInfo", PROFILE);
        LoginActivity login = loginFromNewDevice();
        Dialog device = Start.dialog();
        // The dialog must show the device name taken from the login answer.
        assertTrue(AppHarness.text(device.getWindow().getDecorView()).contains("Pixel 7"));
        device.findViewById(R.id.dialog_bing_facility_next).performClick();
        BindFacilityActivity screen = (BindFacilityActivity) AppHarness.next(login);
        assertEquals("dev-sign-1", screen.getIntent().getStringExtra("bindDeviceSign"));

        type(screen, R.id.activity_find_password_phone, "13900000002");
        // Pressing next before any code is typed raises the enter-code toast instead of sending
        // bindDevice.
        Start.click(screen.findViewById(R.id.activity_find_password_next));
        assertEquals("请输入验证码", Start.toast());
        Start.click(screen.findViewById(R.id.activity_find_password_code_button));
        assertTrue(Start.body("captcha").contains("\"type\":3"));
        type(screen, R.id.activity_find_password_code, "135790");
        Start.click(screen.findViewById(R.id.activity_find_password_next));
        // bindDevice is answered with LOGGED_IN, so the verification ends in the same state as a
        // plain login.
        String body = Start.body("bindDevice");
        assertTrue(body, body.contains("\"bindDeviceSign\":\"dev-sign-1\"") && body.contains("\"captcha\":\"135790\"")
                && body.contains("\"mobile\":\"13900000002\""));
        loggedInToHome(screen);
    }

    /** A device binding that the server refuses shows its reason on the login screen. */
    @Test
    public void newDeviceBindingRefused() {
        // With isVerify 0, the dialog's next button sends bindDevice straight away instead of
        // opening the verification screen.
        AppHarness.serve("login", "{\"loginStatus\":3,\"isVerify\":0,\"bindDeviceSign\":\"dev-sign-1\",\"deviceName\":\"Pixel 7\"}");
        // The refused binding answers with status 503. Only the message after the code is expected
        // in the toast.
        AppHarness.status("bindDevice", "503 Too many devices on this account");
        LoginActivity login = loginFromNewDevice();
        Start.dialog().findViewById(R.id.dialog_bing_facility_next).performClick();
        assertTrue(Start.body("bindDevice").contains("\"bindDeviceSign\":\"dev-sign-1\""));
        assertTrue(AppHarness.until(() -> "Too many devices on this account".equals(Start.toast()), 3000));
    }

    /** Registering checks the two passwords match and sends phone, code and the password's MD5. */
    @Test
    public void registerByPhone() throws Exception {
        LoginActivity login = AppHarness.open(LoginActivity.class);
        Start.click(login.findViewById(R.id.activity_login_register));
        RegisterActivity screen = (RegisterActivity) AppHarness.next(login);
        type(screen, R.id.activity_register_phone, "13900000003");
        Start.click(screen.findViewById(R.id.activity_register_code_button));
        assertTrue(Start.body("captcha").contains("\"mobile\":\"13900000003\""));

        type(screen, R.id.activity_register_code, "112233");
        type(screen, R.id.activity_register_password, "secret12");
        // The confirm password differs on purpose, so the first register tap must stop at the
        // mismatch toast.
        type(screen, R.id.activity_register_password_affirm, "secret13");
        Start.later(1000);
        Start.click(screen.findViewById(R.id.activity_register_register));
        assertEquals("密码和确认密码不一致", Start.toast());

        type(screen, R.id.activity_register_password_affirm, "secret12");
        Start.click(screen.findViewById(R.id.activity_login_user_agreement_img));
        Start.later(1000);
        Start.click(screen.findViewById(R.id.activity_register_register));
        // The register body must combine the phone, the typed code and the MD5 of the password,
        // the same hashing the login uses.
        String body = Start.body("phoneRegister");
        assertTrue(body, body.contains("\"mobile\":\"13900000003\"") && body.contains("\"captcha\":\"112233\"")
                && body.contains("\"password\":\"" + md5("secret12") + "\""));
        assertTrue(AppHarness.until(() -> "注册成功".equals(Start.toast()), 3000));
        // A successful registration closes the register screen.
        assertTrue(screen.isFinishing());
    }

    /** Forgot password: the code step carries phone and code on to the new-password step, which sends them. */
    @Test
    public void resetPassword() throws Exception {
        LoginActivity login = AppHarness.open(LoginActivity.class);
        Start.click(login.findViewById(R.id.activity_login_find_password));
        FindPasswordActivity step1 = (FindPasswordActivity) AppHarness.next(login);
        type(step1, R.id.activity_find_password_phone, "13900000004");
        Start.click(step1.findViewById(R.id.activity_find_password_code_button));
        // Type 5 marks a password-reset code.
        assertTrue(Start.body("captcha").contains("\"type\":5"));
        Start.click(step1.findViewById(R.id.activity_find_password_next));
        assertEquals("请输入验证码", Start.toast());
        type(step1, R.id.activity_find_password_code, "445566");
        Start.click(step1.findViewById(R.id.activity_find_password_next));
        // The code step sends no request of its own. It opens the new-password step, and the phone
        // and code reach the updatePassword body from there.
        FindPasswordSetActivity step2 = (FindPasswordSetActivity) AppHarness.next(step1);

        type(step2, R.id.activity_find_password_set_password, "newpass1");
        type(step2, R.id.activity_find_password_set_password_affirm, "newpass1");
        Start.click(step2.findViewById(R.id.activity_find_password_submit));
        String body = Start.body("updatePassword");
        assertTrue(body, body.contains("\"mobile\":\"13900000004\"") && body.contains("\"captcha\":\"445566\"")
                && body.contains("\"password\":\"" + md5("newpass1") + "\""));
        assertTrue(AppHarness.until(() -> "修改成功".equals(Start.toast()), 3000));
        // A successful update closes the new-password step.
        assertTrue(step2.isFinishing());
    }

    /** When WeChat answers the sign-in with a failure, its callback screen closes instead of staying blank. */
    @Test
    public void weChatLoginFailureClosesCallback() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_COMM;
        // A SendAuth answer with ERR_COMM stands for a failed WeChat sign-in, and it must finish
        // the callback activity.
        entry.onResp(answer);
        assertTrue(entry.isFinishing());
    }
}
