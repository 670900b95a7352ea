/*
 * Callbacks for agency results, each receiving the server's BaseResponse. The referrer list and
 * the card-gift record both arrive as AgeneyMayUserListResponse. The card-gift callback gets an
 * untyped BaseResponse, with an int position passed alongside it.
 */
package com.alnetix.practice.service.presenter.agency;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.AgeneyMayUserListResponse;

public interface AgencyView extends BaseView {

    /**
     * 推荐人
     * @param ageneyMayUserListResponse
     */
    void agencyMayUserList(BaseResponse<AgeneyMayUserListResponse> ageneyMayUserListResponse);

    /**
     * 送会员卡
     * @param listBaseResponse
     * @param position
     */
    void agencyGiveVipCard(BaseResponse listBaseResponse, int position);

    /**
     * 赠送会员卡记录
     * @param ageneyMayUserListResponseBaseResponse
     */
    void agencyGiveVipRecordCard(BaseResponse<AgeneyMayUserListResponse> ageneyMayUserListResponseBaseResponse);
}
