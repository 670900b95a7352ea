/*
 * Shows a caller-given layout as a bottom sheet at full screen width, with a slide animation and a
 * transparent window background. It closes on an outside touch or, if the layout has one, a cancel
 * view. The pay listener is only stored through setBtnOkClick.
 */
package com.alnetix.practice.ui.view.course;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alnetix.practice.R;

public class QuestionChoiceDialog extends Dialog {
    private Context context;
    private int layout;
    private OnBtnPayOnClickListener onBtnPayOnClickListener;
    private boolean isOpen = true;

    public QuestionChoiceDialog(Context context, int layout) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.layout = layout;
    }

    public void setBtnOkClick(OnBtnPayOnClickListener onBtnPayOnClickListener) {
        this.onBtnPayOnClickListener = onBtnPayOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout is the resource id passed to the constructor.
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Colour 0 is fully transparent, so only the layout's own background shows, with no
        // default dialog frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setWindowAnimations(R.style.ShareAnimation); // 添加弹窗滑动效果

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is the display width in pixels multiplied by 1.0. On a 1080-pixel-wide
        // display, this gives 1080.
        lp.width = (int) (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() * 1.0);
        getWindow().setAttributes(lp);


        // The cancel view is optional, and its click handler is attached only when the layout
        // contains R.id.cancel.
        if (findViewById(R.id.cancel) != null) {
            findViewById(R.id.cancel)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
        }
    }

    public interface OnBtnPayOnClickListener {
        void onBtnPayClick();
    }

}
