/*
 * Robolectric tests that drive the offline-events screens end to end against canned server
 * replies, opening each screen as a user would and checking both what it shows and the JSON it
 * sends. Before each test, setUp resets the harness, signs in and serves default replies for
 * cities, my orders, all events, banners, details and refund rules. A test then overrides single
 * methods with serve or status before the screen asks for them. Screens started from one another
 * are picked up with next, and the requests the app sent are read back as JSON through body.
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
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.activity.events.AllEventsDetailsActivity;
import com.alnetix.practice.ui.activity.events.CollectEventsActivity;
import com.alnetix.practice.ui.activity.events.EventsHomeActivity;
import com.alnetix.practice.ui.activity.events.EventsPayActivity;
import com.alnetix.practice.ui.activity.events.EventsPayResultActivity;
import com.alnetix.practice.ui.activity.events.EventsRefundActivity;
import com.alnetix.practice.ui.activity.events.FindEventsActivity;
import com.alnetix.practice.ui.activity.events.MyEventsDetailsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** The offline events, from Mine ▸ 线下活动. */
@RunWith(RobolectricTestRunner.class)
public class EventsJobsTest {

    /**
     * Two events with different cities, prices and places left, so a test can tell the rows apart.
     * It is served both as the all-events list and as the collected list.
     */
    private static final String ALL_EVENTS = "{\"rows\":[{\"id\":\"e1\",\"title\":\"Budget basics\",\"price\":99,\"city\":\"Shanghai\","
            + "\"region\":\"Pudong\",\"activityTime\":\"2024-06-01 14:00\",\"residueCount\":5,\"status\":1},"
            + "{\"id\":\"e2\",\"title\":\"Index funds talk\",\"price\":0,\"city\":\"Beijing\",\"region\":\"Haidian\","
            + "\"activityTime\":\"2024-06-08 10:00\",\"residueCount\":30,\"status\":0}]}";
    /**
     * Details for e1 with a VIP price (79) below the normal price (99), five places left and
     * isCollect 0. Because isCollect is 0, the first tap on collect sends the collect request
     * rather than the uncollect one.
     */
    private static final String DETAILS = "{\"title\":\"Budget basics\",\"price\":99,\"vipPrice\":79,\"city\":\"Shanghai\",\"region\":\"Pudong\","
            + "\"address\":\"1 Century Ave\",\"activityTime\":\"2024-06-01 14:00\",\"residueCount\":5,\"isCollect\":0,\"status\":1,"
            + "\"coverUrlList\":[],\"detail\":\"<p>Bring a notebook</p>\"}";

    /**
     * Runs before every test, so each test starts from the same signed-in state and the same
     * canned replies.
     */
    @Before
    public void setUp() {
        // Reset comes before signIn and before any serve, so nothing served or recorded in an
        // earlier test is left over.
        AppHarness.reset();
        AppHarness.signIn();
        // Two cities are served, but the pickers below show three rows, so row 1 is Shanghai (c1)
        // and row 2 is Beijing (c2).
        serve("getEventsCityList", "[{\"city\":\"Shanghai\",\"id\":\"c1\"},{\"city\":\"Beijing\",\"id\":\"c2\"}]");
        // Two orders: o1 costs 99 for two places and is pending; o2 is a single place that has
        // been refunded. The home screen asserts on labels derived from these statuses and from
        // price and count.
        serve("getMyEventsList", "{\"rows\":[{\"id\":\"o1\",\"title\":\"Budget basics\",\"price\":99,\"count\":2,\"city\":\"Shanghai\","
                + "\"region\":\"Pudong\",\"activityTime\":\"2024-06-01 14:00\",\"status\":0},{\"id\":\"o2\",\"title\":\"Tax night\","
                + "\"price\":49,\"count\":1,\"city\":\"Beijing\",\"region\":\"Haidian\",\"activityTime\":\"2024-05-01 19:00\",\"status\":2}]}");
        serve("getAllEventsList", ALL_EVENTS);
        serve("adBannerActivity", "[]");
        serve("allEventsDetails", DETAILS);
        // The two refund texts turn up on different screens: the first on the pay screen, the
        // second on my order's details.
        serve("eventsLimitInfo", "{\"refundDepict1\":\"Refunds up to a day before\",\"refundDepict2\":\"Refunds go back in 5 days\"}");
    }

