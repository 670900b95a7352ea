/*
 * Runs the phone-and-password sign-in screen. onClick validates the fields, requires the agreement
 * flag, and hands the phone number, the hashed password and a device label to LoginPresenter,
 * which answers through the LoginView callbacks. The login callback either completes sign-in or,
 * when this device must be bound first, goes through BindFacilityDialog to BindFacilityActivity or
 * to presenter.bindDevice, whose answer arrives in bindDevice. Both success paths store a User
 * holding the token and then request learnUserInfo. Its callback merges the profile into that
 * stored user, sets the MyApp login flags, binds the push account and opens MainActivity.
 * isAgreement is the shared gate checked before either login route.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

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
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.login.BindFacilityDialog;
import com.alnetix.practice.util.MD5Utils;
import com.alnetix.practice.util.ManageUtil;
import com.google.gson.Gson;

import java.util.Date;

/**
 * Serves as the click listener for every bound control and as the LoginView the presenter reports
 * to, so all UI events and server answers arrive at this one instance.
 */
public class LoginActivity extends MyBaseActivity<LoginPresenter> implements View.OnClickListener, LoginView {

    @BindView(R.id.activity_login_back)
    ImageView activityLoginBack;
    @BindView(R.id.activity_login_phone)
    EditText activityLoginPhone;
    @BindView(R.id.activity_login_password)
    EditText activityLoginPassword;
    @BindView(R.id.activity_login_password_show)
    ImageView activityLoginPasswordShow;
    @BindView(R.id.activity_login_register)
    TextView activityLoginRegister;
    @BindView(R.id.activity_login_find_password)
    TextView activityLoginFindPassword;
    @BindView(R.id.activity_login_login)
    Button activityLoginLogin;
    @BindView(R.id.activity_login_wx)
    ImageView activityLoginWx;
    @BindView(R.id.activity_login_user_agreement)
    TextView activityLoginUserAgreement;
    @BindView(R.id.activity_login_user_privacy)
    TextView activityLoginUserpRivacy;
    @BindView(R.id.activity_login_user_agreement_img)
    ImageView activityLoginUserAgreementImg;
    /**
     * llAgreement is the prompt panel shown when a login route is tried without agreement; its ok
     * and no texts both close it.
     */
    @BindView(R.id.ll_agreement_no)
    TextView llAgreementNo;
    @BindView(R.id.ll_agreement_ok)
    TextView llAgreementOk;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.activity_login)
    RelativeLayout activityLogin;
    /**
     * Like the back arrow, this text only closes the screen in onClick.
     */
    @BindView(R.id.activity_login_captcha_login)
    TextView captchaLoin;

    /**
     * Whether the password field currently shows plain text; it starts false, meaning masked, and
     * only the eye icon flips it.
     */
    private Boolean isPasswordShow = false;
    /**
     * Gate for the login button and the WeChat icon: until it is true, they only show llAgreement.
     * The checkbox icon or the panel's ok text sets it.
     */
    private boolean isAgreement = false;
    /**
     * Reused by both web-page branches and left holding the last intent started.
     */
    private Intent intent;
    private String phone, password;
    private CloudPushService mPushService;
    /**
     * Kept in a field so the anonymous listener can dismiss the same dialog it is attached to.
     */
    private BindFacilityDialog bindFacilityDialog;
    /**
     * Latest profile from learnUserInfo, copied field by field into the stored User.
     */
    private LearnUserInfoResponse learnUserInfoResponse;


    @Override
    protected int getRootId() {
        return R.id.activity_login;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Registers this activity for all twelve clickable views; a view left out here never reaches
     * onClick.
     */
    @Override
    public void initView() {
        activityLoginPasswordShow.setOnClickListener(this);
        activityLoginRegister.setOnClickListener(this);
        activityLoginFindPassword.setOnClickListener(this);
        activityLoginWx.setOnClickListener(this);
        activityLoginLogin.setOnClickListener(this);
        activityLoginBack.setOnClickListener(this);
        activityLoginUserAgreement.setOnClickListener(this);
        activityLoginUserAgreementImg.setOnClickListener(this);
        llAgreementOk.setOnClickListener(this);
        llAgreementNo.setOnClickListener(this);
        activityLoginUserpRivacy.setOnClickListener(this);
        captchaLoin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The icon and the transformation change together, so the icon always matches the
            // current masking state.
            case R.id.activity_login_password_show:
                //密码显示-隐藏
                if (isPasswordShow) {
                    isPasswordShow = false;
                    activityLoginPasswordShow.setImageResource(R.mipmap.password_close);
                    activityLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏文字
                } else {
                    isPasswordShow = true;
                    activityLoginPasswordShow.setImageResource(R.mipmap.password_open);
                    activityLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示文字
                }
                break;
            case R.id.activity_login_register:
                Intent intent1 = new Intent(this, RegisterActivity.class);
                startActivity(intent1);
                break;
            case R.id.activity_login_find_password:
                Intent intent2 = new Intent(this, FindPasswordActivity.class);
                startActivity(intent2);
                break;
            // WeChat sign-in is gated like the login button: without agreement only the panel
            // appears. The intent is built either way.
            case R.id.activity_login_wx:
                Intent intent3 = new Intent(this, WxLoginActivity.class);
                if (isAgreement) {
                    startActivity(intent3);
                } else {
                    llAgreement.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.activity_login_login:
                //登录
                activityLoginLogin.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityLoginLogin.setOnClickListener(LoginActivity.this);
                    }
                }, 1000);
                // Both fields are trimmed, so input made only of spaces counts as empty.
                phone = activityLoginPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "手机号码不能为空");
                    return;
                }
                password = activityLoginPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "密码不能为空");
                    return;
                }
                // Valid input is still not sent until agreement is set. Accepting in the panel
                // does not resume this login, so the user must tap again.
                if (isAgreement) {
                    //登录接口
                    presenter.login(phone, MD5Utils.stringToMD5(password), "", ManageUtil.getIMEI(), ManageUtil.getDeviceBrand().replace(" ", "") + " " + ManageUtil.getSystemModel().replace(" ", ""));
                } else {
                    llAgreement.setVisibility(View.VISIBLE);
                }
                break;
            // The back arrow and the captcha-login text both only finish this screen.
            case R.id.activity_login_back:
            case R.id.activity_login_captcha_login:
                finishActivity();
                break;
            // Opens H5Activity with the privacy page address in the "url" extra.
            case R.id.activity_login_user_privacy:
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.PRIVACY);
                startActivity(intent);
                break;
            // Same route as the privacy link, but with Constant.PROTOCOL as the "url" extra.
            case R.id.activity_login_user_agreement:
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.PROTOCOL);
                startActivity(intent);
                break;
            // Checkbox toggle. Only turning it on calls initPremissions, and only on API 23 and
            // later.
            case R.id.activity_login_user_agreement_img:
                if (isAgreement) {
                    activityLoginUserAgreementImg.setImageResource(R.mipmap.select_no);
                    isAgreement = false;
                } else {
                    if (isVersionM()) {
                        initPremissions();
                    }
                    activityLoginUserAgreementImg.setImageResource(R.mipmap.select_se);
                    isAgreement = true;
                }
                break;
            // Accepting in the panel sets the same icon and flag as ticking the checkbox, then
            // hides the panel.
            case R.id.ll_agreement_ok:
                activityLoginUserAgreementImg.setImageResource(R.mipmap.select_se);
                isAgreement = true;
                llAgreement.setVisibility(View.GONE);
                if (isVersionM()) {
                    initPremissions();
                }
                break;
            // Declining only hides the panel and leaves isAgreement unchanged.
            case R.id.ll_agreement_no:
                llAgreement.setVisibility(View.GONE);
                break;
        }
    }

    /**检查系统版本*/
    private boolean isVersionM() {
        // True on Android 6.0 (API 23) and later, where runtime permissions apply.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public void initPremissions() {
    }

    /**
     * 登录
     */
    @Override
    public void login(BaseResponse<LoginResponse> baseResponse) {
        // Any status other than 200 just shows the server message. Within 200, loginStatus 1
        // finishes sign-in, 3 asks to bind this device, and other values change nothing on screen.
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj().getLoginStatus() == 1) {
                //登录成功
                RefreshDialog refreshDialog = new RefreshDialog(LoginActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "登录成功");
                        refreshDialog.dismiss();
                        // The stored User must exist before learnUserInfo answers, because that
                        // callback reads it back from storage to add the profile.
                        spUtil.isLogin(true);
                        User user = new User();
                        user.setToken(baseResponse.getObj().getToken());
                        user.setIsNewUser(baseResponse.getObj().getIsNewUser());
                        user.setNewBeans(baseResponse.getObj().getGiveAsset());
                        user.setGiveFqAssist(baseResponse.getObj().getGiveFqAsset());
                        spUtil.setLoginUser(user);
                        presenter.learnUserInfo(user.getToken());
                    }
                }, 1000);
            } else if (baseResponse.getObj().getLoginStatus() == 3) {
                // Shows the device name from the response. Listener type 1 only cancels; type 2
                // starts binding.
                bindFacilityDialog = new BindFacilityDialog(LoginActivity.this);
                bindFacilityDialog.show(baseResponse.getObj().getDeviceName());
                bindFacilityDialog.setOnCheckClickListener(new BindFacilityDialog.OnAddOnClickListener() {
                    @Override
                    public void onAddClick(int type) {
                        if (type == 1) {
                            //取消绑定
                            bindFacilityDialog.dismiss();
                        } else if (type == 2) {
                            //绑定设备
                            bindFacilityDialog.dismiss();
                            // isVerify 1 needs further checks in BindFacilityActivity, which gets
                            // bindDeviceSign. isVerify 0 binds at once with the same device label
                            // as the login call, and the answer comes back in bindDevice.
                            if (baseResponse.getObj().getIsVerify() == 1) {
                                Intent intent = new Intent(LoginActivity.this, BindFacilityActivity.class);
                                intent.putExtra("bindDeviceSign", baseResponse.getObj().getBindDeviceSign());
                                startActivity(intent);
                            } else if (baseResponse.getObj().getIsVerify() == 0) {
                                presenter.bindDevice("", baseResponse.getObj().getBindDeviceSign()
                                        , "", ManageUtil.getIMEI(), ManageUtil.getDeviceBrand().replace(" ","")
                                                + " " + ManageUtil.getSystemModel().replace(" ",""));
                            }
                        }
                    }
                });
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void captcha(BaseResponse baseResponse) {

    }

    @Override
    public void bindDevice(BaseResponse<LoginResponse> baseResponse) {
        // Mirrors the success path of login with a different toast. Only loginStatus 1 is acted
        // on, and the device prompt is never shown from here.
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj().getLoginStatus() == 1) {
                //登录成功
                RefreshDialog refreshDialog = new RefreshDialog(LoginActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "绑定成功");
                        refreshDialog.dismiss();
                        spUtil.isLogin(true);
                        User user = new User();
                        user.setToken(baseResponse.getObj().getToken());
                        user.setIsNewUser(baseResponse.getObj().getIsNewUser());
                        user.setNewBeans(baseResponse.getObj().getGiveAsset());
                        user.setGiveFqAssist(baseResponse.getObj().getGiveFqAsset());
                        spUtil.setLoginUser(user);
                        presenter.learnUserInfo(user.getToken());
                    }
                }, 1000);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void oneKeyLogin(BaseResponse<LoginResponse> baseResponse) {

    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // 存入Sp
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
            // Stamps the token date with the current time once the profile is saved.
            spUtil.setTokenDate(new Date());

            // Sets the global flags, binds the push account to the server user id and starts
            // MainActivity; this screen itself is not finished here.
            MyApp.isExit = false;
            MyApp.isLogin = true;
            bindAccount(user.getId());
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    /**
     * Binds the given account to this device in the cloud push service. Both callbacks are empty,
     * so success and failure are not reported.
     */
    public void bindAccount(String account) {
        mPushService = PushServiceFactory.getCloudPushService();
        mPushService.bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

}
