/*
 * Callbacks for CommodityPresenter: a typed product list, typed product details, and an untyped
 * response for cartAdd.
 */
package com.alnetix.practice.service.presenter.commodity;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.commodity.CommodityDetailsResponse;
import com.alnetix.practice.service.entity.commodity.CommodityListResponse;

public interface CommodityView extends BaseView {
    void goodList(BaseResponse<CommodityListResponse> response);
    void commodityDetails(BaseResponse<CommodityDetailsResponse> response);
    void cartAdd(BaseResponse response);
}
