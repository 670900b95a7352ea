package com.alnetix.practice.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alnetix.practice.R;

/**
 * Dialog that asks the user to check the details of a share-reward application (WeChat nickname,
 * WeChat id, phone) before it is sent. The listeners are read when a button is tapped, so they may
 * be set after show; a button without a listener only dismisses.
 */
public class CommonApplySharePrice extends Dialog {

    private final TextView title;
    private final TextView wxName;
    private final TextView wxCode;
    private final TextView phone;
    private final TextView cancel;
    private final TextView sure;
    private Sure sureListener;
    private MCancel cancelListener;

    public CommonApplySharePrice(Activity activity) {
        super(activity, R.style.dialog);
        setContentView(R.layout.dialog_common_apply_share_price);
        title = findViewById(R.id.dialog_apply_share_price_title);
        wxName = findViewById(R.id.dialog_apply_share_price_wx_name);
        wxCode = findViewById(R.id.dialog_apply_share_price_wx_code);
        phone = findViewById(R.id.dialog_apply_share_price_phone);
        cancel = findViewById(R.id.dialog_apply_share_price_cancel);
        sure = findViewById(R.id.dialog_apply_share_price_sure);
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
     * buttons, any other type only the sure button. The last three texts are shown as given.
     */
    public void show(String titleText, String cancelText, String sureText, boolean cancelable, String type,
                     String wxNameText, String wxCodeText, String phoneText) {
        title.setText(titleText);
        cancel.setText(cancelText);
        sure.setText(sureText);
        cancel.setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
        wxName.setText(wxNameText);
        wxCode.setText(wxCodeText);
        phone.setText(phoneText);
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
