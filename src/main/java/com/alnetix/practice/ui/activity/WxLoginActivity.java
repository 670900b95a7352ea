/*
 * Runs the WeChat sign-in for this app. Tapping the WeChat button sends an auth request to the
 * WeChat client. On the next onResume, a code found in MyApp is passed to presenter.wxLogin. The
 * wxLogin callback does one of three things: it logs in, it routes to phone binding, or it offers
 * device binding, which may call back into bindDevice. Both login paths store a partial User and
 * then request learnUserInfo, which merges the profile into that stored User, binds the push
 * account and opens MainActivity.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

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
import com.alnetix.practice.service.presenter.wx.WxPresenter;
import com.alnetix.practice.service.presenter.wx.WxView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.login.BindFacilityDialog;
import com.alnetix.practice.util.ManageUtil;
import com.alnetix.practice.util.OneKeyUtlis;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;

/**
 * 微信登录
 */

public class WxLoginActivity extends MyBaseActivity<WxPresenter> implements View.OnClickListener, WxView {

    @BindView(R.id.activity_wx_login_back)
    ImageView activityWxLoginBack;
    @BindView(R.id.activity_wx_login_wx)
    Button activityWxLoginWx;
    @BindView(R.id.activity_wx_login_back_login)
    Button activityWxLoginBackLogin;
    /**
     * Created in initView; onClick depends on it, so initView must run before any tap.
     */
    private IWXAPI api;
    private CloudPushService mPushService;
    private BindFacilityDialog bindFacilityDialog;
    private LearnUserInfoResponse learnUserInfoResponse;

