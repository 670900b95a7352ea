/*
 * Declares the one callback a screen implements to receive a ResultDetailsResponse inside a
 * BaseResponse.
 */
package com.alnetix.practice.service.presenter.drill;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.drill.ResultDetailsResponse;

public interface ResultDetailsView extends BaseView {
    void resultDetails(BaseResponse<ResultDetailsResponse> o);
}
