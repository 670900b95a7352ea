/*
 * Shows a bank dialog for the money-flow game with three tabs: taking a loan, repaying the bank
 * debt, and paying off asset loans out of cash. Amounts can be typed or stepped by 10000, and text
 * watchers keep them between zero and the limits in the current RoomInfoResponse. Each submit
 * button passes the request to SingleGamePresenter.bankLoan with type 1 for a loan or 2 for a
 * repayment. Views are bound in onCreate; setBank then stores the response, attaches every
 * listener and fills the labels, and bankLoan later refreshes the same views from a newer
 * response. The per-asset check flags sit on the response's house and company entries, where both
 * the row builders and the asset submit read them.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.CompanyDto;
import com.alnetix.practice.service.entity.moneyFlow.HouseDto;
import com.alnetix.practice.service.entity.moneyFlow.RoomInfoResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.moneyFlow.SingleGamePresenter;
import com.alnetix.practice.util.GameDataUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 银行
 */
public class GameBank extends Dialog implements View.OnClickListener {

    /**
     * Every field annotated with BindView stays null until ButterKnife.bind runs in onCreate, so
     * any method that touches these views needs the dialog to have been created first.
     */
    @BindView(R.id.activity_game_bank_show_back)
    ImageView activityGameBankShowBack;
    @BindView(R.id.activity_game_bank_show_loans)
    TextView activityGameBankShowLoans;
    @BindView(R.id.activity_game_bank_show_refund)
    TextView activityGameBankShowRefund;
    @BindView(R.id.activity_game_bank_show_asset_refund)
    TextView activityGameBankShowAssetRefund;
    @BindView(R.id.game_incident_bank)
    RelativeLayout gameIncidentBank;
    @BindView(R.id.activity_game_bank_show)
    RelativeLayout activityGameBankShow;
    @BindView(R.id.activity_game_bank_show_relative)
    RelativeLayout activityGameBankShowRelative;
    @BindView(R.id.activity_game_show_01)
    LinearLayout activityGameShow01;
    @BindView(R.id.activity_game_bank_show_loans_img)
    ImageView activityGameBankShowLoansImg;
    /**
     * The _jia and _jian layouts act as step buttons: onClick adds or subtracts 10000 on the
     * matching amount field.
     */
    @BindView(R.id.activity_game_bank_show_loans_jia)
    LinearLayout activityGameBankShowLoansJia;
    @BindView(R.id.activity_game_bank_show_loans_money)
    EditText activityGameBankShowLoansMoney;
    @BindView(R.id.activity_game_bank_show_loans_jian)
    LinearLayout activityGameBankShowLoansJian;
    @BindView(R.id.activity_game_bank_show_loans_limit)
    TextView activityGameBankShowLoansLimit;
    @BindView(R.id.activity_game_bank_show_loans_month_rate)
    TextView activityGameBankShowLoansMonthRate;
    @BindView(R.id.activity_game_bank_show_loans_month_now_rate)
    TextView activityGameBankShowLoansMonthNowRate;
    @BindView(R.id.activity_game_show_02)
    LinearLayout activityGameShow02;
    @BindView(R.id.activity_game_bank_show_refund_img)
    ImageView activityGameBankShowRefundImg;
    @BindView(R.id.activity_game_bank_show_refund_jia)
    LinearLayout activityGameBankShowRefundJia;
    @BindView(R.id.activity_game_bank_show_refund_money)
    EditText activityGameBankShowRefundMoney;
    @BindView(R.id.activity_game_bank_show_refund_jian)
    LinearLayout activityGameBankShowRefundJian;
    @BindView(R.id.activity_game_bank_show_refund_now_money)
    TextView activityGameBankShowRefundNowMoney;
    @BindView(R.id.activity_game_show_03)
    LinearLayout activityGameShow03;
    @BindView(R.id.activity_game_bank_show_asset_refund_my_house_loans_img)
    ImageView activityGameBankShowAssetRefundMyHouseLoansImg;
    @BindView(R.id.activity_game_bank_show_asset_refund_my_house_loans_money)
    TextView activityGameBankShowAssetRefundMyHouseLoansMoney;
    @BindView(R.id.activity_game_bank_show_asset_refund_buy_car_loans_img)
    ImageView activityGameBankShowAssetRefundBuyCarLoansImg;
    @BindView(R.id.activity_game_bank_show_asset_refund_buy_car_loans_money)
    TextView activityGameBankShowAssetRefundBuyCarLoansMoney;
    @BindView(R.id.activity_game_bank_show_asset_refund_invest_house_loans_img)
    ImageView activityGameBankShowAssetRefundInvestHouseLoansImg;
    @BindView(R.id.activity_game_bank_show_asset_refund_invest_house_loans_content)
    LinearLayout activityGameBankShowAssetRefundInvestHouseLoansContent;
    @BindView(R.id.activity_game_bank_show_asset_refund_enterprise_loan_img)
    ImageView activityGameBankShowAssetRefundEnterpriseLoanImg;
    @BindView(R.id.activity_game_bank_show_asset_refund_enterprise_loan_content)
    LinearLayout activityGameBankShowAssetRefundEnterpriseLoanContent;
    @BindView(R.id.activity_game_bank_show_asset_refund_credit_card_img)
    ImageView activityGameBankShowAssetRefundCreditCardImg;
    @BindView(R.id.activity_game_bank_show_asset_refund_credit_card_money)
    TextView activityGameBankShowAssetRefundCreditCardMoney;
    @BindView(R.id.activity_game_bank_show_asset_refund_credit_card_content)
    LinearLayout activityGameBankShowAssetRefundCreditCardContent;
    /**
     * Formatted mirror of the typed loan amount, written only by loanWatcher.
     */
    @BindView(R.id.activity_game_bank_show_loans_money_text)
    TextView activityGameBankShowLoansMoneyText;
    /**
     * Formatted mirror of the typed repayment amount, written only by refundWatcher.
     */
    @BindView(R.id.activity_game_bank_show_refund_money_text)
    TextView activityGameBankShowRefundMoneyText;
    @BindView(R.id.activity_game_bank_show_asset_refund_img)
    ImageView activityGameBankShowAssetRefundImg;

