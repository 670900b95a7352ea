package com.alnetix.practice.service.entity.msg;

/**
 * Unlike the other bodies, it can be built in code; with no setters, fields stay fixed after
 * construction.
 */
public class BodyCommonReply {

    private String commentId; // 一级评论id
    private String replyId; // 二级评论id
    private String replyContent; // 二级评论内容
    private String content; // 一级评论内容
    private String userId; // 用户id
    private String isVip; // 是否是vip
    private String nickname; // 用户昵称
    private String faceUrl; // 头像地址

    public String getCommentId() {
        return commentId;
    }

    public String getReplyId() {
        return replyId;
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

    public String getIsVip() {
        return isVip;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /**
     * Declaring the full constructor removes the implicit no-arg one; this keeps no-argument
     * creation available.
     */
    public BodyCommonReply() {
    }

    /**
     * 全量构造方法
     *
     * @param commentId    一级评论id
     * @param replyId      二级评论id
     * @param replyContent 二级评论内容
     * @param content      一级评论内容
     * @param userId       用户id
     * @param isVip        是否是vip
     * @param nickname     用户昵称
     * @param faceUrl      头像地址
     */
    public BodyCommonReply(String commentId, String replyId, String replyContent,
                           String content, String userId, String isVip,
                           String nickname, String faceUrl) {
        // All parameters are Strings, so swapped arguments still compile; keep call sites in the
        // documented order.
        this.commentId = commentId;
        this.replyId = replyId;
        this.replyContent = replyContent;
        this.content = content;
        this.userId = userId;
        this.isVip = isVip;
        this.nickname = nickname;
        this.faceUrl = faceUrl;
    }
}
