package com.alnetix.practice.service.entity.me;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MyBaiKeCommentListRes {
    @Data
    public static class RowsBean {
        @SerializedName("addTime")
        private String addTime;
        @SerializedName("bk")
        private MyBaiKeCommentListRes.RowsBean.BkBean bk;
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

        @Data
        public static class BkBean {
            @SerializedName("title")
            private String title;
        }
    }
}
