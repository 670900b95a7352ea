/*
 * Shows the money-game playing layout for two seconds and then closes itself. It has no presenter,
 * so createPresenter returns null, and the timer started in initView is the screen's only
 * behaviour.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.os.Handler;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;

public class MoneyGamePlayingActivity extends MyBaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // The Handler posts to the current thread's looper, and nothing cancels the callback, so
        // finishActivity runs 2000 ms after initView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishActivity();
            }
        }, 2000);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_game_playing;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_money_game_playing;
    }
}
