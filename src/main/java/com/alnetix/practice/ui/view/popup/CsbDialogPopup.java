/*
 * Builds a full-window confirmation popup on the popup_dialog layout, showing a title, a required
 * amount and a balance, with a close icon, a pay button and a charge area. The constructor stores
 * the title and two callbacks, then inflates and wires the views at once, so setContent and
 * showReveal can be called right after construction. Every wired click goes through the single
 * onClick switch, which dismisses the popup, calls ComitClick or CancelClick, or does both.
 */
package com.alnetix.practice.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnetix.practice.R;

public class CsbDialogPopup extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View contentView;
    private ComitClick comitClick;
    private CancelClick cancelClick;
    private TextView tvPay;
    private TextView tv_yue;
    private String cancelStr;
    private String comitStr;
    private String titleStr;
    private ImageView pop_back;
    private ConstraintLayout con_charge;
    private ConstraintLayout con_dialog;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    private TextView tv_charge_num;
    private TextView til_tv;

    /**
     * The callbacks are kept as given and called directly from onClick, so they must be supplied
     * whenever their views can be tapped.
     */
    public CsbDialogPopup(Context context, String titleStr, CancelClick cancelClick, ComitClick comitClick) {
        super(context);
        this.context = context;
        this.cancelClick = cancelClick;
        this.comitClick = comitClick;
        this.titleStr = titleStr;
        initPopup();
    }


    private void initPopup() {
        contentView = View.inflate(context, R.layout.popup_dialog, null);
        til_tv = contentView.findViewById(R.id.til_tv);
        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        tv_charge_num = contentView.findViewById(R.id.tv_charge_num);
        con_dialog = contentView.findViewById(R.id.con_dialog);
        tv_yue = contentView.findViewById(R.id.tv_yue);
        pop_back = contentView.findViewById(R.id.iv_pop_close);
        con_charge = contentView.findViewById(R.id.con_charge);
        tvPay = contentView.findViewById(R.id.tv_pay);
        pop_back.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        con_charge.setOnClickListener(this);
        til_tv.setText(titleStr);

        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable and outside-touchable, together with the non-null background set below, let
        // the popup take the back key and outside touches; on older platform versions PopupWindow
        // only handles those when a background drawable is set.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        til_tv.setText(titleStr);

        dymic_item_popup_cancel_cl.setOnClickListener(this);
        // con_dialog has no case in onClick, so its taps fall to default and do nothing, but the
        // listener makes it clickable and keeps those taps from reaching the views beneath it.
        con_dialog.setOnClickListener(this);
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Dismisses before calling back, so onCancelClick receives a popup that is already
            // closed.
            case R.id.iv_pop_close:
                this.dismiss();
                cancelClick.onCancelClick(this);
                break;
            // Pay and charge leave the popup open; the ComitClick implementation decides whether
            // to dismiss it.
            case R.id.tv_pay:
                comitClick.onPayClick(this);
                break;
            case R.id.con_charge:
                comitClick.onChargeClick(this);
                break;
            case R.id.dymic_item_popup_cancel_cl:
                this.dismiss();
                break;
            default:
                break;
        }
    }


    public interface ComitClick {
        void onPayClick(CsbDialogPopup csbDialogPopup);

        void onChargeClick(CsbDialogPopup csbDialogPopup);
    }

    public interface CancelClick {
        void onCancelClick(CsbDialogPopup csbDialogPopup);
    }

    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            this.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Appends the unit suffix to each argument: setContent("5", "20") shows "5风控豆" and
     * "我的余额：20风控豆"; a null argument appears as the text null.
     */
    public void setContent(String needdozi, String haveDozi) {
        tv_charge_num.setText(needdozi + "风控豆");
        tv_yue.setText("我的余额：" + haveDozi + "风控豆");
    }


}
