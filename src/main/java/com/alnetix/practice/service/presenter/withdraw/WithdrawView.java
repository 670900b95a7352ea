/*
 * Declares the success callbacks WithdrawPresenter calls, one per request method of the same name;
 * authUserCaptcha and inviteWithdraw get typed payloads, while the other three get a raw
 * BaseResponse.
 */
package com.alnetix.practice.service.presenter.withdraw;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.StatusResponse;
import com.alnetix.practice.service.entity.WithdrawTipsResponse;

public interface WithdrawView extends BaseView {
    void authUserCaptcha(BaseResponse<StatusResponse> baseResponse);
    void bindPayAccount(BaseResponse baseResponse);
    void authUserVerifyCaptch(BaseResponse baseResponse);
    void inviteWithdraw(BaseResponse<WithdrawTipsResponse> baseResponse);
    void withdrawRuleH5(BaseResponse baseResponse);
}
