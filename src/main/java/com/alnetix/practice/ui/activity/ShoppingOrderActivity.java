/*
 * Runs checkout for the cart rows passed in by id, from showing the order to learning its payment
 * result. initView reads the ids and registers a receiver for WeChat's result, and initData asks
 * for the checkout data that fills the address, goods rows and prices. The first submit creates
 * the order and stores orderId; later taps only reopen the pay panel. Pay asks the server to
 * prepay with the chosen method, then hands off to the Alipay SDK on a worker thread or to the
 * WeChat app. Both results return through mHandler or the receiver, which call orderPayQuery with
 * billId, and only the server's "支付成功" closes the screen.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.alnetix.practice.service.entity.order.OrderDetailsResponse;
import com.alnetix.practice.service.entity.order.OrderResponse;
import com.alnetix.practice.service.entity.order.OrderSubmitResponse;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;
import com.alnetix.practice.service.presenter.order.OrderPresenter;
import com.alnetix.practice.service.presenter.order.OrderView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

/**
 * 确认订单: checks out the cart rows of the "idList" extra, submits the order and pays it with
 * WeChat or Alipay; the server's pay query decides the outcome.
 */
public class ShoppingOrderActivity extends MyBaseActivity<OrderPresenter> implements OrderView {

    @BindView(R.id.activity_shopping_order_address_have_name)
    TextView activityShoppingOrderAddressHaveName;
    @BindView(R.id.activity_shopping_order_address_have_address)
    TextView activityShoppingOrderAddressHaveAddress;
    @BindView(R.id.activity_shopping_order_commodity)
    LinearLayout activityShoppingOrderCommodity;
    @BindView(R.id.activity_shopping_order_commodity_price_text)
    TextView activityShoppingOrderCommodityPriceText;
    @BindView(R.id.activity_shopping_order_remark)
    EditText activityShoppingOrderRemark;
    @BindView(R.id.activity_shopping_order_all_price)
    TextView activityShoppingOrderAllPrice;
    @BindView(R.id.activity_shopping_order_pay_select)
    LinearLayout activityShoppingOrderPaySelect;
    @BindView(R.id.activity_shopping_order_pay_select_wx_img)
    ImageView activityShoppingOrderPaySelectWxImg;
    @BindView(R.id.activity_shopping_order_pay_select_zfb_img)
    ImageView activityShoppingOrderPaySelectZfbImg;
    @BindView(R.id.activity_shopping_order_pay_select_price)
    TextView activityShoppingOrderPaySelectPrice;

    /**
     * The cart ids from the "idList" extra, sent to both checkOut and orderSubmit.
     */
    private ArrayList<Integer> idList;
    /**
     * Null until checkOut succeeds; the submit button ignores taps until then.
     */
    private OrderResponse orderResponse;
    /**
     * 提交后的订单号; set once the order is submitted, so 提交订单 then only reopens the payment.
     */
    private String orderId;

    // 1 支付宝 2 微信
    private Integer payType = -1;

    /**
     * Marks the message carrying the Alipay result; mHandler ignores any other what.
     */
    private int SDK_PAY_FLAG = 1001;

