/*
 * Asks the API for grade information with a token and passes the BaseResponse on to
 * GradeInfoView.gradeInfo. It registers the call with addDisposable, using a BaseObserver.
 */
package com.alnetix.practice.service.presenter.grade;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.GradeInfoRsponse;

public class GradeInfoPresenter extends BasePresenter<GradeInfoView> {

    public GradeInfoPresenter(GradeInfoView baseView) {
        super(baseView);
    }

    public void gradeInfo(String token) {
        // No request body is built; the token is the only argument.
        addDisposable(apiServer.gradeInfo(token), new BaseObserver<BaseResponse<GradeInfoRsponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GradeInfoRsponse> response) {
                baseView.gradeInfo(response);
            }

            @Override
            public void onError(String msg) {
                // Errors here are only logged and setToast is not called, so a failed load shows
                // the user no message.
                Log.i("gradeInfo", msg);
            }
        });
    }
}
