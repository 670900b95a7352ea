/*
 * Callback contract that ProvincePresenter calls on success, passing the BaseResponse that wraps a
 * List of ProvinceResponse to provice.
 */
package com.alnetix.practice.service.presenter.province;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.ProvinceResponse;

import java.util.List;

public interface ProvinceView extends BaseView {

    void provice(BaseResponse<List<ProvinceResponse>> response);
}
