/*
 * Compound-growth calculator screen: it takes a principal, an annual percentage rate and a number
 * of years, and shows principal × (1 + rate/100)^years as a yuan amount rounded to two places.
 * initView sends the back, clear and start buttons to onClick, which switches on the clicked
 * view's id. Start checks that all three fields are non-empty, parses them, then computes and
 * writes the result; clear blanks the inputs and resets the amount shown.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;

import java.math.BigDecimal;

public class CalculatorFLActivity extends MyBaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_calculator_fl_back)
    ImageView activityCalculatorFlBack;
    @BindView(R.id.activity_calculator_fl_price)
    TextView activityCalculatorFlPrice;
    @BindView(R.id.activity_calculator_fl_this_price)
    EditText activityCalculatorFlThisPrice;
    @BindView(R.id.activity_calculator_fl_yield)
    EditText activityCalculatorFlYield;
    @BindView(R.id.activity_calculator_fl_time)
    EditText activityCalculatorFlTime;
    @BindView(R.id.activity_calculator_fl_start)
    Button activityCalculatorFlStart;
    @BindView(R.id.activity_calculator_fl_clean)
    Button activityCalculatorFlClean;
    /**
     * Parsed inputs: start overwrites all three before using them and clear sets them to zero, so
     * no value carries over between calculations.
     */
    private BigDecimal thisPrice, yield, time;

    @Override
    public void initView() {
        activityCalculatorFlBack.setOnClickListener(this);
        activityCalculatorFlClean.setOnClickListener(this);
        activityCalculatorFlStart.setOnClickListener(this);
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
        return R.layout.activity_calculator_fl;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_calculator_fl;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_calculator_fl_back:
                finishActivity();
                break;
            case R.id.activity_calculator_fl_clean:
                // Restores the zero amount in the same currency format that start writes.
                activityCalculatorFlPrice.setText("￥0.00");
                activityCalculatorFlThisPrice.setText("");
                thisPrice = new BigDecimal("0");
                activityCalculatorFlYield.setText("");
                yield = new BigDecimal("0");
                activityCalculatorFlTime.setText("");
                time = new BigDecimal("0");
                break;
            case R.id.activity_calculator_fl_start:
                // Empty fields are checked in input order, so only the first missing one is
                // reported.
                if (TextUtils.isEmpty(activityCalculatorFlThisPrice.getText().toString())) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入投资本金");
                    return;
                }
                if (TextUtils.isEmpty(activityCalculatorFlYield.getText().toString())) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入年化收益率");
                    return;
                }
                if (TextUtils.isEmpty(activityCalculatorFlTime.getText().toString())) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入投资年数");
                    return;
                }
                // A non-numeric entry in any field ends in the catch. So does a power whose double
                // result is infinite, because its string can't be parsed. Either way the amount
                // shown stays unchanged.
                try {
                thisPrice = new BigDecimal(activityCalculatorFlThisPrice.getText().toString());
                yield = new BigDecimal(activityCalculatorFlYield.getText().toString());
                // Example: principal 1000, rate 5 and 2 years give 1.05 squared = 1.1025 through a
                // double power, times 1000, rounded half-up to two places, shown as ￥1102.50; the
                // factor carries binary rounding before the exact multiply.
                time = new BigDecimal(activityCalculatorFlTime.getText().toString());
//                =D4*((1+(K4/100))^M4)
                activityCalculatorFlPrice.setText("￥" + new BigDecimal(Math.pow(
                        yield.divide(new BigDecimal("100")).add(new BigDecimal("1")).doubleValue(),
                        time.doubleValue()) + "").multiply(thisPrice).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).toString());
                } catch (NumberFormatException e) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入有效数字");
                    return;
                }
                break;
        }
    }
}
