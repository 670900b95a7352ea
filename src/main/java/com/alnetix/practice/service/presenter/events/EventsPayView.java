/*
 * Callbacks that EventsPayPresent calls on success. eventsApply also receives the pay type given
 * to the request, including -1 when that field was left out of the body.
 */
package com.alnetix.practice.service.presenter.events;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.EventsLimitInfoResponse;
import com.alnetix.practice.service.entity.PayResponse;
import com.alnetix.practice.service.entity.PayResultResponse;

public interface EventsPayView extends BaseView {

    void eventsApply(BaseResponse<PayResponse> baseResponse, int paytype);
    void eventsPayResult(BaseResponse<PayResultResponse> baseResponse);


    void eventsLimitInfo(BaseResponse<EventsLimitInfoResponse> baseResponse);
}
