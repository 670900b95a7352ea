/*
 * Runs a phone-number sign-up screen. initView points every bound control at one onClick
 * dispatcher, which reads and checks the form fields and passes requests to the RegisterPresenter.
 * The presenter answers through the RegisterView callbacks captcha and phoneRegister. Each shows a
 * toast, then either starts a 60-second countdown on the code button or closes the screen. Sign-up
 * stops early until the agreement flag is set, either by the checkbox image or by the agreement
 * panel's confirm text. The countdown timer is shared between captcha and onDestroy, which cancels
 * it so it does not outlive the activity.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.ProvinceResponse;
import com.alnetix.practice.service.presenter.register.RegisterPresenter;
import com.alnetix.practice.service.presenter.register.RegisterView;
import com.alnetix.practice.ui.view.MyCountDownTimer;
import com.alnetix.practice.util.MD5Utils;
import com.google.gson.Gson;

/**
 * The activity is both the click listener for all its views and the RegisterView that the
 * presenter calls back into, which is why createPresenter passes this.
 */
public class RegisterActivity extends MyBaseActivity<RegisterPresenter> implements View.OnClickListener, RegisterView {
    @BindView(R.id.activity_register_back)
    ImageView activityRegisterBack;
    @BindView(R.id.activity_register_login)
    TextView activityRegisterLogin;
    @BindView(R.id.activity_register_phone)
    EditText activityRegisterPhone;
    @BindView(R.id.activity_register_code)
    EditText activityRegisterCode;
    @BindView(R.id.activity_register_code_button)
    Button activityRegisterCodeButton;
    @BindView(R.id.activity_register_password)
    EditText activityRegisterPassword;
    @BindView(R.id.activity_register_password_show)
    ImageView activityRegisterPasswordShow;
    @BindView(R.id.activity_register_password_affirm)
    EditText activityRegisterPasswordAffirm;
    @BindView(R.id.activity_register_password_affirm_show)
    ImageView activityRegisterPasswordAffirmShow;
    @BindView(R.id.activity_register_register)
    Button activityRegisterRegister;
    @BindView(R.id.activity_login_user_agreement)
    TextView activityLoginUserAgreement;
    @BindView(R.id.ll_agreement_no)
    TextView llAgreementNo;
    @BindView(R.id.ll_agreement_ok)
    TextView llAgreementOk;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.activity_login_user_agreement_img)
    ImageView activityLoginUserAgreementImg;
    @BindView(R.id.activity_login_user_privacy)
    TextView activityLoginUserpRivacy;

    /**
     * Both flags start false, so the password and confirm fields begin masked; each eye icon flips
     * only its own flag and field.
     */
    private Boolean isPasswordShow = false;
    private Boolean isAffirmPasswordShow = false;
    private String phone;
    private String password;
    private String affirmPassword;
    private String code;
    /**
     * Consent state; the register branch of onClick returns before any request while this is
     * false.
     */
    private boolean isAgreement = false;
    /**
     * Countdown that drives the code button; it is replaced on each successful captcha response
     * and cancelled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;
    private Intent intent;
    /**
     * Set only in onActivityResult, from a JSON string returned under request code 1.
     */
    private ProvinceResponse provinceResponse;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void initView() {
        // Without these registrations the switch in onClick never runs, because every control
        // shares that one listener.
        activityRegisterBack.setOnClickListener(this);
        activityRegisterLogin.setOnClickListener(this);
        activityRegisterCodeButton.setOnClickListener(this);
        activityRegisterPasswordShow.setOnClickListener(this);
        activityRegisterPasswordAffirmShow.setOnClickListener(this);
        activityRegisterRegister.setOnClickListener(this);
        activityLoginUserAgreement.setOnClickListener(this);
        activityLoginUserAgreementImg.setOnClickListener(this);
        llAgreementOk.setOnClickListener(this);
        llAgreementNo.setOnClickListener(this);
        activityLoginUserpRivacy.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a successful captcha response, so it can still be null here.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back and the login link share one branch and both just close the screen.
            case R.id.activity_register_back:
            case R.id.activity_register_login:
                finishActivity();
                break;

            case R.id.activity_register_code_button:         //验证码
                // The input is trimmed, so a phone field holding only spaces counts as empty and
                // no code request is sent.
                phone = activityRegisterPhone.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "手机号码不能为空");
                    return;
                }
                presenter.captcha(phone,1);
                break;

            case R.id.activity_register_password_show:
                // The masking method hides the characters, while HideReturnsTransformationMethod
                // shows plain text; the icon is swapped to match the new state.
                if (isPasswordShow) {
                    isPasswordShow = false;
                    activityRegisterPasswordShow.setImageResource(R.mipmap.password_close);
                    activityRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isPasswordShow = true;
                    activityRegisterPasswordShow.setImageResource(R.mipmap.password_open);
                    activityRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.activity_register_password_affirm_show:
                if (isAffirmPasswordShow) {
                    isAffirmPasswordShow = false;
                    activityRegisterPasswordAffirmShow.setImageResource(R.mipmap.password_close);
                    activityRegisterPasswordAffirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isAffirmPasswordShow = true;
                    activityRegisterPasswordAffirmShow.setImageResource(R.mipmap.password_open);
                    activityRegisterPasswordAffirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.activity_register_register:
                // Detaching the listener and reattaching it after 1000 ms drops repeated taps.
                // phoneRegister also reattaches it when a response arrives. If a check below fails
                // and returns early, the delayed runnable still restores the button.
                activityRegisterRegister.setOnClickListener(null);
                // new Handler() binds to the calling thread's looper, which here is the UI thread,
                // so the runnable touches the view on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityRegisterRegister.setOnClickListener(RegisterActivity.this);
                    }
                }, 1000);

                phone = activityRegisterPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "手机号码不能为空");
                    return;
                }
                code = activityRegisterCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "验证码不能为空");
                    return;
                }
                password = activityRegisterPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "密码不能为空");
                    return;
                }
                // The check uses the trimmed length: for example "ab12c" (5 characters) is
                // rejected, while 6 to 15 characters pass.
                if (password.length() < 6 || password.length() > 15) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "其输入6-15位密码");
                    return;
                }
                affirmPassword = activityRegisterPasswordAffirm.getText().toString().trim();
                if (TextUtils.isEmpty(affirmPassword)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "确认密码不能为空");
                    return;
                }
                // Both values are compared after trimming, so they only need to match apart from
                // leading and trailing spaces.
                if (!password.equals(affirmPassword)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "密码和确认密码不一致");
                    return;
                }
                // Shows the agreement panel and stops. Confirming there sets the flag but does not
                // submit, so the user must tap register again.
                if (!isAgreement) {
                    llAgreement.setVisibility(View.VISIBLE);
                    return;
                }
                // Only the MD5 form of the password from MD5Utils is passed to the presenter,
                // never the typed text.
                presenter.phoneRegister(phone, MD5Utils.stringToMD5(password), code, -1);
                break;

            case R.id.activity_login_user_agreement_img:        //用户协议
                // The checkbox image and isAgreement change together, so the icon always shows the
                // current consent state.
                if (isAgreement) {
                    activityLoginUserAgreementImg.setImageResource(R.mipmap.select_no);
                    isAgreement = false;
                } else {
                    activityLoginUserAgreementImg.setImageResource(R.mipmap.select_se);
                    isAgreement = true;
                }
                break;

            case R.id.ll_agreement_no:
                llAgreement.setVisibility(View.GONE);
                break;

            // Accepting in the panel sets the same flag and icon as the checkbox, then hides the
            // panel.
            case R.id.ll_agreement_ok:
                activityLoginUserAgreementImg.setImageResource(R.mipmap.select_se);
                isAgreement = true;
                llAgreement.setVisibility(View.GONE);
                break;

            case R.id.activity_login_user_agreement:
                // The agreement and privacy links both open H5Activity and differ only in the url
                // extra they pass.
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.PROTOCOL);
                startActivity(intent);
                break;

            case R.id.activity_login_user_privacy:
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.PRIVACY);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, and only with RESULT_OK; other results leave
        // provinceResponse unchanged.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    String result = data.getStringExtra("data");
                    provinceResponse = new Gson().fromJson(result, ProvinceResponse.class);
                }
                break;
        }
    }

    @Override
    public void phoneRegister(BaseResponse baseResponse) {
        // Restores the register listener whatever the outcome, so a failed attempt can be retried
        // at once.
        activityRegisterRegister.setOnClickListener(this);
        // Status 200 is success: toast and close. Any other status shows the server's message and
        // keeps the form open.
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "注册成功");
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void captcha(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "验证码已发送");
            // The previous timer is cancelled before it is replaced, so two countdowns never drive
            // the button at once.
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
            }
            // 60 * 1000 = 60000 ms in total with a 1000 ms tick, about 60 updates of the code
            // button.
            myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000, activityRegisterCodeButton);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_register;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
