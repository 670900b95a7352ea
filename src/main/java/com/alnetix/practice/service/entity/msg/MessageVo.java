/*
 * Wraps one pushed message: its id, numeric content type, push time text, and one field per body
 * kind, covering notice, comment, reply, reply-to-reply, subject like and comment like. Nothing
 * here links contentType to a body field, so a reader picks the body by type and must null-check
 * it.
 */
package com.alnetix.practice.service.entity.msg;

public class MessageVo {

    private String id; // 消息id
    /**
     * Boxed Integer, so it can go straight to MsgTypeEnum.getMessageEnum, where a null would throw
     * on unboxing.
     */
    private Integer contentType; // 消息类型
    private String addTime; // 消息推送时间
    private BodyCommonMsg bodyCommonMsg; // 普通消息body

    private BodyCommonComment bodyCommonComment; // 评论消息
    private BodyCommonReply bodyCommonReply; // 评论回复消息
    private BodyCommonReplyReply bodyCommonReplyReply; // 评论回复的回复消息

    private BodyCommonLike bodyCommonLike; // 点赞消息
    private BodyCommonCommentLike bodyCommonCommentLike; // 评论点赞消息

    public String getId() {
        return id;
    }

    public Integer getContentType() {
        return contentType;
    }

    public String getAddTime() {
        return addTime;
    }

    public BodyCommonMsg getBodyCommonMsg() {
        return bodyCommonMsg;
    }

    public BodyCommonComment getBodyCommonComment() {
        return bodyCommonComment;
    }

    public BodyCommonReply getBodyCommonReply() {
        return bodyCommonReply;
    }

    public BodyCommonReplyReply getBodyCommonReplyReply() {
        return bodyCommonReplyReply;
    }

    public BodyCommonLike getBodyCommonLike() {
        return bodyCommonLike;
    }

    public BodyCommonCommentLike getBodyCommonCommentLike() {
        return bodyCommonCommentLike;
    }

}
