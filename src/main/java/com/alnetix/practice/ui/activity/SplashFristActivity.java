/*
 * Shows a first splash screen that moves on to SplashActivity one second after initView runs,
 * unless the user skips it. initView clears the app-wide exit flag and posts a delayed runnable on
 * the activity's handler. The skip view cancels that runnable and opens MainActivity instead.
 * onDestroy removes anything still queued so the delayed start cannot fire after destruction. The
 * presenter, layout id, root id and isBlack flag are supplied to the base class through the
 * overridden hooks.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.MmkvHelperImpl;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.presenter.splash.SplashPresenter;
import com.alnetix.practice.service.presenter.splash.SplashView;
import com.alnetix.practice.ui.MyApp;

import java.util.ArrayList;
import java.util.List;

public class SplashFristActivity extends MyBaseActivity<SplashPresenter> implements SplashView {

    private static final int REQUEST_CODE = 1;

    @BindView(R.id.activity_splash)
    ConstraintLayout activitySplash;
    @BindView(R.id.con_splash1)
    ConstraintLayout conSplash1;
    @BindView(R.id.iv_splash2)
    ImageView ivSplash2;
    @BindView(R.id.splash_log)
    ImageView splashLog;
    @BindView(R.id.tv_log_txt)
    TextView tvLogTxt;
    @BindView(R.id.activity_splash_skip)
    TextView activitySplashSkip;

    private List<String> mMissPermissions = new ArrayList<String>();
    private MmkvHelperImpl helper=new MmkvHelperImpl();
    private List<Integer>ids=new ArrayList<>();
    /**
     * Created on the thread that constructs the activity, normally the main thread, so the delayed
     * runnable runs there and can start activities.
     */
    private final Handler mHandler = new Handler();
    /**
     * Kept in a field so the skip click can remove exactly this pending runnable.
     */
    private Runnable mStartRunnable;


    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void initView() {
        MyApp.isExit=false;
        startMainActivity();
    }

    // Opens the second splash screen after a short delay
    private void startMainActivity() {
        mStartRunnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashFristActivity.this, SplashActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so pressing back on the next
                // screen does not return here.
                finish();
            }
        };
        // The 1000 ms delay starts when initView calls this method, not when the layout is first
        // drawn.
        mHandler.postDelayed(mStartRunnable, 1000);
    }

    @OnClick({R.id.activity_splash_skip})
    public void onClickedView(View v) {
        switch (v.getId()){
            case R.id.activity_splash_skip:
                // Removing the pending start first stops the timer from also opening
                // SplashActivity after MainActivity is already showing.
                mHandler.removeCallbacks(mStartRunnable);
                startActivity(new Intent(this,MainActivity.class));
                finishActivity();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Passing null clears every callback and message on this handler, which covers the case
        // where the activity is destroyed inside the 1000 ms window.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_frist;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_splash;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }
}
