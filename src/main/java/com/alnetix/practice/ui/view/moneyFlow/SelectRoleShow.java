/*
 * Dialog that shows one role's money figures, two follow-on names with prices, and a cancel and a
 * start image. Its view fields are bound in onCreate, so showRole works only after the dialog has
 * been shown or created. Taps on the two images go to the listener set through
 * setOnClickClickListener as code 1 or 2, and the caller decides what happens next, including
 * dismissing.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.RoleListResponse;
import com.bumptech.glide.Glide;

public class SelectRoleShow extends Dialog {

    @BindView(R.id.select_role_show_first_total_money)
    TextView selectRoleShowFirstTotalMoney;
    @BindView(R.id.select_role_show_month_money)
    TextView selectRoleShowMonthMoney;
    @BindView(R.id.select_role_show_month_sell_money)
    TextView selectRoleShowMonthSellMoney;
    @BindView(R.id.select_role_show_month_money_flow)
    TextView selectRoleShowMonthMoneyFlow;
    @BindView(R.id.select_role_show_cash)
    TextView selectRoleShowCash;
    @BindView(R.id.select_role_show_next_01_name)
    TextView selectRoleShowNext01Name;
    @BindView(R.id.select_role_show_next_01_price)
    TextView selectRoleShowNext01Price;
    @BindView(R.id.select_role_show_next_02_name)
    TextView selectRoleShowNext02Name;
    @BindView(R.id.select_role_show_next_02_price)
    TextView selectRoleShowNext02Price;
    @BindView(R.id.select_role_show)
    RelativeLayout selectRoleShow;
    @BindView(R.id.select_role_show_quxiao)
    ImageView selectRoleShowQuxiao;
    @BindView(R.id.select_role_show_start)
    ImageView selectRoleShowStart;
    @BindView(R.id.select_role_show_img)
    ImageView selectRoleShowImg;
    /**
     * Read on every tap without a check, so it has to be set before the dialog is shown.
     */
    private OnClickOnClickListener onClickOnClickListener;

    /**
     * Every constructor sets it; showRole uses it for Glide.
     */
    private Context mContext;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener){
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * Callback for the two action images: type 1 comes from selectRoleShowQuxiao and type 2 from
     * selectRoleShowStart.
     */
    public interface OnClickOnClickListener{
        void onClickClick(int type);
    }

    public SelectRoleShow(Context context) {
        super(context);
        mContext = context;
    }

    public SelectRoleShow(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected SelectRoleShow(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. The layout must be in the window before ButterKnife.bind looks views
        // up in the decor view, and init needs the bound fields.
        setContentView(R.layout.select_role_show);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        selectRoleShowQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself on either tap; that is left to the listener.
                onClickOnClickListener.onClickClick(1);
            }
        });
        selectRoleShowStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * Fills every label from role and must run after onCreate, because the fields are null until
     * binding. Values are appended unformatted, so an initial asset of 100000 reads as the prefix
     * followed by 100000.
     */
    public void showRole(RoleListResponse.NoneListBean role) {
        selectRoleShowFirstTotalMoney.setText("初始总资产：￥" + role.getInitNetAsset());
        selectRoleShowMonthMoney.setText("月工资：￥：" + role.getSalary1());
        selectRoleShowMonthSellMoney.setText("月总支出：￥：" + role.getMonthExpend());
        selectRoleShowMonthMoneyFlow.setText("月现金流：￥：" + role.getMonthCashFlow());
        selectRoleShowCash.setText("现金：￥：" + role.getCash());
        selectRoleShowNext01Name.setText(role.getName2());
        selectRoleShowNext02Name.setText(role.getName3());
        selectRoleShowNext01Price.setText("￥" + role.getSalary2());
        selectRoleShowNext02Price.setText("￥" + role.getSalary3());
        // The portrait loads only when roleFaceUrl3 is non-null and non-empty. Otherwise
        // selectRoleShowImg keeps what it already shows, which is the previous role's image if the
        // dialog is reused.
        if(!TextUtils.isEmpty(role.getRoleFaceUrl3())){
            Glide.with(mContext).load(role.getRoleFaceUrl3()).into(selectRoleShowImg);
        }
    }
}
