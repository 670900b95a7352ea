/*
 * Success callbacks an AddressPresenter invokes, one per request, each taking the full
 * BaseResponse. Add and delete receive an untyped BaseResponse, while the list callback receives
 * one typed to a list of AddressListResponse.
 */
package com.alnetix.practice.service.presenter.address;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.address.AddressListResponse;

import java.util.List;

public interface AddressView extends BaseView {

    /**
     * 添加地址
     * @param addressAddResponseBaseResponse
     */
    void addressAdd(BaseResponse addressAddResponseBaseResponse);

    /**
     * 地址列表
     * @param listBaseResponse
     */
    void addressList(BaseResponse<List<AddressListResponse>> listBaseResponse);

    /**
     * 删除地址
     * @param baseResponse
     */
    void addressDel(BaseResponse baseResponse);

}