    /**
     * Used for colors, drawables, row inflation and toasts throughout the dialog.
     */
    private Context mContext;
    private OnClickOnClickListener onClickOnClickListener;
    /**
     * Supplies the token passed on every bankLoan call.
     */
    private User user;
    private SingleGamePresenter presenter;
    /**
     * Stays null until setBank or bankLoan stores a response; click handlers can read it freely
     * because setBank both stores it and attaches those handlers.
     */
    private RoomInfoResponse roomInfoResponse;
    /**
     * Selection flags for the asset tab. The my-house, car and credit-card flags change only
     * through their images, while the investment-house and enterprise flags are also recomputed
     * whenever their rows are rebuilt.
     */
    private boolean isMyHouseLoans = false;
    private boolean isBuyCarLoans = false;
    private boolean isInvestHouseLoans = false;
    private boolean isEnterpriseLoans = false;
    private boolean isCreditCardLoans = false;
    /**
     * Ids of the checked houses and companies, rebuilt on each asset submit and passed to
     * bankLoan.
     */
    private ArrayList<Integer> houseIdList = new ArrayList<>();
    private ArrayList<Integer> companyIdList = new ArrayList<>();

    /**
     * Each constructor only stores the collaborators, because no views exist until onCreate.
     */
    public GameBank(Context context, SingleGamePresenter singleGamePresenter, User user) {
        super(context);
        this.mContext = context;
        presenter = singleGamePresenter;
        this.user = user;
    }

    public GameBank(Context context, int themeResId, SingleGamePresenter presenter, User user) {
        super(context, themeResId);
        this.mContext = context;
        this.presenter = presenter;
        this.user = user;
    }

