/*
 * Callbacks MyPresenter calls on the main personal-center screen. There is one success callback
 * per request, each taking that request's typed BaseResponse, plus two failure hooks.
 */
package com.alnetix.practice.service.presenter.my;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.FaqAsset;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.entity.order.OraderListBean;
import com.alnetix.practice.service.entity.order.OrderNewCountResponse;
import com.alnetix.practice.service.entity.uase.UserGameDataResponse;
import com.alnetix.practice.service.entity.uase.UserInfoResponse;

public interface MyView extends BaseView {
    void   userInfo(BaseResponse<UserInfoResponse> userInfoResponse);

    void   userGameData(BaseResponse<UserGameDataResponse> userGameDataResponse);

    void   learnUserInfo(BaseResponse<LearnUserInfoResponse> learnUserInfoResponse);

    /**
     * Receives the failure message of the account-info request only.
     */
    void   error(String message);

    void fqAsset(BaseResponse<FaqAsset> faqAssetBaseResponse);

    void orderlist(BaseResponse<OraderListBean> oraderListBeanBaseResponse);

    /**
     * Called without a message when the order-list request fails.
     */
    void  InternetError();

    void orderNewCount(BaseResponse<OrderNewCountResponse> orderNewCountResponseBaseResponse);
}
