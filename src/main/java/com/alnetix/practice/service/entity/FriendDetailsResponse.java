/*
 * Another user's profile as the server sends it: follow counts, avatar, signature, grades, honours
 * and whether the current user follows them. With no constructor declared, Lombok gives a
 * no-argument one, so the field initialisers run before Gson fills the object.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class FriendDetailsResponse {
    @SerializedName("attentionCount")
    private int attentionCount;
    @SerializedName("faceUrl")
    private String faceUrl;
    @SerializedName("fansCount")
    private int fansCount;
    /**
     * Boxed, so an answer without grade reads as null rather than 0. The same holds for rankGrade.
     */
    @SerializedName("grade")
    private Integer grade;
    /**
     * A missing honorList key leaves this empty list. An explicit null from the server still sets
     * it to null.
     */
    @SerializedName("honorList")
    private List<FriendDetailsResponse.HonorListBean> honorList = new ArrayList<>();
    @SerializedName("id")
    private String id;
    @SerializedName("isAttention")
    private int isAttention;
    @SerializedName("maxCumulativeNetValue")
    private String maxCumulativeNetValue;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("privacy")
    private int privacy;
    @SerializedName("rankGrade")
    private Integer rankGrade;
    @SerializedName("signature")
    private String signature;
    @SerializedName("winAccountCount")
    private int winAccountCount;

    /**
     * One honour row: a compete id, a depict text and a grade number.
     */
    @Data
    public static class HonorListBean {
        @SerializedName("competeId")
        private String competeId;
        @SerializedName("depict")
        private String depict;
        @SerializedName("grade")
        private int grade;
    }
}
