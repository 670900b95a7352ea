/*
 * Gson-mapped row of nine fields whose JSON keys match the field names. Lombok @Data generates the
 * accessors. Here userId and winRate are Strings, unlike the numeric types used in
 * AchievementResponse.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DanrenRangkingResponse {
    @SerializedName("amassNetAsset")
    private String amassNetAsset;
    @SerializedName("faceUrl")
    private String faceUrl;
    @SerializedName("fastAge")
    private String fastAge;
    @SerializedName("financeGrade")
    private Integer financeGrade;
    @SerializedName("isVip")
    private Integer isVip;
    @SerializedName("libertyCount")
    private Integer libertyCount;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("userId")
    private String userId;
    @SerializedName("winRate")
    private String winRate;
}
