/*
 * Shows the user's balance and a grid of recharge options, and lets the user pick one option and
 * one of two payment channels. On a pay press it asks RechargePresenter for a prepay order and
 * hands the returned data to the Alipay or WeChat SDK; replies come back through the RechargeView
 * callbacks on this activity. After an Alipay payment the SDK result arrives through mHandler,
 * while a "finish3" broadcast triggers the check otherwise. Both paths send the pending billId to
 * orderPayQuery, whose success reloads the balance and posts FreshDetailEvent. payType,
 * rechargeListResponse and billId are the state shared between these steps.
 */
package com.alnetix.practice.ui.activity.wallet;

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
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RechargeNewActivity extends MyBaseActivity<RechargePresenter> implements View.OnClickListener, RechargeView {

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
    @BindView(R.id.activity_recharge_name)
    TextView activityRechargeName;
    @BindView(R.id.activity_recharge_record)
    TextView activityRechargeRecord;
    private RechargePayAdapter rechargePayAdapter;
    private List<RechargeListResponse> listResponses = new ArrayList<>();
    /**
     * The option the pay button charges for; null until the list loads with at least one item or
     * the user taps one, and the pay button sends nothing while it is null.
     */
    private RechargeListResponse rechargeListResponse = null;
    private RefreshDialog refreshDialog;
    /**
     * 1 selects the branch that calls orderPrepayZfbRecharge and 2 the one that calls
     * orderPrepayWxRecharge; it starts at 2 to match the icons set in initView.
     */
    private Integer payType = 2;
    private WXResponse wxResponse;
    /**
     * Id of the order awaiting confirmation; set when a prepay reply succeeds, read by mHandler
     * and the broadcast receiver, and cleared only by a 200 reply in orderPayQuery.
     */
    private String billId;
    /**
     * Tags the Alipay result message; mHandler matches it with a literal case 1001, so the two
     * must change together.
     */
    private int SDK_PAY_FLAG = 1001;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_new;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_recharge_new;
    }

    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so the receiver can query the pending
        // order for as long as this screen exists.
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish3");
        registerReceiver(receiver, filter);

        GridLayoutManager layout = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        activityRechargeNumRecycle.setLayoutManager(layout);
        SpaceItemDecoration dividerItemDeco = new SpaceItemDecoration(3, 20,false,false);
        activityRechargeNumRecycle.addItemDecoration(dividerItemDeco);
        rechargePayAdapter = new RechargePayAdapter(this, listResponses);
        activityRechargeNumRecycle.setAdapter(rechargePayAdapter);
        // A tap records the chosen option for the pay button and tells the adapter which position
        // to highlight.
        rechargePayAdapter.setOnCheckClickListener(new RechargePayAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(RechargeListResponse response, int pos) {
                rechargeListResponse = response;
                rechargePayAdapter.setSelect(pos);
            }
        });
        // These starting icons match the initial payType of 2.
        activityRechargePayTypeWxImg.setImageResource(R.mipmap.select_se);
        activityRechargePayTypeZfbImg.setImageResource(R.mipmap.select_no);
        activityRechargeBack.setOnClickListener(this);
        // Only the icons get listeners, not the rows around them, so the channel changes only on
        // an icon tap.
        activityRechargePayTypeWxImg.setOnClickListener(this);
        activityRechargePayTypeZfbImg.setOnClickListener(this);
        activityRechargePay.setOnClickListener(this);
        activityRechargeRecord.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void initData() {
        activityRechargeName.setText(user.getNickName());
        // The option list loads once here; the balance is fetched separately in onResume, so it is
        // refreshed each time the screen comes back to the front, for instance after a payment app
        // closes.
        presenter.rechargeList(user.getToken());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.fgAsset(user.getToken());
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_recharge_back:
                finishActivity();
                break;
            case R.id.activity_recharge_pay:
                // 防点击
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // The blocking dialog closes itself after 2000 ms as a fallback;
                // orderPrepayWxRecharge also closes it as soon as its reply arrives.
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
                // The dialog is already showing here, so on this early return it stays up until
                // the 2000 ms timer closes it.
                if (rechargeListResponse == null) {
                    ToastMessage(R.mipmap.toast_x, 0, "请选择要充值的风控豆");
                    return;
                }
                // A payType other than 1 or 2 sends no request.
                switch (payType) {
                    case 1:
                        presenter.orderPrepayZfbRecharge(user.getToken(), rechargeListResponse.getId(), 1);
                        break;
                    case 2:
                        presenter.orderPrepayWxRecharge(user.getToken(), rechargeListResponse.getId(), 2);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.activity_recharge_pay_type_wx_img:
                payType = 2;
                activityRechargePayTypeWxImg.setImageResource(R.mipmap.select_se);
                activityRechargePayTypeZfbImg.setImageResource(R.mipmap.select_no);
                break;
            case R.id.activity_recharge_pay_type_zfb_img:
                payType = 1;
                activityRechargePayTypeWxImg.setImageResource(R.mipmap.select_no);
                activityRechargePayTypeZfbImg.setImageResource(R.mipmap.select_se);
                break;
            case R.id.activity_recharge_record:
                startActivity(new Intent(this, RechangeRecordActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void rechargeList(BaseResponse<List<RechargeListResponse>> baseResponse) {
        // On status 200 the server list replaces the field and its first item is preselected both
        // in the data and as rechargeListResponse, so the pay button works without a tap; a null
        // or empty list leaves the previous selection unchanged.
        if (baseResponse.getStatus() == 200) {
            listResponses = baseResponse.getObj();
            if (listResponses != null && listResponses.size() > 0) {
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
            ZFBResponse zfbResponse = baseResponse.getObj();
            // payV2 runs on a new thread, off the UI thread; its result map is posted to mHandler
            // so the follow-up query starts on the main thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(RechargeNewActivity.this);
                    Map<String, String> result = alipay.payV2(zfbResponse.getPayOrderResult().getAliPayResult(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            // Assigned on the main thread right after the thread starts; mHandler delivers on that
            // same thread and only after this callback returns, so the handler sees the id.
            billId = zfbResponse.getUnifyPayId();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    public void orderPrepayWxRecharge(BaseResponse<WXResponse> baseResponse) {
        // Closes the pay dialog as soon as a reply arrives, whatever its status.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            wxResponse = baseResponse.getObj();
            // Copies the server-supplied app id into the shared Constant.WX_APPID before
            // registering with the same id.
            Constant.WX_APPID = wxResponse.getPayOrderResult().getAppId();
            IWXAPI api = WXAPIFactory.createWXAPI(this, wxResponse.getPayOrderResult().getAppId());
            api.registerApp(wxResponse.getPayOrderResult().getAppId());
            PayReq request = new PayReq();
            request.appId = wxResponse.getPayOrderResult().getAppId();
            request.partnerId = wxResponse.getPayOrderResult().getPartnerId();
            request.prepayId = wxResponse.getPayOrderResult().getPrepayId();
            // The package value is fixed; every other field of the request comes from the server's
            // prepay result.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wxResponse.getPayOrderResult().getNonceStr();
            request.timeStamp = wxResponse.getPayOrderResult().getTimeStamp();
            request.sign = wxResponse.getPayOrderResult().getSign();
            api.sendReq(request);
            // Kept so the broadcast receiver can query this order once a "finish3" broadcast
            // arrives.
            billId = wxResponse.getUnifyPayId();
            MyApp.PayType = 3;
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    public void orderPayQuery(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Only the exact success message counts as paid; then the balance is reloaded and
            // FreshDetailEvent is posted on the default EventBus. Any other 200 reply shows its
            // message instead.
            if ("支付成功".equals(baseResponse.getMsg())) {
                ToastMessage(R.mipmap.toast_succee, 0, "充值成功");
                presenter.fgAsset(user.getToken());
                EventBus.getDefault().post(new FreshDetailEvent());
            } else {
                ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
            }
            // Cleared for any 200 reply so the same order is not queried again; a non-200 reply
            // keeps billId, so a later query can still run.
            billId = null;
        }
    }

    @Override
    public void userasset(BaseResponse<UserAsset> baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            UserAsset bean = baseResponse.getObj();
            // intValue drops any fractional part of the asset before it is shown.
            activityRechargeAllPeas.setText(String.format("%s", bean.getAsset().intValue()));
        }
    }

    @Override
    public void fgAsset(BaseResponse<FgAssetResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Shows the balance, stores its integer part in the cached user, then saves the user
            // through spUtil so the stored login copy matches the screen.
            activityRechargeAllPeas.setText(baseResponse.getObj().getFqAsset().toString());
            user.setAsset(baseResponse.getObj().getFqAsset().intValue());
            spUtil.setLoginUser(user);
        }
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it delivers
     * messages on the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Matches SDK_PAY_FLAG; the decision rests on the server query, and with no
                // pending billId nothing is queried.
                case 1001: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // the actual payment state is queried from the server
                    if (!TextUtils.isEmpty(billId)) {
                        // This path passes "1" as the last argument; the broadcast path passes
                        // "2".
                        presenter.orderPayQuery(user.getToken(), billId, "1");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Any broadcast with action "finish3" starts a query of the pending order with "2" as the last
     * argument; without a billId it does nothing.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive");
            if (!TextUtils.isEmpty(billId)) {
                presenter.orderPayQuery(user.getToken(), billId, "2");
            }
        }
    };
}
