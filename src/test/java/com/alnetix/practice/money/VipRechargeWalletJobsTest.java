/*
 * Robolectric tests for buying VIP, recharging knowledge points and converting between the two
 * wallet balances. Each test serves canned answers through AppHarness, opens a screen, taps
 * through Taps, and checks request bodies, toasts and the stored user. No payment is completed:
 * WX_ORDER answers the order request, and Taps.weChatPayCancelled feeds a cancelled result back
 * through WXPayEntryActivity, after which the pay screen queries the order and shows the status
 * message the test set with status. Two tests run a records screen against a missing records
 * object inside AppHarness.crashesDuring and expect an empty list and no crash.
 */
package com.alnetix.practice.money;

import static com.alnetix.practice.AppHarness.next;
import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.status;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.home.VipPayActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.activity.wallet.RechargeNewActivity;
import com.alnetix.practice.ui.activity.wallet.WalletActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** VIP purchase, recharging knowledge points, wallet conversion. */
@RunWith(RobolectricTestRunner.class)
public class VipRechargeWalletJobsTest {

    /**
     * Order answer template; %s is filled with the order id that the later pay-status query must
     * send back (vip-order-1 for VIP, bill-7 for recharge).
     */
    private static final String WX_ORDER = "{\"unifyPayId\":\"%s\",\"payOrderResult\":{\"appId\":\"wx0test\","
            + "\"partnerId\":\"p1\",\"prepayId\":\"pre1\",\"nonceStr\":\"n1\",\"timeStamp\":\"1700000000\",\"sign\":\"s1\"}}";

    @Before
    public void setUp() {
        AppHarness.reset();
        AppHarness.signIn();
    }

    /**
     * Reads the text of one view by id; it casts, so the id must name a TextView.
     */
    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static JsonObject body(String method) {
        return JsonParser.parseString(request(method).body).getAsJsonObject();
    }

    /** Mine ▸ VIP shows the served prices; buying VIP goes to WeChat Pay, which comes back unpaid. */
    @Test
    public void vipPurchaseEndsUnpaid() {
        // 198 appears as ￥198/年 on the details screen and as 198元 on the pay screen; 398 is shown
        // as its own price.
        serve("vipDetail", "{\"androidPrice\":198,\"superAndroidPrice\":398,\"upSuperAndroidPrice\":200,\"colorNumber\":\"#FFD503\"}");
        VipDetailsActivity details = open(VipDetailsActivity.class);
        assertTrue(until(() -> text(details).contains("￥198/年"), 3000));
        assertTrue(text(details).contains("开通VIP"));
        assertTrue(text(details).contains("￥398"));

        Taps.tap(details.findViewById(R.id.ll_activity_vip_details_bottom_buy_01));
        Activity pay = next(details);
        assertTrue(pay instanceof VipPayActivity);
        assertTrue(text(pay).contains("198元"));
        assertTrue(text(pay).contains("VIP会员一年"));

        // Unticking the agreement blocks the order.
        Taps.tap(pay.findViewById(R.id.activity_vip_pay_agreement_img));
        Taps.tap(pay.findViewById(R.id.tv_pay_submit));
        assertEquals("请先同意《会员服务协议》", Taps.toast());
        // The harness recorded no vipBuy request, so the refusal happened before anything was
        // sent.
        assertNull(AppHarness.server().last("vipBuy"));

        serve("vipBuy", String.format(WX_ORDER, "vip-order-1"));
        serve("vipPayResult", "{\"payStatus\":0}");
        // The status query answers with payStatus 0 and a 200 status whose message the screen
        // shows as its toast.
        status("vipPayResult", "200 订单未支付");
        // Ticking the agreement again lets the same submit button place the order.
        Taps.tap(pay.findViewById(R.id.activity_vip_pay_agreement_img));
        Taps.tap(pay.findViewById(R.id.tv_pay_submit));
        JsonObject order = body("vipBuy");
        assertEquals(2, order.get("payType").getAsInt());
        assertEquals(1, order.get("openType").getAsInt());
        // The order request carries the signed-in user's token as its authorization.
        assertEquals("token-u1", request("vipBuy").authorization);

        // The cancelled WeChat result makes the screen query the order it just placed, by its
        // unifyPayId.
        Taps.weChatPayCancelled();
        JsonObject query = body("vipPayResult");
        assertEquals("vip-order-1", query.get("unifyPayId").getAsString());
        assertEquals(2, query.get("payType").getAsInt());
        assertTrue(until(() -> "订单未支付".equals(Taps.toast()), 3000));
        // Unpaid, the pay screen stays open and the stored user's vipType stays 0.
        assertFalse(pay.isFinishing());
        assertEquals(0, Taps.stored().getVipType());
    }

