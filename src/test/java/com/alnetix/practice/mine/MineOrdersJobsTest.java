/*
 * Robolectric tests that drive the user's order list, prize orders with address choice, the
 * address list and editor, feedback with a picked screenshot, and the invoice flow, all against
 * canned server responses. setUp resets and signs in, and each test serves what its screens load
 * before opening them or tapping. Screens that answer by starting activities are checked through
 * the shadow's started intents. Results are fed back with receiveResult, and paging is driven by
 * dragging the screen's refresh layout. screenshot writes a small PNG into the cache directory so
 * that an album pick has a real file Uri to upload.
 */
package com.alnetix.practice.mine;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.mine.Steps.count;
import static com.alnetix.practice.mine.Steps.dialog;
import static com.alnetix.practice.mine.Steps.row;
import static com.alnetix.practice.mine.Steps.tap;
import static com.alnetix.practice.mine.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.alnetix.practice.ui.activity.AddressListActivity;
import com.alnetix.practice.ui.activity.DingdanNewListActivity;
import com.alnetix.practice.ui.activity.FeedBackActivity;
import com.alnetix.practice.ui.activity.me.DingdanListActivity;
import com.alnetix.practice.ui.activity.me.InvoiceRecordListActivity;
import com.alnetix.practice.ui.activity.me.MakeInvoiceActivity;
import com.alnetix.practice.ui.activity.me.WaitInoiceListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** My orders, prize orders with their address, feedback with a screenshot, invoices. */
@RunWith(RobolectricTestRunner.class)
public class MineOrdersJobsTest {

    /**
     * Each test starts signed in, with no responses shared between tests.
     */
    @Before
    public void setUp() {
        AppHarness.reset();
        AppHarness.signIn();
    }

    /** Mine ▸ 订单 lists the paid orders; help opens feedback. */
    @Test
    public void ordersListAndHelp() {
        // The second order has refundStatus 1 and must show its pay id P002 with the refunded
        // label. The first page is requested with pageNum 1.
        serve("myOrderList", "{\"total\":2,\"rows\":["
                + "{\"id\":\"o1\",\"orderType\":\"VIP\",\"goodsName\":\"VIP month\",\"orderPrice\":30,\"actualPrice\":25,"
                + "\"unifyPayId\":\"P001\",\"payType\":\"WeChat\",\"payTime\":\"2024-03-01\",\"refundStatus\":0},"
                + "{\"id\":\"o2\",\"orderType\":\"Course\",\"goodsName\":\"Budgeting\",\"orderPrice\":12,\"actualPrice\":12,"
                + "\"unifyPayId\":\"P002\",\"payType\":\"Alipay\",\"payTime\":\"2024-03-02\",\"refundStatus\":1}]}");
        DingdanListActivity orders = open(DingdanListActivity.class);
        RecyclerView list = orders.findViewById(R.id.activity_dingdan_list2_wrap);
        AppHarness.until(() -> count(list) == 2, 3000);
        assertTrue(text(row(list, 0)).contains("VIP month"));
        String second = text(row(list, 1));
        assertTrue(second, second.contains("P002") && second.contains("已退款"));
        assertTrue(request("myOrderList").body.contains("\"pageNum\":1"));

        // Help starts FeedBackActivity. It is only read from the shadow's started intents, not
        // launched.
        tap(orders.findViewById(R.id.activity_dingdan_list2_help));
        assertEquals(FeedBackActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }

    /** Mine ▸ 奖品 lists prizes to ship; choosing another address sends it for that order. */
    @Test
    public void prizeOrderTakesChosenAddress() {
        // orderlist carries rows and no total, and addressList is a bare array with two addresses.
        serve("orderlist", "{\"rows\":[{\"id\":\"g1\",\"orderSn\":\"S100\",\"goodsName\":\"Piggy bank\",\"typeText\":\"Prize\",\"addTime\":\"2024-03-01 10:00:00\"},"
                + "{\"id\":\"g2\",\"orderSn\":\"S101\",\"goodsName\":\"Notebook\",\"typeText\":\"Prize\",\"addTime\":\"2024-03-02 10:00:00\"}]}");
        serve("addressList", "[{\"id\":\"a1\",\"name\":\"Tester\",\"tel\":\"13800000000\",\"province\":\"North\",\"city\":\"Town\",\"county\":\"East\",\"address\":\"1 Main St\"},"
                + "{\"id\":\"a2\",\"name\":\"Tester\",\"tel\":\"13800000000\",\"province\":\"South\",\"city\":\"Port\",\"county\":\"West\",\"address\":\"2 Sea Rd\"}]");
        DingdanNewListActivity prizes = open(DingdanNewListActivity.class);
        RecyclerView list = prizes.findViewById(R.id.rv_share_jingxuan);
        AppHarness.until(() -> count(list) == 2, 3000);
        assertTrue(text(row(list, 1)).contains("订单号: S101"));

        // The address area of row 1 starts AddressListActivity. The test opens that activity with
        // the same intent, so the extras sent by the prize list reach it.
        tap(row(list, 1).findViewById(R.id.have_address_layout));
        Intent choose = shadowOf(prizes).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), choose.getComponent().getClassName());
        AddressListActivity addresses = open(AddressListActivity.class, choose);
        RecyclerView addressRows = addresses.findViewById(R.id.activity_address_list_wrap);
        AppHarness.until(() -> count(addressRows) == 2, 3000);
        // Picking row 1, address a2, and confirming must finish with result code 121.
        tap(row(addressRows, 1));
        tap(addresses.findViewById(R.id.confirm));
        assertEquals(121, shadowOf(addresses).getResultCode());

