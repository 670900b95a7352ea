/*
 * Callbacks that CompeteDetailsPresenter calls with successful replies. They receive typed
 * details, typed payment replies for the ZFB and WX paths, and untyped responses for the generic
 * pay, payment query and start calls.
 */
package com.alnetix.practice.service.presenter.compete;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.compete.CompeteDetailsReponse;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;

public interface CompeteDetailsView extends BaseView {

    void competeDetails(BaseResponse<CompeteDetailsReponse> competeDetailsReponseBaseResponse);

    void competeDetailsPayZfb(BaseResponse<ZFBResponse> baseResponse);
    void competeDetailsPayWx(BaseResponse<WXResponse> baseResponse);
    void competeDetailsPay(BaseResponse baseResponse);
    void orderPayQuery(BaseResponse baseResponse);
    void competeStart(BaseResponse baseResponse);
}
