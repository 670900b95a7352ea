/*
 * Holds the body of a comment message: subject and comment ids, the comment text beside the
 * subject text, and the commenter's profile fields; with only getters and no setters or
 * constructor, the private fields can be set only by reflection.
 */
package com.alnetix.practice.service.entity.msg;

public class BodyCommonComment {

    private String subjectId; // 主题对应id
    private String commentId; // 评论id
    private String commentContent; // 评论内容
    private String content; // 主题内容
    private String userId; // 用户id
    /**
     * Kept as a String, not a boolean, so callers compare its text.
     */
    private String isVip; // 是否是vip
    private String nickname; // 用户昵称
    private String faceUrl; // 头像地址

    public String getSubjectId() {
        return subjectId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentContent() {
        return commentContent;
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