        // The address screen's result is handed back against the original request intent. The
        // prize list then sends g2, the row that was tapped, with addressId a2.
        shadowOf(prizes).receiveResult(choose, 121, shadowOf(addresses).getResultIntent());
        String body = request("orderselectAddress").body;
        assertTrue(body, body.contains("\"id\":\"g2\"") && body.contains("\"addressId\":\"a2\""));
        AppHarness.until(() -> "已完成".equals(toast()), 3000);
    }

    /** A further page of prizes without rows leaves the listed prizes in place. */
    @Test
    public void prizeOrdersFurtherPageWithoutRows() {
        // After a one-row first page, the next page is served as an empty object with no rows key.
        serve("orderlist", "{\"rows\":[{\"id\":\"g1\",\"orderSn\":\"S100\",\"goodsName\":\"Piggy bank\",\"typeText\":\"Prize\",\"addTime\":\"2024-03-01 10:00:00\"}]}");
        DingdanNewListActivity prizes = open(DingdanNewListActivity.class);
        RecyclerView list = prizes.findViewById(R.id.rv_share_jingxuan);
        AppHarness.until(() -> count(list) == 1, 3000);

        serve("orderlist", "{}");
        // The drag up asks for pageNum 2 inside crashesDuring, with idle letting the response be
        // applied. The list must come out with no throwables and the same single row.
        List<Throwable> crashes = AppHarness.crashesDuring(() -> {
            Steps.drag(prizes.findViewById(R.id.activity_dingdan_smart), -600);
            assertTrue(AppHarness.until(() -> request("orderlist").body.contains("\"pageNum\":2"), 3000));
            AppHarness.idle(300);
        });
        assertTrue(crashes.toString(), crashes.isEmpty());
        assertEquals(1, count(list));
        assertTrue(text(row(list, 0)).contains("订单号: S100"));
    }

    /** When a refresh finds no addresses left, no address can be confirmed. */
    @Test
    public void addressListRefreshedEmptyHidesConfirm() {
        // The first load shows one address and a visible confirm button.
        serve("addressList", "[{\"id\":\"a1\",\"name\":\"Tester\",\"tel\":\"13800000000\",\"province\":\"North\",\"city\":\"Town\",\"county\":\"East\",\"address\":\"1 Main St\"}]");
        AddressListActivity addresses = open(AddressListActivity.class);
        RecyclerView addressRows = addresses.findViewById(R.id.activity_address_list_wrap);
        AppHarness.until(() -> count(addressRows) == 1, 3000);
        assertEquals(View.VISIBLE, addresses.findViewById(R.id.confirm).getVisibility());

        serve("addressList", "[]");
        // A downward drag refreshes, unlike the upward load-more drags. An empty array must show
        // the no-address view and hide confirm.
        Steps.drag(addresses.findViewById(R.id.activity_address_list_smart), 600);
        assertTrue(AppHarness.until(() -> addresses.findViewById(R.id.activity_address_list_no).getVisibility() == View.VISIBLE, 3000));
        assertEquals(View.GONE, addresses.findViewById(R.id.confirm).getVisibility());
    }

    /** Editing the default address and saving it untouched keeps it the default. */
    @Test
    public void defaultAddressEditedStaysDefault() {
        // a1 is served with isDefault 1. Saving it unchanged from the edit screen must send a1
        // with isDefault still 1.
        serve("addressList", "[{\"id\":\"a1\",\"name\":\"Tester\",\"tel\":\"13800000000\",\"province\":\"North\",\"city\":\"Town\",\"county\":\"East\",\"address\":\"1 Main St\",\"isDefault\":1}]");
        AddressListActivity addresses = open(AddressListActivity.class);
        RecyclerView addressRows = addresses.findViewById(R.id.activity_address_list_wrap);
        AppHarness.until(() -> count(addressRows) == 1, 3000);

        tap(row(addressRows, 0).findViewById(R.id.adapter_address_list_item_update));
        Activity edit = AppHarness.next(addresses);
        tap(edit.findViewById(R.id.activity_add_address_add));
        String body = request("addressAdd").body;
        assertTrue(body, body.contains("\"id\":\"a1\"") && body.contains("\"isDefault\":1"));
    }

    /** Feedback needs a type, then sends the text, contact and uploaded screenshot. */
    @Test
    public void feedbackWithScreenshot() throws IOException {
        // The upload response is a bare JSON string holding the picture's URL, and its file name
        // shot1.jpg is what the feedback must carry. Camera and storage permissions are granted
        // before the screen opens, ahead of the picture picking below.
        serve("upload", "\"https://img.example.com/shot1.jpg\"");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedBackActivity feedback = open(FeedBackActivity.class);

        // Submitting before any type is chosen must be refused with the choose-type toast.
        tap(feedback.findViewById(R.id.tv_submit));
        assertEquals("请选择反馈类型", toast());

        RecyclerView pictures = feedback.findViewById(R.id.activity_feed_back_img_recycler);
        // Row 0 of the picture list is the add tile. Its text offers the album, which starts an
        // ACTION_PICK intent.
        tap(row(pictures, 0).findViewById(R.id.adapter_refund_picture_item_img_text));
        tap(feedback.findViewById(R.id.activity_feed_back_img_album));
        Intent pick = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning RESULT_OK with the PNG's Uri must trigger an upload. The list then grows to
        // two rows: the picture and the tile.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(screenshot()));
        assertNotNull(request("upload"));
        AppHarness.until(() -> count(pictures) == 2, 2000);

        RecyclerView types = feedback.findViewById(R.id.rv_type);
        // The type at position 2 is sent as feedType 3. Content, contact and the uploaded file
        // name must all reach feedbackAdd.
        tap(row(types, 2));
        ((EditText) feedback.findViewById(R.id.activity_feed_back_content)).setText("The chart does not load");
        ((EditText) feedback.findViewById(R.id.activity_feed_back_contact)).setText("13800000000");
        tap(feedback.findViewById(R.id.tv_submit));
        String body = request("feedbackAdd").body;
        assertTrue(body, body.contains("\"feedType\":3"));
        assertTrue(body, body.contains("The chart does not load"));
        assertTrue(body, body.contains("13800000000"));
        assertTrue(body, body.contains("shot1.jpg"));
        AppHarness.until(() -> "反馈已提交".equals(toast()), 3000);
    }

    /** A screenshot deleted after its upload is not sent with the feedback. */
    @Test
    public void feedbackWithDeletedScreenshot() throws IOException {
        serve("upload", "\"https://img.example.com/shot1.jpg\"");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedBackActivity feedback = open(FeedBackActivity.class);
        RecyclerView pictures = feedback.findViewById(R.id.activity_feed_back_img_recycler);
        tap(row(pictures, 0).findViewById(R.id.adapter_refund_picture_item_img_text));
        tap(feedback.findViewById(R.id.activity_feed_back_img_album));
        Intent pick = shadowOf(feedback).getNextStartedActivity();
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(screenshot()));
        assertNotNull(request("upload"));
        AppHarness.until(() -> count(pictures) == 2, 2000);

        // A long press on row 0 removes the uploaded picture once the dialog is confirmed, leaving
        // only the tile. The later submit must not mention shot1.jpg.
        row(pictures, 0).performLongClick();
        tap(dialog().findViewById(R.id.common_dialog_show_call));
        assertEquals(1, count(pictures));
        // The type at row 0 and the content are set, but no contact is typed before submitting.
        tap(row(feedback.findViewById(R.id.rv_type), 0));
        ((EditText) feedback.findViewById(R.id.activity_feed_back_content)).setText("The chart does not load");
        tap(feedback.findViewById(R.id.tv_submit));
        String body = request("feedbackAdd").body;
        assertTrue(body, body.contains("The chart does not load") && !body.contains("shot1.jpg"));
    }

    /** Feedback ▸ 申请发票 lists orders to invoice; the form asks for a title, then applies and opens the records. */
    @Test
    public void invoiceApplyFromWaitingList() {
        serve("myWaitInvoice", "{\"total\":2,\"rows\":["
                + "{\"id\":\"o1\",\"orderType\":\"VIP\",\"goodsName\":\"VIP month\",\"actualPrice\":25,\"unifyPayId\":\"P001\",\"payTime\":\"2024-03-01\"},"
                + "{\"id\":\"o2\",\"orderType\":\"Course\",\"goodsName\":\"Budgeting\",\"actualPrice\":12,\"unifyPayId\":\"P002\",\"payTime\":\"2024-03-02\"}]}");
        serve("invoiceRecordList", "{\"total\":1,\"rows\":[]}");
        FeedBackActivity feedback = open(FeedBackActivity.class);
        // The apply-invoice button on the feedback screen opens WaitInoiceListActivity, whose list
        // reuses the order list's view id.
        tap(feedback.findViewById(R.id.apply_invoice));
        Activity waiting = AppHarness.next(feedback);
        assertTrue(waiting instanceof WaitInoiceListActivity);
        RecyclerView list = waiting.findViewById(R.id.activity_dingdan_list2_wrap);
        AppHarness.until(() -> count(list) == 2, 3000);

        // Row 1 is o2, so the form must show its goods name, Budgeting.
        tap(row(list, 1));
        Activity form = AppHarness.next(waiting);
        assertTrue(form instanceof MakeInvoiceActivity);
        assertTrue(text(form).contains("Budgeting"));

        // Submitting without a title is refused by toast. Field 01 takes the title and field 03
        // the email, and both must appear in applyInvoice with o2.
        tap(form.findViewById(R.id.activity_make_invoice_submit));
        assertEquals("请输入发票抬头", toast());

        ((EditText) form.findViewById(R.id.tv_activity_make_invoice_01)).setText("Tester");
        ((EditText) form.findViewById(R.id.tv_activity_make_invoice_03)).setText("tester@example.com");
        tap(form.findViewById(R.id.activity_make_invoice_submit));
        String body = request("applyInvoice").body;
        assertTrue(body, body.contains("o2") && body.contains("Tester") && body.contains("tester@example.com"));
        AppHarness.until(() -> "已提交审核".equals(toast()), 3000);
        // After the submitted-for-review toast, the form starts InvoiceRecordListActivity.
        assertEquals(InvoiceRecordListActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /** A further page of orders to invoice that fails is asked for again, not skipped. */
    @Test
    public void invoiceWaitingListAsksFailedPageAgain() {
        // total 2 with one row means a second page remains.
        serve("myWaitInvoice", "{\"total\":2,\"rows\":["
                + "{\"id\":\"o1\",\"orderType\":\"VIP\",\"goodsName\":\"VIP month\",\"actualPrice\":25,\"unifyPayId\":\"P001\",\"payTime\":\"2024-03-01\"}]}");
        WaitInoiceListActivity waiting = open(WaitInoiceListActivity.class);
        RecyclerView list = waiting.findViewById(R.id.activity_dingdan_list2_wrap);
        AppHarness.until(() -> count(list) == 1, 3000);
        View smart = waiting.findViewById(R.id.activity_dingdan_list2_smart);

        // The 503 status makes the page-2 request fail, and its status text "Busy" is shown as the
        // toast.
        AppHarness.status("myWaitInvoice", "503 Busy");
        Steps.drag(smart, -600);
        assertTrue(AppHarness.until(() -> request("myWaitInvoice").body.contains("\"pageNum\":2"), 3000));
        AppHarness.until(() -> "Busy".equals(toast()), 3000);

        // With status 200 back, the next drag must again ask for pageNum 2. This shows that the
        // failed page was not counted as loaded.
        AppHarness.status("myWaitInvoice", "200");
        Steps.drag(smart, -600);
        AppHarness.idle(300);
        String body = request("myWaitInvoice").body;
        assertTrue(body, body.contains("\"pageNum\":2"));
    }

    /**
     * Draws a 40 by 30 blue bitmap, writes it as PNG to shot.png in the cache directory, and
     * returns a file Uri for the pick result. PNG is lossless, so the quality argument of 100 has
     * no effect. try-with-resources closes the stream before the Uri is used.
     */
    private static Uri screenshot() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
