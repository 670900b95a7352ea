/*
 * Shows a dialog for selling part of a held stock: the user taps one of three fraction rows, and
 * the sell button reports a whole share count to a listener. onCreate installs the layout, binds
 * the views, makes the window non-modal and undimmed, then wires the click handlers in init. The
 * caller then calls stockSellShow, which stores the three fractions, resets the choice and fills
 * the labels. A tap on a row copies its fraction into selectRatio, and the sell button multiplies
 * that by the matched stock's count. stockSellShow uses bound views, so it has to come after
 * onCreate, and both buttons call the listener directly, so it has to be set before they can be
 * tapped.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.StockDto;

import java.util.List;

public class GameIncidentStockSell extends Dialog implements View.OnClickListener {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.game_incident_stock_sell_title)
    TextView gameIncidentStockSellTitle;
    @BindView(R.id.game_incident_stock_sell_recycle)
    RecyclerView gameIncidentStockSellRecycle;
    @BindView(R.id.game_incident_stock_sell_stock_num)
    TextView gameIncidentStockSellStockNum;
    @BindView(R.id.game_incident_stock_sell_stock_price)
    TextView gameIncidentStockSellStockPrice;
    @BindView(R.id.game_incident_stock_sell_combo_01_img)
    ImageView gameIncidentStockSellCombo01Img;
    @BindView(R.id.game_incident_stock_sell_combo_01_text)
    TextView gameIncidentStockSellCombo01Text;
    @BindView(R.id.game_incident_stock_sell_combo_01)
    RelativeLayout gameIncidentStockSellCombo01;
    @BindView(R.id.game_incident_stock_sell_combo_02_img)
    ImageView gameIncidentStockSellCombo02Img;
    @BindView(R.id.game_incident_stock_sell_combo_02_text)
    TextView gameIncidentStockSellCombo02Text;
    @BindView(R.id.game_incident_stock_sell_combo_02)
    RelativeLayout gameIncidentStockSellCombo02;
    @BindView(R.id.game_incident_stock_sell_combo_03_img)
    ImageView gameIncidentStockSellCombo03Img;
    @BindView(R.id.game_incident_stock_sell_combo_03_text)
    TextView gameIncidentStockSellCombo03Text;
    @BindView(R.id.game_incident_stock_sell_combo_03)
    RelativeLayout gameIncidentStockSellCombo03;
    @BindView(R.id.game_incident_stock_sell_chushou)
    ImageView gameIncidentStockSellChushou;
    @BindView(R.id.game_incident_stock_sell_fanhui)
    ImageView gameIncidentStockSellFanhui;
    @BindView(R.id.game_incident_stock_sell)
    RelativeLayout gameIncidentStockSell;

    /**
     * Fraction of the held count to sell. It stays 0 until a row is tapped, so pressing sell with
     * no row chosen reports 0 shares.
     */
    private double selectRatio = 0;
    /**
     * Fractions given to stockSellShow, used both for the percent labels and for selectRatio; for
     * example, 0.5 is shown as 50% and picked as 0.5.
     */
    private double combo01 = 0;
    private double combo02 = 0;
    private double combo03 = 0;
    /**
     * The entry from stockSellShow's list with the same stockType, not the argument itself. It is
     * null when no entry matched, which makes the sell count 0.
     */
    private StockDto stockDto;

    public GameIncidentStockSell(Context context) {
        super(context);
    }

    public GameIncidentStockSell(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentStockSell(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Shared handler for the three combo rows. It shows only the tapped row's image and copies
     * that row's fraction into selectRatio. Any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.game_incident_stock_sell_combo_01:
                gameIncidentStockSellCombo01Img.setVisibility(View.VISIBLE);
                gameIncidentStockSellCombo02Img.setVisibility(View.GONE);
                gameIncidentStockSellCombo03Img.setVisibility(View.GONE);
                selectRatio = combo01;
                break;
            case R.id.game_incident_stock_sell_combo_02:
                gameIncidentStockSellCombo01Img.setVisibility(View.GONE);
                gameIncidentStockSellCombo02Img.setVisibility(View.VISIBLE);
                gameIncidentStockSellCombo03Img.setVisibility(View.GONE);
                selectRatio = combo02;
                break;
            case R.id.game_incident_stock_sell_combo_03:
                gameIncidentStockSellCombo01Img.setVisibility(View.GONE);
                gameIncidentStockSellCombo02Img.setVisibility(View.GONE);
                gameIncidentStockSellCombo03Img.setVisibility(View.VISIBLE);
                selectRatio = combo03;
                break;
        }
    }

    /**
     * status is 1 for the sell button, with the share count in num, and 2 for the return button,
     * with num always 0.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int status, int num);
    }

    /**
     * Single receiver for both buttons; setting a new one replaces the old one.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before bind, since binding looks the ids up in the window's
        // content; init in turn needs the bound fields.
        setContentView(R.layout.game_incident_stock_sell);
        ButterKnife.bind(this);
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The assignment replaces every existing window flag with FLAG_NOT_TOUCH_MODAL alone, so
        // touches outside the dialog go on to the window behind it instead of being held by the
        // dialog.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        win.setAttributes(lp);
        win.setDimAmount(0f);//背景颜色消失 点击屏幕不会触发touch outside
        // Outside taps therefore never dismiss the dialog; nothing in this class dismisses it, so
        // closing has to come from the caller.
        setCanceledOnTouchOutside(false);
        init();
    }

    /**
     * The three rows share this dialog's onClick, while the two buttons each get their own handler
     * that forwards to onClickOnClickListener.
     */
    private void init() {
        gameIncidentStockSellCombo01.setOnClickListener(this);
        gameIncidentStockSellCombo02.setOnClickListener(this);
        gameIncidentStockSellCombo03.setOnClickListener(this);
        gameIncidentStockSellChushou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share count is selectRatio times the matched count, cut toward zero by
                // intValue: with a ratio of 0.5 and a count of 7, 3.5 becomes 3.
                onClickOnClickListener.onClickClick(1, stockDto == null ? 0 : new Double(selectRatio * stockDto.getCount()).intValue());
            }
        });
        gameIncidentStockSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button handler dismisses the dialog; whether it closes is up to the
                // listener.
                onClickOnClickListener.onClickClick(2, 0);
            }
        });
    }

    /**
     * Prepares the dialog for one stock each time it is shown. Both stockDto and list are
     * dereferenced, so neither may be null, and the views must already be bound.
     */
    public void stockSellShow(StockDto stockDto, List<StockDto> list
            , double combo01
            , double combo02
            , double combo03) {
        this.combo01 = combo01;
        this.combo02 = combo02;
        this.combo03 = combo03;
        // Clearing the choice and hiding all three row images keeps a selection from an earlier
        // call from carrying over when the same dialog is reused.
        selectRatio = 0;
        gameIncidentStockSellCombo01Img.setVisibility(View.GONE);
        gameIncidentStockSellCombo02Img.setVisibility(View.GONE);
        gameIncidentStockSellCombo03Img.setVisibility(View.GONE);
        // Percent labels are truncated, not rounded: 0.5 gives 50 and "50%", while 0.125 gives
        // 12.5 and "12%".
        gameIncidentStockSellCombo01Text.setText(new Double(combo01 * 100).intValue() + "%");
        gameIncidentStockSellCombo02Text.setText(new Double(combo02 * 100).intValue() + "%");
        gameIncidentStockSellCombo03Text.setText(new Double(combo03 * 100).intValue() + "%");
        gameIncidentStockSellTitle.setText(stockDto.getName());
        // The title comes from the stockDto argument, but the count and price come from the first
        // list entry with the same stockType. If nothing matches, this.stockDto is null.
        this.stockDto = null;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStockType() == stockDto.getStockType()) {
                this.stockDto = list.get(i);
                break;
            }
        }
        // When no entry matched, the count and price labels are left as they were, so they may
        // still show an earlier stock's values.
        if (this.stockDto != null){
            // The count is shown as stored with a unit text appended, and the price likewise with
            // a currency sign in front.
            gameIncidentStockSellStockNum.setText(this.stockDto.getCount() + "股");
            gameIncidentStockSellStockPrice.setText("￥" + this.stockDto.getPrice() + "每股购入");
        }

    }
}
