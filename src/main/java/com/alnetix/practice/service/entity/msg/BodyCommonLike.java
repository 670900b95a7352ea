/*
 * Holds the body of a subject-like message: the subject id and text plus the liking user's profile
 * fields; it has no comment id, so the like targets the subject itself.
 */
package com.alnetix.practice.service.entity.msg;

public class BodyCommonLike {

    private String subjectId; // 主题id
    private String content; // 主题内容
    private String userId; // 用户id
    private String isVip; // 是否是vip
    private String nickname; // 用户昵称
    private String faceUrl; // 头像地址

    public String getSubjectId() {
        return subjectId;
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
