/*
 * Screen where the user enters invoice header details for one order and submits an invoice
 * application. initView reads the order details from the launching Intent, shows them and selects
 * the personal header. select switches between the personal header (1) and the company header (2),
 * which shows or hides the taxpayer-number row. onViewClicked checks the fields required by the
 * current headType, then calls presenter.applyInvoice. The presenter reports back through
 * applyInvoice, which on status 200 opens the invoice record list and closes this screen; the
 * other MyOrderListView callbacks are empty.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.me.InvoiceRecordListResponse;
import com.alnetix.practice.service.entity.me.MyOrderListResponse;
import com.alnetix.practice.service.presenter.order.MyOrderListPresenter;
import com.alnetix.practice.service.presenter.order.MyOrderListView;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements MyOrderListView so the presenter created here can return results; this screen only
 * reacts to applyInvoice.
 */
public class MakeInvoiceActivity extends MyBaseActivity<MyOrderListPresenter> implements MyOrderListView {

    @BindView(R.id.activity_make_invoice_back)
    ImageView activityMakeInvoiceBack;
    @BindView(R.id.activity_make_invoice_name)
    TextView activityMakeInvoiceName;
    @BindView(R.id.activity_make_invoice_number)
    TextView activityMakeInvoiceNumber;
    @BindView(R.id.activity_make_invoice_price)
    TextView activityMakeInvoicePrice;
    @BindView(R.id.activity_make_invoice_type)
    TextView activityMakeInvoiceType;
    @BindView(R.id.iv_activity_make_invoice_single)
    ImageView ivActivityMakeInvoiceSingle;
    @BindView(R.id.tv_activity_make_invoice_single)
    TextView tvActivityMakeInvoiceSingle;
    @BindView(R.id.iv_activity_make_invoice_company)
    ImageView ivActivityMakeInvoiceCompany;
    @BindView(R.id.tv_activity_make_invoice_company)
    TextView tvActivityMakeInvoiceCompany;
    @BindView(R.id.tv_activity_make_invoice_01)
    EditText tvActivityMakeInvoice01;
    @BindView(R.id.tv_activity_make_invoice_02)
    EditText tvActivityMakeInvoice02;
    @BindView(R.id.ll_activity_make_invoice_02)
    LinearLayout llActivityMakeInvoice02;
    @BindView(R.id.tv_activity_make_invoice_03)
    EditText tvActivityMakeInvoice03;
    @BindView(R.id.activity_make_invoice_submit)
    TextView activityMakeInvoiceSubmit;
    @BindView(R.id.activity_make_invoice_submit_no)
    TextView activityMakeInvoiceSubmitNo;
    @BindView(R.id.activity_make_invoice)
    RelativeLayout activityMakeInvoice;

    // 1 = personal header, 2 = company header
    private int headType = 1;
    /**
     * Order id from the Intent, passed unchanged to applyInvoice; name, number, orderType and
     * price are only displayed.
     */
    private String id;
    private String name;
    private String number;
    private String orderType;
    private String price;

