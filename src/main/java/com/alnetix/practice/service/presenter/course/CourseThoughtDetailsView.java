/*
 * Callback contract for a thought detail screen covering the thought, its comments, the replies to
 * comments, likes, reports and share data. Results that apply to a single row of a list also pass
 * an int position. This lets the view update or remove that one item without reloading the whole
 * list.
 */
package com.alnetix.practice.service.presenter.course;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.course.CourseShareResponse;
import com.alnetix.practice.service.entity.course.CourseThoughtDetailsResponse;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.entity.think.ThinkCommentListRes;

public interface CourseThoughtDetailsView extends BaseView {
    void courseThoughtDetails(BaseResponse<CourseThoughtDetailsResponse> response);
    void courseThoughtDelete(BaseResponse response);
    void reportCreate(BaseResponse response);
    void courseThoughtCommentAdd(BaseResponse response);
    void courseThoughtCommentList(BaseResponse<ThinkCommentListRes> response);
    void courseThoughtLike(BaseResponse response);
    void courseThoughtLikeCancel(BaseResponse response);
    void courseShareInfo(BaseResponse<CourseShareResponse> response);

    /**
     * The position is handed back alongside the response so the view knows which comment row to
     * change once the server confirms.
     */
    void courseThoughtCommentDelete(BaseResponse response, int position);
    void courseThoughtCommentLike(BaseResponse response, int position);
    void courseThoughtCommentLikeCancel(BaseResponse response, int position);
    void courseThoughtCommentReply(BaseResponse response, int position);
    /**
     * A single comment's detail and its reply list arrive with no position, because they fill
     * separate views rather than one row.
     */
    void courseThoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> response);
    void courseThoughtCommentReplyList(BaseResponse<ReplayListRes> response);
    /**
     * The position here points at the reply that was deleted, so the view can remove that row.
     */
    void courseThoughtCommentReplyDelete(BaseResponse response, int position);
}
