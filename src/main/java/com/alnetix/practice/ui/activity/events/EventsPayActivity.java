/*
 * Shows a checkout screen for an event sign-up, built from intent extras in initView, and drives
 * payment through the presenter. The total is price times count. When that total is zero or less
 * (and, on the VIP price, the user has a VIP type above 0), the payment choice is hidden and the
 * next button applies with pay type -1; otherwise it applies with 2 or 1, depending on isWx. The
 * presenter answers through eventsApply, which either opens the result screen at once or launches
 * the Alipay or WeChat SDK. Completion comes back through mHandler for Alipay or the "finish4"
 * broadcast, and both ask the presenter for the order's status by its unify pay id.
 */
package com.alnetix.practice.ui.activity.events;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.EventsLimitInfoResponse;
import com.alnetix.practice.service.entity.PayResponse;
import com.alnetix.practice.service.entity.PayResultResponse;
import com.alnetix.practice.service.presenter.events.EventsPayPresent;
import com.alnetix.practice.service.presenter.events.EventsPayView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.PayResult;
import com.bumptech.glide.Glide;
import com.lany.banner.ZQImageViewRoundOval;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EventsPayActivity extends MyBaseActivity<EventsPayPresent> implements EventsPayView {

    @BindView(R.id.activity_events_pay_back)
    ImageView activityEventsPayBack;
    @BindView(R.id.activity_events_pay_title)
    TextView activityEventsPayTitle;
    @BindView(R.id.adapter_events_my_item_img)
    ZQImageViewRoundOval adapterEventsMyItemImg;
    @BindView(R.id.adapter_events_my_item_name)
    TextView adapterEventsMyItemName;
    @BindView(R.id.adapter_events_my_item_city)
    TextView adapterEventsMyItemCity;
    @BindView(R.id.adapter_events_my_item_time)
    TextView adapterEventsMyItemTime;
    @BindView(R.id.activity_events_pay_price_type)
    TextView activityEventsPayPriceType;
    @BindView(R.id.activity_events_pay_num)
    TextView activityEventsPayNum;
    @BindView(R.id.activity_events_pay_price)
    TextView activityEventsPayPrice;
    @BindView(R.id.et_activity_events_pay_name)
    EditText etActivityEventsPayName;
    @BindView(R.id.et_activity_events_pay_phone)
    EditText etActivityEventsPayPhone;
    @BindView(R.id.iv_activity_events_pay_type_wx)
    ImageView ivActivityEventsPayTypeWx;
    @BindView(R.id.ll_activity_events_pay_type_wx)
    LinearLayout llActivityEventsPayTypeWx;
    @BindView(R.id.iv_activity_events_pay_type_zfb)
    ImageView ivActivityEventsPayTypeZfb;
    @BindView(R.id.ll_activity_events_pay_type_zfb)
    LinearLayout llActivityEventsPayTypeZfb;
    @BindView(R.id.activity_events_pay_all_price)
    TextView activityEventsPayAllPrice;
    @BindView(R.id.activity_events_pay_next)
    TextView activityEventsPayNext;
    @BindView(R.id.activity_events_pay)
    LinearLayout activityEventsPay;
    @BindView(R.id.activity_events_pay_type)
    LinearLayout activityEventsPayType;
    @BindView(R.id.iv_activity_events_pay_info)
    TextView ivActivityEventsPayInfo;
    /**
     * Event id passed to eventsApply; read from the "id" extra in initView.
     */
    private String id;
    private String eventsImg;
    private String eventsName;
    private String eventsCity;
    private String eventsTime;
    /**
     * Unit price as a decimal string. Every total is computed with new BigDecimal(eventsPrice), so
     * it must be non-null and numeric or initView and the next click throw.
     */
    private String eventsPrice;
    /**
     * 是否选择vip价
     */
    private boolean selectVipPrice;
    /**
     * Ticket count, 1 when the extra is absent; multiplied with eventsPrice for every total.
     */
    private int eventsNum;
    /**
     * Name and phone are captured on the next click and passed to eventsApply.
     */
    private String userName;
    private String userPhone;

    /**
     * 微信支付方式
     */
    private boolean isWx = true;

    /**
     * Order returned by a paid eventsApply. Both payment callbacks report its unify pay id and
     * skip the status query while it is null or the id is empty.
     */
    private PayResponse payResponse;

    /**
     * Tag on Alipay result messages, so mHandler ignores messages with any other what value.
     */
    private int SDK_PAY_FLAG = 1001;
    /**
     * On a "finish4" broadcast, queries the order status with 2, the same value the WeChat branch
     * uses as its pay type.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive");
            if (payResponse != null && !TextUtils.isEmpty(payResponse.getUnifyPayId())) {
                presenter.eventsPayResult(user.getToken(), payResponse.getUnifyPayId(), 2);
            }

        }
    };

    @Override
    protected EventsPayPresent createPresenter() {
        return new EventsPayPresent(this);
    }

    /**
     * 支付宝支付回调
     */
    private Handler mHandler = new Handler() {
        // The handler is created with the activity on the main thread, so the Alipay result posted
        // from the worker thread is handled here. It then asks the server for the status with pay
        // type 1 instead of deciding from the SDK's local result.
        public void handleMessage(android.os.Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                payResult.getResult();
                payResult.getResultStatus();
                if (payResponse != null && !TextUtils.isEmpty(payResponse.getUnifyPayId())) {
                    presenter.eventsPayResult(user.getToken(), payResponse.getUnifyPayId(), 1);
                }
            }
        }
    };

    @Override
    public void initData() {
        // Requests the refund text; the answer arrives in eventsLimitInfo.
        presenter.eventsLimitInfo(user.getToken());
    }

    @Override
    public void initView() {

        // Registered here and unregistered in onDestroy. The pair must stay matched, or
        // unregisterReceiver throws IllegalArgumentException.
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish4");
        registerReceiver(receiver, filter);

        id = getIntent().getStringExtra("id");
        eventsImg = getIntent().getStringExtra("eventsImg");
        eventsName = getIntent().getStringExtra("eventsName");
        eventsCity = getIntent().getStringExtra("eventsCity");
        eventsTime = getIntent().getStringExtra("eventsTime");
        eventsPrice = getIntent().getStringExtra("eventsPrice");
        selectVipPrice = getIntent().getBooleanExtra("selectVipPrice", false);
        // Defaults to 1, so a missing count still yields a valid total.
        eventsNum = getIntent().getIntExtra("eventsNum", 1);
        if (!TextUtils.isEmpty(eventsImg)) {
            Glide.with(this).load(eventsImg).into(adapterEventsMyItemImg);
        }
        adapterEventsMyItemName.setText(eventsName);
        adapterEventsMyItemCity.setText(eventsCity);
        adapterEventsMyItemTime.setText(eventsTime);
        activityEventsPayNum.setText("x" + eventsNum);

        // The payment choice hides only for a free total. For example, price "0" × 2 = 0 hides it.
        // On the VIP price the user must also have getVipType() > 0, so a user with VIP type 0 and
        // a zero VIP total still sees the options.
        if (selectVipPrice) {
            activityEventsPayPriceType.setText("VIP会员价");
            if (new BigDecimal(eventsPrice).multiply(new BigDecimal("" + eventsNum)).compareTo(new BigDecimal("0")) <= 0 && user.getVipType() > 0) {
                activityEventsPayType.setVisibility(View.GONE);
            } else {
                activityEventsPayType.setVisibility(View.VISIBLE);
            }
        } else {
            if (new BigDecimal(eventsPrice).multiply(new BigDecimal("" + eventsNum)).compareTo(new BigDecimal("0")) <= 0) {
                activityEventsPayType.setVisibility(View.GONE);
            } else {
                activityEventsPayType.setVisibility(View.VISIBLE);
            }
            activityEventsPayPriceType.setText("普通价");
        }
        activityEventsPayPrice.setText("￥" + eventsPrice);
        etActivityEventsPayPhone.setText(user.getMobile());
        // WeChat is preselected to match isWx = true; the Alipay icon keeps the image the layout
        // gives it.
        ivActivityEventsPayTypeWx.setImageResource(R.mipmap.select_se);
        isWx = true;
        // BigDecimal keeps the inputs' scale, so "25.50" × 2 shows "51.00元".
        activityEventsPayAllPrice.setText(new BigDecimal(eventsPrice).multiply(new BigDecimal("" + eventsNum)).toString() + "元");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_events_pay;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_events_pay;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @OnClick({R.id.activity_events_pay_back, R.id.activity_events_pay_next, R.id.ll_activity_events_pay_type_wx, R.id.ll_activity_events_pay_type_zfb})
    public void onViewClicked(View view) {
        // Any click that the double-click check reports is dropped before the switch runs.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            //快速双击操作造成的问题
            return;
        }
        switch (view.getId()) {
            case R.id.activity_events_pay_back:
                finishActivity();
                break;
            case R.id.activity_events_pay_next:
                // Name and phone only need to be non-empty; whitespace-only text passes.
                userName = etActivityEventsPayName.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showShortToast(EventsPayActivity.this, "请输入姓名");
                    return;
                }
                userPhone = etActivityEventsPayPhone.getText().toString();
                if (TextUtils.isEmpty(userPhone)) {
                    ToastUtils.showShortToast(EventsPayActivity.this, "请输入手机号");
                    return;
                }
                // Pay type sent to the presenter: -1 means no payment, 2 WeChat, 1 Alipay.
                // eventsApply gets the same value back and branches on it. The free condition here
                // mirrors initView, so a hidden payment choice always pairs with -1.
                if (selectVipPrice) {
                    if (new BigDecimal(eventsPrice).multiply(new BigDecimal("" + eventsNum)).compareTo(new BigDecimal("0")) <= 0 && user.getVipType() > 0) {
                        //无需支付
                        presenter.eventsApply(user.getToken(), eventsNum, id, userName, userPhone, -1);
                    } else {
                        presenter.eventsApply(user.getToken(), eventsNum, id, userName, userPhone, isWx ? 2 : 1);
                    }
                } else {
                    if (new BigDecimal(eventsPrice).multiply(new BigDecimal("" + eventsNum)).compareTo(new BigDecimal("0")) <= 0) {
                        //无需支付
                        presenter.eventsApply(user.getToken(), eventsNum, id, userName, userPhone, -1);
                    } else {
                        presenter.eventsApply(user.getToken(), eventsNum, id, userName, userPhone, isWx ? 2 : 1);
                    }

                    activityEventsPayPriceType.setText("普通价");
                }

                break;
            // The two rows act as a radio pair, and isWx is the only state the next click reads
            // from them.
            case R.id.ll_activity_events_pay_type_wx:
                ivActivityEventsPayTypeWx.setImageResource(R.mipmap.select_se);
                ivActivityEventsPayTypeZfb.setImageResource(R.mipmap.select_no);
                isWx = true;
                break;
            case R.id.ll_activity_events_pay_type_zfb:
                ivActivityEventsPayTypeWx.setImageResource(R.mipmap.select_no);
                ivActivityEventsPayTypeZfb.setImageResource(R.mipmap.select_se);
                isWx = false;
                break;
        }
    }


    @Override
    public void eventsApply(BaseResponse<PayResponse> baseResponse, int payType) {
        // A non-200 status only shows the server message and leaves payResponse unchanged.
        if (baseResponse.getStatus() == 200) {
            //不需要支付
            if (payType == -1) {
                // A free sign-up goes straight to the result screen with type 1 and closes this
                // screen.
                Intent intent = new Intent(EventsPayActivity.this, EventsPayResultActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                finishActivity();
            } else {
                // Stored before either SDK starts, because both return paths read its unify pay
                // id.
                payResponse = baseResponse.getObj();
                if (payType == 1) {
                    // payV2 returns only when the Alipay flow ends, so it runs on a new thread.
                    // The result map is handed to mHandler under SDK_PAY_FLAG.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(EventsPayActivity.this);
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
                    // The server's app id is copied into the shared Constant.WX_APPID and is also
                    // used to create and register the WeChat API that sends this request.
                    Constant.WX_APPID = payResponse.getPayOrderResult().getAppId();
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(EventsPayActivity.this, payResponse.getPayOrderResult().getAppId());
                    msgApi.registerApp(payResponse.getPayOrderResult().getAppId());
                    // Every field except packageValue comes from the server's order result;
                    // packageValue is the fixed "Sign=WXPay".
                    PayReq request = new PayReq();
                    request.appId = payResponse.getPayOrderResult().getAppId();
                    request.partnerId = payResponse.getPayOrderResult().getPartnerId();
                    request.prepayId = payResponse.getPayOrderResult().getPrepayId();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = payResponse.getPayOrderResult().getNonceStr();
                    request.timeStamp = payResponse.getPayOrderResult().getTimeStamp();
                    request.sign = payResponse.getPayOrderResult().getSign();
                    msgApi.sendReq(request);
                    // Sets the shared MyApp.PayType to 4 after the request is sent. No status
                    // query follows in this method for WeChat.
                    MyApp.PayType = 4;
                }
            }
        } else {
            ToastUtils.showShortToast(EventsPayActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void eventsPayResult(BaseResponse<PayResultResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            //1 支付成功
            if (baseResponse.getObj() != null && baseResponse.getObj().getPayStatus() == 1) {
                Intent intent = new Intent(EventsPayActivity.this, EventsPayResultActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                // Posts EventBase(1) on the default EventBus, so subscribers learn of the paid
                // sign-up before this screen closes.
                EventBus.getDefault().post(new EventBase(1));
                finishActivity();
            } else {
                Intent intent = new Intent(EventsPayActivity.this, EventsPayResultActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        } else {
            ToastUtils.showShortToast(EventsPayActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void eventsLimitInfo(BaseResponse<EventsLimitInfoResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Fills the refund note under the form; any other status leaves it unchanged.
            ivActivityEventsPayInfo.setText(baseResponse.getObj().getRefundDepict1());
        }
    }
}
