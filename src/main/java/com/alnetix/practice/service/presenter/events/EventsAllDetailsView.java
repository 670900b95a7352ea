/*
 * Callbacks that EventsAllDetailsPresenter calls on success. Detail requests get typed details;
 * adding and removing collected events get a plain BaseResponse.
 */
package com.alnetix.practice.service.presenter.events;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.events.AllEventsDetailsResponse;

public interface EventsAllDetailsView extends BaseView {
    //会议详情
    void getAllEventsDetails(BaseResponse<AllEventsDetailsResponse> response);

    //会议收藏
    void eventsCollectSe(BaseResponse response);

    //会议取消收藏
    void eventsCollectNo(BaseResponse response);
}
