/*
 * Gates the drill screen on login state. initView sends taps on the drill button and the back
 * image to onClick. If spUtil reports a login, onClick opens DrillUpdateZoomActivity; otherwise it
 * shows a login dialog whose tv_login view passes this activity to OneKeyUtlis. The back image
 * closes the screen through finishActivity.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.ui.activity.drill.DrillUpdateZoomActivity;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.util.OneKeyUtlis;

public class UserPromoteActivity extends MyBaseActivity implements View.OnClickListener{

    @BindView(R.id.activity_user_promote_back)
    ImageView activityUserPromoteBack;
    @BindView(R.id.activity_user_promote_drill)
    Button activityUserPromoteDrill;
    @BindView(R.id.activity_user_promote)
    LinearLayout activityUserPromote;
    private AllDialog allDialog;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_promote;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_user_promote;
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
        // Both views use this activity as their listener, so onClick tells them apart by view id.
        activityUserPromoteDrill.setOnClickListener(this);
        activityUserPromoteBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_user_promote_drill:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(this, DrillUpdateZoomActivity.class));
                } else {
                    // Each tap while logged out builds a new dialog and replaces the earlier
                    // reference in allDialog. setCancelable(false) stops the back key from closing
                    // it.
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(UserPromoteActivity.this);
                        }
                    });
                }
                break;
            case R.id.activity_user_promote_back:
                finishActivity();
                break;
        }
    }

}
