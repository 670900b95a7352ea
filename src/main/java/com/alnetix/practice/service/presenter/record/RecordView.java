/*
 * Callback contract for RecordPresenter, with one method per request. The three delete callbacks
 * receive a raw BaseResponse. The two list callbacks receive typed pages.
 */
package com.alnetix.practice.service.presenter.record;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.home.CourseStudyListResponse;
import com.alnetix.practice.service.entity.record.ListenRecordRes;

public interface RecordView extends BaseView {

    void listenList(BaseResponse<ListenRecordRes> response);

    /**
     * Raw BaseResponse: a delete returns no payload.
     */
    void listenDelete(BaseResponse response);

    void listenDeleteAll(BaseResponse response);

    void courseStudyList(BaseResponse<CourseStudyListResponse> response);

    void courseListenDeleteAll(BaseResponse response);
}
