/*
 * Menu screen that either opens one of four calculator screens or closes itself, depending on
 * which view was tapped. initView routes all five views to the single onClick switch. The screen
 * needs no presenter, so createPresenter returns null.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;

public class CalculatorActivity extends MyBaseActivity implements View.OnClickListener {
    @BindView(R.id.activity_calculator_back)
    ImageView activityCalculatorBack;
    @BindView(R.id.activity_calculator_fl)
    LinearLayout activityCalculatorFl;
    @BindView(R.id.activity_calculator_sy)
    LinearLayout activityCalculatorSy;
    @BindView(R.id.activity_calculator_dt)
    LinearLayout activityCalculatorDt;
    @BindView(R.id.activity_calculator_fb)
    LinearLayout activityCalculatorFb;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculator;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_calculator;
    }

    @Override
    public void initView() {
        activityCalculatorBack.setOnClickListener(this);
        activityCalculatorFl.setOnClickListener(this);
        activityCalculatorSy.setOnClickListener(this);
        activityCalculatorDt.setOnClickListener(this);
        activityCalculatorFb.setOnClickListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Null is returned because nothing on this screen calls a presenter.
        return null;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each tile starts its screen with a fresh Intent and no extras, leaving this menu beneath
        // it; only the back view calls finishActivity.
        switch (v.getId()) {
            case R.id.activity_calculator_back:
                finishActivity();
                break;
            case R.id.activity_calculator_fl:
                startActivity(new Intent(this, CalculatorFLActivity.class));
                break;
            case R.id.activity_calculator_sy:
                startActivity(new Intent(this, CalculatorSYActivity.class));
                break;
            case R.id.activity_calculator_dt:
                startActivity(new Intent(this, CalculatorDTActivity.class));
                break;
            case R.id.activity_calculator_fb:
                startActivity(new Intent(this, CalculatorFBActivity.class));
                break;
        }
    }
}
