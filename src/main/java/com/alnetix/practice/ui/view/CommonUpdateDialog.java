/*
 * Shows a message prompt from the common_dialog_upload layout with an image close control wrapped
 * in its own container. Views are bound in init() during onCreate, so any setter called before
 * show() or create() dereferences null. setCancel sets only the title, makes it scrollable and
 * makes the close image dismiss the dialog; the ok action is supplied through setBtnOkClick.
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

public class CommonUpdateDialog extends Dialog implements View.OnClickListener {
    TextView title,ok,nameStr;
    ImageView cancel;
    LinearLayout cancelShow;
    RelativeLayout show;
    private View.OnClickListener btnOnClick, cancelOnClick;
    Context context;

    /**
     * Only the caller's listener runs on ok; dismissing is left to it.
     */
    public void setBtnOkClick(View.OnClickListener btnOnClick) {
        this.btnOnClick = btnOnClick;
        ok.setOnClickListener(btnOnClick);
    }

    /**
     * Overwritten by setCancel, which sets the same image's listener, so order the two calls
     * deliberately.
     */
    public void setCancelOkClick(View.OnClickListener cancelOnClick) {
        this.cancelOnClick = cancelOnClick;
        cancel.setOnClickListener(cancelOnClick);
    }

    public CommonUpdateDialog(@NonNull Context context) {
        super(context);
    }

    public CommonUpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonUpdateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_upload);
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
     * Hides or shows the whole cancelShow container, not just the image; null flag throws when
     * unboxed.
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
        // Long title text becomes scrollable within the view's bounds instead of being cut off.
        title.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Routes the close image to onClick, which dismisses.
        cancel.setOnClickListener(this);
        if (clickDialog) {
            // A null listener still makes the layout clickable, consuming taps on the dialog body.
            show.setOnClickListener(null);//显示的那个dialog
        }
    }


    @Override
    public void onClick(View view) {
        // Ignores taps once the dialog has already been dismissed.
        if (isShowing())
            dismiss();
    }
}
