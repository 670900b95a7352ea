/*
 * Implemented by the screen that drives a ThinkPresenter; each method is called from that
 * presenter's onSuccess with the response as it came back, while failures go to the log and a
 * toast instead of to any of these methods.
 */
package com.alnetix.practice.service.presenter.think;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.find.TuiJianHeadRes;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.entity.think.ThinkCommentListRes;
import com.alnetix.practice.service.entity.think.ThinkDetailRes;

/**
 * Callbacks for one book thought and its comments, one per ThinkPresenter request. Details, lists
 * and the comment detail arrive typed; the actions return only the raw BaseResponse.
 */
public interface ThinkView extends BaseView {
    void thoughtDetail(BaseResponse<ThinkDetailRes> baseResponse);

    /**
     * Typed with TuiJianHeadRes from the find entities, not ThinkDetailRes, so implementers handle
     * two shapes for the thought header.
     */
    void recommendThoughtDetail(BaseResponse<TuiJianHeadRes> baseResponse);

    void thoughtCommentList(BaseResponse<ThinkCommentListRes> baseResponse);

    /**
     * Called after commenting on a thought; publishing a new thought reports to
     * CreateThinkView.talkCreate instead.
     */
    void thoughtCommentCreate(BaseResponse baseResponse);

    void thoughtCommentReply(BaseResponse baseResponse);

    void replyList(BaseResponse<ReplayListRes> baseResponse);

    void thoughtCommentLikeLike(BaseResponse baseResponse);

    void thoughtCommentLikeLikeCancel(BaseResponse baseResponse);

    void thoughtLikeLike(BaseResponse baseResponse);

    void thoughtLikeLikeCancel(BaseResponse baseResponse);

    void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse);

    void thoughtDelete(BaseResponse baseResponse);

    void reportCreate(BaseResponse baseResponse);

    void thoughtCommentDelete(BaseResponse baseResponse);

    /**
     * Follows the single-id reply delete, while thoughtDelete and thoughtCommentDelete follow
     * batch deletes by id list.
     */
    void thoughtCommentDeleteReply(BaseResponse baseResponse);
}
