/*
 * Callback contract for a video details screen with one method per request, covering details, the
 * play URL, collect and like toggles, reports, and comments with their replies.
 */
package com.alnetix.practice.service.presenter.video;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.entity.think.ThinkCommentListRes;
import com.alnetix.practice.service.entity.video.VideoPlayDetailsResponse;
import com.alnetix.practice.service.entity.video.VideoPlayUrlResponse;

public interface VideoPlayDetailsView extends BaseView {

    void videoPlayDetails(BaseResponse<VideoPlayDetailsResponse> o);

    void videoPlayUrl(BaseResponse<VideoPlayUrlResponse> o);

    void videoPlayCollectAdd(BaseResponse o);

    void videoPlayCollectDelete(BaseResponse o);

    void videoPlayLike(BaseResponse o);

    void videoPlayLikeCancel(BaseResponse o);

    void reportCreate(BaseResponse o);

    void videoPlayCommentList(BaseResponse<ThinkCommentListRes> o);

    void videoPlayCommentAdd(BaseResponse o);

    /**
     * The delete, comment like, like-cancel, reply and reply-delete callbacks take an int beside
     * the response. position and deleteIndex are separate arguments, not fields of BaseResponse.
     */
    void videoPlayCommentDelete(BaseResponse o, int position);

    void videoPlayCommentDetail(BaseResponse<ThinkCommentDetailRes> o);

    void videoPlayCommentLike(BaseResponse o, int position);

    void videoPlayCommentLikeCancel(BaseResponse o, int position);

    void videoPlayCommentReply(BaseResponse o, int position);

    /**
     * Reply lists arrive as ReplayListRes, while comment lists use ThinkCommentListRes and a
     * single comment uses ThinkCommentDetailRes.
     */
    void videoPlayCommentReplyList(BaseResponse<ReplayListRes> o);

    void videoPlayCommentReplyDelete(BaseResponse o, int deleteIndex);

}
