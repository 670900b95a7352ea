/*
 * Requests the appraisal data for a token and passes the typed BaseResponse<AppraislResponse> to
 * the view's apprasial callback on success. On error it logs under the appraisal tag and shows the
 * message with setToast.
 */
package com.alnetix.practice.service.presenter.appraisal;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.appraisl.AppraislResponse;

public class AppraisalPresenter extends BasePresenter<AppraisalView> {

    public AppraisalPresenter(AppraisalView baseView) {
        super(baseView);
    }

    /**
     * 鉴定
     * @param token
     */
    public void appraisal(String token){
        // No request body is built, so the token is the only input sent.
        addDisposable(apiServer.appraisal(token), new BaseObserver<BaseResponse<AppraislResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AppraislResponse> responseBaseResponse) {
                baseView.apprasial(responseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("appraisal", msg);
                setToast(msg);
            }
        });

    }
}
