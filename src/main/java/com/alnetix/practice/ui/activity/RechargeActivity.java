/*
 * Shows the user's balance, lets them pick a recharge package and a payment channel, and starts an
 * Alipay or WeChat payment through the presenter, whose replies arrive in the RechargeView
 * callbacks below. Each successful prepay stores the returned unify-pay id in billId. The Alipay
 * result comes back through mHandler, and a "finish3" broadcast triggers the WeChat query; they
 * ask the server for the order's status with channel code "1" and "2" respectively. A success
 * reply adds the chosen package's asset to the shown balance and the saved user, and billId is
 * then cleared so later signals query nothing.
 */
package com.alnetix.practice.ui.activity;

import android.annotation.SuppressLint;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.event.FreshDetailEvent;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;
import com.alnetix.practice.service.entity.recharge.RechargeListResponse;
import com.alnetix.practice.service.entity.record.UserAsset;
import com.alnetix.practice.service.entity.wallet.FgAssetResponse;
import com.alnetix.practice.service.presenter.recharge.RechargePresenter;
import com.alnetix.practice.service.presenter.recharge.RechargeView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.adapter.RechargePayAdapter;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RechargeActivity extends MyBaseActivity<RechargePresenter> implements View.OnClickListener, RechargeView {

    @BindView(R.id.activity_recharge_back)
    ImageView activityRechargeBack;
    @BindView(R.id.activity_recharge_all_peas)
    TextView activityRechargeAllPeas;
    @BindView(R.id.activity_recharge_num_recycle)
    RecyclerView activityRechargeNumRecycle;
    @BindView(R.id.activity_recharge_pay_type_wx_img)
    ImageView activityRechargePayTypeWxImg;
    @BindView(R.id.activity_recharge_pay_type_wx)
    LinearLayout activityRechargePayTypeWx;
    @BindView(R.id.activity_recharge_pay_type_zfb_img)
    ImageView activityRechargePayTypeZfbImg;
    @BindView(R.id.activity_recharge_pay_type_zfb)
    LinearLayout activityRechargePayTypeZfb;
    @BindView(R.id.activity_recharge_pay)
    Button activityRechargePay;
    /**
     * Package list handed to the adapter; rechargeList later replaces this reference with the list
     * from the server.
     */
    private List<RechargeListResponse> listResponses = new ArrayList<>();
    private RechargePayAdapter rechargePayAdapter;
    /**
     * Package to buy; null until rechargeList preselects the first entry or the user taps one, and
     * the pay button will not proceed while it is null.
     */
    private RechargeListResponse rechargeListResponse = null;
    /**
     * Chosen channel: 2 for WeChat (the default, matching the icons set in initView), 1 for
     * Alipay; the same number is passed to the prepay call.
     */
    private Integer payType = 2;
    /**
     * Tag that mHandler matches, but the handler's switch uses the literal 1001, so both must
     * change together.
     */
    private int SDK_PAY_FLAG = 1001;
    /**
     * Unify-pay id of the order awaiting confirmation; set by a successful prepay, read by both
     * result paths, and reset to null once the status query answers with 200.
     */
    private String billId;
    private WXResponse wxResponse;
    /**
     * Created anew on every pay click; orderPrepayWxRecharge dismisses it without a null check, so
     * it must exist before that callback runs.
     */
    private RefreshDialog refreshDialog;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent arg1) {
            Log.i("onReceive", "onReceive");
            // Queries only while a payment is pending, so a broadcast with no prepared order, or
            // one after orderPayQuery has cleared billId, does nothing.
            if (!TextUtils.isEmpty(billId)) {
                //查询支付信息
                presenter.orderPayQuery(user.getToken(), billId, "2");
            }
        }
    };

    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public void initView() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish3");
        // Registered here and unregistered in onDestroy, so the receiver lives for the whole life
        // of the activity.
        RechargeActivity.this.registerReceiver(receiver, filter);

        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        activityRechargeNumRecycle.setLayoutManager(linearLayoutManager);
        activityRechargeNumRecycle.addItemDecoration(new SpaceItemDecoration(2, 20, false, false));
        rechargePayAdapter = new RechargePayAdapter(this, listResponses);

        activityRechargeNumRecycle.setAdapter(rechargePayAdapter);
        // A tap records the tapped package as the one to buy and moves the adapter's highlight to
        // its position.
        rechargePayAdapter.setOnCheckClickListener(new RechargePayAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(RechargeListResponse rechargeListResponse, int position) {
                RechargeActivity.this.rechargeListResponse = rechargeListResponse;
                rechargePayAdapter.setSelect(position);
            }
        });


        // Initial icons mirror the default payType of 2.
        activityRechargePayTypeWxImg.setImageResource(R.mipmap.select_se);
        activityRechargePayTypeZfbImg.setImageResource(R.mipmap.select_no);

        activityRechargeBack.setOnClickListener(this);
        activityRechargePayTypeWxImg.setOnClickListener(this);
        activityRechargePayTypeZfbImg.setOnClickListener(this);
        activityRechargePay.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RechargeActivity.this.unregisterReceiver(receiver);
    }

    @Override
    public void initData() {
        // Shows the locally stored balance at once; userasset overwrites it with the server value
        // when that reply arrives.
        activityRechargeAllPeas.setText(user.getAsset() + "");
        presenter.rechargeList(user.getToken());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance from the server every time the screen comes back to the
        // foreground.
        presenter.userasset(user.getToken());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_recharge_back:
                finishActivity();
                break;
            case R.id.activity_recharge_pay_type_wx_img:
                // Switching channel only changes payType and the two icons; nothing is sent until
                // the pay button is pressed.
                payType = 2;
                activityRechargePayTypeWxImg.setImageResource(R.mipmap.select_se);
                activityRechargePayTypeZfbImg.setImageResource(R.mipmap.select_no);
                break;
            case R.id.activity_recharge_pay_type_zfb_img:
                payType = 1;
                activityRechargePayTypeWxImg.setImageResource(R.mipmap.select_no);
                activityRechargePayTypeZfbImg.setImageResource(R.mipmap.select_se);
                break;
            case R.id.activity_recharge_pay:
                // Dialog the user cannot cancel; the delayed task below closes it after 2000 ms if
                // nothing else has.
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

                // With nothing selected the toast appears while the dialog is showing, and the
                // dialog then closes through the 2000 ms timer.
                if (rechargeListResponse == null) {
                    ToastMessage(R.mipmap.toast_x, 0, "请选择要充值的风控豆");
                } else {
                    // Code 1 requests an Alipay prepay and 2 a WeChat one, each with the chosen
                    // package id and the same code.
                    if (payType == 1) {
                        presenter.orderPrepayZfbRecharge(user.getToken(), rechargeListResponse.getId(), 1);
                    } else if (payType == 2) {
                        presenter.orderPrepayWxRecharge(user.getToken(), rechargeListResponse.getId(), 2);
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void rechargeList(BaseResponse<List<RechargeListResponse>> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Takes the server's list; a null or empty list leaves rechargeListResponse as it was.
            listResponses = baseResponse.getObj();
            if (listResponses != null && listResponses.size() > 0) {
                // Preselects the first package, both as the adapter's flag and as the package to
                // buy, so paying works without a tap.
                listResponses.get(0).setSelect(true);
                rechargeListResponse = listResponses.get(0);
            }
            rechargePayAdapter.add(listResponses, true);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    public void orderPrepayZfbRecharge(BaseResponse<ZFBResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Final so the background runnable can read it.
            final ZFBResponse zfbResponse = baseResponse.getObj();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(RechargeActivity.this);
                    // payV2 blocks until the Alipay flow ends and returns its outcome as a
                    // key/value map.
                    Map<String, String> result = alipay.payV2(zfbResponse.getPayOrderResult().getAliPayResult(), true);

                    // The map travels to the main thread in a message tagged SDK_PAY_FLAG so
                    // mHandler can recognise it.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);  //交给主线程处理支付宝支付结果
                }
            };

            //在子线程中调起支付宝支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            // Stored so the handler can query this order once the Alipay result arrives.
            billId = zfbResponse.getUnifyPayId();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    public void orderPrepayWxRecharge(BaseResponse<WXResponse> baseResponse) {

        // Closes the pay-click dialog early on any reply, success or failure; the Alipay path
        // leaves it to the 2000 ms timer.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }

        if (baseResponse.getStatus() == 200) { //调起微信支付
            //跳转微信去支付
            wxResponse = baseResponse.getObj();
            // The server-supplied app id is written to the shared Constant.WX_APPID, and the API
            // object is created and registered with that same id.
            Constant.WX_APPID = wxResponse.getPayOrderResult().getAppId();
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wxResponse.getPayOrderResult().getAppId());
            // 将该app注册到微信
            msgApi.registerApp(wxResponse.getPayOrderResult().getAppId());

            // Every field but the fixed package value is copied from the server's prepay result,
            // and the signature arrives with them, so changing any field here would make it stop
            // matching.
            PayReq request = new PayReq();
            request.appId = wxResponse.getPayOrderResult().getAppId();
            request.partnerId = wxResponse.getPayOrderResult().getPartnerId();
            request.prepayId = wxResponse.getPayOrderResult().getPrepayId();
            // Fixed value the WeChat SDK expects for app payment.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wxResponse.getPayOrderResult().getNonceStr();
            request.timeStamp = wxResponse.getPayOrderResult().getTimeStamp();
            request.sign = wxResponse.getPayOrderResult().getSign();
            msgApi.sendReq(request);
            //保存支付单号，微信支付回调后查询
            billId = wxResponse.getUnifyPayId();
            MyApp.PayType = 3;
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    //支付宝支付回调
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only the SDK_PAY_FLAG message is handled; any other is ignored.
                case 1001: // SDK_PAY_FLAG
                    // The local SDK status is read, but the outcome is decided by the server query
                    // that follows.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    payResult.getResultStatus();
                    // 支付结果以服务端查询为准
                    if (!TextUtils.isEmpty(billId)) {
                        //查询支付信息
                        presenter.orderPayQuery(user.getToken(), billId, "1");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void orderPayQuery(BaseResponse baseResponse) {
        // A non-200 reply does nothing and keeps billId, so a later broadcast or Alipay result can
        // query the same order again.
        if (baseResponse.getStatus() == 200) {
            // Success is recognised only by this exact message text; any other 200 message is
            // shown as an error toast.
            if ("支付成功".equals(baseResponse.getMsg())) {
                ToastMessage(R.mipmap.toast_succee, 0, "充值成功");
                // Adds the package's asset to the number on screen and rounds half-up to whole
                // units: "120" plus asset 50 gives "170", and "120.5" plus 0 would give "121".
                BigDecimal bigDecimal = new BigDecimal(activityRechargeAllPeas.getText().toString());
                bigDecimal = bigDecimal.add(new BigDecimal(rechargeListResponse.getAsset() + ""));
                activityRechargeAllPeas.setText(bigDecimal.divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString());
                // Keeps the cached user in step; the sum is cast to int, then saved through
                // spUtil.
                user.setAsset((int) (user.getAsset() + rechargeListResponse.getAsset()));
                spUtil.setLoginUser(user);
                // Posts a FreshDetailEvent on EventBus so any subscribers can refresh.
                EventBus.getDefault().post(new FreshDetailEvent());
            } else {
                ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
            }
            // Cleared on every 200 reply, success or not, so a repeated result signal cannot
            // credit the balance a second time.
            billId = null;
        }
    }

    @Override
    public void userasset(BaseResponse<UserAsset> baseResponse) {
        // A null reply is ignored and the shown balance stays as it was.
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            UserAsset userAsset = baseResponse.getObj();
            activityRechargeAllPeas.setText(String.format("%s", userAsset.getAsset()));
        }
    }

    /**
     * This screen takes no action on this reply.
     */
    @Override
    public void fgAsset(BaseResponse<FgAssetResponse> baseResponse) {

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_recharge;
    }
}
