/*
 * Takes an amount to withdraw, checks it, and sends it with the SMS code to
 * WithdrawPresenter.inviteWithdraw. The inviteWithdraw callback then either moves on to the
 * withdrawal records or shows the server's message. The balance limit, fee, tips and code all
 * arrive as Intent extras. initView reads them once and keeps them in fields that onClick reads
 * later.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.StatusResponse;
import com.alnetix.practice.service.entity.WithdrawTipsResponse;
import com.alnetix.practice.service.presenter.withdraw.WithdrawPresenter;
import com.alnetix.practice.service.presenter.withdraw.WithdrawView;
import com.alnetix.practice.util.NoDoubleClickUtils;

import java.math.BigDecimal;

/**
 * 提现: the amount to withdraw, at most the balance ("maxPrice" extra), sent with the SMS code
 * that BindAlipayVerifyActivity collected ("captcha" extra). The "serviceCost" and "withdrawTips"
 * extras are shown as they come. A successful request opens the withdrawal records.
 */
public class WithdrawActivity extends MyBaseActivity<WithdrawPresenter> implements WithdrawView, View.OnClickListener {

    private ImageView activityWithdrawBack;
    private EditText activityWithdrawEdit;
    private TextView activityWithdrawMax;
    private TextView activityWithdrawAll;
    private TextView activityWithdrawService;
    private TextView activityWithdrawTips;
    private TextView activityWithdrawSubmit;

    /**
     * Balance from the "maxPrice" extra; both the label and the limit check read it, and when it
     * is empty there is no upper limit.
     */
    private String maxPrice;
    private String serviceCost;
    private String withdrawTips;
    /**
     * SMS code, passed to inviteWithdraw unchanged.
     */
    private String captcha;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_withdraw;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    public void initView() {
        maxPrice = getIntent().getStringExtra("maxPrice");
        serviceCost = getIntent().getStringExtra("serviceCost");
        withdrawTips = getIntent().getStringExtra("withdrawTips");
        captcha = getIntent().getStringExtra("captcha");

        activityWithdrawBack = findViewById(R.id.activity_withdraw_back);
        activityWithdrawEdit = findViewById(R.id.activity_withdraw_edit);
        activityWithdrawMax = findViewById(R.id.activity_withdraw_max);
        activityWithdrawAll = findViewById(R.id.activity_withdraw_all);
        activityWithdrawService = findViewById(R.id.activity_withdraw_service);
        activityWithdrawTips = findViewById(R.id.activity_withdraw_tips);
        activityWithdrawSubmit = findViewById(R.id.activity_withdraw_submit);

        // Missing extras show as 0 in the labels only; the limit check does not read these labels.
        activityWithdrawMax.setText("可提现金额￥" + (TextUtils.isEmpty(maxPrice) ? "0" : maxPrice));
        activityWithdrawService.setText("服务费：" + (TextUtils.isEmpty(serviceCost) ? "0" : serviceCost));
        activityWithdrawTips.setText(TextUtils.isEmpty(withdrawTips) ? "" : withdrawTips);

        activityWithdrawBack.setOnClickListener(this);
        activityWithdrawAll.setOnClickListener(this);
        activityWithdrawSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Drops a second tap reported by NoDoubleClickUtils, so one press cannot send the request
        // twice.
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        switch (view.getId()) {
            case R.id.activity_withdraw_back:
                finishActivity();
                break;
            case R.id.activity_withdraw_all:
                //全部提现
                activityWithdrawEdit.setText(TextUtils.isEmpty(maxPrice) ? "" : maxPrice);
                break;
            case R.id.activity_withdraw_submit:
                // The trimmed text is both checked and sent, so " 50 " goes to the server as "50".
                String amount = activityWithdrawEdit.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    ToastMessage(R.mipmap.toast_x, 0, "请输入提现金额");
                    return;
                }
                BigDecimal value;
                try {
                    // BigDecimal reads the text exactly, with no float rounding; text such as
                    // "abc" or "1.2.3" throws and is reported.
                    value = new BigDecimal(amount);
                } catch (NumberFormatException e) {
                    ToastMessage(R.mipmap.toast_x, 0, "请输入正确的提现金额");
                    return;
                }
                // Zero and negative amounts are refused, e.g. "0" or "-5".
                if (value.compareTo(BigDecimal.ZERO) <= 0) {
                    ToastMessage(R.mipmap.toast_x, 0, "请输入正确的提现金额");
                    return;
                }
                // compareTo ignores scale, so with a balance of "100" an amount of "100.00" passes
                // and "100.01" is refused.
                if (!TextUtils.isEmpty(maxPrice) && value.compareTo(new BigDecimal(maxPrice)) > 0) {
                    ToastMessage(R.mipmap.toast_x, 0, "提现金额不能大于可提现金额");
                    return;
                }
                // The string is sent as typed, not the parsed value, so "100.00" goes out with its
                // trailing zeros.
                presenter.inviteWithdraw(user.getToken(), amount, captcha);
                break;
        }
    }

    /**
     * On 200 the server's tips (or a plain word) are shown and the records open; otherwise the
     * server's message is shown and the screen stays.
     */
    @Override
    public void inviteWithdraw(BaseResponse<WithdrawTipsResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // A null body or empty tips falls back to the fixed message.
            String tips = baseResponse.getObj() == null ? null : baseResponse.getObj().getTips();
            ToastMessage(R.mipmap.toast_succee, 0, TextUtils.isEmpty(tips) ? "提现申请已提交" : tips);
            startActivity(new Intent(this, WithdrawRecordActivity.class));
            finishActivity();
        } else {
            // The amount stays in the field, so it can be changed and sent again.
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    /**
     * Callbacks of WithdrawView that this screen does not ask for.
     */
    @Override
    public void authUserCaptcha(BaseResponse<StatusResponse> baseResponse) {
    }

    @Override
    public void bindPayAccount(BaseResponse baseResponse) {
    }

    @Override
    public void authUserVerifyCaptch(BaseResponse baseResponse) {
    }

    @Override
    public void withdrawRuleH5(BaseResponse baseResponse) {
    }
}
