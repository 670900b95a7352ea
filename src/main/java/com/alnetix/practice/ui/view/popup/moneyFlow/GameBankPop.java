/*
 * Runs an in-game bank popup with three tabs: borrowing, repaying the bank debt by amount, and
 * repaying asset-linked debts by selection. The constructor inflates the layout and binds views,
 * but no listener is attached until setBank stores a RoomInfoResponse, so setBank must run before
 * the popup is used, and showReveal then displays it. Every tap goes through onClick, which
 * switches tabs, steps amounts by 10000, toggles selections and sends requests through
 * SingleGamePresenter.bankLoan. After a request, the caller hands the new response to bankLoan to
 * refresh. The shared state is roomInfoResponse, five selection flags, and the check state held on
 * the response's house and company objects.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.CompanyDto;
import com.alnetix.practice.service.entity.moneyFlow.HouseDto;
import com.alnetix.practice.service.entity.moneyFlow.RoomInfoResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.moneyFlow.SingleGamePresenter;
import com.alnetix.practice.ui.view.popup.MyPop;
import com.alnetix.practice.util.GameDataUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Registers itself as the one click listener for the tabs, steppers, selector images and submit
 * images, so onClick tells them apart only by view id.
 */
public class GameBankPop extends MyPop implements View.OnClickListener {
    private View contentView;
    private OnClickOnClickListener onClickOnClickListener;
    private ImageView activityGameBankShowBack;
    private TextView activityGameBankShowLoans;
    private TextView activityGameBankShowRefund;
    private TextView activityGameBankShowAssetRefund;
    private LinearLayout activityGameBankShowLoansJian;
    private LinearLayout activityGameBankShowLoansJia;
    private LinearLayout activityGameBankShowRefundJian;
    private LinearLayout activityGameBankShowRefundJia;
    private TextView activityGameBankShowLoansLimit;
    private TextView activityGameBankShowLoansMonthRate;
    private TextView activityGameBankShowLoansMoneyText;
    private EditText activityGameBankShowLoansMoney;
    private TextView activityGameBankShowLoansMonthNowRate;
    private TextView activityGameBankShowRefundNowMoney;
    private TextView activityGameBankShowRefundMoneyText;
    private EditText activityGameBankShowRefundMoney;
    private ImageView activityGameBankShowAssetRefundMyHouseLoansImg;
    private TextView activityGameBankShowAssetRefundMyHouseLoansMoney;
    private ImageView activityGameBankShowAssetRefundBuyCarLoansImg;
    private TextView activityGameBankShowAssetRefundBuyCarLoansMoney;
    private ImageView activityGameBankShowAssetRefundInvestHouseLoansImg;
    private ImageView activityGameBankShowAssetRefundEnterpriseLoanImg;
    private ImageView activityGameBankShowAssetRefundCreditCardImg;
    private TextView activityGameBankShowAssetRefundCreditCardMoney;
    private LinearLayout activityGameShow01;
    private LinearLayout activityGameShow02;
    private LinearLayout activityGameShow03;
    private ImageView activityGameBankShowLoansImg;
    private ImageView activityGameBankShowRefundImg;
    private ImageView activityGameBankShowAssetRefundImg;
    private LinearLayout activityGameBankShowAssetRefundInvestHouseLoansContent;
    private LinearLayout activityGameBankShowAssetRefundEnterpriseLoanContent;
    private LinearLayout activityGameBankShowAssetRefundCreditCardContent;
    private RelativeLayout activityGameBankShow;
    /**
     * Used for inflating rows, reading colors and drawables, and showing toasts.
     */
    private Activity context;
    private User user;
    private SingleGamePresenter presenter;
    /**
     * Null until setBank assigns it. The click handlers, list builders and text watchers all read
     * it, and they are only attached after it is set.
     */
    private RoomInfoResponse roomInfoResponse;
    private RelativeLayout activityGameBankShowRelative;
    private RelativeLayout gameIncidentBank;
    /**
     * The own-house, car and credit-card flags change only when their selector image is tapped.
     * They are sent as 1 or 0 on an asset-refund submit, and their debts are read at that moment.
     */
    private boolean isMyHouseLoans = false;
    private boolean isBuyCarLoans = false;
    /**
     * The invest-house and enterprise flags are recomputed by the list builders as "every
     * displayed row is checked", and the select-all taps also set them.
     */
    private boolean isInvestHouseLoans = false;
    private boolean isEnterpriseLoans = false;
    private boolean isCreditCardLoans = false;
    /**
     * Both id lists are replaced with fresh lists on every asset-refund submit, so ids from an
     * earlier submit never carry over.
     */
    private ArrayList<Integer> houseIdList = new ArrayList<>();
    private ArrayList<Integer> companyIdList = new ArrayList<>();

