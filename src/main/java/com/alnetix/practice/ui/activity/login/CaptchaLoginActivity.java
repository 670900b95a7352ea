/*
 * Runs the phone-and-SMS-code login screen. The user requests a code, enters it and must accept
 * the agreement before the login request goes to the presenter. Results come back through the
 * LoginView callbacks. A successful login saves a User with the token after a one-second progress
 * dialog and then fetches the profile, while loginStatus 3 first offers to bind this device. The
 * profile callback merges the profile into the stored User, marks the app logged in, binds the
 * push account and opens MainActivity.
 */
package com.alnetix.practice.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.login.LoginResponse;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.login.LoginPresenter;
import com.alnetix.practice.service.presenter.login.LoginView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.BindFacilityActivity;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.LoginActivity;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.activity.WxLoginActivity;
import com.alnetix.practice.ui.view.MyCountDownTimer;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.login.BindFacilityDialog;
import com.alnetix.practice.util.ManageUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.google.gson.Gson;

import java.util.Date;

/**
 * 登录
 */
public class CaptchaLoginActivity extends MyBaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.activity_captcha_login)
    RelativeLayout activityCaptchaLogin;
    @BindView(R.id.activity_login_back)
    ImageView activityLoginBack;
    @BindView(R.id.activity_login_password_login)
    TextView activityLoginPasswordLogin;
    @BindView(R.id.activity_login_phone)
    EditText activityLoginPhone;
    @BindView(R.id.activity_login_login)
    Button activityLoginLogin;
    @BindView(R.id.activity_login_user_agreement_img)
    ImageView activityLoginUserAgreementImg;
    @BindView(R.id.activity_login_user_agreement)
    TextView activityLoginUserAgreement;
    @BindView(R.id.activity_phone_one_ky_login_wx)
    ImageView activityPhoneOneKyLoginWx;
    @BindView(R.id.phone_one_key_wx)
    LinearLayout phoneOneKeyWx;
    @BindView(R.id.activity_find_password_code)
    EditText activityFindPasswordCode;
    @BindView(R.id.activity_find_password_code_button)
    Button activityFindPasswordCodeButton;
    @BindView(R.id.ll_agreement_no)
    TextView llAgreementNo;
    @BindView(R.id.ll_agreement_ok)
    TextView llAgreementOk;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.ll_agreement_content)
    TextView llAgreementContent;

    /**
     * Gates both the code login and the WeChat button. The checkbox image toggles it both ways,
     * and the popup's accept button only sets it to true.
     */
    private boolean isAgreement = false;
    /**
     * Only written in learnUserInfo, from the profile response.
     */
    private LearnUserInfoResponse learnUserInfoResponse;
    /**
     * Kept in a field so the dialog's own listener can dismiss it.
     */
    private BindFacilityDialog bindFacilityDialog;
    private CloudPushService mPushService;
    /**
     * Kept so that a second code request can cancel the countdown that is already running on the
     * same button.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Both agreement spans reuse this field, and each click overwrites it with a new H5Activity
     * intent.
     */
    private Intent intent;
    /**
     * Read and trimmed from the input each time a button is clicked, so it always reflects the
     * latest text.
     */
    private String phone;
    private String captcha;

    /**
     * The presenter gets this activity as its LoginView, so each request made below answers
     * through the matching callback method in this class.
     */
    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_captcha_login;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_captcha_login;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        setAgreement();
    }

    private void setAgreement() {
        // Spans are placed by character offset into this concatenation. The prefix 我已阅读并同意 is 7
        // characters, so 《用户协议》 covers 7 to 13 (end exclusive), 和 sits at 13, and 《隐私政策》 covers 14
        // to 20. Changing any of these pieces means recomputing every offset below.
        SpannableString spanStr = new SpannableString("我已阅读并同意" + "《用户协议》" + "和" + "《隐私政策》" + "首次登录会自动创建新账号");
        ClickableSpan span1 = new ClickableSpan() {
            public void onClick(View view) {
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.PROTOCOL);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spanStr.setSpan(span1, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan span2 = new ClickableSpan() {
            public void onClick(View view) {
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.PRIVACY);
                startActivity(intent);
            }
        };
        spanStr.setSpan(span2, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours exactly the same two ranges as the clickable spans, so the tappable text is the
        // coloured text.
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFBA03")), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFBA03")), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色
        activityLoginUserAgreement.setText(spanStr);
        // Without a LinkMovementMethod the TextView never passes taps to the ClickableSpans.
        activityLoginUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.activity_login_back, R.id.activity_login_login, R.id.activity_phone_one_ky_login_wx, R.id.activity_login_password_login, R.id.activity_login_user_agreement_img, R.id.activity_find_password_code_button, R.id.ll_agreement_ok, R.id.ll_agreement_no})
    public void onViewClicked(View view) {
        // Drops a click that the helper reports as a repeat, before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_login_back:
                finishActivity();
                break;
            case R.id.activity_find_password_code_button://验证码
                phone = activityLoginPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, 1, "手机号码不能为空");
                    return;
                }
                // The reply arrives in captcha(), which starts the resend countdown only on status
                // 200.
                presenter.captcha(phone, 1);
                break;
            case R.id.activity_login_login:
                phone = activityLoginPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, 0, "手机号码不能为空");
                    return;
                }
                // The code from the SMS is sent as the last login argument, and the password
                // argument stays empty.
                captcha = activityFindPasswordCode.getText().toString().trim();
                if (TextUtils.isEmpty(captcha)) {
                    ToastMessage(R.mipmap.toast_x, 0, "密码不能为空");
                    return;
                }
                // Without agreement the popup is shown instead. Accepting it only sets the flag,
                // so the user must tap login again.
                if (!isAgreement) {
                    llAgreement.setVisibility(View.VISIBLE);
                } else {
                    // The device string is brand and model with their spaces removed, joined by
                    // one space. For example, "Ab Cd" and "X 1" become "AbCd X1". The same format
                    // is built for bindDevice below.
                    presenter.login(phone, "", captcha, ManageUtil.getIMEI(),ManageUtil.getDeviceBrand().replace(" ", "") + " " + ManageUtil.getSystemModel().replace(" ", ""));
                }
                break;
            case R.id.activity_phone_one_ky_login_wx:
                // The WeChat route has the same agreement gate as the code login.
                if (!isAgreement) {
                    llAgreement.setVisibility(View.VISIBLE);
                } else {
                    startActivity(new Intent(this, WxLoginActivity.class));
                }
                break;
            case R.id.activity_login_password_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.activity_login_user_agreement_img:
                // Flips the flag and keeps the checkbox image in step with it.
                if (isAgreement) {
                    activityLoginUserAgreementImg.setImageResource(R.mipmap.select_no);
                    isAgreement = false;
                } else {
                    activityLoginUserAgreementImg.setImageResource(R.mipmap.select_se);
                    isAgreement = true;
                }
                break;
            case R.id.ll_agreement_ok:
                // Accepting in the popup checks the box, sets the flag and hides the popup, but
                // does not resend the login.
                activityLoginUserAgreementImg.setImageResource(R.mipmap.select_se);
                isAgreement = true;
                llAgreement.setVisibility(View.GONE);
                break;
            case R.id.ll_agreement_no:
                llAgreement.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void login(BaseResponse<LoginResponse> baseResponse) {
        // Any status other than 200 shows the server message. On 200, a loginStatus other than 1
        // or 3 does nothing.
        if (baseResponse.getStatus() == 200) {
            //登录用户信息
            if (baseResponse.getObj().getLoginStatus() == 1) {
                final RefreshDialog refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // The non-cancelable dialog stays up for 1000 ms before anything is saved. The
                // user cannot dismiss it during the wait.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastMessage(R.mipmap.toast_succee, 0, "登录成功");
                        refreshDialog.dismiss();
                        spUtil.isLogin(true);
                        User user = new User();
                        user.setToken(baseResponse.getObj().getToken());
                        user.setIsNewUser(baseResponse.getObj().getIsNewUser());
                        user.setNewBeans(baseResponse.getObj().getGiveAsset());//兑豆
                        user.setGiveFqAssist(baseResponse.getObj().getGiveFqAsset());//赠送帆券
                        // The User with its token is saved before learnUserInfo runs, because that
                        // callback reads this stored JSON back and adds the profile to it.
                        spUtil.setLoginUser(user);
                        presenter.learnUserInfo(user.getToken());
                    }
                }, 1000);
            } else if (baseResponse.getObj().getLoginStatus() == 3) {
                // For loginStatus 3 a device-bind dialog shows the device name the server
                // returned.
                bindFacilityDialog = new BindFacilityDialog(this);
                bindFacilityDialog.show(baseResponse.getObj().getDeviceName());
                bindFacilityDialog.setOnCheckClickListener(new BindFacilityDialog.OnAddOnClickListener() {
                    @Override
                    public void onAddClick(int type) {
                        if (type == 1) {//取消
                            bindFacilityDialog.dismiss();
                        } else if (type == 2) {// 绑定设备
                            bindFacilityDialog.dismiss();
                            // isVerify 1 opens BindFacilityActivity with the bind sign. isVerify 0
                            // binds here, and its reply comes to bindDevice(). Any other value
                            // only dismisses the dialog.
                            if (baseResponse.getObj().getIsVerify() == 1) {//需验证，跳转绑定设备页
                                Intent intent = new Intent(CaptchaLoginActivity.this, BindFacilityActivity.class);
                                intent.putExtra("bindDeviceSign", baseResponse.getObj().getBindDeviceSign());
                                startActivity(intent);
                            } else if (baseResponse.getObj().getIsVerify() == 0) {//无需验证，直接绑定
                                presenter.bindDevice("", baseResponse.getObj().getBindDeviceSign(), "", ManageUtil.getIMEI(), ManageUtil.getDeviceBrand().replace(" ", "") + " " + ManageUtil.getSystemModel().replace(" ", ""));
                            }
                        }
                    }
                });
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    public void oneKeyLogin(BaseResponse<LoginResponse> baseResponse) {

    }

    @Override
    public void bindDevice(final BaseResponse<LoginResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj().getLoginStatus() == 1) {
                final RefreshDialog refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastMessage(R.mipmap.toast_succee, 0, "绑定成功");
                        refreshDialog.dismiss();
                        spUtil.isLogin(true);
                        User user = new User();
                        user.setToken(baseResponse.getObj().getToken());
                        user.setIsNewUser(baseResponse.getObj().getIsNewUser());
                        user.setNewBeans(baseResponse.getObj().getGiveAsset());//兑豆
                        user.setGiveFqAssist(baseResponse.getObj().getGiveFqAsset());//赠送帆券
                        spUtil.setLoginUser(user);
                        presenter.learnUserInfo(user.getToken());
                    }
                }, 1000);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }


    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Reads back the User saved by login or bindDevice. If Gson returns null, a new User
            // is used so the profile fields can still be set.
            String loginUser = spUtil.getLoginUser();
            user = new Gson().fromJson(loginUser, User.class);
            if (user == null) {
                user = new User();
            }
            learnUserInfoResponse = baseResponse.getObj();
            user.setNickName(learnUserInfoResponse.getNickname());
            user.setSignature(learnUserInfoResponse.getSignature());
            user.setAttentionCount(learnUserInfoResponse.getAttentionCount());
            user.setFansCount(learnUserInfoResponse.getFansCount());
            user.setMobile(learnUserInfoResponse.getMobile());
            user.setIsWx(learnUserInfoResponse.getIsWx());
            user.setGrade(learnUserInfoResponse.getGrade());
            user.setPrivacy(learnUserInfoResponse.getPrivacy());
            user.setId(learnUserInfoResponse.getId());
            user.setAvatar(learnUserInfoResponse.getFaceUrl());
            user.setVipType(learnUserInfoResponse.getVipType());
            spUtil.setLoginUser(user);
            // Records the current time as the token date next to the updated user.
            spUtil.setTokenDate(new Date());
            MyApp.isExit = false;
            MyApp.isLogin = true;

            // Binds the push account by the server user id, then opens MainActivity. This activity
            // is not finished here.
            bindAccount(user.getId());
            startActivity(new Intent(this, MainActivity.class));
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    public void bindAccount(String userId) {
        // Both callbacks are empty, so the success or failure of the binding is never shown or
        // acted on.
        mPushService = PushServiceFactory.getCloudPushService();
        mPushService.bindAccount(userId, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    @Override
    public void captcha(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "验证码已发送");
            // Cancelling first stops two countdowns from driving the same button when a code is
            // requested again.
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
            }
            // Given 60000 and 1000 together with the code button, which the timer is handed to
            // drive.
            myCountDownTimer = new MyCountDownTimer(60000, 1000, activityFindPasswordCodeButton);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }
}