    /**
     * Parses the body the app sent for this method as a JSON object, so tests can read fields such
     * as pageNum, cityId or idList.
     */
    private static JsonObject body(String method) {
        return JsonParser.parseString(request(method).body).getAsJsonObject();
    }

    /** A full page of ten events (or orders of one place each), "Event 1" to "Event 10". */
    private static String fullPage() {
        // Builds ten rows that share every field except id and title.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            // The comma goes before every row except the first, so the list is valid JSON.
            rows.append(i > 1 ? "," : "").append("{\"id\":\"e").append(i).append("\",\"title\":\"Event ").append(i)
                    .append("\",\"price\":10,\"count\":1,\"city\":\"Shanghai\",\"region\":\"Pudong\",")
                    .append("\"activityTime\":\"2024-06-01 14:00\",\"residueCount\":5,\"status\":1}");
        }
        // Ten rows is the full page used by the paging tests; emptyNextPageKeepsRows checks for
        // that count of 10.
        return "{\"rows\":[" + rows + "]}";
    }

    /** Mine ▸ 线下活动 opens the events home on the "my events" tab. */
    private static EventsHomeActivity eventsHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventsHomeActivity.class);
        // Position 1 selects the my-events tab.
        intent.putExtra("position", 1);
        EventsHomeActivity home = open(EventsHomeActivity.class, intent);
        RecyclerView mine = home.findViewById(R.id.activity_events_home_my_recycle);
        // Waits until both served orders are in the list, so callers start from a loaded screen.
        assertTrue(until(() -> mine.getAdapter().getItemCount() == 2, 3000));
        return home;
    }

    /** From the events home's all-events tab, the first event's detail screen. */
    private static Activity eventDetails() {
        EventsHomeActivity home = eventsHome();
        // Switching to the all-events tab is what makes its list load.
        Taps.tap(home.findViewById(R.id.ll_event_home_all));
        RecyclerView all = home.findViewById(R.id.tv_activity_events_home_all_recycle);
        assertTrue(until(() -> all.getAdapter().getItemCount() == 2, 3000));
        // The first row is e1, so the detail screen must be started with id e1.
        Taps.tap(Taps.row(all, 0));
        Activity details = next(home);
        assertTrue(details instanceof AllEventsDetailsActivity);
        assertEquals("e1", details.getIntent().getStringExtra("id"));
        // Passing the screen's text as the assertion message shows what was on screen if the
        // details never arrive.
        assertTrue(text(details), until(() -> text(details).contains("Budget basics"), 3000));
        return details;
    }

    /** My events, then all events, then all events of one city. */
    @Test
    public void eventsHomeListsMineAndAll() {
        EventsHomeActivity home = eventsHome();
        assertTrue(until(() -> text(home).contains("Tax night"), 3000));
        // For order o1, 99 each times 2 places gives 198.
        assertTrue(text(home).contains("合计：￥198/共2张"));
        assertTrue(text(home).contains("待参加"));
        assertTrue(text(home).contains("已退款"));
        // The first my-events request asks for status 0.
        assertEquals(0, body("getMyEventsList").get("status").getAsInt());

        Taps.tap(home.findViewById(R.id.ll_event_home_all));
        RecyclerView all = home.findViewById(R.id.tv_activity_events_home_all_recycle);
        assertTrue(until(() -> all.getAdapter().getItemCount() == 2 && text(home).contains("Index funds talk"), 3000));
        // With no city chosen yet, the all-events request leaves out cityId.
        assertFalse(body("getAllEventsList").has("cityId"));

        Taps.tap(home.findViewById(R.id.ll_activity_events_home_all_city));
        RecyclerView cities = home.findViewById(R.id.event_home_my_select_city);
        assertTrue(until(() -> cities.getAdapter().getItemCount() == 3, 3000));
        // The requests recorded so far are cleared, so body below reads the request sent by the
        // city tap and not the first load.
        AppHarness.server().clear();
        // Row 2 is Beijing, so the new request carries c2 and the header shows the city name.
        Taps.tap(Taps.row(cities, 2));
        assertEquals("c2", body("getAllEventsList").get("cityId").getAsString());
        assertEquals("Beijing", ((TextView) home.findViewById(R.id.tv_activity_events_home_all_city)).getText().toString());
    }

    /** A further page that comes back without rows leaves both lists as they are. */
    @Test
    public void eventsHomeKeepsRowsWhenNoMoreCome() {
        // Both lists get ten-row pages, so each one reaches a second page when scrolled to its
        // end.
        serve("getMyEventsList", fullPage());
        serve("getAllEventsList", fullPage());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventsHomeActivity.class);
        intent.putExtra("position", 1);
        EventsHomeActivity home = open(EventsHomeActivity.class, intent);
        RecyclerView mine = home.findViewById(R.id.activity_events_home_my_recycle);
        assertTrue(until(() -> mine.getAdapter().getItemCount() == 10, 3000));
        // The my-events list is checked first, while its tab is showing; the all-events list is
        // checked after switching tabs.
        emptyNextPageKeepsRows(mine, "getMyEventsList");

        Taps.tap(home.findViewById(R.id.ll_event_home_all));
        RecyclerView all = home.findViewById(R.id.tv_activity_events_home_all_recycle);
        assertTrue(until(() -> all.getAdapter().getItemCount() == 10, 3000));
        emptyNextPageKeepsRows(all, "getAllEventsList");
    }

    /** After a paid sign-up the events home reloads the first page of the city it shows. */
    @Test
    public void eventsHomeReloadsChosenCityAfterSignUp() {
        EventsHomeActivity home = eventsHome();
        Taps.tap(home.findViewById(R.id.ll_event_home_all));
        RecyclerView all = home.findViewById(R.id.tv_activity_events_home_all_recycle);
        assertTrue(until(() -> all.getAdapter().getItemCount() == 2, 3000));
        Taps.tap(home.findViewById(R.id.ll_activity_events_home_all_city));
        RecyclerView cities = home.findViewById(R.id.event_home_my_select_city);
        assertTrue(until(() -> cities.getAdapter().getItemCount() == 3, 3000));
        // Picking Beijing before signing up is what lets the reload below be told apart from the
        // first, city-less request.
        Taps.tap(Taps.row(cities, 2));
        assertEquals("c2", body("getAllEventsList").get("cityId").getAsString());

        Taps.tap(Taps.row(all, 0));
        // next leaves the events home open under the details and pay screens, so it can still
        // react to the payment.
        Activity details = next(home);
        assertTrue(until(() -> text(details).contains("Budget basics"), 3000));
        Taps.tap(details.findViewById(R.id.activity_all_events_details_next));
        Activity pay = next(details);
        // The reply carries a unifyPayId and the pay order data that the app passes to WeChat Pay.
        serve("eventsApply", "{\"unifyPayId\":\"pay-5\",\"payOrderResult\":{\"appId\":\"wx0test\",\"partnerId\":\"p1\","
                + "\"prepayId\":\"pre5\",\"nonceStr\":\"n5\",\"timeStamp\":\"1700000000\",\"sign\":\"s5\"}}");
        // payStatus 1 marks the sign-up as paid.
        serve("eventsPayResult", "{\"payStatus\":1}");
        ((EditText) pay.findViewById(R.id.et_activity_events_pay_name)).setText("Li Lei");
        Taps.tap(pay.findViewById(R.id.activity_events_pay_next));
        assertEquals("e1", body("eventsApply").get("id").getAsString());

        // Recorded requests are cleared so that the wait below only matches a request made after
        // the payment.
        AppHarness.server().clear();
        Taps.weChatPaid();
        // Every events home still open hears of the paid sign-up; this one asks again for Beijing's first page.
        assertTrue(until(() -> AppHarness.server().requests().stream().anyMatch(r -> "getAllEventsList".equals(r.name)
                && r.body.contains("\"cityId\":\"c2\"") && r.body.contains("\"pageNum\":1")), 3000));
    }

    /** Events home ▸ search: a keyword search, then a city from the picker. */
    @Test
    public void findEventsByKeywordAndCity() {
        EventsHomeActivity home = eventsHome();
        // The search entry on the events home opens the find-events screen.
        Taps.tap(home.findViewById(R.id.activity_events_home_fund));
        Activity find = next(home);
        assertTrue(find instanceof FindEventsActivity);

        EditText keyword = find.findViewById(R.id.activity_find_events_edit);
        keyword.setText("funds");
        // Sending the search action from the keyboard starts the search; the request asks for page
        // 1 with the keyword.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JsonObject search = body("getAllEventsList");
        assertEquals("funds", search.get("keyword").getAsString());
        assertEquals(1, search.get("pageNum").getAsInt());
        RecyclerView found = find.findViewById(R.id.tv_activity_events_home_all_recycle);
        assertTrue(until(() -> found.getAdapter().getItemCount() == 2 && text(find).contains("Index funds talk"), 3000));

        Taps.tap(find.findViewById(R.id.ll_activity_events_home_all_city));
        RecyclerView cities = find.findViewById(R.id.event_home_my_select_city);
        assertTrue(until(() -> cities.getAdapter().getItemCount() == 3, 3000));
        // Cleared so that body reads the request sent by the city pick.
        AppHarness.server().clear();
        Taps.tap(Taps.row(cities, 1));
        JsonObject byCity = body("getAllEventsList");
        assertEquals("c1", byCity.get("cityId").getAsString());
        // Picking a city keeps the keyword typed earlier, so the request carries both.
        assertEquals("funds", byCity.get("keyword").getAsString());
    }

    /** Further pages of a search: an empty one keeps the results, a failed one is asked for again, one without rows changes nothing. */
    @Test
    public void findEventsPagesOn() {
        // The search must return a full page of ten, or scrolling to the end would not ask for
        // more.
        serve("getAllEventsList", fullPage());
        EventsHomeActivity home = eventsHome();
        Taps.tap(home.findViewById(R.id.activity_events_home_fund));
        Activity find = next(home);
        EditText keyword = find.findViewById(R.id.activity_find_events_edit);
        keyword.setText("Event");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = find.findViewById(R.id.tv_activity_events_home_all_recycle);
        assertTrue(until(() -> found.getAdapter().getItemCount() == 10, 3000));

        // The next page comes back with an empty rows array, unlike emptyNextPageKeepsRows, where
        // rows is missing altogether.
        serve("getAllEventsList", "{\"rows\":[]}");
        AppHarness.server().clear();
        Taps.scrollToEnd(found);
        assertEquals(2, body("getAllEventsList").get("pageNum").getAsInt());
        AppHarness.idle(300);
        // After the empty page the results area is still shown and not swapped for an empty view.
        assertEquals(View.VISIBLE, find.findViewById(R.id.activity_events_home_all).getVisibility());

        // The status text is a code followed by a message; the toast shows only the message, 系统繁忙.
        status("getAllEventsList", "503 系统繁忙");
        AppHarness.server().clear();
        Taps.scrollToEnd(found);
        // The failed request asks for page 2 again: the page number did not move on after the
        // empty page, nor does it after this failure.
        assertEquals(2, body("getAllEventsList").get("pageNum").getAsInt());
        assertTrue(until(() -> "系统繁忙".equals(Taps.toast()), 3000));

        // With the server answering again, the helper's request is still for page 2.
        status("getAllEventsList", "200 ok");
        emptyNextPageKeepsRows(found, "getAllEventsList");
    }

    /** An event's details, the VIP price refused to a non-VIP, collecting and uncollecting it. */
    @Test
    public void eventDetailsAndFavourite() {
        Activity details = eventDetails();
        assertEquals("e1", body("allEventsDetails").get("id").getAsString());
        // City and region are joined without a separator, and the address follows on its own line.
        assertTrue(text(details).contains("Shanghai" + "Pudong" + "\n" + "1 Century Ave"));
        // The details show the VIP price, 79, even to a user who is not a VIP.
        assertTrue(text(details).contains("￥79"));
        assertTrue(text(details).contains("剩余名额：5"));

        Taps.tap(details.findViewById(R.id.ll_all_events_details_item_vip));
        // Tapping the VIP price as a non-VIP is refused with a toast.
        assertEquals("您还不是vip会员", Taps.toast());

        Taps.tap(details.findViewById(R.id.ll_activity_all_events_details_collect));
        // Collecting sends a single id.
        assertEquals("e1", body("eventsCollectSe").get("id").getAsString());
        assertTrue(until(() -> "收藏成功".equals(Taps.toast()), 3000));
        Taps.tap(details.findViewById(R.id.ll_activity_all_events_details_collect));
        // Uncollecting sends an idList array, the same request the batch delete uses.
        assertEquals("e1", body("eventsCollectNo").getAsJsonArray("idList").get(0).getAsString());
        assertTrue(until(() -> "取消收藏成功".equals(Taps.toast()), 3000));
    }

    /** Details that did not load: share does nothing. */
    @Test
    public void eventDetailsNotLoadedIgnoreShare() {
        // The details request fails, so the detail screen opens with no event loaded.
        status("allEventsDetails", "503 系统繁忙");
        EventsHomeActivity home = eventsHome();
        Taps.tap(home.findViewById(R.id.ll_event_home_all));
        RecyclerView all = home.findViewById(R.id.tv_activity_events_home_all_recycle);
        assertTrue(until(() -> all.getAdapter().getItemCount() == 2, 3000));
        Taps.tap(Taps.row(all, 0));
        Activity details = next(home);
        assertTrue(until(() -> "系统繁忙".equals(Taps.toast()), 3000));
        Taps.tap(details.findViewById(R.id.ll_activity_all_events_details_share));
        // No share dialog was ever created.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Sign-up for two places, paid by WeChat Pay, which comes back unpaid: the failure page opens. */
    @Test
    public void eventSignUpEndsUnpaid() {
        Activity details = eventDetails();
        // One tap on the plus takes the count from 1 to 2.
        Taps.tap(details.findViewById(R.id.iv_all_events_details_item_num_jia));
        Taps.tap(details.findViewById(R.id.activity_all_events_details_next));
        Activity pay = next(details);
        assertTrue(pay instanceof EventsPayActivity);
        assertTrue(text(pay).contains("x2"));
        // Two places at the normal price of 99 give 198.
        assertTrue(text(pay).contains("198元"));
        assertTrue(until(() -> text(pay).contains("Refunds up to a day before"), 3000));

        Taps.tap(pay.findViewById(R.id.activity_events_pay_next));
        assertEquals("请输入姓名", Taps.toast());
        // Without a name the screen stops at the toast and sends no sign-up request.
        assertNull(AppHarness.server().last("eventsApply"));

        serve("eventsApply", "{\"unifyPayId\":\"pay-9\",\"payOrderResult\":{\"appId\":\"wx0test\",\"partnerId\":\"p1\","
                + "\"prepayId\":\"pre9\",\"nonceStr\":\"n9\",\"timeStamp\":\"1700000000\",\"sign\":\"s9\"}}");
        // payStatus 0 marks the payment as not made.
        serve("eventsPayResult", "{\"payStatus\":0}");
        ((EditText) pay.findViewById(R.id.et_activity_events_pay_name)).setText("Li Lei");
        Taps.tap(pay.findViewById(R.id.activity_events_pay_next));
        JsonObject apply = body("eventsApply");
        assertEquals(2, apply.get("count").getAsInt());
        assertEquals("e1", apply.get("id").getAsString());
        assertEquals("Li Lei", apply.get("name").getAsString());
        // The phone number is not typed on this screen in the test, yet it is sent with the name.
        assertEquals("13800000000", apply.get("tel").getAsString());
        // 2 is the pay type sent for WeChat Pay.
        assertEquals(2, apply.get("payType").getAsInt());

        Taps.weChatPayCancelled();
        JsonObject query = body("eventsPayResult");
        // The status query reuses the unifyPayId from the eventsApply reply, pay-9.
        assertEquals("pay-9", query.get("unifyPayId").getAsString());
        assertTrue(until(() -> shadowOf(pay).peekNextStartedActivity() != null, 3000));
        Activity result = next(pay);
        assertTrue(result instanceof EventsPayResultActivity);
        assertTrue(text(result).contains("支付失败"));
        // The pay screen stays open under the failure page, so the user can go back and pay again.
        assertFalse(pay.isFinishing());
    }

    /** Leaving the pay screen by its back arrow after choosing WeChat Pay: the closed screen no longer hears WeChat's answer. */
    @Test
    public void eventPayScreenLeftStopsListening() {
        Activity details = eventDetails();
        Taps.tap(details.findViewById(R.id.activity_all_events_details_next));
        // The pay screen is built through a controller so the test can take it through pause, stop
        // and destroy itself.
        ActivityController<EventsPayActivity> controller =
                Robolectric.buildActivity(EventsPayActivity.class, shadowOf(details).getNextStartedActivity()).setup();
        EventsPayActivity pay = controller.get();
        serve("eventsApply", "{\"unifyPayId\":\"pay-7\",\"payOrderResult\":{\"appId\":\"wx0test\",\"partnerId\":\"p1\","
                + "\"prepayId\":\"pre7\",\"nonceStr\":\"n7\",\"timeStamp\":\"1700000000\",\"sign\":\"s7\"}}");
        ((EditText) pay.findViewById(R.id.et_activity_events_pay_name)).setText("Li Lei");
        Taps.tap(pay.findViewById(R.id.activity_events_pay_next));
        assertEquals("e1", body("eventsApply").get("id").getAsString());

        Taps.tap(pay.findViewById(R.id.activity_events_pay_back));
        assertTrue(pay.isFinishing());
        // Destroying the screen is what has to end its listening, not just finishing it.
        controller.pause().stop().destroy();
        assertFalse(AppHarness.listening(EventsPayActivity.class));
    }

    /** A VIP who picks the normal price signs up at that price; back from the pay screen, the count keeps within the places left. */
    @Test
    public void eventSignUpFollowsPriceAndPlacesLeft() {
        User vip = Taps.stored();
        // Making the stored user a VIP before the events home opens lets the screens offer the VIP
        // price.
        vip.setVipType(1);
        Taps.store(vip);
        EventsHomeActivity home = eventsHome();
        Taps.tap(home.findViewById(R.id.ll_event_home_all));
        RecyclerView all = home.findViewById(R.id.tv_activity_events_home_all_recycle);
        assertTrue(until(() -> all.getAdapter().getItemCount() == 2, 3000));
        Taps.tap(Taps.row(all, 0));
        // The details are built through a controller so the test can take them back to the
        // foreground later.
        ActivityController<AllEventsDetailsActivity> controller =
                Robolectric.buildActivity(AllEventsDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        AllEventsDetailsActivity details = controller.get();
        assertTrue(until(() -> text(details).contains("Budget basics"), 3000));

        // Picking the normal price as a VIP must send 99 with selectVipPrice false.
        Taps.tap(details.findViewById(R.id.ll_all_events_details_item_common));
        Taps.tap(details.findViewById(R.id.iv_all_events_details_item_num_jia));
        // Two taps on the plus from the first count of 1 give 3, which fits within the five places
        // left.
        Taps.tap(details.findViewById(R.id.iv_all_events_details_item_num_jia));
        Taps.tap(details.findViewById(R.id.activity_all_events_details_next));
        Intent toPay = shadowOf(details).getNextStartedActivity();
        assertEquals("99", toPay.getStringExtra("eventsPrice"));
        assertFalse(toPay.getBooleanExtra("selectVipPrice", true));
        // At this point three places are asked for and five are left.
        assertEquals(3, toPay.getIntExtra("eventsNum", 0));

        // Back from the pay screen: two places are left now.
        serve("allEventsDetails", DETAILS.replace("\"residueCount\":5", "\"residueCount\":2"));
        // Coming back to the foreground reloads the details, which now show two places left.
        controller.pause().stop().restart().resume();
        assertTrue(until(() -> text(details).contains("剩余名额：2"), 3000));
        Taps.tap(details.findViewById(R.id.activity_all_events_details_next));
        // The count of 3 chosen earlier is cut down to the two places left.
        assertEquals(2, shadowOf(details).getNextStartedActivity().getIntExtra("eventsNum", 0));
    }

    /** My order's details and its refund. */
    @Test
    public void myEventOrderRefund() {
        // refundStatus 0 with isRefund 1 is the case where the order details offer the refund
        // button.
        serve("getMyEventsDetails", "{\"id\":\"o1\",\"title\":\"Budget basics\",\"price\":99,\"count\":2,\"city\":\"Shanghai\","
                + "\"region\":\"Pudong\",\"activityTime\":\"2024-06-01 14:00\",\"orderSn\":\"E2024001\",\"addTime\":\"2024-05-20 08:00\","
                + "\"name\":\"Li Lei\",\"tel\":\"13800000000\",\"refundStatus\":0,\"isRefund\":1,\"status\":0}");
        EventsHomeActivity home = eventsHome();
        Taps.tap(Taps.row(home.findViewById(R.id.activity_events_home_my_recycle), 0));
        Activity order = next(home);
        assertTrue(order instanceof MyEventsDetailsActivity);
        assertEquals("o1", body("getMyEventsDetails").get("id").getAsString());
        assertTrue(until(() -> text(order).contains("E2024001") && text(order).contains("Refunds go back in 5 days"), 3000));
        // The details show the unit price of 99 with the two places, while the home list showed
        // the product, 198.
        assertTrue(text(order).contains("合计：￥99/共2张"));
        assertTrue(text(order).contains("我要退款"));

        Taps.tap(order.findViewById(R.id.activity_my_events_details_refund));
        Activity refund = next(order);
        assertTrue(refund instanceof EventsRefundActivity);
        assertTrue(text(refund).contains("￥99"));
        Taps.tap(refund.findViewById(R.id.activity_events_refund_next));
        assertEquals("o1", body("eventsRefund").get("id").getAsString());
        assertTrue(until(() -> shadowOf(refund).peekNextStartedActivity() != null, 3000));
        // The screen that follows the refund reports it as done, and the refund screen closes.
        assertTrue(text(next(refund)).contains("退款完成"));
        assertTrue(refund.isFinishing());
    }

    /** An order whose details did not load: the refund button does nothing. */
    @Test
    public void myEventOrderNotLoadedIgnoresRefund() {
        // The order details fail to load, so the refund button has no order to act on.
        status("getMyEventsDetails", "503 系统繁忙");
        EventsHomeActivity home = eventsHome();
        Taps.tap(Taps.row(home.findViewById(R.id.activity_events_home_my_recycle), 0));
        Activity order = next(home);
        assertTrue(until(() -> "系统繁忙".equals(Taps.toast()), 3000));
        Taps.tap(order.findViewById(R.id.activity_my_events_details_refund));
        // No refund screen is started.
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    /** Events home ▸ 收藏: the collected events, and a batch delete of one. */
    @Test
    public void collectedEventsBatchDelete() {
        // The collected list reuses the two all-events rows, so row 1 is e2.
        serve("getCollectEventsList", ALL_EVENTS);
        EventsHomeActivity home = eventsHome();
        Taps.tap(home.findViewById(R.id.activity_events_home_my_collect));
        Activity collected = next(home);
        assertTrue(collected instanceof CollectEventsActivity);
        RecyclerView list = collected.findViewById(R.id.tv_activity_events_home_all_recycle);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 2 && text(collected).contains("Index funds talk"), 3000));

        // Confirming with nothing ticked just leaves delete mode.
        TextView delete = collected.findViewById(R.id.activity_collect_events_delete);
        Taps.tap(delete);
        // The first tap enters delete mode and relabels the button 确认.
        assertEquals("确认", delete.getText().toString());
        Taps.tap(delete);
        // Confirming with nothing ticked returns the label to 批量删除 and sends no uncollect request.
        assertEquals("批量删除", delete.getText().toString());
        assertNull(AppHarness.server().last("eventsCollectNo"));

        Taps.tap(delete);
        // Ticking row 1 selects e2.
        Taps.tap(Taps.row(list, 1).findViewById(R.id.iv_select));
        Taps.tap(delete);
        assertTrue(Taps.dialogText().contains("确定要删除吗?"));
        // The delete only goes out after the confirm button in the dialog is tapped.
        Taps.tapInDialog(R.id.confirm);
        // Only the ticked event, e2, is in the list of ids sent.
        assertEquals("e2", body("eventsCollectNo").getAsJsonArray("idList").get(0).getAsString());
        assertTrue(until(() -> "批量删除成功".equals(Taps.toast()), 3000));
    }

    /** A further page that comes back without rows leaves the collected events as they are. */
    @Test
    public void collectedEventsKeepRowsWhenNoMoreCome() {
        // A full first page of ten is needed for scrolling to ask for page 2.
        serve("getCollectEventsList", fullPage());
        EventsHomeActivity home = eventsHome();
        Taps.tap(home.findViewById(R.id.activity_events_home_my_collect));
        Activity collected = next(home);
        RecyclerView list = collected.findViewById(R.id.tv_activity_events_home_all_recycle);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 10, 3000));
        emptyNextPageKeepsRows(list, "getCollectEventsList");
    }

    /** The server sends no rows for page 2 of {@code method}: the list of ten asks for it without a crash and keeps its rows. */
    private static void emptyNextPageKeepsRows(RecyclerView list, String method) {
        // The reply has no rows key at all, so the list must cope with the missing field.
        serve(method, "{}");
        // Cleared so that body reads the page-2 request and not the first load.
        AppHarness.server().clear();
        // An empty list of crashes means that nothing thrown while asking for and handling page 2
        // went uncaught.
        assertEquals(Collections.emptyList(), AppHarness.crashesDuring(() -> {
            Taps.scrollToEnd(list);
            assertEquals(2, body(method).get("pageNum").getAsInt());
            // Gives the empty reply time to be handled before the rows are counted.
            AppHarness.idle(300);
        }));
        // The ten rows of the first page are all still there.
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
