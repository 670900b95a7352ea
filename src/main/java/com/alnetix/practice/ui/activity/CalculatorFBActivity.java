/*
 * Shows the percentage gain needed to get back to the starting amount: with r as the percentage of
 * funds left, it shows (100 − r) / r × 100. Typing a loss percentage fills the remaining-funds
 * field with 100 minus it through a text watcher. That field can also be edited by hand, and start
 * uses only its value for the result. Clicks reach onClick through the listeners set in initView.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class CalculatorFBActivity extends MyBaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_calculator_fb_back)
    ImageView activityCalculatorFbBack;
    @BindView(R.id.activity_calculator_fb_rate)
    TextView activityCalculatorFbRate;
    @BindView(R.id.activity_calculator_fb_loss)
    EditText activityCalculatorFbLoss;
    @BindView(R.id.zengzhang_lve)
    EditText zengzhang_lve;
    @BindView(R.id.activity_calculator_fb_start)
    Button activityCalculatorFbStart;
    @BindView(R.id.activity_calculator_fb_clean)
    Button activityCalculatorFbClean;
    private BigDecimal loss;
    private BigDecimal residue;

    @Override
    public void initView() {
        activityCalculatorFbBack.setOnClickListener(this);
        activityCalculatorFbClean.setOnClickListener(this);
        activityCalculatorFbStart.setOnClickListener(this);
        zengzhang_lve.setHintTextColor(getResources().getColor(R.color.black_3));
        // The watcher runs on every change, including the ones clear makes by calling setText.
        activityCalculatorFbLoss.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())){
                    try {
                        // Example: typing "30" writes "70.0", because the double result is joined
                        // to a string. An empty loss field writes "100".
                        zengzhang_lve.setText((100-Double.parseDouble(s.toString().trim()))+"");
                    } catch (NumberFormatException e) {
                        // A partial number such as "." or "-" leaves the remaining share as it is.
                    }
                }else {
                    zengzhang_lve.setText("100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_calculator_fb_back:
                finishActivity();
                break;
            case R.id.activity_calculator_fb_clean:
                activityCalculatorFbRate.setText("0.00%");
                // Blanking the loss field fires the watcher, which writes "100" into the remaining
                // field. The next line blanks that field again, so swapping the two lines would
                // leave "100" showing.
                activityCalculatorFbLoss.setText("");
                loss=new BigDecimal("0");
                zengzhang_lve.setText("");
                residue=new BigDecimal("0.00");
                break;
            case R.id.activity_calculator_fb_start:
                if(TextUtils.isEmpty(activityCalculatorFbLoss.getText().toString())){
                    ToastMessage(R.mipmap.toast_x,1,"请输入亏损比例");
                    return;
                }
                if(TextUtils.isEmpty(zengzhang_lve.getText().toString())){
                    ToastMessage(R.mipmap.toast_x,1,"请输入剩余资金比例");
                    return;
                }
                try {
                    loss=new BigDecimal(activityCalculatorFbLoss.getText().toString());
                    residue=new BigDecimal(zengzhang_lve.getText().toString());
                } catch (NumberFormatException e) {
                    ToastMessage(R.mipmap.toast_x,1,"请输入正确的数字");
                    return;
                }
                // A zero remaining share would make the division below throw, so it is treated as
                // if the field were empty.
                if(residue.signum()==0){
                    ToastMessage(R.mipmap.toast_x,1,"请输入剩余资金比例");
                    return;
                }
                // Example: remaining 70 gives 3000 / 70 = 42.857…, shown as "42.86%". Remaining 50
                // gives "100.00%". A remaining share above 100 gives a negative result.
                activityCalculatorFbRate.setText(new BigDecimal("100").subtract(residue).multiply(new BigDecimal("100")).divide(residue, 2, BigDecimal.ROUND_HALF_UP)+"%");
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because the math runs locally.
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
        return R.layout.activity_calculator_fb;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_calculator_fb;
    }
}
