package com.alnetix.practice.moneyflow;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static com.alnetix.practice.moneyflow.Ui.dialog;
import static com.alnetix.practice.moneyflow.Ui.later;
import static com.alnetix.practice.moneyflow.Ui.tap;
import static com.alnetix.practice.moneyflow.Ui.tapLater;
import static com.alnetix.practice.moneyflow.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.moneyFlow.GameNewActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

/** The single-player money-flow board game. */
@RunWith(RobolectricTestRunner.class)
public class MoneyFlowGameJobsTest {

    @Before
    public void setUp() {
        Ui.fresh();
        // The host plays the game's bundled music; here every sound opens as a ten-minute clip (a looping
        // clip that ends during the test doubles Robolectric's pending player messages each time round).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    /** A room as the server keeps it: one fund, a car, and the given bout, cash, bank loan, cash flow and children. */
    static String room(int bout, int cash, int loanBank, int cashFlow, int children) {
        return "{\"id\":\"room1\",\"userId\":1,\"roleName\":\"Teacher\",\"status\":0,\"boutCount\":" + bout
                + ",\"libertyRate\":0.456,\"assetCash\":" + cash + ",\"cashFlow\":" + cashFlow
                + ",\"loanBank\":" + loanBank + ",\"mayLoan\":80000,\"expendChildrenCount\":" + children
                + ",\"accordIncome\":4000,\"passiveIncome\":80,\"totalIncome\":4080,\"incomeSalary\":4000,\"incomeTimePart\":0"
                + ",\"totalExpend\":2880,\"expendInsure\":300,\"expendCar\":500,\"expendLife\":1500,\"expendBankInterest\":0"
                + ",\"expendChildren\":400,\"expendCreditCard\":180,\"expendMyHouse\":0"
                + ",\"loanMyHouse\":0,\"loanCar\":12000,\"loanCreditCard\":3000"
                + ",\"carName\":\"Hatchback\",\"carFirstPrice\":6000,\"carTotalPrice\":30000"
                + ",\"myHouseFirstPrice\":0,\"myHouseTotalPrice\":0"
                + ",\"skillList\":[{\"name\":\"Public speaking\",\"price\":500}]"
                + ",\"assetStockList\":[{\"name\":\"Acme Fund\",\"type\":2,\"price\":20,\"count\":600,\"dividendRate\":0.08,\"totalPrice\":12000}]"
                + ",\"assetHouseList\":[],\"assetCompanyList\":[],\"assetEquityList\":[],\"assetArticleList\":[],\"assetFuturesList\":[]}";
    }

    private static void press(View view, int action) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * The game opens the picked role's room, draws it by the game's rules (age 22 + half the
     * bouts, freedom as a whole percent, holdings in 万), caps a bank loan at the room's limit with
     * 10% monthly interest, sums the balance sheet, walks rolls to their events (a child, a life event, a skill, good
     * and bad market news) and brings the dice to rest at month end.
     */
    @Test
    public void boardGameRunsLocalRulesFromServedRoom() throws Exception {
        serve("gameSoleRoomInfo", room(5, 5000, 0, 1200, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameNewActivity.class).putExtra("id", "r1");
        GameNewActivity game = open(GameNewActivity.class, intent);
        assertEquals("r1", new JSONObject(request("gameSoleStart").body).getString("roleId"));
        TextView age = game.findViewById(R.id.activity_game_bout);
        assertTrue(until(() -> "24岁".equals(age.getText().toString()), 5000));           // 22 + 5 / 2
        assertEquals("46%", ((TextView) game.findViewById(R.id.activity_game_dof_text)).getText().toString());
        LinearLayout funds = game.findViewById(R.id.activity_game_fund_lin);
        assertTrue(text(funds).contains("Acme Fund\n1万"));                                  // 12000 → 1万
        assertEquals("5,000", ((TextView) game.findViewById(R.id.activity_game_cash)).getText().toString());

        // Bank: an empty amount is refused; 120000 is capped at the room's 80000 with 8000 a month interest.
        tapLater(game.findViewById(R.id.activity_game_bank));
        EditText amount = dialog().findViewById(R.id.activity_game_bank_show_loans_money);
        amount.setText("");
        tap(dialog().findViewById(R.id.activity_game_bank_show_loans_img));
        assertEquals("请输入贷款金额", toast());
        amount.setText("120000");
        assertEquals("80000", amount.getText().toString());
        assertEquals("8,000", ((TextView) dialog().findViewById(R.id.activity_game_bank_show_loans_month_now_rate)).getText().toString());
        serve("bankLoan", "{\"soleRoom\":" + room(5, 85000, 80000, -6800, 0) + "}");
        tap(dialog().findViewById(R.id.activity_game_bank_show_loans_img));
        JSONObject loan = new JSONObject(request("bankLoan").body);
        assertEquals(1, loan.getInt("type"));
        assertEquals(80000, loan.getInt("money"));
        TextView cash = game.findViewById(R.id.activity_game_cash);
        assertTrue(until(() -> "85,000".equals(cash.getText().toString()), 3000));
        assertEquals("操作成功", toast());
        assertEquals("80,000", ((TextView) game.findViewById(R.id.activity_game_debt_of_honor)).getText().toString());

        // Balance sheet: 85000 cash + 12000 fund + 30000 car; the fund pays 20 × 600 × 8% / 12 a month.
        tapLater(game.findViewById(R.id.activity_game_statement));
        assertEquals("总资产：127,000", ((TextView) dialog().findViewById(R.id.activity_game_statement_show_all_asset)).getText().toString());
        assertTrue(text(dialog().findViewById(R.id.activity_game_statement_show_gp_jj_fh)).contains("Acme Fund\n80"));
        tap(dialog().findViewById(R.id.activity_game_statement_show_back));

        // A roll of 2 walks two squares and lands on a new child: the pop-up shows, the room moves to bout 7.
        roll(game, 2, 4, 0, "{\"isChildren\":1}", 7, () -> "25岁".equals(age.getText().toString())); // 22 + 7 / 2
        assertTrue(pop().contains("恭喜你！家庭多了一个小宝贝，需要增加孩子的月支出"));
        assertEquals(View.VISIBLE, game.findViewById(R.id.activity_game_child_img_01).getVisibility());

        // Each next roll is sent only once the dice are free again: a life event, a skill, good and bad market news.
        roll(game, 1, 3, 0, "{\"episode\":{\"color\":1,\"depict1\":\"Dentist visit\",\"depict2\":\"A filling before the trip\","
                + "\"imgType\":1,\"isCredit\":0,\"price\":1200}}", 8, () -> pop().contains("Dentist visit  ￥1,200\n") && pop().contains("A filling before the trip"));
        roll(game, 1, 6, 0, "{\"skill\":{\"name\":\"Bookkeeping\",\"depict\":\"Know where it goes\",\"price\":800,\"type\":1}}", 9,
                () -> pop().contains("Bookkeeping\n价格  ￥800\nKnow where it goes"));
        roll(game, 1, 2, 0, "{\"marketType\":2,\"object\":{\"name\":\"Rate cut\",\"depict\":\"Funds gain\",\"type\":1}}", 10,
                () -> pop().contains("Rate cut\nFunds gain"));
        tap(popView(R.id.game_incident_market_queding));
        roll(game, 1, 2, 0, "{\"marketType\":3,\"object\":{\"depict\":\"Markets slump\",\"type\":2,\"skillType\":0}}", 11,
                () -> pop().contains("Markets slump"));
        tap(popView(R.id.game_incident_market_queding));

        // Month end with no event: the dice come to rest and are free for the next roll. Run task by task: dice that
        // never stop keep the looper from ever idling, and show here as digits that change.
        long sent = press(game, 3, 0, 1, "null", 13); // 22 + 13 / 2 = 28
        for (int i = 0; i < 5000 && !"28岁".equals(age.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(1);
        }
        assertEquals(sent + 1, rolls());
        String[] shown = new String[2];
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            shown[i / 50] = dice(game); // the last flip ends, then the digits hold
        }
        assertEquals(shown[0], shown[1]);
        roll(game, 1, 4, 0, "{\"isChildren\":1}", 14, () -> true);
    }

    /** With four children already, a child square opens no pop-up, yet the room moves on and the dice come free. */
    @Test
    public void childSquareWithFourChildrenLetsTheGameGoOn() {
        serve("gameSoleRoomInfo", room(5, 5000, 0, 1200, 4));
        GameNewActivity game = open(GameNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), GameNewActivity.class).putExtra("id", "r1"));
        TextView age = game.findViewById(R.id.activity_game_bout);
        assertTrue(until(() -> "24岁".equals(age.getText().toString()), 5000));
        long sent = press(game, 2, 4, 0, "{\"isChildren\":1}", 7, 4);
        assertTrue(until(() -> rolls() == sent + 1, 3000));
        for (int i = 0; i < 50 && !"25岁".equals(age.getText().toString()); i++) {
            later(100);
        }
        assertEquals("25岁", age.getText().toString()); // 22 + 7 / 2
        assertEquals("", pop());
        roll(game, 1, 6, 0, "{\"skill\":{\"name\":\"Bookkeeping\",\"depict\":\"Know where it goes\",\"price\":800,\"type\":1}}", 8,
                () -> pop().contains("Bookkeeping"));
    }

