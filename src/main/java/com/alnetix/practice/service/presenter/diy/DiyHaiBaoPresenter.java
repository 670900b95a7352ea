/*
 * Loads three lists for the view by posting an empty JSON object with the user's token to three
 * apiServer endpoints. One returns WenAnListRes items and two return ZengShuHaiBaoListRes items.
 * The methods are independent and may be called in any order. Each result goes to the
 * DiyHaiBaoView callback of the same name, and a failure is logged and passed to setToast.
 */
package com.alnetix.practice.service.presenter.diy;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.haibao.WenAnListRes;
import com.alnetix.practice.service.entity.haibao.ZengShuHaiBaoListRes;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class DiyHaiBaoPresenter extends BasePresenter<DiyHaiBaoView> {


    public DiyHaiBaoPresenter(DiyHaiBaoView baseView) {
        super(baseView);
    }

    public void inviteStatementList(String token) {
        // Nothing is put into params, so the body is always the literal {}. Only the token and the
        // endpoint differ between the three calls.
        JSONObject params = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.inviteStatementList(token, body), new BaseObserver<BaseResponse<List<WenAnListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<WenAnListRes>> o) {
                baseView.inviteStatementList(o);
            }

            @Override
            public void onError(String msg) {
                // Failures from both this call and posterInviteList are logged under the tag
                // drillStart. Filtering logcat by that tag therefore also shows DrillPresenter's
                // start failures.
                Log.i("drillStart", msg);
                setToast(msg);
            }
        });
    }

    public void posterInviteList(String token) {
        JSONObject params = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.posterInviteList(token, body), new BaseObserver<BaseResponse<List<ZengShuHaiBaoListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<ZengShuHaiBaoListRes>> o) {
                baseView.posterInviteList(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("drillStart", msg);
                setToast(msg);
            }
        });
    }

    public void posterGiveBookList(String token) {
        JSONObject params = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // Shares the ZengShuHaiBaoListRes element type with posterInviteList but reports through
        // posterGiveBookList, so the view can tell the two lists apart.
        addDisposable(apiServer.posterGiveBookList(token, body), new BaseObserver<BaseResponse<List<ZengShuHaiBaoListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<ZengShuHaiBaoListRes>> o) {
                baseView.posterGiveBookList(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("posterGiveBookList", msg);
                setToast(msg);
            }
        });
    }
}