    /**
     * init runs here, so every view field is bound before any public method is called. Listeners
     * and amounts wait for setBank.
     */
    public GameBankPop(Activity context, User user, SingleGamePresenter presenter) {
        super(context);
        this.context = context;
        this.user = user;
        this.presenter = presenter;
        init();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. Ids with no case are ignored.
        switch (v.getId()) {
            // Resetting the loan field to "0" first lets its watcher zero the derived loan labels,
            // so they are not left showing a stale amount when the popup is reopened.
            case R.id.activity_game_bank_show_back:
                activityGameBankShowLoansMoney.setText("0");
                close();
                break;
            // Each of the three tab cases gives the chosen tab the highlighted text color and
            // background and the other two the plain ones. It shows only the matching panel and
            // its submit image. The loans case does exactly what showBank does.
            case R.id.activity_game_bank_show_loans:
                activityGameBankShowLoans.setTextColor(context.getResources().getColor(R.color.white));
                activityGameBankShowLoans.setBackground(context.getDrawable(R.drawable.shape_8529ff_8));
                activityGameBankShowRefund.setTextColor(context.getResources().getColor(R.color.b69eff));
                activityGameBankShowRefund.setBackground(context.getDrawable(R.drawable.shape_00000000_0));
                activityGameBankShowAssetRefund.setTextColor(context.getResources().getColor(R.color.b69eff));
                activityGameBankShowAssetRefund.setBackground(context.getDrawable(R.drawable.shape_00000000_0));
                activityGameShow01.setVisibility(View.VISIBLE);
                activityGameShow02.setVisibility(View.GONE);
                activityGameShow03.setVisibility(View.GONE);
                activityGameBankShowLoansImg.setVisibility(View.VISIBLE);
                activityGameBankShowRefundImg.setVisibility(View.GONE);
                activityGameBankShowAssetRefundImg.setVisibility(View.GONE);
                break;
            case R.id.activity_game_bank_show_refund:
                activityGameBankShowLoans.setTextColor(context.getResources().getColor(R.color.b69eff));
                activityGameBankShowLoans.setBackground(context.getDrawable(R.drawable.shape_00000000_0));
                activityGameBankShowRefund.setTextColor(context.getResources().getColor(R.color.white));
                activityGameBankShowRefund.setBackground(context.getDrawable(R.drawable.shape_8529ff_8));
                activityGameBankShowAssetRefund.setTextColor(context.getResources().getColor(R.color.b69eff));
                activityGameBankShowAssetRefund.setBackground(context.getDrawable(R.drawable.shape_00000000_0));
                activityGameShow01.setVisibility(View.GONE);
                activityGameShow02.setVisibility(View.VISIBLE);
                activityGameShow03.setVisibility(View.GONE);
                activityGameBankShowLoansImg.setVisibility(View.GONE);
                activityGameBankShowRefundImg.setVisibility(View.VISIBLE);
                activityGameBankShowAssetRefundImg.setVisibility(View.GONE);
                break;
            case R.id.activity_game_bank_show_asset_refund:
                activityGameBankShowLoans.setTextColor(context.getResources().getColor(R.color.b69eff));
                activityGameBankShowLoans.setBackground(context.getDrawable(R.drawable.shape_00000000_0));
                activityGameBankShowRefund.setTextColor(context.getResources().getColor(R.color.b69eff));
                activityGameBankShowRefund.setBackground(context.getDrawable(R.drawable.shape_00000000_0));
                activityGameBankShowAssetRefund.setTextColor(context.getResources().getColor(R.color.white));
                activityGameBankShowAssetRefund.setBackground(context.getDrawable(R.drawable.shape_8529ff_8));
                activityGameShow01.setVisibility(View.GONE);
                activityGameShow02.setVisibility(View.GONE);
                activityGameShow03.setVisibility(View.VISIBLE);
                activityGameBankShowLoansImg.setVisibility(View.GONE);
                activityGameBankShowRefundImg.setVisibility(View.GONE);
                activityGameBankShowAssetRefundImg.setVisibility(View.VISIBLE);
                break;
            // Adds 10000 to the loan field, treating an empty field as "0": "25000" becomes
            // "35000". Setting the text fires the loan watcher, which caps the result at
            // getMayLoan. For example, with a limit of 30000 the field ends at 30000.
            case R.id.activity_game_bank_show_loans_jia:
                activityGameBankShowLoansMoney.setText(new BigDecimal(!TextUtils.isEmpty(activityGameBankShowLoansMoney.getText().toString()) ? activityGameBankShowLoansMoney.getText().toString() : "0").add(new BigDecimal("10000")).toString());
                break;
            // Subtracts 10000: "0" becomes "-10000". The loan watcher then sees a value below zero
            // and writes "0" back, so the field never stays negative.
            case R.id.activity_game_bank_show_loans_jian:
                activityGameBankShowLoansMoney.setText(new BigDecimal(!TextUtils.isEmpty(activityGameBankShowLoansMoney.getText().toString()) ? activityGameBankShowLoansMoney.getText().toString() : "0").subtract(new BigDecimal("10000")).toString());
                break;
            // Same stepping for the refund field. Its watcher caps the value at the current bank
            // debt from getLoanBank, so with a debt of 8000, a tap on "5000" ends at 8000.
            case R.id.activity_game_bank_show_refund_jia:
                activityGameBankShowRefundMoney.setText(new BigDecimal(!TextUtils.isEmpty(activityGameBankShowRefundMoney.getText().toString()) ? activityGameBankShowRefundMoney.getText().toString() : "0").add(new BigDecimal("10000")).toString());
                break;
            // Stepping down below zero is reset to "0" by the refund watcher, as in the loan case.
            case R.id.activity_game_bank_show_refund_jian:
                activityGameBankShowRefundMoney.setText(new BigDecimal(!TextUtils.isEmpty(activityGameBankShowRefundMoney.getText().toString()) ? activityGameBankShowRefundMoney.getText().toString() : "0").subtract(new BigDecimal("10000")).toString());
                break;
            // Only the flag and the selector icon change here. The debt amount is read when the
            // asset-refund submit is tapped.
            case R.id.activity_game_bank_show_asset_refund_my_house_loans_img:
                if (isMyHouseLoans) {
                    activityGameBankShowAssetRefundMyHouseLoansImg.setImageResource(R.mipmap.game_bank_select_no);
                    isMyHouseLoans = false;
                } else {
                    activityGameBankShowAssetRefundMyHouseLoansImg.setImageResource(R.mipmap.game_bank_select_have);
                    isMyHouseLoans = true;
                }
                break;
            case R.id.activity_game_bank_show_asset_refund_buy_car_loans_img:
                if (isBuyCarLoans) {
                    activityGameBankShowAssetRefundBuyCarLoansImg.setImageResource(R.mipmap.game_bank_select_no);
                    isBuyCarLoans = false;
                } else {
                    activityGameBankShowAssetRefundBuyCarLoansImg.setImageResource(R.mipmap.game_bank_select_have);
                    isBuyCarLoans = true;
                }
                break;
            // Select-all toggle for invest houses. It sets the check on every house object,
            // including those with no loan that are not displayed, then rebuilds the rows. The
            // icon and flag are set after the rebuild and override what the rebuild computed.
            // Houses without a positive loan are still filtered out at submit.
            case R.id.activity_game_bank_show_asset_refund_invest_house_loans_img:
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
            // Same select-all toggle for companies, using the company list and
            // setInvestCompanyLoansContent.
            case R.id.activity_game_bank_show_asset_refund_enterprise_loan_img:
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
                if (isCreditCardLoans) {
                    activityGameBankShowAssetRefundCreditCardImg.setImageResource(R.mipmap.game_bank_select_no);
                    isCreditCardLoans = false;
                } else {
                    activityGameBankShowAssetRefundCreditCardImg.setImageResource(R.mipmap.game_bank_select_have);
                    isCreditCardLoans = true;
                }
                break;
            // Borrow submit. An empty or zero field shows a toast instead of a request. Otherwise
            // the request uses type 1 with the parsed amount, -1 for the three asset flags, and
            // empty id lists.
            case R.id.activity_game_bank_show_loans_img:
                String loansMoney = activityGameBankShowLoansMoney.getText().toString();
                if (TextUtils.isEmpty(loansMoney) || Integer.parseInt(loansMoney) == 0) {
                    ToastUtils.showShortToast(context, "请输入贷款金额");
                } else {
                    presenter.bankLoan(user.getToken(), 1, Integer.parseInt(loansMoney), -1, -1, -1, new ArrayList<>(), new ArrayList<>());
                }
                break;
            // Repay-by-amount submit. It has the same empty-or-zero guard and sends type 2 with
            // the amount, -1 flags and empty id lists.
            case R.id.activity_game_bank_show_refund_img:
                String refundMoney = activityGameBankShowRefundMoney.getText().toString();
                if (TextUtils.isEmpty(refundMoney) || Integer.parseInt(refundMoney) == 0) {
                    ToastUtils.showShortToast(context, "请输入还款金额");
                } else {
                    presenter.bankLoan(user.getToken(), 2, Integer.parseInt(refundMoney), -1, -1, -1, new ArrayList<>(), new ArrayList<>());
                }
                break;
            // Asset-refund submit. It first rewrites the three fixed debt labels from the stored
            // response, then totals every selected debt before deciding whether to send anything.
            case R.id.activity_game_bank_show_asset_refund_img:
                activityGameBankShowAssetRefundMyHouseLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanMyHouse() + ""));
                activityGameBankShowAssetRefundBuyCarLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCar() + ""));
                activityGameBankShowAssetRefundCreditCardMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCreditCard() + ""));

                // Each selected fixed debt must be positive, or the submit stops with a toast
                // before any request. For example, own house 5000 and car 2000 selected with
                // credit card unselected gives 7000 so far.
                BigDecimal allRefundMoney = new BigDecimal("0");
                if (isMyHouseLoans) {
                    if (new BigDecimal(roomInfoResponse.getLoanMyHouse()).intValue() <= 0) {
                        ToastUtils.showShortToast(context,"请选择需还款的资产");
                        return;
                    }
                    allRefundMoney = allRefundMoney.add(new BigDecimal(roomInfoResponse.getLoanMyHouse()));
                }
                if (isBuyCarLoans) {
                    if (new BigDecimal(roomInfoResponse.getLoanCar()).intValue() <= 0) {
                        ToastUtils.showShortToast(context,"请选择需还款的资产");
                        return;
                    }
                    allRefundMoney = allRefundMoney.add(new BigDecimal(roomInfoResponse.getLoanCar()));
                }
                if (isCreditCardLoans) {
                    if (new BigDecimal(roomInfoResponse.getLoanCreditCard()).intValue() <= 0) {
                        ToastUtils.showShortToast(context,"请选择需还款的资产");
                        return;
                    }
                    allRefundMoney = allRefundMoney.add(new BigDecimal(roomInfoResponse.getLoanCreditCard()));
                }
                // Only houses that are checked and have a positive loan count. For example, house
                // A (loan 3000, checked) and house B (loan 0, checked) put only A's id in the list
                // and add 3000 to the total.
                houseIdList = new ArrayList<>();
                for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
                    if (roomInfoResponse.getAssetHouseList().get(i).getLoan() > 0 && roomInfoResponse.getAssetHouseList().get(i).isCheck()) {
                        houseIdList.add(roomInfoResponse.getAssetHouseList().get(i).getId());
                        allRefundMoney = allRefundMoney.add(new BigDecimal(roomInfoResponse.getAssetHouseList().get(i).getLoan()));
                    }
                }
                // Companies are collected the same way into companyIdList and added to the same
                // running total.
                companyIdList = new ArrayList<>();
                for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
                    if (roomInfoResponse.getAssetCompanyList().get(i).getLoan() > 0 && roomInfoResponse.getAssetCompanyList().get(i).isCheck()) {
                        companyIdList.add(roomInfoResponse.getAssetCompanyList().get(i).getId());
                        allRefundMoney = allRefundMoney.add(new BigDecimal(roomInfoResponse.getAssetCompanyList().get(i).getLoan()));
                    }
                }
                // A total of zero or less means nothing payable was chosen. A total above
                // getAssetCash is refused with a balance toast; for example, 10000 against cash of
                // 8000 is refused. Otherwise type 2 is sent with amount -1, and the flags and id
                // lists carry the selection.
                if (allRefundMoney.compareTo(new BigDecimal("0")) <= 0) {
                    ToastUtils.showShortToast(context,"请选择还款资产");
                } else if (allRefundMoney.compareTo(new BigDecimal(roomInfoResponse.getAssetCash())) > 0) {
                    ToastUtils.showShortToast(context,"当前余额不足");
                } else {
                    presenter.bankLoan(user.getToken(), 2, -1, isMyHouseLoans ? 1 : 0, isBuyCarLoans ? 1 : 0, isCreditCardLoans ? 1 : 0, houseIdList, companyIdList);
                }
                break;
        }
    }

    /**
     * Rebuilds the house rows from scratch on every call. The flag starts true and is cleared by
     * any displayed row that is unchecked, so it ends true only when every positive-loan house is
     * checked. For example, two rows with one checked leave the flag false and the icon
     * unselected.
     */
    private void setInvestHouseLoansContent() {
        isInvestHouseLoans = true;
        // Removing the old rows first is needed because this runs after every row tap and every
        // response. Without it the rows would be appended again each time.
        activityGameBankShowAssetRefundInvestHouseLoansContent.removeAllViews();
        for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
            // A final copy of the loop index for the row's click handler. The handler looks the
            // house up by position in whichever response is stored when it is tapped.
            final int index = i;
            // Houses with no positive loan get no row, so they cannot be toggled individually,
            // only through the select-all tap.
            if (roomInfoResponse.getAssetHouseList().get(i).getLoan() > 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.game_bank_loans_item, null);
                LinearLayout linearLayout = view.findViewById(R.id.game_bank_loans_item_lin);
                TextView name = view.findViewById(R.id.game_bank_loans_item_name);
                TextView money = view.findViewById(R.id.game_bank_loans_item_money);
                name.setText(roomInfoResponse.getAssetHouseList().get(i).getName());
                money.setText(roomInfoResponse.getAssetHouseList().get(i).getLoan() + "");
                // Checked rows get the highlighted drawable and text colors. Unchecked rows get
                // the plain ones and clear the all-checked flag.
                if (roomInfoResponse.getAssetHouseList().get(i).isCheck()) {
                    linearLayout.setBackground(context.getDrawable(R.drawable.shape_ffd503_4));
                    name.setTextColor(context.getResources().getColor(R.color.ff482d9f));
                    money.setTextColor(context.getResources().getColor(R.color.ff482d9f));
                } else {
                    isInvestHouseLoans = false;
                    linearLayout.setBackground(context.getDrawable(R.drawable.shape_00000000_0));
                    name.setTextColor(context.getResources().getColor(R.color.ff8b75d4));
                    money.setTextColor(context.getResources().getColor(R.color.ff24d492));
                }
                // A row tap flips that house's check and rebuilds the whole list, which recomputes
                // the flag and the select-all icon from the new states.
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
                activityGameBankShowAssetRefundInvestHouseLoansContent.addView(view);
                // The icon is updated after each row, so the value after the last displayed row
                // wins. If no house has a positive loan, the icon is left as it was.
                if (isInvestHouseLoans) {
                    activityGameBankShowAssetRefundInvestHouseLoansImg.setImageResource(R.mipmap.game_bank_select_have);
                } else {
                    activityGameBankShowAssetRefundInvestHouseLoansImg.setImageResource(R.mipmap.game_bank_select_no);
                }
            }
        }
    }

    /**
     * Same rebuild for company rows. It keeps isEnterpriseLoans true only when every company with
     * a positive loan is checked, and each row tap flips one company and rebuilds.
     */
    private void setInvestCompanyLoansContent() {
        isEnterpriseLoans = true;
        // Clearing the container first keeps repeated rebuilds from stacking duplicate rows.
        activityGameBankShowAssetRefundEnterpriseLoanContent.removeAllViews();
        for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
            final int index = i;
            if (roomInfoResponse.getAssetCompanyList().get(i).getLoan() > 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.game_bank_loans_item, null);
                LinearLayout linearLayout = view.findViewById(R.id.game_bank_loans_item_lin);
                TextView name = view.findViewById(R.id.game_bank_loans_item_name);
                TextView money = view.findViewById(R.id.game_bank_loans_item_money);
                name.setText(roomInfoResponse.getAssetCompanyList().get(i).getName());
                money.setText(roomInfoResponse.getAssetCompanyList().get(i).getLoan() + "");
                if (roomInfoResponse.getAssetCompanyList().get(i).isCheck()) {
                    linearLayout.setBackground(context.getDrawable(R.drawable.shape_ffd503_4));
                    name.setTextColor(context.getResources().getColor(R.color.ff482d9f));
                    money.setTextColor(context.getResources().getColor(R.color.ff482d9f));
                } else {
                    // Any unchecked displayed company clears the all-checked flag for this pass.
                    isEnterpriseLoans  = false;
                    linearLayout.setBackground(context.getDrawable(R.drawable.shape_00000000_0));
                    name.setTextColor(context.getResources().getColor(R.color.ff8b75d4));
                    money.setTextColor(context.getResources().getColor(R.color.ff24d492));
                }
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
                activityGameBankShowAssetRefundEnterpriseLoanContent.addView(view);
                // As with houses, the icon is set per row, and the last row's pass decides it.
                // With no company rows it stays unchanged.
                if (isEnterpriseLoans) {
                    activityGameBankShowAssetRefundEnterpriseLoanImg.setImageResource(R.mipmap.game_bank_select_have);
                } else {
                    activityGameBankShowAssetRefundEnterpriseLoanImg.setImageResource(R.mipmap.game_bank_select_no);
                }
            }
        }
    }

    /**
     * Stores the callback. It is only held in a field here.
     */
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * Inflates the bank layout, makes it the popup content and binds every view field. No
     * listeners or values are set, so the views show their layout defaults until setBank runs.
     */
    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_bank, null);
        setContentView(contentView);
        activityGameBankShowBack = contentView.findViewById(R.id.activity_game_bank_show_back);
        activityGameBankShowLoans = contentView.findViewById(R.id.activity_game_bank_show_loans);
        activityGameBankShowRefund = contentView.findViewById(R.id.activity_game_bank_show_refund);
        activityGameBankShowAssetRefund = contentView.findViewById(R.id.activity_game_bank_show_asset_refund);
        activityGameBankShowLoansLimit = contentView.findViewById(R.id.activity_game_bank_show_loans_limit);
        activityGameBankShowLoansMonthRate = contentView.findViewById(R.id.activity_game_bank_show_loans_month_rate);
        activityGameBankShowLoansJian = contentView.findViewById(R.id.activity_game_bank_show_loans_jian);
        activityGameBankShowLoansMoneyText = contentView.findViewById(R.id.activity_game_bank_show_loans_money_text);
        activityGameBankShowLoansMoney = contentView.findViewById(R.id.activity_game_bank_show_loans_money);
        activityGameBankShowLoansJia = contentView.findViewById(R.id.activity_game_bank_show_loans_jia);
        activityGameBankShowLoansMonthNowRate = contentView.findViewById(R.id.activity_game_bank_show_loans_month_now_rate);
        activityGameShow01 = contentView.findViewById(R.id.activity_game_show_01);
        activityGameBankShowRefundNowMoney = contentView.findViewById(R.id.activity_game_bank_show_refund_now_money);
        activityGameBankShowRefundJian = contentView.findViewById(R.id.activity_game_bank_show_refund_jian);
        activityGameBankShowRefundMoneyText = contentView.findViewById(R.id.activity_game_bank_show_refund_money_text);
        activityGameBankShowRefundMoney = contentView.findViewById(R.id.activity_game_bank_show_refund_money);
        activityGameBankShowRefundJia = contentView.findViewById(R.id.activity_game_bank_show_refund_jia);
        activityGameShow02 = contentView.findViewById(R.id.activity_game_show_02);
        activityGameBankShowAssetRefundMyHouseLoansImg = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_my_house_loans_img);
        activityGameBankShowAssetRefundMyHouseLoansMoney = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_my_house_loans_money);
        activityGameBankShowAssetRefundBuyCarLoansImg = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_buy_car_loans_img);
        activityGameBankShowAssetRefundBuyCarLoansMoney = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_buy_car_loans_money);
        activityGameBankShowAssetRefundInvestHouseLoansImg = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_invest_house_loans_img);
        activityGameBankShowAssetRefundInvestHouseLoansContent = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_invest_house_loans_content);
        activityGameBankShowAssetRefundEnterpriseLoanImg = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_enterprise_loan_img);
        activityGameBankShowAssetRefundEnterpriseLoanContent = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_enterprise_loan_content);
        activityGameBankShowAssetRefundCreditCardImg = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_credit_card_img);
        activityGameBankShowAssetRefundCreditCardMoney = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_credit_card_money);
        activityGameBankShowAssetRefundCreditCardContent = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_credit_card_content);
        activityGameShow03 = contentView.findViewById(R.id.activity_game_show_03);
        activityGameBankShowLoansImg = contentView.findViewById(R.id.activity_game_bank_show_loans_img);
        activityGameBankShowRefundImg = contentView.findViewById(R.id.activity_game_bank_show_refund_img);
        activityGameBankShowAssetRefundImg = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_img);
        activityGameBankShow = contentView.findViewById(R.id.activity_game_bank_show);
        activityGameBankShowRelative = contentView.findViewById(R.id.activity_game_bank_show_relative);
        gameIncidentBank = contentView.findViewById(R.id.game_incident_bank);
    }


    /**
     * Resets the popup to the borrowing tab. setBank calls it, so every setBank reopens on
     * borrowing whatever tab was open before.
     */
    public void showBank() {
        activityGameBankShowLoans.setTextColor(context.getResources().getColor(R.color.white));
        activityGameBankShowLoans.setBackground(context.getDrawable(R.drawable.shape_8529ff_8));
        activityGameBankShowRefund.setTextColor(context.getResources().getColor(R.color.b69eff));
        activityGameBankShowRefund.setBackground(context.getDrawable(R.drawable.shape_00000000_0));
        activityGameBankShowAssetRefund.setTextColor(context.getResources().getColor(R.color.b69eff));
        activityGameBankShowAssetRefund.setBackground(context.getDrawable(R.drawable.shape_00000000_0));
        activityGameShow01.setVisibility(View.VISIBLE);
        activityGameShow02.setVisibility(View.GONE);
        activityGameShow03.setVisibility(View.GONE);
        activityGameBankShowLoansImg.setVisibility(View.VISIBLE);
        activityGameBankShowRefundImg.setVisibility(View.GONE);
        activityGameBankShowAssetRefundImg.setVisibility(View.GONE);
    }

    /**
     * Must run before the popup is interacted with. It stores the response first, then attaches
     * the click listeners and text watchers that read it, fills the labels and builds both asset
     * lists.
     */
    public void setBank(RoomInfoResponse roomInfoResponse) {
        showBank();
        this.roomInfoResponse = roomInfoResponse;
        // Passing null to setOnClickListener still marks the view clickable. Taps on it are
        // therefore consumed instead of reaching views behind it, while doing nothing.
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
        // Keeps the loan field within range and derives two labels from it. setText calls inside
        // the watcher fire the watcher again with the corrected value.
        activityGameBankShowLoansMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field zeroes both labels and leaves the field empty.
                if (TextUtils.isEmpty(s)) {
                    activityGameBankShowLoansMoneyText.setText("0");
                    activityGameBankShowLoansMonthNowRate.setText("0");
                } else {
                    // Commas are stripped before parsing so formatted input still parses. Values
                    // below zero are replaced with "0", and values above 99999999999 with that
                    // cap. Each replacement re-enters the watcher.
                    String moneyRes = s.toString().replace(",", "");
                    if (new BigDecimal("0").compareTo(new BigDecimal(moneyRes)) == 1) {
                        activityGameBankShowLoansMoney.setText("0");
                    } else if (new BigDecimal("99999999999").compareTo(new BigDecimal(moneyRes)) == -1) {
                        activityGameBankShowLoansMoney.setText("99999999999");
                    } else {
                        // Amounts above the borrowing limit are clamped to getMayLoan and written
                        // back. moneyRes is updated too, so the labels below use the clamped value
                        // on this pass.
                        if (new BigDecimal(moneyRes).compareTo(new BigDecimal(GameBankPop.this.roomInfoResponse.getMayLoan() + "")) == 1) {
                            moneyRes = GameBankPop.this.roomInfoResponse.getMayLoan() + "";
                            activityGameBankShowLoansMoney.setText(moneyRes);
                        }
                        // This is reached only when getMayLoan itself is below zero, since
                        // negative input was already handled above.
                        if (new BigDecimal(moneyRes).compareTo(new BigDecimal("0")) == -1) {
                            moneyRes = "0";
                            activityGameBankShowLoansMoney.setText(moneyRes);
                        }
                        // For example, "12000" with a limit of 50000 gives a text label of
                        // "12,000". The rate label gets addComma applied to "1200.0", the amount
                        // times 0.1.
                        activityGameBankShowLoansMoneyText.setText(NumberFormat.getNumberInstance(Locale.US).format(new BigDecimal(moneyRes)));
                        activityGameBankShowLoansMonthNowRate.setText(GameDataUtils.addComma(new BigDecimal(moneyRes).multiply(new BigDecimal("0.1")).toString()));
                    }
                }
            }
        });
        // Same range handling for the refund field, with no comma stripping and no rate label. The
        // upper clamp is the current bank debt from getLoanBank.
        activityGameBankShowRefundMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    activityGameBankShowRefundMoneyText.setText("0");
                } else {
                    String moneyRes = s.toString();
                    if (new BigDecimal("0").compareTo(new BigDecimal(moneyRes)) == 1) {
                        activityGameBankShowRefundMoney.setText("0");
                    } else if (new BigDecimal("99999999999").compareTo(new BigDecimal(moneyRes)) == -1) {
                        activityGameBankShowRefundMoney.setText("99999999999");
                    } else {
                        // For example, with a debt of 8000, typing 9000 resets the field to
                        // "8000", and the nested watcher run formats the label as "8,000".
                        if (new BigDecimal(moneyRes).compareTo(new BigDecimal(GameBankPop.this.roomInfoResponse.getLoanBank() + "")) == 1) {
                            moneyRes = GameBankPop.this.roomInfoResponse.getLoanBank() + "";
                            activityGameBankShowRefundMoney.setText(moneyRes);
                        }
                        activityGameBankShowRefundMoneyText.setText(NumberFormat.getNumberInstance(Locale.US).format(new BigDecimal(moneyRes)));
                    }
                }
            }
        });
        // Fills the limit, current-debt and fixed asset-debt labels through addComma.
        activityGameBankShowLoansLimit.setText("￥" + GameDataUtils.addComma(roomInfoResponse.getMayLoan() + ""));
        activityGameBankShowRefundNowMoney.setText("当前欠款 ￥" + GameDataUtils.addComma(roomInfoResponse.getLoanBank() + ""));
        activityGameBankShowAssetRefundMyHouseLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanMyHouse() + ""));
        activityGameBankShowAssetRefundBuyCarLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCar() + ""));
        activityGameBankShowAssetRefundCreditCardMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCreditCard() + ""));
        // Prefills the refund field with the full bank debt. The refund watcher is already
        // attached, so this also formats the refund label.
        activityGameBankShowRefundMoney.setText(roomInfoResponse.getLoanBank() + "");

        // The three submit images are wired last, after the fields and labels hold values for this
        // response.
        activityGameBankShowLoansImg.setOnClickListener(this);
        activityGameBankShowRefundImg.setOnClickListener(this);
        activityGameBankShowAssetRefundImg.setOnClickListener(this);
        // Builds both asset lists from the response's existing check states. This also sets the
        // invest-house and enterprise flags and icons to match.
        setInvestHouseLoansContent();
        setInvestCompanyLoansContent();
    }

    /**
     * Refreshes the popup with the room state returned after a bank request. The check states come
     * from the new response's asset objects. The car and credit-card flags are kept as they were;
     * the own-house flag is cleared once that debt is no longer positive.
     */
    public void bankLoan(RoomInfoResponse roomInfoResponse) {
        this.roomInfoResponse = roomInfoResponse;
        // Setting "0" runs the loan watcher, which derives its labels from zero. The next line
        // sets the amount label explicitly anyway.
        activityGameBankShowLoansMoney.setText("0");
        activityGameBankShowLoansMoneyText.setText("0");
        // Refills the refund field with the new debt, and its watcher reformats the refund label.
        activityGameBankShowRefundMoney.setText(roomInfoResponse.getLoanBank() + "");
        // Only the own-house flag is cleared here. The car and credit-card flags keep their state
        // and their positivity check at the next submit.
        if (new BigDecimal(roomInfoResponse.getLoanMyHouse()).intValue() <= 0) {
            activityGameBankShowAssetRefundMyHouseLoansImg.setImageResource(R.mipmap.game_bank_select_no);
            isMyHouseLoans = false;
        }
        // Rebuilding from the new response recomputes both all-checked flags and icons from the
        // new asset objects.
        setInvestHouseLoansContent();
        setInvestCompanyLoansContent();
        activityGameBankShowLoansLimit.setText("￥" + GameDataUtils.addComma(roomInfoResponse.getMayLoan() + ""));
        activityGameBankShowRefundNowMoney.setText("当前欠款 ￥" + GameDataUtils.addComma(roomInfoResponse.getLoanBank() + ""));
        activityGameBankShowAssetRefundMyHouseLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanMyHouse() + ""));
        activityGameBankShowAssetRefundBuyCarLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCar() + ""));
        activityGameBankShowAssetRefundCreditCardMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCreditCard() + ""));
    }

    /**
     * Writes into the loan field, so the loan watcher applies the same clamping as typed input.
     */
    public void setPrice(int price) {
        activityGameBankShowLoansMoney.setText(price + "");
    }

    /**
     * Shows the popup centered with no offset once the layout has been inflated. Otherwise it
     * shows a toast and does not open.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Callback type carrying an EditText, stored through setOnClickClickListener.
     */
    public interface OnClickOnClickListener  {
        void onClickClick(EditText editText);
    }
}
