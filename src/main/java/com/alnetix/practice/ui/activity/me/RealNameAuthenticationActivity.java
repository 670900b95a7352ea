/*
 * Real-name verification form with two text fields. A submit tap checks that the name field, and
 * then the second field, is not empty. It shows an error toast for the first empty one, or a
 * success toast when both have text. The screen creates no presenter, and the shown code sends the
 * entered values nowhere.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.util.NoDoubleClickUtils;

public class RealNameAuthenticationActivity extends MyBaseActivity {

    @BindView(R.id.activity_real_name_authentication_back)
    ImageView activityRealNameAuthenticationBack;
    @BindView(R.id.activity_real_name_authentication_submit)
    TextView activityRealNameAuthenticationSubmit;
    @BindView(R.id.activity_real_name_authentication_name)
    EditText activityRealNameAuthenticationName;
    @BindView(R.id.activity_real_name_authentication_cord)
    EditText activityRealNameAuthenticationCord;
    @BindView(R.id.activity_real_name_authentication)
    LinearLayout activityRealNameAuthentication;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_real_name_authentication;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * No presenter is supplied, so this screen makes no presenter calls.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @OnClick({R.id.activity_real_name_authentication_back, R.id.activity_real_name_authentication_submit})
    public void onViewClicked(View view) {
        // A tap that the double-click helper reports as a repeat is ignored before either field is
        // checked.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_real_name_authentication_back:
                finishActivity();
                break;
            case R.id.activity_real_name_authentication_submit:
                // TextUtils.isEmpty tests only for zero length, so input made of spaces passes.
                // Because the name is checked first, leaving both fields empty shows only the name
                // error.
                if (TextUtils.isEmpty(activityRealNameAuthenticationName.getText().toString())) {
                    ToastMessage(R.mipmap.toast_x, 0, "请输入正确姓名");
                } else if (TextUtils.isEmpty(activityRealNameAuthenticationCord.getText().toString())) {
                    ToastMessage(R.mipmap.toast_x, 0, "请输入正确");
                } else {
                    // Success here means only that both fields had text, and the result is shown
                    // as a toast.
                    ToastMessage(R.mipmap.toast_succee_01, 0, "认证成功");
                }
                break;
        }
    }
}
