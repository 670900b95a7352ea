/*
 * Shows a message prompt from the common_dialog_money_game layout, whose cancel control is an
 * image inside its own container. init() binds the views from onCreate, so the setters below must
 * follow show() or create(). setCancel writes only the title, makes it scrollable and turns the
 * cancel image into a close button; the ok action comes from setBtnOkClick.
 */
package com.alnetix.practice.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnetix.practice.R;

public class CommonMoneyGameDialog extends Dialog implements View.OnClickListener {
    TextView title,ok,nameStr;
    ImageView cancel;
    LinearLayout cancelShow;
    RelativeLayout show;
    private View.OnClickListener btnOnClick, cancelOnClick;
    Context context;

    /**
     * The caller's listener runs on ok taps; the dialog stays open unless that listener closes it.
     */
    public void setBtnOkClick(View.OnClickListener btnOnClick) {
        this.btnOnClick = btnOnClick;
        ok.setOnClickListener(btnOnClick);
    }

    /**
     * setCancel later replaces this with its own dismiss handler, so call this after setCancel to
     * keep a custom action.
     */
    public void setCancelOkClick(View.OnClickListener cancelOnClick) {
        this.cancelOnClick = cancelOnClick;
        cancel.setOnClickListener(cancelOnClick);
    }

    public CommonMoneyGameDialog(@NonNull Context context) {
        super(context);
    }

    public CommonMoneyGameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonMoneyGameDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_money_game);
        init();
    }

    void init() {
        title = findViewById(R.id.common_dialog_show_name);//title
        cancel = findViewById(R.id.common_dialog_show_cancel);
        cancelShow = findViewById(R.id.common_dialog_show_cancel_show);
        ok = findViewById(R.id.common_dialog_show_call);
        show = findViewById(R.id.common_dialog_show);

    }

    /**
     * Toggles the container rather than the image, so everything inside cancelShow hides with it;
     * a null flag throws on unboxing.
     */
    public void setShowCancel(Boolean flag) {
        if (flag) {
            cancelShow.setVisibility(View.VISIBLE);
        } else {
            cancelShow.setVisibility(View.GONE);
        }
    }

    public void setCancel(String max, String cancalString, String verify, boolean clickDialog, String nameString) {
        title.setText(max);//最中间的
        // Lets a title that overflows the TextView's height scroll by dragging inside it.
        title.setMovementMethod(ScrollingMovementMethod.getInstance());

        // The image tap dismisses the dialog through onClick below.
        cancel.setOnClickListener(this);
        if (clickDialog) {
            // A null listener still marks the layout clickable, so taps on the dialog body are
            // consumed by it.
            show.setOnClickListener(null);//显示的那个dialog
        }
    }


    @Override
    public void onClick(View view) {
        // Dismiss is skipped when the dialog is no longer showing.
        if (isShowing())
            dismiss();
    }
}
