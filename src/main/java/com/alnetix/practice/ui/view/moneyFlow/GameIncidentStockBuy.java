/*
 * Lets the player choose how many units of one item to buy, in steps of 100, and reports the
 * choice to a listener. After the dialog is shown, the caller calls stockBuyShow. That method
 * stores three combo percentages, computes maxNum from cash and price, and writes maxNum into the
 * edit field. Combo taps, the +100 and -100 buttons and typing all change only the edit text. A
 * text watcher parses that text into selectNum, the value gameIncidentStockBuyQueren sends.
 * isCombo is a one-shot flag that lets a combo tap keep its marker through the watcher pass.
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
import com.alnetix.practice.service.entity.moneyFlow.StockDto;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class GameIncidentStockBuy extends Dialog implements View.OnClickListener {

    @BindView(R.id.game_incident_stock_buy)
    RelativeLayout gameIncidentStockBuy;
    @BindView(R.id.game_incident_stock_buy_fanhui)
    ImageView gameIncidentStockBuyFanhui;
    @BindView(R.id.game_incident_stock_buy_title)
    TextView gameIncidentStockBuyTitle;
    @BindView(R.id.game_incident_stock_buy_combo_01_price)
    TextView gameIncidentStockBuyCombo01Price;
    @BindView(R.id.game_incident_stock_buy_combo_02_price)
    TextView gameIncidentStockBuyCombo02Price;
    @BindView(R.id.game_incident_stock_buy_combo_03_price)
    TextView gameIncidentStockBuyCombo03Price;
    @BindView(R.id.game_incident_stock_buy_jia_text)
    TextView gameIncidentStockBuyJiaText;
    @BindView(R.id.game_incident_stock_buy_jian_text)
    TextView gameIncidentStockBuyJianText;
    @BindView(R.id.game_incident_stock_buy_price)
    TextView gameIncidentStockBuyPrice;
    @BindView(R.id.game_incident_stock_buy_combo_01)
    RelativeLayout gameIncidentStockBuyCombo01;
    @BindView(R.id.game_incident_stock_buy_combo_02)
    RelativeLayout gameIncidentStockBuyCombo02;
    @BindView(R.id.game_incident_stock_buy_combo_03)
    RelativeLayout gameIncidentStockBuyCombo03;
    @BindView(R.id.game_incident_stock_buy_jian)
    LinearLayout gameIncidentStockBuyJian;
    @BindView(R.id.game_incident_stock_buy_edit)
    EditText gameIncidentStockBuyEdit;
    @BindView(R.id.game_incident_stock_buy_jia)
    LinearLayout gameIncidentStockBuyJia;
    @BindView(R.id.game_incident_stock_buy_queren)
    ImageView gameIncidentStockBuyQueren;
    @BindView(R.id.game_incident_stock_buy_combo_01_bj)
    ImageView gameIncidentStockBuyCombo01Bj;
    @BindView(R.id.game_incident_stock_buy_combo_02_bj)
    ImageView gameIncidentStockBuyCombo02Bj;
    @BindView(R.id.game_incident_stock_buy_combo_03_bj)
    ImageView gameIncidentStockBuyCombo03Bj;

    private OnClickOnClickListener onClickOnClickListener;

    /**
     * Holds the last whole number parsed from the edit field. It starts at 0 and is the count
     * reported to the listener.
     */
    private int selectNum = 0;
    /**
     * These are percentages of maxNum for the three combo buttons and are also shown as their
     * labels. They stay 0 until stockBuyShow runs.
     */
    private int comboPrice01 = 0;
    private int comboPrice02 = 0;
    private int comboPrice03 = 0;
    private boolean isCombo = false;
    /**
     * The largest count the cash buys, rounded down to a multiple of 100 and never negative. It is
     * 0 before stockBuyShow runs.
     */
    private int maxNum = 0;
    private Integer assetCash;

    public GameIncidentStockBuy(Context context) {
        super(context);
    }

    public GameIncidentStockBuy(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentStockBuy(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.game_incident_stock_buy_combo_01:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.VISIBLE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                // Takes the combo's percentage of maxNum and cuts it to a whole hundred. For
                // example, maxNum 1200 at 25 gives 300.0, then 3.0, then 300, and at 30 gives
                // 360.0, then 3.6, then 300.
                selectNum = (int)(maxNum*(comboPrice01*0.01)/100)*100;
                // isCombo must be set before setText, because the watcher runs inside setText and
                // would hide the marker just shown unless this flag is up.
                isCombo = true;
                gameIncidentStockBuyEdit.setText(selectNum + "");
                break;
            case R.id.game_incident_stock_buy_combo_02:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.VISIBLE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                selectNum = (int)(maxNum*(comboPrice02*0.01)/100)*100;
                isCombo = true;
                gameIncidentStockBuyEdit.setText(selectNum + "");
                break;
            case R.id.game_incident_stock_buy_combo_03:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.VISIBLE);
                // The cast happens before the division here, but for non-negative values this
                // gives the same whole hundred as the other two combos.
                selectNum = (int)(maxNum*(comboPrice03*0.01))/100*100;
                isCombo = true;
                gameIncidentStockBuyEdit.setText(selectNum + "");
                break;
            case R.id.game_incident_stock_buy_jia:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                // Only the text is changed here; selectNum follows through the watcher. No upper
                // bound is applied, and minus stops at 0.
                gameIncidentStockBuyEdit.setText((selectNum + 100) + "");
                break;
            case R.id.game_incident_stock_buy_jian:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                // For example, 250 becomes 150, and 50 becomes 0.
                gameIncidentStockBuyEdit.setText(Math.max(selectNum - 100, 0) + "");
                break;
        }
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * 对话框界面加载
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.game_incident_stock_buy);
        // Inflating, binding and init must run in this order, as each step needs the one before
        // it.
        ButterKnife.bind(this);

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The assignment leaves this as the only window flag, letting touches outside the dialog
        // pass to the windows behind.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
        window.setDimAmount(0F);

        setCanceledOnTouchOutside(false);
        init();
    }

    /**
     * The three combos, jia and jian share onClick above, while the two remaining buttons get
     * their own handlers.
     */
    private void init() {
        gameIncidentStockBuyCombo01.setOnClickListener(this);
        gameIncidentStockBuyCombo02.setOnClickListener(this);
        gameIncidentStockBuyCombo03.setOnClickListener(this);
        gameIncidentStockBuyJian.setOnClickListener(this);
        gameIncidentStockBuyJia.setOnClickListener(this);
        gameIncidentStockBuyQueren.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1, selectNum);
            }
        });
        gameIncidentStockBuyFanhui.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2, 0);
            }
        });
        gameIncidentStockBuyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves selectNum at its previous value. Any text that is not a plain
                // int is ignored the same way.
                String num = s.toString().trim();
                if (!TextUtils.isEmpty(num)) {
                    int parsedNum;
                    try {
                        // Leading zeros parse normally, so the text 007 gives 7.
                        parsedNum = Integer.parseInt(num);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    selectNum = parsedNum;
                    // Manual edits clear the combo selection; combo clicks keep it once
                    if (!isCombo) {
                        gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                        gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                        gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    }
                    isCombo = false;
                }
            }
        });
    }

    /**
     * 展示购买信息
     */
    public void stockBuyShow(StockDto stockDto, Integer assetCash, int combo01, int combo02, int combo03) {
        // The labels show the raw percentage values as given.
        gameIncidentStockBuyCombo01Price.setText(combo01 + "");
        gameIncidentStockBuyCombo02Price.setText(combo02 + "");
        gameIncidentStockBuyCombo03Price.setText(combo03 + "");
        comboPrice01 = combo01;
        comboPrice02 = combo02;
        comboPrice03 = combo03;
        this.assetCash = assetCash;
        gameIncidentStockBuyTitle.setText(stockDto.getName());
        // Rounds down to whole lots of 100. For example, cash 12345 at price 37 gives 333, then
        // 300. A price below 1 uses the full price instead, and a price of 0 or less gives 0.
        maxNum = (stockDto.getPrice().intValue() > 0
                ? assetCash.intValue() / stockDto.getPrice().intValue()
                : stockDto.getPrice().signum() > 0
                ? new BigDecimal(assetCash.intValue()).divide(stockDto.getPrice(), 0, RoundingMode.DOWN).intValue()
                : 0) / 100 * 100;
        // Negative cash can make the quotient negative, so -2000 at price 10 gives -200, which is
        // clamped to 0 here. A price of 0.25 with cash 1000 takes the BigDecimal branch and gives
        // 4000.
        if (maxNum < 0) {
            maxNum = 0;
        }
        // This setText runs the watcher, which sets selectNum to maxNum and hides all combo
        // markers because isCombo is false. The dialog therefore opens with the full affordable
        // count chosen.
        gameIncidentStockBuyEdit.setText(maxNum + "");
    }

    /**
     * stateIndex 1 comes from gameIncidentStockBuyQueren, with buyNum equal to selectNum.
     * stateIndex 2 comes from gameIncidentStockBuyFanhui, with buyNum 0.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int stateIndex, int buyNum);
    }
}
