/*
 * Gson-mapped list result of posts: each RowsBean holds the post's text, time, author identity
 * fields, like and comment figures and a short nested commentList. Lombok @Data generates
 * accessors, equals, hashCode and toString at all three levels, so equality of a row also compares
 * its nested comments.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ThoughtListRes {
    @SerializedName("rows")
    private List<ThoughtListRes.RowsBean> rows;
    @SerializedName("total")
    private int total;

    @Data
    public static class RowsBean {
        @SerializedName("addTime")
        private String addTime;
        @SerializedName("commentCount")
        private int commentCount;
        /**
         * Filled independently of commentCount; nothing here ties the list length to that count,
         * and a missing key leaves the list null.
         */
        @SerializedName("commentList")
        private List<ThoughtListRes.RowsBean.CommentListBean> commentList;
        @SerializedName("content")
        private String content;
        @SerializedName("faceUrl")
        private String faceUrl;
        @SerializedName("id")
        private String id;
        @SerializedName("isLike")
        private int isLike;
        @SerializedName("likeCount")
        private int likeCount;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("recommendStatus")
        private int recommendStatus;
        @SerializedName("userId")
        private String userId;
        @SerializedName("vipType")
        private int vipType;

        @Data
        public static class CommentListBean {
            @SerializedName("content")
            private String content;
            @SerializedName("faceUrl")
            private String faceUrl;
            @SerializedName("nickname")
            private String nickname;
        }
    }
}
