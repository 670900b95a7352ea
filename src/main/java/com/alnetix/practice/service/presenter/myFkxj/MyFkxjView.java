/*
 * Receives MyFkxjPresenter's four results, each a BaseResponse with its own payload type, plus an
 * error callback that takes the failure message.
 */
package com.alnetix.practice.service.presenter.myFkxj;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.appraisl.AppraislResponse;
import com.alnetix.practice.service.entity.ranking.GeneralizeResponse;
import com.alnetix.practice.service.entity.uase.UserGameDataResponse;
import com.alnetix.practice.service.entity.uase.UserInfoResponse;

public interface MyFkxjView extends BaseView {
    void userInfo(BaseResponse<UserInfoResponse> baseResponse);
    void userGameData(BaseResponse<UserGameDataResponse> baseResponse);
    void apprasial(BaseResponse<AppraislResponse> baseResponse);
    void generalize(BaseResponse<GeneralizeResponse> baseResponse);
    /**
     * In MyFkxjPresenter, only the failure path of userInf calls this, passing the same message it
     * shows as a toast. The other three requests never invoke it.
     */
    void  error(String eroorMsg);
}