    @Override
    protected WxPresenter createPresenter() {
        return new WxPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_login;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_wx_login;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        // The final true makes the SDK check the app signature, and registerApp registers WX_APPID
        // with the installed WeChat client.
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, true);
        api.registerApp(Constant.WX_APPID);
        activityWxLoginBack.setOnClickListener(this);
        activityWxLoginBackLogin.setOnClickListener(this);
        activityWxLoginWx.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MyApp.isWX and MyApp.code are set outside this class. When the flag is set, the code is
        // sent with type 0, the IMEI and a device string. Spaces are stripped inside the brand and
        // the model, which are then joined by one space: brand "A B" and model "C 1" give "AB C1".
        if (MyApp.isWX) {
            presenter.wxLogin(MyApp.code, 0,
                    ManageUtil.getIMEI(),
                    ManageUtil.getDeviceBrand().replace(" ", "") + " " + ManageUtil.getSystemModel().replace(" ", ""));
        }
        // Cleared on every resume, so a later resume cannot send the same code twice.
        MyApp.isWX = false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_wx_login_back:
            case R.id.activity_wx_login_back_login:
                finishActivity();
                break;
            case R.id.activity_wx_login_wx:
                // Sends the request only when the WeChat client is installed; otherwise a toast
                // reports that it is missing.
                if (api.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // WeChat returns the state value unchanged with the auth result.
                    req.state = "diandi_wx_login";
                    api.sendReq(req);
                } else {
                    ToastMessage(R.mipmap.toast_x, 0, "您的设备未安装微信客户端");
                }
                break;
        }
    }

    @Override
    public void wxLogin(final BaseResponse<LoginResponse> data) {
        // Status 200 branches on loginStatus: 1 logs in, 2 needs a phone binding and 3 needs a
        // device binding. Any other loginStatus does nothing. A status other than 200 shows the
        // server's message.
        if (data.getStatus() == 200) {
            if (data.getObj().getLoginStatus() == 1) {
                // This dialog cannot be cancelled. It stays up for the 1000 ms delay and is
                // dismissed inside the posted runnable.
                final RefreshDialog refreshDialog = new RefreshDialog(WxLoginActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastMessage(R.mipmap.toast_succee, 0, "登录成功");
                        refreshDialog.dismiss();
                        spUtil.isLogin(true);
                        User user = new User();
                        user.setToken(data.getObj().getToken());
                        user.setIsNewUser(data.getObj().getIsNewUser());
                        user.setNewBeans(data.getObj().getGiveAsset());
                        user.setGiveFqAssist(data.getObj().getGiveFqAsset());
                        // The User must be stored before learnUserInfo is called, because the
                        // learnUserInfo callback reads it back through spUtil.getLoginUser and
                        // builds on it.
                        spUtil.setLoginUser(user);
                        presenter.learnUserInfo(user.getToken());
                    }
                }, 1000);
            } else if (data.getObj().getLoginStatus() == 2) {
                Intent intent = new Intent(this, BindingPhoneActivity.class);
                // The server's sign is passed to BindingPhoneActivity under the key "sign".
                intent.putExtra("sign", data.getObj().getSign());
                startActivity(intent);
            } else if (data.getObj().getLoginStatus() == 3) {
                bindFacilityDialog = new BindFacilityDialog(this);
                // The dialog shows the device name the server returned.
                bindFacilityDialog.show(data.getObj().getDeviceName());
                bindFacilityDialog.setOnCheckClickListener(new BindFacilityDialog.OnAddOnClickListener() {
                    @Override
                    public void onAddClick(int which) {
                        // Choice 1 only closes the dialog. Choice 2 closes it and then branches on
                        // isVerify.
                        if (which == 1) {
                            bindFacilityDialog.dismiss();
                        } else if (which == 2) {
                            bindFacilityDialog.dismiss();
                            // isVerify 1 opens BindFacilityActivity with the bind sign. isVerify 0
                            // binds at once with empty first and third arguments and the same
                            // device string as the login, and the result arrives in bindDevice.
                            // Any other value does nothing.
                            if (data.getObj().getIsVerify() == 1) {
                                Intent intent_02 = new Intent(WxLoginActivity.this, BindFacilityActivity.class);
                                intent_02.putExtra("bindDeviceSign", data.getObj().getBindDeviceSign());
                                startActivity(intent_02);
                            } else if (data.getObj().getIsVerify() == 0) {
                                presenter.bindDevice("", data.getObj().getBindDeviceSign(), "", ManageUtil.getIMEI(),
                                        ManageUtil.getDeviceBrand().replace(" ", "") + " " + ManageUtil.getSystemModel().replace(" ", ""));
                            }
                        }
                    }
                });
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, data.getMsg());
        }
    }

    @Override
    public void bindDevice(final BaseResponse<LoginResponse> data) {
        // Same flow as status 1 in wxLogin. Status 200 with login status 1 logs in; any other
        // status shows the server's message.
        if (data.getStatus() == 200) {
            // With status 200, a login status other than 1 leaves the screen unchanged and shows
            // no message.
            if (data.getObj().getLoginStatus() == 1) {
                final RefreshDialog refreshDialog = new RefreshDialog(WxLoginActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stores the User and requests learnUserInfo in the same way as wxLogin;
                        // only the toast text differs.
                        ToastMessage(R.mipmap.toast_succee, 0, "绑定成功");
                        refreshDialog.dismiss();
                        spUtil.isLogin(true);
                        User user = new User();
                        user.setToken(data.getObj().getToken());
                        user.setIsNewUser(data.getObj().getIsNewUser());
                        user.setNewBeans(data.getObj().getGiveAsset());
                        user.setGiveFqAssist(data.getObj().getGiveFqAsset());
                        spUtil.setLoginUser(user);
                        presenter.learnUserInfo(user.getToken());
                    }
                }, 1000);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, data.getMsg());
        }
    }

    @Override
    public void captcha(BaseResponse data) {

    }

    @Override
    public void bingPhone(BaseResponse<LoginResponse> data) {

    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> data) {
        if (data.getStatus() == 200) {
            String loginUser = spUtil.getLoginUser();
            // Gson returns null for a null or empty string, so the code falls back to a new User
            // when nothing was stored.
            user = new Gson().fromJson(loginUser, User.class);
            if (user == null) {
                user = new User();
            }
            learnUserInfoResponse = data.getObj();
            // Profile fields are written over the stored User, so the token and new-user values
            // saved at login are kept.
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
            // Records the time the token was obtained.
            spUtil.setTokenDate(new Date());
            MyApp.isExit = false;
            MyApp.isLogin = true;
            // Binds the push account with the profile id just received, then opens MainActivity
            // and closes the one-key login page.
            bindAccount(user.getId());
            startActivity(new Intent(this, MainActivity.class));
            OneKeyUtlis.getInstance().quitLoginPage();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, data.getMsg());
        }
    }

    public void bindAccount(String account) {
        mPushService = PushServiceFactory.getCloudPushService();
        // Both callbacks are empty, so success and failure of the binding are ignored and login
        // continues either way.
        mPushService.bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });
    }
}
