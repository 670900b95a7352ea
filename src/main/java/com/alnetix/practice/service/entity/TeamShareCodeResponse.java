/*
 * Gson-decoded reply carrying the invite code for sharing a team, which is null if the key is
 * absent.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TeamShareCodeResponse {
    /**
    * 小组邀请码
    */
    @SerializedName("inviteCode")
    private String inviteCode;
}
