/*
 * Shows a two-button prompt built from the common_dialog2 layout. Its views are looked up in
 * init(), which onCreate runs when the dialog is first shown or created, so every setter here must
 * be called after that point or it reaches a null field. setCancel fills the texts and makes the
 * cancel button dismiss the dialog, while setBtnOkClick and setCancelOkClick attach the caller's
 * own listeners.
 */
package com.alnetix.practice.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnetix.practice.R;

public class CommonDialog2 extends Dialog implements View.OnClickListener{
    TextView title;
    TextView cancel, ok;
    RelativeLayout show;
    private View.OnClickListener btnOnClick, cancelOnClick;
    Context context;

    /**
     * Replaces any listener the ok button had; the dialog is not dismissed unless the caller's
     * listener does it.
     */
    public void setBtnOkClick(View.OnClickListener btnOnClick) {
        this.btnOnClick = btnOnClick;
        ok.setOnClickListener(btnOnClick);
    }

    /**
     * setCancel also sets this button's listener, so whichever of the two runs last decides what a
     * tap does.
     */
    public void setCancelOkClick(View.OnClickListener cancelOnClick) {
        this.cancelOnClick = cancelOnClick;
        cancel.setOnClickListener(cancelOnClick);
    }

    public CommonDialog2(@NonNull Context context) {
        super(context);
    }

    public CommonDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonDialog2(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog2);
        init();
    }

    void init() {
        title = findViewById(R.id.common_dialog_show_name);
        cancel = findViewById(R.id.common_dialog_show_cancel);
        ok = findViewById(R.id.common_dialog_show_call);
        show = findViewById(R.id.common_dialog_show);
    }

    //显示或隐藏取消按钮
    public void setShowCancel(Boolean flag) {
        // flag is auto-unboxed, so passing null throws a NullPointerException; GONE also frees the
        // button's layout space.
        if (flag) {
            cancel.setVisibility(View.VISIBLE);
        } else {
            cancel.setVisibility(View.GONE);
        }
    }

    /**
     * verify becomes the cancel button's text and cancalString the ok button's, e.g.
     * setCancel("Quit?", "Yes", "No", true) puts "Yes" on ok and "No" on cancel.
     */
    public void setCancel(String max, String cancalString, String verify, boolean clickDialog) {
        title.setText(max);//最中间的

        cancel.setOnClickListener(this);
        cancel.setText(verify);//取消
        ok.setText(cancalString);//确定
        if (clickDialog) {
            // A null listener still marks the layout clickable, so taps on the dialog body are
            // consumed by it.
            show.setOnClickListener(null);//显示的那个dialog
        }
    }


    @Override
    public void onClick(View view) {
        // The check makes a tap harmless when the dialog is already gone.
        if (isShowing())
            dismiss();
    }
}
