/*
 * Callbacks for MainPrescent's six requests. bookunitLrecordPlayist and BookBuy take an untyped
 * BaseResponse. courseRecordPlay also receives the course, chapter and unit ids the request was
 * made with, so the reply can be matched to its unit.
 */
package com.alnetix.practice.service.presenter.home;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.RecordResponse;
import com.alnetix.practice.service.entity.TeamCreateCostResponse;
import com.alnetix.practice.service.entity.record.UserAsset;

public interface MainView extends BaseView {

    void bookunitLrecordPlayist(BaseResponse response);
    void BookBuy(BaseResponse response);
    void userasset(BaseResponse<UserAsset> response);
    void courseRecordPlay(BaseResponse<RecordResponse> response,String courseId,String chapterId,String unitId);
    void teamCreateCost(BaseResponse<TeamCreateCostResponse> response);
    void teamJoin(BaseResponse<String> response);
}
