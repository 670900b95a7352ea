/*
 * Screen that binds a phone number to finish a login. The phone field feeds a code request, and
 * success starts a 60-second countdown on the send button. The bind button sends the phone, the
 * code, the "sign" extra from the launching Intent and a device label to WxPresenter, whose
 * answers come back through the WxView callbacks. bingPhone either logs in directly or, when
 * loginStatus is 3, offers device binding that leads to bindDevice or BindFacilityActivity. A
 * finished login stores a User with the token, then learnUserInfo merges the profile into it,
 * registers the push alias and opens MainActivity.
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

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.ProvinceResponse;
import com.alnetix.practice.service.entity.login.LoginResponse;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.wx.WxPresenter;
import com.alnetix.practice.service.presenter.wx.WxView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.view.MyCountDownTimer;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.login.BindFacilityDialog;
import com.alnetix.practice.util.ManageUtil;
import com.alnetix.practice.util.OneKeyUtlis;
import com.google.gson.Gson;

import java.util.Date;

/**
 * The generic argument makes the base class's presenter a WxPresenter, and implementing WxView is
 * how that presenter hands each server result back to this activity.
 */
public class BindingPhoneActivity extends MyBaseActivity<WxPresenter> implements View.OnClickListener, WxView {
    @BindView(R.id.activity_binding_phone_back)
    ImageView activityBindingPhoneBack;
    @BindView(R.id.activity_binding_phone_phone)
    EditText activityBindingPhonePhone;
    @BindView(R.id.activity_binding_phone_code)
    EditText activityBindingPhoneCode;
    @BindView(R.id.activity_binding_phone_button)
    Button activityBindingPhoneButton;
    @BindView(R.id.activity_binding_phone_province)
    TextView activityBindingPhoneProvince;
    @BindView(R.id.activity_binding_phone_binding)
    Button activityBindingPhoneBinding;
    @BindView(R.id.activity_register_password_affirm_show)
    ImageView activityRegisterPasswordAffirmShow;
    @BindView(R.id.activity_register_password)
    EditText activityRegisterPassword;
    @BindView(R.id.activity_register_password_show)
    ImageView activityRegisterPasswordShow;
    @BindView(R.id.activity_register_password_affirm)
    EditText activityRegisterPasswordAffirm;
    @BindView(R.id.activity_login_user_agreement)
    TextView activityLoginUserAgreement;
    @BindView(R.id.activity_binding_phone_province_next)
    ImageView activityBindingPhoneProvinceNext;
    @BindView(R.id.activity_login_user_agreement_img)
    ImageView activityLoginUserAgreementImg;
    @BindView(R.id.ll_agreement_no)
    TextView llAgreementNo;
    @BindView(R.id.ll_agreement_ok)
    TextView llAgreementOk;
    /**
     * Agreement prompt panel: it is made visible when bind is tapped before agreeing, and either
     * of its two buttons hides it again.
     */
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.activity_login_user_privacy)
    TextView activityLoginUserpRivacy;
    /**
     * Reused for every navigation from onClick, so it only ever refers to the most recently
     * started screen.
     */
    private Intent intent;
    /**
     * Holds the province picked in SelectProvinceActivity, parsed in onActivityResult, of which
     * only the name is displayed.
     */
    private ProvinceResponse provinceResponse;
    /**
     * At most one countdown is kept: captcha cancels the previous timer before creating a new one,
     * and onDestroy cancels and clears it.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * phone and code are re-read from their fields on each tap, trimmed, so they always reflect
     * the text at the moment of the request.
     */
    private String phone, code, province;
    private String password, affirmPassword;
    /**
     * Each flag records whether its password field currently shows plain text; onClick flips it
     * together with the eye icon and the transformation method.
     */
    private Boolean isPasswordShow = false, isAffirmPasswordShow = false;
    /**
     * Value of the launching Intent's "sign" extra, passed unchanged to presenter.bingPhone;
     * getStringExtra gives null when the extra is absent.
     */
    private String sign;
    private BindFacilityDialog bindFacilityDialog;
    private LearnUserInfoResponse learnUserInfoResponse;
    /**
     * Gate for sending the bind request; it starts false, so the first bind tap on a fresh screen
     * only shows the agreement panel.
     */
    private boolean isAgreement = false;
    private CloudPushService mPushService;

    @Override
    protected WxPresenter createPresenter() {
        // Passing this activity as the WxView is what routes the presenter's results into wxLogin,
        // bingPhone, captcha, bindDevice and learnUserInfo below.
        return new WxPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_binding_phone;
    }

    @Override
    public void initView() {
        // The sign extra is read once here and kept for every later bind tap.
        sign = getIntent().getStringExtra("sign");
        // Every clickable view is routed to the single onClick switch, which tells them apart by
        // view id.
        activityRegisterPasswordShow.setOnClickListener(this);
        activityRegisterPasswordAffirmShow.setOnClickListener(this);
        activityBindingPhoneBack.setOnClickListener(this);
        activityBindingPhoneButton.setOnClickListener(this);
        activityBindingPhoneProvince.setOnClickListener(this);
        activityBindingPhoneBinding.setOnClickListener(this);
        activityLoginUserAgreement.setOnClickListener(this);
        activityLoginUserAgreementImg.setOnClickListener(this);
        llAgreementOk.setOnClickListener(this);
        llAgreementNo.setOnClickListener(this);
        activityLoginUserpRivacy.setOnClickListener(this);
    }


    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops the countdown, which was given the send button, from ticking on
        // after the screen is gone.
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_binding_phone_binding:
                // Trimming before the empty check means a whitespace-only phone or code counts as
                // empty and returns before any request is sent.
                phone = activityBindingPhonePhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "手机号码不能为空");
                    return;
                }
                code = activityBindingPhoneCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "验证码不能为空");
                    return;
                }
                // Without agreement the tap only reveals the panel; accepting there sets the flag
                // but does not send, so the user must tap bind again.
                if (!this.isAgreement) {
                    llAgreement.setVisibility(View.VISIBLE);
                } else {
                    // The device label is brand and model with all spaces removed, joined by one
                    // space: brand "Foo Bar" and model "X 1" give "FooBar X1".
                    presenter.bingPhone(phone, "", code, sign, 0, ManageUtil.getIMEI(), ManageUtil.getDeviceBrand().replace(" ", "")+" "+ManageUtil.getSystemModel().replace(" ",""));
                }

                break;
            case R.id.activity_login_user_agreement:
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.PROTOCOL);
                startActivity(intent);

                break;
            case R.id.activity_login_user_agreement_img:
                // Flag and checkbox image are changed together so the picture always matches
                // whether binding is allowed.
                if (isAgreement) {
                    activityLoginUserAgreementImg.setImageResource(R.mipmap.select_no);
                    isAgreement = false;
                } else {
                    activityLoginUserAgreementImg.setImageResource(R.mipmap.select_se);
                    isAgreement = true;
                }
                break;
            case R.id.activity_binding_phone_back:
                finishActivity();
                break;
            case R.id.activity_binding_phone_province:
                intent = new Intent(this, SelectProvinceActivity.class);
                // Request code 1 is the only case onActivityResult handles, so the two must stay
                // equal.
                startActivityForResult(intent, 1);
                break;
            case R.id.activity_binding_phone_button:
                phone = activityBindingPhonePhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "手机号码不能为空");
                    return;
                }
                // Only the phone is needed to request a code; the 6 is passed through unchanged
                // and the answer arrives in captcha below.
                presenter.captcha(phone, 6);
                break;

            case R.id.activity_register_password_show:
                if (isPasswordShow) {
                    isPasswordShow = false;
                    activityRegisterPasswordShow.setImageResource(R.mipmap.password_close);
                    // Swapping the transformation method only masks or reveals the text; the
                    // field's contents are left as they are.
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
            case R.id.ll_agreement_no:
                llAgreement.setVisibility(View.GONE);
                break;
            case R.id.ll_agreement_ok:
                // Accepting here ticks the checkbox exactly as the checkbox tap does, keeping
                // image and flag in step.
                activityLoginUserAgreementImg.setImageResource(R.mipmap.select_se);
                isAgreement = true;
                llAgreement.setVisibility(View.GONE);
                break;
            case R.id.activity_login_user_privacy:
                intent=new Intent(getActivity(),H5Activity.class);
                intent.putExtra("url",Constant.PRIVACY);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picked province arrives as JSON in the "data" extra and is parsed with Gson; results
        // that are not RESULT_OK and other request codes change nothing.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    String content = data.getStringExtra("data");
                    provinceResponse = new Gson().fromJson(content, ProvinceResponse.class);
                    activityBindingPhoneProvince.setText(provinceResponse.getName());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Required by WxView; this screen never asks for a WeChat login, so the callback is left
     * empty.
     */
    @Override
    public void wxLogin(BaseResponse<LoginResponse> baseResponse) {

    }

    @Override
    public void bingPhone(final BaseResponse<LoginResponse> baseResponse) {
        // With status 200 the outcome depends on loginStatus: 1 logs in, 3 offers device binding,
        // and any other value does nothing; a non-200 status shows the server's message.
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj().getLoginStatus() == 1) {
                // The dialog can't be closed by back or an outside touch, so it stays up for the
                // whole one-second delay before login completes.
                final RefreshDialog refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // After 1000 ms the login flag and a new User are saved, then the profile is
                // requested; learnUserInfo completes the flow.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "登录成功");
                        refreshDialog.dismiss();
                        spUtil.isLogin(true);
                        // A fresh User replaces whatever was stored, so until learnUserInfo merges
                        // the profile only the token, new-user flag and the two asset values are
                        // saved.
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
                // The dialog shows the device name from the response; type 1 only closes it, type
                // 2 closes it and proceeds with binding.
                bindFacilityDialog = new BindFacilityDialog(this);
                bindFacilityDialog.show(baseResponse.getObj().getDeviceName());
                bindFacilityDialog.setOnCheckClickListener(new BindFacilityDialog.OnAddOnClickListener() {
                    @Override
                    public void onAddClick(int type) {
                        if (type == 1) {//取消
                            bindFacilityDialog.dismiss();
                        } else if (type == 2) {//绑定
                            bindFacilityDialog.dismiss();
                            // isVerify 1 hands bindDeviceSign to BindFacilityActivity for
                            // verification; 0 binds at once through presenter.bindDevice, whose
                            // answer arrives in bindDevice; any other value just leaves the dialog
                            // closed.
                            if (baseResponse.getObj().getIsVerify() == 1) {
                                //验证绑定
                                Intent intent = new Intent(BindingPhoneActivity.this, BindFacilityActivity.class);
                                intent.putExtra("bindDeviceSign", baseResponse.getObj().getBindDeviceSign());
                                startActivity(intent);
                            } else if (baseResponse.getObj().getIsVerify() == 0) {
                                //直接绑定
                                presenter.bindDevice("", baseResponse.getObj().getBindDeviceSign(), "", ManageUtil.getIMEI(), ManageUtil.getDeviceBrand().replace(" ", "")+" "+ManageUtil.getSystemModel().replace(" ",""));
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
        // On success the countdown is restarted, not stacked: the old timer is cancelled first so
        // two timers never drive the same button.
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "验证码已发送");
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
            }
            // 60000 ms total with 1000 ms ticks gives 60 ticks on the send button.
            myCountDownTimer = new MyCountDownTimer(60000, 1000, activityBindingPhoneButton);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }

    }

    @Override
    public void bindDevice(final BaseResponse<LoginResponse> baseResponse) {
        // This logs in only when the status is 200 and loginStatus is 1. A status other than 200
        // shows the server's message.
        if (baseResponse.getStatus() == 200 && baseResponse.getObj().getLoginStatus() == 1) {
            // Same delayed login as the loginStatus 1 branch of bingPhone, differing only in the
            // toast text.
            final RefreshDialog refreshDialog = new RefreshDialog(this);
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
        } else if (baseResponse.getStatus() != 200) {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> baseResponse) {
        // On success the stored User is read back, the profile fields are copied over it, and it
        // is saved again; a non-200 status only shows the message.
        if (baseResponse.getStatus() == 200) {
            String json = spUtil.getLoginUser();
            user = new Gson().fromJson(json, User.class);
            // Gson returns null when the stored JSON is null, so a blank User is used instead and
            // the copy below still works.
            if (user == null) user = new User();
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
            // Records when the login user was last saved, next to the updated User.
            spUtil.setTokenDate(new Date());
            MyApp.isExit = false;
            MyApp.isLogin=true;
            // The server user id becomes the push alias, so the user must be loaded before this
            // call.
            bindAccount(user.getId());
            Intent intent=new Intent(this,MainActivity.class);
            startActivity(intent);
            OneKeyUtlis.getInstance().quitLoginPage();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    /**
     * 账号绑定
     */
    public void bindAccount(String alias) {
        // Registers the alias with the push service; both callbacks are empty, so neither success
        // nor failure changes anything on screen.
        mPushService = PushServiceFactory.getCloudPushService();
        mPushService.bindAccount(alias, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }
}
