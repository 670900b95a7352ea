// Stand-in for Aliyun's number-auth SDK (com.mobile.auth.gatewayauth.TokenResultListener), a local AAR that
// is not served: the answer to a one-key login request, as TokenRet JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
