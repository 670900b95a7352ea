/*
 * Gson binds the rankingList reply into a list of user rows, and Lombok's @Data generates
 * accessors for both classes.
 */
package com.alnetix.practice.service.entity.ranking;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class RankingListResponse {
    @SerializedName("rows")
    private List<RankingListResponse.RowsBean> rows = new ArrayList<>();

    @Data
    public static class RowsBean {
        @SerializedName("faceUrl")
        private String faceUrl;
        /**
         * Boxed, so a missing grade reads as null, whereas the int winAccountCount falls back to
         * 0.
         */
        @SerializedName("grade")
        private Integer grade;
        @SerializedName("maxCumulativeNetValue")
        private String maxCumulativeNetValue;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("userId")
        private String userId;
        @SerializedName("winAccountCount")
        private int winAccountCount;
    }
}
