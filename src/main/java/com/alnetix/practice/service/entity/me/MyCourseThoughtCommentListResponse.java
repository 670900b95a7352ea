/*
 * Holds a paged list of comments as read by Gson: total is the overall count and rows is the
 * current page. Each row carries the commenter's profile, the comment text, counters, a like flag
 * and the thought being commented on. Lombok's @Data supplies the accessors, equals, hashCode and
 * toString.
 */
package com.alnetix.practice.service.entity.me;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class MyCourseThoughtCommentListResponse {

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
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("faceUrl")
        private String faceUrl;
        @SerializedName("content")
        private String content;
        /**
         * Kept as the raw string from the JSON; no date parsing happens here.
         */
        @SerializedName("addTime")
        private String addTime;
        @SerializedName("likeCount")
        private Integer likeCount;
        @SerializedName("replyCount")
        private Integer replyCount;
        @SerializedName("isLike")
        private Integer isLike;
        @SerializedName("courseThought")
        private CourseThoughtDTO courseThought;

        @Data
        public static class CourseThoughtDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("content")
            private String content;
        }
    }
}
