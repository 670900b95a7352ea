/*
 * Receives VipDetailsPrenter results: vipBuy gets the payment response along with the payType the
 * purchase was made with, vipPayResult gets the payment outcome, and vipDetail gets the membership
 * details.
 */
package com.alnetix.practice.service.presenter.vip;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.PayResponse;
import com.alnetix.practice.service.entity.PayResultResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;

public interface VipDetailsView extends BaseView {

    void vipBuy(BaseResponse<PayResponse> o, int payType);

    void vipPayResult(BaseResponse<PayResultResponse> o);

    void vipDetail(BaseResponse<VipDetailsResponse> o);
}
