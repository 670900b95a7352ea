/*
 * A JzvdStd video player that uses the jz_layout_std layout. It adds a completion callback that
 * runs after the base completion handling, and a pause method that changes both the player's UI
 * state and the shared media manager.
 */
package com.alnetix.practice.ui.view.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JzvdStd;

import com.alnetix.practice.R;

public class MyJzvd extends JzvdStd {

    public MyJzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyJzvd(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std;
    }


    private OnCompleteOnClickListener onCompleteOnClickListener;

    public void setOnCompleteClickListener(OnCompleteOnClickListener onCompleteOnClickListener) {
        this.onCompleteOnClickListener = onCompleteOnClickListener;
    }

    public interface OnCompleteOnClickListener {
        void onCompleteClick();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Once the base completion handling has run, the progress bar is reset to the start.
        progressBar.setProgress(0);
        // The listener has to be set through setOnCompleteClickListener before playback can end;
        // if it is still null, completion throws NullPointerException.
        onCompleteOnClickListener.onCompleteClick();
    }

    public void pause() {
        // onStatePause updates the player's own state, and JZMediaManager.pause then stops the
        // shared media playback.
        onStatePause();
        JZMediaManager.pause();
    }
}
