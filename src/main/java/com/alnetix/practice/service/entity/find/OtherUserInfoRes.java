/*
 * Another user's profile as Gson reads it: counts, follow state, names, picture, vip type and two
 * grades, with Lombok supplying the accessors.
 */
package com.alnetix.practice.service.entity.find;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OtherUserInfoRes {
    @SerializedName("attentionCount")
    private int attentionCount;
    @SerializedName("faceUrl")
    private String faceUrl;
    @SerializedName("fansCount")
    private int fansCount;
    /**
     * financeGrade and riskGrade are boxed, so a grade the answer leaves out stays null rather
     * than becoming 0.
     */
    @SerializedName("financeGrade")
    private Integer financeGrade;
    @SerializedName("id")
    private String id;
    @SerializedName("isAttention")
    private int isAttention;
    @SerializedName("likeCount")
    private int likeCount;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("riskGrade")
    private Integer riskGrade;
    @SerializedName("signature")
    private String signature;
    @SerializedName("vipType")
    private int vipType;
}
