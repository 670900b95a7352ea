/*
 * Robolectric tests drive the invite, withdrawal, promoter-application and agency VIP-card screens
 * through AppHarness. Each test registers canned server answers with serve, opens a screen, taps
 * with Taps, then checks the shown text, the screens started and the JSON bodies the app sent.
 * setUp resets the harness, signs a user in and serves the invite tab's count and first list page
 * before every test. A test that needs promoter or WeChat flags changes the user and stores it
 * before opening a screen. Most tests walk a chain of screens, each got with next from the one
 * before, so the taps must come in the order shown.
 */
package com.alnetix.practice.money;

import static com.alnetix.practice.AppHarness.next;
import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.activity.AgencyMayUserListActivity;
import com.alnetix.practice.ui.activity.EquityRuleDetailsActivity;
import com.alnetix.practice.ui.activity.me.ApplySharePriceActivity;
import com.alnetix.practice.ui.activity.me.BindAlipayVerifyActivity;
import com.alnetix.practice.ui.activity.me.InviteActivity;
import com.alnetix.practice.ui.activity.me.SharePriceDetailsActivity;
import com.alnetix.practice.ui.activity.me.WithdrawActivity;
import com.alnetix.practice.ui.activity.me.WithdrawRecordActivity;
import com.alnetix.practice.util.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Invites and promoter earnings, withdrawals, the promoter / agency application, agency VIP cards. */
@RunWith(RobolectricTestRunner.class)
public class InviteAgencyJobsTest {

    /**
     * The VIP tab's earnings answer. Its balance of 88.6 is what inviteVipTab waits to see (as
     * text containing ￥88), what the withdrawal test expects as maxPrice, and what "withdraw all"
     * then sends as the amount.
     */
    private static final String VIP_COUNT = "{\"balance\":88.6,\"count\":4,\"firstAwardMoney\":20,\"serviceCost\":1.5,"
            + "\"withdrawTips\":\"Paid within 3 days\",\"awardRuleList\":[{\"countText\":\"1-5 friends\",\"awardMoneyText\":\"20 each\"},"
            + "{\"countText\":\"6+ friends\",\"awardMoneyText\":\"30 each\"}]}";
    /**
     * Two VIP rows, so the shared invite recycler reaches a count of 2 once the VIP tab has
     * loaded.
     */
    private static final String VIP_LIST = "{\"total\":2,\"rows\":[{\"userId\":\"u5\",\"nickname\":\"Cara\",\"vipType\":1,\"awardMoney\":20,"
            + "\"addTime\":\"2024-03-01 09:00:00\"},{\"userId\":\"u6\",\"nickname\":\"Dan\",\"vipType\":2,\"awardMoney\":30,\"addTime\":\"2024-03-02 09:00:00\"}]}";

    /**
     * The user signed in by setUp; flag changes on it reach the app only after Taps.store writes
     * them back.
     */
    private User user;

    @Before
    public void setUp() {
        AppHarness.reset();
        user = AppHarness.signIn();
        // Served once here so every test that opens InviteActivity gets a count of 3 and two
        // friends without serving them again.
        serve("inviteCount", "{\"count\":3,\"gainMessage\":\"Earned 15 points\",\"giveMessage\":\"Friends get 5 points\"}");
        serve("newInviteList", "{\"rows\":[{\"nickname\":\"Amy\",\"addTime\":\"2024-01-02 10:00:00\",\"status\":1},"
                + "{\"nickname\":\"Ben\",\"addTime\":\"2024-01-03 11:00:00\",\"status\":0}]}");
    }

    /**
     * Parses the JSON body of the request the harness recorded for the named server method, so
     * tests can check fields the app sent.
     */
    private static JsonObject body(String method) {
        return JsonParser.parseString(request(method).body).getAsJsonObject();
    }

    /** Opens Mine ▸ 邀请 as a promoter and switches to the VIP tab. */
    private InviteActivity inviteVipTab() {
        // Both VIP answers are served before the screen opens so the tab switch finds them;
        // waiting for ￥88 makes sure the count has loaded before the caller asserts anything.
        serve("inviteVipCount", VIP_COUNT);
        serve("inviteVipList", VIP_LIST);
        InviteActivity invite = open(InviteActivity.class);
        Taps.tap(invite.findViewById(R.id.activity_invite2_head_select_02));
        assertTrue(until(() -> text(invite).contains("￥88"), 3000));
        return invite;
    }

