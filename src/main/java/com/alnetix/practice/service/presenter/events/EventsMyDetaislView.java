/*
 * Callbacks that EventsMyDetailsPresent calls from its success branches, one per request. Refunds
 * arrive as an untyped BaseResponse. Errors never reach these methods, because the presenter only
 * logs and toasts them.
 */
package com.alnetix.practice.service.presenter.events;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.EventsLimitInfoResponse;
import com.alnetix.practice.service.entity.events.MyEventsDeatisResponse;

public interface EventsMyDetaislView extends BaseView {

    void getMyEventsDetails(BaseResponse<MyEventsDeatisResponse> baseResponse);

    void eventsRefund(BaseResponse baseResponse);

    void eventsLimitInfo(BaseResponse<EventsLimitInfoResponse> baseResponse);
}
