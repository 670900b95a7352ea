/*
 * Declares the success callbacks that WalletPresenter invokes, one per request method of the same
 * name, each receiving the full BaseResponse so the implementer reads status and payload itself.
 */
package com.alnetix.practice.service.presenter.wallet;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.wallet.RechargeRecordListResponse;
import com.alnetix.practice.service.entity.wallet.WalletConvertRecordResponse;
import com.alnetix.practice.service.entity.wallet.WalletConvertSettingResponse;
import com.alnetix.practice.service.entity.wallet.WalletResponse;

public interface WalletView extends BaseView {
    void wallet(BaseResponse<WalletResponse> walletResponseBaseResponse);

    void walletConvertSetting(BaseResponse<WalletConvertSettingResponse> walletConvertSettingResponse);

    /**
     * Declared with a raw BaseResponse because the convert request has no typed payload.
     */
    void convert(BaseResponse baseResponse);

    void walletConvertRecord(BaseResponse<WalletConvertRecordResponse> walletConvertRecordResponseBaseResponse);

    void recordList(BaseResponse<RechargeRecordListResponse> rechargeRecordListResponseBaseResponse);
}
