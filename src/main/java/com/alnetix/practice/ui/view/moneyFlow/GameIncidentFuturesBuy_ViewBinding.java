/*
 * Binds the buy dialog's views to its fields and releases them again, in the class form that
 * ButterKnife looks up by name when ButterKnife.bind is called on the dialog. The constructor
 * finds each of the twenty-three views by id under a root view and assigns the matching
 * package-private field. unbind nulls the same fields so the dialog no longer holds the views. One
 * instance serves a single bind followed by a single unbind.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

/**
 * Holds the dialog between bind and unbind and is null afterwards, which is how a repeated unbind
 * is detected.
 */
public class GameIncidentFuturesBuy_ViewBinding implements Unbinder {
    private GameIncidentFuturesBuy target;

    /**
     * With no root given, the lookup searches the dialog window's decor view, which holds the
     * content from setContentView. The layout must therefore be set before binding, as
     * GameIncidentFuturesBuy.onCreate does.
     */
    public GameIncidentFuturesBuy_ViewBinding(GameIncidentFuturesBuy target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent or the view is not of the stated class. A layout
     * change that drops or retypes one of these views therefore stops the dialog at bind time,
     * before any handler runs.
     */
    public GameIncidentFuturesBuy_ViewBinding(GameIncidentFuturesBuy target, View source) {
        this.target = target;

        // The quoted field description goes into the error message when this lookup fails, naming
        // the field that could not be bound.
        target.gameIncidentFuturesBuyJianText = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_jian_text, "field 'gameIncidentFuturesBuyJianText'", TextView.class);
        target.gameIncidentFuturesBuyJian = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_jian, "field 'gameIncidentFuturesBuyJian'", LinearLayout.class);
        target.gameIncidentFuturesBuyEdit = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_edit, "field 'gameIncidentFuturesBuyEdit'", EditText.class);
        target.gameIncidentFuturesBuyJiaText = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_jia_text, "field 'gameIncidentFuturesBuyJiaText'", TextView.class);
        target.gameIncidentFuturesBuyJia = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_jia, "field 'gameIncidentFuturesBuyJia'", LinearLayout.class);
        target.gameIncidentStockBuyPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_price, "field 'gameIncidentStockBuyPrice'", TextView.class);
        target.gameIncidentStockBuyCombo01Bj = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_01_bj, "field 'gameIncidentStockBuyCombo01Bj'", ImageView.class);
        target.gameIncidentStockBuyCombo01Price = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_01_price, "field 'gameIncidentStockBuyCombo01Price'", TextView.class);
        target.gameIncidentStockBuyCombo01 = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_01, "field 'gameIncidentStockBuyCombo01'", RelativeLayout.class);
        target.gameIncidentStockBuyCombo02Bj = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_02_bj, "field 'gameIncidentStockBuyCombo02Bj'", ImageView.class);
        target.gameIncidentStockBuyCombo02Price = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_02_price, "field 'gameIncidentStockBuyCombo02Price'", TextView.class);
        target.gameIncidentStockBuyCombo02 = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_02, "field 'gameIncidentStockBuyCombo02'", RelativeLayout.class);
        target.gameIncidentStockBuyCombo03Bj = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_03_bj, "field 'gameIncidentStockBuyCombo03Bj'", ImageView.class);
        target.gameIncidentStockBuyCombo03Price = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_03_price, "field 'gameIncidentStockBuyCombo03Price'", TextView.class);
        target.gameIncidentStockBuyCombo03 = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_03, "field 'gameIncidentStockBuyCombo03'", RelativeLayout.class);
        target.gameIncidentFuturesBuyPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_price, "field 'gameIncidentFuturesBuyPrice'", TextView.class);
        target.gameIncidentFuturesBuyTotalPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_total_price, "field 'gameIncidentFuturesBuyTotalPrice'", TextView.class);
        target.gameIncidentFuturesBuyBuyMoney = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_buy_money, "field 'gameIncidentFuturesBuyBuyMoney'", TextView.class);
        target.gameIncidentFuturesBuyFloatMoney = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_float_money, "field 'gameIncidentFuturesBuyFloatMoney'", TextView.class);
        target.gameIncidentFuturesBuyType = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_type, "field 'gameIncidentFuturesBuyType'", TextView.class);
        target.gameIncidentFuturesBuyQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_queren, "field 'gameIncidentFuturesBuyQueren'", ImageView.class);
        target.gameIncidentFuturesBuyFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_fanhui, "field 'gameIncidentFuturesBuyFanhui'", ImageView.class);
        target.gameIncidentFuturesBuy = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy, "field 'gameIncidentFuturesBuy'", RelativeLayout.class);
    }

    /**
     * Clears every field the constructor set; after this the dialog's view fields are null, and
     * any handler that touches them fails.
     */
    @Override
    public void unbind() {
        GameIncidentFuturesBuy target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding releases the dialog even
        // though the fields are still being nulled through the local copy.
        this.target = null;

        target.gameIncidentFuturesBuyJianText = null;
        target.gameIncidentFuturesBuyJian = null;
        target.gameIncidentFuturesBuyEdit = null;
        target.gameIncidentFuturesBuyJiaText = null;
        target.gameIncidentFuturesBuyJia = null;
        target.gameIncidentStockBuyPrice = null;
        target.gameIncidentStockBuyCombo01Bj = null;
        target.gameIncidentStockBuyCombo01Price = null;
        target.gameIncidentStockBuyCombo01 = null;
        target.gameIncidentStockBuyCombo02Bj = null;
        target.gameIncidentStockBuyCombo02Price = null;
        target.gameIncidentStockBuyCombo02 = null;
        target.gameIncidentStockBuyCombo03Bj = null;
        target.gameIncidentStockBuyCombo03Price = null;
        target.gameIncidentStockBuyCombo03 = null;
        target.gameIncidentFuturesBuyPrice = null;
        target.gameIncidentFuturesBuyTotalPrice = null;
        target.gameIncidentFuturesBuyBuyMoney = null;
        target.gameIncidentFuturesBuyFloatMoney = null;
        target.gameIncidentFuturesBuyType = null;
        target.gameIncidentFuturesBuyQueren = null;
        target.gameIncidentFuturesBuyFanhui = null;
        target.gameIncidentFuturesBuy = null;
    }
}
