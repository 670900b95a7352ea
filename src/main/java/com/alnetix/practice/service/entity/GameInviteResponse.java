/*
 * One invite list entry as read by Gson: a user id, nickname and face URL, a room id, and the
 * invite time kept as a string.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 邀请列表
 *
 */
@Data
public class GameInviteResponse {

    @SerializedName("faceUrl")
    private String faceUrl;
    @SerializedName("inviteTime")
    private String inviteTime;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("roomId")
    private String roomId;
    @SerializedName("userId")
    private String userId;

}
