/*
 * Looks up every view the game statement screen needs by resource id, stores each one in the
 * matching field of the target, and sets those same fields back to null when unbind runs. The
 * first constructor searches the decor view of the target's window, and the second searches any
 * root view it is given. Both do all lookups at once, so binding fails as soon as one id is
 * missing or one view has the wrong type. unbind may run only once per binding object, and after
 * it the target holds no references to these views.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

/**
 * 游戏报表 活动布局绑定
 */

public class GameStatement_ViewBinding implements Unbinder {
    /**
     * The object whose fields are filled in; it stays set until unbind runs, and unbind treats a
     * null value here as a sign that it was already called.
     */
    private GameStatement target;

    /**
     * Binds against the whole window content, so the target must already have its content view
     * set; otherwise the ids are not under the decor view and the first lookup throws.
     */
    public GameStatement_ViewBinding(GameStatement target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does every lookup under source, which can be any view containing all the ids below, such as
     * an inflated layout root or the decor view passed by the other constructor.
     */
    public GameStatement_ViewBinding(GameStatement target, View source) {
        // The target is stored before the lookups, so if one of them throws, this binding still
        // refers to the target while the fields after the failing line stay unassigned.
        this.target = target;
        // Each call finds the view with the given id under source, casts it to the given class and
        // assigns it; if the id is absent or the view is of another type, ButterKnife throws an
        // IllegalStateException whose message includes the field text passed here, such as field
        // 'activityGameStatementShowBack'.
        target.activityGameStatementShowBack = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_back, "field 'activityGameStatementShowBack'", ImageView.class);
        // The class argument must match the widget declared in the layout, or a subclass of it;
        // changing a widget in the layout to an unrelated type without updating this argument
        // makes binding throw.
        target.activityGameStatementShowMoneyIncome = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_money_income, "field 'activityGameStatementShowMoneyIncome'", TextView.class);
        target.activityGameStatementShowBalanceTheLoad = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_balance_the_load, "field 'activityGameStatementShowBalanceTheLoad'", TextView.class);
        target.activityGameStatementShowAllIncome = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_all_income, "field 'activityGameStatementShowAllIncome'", TextView.class);
        target.activityGameStatementShowInitiativeMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_initiative_money, "field 'activityGameStatementShowInitiativeMoney'", TextView.class);
        target.activityGameStatementShowSalary = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_salary, "field 'activityGameStatementShowSalary'", TextView.class);
        target.activityGameStatementShowPartTimeJob = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_part_time_job, "field 'activityGameStatementShowPartTimeJob'", TextView.class);
        target.activityGameStatementShowPassiveIncome = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_passive_income, "field 'activityGameStatementShowPassiveIncome'", TextView.class);
        // These four ids are requested as LinearLayout rather than TextView, so the layout must
        // declare a LinearLayout, or a subclass of it, for each of them.
        target.activityGameStatementShowGpJjFh = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_gp_jj_fh, "field 'activityGameStatementShowGpJjFh'", LinearLayout.class);
        target.activityGameStatementShowTzfjzj = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_tzfjzj, "field 'activityGameStatementShowTzfjzj'", LinearLayout.class);
        target.activityGameStatementShowQyjsr = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_qyjsr, "field 'activityGameStatementShowQyjsr'", LinearLayout.class);
        target.activityGameStatementShowGqfh = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_gqfh, "field 'activityGameStatementShowGqfh'", LinearLayout.class);
        target.activityGameStatementShowAllExpend = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_all_expend, "field 'activityGameStatementShowAllExpend'", TextView.class);
        target.activityGameStatementShowSocialInsurance = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_social_insurance, "field 'activityGameStatementShowSocialInsurance'", TextView.class);
        target.activityGameStatementShowGcdkyg = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_gcdkyg, "field 'activityGameStatementShowGcdkyg'", TextView.class);
        target.activityGameStatementShowLivingExpense = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_living_expense, "field 'activityGameStatementShowLivingExpense'", TextView.class);
        target.activityGameStatementShowYhdklx = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_yhdklx, "field 'activityGameStatementShowYhdklx'", TextView.class);
        target.activityGameStatementShowChild = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_child, "field 'activityGameStatementShowChild'", TextView.class);
        target.activityGameStatementShowCreditCard = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_credit_card, "field 'activityGameStatementShowCreditCard'", TextView.class);
        target.activityGameStatementShowMonthlyMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_monthly_money, "field 'activityGameStatementShowMonthlyMoney'", TextView.class);
        target.activityGameStatementShowCashFlow = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_cash_flow, "field 'activityGameStatementShowCashFlow'", TextView.class);
        target.activityGameStatementShowBalanceText = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_balance_text, "field 'activityGameStatementShowBalanceText'", TextView.class);
        // money_income_show is a LinearLayout while money_income is a TextView; the two ids differ
        // only by the _show suffix, so swapping them still finds a view but fails the type check.
        target.activityGameStatementShowMoneyIncomeShow = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_money_income_show, "field 'activityGameStatementShowMoneyIncomeShow'", LinearLayout.class);
        target.activityGameStatementShowAllAsset = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_all_asset, "field 'activityGameStatementShowAllAsset'", TextView.class);
        // The ids from here to rake_asset_lin come in groups of three that share a stem: an
        // ImageView ending in _img, a LinearLayout with the bare stem, and a LinearLayout ending
        // in _lin; the other_asset group adds a fourth LinearLayout ending in _show.
        target.activityGameStatementShowOtherAssetImg = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_other_asset_img, "field 'activityGameStatementShowOtherAssetImg'", ImageView.class);
        target.activityGameStatementShowOtherAsset = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_other_asset, "field 'activityGameStatementShowOtherAsset'", LinearLayout.class);
        target.activityGameStatementShowOtherAssetLin = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_other_asset_lin, "field 'activityGameStatementShowOtherAssetLin'", LinearLayout.class);
        target.activityGameStatementShowOtherAssetShow = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_other_asset_show, "field 'activityGameStatementShowOtherAssetShow'", LinearLayout.class);
        target.activityGameStatementShowMoneyAssetImg = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_money_asset_img, "field 'activityGameStatementShowMoneyAssetImg'", ImageView.class);
        target.activityGameStatementShowMoneyAsset = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_money_asset, "field 'activityGameStatementShowMoneyAsset'", LinearLayout.class);
        target.activityGameStatementShowMoneyAssetLin = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_money_asset_lin, "field 'activityGameStatementShowMoneyAssetLin'", LinearLayout.class);
        target.activityGameStatementShowRakeAssetImg = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_rake_asset_img, "field 'activityGameStatementShowRakeAssetImg'", ImageView.class);
        target.activityGameStatementShowRakeAsset = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_rake_asset, "field 'activityGameStatementShowRakeAsset'", LinearLayout.class);
        target.activityGameStatementShowRakeAssetLin = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_rake_asset_lin, "field 'activityGameStatementShowRakeAssetLin'", LinearLayout.class);
        // all_liabilities is a TextView; the loan ids that follow pair an _all_money TextView with
        // a _month_money TextView for each of my_house, my_car, bank and credit_card loans.
        target.activityGameStatementShowAllLiabilities = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_all_liabilities, "field 'activityGameStatementShowAllLiabilities'", TextView.class);
        target.activityGameStatementShowMyHouseLoansAllMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_my_house_loans_all_money, "field 'activityGameStatementShowMyHouseLoansAllMoney'", TextView.class);
        target.activityGameStatementShowMyHouseLoansMonthMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_my_house_loans_month_money, "field 'activityGameStatementShowMyHouseLoansMonthMoney'", TextView.class);
        target.activityGameStatementShowMyCarLoansAllMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_my_car_loans_all_money, "field 'activityGameStatementShowMyCarLoansAllMoney'", TextView.class);
        target.activityGameStatementShowMyCarLoansMonthMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_my_car_loans_month_money, "field 'activityGameStatementShowMyCarLoansMonthMoney'", TextView.class);
        target.activityGameStatementShowBankLoansAllMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_bank_loans_all_money, "field 'activityGameStatementShowBankLoansAllMoney'", TextView.class);
        target.activityGameStatementShowBankLoansMonthMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_bank_loans_month_money, "field 'activityGameStatementShowBankLoansMonthMoney'", TextView.class);
        target.activityGameStatementShowCreditCardLoansAllMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_credit_card_loans_all_money, "field 'activityGameStatementShowCreditCardLoansAllMoney'", TextView.class);
        target.activityGameStatementShowCreditCardLoansMonthMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_credit_card_loans_month_money, "field 'activityGameStatementShowCreditCardLoansMonthMoney'", TextView.class);
        // credit_card_loans, invest_house_loans and enterprise_loans repeat the three-part pattern
        // of the asset groups: an _img ImageView, a LinearLayout with the bare stem, and an _lin
        // LinearLayout.
        target.activityGameStatementShowCreditCardLoansImg = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_credit_card_loans_img, "field 'activityGameStatementShowCreditCardLoansImg'", ImageView.class);
        target.activityGameStatementShowCreditCardLoans = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_credit_card_loans, "field 'activityGameStatementShowCreditCardLoans'", LinearLayout.class);
        target.activityGameStatementShowCreditCardLoansLin = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_credit_card_loans_lin, "field 'activityGameStatementShowCreditCardLoansLin'", LinearLayout.class);
        target.activityGameStatementShowInvestHouseLoansImg = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_invest_house_loans_img, "field 'activityGameStatementShowInvestHouseLoansImg'", ImageView.class);
        target.activityGameStatementShowInvestHouseLoans = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_invest_house_loans, "field 'activityGameStatementShowInvestHouseLoans'", LinearLayout.class);
        target.activityGameStatementShowInvestHouseLoansLin = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_invest_house_loans_lin, "field 'activityGameStatementShowInvestHouseLoansLin'", LinearLayout.class);
        target.activityGameStatementShowEnterpriseLoansImg = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_enterprise_loans_img, "field 'activityGameStatementShowEnterpriseLoansImg'", ImageView.class);
        target.activityGameStatementShowEnterpriseLoans = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_enterprise_loans, "field 'activityGameStatementShowEnterpriseLoans'", LinearLayout.class);
        target.activityGameStatementShowEnterpriseLoansLin = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_enterprise_loans_lin, "field 'activityGameStatementShowEnterpriseLoansLin'", LinearLayout.class);
        // net_asset is read as a TextView and balance_the_load_show as a LinearLayout, again
        // differing in type from the earlier id without the _show suffix.
        target.activityGameStatementShowNetAsset = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_net_asset, "field 'activityGameStatementShowNetAsset'", TextView.class);
        target.activityGameStatementShowBalanceTheLoadShow = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_balance_the_load_show, "field 'activityGameStatementShowBalanceTheLoadShow'", LinearLayout.class);
        // These two are the only RelativeLayout lookups; findViewById also matches the root view
        // itself, so a source that is the activity_game_statement_show view still satisfies this
        // line.
        target.activityGameStatementShow = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show, "field 'activityGameStatementShow'", RelativeLayout.class);
        target.activityGameStatementShowRelative = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_relative, "field 'activityGameStatementShowRelative'", RelativeLayout.class);
    }

    /**
     * Releases the view references so the target no longer keeps the view tree reachable through
     * these fields; it may be called only once per binding object.
     */
    @Override
    public void unbind() {
        // The field is copied to a local first because this.target is set to null before the
        // target's fields are cleared.
        GameStatement target = this.target;
        // A second call finds target already null and throws, so callers that may unbind from more
        // than one place must keep track of whether they already did.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the binding's own reference first means this binding object no longer keeps the
        // target reachable, even while the lines below are still clearing fields.
        this.target = null;

        // Every field assigned in the constructor is set back to null here; a field added to the
        // constructor needs a matching line in this list, or the target keeps holding that view
        // after unbinding.
        target.activityGameStatementShowBack = null;
        target.activityGameStatementShowMoneyIncome = null;
        target.activityGameStatementShowBalanceTheLoad = null;
        target.activityGameStatementShowAllIncome = null;
        target.activityGameStatementShowInitiativeMoney = null;
        target.activityGameStatementShowSalary = null;
        target.activityGameStatementShowPartTimeJob = null;
        target.activityGameStatementShowPassiveIncome = null;
        target.activityGameStatementShowGpJjFh = null;
        target.activityGameStatementShowTzfjzj = null;
        target.activityGameStatementShowQyjsr = null;
        target.activityGameStatementShowGqfh = null;
        target.activityGameStatementShowAllExpend = null;
        target.activityGameStatementShowSocialInsurance = null;
        target.activityGameStatementShowGcdkyg = null;
        target.activityGameStatementShowLivingExpense = null;
        target.activityGameStatementShowYhdklx = null;
        target.activityGameStatementShowChild = null;
        target.activityGameStatementShowCreditCard = null;
        target.activityGameStatementShowMonthlyMoney = null;
        target.activityGameStatementShowCashFlow = null;
        target.activityGameStatementShowBalanceText = null;
        target.activityGameStatementShowMoneyIncomeShow = null;
        target.activityGameStatementShowAllAsset = null;
        target.activityGameStatementShowOtherAssetImg = null;
        target.activityGameStatementShowOtherAsset = null;
        target.activityGameStatementShowOtherAssetLin = null;
        target.activityGameStatementShowOtherAssetShow = null;
        target.activityGameStatementShowMoneyAssetImg = null;
        target.activityGameStatementShowMoneyAsset = null;
        target.activityGameStatementShowMoneyAssetLin = null;
        target.activityGameStatementShowRakeAssetImg = null;
        target.activityGameStatementShowRakeAsset = null;
        target.activityGameStatementShowRakeAssetLin = null;
        target.activityGameStatementShowAllLiabilities = null;
        target.activityGameStatementShowMyHouseLoansAllMoney = null;
        target.activityGameStatementShowMyHouseLoansMonthMoney = null;
        target.activityGameStatementShowMyCarLoansAllMoney = null;
        target.activityGameStatementShowMyCarLoansMonthMoney = null;
        target.activityGameStatementShowBankLoansAllMoney = null;
        target.activityGameStatementShowBankLoansMonthMoney = null;
        target.activityGameStatementShowCreditCardLoansAllMoney = null;
        target.activityGameStatementShowCreditCardLoansMonthMoney = null;
        target.activityGameStatementShowCreditCardLoansImg = null;
        target.activityGameStatementShowCreditCardLoans = null;
        target.activityGameStatementShowCreditCardLoansLin = null;
        target.activityGameStatementShowInvestHouseLoansImg = null;
        target.activityGameStatementShowInvestHouseLoans = null;
        target.activityGameStatementShowInvestHouseLoansLin = null;
        target.activityGameStatementShowEnterpriseLoansImg = null;
        target.activityGameStatementShowEnterpriseLoans = null;
        target.activityGameStatementShowEnterpriseLoansLin = null;
        target.activityGameStatementShowNetAsset = null;
        target.activityGameStatementShowBalanceTheLoadShow = null;
        target.activityGameStatementShow = null;
        // Once the last field is cleared, any later use of these fields through the target throws
        // NullPointerException unless the target is bound again with a new binding object.
        target.activityGameStatementShowRelative = null;
    }
}