    @Override
    protected MyOrderListPresenter createPresenter() {
        // The presenter receives this activity as its view, which is how the result reaches
        // applyInvoice below.
        return new MyOrderListPresenter(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // An extra that the caller did not put stays null; a null id is still sent by the submit
        // button.
        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        number = intent.getStringExtra("number");
        orderType = intent.getStringExtra("orderType");
        price = intent.getStringExtra("price");
        activityMakeInvoiceName.setText(name);
        activityMakeInvoiceNumber.setText(number);
        activityMakeInvoiceType.setText(orderType);
        activityMakeInvoicePrice.setText(price);
        // Starts on the personal header so the company-only taxpayer row is hidden and its check
        // is skipped.
        select(1);
    }

    /**
     * 选择
     */
    public void select(int type) {
        headType = type;
        // Any value other than 1 or 2 is stored in headType but changes no views; submit then asks
        // for neither header's extra field beyond 01 and 03.
        switch (headType) {
            case 1:
                ivActivityMakeInvoiceSingle.setImageResource(R.mipmap.select_pay_type_yes);
                tvActivityMakeInvoiceSingle.setTextColor(getResources().getColor(R.color.black_3));
                ivActivityMakeInvoiceCompany.setImageResource(R.mipmap.select_pay_type_no);
                tvActivityMakeInvoiceCompany.setTextColor(getResources().getColor(R.color.col_666));
                // Hiding the taxpayer row matches the submit check, which reads field 02 only when
                // headType is 2.
                llActivityMakeInvoice02.setVisibility(View.GONE);
                tvActivityMakeInvoice01.setHint("填写需要开具发票的姓名");
                break;
            case 2:
                ivActivityMakeInvoiceSingle.setImageResource(R.mipmap.select_pay_type_no);
                tvActivityMakeInvoiceSingle.setTextColor(getResources().getColor(R.color.col_666));
                ivActivityMakeInvoiceCompany.setImageResource(R.mipmap.select_pay_type_yes);
                tvActivityMakeInvoiceCompany.setTextColor(getResources().getColor(R.color.black_3));
                llActivityMakeInvoice02.setVisibility(View.VISIBLE);
                tvActivityMakeInvoice01.setHint("填写需要开具发票的企业名称");
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.activity_make_invoice_back, R.id.activity_make_invoice_submit, R.id.activity_make_invoice_submit_no, R.id.iv_activity_make_invoice_single, R.id.tv_activity_make_invoice_single, R.id.iv_activity_make_invoice_company, R.id.tv_activity_make_invoice_company})
    public void onViewClicked(View view) {
        // Returns early on a repeated click, in addition to the debouncing listener that the view
        // binding attaches.
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        switch (view.getId()) {
            case R.id.activity_make_invoice_back:
                finishActivity();
                break;
            case R.id.activity_make_invoice_submit:
                // Fields are checked in order: header, then taxpayer number for a company header
                // only, then receiving email; the first empty one shows a toast and no request is
                // made.
                String tv01 = tvActivityMakeInvoice01.getText().toString();
                if (TextUtils.isEmpty(tv01)) {
                    ToastUtils.showShortToast(this, "请输入发票抬头");
                    return;
                }
                // For a personal header tv02 stays empty, so any text left in field 02 after
                // switching away from company is not sent.
                String tv02 = "";
                if (headType == 2) {
                    tv02 = tvActivityMakeInvoice02.getText().toString();
                    if (TextUtils.isEmpty(tv02)) {
                        ToastUtils.showShortToast(this, "请输入纳税人识别号");
                        return;
                    }
                }
                String tv03 = tvActivityMakeInvoice03.getText().toString();
                if (TextUtils.isEmpty(tv03)) {
                    ToastUtils.showShortToast(this, "请输入收票邮箱");
                    return;
                }
                // user comes from the base class; the result arrives asynchronously in
                // applyInvoice rather than here.
                presenter.applyInvoice(user.getToken(), id, headType, tv01, tv02, tv03);
                break;
            case R.id.activity_make_invoice_submit_no:
                // Posts EventBase(1) on the default bus before closing, so subscribers receive it
                // while this screen still exists.
                EventBus.getDefault().post(new EventBase(1));
                finishActivity();
                break;
            case R.id.iv_activity_make_invoice_single:
            // Icon and label share one case so tapping either selects the personal header.
            case R.id.tv_activity_make_invoice_single:
                select(1);
                break;
            case R.id.iv_activity_make_invoice_company:
            // Icon and label share one case so tapping either selects the company header.
            case R.id.tv_activity_make_invoice_company:
                select(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_invoice;
    }

    @Override
    protected int getRootId() {
        // Matches the RelativeLayout bound as activityMakeInvoice.
        return R.id.activity_make_invoice;
    }

    @Override
    public void myOrderList(BaseResponse<MyOrderListResponse> response) {

    }

    @Override
    public void myWaitInvoice(BaseResponse<MyOrderListResponse> response) {

    }

    @Override
    public void applyInvoice(BaseResponse response) {
        // Status 200 counts as accepted; any other status shows the server message and keeps the
        // screen open so the user can correct and resubmit.
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "已提交审核");
            // The record list is started before finishing, so the user lands on it instead of the
            // previous screen.
            startActivity(new Intent(this, InvoiceRecordListActivity.class));
            finishActivity();
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void invoiceRecordList(BaseResponse<InvoiceRecordListResponse> response) {

    }
}
