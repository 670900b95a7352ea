package com.alnetix.practice.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alnetix.practice.R;

/**
 * Confirm dialog with a message and two buttons (layout dialog_common_new2). The listeners are read
 * when a button is tapped, so they may be set after show; a button without a listener only
 * dismisses.
 */
public class CommonDialogNew2 extends Dialog {

    private final TextView content;
    private final TextView cancel;
    private final TextView sure;
    private Sure sureListener;
    private MCancel cancelListener;

    public CommonDialogNew2(Activity activity) {
        super(activity, R.style.dialog);
        setContentView(R.layout.dialog_common_new2);
        content = findViewById(R.id.dialog_common_new2_content);
        cancel = findViewById(R.id.dialog_common_new2_cancel);
        sure = findViewById(R.id.dialog_common_new2_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureListener != null) {
                    sureListener.onSure();
                } else {
                    dismiss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setSureListener(Sure sureListener) {
        this.sureListener = sureListener;
    }

    public void setCancelListener(MCancel cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * cancelable lets the back key and a touch outside close the dialog; type "1" shows both
     * buttons, any other type only the sure button.
     */
    public void show(String contentText, String cancelText, String sureText, boolean cancelable, String type) {
        content.setText(contentText);
        cancel.setText(cancelText);
        sure.setText(sureText);
        cancel.setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        show();
    }

    public interface Sure {
        void onSure();
    }

    public interface MCancel {
        void onCancel();
    }
}
