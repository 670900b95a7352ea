/*
 * Shows a full-screen calculator picker whose five option views each report a numeric code to a
 * listener supplied by the caller, while the cancel and confirm views only close it. The
 * constructor inflates the layout, sizes the popup to the display width and full height, and
 * routes every button to the single onClick switch. showAtScreenBottom displays the popup and then
 * dims the host activity's window. The dismiss listener installed at that moment restores full
 * opacity. Taking an Activity in the constructor is what lets popOutShadow cast mContext back to
 * Activity.
 */
package com.alnetix.practice.ui.view.popup.home;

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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnetix.practice.R;

public class CalculatorPopupNew extends PopupWindow implements View.OnClickListener {

    /**
     * Kept only for popOutShadow, which casts it back to Activity to reach the window it dims.
     */
    private Context mContext;
    private ConstraintLayout mHomeCalculatorPopupRe;
    private TextView mTvTitle;
    private TextView mTvFuli;
    private TextView mTvShouyi;
    private TextView mTvDingtou;
    private TextView mTvHuiben;
    private TextView mTvDcf;
    private TextView mTvCancel;
    private TextView mTvSure;


    /**
     * Receives the option code chosen in onClick, from 1 to 5, in the order the option views are
     * matched there.
     */
    public interface OnCheckOnClickListener {
        void onCheckClick(int type);
    }

    private OnCheckOnClickListener onCheckOnClickListener;

    /**
     * Set this before the popup is shown, because onClick calls the listener directly for every
     * option view.
     */
    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public CalculatorPopupNew(Activity context) {
        super(context);

        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.home_calculator_popup_new, null);
        setContentView(contentView);
        mHomeCalculatorPopupRe = contentView.findViewById(R.id.home_calculator_popup_re);
        // Setting even a null listener marks the root clickable, so taps on the empty backdrop are
        // consumed there and go no further. Disabling it keeps those taps from triggering
        // anything.
        mHomeCalculatorPopupRe.setOnClickListener(null);
        mHomeCalculatorPopupRe.setEnabled(false);

        mTvTitle = contentView.findViewById(R.id.tv_title);
        mTvFuli = contentView.findViewById(R.id.tv_fuli);
        mTvShouyi = contentView.findViewById(R.id.tv_shouyi);
        mTvDingtou = contentView.findViewById(R.id.tv_dingtou);
        mTvHuiben = contentView.findViewById(R.id.tv_huiben);
        mTvDcf = contentView.findViewById(R.id.tv_dcf);
        mTvCancel = contentView.findViewById(R.id.tv_cancel);
        mTvSure = contentView.findViewById(R.id.tv_sure);

        // The width is the default display's width in pixels, and the height fills the parent.
        this.setWidth(context.getWindowManager().getDefaultDisplay().getWidth());
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        // A colour value of zero is fully transparent, so only the inflated layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0x0000));
        // The popup takes neither key focus nor outside touches. In this class it closes only
        // through the cancel or confirm view, or when a caller calls dismiss.
        setFocusable(false);
        setOutsideTouchable(false);
        initView();
    }

    private void initView() {
        mTvFuli.setOnClickListener(this);
        mTvShouyi.setOnClickListener(this);
        mTvDingtou.setOnClickListener(this);
        mTvHuiben.setOnClickListener(this);
        mTvDcf.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        // Option views report their code and leave the popup open. Cancel and confirm both just
        // dismiss it, without notifying the listener.
        switch (v.getId()) {

            case R.id.tv_fuli:

                onCheckOnClickListener.onCheckClick(1);

                break;

            case R.id.tv_shouyi:

                onCheckOnClickListener.onCheckClick(2);

                break;

            case R.id.tv_dingtou:

                onCheckOnClickListener.onCheckClick(3);

                break;

            case R.id.tv_huiben:

                onCheckOnClickListener.onCheckClick(4);

                break;

            case R.id.tv_dcf:

                onCheckOnClickListener.onCheckClick(5);

                break;

            case R.id.tv_cancel:

                dismiss();

                break;

            case R.id.tv_sure:

                dismiss();

                break;


            default:
                break;
        }

    }

    //添加弹窗效果
    public void showAtScreenBottom(View parentView) {
        // Despite the method's name, the popup is centred on parentView's window with no offset.
        // Dimming runs only after the popup is up.
        showAtLocation(parentView, Gravity.CENTER, 0, 0);
        popOutShadow();
    }

    //添加弹窗效果
    private void popOutShadow() {

        // Lowers the whole activity window to 30 percent opacity behind the popup. The dismiss
        // listener set below replaces any set earlier, since PopupWindow holds only one.
        final Window window = ((Activity)mContext).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.3f;//透明度,1.0为完全不透明，0.0为完全透明
        window.setAttributes(params);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });
    }


    /**
     * dp转px
     *
     * @param context 上下文
     * @param dpValue dp值
     * @return px值
     */
    public static int dp2px(Context context, float dpValue) {
        // The scale is densityDpi divided by the 160 dpi baseline. Adding 0.5 before truncating
        // rounds positive results to the nearest pixel: 10 dp at 480 dpi gives 10 × 3 + 0.5 =
        // 30.5, which becomes 30.
        float scale = context.getResources().getDisplayMetrics().densityDpi / 160.0f;
        return (int) (dpValue * scale + 0.5f);
    }
}
