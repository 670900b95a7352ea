/*
 * Success callbacks for EventsHomePresent. Each receives the whole BaseResponse: typed data for
 * lists and banners, and a plain BaseResponse for adCount and for removing collected events.
 */
package com.alnetix.practice.service.presenter.events;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.events.AllEventsListReponse;
import com.alnetix.practice.service.entity.events.EventsCityResponse;
import com.alnetix.practice.service.entity.events.MyEventsListResponse;

import java.util.List;

public interface EventsHomeView extends BaseView {
    //获取城市列表
    void getEventsCityList(BaseResponse<List<EventsCityResponse>> response);

    //获取所有会议列表
    void getAllEventsList(BaseResponse<AllEventsListReponse> response);

    //获取我的会议
    void getMyEventsList(BaseResponse<MyEventsListResponse> response);

    //获取收藏会议
    void getCollectEventsList(BaseResponse<AllEventsListReponse> response);

    //获取banner
    void adBannerActivity(BaseResponse<List<BannerListResponse>> response);

    /**
     * Receives the untyped reply to EventsHomePresent.adCount, which posts an id and a type
     * string.
     */
    void adCount(BaseResponse response);

    //会议取消收藏
    void eventsCollectNo(BaseResponse response);
}
