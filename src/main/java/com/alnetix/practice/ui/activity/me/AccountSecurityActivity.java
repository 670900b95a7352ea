/*
 * Shows the signed-in user's phone number, masked when it has 11 digits, and opens the
 * change-phone, deletion-notice and account-deletion screens from its rows. initView finds the
 * views and sets this activity as the one click listener for all four. onResume reloads the stored
 * user each time the screen returns, so changes made on a screen opened from here show on return.
 * onClick drops repeat taps, then switches on view id to start the matching activity or finish.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.UpdatePhoneOneActivity;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.google.gson.Gson;

/**
 * 账号安全: shows the bound phone number (row opens the change-phone flow), the account-deletion
 * notice (H5 page Constant.WRITE_OFF) and the 注销账号 row that opens WriteOffActivity.
 */
public class AccountSecurityActivity extends MyBaseActivity implements View.OnClickListener {

    private ImageView activityAccountSecurityBack;
    private TextView activityAccountSecurityPhone;
    /**
     * Held as a plain View because only its click is used.
     */
    private View activityAccountSecurityPhoneLl;
    private TextView activityAccountSecurityNotice;
    /**
     * Also a plain View, used only for its click.
     */
    private View activityAccountSecurityWriteOff;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_account_security;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        activityAccountSecurityBack = findViewById(R.id.activity_account_security_back);
        activityAccountSecurityPhone = findViewById(R.id.activity_account_security_phone);
        activityAccountSecurityPhoneLl = findViewById(R.id.activity_account_security_phone_ll);
        activityAccountSecurityNotice = findViewById(R.id.activity_account_security_notice);
        activityAccountSecurityWriteOff = findViewById(R.id.activity_account_security_write_off);
        // All four views share this activity's onClick, which switches on the view id.
        activityAccountSecurityBack.setOnClickListener(this);
        activityAccountSecurityPhoneLl.setOnClickListener(this);
        activityAccountSecurityNotice.setOnClickListener(this);
        activityAccountSecurityWriteOff.setOnClickListener(this);
    }

    /**
     * The stored user is read again on every resume, so a number changed in the phone flow shows
     * on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The stored JSON is parsed again on every resume; if fromJson gives null, the user set
        // before is kept.
        User stored = new Gson().fromJson(spUtil.getLoginUser(), User.class);
        if (stored != null) {
            user = stored;
        }
        // A logged-out state shows 未绑定 even when a stored user exists.
        String mobile = spUtil.getIsLogin() ? user.getMobile() : null;
        if (TextUtils.isEmpty(mobile)) {
            activityAccountSecurityPhone.setText("未绑定");
        } else if (mobile.length() == 11) {
            // 13812345678 shows as 138****5678.
            activityAccountSecurityPhone.setText(mobile.substring(0, 3) + "****" + mobile.substring(7));
        } else {
            // Any length other than 11, for example a 10-digit value, is shown in full and
            // unmasked.
            activityAccountSecurityPhone.setText(mobile);
        }
    }

    @Override
    public void onClick(View view) {
        // When the helper reports a double click, the tap is dropped before any branch runs, so
        // one burst of taps opens at most one screen.
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        switch (view.getId()) {
            case R.id.activity_account_security_back:
                finishActivity();
                break;
            case R.id.activity_account_security_phone_ll:
                //修改手机号
                startActivity(new Intent(this, UpdatePhoneOneActivity.class));
                break;
            case R.id.activity_account_security_notice:
                //注销须知
                Intent intent = new Intent(this, H5Activity.class);
                // H5Activity is given the page title under "title" and the address under "url".
                intent.putExtra("title", "注销须知");
                intent.putExtra("url", Constant.WRITE_OFF);
                startActivity(intent);
                break;
            case R.id.activity_account_security_write_off:
                //注销账号
                startActivity(new Intent(this, WriteOffActivity.class));
                break;
        }
    }
}
