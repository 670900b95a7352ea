/*
 * Holds one page of video-play comments read by Gson: a total count plus rows. Each row has the
 * commenter's details, counters and a nested object for the video play it belongs to. Lombok @Data
 * supplies the accessors.
 */
package com.alnetix.practice.service.entity.me;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class MyVideoPlayCommentListResponse {

    @SerializedName("total")
    private Integer total;
    @SerializedName("rows")
    private List<RowsDTO> rows;

    @Data
    public static class RowsDTO {

        @SerializedName("id")
        private String id;
        @SerializedName("userId")
        private String userId;
        @SerializedName("content")
        private String content;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("addTime")
        private String addTime;
        @SerializedName("faceUrl")
        private String faceUrl;
        @SerializedName("vipType")
        private Integer vipType;
        @SerializedName("likeCount")
        private Integer likeCount;
        @SerializedName("replyCount")
        private Integer replyCount;
        /**
         * Declared as Integer, so Gson expects a JSON number here rather than true/false; a
         * missing key leaves null.
         */
        @SerializedName("isLike")
        private Integer isLike;
        /**
         * Gson maps this nested JSON object into VideoPlayDTO, keeping only id and content and
         * ignoring any other keys.
         */
        @SerializedName("videoPlay")
        private VideoPlayDTO videoPlay;

        @Data
        public static class VideoPlayDTO {

            @SerializedName("id")
            private String id;
            @SerializedName("content")
            private String content;
        }
    }
}
