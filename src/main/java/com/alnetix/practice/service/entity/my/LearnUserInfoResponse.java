/*
 * User profile mapped by Gson through @SerializedName, which ties each JSON key to its field, so
 * renaming a field does not change its key. Lombok @Data supplies accessors, equals, hashCode and
 * toString.
 */
package com.alnetix.practice.service.entity.my;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LearnUserInfoResponse {
    @SerializedName("agencyStatus")
    private int agencyStatus;
    @SerializedName("attentionCount")
    private int attentionCount;
    @SerializedName("courseCertCount")
    private int courseCertCount;
    @SerializedName("faceUrl")
    private String faceUrl;
    @SerializedName("fansCount")
    private int fansCount;
    /**
     * grade is the only boxed Integer, so only it can read null when missing. The int fields read
     * 0 instead; for example, an absent fansCount gives 0.
     */
    @SerializedName("grade")
    private Integer grade;
    @SerializedName("id")
    private String id;
    @SerializedName("inviteFqAsset")
    private String inviteFqAsset;
    @SerializedName("isWx")
    private int isWx;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("privacy")
    private int privacy;
    @SerializedName("promoterStatus")
    private int promoterStatus;
    @SerializedName("questionsGrade")
    private String questionsGrade;
    @SerializedName("signature")
    private String signature;
    @SerializedName("vipExpireTime")
    private String vipExpireTime;
    @SerializedName("vipType")
    private int vipType;
}
