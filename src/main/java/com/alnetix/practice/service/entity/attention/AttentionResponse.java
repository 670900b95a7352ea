/*
 * One answer of followed users: the rows Gson reads and a total number from the server.
 */
package com.alnetix.practice.service.entity.attention;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class AttentionResponse {
    /**
     * A missing rows key leaves this empty list. Only an explicit null from the server makes it
     * null.
     */
    @SerializedName("rows")
    private List<AttentionResponse.RowsBean> rows = new ArrayList<>();
    @SerializedName("total")
    private int total;

    @Data
    public static class RowsBean {
        @SerializedName("faceUrl")
        private String faceUrl;
        /**
         * Boxed, so a row without grade reads as null. rankGrade works the same way.
         */
        @SerializedName("grade")
        private Integer grade;
        @SerializedName("isAttention")
        private int isAttention;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("rankGrade")
        private Integer rankGrade;
        @SerializedName("signature")
        private String signature;
        /**
         * The id of the row's user, which is a different key from the id used in
         * FriendDetailsResponse.
         */
        @SerializedName("userId")
        private String userId;
    }
}
