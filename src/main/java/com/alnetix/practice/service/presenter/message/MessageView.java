/*
 * Declares the callbacks a message and comment screen implements to receive server results,
 * extending BaseView. Methods with a typed BaseResponse receive a payload entity such as a reply
 * list or a comment detail. Methods with a raw BaseResponse have no declared payload type, so an
 * implementation can read only the wrapper. Four methods also take an int position alongside the
 * response.
 */
package com.alnetix.practice.service.presenter.message;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.find.BkCommentDetailRes;
import com.alnetix.practice.service.entity.find.BkCommentReplayList;
import com.alnetix.practice.service.entity.find.ViewPointCommentDetailRes;
import com.alnetix.practice.service.entity.find.ViewPointReplyListRes;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.message.InteractListRes;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.entity.message.MessageListNewRes;
import com.alnetix.practice.service.entity.message.MessageListResponse;
import com.alnetix.practice.service.entity.message.UnreadTypeRes;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;

public interface MessageView extends BaseView {
    /**
     * Takes a raw BaseResponse, unlike bkCommentReplyList, which receives a typed
     * BkCommentReplayList payload.
     */
    void bkCommentReply(BaseResponse MBaseResponse);

    void bkCommentReplyList(BaseResponse<BkCommentReplayList> MBaseResponse);

    void viewpointCommentReply(BaseResponse MBaseResponse);

    void replyList(BaseResponse<ReplayListRes> MBaseResponse);

    void thoughtCommentReply(BaseResponse MBaseResponse);

    void thoughtCommentDeleteReply(BaseResponse MBaseResponse);

    void messageList(BaseResponse<MessageListResponse> MBaseResponse);

    void messageListNew(BaseResponse<MessageListNewRes> MBaseResponse);

    void messageUnReadCount(BaseResponse<MessageCountRes> MBaseResponse);

    void messageReadAll(BaseResponse MBaseResponse);

    void messageDel(BaseResponse MBaseResponse);

    void interactList(BaseResponse<InteractListRes> MBaseResponse);

    void bkCommentDetail(BaseResponse<BkCommentDetailRes> MBaseResponse);

    void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> MBaseResponse);

    void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> MBaseResponse);

    /**
     * courseThoughtCommentDetail, videoPlayCommentDetail and thoughtCommentDetail all receive
     * ThinkCommentDetailRes, so a change to that entity affects all three callbacks.
     */
    void courseThoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> MBaseResponse);

    void videoPlayCommentDetail(BaseResponse<ThinkCommentDetailRes> MBaseResponse);

    /**
     * ReplayListRes is shared by replyList and both reply-list callbacks here.
     */
    void courseThoughtCommentReplyList(BaseResponse<ReplayListRes> MBaseResponse);

    void videoPlayCommentReplyList(BaseResponse<ReplayListRes> MBaseResponse);

    void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> MBaseResponse);

    /**
     * The extra int position is handed over alongside the response; this interface sets no range
     * on it, so any bounds check before using it as an index falls to the implementation.
     */
    void courseThoughtCommentReply(BaseResponse MBaseResponse, int position);

    void videoPlayCommentReply(BaseResponse MBaseResponse, int position);

    void messageDetails(BaseResponse<HomeBannerDetailsResponse> MBaseResponse);

    /**
     * Receives the same MessageCountRes payload type as messageUnReadCount but is a separate
     * callback; unreadCountByType uses UnreadTypeRes instead.
     */
    void unreadCount(BaseResponse<MessageCountRes> unreadCount);

    void unreadCountByType(BaseResponse<UnreadTypeRes> unreadCountByType);

    //删除评论
    void messageDelete(BaseResponse response);

    void courseThoughtCommentReplyDelete(BaseResponse MBaseResponse, int position);

    void videoPlayCommentReplyDelete(BaseResponse MBaseResponse, int position);

    void reportCreate(BaseResponse response);

    void viewpointCommentDelReply(BaseResponse response);

    void deleteReply(BaseResponse response);
}
