/*
 * Declares a single callback that receives an order's details as an OraderDetailsBean wrapped in
 * BaseResponse.
 */
package com.alnetix.practice.service.presenter.order;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.order.OraderDetailsBean;

public interface OraderDetailsView extends BaseView {

    void orderdetail(BaseResponse<OraderDetailsBean> baseResponse);
}
