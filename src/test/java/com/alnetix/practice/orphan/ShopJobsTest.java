package com.alnetix.practice.orphan;

import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.status;
import static com.alnetix.practice.AppHarness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.cart.CartListResponse;
import com.alnetix.practice.service.entity.commodity.CommodityDetailsResponse;
import com.alnetix.practice.service.entity.commodity.CommodityListResponse;
import com.alnetix.practice.service.entity.order.OrderResponse;
import com.alnetix.practice.service.entity.order.OrderSubmitResponse;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;
import com.alnetix.practice.service.presenter.cart.CartPresenter;
import com.alnetix.practice.service.presenter.cart.CartView;
import com.alnetix.practice.service.presenter.commodity.CommodityPresenter;
import com.alnetix.practice.service.presenter.commodity.CommodityView;
import com.alnetix.practice.service.presenter.order.OrderPresenter;
import com.alnetix.practice.service.presenter.order.OrderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Job 116: the goods shop and cart have presenters and no screen (CommodityView, CartView and
 * OrderView have no implementer), so the test is the screen: it calls the presenters as a shop
 * screen would and takes their answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /** What a shop screen gets back, by callback name. */
    private static final class ShopScreen implements CommodityView, CartView, OrderView {
        final Map<String, BaseResponse> answers = new LinkedHashMap<>();

        @Override public void goodList(BaseResponse<CommodityListResponse> response) { answers.put("goodList", response); }
        @Override public void commodityDetails(BaseResponse<CommodityDetailsResponse> response) { answers.put("commodityDetails", response); }
        @Override public void cartAdd(BaseResponse response) { answers.put("cartAdd", response); }
        @Override public void cartList(BaseResponse<CartListResponse> response) { answers.put("cartList", response); }
        @Override public void cartUpdate(BaseResponse response) { answers.put("cartUpdate", response); }
        @Override public void cartDel(BaseResponse response) { answers.put("cartDel", response); }
        @Override public void checkOut(BaseResponse<OrderResponse> response) { answers.put("checkOut", response); }
        @Override public void orderSubmit(BaseResponse<OrderSubmitResponse> response) { answers.put("orderSubmit", response); }
        @Override public void orderPrepayZfb(BaseResponse<ZFBResponse> response) { answers.put("orderPrepayZfb", response); }
        @Override public void orderPrepayWx(BaseResponse<WXResponse> response) { answers.put("orderPrepayWx", response); }
        @Override public void orderPayQuery(BaseResponse response) { answers.put("orderPayQuery", response); }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showError(String msg) { }
        @Override public void onErrorCode(BaseResponse model) { }

        BaseResponse await(String name) {
            until(() -> answers.containsKey(name), 3000);
            BaseResponse answer = answers.get(name);
            if (answer == null) {
                throw new AssertionError("no answer to " + name);
            }
            return answer;
        }
    }

    @Before
    public void setUp() {
        AppHarness.reset();
        AppHarness.signIn();
    }

    /** 116: search goods (an empty keyword is left out), add to the cart, change and remove, check out, submit and pay: WeChat ends unpaid. */
    @Test
    public void job116_shopCartCheckoutEndsUnpaid() {
        ShopScreen screen = new ShopScreen();
        CommodityPresenter goods = new CommodityPresenter(screen);
        CartPresenter cart = new CartPresenter(screen);
        OrderPresenter order = new OrderPresenter(screen);
        serve("goodList", "{\"rows\":[{\"id\":5,\"name\":\"Ledger Book\"},{\"id\":6,\"name\":\"Pen Set\"}]}");

        goods.goodList("token-u1", "", 1, 10);
        assertEquals("{\"pageNum\":1,\"pageSize\":10}", Steps.body("goodList"));
        assertEquals(200, screen.await("goodList").getStatus());
        screen.answers.clear();
        AppHarness.server().clear();
        goods.goodList("token-u1", "ledger", 2, 10);
        String search = Steps.body("goodList");
        assertTrue(search, search.contains("\"keyword\":\"ledger\"") && search.contains("\"pageNum\":2"));
        assertEquals("token-u1", AppHarness.request("goodList").authorization);

        goods.goodDetails("token-u1", "5");
        assertEquals("{\"id\":\"5\"}", Steps.body("commodityDetails"));
        screen.await("commodityDetails");
        goods.cartAdd("token-u1", 1, 5L, 7L, 2);
        String added = Steps.body("cartAdd");
        assertTrue(added, added.contains("\"goodsId\":5") && added.contains("\"productId\":7") && added.contains("\"number\":2"));
        screen.await("cartAdd");

        serve("cartList", "{}");
        cart.cartList("token-u1");
        assertEquals(200, screen.await("cartList").getStatus());
        cart.cartUpdate("token-u1", 9L, 3);
        String updated = Steps.body("cartUpdate");
        assertTrue(updated, updated.contains("\"cartId\":9") && updated.contains("\"number\":3"));
        cart.cartDel("token-u1", new ArrayList<>(Arrays.asList(9L, 10L)));
        assertTrue(Steps.body("cartDel").contains("\"idList\":[9,10]"));
        screen.await("cartDel");

        order.checkOut("token-u1", new ArrayList<>(Arrays.asList(9)));
        assertTrue(Steps.body("checkOut").contains("\"idList\":[9]"));
        screen.await("checkOut");
        order.orderSubmit("token-u1", new ArrayList<>(Arrays.asList(9)), "addr-1", "");
        String submitted = Steps.body("orderSubmit");
        assertTrue(submitted, submitted.contains("\"addressId\":\"addr-1\""));
        assertFalse(submitted.contains("remark"));

        serve("orderPrepayWx", "{\"unifyPayId\":\"bill-9\",\"payOrderResult\":{\"appId\":\"wx0test\",\"prepayId\":\"pp9\"}}");
        status("orderPayQuery", "200 订单未支付");
        order.orderPrepayWx("token-u1", "order-9", 2);
        assertTrue(Steps.body("orderPrepayWx").contains("\"id\":\"order-9\""));
        BaseResponse<WXResponse> prepay = screen.await("orderPrepayWx");
        assertEquals("bill-9", prepay.getObj().getUnifyPayId());
        order.orderPayQuery("token-u1", prepay.getObj().getUnifyPayId(), "2");
        assertEquals("订单未支付", screen.await("orderPayQuery").getMsg());
    }
}
