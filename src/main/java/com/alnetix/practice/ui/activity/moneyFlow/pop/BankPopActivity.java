/*
 * Opens a bank pop-up screen. onCreate inflates the layout, binds the loan-amount input through
 * ButterKnife, and reads the room details passed in the starting intent under "roomInfoResponse".
 */
package com.alnetix.practice.ui.activity.moneyFlow.pop;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.RoomInfoResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.moneyFlow.SingleGamePresenter;
import com.alnetix.practice.ui.view.moneyFlow.GameBank;

import java.util.ArrayList;

public class BankPopActivity extends Activity {

    /**
     * ButterKnife fills this in onCreate with the layout's loan-amount input box.
     */
    @BindView(R.id.activity_game_bank_show_loans_money)
    EditText activityGameBankShowLoansMoney;
    private GameBank.OnClickOnClickListener onClickOnClickListener;

    /**
     * The five loan flags all start false, and the two id lists start empty rather than null.
     */
    private boolean isMyHouseLoans = false;
    private boolean isBuyCarLoans = false;
    private boolean isInvestHouseLoans = false;
    private boolean isEnterpriseLoans = false;
    private boolean isCreditCardLoans = false;
    private ArrayList<Integer> houseIdList = new ArrayList<>();
    private ArrayList<Integer> companyIdList = new ArrayList<>();
    private User user;
    private SingleGamePresenter presenter;
    private RoomInfoResponse roomInfoResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_pop);
        // The bind must come after setContentView. ButterKnife looks the EditText up in the
        // inflated view tree, and the required-view lookup throws if the view is not there yet.
        ButterKnife.bind(this);
        // The cast works only if the caller stored a RoomInfoResponse under this key. If the extra
        // is absent, getSerializableExtra returns null and the field stays null.
        roomInfoResponse = (RoomInfoResponse) getIntent().getSerializableExtra("roomInfoResponse");

    }
}
