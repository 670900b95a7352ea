/*
 * Shows a centred confirmation popup for creating a competition. The constructor fills three text
 * views from the given price and title, and wires the cancel and confirm buttons to onClick.
 * Callers build it, register a listener with setOnCheckClickListener, then call
 * showAtScreenBottom, which shows the popup and dims the host activity until it is dismissed.
 * Cancel dismisses it; confirm only notifies the listener and leaves closing the popup to the
 * caller.
 */
package com.alnetix.practice.ui.view.popup.team;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnetix.practice.R;

/**
 * <pre>
 *     desc   : 创建竞赛弹窗
 * </pre>
 */
public class CompeteCreatePopup extends PopupWindow implements View.OnClickListener {


    private Context mContext;
    private View cancel;
    private View confirm;


    /**
     * Must be set before confirm is tapped, because onClick calls it without a null check.
     */
    private OnCheckOnClickListener onCheckOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public interface OnCheckOnClickListener {
        void onCheckClick();
    }


    public CompeteCreatePopup(Activity context, Integer price, String title) {
        super(context);
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.compete_create_price_popup, null);

        setContentView(view);

        TextView competeCreatePricePopupPrice = view.findViewById(R.id.compete_create_price_popup_price);
        // The price is concatenated as is, so a null Integer shows as the text "null" followed by
        // the fixed unit suffix.
        competeCreatePricePopupPrice.setText(price + "风控豆");


        TextView competeCreatePricePopupPriceX = view.findViewById(R.id.compete_create_price_popup_price_x);
        competeCreatePricePopupPriceX.setText("X " + price);

        TextView competeCreatePricePopupTitle = view.findViewById(R.id.compete_create_price_popup_title);
        competeCreatePricePopupTitle.setText(title);

        cancel = view.findViewById(R.id.compete_create_price_popup_cancel);
        confirm = view.findViewById(R.id.compete_create_price_popup_confirm);


        // Width is the full display width in pixels, while the height wraps the layout's content.
        this.setWidth(context.getWindowManager().getDefaultDisplay().getWidth());
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Neither focusable nor outside-touchable, so neither taps outside nor the back key close
        // it; the cancel button or the caller has to dismiss it.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        initView();
    }

    private void initView() {
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.compete_create_price_popup_cancel:
                dismiss();
                break;
            case R.id.compete_create_price_popup_confirm:
                onCheckOnClickListener.onCheckClick();
                break;
            default:
                break;
        }
    }


    /**
     * Gravity.CENTER with zero offsets centres the popup in the window that holds parent, and the
     * dimming is applied only after it is shown.
     */
    public void showAtScreenBottom(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        popOutShadow();
    }

    /**
     * Halves the host window's alpha and installs a dismiss listener that restores it to 1. This
     * replaces any dismiss listener set earlier. The cast of mContext is valid because the
     * constructor accepts only an Activity.
     */
    private void popOutShadow() {
        final Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.5f;
        window.setAttributes(lp);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }

    /**
     * Converts dp to pixels by scaling with densityDpi / 160 and rounding half up; for example, 10
     * dp at 480 dpi gives 10 × 3.0 + 0.5 = 30.5, truncated to 30.
     */
    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().densityDpi / 160.0F;
        return (int) (dipValue * scale + 0.5F);
    }


}
