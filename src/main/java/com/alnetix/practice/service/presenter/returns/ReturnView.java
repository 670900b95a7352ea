package com.alnetix.practice.service.presenter.returns;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;

/**
 * Callbacks for ReturnPresenter. upload receives the result of uploadImg, not of an order request.
 */
public interface ReturnView extends BaseView {
    /**
     * 退货
     *
     * @param baseResponse baseResponse
     */
    void orderReturn(BaseResponse baseResponse);

    /**
     * 仅退款
     *
     * @param baseResponse baseResponse
     */
    void orderReturnPrice(BaseResponse baseResponse);

    /**
     * 上传图片
     *
     * @param baseResponse baseResponse
     */
    void upload(BaseResponse baseResponse);
}
