/*
 * First step of changing the account's mobile number. It shows the current number with the middle
 * digits masked, asks the PhonePresenter to send a code to that number, and then asks it to check
 * the code the user typed. The presenter answers through the PhoneView callbacks. A successful
 * send starts a 60-second countdown on the code button. A successful check opens
 * UpdatePhoneTwoActivity with the typed code as the extra "oldCode" and closes this screen. The
 * countdown and the last submitted code are the state shared between the click handler and those
 * callbacks.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.StatusResponse;
import com.alnetix.practice.service.presenter.phone.PhonePresenter;
import com.alnetix.practice.service.presenter.phone.PhoneView;
import com.alnetix.practice.ui.view.MyCountDownTimer;

/**
 * 修改手机号
 *
 */
public class UpdatePhoneOneActivity extends MyBaseActivity<PhonePresenter> implements View.OnClickListener, PhoneView {

    @BindView(R.id.activity_update_phone_one_back)
    ImageView activityUpdatePhoneOneBack;
    @BindView(R.id.activity_update_phone_one_phone)
    TextView activityUpdatePhoneOnePhone;
    @BindView(R.id.activity_update_phone_one_code)
    EditText activityUpdatePhoneOneCode;
    @BindView(R.id.activity_update_phone_one_code_button)
    Button activityUpdatePhoneOneCodeButton;
    @BindView(R.id.activity_update_phone_one_next)
    Button activityUpdatePhoneOneNext;

    /**
     * Trimmed code from the latest Next click; the verify callbacks forward this stored value, not
     * whatever the field holds when the answer arrives.
     */
    private String code;
    /**
     * At most one countdown is kept: it is replaced on each successful send and cancelled in
     * onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected int getRootId() {
        return R.id.activity_update_phone_one;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone_one;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected PhonePresenter createPresenter() {
        return new PhonePresenter(this);
    }

    @Override
    public void initView() {
        activityUpdatePhoneOneCodeButton.setOnClickListener(this);
        activityUpdatePhoneOneBack.setOnClickListener(this);
        activityUpdatePhoneOneNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Keeps characters 0 to 2, inserts ****, then appends from index 7 on, so 13812345678
        // shows as 138****5678. A stored mobile shorter than 7 characters makes substring throw.
        activityUpdatePhoneOnePhone.setText("请输入" +  user.getMobile().substring(0, 3)+"****"+
                user.getMobile().substring(7, user.getMobile().length())+"收到的短信验证码");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_update_phone_one_back:
                finishActivity();
                break;
            case R.id.activity_update_phone_one_code_button:
                // No number is entered on this screen; the request names the account only by its
                // token, with type 4 passed as given.
                presenter.authUserCaptcha(user.getToken(), 4);
                break;
            case R.id.activity_update_phone_one_next:
                code = activityUpdatePhoneOneCode.getText().toString().trim();
                // An empty or whitespace-only entry never reaches the presenter, because trim runs
                // before the emptiness check.
                if (TextUtils.isEmpty(code)) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入验证码");
                } else {
                    presenter.authUserVerifyCaptch(user.getToken(), code);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it does not keep going after this screen is destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void verifyCaptcha(BaseResponse response) {
        // Status 200 counts as success; any other status shows the server's message and keeps the
        // user on this step.
        if (response.getStatus() == 200) {
            Intent intent = new Intent(this, UpdatePhoneTwoActivity.class);
            intent.putExtra("oldCode", code);
            startActivity(intent);
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, 1, response.getMsg());
        }
    }

    @Override
    public void captcha(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "验证码已发送");
            // Cancelling the earlier countdown first means a repeated send never leaves two timers
            // running on the same button.
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
            }
            // 60000 ms in total with a 1000 ms step gives 60 ticks.
            myCountDownTimer = new MyCountDownTimer(60000, 1000, activityUpdatePhoneOneCodeButton);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void resetPhone(BaseResponse response) {

    }

    @Override
    public void authUserCaptcha(BaseResponse<StatusResponse> response) {
        // Same handling as captcha, so a success from either send callback restarts the countdown.
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "验证码已发送");
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
            }
            myCountDownTimer = new MyCountDownTimer(60000, 1000, activityUpdatePhoneOneCodeButton);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void authUserVerifyCaptch(BaseResponse response) {
        // Same handling as verifyCaptcha: on success the stored code travels to step two, which
        // sends it along with the reset request.
        if (response.getStatus() == 200) {
            Intent intent = new Intent(this, UpdatePhoneTwoActivity.class);
            intent.putExtra("oldCode", code);
            startActivity(intent);
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, 1, response.getMsg());
        }
    }
}
