/*
 * Builds a full-window pay-or-charge popup on the popup_dialog layout, showing a title, a needed
 * amount, the current balance, a close icon, a pay button and a charge area. Construction inflates
 * the layout and makes this object the click listener of each interactive view, so the instance is
 * ready for setContent and showReveal immediately. The onClick switch maps view ids to actions:
 * close dismisses and reports to CancelClick, pay and charge report to ComitClick, and the cancel
 * area only dismisses.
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

public class DialogPopup extends PopupWindow implements View.OnClickListener {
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
     * titleStr must be stored before initPopup runs, because initPopup copies it into til_tv; the
     * two callbacks are invoked from onClick as given.
     */
    public DialogPopup(Context context, String titleStr, CancelClick cancelClick, ComitClick comitClick) {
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
        setFocusable(true);
        setOutsideTouchable(true);
        // PopupWindow needs a non-null background to react to outside touches and the back key on
        // older platform versions, which the focusable and outside-touchable settings above rely
        // on.
        setBackgroundDrawable(new BitmapDrawable());
        til_tv.setText(titleStr);

        dymic_item_popup_cancel_cl.setOnClickListener(this);
        // No case matches con_dialog, so a tap there does nothing, yet the listener makes the view
        // clickable and stops the tap from falling through to the views beneath it.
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

            // The popup is dismissed first and then passed to onCancelClick, so the callback sees
            // it already closed.
            case R.id.iv_pop_close:
                this.dismiss();
                cancelClick.onCancelClick(this);
                break;
            // Neither pay nor charge dismisses; the ComitClick implementation must close the popup
            // if needed.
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
        void onPayClick(DialogPopup dialog);

        void onChargeClick(DialogPopup dialog);
    }

    public interface CancelClick {
        void onCancelClick(DialogPopup dialog);
    }

    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            this.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Each value gets the 知识点 unit appended: setContent("3", "10") yields "3知识点" and "我的余额：10知识点";
     * a null argument shows as the text null.
     */
    public void setContent(String needdozi, String haveDozi) {
        tv_charge_num.setText(needdozi + "知识点");
        tv_yue.setText("我的余额：" + haveDozi + "知识点");
    }


}
