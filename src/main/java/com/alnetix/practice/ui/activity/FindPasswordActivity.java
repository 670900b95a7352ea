/*
 * Drives the first step of password recovery: the user enters a phone number, asks the
 * PasswordPresenter to send a verification code, and then types that code in. A successful send
 * response arrives in captcha, which starts a countdown on the code button. The Next button
 * carries the trimmed phone and code to FindPasswordSetActivity as the extras "phone" and "code"
 * and closes this screen. Of the PasswordView callbacks, captcha is the only one with a body here,
 * and the base-class hooks supply the presenter, layout and root id.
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
import android.widget.Toast;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.presenter.password.PasswordPresenter;
import com.alnetix.practice.service.presenter.password.PasswordView;
import com.alnetix.practice.ui.view.MyCountDownTimer;

public class FindPasswordActivity extends MyBaseActivity<PasswordPresenter> implements View.OnClickListener, PasswordView {


    @BindView(R.id.activity_find_password_back)
    ImageView activityFindPasswordBack;
    @BindView(R.id.activity_find_password_icon)
    ImageView activityFindPasswordIcon;
    @BindView(R.id.activity_find_password_name)
    TextView activityFindPasswordName;
    @BindView(R.id.activity_find_password_phone)
    EditText activityFindPasswordPhone;
    @BindView(R.id.activity_find_password_code)
    EditText activityFindPasswordCode;
    @BindView(R.id.activity_find_password_code_button)
    Button activityFindPasswordCodeButton;
    @BindView(R.id.activity_find_password_next)
    Button activityFindPasswordNext;

    /**
     * Both are re-read and trimmed from the inputs on every relevant click, so they hold the last
     * submitted values, not the live text.
     */
    private String code, phone;

    /**
     * Null until the first successful code request. It is kept so that a repeat request and
     * onDestroy can cancel it.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected PasswordPresenter createPresenter() {
        return new PasswordPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_find_password;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the running timer, which was handed the code button, so it does not keep acting on
        // a destroyed screen's view.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void initView() {
        activityFindPasswordCodeButton.setOnClickListener(this);
        activityFindPasswordBack.setOnClickListener(this);
        activityFindPasswordNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_find_password_code_button:
                // Because the text is trimmed, input made only of spaces counts as empty and no
                // request is made.
                phone = activityFindPasswordPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "手机号码不能为空");
                } else {
                    // The fixed second argument 5 is sent along with the phone on every request
                    // from this screen.
                    presenter.captcha(phone, 5);
                }
                break;
            case R.id.activity_find_password_back:
                finishActivity();
                break;
            case R.id.activity_find_password_next: {
                // Checks run phone first, then code. Here the code only has to be non-empty before
                // it is passed on.
                phone = activityFindPasswordPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "手机号码不能为空");
                } else {
                    code = activityFindPasswordCode.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入验证码");
                    } else {
                        Intent intent = new Intent(this, FindPasswordSetActivity.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("code", code);
                        startActivity(intent);
                        finishActivity();
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void captcha(BaseResponse baseResponse) {
        // Only status 200 counts as success. Any other status shows the server's message and no
        // timer starts.
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "验证码已发送");
            // A previous timer is cancelled before being replaced, so two countdowns do not both
            // update the same button.
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
            }
            myCountDownTimer = new MyCountDownTimer(60000, 1000, activityFindPasswordCodeButton);
            myCountDownTimer.start();
        }else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void updatePassword(BaseResponse baseResponse) {

    }

    @Override
    public void verifyCaptcha(BaseResponse baseResponse) {

    }
}
