// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.CommonCallback), which is not served: the
// answer to a register or bind call.
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
