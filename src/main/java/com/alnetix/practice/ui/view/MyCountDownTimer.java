/*
 * Counts down on a button: each tick makes it unclickable and shows the remaining seconds, and on
 * finish it is made clickable again with retry text.
 */
package com.alnetix.practice.ui.view;

import android.os.CountDownTimer;
import android.widget.Button;

public class MyCountDownTimer extends CountDownTimer {

    private Button timeButton;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.timeButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        timeButton.setClickable(false);//设置不可点击

        // Integer division truncates, e.g. 59800 ms left shows 59.
        timeButton.setText(millisUntilFinished / 1000 + "秒后可重发");

    }

    @Override

    public void onFinish() {

        timeButton.setText("重新获取");

        timeButton.setClickable(true);//设置可点击

    }

}
