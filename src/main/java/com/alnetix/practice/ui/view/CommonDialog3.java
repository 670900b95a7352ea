/*
 * Shows a two-button prompt from the common_dialog3 layout and keeps the Context so it can resolve
 * color resources for the ok button. init() looks the views up from onCreate, so the text,
 * visibility and color setters only work after show() or create(). setCancel writes the texts and
 * makes cancel dismiss the dialog, while setBtnOkClick and setCancelOkClick hand the buttons to
 * caller listeners.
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

public class CommonDialog3 extends Dialog implements View.OnClickListener{
    TextView title;
    TextView cancel, ok;
    RelativeLayout show;
    private View.OnClickListener btnOnClick, cancelOnClick;
    Context context;

    /**
     * The ok action is entirely the caller's; nothing here dismisses the dialog after it.
     */
    public void setBtnOkClick(View.OnClickListener btnOnClick) {
        this.btnOnClick = btnOnClick;
        ok.setOnClickListener(btnOnClick);
    }

    /**
     * Competes with setCancel for the same button: the later call decides the cancel action.
     */
    public void setCancelOkClick(View.OnClickListener cancelOnClick) {
        this.cancelOnClick = cancelOnClick;
        cancel.setOnClickListener(cancelOnClick);
    }

    public CommonDialog3(@NonNull Context context) {
        super(context);
        // Stored in every constructor because setOkColor and setTextColor resolve colors through
        // it.
        this.context = context;
    }

    public CommonDialog3(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected CommonDialog3(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog3);
        init();
    }

    void init() {
        title = findViewById(R.id.common_dialog_show_name);
        cancel = findViewById(R.id.common_dialog_show_cancel);
        ok = findViewById(R.id.common_dialog_show_call);
        show = findViewById(R.id.common_dialog_show);


    }
    /**
     * color must be a color resource id, not an ARGB value; Context.getColor(int) needs API 23 or
     * later.
     */
    public void setOkColor(int color){
        ok.setTextColor(context.getColor(color));
    }

    //显示或隐藏取消按钮
    public void setShowCancel(Boolean flag) {
        // Unboxing flag means null throws; GONE removes the button from layout as well as from
        // view.
        if (flag) {
            cancel.setVisibility(View.VISIBLE);
        } else {
            cancel.setVisibility(View.GONE);
        }
    }
    public void setTextColor(){
        // Applies the fixed ff2986ff color resource through the same lookup as setOkColor.
        ok.setTextColor(context.getColor(R.color.ff2986ff));
    }

    /**
     * verify labels the cancel button and cancalString the ok button, in that crossed order.
     */
    public void setCancel(String max, String cancalString, String verify, boolean clickDialog) {
        title.setText(max);//最中间的

        cancel.setOnClickListener(this);
        cancel.setText(verify);//取消
        ok.setText(cancalString);//确定
        if (clickDialog) {
            // A null listener still makes the layout clickable, so taps on it are consumed there.
            show.setOnClickListener(null);//显示的那个dialog
        }
    }


    @Override
    public void onClick(View view) {
        // Dismisses only while showing, so repeated taps do nothing extra.
        if (isShowing())
            dismiss();
    }
}
