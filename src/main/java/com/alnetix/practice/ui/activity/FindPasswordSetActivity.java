/*
 * Runs the second step of password recovery. It takes the phone and verification code passed in as
 * the "phone" and "code" extras, collects a new password twice and submits it through
 * PasswordPresenter.updatePassword. Two eye icons each switch one password field between masked
 * and plain text, and a Boolean flag per field records the current mode. Only a response with
 * status 200 shows success and finishes the screen, and updatePassword is the only PasswordView
 * callback with a body here.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.presenter.password.PasswordPresenter;
import com.alnetix.practice.service.presenter.password.PasswordView;
import com.alnetix.practice.util.MD5Utils;

public class FindPasswordSetActivity extends MyBaseActivity<PasswordPresenter> implements View.OnClickListener, PasswordView {

    @BindView(R.id.activity_find_password_set_back)
    ImageView activityFindPasswordSetBack;
    @BindView(R.id.activity_find_password_set_icon)
    ImageView activityFindPasswordSetIcon;
    @BindView(R.id.activity_find_password_set_name)
    TextView activityFindPasswordSetName;
    @BindView(R.id.activity_find_password_set_password)
    EditText activityFindPasswordSetPassword;
    @BindView(R.id.activity_find_password_set_show)
    ImageView activityFindPasswordSetShow;
    @BindView(R.id.activity_find_password_set_password_affirm)
    EditText activityFindPasswordSetPasswordAffirm;
    @BindView(R.id.activity_find_password_set_affirm_show)
    ImageView activityFindPasswordSetAffirmShow;
    @BindView(R.id.activity_find_password_submit)
    Button activityFindPasswordSubmit;

    /**
     * False is taken to mean the field is masked. Each tap on its icon flips the flag and the
     * display together, so the two stay in step.
     */
    private Boolean isPasswordShow = false;
    private Boolean isAffirmPasswordShow = false;
    /**
     * Trimmed snapshots of the two inputs, taken when Submit is tapped.
     */
    private String password, affirmPassword;

    /**
     * Read from the launching intent in initView. getStringExtra yields null if an extra was not
     * supplied.
     */
    private String phone, code;

    @Override
    protected PasswordPresenter createPresenter() {
        return new PasswordPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password_set;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_find_password_set;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");

        activityFindPasswordSetBack.setOnClickListener(this);
        activityFindPasswordSetShow.setOnClickListener(this);
        activityFindPasswordSetAffirmShow.setOnClickListener(this);
        activityFindPasswordSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_find_password_set_back:
                finishActivity();
                break;
            case R.id.activity_find_password_set_show:
                // HideReturnsTransformationMethod shows the text plainly and
                // PasswordTransformationMethod masks it, and the icon is swapped to match.
                if (isPasswordShow) {
                    isPasswordShow = false;
                    activityFindPasswordSetShow.setImageResource(R.mipmap.password_close);
                    activityFindPasswordSetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isPasswordShow = true;
                    activityFindPasswordSetShow.setImageResource(R.mipmap.password_open);
                    activityFindPasswordSetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.activity_find_password_set_affirm_show:
                // Same toggle as above, for the confirmation field. It has its own flag so the two
                // fields switch independently.
                if (isAffirmPasswordShow) {
                    isAffirmPasswordShow = false;
                    activityFindPasswordSetAffirmShow.setImageResource(R.mipmap.password_close);
                    activityFindPasswordSetPasswordAffirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isAffirmPasswordShow = true;
                    activityFindPasswordSetAffirmShow.setImageResource(R.mipmap.password_open);
                    activityFindPasswordSetPasswordAffirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.activity_find_password_submit: {
                // Checks run in order and stop at the first failure: empty password, length
                // outside 6 to 15, empty confirmation, then mismatch. Length is counted after
                // trimming, so "  abc12  " has length 5 and is rejected. A 15-character password
                // passes and a 16-character one does not.
                password = activityFindPasswordSetPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "密码不能为空");
                } else {
                    if (password.length() < 6 || password.length() > 15) {
                        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "其输入6-15位密码");
                    } else {
                        affirmPassword = activityFindPasswordSetPasswordAffirm.getText().toString().trim();
                        if (TextUtils.isEmpty(affirmPassword)) {
                            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "确认密码不能为空");
                        } else {
                            // The confirmation has no length check of its own. Being equal to the
                            // already-checked password keeps it within the same range.
                            if (password.equals(affirmPassword)) {

                                // The typed password is passed through MD5Utils.stringToMD5 before
                                // sending, alongside the token, the phone and the code carried
                                // from the previous screen.
                                presenter.updatePassword(user.getToken(), phone, MD5Utils.stringToMD5(password), "", code);

                            } else {
                                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "密码和确认密码不一致");
                            }
                        }
                    }
                }
            }
            break;
        }
    }

    @Override
    public void captcha(BaseResponse baseResponse) {

    }

    @Override
    public void updatePassword(BaseResponse baseResponse) {
        // On any status other than 200 the user stays here with the inputs untouched and can
        // retry.
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_LONG, "修改成功");
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void verifyCaptcha(BaseResponse baseResponse) {

    }

}
