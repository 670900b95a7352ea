/*
 * A single callback, getHandel, that receives HandelPresenter's HandleResponse wrapped in
 * BaseResponse, unprocessed.
 */
package com.alnetix.practice.service.presenter.handel;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.HandleResponse;

public interface HandelView extends BaseView {
    void getHandel(BaseResponse<HandleResponse> response);
}
