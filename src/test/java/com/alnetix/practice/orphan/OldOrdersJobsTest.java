/*
 * Tests the older goods orders screen under Robolectric, using one unpaid order of two goods and
 * one shipped order. The first test fills a refund with six uploaded pictures and counts them in
 * the sent request. The second test pays with a chosen method and replays a cancelled payment
 * response, then confirms receipt and opens the logistics. It finally switches to the return list
 * and opens a return's details. Each step is checked by reading the JSON body the screen sends.
 */
package com.alnetix.practice.orphan;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.status;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.DingdanListActivity;
import com.alnetix.practice.ui.activity.ExpressShowActivity;
import com.alnetix.practice.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The old goods orders (DingdanListActivity): pay, confirm receipt, logistics. */
@RunWith(RobolectricTestRunner.class)
public class OldOrdersJobsTest {

    /**
     * Order 11 is unpaid, with quantities 2 and 3 of two goods, so its row reads 5 items. Order 12
     * is shipped, has confirm and express set to 1, and is the row whose receipt and logistics
     * buttons the tests tap.
     */
    private static final String ORDERS = "{\"rows\":["
            + "{\"id\":\"11\",\"orderSn\":\"SN-11\",\"orderStatusText\":\"Unpaid\",\"actualPrice\":\"58\",\"orderHandleOption\":{\"confirm\":0,\"express\":0},"
            + "\"orderGoodsList\":[{\"id\":\"g1\",\"name\":\"Ledger Book\",\"number\":2,\"price\":19,\"specification\":\"A5\"},"
            + "{\"id\":\"g2\",\"name\":\"Pen Set\",\"number\":3,\"price\":6.5,\"specification\":\"Blue\"}]},"
            + "{\"id\":\"12\",\"orderSn\":\"SN-12\",\"orderStatusText\":\"Shipped\",\"actualPrice\":\"30\",\"shipChannel\":\"SF\",\"shipSn\":\"SF1001\","
            + "\"orderHandleOption\":{\"confirm\":1,\"express\":1},\"orderGoodsList\":[{\"id\":\"g3\",\"name\":\"Desk Calendar\",\"number\":1,\"price\":30}]}]}";

    @Before
    public void setUp() {
        AppHarness.reset();
        AppHarness.signIn();
    }

    /** A refund with the full six pictures is sent once all six are uploaded, with all six. */
    @Test
    public void refundWithSixPicturesSendsAllSix() throws IOException {
        serve("orderList", ORDERS);
        // Every upload replies with the same URL, so each picture in the refund request contains
        // proof.jpg.
        serve("upload", "\"https://img.example.com/proof.jpg\"");
        // Grants the camera and storage permissions up front so picking a picture is not held up
        // by a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DingdanListActivity orders = open(DingdanListActivity.class);
        RecyclerView list = orders.findViewById(R.id.activity_dingdan_wrap);
        assertTrue(until(() -> Steps.count(list) == 2, 3000));
        // The refund button on the second order opens the refund screen.
        Steps.tap(Steps.row(list, 1).findViewById(R.id.adapter_dingdan_list_item_sqtk));
        Activity refund = AppHarness.next(orders);

        RecyclerView pictures = refund.findViewById(R.id.activity_feed_back_img_recycler);
        Uri picture = picture();
        // Six rounds: tap slot i's add text, choose the album, return the test picture as the
        // result of the started intent, and idle 50 ms. Each round fills one more slot.
        for (int i = 0; i < 6; i++) {
            Steps.tap(Steps.row(pictures, i).findViewById(R.id.adapter_refund_picture_item_img_text));
            Steps.tap(refund.findViewById(R.id.activity_feed_back_img_album));
            shadowOf(refund).receiveResult(Steps.started(refund), Activity.RESULT_OK, new Intent().setData(picture));
            AppHarness.idle(50);
        }
        // Six pictures fill six slots.
        assertEquals(6, Steps.count(pictures));
        // Picks the first return cause, checks the item and writes a description before
        // confirming.
        Steps.tap(refund.findViewById(R.id.activity_return_cause));
        Steps.tap(Steps.row(refund.findViewById(R.id.activity_feed_back_delivery_show_recycle), 0));
        Steps.tap(refund.findViewById(R.id.adapter_shopping_item_check));
        ((EditText) refund.findViewById(R.id.activity_return_describe)).setText("Arrived broken");
        Steps.tap(refund.findViewById(R.id.activity_return_confirm));

        String body = Steps.body("orderReturnPrice");
        // Counts occurrences of proof.jpg by splitting with limit -1, which keeps trailing empty
        // parts. For example, "x proof.jpg y proof.jpg" splits into three parts, and 3 minus 1
        // gives 2.
        assertEquals(body, 6, body.split("proof\\.jpg", -1).length - 1);
    }

