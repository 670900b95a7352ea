/*
 * Receives WeChat payment results and relays them as an in-app broadcast. The SDK dispatches the
 * launching or new intent to onResp, which picks a broadcast action from the static MyApp.PayType.
 * That value must be set before the payment starts so that the right listener gets the result.
 */
package com.alnetix.practice.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alnetix.practice.config.Constant;
import com.alnetix.practice.ui.MyApp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAGS = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;
    private Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID);
        api.registerApp(Constant.WX_APPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("onPayFinish", "onPayFinish, errCode = " + resp.errCode);
        // Only payment responses are relayed; the error code is logged but not put into the
        // broadcast.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 发送广播
            intent = new Intent();
            // PayType values 0 to 4 map to the actions finish0 to finish4; any other value sends a
            // broadcast with no action.
            if (MyApp.PayType == 0) {
                intent.setAction("finish0");
            } else if (MyApp.PayType == 1) {
                intent.setAction("finish1");
            } else if (MyApp.PayType == 2) {
                intent.setAction("finish2");
            } else if (MyApp.PayType == 3) {
                intent.setAction("finish3");
            } else if (MyApp.PayType == 4) {
                intent.setAction("finish4");
            }
            // Limits delivery to receivers in this app's own package.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
            finish();

        }
    }
}
