/*
 * Robolectric tests that drive the calculator screens directly, each opening an activity through
 * AppHarness.open, filling EditText fields with type, tapping with Screens.tap and reading results
 * with shown or the toast helpers. The on-device calculators are checked against hand-worked
 * figures and against input they must refuse. The DCF screen is checked on the JSON it posts,
 * answered by a canned "dcf" reply that serve registers before the screen opens, and on how it
 * shows that reply. setUp runs first in every test, so each one starts from a reset, signed-in
 * harness.
 */
package com.alnetix.practice.home;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.home.Screens.styledToast;
import static com.alnetix.practice.home.Screens.tap;
import static com.alnetix.practice.home.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.CalculatorDCFActivity;
import com.alnetix.practice.ui.activity.CalculatorDTActivity;
import com.alnetix.practice.ui.activity.CalculatorFBActivity;
import com.alnetix.practice.ui.activity.CalculatorFLActivity;
import com.alnetix.practice.ui.activity.CalculatorSYActivity;
import com.alnetix.practice.ui.activity.moneyFlow.FixedInputCalculatorActivity;
import com.alnetix.practice.ui.activity.moneyFlow.TargetActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The money calculators, the DCF valuation and the goal planner, opened the way the home
 * screen's calculator chooser and money-manage shortcut open them (a plain intent). The figures are
 * checked against values worked out by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorJobsTest {

    /**
     * Runs before each test: the screen state is reset first and the sign-in follows, so every
     * test opens its activities from the same signed-in start.
     */
    @Before
    public void setUp() {
        Screens.fresh();
        AppHarness.signIn();
    }

    /**
     * Replaces the field's whole text rather than appending, so a second call on the same id, as
     * in the retry steps below, leaves only the new value.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Works for EditText too, since it extends TextView; that is how the FB test reads back the
     * zengzhang_lve field the screen fills in itself.
     */
    private static String shown(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Compound growth, return and loss-recovery calculators. */
    @Test
    public void moneyCalculatorsComputeOnTheDevice() {
        CalculatorFLActivity fl = open(CalculatorFLActivity.class);
        tap(fl.findViewById(R.id.activity_calculator_fl_start));
        // Tapping start on an empty form is refused with a styled toast before any figure is
        // computed.
        assertEquals("请输入投资本金", styledToast());
        type(fl, R.id.activity_calculator_fl_this_price, "10000");
        type(fl, R.id.activity_calculator_fl_yield, "5");
        type(fl, R.id.activity_calculator_fl_time, "2");
        // The second tap, on a filled form, is the one that computes.
        tap(fl.findViewById(R.id.activity_calculator_fl_start));
        // 10000 × 1.05² = 11025
        assertEquals("￥11025.00", shown(fl, R.id.activity_calculator_fl_price));

        // Buying at 10 and selling at 12 gives a ratio of 12 / 10 = 1.2 over 2 years, the basis of
        // both figures below.
        CalculatorSYActivity sy = open(CalculatorSYActivity.class);
        type(sy, R.id.activity_calculator_sy_buy_price, "10");
        type(sy, R.id.activity_calculator_sy_pay_price, "12");
        type(sy, R.id.activity_calculator_sy_time, "2");
        tap(sy.findViewById(R.id.activity_calculator_sy_start));
        // total (12−10)/10 = 20 %; yearly √1.2 − 1 = 0.09544… rounded up to 9.55 %
        assertEquals("20.00%", shown(sy, R.id.activity_calculator_sy_all));
        assertEquals("9.55%", shown(sy, R.id.activity_calculator_sy_year));

        CalculatorFBActivity fb = open(CalculatorFBActivity.class);
        // The remaining share is filled in from the loss field alone, before start is tapped, and
        // is shown with one decimal.
        type(fb, R.id.activity_calculator_fb_loss, "20");
        // the screen fills in the remaining share itself: 100 − 20
        assertEquals("80.0", shown(fb, R.id.zengzhang_lve));
        tap(fb.findViewById(R.id.activity_calculator_fb_start));
        // 20 × 100 / 80 = 25 % needed to win the loss back
        assertEquals("25.00%", shown(fb, R.id.activity_calculator_fb_rate));
    }

    /** The fixed-investment calculator (the chooser's default) still answers for a term too long to count. */
    @Test
    public void fixedInvestmentCalculatorTakesAVeryLongTerm() {
        FixedInputCalculatorActivity dt = open(FixedInputCalculatorActivity.class);
        type(dt, R.id.activity_fixed_input_calculator_edit_1, "1000");
        type(dt, R.id.activity_fixed_input_calculator_edit_2, "12");
        type(dt, R.id.activity_fixed_input_calculator_edit_3, "100000");
        tap(dt.findViewById(R.id.activity_fixed_input_calculator_compute));
        // 1.01^100000 is past the largest double
        assertEquals("Infinity", shown(dt, R.id.activity_fixed_input_calculator_result_price));
        // 1000 a period over 100000 periods is 1000 × 100000 = 100000000, so this total stays
        // finite beside the infinite result.
        assertEquals("100000000.00", shown(dt, R.id.activity_fixed_input_calculator_result_number_4));
    }

    /** A number that can't be read or a zero divisor gets a message instead of a crash; part years count as such. */
    @Test
    public void moneyCalculatorsRefuseWhatTheyCannotCompute() {
        CalculatorFLActivity fl = open(CalculatorFLActivity.class);
        // A lone "." has no digits, so the screen shows an unreadable-number message instead of
        // computing.
        type(fl, R.id.activity_calculator_fl_this_price, ".");
        type(fl, R.id.activity_calculator_fl_yield, "5");
        type(fl, R.id.activity_calculator_fl_time, "2");
        tap(fl.findViewById(R.id.activity_calculator_fl_start));
        assertEquals("请输入有效数字", styledToast());

        CalculatorSYActivity sy = open(CalculatorSYActivity.class);
        type(sy, R.id.activity_calculator_sy_buy_price, ".");
        type(sy, R.id.activity_calculator_sy_pay_price, "9");
        type(sy, R.id.activity_calculator_sy_time, "0.5");
        tap(sy.findViewById(R.id.activity_calculator_sy_start));
        // With both an unreadable buy price and a half-year term typed, the unreadable number is
        // what gets reported.
        assertEquals("请输入正确的数字", styledToast());
        type(sy, R.id.activity_calculator_sy_buy_price, "0");
        tap(sy.findViewById(R.id.activity_calculator_sy_start));
        // A zero buy price would be the divisor of (sell − buy) / buy, so it gets its own message.
        assertEquals("买入价格不能为0", styledToast());
        // Buying at 4 and selling at 9 gives 9 / 4 = 2.25, and the 0.5 term is used as a fraction,
        // making the yearly exponent 1 / 0.5 = 2.
        type(sy, R.id.activity_calculator_sy_buy_price, "4");
        tap(sy.findViewById(R.id.activity_calculator_sy_start));
        // half a year: 2.25^(1/0.5) − 1 = 4.0625
        assertEquals("406.25%", shown(sy, R.id.activity_calculator_sy_year));

        CalculatorFBActivity fb = open(CalculatorFBActivity.class);
        // A loss of 100 leaves a share of 100 − 100 = 0, which would be the divisor in loss × 100
        // / share, so the screen asks for the remaining share instead.
        type(fb, R.id.activity_calculator_fb_loss, "100");
        tap(fb.findViewById(R.id.activity_calculator_fb_start));
        assertEquals("请输入剩余资金比例", styledToast());
        type(fb, R.id.activity_calculator_fb_loss, ".");
        tap(fb.findViewById(R.id.activity_calculator_fb_start));
        assertEquals("请输入正确的数字", styledToast());

        CalculatorDTActivity dt = open(CalculatorDTActivity.class);
        // A lone minus sign is not a readable number either.
        type(dt, R.id.activity_calculator_dt_time, "-");
        type(dt, R.id.activity_calculator_dt_yield, "5");
        type(dt, R.id.activity_calculator_dt_to_price, "1000");
        tap(dt.findViewById(R.id.activity_calculator_dt_start));
        assertEquals("请输入正确的数字", styledToast());
    }

    /** DCF inputs are checked and turned into rates on the device; the server values the company. */
    @Test
    public void dcfSendsRatesAndShowsTheValuation() throws Exception {
        // The canned reply is registered before the screen opens, so the tap further down gets
        // these three figures back.
        serve("dcf", "{\"forecastValueDiscounting\":412.5,\"sustainableValueDiscounting\":830.25,\"totalEstimation\":1242.75}");
        CalculatorDCFActivity dcf = open(CalculatorDCFActivity.class);
        // The DCF screen reports an empty form through the plain toast helper, not the styled one
        // used by the other calculators.
        tap(dcf.findViewById(R.id.activity_calculator_fb_start));
        assertEquals("请输入现金流", toast());

        type(dcf, R.id.activity_calculator_fb_loss, "100");
        type(dcf, R.id.zengzhang_lve, "15");
        type(dcf, R.id.activity_calculator_year, "5");
        type(dcf, R.id.activity_calculator_zeng_rate, "3");
        type(dcf, R.id.activity_calculator_zhexian_rate, "10");
        tap(dcf.findViewById(R.id.activity_calculator_fb_start));

        // The body the screen sent is parsed back from the harness's record of the "dcf" call.
        JSONObject body = new JSONObject(request("dcf").body);
        // Cash flow and years go out as typed; the three rates are sent as fractions, typed
        // percent / 100, so 15 becomes 0.15.
        assertEquals(100, body.getInt("moneyFlow"));
        assertEquals(0.15, body.getDouble("growthRate"), 1e-9);
        assertEquals(5, body.getInt("addYear"));
        assertEquals(0.03, body.getDouble("sustainableGrowthRate"), 1e-9);
        assertEquals(0.1, body.getDouble("discountingRate"), 1e-9);
        // The total comes from the served reply, so it is checked through AppHarness.until with a
        // 3000 bound rather than read at once.
        assertTrue(AppHarness.until(() -> shown(dcf, R.id.activity_calculator_fb_rate).equals("￥1242.75"), 3000));
        // The two parts keep the reply's own digits, 412.5 without padding to two decimals, unlike
        // the total above.
        assertEquals("预测期价值折现：￥412.5万元", shown(dcf, R.id.tv_zhexian1));
        assertEquals("永续期价值折现：￥830.25万元", shown(dcf, R.id.tv_zhexian2));
    }

    /** Rates keep the decimals typed; a number that can't be read gets a message and sends nothing. */
    @Test
    public void dcfKeepsFractionalRates() throws Exception {
        // The same canned reply as in the previous test, so the valuation shown does not depend on
        // the rates sent.
        serve("dcf", "{\"forecastValueDiscounting\":412.5,\"sustainableValueDiscounting\":830.25,\"totalEstimation\":1242.75}");
        CalculatorDCFActivity dcf = open(CalculatorDCFActivity.class);
        type(dcf, R.id.activity_calculator_fb_loss, "100");
        type(dcf, R.id.zengzhang_lve, "8.5");
        type(dcf, R.id.activity_calculator_year, "5");
        type(dcf, R.id.activity_calculator_zeng_rate, "2.5");
        type(dcf, R.id.activity_calculator_zhexian_rate, ".");
        tap(dcf.findViewById(R.id.activity_calculator_fb_start));
        assertEquals("请输入正确的数字", toast());
        // No "dcf" request was recorded, which shows the unreadable rate stopped the send, not
        // just the display.
        assertNull(AppHarness.server().last("dcf"));

        // Only the bad field is retyped; the other inputs stay as typed before.
        type(dcf, R.id.activity_calculator_zhexian_rate, "10.25");
        tap(dcf.findViewById(R.id.activity_calculator_fb_start));
        JSONObject body = new JSONObject(request("dcf").body);
        // Fractional rates survive the divide by 100: 8.5 → 0.085, 2.5 → 0.025, 10.25 → 0.1025,
        // compared within 1e-9 since doubles are not exact.
        assertEquals(0.085, body.getDouble("growthRate"), 1e-9);
        assertEquals(0.025, body.getDouble("sustainableGrowthRate"), 1e-9);
        assertEquals(0.1025, body.getDouble("discountingRate"), 1e-9);
    }

    /** The goal planner in both modes. */
    @Test
    public void goalPlannerWorksOutYearsAndPrincipal() {
        TargetActivity target = open(TargetActivity.class);
        // An empty planner form gets a plain toast before anything is computed.
        tap(target.findViewById(R.id.activity_target_compute_01_compute));
        assertEquals("请输入", toast());

        // financial freedom: spend 6000 a month, 15 % a year on 200000
        type(target, R.id.activity_target_compute_01_edit_01, "6000");
        type(target, R.id.activity_target_compute_01_edit_02, "15");
        type(target, R.id.activity_target_compute_01_edit_03, "200000");
        // The comment below comes from 6000 × 12 = 72000 spent a year and 200000 × 0.15 = 30000
        // earned a year.
        tap(target.findViewById(R.id.activity_target_compute_01_compute));
        // ln(72000 / 30000) / ln(1.15) = 6.2640 years, cents rounded up
        assertEquals("6.27", shown(target, R.id.activity_target_result_01_02_edit));
        // 30000 × 1.15^6.27 / 12 = 6005.03, rounded up to whole yuan
        assertEquals("6006", shown(target, R.id.activity_target_result_01_01_edit));

        // wealth target: 10 000 000 in 5 years at 30 %
        tap(target.findViewById(R.id.activity_target_cfmb));
        // The wealth-target fields become usable only after the cfmb tap switches mode, and they
        // use their own compute button.
        type(target, R.id.activity_target_compute_03_edit_01, "10000000");
        type(target, R.id.activity_target_compute_03_edit_02, "30");
        type(target, R.id.activity_target_compute_03_edit_03, "5");
        tap(target.findViewById(R.id.activity_target_compute_03_compute));
        // 10 000 000 / 1.3^5 = 2 693 290.74, rounded up
        assertEquals("2693291", shown(target, R.id.activity_target_result_03_02_edit));
    }
}
