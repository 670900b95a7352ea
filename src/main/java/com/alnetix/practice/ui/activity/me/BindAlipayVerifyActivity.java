/*
 * Verification step before a withdrawal. It shows the user's phone, requests a verification code
 * from the presenter on demand, and forwards the typed code to WithdrawActivity. initView reads
 * maxPrice, serviceCost and withdrawTips from the launching Intent. Next checks only that a code
 * was entered, then passes those three values and the code onward and finishes this screen. A
 * successful code request starts a 60-second countdown on the code button, and onDestroy cancels
 * it. The other WithdrawView callbacks are either empty or only toast a failure.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.StatusResponse;
import com.alnetix.practice.service.entity.WithdrawTipsResponse;
import com.alnetix.practice.service.presenter.withdraw.WithdrawPresenter;
import com.alnetix.practice.service.presenter.withdraw.WithdrawView;
import com.alnetix.practice.ui.view.MyCountDownTimer;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;

public class BindAlipayVerifyActivity extends MyBaseActivity<WithdrawPresenter> implements WithdrawView {

    @BindView(R.id.activity_bind_alipay_verify_back)
    ImageView activityBindAlipayVerifyBack;
    @BindView(R.id.activity_bind_alipay_verify_phone)
    TextView activityBindAlipayVerifyPhone;
    @BindView(R.id.activity_find_password_code)
    EditText activityFindPasswordCode;
    @BindView(R.id.activity_find_password_code_button)
    Button activityFindPasswordCodeButton;
    @BindView(R.id.activity_bind_alipay_verify_next)
    TextView activityBindAlipayVerifyNext;
    @BindView(R.id.activity_bind_alipay_verify)
    LinearLayout activityBindAlipayVerify;

    /**
     * At most one timer is kept; a successful send cancels the old one before creating the next.
     */
    private MyCountDownTimer myCountDownTimer;
    private Intent intent;
    /**
     * These extras are only carried through to WithdrawActivity unchanged; any that are absent
     * stay null and are forwarded as null.
     */
    private String maxPrice;
    private String serviceCost;
    private String captcha;
    private String withdrawTips;

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from updating the button after the activity is gone.
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        maxPrice = getIntent().getStringExtra("maxPrice");
        serviceCost = getIntent().getStringExtra("serviceCost");
        withdrawTips = getIntent().getStringExtra("withdrawTips");
        // Relies on the base class's user having been set before initView runs.
        activityBindAlipayVerifyPhone.setText(user.getMobile());
    }

    @OnClick({R.id.activity_bind_alipay_verify_back, R.id.activity_bind_alipay_verify_next, R.id.activity_find_password_code_button})
    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_bind_alipay_verify_back:
                finishActivity();
                break;
            case R.id.activity_bind_alipay_verify_next:
                //下一步
                // 验证码
                captcha = activityFindPasswordCode.getText().toString();
                if (TextUtils.isEmpty(captcha)) {
                    ToastUtils.showShortToast(this, "请输入验证码");
                    return;
                }

                intent = new Intent(this, WithdrawActivity.class);
                intent.putExtra("maxPrice", maxPrice);
                intent.putExtra("serviceCost", serviceCost);
                intent.putExtra("withdrawTips", withdrawTips);
                intent.putExtra("captcha", captcha);

                startActivity(intent);
                // Finishing removes this screen from the back stack, so backing out of
                // WithdrawActivity does not return here.
                finishActivity();

                break;
            case R.id.activity_find_password_code_button:
                //发送验证码
                presenter.authUserCaptcha(user.getToken(), 10);
                break;
        }
    }

    @Override
    public void bindPayAccount(BaseResponse baseResponse) {
    }

    @Override
    public void authUserVerifyCaptch(BaseResponse baseResponse) {
        //验证码
        if (baseResponse.getStatus() != 200) {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    public void authUserCaptcha(BaseResponse<StatusResponse> baseResponse) {
        //发送验证码
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "验证码已发送");
            //开始倒计时
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
            }
            // 60000 ms in total at 1000 ms per tick, i.e. 60 ticks, with the button passed in for
            // the timer to update.
            myCountDownTimer = new MyCountDownTimer(60000L, 1000L, activityFindPasswordCodeButton);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    public void inviteWithdraw(BaseResponse<WithdrawTipsResponse> baseResponse) {
        //提现提示语
    }

    @Override
    public void withdrawRuleH5(BaseResponse baseResponse) {
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        // Root view id for the base class, the LinearLayout bound as activityBindAlipayVerify.
        return R.id.activity_bind_alipay_verify;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_alipay_verify;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
