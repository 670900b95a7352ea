/*
 * Gson binds the thoughtDetail reply into this Lombok bean: author details, text, time, counts and
 * several int markers.
 */
package com.alnetix.practice.service.entity.think;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ThinkDetailRes {
    @SerializedName("addTime")
    private String addTime;
    /**
     * Ints default to 0 when their key is missing, the same value as an explicit zero in the
     * reply.
     */
    @SerializedName("commentCount")
    private int commentCount;
    @SerializedName("content")
    private String content;
    @SerializedName("faceUrl")
    private String faceUrl;
    @SerializedName("isLike")
    private int isLike;
    @SerializedName("likeCount")
    private int likeCount;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("optionDelete")
    private int optionDelete;
    @SerializedName("recommendStatus")
    private int recommendStatus;
    @SerializedName("userId")
    private String userId;
}
