/*
 * Runs the VIP purchase screen: the launching Intent supplies the price and tier, the user picks
 * one of two payment channels and ticks the agreement, and submitting asks the presenter to create
 * an order. The presenter answers through vipBuy, which either runs an Alipay PayTask on a worker
 * thread whose result comes back through mHandler, or sends a WeChat PayReq whose completion
 * arrives as a "finish4" broadcast to receiver. Both routes call presenter.vipPayResult with the
 * order's unify pay id and a channel code (1 or 2). The server's answer lands in vipPayResult,
 * which on success saves the new vipType, posts EventBase(2) and closes the screen. payResponse is
 * the shared state tying the order to its check, so no check is sent until vipBuy has stored an
 * order with a non-empty id.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.PayResponse;
import com.alnetix.practice.service.entity.PayResultResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;
import com.alnetix.practice.service.presenter.vip.VipDetailsPrenter;
import com.alnetix.practice.service.presenter.vip.VipDetailsView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.alnetix.practice.util.PayResult;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VipPayActivity extends MyBaseActivity<VipDetailsPrenter> implements VipDetailsView {


    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.tv_activity_vip_pay_price)
    TextView tvActivityVipPayPrice;
    @BindView(R.id.ll_activity_vip_pay_price)
    LinearLayout llActivityVipPayPrice;
    @BindView(R.id.activity_shopping_order_pay_select_wx_img)
    ImageView activityShoppingOrderPaySelectWxImg;
    @BindView(R.id.activity_shopping_order_pay_select_wx)
    LinearLayout activityShoppingOrderPaySelectWx;
    @BindView(R.id.activity_shopping_order_pay_select_zfb_img)
    ImageView activityShoppingOrderPaySelectZfbImg;
    @BindView(R.id.activity_shopping_order_pay_select_zfb)
    LinearLayout activityShoppingOrderPaySelectZfb;
    @BindView(R.id.con_pay)
    ConstraintLayout conPay;
    @BindView(R.id.activity_vip_pay_price)
    TextView activityVipPayPrice;
    @BindView(R.id.tv_pay_submit)
    TextView tvPaySubmit;
    @BindView(R.id.vip_pay)
    ConstraintLayout vipPay;
    @BindView(R.id.tv_activity_vip_pay_price_01)
    TextView tvActivityVipPayPrice01;
    @BindView(R.id.activity_vip_pay_agreement)
    TextView activityVipAgreement;
    @BindView(R.id.activity_vip_pay_agreement_img)
    ImageView activityVipAgreementImg;

    /**
     * Tags the Alipay result message so handleMessage can tell it from any other message.
     */
    private int SDK_PAY_FLAG = 1001;
    /**
     * Sent unchanged to presenter.vipBuy as the chosen channel; only the selection clicks change
     * it.
     */
    private int payType = 2; //支付方式：1支付宝，2微信

    /**
     * Read from the Intent and used only to pick openType and the product label.
     */
    private int type = 0; //支付类型 :1 vip 2 svip
    private String price;
    /**
     * Product code sent to vipBuy and mapped to the saved vipType after payment: 1 gives 1, while
     * 2 and 3 both give 2. It stays 1 when type is 2 but the user's vipType is neither 0 nor 1.
     */
    private int openType = 1;
    /**
     * Order returned by the last successful vipBuy; both result routes read its unify pay id, and
     * it is null until then.
     */
    private PayResponse payResponse;
    private boolean isAgreement = false;
    /**
     * Registered for "finish4" in initView and unregistered in onDestroy; any such broadcast
     * triggers a check with channel code 2 once an order exists.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive");
            if (payResponse != null && !TextUtils.isEmpty(payResponse.getUnifyPayId())) {
                presenter.vipPayResult(user.getToken(), payResponse.getUnifyPayId(), 2);
            }
        }
    };

    @Override
    protected VipDetailsPrenter createPresenter() {
        return new VipDetailsPrenter(this);
    }

    @Override
    public void initView() {

        // Registered here, before any order is placed, so a WeChat completion broadcast can't
        // arrive while nothing is listening.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish4");// 只有持有相同的action的接受者才能接收此广播
        registerReceiver(receiver, intentFilter);

        // With no "price" extra, concatenation shows the text "null元".
        price = getIntent().getStringExtra("price");
        // Defaults to 1, so a missing extra shows the VIP label with openType 1.
        type = getIntent().getIntExtra("type", 1);

        activityVipPayPrice.setText(price + "元");
        tvActivityVipPayPrice.setText(price + "元");
        // Example: type 2 for a user whose vipType is 1 gives openType 3 and the SVIP label.
        if (type == 1) {
            openType = 1;
            tvActivityVipPayPrice01.setText("VIP会员一年");
        } else if (type == 2) {
            if (user.getVipType() == 0) {
                openType = 2;
            } else if (user.getVipType() == 1) {
                openType = 3;
            }
            tvActivityVipPayPrice01.setText("SVIP会员");
        }
        // The agreement starts ticked, so submit works without touching the checkbox.
        activityVipAgreementImg.setImageResource(R.mipmap.select_se);
        isAgreement = true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView; without it the activity would stay registered
        // after it is destroyed.
        unregisterReceiver(receiver);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_pay;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.vip_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, which sets the layout the views are looked up in.
        ButterKnife.bind(this);
    }

    @Override
    public void vipDetail(BaseResponse<VipDetailsResponse> baseResponse) {

    }

    /**
     * A 200 status with an order object starts payment; the branch follows the payType passed to
     * this callback, not the field. Any other status shows the server message.
     */
    @Override
    public void vipBuy(BaseResponse<PayResponse> baseResponse, int payType) {
        if (baseResponse.getStatus() == 200) {
            payResponse = baseResponse.getObj();
            if (payResponse != null) {
                if (payType == 1) {
                    // payV2 blocks while the Alipay flow runs, so it runs on a new thread and
                    // hands its result map to mHandler.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(VipPayActivity.this);
                            Map<String, String> result = alipay.payV2(payResponse.getPayOrderResult().getAliPayResult(), true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (payType == 2) {
                    // Stores this order's app id in the shared Constant so later WeChat code uses
                    // the same id.
                    Constant.WX_APPID = baseResponse.getObj().getPayOrderResult().getAppId();
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(this, payResponse.getPayOrderResult().getAppId());
                    msgApi.registerApp(payResponse.getPayOrderResult().getAppId());
                    PayReq request = new PayReq();
                    request.appId = payResponse.getPayOrderResult().getAppId();
                    request.partnerId = payResponse.getPayOrderResult().getPartnerId();
                    request.prepayId = payResponse.getPayOrderResult().getPrepayId();
                    // Fixed package value for a WeChat app payment request; the other fields come
                    // from the server's order.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = payResponse.getPayOrderResult().getNonceStr();
                    request.timeStamp = payResponse.getPayOrderResult().getTimeStamp();
                    request.sign = payResponse.getPayOrderResult().getSign();
                    msgApi.sendReq(request);
                    // Set only on the WeChat route, after the request has been sent.
                    MyApp.PayType = 4;
                }
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Only a 200 status with payStatus 1 counts as paid. Every other outcome shows the server
     * message and keeps the screen open, so the user can submit again.
     */
    @Override
    public void vipPayResult(BaseResponse<PayResultResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null && baseResponse.getObj().getPayStatus() == 1) {
                if (openType == 1) {
                    user.setVipType(1);
                } else if (openType == 2) {
                    user.setVipType(2);
                } else if (openType == 3) {
                    user.setVipType(2);
                }
                // Saved before the event is posted, so a subscriber that reloads the stored user
                // sees the new vipType.
                spUtil.setLoginUser(user);
                EventBus.getDefault().post(new EventBase(2));
                ToastUtils.showShortToast(this, "购买成功");
                finishActivity();
            } else {
                ToastUtils.showShortToast(this, baseResponse.getMsg());
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }


    /**
     * Created as a field while the activity is built, so messages are handled on the main thread.
     * The local Alipay status is read, but any result map leads to a server check with channel
     * code 1.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                if (null != payResponse && !TextUtils.isEmpty(payResponse.getUnifyPayId())) {
                    presenter.vipPayResult(user.getToken(), payResponse.getUnifyPayId(), 1);
                }
            }
        }
    };

    /**
     * Receives clicks for all six bound ids through VipPayActivity_ViewBinding.
     */
    @OnClick({R.id.iv_back, R.id.activity_shopping_order_pay_select_wx, R.id.activity_shopping_order_pay_select_zfb, R.id.tv_pay_submit, R.id.activity_vip_pay_agreement, R.id.activity_vip_pay_agreement_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_pay_submit:
                // Without the ticked agreement, no order request is sent.
                if (isAgreement) {
                    presenter.vipBuy(user.getToken(), payType, openType);
                } else {
                    ToastMessage(R.mipmap.toast_x, 0, "请先同意《会员服务协议》");
                }
                break;
            case R.id.activity_shopping_order_pay_select_wx:
                // Each channel click sets payType and swaps the two icons, so exactly one shows as
                // selected afterward.
                payType = 2;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.default_se);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.default_no);
                break;
            case R.id.activity_shopping_order_pay_select_zfb:
                payType = 1;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.default_no);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.default_se);
                break;
            case R.id.activity_vip_pay_agreement_img:
                // Flips isAgreement and its icon together, keeping the image in step with the
                // flag.
                if (isAgreement) {
                    activityVipAgreementImg.setImageResource(R.mipmap.select_no);
                    isAgreement = false;
                } else {
                    activityVipAgreementImg.setImageResource(R.mipmap.select_se);
                    isAgreement = true;
                }
                break;
            case R.id.activity_vip_pay_agreement:
                // Opens the agreement page in H5Activity, passing Constant.VIP_PROTOCOL as the
                // "url" extra.
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.VIP_PROTOCOL);
                startActivity(intent);
                break;
        }
    }
}
