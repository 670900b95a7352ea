/*
 * Shows an equity rule detail screen: initView loads a remote image into ivDetail with Glide, and
 * the send button leads either to the agency user list or, for a signed-out user, to a login
 * dialog. The screen has no presenter, so all of its behaviour lives in initView and
 * onViewClicked.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.bumptech.glide.Glide;

public class EquityRuleDetailsActivity extends MyBaseActivity {

    @BindView(R.id.activity_vip_details_back)
    ImageView activityVipDetailsBack;
    @BindView(R.id.activity_vip_details_bj)
    NestedScrollView activityVipDetailsBj;
    @BindView(R.id.activity_vip_details_send)
    TextView activityVipDetailsSend;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    /**
     * Kept as a field so the anonymous login listener below can dismiss the same dialog it was
     * created with.
     */
    private AllDialog allDialog;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so nothing on this screen goes through one.
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equity_rule_details;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_equity_rule_details;
    }

    @Override
    public void initView() {
        // The image is loaded only when the URL constant holds text; a null or empty value leaves
        // ivDetail as the layout defines it.
        if (!TextUtils.isEmpty(Constant.AGENCY_EQUITY)) {
            Glide.with(this).load(Constant.AGENCY_EQUITY).into(ivDetail);
        }
    }

    @OnClick({R.id.activity_vip_details_back, R.id.activity_vip_details_send})
    public void onViewClicked(View view) {
        // A tap that NoDoubleClickUtils reports as a repeat is ignored, on top of the debouncing
        // already done by the generated click listener.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_vip_details_back:
                finishActivity();
                break;
            case R.id.activity_vip_details_send:
                // Signed-in users go straight to the agency user list; everyone else must log in
                // first.
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(this, AgencyMayUserListActivity.class));
                } else {
                    allDialog = new AllDialog(getActivity(),
                            R.layout.login_dialog);
                    // Back presses and outside taps can't dismiss the dialog, so its login button
                    // is the only way on.
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            allDialog.dismiss();
                            // The dialog is closed before the one-key login is started for this
                            // activity.
                            OneKeyUtlis.getInstance().init(EquityRuleDetailsActivity.this.getActivity());
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
