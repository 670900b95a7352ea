/*
 * Runs the settings screen: it opens the profile, feedback, about and store pages, and it handles
 * logout, the privacy switch and the version check. initData reads the stored user's privacy flag
 * and asks the presenter for version data. Privacy taps and the version check go through the
 * presenter, and the replies come back in updateUserInfo and version. A privacy change is kept in
 * pendingPrivacy until a 200 reply commits it to the field, the icon and the stored user. The
 * version reply decides whether the version row stays clickable.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.userInfo.UserInfoPresenter;
import com.alnetix.practice.service.presenter.userInfo.UserInfoView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.util.GoToScoreUtils;
import com.alnetix.practice.util.OneKeyUtlis;

public class MySetActivity extends MyBaseActivity<UserInfoPresenter> implements View.OnClickListener, UserInfoView {

    /**
     * Reused for each about-us tap; only that branch assigns it.
     */
    private Intent intent;

    /**
     * Kept in a field so the OK listener can dismiss the dialog it belongs to; each logout tap
     * builds a new one.
     */
    private CommonDialog dailog;

    /**
     * 1 means privacy protection is on and any other value counts as off. It starts from the
     * stored user and is set only in updateUserInfo.
     */
    private int privacy;

    /**
     * The privacy value sent by the last tap, applied in updateUserInfo when the server confirms.
     */
    private int pendingPrivacy;

    /**
     * An empty placeholder until a version reply with status 200 replaces it.
     */
    private VersionResponse versionResponse = new VersionResponse();

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        // The activity is passed as the view, so presenter replies arrive in the callbacks below.
        return new UserInfoPresenter(this);
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_set;
    }

    @BindView(R.id.activity_my_set_back)
    ImageView activityMySetBack;
    @BindView(R.id.activity_my_set_info)
    LinearLayout activityMySetInfo;
    @BindView(R.id.activity_my_set_about_us)
    LinearLayout activityMySetAboutUs;
    @BindView(R.id.activity_my_set_feedback)
    LinearLayout activityMySetFeedback;
    @BindView(R.id.activity_my_set_privacy)
    LinearLayout activityMySetPrivacy;
    @BindView(R.id.activity_my_set_quit_user)
    Button activityMySetQuitUser;
    @BindView(R.id.activity_my_set_privacy_img)
    ImageView activityMySetPrivacyImg;
    @BindView(R.id.activity_my_set_version_num)
    TextView activityMySetVersionNum;
    @BindView(R.id.activity_my_set_version)
    LinearLayout activityMySetVersion;

    @Override
    public void initView() {
        // Every listener here is this activity, so all taps go through the onClick switch on view
        // id; version() may later remove the version row's listener.
        activityMySetBack.setOnClickListener(this);
        activityMySetInfo.setOnClickListener(this);
        activityMySetPrivacyImg.setOnClickListener(this);
        activityMySetFeedback.setOnClickListener(this);
        activityMySetQuitUser.setOnClickListener(this);
        activityMySetPrivacyImg.setOnClickListener(this);
        activityMySetVersion.setOnClickListener(this);
        activityMySetAboutUs.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The icon follows the stored flag: 1 shows default_se, and any other value shows
        // default_no.
        privacy = user.getPrivacy();
        if (privacy == 1) {
            activityMySetPrivacyImg.setImageResource(R.mipmap.default_se);
        } else {
            activityMySetPrivacyImg.setImageResource(R.mipmap.default_no);
        }
        // Sends 1 and the running app's version; the reply is handled in version().
        presenter.version(1, MyApp.version);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_set;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.activity_my_set_info://我的资料
                startActivity(new Intent(this, UserInfoActivity.class));
                break;
            case R.id.activity_my_set_feedback://意见反馈
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.activity_my_set_about_us://关于我们
                // H5Activity receives the page to load under the "url" extra.
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.ABOUT);
                startActivity(intent);
                break;
            case R.id.activity_my_set_version://版本更新

                // Opens the store detail page for a fixed package id, with an empty second
                // argument.
                GoToScoreUtils.launchAppDetail(this,"fkxj.com.randao.www.fkxj","");
                break;
            case R.id.activity_my_set_back://返回
                finishActivity();
                break;
            case R.id.activity_my_set_quit_user://退出账号
                // Back presses and outside touches cannot close the dialog, so it ends only
                // through its buttons.
                dailog = new CommonDialog(this);
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("你确定退出登录吗？", "确定", "取消", true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Logout clears the login flag and stores a blank User, sets MyApp.isExit,
                        // closes the dialog and only then calls OneKeyUtlis init with this
                        // activity.
                        spUtil.isLogin(false);
                        spUtil.setLoginUser(new User());
                        MyApp.isExit = true;
                        dailog.dismiss();
                        OneKeyUtlis.getInstance().init(MySetActivity.this);
                    }
                });

                break;
            case R.id.activity_my_set_privacy_img://隐私保护
                // This sends the opposite of the current flag. The field and icon are left alone
                // here and change only when updateUserInfo sees status 200.
                if (privacy == 1) {
                    // Example: privacy is 1, so 0 is sent and kept as pendingPrivacy; a later 200
                    // reply turns the icon to default_no.
                    pendingPrivacy = 0;
                    presenter.updateUserInfo(user.getToken(), "", "", "", 0);
                } else {
                    pendingPrivacy = 1;
                    presenter.updateUserInfo(user.getToken(), "", "", "", 1);
                }
                break;
        }
    }

    /**
     * Left empty; the UserInfoView interface requires it.
     */
    @Override
    public void unbindWx(BaseResponse response) {
    }

    @Override
    public void bandWx(BaseResponse response) {
    }

    @Override
    public void updateUserInfo(BaseResponse response) {
        // On failure nothing changes, so the next tap sends the same value again.
        if (response.getStatus() == 200) {
            privacy = pendingPrivacy;
            if (privacy == 1) {
                activityMySetPrivacyImg.setImageResource(R.mipmap.default_se);
            } else {
                activityMySetPrivacyImg.setImageResource(R.mipmap.default_no);
            }
            // Persists the flag, so the next initData starts from the confirmed value.
            user.setPrivacy(privacy);
            spUtil.setLoginUser(user);
        } else {
            ToastMessage(R.mipmap.toast_x, 1, response.getMsg());
        }
    }

    @Override
    public void version(BaseResponse<VersionResponse> response) {
        // Other statuses only show the server message, and the row keeps its earlier state.
        if (response.getStatus() == 200) {
            versionResponse = response.getObj();
            // Example: server version 5 and app version 4 turn the row's text red, and tapping the
            // row opens the store; with server 4 the listener is removed and "4" shows in dark
            // text.
            if (versionResponse.getVersion() > MyApp.version) {
                activityMySetVersion.setOnClickListener(this);
                activityMySetVersionNum.setText("发现新版本");
                activityMySetVersionNum.setTextColor(getResources().getColor(R.color.red));
            } else {
                activityMySetVersion.setOnClickListener(null);
                activityMySetVersionNum.setText(versionResponse.getVersion()+"");
                activityMySetVersionNum.setTextColor(getResources().getColor(R.color.text_dark));
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 1, response.getMsg());
        }
    }

    /**
     * Left empty; the interface requires it.
     */
    @Override
    public void upload(BaseResponse response) {

    }
}
