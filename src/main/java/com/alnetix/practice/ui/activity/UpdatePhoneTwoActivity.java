/*
 * Second step of changing the mobile number. The user types a new number, requests a code for it,
 * and submits that code together with the code verified in step one. Step one's code arrives as
 * the "oldCode" intent extra, which is read in initView. The presenter reports back through
 * PhoneView: captcha runs a 60-second countdown on the code button, and resetPhone saves the new
 * number into the stored login user and closes the screen. The remaining callbacks do nothing
 * here.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.StatusResponse;
import com.alnetix.practice.service.presenter.phone.PhonePresenter;
import com.alnetix.practice.service.presenter.phone.PhoneView;
import com.alnetix.practice.ui.view.MyCountDownTimer;

public class UpdatePhoneTwoActivity extends MyBaseActivity<PhonePresenter> implements View.OnClickListener, PhoneView {

    @BindView(R.id.activity_update_phone_two_back)
    ImageView activityUpdatePhoneTwoBack;
    @BindView(R.id.activity_update_phone_two_phone)
    EditText activityUpdatePhoneTwoPhone;
    @BindView(R.id.activity_update_phone_two_code)
    EditText activityUpdatePhoneTwoCode;
    @BindView(R.id.activity_update_phone_two_code_button)
    Button activityUpdatePhoneTwoCodeButton;
    @BindView(R.id.activity_update_phone_two_finish)
    Button activityUpdatePhoneTwoFinish;

    private MyCountDownTimer myCountDownTimer;
    /**
     * Null when the screen is opened without the oldCode extra, and in that case it is passed to
     * resetPhone as null.
     */
    private String oldCode;
    /**
     * Number read at the latest click of either button; the success path of resetPhone stores this
     * value.
     */
    private String phone;
    private String code;

    @Override
    protected int getRootId() {
        return R.id.activity_update_phone_two;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone_two;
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
        oldCode = getIntent().getStringExtra("oldCode");
        activityUpdatePhoneTwoBack.setOnClickListener(this);
        activityUpdatePhoneTwoCodeButton.setOnClickListener(this);
        activityUpdatePhoneTwoFinish.setOnClickListener(this);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_update_phone_two_back:
                finishActivity();
                break;
            case R.id.activity_update_phone_two_code_button:
                phone = activityUpdatePhoneTwoPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入手机号");
                } else {
                    // The code goes to the newly typed number, and unlike step one no token is
                    // sent, with type 4 passed as given.
                    presenter.captcha(phone, 4);
                }
                break;
            case R.id.activity_update_phone_two_finish:
                phone = activityUpdatePhoneTwoPhone.getText().toString().trim();
                // The phone is checked before the code, so only the first missing field is
                // reported.
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入手机号");
                } else {
                    code = activityUpdatePhoneTwoCode.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        ToastMessage(R.mipmap.toast_x, 1, "请输入验证码");
                    } else {
                        // The reset request carries four values: the login token, step one's code,
                        // the new number and the code sent to that number.
                        presenter.resetPhone(user.getToken(), oldCode, phone, code);
                    }
                }
                break;
        }
    }

    @Override
    public void verifyCaptcha(BaseResponse response) {

    }

    @Override
    public void captcha(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "验证码已发送");
            // Cancelling an earlier countdown keeps only one running after repeated sends; 60000
            // ms in 1000 ms steps gives 60 ticks.
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
            }
            myCountDownTimer = new MyCountDownTimer(60000, 1000, activityUpdatePhoneTwoCodeButton);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void resetPhone(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "修改成功");
            // The in-memory user is updated before setLoginUser, so the saved copy carries the new
            // number.
            user.setMobile(phone);
            spUtil.setLoginUser(user);
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void authUserCaptcha(BaseResponse<StatusResponse> response) {

    }

    @Override
    public void authUserVerifyCaptch(BaseResponse response) {

    }
}
