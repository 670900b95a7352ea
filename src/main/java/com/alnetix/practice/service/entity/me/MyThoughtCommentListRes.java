/*
 * Gson-mapped list result of comments whose rows carry text, time, nickname, face URL, like and
 * reply figures and a nested thought holding only content; Lombok @Data generates accessors.
 */
package com.alnetix.practice.service.entity.me;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class MyThoughtCommentListRes {
    /**
     * Boxed Integer, so a missing total stays null and unboxing it throws NullPointerException.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("rows")
    private List<RowsBean> rows;

    @Data
    public static class RowsBean {
        @SerializedName("id")
        private String id;
        @SerializedName("addTime")
        private String addTime;
        @SerializedName("content")
        private String content;
        @SerializedName("faceUrl")
        private String faceUrl;
        @SerializedName("isLike")
        private int isLike;
        @SerializedName("likeCount")
        private int likeCount;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("replyCount")
        private int replyCount;
        /**
         * Null when the JSON row has no thought object.
         */
        @SerializedName("thought")
        private ThoughtBean thought;

        @Data
        public static class ThoughtBean {
            @SerializedName("content")
            private String content;
        }
    }
}
