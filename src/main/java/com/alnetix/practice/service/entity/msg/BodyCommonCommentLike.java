/*
 * Holds the body of a comment-like message: the liked comment's id and text plus the liker's
 * profile fields, read only through getters.
 */
package com.alnetix.practice.service.entity.msg;

public class BodyCommonCommentLike {

    private String commentId; // 评论id
    /**
     * Unlike BodyCommonComment, content here is the comment text, not the subject text.
     */
    private String content; // 评论内容
    private String userId; // 用户id
    private String isVip; // 是否是vip
    private String nickname; // 用户昵称
    private String faceUrl; // 头像地址

    public String getCommentId() {
        return commentId;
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

}
