/*
 * Declares the callbacks that receive discussion results. Discussion lists, details, comment lists
 * and reply lists arrive as typed responses. Adding, deleting, liking and unliking discussions,
 * comments and replies, plus adCount and reportCreate, arrive as raw BaseResponse values.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussDetailsResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussListResponse;

public interface DiscussView extends BaseView {
    void gameDiscussList(BaseResponse<GameDiscussListResponse> response);

    void gameDiscussDetails(BaseResponse<GameDiscussDetailsResponse> response);

    /**
     * The add, delete and like callbacks take a raw BaseResponse, so no payload type is declared
     * for those results and an implementation reads only the wrapper.
     */
    void gameDiscussAdd(BaseResponse response);

    void gameDiscussDetele(BaseResponse response);

    void gameDiscussCommentList(BaseResponse<GameDiscussCommentListResponse> response);

    void gameDiscussCommentAdd(BaseResponse response);

    void gameDiscussCommentDetele(BaseResponse response);

    void gameDiscussCommentReplyList(BaseResponse<GameDiscussCommentReplyListResponse> response);

    void gameDiscussCommentReplyAdd(BaseResponse response);

    void gameDiscussCommentReplyDetele(BaseResponse response);

    void gameDiscussLike(BaseResponse response);

    void gameDiscussLikeCancel(BaseResponse response);

    void gameDiscussCommentLike(BaseResponse response);

    void gameDiscussCommentLikeCancel(BaseResponse response);

    void adCount(BaseResponse response);

    //新增举报列表
    void reportCreate(BaseResponse response);
}
