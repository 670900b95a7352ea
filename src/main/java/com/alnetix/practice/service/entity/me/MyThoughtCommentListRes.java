package com.alnetix.practice.service.entity.me;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MyThoughtCommentListRes {
    @Data
    public static class RowsBean {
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
        @SerializedName("thought")
        private ThoughtBean thought;

        @Data
        public static class ThoughtBean {
            @SerializedName("content")
            private String content;
        }
    }
}
