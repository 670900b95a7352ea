package com.alnetix.practice.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alnetix.practice.R;

/**
 * Like AllDialog, but the given layout is shown as a sheet across the full width at the bottom of
 * the screen.
 */
public class AllDialog2 extends Dialog {

    public AllDialog2(Context context, int layout) {
        super(context, R.style.dialog);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }
}
