/*
 * Receives CartPresenter's successful replies: a typed CartListResponse for the list, and untyped
 * responses for update and delete.
 */
package com.alnetix.practice.service.presenter.cart;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.cart.CartListResponse;

public interface CartView extends BaseView {
    void cartList(BaseResponse<CartListResponse> response);
    void cartUpdate(BaseResponse response);
    void cartDel(BaseResponse response);
}
