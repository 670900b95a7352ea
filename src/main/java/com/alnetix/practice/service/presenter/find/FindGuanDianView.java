/*
 * Declares the callbacks FindGuanDianPresenter calls when a request succeeds, one per request
 * method. Each receives the full BaseResponse. Callbacks typed with an entity get that payload,
 * and the raw BaseResponse ones carry none. None is called on failure; the presenter reports
 * failures through setToast instead.
 */
package com.alnetix.practice.service.presenter.find;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.find.ViewCollectListRes;
import com.alnetix.practice.service.entity.find.ViewCommentListRes;
import com.alnetix.practice.service.entity.find.ViewPointCommentDetailRes;
import com.alnetix.practice.service.entity.find.ViewPointDetailRes;
import com.alnetix.practice.service.entity.find.ViewPointListRes;
import com.alnetix.practice.service.entity.find.ViewPointReplyListRes;

public interface FindGuanDianView extends BaseView {
    void viewpointList(BaseResponse<ViewPointListRes> baseResponse);

    void viewpointDetail(BaseResponse<ViewPointDetailRes> baseResponse);

    void viewpointCollectAdd(BaseResponse baseResponse);

    void viewpointCollectDelete(BaseResponse baseResponse);

    void viewpointCollectList(BaseResponse<ViewCollectListRes> baseResponse);

    void viewpointCommentCreate(BaseResponse baseResponse);

    void viewpointCommentDel(BaseResponse baseResponse);

    void viewpointCommentList(BaseResponse<ViewCommentListRes> baseResponse);

    void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> baseResponse);

    void viewpointCommentLikeLike(BaseResponse baseResponse);

    void viewpointCommentLikeCancel(BaseResponse baseResponse);

    void viewpointCommentReply(BaseResponse baseResponse);

    void viewpointCommentDelReply(BaseResponse baseResponse);

    void reportCreate(BaseResponse baseResponse);

    /**
     * Along with the response, receives isLike, position and likeCount exactly as they were passed
     * to the presenter's like call, so the implementation can update the matching row and count.
     */
    void viewpointLikeLike(BaseResponse baseResponse, int isLike, int position, int likeCount);

    void viewpointLikeCancel(BaseResponse baseResponse, int isLike, int position, int likeCount);

    void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> viewPointReplyListResBaseResponse);
}
