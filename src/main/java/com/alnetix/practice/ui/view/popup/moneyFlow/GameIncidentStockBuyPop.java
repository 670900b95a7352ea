/*
 * Popup for choosing how many shares of one stock to buy. stockBuyShow loads a StockDto and the
 * cash amount, works out maxNum and resets the input. The quantity can then be typed, stepped up
 * or down by 100, or set by one of three percentage presets of maxNum. Every path writes the
 * quantity into the EditText, and only its TextWatcher copies that text into selectNum and
 * recomputes the total price label, which keeps the two in step. The preset handlers and the
 * watcher share the isCombo flag, so a preset's own text change does not clear its highlight, and
 * confirm and back report to the registered OnClickOnClickListener.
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
import com.alnetix.practice.service.entity.moneyFlow.StockDto;
import com.alnetix.practice.ui.view.popup.MyPop;
import com.alnetix.practice.util.GameDataUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class GameIncidentStockBuyPop extends MyPop implements View.OnClickListener {

    private View contentView;
    private Context context;
    private OnClickOnClickListener onClickOnClickListener;

    private StockDto stockDto;
    /**
     * Quantity last accepted by the text watcher and reported on confirm; starts at 0 and is reset
     * to 0 by stockBuyShow.
     */
    private long selectNum = 0;

    /**
     * Cash amount that stockBuyShow divides by the price to get maxNum.
     */
    private Integer assetCash;

    private TextView gameIncidentStockBuyTitle;

    private TextView gameIncidentStockBuyJianText;

    private LinearLayout gameIncidentStockBuyJian;

    private EditText gameIncidentStockBuyEdit;

    private TextView gameIncidentStockBuyJiaText;

    private LinearLayout gameIncidentStockBuyJia;

    private TextView gameIncidentStockBuyPrice;

    private ImageView gameIncidentStockBuyCombo01Bj;

    private TextView gameIncidentStockBuyCombo01Price;

    private RelativeLayout gameIncidentStockBuyCombo01;

    private ImageView gameIncidentStockBuyCombo02Bj;

    private TextView gameIncidentStockBuyCombo02Price;

    private RelativeLayout gameIncidentStockBuyCombo02;

    private ImageView gameIncidentStockBuyCombo03Bj;

    private TextView gameIncidentStockBuyCombo03Price;

    private RelativeLayout gameIncidentStockBuyCombo03;

    private ImageView gameIncidentStockBuyQueren;

    private ImageView gameIncidentStockBuyFanhui;

    private RelativeLayout gameIncidentStockBuy;
    /**
     * Preset percentages of maxNum, copied in by stockBuyShow and shown with a % sign; they stay 0
     * until then, which makes every preset give 0.
     */
    private int comboPrice01 = 0;
    private int comboPrice02 = 0;
    private int comboPrice03 = 0;
    /**
     * Set true by a preset just before it writes its quantity into the edit text. The watcher then
     * keeps that preset's highlight and clears the flag, so any later edit, typed or stepped,
     * hides all highlights.
     */
    private boolean isCombo = false;

    /**
     * Affordable quantity rounded down to a multiple of 100 and never negative; the base the
     * presets take percentages of.
     */
    private int maxNum = 0;

    /**
     * Builds and wires the whole view tree at once, so the view fields are set when construction
     * returns, while stockDto and maxNum wait for stockBuyShow.
     */
    public GameIncidentStockBuyPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    @Override
    public void onClick(View v) {
        // Registered on the plus and minus steps in init. Each step hides the preset highlights
        // and rewrites the text, leaving selectNum and the total to the watcher.
        switch (v.getId()) {
            case R.id.game_incident_stock_buy_combo_01:
                if (gameIncidentStockBuyCombo01Bj.getVisibility() == View.VISIBLE) {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    gameIncidentStockBuyEdit.setText(selectNum + "");
                } else {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.VISIBLE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = (int) (maxNum * (comboPrice01 * 0.01) / 100) * 100;
                    isCombo = true;
                    gameIncidentStockBuyEdit.setText(selectNum + "");
                }
                break;
            case R.id.game_incident_stock_buy_combo_02:
                if (gameIncidentStockBuyCombo02Bj.getVisibility() == View.VISIBLE) {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    gameIncidentStockBuyEdit.setText(selectNum + "");
                } else {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.VISIBLE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = (int) (maxNum * (comboPrice02 * 0.01) / 100) * 100;
                    isCombo = true;
                    gameIncidentStockBuyEdit.setText(selectNum + "");
                }
                break;
            case R.id.game_incident_stock_buy_combo_03:
                if (gameIncidentStockBuyCombo03Bj.getVisibility() == View.VISIBLE) {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    gameIncidentStockBuyEdit.setText(selectNum + "");
                } else {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.VISIBLE);
                    selectNum = (int) (maxNum * (comboPrice03 * 0.01)) / 100 * 100;
                    isCombo = true;
                    gameIncidentStockBuyEdit.setText(selectNum + "");
                }
                break;
            case R.id.game_incident_stock_buy_jia:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                // Adds the long and the int before the string join, so 300 becomes "400"; the
                // watcher then applies it, subject to its 100000000 cap.
                gameIncidentStockBuyEdit.setText(selectNum + 100 + "");
                break;
            case R.id.game_incident_stock_buy_jian:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                // Steps down by 100 but not below 0, so 50 becomes 0 and 0 stays 0.
                gameIncidentStockBuyEdit.setText(Math.max(0, selectNum - 100) + "");
                break;
            default:
                break;
        }
    }

    /**
     * State 1 is sent on confirm with the chosen quantity; state 2 is sent on back with num 0.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int state, long num);
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * Inflates the layout, looks up every view and attaches the handlers; runs once from the
     * constructor.
     */
    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_stock_buy, null);
        setContentView(contentView);

        gameIncidentStockBuyTitle = contentView.findViewById(R.id.game_incident_stock_buy_title);

        gameIncidentStockBuyJianText = contentView.findViewById(R.id.game_incident_stock_buy_jian_text);

        gameIncidentStockBuyJian = contentView.findViewById(R.id.game_incident_stock_buy_jian);

        gameIncidentStockBuyEdit = contentView.findViewById(R.id.game_incident_stock_buy_edit);

        gameIncidentStockBuyJiaText = contentView.findViewById(R.id.game_incident_stock_buy_jia_text);

        gameIncidentStockBuyJia = contentView.findViewById(R.id.game_incident_stock_buy_jia);

        gameIncidentStockBuyPrice = contentView.findViewById(R.id.game_incident_stock_buy_price);

        gameIncidentStockBuyCombo01Bj = contentView.findViewById(R.id.game_incident_stock_buy_combo_01_bj);

        gameIncidentStockBuyCombo01Price = contentView.findViewById(R.id.game_incident_stock_buy_combo_01_price);

        gameIncidentStockBuyCombo01 = contentView.findViewById(R.id.game_incident_stock_buy_combo_01);

        gameIncidentStockBuyCombo02Bj = contentView.findViewById(R.id.game_incident_stock_buy_combo_02_bj);

        gameIncidentStockBuyCombo02Price = contentView.findViewById(R.id.game_incident_stock_buy_combo_02_price);

        gameIncidentStockBuyCombo02 = contentView.findViewById(R.id.game_incident_stock_buy_combo_02);

        gameIncidentStockBuyCombo03Bj = contentView.findViewById(R.id.game_incident_stock_buy_combo_03_bj);

        gameIncidentStockBuyCombo03Price = contentView.findViewById(R.id.game_incident_stock_buy_combo_03_price);

        gameIncidentStockBuyCombo03 = contentView.findViewById(R.id.game_incident_stock_buy_combo_03);

        gameIncidentStockBuyQueren = contentView.findViewById(R.id.game_incident_stock_buy_queren);

        gameIncidentStockBuyFanhui = contentView.findViewById(R.id.game_incident_stock_buy_fanhui);

        gameIncidentStockBuy = contentView.findViewById(R.id.game_incident_stock_buy);

        // Tapping a highlighted preset turns it off and sets the quantity to 0. Tapping an
        // unhighlighted one highlights only that preset and sets its share of maxNum, so at most
        // one highlight is visible.
        gameIncidentStockBuyCombo01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameIncidentStockBuyCombo01Bj.getVisibility() == View.VISIBLE) {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    gameIncidentStockBuyEdit.setText(selectNum + "");
                } else {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.VISIBLE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    // Takes comboPrice01 percent of maxNum and rounds down to a multiple of 100:
                    // maxNum 6700 at 25 gives 6700 × 0.25 = 1675, then 16.75 after dividing by
                    // 100, cast to 16, times 100 = 1600.
                    selectNum = (int) (maxNum * (comboPrice01 * 0.01) / 100) * 100;
                    // Set before setText because setText runs the watcher at once, and the watcher
                    // hides every highlight when this flag is false.
                    isCombo = true;
                    gameIncidentStockBuyEdit.setText(selectNum + "");
                }
            }
        });

        gameIncidentStockBuyCombo02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameIncidentStockBuyCombo02Bj.getVisibility() == View.VISIBLE) {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    gameIncidentStockBuyEdit.setText(selectNum + "");
                } else {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.VISIBLE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    // Same rounding as the first preset: maxNum 6700 at 50 gives 3350, then 3300.
                    selectNum = (int) (maxNum * (comboPrice02 * 0.01) / 100) * 100;
                    isCombo = true;
                    gameIncidentStockBuyEdit.setText(selectNum + "");
                }
            }
        });

        gameIncidentStockBuyCombo03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameIncidentStockBuyCombo03Bj.getVisibility() == View.VISIBLE) {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    gameIncidentStockBuyEdit.setText(selectNum + "");
                } else {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.VISIBLE);
                    // The cast comes before the integer division by 100, which for non-negative
                    // values gives the same result as the other presets: maxNum 6700 at 75 gives
                    // 5025, then 50, then 5000.
                    selectNum = (int) (maxNum * (comboPrice03 * 0.01)) / 100 * 100;
                    isCombo = true;
                    gameIncidentStockBuyEdit.setText(selectNum + "");
                }
            }
        });

        gameIncidentStockBuyJian.setOnClickListener(this);

        gameIncidentStockBuyJia.setOnClickListener(this);

        // A null listener still makes the container clickable, so taps on the panel background are
        // consumed by it instead of reaching views beneath.
        gameIncidentStockBuy.setOnClickListener(null);

        gameIncidentStockBuyQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the quantity the watcher last accepted. The listener is called directly,
                // so setOnClickClickListener must have run first.
                onClickOnClickListener.onClickClick(1, selectNum);
            }
        });

        gameIncidentStockBuyFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back always reports quantity 0, whatever is in the edit text.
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
                // Empty or whitespace-only text leaves selectNum and the total unchanged, and so
                // does text that Long.parseLong rejects.
                String str = s.toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    long parsedNum;
                    try {
                        parsedNum = Long.parseLong(str);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Caps the quantity at 100000000. The setText re-enters this watcher with the
                    // capped text, which applies it, and this outer call then finishes with the
                    // same capped value.
                    if (parsedNum > 100000000) {
                        gameIncidentStockBuyEdit.setText(100000000 + "");
                        parsedNum = 100000000;
                    }
                    selectNum = parsedNum;
                    // With isCombo true the text came from a preset, whose highlight must stay.
                    // Otherwise the edit came from typing or stepping, so all highlights are
                    // hidden.
                    if (!isCombo) {
                        gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                        gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                        gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    }
                    isCombo = false;
                    // The total is price × quantity in BigDecimal, truncated by longValue before
                    // GameDataUtils.addComma: price 12.5 and quantity 300 give 3750. It reads
                    // stockDto, so stockBuyShow must run before any non-empty text reaches here.
                    gameIncidentStockBuyPrice.setText("总价 ￥" + GameDataUtils.addComma(stockDto.getPrice().multiply(new BigDecimal(selectNum + "")).longValue() + ""));
                }
            }
        });
    }

    /**
     * Loads a stock and cash for a new purchase, labels the presets, computes maxNum and clears
     * the previous selection. It must run before the user edits the quantity, since the watcher
     * reads stockDto and the presets read maxNum.
     */
    public void stockBuyShow(StockDto stockDto, Integer assetCash, int comboPrice01,
                             int comboPrice02, int comboPrice03) {
        this.stockDto = stockDto;

        gameIncidentStockBuyCombo01Price.setText(comboPrice01 + "%");

        gameIncidentStockBuyCombo02Price.setText(comboPrice02 + "%");

        gameIncidentStockBuyCombo03Price.setText(comboPrice03 + "%");

        this.comboPrice01 = comboPrice01;
        this.comboPrice02 = comboPrice02;
        this.comboPrice03 = comboPrice03;

        this.assetCash = assetCash;

        gameIncidentStockBuyTitle.setText(stockDto.getName());

        // maxNum is the largest quantity the cash covers at the integer part of the price. For
        // example, 250000 / 37 = 6756. A price below 1 uses the full price instead, and a price of
        // 0 or less gives 0.
        maxNum = stockDto.getPrice().intValue() > 0
                ? assetCash.intValue() / stockDto.getPrice().intValue()
                : stockDto.getPrice().signum() > 0
                ? new BigDecimal(assetCash.intValue()).divide(stockDto.getPrice(), 0, RoundingMode.DOWN).intValue()
                : 0;

        // Rounds down to a whole multiple of 100, so 6756 becomes 6700.
        maxNum = maxNum / 100 * 100;

        // Reached only with negative cash, which makes either division negative.
        if (maxNum < 0) {
            maxNum = 0;
        }

        // Clears any preset highlight left from an earlier purchase.
        gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
        gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
        gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);

        // The watcher skips empty text, so selectNum and the total label are reset here directly
        // instead of through it.
        selectNum = 0;
        gameIncidentStockBuyEdit.setText("");

        gameIncidentStockBuyPrice.setText("总价 ￥0");
    }

    /**
     * Centres the popup over its own content view with zero offsets, or shows a short toast
     * instead when there is no content view.
     */
    public void showReveal() {
        // 显示方式
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }
}