    /**
     * 支付单号
     */
    private String billId;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_order;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_shopping_order;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        // Without the extra this is null, and that null is what checkOut receives.
        idList = getIntent().getIntegerArrayListExtra("idList");
        // WeChat's result comes back as "finish0" (MyApp.PayType 0).
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish0");
        // Registered here and unregistered in onDestroy, so each created activity registers
        // exactly once.
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void initData() {
        // Asks for the checkout data as soon as the screen is ready; checkOut below fills the
        // views.
        presenter.checkOut(user.getToken(), idList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView.
        unregisterReceiver(receiver);
    }

    @OnClick({R.id.activity_shopping_order_back, R.id.activity_shopping_order_pay, R.id.activity_shopping_order_pay_select_back,
            R.id.activity_shopping_order_pay_select_wx, R.id.activity_shopping_order_pay_select_zfb, R.id.activity_shopping_order_pay_select_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_shopping_order_back:
                finishActivity();
                break;
            case R.id.activity_shopping_order_pay:
                // 提交订单
                if (orderResponse == null || NoDoubleClickUtils.isDoubleClick(true)) {
                    // Nothing is sent until checkout data has arrived, and quick repeat taps are
                    // dropped.
                    return;
                }
                // A submitted order only reopens the pay panel, so a second tap can't create a
                // second order.
                if (orderId == null) {
                    // The remark is trimmed; the address id is sent as checkout returned it, even
                    // when empty.
                    presenter.orderSubmit(user.getToken(), idList, orderResponse.getAddressId(), activityShoppingOrderRemark.getText().toString().trim());
                } else {
                    activityShoppingOrderPaySelect.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.activity_shopping_order_pay_select_back:
                activityShoppingOrderPaySelect.setVisibility(View.GONE);
                break;
            case R.id.activity_shopping_order_pay_select_wx:
                // 2 selects WeChat; the two icons are swapped so only the chosen method shows as
                // selected.
                payType = 2;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.pay_select_yes);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.select_no);
                break;
            case R.id.activity_shopping_order_pay_select_zfb:
                // 1 selects Alipay, with the icons swapped the other way.
                payType = 1;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.select_no);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.pay_select_yes);
                break;
            case R.id.activity_shopping_order_pay_select_pay:
                // -1 is the starting value and means no method has been picked yet.
                if (payType == -1) {
                    ToastMessage(R.mipmap.toast_x, 0, "请选择支付方式");
                    return;
                }
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                if (payType == 1) {
                    // The last argument repeats the pay type code, 1 for Alipay.
                    presenter.orderPrepayZfb(user.getToken(), orderId, 1);
                } else {
                    // The last argument repeats the pay type code, 2 for WeChat.
                    presenter.orderPrepayWx(user.getToken(), orderId, 2);
                }
                break;
            default:
        }
    }

    @Override
    public void checkOut(BaseResponse<OrderResponse> response) {
        if (response.getStatus() == 200) {
            orderResponse = response.getObj();
            // With no address only the name line changes; the address line keeps its previous
            // text.
            if (TextUtils.isEmpty(orderResponse.getAddressId())) {
                activityShoppingOrderAddressHaveName.setText("没有收货地址");
            } else {
                activityShoppingOrderAddressHaveName.setText(orderResponse.getConsignee() + "  " + orderResponse.getTel());
                activityShoppingOrderAddressHaveAddress.setText(orderResponse.getAddress());
            }
            // Cleared first so a repeated checkOut reply doesn't add the goods rows a second time.
            activityShoppingOrderCommodity.removeAllViews();
            for (OrderDetailsResponse.OrderGoodsListBean goods : orderResponse.getOrderGoodsList()) {
                // Inflated against the goods container but not attached, so it gets that
                // container's layout params and is added by hand below.
                View view = LayoutInflater.from(this).inflate(R.layout.adapter_shopping_order_item, activityShoppingOrderCommodity, false);
                if (!TextUtils.isEmpty(goods.getPicUrl())) {
                    Glide.with(this).load(goods.getPicUrl()).into((ImageView) view.findViewById(R.id.adapter_shopping_order_item_img));
                }
                ((TextView) view.findViewById(R.id.adapter_shopping_order_item_name)).setText(goods.getName());
                ((TextView) view.findViewById(R.id.adapter_shopping_order_item_size)).setText(goods.getSpecification());
                ((TextView) view.findViewById(R.id.adapter_shopping_order_item_price)).setText("￥" + goods.getPrice());
                ((TextView) view.findViewById(R.id.adapter_shopping_order_item_num)).setText("x" + goods.getNumber());
                activityShoppingOrderCommodity.addView(view);
            }
            // The goods total and the amount to pay come as separate fields and may differ.
            activityShoppingOrderCommodityPriceText.setText("￥" + orderResponse.getGoodsPrice());
            activityShoppingOrderAllPrice.setText("￥" + orderResponse.getActualPrice());
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void orderSubmit(BaseResponse<OrderSubmitResponse> response) {
        if (response.getStatus() == 200) {
            // Stored so later submit taps only reopen the panel and so prepay knows which order to
            // pay.
            orderId = response.getObj().getOrderId();
            // The panel's price comes from the earlier checkout reply, not from this submit reply.
            activityShoppingOrderPaySelectPrice.setText("￥" + orderResponse.getActualPrice());
            activityShoppingOrderPaySelect.setVisibility(View.VISIBLE);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void orderPrepayZfb(BaseResponse<ZFBResponse> response) {
        if (response.getStatus() == 200) {
            // Captured by the runnable below, which runs on its own thread.
            ZFBResponse zfbResponse = response.getObj();
            // payV2 blocks until the Alipay flow ends, so it runs on a worker thread; mHandler takes its result.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ShoppingOrderActivity.this);
                    Map<String, String> result = alipay.payV2(zfbResponse.getPayOrderResult().getAliPayResult(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // The message goes to mHandler, which was created on the main thread, so the
                    // pay query is made from there.
                    mHandler.sendMessage(msg);
                }
            };
            new Thread(payRunnable).start();
            // billId is what the pay query later sends to ask for the outcome.
            billId = zfbResponse.getUnifyPayId();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void orderPrepayWx(BaseResponse<WXResponse> response) {
        if (response.getStatus() == 200) {
            WXResponse wxResponse = response.getObj();
            // The app id from this reply is also kept in the static Constant.WX_APPID.
            Constant.WX_APPID = wxResponse.getPayOrderResult().getAppId();
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wxResponse.getPayOrderResult().getAppId());
            // The API object is created and registered with the same app id before the request is
            // sent.
            msgApi.registerApp(wxResponse.getPayOrderResult().getAppId());
            PayReq request = new PayReq();
            request.appId = wxResponse.getPayOrderResult().getAppId();
            request.partnerId = wxResponse.getPayOrderResult().getPartnerId();
            request.prepayId = wxResponse.getPayOrderResult().getPrepayId();
            // A fixed value, unlike the other fields, which all come from the server's prepay
            // reply.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wxResponse.getPayOrderResult().getNonceStr();
            request.timeStamp = wxResponse.getPayOrderResult().getTimeStamp();
            request.sign = wxResponse.getPayOrderResult().getSign();
            // Only hands the request to WeChat; the result arrives later through the "finish0"
            // broadcast.
            msgApi.sendReq(request);
            // Kept for the pay query the receiver makes when the result comes back.
            billId = wxResponse.getUnifyPayId();
            MyApp.PayType = 0;
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void orderPayQuery(BaseResponse response) {
        if (response.getStatus() == 200) {
            // Only the server's "支付成功" counts as paid; any other message is shown as it is.
            if ("支付成功".equals(response.getMsg())) {
                ToastMessage(R.mipmap.toast_succee, 0, response.getMsg());
                finish();
            } else {
                ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
            }
            activityShoppingOrderPaySelect.setVisibility(View.GONE);
            // Cleared so a later broadcast or handler message can't query this bill again.
            billId = null;
        } else {
            // On a failed query billId stays and the panel stays open, so another result can query
            // again.
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    /**
     * 支付宝支付结果: the outcome is asked of the server.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Needs both the Alipay flag and a bill id; without a prepay reply there is nothing to
            // ask about.
            if (msg.what == SDK_PAY_FLAG && !TextUtils.isEmpty(billId)) {
                // "1" is the Alipay code, the same as payType.
                presenter.orderPayQuery(user.getToken(), billId, "1");
            }
        }
    };

    /**
     * 微信支付结果 ("finish0" from WXPayEntryActivity): the outcome is asked of the server.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!TextUtils.isEmpty(billId)) {
                // "2" is the WeChat code, the same as payType.
                presenter.orderPayQuery(user.getToken(), billId, "2");
            }
        }
    };
}
