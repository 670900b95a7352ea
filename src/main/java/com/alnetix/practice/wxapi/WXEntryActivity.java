/*
 * Receives callbacks from the WeChat open SDK when WeChat launches the app. onCreate and
 * onNewIntent pass each incoming intent to the SDK, which then calls onReq for messages opened
 * from WeChat or onResp for the results of login and share requests. onReq parses the message's
 * extInfo string into room invite extras and opens MainActivity. onResp copies a login code into
 * static MyApp fields. Every path through onResp finishes the activity, so it acts only as a
 * short-lived relay.
 */
package com.alnetix.practice.wxapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.config.Constant;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.MainActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set only by createProgressDialog, as the context used to build the dialog.
     */
    private WXEntryActivity mContext;
    private ProgressDialog mProgressDialog;
    private IWXAPI api;
    /**
     * The last auth code from a successful login response, also copied to MyApp.code.
     */
    private String code;
    /**
     * Reused for whichever MainActivity launch onReq builds.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument, true, asks the SDK to check the calling app's signature; the same
        // app id is then registered and the launching intent is dispatched to onReq or onResp on
        // this activity.
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, true);
        api.registerApp(Constant.WX_APPID);
        api.handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        // The cast below throws if the request is not a ShowMessageFromWX.Req, and a media object
        // that is not a WXAppExtendObject throws the same way; the catch finishes the activity in
        // either case.
        try {
            ShowMessageFromWX.Req showReq;
            showReq = (ShowMessageFromWX.Req) baseReq;
            if (showReq != null) {
                WXMediaMessage wxMsg = showReq.message;
                if (wxMsg != null) {
                    WXAppExtendObject appMsg = (WXAppExtendObject) wxMsg.mediaObject;
                    if (appMsg != null) {
                        String extendStr = appMsg.extInfo;
                        // No extra info means a plain launch, so MainActivity opens without
                        // extras.
                        if (TextUtils.isEmpty(extendStr)) {
                            intent = new Intent(MyApp.getMyApplication(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            // Expects extInfo shaped like "roomId=ABC&type=1&userId=42": this
                            // split gives ["roomId=ABC", "1&userId=42"], the next split gives
                            // ["1", "42"], and splitting "roomId=ABC" on "roomId=" gives ["",
                            // "ABC"], so MainActivity gets inviteCode ABC, userId 42 and type 1.
                            String[] type = extendStr.split("&type=");
                            if (type.length > 1) {
                                String[] code = type[1].split("&userId=");
                                if (code.length > 1) {
                                    // Types 1 and 2 build the same extras and differ only in the
                                    // type int; any other type, or a string missing a delimiter,
                                    // opens nothing.
                                    if ("1".equals(code[0])) {
                                        String[] inviteCode = type[0].split("roomId=");
                                        if (inviteCode.length > 1) {
                                            intent = new Intent(MyApp.getMyApplication(), MainActivity.class);
                                            intent.putExtra("inviteCode", inviteCode[1]);
                                            intent.putExtra("userId", code[1]);
                                            intent.putExtra("type", 1);
                                            startActivity(intent);
                                        }

                                    } else if ("2".equals(code[0])) {
                                        String[] inviteCode = type[0].split("roomId=");
                                        if (inviteCode.length > 1) {
                                            intent = new Intent(MyApp.getMyApplication(), MainActivity.class);
                                            intent.putExtra("inviteCode", inviteCode[1]);
                                            intent.putExtra("userId", code[1]);
                                            intent.putExtra("type", 2);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after every branch where a media object was found, including the
                        // ones that opened nothing.
                        finish();
                    }
                }
            }
            Log.i("sad", baseReq.toString());
        } catch (Exception e) {
            finish();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity instance receives later SDK intents here, so a second callback still
        // reaches onReq or onResp.
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Denied and cancelled logins, and any unlisted error code, just close the activity.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        // Only the auth command carries a code; MyApp.isWX records that the login
                        // came through WeChat.
                        code = ((SendAuth.Resp) baseResp).code;
                        MyApp.isWX = true;
                        MyApp.code = code;
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        // 分享成功的回调
                        Log.i("share", "分享成功");
                        break;
                }
                finish();

                break;
            default:
                finish();
                break;
        }
    }

    /**
     * 创建进度条
     */
    private void createProgressDialog() {
        mContext = this;
        mProgressDialog = new ProgressDialog(mContext);
        // 设置进度条风格，风格为圆形，旋转的
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // 设置ProgressDialog 是否可以按退回按键取消
        mProgressDialog.setCancelable(false);
        // 设置ProgressDialog 不弹出框外的地方不能取消
        mProgressDialog.setCanceledOnTouchOutside(false);
        // 设置标题
        mProgressDialog.setTitle("提示");
        // 设置ProgressDialog 提示信息
        mProgressDialog.setMessage("登录中，请稍后");
        // 让ProgressDialog显示
        mProgressDialog.show();
    }
}