    /** Leaving the VIP pay screen: the closed screen no longer hears WeChat's answer. */
    @Test
    public void vipPayScreenLeftStopsListening() {
        serve("vipDetail", "{\"androidPrice\":198,\"superAndroidPrice\":398,\"upSuperAndroidPrice\":200,\"colorNumber\":\"#FFD503\"}");
        VipDetailsActivity details = open(VipDetailsActivity.class);
        assertTrue(until(() -> text(details).contains("￥198/年"), 3000));
        Taps.tap(details.findViewById(R.id.ll_activity_vip_details_bottom_buy_01));
        // The activity is built from the intent the details screen started, so the test can drive
        // its lifecycle by hand; setup brings it to resumed.
        ActivityController<VipPayActivity> pay =
                Robolectric.buildActivity(VipPayActivity.class, shadowOf(details).getNextStartedActivity()).setup();
        // While open, the pay screen is registered to hear the pay result; after destroy it must
        // no longer be.
        assertTrue(AppHarness.listening(VipPayActivity.class));
        pay.pause().stop().destroy();
        assertFalse(AppHarness.listening(VipPayActivity.class));
    }

    /** Wallet ▸ 充值 lists the amounts; paying with WeChat comes back unpaid and the server says so. */
    @Test
    public void rechargeEndsUnpaid() {
        serve("wallet", "{\"asset\":120,\"fqAsset\":35}");
        WalletActivity wallet = open(WalletActivity.class);
        Taps.tap(wallet.findViewById(R.id.activity_wallet_fqAsset_recharge));
        // The started intent is kept and used twice below, to open one empty and one loaded
        // recharge screen.
        Intent toRecharge = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RechargeNewActivity.class.getName(), toRecharge.getComponent().getClassName());

        // No amounts loaded: paying is refused with the screen's own message.
        serve("rechargeList", "[]");
        // With an empty amount list, pay is refused by a toast and no prepay request is recorded.
        RechargeNewActivity empty = open(RechargeNewActivity.class, toRecharge);
        Taps.tap(empty.findViewById(R.id.activity_recharge_pay));
        assertEquals("请选择要充值的风控豆", Taps.toast());
        assertNull(AppHarness.server().last("orderPrepayWxRecharge"));
        Taps.tap(empty.findViewById(R.id.activity_recharge_back));
        assertTrue(empty.isFinishing());

        // Served before the second open so the new screen loads two amounts and a balance of 12.
        serve("rechargeList", "[{\"id\":\"r1\",\"asset\":60,\"actualPrice\":\"6\"},{\"id\":\"r2\",\"asset\":300,\"actualPrice\":\"30\"}]");
        serve("fgAsset", "{\"fqAsset\":12}");
        serve("orderPrepayWxRecharge", String.format(WX_ORDER, "bill-7"));
        status("orderPayQuery", "200 订单未支付");
        RechargeNewActivity recharge = open(RechargeNewActivity.class, toRecharge);
        RecyclerView amounts = recharge.findViewById(R.id.activity_recharge_num_recycle);
        assertTrue(until(() -> amounts.getAdapter().getItemCount() == 2, 3000));
        assertTrue(until(() -> text(recharge).contains("300"), 3000));
        assertTrue(until(() -> "12".equals(shown(recharge, R.id.activity_recharge_all_peas)), 3000));

        // Row 1 is the second amount, r2, whose id the prepay request must carry.
        Taps.tap(Taps.row(amounts, 1));
        Taps.tap(recharge.findViewById(R.id.activity_recharge_pay));
        JsonObject prepay = body("orderPrepayWxRecharge");
        assertEquals("r2", prepay.get("id").getAsString());
        assertEquals(2, prepay.get("payType").getAsInt());

        Taps.weChatPayCancelled();
        JsonObject query = body("orderPayQuery");
        assertEquals("bill-7", query.get("unifyPayId").getAsString());
        // The query sends payType as the string "2", while the prepay body sent it as a number.
        assertEquals("2", query.get("payType").getAsString());
        assertTrue(until(() -> "订单未支付".equals(Taps.toast()), 3000));
        // The stored user's asset is 12, the value fgAsset served, and the unpaid query leaves it
        // there.
        assertEquals(12, Taps.stored().getAsset());