    /** The invite tab lists the invited friends and counts; the VIP tab shows the promoter's earnings. */
    @Test
    public void inviteShowsFriendsAndEarnings() {
        // Promoter status is set and stored before the screen opens, since inviteVipTab reads
        // nothing after that.
        user.setPromoterStatus(1);
        Taps.store(user);
        InviteActivity invite = inviteVipTab();
        RecyclerView list = invite.findViewById(R.id.rv_new_invide);
        // Both tabs share rv_new_invide, so the VIP rows are checked by a count of 2 together with
        // the second row's name, to be sure the VIP page rather than the invite page fills the
        // list.
        assertTrue(until(() -> list.getAdapter().getItemCount() == 2 && text(invite).contains("Dan"), 3000));
        assertTrue(text(invite).contains("Cara"));
        assertTrue(text(invite).contains("1-5 friends"));
        assertTrue(text(invite).contains("￥20助学金"));

        // Switching back to the invite tab reloads setUp's two friends; the request recorded last
        // must ask for page 1.
        Taps.tap(invite.findViewById(R.id.activity_invite2_head_select_01));
        assertTrue(until(() -> text(invite).contains("Amy") && text(invite).contains("Ben"), 3000));
        assertEquals(2, list.getAdapter().getItemCount());
        // These texts come from setUp's inviteCount answer: count 3 and its gain message.
        assertTrue(text(invite).contains("成功邀请注册人数：3人"));
        assertTrue(text(invite).contains("Earned 15 points"));
        assertTrue(text(invite).contains("+5知识点"));
        assertTrue(text(invite).contains("待成功"));
        assertEquals(1, body("newInviteList").get("pageNum").getAsInt());

        // Withdrawing needs a bound WeChat account.
        Taps.tap(invite.findViewById(R.id.ll_activity_invite2_head_select_02_withdraw));
        // isWx was never set, so the withdraw tap shows a binding dialog and starts no screen.
        assertTrue(Taps.dialogText().contains("您尚未绑定提现账户\n请绑定微信"));
        assertNull(shadowOf(invite).getNextStartedActivity());
    }

