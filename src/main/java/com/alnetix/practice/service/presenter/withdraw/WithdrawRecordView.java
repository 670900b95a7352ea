/*
 * Declares one success callback that receives a withdrawal-record listing as a BaseResponse with a
 * WithdarwRecordResponse payload.
 */
package com.alnetix.practice.service.presenter.withdraw;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.withdarw.WithdarwRecordResponse;

public interface WithdrawRecordView extends BaseView {
    void withdrawRecordList(BaseResponse<WithdarwRecordResponse> baseResponse);
}
