/*
 * Callback contract that the account presenter uses to deliver the account-deletion result.
 */
package com.alnetix.practice.service.presenter.account;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;

public interface AccountView extends BaseView {

    /**
     * 注销账户
     * @param baseResponse 注销 返回结果
     */
    void accountDestroy(BaseResponse baseResponse);
}
