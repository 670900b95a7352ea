/*
 * Single post record with time, content, face URL, id, nickname and user id, an int isLike flag
 * and boxed commentCount and likeCount. Getters only: values come by reflection, and the two
 * Integer counts read null when absent.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class GameDiscussDetailsResponse implements Serializable {
    private String addTime;
    private Integer commentCount;
    private String content;
    private String faceUrl;
    private String id;
    private int isLike;
    private Integer likeCount;
    private String nickname;
    private String userId;

    public String getAddTime() {
        return addTime;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }
}