        serve("recordList", "{\"rows\":[{\"actualPrice\":6,\"asset\":\"60\",\"addTime\":\"2024-02-01 10:00\"},"
                + "{\"actualPrice\":30,\"asset\":\"300\",\"addTime\":\"2024-02-09 18:30\"}]}");
        Taps.tap(recharge.findViewById(R.id.activity_recharge_record));
        Activity records = next(recharge);
        // Each record line is built from its price and asset, for example 30 as 充值30元 and 60 as
        // +60知识点.
        assertTrue(until(() -> text(records).contains("充值30元") && text(records).contains("+60知识点"), 3000));
    }

    /** Wallet ▸ 充值 ▸ records, when the server sends no records object: the screen lists none and stays up. */
    @Test
    public void rechargeRecordsWithoutBodyListNone() {
        // An empty amount list is enough to open the screen; recordList is never served, so the
        // records request gets no records object.
        serve("rechargeList", "[]");
        RechargeNewActivity recharge = open(RechargeNewActivity.class);
        Taps.tap(recharge.findViewById(R.id.activity_recharge_record));
        Activity[] records = new Activity[1];
        // crashesDuring returns what was thrown inside the block; an empty list means the records
        // screen opened and handled the bare answer without a crash.
        assertEquals(Collections.emptyList(), AppHarness.crashesDuring(() -> {
            records[0] = next(recharge);
            request("recordList");
            AppHarness.idle(300);
        }));
        // The records list stays at zero rows.
        assertEquals(0, ((RecyclerView) records[0].findViewById(R.id.activity_for_record_wrap)).getAdapter().getItemCount());
    }

    /** Mine ▸ 钱包 shows both balances and the conversion options; a confirmed conversion is sent and the balances reload. */
    @Test
    public void walletConvertsAfterConfirm() {
        serve("wallet", "{\"asset\":120,\"fqAsset\":35}");
        // list1 fills the toAsset list and list2 fills the toFqAsset list, as the ids tapped below
        // (c2 and d1) show.
        serve("walletConvertSetting", "{\"list1\":[{\"id\":\"c1\",\"asset\":10,\"fqAsset\":100},{\"id\":\"c2\",\"asset\":50,\"fqAsset\":500}],"
                + "\"list2\":[{\"id\":\"d1\",\"asset\":20,\"fqAsset\":2},{\"id\":\"d2\",\"asset\":200,\"fqAsset\":20}]}");
        WalletActivity wallet = open(WalletActivity.class);
        RecyclerView toAsset = wallet.findViewById(R.id.activity_wallet_fqAsset_to_asset);
        RecyclerView toFqAsset = wallet.findViewById(R.id.activity_wallet_asset_to_fqAsset);
        assertTrue(until(() -> toAsset.getAdapter().getItemCount() == 2 && toFqAsset.getAdapter().getItemCount() == 2, 3000));
        assertTrue(until(() -> text(wallet).contains("消耗500知识点"), 3000));
        assertTrue(until(() -> "120".equals(shown(wallet, R.id.activity_wallet_asset)), 3000));
        assertEquals("35", shown(wallet, R.id.activity_wallet_fqAsset));
        assertTrue(text(wallet).contains("消耗200风控豆"));

        // The server refuses a conversion the balance can't cover.
        status("convert", "503 知识点不足");
        Taps.tap(Taps.row(toAsset, 1));
        assertTrue(Taps.dialogText().contains("是否确认兑换"));
        // Confirming in the dialog is what sends the convert request, with the chosen row's id.
        Taps.tapInDialog(R.id.common_dialog_show_call);
        assertEquals("c2", body("convert").get("id").getAsString());
        assertTrue(until(() -> "知识点不足".equals(Taps.toast()), 3000));

        AppHarness.server().clear();
        status("convert", "200 ok");
        // A new wallet answer is served so the reload after a successful conversion can be seen as
        // 37.
        serve("wallet", "{\"asset\":100,\"fqAsset\":37}");
        Taps.tap(Taps.row(toFqAsset, 0));
        Taps.tapInDialog(R.id.common_dialog_show_call);
        assertEquals("d1", body("convert").get("id").getAsString());
        assertTrue(until(() -> "兑换成功".equals(Taps.toast()), 3000));
        // The server was cleared above, so this checks a fresh wallet request went out after the
        // success.
        request("wallet");
        assertTrue(until(() -> "37".equals(shown(wallet, R.id.activity_wallet_fqAsset)), 3000));

        serve("walletConvertRecord", "{\"rows\":[{\"type\":1,\"asset\":50,\"fqAsset\":500,\"addTime\":\"2024-02-01 10:00\"},"
                + "{\"type\":2,\"asset\":20,\"fqAsset\":2,\"addTime\":\"2024-02-02 10:00\"}]}");
        Taps.tap(wallet.findViewById(R.id.activity_wallet_conversion_record));
        Activity records = next(wallet);
        assertTrue(until(() -> text(records).contains("500知识点兑换50风控豆") && text(records).contains("20风控豆兑换2知识点"), 3000));
    }

    /** Wallet ▸ conversion records, when the server sends no records object: the screen lists none and stays up. */
    @Test
    public void conversionRecordsWithoutBodyListNone() {
        serve("wallet", "{\"asset\":120,\"fqAsset\":35}");
        // The conversion records screen is opened with no walletConvertRecord answer served, so it
        // gets no records object.
        WalletActivity wallet = open(WalletActivity.class);
        Taps.tap(wallet.findViewById(R.id.activity_wallet_conversion_record));
        Activity[] records = new Activity[1];
        assertEquals(Collections.emptyList(), AppHarness.crashesDuring(() -> {
            records[0] = next(wallet);
            request("walletConvertRecord");
            AppHarness.idle(300);
        }));
        assertEquals(0, ((RecyclerView) records[0].findViewById(R.id.activity_for_record_wrap)).getAdapter().getItemCount());
    }
}
