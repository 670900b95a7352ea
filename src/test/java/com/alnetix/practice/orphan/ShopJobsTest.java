/*
 * Runs the shop, cart and checkout screens in order, from the goods list to a cancelled WeChat
 * payment. Each serve or status call registers the reply for one named API method, and Steps.body
 * reads back the body the app sent, so most taps are followed by an assertion on the exact request
 * they caused. Control moves from the goods list and its details panel to the cart, through
 * AppHarness.next, then to the order screen. It ends with a PayResp handed straight to
 * WXPayEntryActivity. Replies are registered before the tap or screen that fetches them.
 */
package com.alnetix.practice.orphan;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.status;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.CommodityActivity;
import com.alnetix.practice.ui.activity.ShoppingCartActivity;
import com.alnetix.practice.ui.activity.ShoppingOrderActivity;
import com.alnetix.practice.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The goods shop (CommodityActivity), its cart and checkout, opened by their intents. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    @Before
    public void setUp() {
        // Each test starts from reset harness state and a signed-in user.
        AppHarness.reset();
        AppHarness.signIn();
    }

    /** A good's details go into the cart; the cart changes a count and deletes a row; checkout submits, and WeChat ends unpaid. */
    @Test
    public void shopCartCheckoutEndsUnpaid() {
        // Two goods are served; row index 1 is Pen Set with id 6, which is why the details reply
        // is for id 6.
        serve("goodList", "{\"rows\":[{\"id\":5,\"name\":\"Ledger Book\",\"price\":\"19\"},{\"id\":6,\"name\":\"Pen Set\",\"price\":\"6.5\"}]}");
        serve("commodityDetails", "{\"id\":6,\"name\":\"Pen Set\",\"price\":\"6.5\",\"productList\":[{\"id\":16,\"specification\":\"Blue\"}]}");
        Activity goods = open(CommodityActivity.class);
        RecyclerView list = goods.findViewById(R.id.activity_commodity_recycle);
        // Waiting for both the row count and the name means the rows are bound on screen, not only
        // counted by the adapter.
        assertTrue(until(() -> Steps.count(list) == 2 && text(goods).contains("Pen Set"), 3000));
        assertEquals("{\"pageNum\":1,\"pageSize\":10}", Steps.body("goodList"));
        Steps.tap(Steps.row(list, 1));
        // The tapped row's id goes out as the string "6", although the goods reply held the number
        // 6.
        assertEquals("{\"id\":\"6\"}", Steps.body("commodityDetails"));
        assertTrue(until(() -> goods.findViewById(R.id.activity_commodity_details).getVisibility() == View.VISIBLE, 3000));
        assertTrue(text(goods.findViewById(R.id.activity_commodity_details)).contains("Blue"));
        Steps.tap(goods.findViewById(R.id.activity_commodity_details_add));
        // The add request joins goods id 6 with product id 16, the only entry in productList, with
        // number 1.
        assertEquals("{\"type\":1,\"goodsId\":6,\"productId\":16,\"number\":1}", Steps.body("cartAdd"));
        assertTrue(until(() -> "加入购物车成功".equals(Steps.toast()), 3000));

        // Two valid rows and one invalid row are served; the count of 2 below shows the invalid
        // row is outside the adapter, yet its name still appears on the screen.
        serve("cartList", "{\"cartList\":[{\"id\":9,\"name\":\"Ledger Book\",\"number\":2,\"price\":\"19\"},{\"id\":10,\"name\":\"Pen Set\",\"number\":1,\"price\":\"6.5\"}],"
                + "\"invalidCartVoList\":[{\"name\":\"Old Diary\",\"number\":\"1\",\"price\":\"9\"}]}");
        Steps.tap(goods.findViewById(R.id.activity_commodity_cart));
        Activity cart = AppHarness.next(goods);
        assertTrue(cart instanceof ShoppingCartActivity);
        RecyclerView rows = cart.findViewById(R.id.activity_shopping_cart_recycle);
        assertTrue(until(() -> Steps.count(rows) == 2 && text(cart).contains("Old Diary"), 3000));
        // The plus control on row 0 (cart id 9, number 2) sends number 3, that is 2 + 1.
        Steps.tap(Steps.row(rows, 0).findViewById(R.id.activity_commodity_details_select_show_tianjia));
        assertEquals("{\"number\":3,\"cartId\":9}", Steps.body("cartUpdate"));
        // Deleting row 1 sends its cart id 10 inside idList.
        Steps.tap(Steps.row(rows, 1).findViewById(R.id.adapter_shopping_item_del));
        assertEquals("{\"idList\":[10]}", Steps.body("cartDel"));

        // The total 44.5 equals 2 × 19 + 1 × 6.5, the two goods lines below.
        serve("checkOut", "{\"addressId\":\"addr-1\",\"consignee\":\"Li Lei\",\"tel\":\"13800000000\",\"address\":\"1 Bund Road\",\"goodsPrice\":\"44.5\",\"actualPrice\":\"44.5\","
                + "\"orderGoodsList\":[{\"name\":\"Ledger Book\",\"number\":2,\"price\":19},{\"name\":\"Pen Set\",\"number\":1,\"price\":6.5}]}");
        serve("orderSubmit", "{\"orderId\":\"order-9\"}");
        serve("orderPrepayWx", "{\"unifyPayId\":\"bill-9\",\"payOrderResult\":{\"appId\":\"wx0test\",\"prepayId\":\"pp9\"}}");
        // status gives a status reply instead of a JSON body; its message text is the toast
        // expected at the end.
        status("orderPayQuery", "200 订单未支付");
        Steps.tap(cart.findViewById(R.id.activity_shopping_cart_pay));
        Activity order = AppHarness.next(cart);
        assertTrue(order instanceof ShoppingOrderActivity);
        // The checkout request still lists both cart ids 9 and 10, the rows served in cartList,
        // after the delete call above.
        assertEquals("{\"idList\":[9,10]}", Steps.body("checkOut"));
        assertTrue(until(() -> text(order).contains("1 Bund Road") && text(order).contains("Pen Set") && text(order).contains("￥44.5"), 3000));
        Steps.tap(order.findViewById(R.id.activity_shopping_order_pay));
        // The submit body reuses the same id list and takes addressId addr-1 from the checkOut
        // reply.
        assertEquals("{\"idList\":[9,10],\"addressId\":\"addr-1\"}", Steps.body("orderSubmit"));
        assertTrue(until(() -> order.findViewById(R.id.activity_shopping_order_pay_select).getVisibility() == View.VISIBLE, 3000));
        Steps.tap(order.findViewById(R.id.activity_shopping_order_pay_select_wx));
        Steps.tap(order.findViewById(R.id.activity_shopping_order_pay_select_pay));
        // The id order-9 comes from the orderSubmit reply; choosing WeChat gives payType 2.
        assertEquals("{\"id\":\"order-9\",\"payType\":2}", Steps.body("orderPrepayWx"));
        // Idling lets the prepay reply be handled before the payment callback, so the bill id
        // bill-9 is known when the result arrives.
        AppHarness.idle(200);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The entry activity is built and given a user-cancel response directly, as the WeChat SDK
        // would deliver it.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        // The query sends bill-9 from the prepay reply, with payType now the string "2".
        assertEquals("{\"unifyPayId\":\"bill-9\",\"payType\":\"2\"}", Steps.body("orderPayQuery"));
        assertTrue(until(() -> "订单未支付".equals(Steps.toast()), 3000));
        // After the unpaid answer the pay-method panel is hidden again.
        assertEquals(View.GONE, order.findViewById(R.id.activity_shopping_order_pay_select).getVisibility());
    }
}