    /** Serves this roll and presses the dice once the press guard has passed (they flicker); returns the rolls sent before. */
    private static long press(GameNewActivity game, int number, int mapType, int clearing, String object, int bout) {
        return press(game, number, mapType, clearing, object, bout, 1);
    }

    /** As {@link #press}, with a room of this many children. */
    private static long press(GameNewActivity game, int number, int mapType, int clearing, String object, int bout, int children) {
        serve("getDice", "{\"diceNumber\":" + number + ",\"mapType\":" + mapType + ",\"isClearing\":" + clearing + ",\"object\":" + object
                + ",\"soleRoom\":" + room(bout, 85000, 80000, -7200, children) + "}");
        long sent = rolls();
        later(900);
        AppHarness.idle(850); // the press guard (NoDoubleClickUtils.isDoubleClick2) runs on the wall clock
        View dice = game.findViewById(R.id.game_incident_jump);
        press(dice, MotionEvent.ACTION_DOWN);
        press(dice, MotionEvent.ACTION_UP);
        return sent;
    }

    private static long rolls() {
        return AppHarness.server().requests().stream().filter(r -> r.name.equals("getDice")).count();
    }

    /** Rolls as {@link #press} does, sees the roll sent and lets time pass until it has landed. */
    private static void roll(GameNewActivity game, int number, int mapType, int clearing, String object, int bout, BooleanSupplier landed) {
        long sent = press(game, number, mapType, clearing, object, bout);
        assertTrue(until(() -> rolls() == sent + 1, 3000));
        for (int i = 0; i < 50 && !landed.getAsBoolean(); i++) {
            later(100);
        }
        assertTrue(pop(), landed.getAsBoolean());
    }

