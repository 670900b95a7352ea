/*
 * Gson-bound ranking list response with an Integer total and a rows list holding one RowsDTO per
 * entry. Lombok @Data generates the accessors at both levels.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 排行榜列表
 * </p>
 *
 */
@Data
public class FkxlSoleRankingListResponse {
    @SerializedName("rows")
    private List<RowsDTO> rows;
    @SerializedName("total")
    private Integer total;

    /**
     * Each row carries a user id, nickname, face URL, grade, VIP type, an Integer count and a
     * surplus string.
     */
    @NoArgsConstructor
    @Data
    public static class RowsDTO {
        @SerializedName("count")
        private Integer count;
        @SerializedName("faceUrl")
        private String faceUrl;
        @SerializedName("grade")
        private Integer grade;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("surplus")
        private String surplus;
        @SerializedName("userId")
        private String userId;
        @SerializedName("vipType")
        private Integer vipType;
    }
}
