// Stand-in for Aliyun's number-auth SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper), a local AAR
// that is not served. There is no carrier gateway here, so one-key login is never available: every
// login-token request is answered, on the main thread, with onTokenFailed and a TokenRet whose code is
// CODE_UNAVAILABLE. The app then takes its own way in, the SMS code login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {

    /** The failure code of every token request: none of the app's success or cancel codes. */
    public static final String CODE_UNAVAILABLE = "-1";

    private static PhoneNumberAuthHelper sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Reporter mReporter = new Reporter();
    private TokenResultListener mListener;
    private String mSdkInfo;
    private AuthUIConfig mUIConfig;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public Reporter getReporter() {
        return mReporter;
    }

    public void setAuthSDKInfo(String info) {
        mSdkInfo = info;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        mUIConfig = config;
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    /** Answers with onTokenFailed (CODE_UNAVAILABLE) to whichever listener is set when it runs. */
    public void getLoginToken(Context context, int timeout) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    TokenRet ret = new TokenRet();
                    ret.setCode(CODE_UNAVAILABLE);
                    ret.setMsg("one-key login is not available");
                    mListener.onTokenFailed(ret.toJsonString());
                }
            }
        });
    }

    /** No auth page or loading view is ever shown, so there is nothing to hide or close. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    /** The SDK's logger switch. */
    public static class Reporter {

        private boolean mLoggerEnable;

        public void setLoggerEnable(boolean enable) {
            mLoggerEnable = enable;
        }
    }
}
