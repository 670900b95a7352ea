/*
 * Presents a dialog for buying lots of one futures contract. The caller shows the dialog, then
 * calls futuresBuyShow with the contract, the available cash, the direction and three percentage
 * presets. That call fills the labels and seeds the quantity box with the most lots the cash
 * affords. The plus and minus buttons, the preset tiles and typing each write the edit box, and
 * its TextWatcher parses the text back into selectNum and redraws the total. Confirm and back
 * report to the registered listener, with status 1 and the quantity or status 2 and zero.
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
import com.alnetix.practice.service.entity.moneyFlow.FuturesDto;
import com.alnetix.practice.util.GameDataUtils;

public class GameIncidentFuturesBuy extends Dialog implements View.OnClickListener {

    @BindView(R.id.game_incident_futures_buy_jian_text)
    TextView gameIncidentFuturesBuyJianText;
    @BindView(R.id.game_incident_futures_buy_jian)
    LinearLayout gameIncidentFuturesBuyJian;
    @BindView(R.id.game_incident_futures_buy_edit)
    EditText gameIncidentFuturesBuyEdit;
    @BindView(R.id.game_incident_futures_buy_jia_text)
    TextView gameIncidentFuturesBuyJiaText;
    @BindView(R.id.game_incident_futures_buy_jia)
    LinearLayout gameIncidentFuturesBuyJia;
    @BindView(R.id.game_incident_stock_buy_price)
    TextView gameIncidentStockBuyPrice;
    @BindView(R.id.game_incident_stock_buy_combo_01_bj)
    ImageView gameIncidentStockBuyCombo01Bj;
    @BindView(R.id.game_incident_stock_buy_combo_01_price)
    TextView gameIncidentStockBuyCombo01Price;
    @BindView(R.id.game_incident_stock_buy_combo_01)
    RelativeLayout gameIncidentStockBuyCombo01;
    @BindView(R.id.game_incident_stock_buy_combo_02_bj)
    ImageView gameIncidentStockBuyCombo02Bj;
    @BindView(R.id.game_incident_stock_buy_combo_02_price)
    TextView gameIncidentStockBuyCombo02Price;
    @BindView(R.id.game_incident_stock_buy_combo_02)
    RelativeLayout gameIncidentStockBuyCombo02;
    @BindView(R.id.game_incident_stock_buy_combo_03_bj)
    ImageView gameIncidentStockBuyCombo03Bj;
    @BindView(R.id.game_incident_stock_buy_combo_03_price)
    TextView gameIncidentStockBuyCombo03Price;
    @BindView(R.id.game_incident_stock_buy_combo_03)
    RelativeLayout gameIncidentStockBuyCombo03;
    @BindView(R.id.game_incident_futures_buy_price)
    TextView gameIncidentFuturesBuyPrice;
    @BindView(R.id.game_incident_futures_buy_total_price)
    TextView gameIncidentFuturesBuyTotalPrice;
    @BindView(R.id.game_incident_futures_buy_buy_money)
    TextView gameIncidentFuturesBuyBuyMoney;
    @BindView(R.id.game_incident_futures_buy_float_money)
    TextView gameIncidentFuturesBuyFloatMoney;
    @BindView(R.id.game_incident_futures_buy_type)
    TextView gameIncidentFuturesBuyType;
    @BindView(R.id.game_incident_futures_buy_queren)
    ImageView gameIncidentFuturesBuyQueren;
    @BindView(R.id.game_incident_futures_buy_fanhui)
    ImageView gameIncidentFuturesBuyFanhui;
    @BindView(R.id.game_incident_futures_buy)
    RelativeLayout gameIncidentFuturesBuy;
    /**
     * Lot count that confirm reports; the text watcher keeps it in step with the edit box.
     */
    private int selectNum = 0;
    /**
     * Largest whole number of lots assetCash covers at the current price, set in futuresBuyShow;
     * the preset tiles take a percentage of it.
     */
    private int maxNum = 0;
    /**
     * Preset percentages for the three tiles, shown as the tiles' labels and copied in by
     * futuresBuyShow.
     */
    private int comboPrice01 = 0;
    private int comboPrice02 = 0;
    private int comboPrice03 = 0;
    private boolean isCombo = false;

    /**
     * Contract being bought; the watcher reads its price for the total, so futuresBuyShow must run
     * before any quantity change.
     */
    private FuturesDto futuresDto;
    private Integer assetCash;
    /**
     * Receives confirm and back; it must be set before either button is tapped, because the
     * handlers call it directly.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public GameIncidentFuturesBuy(Context context) {
        super(context);
    }

    public GameIncidentFuturesBuy(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentFuturesBuy(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Handles plus, minus and the three preset tiles; each case writes the new count into the edit
     * box, which fires the watcher to recompute the total.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.game_incident_futures_buy_jia:
                selectNum++;
                gameIncidentFuturesBuyEdit.setText(selectNum + "");
                break;
            case R.id.game_incident_futures_buy_jian:
                // Minus stops at zero: at 0 the click does nothing.
                if (selectNum >= 1) {
                    selectNum--;
                    gameIncidentFuturesBuyEdit.setText(selectNum + "");
                }
                break;
            case R.id.game_incident_stock_buy_combo_01:
                // Only the tapped tile's marker stays visible, so exactly one preset shows as
                // chosen.
                gameIncidentStockBuyCombo01Bj.setVisibility(View.VISIBLE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                // The preset takes comboPrice01 percent of maxNum and truncates: maxNum 7 with 50
                // gives 3.5, which the cast makes 3. The division by 1 leaves the value unchanged.
                selectNum = (int) (maxNum * (0.01 * comboPrice01) / 1);
                isCombo = true;
                gameIncidentFuturesBuyEdit.setText(selectNum + "");
                break;
            case R.id.game_incident_stock_buy_combo_02:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.VISIBLE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                selectNum = (int) (maxNum * (0.01 * comboPrice02) / 1);
                isCombo = true;
                gameIncidentFuturesBuyEdit.setText(selectNum + "");
                break;
            case R.id.game_incident_stock_buy_combo_03:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.VISIBLE);
                selectNum = (int) (maxNum * (0.01 * comboPrice03) / 1);
                isCombo = true;
                gameIncidentFuturesBuyEdit.setText(selectNum + "");
                break;

        }
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * The layout is inflated and the views are bound here, so futuresBuyShow and the button
     * handlers work only after the dialog has been created, for example by show().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_futures_buy);
        ButterKnife.bind(this);
        Window window = getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        // Assigning flags replaces any the window had. FLAG_NOT_TOUCH_MODAL lets touches outside
        // the dialog reach the windows behind it, and a dim amount of zero leaves those windows
        // undimmed.
        wlp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(wlp);
        window.setDimAmount(0f);

        // Taps outside do not close the dialog, so it stays up while the screen behind it is used.
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentStockBuyCombo01.setOnClickListener(this);
        gameIncidentStockBuyCombo02.setOnClickListener(this);
        gameIncidentStockBuyCombo03.setOnClickListener(this);
        gameIncidentFuturesBuyJian.setOnClickListener(this);
        gameIncidentFuturesBuyJia.setOnClickListener(this);

        // Every setText on the box lands here, whether it comes from code or from the user.
        gameIncidentFuturesBuyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Empty text is ignored, so clearing the box keeps the last selectNum and total.
                if (!TextUtils.isEmpty(text)) {
                    int num;
                    try {
                        num = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // A negative entry is reset to 0. The setText re-enters this watcher with "0",
                    // and that pass redraws the total.
                    if (num < 0) {
                        selectNum = 0;
                        gameIncidentFuturesBuyEdit.setText("0");
                    } else {
                        selectNum = num;
                    }
                    // The total is the price times the lot count: for example, price 1200 and 3
                    // lots give 3600, which addComma then formats.
                    gameIncidentFuturesBuyTotalPrice.setText("合计 ￥" + GameDataUtils.addComma((futuresDto.getPrice() * selectNum) + ""));
                }
            }
        });
        gameIncidentFuturesBuyQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1, selectNum);
            }
        });
        gameIncidentFuturesBuyFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2, 0);
            }
        });
    }

    /**
     * Fills the dialog for one contract: the per-lot price, the buy and floating prices, the
     * preset labels and the direction. Type 1 is labelled long and any other value short.
     */
    public void futuresBuyShow(FuturesDto futuresDto, Integer assetCash, int type, int comboPrice01, int comboPrice02, int comboPrice03) {
        this.futuresDto = futuresDto;
        gameIncidentFuturesBuyPrice.setText("￥" + GameDataUtils.addComma(futuresDto.getPrice() + "") + "/手");
        // This total still uses the previous selectNum; it is redrawn when the setText below feeds
        // maxNum through the watcher.
        gameIncidentFuturesBuyTotalPrice.setText("合计 ￥" + GameDataUtils.addComma((futuresDto.getPrice() * selectNum) + ""));
        gameIncidentFuturesBuyBuyMoney.setText("购买价格 " + GameDataUtils.addComma(futuresDto.getTodayPrice() + ""));
        gameIncidentFuturesBuyFloatMoney.setText("浮动价格 " + GameDataUtils.addComma(futuresDto.getFloatPrice() + ""));
        gameIncidentStockBuyCombo01Price.setText(comboPrice01 + "");
        gameIncidentStockBuyCombo02Price.setText(comboPrice02 + "");
        gameIncidentStockBuyCombo03Price.setText(comboPrice03 + "");

        this.assetCash = assetCash;
        this.comboPrice01 = comboPrice01;
        this.comboPrice02 = comboPrice02;
        this.comboPrice03 = comboPrice03;

        // Integer division rounds down: cash 10500 at price 1000 allows 10 lots. Negative cash
        // gives a negative result, which is clamped to 0, and a price of zero throws
        // ArithmeticException.
        maxNum = assetCash / futuresDto.getPrice();
        if (maxNum < 0) {
            maxNum = 0;
        }
        // Seeds the box with maxNum, and through the watcher sets selectNum to it, so the dialog
        // opens offering the full affordable amount.
        gameIncidentFuturesBuyEdit.setText(maxNum + "");
        if (type == 1) {
            gameIncidentFuturesBuyType.setText("购买类型 做多");
        } else {
            gameIncidentFuturesBuyType.setText("购买类型 做空");
        }
    }


    /**
     * Implemented by the caller to act on the dialog's result; status tells which button was
     * tapped.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int status, int quantity);
    }


}
