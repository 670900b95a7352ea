/*
 * Lets the player choose how many lots of one futures item to buy, and reports the choice through
 * a callback. futuresBuyShow loads the item, the cash and three percentage presets, and resets the
 * count. After that, the lot count in selectNum changes by typing, by the minus and plus buttons,
 * or by a preset. Each route writes the edit field, so its text watcher clamps the value and
 * recomputes the total. The confirm button passes status 1 with selectNum, and the back button
 * passes status 2 with 0. The listener must be set, and futuresBuyShow called, before the user
 * interacts, because the handlers use both the listener and futuresDto directly.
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
import com.alnetix.practice.service.entity.moneyFlow.FuturesDto;
import com.alnetix.practice.ui.view.popup.MyPop;
import com.alnetix.practice.util.GameDataUtils;

public class GameIncidentFuturesBuyPop extends MyPop implements View.OnClickListener {

    private View contentView;
    private Context context;
    private ImageView game_incident_futures_buy_fanhui;
    private RelativeLayout game_incident_futures_buy;
    private RelativeLayout game_incident_stock_buy_combo_01;
    private RelativeLayout game_incident_stock_buy_combo_02;
    private RelativeLayout game_incident_stock_buy_combo_03;
    private LinearLayout game_incident_futures_buy_jian;
    private LinearLayout game_incident_futures_buy_jia;
    private TextView game_incident_futures_buy_jian_text;
    private TextView game_incident_futures_buy_jia_text;
    private EditText game_incident_futures_buy_edit;
    private TextView game_incident_stock_buy_price;
    private TextView game_incident_futures_buy_buy_money;
    private TextView game_incident_futures_buy_float_money;
    private TextView game_incident_futures_buy_type;
    private TextView game_incident_futures_buy_price;
    private TextView game_incident_futures_buy_total_price;
    private TextView game_incident_stock_buy_combo_03_price;
    private ImageView game_incident_stock_buy_combo_03_bj;
    private TextView game_incident_stock_buy_combo_02_price;
    private ImageView game_incident_stock_buy_combo_02_bj;
    private TextView game_incident_stock_buy_combo_01_price;
    private ImageView game_incident_stock_buy_combo_01_bj;
    private ImageView game_incident_futures_buy_queren;

    /**
     * Lot count shared by the text watcher, the buttons and the confirm callback; whenever it is
     * set through the edit field it ends up between 0 and 10000.
     */
    private int selectNum = 0;//选择手数
    /**
     * Most lots the cash covers, computed in futuresBuyShow; the three presets take their
     * percentage of this value, not of the 10000 cap.
     */
    private int maxNum = 0;

    /**
     * Receives every result; it is called without a null check, so it has to be set before the
     * confirm or back button is pressed.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }//接口对象

    public interface OnClickOnClickListener {//接口
        /**
         * status 1 means confirm, with quantity holding the chosen lots; status 2 means close,
         * with quantity passed as 0.
         */
        void onClickClick(int status, int quantity);
    }

    /**
     * Set in futuresBuyShow; the text watcher reads its price to build the total, so the watcher
     * must not run on non-empty text before this is set.
     */
    private FuturesDto futuresDto;//要买卖的期货

    public GameIncidentFuturesBuyPop(Context context) {
        super(context);
        this.context = context;
        init();
    }


    /**
     * Runs once from the constructor to inflate the layout, find every view and wire the handlers,
     * so the views exist before futuresBuyShow writes to them.
     */
    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_futures_buy, null);
        setContentView(contentView);
        game_incident_futures_buy_jian_text = contentView.findViewById(R.id.game_incident_futures_buy_jian_text);
        game_incident_futures_buy_jian = contentView.findViewById(R.id.game_incident_futures_buy_jian);
        game_incident_futures_buy_edit = contentView.findViewById(R.id.game_incident_futures_buy_edit);
        game_incident_futures_buy_jia_text = contentView.findViewById(R.id.game_incident_futures_buy_jia_text);
        game_incident_futures_buy_jia = contentView.findViewById(R.id.game_incident_futures_buy_jia);
        game_incident_stock_buy_price = contentView.findViewById(R.id.game_incident_stock_buy_price);
        game_incident_stock_buy_combo_01_bj = contentView.findViewById(R.id.game_incident_stock_buy_combo_01_bj);
        game_incident_stock_buy_combo_01_price = contentView.findViewById(R.id.game_incident_stock_buy_combo_01_price);
        game_incident_stock_buy_combo_01 = contentView.findViewById(R.id.game_incident_stock_buy_combo_01);
        game_incident_stock_buy_combo_02_bj = contentView.findViewById(R.id.game_incident_stock_buy_combo_02_bj);
        game_incident_stock_buy_combo_02_price = contentView.findViewById(R.id.game_incident_stock_buy_combo_02_price);
        game_incident_stock_buy_combo_02 = contentView.findViewById(R.id.game_incident_stock_buy_combo_02);
        game_incident_stock_buy_combo_03_bj = contentView.findViewById(R.id.game_incident_stock_buy_combo_03_bj);
        game_incident_stock_buy_combo_03_price = contentView.findViewById(R.id.game_incident_stock_buy_combo_03_price);
        game_incident_stock_buy_combo_03 = contentView.findViewById(R.id.game_incident_stock_buy_combo_03);
        game_incident_futures_buy_price = contentView.findViewById(R.id.game_incident_futures_buy_price);
        game_incident_futures_buy_total_price = contentView.findViewById(R.id.game_incident_futures_buy_total_price);
        game_incident_futures_buy_buy_money = contentView.findViewById(R.id.game_incident_futures_buy_buy_money);
        game_incident_futures_buy_float_money = contentView.findViewById(R.id.game_incident_futures_buy_float_money);
        game_incident_futures_buy_type = contentView.findViewById(R.id.game_incident_futures_buy_type);
        game_incident_futures_buy_queren = contentView.findViewById(R.id.game_incident_futures_buy_queren);
        game_incident_futures_buy_fanhui = contentView.findViewById(R.id.game_incident_futures_buy_fanhui);
        game_incident_futures_buy = contentView.findViewById(R.id.game_incident_futures_buy);

        //给按钮组件添加事件
        game_incident_stock_buy_combo_01.setOnClickListener(this);
        game_incident_stock_buy_combo_02.setOnClickListener(this);
        game_incident_stock_buy_combo_03.setOnClickListener(this);
        game_incident_futures_buy_jian.setOnClickListener(this);//-1
        game_incident_futures_buy_jia.setOnClickListener(this);//+1

        // The single point where typed or programmatic text becomes selectNum; the buttons below
        // only set text and rely on this to resync the count and the total.
        game_incident_futures_buy_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editStr = s.toString();
                // Empty text resets selectNum and the total to zero.
                if (!TextUtils.isEmpty(editStr)) {
                    int selectNumEdit;
                    try {
                        // Text that is not an int, such as a number beyond the int range, leaves
                        // selectNum and the total as they were.
                        selectNumEdit = Integer.parseInt(editStr);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (selectNumEdit < 0) {
                        selectNum = 0;
                        // Writing the clamped text fires this watcher again; the second pass
                        // parses 0 or 10000, falls in range and stops, so there is no loop.
                        game_incident_futures_buy_edit.setText("0");
                    } else if (selectNumEdit > 10000) {
                        selectNum = 10000;
                        game_incident_futures_buy_edit.setText("10000");
                    } else {
                        selectNum = selectNumEdit;
                    }
                    // The total is the per-lot price's int value times the lot count, e.g. 1500
                    // per lot and 3 lots gives 4500, which addComma then formats.
                    game_incident_stock_buy_price.setText("合计 ￥" + GameDataUtils.addComma(futuresDto.getPrice().intValue() * selectNum + ""));
                } else {
                    selectNum = 0;
                    game_incident_stock_buy_price.setText("合计 ￥0");
                }
            }
        });

        //给确认按钮添加点击事件 caozuoType:1买入确认
        game_incident_futures_buy_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(1, selectNum);
            }
        });
        //给退出按钮添加点击事件 caozuoType:2关闭
        game_incident_futures_buy_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2, 0);
            }
        });
    }

    /**
     * Values kept from the last futuresBuyShow call; the preset percentages drive the lot counts
     * in onClick, and isCombo records whether a preset is currently picked.
     */
    private Integer assetCash;
    private int comboPrice_01 = 0;
    private int comboPrice_02 = 0;
    private int comboPrice_03 = 0;
    private boolean isCombo = false;

    /**
     * 购买页面数据填充
     *
     * @param futuresDto    当前期货
     * @param assetCash     自己拥有的现金
     * @param type          判断是做多还是做空 1=做多 其他=做空
     * @param comboPrice_01 组合比例(%)
     * @param comboPrice_02 组合比例(%)
     * @param comboPrice_03 组合比例(%)
     */
    public void futuresBuyShow(FuturesDto futuresDto, Integer assetCash, int type, int comboPrice_01, int comboPrice_02, int comboPrice_03) {
        this.futuresDto = futuresDto;
        game_incident_futures_buy_price.setText("￥" + GameDataUtils.addComma(futuresDto.getPrice() + "") + "/手");//保证金
        game_incident_stock_buy_price.setText("合计 ￥" + GameDataUtils.addComma(futuresDto.getPrice().intValue() * selectNum + ""));//合计
        game_incident_futures_buy_buy_money.setText("购买价格 " + GameDataUtils.addComma(futuresDto.getTodayPrice() + ""));//点数
        game_incident_futures_buy_float_money.setText("浮动价格 " + GameDataUtils.addComma(futuresDto.getFloatPrice() + ""));//浮动价格
        game_incident_stock_buy_combo_01_price.setText(comboPrice_01 + "%");
        game_incident_stock_buy_combo_02_price.setText(comboPrice_02 + "%");
        game_incident_stock_buy_combo_03_price.setText(comboPrice_03 + "%");


        this.assetCash = assetCash;
        this.comboPrice_01 = comboPrice_01;
        this.comboPrice_02 = comboPrice_02;
        this.comboPrice_03 = comboPrice_03;

        // Integer division drops any remainder, e.g. 10500 cash at 1000 per lot allows 10 lots;
        // negative cash gives a negative result, which is clamped to 0. The price's int value must
        // not be zero here.
        maxNum = assetCash.intValue() / futuresDto.getPrice().intValue();
        if (maxNum < 0) {
            maxNum = 0;
        }
        // Each show starts with no preset marked, a zero count, an empty field and a zero total,
        // so nothing carries over from the previous item.
        game_incident_stock_buy_combo_01_bj.setVisibility(View.GONE);
        game_incident_stock_buy_combo_02_bj.setVisibility(View.GONE);
        game_incident_stock_buy_combo_03_bj.setVisibility(View.GONE);
        selectNum = 0;
        game_incident_futures_buy_edit.setText("");//手数
        game_incident_stock_buy_price.setText("合计 ￥0");//合计

        // type 1 selects the first label; any other value selects the second.
        if (type == 1) {
            game_incident_futures_buy_type.setText("购买类型 做多");
        } else {
            game_incident_futures_buy_type.setText("购买类型 做空");
        }
    }

    /**
     * Handles the three preset buttons and the minus and plus buttons; each branch ends by writing
     * selectNum into the field, and the watcher then clamps it and updates the total.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.game_incident_stock_buy_combo_01:
                // A preset toggles: pressing the one already marked clears all markers and sets 0
                // lots, while pressing any other marks only that one.
                if (game_incident_stock_buy_combo_01_bj.getVisibility() == View.VISIBLE) {
                    game_incident_stock_buy_combo_01_bj.setVisibility(View.GONE);
                    game_incident_stock_buy_combo_02_bj.setVisibility(View.GONE);
                    game_incident_stock_buy_combo_03_bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    game_incident_futures_buy_edit.setText(selectNum + "");
                } else {
                    game_incident_stock_buy_combo_01_bj.setVisibility(View.VISIBLE);
                    game_incident_stock_buy_combo_02_bj.setVisibility(View.GONE);
                    game_incident_stock_buy_combo_03_bj.setVisibility(View.GONE);
                    // The lots are the preset's percentage of maxNum, truncated toward zero, e.g.
                    // maxNum 7 at 50 percent gives 3.5 and so 3 lots; dividing by 1 leaves the
                    // value unchanged.
                    double num = (double) maxNum * ((double) comboPrice_01 * 0.01) / 1;
                    selectNum = (int) num;
                    isCombo = true;
                    game_incident_futures_buy_edit.setText(selectNum + "");
                }
                break;
            // Same toggle as the first preset, using comboPrice_02 and its own marker.
            case R.id.game_incident_stock_buy_combo_02:
                if (game_incident_stock_buy_combo_02_bj.getVisibility() == View.VISIBLE) {
                    game_incident_stock_buy_combo_01_bj.setVisibility(View.GONE);
                    game_incident_stock_buy_combo_02_bj.setVisibility(View.GONE);
                    game_incident_stock_buy_combo_03_bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    game_incident_futures_buy_edit.setText(selectNum + "");
                } else {
                    game_incident_stock_buy_combo_01_bj.setVisibility(View.GONE);
                    game_incident_stock_buy_combo_02_bj.setVisibility(View.VISIBLE);
                    game_incident_stock_buy_combo_03_bj.setVisibility(View.GONE);
                    double num = (double) maxNum * ((double) comboPrice_02 * 0.01) / 1;
                    selectNum = (int) num;
                    isCombo = true;
                    game_incident_futures_buy_edit.setText(selectNum + "");
                }
                break;
            // Same toggle again, using comboPrice_03 and its own marker.
            case R.id.game_incident_stock_buy_combo_03:
                if (game_incident_stock_buy_combo_03_bj.getVisibility() == View.VISIBLE) {
                    game_incident_stock_buy_combo_01_bj.setVisibility(View.GONE);
                    game_incident_stock_buy_combo_02_bj.setVisibility(View.GONE);
                    game_incident_stock_buy_combo_03_bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    game_incident_futures_buy_edit.setText(selectNum + "");
                } else {
                    game_incident_stock_buy_combo_01_bj.setVisibility(View.GONE);
                    game_incident_stock_buy_combo_02_bj.setVisibility(View.GONE);
                    game_incident_stock_buy_combo_03_bj.setVisibility(View.VISIBLE);
                    double num = (double) maxNum * ((double) comboPrice_03 * 0.01) / 1;
                    selectNum = (int) num;
                    isCombo = true;
                    game_incident_futures_buy_edit.setText(selectNum + "");
                }
                break;
            case R.id.game_incident_futures_buy_jian:
                // Stops at 0, so this button never makes the count negative.
                if (selectNum >= 1) {
                    selectNum--;
                    game_incident_futures_buy_edit.setText(selectNum + "");
                }
                break;
            case R.id.game_incident_futures_buy_jia:
                // There is no upper check here, so the count can pass maxNum; the watcher caps it
                // at 10000. Neither this button nor minus clears a marked preset.
                selectNum++;
                game_incident_futures_buy_edit.setText(selectNum + "");
                break;
        }
    }


    /**
     * Shows the popup centred in the window that holds contentView; if the layout was not
     * inflated, a short message appears instead.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }
}