    /** All text of the pop-up shown last, if it shows. */
    private static String pop() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop != null && pop.isShowing() ? text(pop.getContentView()) : "";
    }

    private static View popView(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** The digits the three dice draw now. */
    private static String dice(GameNewActivity game) {
        StringBuilder digits = new StringBuilder();
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                digits.append(text);
            }
        };
        for (int id : new int[] {R.id.game_incident_jump_num_01, R.id.game_incident_jump_num_02, R.id.game_incident_jump_num_03}) {
            game.findViewById(id).draw(canvas);
        }
        return digits.toString();
    }

    /** A repayment typed above 99999999999 is capped at the debt and sent, not a crash. */
    @Test
    public void bankRepaymentAboveFixedBoundIsCappedAtDebt() throws Exception {
        serve("gameSoleRoomInfo", room(5, 5000, 30000, -1800, 0));
        GameNewActivity game = open(GameNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), GameNewActivity.class).putExtra("id", "r1"));
        TextView age = game.findViewById(R.id.activity_game_bout);
        assertTrue(until(() -> "24岁".equals(age.getText().toString()), 5000));
        tapLater(game.findViewById(R.id.activity_game_bank));
        tap(dialog().findViewById(R.id.activity_game_bank_show_refund));
        EditText amount = dialog().findViewById(R.id.activity_game_bank_show_refund_money);
        amount.setText("200000000000");
        assertEquals("30000", amount.getText().toString());
        serve("bankLoan", "{\"soleRoom\":" + room(5, 5000, 0, 1200, 0) + "}");
        tap(dialog().findViewById(R.id.activity_game_bank_show_refund_img));
        JSONObject refund = new JSONObject(request("bankLoan").body);
        assertEquals(2, refund.getInt("type"));
        assertEquals(30000, refund.getInt("money"));
    }

    /** A stock at 0.5 a share opens its buy pop-up; buying again after going back starts from no shares. */
    @Test
    public void pennyStockBuyOpensAndStartsAgainFromNoShares() {
        chance(1, "{\"name\":\"PennyCo\",\"price\":0.5,\"minPrice\":0.3,\"maxPrice\":0.9,\"dividendRate\":0.01,"
                + "\"skillType\":0,\"stockType\":1,\"type\":1}", "PennyCo");
        tap(popView(R.id.game_incident_mairu));
        tap(popView(R.id.game_incident_stock_buy_combo_01)); // 30% of the 170000 shares 85000 covers
        assertEquals("51000", ((TextView) popView(R.id.game_incident_stock_buy_edit)).getText().toString());
        tap(popView(R.id.game_incident_stock_buy_fanhui));
        tap(popView(R.id.game_incident_mairu));
        tap(popView(R.id.game_incident_stock_buy_queren));
        assertEquals("股票100股起购", toast());
        assertEquals(null, AppHarness.server().last("stockDeal"));
    }

    /** Buying futures again after going back from a chosen number of lots starts from no lots. */
    @Test
    public void futuresBuyStartsAgainFromNoLots() {
        chance(2, "{\"id\":1,\"name\":\"Index\",\"price\":1000,\"floatPrice\":50,\"todayPrice\":3000}", "Index");
        tap(popView(R.id.game_incident_futures_zuoduo));
        tap(popView(R.id.game_incident_stock_buy_combo_01)); // 30% of the 85 lots 85000 covers
        assertEquals("25", ((TextView) popView(R.id.game_incident_futures_buy_edit)).getText().toString());
        tap(popView(R.id.game_incident_futures_buy_fanhui));
        tap(popView(R.id.game_incident_futures_zuoduo));
        tap(popView(R.id.game_incident_futures_buy_queren));
        assertEquals("请填写需要操作的手数", toast());
        assertEquals(null, AppHarness.server().last("futuresDeal"));
    }

    /** A house offered after a company shows its price history again. */
    @Test
    public void houseAfterCompanyShowsItsPriceHistory() {
        GameNewActivity game = chance(4, "{\"id\":1,\"name\":\"Bakery\",\"type\":1,\"smallType\":1,\"skillType\":0,\"totalPrice\":50000,"
                + "\"firstPrice\":10000,\"loan\":40000,\"monthRepay\":400,\"monthIncome\":900,\"monthCashFlow\":500,\"yearIncomeRate\":\"12%\"}", "Bakery");
        serve("abandon", "{\"soleRoom\":" + room(7, 85000, 0, 1200, 0) + "}");
        tapLater(popView(R.id.game_incident_house_fangqi));
        assertTrue(until(() -> pop().isEmpty(), 3000));
        chance(game, 8, 3, "{\"id\":2,\"name\":\"Flat\",\"type\":1,\"skillType\":0,\"totalPrice\":90000,\"firstPrice\":9000,\"loan\":81000,"
                + "\"monthRepay\":700,\"monthIncome\":900,\"monthCashFlow\":200,\"minPrice\":80000,\"maxPrice\":120000,\"yearIncomeRate\":\"9%\"}", "Flat");
        TextView history = (TextView) popView(R.id.game_incident_house_history_money);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("历史价格  ￥80,000~120,000", history.getText().toString());
    }

    /** Opens the game and takes a chance as {@link #chance(GameNewActivity, int, int, String, String)} does, at bout 7. */
    private static GameNewActivity chance(int incidentType, String offer, String shown) {
        serve("gameSoleRoomInfo", room(5, 5000, 0, 1200, 0));
        GameNewActivity game = open(GameNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), GameNewActivity.class).putExtra("id", "r1"));
        TextView age = game.findViewById(R.id.activity_game_bout);
        assertTrue(until(() -> "24岁".equals(age.getText().toString()), 5000));
        chance(game, 7, incidentType, offer, shown);
        return game;
    }

    /** Rolls onto a chance square as this bout, takes the small chance and serves this offer; waits for its pop-up. */
    private static void chance(GameNewActivity game, int bout, int incidentType, String offer, String shown) {
        roll(game, 1, 1, 0, "null", bout, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && popView(R.id.game_incident_select_small) != null);
        serve("selectChancel", "{\"incidentType\":" + incidentType + ",\"object\":" + offer + ",\"soleRoom\":" + room(bout, 85000, 0, 1200, 0) + "}");
        tapLater(popView(R.id.game_incident_select_small));
        assertTrue(until(() -> pop().contains(shown), 3000));
    }

    /** A share count too long to be a number is passed over, and the count typed after it is bought. */
    @Test
    public void stockBuyPassesOverCountTooLongForANumber() throws Exception {
        chance(1, "{\"name\":\"Acme\",\"price\":20,\"minPrice\":10,\"maxPrice\":30,\"dividendRate\":0.01,"
                + "\"skillType\":0,\"stockType\":1,\"type\":1}", "Acme");
        tap(popView(R.id.game_incident_mairu));
        EditText count = (EditText) popView(R.id.game_incident_stock_buy_edit);
        count.setText("99999999999999999999");
        count.setText("200");
        serve("stockDeal", "{\"soleRoom\":" + room(7, 81000, 0, 1200, 0) + "}");
        tapLater(popView(R.id.game_incident_stock_buy_queren));
        JSONObject deal = new JSONObject(request("stockDeal").body);
        assertEquals(1, deal.getInt("type"));
        assertEquals(200, deal.getInt("count"));
    }

    /** A speculation amount typed digit by digit is kept as typed and bought. */
    @Test
    public void speculationAmountCanBeTyped() throws Exception {
        chance(7, "{\"name\":\"Tulips\",\"depict\":\"Bulbs from abroad\"}", "Tulips");
        tap(popView(R.id.game_incident_speculate_goumai));
        EditText amount = (EditText) popView(R.id.game_incident_speculate_buy_edit);
        assertEquals("1000", amount.getText().toString());
        amount.setText("");
        for (char digit : "5000".toCharArray()) {
            amount.getText().append(digit);
        }
        assertEquals("5000", amount.getText().toString());
        serve("speculateBuy", "{\"diceNumber\":2,\"soleRoom\":" + room(7, 80000, 0, 1200, 0) + "}");
        tapLater(popView(R.id.game_incident_speculate_buy_queren));
        assertEquals(5000, new JSONObject(request("speculateBuy").body).getInt("price"));
    }
}