    /** The orders list; paying needs a method, WeChat comes back unpaid; receipt is confirmed; the logistics and a return's details open. */
    @Test
    public void oldOrdersPayConfirmLogistics() {
        serve("orderList", ORDERS);
        serve("orderPrepayWx", "{\"unifyPayId\":\"bill-11\",\"payOrderResult\":{\"appId\":\"wx0test\",\"partnerId\":\"p1\","
                + "\"prepayId\":\"pp1\",\"nonceStr\":\"n1\",\"timeStamp\":\"1700000000\",\"sign\":\"s1\"}}");
        // The pay query answers with a status line, and its message text is the toast waited for
        // later.
        status("orderPayQuery", "200 订单未支付");
        DingdanListActivity orders = open(DingdanListActivity.class);
        RecyclerView list = orders.findViewById(R.id.activity_dingdan_wrap);
        assertTrue(until(() -> Steps.count(list) == 2, 3000));
        // The 5 items are order 11's 2 plus 3 goods.
        assertTrue(until(() -> text(orders).contains("共5件商品 合计：") && text(orders).contains("订单编号: SN-11"), 3000));
        assertTrue(text(orders).contains("Pen Set"));
        // The list is first loaded with type "0".
        assertTrue(Steps.body("orderList").contains("\"type\":\"0\""));

        // Pay the first order: no method chosen is refused, WeChat then ends unpaid.
        Steps.tap(Steps.row(list, 0).findViewById(R.id.adapter_dingdan_list_item_qfk));
        assertEquals(View.VISIBLE, orders.findViewById(R.id.activity_shopping_order_pay_select).getVisibility());
        // The pay panel shows order 11's actualPrice of 58 behind a yuan sign.
        assertEquals("￥58", ((android.widget.TextView) orders.findViewById(R.id.activity_shopping_order_pay_select_price)).getText().toString());
        Steps.tap(orders.findViewById(R.id.activity_shopping_order_pay_select_pay));
        assertEquals("请选择支付方式", Steps.toast());
        // With no method chosen, the tap only toasts and sends no prepay request.
        assertNull(AppHarness.server().last("orderPrepayWx"));
        Steps.tap(orders.findViewById(R.id.activity_shopping_order_pay_select_wx));
        Steps.tap(orders.findViewById(R.id.activity_shopping_order_pay_select_pay));
        String prepay = Steps.body("orderPrepayWx");
        // The WeChat choice is sent as payType 2, a number, in the prepay request.
        assertTrue(prepay, prepay.contains("\"id\":\"11\"") && prepay.contains("\"payType\":2"));
        AppHarness.idle(200);
        // Builds the payment callback activity and passes it a user-cancel response, which leads
        // to the pay query checked next.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        String query = Steps.body("orderPayQuery");
        // The query reuses unifyPayId from the prepay reply and sends payType as the string "2".
        assertTrue(query, query.contains("\"unifyPayId\":\"bill-11\"") && query.contains("\"payType\":\"2\""));
        assertTrue(until(() -> "订单未支付".equals(Steps.toast()), 3000));
        // After the unpaid toast the pay panel closes.
        assertTrue(until(() -> orders.findViewById(R.id.activity_shopping_order_pay_select).getVisibility() == View.GONE, 3000));

        // Confirm receipt of the shipped order after the question.
        View shipped = Steps.row(list, 1);
        assertTrue(text(shipped).contains("订单编号: SN-12") && text(shipped).contains("Desk Calendar"));
        Steps.tap(Steps.row(list, 1).findViewById(R.id.adapter_dingdan_list_item_qrsh));
        // Confirms the dialog; the confirm request that follows names order 12.
        Steps.dialog().findViewById(R.id.common_dialog_show_call).performClick();
        assertTrue(Steps.body("orderConfirm").contains("\"id\":\"12\""));
        assertTrue(until(() -> "确认收货成功".equals(Steps.toast()), 3000));

        // Its logistics: the carrier, the number and the tracking steps.
        serve("expressQuery", "[{\"context\":\"Picked up\",\"ftime\":\"2024-03-01 09:00\"},{\"context\":\"Delivered\",\"ftime\":\"2024-03-02 15:00\"}]");
        Steps.tap(Steps.row(list, 1).findViewById(R.id.adapter_dingdan_list_item_ckwl));
        Activity express = AppHarness.next(orders);
        assertTrue(express instanceof ExpressShowActivity);
        assertTrue(until(() -> text(express).contains("Picked up | 2024-03-01 09:00") && text(express).contains("Delivered | 2024-03-02 15:00"), 3000));
        assertTrue(text(express).contains("SF1001"));
        String asked = Steps.body("expressQuery");
        // The logistics request sends the id as the number 12 (the order's id arrived as a
        // string), together with type 1.
        assertTrue(asked, asked.contains("\"id\":12") && asked.contains("\"type\":1"));

        // A return's details from the return list (no header leads there; the screen's own switch to it).
        serve("orderReturnList", "{\"rows\":[{\"id\":\"21\",\"orderSn\":\"SN-21\",\"name\":\"Pen Set\",\"returnNumber\":\"1\",\"actualPrice\":\"6.5\","
                + "\"returnHandleOption\":{\"express\":0,\"logistics\":0,\"refundCancel\":0,\"returnsCancel\":0}}]}");
        serve("returnDetails", "{\"name\":\"Pen Set\",\"price\":\"6.5\",\"returnNumber\":\"1\",\"returnPrice\":\"6.5\",\"reason\":\"Ink dried\",\"proofPics\":[]}");
        orders.setReturn();
        assertTrue(until(() -> text(orders).contains("订单编号: SN-21"), 3000));
        // Tapping the return row itself, not one of its buttons, opens its details.
        Steps.row(list, 0).performClick();
        Activity details = AppHarness.next(orders);
        assertTrue(until(() -> text(details).contains("Ink dried"), 3000));
        // The details request sends the return id as the number 21.
        assertEquals("{\"id\":21}", Steps.body("returnDetails"));
    }

    /**
     * Writes a 40 by 30 red PNG into the app cache and returns its file URI; try-with-resources
     * closes the stream even if compression throws.
     */
    private static Uri picture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
