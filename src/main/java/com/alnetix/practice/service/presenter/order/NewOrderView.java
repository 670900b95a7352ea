/*
 * Callbacks for NewOrderListPresenter: a page of OraderListBean orders, the raw result of an
 * address change, and InternetError, which the presenter calls when loading the list fails.
 */
package com.alnetix.practice.service.presenter.order;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.order.OraderListBean;

public interface NewOrderView extends BaseView {

    void orderlist(BaseResponse<OraderListBean> baseResponse);

    void orderselectAddress(BaseResponse baseResponse);

    void InternetError();
}