    /** Loading more right after a refresh, before the first page is back: page one replaces the list and page two follows it once. */
    @Test
    public void inviteListRefreshedThenPaged() {
        // No promoter flags here; only setUp's two friends are needed as the starting list.
        InviteActivity invite = open(InviteActivity.class);
        RecyclerView list = invite.findViewById(R.id.rv_new_invide);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 2, 3000));
        SmartRefreshLayout smart = invite.findViewById(R.id.fragment_tuijian_smart);
        // The server is cleared before the refresh, so the pageNum checked next comes from the
        // load-more that follows.
        AppHarness.server().clear();
        smart.autoRefresh();
        // The spinner closes after 500 ms; page one is not back yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510));
        // Dragging up by 300 pulls past the list end and triggers load-more, which asks for page 2
        // before page 1 has answered.
        AppHarness.drag(smart, -300);
        assertEquals(2, body("newInviteList").get("pageNum").getAsInt());
        AppHarness.idle(500);
        // 4 rows: page one's two replace the old two, and page two's two are added once. Appending
        // page one without clearing the list, or adding page two twice, would give 6.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    /** Invite ▸ 提现: the SMS code step, the amount, the request, then the withdrawal records. */
    @Test
    public void withdrawEarnings() {
        user.setPromoterStatus(1);
        // isWx 1 makes the withdraw tap open the verification screen instead of the binding
        // dialog.
        user.setIsWx(1);
        Taps.store(user);
        InviteActivity invite = inviteVipTab();
        Taps.tap(invite.findViewById(R.id.ll_activity_invite2_head_select_02_withdraw));
        Activity verify = next(invite);
        assertTrue(verify instanceof BindAlipayVerifyActivity);
        // maxPrice carries VIP_COUNT's balance as the string 88.6.
        assertEquals("88.6", verify.getIntent().getStringExtra("maxPrice"));
        assertTrue(text(verify).contains("13800000000"));

        // Next with no code entered is refused with a toast and stays on the verify screen.
        Taps.tap(verify.findViewById(R.id.activity_bind_alipay_verify_next));
        assertEquals("请输入验证码", Taps.toast());
        Taps.tap(verify.findViewById(R.id.activity_find_password_code_button));
        assertEquals(10, body("authUserCaptcha").get("type").getAsInt());
        assertTrue(until(() -> "验证码已发送".equals(Taps.toast()), 3000));
        ((EditText) verify.findViewById(R.id.activity_find_password_code)).setText("123456");
        // With a code entered, Next starts the withdrawal screen and passes the code on in the
        // intent.
        Taps.tap(verify.findViewById(R.id.activity_bind_alipay_verify_next));

        Activity withdraw = next(verify);
        assertTrue(withdraw instanceof WithdrawActivity);
        assertEquals("123456", withdraw.getIntent().getStringExtra("captcha"));
        // "Withdraw all" fills the amount from maxPrice, so the sent amount is 88.6 and the
        // captcha is the one typed on the verify screen.
        Taps.tap(withdraw.findViewById(R.id.activity_withdraw_all));
        Taps.tap(withdraw.findViewById(R.id.activity_withdraw_submit));
        JsonObject sent = body("inviteWithdraw");
        assertEquals("88.6", sent.get("amount").getAsString());
        assertEquals("123456", sent.get("captcha").getAsString());

        // The records answer is served after the withdraw request and before the records screen is
        // opened; the wait below holds until the withdrawal screen has started its next activity.
        serve("withdrawRecordList", "{\"total\":2,\"rows\":[{\"id\":1,\"statusText\":\"Paid\",\"unifyPayId\":\"w-1\",\"addTime\":\"2024-04-01\","
                + "\"handleTime\":\"2024-04-02\",\"amount\":50},{\"id\":2,\"statusText\":\"Pending\",\"unifyPayId\":\"w-2\","
                + "\"addTime\":\"2024-04-05\",\"amount\":38.6}]}");
        assertTrue(until(() -> shadowOf(withdraw).peekNextStartedActivity() != null, 3000));
        Activity records = next(withdraw);
        assertTrue(records instanceof WithdrawRecordActivity);
        RecyclerView rows = records.findViewById(R.id.activity_dingdan_list2_wrap);
        // Both rows must load; the second row's id w-2 and its amount 38.6 shown as ￥38.6 prove
        // the rows are drawn from the served data.
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 2 && text(records).contains("w-2"), 3000));
        assertTrue(text(records).contains("￥38.6"));
    }

    /** Invite ▸ VIP tab ▸ 分享有奖计划: the programme page, the SVIP gate, the application form sent. */
    @Test
    public void applyForPromoterProgramme() {
        user.setPromoterStatus(1);
        // vipType 1 is not enough for the partner application, as the gate dialog below shows.
        user.setVipType(1);
        Taps.store(user);
        // Both switches are 1 and both statuses are -1; with these values the details screen shows
        // both apply texts the test waits for.
        serve("sharePriceDetails", "{\"promoterApplySwitch\":1,\"promoterApplyStatus\":-1,\"promoterApplyTips\":\"Share and earn\","
                + "\"agencyApplySwitch\":1,\"agencyApplyStatus\":-1,\"agencyApplyTips\":\"For partners\"}");
        InviteActivity invite = inviteVipTab();
        Taps.tap(invite.findViewById(R.id.ll_activity_invite2_head_select_02_vip));
        Activity details = next(invite);
        assertTrue(details instanceof SharePriceDetailsActivity);
        assertTrue(until(() -> text(details).contains("申请分享有奖计划") && text(details).contains("申请加入"), 3000));

        // A VIP (not SVIP) can't apply as a partner.
        Taps.tap(details.findViewById(R.id.share_price_details_button_02));
        assertTrue(Taps.dialogText().contains("SVIP即可申请合作伙伴"));
        // Cancelling closes the dialog and keeps the details screen up, so the next tap lands on
        // it.
        Taps.tapInDialog(R.id.dialog_common_new3_cancel);

        Taps.tap(details.findViewById(R.id.share_price_details_button_01));
        Activity apply = next(details);
        assertTrue(apply instanceof ApplySharePriceActivity);
        assertTrue(text(apply).contains("Share and earn"));
        assertTrue(text(apply).contains("注册手机号：13800000000"));
        // Submitting with empty fields is refused by a toast before any dialog or request.
        Taps.tap(apply.findViewById(R.id.activity_apply_share_price_submit));
        assertEquals("请填写微信呢称", Taps.toast());

        ((EditText) apply.findViewById(R.id.activity_apply_share_price_wx_name)).setText("Tess");
        ((EditText) apply.findViewById(R.id.activity_apply_share_price_wx_code)).setText("tess_wx");
        Taps.tap(apply.findViewById(R.id.activity_apply_share_price_submit));
        // The confirm dialog repeats the entered WeChat number; promoterApply is sent only once
        // its sure button is tapped.
        assertTrue(Taps.dialogText().contains("微信号：tess_wx"));
        Taps.tapInDialog(R.id.dialog_apply_share_price_sure);
        JsonObject sent = body("promoterApply");
        assertEquals("Tess", sent.get("wxNickname").getAsString());
        assertEquals("tess_wx", sent.get("wxNumber").getAsString());
        assertTrue(until(() -> "申请已提交，等待审核".equals(Taps.toast()), 3000));
        // After the success toast the apply screen finishes itself.
        assertTrue(apply.isFinishing());
    }

    /** The equity rule page (nothing links to it) leads an agent to the users list, and a VIP card is given. */
    @Test
    public void agencyGivesVipCard() {
        // Logs out by clearing the login flag through SPUtil directly; the stored user from setUp
        // stays in place.
        new SPUtil(RuntimeEnvironment.getApplication()).isLogin(false);
        EquityRuleDetailsActivity rule = open(EquityRuleDetailsActivity.class);
        // Logged out: the send button asks to log in first.
        Taps.tap(rule.findViewById(R.id.activity_vip_details_send));
        // The login prompt is known by its tv_login view, and nothing is started while logged out.
        assertTrue(Taps.dialog().findViewById(R.id.tv_login) != null);
        assertNull(shadowOf(rule).getNextStartedActivity());
        // Dismissed so that the next call to Taps.dialog finds the confirm dialog rather than this
        // one.
        Taps.dialog().dismiss();

        // After signing in again the same rule screen stays open, and the same button now starts
        // the users list.
        AppHarness.signIn();
        serve("agencyMayUserList", "{\"total\":2,\"rows\":[{\"userId\":\"u7\",\"nickname\":\"Eve\",\"vipType\":0},"
                + "{\"userId\":\"u8\",\"nickname\":\"Finn\",\"vipType\":0}]}");
        Taps.tap(rule.findViewById(R.id.activity_vip_details_send));
        Activity users = next(rule);
        assertTrue(users instanceof AgencyMayUserListActivity);
        RecyclerView list = users.findViewById(R.id.activity_course_list_recycle);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 2 && text(users).contains("Finn"), 3000));
        assertTrue(text(users).contains("Eve"));

        // Row 1 is the second served user, u8, which is the id the give request must carry.
        Taps.tap(Taps.row(list, 1).findViewById(R.id.user_send));
        assertTrue(Taps.dialogText().contains("此操作不可撤回"));
        Taps.tapInDialog(R.id.dialog_common_new_sure);
        assertEquals("u8", body("agencyGiveVipCard").get("userId").getAsString());
        assertTrue(until(() -> "赠送成功".equals(Taps.toast()), 3000));
        // On success the given user's row is removed, taking the count from 2 to 1.
        assertTrue(until(() -> list.getAdapter().getItemCount() == 1, 3000));

        serve("agencyGiveVipRecordCard", "{\"total\":2,\"rows\":[{\"userId\":\"u8\",\"nickname\":\"Finn\",\"vipType\":1,"
                + "\"giveTime\":\"2024-05-01\"},{\"userId\":\"u3\",\"nickname\":\"Gus\",\"vipType\":1,\"giveTime\":\"2024-04-20\"}]}");
        Taps.tap(users.findViewById(R.id.activity_course_list_record));
        Activity given = next(users);
        // Each given card is shown with its giveTime followed by a fixed suffix.
        assertTrue(until(() -> text(given).contains("2024-05-01赠送") && text(given).contains("Gus"), 3000));
    }

    /** The users list reloads while the give dialog is open: the row of the user given the card goes, and no other. */
    @Test
    public void agencyGivesVipCardAfterListReloads() {
        // The dialog is opened on row 1 (u8). The list then reloads with u9 put first, so position
        // 1 holds u7. The give must still send u8, and the removal must drop u8's row rather than
        // whatever now sits at position 1: 3 rows become 2, with the other user still shown.
        serve("agencyMayUserList", "{\"total\":2,\"rows\":[{\"userId\":\"u7\",\"nickname\":\"Eve\",\"vipType\":0},"
                + "{\"userId\":\"u8\",\"nickname\":\"Finn\",\"vipType\":0}]}");
        // setUp's user is still signed in, so the send button opens the users list at once.
        EquityRuleDetailsActivity rule = open(EquityRuleDetailsActivity.class);
        Taps.tap(rule.findViewById(R.id.activity_vip_details_send));
        Activity users = next(rule);
        RecyclerView list = users.findViewById(R.id.activity_course_list_recycle);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 2, 3000));
        Taps.tap(Taps.row(list, 1).findViewById(R.id.user_send));
        assertTrue(Taps.dialogText().contains("此操作不可撤回"));

        serve("agencyMayUserList", "{\"total\":3,\"rows\":[{\"userId\":\"u9\",\"nickname\":\"Gus\",\"vipType\":0},"
                + "{\"userId\":\"u7\",\"nickname\":\"Eve\",\"vipType\":0},{\"userId\":\"u8\",\"nickname\":\"Finn\",\"vipType\":0}]}");
        ((SmartRefreshLayout) users.findViewById(R.id.activity_course_list_smart)).autoRefresh();
        assertTrue(until(() -> list.getAdapter().getItemCount() == 3, 3000));
        Taps.tapInDialog(R.id.dialog_common_new_sure);
        assertEquals("u8", body("agencyGiveVipCard").get("userId").getAsString());
        assertTrue(until(() -> "赠送成功".equals(Taps.toast()), 3000));
        assertTrue(until(() -> list.getAdapter().getItemCount() == 2, 3000));
        // A short idle lets the row removal redraw before the shown text is read.
        AppHarness.idle(100);
        assertTrue(text(users).contains("Eve"));
        assertFalse(text(users).contains("Finn"));
    }

    /** Loading more given cards right after a refresh, before the first page is back: the first page replaces the list. */
    @Test
    public void agencyGivenCardsRefreshedThenPaged() {
        // One user is enough to open the users screen; the given-cards list gets two rows.
        serve("agencyMayUserList", "{\"total\":1,\"rows\":[{\"userId\":\"u7\",\"nickname\":\"Eve\",\"vipType\":0}]}");
        serve("agencyGiveVipRecordCard", "{\"total\":2,\"rows\":[{\"userId\":\"u8\",\"nickname\":\"Finn\",\"vipType\":1,"
                + "\"giveTime\":\"2024-05-01\"},{\"userId\":\"u3\",\"nickname\":\"Gus\",\"vipType\":1,\"giveTime\":\"2024-04-20\"}]}");
        EquityRuleDetailsActivity rule = open(EquityRuleDetailsActivity.class);
        Taps.tap(rule.findViewById(R.id.activity_vip_details_send));
        Activity users = next(rule);
        // The record button opens the given-cards screen, which uses the same recycler and refresh
        // ids as the users list.
        Taps.tap(users.findViewById(R.id.activity_course_list_record));
        Activity given = next(users);
        RecyclerView list = given.findViewById(R.id.activity_course_list_recycle);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 2, 3000));

        SmartRefreshLayout smart = given.findViewById(R.id.activity_course_list_smart);
        AppHarness.server().clear();
        smart.autoRefresh();
        // The refresh goes out and its spinner closes at once; page one is not back yet.
        shadowOf(Looper.getMainLooper()).idle();
        AppHarness.drag(smart, -300);
        AppHarness.idle(500);
        // The request recorded last asks for page 1 and the list holds the two served rows, not
        // four, so the load-more did not add a page ahead of the refreshed first page.
        assertEquals(1, body("agencyGiveVipRecordCard").get("pageNum").getAsInt());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
