/*
 * Works out one quantity of a monthly regular investment from the three the user types. Tapping a
 * tab calls selectType, which stores computeType, relabels the three inputs through setRows and
 * clears the form. The compute button then runs compute, which parses the inputs, reads them in
 * the order those labels set for computeType, and fills the result panel. All the maths rests on
 * finalTotal: the rate comes from bisecting it, the monthly amount from scaling it, and the months
 * from stepping it one month at a time.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;

import java.math.BigDecimal;

/**
 * Regular-investment (定投) calculator. One of four quantities is computed from the other three:
 * the final total, the annual rate of return, the monthly amount or the number of months. Money
 * is put in at the start of each month and compounds monthly at annual rate / 12. Everything is
 * computed on the device, like the other calculators.
 */
public class FixedInputCalculatorActivity extends MyBaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_fixed_input_calculator_back)
    LinearLayout activityFixedInputCalculatorBack;
    @BindView(R.id.activity_fixed_input_calculator_compute_total_money)
    TextView activityFixedInputCalculatorComputeTotalMoney;
    @BindView(R.id.activity_fixed_input_calculator_compute_year_rate_of_return)
    TextView activityFixedInputCalculatorComputeYearRateOfReturn;
    @BindView(R.id.activity_fixed_input_calculator_compute_month_money)
    TextView activityFixedInputCalculatorComputeMonthMoney;
    @BindView(R.id.activity_fixed_input_calculator_compute_allotted_time)
    TextView activityFixedInputCalculatorComputeAllottedTime;
    @BindView(R.id.activity_fixed_input_calculator_edit_text_1)
    TextView activityFixedInputCalculatorEditText1;
    @BindView(R.id.activity_fixed_input_calculator_edit_1)
    EditText activityFixedInputCalculatorEdit1;
    @BindView(R.id.activity_fixed_input_calculator_edit_unit_1)
    TextView activityFixedInputCalculatorEditUnit1;
    @BindView(R.id.activity_fixed_input_calculator_edit_text_2)
    TextView activityFixedInputCalculatorEditText2;
    @BindView(R.id.activity_fixed_input_calculator_edit_2)
    EditText activityFixedInputCalculatorEdit2;
    @BindView(R.id.activity_fixed_input_calculator_edit_unit_2)
    TextView activityFixedInputCalculatorEditUnit2;
    @BindView(R.id.activity_fixed_input_calculator_edit_text_3)
    TextView activityFixedInputCalculatorEditText3;
    @BindView(R.id.activity_fixed_input_calculator_edit_3)
    EditText activityFixedInputCalculatorEdit3;
    @BindView(R.id.activity_fixed_input_calculator_edit_unit_3)
    TextView activityFixedInputCalculatorEditUnit3;
    @BindView(R.id.activity_fixed_input_calculator_compute)
    TextView activityFixedInputCalculatorCompute;
    @BindView(R.id.activity_fixed_input_calculator_clean)
    TextView activityFixedInputCalculatorClean;
    @BindView(R.id.activity_fixed_input_calculator_result_title)
    TextView activityFixedInputCalculatorResultTitle;
    @BindView(R.id.activity_fixed_input_calculator_result_price)
    TextView activityFixedInputCalculatorResultPrice;
    @BindView(R.id.activity_fixed_input_calculator_result_text_1)
    TextView activityFixedInputCalculatorResultText1;
    @BindView(R.id.activity_fixed_input_calculator_result_number_1)
    TextView activityFixedInputCalculatorResultNumber1;
    @BindView(R.id.activity_fixed_input_calculator_result_text_2)
    TextView activityFixedInputCalculatorResultText2;
    @BindView(R.id.activity_fixed_input_calculator_result_number_2)
    TextView activityFixedInputCalculatorResultNumber2;
    @BindView(R.id.activity_fixed_input_calculator_result_text_3)
    TextView activityFixedInputCalculatorResultText3;
    @BindView(R.id.activity_fixed_input_calculator_result_number_3)
    TextView activityFixedInputCalculatorResultNumber3;
    @BindView(R.id.activity_fixed_input_calculator_result_text_4)
    TextView activityFixedInputCalculatorResultText4;
    @BindView(R.id.activity_fixed_input_calculator_result_number_4)
    TextView activityFixedInputCalculatorResultNumber4;
    @BindView(R.id.activity_fixed_input_calculator_result_text_5)
    TextView activityFixedInputCalculatorResultText5;
    @BindView(R.id.activity_fixed_input_calculator_result_number_5)
    TextView activityFixedInputCalculatorResultNumber5;
    @BindView(R.id.activity_fixed_input_calculator_result_text_6)
    TextView activityFixedInputCalculatorResultText6;
    @BindView(R.id.activity_fixed_input_calculator_result_number_6)
    TextView activityFixedInputCalculatorResultNumber6;
    @BindView(R.id.activity_fixed_input_calculator_result_text_7)
    TextView activityFixedInputCalculatorResultText7;
    @BindView(R.id.activity_fixed_input_calculator_result_number_7)
    TextView activityFixedInputCalculatorResultNumber7;
    @BindView(R.id.activity_fixed_input_calculator_result)
    LinearLayout activityFixedInputCalculatorResult;
    @BindView(R.id.activity_fixed_input_calculator)
    RelativeLayout activityFixedInputCalculator;

    /**
     * What is computed: 1 final total, 2 annual rate of return, 3 monthly amount, 4 months.
     */
    private int computeType = 1;

    @Override
    public void initView() {
        activityFixedInputCalculatorBack.setOnClickListener(this);
        activityFixedInputCalculatorComputeTotalMoney.setOnClickListener(this);
        activityFixedInputCalculatorComputeYearRateOfReturn.setOnClickListener(this);
        activityFixedInputCalculatorComputeMonthMoney.setOnClickListener(this);
        activityFixedInputCalculatorComputeAllottedTime.setOnClickListener(this);
        activityFixedInputCalculatorCompute.setOnClickListener(this);
        activityFixedInputCalculatorClean.setOnClickListener(this);
        // Starts on tab 1 (final total), which also sets the labels of the three inputs.
        selectType(1);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Nothing here goes to the network, so no presenter is created.
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fixed_input_calculator;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_fixed_input_calculator;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_fixed_input_calculator_back:
                finishActivity();
                break;
            case R.id.activity_fixed_input_calculator_compute_total_money:
                selectType(1);
                break;
            case R.id.activity_fixed_input_calculator_compute_year_rate_of_return:
                selectType(2);
                break;
            case R.id.activity_fixed_input_calculator_compute_month_money:
                selectType(3);
                break;
            case R.id.activity_fixed_input_calculator_compute_allotted_time:
                selectType(4);
                break;
            case R.id.activity_fixed_input_calculator_clean:
                clean();
                break;
            case R.id.activity_fixed_input_calculator_compute:
                compute();
                break;
        }
    }

    /**
     * Switches the tab, relabels the three inputs for the quantities that are given and clears
     * the form.
     */
    private void selectType(int type) {
        computeType = type;
        // Tabs are in the same order as computeType, so tab index i matches type i + 1; e.g. type
        // 3 highlights index 2, the monthly-amount tab.
        TextView[] tabs = {activityFixedInputCalculatorComputeTotalMoney, activityFixedInputCalculatorComputeYearRateOfReturn,
                activityFixedInputCalculatorComputeMonthMoney, activityFixedInputCalculatorComputeAllottedTime};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == type - 1);
            tabs[i].setTextColor(i == type - 1 ? Color.parseColor("#FFBA44") : Color.parseColor("#999999"));
        }
        // Each case lists the three known quantities in the order compute reads values[0..2] for
        // that type; changing one side without the other swaps the inputs.
        switch (type) {
            case 1:
                setRows("每月定投金额", "元", "年化收益率", "%", "定投期限", "月");
                break;
            case 2:
                setRows("每月定投金额", "元", "定投期限", "月", "期末总额", "元");
                break;
            case 3:
                setRows("期末总额", "元", "年化收益率", "%", "定投期限", "月");
                break;
            case 4:
                setRows("每月定投金额", "元", "年化收益率", "%", "期末总额", "元");
                break;
        }
        // Clearing also hides the old result, whose labels belong to the previous type.
        clean();
    }

    private void setRows(String text1, String unit1, String text2, String unit2, String text3, String unit3) {
        activityFixedInputCalculatorEditText1.setText(text1);
        activityFixedInputCalculatorEditUnit1.setText(unit1);
        activityFixedInputCalculatorEditText2.setText(text2);
        activityFixedInputCalculatorEditUnit2.setText(unit2);
        activityFixedInputCalculatorEditText3.setText(text3);
        activityFixedInputCalculatorEditUnit3.setText(unit3);
    }

    private void clean() {
        activityFixedInputCalculatorEdit1.setText("");
        activityFixedInputCalculatorEdit2.setText("");
        activityFixedInputCalculatorEdit3.setText("");
        activityFixedInputCalculatorResult.setVisibility(View.GONE);
    }

    private void compute() {
        EditText[] edits = {activityFixedInputCalculatorEdit1, activityFixedInputCalculatorEdit2, activityFixedInputCalculatorEdit3};
        TextView[] labels = {activityFixedInputCalculatorEditText1, activityFixedInputCalculatorEditText2, activityFixedInputCalculatorEditText3};
        double[] values = new double[3];
        // Checks run in field order, so only the first empty or unreadable field is reported.
        for (int i = 0; i < 3; i++) {
            String text = edits[i].getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                // The toast names the field by its current label, so the message follows the
                // selected tab.
                ToastMessage(R.mipmap.toast_x, 1, "请输入" + labels[i].getText());
                return;
            }
            try {
                // parseDouble also accepts forms such as "1e3".
                values[i] = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                ToastMessage(R.mipmap.toast_x, 1, "请输入正确的" + labels[i].getText());
                return;
            }
        }
        double month, yearRate, months, total;
        switch (computeType) {
            case 1:
                month = values[0];
                yearRate = values[1];
                // Months are cut to whole months, so 12.7 counts as 12.
                months = Math.floor(values[2]);
                // Case 1 has no range check; with 0 months the total is simply 0.
                total = finalTotal(month, yearRate, months);
                break;
            case 2:
                month = values[0];
                months = Math.floor(values[1]);
                total = values[2];
                // Bisection needs a positive amount, term and target; with 0 months every rate
                // would give a total of 0.
                if (month <= 0 || months <= 0 || total <= 0) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入大于0的数值");
                    return;
                }
                yearRate = yearRate(month, months, total);
                break;
            case 3:
                total = values[0];
                yearRate = values[1];
                months = Math.floor(values[2]);
                if (months <= 0) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入大于0的定投期限");
                    return;
                }
                // finalTotal grows in proportion to the monthly amount, so the total for 1 a month
                // gives the factor to divide by. Example: 12% over 12 months gives a factor of
                // about 12.80933, so a target of 12809.33 needs about 1000 a month.
                month = total / finalTotal(1, yearRate, months);
                break;
            default:
                month = values[0];
                yearRate = values[1];
                total = values[2];
                if (month <= 0) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入大于0的每月定投金额");
                    return;
                }
                // allottedMonths returns −1 when the target is out of reach within 1200 months,
                // e.g. 100 a month at 0% against 200000, since 1200 × 100 is only 120000.
                months = allottedMonths(month, yearRate, total);
                if (months < 0) {
                    ToastMessage(R.mipmap.toast_x, 1, "按此收益率无法达到期末总额");
                    return;
                }
                // The total is recomputed for the whole months found, so it can be above the
                // target: 1000 a month at 0% against 2500 gives 3 months and a total of 3000.
                total = finalTotal(month, yearRate, months);
                break;
        }
        // Principal is the sum of the deposits, and income is what growth adds on top. In the 12%
        // example, a principal of 12000 and a total of 12809.33 give an income of 809.33.
        double principal = month * months;
        double income = total - principal;
        switch (computeType) {
            case 1:
                activityFixedInputCalculatorResultTitle.setText("期末总额(元)");
                activityFixedInputCalculatorResultPrice.setText(money(total));
                break;
            case 2:
                activityFixedInputCalculatorResultTitle.setText("年化收益率(%)");
                activityFixedInputCalculatorResultPrice.setText(money(yearRate));
                break;
            case 3:
                activityFixedInputCalculatorResultTitle.setText("每月定投金额(元)");
                activityFixedInputCalculatorResultPrice.setText(money(month));
                break;
            default:
                activityFixedInputCalculatorResultTitle.setText("定投期限(月)");
                // Months are whole numbers at this point, so they are shown without decimals.
                activityFixedInputCalculatorResultPrice.setText(String.valueOf((long) months));
                break;
        }
        // The detail rows show every quantity, given or computed, in the same order whatever the
        // type.
        activityFixedInputCalculatorResultText1.setText("每月定投金额(元)");
        activityFixedInputCalculatorResultNumber1.setText(money(month));
        activityFixedInputCalculatorResultText2.setText("年化收益率(%)");
        activityFixedInputCalculatorResultNumber2.setText(money(yearRate));
        activityFixedInputCalculatorResultText3.setText("定投期限(月)");
        activityFixedInputCalculatorResultNumber3.setText(String.valueOf((long) months));
        activityFixedInputCalculatorResultText4.setText("投入本金(元)");
        activityFixedInputCalculatorResultNumber4.setText(money(principal));
        activityFixedInputCalculatorResultText5.setText("期末总额(元)");
        activityFixedInputCalculatorResultNumber5.setText(money(total));
        activityFixedInputCalculatorResultText6.setText("总收益(元)");
        activityFixedInputCalculatorResultNumber6.setText(money(income));
        activityFixedInputCalculatorResultText7.setText("收益率(%)");
        // Yield on principal in percent: 809.33 / 12000 × 100 ≈ 6.74. A principal of 0 or less
        // shows 0.00 instead of dividing.
        activityFixedInputCalculatorResultNumber7.setText(principal > 0 ? money(income / principal * 100) : "0.00");
        activityFixedInputCalculatorResult.setVisibility(View.VISIBLE);
    }

    /**
     * Total after months deposits of month each, made at the start of every month. For example
     * 1000 a month at 12% a year for 12 months: r = 0.01, 1000 × (1.01^12 − 1) / 0.01 × 1.01 ≈
     * 12809.33.
     */
    private static double finalTotal(double month, double yearRate, double months) {
        // Annual percent to a monthly fraction: 12 becomes 0.01.
        double r = yearRate / 100 / 12;
        // At 0% the formula below would divide by zero, so the total is just the deposits.
        if (r == 0) {
            return month * months;
        }
        // Each deposit grows for the months left, including its own, which is the trailing × (1 +
        // r). The sum is month × ((1+r) + (1+r)^2 + … + (1+r)^months), so with a positive amount
        // the total rises as the rate rises.
        return month * (Math.pow(1 + r, months) - 1) / r * (1 + r);
    }

    /**
     * The annual rate (in %) at which the deposits reach total, found by bisection between −99%
     * and 1000%.
     */
    private static double yearRate(double month, double months, double total) {
        // The answer stays inside this range: a target above what 1000% reaches comes back near
        // 1000, and one below what −99% reaches comes back near −99.
        double low = -99, high = 1000;
        // Each step halves the bracket, and 200 halvings shrink the 1099-point span far below
        // double precision, so low and high end up next to each other.
        for (int i = 0; i < 200; i++) {
            double mid = (low + high) / 2;
            // Because the total rises with the rate, a total over the target means the answer lies
            // below mid.
            if (finalTotal(month, mid, months) > total) {
                high = mid;
            } else {
                low = mid;
            }
        }
        return (low + high) / 2;
    }

    /**
     * The fewest whole months after which the total reaches target, or −1 when it never does
     * within 1200 months (100 years).
     */
    private static double allottedMonths(double month, double yearRate, double target) {
        // Months are tried upward, so the first match is the fewest. Because n starts at 1, a
        // positive monthly amount with a target of 0 or less gives 1.
        for (int n = 1; n <= 1200; n++) {
            if (finalTotal(month, yearRate, n) >= target) {
                return n;
            }
        }
        return -1;
    }

    private static String money(double value) {
        // new BigDecimal(double) throws on NaN or infinity, so those values come back as Java
        // prints them, e.g. "NaN".
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        // The double's exact binary value is rounded half up to 2 places, e.g. 12809.3303 shows as
        // "12809.33".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }
}
