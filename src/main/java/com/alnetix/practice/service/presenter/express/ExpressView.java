/*
 * Callbacks that ExpressPresenter calls on success: the parsed list for expressList, and the
 * untyped wrapper for expressAdd, whose reply has no declared payload.
 */
package com.alnetix.practice.service.presenter.express;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.ExpressListResponse;

import java.util.List;

public interface ExpressView extends BaseView {

    void expressList(BaseResponse<List<ExpressListResponse>> baseResponse);

    void expressAdd(BaseResponse baseResponse);
}