    protected GameBank(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, SingleGamePresenter presenter, User user) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; only setBank registers this listener, so every case
        // runs after a response is stored.
        switch (v.getId()) {
            case R.id.activity_game_bank_show_back://返回
                dismiss();
                break;
            case R.id.activity_game_bank_show_loans://选择贷款
                // The clicked tab gets white text and the shape_8529ff_8 background while the
                // other two revert, and only the matching panel and submit image stay visible.
                // showBank applies this same state.
                activityGameBankShowLoans.setTextColor(mContext.getResources().getColor(R.color.white));
                activityGameBankShowLoans.setBackground(mContext.getDrawable(R.drawable.shape_8529ff_8));
                activityGameBankShowRefund.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameBankShowRefund.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                activityGameBankShowAssetRefund.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameBankShowAssetRefund.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                activityGameShow01.setVisibility(View.VISIBLE);
                activityGameShow02.setVisibility(View.GONE);
                activityGameShow03.setVisibility(View.GONE);
                activityGameBankShowLoansImg.setVisibility(View.VISIBLE);
                activityGameBankShowRefundImg.setVisibility(View.GONE);
                activityGameBankShowAssetRefundImg.setVisibility(View.GONE);
                break;
            case R.id.activity_game_bank_show_refund://选择还款
                activityGameBankShowLoans.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameBankShowLoans.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                activityGameBankShowRefund.setTextColor(mContext.getResources().getColor(R.color.white));
                activityGameBankShowRefund.setBackground(mContext.getDrawable(R.drawable.shape_8529ff_8));
                activityGameBankShowAssetRefund.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameBankShowAssetRefund.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                activityGameShow01.setVisibility(View.GONE);
                activityGameShow02.setVisibility(View.VISIBLE);
                activityGameShow03.setVisibility(View.GONE);
                activityGameBankShowLoansImg.setVisibility(View.GONE);
                activityGameBankShowRefundImg.setVisibility(View.VISIBLE);
                activityGameBankShowAssetRefundImg.setVisibility(View.GONE);
                break;
            case R.id.activity_game_bank_show_asset_refund://资产还款
                activityGameBankShowLoans.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameBankShowLoans.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                activityGameBankShowRefund.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameBankShowRefund.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                activityGameBankShowAssetRefund.setTextColor(mContext.getResources().getColor(R.color.white));
                activityGameBankShowAssetRefund.setBackground(mContext.getDrawable(R.drawable.shape_8529ff_8));
                activityGameShow01.setVisibility(View.GONE);
                activityGameShow02.setVisibility(View.GONE);
                activityGameShow03.setVisibility(View.VISIBLE);
                activityGameBankShowLoansImg.setVisibility(View.GONE);
                activityGameBankShowRefundImg.setVisibility(View.GONE);
                activityGameBankShowAssetRefundImg.setVisibility(View.VISIBLE);
                break;
            case R.id.activity_game_bank_show_loans_img:
                //贷款
                String loansPrice = activityGameBankShowLoansMoney.getText().toString();
                // An empty field or a value of zero shows a toast, and the inner break leaves the
                // switch without calling the presenter. Example: "0" is refused, while "25000" is
                // sent as amount 25000 with type 1.
                if (TextUtils.isEmpty(loansPrice) || Integer.parseInt(loansPrice) == 0) {
                    ToastUtils.showShortToast(mContext, "请输入贷款金额");
                    break;
                }
                // The -1 values and empty lists fill the asset parameters, which only the asset
                // repayment below sets.
                presenter.bankLoan(user.getToken(), 1, Integer.parseInt(loansPrice), -1, -1, -1, new ArrayList<>(), new ArrayList<>());
                break;
            case R.id.activity_game_bank_show_loans_jia:
                //借款加
                activityGameBankShowLoansMoney.setText(new BigDecimal(!TextUtils.isEmpty(activityGameBankShowLoansMoney.getText().toString()) ? activityGameBankShowLoansMoney.getText().toString() : "0").add(new BigDecimal("10000")).toString());
                // Moves the cursor to the end after the text is replaced.
                activityGameBankShowLoansMoney.setSelection(activityGameBankShowLoansMoney.getText().toString().length());
                break;
            case R.id.activity_game_bank_show_loans_jian:
                //借款减
                activityGameBankShowLoansMoney.setText(new BigDecimal(!TextUtils.isEmpty(activityGameBankShowLoansMoney.getText().toString()) ? activityGameBankShowLoansMoney.getText().toString() : "0").subtract(new BigDecimal("10000")).toString());
                activityGameBankShowLoansMoney.setSelection(activityGameBankShowLoansMoney.getText().toString().length());
                break;
            case R.id.activity_game_bank_show_refund_img:
                //还款
                String refundPrice = activityGameBankShowRefundMoney.getText().toString();
                // Same guard as for a loan: an empty or zero amount stops with a toast before the
                // presenter is called.
                if (TextUtils.isEmpty(refundPrice) || Integer.parseInt(refundPrice) == 0) {
                    ToastUtils.showShortToast(mContext, "请输入还款金额");
                    break;
                }
                // Type 2 with the typed amount repays bank debt; refundWatcher has already capped
                // it at the current debt.
                presenter.bankLoan(user.getToken(), 2, Integer.parseInt(refundPrice), -1, -1, -1, new ArrayList<>(), new ArrayList<>());
                break;
            case R.id.activity_game_bank_show_refund_jia:
                //还款加
                activityGameBankShowRefundMoney.setText(new BigDecimal(!TextUtils.isEmpty(activityGameBankShowRefundMoney.getText().toString()) ? activityGameBankShowRefundMoney.getText().toString() : "0").add(new BigDecimal("10000")).toString());
                activityGameBankShowRefundMoney.setSelection(activityGameBankShowRefundMoney.getText().toString().length());
                break;
            case R.id.activity_game_bank_show_refund_jian:
                //还款减
                activityGameBankShowRefundMoney.setText(new BigDecimal(!TextUtils.isEmpty(activityGameBankShowRefundMoney.getText().toString()) ? activityGameBankShowRefundMoney.getText().toString() : "0").subtract(new BigDecimal("10000")).toString());
                activityGameBankShowRefundMoney.setSelection(activityGameBankShowRefundMoney.getText().toString().length());
                break;
            case R.id.activity_game_bank_show_asset_refund_my_house_loans_img:
                //自购房贷
                if (isMyHouseLoans) {
                    activityGameBankShowAssetRefundMyHouseLoansImg.setImageResource(R.mipmap.game_bank_select_no);
                    isMyHouseLoans = false;
                } else {
                    activityGameBankShowAssetRefundMyHouseLoansImg.setImageResource(R.mipmap.game_bank_select_have);
                    isMyHouseLoans = true;

                }
                break;
            case R.id.activity_game_bank_show_asset_refund_buy_car_loans_img:
                //购车贷款
                if (isBuyCarLoans) {

                    activityGameBankShowAssetRefundBuyCarLoansImg.setImageResource(R.mipmap.game_bank_select_no);
                    isBuyCarLoans = false;
                } else {

                    activityGameBankShowAssetRefundBuyCarLoansImg.setImageResource(R.mipmap.game_bank_select_have);
                    isBuyCarLoans = true;
                }
                break;
            case R.id.activity_game_bank_show_asset_refund_invest_house_loans_img:
                //投资房贷
                if (isInvestHouseLoans) {
                    for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
                        roomInfoResponse.getAssetHouseList().get(i).setCheck(false);
                    }
                    setInvestHouseLoansContent();
                    activityGameBankShowAssetRefundInvestHouseLoansImg.setImageResource(R.mipmap.game_bank_select_no);
                    isInvestHouseLoans = false;
                } else {
                    for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
                        roomInfoResponse.getAssetHouseList().get(i).setCheck(true);
                    }
                    setInvestHouseLoansContent();
                    activityGameBankShowAssetRefundInvestHouseLoansImg.setImageResource(R.mipmap.game_bank_select_have);
                    isInvestHouseLoans = true;
                }
                break;
            case R.id.activity_game_bank_show_asset_refund_enterprise_loan_img:
                //企业贷款
                if (isEnterpriseLoans) {
                    for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
                        roomInfoResponse.getAssetCompanyList().get(i).setCheck(false);
                    }
                    setInvestCompanyLoansContent();
                    activityGameBankShowAssetRefundEnterpriseLoanImg.setImageResource(R.mipmap.game_bank_select_no);
                    isEnterpriseLoans = false;
                } else {
                    for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
                        roomInfoResponse.getAssetCompanyList().get(i).setCheck(true);
                    }
                    setInvestCompanyLoansContent();
                    activityGameBankShowAssetRefundEnterpriseLoanImg.setImageResource(R.mipmap.game_bank_select_have);
                    isEnterpriseLoans = true;
                }
                break;
            case R.id.activity_game_bank_show_asset_refund_credit_card_img:
                //信用卡贷款
                if (isCreditCardLoans) {
                    activityGameBankShowAssetRefundCreditCardImg.setImageResource(R.mipmap.game_bank_select_no);
                    isCreditCardLoans = false;
                } else {

                    activityGameBankShowAssetRefundCreditCardImg.setImageResource(R.mipmap.game_bank_select_have);
                    isCreditCardLoans = true;
                }
                break;
            case R.id.activity_game_bank_show_asset_refund_img:
                //资产还款
                activityGameBankShowAssetRefundMyHouseLoansMoney.setText(GameDataUtils.addComma("" + roomInfoResponse.getLoanMyHouse()));
                activityGameBankShowAssetRefundBuyCarLoansMoney.setText(GameDataUtils.addComma("" + roomInfoResponse.getLoanCar()));
                activityGameBankShowAssetRefundCreditCardMoney.setText(GameDataUtils.addComma("" + roomInfoResponse.getLoanCreditCard()));

                // Running total of every selected debt, compared with the cash balance before
                // anything is sent.
                BigDecimal allRefundMoney = new BigDecimal("0");

                // A selected fixed loan whose integer amount is zero or less aborts the whole
                // submit with a toast; the break here leaves the switch, not just the if.
                if (isMyHouseLoans) {
                    if (new BigDecimal(roomInfoResponse.getLoanMyHouse().intValue()).intValue() <= 0) {
                        ToastUtils.showShortToast(mContext, "请选择需还款的资产");
                        break;
                    }
                    allRefundMoney = allRefundMoney.add(new BigDecimal(roomInfoResponse.getLoanMyHouse().intValue()));
                }
                if (isBuyCarLoans) {
                    if (new BigDecimal(roomInfoResponse.getLoanCar().intValue()).intValue() <= 0) {
                        ToastUtils.showShortToast(mContext, "请选择需还款的资产");
                        break;
                    }
                    allRefundMoney = allRefundMoney.add(new BigDecimal(roomInfoResponse.getLoanCar().intValue()));
                }
                if (isCreditCardLoans) {
                    if (new BigDecimal(roomInfoResponse.getLoanCreditCard().intValue()).intValue() <= 0) {
                        ToastUtils.showShortToast(mContext, "请选择需还款的资产");
                        break;
                    }
                    allRefundMoney = allRefundMoney.add(new BigDecimal(roomInfoResponse.getLoanCreditCard().intValue()));
                }

                // Fresh lists on every submit, so ids from an earlier attempt never carry over.
                // Only entries with a positive loan and a set check flag count, which matches the
                // rows the builders display.
                houseIdList = new ArrayList<>();
                for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
                    if (roomInfoResponse.getAssetHouseList().get(i).getLoan().intValue() > 0) {
                        if (roomInfoResponse.getAssetHouseList().get(i).isCheck()) {
                            houseIdList.add(roomInfoResponse.getAssetHouseList().get(i).getId());
                            allRefundMoney = allRefundMoney.add(new BigDecimal(roomInfoResponse.getAssetHouseList().get(i).getLoan().intValue()));
                        }
                    }
                }
                companyIdList = new ArrayList<>();
                for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
                    if (roomInfoResponse.getAssetCompanyList().get(i).getLoan().intValue() > 0) {
                        if (roomInfoResponse.getAssetCompanyList().get(i).isCheck()) {
                            companyIdList.add(roomInfoResponse.getAssetCompanyList().get(i).getId());
                            allRefundMoney = allRefundMoney.add(new BigDecimal(roomInfoResponse.getAssetCompanyList().get(i).getLoan().intValue()));
                        }
                    }
                }

                // With nothing selected the total stays 0, so this toast appears and nothing is
                // sent.
                if (allRefundMoney.compareTo(new BigDecimal("0")) <= 0) {
                    ToastUtils.showShortToast(mContext, "请选择还款资产");
                    break;
                }

                // Example: a selected my-house loan of 30000 plus a checked house with loan 20000
                // gives 50000; with cash of 40000 the toast appears and nothing is sent, while
                // with cash of 50000 the request goes through.
                if (allRefundMoney.compareTo(new BigDecimal(roomInfoResponse.getAssetCash().intValue())) > 0) {
                    ToastUtils.showShortToast(mContext, "当前余额不足");
                    break;
                }
                // Type 2 with amount -1; each fixed loan is passed as 1 when selected and 0
                // otherwise, and the id lists name the houses and companies to pay off.
                presenter.bankLoan(user.getToken(), 2, -1, isMyHouseLoans ? 1 : 0, isBuyCarLoans ? 1 : 0, isCreditCardLoans ? 1 : 0, houseIdList, companyIdList);
                break;
        }

    }

    //投资房贷款款内容重新填充
    private void setInvestHouseLoansContent() {
        // Rebuilds the investment-house rows from scratch. The flag starts true and any unchecked
        // row clears it, so it ends true only when every house with a positive loan is checked, or
        // when there are none. Houses with a loan of 0 or less get no row and do not affect the
        // flag.
        isInvestHouseLoans = true;
        // Clearing first keeps rows from piling up, since every row click calls this method again.
        activityGameBankShowAssetRefundInvestHouseLoansContent.removeAllViews();
        for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
            if (roomInfoResponse.getAssetHouseList().get(i).getLoan().intValue() > 0) {
                // Copied to a final local so the row's click listener refers to its own entry.
                final int index = i;
                final View loansItem = LayoutInflater.from(mContext).inflate(R.layout.game_bank_loans_item, null);
                LinearLayout linearLayout = loansItem.findViewById(R.id.game_bank_loans_item_lin);
                TextView name = loansItem.findViewById(R.id.game_bank_loans_item_name);
                TextView money = loansItem.findViewById(R.id.game_bank_loans_item_money);
                name.setText(roomInfoResponse.getAssetHouseList().get(i).getName());
                // Shows the raw loan value without comma grouping, unlike the fixed-loan labels.
                money.setText("" + roomInfoResponse.getAssetHouseList().get(i).getLoan());
                if (roomInfoResponse.getAssetHouseList().get(i).isCheck()) {
                    linearLayout.setBackground(mContext.getDrawable(R.drawable.shape_ffd503_4));
                    name.setTextColor(mContext.getResources().getColor(R.color.ff482d9f));
                    money.setTextColor(mContext.getResources().getColor(R.color.ff482d9f));
                } else {
                    isInvestHouseLoans = false;
                    linearLayout.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                    name.setTextColor(mContext.getResources().getColor(R.color.ff8b75d4));
                    money.setTextColor(mContext.getResources().getColor(R.color.ff24d492));
                }
                // Toggles only this entry's flag and rebuilds the whole list, which also
                // recomputes isInvestHouseLoans and the header image.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (roomInfoResponse.getAssetHouseList().get(index).isCheck()) {
                            roomInfoResponse.getAssetHouseList().get(index).setCheck(false);
                        } else {
                            roomInfoResponse.getAssetHouseList().get(index).setCheck(true);
                        }
                        setInvestHouseLoansContent();
                    }
                });
                activityGameBankShowAssetRefundInvestHouseLoansContent.addView(loansItem);
                // Set again after every row, so the final pass leaves the header image matching
                // the final flag; when no row is built the image keeps its previous state.
                if (isInvestHouseLoans) {
                    activityGameBankShowAssetRefundInvestHouseLoansImg.setImageResource(R.mipmap.game_bank_select_have);
                } else {
                    activityGameBankShowAssetRefundInvestHouseLoansImg.setImageResource(R.mipmap.game_bank_select_no);
                }

            }
        }
    }

    private void setInvestCompanyLoansContent() {
        // Applies the same steps as setInvestHouseLoansContent to the company list:
        // isEnterpriseLoans ends true only when every company with a positive loan is checked, and
        // the enterprise header image follows it.
        isEnterpriseLoans = true;
        activityGameBankShowAssetRefundEnterpriseLoanContent.removeAllViews();

        for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
            if (roomInfoResponse.getAssetCompanyList().get(i).getLoan().intValue() > 0) {
                final int index = i;
                View loansItem = LayoutInflater.from(mContext).inflate(R.layout.game_bank_loans_item, null);
                LinearLayout linearLayout = loansItem.findViewById(R.id.game_bank_loans_item_lin);
                TextView name = loansItem.findViewById(R.id.game_bank_loans_item_name);
                TextView money = loansItem.findViewById(R.id.game_bank_loans_item_money);
                name.setText(roomInfoResponse.getAssetCompanyList().get(i).getName());
                money.setText("" + roomInfoResponse.getAssetCompanyList().get(i).getLoan());
                if (roomInfoResponse.getAssetCompanyList().get(i).isCheck()) {
                    linearLayout.setBackground(mContext.getDrawable(R.drawable.shape_ffd503_4));
                    name.setTextColor(mContext.getResources().getColor(R.color.ff482d9f));
                    money.setTextColor(mContext.getResources().getColor(R.color.ff482d9f));
                } else {
                    isEnterpriseLoans = false;
                    linearLayout.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                    name.setTextColor(mContext.getResources().getColor(R.color.ff8b75d4));
                    money.setTextColor(mContext.getResources().getColor(R.color.ff24d492));
                }
                // Toggles this company's flag and rebuilds the list, recomputing isEnterpriseLoans
                // and the header image.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (roomInfoResponse.getAssetCompanyList().get(index).isCheck()) {
                            roomInfoResponse.getAssetCompanyList().get(index).setCheck(false);
                        } else {
                            roomInfoResponse.getAssetCompanyList().get(index).setCheck(true);
                        }
                        setInvestCompanyLoansContent();
                    }
                });
                activityGameBankShowAssetRefundEnterpriseLoanContent.addView(loansItem);
                if (isEnterpriseLoans) {
                    activityGameBankShowAssetRefundEnterpriseLoanImg.setImageResource(R.mipmap.game_bank_select_have);
                } else {
                    activityGameBankShowAssetRefundEnterpriseLoanImg.setImageResource(R.mipmap.game_bank_select_no);
                }

            }
        }
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickClickListener) {
        // Stores the callback, replacing any earlier one.
        onClickOnClickListener = onClickClickListener;
    }

    public interface OnClickOnClickListener {
        void onClickClick(int gameCardItem, boolean isCanClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated ids inside
        // it.
        setContentView(R.layout.game_incident_bank);
        ButterKnife.bind(this);
        init();
    }

    private void init() {

    }

    public void showKeyboard() {
        // The null check covers calls made before onCreate has bound the views.
        if (activityGameBankShowLoansMoney != null) {
            activityGameBankShowLoansMoney.setFocusable(true);
            activityGameBankShowLoansMoney.setFocusableInTouchMode(true);
            activityGameBankShowLoansMoney.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) activityGameBankShowLoansMoney.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag value 1 is InputMethodManager.SHOW_IMPLICIT.
            inputManager.showSoftInput(activityGameBankShowLoansMoney, 1);
        }
    }

    public void setBank(RoomInfoResponse roomInfoResponse) {
        // Intended to run after the dialog is created: it stores the response, resets to the loan
        // tab, attaches every click listener and both watchers, and fills the labels.
        this.roomInfoResponse = roomInfoResponse;
        showBank();
        // Passing null removes any click listener from this container.
        activityGameBankShowRelative.setOnClickListener(null);
        activityGameBankShowBack.setOnClickListener(this);

        activityGameBankShowLoans.setOnClickListener(this);
        activityGameBankShowRefund.setOnClickListener(this);
        activityGameBankShowAssetRefund.setOnClickListener(this);

        activityGameBankShowLoansJia.setOnClickListener(this);
        activityGameBankShowLoansJian.setOnClickListener(this);
        activityGameBankShowRefundJia.setOnClickListener(this);
        activityGameBankShowRefundJian.setOnClickListener(this);

        activityGameBankShowAssetRefundMyHouseLoansImg.setOnClickListener(this);
        activityGameBankShowAssetRefundBuyCarLoansImg.setOnClickListener(this);
        activityGameBankShowAssetRefundInvestHouseLoansImg.setOnClickListener(this);
        activityGameBankShowAssetRefundEnterpriseLoanImg.setOnClickListener(this);
        activityGameBankShowAssetRefundCreditCardImg.setOnClickListener(this);

        // The watchers are attached before the fields are filled below, so those setText calls
        // already run through the clamping and update the formatted labels.
        activityGameBankShowLoansMoney.addTextChangedListener(loanWatcher);
        activityGameBankShowRefundMoney.addTextChangedListener(refundWatcher);

        activityGameBankShowLoansLimit.setText("￥" + GameDataUtils.addComma("" + roomInfoResponse.getMayLoan()));
        activityGameBankShowRefundNowMoney.setText("当前欠款 ￥" + GameDataUtils.addComma("" + roomInfoResponse.getLoanBank()));
        activityGameBankShowAssetRefundMyHouseLoansMoney.setText(GameDataUtils.addComma("" + roomInfoResponse.getLoanMyHouse()));
        activityGameBankShowAssetRefundBuyCarLoansMoney.setText(GameDataUtils.addComma("" + roomInfoResponse.getLoanCar()));
        activityGameBankShowAssetRefundCreditCardMoney.setText(GameDataUtils.addComma("" + roomInfoResponse.getLoanCreditCard()));
        // Prefills the repayment field with the whole current bank debt.
        activityGameBankShowRefundMoney.setText("" + roomInfoResponse.getLoanBank());

        activityGameBankShowLoansImg.setOnClickListener(this);
        activityGameBankShowRefundImg.setOnClickListener(this);
        activityGameBankShowAssetRefundImg.setOnClickListener(this);
        // Builds both row lists and derives the two select-all flags from the check states already
        // stored in the response.
        setInvestHouseLoansContent();
        setInvestCompanyLoansContent();
        // The loan field starts at "0"; the cursor is moved to the end afterwards.
        activityGameBankShowLoansMoney.setText("0");
        activityGameBankShowLoansMoneyText.setText("0");

        activityGameBankShowLoansMoney.setSelection(activityGameBankShowLoansMoney.length());
    }

    /**
     * 贷款
     */
    TextWatcher loanWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Commas are stripped before parsing so BigDecimal can read a grouped value.
            String data = s.toString();
            data = data.replace(",", "");
            String shown = "0";
            // Empty input zeroes both labels and returns before the listener is detached, so it
            // stays attached.
            if (TextUtils.isEmpty(data)) {
                activityGameBankShowLoansMoneyText.setText("0");
                activityGameBankShowLoansMonthNowRate.setText("0");
                return;
            }
            // Detached while this method rewrites the field, since each setText would otherwise
            // call afterTextChanged again; every path past the empty check reattaches it at the
            // end.
            activityGameBankShowLoansMoney.removeTextChangedListener(loanWatcher);
            // A negative value is replaced by "0".
            if (new BigDecimal("0").compareTo(new BigDecimal(data)) == 1) {
                activityGameBankShowLoansMoney.setText("0");
            } else {
                // The fixed cap of 99999999999 applies first, then the limit from getMayLoan; with
                // a limit of 8000, a typed "12000" becomes "8000".
                if (new BigDecimal("99999999999").compareTo(new BigDecimal(data)) == -1) {
                    data = "99999999999";
                    activityGameBankShowLoansMoney.setText(data);
                }
                BigDecimal maxLoan = new BigDecimal(roomInfoResponse.getMayLoan() + "");
                if (new BigDecimal(data).compareTo(maxLoan) == 1) {
                    //最大可贷款金额
                    data = roomInfoResponse.getMayLoan() + "";
                    activityGameBankShowLoansMoney.setText(data);
                }
                // shown stays "0" if data is still negative after both caps, which can only happen
                // when getMayLoan itself is negative.
                if (new BigDecimal(data).compareTo(new BigDecimal("0")) == -1) {
                    activityGameBankShowLoansMoney.setText("0");
                } else {
                    shown = data;
                }
                // Example: shown "25000" is displayed as "25,000" through US grouping, and the
                // monthly figure is 25000 × 0.1 = 2500.0 before addComma formats it.
                activityGameBankShowLoansMoneyText.setText(NumberFormat.getNumberInstance(Locale.US).format(new BigDecimal(shown)));
                activityGameBankShowLoansMonthNowRate.setText(GameDataUtils.addComma(new BigDecimal(shown).multiply(new BigDecimal("0.1")).toString()));
            }
            activityGameBankShowLoansMoney.addTextChangedListener(loanWatcher);
        }
    };
    /**
     * 还款
     */
    TextWatcher refundWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String data = s.toString();
            // Unlike loanWatcher, this watcher does not strip commas before parsing.
            if (TextUtils.isEmpty(data)) {
                activityGameBankShowRefundMoneyText.setText("0");
                return;
            }
            // Detached for the same reason as in loanWatcher, and reattached at the end.
            activityGameBankShowRefundMoney.removeTextChangedListener(refundWatcher);
            if (new BigDecimal("0").compareTo(new BigDecimal(data)) == 1) {
                activityGameBankShowRefundMoney.setText("0");
            } else {
                if (new BigDecimal("99999999999").compareTo(new BigDecimal(data)) == -1) {
                    data = "99999999999";
                    activityGameBankShowRefundMoney.setText(data);
                }
                // The cap is the current debt from getLoanBank: with a debt of 30000, "50000"
                // becomes "30000" and shows as "30,000".
                BigDecimal maxRefund = new BigDecimal(roomInfoResponse.getLoanBank() + "");
                if (new BigDecimal(data).compareTo(maxRefund) == 1) {
                    //最大还款金额为当前欠款
                    data = roomInfoResponse.getLoanBank() + "";
                    activityGameBankShowRefundMoney.setText(data);
                }
                activityGameBankShowRefundMoneyText.setText(NumberFormat.getNumberInstance(Locale.US).format(new BigDecimal(data)));
            }

            activityGameBankShowRefundMoney.addTextChangedListener(refundWatcher);
        }
    };

    //银行
    public void showBank() {
        // Puts the dialog on the loan tab, the same state the loan tab click sets, so each setBank
        // call opens there.
        this.activityGameBankShowLoans.setTextColor(mContext.getResources().getColor(R.color.white));
        this.activityGameBankShowLoans.setBackground(mContext.getDrawable(R.drawable.shape_8529ff_8));
        this.activityGameBankShowRefund.setTextColor(mContext.getResources().getColor(R.color.b69eff));
        this.activityGameBankShowRefund.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
        this.activityGameBankShowAssetRefund.setTextColor(mContext.getResources().getColor(R.color.b69eff));
        this.activityGameBankShowAssetRefund.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
        this.activityGameShow01.setVisibility(View.VISIBLE);
        this.activityGameShow02.setVisibility(View.GONE);
        this.activityGameShow03.setVisibility(View.GONE);

        this.activityGameBankShowLoansImg.setVisibility(View.VISIBLE);
        this.activityGameBankShowRefundImg.setVisibility(View.GONE);
        this.activityGameBankShowAssetRefundImg.setVisibility(View.GONE);

    }

    public void bankLoan(RoomInfoResponse roomInfoResponse) {
        // Refreshes the dialog from a newer response without attaching any listeners, so it relies
        // on setBank having run. The loan field goes back to "0" and the refund field to the new
        // debt, and both pass through their watchers.
        this.roomInfoResponse = roomInfoResponse;
        activityGameBankShowLoansMoney.setText("0");
        activityGameBankShowLoansMoneyText.setText("0");
        activityGameBankShowRefundMoney.setText("" + roomInfoResponse.getLoanBank());
        // Only the my-house selection is cleared when its loan reaches 0; the car and credit-card
        // flags keep their values and are checked again on the next asset submit.
        if (new BigDecimal(roomInfoResponse.getLoanMyHouse().intValue()).intValue() <= 0) {
            activityGameBankShowAssetRefundMyHouseLoansImg.setImageResource(R.mipmap.game_bank_select_no);
            isMyHouseLoans = false;
        }
        // Rebuilds the rows from the new response's entries, recomputing both select-all flags
        // from their check states.
        setInvestHouseLoansContent();
        setInvestCompanyLoansContent();
        activityGameBankShowLoansLimit.setText("￥" + GameDataUtils.addComma("" + roomInfoResponse.getMayLoan()));
        activityGameBankShowRefundNowMoney.setText("当前欠款 ￥" + GameDataUtils.addComma("" + roomInfoResponse.getLoanBank()));
        activityGameBankShowAssetRefundMyHouseLoansMoney.setText(GameDataUtils.addComma("" + roomInfoResponse.getLoanMyHouse()));
        activityGameBankShowAssetRefundBuyCarLoansMoney.setText(GameDataUtils.addComma("" + roomInfoResponse.getLoanCar()));
        activityGameBankShowAssetRefundCreditCardMoney.setText(GameDataUtils.addComma("" + roomInfoResponse.getLoanCreditCard()));
    }

    public void setPrice(long price) {
        // loanWatcher clamps this value as it does typed input, so a price above getMayLoan is
        // shown as getMayLoan.
        activityGameBankShowLoansMoney.setText("" + price);
    }

}
