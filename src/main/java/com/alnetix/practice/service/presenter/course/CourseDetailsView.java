/*
 * Callbacks that CourseDetailsPresenter makes from onSuccess, one per request method and of the
 * same name; failures are logged and toasted by the presenter instead of reaching these.
 */
package com.alnetix.practice.service.presenter.course;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.PayResponse;
import com.alnetix.practice.service.entity.PayResultResponse;
import com.alnetix.practice.service.entity.RecordResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;
import com.alnetix.practice.service.entity.course.CourseDetailsResponse;
import com.alnetix.practice.service.entity.course.CourseFirstUnitResponse;
import com.alnetix.practice.service.entity.course.CourseGetAudioResponse;
import com.alnetix.practice.service.entity.course.CourseQuestionSimpleResponse;
import com.alnetix.practice.service.entity.home.AlreadyAnswerRes;
import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;

import java.util.List;

public interface CourseDetailsView extends BaseView {
    void courseDetails(BaseResponse<CourseDetailsResponse> data);

    void courseFirstUnit(BaseResponse<CourseFirstUnitResponse> data);

    void courseGetAudio(BaseResponse<CourseGetAudioResponse> data);

    void courseQuestionList(BaseResponse<List<DetailsWenDaListRes>> data);

    void courseQuestionSimple(BaseResponse<CourseQuestionSimpleResponse> data);

    /**
     * Raw BaseResponse, as for uncollect, practice submit and certificate callbacks: no payload
     * type is declared.
     */
    void courseCollectAdd(BaseResponse data);

    void courseCollectDelete(BaseResponse data);

    /**
     * Answer submission and record fetch share the List<AlreadyAnswerRes> payload type.
     */
    void courseQuestionSubmit(BaseResponse<List<AlreadyAnswerRes>> data);

    void courseQuestionGetRecord(BaseResponse<List<AlreadyAnswerRes>> data);

    void courseQuestionSimpleSubmit(BaseResponse data);

    void courseQuestionSimpleResult(BaseResponse<CourseQuestionSimpleResponse> data);

    /**
     * Besides the record, this receives the courseId, chapterId and unitId that the request was
     * sent with.
     */
    void courseRecordPlay(BaseResponse<RecordResponse> data, String courseId, String chapterId, String unitId);

    /**
     * payType is the value that was passed to vipBuy, returned so the callback knows which pay
     * method the order was for.
     */
    void vipBuy(BaseResponse<PayResponse> data, int payType);

    void vipPayResult(BaseResponse<PayResultResponse> data);

    void courseReceiveCet(BaseResponse data);

    void vipPrice(BaseResponse<VipDetailsResponse> data);
}
