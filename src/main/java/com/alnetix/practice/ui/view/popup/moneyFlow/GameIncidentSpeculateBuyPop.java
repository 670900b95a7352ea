/*
 * Shows a centered popup where the user picks a BigDecimal amount, kept in selectPrice, and
 * reports it through OnClickOnClickListener. The amount changes by typing in the edit field,
 * handled by the text watcher, or by the plus and minus layouts, handled in onClick. Button
 * presses write the new amount back with setText, so the watcher also sees those changes and
 * applies its clamp. The host builds the popup, registers a listener, may call
 * setGameIncidentSpeculateBuyEdit to seed 1000, and then calls showReveal; each of the two image
 * views reports a type code with the current amount.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.popup.MyPop;

import java.math.BigDecimal;

/**
 * Popup for picking an amount. The text watcher keeps any non-empty entry between 0 and
 * 100000000, so it can be typed digit by digit; the host refuses an amount below 1000 at confirm.
 * The plus and minus buttons step it by 10000.
 */
public class GameIncidentSpeculateBuyPop extends MyPop implements View.OnClickListener {

    private Context context;
    private View contentView;
    private TextView gameIncidentSpeculateBuyTitle, gameIncidentSpeculateBuyJianText, gameIncidentSpeculateBuyJiaText, gameIncidentSpeculateBuyPrice;
    private EditText gameIncidentSpeculateBuyEdit;
    private LinearLayout gameIncidentSpeculateBuyJian, gameIncidentSpeculateBuyJia;
    private ImageView gameIncidentSpeculateBuyQueren, gameIncidentSpeculateBuyFanhui;
    private RelativeLayout gameIncidentSpeculateBuy;

    /**
     * Receives taps on both image views; it must be set before either is tapped, because both
     * handlers call it without a null check.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentSpeculateBuyPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Current amount, shared by the watcher and onClick. It stays 0 until the field first holds
     * text, so pressing plus before any seed gives 10000.
     */
    private BigDecimal selectPrice = new BigDecimal("0");

    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_speculate_buy, null);
        setContentView(contentView);
        gameIncidentSpeculateBuyTitle = contentView.findViewById(R.id.game_incident_speculate_buy_title);
        gameIncidentSpeculateBuyJianText = contentView.findViewById(R.id.game_incident_speculate_buy_jian_text);
        gameIncidentSpeculateBuyJian = contentView.findViewById(R.id.game_incident_speculate_buy_jian);
        gameIncidentSpeculateBuyEdit = contentView.findViewById(R.id.game_incident_speculate_buy_edit);
        gameIncidentSpeculateBuyJiaText = contentView.findViewById(R.id.game_incident_speculate_buy_jia_text);
        gameIncidentSpeculateBuyJia = contentView.findViewById(R.id.game_incident_speculate_buy_jia);
        gameIncidentSpeculateBuyPrice = contentView.findViewById(R.id.game_incident_speculate_buy_price);
        gameIncidentSpeculateBuyQueren = contentView.findViewById(R.id.game_incident_speculate_buy_queren);
        gameIncidentSpeculateBuyFanhui = contentView.findViewById(R.id.game_incident_speculate_buy_fanhui);
        gameIncidentSpeculateBuy = contentView.findViewById(R.id.game_incident_speculate_buy);


        gameIncidentSpeculateBuyQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports type 1 with the amount as it stands. No range check happens here beyond
                // the watcher's clamp to 0..100000000, so a typed 500 is sent as 500.
                onClickOnClickListener.onClickClick(1,selectPrice);
            }
        });

        gameIncidentSpeculateBuyFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports type 2 and also passes the current amount, so the host receives it on
                // either path.
                onClickOnClickListener.onClickClick(2,selectPrice);
            }
        });

        gameIncidentSpeculateBuyJian.setOnClickListener(this);
        gameIncidentSpeculateBuyJia.setOnClickListener(this);

        gameIncidentSpeculateBuyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String selectPriceStr = s.toString();
                // An empty field leaves selectPrice at its last value. Clearing "25000" keeps
                // 25000, so a later plus gives 35000, and confirm still sends 25000.
                if(!TextUtils.isEmpty(selectPriceStr)){
                    selectPrice = new BigDecimal(selectPriceStr);
                    // setText here fires this watcher again, but the new text is in range, so the
                    // second pass changes nothing. Typing "5" leaves 5 in the field.
                    if(selectPrice.compareTo(new BigDecimal("0")) < 0){
                        selectPrice = new BigDecimal("0");
                        gameIncidentSpeculateBuyEdit.setText("0");
                    }else if(selectPrice.compareTo(new BigDecimal("100000000")) > 0){
                        // A typed nine-digit entry such as "123456789" is clamped to 100000000 and
                        // written back into the field.
                        selectPrice = new BigDecimal("100000000");
                        gameIncidentSpeculateBuyEdit.setText("100000000");
                    }
                }
            }
        });
    }


    /**
     * Shows the popup centered with no offset; the null branch only shows a short toast and leaves
     * the popup hidden.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // 显示PopupWindow
            showAtLocation(contentView,  Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Setting "1000" goes through the watcher, so the field starts at "1000" and selectPrice at 1000.
     */
    public void setGameIncidentSpeculateBuyEdit() {
        gameIncidentSpeculateBuyEdit.setText("1000");
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped layout. Both layouts were registered with this
        // listener in init, and any other id changes nothing.
        switch (v.getId()){
            case R.id.game_incident_speculate_buy_jia:
                // Plus has no upper check of its own. The setText passes the sum through the
                // watcher, so 99995000 + 10000 = 100005000 is clamped back to 100000000.
                selectPrice = selectPrice.add(new BigDecimal("10000"));
                gameIncidentSpeculateBuyEdit.setText(selectPrice.toString());
                break;
            case R.id.game_incident_speculate_buy_jian:
                // Minus only steps when the amount is above 11000, so the result stays above 1000.
                // For example, 12000 becomes 2000, while 11000 or less stays unchanged.
                if(selectPrice.compareTo(new BigDecimal("11000")) > 0){
                    selectPrice = selectPrice.subtract(new BigDecimal("10000"));
                    gameIncidentSpeculateBuyEdit.setText(selectPrice.toString());
                }
                break;
        }

    }

    /**
     * Callback for both image views: type is 1 or 2 as wired in init, and price is selectPrice at
     * the moment of the tap.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type,BigDecimal price);
    }
}
