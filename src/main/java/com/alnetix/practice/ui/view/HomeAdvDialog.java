/*
 * Shows a popup whose image is loaded from a URL string with Glide, plus a close button that
 * dismisses it. Views are looked up only in init during onCreate, so setBtnOkClick and setCancel
 * must be called after the dialog has been created, usually after show(); before that img is null.
 */
package com.alnetix.practice.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.bumptech.glide.Glide;

public class HomeAdvDialog extends Dialog {

    ImageView img, cancel;
    Context context;

    private View.OnClickListener btnOnClick;

    /**
     * Makes the whole image act as the action button; the listener is also kept in btnOnClick.
     */
    public void setBtnOkClick(View.OnClickListener btnOnClick) {
        this.btnOnClick = btnOnClick;
        img.setOnClickListener(btnOnClick);
    }

    public HomeAdvDialog(Context context) {
        super(context);
        this.context = context;
    }

    public HomeAdvDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected HomeAdvDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_adv);
        init();
    }

    void init() {
        img = findViewById(R.id.dialog_home_adv_img);
        cancel = findViewById(R.id.common_dialog_show_cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


 /**
  * A null or empty string leaves the image view unchanged; otherwise Glide loads it into img using
  * the stored context.
  */
 public void setCancel(String imgStr){
     if (!TextUtils.isEmpty(imgStr)) {
         Glide.with(context).load(imgStr).into(img);
     }
 }

}
