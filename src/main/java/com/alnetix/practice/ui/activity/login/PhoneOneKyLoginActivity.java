/*
 * Runs one-tap phone-number login through the PhoneNumberAuthHelper SDK, then finishes the sign-in
 * with server calls made through LoginPresenter. Each onResume sets up the SDK with a token
 * listener, styles the SDK's authorization page and asks for a token with a 5-second timeout. A
 * token is sent to presenter.oneKeyLogin. Its reply either logs the user in, or shows a
 * device-binding dialog that leads to BindFacilityActivity or to presenter.bindDevice. A
 * successful login or binding saves a User, fetches the profile through learnUserInfo, merges it
 * into the saved user, binds the push account and opens MainActivity.
 */
package com.alnetix.practice.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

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
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.login.BindFacilityDialog;
import com.alnetix.practice.util.ManageUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.Date;

/**
 * Serves as the LoginView for its presenter. Server replies come back through oneKeyLogin,
 * bindDevice and learnUserInfo, and each can chain into the next.
 */
public class PhoneOneKyLoginActivity extends MyBaseActivity<LoginPresenter> implements LoginView {

    private static final String TAG = "PhoneOneKyLoginActivity";
    private View phone_one_ky_login;
    /**
     * Assigned only in sdkInit. getLoginToken, oneKeyLogin and the token callbacks use it without
     * a null check, so sdkInit must run before them.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private BindFacilityDialog bindFacilityDialog;
    /**
     * Holds the last profile from learnUserInfo, which copies it field by field into the saved
     * User.
     */
    private LearnUserInfoResponse learnUserInfoResponse;
    private Intent intent;
    private CloudPushService mPushService;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        phone_one_ky_login = LayoutInflater.from(this).inflate(R.layout.activity_phone_one_ky_login, null);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected int getRootId() {
        return -1;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // sdkInit must come first because it assigns mPhoneNumberAuthHelper, which the next two
        // calls use. All three run on every resume, so coming back to this activity reconfigures
        // the page and asks for a new token.
        sdkInit("YOUR_AUTH_SDK_SECRET_INFO");
        oneKeyLogin();
        //拉起授权页，5s超时
        getLoginToken();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before any resume. Clearing the listener
        // detaches this activity's token callbacks from the helper.
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setAuthListener(null);
        }
    }

    /**
     * The result arrives later through mTokenResultListener, the listener set in sdkInit, not
     * through a return value.
     */
    private void getLoginToken() {
        //拉起授权页，5s超时
        mPhoneNumberAuthHelper.getLoginToken(this, 5000);
    }

    /**
     * 设置授权页界面
     */
    private void oneKeyLogin() {

        // The Y offsets stack the page from top to bottom: logo 116, number 210, slogan 260, login
        // button 326, switch-account text 390, privacy text 455. Changing one offset without its
        // neighbours can make elements overlap. Image settings are given as resource names, such
        // as "back_x" and "login_logo", not as resource ids.
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                /*状态栏设置*/
                //状态栏颜色
                .setStatusBarColor(Color.WHITE)
                //是否暗色模式，true：状态栏字体颜色为暗色
                .setLightColor(true)
                /*导航栏设置*/
                //导航栏颜色
                .setNavColor(Color.WHITE)
                //导航栏标题颜色
                .setNavTextColor(Color.BLACK)
                //导航栏标题
                .setNavText("登录")
                //导航栏标题文字大小
                .setNavTextSizeDp(16)
                //导航栏返回按钮图标
                .setNavReturnImgPath("back_x")
                /*logo设置*/
                //是否隐藏logo
                .setLogoHidden(false)
                //logo图片
                .setLogoImgPath("login_logo")
                //logo宽度
                .setLogoWidth(52)
                //logo高度
                .setLogoHeight(51)
                //logo y偏移量
                .setLogoOffsetY(116)
                //logo scaleType
                .setLogoScaleType(ImageView.ScaleType.CENTER_CROP)
                /*号码设置*/
                //手机号码字体色
                .setNumberColor(Color.BLACK)
                //手机号码字体大小
                .setNumberSizeDp(30)
                //手机号码y偏移量
                .setNumFieldOffsetY(210)
                /*登录按钮设置*/
                //登录按钮文字
                .setLogBtnText(" ")
                //登录按钮字体色
                .setLogBtnTextColor(Color.parseColor("#FFFFD70D"))
                //登录按钮宽
                .setLogBtnWidth(345)
                //登录按钮高
                .setLogBtnHeight(44)
                //登录按钮背景
                .setLogBtnBackgroundPath("phone_one_ky_login_next")
                //登录按钮y偏移量
                .setLogBtnOffsetY(326)
                /*slogan设置*/
                //slogan色
                .setSloganTextColor(Color.parseColor("#FF999999"))
                //slogan字体大小
                .setSloganTextSizeDp(13)
                //slogan y偏移量
                .setSloganOffsetY(260)
                /*切换账号设置*/
                //是否隐藏切换账号按钮
                .setSwitchAccHidden(false)
                //切换账号按钮文字
                .setSwitchAccText("其他登录方式")
                //切换账号按钮文字色
                .setSwitchAccTextColor(Color.parseColor("#FF333333"))
                //切换账号按钮文字大小
                .setSwitchAccTextSizeDp(16)
                //切换账号按钮y偏移量
                .setSwitchOffsetY(390)
                /*隐私协议设置*/
                //协议1名称
                .setAppPrivacyOne("《用户协议》", Constant.PROTOCOL)
                //协议2名称
                .setAppPrivacyTwo("《隐私协议》", Constant.PRIVACY)
                //隐私协议y偏移量
                .setPrivacyOffsetY(455)
                //协议后文字
                .setPrivacyEnd("首次登录会自动创建新账号")
                .setPrivacyBefore("我已阅读并同意")
                .setAppPrivacyColor(Color.parseColor("#FF999999"), Color.parseColor("#FFFFBA03"))
                //运营商协议前文字符
                .setVendorPrivacyPrefix("《")
                //运营商协议后文字符
                .setVendorPrivacySuffix("》")
                //是否隐藏登录按钮提示
                .setLogBtnToastHidden(false)
                //协议字体大小
                .setPrivacyTextSizeDp(13)
                //复选框未选中时图片
                .setUncheckedImgPath("select_no")
                //复选框选中时图片
                .setCheckedImgPath("select_se")
                .create());


    }

    private void sdkInit(String secretInfo) {
        // The success callback checks for two codes. Only 600000 carries a token that is sent to
        // the server, while 600001 is only logged.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // The loading indicator is hidden before the code is parsed, so it is also hidden
                // when parsing throws.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        // When the guard reports a repeat, the token is dropped and no second
                        // login request is sent.
                        if (NoDoubleClickUtils.isDoubleClick(true)) {
                            return;
                        }
                        // The device string removes spaces inside the brand and the model, then
                        // joins the two with one space. For example, brand "Ab Cd" and model "E 5"
                        // become "AbCd E5".
                        presenter.oneKeyLogin(tokenRet.getToken(), ManageUtil.getIMEI(), ManageUtil.getDeviceBrand().replace(" ", "") + " " + ManageUtil.getSystemModel().replace(" ", ""));
                    }
                } catch (Exception e) {
                    // A reply that TokenRet cannot parse is only printed, and no login request is
                    // made.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);

                mPhoneNumberAuthHelper.hideLoginLoading();

                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code 700000 finishes this activity with no fallback. Any other failure code
                    // opens CaptchaLoginActivity and leaves this activity running underneath.
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        startActivity(new Intent(PhoneOneKyLoginActivity.this, CaptchaLoginActivity.class));
                    }
                } catch (Exception e) {
                    // If the failure reply cannot be parsed, the activity neither finishes nor
                    // opens the captcha screen.
                    e.printStackTrace();
                }
                // This runs after every failure, including a parse failure. The next onResume
                // passes a new listener to getInstance.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
    }


    @Override
    public void login(BaseResponse<LoginResponse> baseResponse) {

    }

    @Override
    public void oneKeyLogin(BaseResponse<LoginResponse> baseResponse) {
        // With status 200, loginStatus 1 takes the login path and 3 opens the binding dialog. Any
        // other loginStatus does nothing. A non-200 status shows the server's message.
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj().getLoginStatus() == 1) {
                // The user cannot close this dialog. It stays for the 1000 ms delay below.
                RefreshDialog refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();

                // Handler() posts to the calling thread's Looper. The runnable captures
                // baseResponse and the dialog, then shows the toast, closes the dialog and saves
                // the session.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ToastMessage(R.mipmap.toast_succee, 0, "登录成功");
                        refreshDialog.dismiss();
                        spUtil.isLogin(true);
                        // Only the token, the new-user flag and the two asset values are saved
                        // here. learnUserInfo later reads this User back and adds the profile
                        // fields.
                        User user = new User();
                        user.setToken(baseResponse.getObj().getToken());
                        user.setIsNewUser(baseResponse.getObj().getIsNewUser());
                        user.setNewBeans(baseResponse.getObj().getGiveAsset());
                        user.setGiveFqAssist(baseResponse.getObj().getGiveFqAsset());

                        spUtil.setLoginUser(user);
                        // Navigation waits for the learnUserInfo reply; this screen stays open
                        // until it arrives.
                        presenter.learnUserInfo(user.getToken());
                    }
                }, 1000);
            } else if (baseResponse.getObj().getLoginStatus() == 3) {
                // The dialog shows the device name from the reply. Its listener receives the
                // user's choice as a type number.
                bindFacilityDialog = new BindFacilityDialog(this);
                bindFacilityDialog.show(baseResponse.getObj().getDeviceName());
                bindFacilityDialog.setOnCheckClickListener(new BindFacilityDialog.OnAddOnClickListener() {
                    @Override
                    public void onAddClick(int type) {
                        // Type 1 only closes the dialog and leaves the user on this screen. Type 2
                        // continues by isVerify: 1 opens BindFacilityActivity with bindDeviceSign,
                        // 0 calls bindDevice directly, and any other value does nothing after
                        // closing the dialog.
                        if (type == 1) {
                            bindFacilityDialog.dismiss();
                        } else if (type == 2) {
                            bindFacilityDialog.dismiss();
                            if (baseResponse.getObj().getIsVerify() == 1) {
                                Intent intent = new Intent(PhoneOneKyLoginActivity.this, BindFacilityActivity.class);
                                intent.putExtra("bindDeviceSign", baseResponse.getObj().getBindDeviceSign());
                                startActivity(intent);
                            } else if (baseResponse.getObj().getIsVerify() == 0) {
                                // The device identifiers use the same format as the token login,
                                // so the server gets the same "brand model" string for this
                                // device.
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
    public void captcha(BaseResponse baseResponse) {

    }

    @Override
    public void bindDevice(BaseResponse<LoginResponse> baseResponse) {
        // As in oneKeyLogin, a non-200 status shows the server message; any login status other
        // than 1 shows nothing.
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj().getLoginStatus() == 1) {
                RefreshDialog refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();

                // This is the same delayed save as in oneKeyLogin, including the learnUserInfo
                // request, so a bound device ends on the same path to MainActivity.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ToastMessage(R.mipmap.toast_succee, 0, "绑定成功");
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
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Reads back the User saved by oneKeyLogin or bindDevice so its token and asset fields
            // are kept. Gson returns null when the stored string is null or empty; then a fresh
            // User is used and those fields are absent.
            String loginUser = spUtil.getLoginUser();
            Gson gson = new Gson();
            user = gson.fromJson(loginUser, User.class);
            if (user == null) {
                user = new User();
            }
            // Only the listed profile fields are overwritten. The fields saved at login stay
            // unless the profile sets the same field.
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
            // Saves the current time together with the merged user.
            spUtil.setTokenDate(new Date());
            // These static flags are set on MyApp itself, so any code reading them sees the
            // logged-in state, not just this activity.
            MyApp.isExit = false;
            MyApp.isLogin = true;
            // The push alias is the profile id merged into the user just above.
            bindAccount(user.getId());
            // The auth page is closed and this activity is finished, so neither stays in the back stack.
            startActivity(new Intent(this, MainActivity.class));
            // quitLoginPage closes the SDK's own authorization page, which finishing this activity
            // would not do.
            if (mPhoneNumberAuthHelper != null) {
                mPhoneNumberAuthHelper.quitLoginPage();
            }
            finish();
        } else {
            // On a failed profile request the message is shown and the user stays here. The login
            // already saved by the delayed runnable is not undone.
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    //使用用户别名绑定账号
    public void bindAccount(final String account) {
        // learnUserInfo calls this and starts MainActivity as soon as it returns, without waiting
        // for either push callback.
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
