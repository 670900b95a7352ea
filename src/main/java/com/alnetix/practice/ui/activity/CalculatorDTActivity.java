/*
 * Works out, on the device and without a presenter, the end value of the same amount paid in each
 * year at a yearly percentage yield. The back, start and clear clicks reach onClick through the
 * listeners set in initView. Start checks the three inputs, compounds year by year with rounding
 * to cents, and shows the total. Clear empties the inputs, the display and the stored BigDecimals.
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

public class CalculatorDTActivity extends MyBaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_calculator_dt_back)
    ImageView activityCalculatorDtBack;
    @BindView(R.id.activity_calculator_dt_price)
    TextView activityCalculatorDtPrice;
    @BindView(R.id.activity_calculator_dt_time)
    EditText activityCalculatorDtTime;
    @BindView(R.id.activity_calculator_dt_yield)
    EditText activityCalculatorDtYield;
    @BindView(R.id.activity_calculator_dt_to_price)
    EditText activityCalculatorDtToPrice;
    @BindView(R.id.activity_calculator_dt_start)
    Button activityCalculatorDtStart;
    @BindView(R.id.activity_calculator_dt_clean)
    Button activityCalculatorDtClean;
    private BigDecimal price;
    private BigDecimal time;
    private BigDecimal yield;
    private BigDecimal allPrice;

    @Override
    public void initView() {
        // This class has no @OnClick binding, so these three listeners are the only way clicks get
        // routed.
        activityCalculatorDtBack.setOnClickListener(this);
        activityCalculatorDtClean.setOnClickListener(this);
        activityCalculatorDtStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_calculator_dt_back:
                finishActivity();
                break;
            case R.id.activity_calculator_dt_clean:
                activityCalculatorDtPrice.setText("￥0.00");
                activityCalculatorDtTime.setText("");
                // Start parses all the inputs again before it uses them, so these resets only
                // change the stored fields.
                time=new BigDecimal("0");
                activityCalculatorDtYield.setText("");
                yield=new BigDecimal("0");
                activityCalculatorDtToPrice.setText("");
                price=new BigDecimal("0");
                allPrice=new BigDecimal("0");
                break;
            case R.id.activity_calculator_dt_start:
                // Emptiness is checked before parsing; malformed numbers are caught while parsing.
                if(TextUtils.isEmpty(activityCalculatorDtTime.getText().toString())){
                    ToastMessage(R.mipmap.toast_x,1,"请输入投资年数");
                    return;
                }
                if(TextUtils.isEmpty(activityCalculatorDtYield.getText().toString())){
                    ToastMessage(R.mipmap.toast_x,1,"请输入年化收益率");
                    return;
                }
                if(TextUtils.isEmpty(activityCalculatorDtToPrice.getText().toString())){
                    ToastMessage(R.mipmap.toast_x,1,"请输入每次投入");
                    return;
                }
                try {
                    time=new BigDecimal(activityCalculatorDtTime.getText().toString());
                    yield=new BigDecimal(activityCalculatorDtYield.getText().toString());
                    price=new BigDecimal(activityCalculatorDtToPrice.getText().toString());
                } catch (NumberFormatException e) {
                    ToastMessage(R.mipmap.toast_x,1,"请输入正确的数字");
                    return;
                }
                // Each pass adds one payment and then grows the sum: allPrice = (price + allPrice)
                // × (1 + yield/100), rounded half up to 2 places. Example: payment 1000, yield 10,
                // 2 years gives 1100.00, then 2100 × 1.1 = 2310.00. The year count is cut to an
                // int, and 0 or a negative count skips the loop. Dividing yield by 100 is always
                // exact, so it cannot throw.
                allPrice=new BigDecimal("0");
                for (int i = 0; i < time.intValue(); i++) {
                    allPrice=price.add(allPrice).add(price.add(allPrice).multiply(yield.divide(new BigDecimal("100")))).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP);
                }
                // If the loop never ran, allPrice keeps scale 0 and the display reads "￥0", not
                // "￥0.00".
                activityCalculatorDtPrice.setText("￥"+allPrice.toString());
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because all the math here runs locally.
        return null;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculator_dt;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_calculator_dt;
    }
}
