/*
 * Shows one order, fetched by the id from the launching intent, and lets the user set a delivery
 * address and pay with Alipay or WeChat. The presenter makes the network calls and answers through
 * the OrderDetailsView callbacks. Those callbacks fill the address block, goods rows and totals,
 * and show or hide the pay bar according to the order's handle options. A prepay answer stores its
 * unify pay id in billId. Later, an Alipay result on mHandler or a "finish2" broadcast asks the
 * presenter to query that bill, and a status-200 query clears billId and slides the payment sheet
 * away.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.address.AddressListResponse;
import com.alnetix.practice.service.entity.order.OrderDetailsResponse;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;
import com.alnetix.practice.service.presenter.order.OrderDetailsPresenter;
import com.alnetix.practice.service.presenter.order.OrderDetailsView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.util.PayResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class OrderDetailsActivity extends MyBaseActivity<OrderDetailsPresenter> implements OrderDetailsView, View.OnClickListener {


    @BindView(R.id.activity_shopping_order_back)
    ImageView activityShoppingOrderBack;
    @BindView(R.id.activity_shopping_order_address_img)
    ImageView activityShoppingOrderAddressImg;
    @BindView(R.id.activity_shopping_order_address_no)
    LinearLayout activityShoppingOrderAddressNo;
    @BindView(R.id.activity_shopping_order_address_have_name)
    TextView activityShoppingOrderAddressHaveName;
    @BindView(R.id.activity_shopping_order_address_have_phone)
    TextView activityShoppingOrderAddressHavePhone;
    @BindView(R.id.activity_shopping_order_address_have_address)
    TextView activityShoppingOrderAddressHaveAddress;
    @BindView(R.id.activity_shopping_order_address_have)
    LinearLayout activityShoppingOrderAddressHave;
    @BindView(R.id.activity_shopping_order_address)
    RelativeLayout activityShoppingOrderAddress;
    @BindView(R.id.activity_shopping_order_commodity_price_text)
    TextView activityShoppingOrderCommodityPriceText;
    @BindView(R.id.activity_shopping_order_commodity_price)
    LinearLayout activityShoppingOrderCommodityPrice;
    @BindView(R.id.activity_shopping_order_commodity_freight_text)
    TextView activityShoppingOrderCommodityFreightText;
    @BindView(R.id.activity_shopping_order_commodity_freight)
    LinearLayout activityShoppingOrderCommodityFreight;
    @BindView(R.id.activity_shopping_order_all_price)
    TextView activityShoppingOrderAllPrice;
    @BindView(R.id.activity_shopping_order_pay)
    Button activityShoppingOrderPay;
    @BindView(R.id.activity_shopping_order_pay_select)
    RelativeLayout activityShoppingOrderPaySelect;
    @BindView(R.id.activity_shopping_order_pay_select_wx)
    LinearLayout activityShoppingOrderPaySelectWx;
    @BindView(R.id.activity_shopping_order_pay_select_wx_img)
    ImageView activityShoppingOrderPaySelectWxImg;
    @BindView(R.id.activity_shopping_order_pay_select_zfb)
    LinearLayout activityShoppingOrderPaySelectZfb;
    @BindView(R.id.activity_shopping_order_pay_select_zfb_img)
    ImageView activityShoppingOrderPaySelectZfbImg;
    @BindView(R.id.activity_shopping_order_pay_select_price)
    TextView activityShoppingOrderPaySelectPrice;
    @BindView(R.id.activity_shopping_order_pay_select_pay)
    Button activityShoppingOrderPaySelectPay;
    @BindView(R.id.activity_shopping_order_pay_select_back)
    ImageView activityShoppingOrderPaySelectBack;
    @BindView(R.id.activity_shopping_order_pay_select_show)
    LinearLayout activityShoppingOrderPaySelectShow;
    @BindView(R.id.activity_shopping_order_commodity)
    LinearLayout activityShoppingOrderCommodity;
    @BindView(R.id.activity_order_details_pay)
    LinearLayout activityOrderDetailsPay;

    /**
     * Blocking progress dialog, created anew before each prepay or address request. The callbacks
     * dismiss it, and a 2-second timer also dismisses it if it is still showing.
     */
    private RefreshDialog refreshDialog;

    /**
     * Order id read from the launch intent in initView and sent with every detail, prepay and
     * address request.
     */
    private String id;
    /**
     * Last order loaded by orderDetails. The pay button reads its actual price, so that click
     * expects a successful load first.
     */
    private OrderDetailsResponse orderDetailsResponse;
    /**
     * Address picked in AddressListActivity, parsed in onActivityResult and read again by
     * orderSelectAddress to fill the address block.
     */
    private AddressListResponse addressListResponse;

    // 1 支付宝 2 微信
    private Integer payType = -1;

    /**
     * The what code that marks the Alipay result message posted to mHandler, and the only code
     * handleMessage acts on.
     */
    private int SDK_PAY_FLAG = 1001;
    /**
     * Holds the last WeChat prepay answer.
     */
    private WXResponse wxResponse;

    /**
     * 支付单号
     */
    private String billId;

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");

        // The receiver is registered here and unregistered in onDestroy, so these two calls must
        // stay paired.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish2");
        this.registerReceiver(receiver, intentFilter);

        // Every button shares one listener, onClick, which tells them apart by view id.
        activityShoppingOrderBack.setOnClickListener(this);
        activityShoppingOrderPay.setOnClickListener(this);
        activityShoppingOrderPaySelectBack.setOnClickListener(this);
        activityShoppingOrderPaySelectWx.setOnClickListener(this);
        activityShoppingOrderPaySelectZfb.setOnClickListener(this);
        activityShoppingOrderPaySelectPay.setOnClickListener(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_order_details;
    }

    @Override
    public void initData() {
        // The answer arrives in orderDetails.
        presenter.orderDetails(user.getToken(), id);
    }

    @Override
    public void orderDetails(BaseResponse<OrderDetailsResponse> response) {
        // Status 200 fills the screen. Any other status only shows the server message in an error
        // toast and leaves the views unchanged.
        if (response.getStatus() == 200) {
            orderDetailsResponse = response.getObj();
            if (orderDetailsResponse.getOrderHandleOption().getSelectAddress() == 1) {
                activityShoppingOrderAddressNo.setVisibility(View.VISIBLE);
                activityShoppingOrderAddressNo.setOnClickListener(this);
            }
            activityShoppingOrderCommodityPriceText.setText("￥" + orderDetailsResponse.getGoodsPrice());
            activityShoppingOrderAllPrice.setText("￥" + orderDetailsResponse.getActualPrice());
            if (orderDetailsResponse.getOrderGoodsList() != null && orderDetailsResponse.getOrderGoodsList().size() > 0) {
                // Clears old rows first, so a repeated load does not add the goods twice.
                activityShoppingOrderCommodity.removeAllViews();
                for (int i = 0; i < orderDetailsResponse.getOrderGoodsList().size(); i++) {
                    // Each goods item gets its own row, inflated from adapter_shopping_order_item
                    // without a parent and appended to the commodity container in list order.
                    View view = LayoutInflater.from(OrderDetailsActivity.this).inflate(R.layout.adapter_shopping_order_item, null);
                    ImageView img = view.findViewById(R.id.adapter_shopping_order_item_img);
                    TextView name = view.findViewById(R.id.adapter_shopping_order_item_name);
                    TextView size = view.findViewById(R.id.adapter_shopping_order_item_size);
                    TextView price = view.findViewById(R.id.adapter_shopping_order_item_price);
                    TextView num = view.findViewById(R.id.adapter_shopping_order_item_num);
                    // The image loads only when the item has a non-empty picture URL; otherwise
                    // the row keeps the layout's image.
                    if (!TextUtils.isEmpty(orderDetailsResponse.getOrderGoodsList().get(i).getPicUrl())) {
                        Glide.with(OrderDetailsActivity.this)
                                .load(orderDetailsResponse.getOrderGoodsList().get(i).getPicUrl())
                                .into(img);
                    }
                    name.setText(orderDetailsResponse.getOrderGoodsList().get(i).getName());
                    size.setText(orderDetailsResponse.getOrderGoodsList().get(i).getSpecification());
                    price.setText("￥" + orderDetailsResponse.getOrderGoodsList().get(i).getPrice());
                    // Appending "" turns the value into a String, so setText never treats it as a
                    // resource id.
                    num.setText(orderDetailsResponse.getOrderGoodsList().get(i).getNumber() + "");
                    activityShoppingOrderCommodity.addView(view);
                }
            }
            // selectAddress 1 shows the clickable placeholder. Any other value shows the saved
            // consignee, phone and address and removes the placeholder's listener, so it can no
            // longer open the picker.
            if (orderDetailsResponse.getOrderHandleOption().getSelectAddress() == 1) {
                activityShoppingOrderAddressNo.setVisibility(View.VISIBLE);
                activityShoppingOrderAddressHave.setVisibility(View.GONE);
                activityShoppingOrderAddressNo.setOnClickListener(this);
            } else {
                activityShoppingOrderAddressNo.setVisibility(View.GONE);
                activityShoppingOrderAddressHave.setVisibility(View.VISIBLE);
                activityShoppingOrderAddressHaveName.setText(orderDetailsResponse.getConsignee());
                activityShoppingOrderAddressHavePhone.setText(orderDetailsResponse.getTel());
                activityShoppingOrderAddressHaveAddress.setText(orderDetailsResponse.getAddress());
                activityShoppingOrderAddressNo.setOnClickListener(null);
            }
            // getPay 1 shows the pay bar and any other value hides it, so a paid or closed order
            // offers no payment.
            if (orderDetailsResponse.getOrderHandleOption().getPay() == 1) {
                activityOrderDetailsPay.setVisibility(View.VISIBLE);
            } else {
                activityOrderDetailsPay.setVisibility(View.GONE);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void orderPrepayZfb(BaseResponse<ZFBResponse> response) {
        // Closes the loading dialog as soon as the prepay answer arrives; the 2-second timer from
        // onClick may already have closed it.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            ZFBResponse zfbResponse = response.getObj();
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread. Its
            // result map is posted to mHandler, which handles it on the thread that created the
            // handler.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderDetailsActivity.this);
                    // The second argument asks the SDK to show its own loading indicator during
                    // payment.
                    Map<String, String> result = alipay.payV2(zfbResponse.getPayOrderResult().getAliPayResult(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();

            // billId is what mHandler later sends to the query. If it is still empty when the
            // result arrives, no query is made.
            billId = zfbResponse.getUnifyPayId();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void orderPrepayWx(BaseResponse<WXResponse> response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            wxResponse = response.getObj();
            // Saves the server's app id in the shared static Constant.WX_APPID. The API below is
            // created and registered with that same id before sendReq hands the request to WeChat.
            Constant.WX_APPID = response.getObj().getPayOrderResult().getAppId();
            IWXAPI msgApi = WXAPIFactory.createWXAPI(OrderDetailsActivity.this, wxResponse.getPayOrderResult().getAppId());
            msgApi.registerApp(wxResponse.getPayOrderResult().getAppId());
            PayReq request = new PayReq();
            request.appId = wxResponse.getPayOrderResult().getAppId();
            request.partnerId = wxResponse.getPayOrderResult().getPartnerId();
            request.prepayId = wxResponse.getPayOrderResult().getPrepayId();
            // Fixed package value that the WeChat pay request uses. The other request fields are
            // copied from the server's prepay result.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wxResponse.getPayOrderResult().getNonceStr();
            request.timeStamp = wxResponse.getPayOrderResult().getTimeStamp();
            request.sign = wxResponse.getPayOrderResult().getSign();
            msgApi.sendReq(request);
            // The WeChat outcome is not returned here. The finish2 receiver later queries this
            // billId with type "2".
            billId = wxResponse.getUnifyPayId();
            // Records in the shared static MyApp.PayType that the pending payment is WeChat,
            // matching payType code 2.
            MyApp.PayType = 2;
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void orderPayQuery(BaseResponse response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            // Success is judged by the message text as well as status 200. Another message under
            // status 200 shows an error toast, but the sheet still closes and billId is still
            // cleared.
            if ("支付成功".equals(response.getMsg())) {
                activityOrderDetailsPay.setVisibility(View.GONE);
                ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, response.getMsg());
            } else {
                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
            }
            activityShoppingOrderPaySelectShow.clearAnimation();
            // The sheet slides down by its own height over 400 ms. The outer overlay is hidden 500
            // ms later, after the slide has finished.
            TranslateAnimation ctrlAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f);
            ctrlAnimation.setDuration(400);
            activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
            activityShoppingOrderPaySelectShow.startAnimation(ctrlAnimation);
            activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activityShoppingOrderPaySelect.setVisibility(View.GONE);
                }
            }, 500);
            // Clearing billId stops a later Alipay result or broadcast from querying the same bill
            // again.
            billId = null;
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void orderSelectAddress(BaseResponse response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            activityShoppingOrderAddressHave.setVisibility(View.VISIBLE);
            activityShoppingOrderAddressNo.setVisibility(View.GONE);
            // The address comes from the addressListResponse kept by onActivityResult, not from
            // this response. Province, city, county and street are joined with no separator.
            activityShoppingOrderAddressHaveName.setText(addressListResponse.getName());
            activityShoppingOrderAddressHavePhone.setText(addressListResponse.getTel());
            activityShoppingOrderAddressHaveAddress.setText(addressListResponse.getProvince() + addressListResponse.getCity()
                    + addressListResponse.getCounty() + addressListResponse.getAddress());
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "地址填写成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //记得注销
        this.unregisterReceiver(receiver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_shopping_order_back:
                finishActivity();
                break;
            // Opens the address picker with request code 1, which onActivityResult matches.
            case R.id.activity_shopping_order_address_no:
                Intent intent = new Intent(OrderDetailsActivity.this, AddressListActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.activity_shopping_order_pay:
                // Needs orderDetailsResponse already loaded. The sheet shows the order's actual
                // price.
                activityShoppingOrderPaySelectPrice.setText("￥" + orderDetailsResponse.getActualPrice());
                activityShoppingOrderPaySelectShow.clearAnimation();
                // The overlay appears at once. After 100 ms the sheet becomes visible and slides
                // up from one own height below into place over 400 ms.
                activityShoppingOrderPaySelect.setVisibility(View.VISIBLE);
                TranslateAnimation ctrlAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
                ctrlAnimation.setDuration(400);
                activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityShoppingOrderPaySelectShow.setVisibility(View.VISIBLE);
                        activityShoppingOrderPaySelectShow.startAnimation(ctrlAnimation);
                    }
                }, 100);

                break;
            case R.id.activity_shopping_order_pay_select_back:

                // Same close sequence as after a pay query: a 400 ms slide down, then the overlay
                // is hidden at 500 ms.
                activityShoppingOrderPaySelectShow.clearAnimation();
                TranslateAnimation cAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f);
                cAnimation.setDuration(400);
                activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
                activityShoppingOrderPaySelectShow.startAnimation(cAnimation);
                activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityShoppingOrderPaySelect.setVisibility(View.GONE);
                    }
                }, 500);

                break;
            case R.id.activity_shopping_order_pay_select_wx:
                // Picking a method sets payType and swaps the two check images, so only the chosen
                // method shows as selected.
                payType = 2;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.pay_select_yes);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.select_no);
                break;
            case R.id.activity_shopping_order_pay_select_zfb:
                payType = 1;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.select_no);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.pay_select_yes);
                break;
            case R.id.activity_shopping_order_pay_select_pay:
                // payType stays -1 until a method is picked, so paying before that only shows a
                // toast.
                if (payType == -1) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择支付方式");
                    return;
                }
                // A new non-cancellable dialog is made for each attempt. If no callback has closed
                // it, it is dismissed after 2000 ms so a slow reply does not keep the screen
                // blocked.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                // The third argument repeats the method code: 1 for Alipay, 2 for WeChat. The
                // answer arrives in the matching orderPrepay callback.
                if (payType == 1) {
                    presenter.orderPrepayZfb(user.getToken(), id, 1);

                } else if (payType == 2) {
                    presenter.orderPrepayWx(user.getToken(), id, 2);
                }
                break;
            default:
        }
    }

    /**
     * 支付宝支付结果处理
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what code are ignored.
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the map posted by the pay thread in orderPrepayZfb, so the cast
                // matches what was sent.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // The local Alipay status does not decide anything. Whenever billId is set, the
                // server is asked for the bill's state with type "1", and its reply lands in
                // orderPayQuery.
                if (TextUtils.isEmpty(billId)) {
                    return;
                } else {
                    presenter.orderPayQuery(user.getToken(), billId, "1");
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled, so a cancelled pick changes nothing.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The picker returns the chosen address as JSON under the key "data". Gson parses
                // it into addressListResponse, whose id is sent to the server below.
                String result = data.getStringExtra("data");
                addressListResponse = new Gson().fromJson(result, AddressListResponse.class);
                // Same guarded 2-second loading dialog as the pay path; orderSelectAddress
                // dismisses it earlier when the answer arrives.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                presenter.orderSelectAddress(user.getToken(), id, addressListResponse.getId());
            }
        }
    }

    /**
     * Listens for "finish2", registered in initView. When a bill is pending, it queries that bill
     * with type "2", the WeChat code, and the reply goes to orderPayQuery.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive");
            if (TextUtils.isEmpty(billId)) {
                return;
            } else {
                presenter.orderPayQuery(user.getToken(), billId, "2");
            }
        }
    };
}
