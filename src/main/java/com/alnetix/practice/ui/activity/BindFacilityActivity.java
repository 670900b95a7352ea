/*
 * Binds the current device to an account. The user enters a phone number, asks for an SMS code,
 * then sends phone, code and device details through the presenter. A successful bind with login
 * status 1 shows a blocking dialog; one second later it stores a new login user with the returned
 * token and asks for the profile. The profile response fills in the stored user, marks the app as
 * logged in, registers the user id for push and opens the main screen. The phone, code and resend
 * timer are kept in fields between these presenter calls and their view callbacks.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.login.LoginResponse;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.login.BindFacilityPresenter;
import com.alnetix.practice.service.presenter.login.BindFacilityView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.view.MyCountDownTimer;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.util.ManageUtil;
import com.alnetix.practice.util.OneKeyUtlis;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.Date;

/**
 * 绑定设备
 */
public class BindFacilityActivity extends MyBaseActivity<BindFacilityPresenter> implements View.OnClickListener, BindFacilityView {


    @BindView(R.id.activity_find_password_back)
    ImageView activityFindPasswordBack;
    @BindView(R.id.activity_find_password_phone)
    EditText activityFindPasswordPhone;
    @BindView(R.id.activity_find_password_code)
    EditText activityFindPasswordCode;
    @BindView(R.id.activity_find_password_code_button)
    Button activityFindPasswordCodeButton;
    @BindView(R.id.activity_find_password_next)
    Button activityFindPasswordNext;
    @BindView(R.id.activity_bind_facility)
    LinearLayout activityBindFacility;


    /**
     * The last profile fetched in learnUserInfo.
     */
    private LearnUserInfoResponse learnUserInfoResponse;
    private CloudPushService mPushService;
    private String bindDeviceSign;
    private String phone;
    private String code;

    @Override
    protected int getRootId() {
        return R.id.activity_bind_facility;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_facility;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected BindFacilityPresenter createPresenter() {
        return new BindFacilityPresenter(this);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Read from the launching intent and sent unchanged with the bind request; it stays null
        // if the extra is absent.
        bindDeviceSign = getIntent().getStringExtra("bindDeviceSign");

        // Clicks are wired here by hand through onClick rather than by annotations, so the binding
        // class sets no listeners.
        activityFindPasswordCodeButton.setOnClickListener(this);
        activityFindPasswordBack.setOnClickListener(this);
        activityFindPasswordNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.activity_find_password_code_button: {
                phone = activityFindPasswordPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, 1, "手机号码不能为空");
                    return;
                }
                // Only an empty phone number is rejected before the code request.
                presenter.captcha(phone, 3);
            }
            break;
            case R.id.activity_find_password_back: {//返回
                finishActivity();
            }
            break;
            case R.id.activity_find_password_next://下一步
                phone = activityFindPasswordPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, 1, "手机号码不能为空");
                    return;
                }
                code = activityFindPasswordCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入验证码");
                    return;
                }

                // Device details for the bind request. Spaces are stripped inside brand and model,
                // then one space joins them, so brand "A B" and model "C 1" give "AB C1".
                String imei = ManageUtil.getIMEI();
                String deviceName = ManageUtil.getDeviceBrand().replace(" ", "") + " " + ManageUtil.getSystemModel().replace(" ", "");

                presenter.bindDevice(phone, bindDeviceSign, code, imei, deviceName);
                break;
        }
    }

    //验证码时间
    private MyCountDownTimer myCountDownTimer;

    /**
     * Stops the resend countdown so it no longer updates the code button after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    /**
     * Only status 200 with login status 1 moves on. Any other login status on a 200 does nothing,
     * and a non-200 shows the server message.
     */
    @Override
    public void bindDevice(BaseResponse<LoginResponse> stringBaseResponse) {
        if (stringBaseResponse.getStatus() == 200) {
            if (stringBaseResponse.getObj().getLoginStatus() == 1) {
                RefreshDialog refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();

                // The delayed task holds on to the response and the dialog and runs after 1000 ms.
                // Only then is the login user saved and the profile requested; on this screen the
                // profile request is made nowhere else.
                Handler handler1 = new Handler();
                //当前线程延时1s
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastMessage(R.mipmap.toast_succee, 0, "绑定成功");
                        refreshDialog.dismiss();
                        spUtil.isLogin(true);
                        // A fresh User replaces the stored one, carrying only the token and reward
                        // fields from the bind response; learnUserInfo adds the profile later.
                        User entity = new User();
                        entity.setToken(stringBaseResponse.getObj().getToken());
                        entity.setIsNewUser(stringBaseResponse.getObj().getIsNewUser());
                        entity.setNewBeans(stringBaseResponse.getObj().getGiveAsset());
                        entity.setGiveFqAssist(stringBaseResponse.getObj().getGiveFqAsset());
                        spUtil.setLoginUser(entity);
                        presenter.learnUserInfo(entity.getToken());
                    }
                }, 1000);
            }
        } else {
            ToastUtils.showShortToast(BindFacilityActivity.this, stringBaseResponse.getMsg());
        }
    }


    @Override
    public void captcha(BaseResponse stringBaseResponse) {
        if (stringBaseResponse.getStatus() == 200) {
            //验证码已发送
            ToastMessage(R.mipmap.toast_succee, 0, "验证码已发送");
            // Any older countdown is cancelled first so two timers never drive the button; the new
            // one runs 60 s with 1 s ticks.
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
            }
            myCountDownTimer = new MyCountDownTimer(60000, 1000, activityFindPasswordCodeButton);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, stringBaseResponse.getMsg());
        }
    }


    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> learnUserInfoResponseBaseResponse) {
        //判断状态
        if (learnUserInfoResponseBaseResponse.getStatus() == 200) {
            //获取用户对象，进行赋值
            String loginUser = spUtil.getLoginUser();
            // Reads back the user saved in bindDevice; if nothing parses, an empty User is used so
            // the profile can still be stored.
            user = new Gson().fromJson(loginUser, User.class);
            if (user == null) {
                user = new User();
            }
            learnUserInfoResponse = learnUserInfoResponseBaseResponse.getObj();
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
            // The token date is stamped when the full user is saved.
            spUtil.setTokenDate(new Date());
            MyApp.isExit = false;
            MyApp.isLogin = true;

            // Push registration uses the profile id, and its result is not awaited, so the main
            // screen opens whether it succeeds or not.
            bindAccount(user.getId());
            //跳转到首页
            //主页
            startActivity(new Intent(BindFacilityActivity.this, MainActivity.class));
            //关闭一键登录页面
            OneKeyUtlis.getInstance().quitLoginPage();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, learnUserInfoResponseBaseResponse.getMsg());
        }
    }

    /**
     * Registers the account with the cloud push service; both callbacks are empty, so failures go
     * unreported.
     */
    public void bindAccount(String account) {
        mPushService = PushServiceFactory.getCloudPushService();
        mPushService.bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
    }
}
