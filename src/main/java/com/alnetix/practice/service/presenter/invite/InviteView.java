/*
 * Lists the callbacks through which InvitePresenter delivers its results, one for each request
 * method. Each receives the BaseResponse exactly as the presenter got it. The screen implementing
 * it must inspect that response itself.
 */
package com.alnetix.practice.service.presenter.invite;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.AgencyVipCountResponse;
import com.alnetix.practice.service.entity.InviteVipCountResponse;
import com.alnetix.practice.service.entity.InviteVipListResponse;
import com.alnetix.practice.service.entity.PayAccountResponse;
import com.alnetix.practice.service.entity.invite.InviteCountBean;
import com.alnetix.practice.service.entity.invite.InviteListBean;
import com.alnetix.practice.service.entity.invite.InviteListResponse;
import com.alnetix.practice.service.entity.invite.InviteRuleResponse;
import com.alnetix.practice.service.entity.invite.PrizeListResponse;

import java.util.List;

public interface InviteView extends BaseView {
    void inviteRule(BaseResponse<InviteRuleResponse> inviteRuleResponseBaseResponse);

    void inviteList(BaseResponse<InviteListResponse> inviteListResponseBaseResponse);

    void prizeList(BaseResponse<List<PrizeListResponse>> listBaseResponse);

    /**
     * InvitePresenter.inviteCount calls this method.
     */
    void inviteCountBean(BaseResponse<InviteCountBean> inviteCountBean);

    void newInviteList(BaseResponse<InviteListBean> inviteListBeanBaseResponse);

    void inviteVipCount(BaseResponse<InviteVipCountResponse> inviteCountResponseBaseResponse);

    void agencyVipCount(BaseResponse<AgencyVipCountResponse> agencyVipCountResponseBaseResponse);

    void inviteVipList(BaseResponse<InviteVipListResponse> inviteVipListResponse);

    void getPayAccount(BaseResponse<PayAccountResponse> payAccountResponse);

    /**
     * None of the InvitePresenter methods call this.
     */
    void InternetError404();


}
