/*
 * Sends the wallet screen's server requests and hands each result to WalletView. Each public
 * method builds its request and passes the server call to addDisposable, inherited from
 * BasePresenter, together with a BaseObserver. That observer's onSuccess forwards the whole
 * BaseResponse to the WalletView method of the same name. Calls that need more than the token
 * serialize their arguments into a JSON object sent as an application/json body. In every onError
 * here the message is only logged, under a tag named after the call.
 */
package com.alnetix.practice.service.presenter.wallet;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.wallet.RechargeRecordListResponse;
import com.alnetix.practice.service.entity.wallet.WalletConvertRecordResponse;
import com.alnetix.practice.service.entity.wallet.WalletConvertSettingResponse;
import com.alnetix.practice.service.entity.wallet.WalletResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletPresenter extends BasePresenter<WalletView> {
    /**
     * The view goes to BasePresenter, which holds it as the inherited baseView field that every
     * observer below uses to deliver results.
     */
    public WalletPresenter(WalletView baseView) {
        super(baseView);
    }

    /**
     * Fetches the wallet summary with only the token and no body; the response reaches the view
     * unchanged, so any check of its status fields happens in the view.
     */
    public void wallet(String token) {
        addDisposable(apiServer.wallet(token),new BaseObserver<BaseResponse<WalletResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<WalletResponse> walletResponseBaseResponse) {
                baseView.wallet(walletResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                // Failure is only written to the log under tag "wallet"; unlike WxPresenter's
                // calls, nothing is passed to setToast.
                Log.i("wallet", msg);
            }
        });
    }

    /**
     * Fetches the conversion settings with only the token; the typed payload is handed on as
     * received.
     */
    public void walletConvertSetting(String token) {
        addDisposable(apiServer.walletConvertSetting(token),new BaseObserver<BaseResponse<WalletConvertSettingResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<WalletConvertSettingResponse> walletConvertSettingResponse) {
                baseView.walletConvertSetting(walletConvertSettingResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("walletConvertSetting", msg);
            }
        });
    }

    /**
     * The rate id is sent as {"id": value}; because JSONObject.put with a null value removes the
     * key, a null id posts an empty object.
     */
    public void convert(String token, String inviteUserWalletConvertRateId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", inviteUserWalletConvertRateId);
        } catch (JSONException e) {
            // If a put throws, the trace is printed and the request below still goes out with
            // whatever fields were added before the failure.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The observer is typed with a raw BaseResponse, so the view gets only the generic
        // response fields and no typed payload.
        addDisposable(apiServer.convert(token,requestBody),new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.convert(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("convert", msg);
            }
        });
    }

    /**
     * Pages the conversion records; walletConvertRecord(token, 2, 20) posts
     * {"pageNum":2,"pageSize":20}, with both values as JSON numbers.
     */
    public void walletConvertRecord(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.walletConvertRecord(token,requestBody),new BaseObserver<BaseResponse<WalletConvertRecordResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<WalletConvertRecordResponse> walletConvertRecordResponseBaseResponse) {
                baseView.walletConvertRecord(walletConvertRecordResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("walletConvertRecord", msg);
            }
        });
    }

    /**
     * The page_no and limit parameters are sent under the same keys as walletConvertRecord, so
     * recordList(token, 1, 10) posts {"pageNum":1,"pageSize":10}.
     */
    public void recordList(String token, int page_no, int limit) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page_no);
            jsonObject.put("pageSize", limit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.recordList(token,requestBody),new BaseObserver<BaseResponse<RechargeRecordListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RechargeRecordListResponse> rechargeRecordListResponseBaseResponse) {
                baseView.recordList(rechargeRecordListResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                // As with the other calls here, a failed page load is only logged, so the view
                // must not wait on a callback to clear a loading state driven from here.
                Log.i("recordList", msg);
            }
        });
    }
}
