/*
 * Holds the body of a reply to a reply: the comment id, the id of the reply being answered, the
 * new reply text, the subject text and the replier's profile fields.
 */
package com.alnetix.practice.service.entity.msg;

public class BodyCommonReplyReply {

    private String commentId; // 评论id
    private String fromReplyId; // 来自回复的id
    private String replyContent; // 回复内容
    private String content; // 主题内容
    private String userId; // 用户id
    /**
     * A VIP type string replaces the isVip flag the other bodies use, so VIP checks must branch on
     * this class.
     */
    private String vipType; // vip类型
    private String nickname; // 用户昵称
    private String faceUrl; // 头像地址

    public String getCommentId() {
        return commentId;
    }

    public String getFromReplyId() {
        return fromReplyId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getContent() {
        return content;
    }

    public String getUserId() {
        return userId;
    }

    public String getVipType() {
        return vipType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

}
