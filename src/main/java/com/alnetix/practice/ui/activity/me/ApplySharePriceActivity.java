/*
 * Collects an application to either the share-reward programme or the partner programme, depending
 * on the "type" Intent extra (0 or 1). initView sets the title, the WeChat-ID hint and whether the
 * real-name and reason inputs are visible, based on that type. Tapping submit checks the required
 * fields, copies them into fields and opens a CommonApplySharePrice confirmation dialog. Its
 * confirm listener calls presenter.promoterApply or presenter.agencyApply, and the presenter
 * reports back through the matching callback. That callback finishes the screen on status 200, or
 * otherwise shows the server's message.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.presenter.sharePrice.SharePriceApplyPresenter;
import com.alnetix.practice.service.presenter.sharePrice.SharePriceApplyView;
import com.alnetix.practice.ui.view.CommonApplySharePrice;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;

/**
 * Implements SharePriceApplyView so the presenter built in createPresenter can deliver both apply
 * results straight back to this activity.
 */
public class ApplySharePriceActivity extends MyBaseActivity<SharePriceApplyPresenter> implements SharePriceApplyView {

    @BindView(R.id.activity_vip_details_back)
    ImageView activityVipDetailsBack;
    @BindView(R.id.activity_apply_share_price_hint)
    TextView activityApplySharePriceHint;
    @BindView(R.id.activity_vip_details_title)
    TextView activityApplyVipDetailsTitle;
    @BindView(R.id.activity_apply_share_price_phone)
    TextView activityApplySharePricePhone;
    @BindView(R.id.activity_apply_share_price_name)
    EditText activityApplySharePriceName;
    @BindView(R.id.activity_apply_share_price_wx_name)
    EditText activityApplySharePriceWxName;
    @BindView(R.id.activity_apply_share_price_wx_code)
    EditText activityApplySharePriceWxCode;
    @BindView(R.id.activity_apply_share_price_reason)
    EditText activityApplySharePriceReason;
    @BindView(R.id.activity_apply_share_price_reason_num)
    TextView activityApplySharePriceReasonNum;
    @BindView(R.id.activity_apply_share_price_submit)
    TextView activityApplySharePriceSubmit;
    @BindView(R.id.activity_apply_share_price)
    ConstraintLayout activityApplySharePrice;
    @BindView(R.id.rl_activity_apply_share_price_reason)
    RelativeLayout rlActivityApplySharePriceReason;

    /* 申请类型。0 - 申请分享有奖计划（推广员），1 - 申请合作伙伴（机构）*/
    private int type;
    /**
     * Filled only when submit passes validation; the confirm listener reads these fields, not the
     * EditTexts, so it sends the values captured at the moment submit was tapped.
     */
    private String wxName;
    private String wxCode;
    /**
     * realName and reason are read only when type is 1; for type 0 they are never assigned here
     * and never sent, because promoterApply takes only the nickname and WeChat ID.
     */
    private String realName;
    private String reason;
    /**
     * A fresh dialog is created on each valid submit; both listeners dismiss it through this
     * field.
     */
    private CommonApplySharePrice commonDialog;

    @Override
    protected SharePriceApplyPresenter createPresenter() {
        // The presenter gets this activity as its view, which is why promoterApply and agencyApply
        // below receive the responses.
        return new SharePriceApplyPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView() {
        // A missing extra defaults to 0, giving the promoter form; a value other than 0 or 1
        // matches neither branch below, so title, hint and visibility stay as the layout defines
        // them.
        type = getIntent().getIntExtra("type",0);
        String hint = getIntent().getStringExtra("hint");
        activityApplySharePriceHint.setText(hint);
        //填充手机号
        activityApplySharePricePhone.setText("注册手机号：" + user.getMobile());
        // 隐藏真实姓名、申请理由
        if (type == 0){
            activityApplySharePriceName.setVisibility(View.GONE);
            rlActivityApplySharePriceReason.setVisibility(View.GONE);
            activityApplySharePriceWxCode.setHint("微信号（必填，用于微信红包转账，请谨慎填写）");
            activityApplyVipDetailsTitle.setText("申请分享有奖计划");
        } else if (type == 1) {
            activityApplySharePriceName.setVisibility(View.VISIBLE);
            rlActivityApplySharePriceReason.setVisibility(View.VISIBLE);
            activityApplySharePriceWxCode.setHint("微信号（必填）");
            activityApplyVipDetailsTitle.setText("申请合作伙伴");
        }
        //文本域监听器
        activityApplySharePriceReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, e.g. 37 characters typed gives "37/200";
                // the watcher only updates this label and does not touch the text.
                activityApplySharePriceReasonNum.setText(s.toString().length() + "/" + 200);
            }
        });
    }

    @OnClick({R.id.activity_vip_details_back, R.id.activity_apply_share_price_submit})
    public void onViewClicked(View view) {
        // Clicks that NoDoubleClickUtils judges to be repeats are dropped before any branch runs,
        // on top of the debouncing listener installed by the binding class.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_vip_details_back:
                finishActivity();
                break;
            case R.id.activity_apply_share_price_submit:
                // 提交申请
                wxName = activityApplySharePriceWxName.getText().toString();
                if (TextUtils.isEmpty(wxName)) {
                    ToastUtils.showShortToast(this, "请填写微信呢称");
                    return;
                }
                wxCode = activityApplySharePriceWxCode.getText().toString();
                if (TextUtils.isEmpty(wxCode)) {
                    ToastUtils.showShortToast(this, "请填写微信号");
                    return;
                }
                if (type == 1) {
                    // 机构时候，必填真实姓名、申请理由
                    realName = activityApplySharePriceName.getText().toString();
                    if (TextUtils.isEmpty(realName)) {
                        ToastUtils.showShortToast(this, "请填写真实姓名");
                        return;
                    }
                    reason = activityApplySharePriceReason.getText().toString();
                    if (TextUtils.isEmpty(reason)) {
                        ToastUtils.showShortToast(this, "请填写申请理由");
                        return;
                    }
                }
                // The dialog shows the nickname, the WeChat ID and the phone label for a final
                // check; false and "1" are passed through as they stand.
                commonDialog = new CommonApplySharePrice(this);
                commonDialog.show("请再次确认信息", "取消", "确认", false, "1",
                        "微信昵称：" + wxName, "微信号：" + wxCode, activityApplySharePricePhone.getText().toString());
                commonDialog.setSureListener(new CommonApplySharePrice.Sure() {
                    @Override
                    public void onSure() {
                        // 调接口
                        if (type == 1){
                            // 机构申请
                            presenter.agencyApply(user.getToken(), wxName, wxCode, realName, reason);
                        } else {
                            // 推广员申请
                            presenter.promoterApply(user.getToken(), wxName, wxCode);
                        }
                        // Dismissed right after the request is issued, without waiting for the
                        // response; the outcome surfaces later as a toast from the callback.
                        commonDialog.dismiss();
                    }
                });
                //取消确认
                commonDialog.setCancelListener(new CommonApplySharePrice.MCancel() {
                    @Override
                    public void onCancel() {
                        commonDialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void promoterApply(BaseResponse baseResponse) {
        // 推广员 - 申请回调
        if(baseResponse.getStatus()==200){
            ToastUtils.showShortToast(this, "申请已提交，等待审核");
            finishActivity();
        }else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void agencyApply(BaseResponse baseResponse) {
        // 机构 - 申请回调
        if(baseResponse.getStatus()==200){
            ToastUtils.showShortToast(this, "申请已提交，等待审核");
            finishActivity();
        }else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_apply_share_price;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_share_price;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
