/*
 * Lets the user pick an amount with step buttons or by typing, then reports it with a choice code.
 * selectPrice is the single piece of state. The buttons change it and write it into the EditText,
 * and the text watcher parses each non-empty edit back into it, so the field and the value stay in
 * step. The listener receives selectPrice as it stands at tap time and must be set before the
 * dialog is tapped.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;

import java.math.BigDecimal;

/**
 * Dialog for entering an amount in steps of 10000; a typed amount is kept from 0 up, so it can be
 * typed digit by digit, and the minus button stops above 1000. Confirm and back both report the
 * current amount.
 */
public class GameIncidentSpeculateBuy extends Dialog implements View.OnClickListener {

    @BindView(R.id.game_incident_speculate_buy_title)
    TextView gameIncidentSpeculateBuyTitle;
    @BindView(R.id.game_incident_speculate_buy_jian)
    LinearLayout gameIncidentSpeculateBuyJian;
    @BindView(R.id.game_incident_speculate_buy_edit)
    EditText gameIncidentSpeculateBuyEdit;
    @BindView(R.id.game_incident_speculate_buy_jia)
    LinearLayout gameIncidentSpeculateBuyJia;
    @BindView(R.id.game_incident_speculate_buy_price)
    TextView gameIncidentSpeculateBuyPrice;
    @BindView(R.id.game_incident_speculate_buy_queren)
    ImageView gameIncidentSpeculateBuyQueren;
    @BindView(R.id.game_incident_speculate_buy_fanhui)
    ImageView gameIncidentSpeculateBuyFanhui;
    @BindView(R.id.game_incident_speculate_buy)
    RelativeLayout gameIncidentSpeculateBuy;
    @BindView(R.id.game_incident_speculate_buy_jian_text)
    TextView gameIncidentSpeculateBuyJianText;
    @BindView(R.id.game_incident_speculate_buy_jia_text)
    TextView gameIncidentSpeculateBuyJiaText;
    private OnClickOnClickListener onClickOnClickListener;
    /**
     * Starts at 0, so the first gameIncidentSpeculateBuyJia tap gives 10000.
     * gameIncidentSpeculateBuyJian then does nothing until the amount exceeds 11000.
     */
    private BigDecimal selectPrice = new BigDecimal("0");

    public GameIncidentSpeculateBuy(Context context) {
        super(context);
    }

    public GameIncidentSpeculateBuy(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentSpeculateBuy(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.game_incident_speculate_buy_jian:
                // The test is strictly greater than 11000. For example, 21000 becomes 11000, while
                // at 11000 itself or a typed 5000 nothing happens, and a typed 15000 drops to
                // 5000.
                if (selectPrice.compareTo(new BigDecimal("11000")) > 0) {
                    selectPrice = selectPrice.subtract(new BigDecimal("10000"));
                    // Writing the text fires the watcher, which parses the same number back into
                    // selectPrice.
                    gameIncidentSpeculateBuyEdit.setText(selectPrice + "");
                }
                break;
            case R.id.game_incident_speculate_buy_jia:
                // There is no upper bound: each tap adds 10000 to whatever was last typed or
                // stepped, so a typed 2500 becomes 12500.
                selectPrice = selectPrice.add(new BigDecimal("10000"));
                gameIncidentSpeculateBuyEdit.setText(selectPrice + "");
                break;
        }
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_speculate_buy);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(p);
        // 去除背景变暗
        window.setDimAmount(0);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentSpeculateBuyQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choice 1 here and 2 below. Both pass the BigDecimal itself, which is immutable,
                // so the caller cannot change the dialog's value through it.
                onClickOnClickListener.onClickClick(1, selectPrice);
            }
        });
        gameIncidentSpeculateBuyFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2, selectPrice);
            }
        });
        // Both step layouts share this dialog's onClick, which tells them apart by view id.
        gameIncidentSpeculateBuyJian.setOnClickListener(this);
        gameIncidentSpeculateBuyJia.setOnClickListener(this);
        gameIncidentSpeculateBuyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String selectPriceStr = s.toString();
                // An emptied field leaves selectPrice at its last value, so clearing every digit
                // and then confirming reports the old amount.
                if (!TextUtils.isEmpty(selectPriceStr)) {
                    // The parsed value keeps its typed scale, so "10.50" stays 10.50 and one plus
                    // tap gives 10010.50.
                    selectPrice = new BigDecimal(selectPriceStr);
                    // Values below 0 are raised to 0, while 500 stays 500. The setText below
                    // re-enters this watcher once; since 0 is not below 0, it stops there.
                    if (selectPrice.compareTo(new BigDecimal("0")) < 0) {
                        selectPrice = new BigDecimal("0");
                        gameIncidentSpeculateBuyEdit.setText("0");
                    }
                }

            }
        });
    }

    /**
     * choice is 1 or 2 from the two ImageView buttons, and price is selectPrice at tap time.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int choice, BigDecimal price);
    }
}
