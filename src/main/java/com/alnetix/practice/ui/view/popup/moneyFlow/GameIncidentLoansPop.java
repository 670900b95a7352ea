/*
 * Shows a centered confirmation popup with a loan amount and reports which of its two buttons was
 * tapped. Callers set the listener, fill the amount with loansShow, then call showReveal; confirm
 * reports 1 and back reports 2. This class never dismisses the popup, so closing it is left to the
 * listener.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnetix.practice.R;
import com.alnetix.practice.util.GameDataUtils;

public class GameIncidentLoansPop extends PopupWindow {
    private Context context;

    private View contentView;
    private ImageView gameLoansShowFanhui;
    private ImageView gameLoansShowQueren;
    private TextView gameLoansShowPrice;
    private RelativeLayout gameLoansShow;


    private OnClickOnClickListener onClickOnClickListener;

    //设置点击回调
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        // The listener receives 1 from the confirm button and 2 from the back button, and must be
        // set before a tap, since neither handler checks for null.
        this.onClickOnClickListener = onClickOnClickListener;
    }

    //创建点击回调方法
    public interface OnClickOnClickListener {
        //点击方法
        void onClickClick(int i);
    }

    public GameIncidentLoansPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        contentView = View.inflate(context, R.layout.game_loans_show, null);
        setContentView(contentView);

        gameLoansShowPrice = contentView.findViewById(R.id.game_loans_show_price);
        gameLoansShowQueren = contentView.findViewById(R.id.game_loans_show_queren);
        gameLoansShowFanhui = contentView.findViewById(R.id.game_loans_show_fanhui);
        gameLoansShow = contentView.findViewById(R.id.game_loans_show);

        //点击不能消失
        gameLoansShow.setOnClickListener(null);


        gameLoansShowQueren.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(1);

            }
        });


        gameLoansShowFanhui.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2);

            }
        });
    }

    public void loansShow(long loansPrice){

        // The amount becomes a decimal string, goes through GameDataUtils.addComma, and is wrapped
        // as "(-￥" … ")"; for 5000 the text is "(-￥", then addComma("5000"), then ")".
        gameLoansShowPrice.setText("(-￥" + GameDataUtils.addComma(loansPrice + "") + ")");

    }

    /**
     * 居中显示
     */
    public void showReveal() {
        // Centers the popup with no offset, or only shows a short failure toast when there is no
        // content view.
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }


}
