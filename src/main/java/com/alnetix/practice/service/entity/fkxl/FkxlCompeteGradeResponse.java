/*
 * Gson decodes a JSON reply into this class, and each SerializedName names the JSON key its field
 * reads. Lombok's @Data gives the outer class and the nested row type accessors, equals, hashCode
 * and toString.
 */
package com.alnetix.practice.service.entity.fkxl;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class FkxlCompeteGradeResponse {

    @SerializedName("rows")
    private List<RowsDTO> rows;
    @SerializedName("total")
    private Integer total;

    @Data
    public static class RowsDTO {
        @SerializedName("competeId")
        private String competeId;
        @SerializedName("faceUrl")
        private String faceUrl;
        @SerializedName("grade")
        private Integer grade;
        @SerializedName("isVip")
        private Integer isVip;
        /**
         * maxRetreat and netValue are kept as text, so they must be parsed before any arithmetic.
         */
        @SerializedName("maxRetreat")
        private String maxRetreat;
        @SerializedName("netValue")
        private String netValue;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("ranking")
        private Integer ranking;
        @SerializedName("userId")
        private String userId;
    }
}
