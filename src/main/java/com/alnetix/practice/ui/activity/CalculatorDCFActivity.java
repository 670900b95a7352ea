/*
 * Collects five numeric inputs for a discounted-cash-flow estimate, checks them, and sends them to
 * the server through DCFPresenter. The answer comes back through the DCFView callback dcf, which
 * shows the total and the two discounted parts. Back, start and clear clicks all reach
 * onClickedView through the @OnClick binding. The rate inputs are typed as percentages and sent as
 * fractions, the year count is cut to an int, and the cash flow is sent unchanged.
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
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.DcfRes;
import com.alnetix.practice.service.presenter.dcf.DCFPresenter;
import com.alnetix.practice.service.presenter.dcf.DCFView;
import com.alnetix.practice.util.AriUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;

public class CalculatorDCFActivity extends MyBaseActivity<DCFPresenter> implements DCFView {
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
    protected DCFPresenter createPresenter() {
        // Passes this activity, which implements DCFView, to the presenter that the start branch
        // calls.
        return new DCFPresenter(this);
    }

    @Override
    public void initView() {
    }

    /**
     * One handler serves all three ids, so each new clickable view needs both an id in this list
     * and a case below.
     */
    @OnClick({R.id.activity_calculator_fb_back, R.id.activity_calculator_fb_start, R.id.activity_calculator_fb_clean})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.activity_calculator_fb_back:
                finishActivity();
                break;
            case R.id.activity_calculator_fb_clean:
                // Clear blanks all five inputs and resets the three result texts to zero amounts.
                // A reply already on its way will still fill them in later through dcf.
                activityCalculatorFbRate.setText("￥0.00");
                activityCalculatorFbLoss.setText("");
                tvZhexian1.setText(String.format("预测期价值折现：￥%s万元", 0.0));
                tvZhexian2.setText(String.format("永续期价值折现：￥%s万元", 0.0));
                zengzhang_lve.setText("");
                activityCalculatorYear.setText("");
                activityCalculatorZengRate.setText("");
                activityCalculatorZhexianRate.setText("");
                break;
            case R.id.activity_calculator_fb_start:
                // The outer try turns a malformed number in any of the five parsers into one
                // toast. Empty inputs are checked first, field by field, and the first empty one
                // stops the click with its own toast.
                try {
                String xianjinliu = activityCalculatorFbLoss.getText().toString().trim();
                BigDecimal cashFlow;
                if (TextUtils.isEmpty(xianjinliu)) {
                    ToastUtils.showShortToast(this, "请输入现金流");
                    return;
                } else {
                    cashFlow = new BigDecimal(xianjinliu);
                }
                String s = zengzhang_lve.getText().toString().trim();
                BigDecimal zengzhangRate;
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShortToast(this, "请输入增长率");
                    return;
                } else {
                    zengzhangRate = new BigDecimal(s);
                }
                String trim = activityCalculatorYear.getText().toString().trim();
                int zengzhangYear;
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShortToast(this, "请输入增长年限");
                    return;
                } else {
                    // intValue drops the fraction, so "5.7" becomes 5 years.
                    zengzhangYear = new BigDecimal(trim).intValue();
                }
                String trim1 = activityCalculatorZengRate.getText().toString().trim();
                BigDecimal houxuZengzhangRate;
                if (TextUtils.isEmpty(trim1)) {
                    ToastUtils.showShortToast(this, "请输入后续增长率");
                    return;
                } else {
                    houxuZengzhangRate = new BigDecimal(trim1);
                }
                String trim2 = activityCalculatorZhexianRate.getText().toString().trim();
                BigDecimal zhekouRate;
                if (TextUtils.isEmpty(trim2)) {
                    ToastUtils.showShortToast(this, "请输入折现率");
                    return;
                } else {
                    zhekouRate = new BigDecimal(trim2);
                }
                // Percent inputs become fractions keeping every entered decimal, so 8 becomes 0.08. If AriUtil.div
                // throws, the rates stay 0 and the request is still sent.
                double growthRate = 0, sustainableGrowthRate = 0, discountingRate = 0;
                try {
                    // Example: "8.25" has scale 2, so the division keeps 4 places and gives
                    // 0.0825. An exponent form such as "1E+3" has a negative scale, and Math.max
                    // lifts the places to 2.
                    growthRate = AriUtil.div(zengzhangRate.doubleValue(), 100, Math.max(2, zengzhangRate.scale() + 2));
                    sustainableGrowthRate = AriUtil.div(houxuZengzhangRate.doubleValue(), 100, Math.max(2, houxuZengzhangRate.scale() + 2));
                    discountingRate = AriUtil.div(zhekouRate.doubleValue(), 100, Math.max(2, zhekouRate.scale() + 2));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // This check comes after validation, so error toasts still show on every tap. Only
                // the sending of a repeat request is skipped.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // Cash flow goes as the parsed BigDecimal, the three rates as double fractions,
                // and the years as an int.
                presenter.dcf(user.getToken(), cashFlow, growthRate, zengzhangYear, sustainableGrowthRate, discountingRate);
                } catch (NumberFormatException e) {
                    ToastUtils.showShortToast(this, "请输入正确的数字");
                    return;
                }
                break;
        }
    }

    /**
     * These fields are bound in the same pass as the ones at the top of the class. Their place in
     * the file has no effect.
     */
    @BindView(R.id.tv_zhexian1)
    TextView tvZhexian1;
    @BindView(R.id.tv_zhexian2)
    TextView tvZhexian2;
    @BindView(R.id.activity_calculator_year)
    EditText activityCalculatorYear;
    @BindView(R.id.activity_calculator_zeng_rate)
    EditText activityCalculatorZengRate;
    @BindView(R.id.activity_calculator_zhexian_rate)
    EditText activityCalculatorZhexianRate;

    @Override
    public void dcf(BaseResponse<DcfRes> response) {
        // A null response is ignored, so the old results stay on screen.
        if (response == null) return;
        // Status 200 is the only success case, and its obj is read directly. Any other status only
        // shows the server's message and leaves the results unchanged.
        if (response.getStatus() == 200) {
            DcfRes obj = response.getObj();
            BigDecimal forecastValueDiscounting = obj.getForecastValueDiscounting();
            BigDecimal sustainableValueDiscounting = obj.getSustainableValueDiscounting();
            BigDecimal totalEstimation = obj.getTotalEstimation();
            // The amounts appear in the BigDecimal text form the server sent, so their number of
            // decimals is the server's.
            activityCalculatorFbRate.setText("￥" + totalEstimation);
            tvZhexian1.setText(String.format("预测期价值折现：￥%s万元", forecastValueDiscounting));
            tvZhexian2.setText(String.format("永续期价值折现：￥%s万元", sustainableValueDiscounting));
        }else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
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
        // The base class gets its layout from this id and its root view from getRootId.
        return R.layout.activity_calculator_dcf;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_calculator_dcf;
    }
}
