/*
 * Callback contract for RechargePresenter. Each method receives the server's BaseResponse for the
 * request of the same name: typed payloads for lists, prepay data and assets, and raw for the
 * payment query.
 */
package com.alnetix.practice.service.presenter.recharge;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;
import com.alnetix.practice.service.entity.recharge.RechargeListResponse;
import com.alnetix.practice.service.entity.record.UserAsset;
import com.alnetix.practice.service.entity.wallet.FgAssetResponse;

import java.util.List;

public interface RechargeView extends BaseView {

    void rechargeList(BaseResponse<List<RechargeListResponse>> response);

    /**
     * Receives the prepay reply typed as ZFBResponse.
     */
    void orderPrepayZfbRecharge(BaseResponse<ZFBResponse> response);

    /**
     * Receives the prepay reply typed as WXResponse.
     */
    void orderPrepayWxRecharge(BaseResponse<WXResponse> response);

    /**
     * Raw BaseResponse: no payload type is declared.
     */
    void orderPayQuery(BaseResponse response);


    void userasset(BaseResponse<UserAsset> response);

    void fgAsset(BaseResponse<FgAssetResponse> response);
}
