/*
 * Receives SignPresenter replies: the month's sign list typed as SignListResponse, and the untyped
 * result of signing in.
 */
package com.alnetix.practice.service.presenter.sign;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.sign.SignListResponse;

public interface SignView extends BaseView {
    void signList(BaseResponse<SignListResponse> baseResponse);

    void signIn(BaseResponse baseResponse);
}
