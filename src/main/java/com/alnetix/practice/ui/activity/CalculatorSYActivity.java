/*
 * Return calculator screen: from a buy price, a sell price and a number of years it shows the
 * total return and the annualized return as percentages. initView sends the back, clear and start
 * buttons to onClick, which switches on the clicked view's id. Start checks for empty fields,
 * parses all three, rejects a zero buy price, then fills in both results; clear blanks the inputs
 * and puts both results back to zero percent.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;

import java.math.BigDecimal;

public class CalculatorSYActivity extends MyBaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_calculator_sy_back)
    ImageView activityCalculatorSyBack;
    @BindView(R.id.activity_calculator_sy_all)
    TextView activityCalculatorSyAll;
    @BindView(R.id.activity_calculator_sy_year)
    TextView activityCalculatorSyYear;
    @BindView(R.id.activity_calculator_sy_buy_price)
    EditText activityCalculatorSyBuyPrice;
    @BindView(R.id.activity_calculator_sy_pay_price)
    EditText activityCalculatorSyPayPrice;
    @BindView(R.id.activity_calculator_sy_time)
    EditText activityCalculatorSyTime;
    @BindView(R.id.activity_calculator_sy_start)
    Button activityCalculatorSyStart;
    @BindView(R.id.activity_calculator_sy_clean)
    Button activityCalculatorSyClean;
    @BindView(R.id.activity_calculator_sy)
    LinearLayout activityCalculatorSy;
    /**
     * Parsed inputs: start reassigns all three before reading them, and clear sets them to zero.
     */
    private BigDecimal buyPrice, payPrice, time;

    @Override
    public void initView() {
        activityCalculatorSyBack.setOnClickListener(this);
        activityCalculatorSyClean.setOnClickListener(this);
        activityCalculatorSyStart.setOnClickListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculator_sy;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_calculator_sy;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_calculator_sy_back:
                finishActivity();
                break;
            case R.id.activity_calculator_sy_clean:
                // Uses the same format as the results that start writes, so after clearing the
                // screen reads as zero return.
                activityCalculatorSyAll.setText("0.00%");
                activityCalculatorSyYear.setText("0.00%");
                activityCalculatorSyBuyPrice.setText("");
                buyPrice = new BigDecimal("0");
                activityCalculatorSyPayPrice.setText("");
                payPrice = new BigDecimal("0");
                activityCalculatorSyTime.setText("");
                time = new BigDecimal("0");
                break;
            case R.id.activity_calculator_sy_start:
                // Only the first empty field, in input order, is reported; nothing is computed
                // until all three hold text.
                if (TextUtils.isEmpty(activityCalculatorSyBuyPrice.getText().toString())) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入买入价格");
                    return;
                }
                if (TextUtils.isEmpty(activityCalculatorSyPayPrice.getText().toString())) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入卖出价格");
                    return;
                }
                if (TextUtils.isEmpty(activityCalculatorSyTime.getText().toString())) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入投资年数");
                    return;
                }
                // Parsing has its own try, so a bad entry in any field stops the calculation
                // before either result changes.
                try {
                    buyPrice = new BigDecimal(activityCalculatorSyBuyPrice.getText().toString());
                    payPrice = new BigDecimal(activityCalculatorSyPayPrice.getText().toString());
                    time = new BigDecimal(activityCalculatorSyTime.getText().toString());
                } catch (NumberFormatException e) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入正确的数字");
                    return;
                }
                // The buy price is the divisor in both formulas, and BigDecimal division by zero
                // would throw ArithmeticException.
                if (buyPrice.signum() == 0) {
                    ToastMessage(R.mipmap.toast_x, 1, "买入价格不能为0");
                    return;
                }
//                =(D4-B4)/B4*100
                BigDecimal all = payPrice.subtract(buyPrice).divide(buyPrice, 4, BigDecimal.ROUND_HALF_UP);
                // The total keeps four places from the division, and after multiplying by 100 its
                // last two places are zero, so rescaling to two places never rounds. Example: buy
                // 10, sell 15 gives 5/10 = 0.5000, shown as 50.00%. With the same prices and 2
                // years, the annual figure is 1.5000 raised to 0.5, minus 1, about 0.224745, which
                // shows as 22.48%.
                activityCalculatorSyAll.setText(all.multiply(new BigDecimal("100")).divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString() + "%");
                //=POWER(D4/B4,1/C4)-1
                BigDecimal year = new BigDecimal(Math.pow(payPrice.divide(buyPrice, 4, BigDecimal.ROUND_HALF_UP).doubleValue(), 1.0 / time.doubleValue()) - 1.0);
                // The ratio under the power was already cut to four places. The years keep
                // their fraction, so 2.5 counts as 2.5. CEILING rounds toward positive
                // infinity, so gains round up and losses round toward zero.
                activityCalculatorSyYear.setText(new BigDecimal("100").multiply(year)
                        .divide(new BigDecimal("1"), 2, BigDecimal.ROUND_CEILING).toString() + "%");
                break;
        }
    }
}
