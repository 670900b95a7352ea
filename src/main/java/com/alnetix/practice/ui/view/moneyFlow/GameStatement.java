/*
 * Shows a player's financial statement from a game room as a dialog with two tabs: a monthly
 * income-and-expense view and a balance sheet. onCreate inflates the layout and binds every
 * annotated view, so setStatement, which writes into those views, has to run after the dialog has
 * been created. setStatement registers the click handlers and fills fixed text views and rebuilt
 * row containers from one RoomInfoResponse. While it fills them it sums assets and debts to print
 * both totals and the net assets. onClick then only switches tabs and opens or closes the
 * collapsible asset and loan sections; it never recomputes a figure.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.RoomInfoResponse;
import com.alnetix.practice.util.GameDataUtils;

import java.math.BigDecimal;

public class GameStatement extends Dialog implements View.OnClickListener {
    /**
     * Root of the layout. setStatement gives it a null click listener, which marks it clickable,
     * so taps on empty parts of the dialog are consumed there and trigger nothing.
     */
    @BindView(R.id.activity_game_statement_show)
    RelativeLayout activityGameStatementShow;
    @BindView(R.id.activity_game_statement_show_relative)
    RelativeLayout activityGameStatementShowRelative;
    /**
     * Back arrow; its click closes the dialog through onClick.
     */
    @BindView(R.id.activity_game_statement_show_back)
    ImageView activityGameStatementShowBack;

    /**
     * The two tab labels. onClick always restyles them as a pair: the selected one gets white text
     * on shape_8529ff_8, and the other gets color b69eff on shape_00000000_0.
     */
    @BindView(R.id.activity_game_statement_show_money_income)
    TextView activityGameStatementShowMoneyIncome;
    @BindView(R.id.activity_game_statement_show_balance_the_load)
    TextView activityGameStatementShowBalanceTheLoad;
    /**
     * Content panels of the two tabs. Each tab click shows one panel and sets the other to GONE.
     */
    @BindView(R.id.activity_game_statement_show_money_income_show)
    LinearLayout activityGameStatementShowMoneyIncomeShow;
    @BindView(R.id.activity_game_statement_show_balance_the_load_show)
    LinearLayout activityGameStatementShowBalanceTheLoadShow;

    /**
     * Income figures, written once per setStatement call straight from the response getters
     * without recalculation.
     */
    @BindView(R.id.activity_game_statement_show_all_income)
    TextView activityGameStatementShowAllIncome;
    @BindView(R.id.activity_game_statement_show_initiative_money)
    TextView activityGameStatementShowInitiativeMoney;
    @BindView(R.id.activity_game_statement_show_salary)
    TextView activityGameStatementShowSalary;
    @BindView(R.id.activity_game_statement_show_part_time_job)
    TextView activityGameStatementShowPartTimeJob;
    @BindView(R.id.activity_game_statement_show_passive_income)
    TextView activityGameStatementShowPassiveIncome;

    /**
     * Expense figures. The child line appends "*" and the child count after the per-child amount.
     */
    @BindView(R.id.activity_game_statement_show_all_expend)
    TextView activityGameStatementShowAllExpend;
    @BindView(R.id.activity_game_statement_show_social_insurance)
    TextView activityGameStatementShowSocialInsurance;
    @BindView(R.id.activity_game_statement_show_gcdkyg)
    TextView activityGameStatementShowGcdkyg;
    @BindView(R.id.activity_game_statement_show_living_expense)
    TextView activityGameStatementShowLivingExpense;
    @BindView(R.id.activity_game_statement_show_yhdklx)
    TextView activityGameStatementShowYhdklx;
    @BindView(R.id.activity_game_statement_show_child)
    TextView activityGameStatementShowChild;
    @BindView(R.id.activity_game_statement_show_credit_card)
    TextView activityGameStatementShowCreditCard;
    @BindView(R.id.activity_game_statement_show_monthly_money)
    TextView activityGameStatementShowMonthlyMoney;

    /**
     * Cash flow exactly as the response reports it; it is not derived here from the income and
     * expense fields.
     */
    @BindView(R.id.activity_game_statement_show_cash_flow)
    TextView activityGameStatementShowCashFlow;

    /**
     * Four income-tab containers listing per-asset monthly income: stock dividends, investment
     * house rent, company income and equity dividends. Each is emptied and refilled on every
     * setStatement call.
     */
    @BindView(R.id.activity_game_statement_show_gp_jj_fh)
    LinearLayout activityGameStatementShowGpJjFh;
    @BindView(R.id.activity_game_statement_show_tzfjzj)
    LinearLayout activityGameStatementShowTzfjzj;
    @BindView(R.id.activity_game_statement_show_qyjsr)
    LinearLayout activityGameStatementShowQyjsr;
    @BindView(R.id.activity_game_statement_show_gqfh)
    LinearLayout activityGameStatementShowGqfh;

    /**
     * Other-assets section: a header row, an arrow icon, the row container that setStatement
     * fills, and the surrounding panel that onClick hides or shows.
     */
    @BindView(R.id.activity_game_statement_show_other_asset)
    LinearLayout activityGameStatementShowOtherAsset;
    @BindView(R.id.activity_game_statement_show_other_asset_img)
    ImageView activityGameStatementShowOtherAssetImg;
    @BindView(R.id.activity_game_statement_show_other_asset_lin)
    LinearLayout activityGameStatementShowOtherAssetLin;
    @BindView(R.id.activity_game_statement_show_other_asset_show)
    LinearLayout activityGameStatementShowOtherAssetShow;

    /**
     * Physical-assets section. onClick toggles its row container directly, and that container
     * holds one grouped block per asset kind.
     */
    @BindView(R.id.activity_game_statement_show_money_asset)
    LinearLayout activityGameStatementShowMoneyAsset;
    @BindView(R.id.activity_game_statement_show_money_asset_img)
    ImageView activityGameStatementShowMoneyAssetImg;
    @BindView(R.id.activity_game_statement_show_money_asset_lin)
    LinearLayout activityGameStatementShowMoneyAssetLin;

    /**
     * Secondary-assets section holding the own-house and car blocks; onClick toggles its row
     * container.
     */
    @BindView(R.id.activity_game_statement_show_rake_asset)
    LinearLayout activityGameStatementShowRakeAsset;
    @BindView(R.id.activity_game_statement_show_rake_asset_img)
    ImageView activityGameStatementShowRakeAssetImg;
    @BindView(R.id.activity_game_statement_show_rake_asset_lin)
    LinearLayout activityGameStatementShowRakeAssetLin;
    /**
     * Shows the asset sum accumulated in setStatement, after the 总资产 label.
     */
    @BindView(R.id.activity_game_statement_show_all_asset)
    TextView activityGameStatementShowAllAsset;

    /**
     * Own-house loan: the loan amount, and the monthly payment, which is shown as 0 when the
     * player has no house name.
     */
    @BindView(R.id.activity_game_statement_show_my_house_loans_all_money)
    TextView activityGameStatementShowMyHouseLoansAllMoney;
    @BindView(R.id.activity_game_statement_show_my_house_loans_month_money)
    TextView activityGameStatementShowMyHouseLoansMonthMoney;

    /**
     * Car loan amount and its monthly payment, taken from the same getter as the car expense on
     * the income tab.
     */
    @BindView(R.id.activity_game_statement_show_my_car_loans_all_money)
    TextView activityGameStatementShowMyCarLoansAllMoney;
    @BindView(R.id.activity_game_statement_show_my_car_loans_month_money)
    TextView activityGameStatementShowMyCarLoansMonthMoney;

    /**
     * Bank loan amount and the bank interest expense shown as its monthly figure.
     */
    @BindView(R.id.activity_game_statement_show_bank_loans_all_money)
    TextView activityGameStatementShowBankLoansAllMoney;
    @BindView(R.id.activity_game_statement_show_bank_loans_month_money)
    TextView activityGameStatementShowBankLoansMonthMoney;

    /**
     * Credit card loan amount and the credit card expense shown as its monthly figure.
     */
    @BindView(R.id.activity_game_statement_show_credit_card_loans_all_money)
    TextView activityGameStatementShowCreditCardLoansAllMoney;
    @BindView(R.id.activity_game_statement_show_credit_card_loans_month_money)
    TextView activityGameStatementShowCreditCardLoansMonthMoney;

    /**
     * Investment-house loan section. Its container only receives rows for houses whose loan is
     * positive.
     */
    @BindView(R.id.activity_game_statement_show_invest_house_loans)
    LinearLayout activityGameStatementShowInvestHouseLoans;
    @BindView(R.id.activity_game_statement_show_invest_house_loans_img)
    ImageView activityGameStatementShowInvestHouseLoansImg;
    @BindView(R.id.activity_game_statement_show_invest_house_loans_lin)
    LinearLayout activityGameStatementShowInvestHouseLoansLin;

    /**
     * Company loan section. Like the investment-house section, it only receives rows for positive
     * loans.
     */
    @BindView(R.id.activity_game_statement_show_enterprise_loans)
    LinearLayout activityGameStatementShowEnterpriseLoans;
    @BindView(R.id.activity_game_statement_show_enterprise_loans_img)
    ImageView activityGameStatementShowEnterpriseLoansImg;
    @BindView(R.id.activity_game_statement_show_enterprise_loans_lin)
    LinearLayout activityGameStatementShowEnterpriseLoansLin;

    /**
     * Credit card loan section header, arrow and container, which onClick toggles like the other
     * sections.
     */
    @BindView(R.id.activity_game_statement_show_credit_card_loans)
    LinearLayout activityGameStatementShowCreditCardLoans;
    @BindView(R.id.activity_game_statement_show_credit_card_loans_img)
    ImageView activityGameStatementShowCreditCardLoansImg;
    @BindView(R.id.activity_game_statement_show_credit_card_loans_lin)
    LinearLayout activityGameStatementShowCreditCardLoansLin;
    /**
     * Shows the debt sum built in setStatement, after the 总负债 label.
     */
    @BindView(R.id.activity_game_statement_show_all_liabilities)
    TextView activityGameStatementShowAllLiabilities;

    /**
     * Shows assets minus debts, computed at the end of setStatement.
     */
    @BindView(R.id.activity_game_statement_show_net_asset)
    TextView activityGameStatementShowNetAsset;

    /**
     * Tip line that repeats the per-child monthly expense.
     */
    @BindView(R.id.activity_game_statement_show_balance_text)
    TextView activityGameStatementShowBalanceText;
    /**
     * Context passed to whichever constructor was used. It supplies colors and drawables for the
     * tab styling and the inflater for every row built in setStatement.
     */
    private Context mContext;

    /**
     * Dispatches clicks from the views registered in setStatement by their id. Tab clicks restyle
     * both labels and swap the two panels. Section clicks read the current visibility and flip it,
     * so repeated taps alternate between open and closed. An id not listed falls through the
     * switch and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_game_statement_show_back://返回

                dismiss();
                break;
            // Balance-sheet tab. Both labels are restyled together, because styling only the
            // clicked one would leave the other still looking selected.
            case R.id.activity_game_statement_show_balance_the_load://资产负债表

                activityGameStatementShowMoneyIncome.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameStatementShowMoneyIncome.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                activityGameStatementShowBalanceTheLoad.setTextColor(mContext.getResources().getColor(R.color.white));
                activityGameStatementShowBalanceTheLoad.setBackground(mContext.getDrawable(R.drawable.shape_8529ff_8));

                // GONE rather than INVISIBLE, so the hidden panel takes no layout space and the
                // visible one fills the area.
                activityGameStatementShowMoneyIncomeShow.setVisibility(View.GONE);
                activityGameStatementShowBalanceTheLoadShow.setVisibility(View.VISIBLE);

                break;
            // Income tab: the mirror of the balance-sheet case. It swaps the same four style
            // values and the two panels the other way round.
            case R.id.activity_game_statement_show_money_income://收入流

                activityGameStatementShowMoneyIncome.setTextColor(mContext.getResources().getColor(R.color.white));
                activityGameStatementShowMoneyIncome.setBackground(mContext.getDrawable(R.drawable.shape_8529ff_8));
                activityGameStatementShowBalanceTheLoad.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameStatementShowBalanceTheLoad.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));

                activityGameStatementShowMoneyIncomeShow.setVisibility(View.VISIBLE);
                activityGameStatementShowBalanceTheLoadShow.setVisibility(View.GONE);

                break;
            // Other assets toggles activityGameStatementShowOtherAssetShow, the panel around the
            // rows. The sections below instead toggle their row containers directly.
            case R.id.activity_game_statement_show_other_asset://其他资产

                // Only VISIBLE counts as open. A visible panel is hidden and gets the down arrow;
                // GONE or INVISIBLE both count as closed and are opened with the up arrow.
                if (activityGameStatementShowOtherAssetShow.getVisibility() == View.VISIBLE) {
                    activityGameStatementShowOtherAssetShow.setVisibility(View.GONE);
                    activityGameStatementShowOtherAssetImg.setImageResource(R.mipmap.game_statement_down);
                } else {
                    activityGameStatementShowOtherAssetShow.setVisibility(View.VISIBLE);
                    activityGameStatementShowOtherAssetImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
            // Physical assets: the same toggle, applied to the container that holds the stock,
            // real estate, equity and company blocks.
            case R.id.activity_game_statement_show_money_asset://实物资产

                if (activityGameStatementShowMoneyAssetLin.getVisibility() == View.VISIBLE) {
                    activityGameStatementShowMoneyAssetLin.setVisibility(View.GONE);
                    activityGameStatementShowMoneyAssetImg.setImageResource(R.mipmap.game_statement_down);
                } else {
                    activityGameStatementShowMoneyAssetLin.setVisibility(View.VISIBLE);
                    activityGameStatementShowMoneyAssetImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
            // Secondary assets: toggles the container holding the own-house and car blocks, with
            // the same arrow swap.
            case R.id.activity_game_statement_show_rake_asset://副资产

                if (activityGameStatementShowRakeAssetLin.getVisibility() == View.VISIBLE) {
                    activityGameStatementShowRakeAssetLin.setVisibility(View.GONE);
                    activityGameStatementShowRakeAssetImg.setImageResource(R.mipmap.game_statement_down);
                } else {
                    activityGameStatementShowRakeAssetLin.setVisibility(View.VISIBLE);
                    activityGameStatementShowRakeAssetImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
            // Investment-house loans: toggles the container that holds the positive-loan house
            // rows built in setStatement.
            case R.id.activity_game_statement_show_invest_house_loans://投资房贷款

                if (activityGameStatementShowInvestHouseLoansLin.getVisibility() == View.VISIBLE) {
                    activityGameStatementShowInvestHouseLoansLin.setVisibility(View.GONE);
                    activityGameStatementShowInvestHouseLoansImg.setImageResource(R.mipmap.game_statement_down);
                } else {
                    activityGameStatementShowInvestHouseLoansLin.setVisibility(View.VISIBLE);
                    activityGameStatementShowInvestHouseLoansImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
            // Company loans: toggles the container that holds the positive-loan company rows.
            case R.id.activity_game_statement_show_enterprise_loans://企业贷款

                if (activityGameStatementShowEnterpriseLoansLin.getVisibility() == View.VISIBLE) {
                    activityGameStatementShowEnterpriseLoansLin.setVisibility(View.GONE);
                    activityGameStatementShowEnterpriseLoansImg.setImageResource(R.mipmap.game_statement_down);
                } else {
                    activityGameStatementShowEnterpriseLoansLin.setVisibility(View.VISIBLE);
                    activityGameStatementShowEnterpriseLoansImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
            // Credit card loans: toggles its container and arrow the same way as the other loan
            // sections.
            case R.id.activity_game_statement_show_credit_card_loans://信用卡贷款

                if (activityGameStatementShowCreditCardLoansLin.getVisibility() == View.VISIBLE) {
                    activityGameStatementShowCreditCardLoansLin.setVisibility(View.GONE);
                    activityGameStatementShowCreditCardLoansImg.setImageResource(R.mipmap.game_statement_down);
                } else {
                    activityGameStatementShowCreditCardLoansLin.setVisibility(View.VISIBLE);
                    activityGameStatementShowCreditCardLoansImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
        }
    }

    private GameStatement.OnClickOnClickListener onClickOnClickListener;

    /**
     * 接口
     */
    public interface OnClickOnClickListener {
        void onClickClick(int position, boolean sc);
    }

    public void setOnClickClickListener(GameStatement.OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * Every constructor only stores the context in mContext. No view exists until onCreate runs.
     */
    public GameStatement(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Variant that applies a dialog theme resource; it stores the context the same way.
     */
    public GameStatement(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * Variant that sets cancelability and a cancel listener; it stores the context the same way.
     */
    protected GameStatement(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * Runs when the dialog is first created. It sets game_incident_statement as the content and
     * then binds the annotated fields. Binding must follow setContentView, because the ids are
     * looked up in the inflated content. Until this runs, every field used by setStatement and
     * onClick is null.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_statement);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Response most recently passed to setStatement; it is stored before any rendering starts.
     */
    private RoomInfoResponse roomInfoResponse;

    /**
     * Renders one statement into the bound views, so it must be called after onCreate has run.
     * Listeners are registered before the null check, so a null response still leaves tabs and
     * sections clickable but keeps whatever text the views already had. Every row container is
     * emptied before rows are added. A second call with a newer response therefore replaces rows
     * instead of appending duplicates.
     */
    public void setStatement(RoomInfoResponse roomInfoResponse) {
        this.roomInfoResponse = roomInfoResponse;
        //事件自身拦截
        activityGameStatementShow.setOnClickListener(null);

        // This dialog is the single click handler for the back arrow, both tabs and the six
        // section headers; onClick tells them apart by view id.
        activityGameStatementShowBack.setOnClickListener(this);
        activityGameStatementShowMoneyIncome.setOnClickListener(this);
        activityGameStatementShowBalanceTheLoad.setOnClickListener(this);
        activityGameStatementShowOtherAsset.setOnClickListener(this);
        activityGameStatementShowMoneyAsset.setOnClickListener(this);
        activityGameStatementShowRakeAsset.setOnClickListener(this);
        activityGameStatementShowInvestHouseLoans.setOnClickListener(this);
        activityGameStatementShowEnterpriseLoans.setOnClickListener(this);
        activityGameStatementShowCreditCardLoans.setOnClickListener(this);

        // The check guards only the response itself. A null list from any getter makes size()
        // throw. A null numeric value becomes the text "null" through + "", and new BigDecimal
        // rejects that text with NumberFormatException.
        if (roomInfoResponse != null) {
            // Each value is turned into text with + "" and passed through GameDataUtils.addComma
            // for display. The totals here are shown as supplied, not summed from the lines below
            // them.
            activityGameStatementShowAllIncome.setText(GameDataUtils.addComma(roomInfoResponse.getTotalIncome() + ""));
            activityGameStatementShowInitiativeMoney.setText(GameDataUtils.addComma(roomInfoResponse.getAccordIncome() + ""));
            activityGameStatementShowSalary.setText(GameDataUtils.addComma(roomInfoResponse.getIncomeSalary() + ""));
            activityGameStatementShowPartTimeJob.setText(GameDataUtils.addComma(roomInfoResponse.getIncomeTimePart() + ""));
            activityGameStatementShowPassiveIncome.setText(GameDataUtils.addComma(roomInfoResponse.getPassiveIncome() + ""));

            activityGameStatementShowAllExpend.setText(GameDataUtils.addComma(roomInfoResponse.getTotalExpend() + ""));
            activityGameStatementShowSocialInsurance.setText(GameDataUtils.addComma(roomInfoResponse.getExpendInsure() + ""));
            activityGameStatementShowGcdkyg.setText(GameDataUtils.addComma(roomInfoResponse.getExpendCar() + ""));
            activityGameStatementShowLivingExpense.setText(GameDataUtils.addComma(roomInfoResponse.getExpendLife() + ""));
            activityGameStatementShowYhdklx.setText(GameDataUtils.addComma(roomInfoResponse.getExpendBankInterest() + ""));
            // The child line is the per-child amount, then "*", then the number of children. For
            // example, an amount of 500 with a count of 2 gives the formatted 500 followed by *2.
            activityGameStatementShowChild.setText(GameDataUtils.addComma(roomInfoResponse.getExpendChildren() + "") + "*" + roomInfoResponse.getExpendChildrenCount());
            activityGameStatementShowCreditCard.setText(GameDataUtils.addComma(roomInfoResponse.getExpendCreditCard() + ""));
            activityGameStatementShowMonthlyMoney.setText(GameDataUtils.addComma(roomInfoResponse.getExpendMyHouse() + ""));

            activityGameStatementShowCashFlow.setText(GameDataUtils.addComma(roomInfoResponse.getCashFlow() + ""));

            // The tip reuses getExpendChildren, so it always quotes the same per-child figure as
            // the child expense line above.
            activityGameStatementShowBalanceText.setText("Tip：开始时小孩个数为0，每个孩子月支出" + GameDataUtils.addComma(roomInfoResponse.getExpendChildren()+ "") + "。");

            /**
             * ------------------------------资产------------------------------------------------------------------------------------
             */
            //股票、基金、分红
            activityGameStatementShowGpJjFh.removeAllViews();
            // Monthly dividend per stock holding is price times count times dividend rate, divided
            // by 12 to 0 decimals with ROUND_DOWN. Example: price 25, count 100 and rate 0.05 give
            // 2500 × 0.05 = 125, and 125 / 12 = 10.41… is shown as 10. The count goes through
            // intValue first, so any fractional count is dropped.
            for (int i = 0; i < roomInfoResponse.getAssetStockList().size(); i++) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_item, null);
                TextView activity_game_statement_item_name = (TextView) v.findViewById(R.id.activity_game_statement_item_name);
                TextView activity_game_statement_item_money = (TextView) v.findViewById(R.id.activity_game_statement_item_money);

                activity_game_statement_item_name.setText(roomInfoResponse.getAssetStockList().get(i).getName());
                // ROUND_DOWN truncates toward zero, so a negative product is also cut toward zero
                // rather than rounded away from it.
                activity_game_statement_item_money.setText(GameDataUtils.addComma(roomInfoResponse.getAssetStockList().get(i).getPrice().multiply(new BigDecimal(roomInfoResponse.getAssetStockList().get(i).getCount().intValue())).multiply(roomInfoResponse.getAssetStockList().get(i).getDividendRate()).divide(new BigDecimal("12"), 0, BigDecimal.ROUND_DOWN).toString()));

                activityGameStatementShowGpJjFh.addView(v);
            }
            //房屋净租金
            activityGameStatementShowTzfjzj.removeAllViews();
            // Investment-house rows show each house's monthCashFlow exactly as the response
            // supplies it.
            for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_item, null);
                TextView activity_game_statement_item_name = (TextView) v.findViewById(R.id.activity_game_statement_item_name);
                TextView activity_game_statement_item_money = (TextView) v.findViewById(R.id.activity_game_statement_item_money);

                activity_game_statement_item_name.setText(roomInfoResponse.getAssetHouseList().get(i).getName());
                activity_game_statement_item_money.setText(GameDataUtils.addComma(roomInfoResponse.getAssetHouseList().get(i).getMonthCashFlow() + ""));

                activityGameStatementShowTzfjzj.addView(v);
            }
            //企业经税后
            activityGameStatementShowQyjsr.removeAllViews();
            // Company rows show each company's monthCashFlow as supplied.
            for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_item, null);
                TextView activity_game_statement_item_name = (TextView) v.findViewById(R.id.activity_game_statement_item_name);
                TextView activity_game_statement_item_money = (TextView) v.findViewById(R.id.activity_game_statement_item_money);

                activity_game_statement_item_name.setText(roomInfoResponse.getAssetCompanyList().get(i).getName());
                activity_game_statement_item_money.setText(GameDataUtils.addComma(roomInfoResponse.getAssetCompanyList().get(i).getMonthCashFlow() + ""));

                activityGameStatementShowQyjsr.addView(v);
            }
            //股权分红
            activityGameStatementShowGqfh.removeAllViews();
            // Equity rows show each holding's monthCashFlow as supplied.
            for (int i = 0; i < roomInfoResponse.getAssetEquityList().size(); i++) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_item, null);
                TextView activity_game_statement_item_name = (TextView) v.findViewById(R.id.activity_game_statement_item_name);
                TextView activity_game_statement_item_money = (TextView) v.findViewById(R.id.activity_game_statement_item_money);

                activity_game_statement_item_name.setText(roomInfoResponse.getAssetEquityList().get(i).getName());
                activity_game_statement_item_money.setText(GameDataUtils.addComma(roomInfoResponse.getAssetEquityList().get(i).getMonthCashFlow() + ""));

                activityGameStatementShowGqfh.addView(v);
            }
            //资产总计
            BigDecimal allAsset = new BigDecimal("0");

            //其他资产
            //现金
            activityGameStatementShowOtherAssetLin.removeAllViews();
            // allAsset starts at zero just above and collects every asset value added in the
            // other, physical and secondary sections. The first row is cash: only its price text
            // is set, and the rest of that row keeps what the layout defines. Cash goes into
            // allAsset as given.
            View v1 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01, null);
            TextView activity_game_statement_asset_item_01_cash = (TextView) v1.findViewById(R.id.activity_game_statement_asset_item_01_price);
            activity_game_statement_asset_item_01_cash.setText(GameDataUtils.addComma(roomInfoResponse.getAssetCash() + ""));
            allAsset = allAsset.add(new BigDecimal(roomInfoResponse.getAssetCash() + ""));
            activityGameStatementShowOtherAssetLin.addView(v1);
            //物品、期货
            for (int i = 0; i < roomInfoResponse.getAssetArticleList().size(); i++) {
                // Article rows hide the image and show the count. The value is price.intValue()
                // times count.intValue(), so fractions are dropped before multiplying: price 12.8
                // and count 10 give 12 × 10 = 120. That same int product is both displayed and
                // added to allAsset.
                View v = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01, null);
                ImageView activity_game_statement_asset_item_01_img = (ImageView) v.findViewById(R.id.activity_game_statement_asset_item_01_img);
                TextView activity_game_statement_asset_item_01_name = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_name);
                TextView activity_game_statement_asset_item_01_num = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_num);
                TextView activity_game_statement_asset_item_01_pr = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_price);

                activity_game_statement_asset_item_01_img.setVisibility(View.GONE);
                activity_game_statement_asset_item_01_num.setVisibility(View.VISIBLE);

                activity_game_statement_asset_item_01_name.setText(roomInfoResponse.getAssetArticleList().get(i).getName());
                activity_game_statement_asset_item_01_num.setText(roomInfoResponse.getAssetArticleList().get(i).getCount() + "");
                activity_game_statement_asset_item_01_pr.setText(GameDataUtils.addComma(roomInfoResponse.getAssetArticleList().get(i).getPrice().intValue() * roomInfoResponse.getAssetArticleList().get(i).getCount().intValue() + ""));
                allAsset = allAsset.add(new BigDecimal(roomInfoResponse.getAssetArticleList().get(i).getPrice().intValue() * roomInfoResponse.getAssetArticleList().get(i).getCount().intValue() + ""));
                activityGameStatementShowOtherAssetLin.addView(v);
            }
            // Futures rows use the same truncated price × count for the shown value and for
            // allAsset. The count text appends the direction: operate 1 shows 做多, and any other
            // value shows 做空. The direction does not change the sign of the value added.
            for (int i = 0; i < roomInfoResponse.getAssetFuturesList().size(); i++) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01, null);
                ImageView activity_game_statement_asset_item_01_img = (ImageView) v.findViewById(R.id.activity_game_statement_asset_item_01_img);
                TextView activity_game_statement_asset_item_01_name = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_name);
                TextView activity_game_statement_asset_item_01_num = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_num);
                TextView activity_game_statement_asset_item_01_pr = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_price);

                activity_game_statement_asset_item_01_img.setVisibility(View.GONE);
                activity_game_statement_asset_item_01_num.setVisibility(View.VISIBLE);

                activity_game_statement_asset_item_01_name.setText(roomInfoResponse.getAssetFuturesList().get(i).getName());
                activity_game_statement_asset_item_01_num.setText(roomInfoResponse.getAssetFuturesList().get(i).getCount() + "/" + (roomInfoResponse.getAssetFuturesList().get(i).getOperate() == 1 ? "做多" : "做空"));
                activity_game_statement_asset_item_01_pr.setText(GameDataUtils.addComma(roomInfoResponse.getAssetFuturesList().get(i).getPrice().intValue() * roomInfoResponse.getAssetFuturesList().get(i).getCount().intValue() + ""));
                allAsset = allAsset.add(new BigDecimal(roomInfoResponse.getAssetFuturesList().get(i).getPrice().intValue() * roomInfoResponse.getAssetFuturesList().get(i).getCount().intValue() + ""));
                activityGameStatementShowOtherAssetLin.addView(v);
            }

            //实物资产
            activityGameStatementShowMoneyAssetLin.removeAllViews();
            //基金股票Reits
            View v2 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_02, null);
            // Physical assets are built as four grouped blocks from
            // activity_game_statement_asset_item_02, each with a title, two column headers and an
            // inner row container. Every block is attached even when its list is empty, so the
            // titles and headers always appear.
            TextView activity_game_statement_asset_item_02_name = (TextView) v2.findViewById(R.id.activity_game_statement_asset_item_02_name);
            TextView activity_game_statement_asset_item_02_num = (TextView) v2.findViewById(R.id.activity_game_statement_asset_item_02_num);
            TextView activity_game_statement_asset_item_02_price = (TextView) v2.findViewById(R.id.activity_game_statement_asset_item_02_price);
            LinearLayout activity_game_statement_asset_item_02_lin = (LinearLayout) v2.findViewById(R.id.activity_game_statement_asset_item_02_lin);

            activity_game_statement_asset_item_02_name.setText("基金/股票/Reits");
            activity_game_statement_asset_item_02_num.setText("数量");
            activity_game_statement_asset_item_02_price.setText("总价");

            activity_game_statement_asset_item_02_lin.removeAllViews();
            // Stock holdings here use getTotalPrice for both the display and allAsset. The
            // dividend rows above instead compute from price, count and rate.
            if (roomInfoResponse.getAssetStockList().size() > 0) {
                for (int i = 0; i < roomInfoResponse.getAssetStockList().size(); i++) {
                    View v = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01, null);
                    ImageView activity_game_statement_asset_item_01_img = (ImageView) v.findViewById(R.id.activity_game_statement_asset_item_01_img);
                    TextView activity_game_statement_asset_item_01_name = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_name);
                    TextView activity_game_statement_asset_item_01_num = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_num);
                    TextView activity_game_statement_asset_item_01_price = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_price);

                    activity_game_statement_asset_item_01_img.setVisibility(View.GONE);
                    activity_game_statement_asset_item_01_num.setVisibility(View.VISIBLE);

                    activity_game_statement_asset_item_01_name.setText(roomInfoResponse.getAssetStockList().get(i).getName());
                    activity_game_statement_asset_item_01_num.setText(roomInfoResponse.getAssetStockList().get(i).getCount() + "");
                    activity_game_statement_asset_item_01_price.setText(GameDataUtils.addComma(roomInfoResponse.getAssetStockList().get(i).getTotalPrice() + ""));

                    allAsset = allAsset.add(new BigDecimal(roomInfoResponse.getAssetStockList().get(i).getTotalPrice() + ""));

                    activity_game_statement_asset_item_02_lin.addView(v);
                }
            }
            // Each block is attached only after its rows are filled. The order of these addView
            // calls fixes the on-screen order: stocks, real estate, equity, company.
            activityGameStatementShowMoneyAssetLin.addView(v2);

            //房地产
            View v3 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_02, null);
            // In the real estate block the middle column shows the down payment (firstPrice),
            // while the full totalPrice goes into allAsset. Any loan on the house is counted
            // separately as debt further down.
            TextView activity_game_statement_asset_item_02_name1 = (TextView) v3.findViewById(R.id.activity_game_statement_asset_item_02_name);
            TextView activity_game_statement_asset_item_02_num1 = (TextView) v3.findViewById(R.id.activity_game_statement_asset_item_02_num);
            TextView activity_game_statement_asset_item_02_price1 = (TextView) v3.findViewById(R.id.activity_game_statement_asset_item_02_price);
            LinearLayout activity_game_statement_asset_item_02_lin1 = (LinearLayout) v3.findViewById(R.id.activity_game_statement_asset_item_02_lin);

            activity_game_statement_asset_item_02_name1.setText("房地产");
            activity_game_statement_asset_item_02_num1.setText("首付");
            activity_game_statement_asset_item_02_price1.setText("总价");

            activity_game_statement_asset_item_02_lin1.removeAllViews();
            if (roomInfoResponse.getAssetHouseList().size() > 0) {
                for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
                    View v = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01, null);
                    ImageView activity_game_statement_asset_item_01_img = (ImageView) v.findViewById(R.id.activity_game_statement_asset_item_01_img);
                    TextView activity_game_statement_asset_item_01_name = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_name);
                    TextView activity_game_statement_asset_item_01_num = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_num);
                    TextView activity_game_statement_asset_item_01_price = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_price);

                    activity_game_statement_asset_item_01_img.setVisibility(View.GONE);
                    activity_game_statement_asset_item_01_num.setVisibility(View.VISIBLE);

                    activity_game_statement_asset_item_01_name.setText(roomInfoResponse.getAssetHouseList().get(i).getName());
                    activity_game_statement_asset_item_01_num.setText(GameDataUtils.addComma(roomInfoResponse.getAssetHouseList().get(i).getFirstPrice() + ""));
                    activity_game_statement_asset_item_01_price.setText(GameDataUtils.addComma(roomInfoResponse.getAssetHouseList().get(i).getTotalPrice() + ""));

                    allAsset = allAsset.add(new BigDecimal(roomInfoResponse.getAssetHouseList().get(i).getTotalPrice() + ""));

                    activity_game_statement_asset_item_02_lin1.addView(v);
                }
            }
            activityGameStatementShowMoneyAssetLin.addView(v3);

            //股权
            View v4 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_02, null);
            // Equity block. Its middle column is headed 股权比例 and shows the count turned into a
            // percentage text.
            TextView activity_game_statement_asset_item_02_name2 = (TextView) v4.findViewById(R.id.activity_game_statement_asset_item_02_name);
            TextView activity_game_statement_asset_item_02_num2 = (TextView) v4.findViewById(R.id.activity_game_statement_asset_item_02_num);
            TextView activity_game_statement_asset_item_02_price2 = (TextView) v4.findViewById(R.id.activity_game_statement_asset_item_02_price);
            LinearLayout activity_game_statement_asset_item_02_lin2 = (LinearLayout) v4.findViewById(R.id.activity_game_statement_asset_item_02_lin);

            activity_game_statement_asset_item_02_name2.setText("股权");
            activity_game_statement_asset_item_02_num2.setText("股权比例");
            activity_game_statement_asset_item_02_price2.setText("总价");

            activity_game_statement_asset_item_02_lin2.removeAllViews();
            if (roomInfoResponse.getAssetEquityList().size() > 0) {
                for (int i = 0; i < roomInfoResponse.getAssetEquityList().size(); i++) {
                    View v = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01, null);
                    ImageView activity_game_statement_asset_item_01_img = (ImageView) v.findViewById(R.id.activity_game_statement_asset_item_01_img);
                    TextView activity_game_statement_asset_item_01_name = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_name);
                    TextView activity_game_statement_asset_item_01_num = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_num);
                    TextView activity_game_statement_asset_item_01_price = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_price);

                    activity_game_statement_asset_item_01_img.setVisibility(View.GONE);
                    activity_game_statement_asset_item_01_num.setVisibility(View.VISIBLE);

                    activity_game_statement_asset_item_01_name.setText(roomInfoResponse.getAssetEquityList().get(i).getName());
                    // The percentage text is the count with "0%" appended, so a count of 3 is
                    // shown as 30%.
                    activity_game_statement_asset_item_01_num.setText(roomInfoResponse.getAssetEquityList().get(i).getCount() + "0%");
                    // Equity value is eachPrice.intValue() × count.intValue(). For example,
                    // eachPrice 20000 and count 3 give 60000, which is both shown and added to
                    // allAsset.
                    activity_game_statement_asset_item_01_price.setText(GameDataUtils.addComma(roomInfoResponse.getAssetEquityList().get(i).getEachPrice().intValue() * roomInfoResponse.getAssetEquityList().get(i).getCount().intValue() + ""));
                    allAsset = allAsset.add(new BigDecimal(roomInfoResponse.getAssetEquityList().get(i).getEachPrice().intValue() * roomInfoResponse.getAssetEquityList().get(i).getCount().intValue() + ""));

                    activity_game_statement_asset_item_02_lin2.addView(v);
                }
            }
            activityGameStatementShowMoneyAssetLin.addView(v4);
            //企业
            View v5 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_02, null);
            // Company block: like real estate, it shows firstPrice and adds the full totalPrice to
            // allAsset.
            TextView activity_game_statement_asset_item_02_name3 = (TextView) v5.findViewById(R.id.activity_game_statement_asset_item_02_name);
            TextView activity_game_statement_asset_item_02_num3 = (TextView) v5.findViewById(R.id.activity_game_statement_asset_item_02_num);
            TextView activity_game_statement_asset_item_02_price3 = (TextView) v5.findViewById(R.id.activity_game_statement_asset_item_02_price);
            LinearLayout activity_game_statement_asset_item_02_lin3 = (LinearLayout) v5.findViewById(R.id.activity_game_statement_asset_item_02_lin);

            activity_game_statement_asset_item_02_name3.setText("企业");
            activity_game_statement_asset_item_02_num3.setText("首付");
            activity_game_statement_asset_item_02_price3.setText("总价");

            activity_game_statement_asset_item_02_lin3.removeAllViews();
            if (roomInfoResponse.getAssetCompanyList().size() > 0) {
                for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
                    View v = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01, null);
                    ImageView activity_game_statement_asset_item_01_img = (ImageView) v.findViewById(R.id.activity_game_statement_asset_item_01_img);
                    TextView activity_game_statement_asset_item_01_name = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_name);
                    TextView activity_game_statement_asset_item_01_num = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_num);
                    TextView activity_game_statement_asset_item_01_price = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_price);

                    activity_game_statement_asset_item_01_img.setVisibility(View.GONE);
                    activity_game_statement_asset_item_01_num.setVisibility(View.VISIBLE);

                    activity_game_statement_asset_item_01_name.setText(roomInfoResponse.getAssetCompanyList().get(i).getName());
                    activity_game_statement_asset_item_01_num.setText(GameDataUtils.addComma(roomInfoResponse.getAssetCompanyList().get(i).getFirstPrice() + ""));
                    activity_game_statement_asset_item_01_price.setText(GameDataUtils.addComma(roomInfoResponse.getAssetCompanyList().get(i).getTotalPrice() + ""));
                    allAsset = allAsset.add(new BigDecimal(roomInfoResponse.getAssetCompanyList().get(i).getTotalPrice() + ""));

                    activity_game_statement_asset_item_02_lin3.addView(v);
                }
            }
            activityGameStatementShowMoneyAssetLin.addView(v5);


            //副资产
            activityGameStatementShowRakeAssetLin.removeAllViews();
            //房地产
            View v6 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_02, null);
            // Secondary assets start with a real estate block. It holds at most one row, the
            // player's own house, added only when getMyHouseName returns a non-empty name.
            TextView activity_game_statement_asset_item_02_name4 = (TextView) v6.findViewById(R.id.activity_game_statement_asset_item_02_name);
            TextView activity_game_statement_asset_item_02_num4 = (TextView) v6.findViewById(R.id.activity_game_statement_asset_item_02_num);
            TextView activity_game_statement_asset_item_02_price4 = (TextView) v6.findViewById(R.id.activity_game_statement_asset_item_02_price);
            LinearLayout activity_game_statement_asset_item_02_lin4 = (LinearLayout) v6.findViewById(R.id.activity_game_statement_asset_item_02_lin);

            activity_game_statement_asset_item_02_name4.setText("房地产");
            activity_game_statement_asset_item_02_num4.setText("首付");
            activity_game_statement_asset_item_02_price4.setText("总价");

            activity_game_statement_asset_item_02_lin4.removeAllViews();
            // TextUtils.isEmpty is true for null and for an empty string. Either case leaves the
            // block with headers only and adds nothing to allAsset.
            if (!TextUtils.isEmpty(roomInfoResponse.getMyHouseName())) {
                //自住房
                View v = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01, null);
                ImageView activity_game_statement_asset_item_01_img = (ImageView) v.findViewById(R.id.activity_game_statement_asset_item_01_img);
                TextView activity_game_statement_asset_item_01_name = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_name);
                TextView activity_game_statement_asset_item_01_num = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_num);
                TextView activity_game_statement_asset_item_01_price = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_price);

                activity_game_statement_asset_item_01_img.setVisibility(View.GONE);
                activity_game_statement_asset_item_01_num.setVisibility(View.VISIBLE);

                activity_game_statement_asset_item_01_name.setText(roomInfoResponse.getMyHouseName());
                activity_game_statement_asset_item_01_num.setText(GameDataUtils.addComma(roomInfoResponse.getMyHouseFirstPrice() + ""));
                activity_game_statement_asset_item_01_price.setText(GameDataUtils.addComma(roomInfoResponse.getMyHouseTotalPrice() + ""));

                allAsset = allAsset.add(new BigDecimal(roomInfoResponse.getMyHouseTotalPrice() + ""));

                activity_game_statement_asset_item_02_lin4.addView(v);
            }
            activityGameStatementShowRakeAssetLin.addView(v6);
            //汽车
            View v7 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_02, null);
            // The car block follows the same rule with getCarName: one row when a name exists,
            // showing carFirstPrice and adding carTotalPrice to allAsset.
            TextView activity_game_statement_asset_item_02_name5 = (TextView) v7.findViewById(R.id.activity_game_statement_asset_item_02_name);
            TextView activity_game_statement_asset_item_02_num5 = (TextView) v7.findViewById(R.id.activity_game_statement_asset_item_02_num);
            TextView activity_game_statement_asset_item_02_price5 = (TextView) v7.findViewById(R.id.activity_game_statement_asset_item_02_price);
            LinearLayout activity_game_statement_asset_item_02_lin5 = (LinearLayout) v7.findViewById(R.id.activity_game_statement_asset_item_02_lin);

            activity_game_statement_asset_item_02_name5.setText("汽车");
            activity_game_statement_asset_item_02_num5.setText("首付");
            activity_game_statement_asset_item_02_price5.setText("总价");

            activity_game_statement_asset_item_02_lin5.removeAllViews();
            if (!TextUtils.isEmpty(roomInfoResponse.getCarName())) {
                //自有汽车
                View v = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01, null);
                ImageView activity_game_statement_asset_item_01_img = (ImageView) v.findViewById(R.id.activity_game_statement_asset_item_01_img);
                TextView activity_game_statement_asset_item_01_name = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_name);
                TextView activity_game_statement_asset_item_01_num = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_num);
                TextView activity_game_statement_asset_item_01_price = (TextView) v.findViewById(R.id.activity_game_statement_asset_item_01_price);

                activity_game_statement_asset_item_01_img.setVisibility(View.GONE);
                activity_game_statement_asset_item_01_num.setVisibility(View.VISIBLE);

                activity_game_statement_asset_item_01_name.setText(roomInfoResponse.getCarName());
                activity_game_statement_asset_item_01_num.setText(GameDataUtils.addComma(roomInfoResponse.getCarFirstPrice() + ""));
                activity_game_statement_asset_item_01_price.setText(GameDataUtils.addComma(roomInfoResponse.getCarTotalPrice() + ""));
                allAsset = allAsset.add(new BigDecimal(roomInfoResponse.getCarTotalPrice() + ""));

                activity_game_statement_asset_item_02_lin5.addView(v);
            }
            // After this point allAsset is cash + articles + futures + stock totals + investment
            // house totals + equity values + company totals + own house + car. It is printed as
            // the total asset line.
            activityGameStatementShowRakeAssetLin.addView(v7);

            //总资产
            activityGameStatementShowAllAsset.setText("总资产：" + GameDataUtils.addComma(allAsset.toString()));
            /**
             * ------------------------------负债------------------------------------------------------------------------------------
             */
            //负债总计
            BigDecimal allDebt = new BigDecimal("0");
            //我的房贷
            activityGameStatementShowMyHouseLoansAllMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanMyHouse() + ""));
            // The own-house monthly payment depends on having a house name; without one it is
            // shown as 0. getLoanMyHouse is still shown above and still added to allDebt.
            if (!TextUtils.isEmpty(roomInfoResponse.getMyHouseName())) {//自住房贷
                activityGameStatementShowMyHouseLoansMonthMoney.setText(GameDataUtils.addComma(roomInfoResponse.getExpendMyHouse() + ""));
            } else {//租房
                activityGameStatementShowMyHouseLoansMonthMoney.setText(GameDataUtils.addComma("0"));
            }
            //我的车贷
            activityGameStatementShowMyCarLoansAllMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCar() + ""));
            // Car, bank and credit card monthly figures come from the same expense getters used on
            // the income tab, so both tabs show the same numbers.
            activityGameStatementShowMyCarLoansMonthMoney.setText(GameDataUtils.addComma(roomInfoResponse.getExpendCar() + ""));
            //银行贷款
            activityGameStatementShowBankLoansAllMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanBank() + ""));
            activityGameStatementShowBankLoansMonthMoney.setText(GameDataUtils.addComma(roomInfoResponse.getExpendBankInterest() + ""));
            //信用卡贷款
            activityGameStatementShowCreditCardLoansAllMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCreditCard() + ""));
            activityGameStatementShowCreditCardLoansMonthMoney.setText(GameDataUtils.addComma(roomInfoResponse.getExpendCreditCard() + ""));
            //投资房贷款
            allDebt=allDebt.add(new BigDecimal(roomInfoResponse.getLoanMyHouse() + "")).add(new BigDecimal(roomInfoResponse.getLoanCar() + "")).add(new BigDecimal(roomInfoResponse.getLoanBank() + "")).add(new BigDecimal(roomInfoResponse.getLoanCreditCard() + ""));
            // allDebt now holds the four fixed loans (own house, car, bank, credit card), added
            // whatever their values. Investment-house and company loans follow, and each is
            // counted only when positive.
            activityGameStatementShowInvestHouseLoansLin.removeAllViews();
            for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
                // intValue() > 0 decides both whether a row is built and whether the loan is
                // added. A loan of 0 or below produces no row and no debt. A loan under 1, such as
                // 0.5, also truncates to 0 and is skipped.
                if (roomInfoResponse.getAssetHouseList().get(i).getLoan().intValue() > 0) {
                    View v8 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_03, null);
                    TextView activity_game_statement_asset_item_03_name = (TextView) v8.findViewById(R.id.activity_game_statement_asset_item_03_name);
                    TextView activity_game_statement_asset_item_03_price_1 = (TextView) v8.findViewById(R.id.activity_game_statement_asset_item_03_price_1);
                    TextView activity_game_statement_asset_item_03_price_2 = (TextView) v8.findViewById(R.id.activity_game_statement_asset_item_03_price_2);

                    activity_game_statement_asset_item_03_name.setText(roomInfoResponse.getAssetHouseList().get(i).getName());
                    activity_game_statement_asset_item_03_price_1.setText(GameDataUtils.addComma(roomInfoResponse.getAssetHouseList().get(i).getLoan() + ""));
                    activity_game_statement_asset_item_03_price_2.setText(GameDataUtils.addComma(roomInfoResponse.getAssetHouseList().get(i).getMonthRepay() + ""));

                    // The full loan amount goes into allDebt, not the monthly repayment. For
                    // example, a house with totalPrice 500000 and loan 400000 adds 500000 to
                    // assets and 400000 to debts, a net of +100000.
                    allDebt = allDebt.add(new BigDecimal(roomInfoResponse.getAssetHouseList().get(i).getLoan() + ""));
                    activityGameStatementShowInvestHouseLoansLin.addView(v8);
                }
            }
            //企业贷款
            activityGameStatementShowEnterpriseLoansLin.removeAllViews();
            for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
                // Company loans follow the same rule: a row and a debt entry only when intValue()
                // is positive, with the full loan added.
                if (roomInfoResponse.getAssetCompanyList().get(i).getLoan().intValue() > 0) {
                    View v8 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_03, null);
                    TextView activity_game_statement_asset_item_03_name = (TextView) v8.findViewById(R.id.activity_game_statement_asset_item_03_name);
                    TextView activity_game_statement_asset_item_03_price_1 = (TextView) v8.findViewById(R.id.activity_game_statement_asset_item_03_price_1);
                    TextView activity_game_statement_asset_item_03_price_2 = (TextView) v8.findViewById(R.id.activity_game_statement_asset_item_03_price_2);

                    activity_game_statement_asset_item_03_name.setText(roomInfoResponse.getAssetCompanyList().get(i).getName());
                    activity_game_statement_asset_item_03_price_1.setText(GameDataUtils.addComma(roomInfoResponse.getAssetCompanyList().get(i).getLoan() + ""));
                    activity_game_statement_asset_item_03_price_2.setText(GameDataUtils.addComma(roomInfoResponse.getAssetCompanyList().get(i).getMonthRepay() + ""));

                    allDebt = allDebt.add(new BigDecimal(roomInfoResponse.getAssetCompanyList().get(i).getLoan() + ""));
                    activityGameStatementShowEnterpriseLoansLin.addView(v8);
                }
            }
            // allDebt is the four fixed loans plus the positive investment-house and company
            // loans.
            activityGameStatementShowAllLiabilities.setText("总负债：" + GameDataUtils.addComma(allDebt.toString()));
            /**
             * ------------------------------净资产------------------------------------------------------------------------------------
             */
            BigDecimal netAsset = allAsset.subtract(allDebt);
            // Net assets are allAsset minus allDebt and may be negative. For example, assets of
            // 650000 and debts of 720000 pass -70000 to addComma.
            activityGameStatementShowNetAsset.setText(GameDataUtils.addComma(netAsset.toString()));
        }
    }

    private void init() {
    }
}
